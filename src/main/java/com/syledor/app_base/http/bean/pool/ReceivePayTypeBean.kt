package com.syledor.app_base.http.bean.pool

/** Group-buy payload; no screen reads its fields. */
class ReceivePayTypeBean
