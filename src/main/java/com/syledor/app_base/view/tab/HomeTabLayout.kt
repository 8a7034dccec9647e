/*
 * Builds a row of HomeTabView children from label and icon arrays and keeps one highlighted in
 * step with a bound ViewPager. Taps and page changes both end in setSelected, which restores the
 * old tab's default look and gives the new tab its selected colour and icon, a drawable or a
 * Lottie animation. An optional SelectedListener can veto a change. setTabList must run before
 * setSelected or setNumber, which index into its children.
 */
package com.syledor.app_base.view.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.syledor.app_base.R
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.tab.listener.SelectedListener

class HomeTabLayout : FrameLayout {

    /**
     * When set, onSelected is asked before a change is shown; null accepts every change.
     */
    private var listener: SelectedListener? = null

    fun setListener(listener: SelectedListener) {
        this.listener = listener
    }

    private var selectedIndex = -1//当前被选中的条目index
    private var selectedTabMsgColor = ContextCompat.getColor(context, R.color.color_ff65a2)//被选中条目tab字体颜色
    private var defaultTabMsgColor = Color.BLACK//未被选中条目tab字体颜色
    private var modules = emptyArray<String>()
    private var defaultIcons = emptyArray<Int>()
    /**
     * Each entry is an Int drawable resource or a String "assetName,state" naming a Lottie file.
     */
    private var selectedIcons = emptyArray<Any>()//被选择时条目icon
    private lateinit var layout: LinearLayout
    private var viewPager: ViewPager? = null
    /**
     * True only while an approved tap moves the pager, so onPageSelected fired during that call
     * skips a second listener check.
     */
    private var clickSelecting = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    private fun initView(context: Context) {
        layout = LayoutInflater.from(context).inflate(R.layout.tablayout_home, null) as LinearLayout
        addView(layout)
    }

    /**
     * 绑定viewpage
     */
    fun bindViewPager(vp: ViewPager) {
        viewPager = vp
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Swipes arrive here with clickSelecting false and are checked by the listener;
            // without one the page is highlighted directly.
            override fun onPageSelected(position: Int) {
                if (clickSelecting) {
                    setSelected(position)
                    return
                }
                listener?.let {
                    if (it.onSelected(position)) {
                        setSelected(position)
                    }

                } ?: setSelected(position)
            }

        })
    }

    /**
     * 设置选项卡数字
     */
    fun setNumber(index: Int, number: Int) {
        (layout.getChildAt(index) as HomeTabView).setNumber(number)
    }

    /**
     *设置选中选项
     */
    fun setSelected(selectedIndex: Int) {
        // The old tab gets back the default colour, a visible label and its default icon before
        // the index moves.
        if (this.selectedIndex != -1) {
            (layout.getChildAt(this.selectedIndex) as HomeTabView).apply {
                setTabMsgColor(defaultTabMsgColor)//设置文字颜色
                val iconId = defaultIcons[this@HomeTabLayout.selectedIndex]
                setTabMsgVisibility(VISIBLE)
                ContextCompat.getDrawable(context, iconId)?.apply {
                    setTabIcon(this)
                }
            }
        }
        this.selectedIndex = selectedIndex

        (layout.getChildAt(selectedIndex) as HomeTabView).apply {

            // Selected icons apply only with one per default icon; 4 tabs with 3 selected icons
            // keep the default.
            if (selectedIcons.isNotEmpty() && selectedIcons.size == defaultIcons.size) {
                val select = selectedIcons[selectedIndex]
                if (select is Int) ContextCompat.getDrawable(
                    context,
                    select
                )?.apply {
                    setTabIcon(this)
                }
                if (select is String) {
                    // "tab.json,0" gives asset "tab.json" and state "0", which hides the label;
                    // without a comma index 1 throws.
                    val name = select.split(",")[0]
                    val state = select.split(",")[1]
                    if (state == "0") {
                        setTabMsgVisibility(GONE)
                    }
                    val drawable = LottieDrawable()
                    // The composition loads asynchronously, so the check drops a result arriving
                    // after another tab was selected.
                    LottieComposition.Factory.fromAssetFileName(context, name) {
                        if (this@HomeTabLayout.selectedIndex == selectedIndex) {
                            drawable.setComposition(it)
                            setTabIcon(drawable)
                            drawable.playAnimation()
                        }
                    }

                }
            } else {
                ContextCompat.getDrawable(context, defaultIcons[selectedIndex])?.apply {
                    setTabIcon(this)
                }
            }


            setTabMsgColor(selectedTabMsgColor)//设置文字颜色
        }
    }

    /**
     * 设置选中的lottie时icon，如果长度和默认icon不一致则忽略使用默认类型
     */
    fun setSelectedIcons(icons: Array<Any>) {
        selectedIcons = icons
    }

    /**
     * 设置选项卡数据。包含文字文字和icon,大小不一致则toast
     */
    fun setTabList(msgs: Array<String>, icons: Array<Int>) {
        // Resetting selectedIndex to -1 stops the later setSelected(0) restoring a removed child.
        if (layout.childCount > 0) layout.removeAllViews()
        selectedIndex = -1
        defaultIcons = icons
        modules = msgs
        // With unequal lengths no tabs are built and a toast shows, though both arrays are still
        // stored.
        if (msgs.size == icons.size) {
            msgs.forEach { msg ->
                val child = HomeTabView(context)
                child.apply {
                    setNumber(0)
                    setTabMsg(msg)
                    // indexOf returns the first match, so duplicate labels all use the first one's
                    // icon and index.
                    val iconId = icons[msgs.indexOf(msg)]
                    ContextCompat.getDrawable(context, iconId)?.let { icon -> setTabIcon(icon) }
                }
                layout.addView(child)

                // Zero width with weight 1 gives each tab an equal share of the row.
                child.layoutParams = LinearLayout.LayoutParams(
                    0, LayoutParams.MATCH_PARENT, 1.0f
                )

                // A tap moves the pager without animation and the page callback then highlights
                // the tab; a rejected index changes nothing.
                child.setOnClickListener {
                    listener?.let {
                        if (it.onSelected(msgs.indexOf(msg))) {
                            clickSelecting = true
                            viewPager?.setCurrentItem(msgs.indexOf(msg), false)
                            clickSelecting = false
                        }
                    } ?: viewPager?.setCurrentItem(msgs.indexOf(msg), false)
                }
            }

            // The first tab starts highlighted without consulting the listener or the pager's
            // current page.
            setSelected(0)
        } else {
            Toaster.showCenter("tab的长度和icon的长度不匹配，检查一下后再操作")
        }
    }

    /**
     * Only later setSelected calls use these; tabs already drawn keep their colours.
     */
    fun setTabMsgColor(defaultTabMsgColor: Int, selectedTabMsgColor: Int) {
        this.defaultTabMsgColor = defaultTabMsgColor
        this.selectedTabMsgColor = selectedTabMsgColor
    }
}
