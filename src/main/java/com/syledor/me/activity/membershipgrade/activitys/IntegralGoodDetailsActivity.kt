/*
 * Shows the detail page of a product priced in points and lets the user exchange it. The product
 * and level ids are read from the launch bundle, and initData uses the product id to fetch the
 * product. The result fills the cover image, status badge, price, stock, title, colour tags and
 * three HTML sections. Links tapped in those sections open a web page. The exchange button first
 * fetches tips for the product and level, shows them in a dialog, and only requests the exchange
 * once the dialog reports a confirmation.
 */
package com.syledor.me.activity.membershipgrade.activitys

import com.syledor.app_base.view.flowlayout.TagAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.app_base.http.bean.me.member.IntegralProductTagBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityIntegralGoodDetailsBinding
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_integral_good_details.*
import org.sufficientlysecure.htmltextview.HtmlTextView
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * Describe:会员等级积分商品详情
 */
class IntegralGoodDetailsActivity : BaseMvvmActivity() {

    /**
     * Set in bindingLayout; being lateinit, reading it before then throws.
     */
    private lateinit var binding: ActivityIntegralGoodDetailsBinding
    //商品ID
    private var goodId: String = ""
    //用户等级ID
    internal var levelId: String = ""

    /**
     * Formats the point price as a whole number with thousands grouping, e.g. 1234567.0 becomes
     * "1,234,567" in a locale that groups with commas.
     */
    private val df = DecimalFormat("##,###,###")

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_good_details)
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Created here and used by the fetch and exchange calls; those calls go through ?. so a
        // null model skips them.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing keys fall back to an empty string rather than null.
        goodId = bundle.getString("integral_good_id", "")
        levelId = bundle.getString("user_level_id", "")
    }

    override fun initData() {
        super.initData()
        // A null product leaves the page unfilled.
        userModel?.productShow(goodId) { productBean ->
            productBean?.run {
                setGoodData(productBean)
            }
        }
    }

    override fun initView() {
        // Waits for the first layout pass where the view has a real height, then removes itself so
        // the status bar height is added only once; left registered, each later pass would grow
        // the view again.
        img_back.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (img_back.height != 0) {
                    img_back.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = img_back.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height += statusBarHeight
                    img_back.layoutParams = layoutParams
                    // Top padding equal to the added height keeps the back button's content below
                    // the status bar.
                    img_back.setPadding(0, statusBarHeight, 0, 0)
                }
            }
        })
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 设置页面数据
     */
    private fun setGoodData(bean: IntegralProductBean) {
        Glide.with(this)
            .load(bean.image)
            .into(img_good_cover)
        // A null or empty status text hides the badge instead of showing an empty one.
        if (bean.exchangeStatusText != null && bean.exchangeStatusText != "") {
            rtv_period_validity.visibility = View.VISIBLE
            rtv_period_validity.text = bean.exchangeStatusText
        } else {
            rtv_period_validity.visibility = View.GONE
        }
        tv_integral_good_price.text = "" + df.format(bean.pointPrice.toDouble())
        tv_integral_good_inventory.text = "库存：" + bean.stock
        tv_integral_good_name.text = bean.title
        setGoodTag(tfl_integral_good_tag, bean.tags)
        // Each section gets its own image getter bound to that view, so remote images in the HTML
        // load into the right text view.
        tv_method_use_content.setHtml(bean.usageMethodText, HtmlHttpImageGetter(tv_method_use_content));
        tv_exchange_conditions_content.setHtml(bean.conditionText, HtmlHttpImageGetter(tv_exchange_conditions_content));
        tv_need_know_content.setHtml(bean.equityNoticeText, HtmlHttpImageGetter(tv_need_know_content));
        setOnClickATagListener(tv_method_use_content)
        setOnClickATagListener(tv_exchange_conditions_content)
        setOnClickATagListener(tv_need_know_content)
        rtv_to_exchange.text = bean.button?.name
        // A true status gives the active colour and the click flow; otherwise the button turns
        // grey and no listener is set here.
        if (bean.button!!.status) {
            rtv_to_exchange.getDelegate().setBackgroundColor(Color.parseColor("#ff6a5b"))
            rtv_to_exchange.setOnClickListener {
                fastClickChecked(it)
                // Tips are fetched first; the exchange is sent only when the dialog passes true,
                // and its result callback is ignored.
                userModel?.exchangeTips(bean.id, levelId) { tipsBean ->
                    tipsBean?.run {
                        DialogProvider.getInstance().showIntegralExchangeGoodDialog(this@IntegralGoodDetailsActivity, tipsBean.message, tipsBean.remind) {
                            if (it) {
                                userModel?.productExchange(bean.id, levelId) { }
                            }
                        }
                    }
                }
            }
        } else {
            rtv_to_exchange.getDelegate().setBackgroundColor(Color.parseColor("#cccccc"))
        }
    }

    private fun setGoodTag(layout: TagFlowLayout, list: ArrayList<IntegralProductTagBean>) {
        // Each tag view is inflated fresh, and its colours come from the bean's strings;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        layout.setAdapter(object : TagAdapter<IntegralProductTagBean>(list) {
            @SuppressLint("Range")
            override fun getView(parent: FlowLayout?, position: Int, bean: IntegralProductTagBean): View {
                val tvTag = LayoutInflater.from(this@IntegralGoodDetailsActivity).inflate(
                    R.layout.view_integral_goods_tag, layout, false
                ) as RadiusTextView
                tvTag.text = bean.name
                tvTag.getDelegate().setBackgroundColor(Color.parseColor(bean.backgroundColour))
                tvTag.setTextColor(Color.parseColor(bean.fontColour))
                return tvTag
            }
        })
    }

    /**
     * Routes a tapped link to the web page activity, passing the href under "show_url"; returning
     * true marks the tap as handled.
     */
    private fun setOnClickATagListener(textView: HtmlTextView) {
        textView.setOnClickATagListener { widget, spannedText, href ->
            val bundle = Bundle()
            bundle.putString("show_url", href)
            JumpRoutingUtils.jump(
                this,
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                bundle
            )
            true
        }
    }

}
