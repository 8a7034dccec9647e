/*
 * Carries a search link and its display name as an event payload.
 */
package com.syledor.app_base.event

//添加搜索记录
class AddSearchLinkHistoryEvent(link :String,name :String) {
    var link :String = ""
    var name :String = ""
    init {
        this.link = link
        this.name = name
    }

}
