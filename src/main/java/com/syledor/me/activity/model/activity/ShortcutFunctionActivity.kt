package com.syledor.me.activity.model.activity

import androidx.databinding.DataBindingUtil
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.R
import com.syledor.me.activity.model.activity.MyModelActivity.Companion.setFunctionWidget
import com.syledor.me.databinding.ActivityShortcutFunctionBinding

/**
 * 快捷功能模块: the preview of the shortcut-function widget, from the functions stored under
 * "function_widget" (default 0 to 3).
 */
class ShortcutFunctionActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityShortcutFunctionBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shortcut_function)
        binding.setActivity(this)
    }

    override fun initView() {
        setFunctionWidget()
    }
}
