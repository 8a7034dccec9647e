/*
 * Hides the loading indicator, then passes the first entry of the translated source to
 * translateStr; a null result only hides the loading indicator.
 */
package com.syledor.lib_home.activity.details.base

import com.syledor.app_base.http.bean.home.TranslateBeam

class TranslateCallback(
    private val activity: BaseGoodDetailActivity,
    private val translateStr: (String) -> Unit
) : (TranslateBeam?) -> Unit {

    override fun invoke(beam: TranslateBeam?) {
        activity.hiddenLoading()
        beam?.let {
            translateStr(beam.source[0])
        }
    }

}
