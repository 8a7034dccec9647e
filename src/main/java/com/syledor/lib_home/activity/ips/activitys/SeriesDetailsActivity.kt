/*
 * Shows the details screen for one series. The series id and a display flag come in through the
 * bundle, and initData then asks HomeModel for the series detail and its reviews. From those it
 * fills the cover and blurred background images, title, optional parent-IP link, info and
 * picture-set subviews, collect and like state, and the buy button. From the series name it chains
 * a translation request into a second-hand search and adds a recommendation view when enough
 * results return. The click handlers take a View so the layout can reach them through
 * binding.activity, and they keep collectState and praiseState in step with their icons.
 */
package com.syledor.lib_home.activity.ips.activitys

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.ips.views.SeriesDynamicStateView
import com.syledor.lib_home.activity.ips.views.SeriesInfoView
import com.syledor.lib_home.activity.ips.views.SeriesPictureSetView
import com.syledor.lib_home.activity.ips.views.SeriesRecommendView
import com.syledor.lib_home.activity.search.event.SwitchCurrenciesEvent
import com.syledor.lib_home.databinding.SeriesDetailsBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *系列详情允许添加购物车
 */
class SeriesDetailsActivity : BaseMvvmActivity() {

    /**
     * Set in bindingLayout; all other methods reach views through it, so they must run after the
     * layout is bound.
     */
    private lateinit var binding: SeriesDetailsBinding

    /**
     * Filled from the "series_id" bundle entry and sent with every detail, review, collect and
     * like request; it stays empty when the entry is missing.
     */
    private var seriesId = ""
    /**
     * Read from "series_show_type" and defaulting to false; when true, the parent IP name is shown
     * as a link to the IP search screen.
     */
    private var seriesShowState = false
    /**
     * Mirrors whether the user has collected this series. It is seeded from the detail response
     * and changed only inside the collect callbacks, so collect knows whether to remove or store.
     */
    private var collectState = false
    /**
     * Seeded from user_has_like and replaced by each like toggle response.
     */
    private var praiseState = false

