package com.syledor.app_base.http.bean.home

/***

系列收藏：
collect_series_id：系列收藏ID
user_id：用户ID
series_id：系列ID
created_at：创建时间
updated_at：最后更新时间
series：系列信息
 */

data class SeriesCollectBean(
    var collect_series_id: String = "",
    var user_id: String = "",
    var series_id: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var series: CollectSeriesInfoBean? = null
)
