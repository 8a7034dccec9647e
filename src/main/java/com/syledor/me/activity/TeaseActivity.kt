package com.syledor.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.R
import com.syledor.me.databinding.ActivityTeaseBinding
import java.nio.charset.StandardCharsets

class TeaseActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityTeaseBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tease)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val userInfo = UserProvider.getInstance().userInfo
        if (userInfo != null) {
            findViewById<WebView>(R.id.wb_tease).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.wb_tease).settings.domStorageEnabled = true
            val userId = userInfo.user_id
            val userName = userInfo.name
            val userHeadUrl = userInfo.head_url
            // Each value is URI-encoded, so a name with a space becomes %20, and a null field is
            // sent as the text "null" because of the string template.
            val  content: String = "nickname=${Uri.encode("$userName")}&avatar=${Uri.encode("$userHeadUrl")}&openid=${Uri.encode("$userId")}"
            val feedbackUrl = "https://support.qq.com/products/YOUR_PRODUCT_ID?d-wx-push=1"
            val feedbackUri = Uri.parse(feedbackUrl)
            findViewById<WebView>(R.id.wb_tease).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    super.shouldOverrideUrlLoading(view, url)
                    // Returning false lets the WebView handle the URL itself.
                    if (url == null) return false
                    try {
                        if (url.startsWith("weixin://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            view.context.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                    val target = Uri.parse(url)
                    // Links off the feedback scheme and host load normally with GET, without the
                    // user fields.
                    if (!feedbackUri.scheme.equals(target.scheme, ignoreCase = true)
                            || !feedbackUri.host.equals(target.host, ignoreCase = true)) {
                        return false
                    }
                    // Re-POSTing keeps the user fields on every page within the feedback host.
                    view.postUrl(url,content.toByteArray(StandardCharsets.UTF_8))
                    return true
                }
            }

            findViewById<WebView>(R.id.wb_tease).postUrl(feedbackUrl,content.toByteArray(StandardCharsets.UTF_8))
        }
    }
}