    /**
     * Stays null until a search returns more than five items, which is why switchCurrencies
     * refreshes it with a safe call.
     */
    private var recommendView: SeriesRecommendView? = null
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.series_details)
        // Exposes this activity to the layout's data binding, which lets the layout call collect,
        // praise and switchCurrencies.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every request in this screen goes through this HomeModel, reached with getHomeModel().
        setHomeModel(HomeModel())
    }

    override fun initView() {

    }

    //点击事件
    fun collect(view: View) {
        fastClickChecked(view)
        // Chooses the request from the current flag. The flag and icon change only in the callback
        // passed to the model, so a request that never calls back leaves the old state.
        if (collectState) {
            getHomeModel()?.seriesCollectDestroy(seriesId, {
                this.collectState = false
                binding.imgCollect.setImageResource(R.drawable.icon_collection_off)
            })
        } else {
            getHomeModel()?.seriesCollectStore(seriesId, {
                this.collectState = true
                binding.imgCollect.setImageResource(R.drawable.icon_collection_on)
            })
        }
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // An empty default keeps seriesId non-null even when the caller passed no id.
        seriesId = bundle.getString("series_id", "")
        seriesShowState = bundle.getBoolean("series_show_type")
    }

    override fun initData() {
        super.initData()

        // The callback may receive null, in which case nothing on the screen is filled in.
        getHomeModel()?.seriesDetail(seriesId, { bean ->
            if (bean != null) {
                // Falls back to a fixed image when the series has no pictures; otherwise the first
                // picture is used.
                val imageUrl = if (bean.imgs.isNullOrEmpty()) {
                    "https://images.example/idcard/cms_image/17343709995311.jpg"
                } else {
                    bean.imgs[0]
                }
                Glide.with(this).load(imageUrl).into(binding.rimgSeriesCover)
                // The same image is loaded a second time with a BlurTransformation of radius 50
                // and sampling 5, giving a blurred backdrop behind the sharp cover.
                Glide.with(this).load(imageUrl).apply(RequestOptions.bitmapTransform(BlurTransformation(50,5))).into(binding.imgIpBg)
                binding.tvSeriesTitle.text = bean.name
                if (seriesShowState) {
                    binding.tvParentIp.visibility = View.VISIBLE
                    binding.tvParentIp.text = bean.ip?.name.toString()
                    binding.tvParentIp.setOnClickListener {
                        fastClickChecked(it)
                        val bundle = Bundle()
                        bundle.putString("ip_id", bean.ip_id)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_GOODS_IP_SEARCH,
                            bundle
                        )
                    }
                } else {
                    // INVISIBLE rather than GONE, so the label still takes up its space in the
                    // layout.
                    binding.tvParentIp.visibility = View.INVISIBLE
                }
                // Containers are cleared before a fresh subview is added, so rerunning this
                // callback does not stack duplicate views.
                binding.flSeriesInfo.removeAllViews()
                val seriesInfoView = SeriesInfoView(this)
                seriesInfoView.initView(bean)
                binding.flSeriesInfo.addView(seriesInfoView)

                binding.flSeriesPictureSet.removeAllViews()
                val seriesPictureSetView = SeriesPictureSetView(this)
                // Tapping the picture set opens the picture-set details screen with the full imgs
                // list under "picture_set".
                seriesPictureSetView.initView(bean.imgs) {
                    val b = Bundle()
                    b.putStringArrayList("picture_set", bean.imgs)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_SERIES_PICTURE_SET_DETAILS,
                        b
                    )
                }
                binding.flSeriesPictureSet.addView(seriesPictureSetView)

                // Syncs the flag with the server so that the first collect tap sends the right
                // request.
                collectState = bean.user_has_collect
                if (bean.user_has_collect) {
                    binding.imgCollect.setImageResource(R.drawable.icon_collection_on)
                } else {
                    binding.imgCollect.setImageResource(R.drawable.icon_collection_off)
                }

                praiseState = bean.user_has_like
                if (bean.user_has_like) {
                    binding.imgPraise.setImageResource(R.drawable.icon_praise_on)
                } else {
                    binding.imgPraise.setImageResource(R.drawable.icon_praise_off)
                }

                // like_total is a string. "0" shows the fixed first-like label, 1 to 999 shows the
                // number as is, 1000 to 9999 shows thousands with one decimal, and anything else
                // shows "10k+".
                binding.tvPraiseNumber.text = if (bean.like_total == "0") {
                    "首赞"
                } else {
                    if (bean.like_total.toInt() in 1..999) {
                        bean.like_total
                    } else if (bean.like_total.toInt() in 1000..9999) {
                        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(bean.like_total.toDouble() / 1000)
                        "${df.toDouble()}k"
                    } else {
                        "10k+"
                    }
                }

                binding.rlInteractionLayout.visibility = View.VISIBLE
                // With a buy URL, the cart image opens that URL in the app's web screen with an
                // empty title. Without one, the button is hidden and given the forbidden image.
                if (!bean.buy_url.isNullOrEmpty()){
                    binding.imgBuy.visibility=View.VISIBLE
                    binding.imgBuy.setImageResource(R.mipmap.bt_series_add_cart)
                    binding.imgBuy.setOnClickListener {
                        fastClickChecked(it)
                        val b = Bundle()
                        b.putString("show_title", "")
                        b.putString("show_url", bean.buy_url)
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            b
                        )
                    }
                }else{
                    binding.imgBuy.visibility=View.INVISIBLE
                    binding.imgBuy.setImageResource(R.mipmap.bt_series_buy_forbidden)
                }



                // The series name is sent with translate_id "1". The first entry of the
                // translation's source list then becomes the search keyword.
                val hashMap = HashMap<String, String>()
                hashMap["translate_id"] = "1"
                hashMap["search"] = bean.name
                getHomeModel()?.translation(Gson().toJson(hashMap), {
                    if (it != null) {
                        val searchCriteria = HashMap<String, Any>()
                        val specifyOptions: ArrayList<HashMap<String, String>> = arrayListOf()
                        val keyword = it.source[0]
                        searchCriteria["keyword"] = keyword
                        searchCriteria["sortOrder"] = "new"
                        val specifyOption = HashMap<String, String>()
                        specifyOption["siteName"] = "mercari"
                        specifyOptions.add(specifyOption)
                        val hashMap2 = HashMap<String, Any>()
                        hashMap2["reqSource"] = "series_detail"
                        hashMap2["indexPageSearchKey"] = "label_second_hands_personal_4_mercari"
                        hashMap2["websiteType"] = arrayListOf("mercari")
                        hashMap2["page"] = 1
                        hashMap2["limit"] = 20
                        hashMap2["searchCriteria"] = searchCriteria
                        hashMap2["specifyOptions"] = specifyOptions
                        // Builds a JSON body asking for page 1, 20 items, newest first, limited to
                        // the mercari site, tagged with reqSource "series_detail".
                        val mRequestBody: RequestBody = Gson().toJson(hashMap2).toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )

                        getHomeModel()?.getSearch2List(mRequestBody, bean.name, {
                            // The request-stage data types are ignored. Only another type hides
                            // the loading indicator and may show recommendations.
                            when (it!!.dataType) {
                                "request", "requestProductDetails", "productDetails" -> {
                                }
                                else -> {
                                    hiddenLoading()
                                    // Recommendations appear only when more than five items
                                    // return, and then exactly the first six are shown.
                                    if (it.list != null && it.list.size > 5) {
                                        binding.flRecommend.removeAllViews()
                                        recommendView = SeriesRecommendView(this)

                                        // Tapping the recommendation view opens the general search
                                        // screen for mercari, keyed by the untranslated series
                                        // name.
                                        recommendView!!.initView(
                                            arrayListOf(
                                                it.list[0],
                                                it.list[1],
                                                it.list[2],
                                                it.list[3],
                                                it.list[4],
                                                it.list[5]
                                            )
                                        ) {
                                            val b = Bundle()
                                            b.putString("site", "mercari")
                                            b.putString("keyword", bean.name)
                                            JumpRoutingUtils.jump(
                                                this,
                                                RoutingConfig.MODEL_HOME,
                                                RoutingConfig.HOME.ACTIVITY_SEARCH,
                                                b
                                            )
                                        }
                                        binding.flRecommend.addView(recommendView)
                                    }
                                }

                            }
                        })
                    }
                })


            }
        })

        // Runs alongside the detail request, not after it. The dynamic-state view is added only
        // when the list is non-empty.
        getHomeModel()?.reviewsInSeries(seriesId, {
            if (!it.isNullOrEmpty()) {
                binding.flDynamicState.removeAllViews()
                val seriesDynamicView = SeriesDynamicStateView(this)
                // The subview gets this screen's HomeModel so it can make its own requests.
                seriesDynamicView.initView(getHomeModel()!!, it)
                binding.flDynamicState.addView(seriesDynamicView)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Sizes the top spacer to the status bar height on every resume; this pairs with the
        // transparent status bar set in setBar.
        val params = binding.vTopBar.layoutParams
        params.height = getStatusBarHeight()
        binding.vTopBar.layoutParams = params
    }

    //点赞
    fun praise(view: View) {
        fastClickChecked(view)
        // The server decides the new state. The response status "like_add" means liked, and any
        // other status means not liked.
        getHomeModel()?.seriesLikeAddOrCancel(seriesId, {
            // Updates the screen only when the response names this series, so a response for a
            // different id is ignored.
            if (it?.series_id == seriesId) {
                praiseState = it?.status == "like_add"
                if (praiseState) {
                    binding.imgPraise.setImageResource(R.drawable.icon_praise_on)
                } else {
                    binding.imgPraise.setImageResource(R.drawable.icon_praise_off)
                }
                // Uses the same count labels and thousands formatting as the initial detail load,
                // now fed by the toggle response.
                binding.tvPraiseNumber.text = if (it!!.like_total == "0") {
                    "首赞"
                } else {
                    if (it.like_total!!.toInt() in 1..999) {
                        it.like_total
                    } else if (it.like_total!!.toInt() in 1000..9999) {
                        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(it.like_total!!.toDouble() / 1000)
                        "${df.toDouble()}k"
                    } else {
                        "10k+"
                    }
                }
            }
        })
    }

    //状态栏适配
    override fun setBar() {
        // Gives a transparent status bar with dark text and a white navigation bar with dark
        // icons.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_00000000)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }


    //切换货币
    fun switchCurrencies(view: View) {
        fastClickChecked(view)
        // Flips the global currency: "jpy" becomes "cny", and any other value, "cny" included,
        // becomes "jpy".
        if (Constant.currency == "jpy") {
            Constant.currency = "cny"
        } else {
            Constant.currency = "jpy"
        }
        // Persisted under "search_content_currency" in the "syledor_user" store so the choice
        // outlives this screen.
        SPUtils.getInstance().init("syledor_user")
            .saveValue("search_content_currency", Constant.currency)
        // The icon shows the currency that is now active.
        if (Constant.currency == "jpy") {
            binding.imgSwitchCurrency.setImageResource(R.mipmap.icon_switch_currencies_jpy_f_1)
        } else {
            binding.imgSwitchCurrency.setImageResource(R.mipmap.icon_switch_currencies_cny_f_1)
        }

        // Lets existing recommendations redisplay in the new currency; nothing happens if none
        // were shown.
        recommendView?.onRefresh()

        // Broadcasts the switch so other screens listening for SwitchCurrenciesEvent can update.
        postEvent(SwitchCurrenciesEvent())
    }
}
