/*
 * Lets the user review one purchased item and submit the review as JSON. getBundle decodes the
 * item from the launch bundle, and initView shows its product data, so that data appears only if
 * getBundle has filled evaluateInfo first. initData loads the good and bad tag lists from the
 * UserModel set in bindingViewModel, then fills two tag layouts and wires the good/bad switch.
 * evaluateType and the two selection lists are shared state that toSubmit reads to build the
 * request. On success the screen posts a refresh event and closes.
 */
package com.syledor.me.activity.evaluate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syledor.app_base.view.flowlayout.TagAdapter

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.me.ItemCommentTag
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.LoadingImgUtil
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.flowlayout.TagView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.R
import com.syledor.me.activity.evaluate.event.RefreshAwaitEvaluateEvent
import com.syledor.me.databinding.ActivitySubmitEvaluateBinding

import java.text.DecimalFormat
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_submit_evaluate.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitEvaluateActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivitySubmitEvaluateBinding
    /**
     * Filled only by getBundle and may stay null, in which case initView leaves the product views
     * unset and toSubmit sends the string "null" as the id.
     */
    private var evaluateInfo: itemCommentBean? = null
    /**
     * Good and bad selections are kept apart and both survive switching type; membership is tested
     * with ItemCommentTag equality through contains and remove.
     */
    private var selectedGoodsTag: ArrayList<ItemCommentTag> = arrayListOf()
    private var selectedPoorTag: ArrayList<ItemCommentTag> = arrayListOf()
    /**
     * 1 means a good review and 2 a bad one; selectedType is the only place that changes it.
     */
    private var evaluateType: Int = 1
    /**
     * Thousands grouping and no fraction digits, so 1234567.0 formats as "1,234,567" and a
     * fraction is rounded away.
     */
    val df: DecimalFormat = DecimalFormat("##,###,###")


    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this@SubmitEvaluateActivity, R.layout.activity_submit_evaluate)
        // Hands this activity to the layout binding, so binding expressions can reach public
        // members such as toSubmit.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData and toSubmit reach the model only through getUserModel, so it must be set here
        // before either runs.
        setUserModel(UserModel())
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // A missing key yields an empty string instead of null.
        val evaluate_info = bundle.getString("evaluate_info", "")
        evaluateInfo = Gson().fromJson(evaluate_info, itemCommentBean::class.java)
    }

    override fun initData() {
        super.initData()
        // The good/bad listeners are attached only inside this callback, so taps do nothing until
        // tags arrive, and never work if the result is null.
        getUserModel()?.let { userModel ->
            userModel.itemCommentTags { t ->
                t?.let {
                    setGoodsTag(t.good)
                    setPoorTag(t.bad)
                    //默认选中好评
                    selectedType(true)
                    rfl_submit_good_reputation.setOnClickListener {
                        fastClickChecked(it)
                        selectedType(true)
                    }
                    rfl_submit_negative_comment.setOnClickListener {
                        fastClickChecked(it)
                        selectedType(false)
                    }
                }
            }
        }
    }

    override fun initView() {
        ll_content.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The first layout passes may report zero height, so the padding waits for a real
                // layout. The listener is removed first, because setPadding causes another layout
                // pass that would call this again.
                if (ll_content.height != 0) {
                    ll_content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Pushes the content below the status bar, which setBar styles but does not
                    // reserve space for.
                    ll_content.setPadding(0, getStatusBarHeight(), 0, 0)
                }
            }
        })
        evaluateInfo?.let {
            //设置商品信息
            val product_img_link = it.product_img_link
            // The type check skips the image load when the link is null.
            if (product_img_link is String) {
                LoadingImgUtil.loadImg(this@SubmitEvaluateActivity, rimg_goods_cover, it.product_img_link)
            }
            tv_goods_name.text = it.product_title
            tv_goods_site.text = it.site_name
            // A unit price of 15800 shows as "15,800日元".
            tv_goods_price.text = df.format(it.unit_price.toDouble()) + "日元"
        }
        evaluateCount()
    }

    private fun evaluateCount() {
        input_evaluate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                // Recounts the whole text on every edit, so 12 characters show "12/200".
                tv_evaluate_number.text = "${input_evaluate.text.toString().length}/200"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * true selects a good review and false a bad one. It restyles both buttons and swaps their
     * icons, and it shows only the matching tag layout. Tags already picked in either list are
     * kept.
     */
    private fun selectedType(boolean: Boolean) {
        evaluateType = if (boolean) 1 else 2
        rfl_submit_good_reputation.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this@SubmitEvaluateActivity,
                if (boolean) R.color.color_1affb43b else R.color.color_f4f5f7
            )
        )
        rfl_submit_negative_comment.delegate.setBackgroundColor(
            ContextCompat.getColor(
                this@SubmitEvaluateActivity,
                if (!boolean) R.color.color_ebf2ff else R.color.color_f4f5f7
            )
        )
        tv_submit_good_reputation.setTextColor(
            ContextCompat.getColor(
                this@SubmitEvaluateActivity,
                if (boolean) R.color.color_ff6a5b else R.color.text_color_4
            )
        )
        tv_submit_negative_comment.setTextColor(
            ContextCompat.getColor(
                this@SubmitEvaluateActivity,
                if (!boolean) R.color.color_537eff else R.color.text_color_4
            )
        )
        val good_drawable =
            resources.getDrawable(if (boolean) R.mipmap.icon_submit_good_reputation else R.mipmap.icon_no_submit_good_reputation)
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size and not show.
        good_drawable.setBounds(0, 0, good_drawable.minimumWidth, good_drawable.minimumHeight)
        tv_submit_good_reputation.setCompoundDrawables(good_drawable, null, null, null)
        val bad_drawable =
            resources.getDrawable(if (!boolean) R.mipmap.icon_submit_negative_comment else R.mipmap.icon_no_submit_negative_comment)
        bad_drawable.setBounds(0, 0, bad_drawable.minimumWidth, bad_drawable.minimumHeight)
        tv_submit_negative_comment.setCompoundDrawables(bad_drawable, null, null, null)
        //标签显示处理
        tfl_goods_tag.visibility = if (boolean) View.VISIBLE else View.GONE
        // Only the visible layout matches evaluateType, which is the list toSubmit sends.
        tfl_poor_tag.visibility = if (boolean) View.GONE else View.VISIBLE
    }

    /**
     * Builds one unselected grey chip per tag and toggles a tag's chip style and membership in
     * selectedGoodsTag on each tap.
     */
    private fun setGoodsTag(list: ArrayList<ItemCommentTag>) {
        //设置标签
        tfl_goods_tag.adapter = object : TagAdapter<ItemCommentTag>(list) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: ItemCommentTag
            ): View {
                val itemView = LayoutInflater.from(this@SubmitEvaluateActivity)
                    .inflate(R.layout.view_evaluate_tag, parent, false) as RadiusTextView
                // A null content shows as the text "null" through the string template.
                itemView.text = "${t?.content}"
                itemView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_f4f5f7
                    )
                )
                itemView.setTextColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.text_color_2
                    )
                )
                // Each chip is a fixed dp_27 high with 4dp side margins and 5dp top and bottom
                // margins.
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelSize(R.dimen.dp_27)
                )
                params.setMargins(
                    TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 4f), TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 5f),
                    TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 4f), TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 5f)
                )
                itemView.layoutParams = params
                return itemView
            }
        }
        tfl_goods_tag.setOnTagClickListener { view, position, parent ->
            var tagInfo = list[position]
            // The clicked view is the TagView wrapper, and the chip built in getView is its first
            // child.
            val radiusTextView: RadiusTextView =
                (view as TagView).getChildAt(0) as RadiusTextView
            // The chip's colour always follows list membership: a second tap restores grey and
            // removes the tag.
            if (selectedGoodsTag.contains(tagInfo)) {
                radiusTextView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_f4f5f7
                    )
                )
                radiusTextView.setTextColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.text_color_2
                    )
                )
                selectedGoodsTag.remove(tagInfo)
            } else {
                radiusTextView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_1aff6a5b
                    )
                )
                radiusTextView.setTextColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.text_color_7
                    )
                )
                selectedGoodsTag.add(tagInfo)
            }
            false
        }
    }


    /**
     * Mirrors setGoodsTag for the bad tags, using blue selected colours and selectedPoorTag.
     */
    private fun setPoorTag(list: ArrayList<ItemCommentTag>) {
        //设置标签
        tfl_poor_tag.adapter = object : TagAdapter<ItemCommentTag>(list) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: ItemCommentTag
            ): View {
                val itemView = LayoutInflater.from(this@SubmitEvaluateActivity)
                    .inflate(R.layout.view_evaluate_tag, parent, false) as RadiusTextView
                itemView.text = "${t?.content}"
                itemView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_f4f5f7
                    )
                )
                itemView.setTextColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.text_color_2
                    )
                )
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimensionPixelSize(R.dimen.dp_27)
                )
                params.setMargins(
                    TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 4f), TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 5f),
                    TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 4f), TagFlowLayout.dp2px(this@SubmitEvaluateActivity, 5f)
                )
                itemView.layoutParams = params
                return itemView
            }
        }
        tfl_poor_tag.setOnTagClickListener { view, position, parent ->
            var tagInfo = list[position]
            val radiusTextView: RadiusTextView =
                (view as TagView).getChildAt(0) as RadiusTextView
            // Same toggle rule as the good tags: membership decides whether the chip turns blue or
            // back to grey.
            if (selectedPoorTag.contains(tagInfo)) {
                radiusTextView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_f4f5f7
                    )
                )
                radiusTextView.setTextColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.text_color_2
                    )
                )
                selectedPoorTag.remove(tagInfo)
            } else {
                radiusTextView.delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_1a537eff
                    )
                )
                radiusTextView.setTextColor(
                    ContextCompat.getColor(
                        this@SubmitEvaluateActivity,
                        R.color.color_537eff
                    )
                )
                selectedPoorTag.add(tagInfo)
            }
            false
        }
    }

    /**
     * Collects type, tags, text and item id into one JSON body and posts it through the user
     * model.
     */
    fun toSubmit(view: View) {
        fastClickChecked(view)
        val map = hashMapOf<String, Any?>()
        map["item_comment_id"] = evaluateInfo?.item_comment_id.toString()
        map["type"] = evaluateType

        // Only the tags of the current type are sent. For example, with two good tags picked and
        // then a switch to bad with one bad tag picked, type is 2 and tags holds one content.
        var list =
            if (evaluateType == 1) selectedGoodsTag.map { it?.content } else selectedPoorTag.map { it?.content }
        map["tags"] = list
        map["content"] = input_evaluate.text.toString()

        // Gson omits null map values by default, so a null field would drop out of the JSON.
        val json = Gson().toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Only the success callback is handled here. It shows a toast, tells listeners to refresh
        // the awaiting-review list, then finishes.
        getUserModel()?.let { userModel ->
            userModel.itemCommentCommitComment(body) {
                Toaster.showCenter("提交成功")
                postEvent(RefreshAwaitEvaluateEvent())
                finish()
            }
        }
    }

    /**
     * White navigation bar with dark icons and dark status-bar text; ll_content's top padding
     * keeps content clear of the status bar.
     */
    override fun setBar() {
        ImmersionBar.with(this@SubmitEvaluateActivity)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }
}
