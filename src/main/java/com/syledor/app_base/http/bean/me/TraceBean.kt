package com.syledor.app_base.http.bean.me

/** Returned by its endpoint; no screen reads its fields. */
class TraceBean
