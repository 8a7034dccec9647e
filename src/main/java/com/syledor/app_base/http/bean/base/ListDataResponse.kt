/*
 * Holds one page of items, defaulting to an empty list and null pagination.
 */
package com.syledor.app_base.http.bean.base

class ListDataResponse<T>(var result: ArrayList<T> =ArrayList(),  var pagination: PaginationBean?=null)
