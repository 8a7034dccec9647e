/*
 * Draws two widget previews from JSON lists kept in the user preferences store: a row of shortcut
 * functions and two columns of search words. onResume rebuilds both from storage each time, so
 * edits saved by the shortcut and search-word editor screens show up when the user comes back.
 * Each builder writes a default when its key is missing, parses the list with Gson, clears its
 * LinearLayouts and inflates one child view per entry. The click handlers, bound through data
 * binding, open a web page or one of the two editor screens. setFunctionWidget is an Activity
 * extension, so any activity whose layout has ll_function_widget can use it.
 */
package com.syledor.me.activity.model.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.http.bean.me.WidgetSearchWordBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.widget.WidgetConstant
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.databinding.ActivityMyModelBinding

/**
 * Shows the shortcut functions and search words stored in the "syledor_user" preferences, rebuilt
 * from storage on every resume.
 */
class MyModelActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivityMyModelBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_model)
        // Exposes this activity to the layout so its click attributes can call toAddModel,
        // toSearchModel and toShortcutFunction.
        binding.activity = this
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // Both previews are rebuilt here rather than in initView because the editor screens change
        // the stored lists and then finish, which returns to this screen.
        setFunctionWidget()
        setWidgetSearchWord()
    }

    companion object {
        /** Also draws the shortcut-function widget's preview (ShortcutFunctionActivity). */
        fun android.app.Activity.setFunctionWidget() {
            var functionWidgetData =
                SPUtils.getInstance().init("syledor_user").getString("function_widget", "")
            if (functionWidgetData.isNullOrEmpty()) {
                // A missing or empty value is replaced by the ids 0 to 3 and written back, so the
                // first visit shows four shortcuts and later reads get the same list.
                functionWidgetData = Gson().toJson(arrayListOf(0, 1, 2, 3))
                SPUtils.getInstance().init("syledor_user")
                    .saveValue("function_widget", functionWidgetData)
            }
            val functionList: ArrayList<Int> = Gson().fromJson(functionWidgetData, object : TypeToken<ArrayList<Int>>() {}.type)
            // Cleared first so that repeated resumes do not stack duplicate shortcut views.
            findViewById<LinearLayout>(R.id.ll_function_widget).removeAllViews()
            for (i: Int in functionList) {
                val view = LayoutInflater.from(this).inflate(R.layout.view_shortcut_function, null)
                view.findViewById<ImageView>(R.id.img_shortcut_function)
                    .setImageBitmap(WidgetConstant.getShortcutFunction(this, i)?.selectedIcon)
                view.findViewById<TextView>(R.id.tv_shortcut_function)
                    .text = WidgetConstant.getShortcutFunction(this, i)?.name
                // This must come before the layoutParams cast below: inflating with a null parent
                // leaves layoutParams null, and addView fills in the LinearLayout's default
                // params.
                findViewById<LinearLayout>(R.id.ll_function_widget).addView(view)

                (view.layoutParams as LinearLayout.LayoutParams).let {
                    // Every shortcut gets the same weight, so spare space along the row is split
                    // evenly; four shortcuts each get a quarter.
                    it.weight = 1F
                    view.layoutParams = it
                }
            }
        }
    }

    private fun setWidgetSearchWord() {
        var searchWordData =
            SPUtils.getInstance().init("syledor_user").getString("widget_search_word", "")
        if (searchWordData.isNullOrEmpty()) {
            // The default is an empty JSON array, so a first visit goes straight to the empty
            // state below.
            searchWordData = Gson().toJson(ArrayList<WidgetSearchWordBean>())
            SPUtils.getInstance().init("syledor_user")
                .saveValue("widget_search_word", searchWordData)
        }
        val searchWordList: ArrayList<WidgetSearchWordBean>? = Gson().fromJson(
            searchWordData,
            object : TypeToken<ArrayList<WidgetSearchWordBean>>() {}.type
        )
        // Both containers are hidden and both columns cleared, so each pass starts from nothing
        // and only one of the two states ends up visible.
        findViewById<LinearLayout>(R.id.ll_search_word).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_empty_search_word).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_search_word_1).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_search_word_2).removeAllViews()
        if (!searchWordList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_search_word).visibility = View.VISIBLE
            // Search words alternate between the two columns
            for (i in searchWordList) {
                val view = LayoutInflater.from(this).inflate(R.layout.view_widget_search_word, null)
                view.findViewById<TextView>(R.id.tv_search_word).text = i.keyWord
                // Even positions go to the first column and odd ones to the second; for words A,
                // B, C the first column holds A and C and the second holds B.
                if (searchWordList.indexOf(i) % 2 == 0) {
                    findViewById<LinearLayout>(R.id.ll_search_word_1).addView(view)
                } else {
                    findViewById<LinearLayout>(R.id.ll_search_word_2).addView(view)
                }
                (view.layoutParams as LinearLayout.LayoutParams).let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Each word view fills its column's width and has a fixed 25dp height.
                    it.height = resources.getDimensionPixelSize(R.dimen.dp_25)
                    view.layoutParams = it
                }
            }
            val view = LayoutInflater.from(this).inflate(R.layout.view_edit_widget_search_word, null)
            // The edit view goes to whichever column gets the next position, which keeps the
            // columns balanced: after three words it goes to the second column, so each column
            // holds two views.
            if (searchWordList.size % 2 == 0) {
                findViewById<LinearLayout>(R.id.ll_search_word_1).addView(view)
            } else {
                findViewById<LinearLayout>(R.id.ll_search_word_2).addView(view)
            }
            (view.layoutParams as LinearLayout.LayoutParams).let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = resources.getDimensionPixelSize(R.dimen.dp_25)
                view.layoutParams = it
            }

        } else {
            // Shown only when the stored list is empty or parses to null.
            findViewById<LinearLayout>(R.id.ll_empty_search_word).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_add_search_word).setOnClickListener {
                fastClickChecked(it)
            }

        }
    }

    fun toAddModel(view: View) {
        fastClickChecked(view)
        val bundle = Bundle()
        bundle.putString("show_title", "")
        bundle.putString("show_url", "http://go.shop.example/article/189")
        // Opens the app module's web page screen, using the show_title and show_url bundle keys;
        // the title is left empty.
        JumpRoutingUtils.jump(
            this,
            RoutingConfig.MODEL_APP,
            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            bundle
        )
    }

    fun toSearchModel(view: View) {
        fastClickChecked(view)
        // Opens the search-word editor; its saved list is drawn by setWidgetSearchWord on the next
        // resume.
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SEARCH_MODULE)

    }

    fun toShortcutFunction(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_SHORTCUT_FUNCTION_MODULE)

    }

}
