// Stand-in for the Qiyu customer-service SDK's MessageService (com.qiyukf.unicorn, an outside service not
// rebuilt here): sent messages are kept in memory and shown on the local chat screen; nothing leaves the app.
package com.qiyukf.unicorn.api.msg;

import java.util.ArrayList;
import java.util.List;

public final class MessageService {
    private static final List<String> sMessages = new ArrayList<>();
    private static Runnable sObserver;

    public static void sendMessage(String message) {
        sMessages.add(message);
        if (sObserver != null) sObserver.run();
    }

    /** The messages sent so far (for the chat screen). */
    public static List<String> getMessages() {
        return sMessages;
    }

    /** Run after each sent message (the chat screen showing them), or null. */
    public static void setObserver(Runnable observer) {
        sObserver = observer;
    }
}
