// Stand-in for the Qiyu customer-service SDK's ProductDetail (com.qiyukf.unicorn, an outside service not
// rebuilt here): the goods card a chat is opened with.
package com.qiyukf.unicorn.api;

public class ProductDetail {
    private String title;
    private String desc;
    private String note;
    private String picture;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public static class Builder {
        private final ProductDetail mDetail = new ProductDetail();

        public Builder setTitle(String title) {
            mDetail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            mDetail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            mDetail.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            mDetail.picture = picture;
            return this;
        }

        public Builder setUrl(String url) {
            mDetail.url = url;
            return this;
        }

        /** How the card is sent to the service: there is no service here, so these are not kept. */
        public Builder setSendByUser(boolean sendByUser) {
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            return this;
        }

        public Builder setShow(int show) {
            return this;
        }

        public ProductDetail build() {
            return mDetail;
        }
    }
}
