// Stand-in for the Qiyu customer-service SDK's UnicornMessageBuilder (com.qiyukf.unicorn, an outside
// service not rebuilt here): a text message here is its text.
package com.qiyukf.unicorn.api.msg;

public final class UnicornMessageBuilder {
    /** The one local chat session. */
    public static String getSessionId() {
        return "local";
    }

    public static String buildTextMessage(String sessionId, String text) {
        return text;
    }
}
