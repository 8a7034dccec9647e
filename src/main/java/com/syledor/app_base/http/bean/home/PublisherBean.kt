/*
 * Holds a single name string that defaults to empty.
 */
package com.syledor.app_base.http.bean.home

data class PublisherBean (
    var name: String = ""
)
