package com.syledor.rnglite.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import com.syledor.app_base.widget.WidgetConstant
import com.syledor.data_base.utils.SPUtils
import com.syledor.rnglite.activity.SplashActivity

/**
 * Implementation of App Widget functionality.
 */
class SearchWidget : AppWidgetProvider() {
    /**
     * Returns null when no state is given, so the caller gets no click action. The state is also
     * the request code, so each state keeps its own PendingIntent instead of replacing another's.
     */
    private fun getOpenPendingIntent(
            context: Context,
            state: Int?,
            bundle: Bundle?
    ): PendingIntent? {
        state?.let {
            val intent = Intent()
            intent.setClass(context, SplashActivity::class.java)
            intent.putExtra("jump_type", "widget")
            intent.putExtra("jump_state", it)
            intent.putExtra("jump_bundle", bundle)
            // API 31+ requires an explicit mutability flag. FLAG_UPDATE_CURRENT makes a
            // reused request code carry the newest extras.
            return PendingIntent.getActivity(
                    context, it, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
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
        // Replaces the stored id list with the ids of all widgets of this provider. For example,
        // [3, 7] is stored as "[3,7]", and onReceive redraws only those ids.
        SPUtils.getInstance().init("syledor_user").saveValue(
                "SearchWidget_appWidgetIds",
                Gson().toJson(
                        appWidgetManager.getAppWidgetIds(
                                ComponentName(context, SearchWidget::class.java)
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
        // Runs first so that an update broadcast has already stored its ids through onUpdate
        // before they are read below.
        super.onReceive(context, intent)
        // Before any onUpdate has run, the "[]" default leaves the loop empty.
        val idsJson = SPUtils.getInstance().init("syledor_user").getString(
                "SearchWidget_appWidgetIds",
                "[]"
        )
        val appWidgetIds = Gson().fromJson(idsJson, IntArray::class.java)
        for (appWidgetId in appWidgetIds) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(
                    appWidgetId,
                    WidgetConstant.getSearchViews(context!!) { viewContext, state, bundle ->
                        getOpenPendingIntent(viewContext, state, bundle)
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
                WidgetConstant.getSearchViews(context) { viewContext, state, bundle ->
                    getOpenPendingIntent(viewContext, state, bundle)
                }
        )
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
