/*
 * Keeps the shortcut widgets drawn and makes a tap open SplashActivity with the tapped state.
 * onUpdate saves the ids of every widget of this provider as a Gson JSON array and then redraws
 * the ids it was given. onReceive first lets the base class dispatch the broadcast, then redraws
 * every saved id, so any broadcast reaching this provider refreshes all known widgets. Both
 * drawing paths give WidgetConstant.getViews the same factory, getOpenPendingIntent, for the tap
 * targets.
 */
package com.syledor.rnglite.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.syledor.app_base.widget.WidgetConstant
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.activity.SplashActivity

/**
 * Implementation of App Widget functionality.
 */
class ShortcutFunctionWidget : AppWidgetProvider() {
    /**
     * A null state gives null, so that view gets no tap target. The state also serves as the
     * request code, so each state gets its own PendingIntent. For example, states 1 and 2 give two
     * separate ones, while two calls with state 1 match the same one.
     */
    private fun getOpenPendingIntent(context: Context, state: Int?): PendingIntent? {
        state?.let {
            val intent = Intent()
            intent.setClass(context, SplashActivity::class.java)
            intent.putExtra("jump_type", "widget")
            intent.putExtra("jump_state", it)
            // Android 12 (API 31, S) and later require a mutability flag, so this picks
            // FLAG_IMMUTABLE there and FLAG_UPDATE_CURRENT on older releases.
            return PendingIntent.getActivity(
                    context, it, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return null
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onUpdate(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
    ) {
        // Saves every id of this provider, not only appWidgetIds, so onReceive can redraw widgets
        // outside this batch. For example, widgets 3 and 7 are stored as "[3,7]".
        SPUtils.getInstance().init("syledor_user").saveValue(
                "ShortcutFunctionWidget_appWidgetIds",
                Gson().toJson(
                        appWidgetManager.getAppWidgetIds(
                                ComponentName(context, ShortcutFunctionWidget::class.java)
                        )
                )
        )
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Construct the RemoteViews object
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs first, so an update broadcast reaches onUpdate and saves the current ids before
        // they are read below.
        super.onReceive(context, intent)
        // A missing entry defaults to "[]", which Gson parses to an empty array, so nothing is
        // redrawn before the first onUpdate.
        val idsJson = SPUtils.getInstance().init("syledor_user").getString(
                "ShortcutFunctionWidget_appWidgetIds",
                "[]"
        )
        val appWidgetIds = Gson().fromJson(idsJson, IntArray::class.java)
        for (appWidgetId in appWidgetIds) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(
                    appWidgetId,
                    WidgetConstant.getViews(context!!) { viewContext, state ->
                        getOpenPendingIntent(viewContext, state)
                    }
            )
        }
    }

    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
    ) {
        appWidgetManager.updateAppWidget(
                appWidgetId,
                WidgetConstant.getViews(context) { viewContext, state ->
                    getOpenPendingIntent(viewContext, state)
                }
        )
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
