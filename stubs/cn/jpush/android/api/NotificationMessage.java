// Stand-in for the JPush Android SDK's NotificationMessage (cn.jpush.android, an outside push service not
// rebuilt here): a notification, with the JSON extras the app routes by.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
