/*
 * Wraps a single status Boolean, which is false unless set.
 */
package com.syledor.app_base.http.bean.home

data class AdjustBidPettyCashOrderBean(
    var status: Boolean = false
)
