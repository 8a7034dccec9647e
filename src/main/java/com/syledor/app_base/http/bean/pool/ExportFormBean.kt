package com.syledor.app_base.http.bean.pool

//打包导出
data class ExportFormBean(
        var file_path:String="",// 打包文件的地址
        var email:String=""
)
