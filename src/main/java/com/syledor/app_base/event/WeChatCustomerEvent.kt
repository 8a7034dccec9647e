/*
 * Carries the appId, corpId and link for a WeChat customer-service request as one event.
 */
package com.syledor.app_base.event

//企业微信客服事件触发
class WeChatCustomerEvent(appId :String,corpId :String,link :String) {

    var appId :String = ""
    var corpId :String = ""
    var link :String = ""

    init {
        this.appId = appId
        this.corpId = corpId
        this.link = link
    }

}
