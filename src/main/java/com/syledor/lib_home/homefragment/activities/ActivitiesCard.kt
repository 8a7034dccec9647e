/*
 * Builds one home-screen activity card inside a FrameLayout, choosing one of three layouts by the
 * integer style passed to the constructor. The card's JSON payload in `data.data` is parsed with
 * Gson into a different bean shape for each style, and the matching layout is inflated directly
 * into this view. Cover images load through Glide, and tapping a cover logs an analytics tag
 * through UmengUtils before handing the bean's jump fields to `jump`. `jump` then sends the user
 * to a web page, a search screen or a goods detail screen through JumpRoutingUtils. All of this
 * wiring happens once, during construction.
 */
package com.syledor.lib_home.homefragment.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syledor.app_base.http.bean.found.CategoryBean
import com.syledor.app_base.http.bean.home.Activities1CardContentBean
import com.syledor.app_base.http.bean.home.Activities1ContentBean
import com.syledor.app_base.http.bean.home.Activities2CardContentBean
import com.syledor.app_base.http.bean.home.Activities3ContentBean
import com.syledor.app_base.http.bean.home.JumpDataBean
import com.syledor.app_base.http.bean.home.WidgetBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.view.radiu.RadiusImageView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.app_base.utils.UmengUtils
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat

/**
 * A self-inflating card with no inflation constructor, so it can only be created in code with a
 * known style and widget bean.
 */
class ActivitiesCard :FrameLayout{
    /**
     * Stays -1 only until the constructor runs. Values other than 1, 2 and 3 match no branch in
     * `initView`, so the card stays empty.
     */
    private var type = -1
    private var data : WidgetBean ? = null
    /**
     * Both fields must be assigned before `initView` runs, because every branch reads `type` and
     * `data` to pick and fill its layout.
     */
    constructor(context: Context, type: Int, data: WidgetBean) : super(context) {
        this.type = type
        this.data = data
        initView()

    }

