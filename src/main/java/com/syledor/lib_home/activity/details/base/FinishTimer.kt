/*
 * Closes the given detail activity when a 200 ms countdown, once started, runs out; ticks do
 * nothing.
 */
package com.syledor.lib_home.activity.details.base

import android.os.CountDownTimer

/**
 * 一段时间后直接销毁页面
 */
class FinishTimer(private val activity: BaseGoodDetailActivity) :
    CountDownTimer(200, 1200) {
    override fun onFinish() {
        activity.finish()
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
