package com.syledor.app_base.http.bean.me.service

import java.util.ArrayList

//服务商品底部按钮bean
data class ServiceItemFooterBean(
        var buttons: ArrayList<ServiceItemFooterButtonBean> = arrayListOf()
)
