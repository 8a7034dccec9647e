/*
 * Groups site-specific comment extras; its single field defaults to null.
 */
package com.syledor.app_base.http.bean.home

data class GoodsCommentCustomizeSiteOtherInfoBean(
    var rakutenbooks: GoodsCommentCustomizeRakutenbooksInfoBean? = null,
)
