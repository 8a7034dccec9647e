/*
 * Shows a Monday-first sign-in calendar one month at a time, with daily reward text, a
 * cumulative-activity section with up to three reward gears, and remedy sign-in from calendar
 * cells. initData fetches the sign detail, fills the header and activity views, and calls
 * initCalendar. initCalendar builds the month grid into dateList and dataMap, then requests that
 * date range and merges special days, remedy ranges and sign records into the cells before handing
 * the list to the adapter. mCalender and current hold the shown month, limited to one month either
 * side of the starting one. initView must create the adapter before initCalendar runs, because
 * initCalendar dereferences it with !!.
 */
package com.syledor.lib_home.activity.signin

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.home.CalendarDayBean
import com.syledor.app_base.http.bean.home.SignDetailBean
import com.syledor.app_base.http.bean.home.SignDetailCalendarBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.radiu.RadiusRelativeLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.activity.signin.adapter.SignInCalendarAdapter
import com.syledor.lib_home.activity.signin.bean.CalendarBean
import com.syledor.lib_home.activity.signin.dialog.RemedySignInDialog
import com.syledor.lib_home.activity.signin.dialog.SignInPrizeDialog
import com.syledor.lib_home.activity.signin.dialog.SignInTipDialog
import com.syledor.lib_home.databinding.ActivitySignInBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 页面名称 签到
 */
class SignInActivity : BaseMvvmActivity() {

    /**
     * Created in bindingLayout; later used to pass this activity to the layout and to toggle the
     * third reward gear.
     */
    private lateinit var binding: ActivitySignInBinding

    /**
     * Month cursor for the calendar, moved only by preCalendar and nextCalendar; initCalendar
     * clones it, so building the grid never shifts it.
     */
    private val mCalender: Calendar = Calendar.getInstance()

    /**
     * Offset in months from the starting month, kept in -1..1 by the guards in preCalendar and
     * nextCalendar, so only the previous, starting and next months can be shown.
     */
    private var current: Int = 0

    /**
     * Latest non-null sign detail, null until the first signDetail response arrives; the remedy,
     * preview and claim handlers do nothing while it is null.
     */
    var signDetailBean: SignDetailBean? = null

    /**
     * Grid cells in display order, Monday first; rebuilt from empty on every initCalendar call.
     */
    private val dateList = ArrayList<CalendarBean>()

    /**
     * The same cells keyed by their yyyy-MM-dd string, so server dates can be matched to cells;
     * each grid day is distinct, so no key repeats within one build.
     */
    private val dataMap = HashMap<String, CalendarBean>()

