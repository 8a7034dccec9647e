/*
 * Converts between date strings, Unix seconds and epoch milliseconds with SimpleDateFormat, and
 * builds Chinese display labels for timestamps. getTimeShowString compares a timestamp against
 * local midnights and passes same-day or later values to getTodayTimeBucket(Date). The year,
 * month, hour, minute, second and day properties each read a fresh Calendar. Parsing failures
 * differ: dateTimeStamp returns an empty string, while getStringToDate returns the current time.
 */
package com.syledor.app_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * Returns whole Unix seconds as a string, because integer division drops milliseconds: a parse
     * result of 1,700,000,123,456 ms gives "1700000123". Any exception from building the formatter
     * or parsing is printed and yields "".
     */
    fun dateTimeStamp(
        dateString: String?, pattern: String? = "yyyy/MM/dd HH:mm"
    ): String? {
        try {
            val simpleDateFormat = SimpleDateFormat(pattern)
            val date = simpleDateFormat.parse(dateString)
            val time = date.time / 1000
            return time.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * Takes seconds and scales them to milliseconds, so 86,400 becomes 86,400,000, before
     * formatting in the default time zone.
     */
    fun getDateToString(seconds: Long): String {
        val date = Date(seconds * 1000)
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    fun getDateToString(seconds: Long, rules: String): String {
        val date = Date(seconds * 1000)
        return SimpleDateFormat(rules).format(date)
    }


    /**
     * Takes milliseconds, not seconds. A one-argument call resolves here, because Kotlin prefers
     * the overload that needs no default arguments.
     */
    fun getTimeString(millis: Long): String? {
        return SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(millis))
    }


    fun getTimeString(millis: Long, format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")): String? {
        return format.format(Date(millis))
    }


    fun getTime(): String {
        val sDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sDateFormat.format(Date())
    }

    fun getTime(format: String): String {
        val sDateFormat = SimpleDateFormat(format)
        return sDateFormat.format(Date())
    }

    // 毫秒数转显示时间

    fun getTimeShowString(timemillis: Long): String? {
        // The branches run from newest to oldest, so their order matters. Anything at or after
        // today's midnight, including future times, goes to getTodayTimeBucket. The previous 24
        // hours get 昨天 HH:mm, the 24 hours before that get 前天 HH:mm, and older times get the full
        // date and time.
        val data = Date(timemillis)
        val now = Date()
        // 当天0点时间
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayZero = calendar.time
        val yesterdayZero = Date(todayZero.time - (1000 * 3600 * 24))
        val dayBfyesterdayZero = Date(yesterdayZero.time - (1000 * 3600 * 24))
        return if (!data.before(todayZero)) {
            getTodayTimeBucket(data)
        } else if (!data.before(yesterdayZero)) {
            "昨天" + " " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(data)
        } else if (!data.before(dayBfyesterdayZero)) {
            "前天" + " " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(data)
        } else {
            // 年月日时分
            SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).format(data) + " " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(data)
        }
    }

    //获得当天几点
    fun getTodayTimeBucket(date: Date?): String? {
        // Prefixes HH:mm with a period taken from the 24-hour HOUR_OF_DAY: 0–4, 5–11, 12–17 or
        // 18–23. These ranges cover every hour, so 13:05 gives "下午 13:05".
        val cal = Calendar.getInstance()
        cal.time = date // 设置Calendar日历的Date时间（毫秒值）
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val hour = cal[Calendar.HOUR_OF_DAY]
        if (hour in 0..4) {// 0-4点
            return "凌晨 " + dateFormat.format(date)
        } else if (5 <= hour && hour < 12) {// 5-12点
            return "上午 " + dateFormat.format(date)
        } else if (12 <= hour && hour < 18) {//12-18点
            return "下午 " + dateFormat.format(date)
        } else if (18 <= hour && hour < 24) {//18-24点
            return "晚上 " + dateFormat.format(date)
        }
        return ""
    }


    /**
     * Labels a past timestamp relative to now. Under a day gives whole hours rounded down but at
     * least 1, so 20 minutes gives 1小时前 and 150 minutes gives 2小时前. One to seven days gives whole
     * days, so 3.5 days gives 3天前. Beyond a week gives a date. A time at or after now gives "".
     */
    fun getTodayTimeBucket(timemillis: Long): String? {
        val dis = System.currentTimeMillis() - timemillis
        return if (dis > 0 && dis < 1000 * 60 * 60 * 24) {
            var hour = dis / (1000 * 60 * 60)
            if (hour == 0L) {
                hour = 1
            }
            hour.toString() + "小时前"
        } else if (dis > 1000 * 60 * 60 * 24 && dis < 1000 * 60 * 60 * 24 * 7) {
            (dis / (1000 * 60 * 60 * 24)).toString() + "天前"
        } else if (dis > 1000 * 60 * 60 * 24 * 7) {
            getTimeString(timemillis, SimpleDateFormat("yyyy-MM-dd"))
        } else {
            ""
        }
    }

    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Each access creates a new Calendar for the current moment, so every property below reads the
     * clock separately.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance()

    val year: Int
        get() = calendar[Calendar.YEAR]

    val month: Int
        get() {
            val calendar = calendar
            // Calendar.MONTH counts from 0, so adding 1 gives 1–12.
            return calendar[Calendar.MONTH] + 1
        }

    val hour: Int
        get() {
            val calendar = calendar
            // Calendar.HOUR is the 12-hour-clock value 0–11, so 1 pm reads as 1.
            return calendar[Calendar.HOUR]
        }

    val minute: Int
        get() {
            val calendar = calendar
            return calendar[Calendar.MINUTE]
        }

    val second: Int
        get() {
            val calendar = calendar
            return calendar[Calendar.SECOND]
        }

    val day: Int
        get() {
            val calendar = calendar
            return calendar[Calendar.DAY_OF_MONTH]
        }

    fun timeFormatStr(calendar: Calendar, strDay: String): String? {
        return if (calendar[Calendar.HOUR_OF_DAY] > 11) {
            "下午 $strDay"
        } else {
            "上午 $strDay"
        }
    }

    /**
     * Returns epoch milliseconds, unlike dateTimeStamp's seconds string. A ParseException is
     * printed and the Date() made beforehand is kept, so the result is the current time. Other
     * exceptions propagate.
     */
    fun getStringToDate(dateString: String?, pattern: String?): Long {
        val dateFormat = SimpleDateFormat(pattern)
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time

    }


    val currentTimeYYMM: String?
        get() = s_format_year.format(Date(System.currentTimeMillis()))

    private val s_format_year = SimpleDateFormat("yyyy/MM/dd")

}
