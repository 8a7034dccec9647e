/*
 * Gives the picture selector library its image engine and a default result listener, which only
 * passes the result count or a cancellation to loadE under TAG.
 */
package com.syledor.app_base.picture

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.listener.OnResultCallbackListener

class PictureSelectorEngineImp : PictureSelectorEngine {

    companion object {
        val TAG = PictureSelectorEngineImp::class.java.simpleName
    }

    override fun createEngine(): ImageEngine {
        // Each call returns whatever GlideEngine.createGlideEngine gives; nothing is cached here.
        return GlideEngine.createGlideEngine()
    }

    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                "onResult:${result.size}".loadE(TAG)
            }

            override fun onCancel() {
                "onCancel".loadE(TAG)
            }
        }

    }

}
