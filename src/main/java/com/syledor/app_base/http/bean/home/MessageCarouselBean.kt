/*
 * Holds one message record as strings; msg_id defaults to "0", the other fields to empty.
 */
package com.syledor.app_base.http.bean.home

data class MessageCarouselBean(
    var id:String="",
    var msg_id :String="0",
    var name :String="",
    var receive_mailbox :String="",
)
