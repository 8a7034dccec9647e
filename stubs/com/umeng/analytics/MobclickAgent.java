// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics, an outside analytics
// service not rebuilt here): there is no analytics server, so an event is only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    /** A custom event with its attributes. */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", "event " + eventId + " " + map);
    }
}
