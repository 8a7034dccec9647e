/*
 * Weighs text so that each character with a code above 255 counts two and every other character
 * counts one. filter uses that weight to cut new input so the field's total stays within
 * max_count. filter returns null to accept the input unchanged, an empty string to reject it, or
 * otherwise a prefix of the typed text.
 */
package com.syledor.app_base.utils.text

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * Limits input length, counting characters above U+00FF as two.
 */
class ChineseInputFilter(private var max_count: Int) : InputFilter {
    /**
     * Finds the length of the longest prefix whose weight fits within the limit. For example, with
     * a limit of 3, "a中b" gives 2 and "中中" gives 1. filter calls this only when the typed text
     * weighs more than the room left, so the loop always returns.
     */
    private fun getValidIndex(int: Int, content: String) : Int {
        var curCount = 0
        if(TextUtils.isEmpty(content)){
            return  0
        }
        for (index in 0 until content.length){
            val curChar = content[index]
            if(curChar.toInt() > 255){
                curCount += 2
            }else{
                curCount++
            }
            if(curCount ==  int){
                return  index + 1
            }
            if(curCount > int){
                return index
            }
        }
        return 0
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Removes the range being replaced, so text that is overwritten is not counted against the
        // limit.
        val keptDest = dest.toString().removeRange(dstart, dend)
        val typed = source.subSequence(start, end).toString()
        val sourceCount =  getTextLengthContainsChinese(keptDest) + getTextLengthContainsChinese(typed)
        if(sourceCount > max_count){
            val remainCount = getTextLengthContainsChinese(keptDest)
            // When the kept text already fills the limit, the typed text is rejected.
            if(remainCount >= max_count){
                return ""
            }
            if(remainCount == 0){
                return  typed.substring(0, getValidIndex(max_count - remainCount, typed))
            }
            return typed.substring(0, getValidIndex(max_count - remainCount,typed))
        }
       return  null
    }

    fun getTextLengthContainsChinese(text: String): Int {
        if(TextUtils.isEmpty(text)){
            return  0
        }
        var textLength = 0

        for (index in 0 until text.length){
            val curChar = text[index]
            if (curChar.toInt() > 255) {
                textLength += 2
            } else {
                textLength++
            }
        }
        return  textLength
    }

}
