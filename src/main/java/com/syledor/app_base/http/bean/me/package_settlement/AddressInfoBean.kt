/*
 * Holds one address record; every field is a string defaulting to empty.
 */
package com.syledor.app_base.http.bean.me.package_settlement

/**
 * All-default parameters allow construction with no arguments.
 */
data class AddressInfoBean(var id:String="",var name:String="",var mobile:String="",var areaStr:String="")
