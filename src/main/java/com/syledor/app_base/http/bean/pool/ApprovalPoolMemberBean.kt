/*
 * Holds one pool member's data as strings, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.pool

data class ApprovalPoolMemberBean(
var userId:String="",
var totalWeight:String="",
var counts:String="",
var applyTime:String="",
var userHeadUrl:String="",
var userName:String=""
)
