package com.syledor.app_base.http.bean

/**
 * 配置信息返回Bean
 */
data class ConfigBean(
    /**
     * reminder_info
     * Hashmap数据
     */
    var reminder_info: HashMap<String, reminderInfoBean> = HashMap<String, reminderInfoBean>(),
    /**
     * flash_page 冷启动页面广告信息
     */
    var flash_page: ArrayList<advertisementInfoBean> = ArrayList<advertisementInfoBean>(),
    /**
     * index_popup 首页弹窗活动信息
     */
    var index_popup: advertisementInfoBean? = null,
    /**
     * zone_set  地区色块信息
     */
    var zone_set: ArrayList<PrefectureInfoBean> = ArrayList<PrefectureInfoBean>(),
)
