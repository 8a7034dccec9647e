package com.syledor.app_base.http.bean.me

/** The credit-rating page: current subscription (header), other levels (body), cancel (foot). */
data class CreditInfoBean(
    var header: CreditHeaderInfoBean? = null,
    var body: CreditBodyInfoBean? = null,
    var foot: CreditFootInfoBean? = null
)
