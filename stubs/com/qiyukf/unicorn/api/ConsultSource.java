// Stand-in for the Qiyu customer-service SDK's ConsultSource (com.qiyukf.unicorn, an outside service not
// rebuilt here): where a chat was opened from, and the goods it is about.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String sourceUrl;
    public final String sourceTitle;
    public final String custom;
    public ProductDetail productDetail;

    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
        this.sourceUrl = sourceUrl;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