    /**
     * Every branch inflates with `this` as the root, so the layout's views become children of this
     * card, and `findViewById` on the returned view searches the whole card.
     */
    private fun initView()
    {
        when(type)
        {
            //话题活动样式一
            1->
            {
                // Style one reads a single topic object: title, cover, description and jump
                // fields.
                var parseObject = Gson().fromJson(data?.data , Activities3ContentBean::class.java)
                val card = LayoutInflater.from(context).inflate(R.layout.activities_card_2 , this)
                card.findViewById<TextView>(R.id.tv_card_title).text = data?.title
                Glide.with(context).load(parseObject?.cover)
                    .placeholder(com.syledor.lib_home.R.drawable.icon_placeholder_3)
                    .error(com.syledor.lib_home.R.drawable.icon_placeholder_3)
                    .into(card.findViewById<ImageView>(com.syledor.lib_home.R.id.rimg_activities_cover))
                // The listener captures the parsed bean, so the tag and the jump target are fixed
                // when the card is built.
                card.findViewById<RadiusImageView>(com.syledor.lib_home.R.id.rimg_activities_cover).setOnClickListener {
                    val ht= HashMap<String , String>()
                    ht["topic_name"] = parseObject.title
                    UmengUtils.uploadTag(context, "event_topic_click", ht)
                    jump(parseObject.jump_data, parseObject?.jump_type, parseObject.jump_val)
                }
                card.findViewById<TextView>(R.id.tv_activities_title).text = parseObject.title
                // A description counts as present only when it is non-null and not empty.
                // Otherwise the content line is removed from layout with GONE instead of being
                // left as blank space.
                if(parseObject.desc != null && parseObject.desc != "")
                {
                    card.findViewById<TextView>(R.id.tv_activities_content).visibility = View.VISIBLE
                    card.findViewById<TextView>(R.id.tv_activities_content).text = parseObject.desc
                }else{
                    card.findViewById<TextView>(R.id.tv_activities_content).visibility = View.GONE
                }
            }
            //话题活动2样式
            2->
            {

                // Style two reads a `main` topic plus a `follows` list of goods, which become a
                // horizontal row of shop tiles.
                val parseObject = Gson().fromJson(data?.data , Activities1ContentBean::class.java)
                val card = LayoutInflater.from(context).inflate(R.layout.activities_card_4 , this)
                card.findViewById<TextView>(R.id.tv_card_title).text = data?.title

                Glide.with(context).load(parseObject.main?.cover)
                    .placeholder(com.syledor.lib_home.R.drawable.icon_placeholder_3)
                    .error(com.syledor.lib_home.R.drawable.icon_placeholder_3)
                    .into(card.findViewById<ImageView>(com.syledor.lib_home.R.id.rimg_activities_cover))
                card.findViewById<TextView>(com.syledor.lib_home.R.id.tv_activities_title).text = parseObject.main?.title
                card.findViewById<TextView>(com.syledor.lib_home.R.id.tv_activities_content).text = parseObject.main?.desc
                if(parseObject.main?.desc != null && parseObject.main?.desc != "")
                {
                    card.findViewById<TextView>(com.syledor.lib_home.R.id.tv_activities_content).visibility = View.VISIBLE
                    card.findViewById<TextView>(com.syledor.lib_home.R.id.tv_activities_content).text = parseObject.main?.desc
                }else{
                    card.findViewById<TextView>(com.syledor.lib_home.R.id.tv_activities_content).visibility = View.GONE
                }
                card.findViewById<RadiusImageView>(com.syledor.lib_home.R.id.rimg_activities_cover).setOnClickListener {
                    val ht= HashMap<String , String>()
                    ht["topic_name"] = parseObject.main?.title.toString()
                    UmengUtils.uploadTag(context, "event_topic_click", ht)
                    jump(parseObject.main?.jump_data, parseObject.main?.jump_type, parseObject.main?.jump_val)
                }
                // Each `follows` entry adds one tile to this container in list order.
                val shoppingLayout = card.findViewById<LinearLayout>(R.id.ll_shopping_layout)
                for (bean in parseObject.follows!!) {

                    // Inflating with a null parent drops the tile's root layout attributes.
                    // `addView` then gives it the container's default LinearLayout.LayoutParams,
                    // and the margin code below relies on that type.
                    val shopView = LayoutInflater.from(context).inflate(R.layout.view_activities_card_1_shop, null)
                    shopView.findViewById<TextView>(R.id.tv_shop_name).text = bean.title
                    // With no price, both the amount and its unit are made INVISIBLE rather than
                    // GONE, so the tile keeps its height and stays in line with the tiles that
                    // have prices.
                    if(bean.price.isNullOrEmpty())
                    {
                        shopView.findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
                        shopView.findViewById<TextView>(R.id.tv_price_unit).visibility = View.INVISIBLE
                        
                    }else{
                        // The pattern has no fraction digits and groups by three, so a price
                        // string of "1234567" shows as "1,234,567" and "1234.4" shows as "1,234".
                        val df = DecimalFormat("##,###,###")
                        shopView.findViewById<TextView>(R.id.tv_price).text =df.format(bean.price.toDouble())
                        
                    }
                    Glide.with(context).load(bean.cover).into(shopView.findViewById<ImageView>(R.id.rimg_shop_cover))
                    shoppingLayout.addView(shopView)
                    
                    // Each tap disables the tile for 500 ms and re-enables it from a posted
                    // runnable, so a quick double tap opens the detail screen only once.
                    shopView.setOnClickListener {
                        it?.isClickable = false
                        it?.postDelayed({
                            it?.isClickable = true
                        },500)
                        val ht= HashMap<String , String>()
                        // A tile always opens goods detail using its own `jump_data` goods id and
                        // site, whatever jump type the data carries.
                        ht["topickitem_id"] = bean.jump_data?.goods_id.toString()
                        UmengUtils.uploadTag(context, "event_topicitem_click", ht)
                        val bundle = Bundle()
                        bundle.putString("goods_id" , bean.jump_data?.goods_id.toString())
                        bundle.putString("goods_site" , bean.jump_data?.site_type)
                        JumpRoutingUtils.jump(context ,  RoutingConfig.MODEL_HOME  , RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS ,  bundle)
                    }
                }
                // With no tiles there is nothing to pad, so setup stops here.
                if (shoppingLayout.childCount == 0) return
                // Only the outer edges get extra space: the first tile gains a left margin and the
                // last tile a right margin. With a single tile, that one view receives both
                // margins.
                val shopLayout = shoppingLayout.getChildAt(0)
                val leftLayoutParams = shopLayout.layoutParams as LinearLayout.LayoutParams
                leftLayoutParams.leftMargin = context.resources.getDimensionPixelSize(com.syledor.lib_home.R.dimen.dp_8)
                shopLayout.layoutParams = leftLayoutParams

                val shopLastLayout = shoppingLayout.getChildAt(shoppingLayout.childCount - 1)
                val rightLayoutParams = shopLastLayout.layoutParams as LinearLayout.LayoutParams
                rightLayoutParams.rightMargin = context.resources.getDimensionPixelSize(com.syledor.lib_home.R.dimen.dp_8)
                shopLastLayout.layoutParams = rightLayoutParams
                
                
            }
            //话题活动样式3
            3 ->
            {

                // Style three expects a JSON array, which needs a TypeToken to keep the element
                // type of the ArrayList.
                val activitiesList : ArrayList<Activities2CardContentBean> = Gson().fromJson(data?.data , object : TypeToken<ArrayList<Activities2CardContentBean>>(){}.type)

                val card = LayoutInflater.from(context).inflate(R.layout.activities_card_3 , this)
                card.findViewById<TextView>(R.id.tv_card_title).text = data?.title
                val activitiesLayout = card.findViewById<LinearLayout>(R.id.ll_activities_layout)
                activitiesList.forEach {
                    // For each activity, one row view and then one divider are appended, so each
                    // item adds two children in order.
                    val activitiesView = LayoutInflater.from(context).inflate(R.layout.view_activities_card_3 , null)
                    activitiesLayout.addView(activitiesView)

                    activitiesView.findViewById<TextView>(R.id.tv_activities_title).text = it.title
                    Glide.with(context).load(it.mainCover).into(activitiesView.findViewById<ImageView>(R.id.rimg_activities_view_cover))
                    activitiesView.findViewById<TextView>(R.id.tv_activities_time).text = it.desc

                    val followPicList = arrayListOf<RadiusImageView>(
                        activitiesView.findViewById(R.id.rimg_activities_pic_1),
                        activitiesView.findViewById(R.id.rimg_activities_pic_2),
                        activitiesView.findViewById(R.id.rimg_activities_pic_3),
                        activitiesView.findViewById(R.id.rimg_activities_pic_4)
                    )
                    // All four thumbnail slots start hidden. Only the first follows_pic.size slots, at most four,
                    // are shown again below, so an item with 2 pictures leaves slots 3 and 4
                    // invisible.
                    followPicList.forEach { picView->
                        picView.visibility = View.INVISIBLE
                    }

                    // The bounds check caps the loop at the four slots. Eight pictures fill slots
                    // 1 to 4, and the rest are not shown.
                    if(!it.follows_pic.isNullOrEmpty())
                    {

                        for (num in 0 until  minOf(it.follows_pic!!.size, followPicList.size))
                        {
                            followPicList[num].visibility = View.VISIBLE
                            Glide.with(context).load(it.follows_pic!![num]).into(followPicList[num])

                        }

                    }

                    // The divider is a plain View. After `addView` it holds LinearLayout params,
                    // which are then replaced with a full-width, 1dp-high line that has 10dp of
                    // space above and below.
                    val cutOffRuleLine = View(context)
                    cutOffRuleLine.setBackgroundResource(com.syledor.lib_home.R.color.color_eeeeee)
                    activitiesLayout.addView(cutOffRuleLine)
                    val lineLayoutParams = cutOffRuleLine.layoutParams as LinearLayout.LayoutParams
                    lineLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lineLayoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_1)
                    lineLayoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    lineLayoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    cutOffRuleLine.layoutParams = lineLayoutParams
                }
                //删除最后一个切割线
                if (activitiesList.isNotEmpty()) activitiesLayout.removeViewAt(activitiesLayout.childCount - 1)
            }
        }

    }

    /**
     * Routes a tap in two levels. An outer `jump_type` of 2 opens `jump_val` as a web page. A
     * value of 1 dispatches on the inner `jump_data.jump_type`. Any other outer or inner value
     * does nothing.
     */
    fun jump(jump_data: JumpDataBean?, jump_type: Int?, jump_val: String?) {

        if (jump_type == 2) {
            toWeb(jump_val)

        } else if (jump_type == 1) {


            when (jump_data!!.jump_type) {
                // The inner web case also opens the outer `jump_val`, not a URL from `jump_data`.
                1 -> { //网站内链接
                    toWeb(jump_val)
                }
                2 -> { //搜索词

                    // A `categoryId` of -1 together with a non-empty keyword means a plain keyword
                    // search on the home module. Any other combination goes to the category search
                    // screen in the found module.
                    if(jump_data.categoryId == -1 && !jump_data.keyword.isNullOrEmpty())
                    {
                        var bundle = Bundle()
                        bundle.putString("keyword", jump_data.keyword)
                        if (!jump_data.website.isNullOrEmpty()) {

                            // The website entries are joined with commas and no trailing
                            // separator, so ["a", "b", "c"] becomes "a,b,c". When the list is
                            // empty, the `websiteType` extra is left out entirely.
                            var temporaryWebsite = ""
                            for (webNum in jump_data.website) {
                                temporaryWebsite = if (temporaryWebsite != "") {
                                    "$temporaryWebsite,$webNum"
                                } else {
                                    webNum;
                                }
                            }
                            bundle.putString("websiteType", temporaryWebsite)


                        }

                        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SEARCH, bundle)
                    }else{
                        // Category fields are passed as strings, with an empty string in the third
                        // position. The keyword is still attached, even when it is empty.
                        val data = CategoryBean(
                            jump_data.categoryId.toString()
                            ,jump_data.categoryName,
                            "",jump_data.categoryPageType.toString()
                            ,jump_data.categorySearchPosition.toString() )
                        var bundle = Bundle()
                        bundle.putSerializable("search_data", data)
                        bundle.putString("keyword",jump_data.keyword)
                        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_FOUND, RoutingConfig.FOUND.ACTIVITY_SEARCH, bundle)

                    }

                }

                // Inner types 3 and 99 build the same bundle and open the same goods detail
                // screen, differing only in the kind of item they are meant for.
                3 -> { //商品 jp 直接打开宝贝详情，非日亚的
                    val bundle = Bundle()
                    bundle.putString("goods_id", jump_data.goods_id)
                    bundle.putString("goods_site", jump_data.site_type)
                    JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
                }
                99 -> { //商品 日亚的 入库号
                    val bundle = Bundle()
                    bundle.putString("goods_id", jump_data.goods_id)
                    bundle.putString("goods_site", jump_data.site_type)
                    JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
                }
            }
        }
    }

    /**
     * 跳转web
     * @param jumpUrl String?
     */
    fun toWeb(jumpUrl: String?) {

        // The title extra is always an empty string, and the URL is passed as given, even when it
        // is null.
        val bundle = Bundle()
        bundle.putString("show_title" ,"")
        bundle.putString("show_url" , jumpUrl)
        JumpRoutingUtils.jump(context ,  RoutingConfig.MODEL_APP , RoutingConfig.APP.ACTIVITY_SHOW_WEB ,bundle)
    }

}
