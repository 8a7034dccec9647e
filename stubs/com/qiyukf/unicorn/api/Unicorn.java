// Stand-in for the Qiyu customer-service SDK's Unicorn (com.qiyukf.unicorn, an outside service not rebuilt
// here): opening the chat opens a plain local screen (ServiceMessageActivity) with no network; no
// service sends messages, so the unread count never changes.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    private static final List<UnreadCountChangeListener> sUnreadListeners = new ArrayList<>();

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class);
        intent.putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        if (source != null && source.productDetail != null) {
            // the goods card shows the title and description the caller set, none when it set neither
            StringBuilder card = new StringBuilder();
            for (String line : new String[] {source.productDetail.getTitle(), source.productDetail.getDesc()}) {
                if (line != null) card.append(card.length() > 0 ? "\n" : "").append(line);
            }
            if (card.length() > 0) intent.putExtra(ServiceMessageActivity.EXTRA_PRODUCT, card.toString());
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Adds the listener when add is true, else removes it. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) {
            if (!sUnreadListeners.contains(listener)) sUnreadListeners.add(listener);
        } else {
            sUnreadListeners.remove(listener);
        }
    }
}
