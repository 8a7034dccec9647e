package com.syledor.app_base.http.bean.home

/**
 * 签到首页
 */
data class SignDetailBean(
    var bg_img: String = "",
    var activity: SignActivityBean? = null,
    var rule_url: String = "",
    var integral:Integral? = null,
    var card_signing:String = "",
    var sign_img:String = "",
    var sign_award_img:String = "",
    var basic_integral:String = "",
    var special_sign_activity_msg:String = ""
)
