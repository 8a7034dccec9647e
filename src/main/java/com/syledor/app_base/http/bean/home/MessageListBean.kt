/*
 * Wraps a list of MessageInfoBean entries, empty when none are given.
 */
package com.syledor.app_base.http.bean.home

data class MessageListBean(
    var data: ArrayList<MessageInfoBean> = arrayListOf()
)
