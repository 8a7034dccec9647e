/*
 * One image entry with id, image address and service id, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.me.service

data class SystemDetailImgBean(
        var id: String = "",   //id
        var img: String = "",   //图片地址
        var service_id: String = ""   //服务id
)
