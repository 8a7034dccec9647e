// Stand-in for the Qiyu customer-service SDK's UnreadCountChangeListener (com.qiyukf.unicorn, an outside
// service not rebuilt here).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
