package com.syledor.me.activity.model.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.widget.WidgetConstant
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.R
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
        var functionWidgetData = SPUtils.getInstance().init("syledor_user").getString("function_widget", "")
        if (functionWidgetData.isNullOrEmpty()) {
            functionWidgetData = Gson().toJson(arrayListOf(0, 1, 2, 3))
        }
        val functionList: ArrayList<Int> = Gson().fromJson(functionWidgetData, object : TypeToken<ArrayList<Int>>() {}.type)
        binding.llFunctionWidget.removeAllViews()
        for (i: Int in functionList) {
            val view = LayoutInflater.from(this).inflate(R.layout.view_shortcut_function, null)
            view.findViewById<ImageView>(R.id.img_shortcut_function)
                .setImageBitmap(WidgetConstant.getShortcutFunction(this, i)?.selectedIcon)
            view.findViewById<TextView>(R.id.tv_shortcut_function).text = WidgetConstant.getShortcutFunction(this, i)?.name
            binding.llFunctionWidget.addView(view)
            (view.layoutParams as LinearLayout.LayoutParams).let {
                it.weight = 1F
                view.layoutParams = it
            }
        }
    }
}
