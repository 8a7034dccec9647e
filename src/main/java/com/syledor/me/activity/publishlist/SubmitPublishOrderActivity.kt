/*
 * Drives a screen where the user submits one or more post links for a parcel and picks one of two
 * authorization checkboxes. Launch extras set the mode: an empty platform means a new submission
 * where platform icons toggle freely, and a non-empty platform means a resubmission locked to that
 * one platform with its link prefilled. initData loads tip data through UserModel, fills the tip
 * texts and shows or hides each platform icon. The four auth flags and authState are shared
 * between the listeners set up in initView and submit, which validates them, asks for
 * confirmation, then posts a JSON body and finishes on success.
 */
package com.syledor.me.activity.publishlist

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.event.WeChatCustomerEvent
import com.syledor.app_base.http.bean.me.PublishTipData
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivitySubmitPublishOrderBinding
import com.orhanobut.logger.Logger
import com.zzhoujay.html.Html
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 提交晒单
 */
class SubmitPublishOrderActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySubmitPublishOrderBinding

    private var isAddBarHeight: Boolean = false

    /**
     * Holds -1 when neither authorization box is checked, 1 for cb_authorization_t and 0 for
     * cb_authorization_f; submit refuses -1 and otherwise sends the value as bask_auth.
     */
    private var authState = -1 // 授权状态
    /**
     * These four flags decide which link rows are visible and which entries submit sends; icon
     * taps toggle them in new mode, and the platform extra sets one of them in resubmission mode.
     */
    private var authDy = false // 是否晒抖音
    private var authBl = false // 是否晒bilibili
    private var authXhs = false // 是否晒小红书
    private var authWb = false // 是否晒新浪微博

    /**
     * Filled from the launch bundle; it is shown in the parcel label and sent as ship_id.
     */
    private var shipId: String = ""
    /**
     * Compared against the literal names in initView's when, so a value matching none of them sets
     * no flag at all.
     */
    private var platform: String = ""
    private var platformUrl: String = ""

    /**
     * Null until the publishTip callback delivers data, so showWeb can pass a null url if tapped
     * early.
     */
    private var bean: PublishTipData? = null

    override fun bindingLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_publish_order)
        // Exposes the activity to the layout's binding expressions.
        binding.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()

        // Created here so initData and submit, which both call it through ?., have a model to use.
        userModel = UserModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Missing extras fall back to empty strings, which selects new-submission mode.
        shipId = bundle.getString("ship_id", "")
        platform = bundle.getString("platform", "")
        platformUrl = bundle.getString("platform_url", "")
    }

    override fun initData() {
        super.initData()

        // When the result is null, the tip texts and icon visibility keep their layout defaults.
        userModel?.publishTip {
            if (null != it) {
                bean = it

                findViewById<TextView>(R.id.tv_tip_1).text = it.bask_award
                // bask_auth arrives as HTML markup and is rendered rather than shown as raw text.
                findViewById<TextView>(R.id.tv_tip_2).text = Html.fromHtml(it.bask_auth)

                // Runs only after bean is assigned, because it reads bask_site from bean.
                setPublishOrderSite()
            }
        }

    }

    override fun initView() {

        // Waits for the first layout pass that gives rl_bar a height, then removes itself so the
        // status bar margin is added once and not on every later layout.
        findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<RelativeLayout>(R.id.rl_bar).height != 0) {
                    findViewById<RelativeLayout>(R.id.rl_bar).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    // The cast needs rl_bar's parent to be a LinearLayout; any other parent throws
                    // here.
                    val params: LinearLayout.LayoutParams =
                        findViewById<RelativeLayout>(R.id.rl_bar).layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, getStatusBarHeight(), 0, 0)
                    findViewById<RelativeLayout>(R.id.rl_bar).setLayoutParams(params)
                }
            }
        })

        findViewById<RadiusTextView>(R.id.rtv_parcel_number).text = "包裹号       $shipId"

        // The two checkboxes act as a radio pair: checking one unchecks the other, and that
        // programmatic uncheck fires the other listener with isChecked false. Because the first
        // box is already checked, authState is not reset. Example: t checked (1), user checks f,
        // authState becomes 0, t is unchecked, t's listener sees f checked and leaves 0.
        // Unchecking the only checked box gives -1.
        findViewById<CheckBox>(R.id.cb_authorization_t).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                authState = 1
                if (findViewById<CheckBox>(R.id.cb_authorization_f).isChecked) {
                    findViewById<CheckBox>(R.id.cb_authorization_f).isChecked = false
                }
            } else {
                if (!findViewById<CheckBox>(R.id.cb_authorization_f).isChecked) {
                    authState = -1
                }
            }
        }

        findViewById<CheckBox>(R.id.cb_authorization_f).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                authState = 0
                if (findViewById<CheckBox>(R.id.cb_authorization_t).isChecked) {
                    findViewById<CheckBox>(R.id.cb_authorization_t).isChecked = false
                }
            } else {
                if (!findViewById<CheckBox>(R.id.cb_authorization_t).isChecked) {
                    authState = -1
                }
            }
        }

        // Starts with cb_authorization_t selected, so a user who never touches the boxes submits
        // 1.
        authState = 1
        findViewById<CheckBox>(R.id.cb_authorization_t).isChecked = true

        // Click listeners are attached only in new mode; in resubmission mode the icons do
        // nothing, so the platform cannot be changed.
        if (platform.isEmpty()) {
            findViewById<ImageView>(R.id.img_auth_dy).setOnClickListener {
                authDy = !authDy
                findViewById<ImageView>(R.id.img_auth_dy).setImageResource(
                    if (authDy) R.mipmap.icon_selected_dy else R.mipmap.icon_unselected_dy
                )
                findViewById<RelativeLayout>(R.id.rl_auth_dy).visibility =
                    if (authDy) View.VISIBLE else View.GONE
            }

            findViewById<ImageView>(R.id.img_auth_bl).setOnClickListener {
                authBl = !authBl
                findViewById<ImageView>(R.id.img_auth_bl).setImageResource(
                    if (authBl) R.mipmap.icon_selected_bl else R.mipmap.icon_unselected_bl
                )
                findViewById<RelativeLayout>(R.id.rl_auth_bl).visibility =
                    if (authBl) View.VISIBLE else View.GONE
            }

            findViewById<ImageView>(R.id.img_auth_xhs).setOnClickListener {
                authXhs = !authXhs
                findViewById<ImageView>(R.id.img_auth_xhs).setImageResource(
                    if (authXhs) R.mipmap.icon_selected_xhs else R.mipmap.icon_unselected_xhs
                )
                findViewById<RelativeLayout>(R.id.rl_auth_xhs).visibility =
                    if (authXhs) View.VISIBLE else View.GONE
            }

            findViewById<ImageView>(R.id.img_auth_wb).setOnClickListener {
                authWb = !authWb
                findViewById<ImageView>(R.id.img_auth_wb).setImageResource(
                    if (authWb) R.mipmap.icon_selected_wb else R.mipmap.icon_unselected_wb
                )
                findViewById<RelativeLayout>(R.id.rl_auth_wb).visibility =
                    if (authWb) View.VISIBLE else View.GONE
            }

            findViewById<TextView>(R.id.tv_tip_footer_1).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_tip_footer_2).text = "※同时提交多个平台的晒单后将会被拆分并单独审核。"

        } else {
            findViewById<TextView>(R.id.tv_title).text = "重新提交晒单"

            // Each branch sets the matching flag, shows its link row and prefills it with
            // platformUrl; an unknown value leaves every flag false and submit would send an empty
            // platform list.
            when(platform) {
                "tiktok" -> {
                    authDy = true
                    findViewById<RelativeLayout>(R.id.rl_auth_dy).visibility =
                        if (authDy) View.VISIBLE else View.GONE
                    findViewById<EditText>(R.id.edit_platform_douyin).setText(platformUrl)
                }
                "小红书" -> {
                    authXhs = true
                    findViewById<RelativeLayout>(R.id.rl_auth_xhs).visibility =
                        if (authXhs) View.VISIBLE else View.GONE
                    findViewById<EditText>(R.id.edit_platform_xhs).setText(platformUrl)
                }
                "新浪微博" -> {
                    authWb = true
                    findViewById<RelativeLayout>(R.id.rl_auth_wb).visibility =
                        if (authWb) View.VISIBLE else View.GONE
                    findViewById<EditText>(R.id.edit_platform_wb).setText(platformUrl)
                }
                "bilibili" -> {
                    authBl = true
                    findViewById<RelativeLayout>(R.id.rl_auth_bl).visibility =
                        if (authBl) View.VISIBLE else View.GONE
                    findViewById<EditText>(R.id.edit_platform_bilibili).setText(platformUrl)
                }
            }

            findViewById<TextView>(R.id.tv_tip_footer_1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_tip_footer_2).text = "您可修改或重新发布后再次提交晒单  \n※晒单平台不可更改"
        }

        // Syncs every icon with its flag once, after both modes have set their initial flags.
        findViewById<ImageView>(R.id.img_auth_dy).setImageResource(
            if (authDy) R.mipmap.icon_selected_dy else R.mipmap.icon_unselected_dy
        )
        findViewById<ImageView>(R.id.img_auth_bl).setImageResource(
            if (authBl) R.mipmap.icon_selected_bl else R.mipmap.icon_unselected_bl
        )
        findViewById<ImageView>(R.id.img_auth_xhs).setImageResource(
            if (authXhs) R.mipmap.icon_selected_xhs else R.mipmap.icon_unselected_xhs
        )
        findViewById<ImageView>(R.id.img_auth_wb).setImageResource(
            if (authWb) R.mipmap.icon_selected_wb else R.mipmap.icon_unselected_wb
        )
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    private fun setPublishOrderSite() {

        // Each icon is shown only when its bask_site entry is non-null and non-empty; hiding an
        // icon does not clear its flag or hide its link row.
        if (!bean?.bask_site?.tiktok.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_auth_dy).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_auth_dy).visibility = View.GONE
        }

        if (!bean?.bask_site?.bilibili.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_auth_bl).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_auth_bl).visibility = View.GONE
        }

        if (!bean?.bask_site?.xiaohongshu.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_auth_xhs).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_auth_xhs).visibility = View.GONE
        }

        if (!bean?.bask_site?.web.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_auth_wb).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_auth_wb).visibility = View.GONE
        }
    }

    fun showWeb(view: View) {
        // Presumably debounces repeated taps on the same view; the rest still runs afterwards.
        fastClickChecked(view)

        val bundle = Bundle()
        bundle.putString("show_url", bean?.url)

        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            bundle
        )
    }

    fun submit(view: View) {
        fastClickChecked(view)

        // Checks run in a fixed order, authorization first, then links in the order tiktok,
        // bilibili, 小红书, 新浪微博; the first failure shows a toast and returns before anything is
        // sent.
        if (authState == -1) {
            Toaster.showCenter("还未做授权选择")
            return
        }

        // Each selected platform adds one map holding platform_name and platform_url, so with
        // tiktok and bilibili both on the list has two entries.
        val platformDataList: ArrayList<Map<String, String>> = ArrayList()

        if (authDy) {
            val url = findViewById<EditText>(R.id.edit_platform_douyin).text.toString()
            // Only an empty string is rejected; whitespace or any other text is sent as typed.
            if (url.isEmpty()) {
                Toaster.showCenter("请输入抖音链接")
                return
            }
            val dyMap: MutableMap<String, String> = HashMap()
            dyMap["platform_name"] = "tiktok"
            dyMap["platform_url"] = url

            platformDataList.add(dyMap)
        }

        if (authBl) {
            val url = findViewById<EditText>(R.id.edit_platform_bilibili).text.toString()
            if (url.isEmpty()) {
                Toaster.showCenter("请输入bilibili链接")
                return
            }
            val blMap: MutableMap<String, String> = HashMap()
            blMap["platform_name"] = "bilibili"
            blMap["platform_url"] = url

            platformDataList.add(blMap)
        }

        if (authXhs) {
            val url = findViewById<EditText>(R.id.edit_platform_xhs).text.toString()
            if (url.isEmpty()) {
                Toaster.showCenter("请输入小红书链接")
                return
            }
            val xhsMap: MutableMap<String, String> = HashMap()
            xhsMap["platform_name"] = "小红书"
            xhsMap["platform_url"] = url

            platformDataList.add(xhsMap)
        }

        if (authWb) {
            val url = findViewById<EditText>(R.id.edit_platform_wb).text.toString()
            if (url.isEmpty()) {
                Toaster.showCenter("请输入新浪微博链接")
                return
            }
            val xhsMap: MutableMap<String, String> = HashMap()
            xhsMap["platform_name"] = "新浪微博"
            xhsMap["platform_url"] = url

            platformDataList.add(xhsMap)
        }

        // The request is built only inside the confirm callback, so cancelling sends nothing, yet
        // the validated list stays in the closure.
        DialogProvider.getInstance().showTipDialog(
            this, "是否确认提交晒单？",
            "确认", "取消", true, true
        ) {

            // Serializes to a shape like
            // {"ship_id":"…","bask_auth":1,"platform":[{"platform_name":"tiktok","platform_url":"…"}]},
            // with key order decided by the HashMap.
            val params: MutableMap<String, Any> = HashMap()
            params["ship_id"] = shipId
            params["bask_auth"] = authState
            params["platform"] = platformDataList

            // Logs the full payload at error level before it is sent.
            Logger.e(" --------- " + Gson().toJson(params))

            val body: RequestBody = Gson().toJson(params)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // The callback closes the screen after the success toast; nothing here handles the
            // failure case.
            userModel?.createPublish(body) {
                Toaster.showCenter("提交成功")
                finish()
            }
        }

    }

    /**
     * 转化到 wechat 的客服聊天
     */
    fun toWeChatCustomer(appId: String, corpId: String, link: String) {
        // An empty link posts no event, so nothing happens for it.
        if (link.isNotEmpty()) {
            postEvent(WeChatCustomerEvent(appId, corpId, link))
        }
    }
}
