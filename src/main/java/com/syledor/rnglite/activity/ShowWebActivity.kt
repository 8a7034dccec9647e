/*
 * Hosts a page in an AgentWeb view and lets its scripts drive the app through an object exposed to
 * JavaScript as "android". The launch bundle gives the URL, the title and whether the
 * customer-service icon shows. The script object passes each call that touches the UI to the
 * activity on the main thread: share dialogs, image saving, routing to native screens, and user
 * data. The activity also forwards its back key, key events and lifecycle to AgentWeb, but only
 * once a web view exists, because an empty URL leaves mAgentWeb null.
 */
package com.syledor.rnglite.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.just.agentweb.AgentWeb
import com.syledor.app_base.dialog.ShareArticleDialog
import com.syledor.app_base.dialog.ShareInviteDialog
import com.syledor.app_base.dialog.ShareInviteImageDialog
import com.syledor.app_base.http.bean.home.RequestBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.AppUtils
import com.syledor.app_base.utils.ContentUtils
import com.syledor.app_base.utils.FileUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.rnglite.JumpRoutingUtils
import com.syledor.rnglite.R
import com.syledor.rnglite.databinding.ActivityShowWebBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import java.util.concurrent.FutureTask

/**
 * web界面
 */
class ShowWebActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout; the layout reads the activity and title from it.
     */
    private lateinit var binding: ActivityShowWebBinding

    /**
     * Stays null when the launch bundle has no URL, so every lifecycle and key hook null-checks it
     * before use.
     */
    private var mAgentWeb: AgentWeb? = null

    //参数
    private var url: String = ""

    /**
     * Filled only when the customer-service icon is enabled; toCustomerService builds its consult
     * source name from it.
     */
    private var title = ""

    /**
     * Decodes a data-URL image from the page and offers it in the invite-image dialog, either to
     * save or to save and then open another app.
     */
    private fun showShareImg(img: String) {
        // Expects "prefix,payload" and decodes only the text between the first and second comma as
        // Base64, so the input must contain a comma.
        val decode = Base64.decode(img.split(",")[1], Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        ShareInviteImageDialog(this).builder()
            .setContent(bitmap)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setEvent(object : ShareInviteImageDialog.SelectorListener {
                // Value 0 only saves the image; values 1 to 6 each check that a given package is
                // installed, save the image, then open that app through AppUtils.openCLD, or show
                // a centred toast asking the user to install it; any other value does nothing.
                override fun selected(value: Int) {
                    when (value) {
                        0 -> {
                            // Every branch saves under the same file name, so the share target
                            // finds the image among the saved pictures.
                            FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                        }
                        1 -> {
                            if (AppUtils.isAPPAvilible(this@ShowWebActivity, "com.tencent.mm")) {
                                FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                                AppUtils.openCLD(
                                    this@ShowWebActivity,
                                    "com.tencent.mm"
                                )
                            } else {
                                Toaster.showCenter("请先安装微信")
                            }
                        }
                        2 -> {
                            if (AppUtils.isAPPAvilible(this@ShowWebActivity, "com.tencent.mobileqq")) {
                                FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                                AppUtils.openCLD(
                                    this@ShowWebActivity,
                                    "com.tencent.mobileqq"
                                )
                            } else {
                                Toaster.showCenter("请先安装QQ")
                            }
                        }
                        3 -> {
                            if (AppUtils.isAPPAvilible(this@ShowWebActivity, "com.sina.weibo")) {
                                FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                                AppUtils.openCLD(
                                    this@ShowWebActivity,
                                    "com.sina.weibo"
                                )
                            } else {
                                Toaster.showCenter("请先安装微博")
                            }
                        }
                        4 -> {
                            if (AppUtils.isAPPAvilible(this@ShowWebActivity, "com.xingin.xhs")) {
                                FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                                AppUtils.openCLD(
                                    this@ShowWebActivity,
                                    "com.xingin.xhs"
                                )
                            } else {
                                Toaster.showCenter("请先安装小红书")
                            }
                        }
                        5 -> {
                            if (AppUtils.isAPPAvilible(this@ShowWebActivity, "tv.danmaku.bili")) {
                                FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                                AppUtils.openCLD(
                                    this@ShowWebActivity,
                                    "tv.danmaku.bili"
                                )
                            } else {
                                Toaster.showCenter("请先安装哔哩哔哩")
                            }
                        }
                        6 -> {
                            if (AppUtils.isAPPAvilible(this@ShowWebActivity, "com.taobao.idlefish")) {
                                FileUtils.saveImage(this@ShowWebActivity, bitmap, fileName = "JPEG_down_Invite.jpg")
                                AppUtils.openCLD(
                                    this@ShowWebActivity,
                                    "com.taobao.idlefish"
                                )
                            } else {
                                Toaster.showCenter("请先安装闲鱼")
                            }
                        }
                    }
                }
            }).show()
    }

    /**
     * Inflates through data binding and binds the activity, so layout click handlers such as
     * toCustomerService can call into it.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_web)
        binding.activity = this
    }

    /**
     * Calls super first, then assigns a fresh HomeModel to the base class's homeModel.
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * Reads the "data" bundle, sets the title and the customer-service icon, and builds the web
     * view only for a non-empty URL.
     */
    override fun initView() {
        // The launch intent must carry a "data" bundle; without one the non-null assertion throws.
        val bundle = intent.getBundleExtra("data")!!
        binding.title = ""
        url = bundle.getString("show_url", "")
        // The title is taken from the bundle only on this branch; otherwise the bar stays blank.
        if (bundle.getBoolean("show_customer_service", false)) {
            //启用客服显示
            findViewById<ImageView>(R.id.img_customer_service).visibility = View.VISIBLE
            title = bundle.getString("show_title", "")
            binding.title = title
        } else {
            findViewById<ImageView>(R.id.img_customer_service).visibility = View.GONE
        }
        // With an empty URL nothing is built, and the screen shows no page.
        if (url.isNotEmpty()) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    findViewById<LinearLayout>(R.id.ll_show_web), LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator().createAgentWeb().ready().go(url)
            // Wide viewport and overview mode together fit the page's layout width to the screen.
            val mWebSetting = mAgentWeb!!.agentWebSettings.webSettings
            mWebSetting.useWideViewPort = true
            mWebSetting.loadWithOverviewMode = true
            // Pages are always fetched from the network, never from the web cache.
            mWebSetting.cacheMode = WebSettings.LOAD_NO_CACHE
            val jsInterfaceHolder = mAgentWeb!!.jsInterfaceHolder
            // Scripts reach the bridge below as window.android, for example android.toHome().
            jsInterfaceHolder.addJavaObject("android", AndroidInterface(this, mAgentWeb!!))
        }
    }

    /**
     * Back first walks the web history; the activity closes only when AgentWeb reports it could
     * not go back, or when no web view exists.
     */
    override fun onBackPressed() {
        if (mAgentWeb != null) {
            if (!mAgentWeb!!.back()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb!!.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    //拦截按键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first and, if it consumes it, the activity returns true at once.
        if (mAgentWeb != null) {
            if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
                return true
            }
        }
        // Returns exactly what the superclass returned.
        return if (!super.onKeyDown(keyCode, event))
            false
        else
            true
    }

    /**
     * The web view is paused before the activity's own onPause, and resumed before onResume below.
     */
    override fun onPause() {
        if (mAgentWeb != null) {
            mAgentWeb!!.webLifeCycle.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (mAgentWeb != null) {
            mAgentWeb!!.webLifeCycle.onResume()
        }
        super.onResume()
    }

    /**
     * Called from the page through the bridge; it shows the share icon and binds its click to a
     * share-article dialog for the given link.
     */
    fun showShare(link: String, title: String, img: String) {
        findViewById<ImageView>(R.id.img_share).visibility = View.VISIBLE
        // Each call replaces the previous listener, so the most recent link is the one shared.
        findViewById<ImageView>(R.id.img_share).setOnClickListener {
            ShareArticleDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setEvent(object : ShareArticleDialog.SelectorListener {
                    // 0 copies the link, 1 routes to the main screen, 2 opens the system chooser
                    // with the link as plain text.
                    override fun selected(value: Int) {
                        when(value) {
                            0 -> { //复制链接
                                ContentUtils.copy(this@ShowWebActivity, link)
                            }
                            1 -> {
                                toHome()
                            }
                            2 -> { //分享
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                shareIntent.type = "text/plain"
                                shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                                //分享标题
                                startActivity(Intent.createChooser(shareIntent, "分享"))
                            }
                        }
                    }
                }).show()
        }
    }

    /**
     * Opens the customer-service screen, labelling the consult source with the current title plus
     * a page suffix.
     */
    fun toCustomerService(view: View) {
        fastClickChecked(view)
        val cs = ConsultSource("", "${title}页", "")
        // The product detail is built with send-by-user and always-send enabled and a show value
        // of 1, as the builder calls set.
        cs.productDetail = ProductDetail.Builder()
            .setSendByUser(true)
            .setAlwaysSend(true)
            .setShow(1)
            .build()
        Unicorn.openServiceActivity(this, "客服", cs)
    }

    /**
     * Routes a page request to a native screen chosen by dataType; any type other than the two
     * handled ones is ignored.
     */
    fun toDetail(dataType: String, request: String, goods_id: String, goods_site: String) {
        when(dataType) {
            "productDetails" -> {
                val bundle = Bundle()
                // For "productDetails" only goods_id and goods_site are passed on, and the source
                // is tagged as a web jump.
                bundle.putString("goods_id", goods_id)
                bundle.putString("goods_site", goods_site)
                bundle.putString("source", "web跳转")
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle)
            }
            "request" -> {
                val bundle = Bundle()
                // For "request" the raw request string is wrapped with the type "url" and handed
                // to the buy screen marked as coming from HTML.
                bundle.putSerializable("request", RequestBean(request, "url"))
                bundle.putString("activity_type", "html")
                JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_LADING_BUY, bundle)
            }
        }
    }

    fun toHome() {
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
    }

    fun toLogin() {
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
    }

    /**
     * Shows the invite dialog: 0 renders img through showShareImg, 1 copies the link, 2 sends the
     * link through the system chooser.
     */
    fun toShare(link: String, img: String) {
        ShareInviteDialog(this).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setEvent(object : ShareInviteDialog.SelectorListener {
                override fun selected(value: Int) {
                    when(value) {
                        0 -> {
                            showShareImg(img)
                        }
                        1 -> {
                            ContentUtils.copy(this@ShowWebActivity, link)
                        }
                        2 -> {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                            //分享标题
                            startActivity(Intent.createChooser(shareIntent, "分享"))
                        }
                    }
                }
            }).show()
    }

    companion object {
        /**
         * Bare domains whose pages may read the user token; getUserToken accepts each one itself
         * or any subdomain of it.
         */
        private val OWN_HOSTS = listOf("weimob.com", "shop-portal.example", "parcels.example", "gallery-site.example", "redirect-hub.example", "mobile-pages.example")
    }

    class AndroidInterface(integralGoodsDetailsActivity: ShowWebActivity, agentWeb: AgentWeb) {

        /**
         * Holds the activity strongly for as long as the web view keeps this object.
         */
        private var activity = integralGoodsDetailsActivity
        private var agentWeb = agentWeb

        @JavascriptInterface
        fun showShare(link: String, title: String, img: String) {
            activity.runOnUiThread {
                activity.showShare(link, title, img)
            }
        }

        @JavascriptInterface
        fun getUserId(): String? {
            // Returns null when no user info is loaded; this reads the activity field directly on
            // the bridge thread.
            return activity.mUserInfo?.user_id?.toString()
        }

        /**
         * The web view's URL may only be read on the main thread, so a FutureTask is run there and
         * get() blocks the bridge thread until it returns the current page URL.
         */
        @JavascriptInterface
        fun getUserToken(): String? {
            // Only a page of the app's own sites (the hosts RoutingManager shows in this screen) gets
            // the token, not a site a link or redirect led the web view to.
            val page = FutureTask { agentWeb.webCreator.webView.url }.also { activity.runOnUiThread(it) }.get()
            // A null URL becomes an empty string, which has no host, so the method returns null.
            val host = Uri.parse(page ?: "").host ?: return null
            // The leading dot in the suffix check matters: "m.parcels.example" matches, while
            // "fakeparcels.example" does not; case is ignored both ways.
            return if (OWN_HOSTS.any { host.equals(it, true) || host.endsWith(".$it", true) }) UserProvider.getInstance().token else null
        }

        @JavascriptInterface
        fun saveImage(img: String) {
            // Same "prefix,payload" rule as showShareImg; the image is saved under FileUtils'
            // default name.
            activity.runOnUiThread {
                val decode = Base64.decode(img.split(",")[1], Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                FileUtils.saveImage(activity, bitmap)
            }
        }

        @JavascriptInterface
        fun toApplet(link: String) {
            // Opens the link as a browsable VIEW intent, handing it to whatever app claims it.
            activity.runOnUiThread {
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // When no installed app can handle the link, the exception is swallowed and
                // nothing happens.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        @JavascriptInterface
        fun toDetail(dataType: String, request: String, goods_id: String, goods_site: String) {
            // Each of the remaining methods only forwards its arguments to the activity method of
            // the same name on the main thread.
            activity.runOnUiThread {
                activity.toDetail(dataType, request, goods_id, goods_site)
            }
        }

        @JavascriptInterface
        fun toHome() {
            activity.runOnUiThread {
                activity.toHome()
            }
        }

        @JavascriptInterface
        fun toLogin() {
            activity.runOnUiThread {
                activity.toLogin()
            }
        }

        @JavascriptInterface
        fun toShare(link: String, img: String) {
            activity.runOnUiThread {
                activity.toShare(link, img)
            }
        }

    }
}
