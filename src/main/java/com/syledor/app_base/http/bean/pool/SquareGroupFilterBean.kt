/*
 * Bundles several lists of filter options, each of SquareGroupFilterItemBean, with one optional
 * hot option.
 */
package com.syledor.app_base.http.bean.pool

import java.util.ArrayList

/**
 * Every list defaults to a new empty ArrayList and hot defaults to null.
 */
data class SquareGroupFilterBean(
        var express: ArrayList<SquareGroupFilterItemBean> = arrayListOf(),
        var poolDeliveryMode: ArrayList<SquareGroupFilterItemBean> = arrayListOf(),
        var poolType: ArrayList<SquareGroupFilterItemBean> = arrayListOf(),
        var keyword: ArrayList<SquareGroupFilterItemBean> = arrayListOf(),
        var sort: ArrayList<SquareGroupFilterItemBean> = arrayListOf(),
        var hot: SquareGroupFilterItemBean? = null
)
