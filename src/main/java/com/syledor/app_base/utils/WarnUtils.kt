/*
 * Writes, finds and deletes events through the com.android.calendar content provider.
 * insertCalendarEvent first gets a calendar id from checkAndAddCalendarAccount. That method reuses
 * the first calendar row, or creates one as a sync adapter and queries again. insertCalendarEvent
 * then inserts the event, followed by a reminder keyed to the new event id. The lookup and delete
 * methods scan the whole events table and match rows by exact title.
 */
package com.syledor.app_base.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import java.util.Calendar
import java.util.TimeZone

object WarnUtils {
    /**
     * addCalendarAccount writes these same values as string literals rather than reading these
     * constants, so any change here must be repeated there.
     */
    private const val CALENDARS_NAME = "rnglite"

    private const val CALENDARS_ACCOUNT_NAME = "account@calendar.example"

    private const val CALENDARS_ACCOUNT_TYPE = "com.syledor.rnglite"

    private const val CALENDARS_DISPLAY_NAME = "rnglite"
    private const val CALENDAR_URL = "content://com.android.calendar/calendars"
    private const val CALENDAR_EVENT_URL = "content://com.android.calendar/events"
    private const val CALENDAR_REMINDER_URL = "content://com.android.calendar/reminders"
    /**
     * Returns false for a null context, an empty title or description, or a missing calendar id. A
     * start of 0 means now. An end of 0 means start plus 1,800,000 ms, which is 30 minutes.
     * Returns true only when both the event insert and the reminder insert return a row id other
     * than 0.
     */
    fun insertCalendarEvent(
        context: Context?,
        title: String?,
        description: String?,
        startMillis: Long,
        endMillis: Long
    ): Boolean {
        if (context != null && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
            val calendarAccount = checkAndAddCalendarAccount(context)
            if (calendarAccount < 0) {
                return false
            } else {
                var calStartTime = startMillis
                if (calStartTime == 0L) {
                    val calendar = Calendar.getInstance()
                    calStartTime = calendar.timeInMillis
                }

                var calEndTime = endMillis
                if (calEndTime == 0L) {
                    calEndTime = calStartTime + 1000 * 60 * 30
                }

                // Exceptions from the inserts, including a null event Uri failing the !! below,
                // are printed and turned into false. The calendar lookup above runs outside this
                // try.
                try {
                    val event = ContentValues()
                    event.put("dtstart", calStartTime)
                    event.put("dtend", calEndTime)
                    event.put("title", title)
                    event.put("description", description)
                    // The event is written to the calendar whose id comes from
                    // checkAndAddCalendarAccount.
                    event.put("calendar_id", calendarAccount)
                    event.put("hasAlarm", 1)
                    event.put("eventLocation", "萌购淘谷酱")
                    event.put("eventTimezone", TimeZone.getDefault().id)
                    val newEvent = context.contentResolver.insert(Uri.parse("content://com.android.calendar/events"), event)
                    val id = ContentUris.parseId(newEvent!!)
                    if (id == 0L) {
                        return false
                    } else {
                        // The reminder is linked by event_id, so it can only be written after the
                        // event insert returns its id. minutes 0 places it at the event start.
                        val reminders = ContentValues()
                        reminders.put("event_id", id)
                        reminders.put("minutes", 0)
                        reminders.put("method", 1)
                        val newReminder = context.contentResolver.insert(Uri.parse("content://com.android.calendar/reminders"), reminders)
                        if (newReminder != null && ContentUris.parseId(newReminder) != 0L) {
                            return true
                        } else {
                            return false
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return false
                }
            }
        } else {
            return false
        }
    }

    /**
     * Returns the _id of the first calendars row, whichever account owns it. Returns -1 when the
     * query gives null or no rows; use closes the cursor on every path.
     */
    @SuppressLint("Range")
    private fun checkCalendarAccount(context: Context): Int {
        val cursor = context.contentResolver.query(Uri.parse(CALENDAR_URL), null, null, null, null) ?: return -1
        cursor.use { cursor ->
            return if (cursor.count > 0) {
                cursor.moveToFirst()
                val idIndex = cursor.getColumnIndex("_id")
                cursor.getInt(idIndex)
            } else {
                -1
            }
        }
    }

    /**
     * The caller_is_syncadapter, account_name and account_type query parameters insert the
     * calendar as the sync adapter for that account, which the calendar provider requires for
     * creating calendars. Returns the new row id, or -1 when insert returns null.
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put("name", "rnglite")
        value.put("account_name", "account@calendar.example")
        value.put("account_type", "com.syledor.rnglite")
        value.put("calendar_displayName", "rnglite")
        value.put("visible", 1)
        value.put("calendar_color", -16776961)
        value.put("calendar_access_level", 700)
        value.put("sync_events", 1)
        value.put("calendar_timezone", timeZone.id)
        value.put("ownerAccount", "account@calendar.example")
        value.put("canOrganizerRespond", 0)
        val calendarUri = Uri.parse(CALENDAR_URL)
        val url = calendarUri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "account@calendar.example").appendQueryParameter("account_type", "com.syledor.rnglite").build()
        val result = context.contentResolver.insert(url, value)
        return if (result == null) -1L else ContentUris.parseId(result)
    }

    /**
     * After a successful insert it queries again and returns the first row's _id, not addId. A
     * failed insert gives -1.
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        val oldId = checkCalendarAccount(context)
        return if (oldId >= 0) {
            oldId
        } else {
            val addId = addCalendarAccount(context)
            if (addId >= 0L) checkCalendarAccount(context) else -1
        }
    }

    /**
     * Deletes every event whose title exactly equals title, across all calendars, so duplicates
     * are all removed. An empty title deletes nothing. A delete returning -1 stops the scan. A
     * null context or cursor does nothing.
     */
    @Deprecated(message = "")
    @SuppressLint("Range")
    fun deleteCalendarEvent(context: Context?, title: String) {
        if (context == null) {
            return
        } else {
            val eventCursor = context.contentResolver.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)
            if (eventCursor == null) {
                return
            } else {
                eventCursor.use { eventCursor ->
                    if (eventCursor.count > 0) {
                        eventCursor.moveToFirst()
                        while (!eventCursor.isAfterLast) {
                            val eventTitleIndex = eventCursor.getColumnIndex("title")
                            val eventTitle = eventCursor.getString(eventTitleIndex)
                            if (!TextUtils.isEmpty(title) && title == eventTitle) {
                                val idIndex = eventCursor.getColumnIndex("_id")
                                val deleteId = eventCursor.getInt(idIndex).toLong()
                                val deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), deleteId)
                                val rows = context.contentResolver.delete(deleteUri, null, null)
                                if (rows == -1) {
                                    return
                                }
                            }
                            eventCursor.moveToNext()
                        }
                    }
                }
            }
        }
    }

    /**
     * inspectCalendarEvent calls these synchronously on the caller's thread, and each call reaches
     * exactly one outcome.
     */
    interface InspectCalendarCallback {
        fun hasVisible()
        fun hasGone()
        fun hasReminder(executeTime: Long)
    }

    /**
     * An event titled [title] in the calendar gives hasVisible then hasReminder(its start time);
     * none gives hasGone.
     */
    @SuppressLint("Range")
    fun inspectCalendarEvent(context: Context?, title: String?, callback: InspectCalendarCallback) {
        // start stays null until the first matching row, and the loop condition stops there, so
        // only that row's dtstart in milliseconds is reported. A null context, null cursor, or
        // null or empty title leaves start null and leads to hasGone.
        var start: Long? = null
        context?.contentResolver?.query(Uri.parse(CALENDAR_EVENT_URL), null, null, null, null)?.use { cursor ->
            while (start == null && cursor.moveToNext()) {
                if (!TextUtils.isEmpty(title) && title == cursor.getString(cursor.getColumnIndex("title"))) {
                    start = cursor.getLong(cursor.getColumnIndex("dtstart"))
                }
            }
        }
        if (start == null) {
            callback.hasGone()
        } else {
            callback.hasVisible()
            callback.hasReminder(start!!)
        }
    }

    /**
     * Calls exist once per matching row, so duplicate titles call it several times. No match, a
     * null context or a null cursor calls nothing.
     */
    @Deprecated(message = "")
    @SuppressLint("Range")
    fun inspectCalendarEvent(context: Context?, title: String, exist: () -> Unit) {
        if (context == null) {
            return
        } else {
            val eventCursor = context.contentResolver.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null)
            if (eventCursor == null) {
                return
            } else {
                eventCursor.use { eventCursor ->
                    if (eventCursor.count > 0) {
                        eventCursor.moveToFirst()
                        while (!eventCursor.isAfterLast) {
                            val eventTitleIndex = eventCursor.getColumnIndex("title")
                            val eventTitle = eventCursor.getString(eventTitleIndex)
                            if (!TextUtils.isEmpty(title) && title == eventTitle) {
                                exist()
                            }
                            eventCursor.moveToNext()
                        }
                    }

                }
            }
        }
    }
}
