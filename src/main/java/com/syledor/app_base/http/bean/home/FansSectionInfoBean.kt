/*
 * Three lists, team, single and banner, all of the same entry type and each empty by default.
 */
package com.syledor.app_base.http.bean.home

data class FansSectionInfoBean(
    var team: ArrayList<FansSectionChildInfoBean> = arrayListOf(),
    var single: ArrayList<FansSectionChildInfoBean> = arrayListOf(),
    var banner: ArrayList<FansSectionChildInfoBean> = arrayListOf()
)
