// Stand-in for the JPush Android SDK's WakedResultReceiver (cn.jpush.android, an outside push service not
// rebuilt here): the app's receiver overrides these callbacks; with no push service, nothing wakes it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onWake(int type) {
    }

    public void onWake(Context context, int type) {
    }
}
