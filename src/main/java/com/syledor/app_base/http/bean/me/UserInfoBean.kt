package com.syledor.app_base.http.bean.me

/** The signed-in user, as the server sends it and as it is kept in the preferences. */
data class UserInfoBean(
    var user_id: String = "",
    var name: String = "",
    var head_url: String? = null,
    var email: String = "",
    var login_phone: String = "",
    var email_validated: Int? = null,
    var phone_validated: Int? = null,
    var isPass: Boolean = false,
    var is_new: Int = 0,
    var invite_code: String? = null,
    var qr_code_url: String? = null,
    var user_info: UserBaseInfoBean? = null,
    var user_idcard: IdCardBean? = null
)
