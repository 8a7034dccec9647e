/*
 * Holds one sort option: a title, an integer key and a chosen flag, all mutable with defaults.
 */
package com.syledor.lib_auction.follow.bean

data class SortBean(var title: String="", var key:Int=0, var isChoose:Boolean=false)
