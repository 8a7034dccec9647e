/*
 * Once started, closes the activity after 200 ms; ticks do nothing.
 */
package com.syledor.lib_home.activity.details

import android.os.CountDownTimer

class InitDataTimer(private val activity: GoodsDetailsActivity) :
    CountDownTimer(200L, 1200L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        activity.finish()
    }
}
