// Stand-in for the JPush Android SDK's JPushMessage (cn.jpush.android, an outside push service not rebuilt
// here): the result of an alias or tag operation, which never comes without the service.
package cn.jpush.android.api;

public class JPushMessage {
}