    var adapter: SignInCalendarAdapter? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        // Exposes this activity to the layout binding so layout expressions can reference it.
        binding.setActivity(this)
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every request below goes through homeModel?., so if this assignment had not run they
        // would be skipped without error.
        homeModel = HomeModel()
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    @SuppressLint("NewApi")
    override fun initView() {
        adapter = SignInCalendarAdapter()
        // The grid sits inside the NestedScrollView, so it scrolls with the page rather than on
        // its own.
        findViewById<RecyclerView>(R.id.rv_sign_in_list).isNestedScrollingEnabled = false
        // Seven columns, one per weekday, matching the Monday-first order built in initCalendar.
        findViewById<RecyclerView>(R.id.rv_sign_in_list).layoutManager =
            GridLayoutManager(this, 7)
        findViewById<RecyclerView>(R.id.rv_sign_in_list).adapter = adapter
        // Only clicks on the remedy view inside a cell reach the child-click listener below.
        adapter!!.addChildClickViewIds(R.id.tv_sign_in_day_remedy)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            fastClickChecked(view)
            when (view.id) {
                R.id.tv_sign_in_day_remedy -> {
                    if (signDetailBean == null) return@setOnItemChildClickListener
                    // Number of remedy cards left; shown in the dialog and required to be above
                    // zero before a request is sent.
                    val number = signDetailBean?.card_signing!!.toInt()
                    RemedySignInDialog(this)
                        .builder()!!
                        .setCancelable(false)!!
                        .setCanceledOnTouchOutside(false)!!
                        .setContent(number, true)!!
                        .setEvent(object : RemedySignInDialog.SelectorListener {
                            override fun ok() {
                                // With zero cards, confirming the dialog sends nothing.
                                if (number > 0) {
                                    // Asks for a supplementary sign on the tapped cell's date,
                                    // whose key is the yyyy-MM-dd string built in initCalendar.
                                    homeModel?.supplementSign(
                                        signDetailBean!!.activity!!.id,
                                        adapter!!.data[position].key,
                                        { bean ->
                                            if (!bean?.special_sign_activity_msg.isNullOrEmpty()) {
                                                // A special activity message replaces the award
                                                // dialog, and in this branch neither the detail nor
                                                // the calendar is reloaded.
                                                Toaster.showCenter(
                                                    bean?.special_sign_activity_msg.toString()
                                                )
                                            } else {
                                                // On a normal success the award dialog opens and
                                                // both detail and grid reload, so the card count and
                                                // the cell's signed state update.
                                                SignInTipDialog(this@SignInActivity)
                                                    .builder()!!
                                                    .setContent(bean!!.sign_award_img)!!
                                                    .setContentMSG(
                                                        bean.integral?.award_type.toString(),
                                                        bean.integral?.award.toString()
                                                    )!!
                                                    .setCancelable(false)!!
                                                    .setCanceledOnTouchOutside(false)!!
                                                    .show()
                                                initData()
                                                initCalendar()
                                            }
                                        }, { _, _ ->
                                            RemedySignInDialog(this@SignInActivity)
                                                .builder()!!
                                                .setCancelable(false)!!
                                                .setCanceledOnTouchOutside(false)!!
                                                .setContent(number, false)!!
                                                .setEvent(object : RemedySignInDialog.SelectorListener {
                                                    override fun ok() {
                                                    }

                                                    override fun cancel() {
                                                    }
                                                })!!
                                                .show()
                                        })
                                }
                            }

                            override fun cancel() {

                            }

                        })!!
                        .show()
                }
            }
        }
        // The title bar starts as fully transparent white and is faded in by the scroll listener
        // below.
        findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(Color.argb(0, 255, 255, 255))
        findViewById<NestedScrollView>(R.id.nsv_content).setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The bar's own height is the scroll distance over which it fades from clear
                    // to opaque.
                    val height = findViewById<LinearLayout>(R.id.ll_bar).height
                    when {
                        // At or above the top of the content, the bar is fully transparent.
                        scrollY <= 0 -> {
                            findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(
                                Color.argb(0, 255, 255, 255)
                            )
                        }
                        // Alpha grows linearly with scroll; with a 200 px bar and scrollY 50,
                        // scale is 0.25 and alpha is (255 * 0.25).toInt() = 63. If the height is 0
                        // this range is empty, so any positive scroll goes straight to opaque and
                        // no division by zero occurs.
                        scrollY in 1 until height -> {
                            val scale: Float = scrollY.toFloat() / height
                            val alpha = (255 * scale).toInt()
                            findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(
                                Color.argb(
                                    alpha, 255, 255,
                                    255
                                )
                            )
                        }
                        else -> {
                            // Once scrolled the bar's full height or more, it stays fully opaque
                            // white.
                            findViewById<LinearLayout>(R.id.ll_bar).setBackgroundColor(
                                Color.argb(
                                    255, 255, 255,
                                    255
                                )
                            )
                        }
                    }
                }

            })
    }

    override fun onResume() {
        super.onResume()
        val layoutParams =
            findViewById<View>(R.id.v_bar).layoutParams
        // Sizes the spacer view to the status bar height on every resume, so content under the
        // immersive status bar starts below it.
        layoutParams.height = statusBarHeight
        findViewById<View>(R.id.v_bar).layoutParams = layoutParams
    }

    override fun initData() {
        super.initData()
        // The loading indicator is hidden only inside the success callback passed to signDetail.
        showLoading()
        homeModel?.signDetail({ bean ->
            hiddenLoading()
            if (bean != null) {
                // The grid is rebuilt before signDetailBean is replaced; initCalendar does not
                // read signDetailBean, so this order has no effect on the grid.
                initCalendar()
                signDetailBean = bean
                Glide.with(this)
                    .load(bean.bg_img)
                    .into(findViewById<ImageView>(R.id.img_sign_in_header_bg))
                // Reward label: award_type "1" shows "+ award" with the icon; any other type shows
                // the coupon text and hides the icon. With no integral, basic_integral is shown
                // and the icon's visibility is left unchanged.
                if (bean.integral != null) {
                    if (bean.integral!!.award_type == "1") {
                        findViewById<TextView>(R.id.tv_sign_in_rewards).text =
                            "+ ${bean.integral!!.award}"
                        findViewById<ImageView>(R.id.img_sign_in_rewards).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_sign_in_rewards).text = "+ 优惠券"
                        findViewById<ImageView>(R.id.img_sign_in_rewards).visibility = View.GONE
                    }
                } else {
                    findViewById<TextView>(R.id.tv_sign_in_rewards).text =
                        "+ ${bean.basic_integral}"
                }
                // The listener is set again on every load, so it always opens the rule_url of the
                // latest response, with an empty title.
                findViewById<RadiusTextView>(R.id.rtv_guide).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("show_title", "")
                    bundle.putString("show_url", bean.rule_url)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle
                    )
                }
                // A special activity message takes priority; the award dialog appears only when
                // there is no such message and today_sign_status is true.
                if (!bean.special_sign_activity_msg.isNullOrEmpty()) {
                    Toaster.showCenter(bean.special_sign_activity_msg)
                } else if (bean.integral != null && bean.integral!!.today_sign_status) {
                    SignInTipDialog(this)
                        .builder()!!
                        .setContent(bean.sign_award_img)!!
                        .setContentMSG(bean.integral!!.award_type, bean.integral!!.award)!!
                        .setCancelable(false)!!
                        .setCanceledOnTouchOutside(false)!!
                        .show()
                }
                // The whole cumulative-activity section is shown only when the response has an
                // activity and is hidden otherwise.
                if (bean.activity != null) {
                    findViewById<LinearLayout>(R.id.ll_total_sign_in_number).visibility =
                        View.VISIBLE
                    findViewById<RadiusRelativeLayout>(R.id.rrl_sign_in_activity).visibility =
                        View.VISIBLE

                    // Html.fromHtml applies the font color tag so the card count is drawn in red
                    // inside the label.
                    findViewById<TextView>(R.id.tv_card_signing).text =
                        Html.fromHtml("活动补签卡: <font color=\"#FF3723\">${bean.card_signing}</font>张")
                    // The small subtitle is shown only when show_tiny_title is exactly "1".
                    if (bean.activity!!.show_tiny_title == "1") {
                        findViewById<TextView>(R.id.tv_sign_in_card_title_2).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.tv_sign_in_card_title_2).text =
                            bean.activity!!.tiny_title
                    } else {
                        findViewById<TextView>(R.id.tv_sign_in_card_title_2).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_total_sign_in_number).text = Html.fromHtml(
                        "${bean.activity!!.start_time}-${bean.activity!!.end_time} :" +
                                " 您已累计签到<font color=\"#FF3723\">${bean.activity!!.total_sign}天</font>"
                    )
                    // The third gear is made visible only when reward_gear is "3"; its views are
                    // filled in only in that case too.
                    binding.setShowThirdGear(bean.activity!!.reward_gear == "3")
                    Glide.with(this)
                        .load(bean.activity!!.first_gear_img)
                        .into(findViewById<ImageView>(R.id.img_activity_gear_1_cover))
                    findViewById<RadiusTextView>(R.id.rtv_activity_gear_1_title).text =
                        Html.fromHtml("累计签到<font color=\"#FF3723\">${bean.activity!!.first_gear}天</font>")
                    // Gears one and two are always filled; each button takes its state from the
                    // matching *_is_get string.
                    setActivityGearBt(
                        findViewById(R.id.tv_activity_gear_1_bt),
                        bean.activity!!.first_gear_is_get
                    )
                    Glide.with(this)
                        .load(bean.activity!!.second_gear_img)
                        .into(findViewById<ImageView>(R.id.img_activity_gear_2_cover))
                    findViewById<RadiusTextView>(R.id.rtv_activity_gear_2_title).text =
                        Html.fromHtml("累计签到<font color=\"#FF3723\">${bean.activity!!.second_gear}天</font>")
                    setActivityGearBt(
                        findViewById(R.id.tv_activity_gear_2_bt),
                        bean.activity!!.second_gear_is_get
                    )
                    if (bean.activity!!.reward_gear == "3") {
                        Glide.with(this)
                            .load(bean.activity!!.third_gear_img)
                            .into(findViewById<ImageView>(R.id.img_activity_gear_3_cover))
                        findViewById<RadiusTextView>(R.id.rtv_activity_gear_3_title).text =
                            Html.fromHtml("累计签到<font color=\"#FF3723\">${bean.activity!!.third_gear}天</font>")
                        setActivityGearBt(
                            findViewById(R.id.tv_activity_gear_3_bt),
                            bean.activity!!.third_gear_is_get
                        )
                    }

                } else {
                    findViewById<LinearLayout>(R.id.ll_total_sign_in_number).visibility = View.GONE
                    findViewById<RadiusRelativeLayout>(R.id.rrl_sign_in_activity).visibility =
                        View.GONE
                }
            }
        })
    }

    /**
     * Maps a gear state to its button: "0" means too few sign-ins (disabled), "1" means claimable
     * (enabled), "2" means already claimed (disabled); any other value leaves the view as it was.
     */
    private fun setActivityGearBt(view: TextView, state: String) {
        when (state) {
            "0" -> {
                view.text = "签到不足"
                view.setBackgroundResource(R.drawable.icon_sign_in_unclaim_reward_bg)
                view.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                view.isEnabled = false
            }
            "1" -> {
                view.text = "立即领取"
                view.setBackgroundResource(R.drawable.icon_sign_in_receive_reward_bg)
                view.setTextColor(ContextCompat.getColor(this, R.color.text_color_6))
                view.isEnabled = true
            }
            "2" -> {
                view.text = "已领取"
                view.setBackgroundResource(R.drawable.icon_sign_in_unclaim_reward_bg)
                view.setTextColor(ContextCompat.getColor(this, R.color.text_color_3))
                view.isEnabled = false
            }
        }
    }

    /**
     * Opens the points mall page through the app's routing table.
     */
    fun toIntegralMall(view: View) {
        fastClickChecked(view)
        JumpRoutingUtils.jump(this, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_INTEGRAL_MALL)
    }

    /**
     * Opens a preview of the chosen gear's awards; type 0 selects the first gear, 1 the second,
     * and any other value the third. Reads signDetailBean.activity with !!.
     */
    fun previewPrize(view: View, type: Int) {
        fastClickChecked(view)
        if (signDetailBean != null) {
            val data = when (type) {
                0 -> {
                    signDetailBean!!.activity!!.first_gear_award
                }
                1 -> {
                    signDetailBean!!.activity!!.second_gear_award
                }
                else -> {
                    signDetailBean!!.activity!!.third_gear_award
                }
            }
            // Passes true to setContent, while getPrize passes false for the same dialog after a
            // successful claim.
            SignInPrizeDialog(this).builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setContent(true, data)!!
                .show()
        }
    }

    /**
     * Claims a gear's award; the request sends the 1-based gear number, so type 0 is sent as "1".
     */
    fun getPrize(view: View, type: Int) {
        fastClickChecked(view)
        if (signDetailBean != null) {
            homeModel?.getSignAward(signDetailBean!!.activity!!.id, (type + 1).toString(), {
                val data = when (type) {
                    0 -> {
                        signDetailBean!!.activity!!.first_gear_award
                    }
                    1 -> {
                        signDetailBean!!.activity!!.second_gear_award
                    }
                    else -> {
                        signDetailBean!!.activity!!.third_gear_award
                    }
                }
                // On success the awards of the claimed gear are shown, then the detail and grid
                // reload so the button turns to its claimed state.
                SignInPrizeDialog(this).builder()!!
                    .setCancelable(true)!!
                    .setCanceledOnTouchOutside(true)!!
                    .setContent(false, data)!!
                    .show()
                initData()
                initCalendar()
            })
        }
    }

    fun preCalendar(view: View) {
        fastClickChecked(view)
        // Stops at one month before the starting month.
        if (current > -1) {
            current--
            mCalender.add(Calendar.MONTH, -1)
            initCalendar()
        }
    }

    fun nextCalendar(view: View) {
        fastClickChecked(view)
        // Stops at one month after the starting month.
        if (current < 1) {
            current++
            mCalender.add(Calendar.MONTH, 1)
            initCalendar()
        }
    }

    /**
     * Rebuilds the calendar grid for the month in mCalender and fills it from the server; each
     * call discards all previous cells.
     */
    fun initCalendar() {
        // The adapter is emptied and redrawn before the new month loads, so the old month is not
        // shown while the request is pending.
        adapter!!.data.clear()
        adapter!!.notifyDataSetChanged()
        dataMap.clear()
        dateList.clear()
        findViewById<TextView>(R.id.tv_sign_in_data_title).text =
            SimpleDateFormat("yyyy - MM").format(mCalender.time)
        val thisDate = mCalender.clone() as Calendar

        // Number of days in the shown month, e.g. 29 for a leap-year February; lastDay below reads
        // the same number back from the date.
        val avg = thisDate.getActualMaximum(Calendar.DATE) // 该月天数
        thisDate.set(Calendar.DAY_OF_MONTH, avg)
        val lastDay = thisDate.time.date //  该月最后一天是几号
        thisDate.set(Calendar.DAY_OF_MONTH, 1)  // 改成第一号
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; subtracting 2 gives Monday = 0 through
        // Saturday = 5, and Sunday's -1 becomes 6. The result is the count of leading cells taken
        // from the previous month.
        var firstWeek = if (thisDate.get(Calendar.DAY_OF_WEEK) - 2 < 0) 6
        else thisDate.get(Calendar.DAY_OF_WEEK) - 2

        // Moves back to the Monday that opens the first row, so the grid starts on a Monday.
        thisDate.add(
            Calendar.DATE,
            -firstWeek
        )  // 减法方式得到该月第一天是星期一还是星期天（星期一的值为0）
        // Picks 4, 5 or 6 rows. A 31-day month starting on Saturday gives 5 + 31 = 36, so 42
        // cells; a 30-day month starting on Wednesday gives 2 + 30 = 32, so 35; a 28-day month
        // starting on Monday gives 28, so 28 cells.
        val count = if ((firstWeek + lastDay) > 35) 42 else if ((firstWeek + lastDay) > 28) 35 else 28

        for (i in 0 until count) {

            val format = SimpleDateFormat("yyyy-MM-dd")
            // The deprecated getters return years since 1900 and a 0-based month, which this
            // deprecated Date constructor takes in the same form, giving that day at midnight.
            val p = Date(
                thisDate.time.year,
                thisDate.time.month,
                thisDate.time.date
            )
            val formatDate = format.format(p)
            // Cell label is the day of month as text; today's cell is relabelled after the
            // response.
            val calendarName = thisDate.time.date.toString()
            val week = CalendarDayBean(calendarName)
            val calendarBean = CalendarBean(formatDate, week, thisDate.time)
            dateList.add(calendarBean)
            dataMap[formatDate] = calendarBean
            thisDate.apply {
                add(Calendar.DATE, 1)
            }
        }
        // Requests calendar data for exactly the visible range, from the first cell's key to the
        // last one's.
        homeModel?.signDetailCalendar(
            dateList[0].key,
            dateList.last().key,
            { bean: SignDetailCalendarBean? ->
                if (bean != null) {
                    findViewById<TextView>(R.id.tv_continuous_check_in_number).text =
                        bean.continuous_sign_in
                    // Special days are matched by their sign_date key; dates outside the grid find
                    // no cell and are skipped.
                    bean.special_date.forEach {
                        dataMap[it.sign_date]?.let { day -> day.calendarDayBean!! }?.also { select ->
                            select.special_state = true
                            select.special_id = it.special_id
                            select.sign_date = it.sign_date
                            select.type = it.type
                            select.award = it.award
                            select.award_img = it.award_img
                            select.not_sign_img = it.not_sign_img
                            select.sign_img = it.sign_img
                        }
                    }
                    // Each total_list entry is an activity range whose start_time and end_time are
                    // in seconds, hence the * 1000 when comparing them with millisecond dates.
                    bean.total_list.forEach {
                        val day = TimeUtils.getStringToDate(
                            bean.today_date, "yyyy年MM月dd日"
                        )
                        val startTime =
                            TimeUtils.getDateToString((it.start_time).toLong())
                        val endTime = TimeUtils.getDateToString((it.end_time).toLong())
                        val startDay = dataMap[startTime]
                        val endDay = dataMap[endTime]
                        // If the range starts after the grid's first day, marking starts at the
                        // start day's cell; otherwise it is clamped to index 0. indexOf gives -1
                        // when the start day is not in the grid.
                        var indexStart = if (it.start_time.toLong() * 1000 > TimeUtils.getStringToDate(
                                dateList[0].key, "yyyy-MM-dd"
                            )
                        ) {
                            dateList.indexOf(startDay)
                        } else {
                            0
                        }
                        // If the range ends after the grid's last day, marking is clamped to the
                        // last cell; otherwise it ends at the end day's cell, or -1 if that day is
                        // not in the grid.
                        val indexEnd: Int = if (it.end_time.toLong() * 1000 > TimeUtils.getStringToDate(
                                dateList.last().key, "yyyy-MM-dd"
                            )
                        ) {
                            dateList.size - 1
                        } else {
                            dateList.indexOf(endDay)
                        }
                        // When the start index is past the end index, no cell in this grid is
                        // marked for that range.
                        if (indexStart <= indexEnd) {
                            while (true) {
                                val indexI = indexStart++
                                if (indexI >= 0) {
                                    val date = dateList[indexI]
                                    date.calendarDayBean!!.id = it.id
                                    date.calendarDayBean!!.bg_img = it.bg_img
                                    // A cell can be remedied only if today lies strictly inside
                                    // the activity range and the cell's date is on or before
                                    // today. For a range from the 1st to the 20th with today the
                                    // 10th, cells up to the 10th get the flag and the 11th onward
                                    // do not.
                                    if (day > it.start_time.toLong() * 1000 && day < it.end_time.toLong() * 1000 &&
                                        TimeUtils.getStringToDate(date.key, "yyyy-MM-dd") <= day
                                    ) {
                                        date.calendarDayBean!!.remedy = true
                                    }
                                }
                                // Checked after the current index is handled, so the end cell is
                                // included in the range.
                                if (indexI == indexEnd) break
                            }
                        }
                    }
                    // Sign records are applied after special days, so on a day in both lists the
                    // record's sign_date and award overwrite the special values.
                    bean.sign_record.forEach {
                        dataMap[it.sign_date]?.let { day -> day.calendarDayBean!! }?.also { select ->
                            select.sign_state = true
                            select.record_id = it.record_id
                            select.sign_date = it.sign_date
                            select.award_type = it.award_type
                            select.award = it.award
                            select.created_at = it.created_at
                            select.user_id = it.user_id
                            select.special_type = it.special_type
                        }
                    }
                    // today_date is parsed to milliseconds and divided by 1000 because
                    // getDateToString takes seconds, as with start_time above; the result is
                    // looked up in dataMap.
                    val todayStr = TimeUtils.getDateToString(
                        TimeUtils.getStringToDate(
                            bean.today_date,
                            "yyyy年MM月dd日"
                        ) / 1000
                    )
                    // Today's cell shows the text "今天" instead of its day number, and only when
                    // today falls within the grid.
                    dataMap[todayStr]?.calendarDayBean?.name = "今天"
                    // The adapter gets the finished list only after all three merges, so it never
                    // shows partly merged cells.
                    adapter!!.setNewInstance(dateList)
                    adapter!!.notifyDataSetChanged()
                }
            })

    }

}
