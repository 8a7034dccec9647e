/*
 * A ViewPager whose swiping can be switched off. When the flag is false, both touch hooks return
 * false, so the pager neither intercepts nor consumes touches, and the pages stay put. The flag
 * starts as true in both constructors.
 */
package com.syledor.app_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SwitchViewPager : ViewPager{

    private var isScroll: Boolean

    constructor (context : Context) : super(context){
        isScroll = true
    }

    constructor (context : Context , attribute : AttributeSet): super(context,attribute){
        isScroll = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        return when (isScroll) {
            true -> {
                try {
                    // If the superclass call throws here, the exception is printed and the touch
                    // is not intercepted.
                    super.onInterceptTouchEvent(ev)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            else -> false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return when (isScroll) {
            true -> {
                return super.onTouchEvent(ev)
            }
            else -> false
        }
    }

    fun setScrollState(isScroll : Boolean){
        this.isScroll = isScroll
    }
}
