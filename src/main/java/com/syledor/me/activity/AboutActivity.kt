/*
 * Shows the app's label and the installed version name. The label is written straight into its
 * TextView, while the version text goes through the binding's versionText variable and is rendered
 * by the layout.
 */
package com.syledor.me.activity

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.R
import com.syledor.me.databinding.ActivityAboutBinding

/**
 * 关于我们: the app's name and the installed version.
 */
class AboutActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        binding.activity = this
    }

    override fun initView() {
        // Flags 0 ask for no extra package data; versionName is still filled in the returned
        // PackageInfo.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        findViewById<TextView>(R.id.tv_app_name).text = applicationInfo.loadLabel(packageManager)
        binding.versionText = "当前版本 ${packageInfo.versionName}"
    }
}
