/*
 * Builds the RemoteViews for two home-screen widgets from preferences saved under "syledor_user":
 * a search widget listing saved search words and a shortcut widget showing up to four chosen
 * functions. Callers pass a function that turns a type code and an optional Bundle into the
 * PendingIntent for a click, so this object only decides which code each view gets: 100 for the
 * edit or settings entry, 99 for the search bar, 101 and up for keyword slots, and a bean's state
 * for shortcuts. Shortcut beans live in a shared map that getShortcutFunction fills on first use,
 * and both lookups reuse it.
 */
package com.syledor.app_base.widget

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.R
import com.syledor.app_base.http.bean.me.WidgetSearchWordBean
import com.syledor.app_base.http.bean.me.WidgetShortcutFunctionBean
import com.syledor.data_base.utils.SPUtils

object WidgetConstant {
    /**
     * Cache of shortcut beans keyed 0 to 6. It stays empty until getShortcutFunction(context)
     * fills it, and after that every lookup reads the same decoded bitmaps.
     */
    private val shortcutFunction = HashMap<Int, WidgetShortcutFunctionBean>()

    /**
     * Returns a fresh search-widget layout. Each call resets every keyword slot, so views from an
     * earlier word list never carry over.
     */
    fun getSearchViews(context: Context, getOpenPendingIntent: (context: Context, type: Int, bundle: Bundle?) -> PendingIntent?): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.search_widget)

        //设置快捷键背景
        rv.setImageViewResource(R.id.img_layout_bg, R.drawable.widget_bg)
        rv.setImageViewResource(R.id.img_line, R.color.color_widget_search_line)
        rv.setTextColor(R.id.tv_search, ContextCompat.getColor(context, R.color.color_widget_function_tv));
        // The search icon goes on the left of the text and the app logo on the right.
        rv.setTextViewCompoundDrawables(R.id.tv_search, R.mipmap.icon_widget_search_red, 0, R.mipmap.icon_widget_app_logo, 0)

        SPUtils.getInstance().init(context)
        var searchWord = SPUtils.getInstance().init("syledor_user").getString("widget_search_word", "")
        // A missing or empty preference is replaced by the JSON of an empty list and saved, so the
        // next read parses to an empty list and lands in the empty-state branch.
        if (searchWord.isNullOrEmpty()) {
            searchWord = Gson().toJson(ArrayList<WidgetSearchWordBean>())
            SPUtils.getInstance().init("syledor_user").saveValue("widget_search_word", searchWord)
        }

        var word: ArrayList<WidgetSearchWordBean>? = null
        word = Gson().fromJson(searchWord, object : TypeToken<ArrayList<WidgetSearchWordBean>>() {}.type)
        // Both containers are hidden first, and the branch below turns on exactly one of them.
        rv.setViewVisibility(R.id.ll_search_word, View.GONE)
        rv.setViewVisibility(R.id.ll_empty_search_word, View.GONE)
        if (word.isNullOrEmpty()) {
            rv.setViewVisibility(R.id.ll_empty_search_word, View.VISIBLE)
            // Type 100 with no bundle is the same call the edit entry makes, so adding the first
            // word and editing later open the same target.
            rv.setOnClickPendingIntent(R.id.tv_add_search_word, getOpenPendingIntent(context, 100, null))
        } else {
            rv.setViewVisibility(R.id.ll_search_word, View.VISIBLE)
            // Eight slots laid out left and right in four rows. Words fill them in list order.
            val keywordId = arrayListOf(R.id.tv_l_keyword_1,
                    R.id.tv_r_keyword_1,
                    R.id.tv_l_keyword_2,
                    R.id.tv_r_keyword_2,
                    R.id.tv_l_keyword_3,
                    R.id.tv_r_keyword_3,
                    R.id.tv_l_keyword_4,
                    R.id.tv_r_keyword_4)
            // All slots start invisible with no click handler, so slots after the edit entry stay
            // blank and do nothing when tapped.
            for (id in keywordId) {
                rv.setViewVisibility(id, View.INVISIBLE)
                rv.setOnClickPendingIntent(id, null)
            }
            // Only the first seven words are shown, so the last slot stays free for the edit entry.
            for (bean in word!!.take(keywordId.size - 1)) {
                // The slot comes from the word's position in the list. The click code is that slot
                // index plus 101, so the first word gets 101 and the seventh gets 107.
                val keywordViewId = keywordId[word.indexOf(bean)]
                rv.setViewVisibility(keywordViewId, View.VISIBLE)
                rv.setTextViewText(keywordViewId, bean.keyWord)
                rv.setTextColor(keywordViewId, ContextCompat.getColor(context, R.color.color_widget_function_tv));
                // The bundle passes the word and its site to getOpenPendingIntent along with the
                // slot code.
                val bundle = Bundle()
                bundle.putString("keyword", bean.keyWord)
                bundle.putString("site", bean.site)
                rv.setOnClickPendingIntent(keywordViewId, getOpenPendingIntent(
                        context, keywordId.indexOf(keywordViewId) + 101, bundle))
            }
            // The edit entry sits right after the last shown word and is capped at the final slot:
            // with 3 words it takes index 3 (tv_r_keyword_2), and with 7 or more it takes index 7
            // (tv_r_keyword_4).
            val customId = keywordId[minOf(word.size, keywordId.size - 1)]
            rv.setViewVisibility(customId, View.VISIBLE)
            rv.setTextViewText(customId, "编辑搜索偏好")
            rv.setTextColor(customId, ContextCompat.getColor(context, R.color.color_ff6a5b));
            // Only the edit entry gets the accent color and a right-hand arrow, which sets it
            // apart from the keyword slots.
            rv.setTextViewCompoundDrawables(customId, 0, 0, R.mipmap.icon_widget_arrow, 0)
            rv.setOnClickPendingIntent(customId, getOpenPendingIntent(context, 100, null))

        }
        return rv
    }

    /**
     * Looks up one shortcut bean, filling the cache first if it is empty. An index outside 0 to 6
     * returns null.
     */
    fun getShortcutFunction(context: Context, index: Int): WidgetShortcutFunctionBean? {
        if (shortcutFunction.isEmpty()) {
            getShortcutFunction(context)
        }
        return shortcutFunction[index]
    }

    /**
     * Returns the shortcut-widget layout: the search bar opens type 99, both settings views open
     * type 100, and up to four slots are filled from the saved function list.
     */
    fun getViews(context: Context, getOpenPendingIntent: (context: Context, type: Int?) -> PendingIntent?): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.shortcut_function_widget)
        //声明点击事件和对应的点击跳转activity
        rv.setOnClickPendingIntent(R.id.rl_search, getOpenPendingIntent(context, 99))
        rv.setOnClickPendingIntent(R.id.img_setting, getOpenPendingIntent(context, 100))
        rv.setOnClickPendingIntent(R.id.tv_setting, getOpenPendingIntent(context, 100))
        //设置快捷键背景
        rv.setImageViewResource(R.id.img_layout_bg, R.drawable.widget_bg)
        rv.setImageViewResource(R.id.icon_widget_app_logo, R.mipmap.icon_widget_app_logo)
        rv.setImageViewResource(R.id.img_setting, R.mipmap.icon_widget_setting)
        rv.setImageViewResource(R.id.img_search_bg, R.drawable.bg_widget_search)

        SPUtils.getInstance().init(context)
        var functionString = SPUtils.getInstance().init("syledor_user").getString("function_widget", "")
        // When nothing is saved, the default selection of functions 0 through 3 is written back,
        // so later reads see the same four.
        if (functionString.isNullOrEmpty()) {
            functionString = Gson().toJson(arrayListOf(0, 1, 2, 3))
            SPUtils.getInstance().init("syledor_user").saveValue("function_widget", functionString)
        }
        // Each entry is a key into the shortcut map, and its position picks the slot: [5, 0] shows
        // entry 5 in slot 0 and entry 0 in slot 1, and slots 2 and 3 keep whatever the layout
        // defines.
        val functionList = Gson().fromJson<ArrayList<Int>>(functionString, object : TypeToken<ArrayList<Int>>() {}.type)
        if (functionList.size > 0) {
            // Only the first four entries are used. A key with no bean gives a null bitmap, a null
            // name, and a null click type passed to getOpenPendingIntent.
            rv.setImageViewBitmap(R.id.img_shortcut_function_0, getShortcutFunction(context, functionList[0])?.selectedIcon)
            rv.setTextViewText(R.id.tv_shortcut_function_0, getShortcutFunction(context, functionList[0])?.name)
            rv.setTextColor(R.id.tv_shortcut_function_0, ContextCompat.getColor(context, R.color.color_widget_function_tv));
            rv.setOnClickPendingIntent(R.id.ll_shortcut_function_0, getOpenPendingIntent(context, getShortcutFunction(context, functionList[0])?.state))
        }
        if (functionList.size > 1) {
            rv.setImageViewBitmap(R.id.img_shortcut_function_1, getShortcutFunction(context, functionList[1])?.selectedIcon)
            rv.setTextViewText(R.id.tv_shortcut_function_1, getShortcutFunction(context, functionList[1])?.name)
            rv.setTextColor(R.id.tv_shortcut_function_1, ContextCompat.getColor(context, R.color.color_widget_function_tv));
            rv.setOnClickPendingIntent(R.id.ll_shortcut_function_1, getOpenPendingIntent(context, getShortcutFunction(context, functionList[1])?.state))
        }
        if (functionList.size > 2) {
            rv.setImageViewBitmap(R.id.img_shortcut_function_2, getShortcutFunction(context, functionList[2])?.selectedIcon)
            rv.setTextViewText(R.id.tv_shortcut_function_2, getShortcutFunction(context, functionList[2])?.name)
            rv.setTextColor(R.id.tv_shortcut_function_2, ContextCompat.getColor(context, R.color.color_widget_function_tv));
            rv.setOnClickPendingIntent(R.id.ll_shortcut_function_2, getOpenPendingIntent(context, getShortcutFunction(context, functionList[2])?.state))
        }
        if (functionList.size > 3) {
            rv.setImageViewBitmap(R.id.img_shortcut_function_3, getShortcutFunction(context, functionList[3])?.selectedIcon)
            rv.setTextViewText(R.id.tv_shortcut_function_3, getShortcutFunction(context, functionList[3])?.name)
            rv.setTextColor(R.id.tv_shortcut_function_3, ContextCompat.getColor(context, R.color.color_widget_function_tv));
            rv.setOnClickPendingIntent(R.id.ll_shortcut_function_3, getOpenPendingIntent(context, getShortcutFunction(context, functionList[3])?.state))
        }
        return rv
    }

    /**
     * Fills the cache with seven beans only when it is empty. Each bean gets a display name, a
     * state equal to its key, and two bitmaps decoded from the paired icon and _un icon resources.
     * It returns the shared map itself, so changes made by a caller affect every later lookup.
     */
    fun getShortcutFunction(context: Context): HashMap<Int, WidgetShortcutFunctionBean> {
        if (shortcutFunction.isEmpty()) {
            shortcutFunction[0] = WidgetShortcutFunctionBean("历史记录",
                    0,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_0),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_0_un))
            shortcutFunction[1] = WidgetShortcutFunctionBean("我的收藏",
                    1,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_1),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_1_un))
            shortcutFunction[2] = WidgetShortcutFunctionBean("我的订单",
                    2,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_2),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_2_un))
            shortcutFunction[3] = WidgetShortcutFunctionBean("拼团广场",
                    3,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_3),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_3_un))
            shortcutFunction[4] = WidgetShortcutFunctionBean("积分商城",
                    4,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_4),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_4_un))
            shortcutFunction[5] = WidgetShortcutFunctionBean("购物车",
                    5,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_5),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_5_un))
            shortcutFunction[6] = WidgetShortcutFunctionBean("随心购",
                    6,
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_6),
                    BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_shortcut_function_6_un))
        }
        return shortcutFunction
    }
}
