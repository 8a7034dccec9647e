// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android, an outside push service not
// rebuilt here): there is no push service, so the calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** The launcher badge count; no push service keeps one here. */
    public static void setBadgeNumber(Context context, int number) {
    }
}
