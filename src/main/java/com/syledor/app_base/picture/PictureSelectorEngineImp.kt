package com.syledor.app_base.picture

import com.luck.picture.lib.entity.LocalMedia
import n4.b
import n4.c_2
import q4.j_2

/**
 * Only logs the result count or the cancel; the selected media is not passed on from here.
 */
class PictureSelectorEngineImp : c_2 {

    companion object {
        val TAG = PictureSelectorEngineImp::class.java.simpleName
    }

    override fun createEngine(): b {
        return GlideEngine.createGlideEngine()
    }

    override fun getResultCallbackListener(): j_2<LocalMedia> {
        return object : j_2<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                "onResult:${result.size}".loadE(TAG)
            }

            override fun onCancel() {
                "onCancel".loadE(TAG)
            }
        }

    }

}
