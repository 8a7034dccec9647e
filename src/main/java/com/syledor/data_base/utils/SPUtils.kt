/*
 * Wraps one SharedPreferences file behind a process-wide singleton. Callers must first give it a
 * Context, then pick a file with init(table). Until both have happened, prefs is null, reads
 * return the given default, and remove and clear do nothing, while saveValue throws. The typed
 * getters and saveValue dispatch on the runtime type of the default or value, accepting Int,
 * String, Long, Float and Boolean.
 */
package com.syledor.data_base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 模块
 */
class SPUtils {

    companion object {
        @get:JvmName("instance")
        val instance: SPUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SPUtils()
        }

        @JvmStatic
        fun getInstance(): SPUtils = instance
    }

    var context: Context? = null

    var prefs : SharedPreferences? = null

    fun init(context: Context) {
        this.context = context
    }

    /**
     * 必须指定 TABLE 否则并不能进行此操作
     */
    fun init(table: String) : SPUtils {
        // Each call switches prefs to another file. A null context leaves prefs null.
        prefs = context?.getSharedPreferences(table, Context.MODE_PRIVATE)
        return this
    }

    fun getInt(key: String, default: Int = 0) : Int {
        val value = getValue(key, default)
        // The cast holds because getValue chose its reader from this Int default.
        return (value ?: default) as Int
    }

    fun getString(key: String, default: String = ""): String {
        val value = getValue(key, default)
        return (value ?: default) as String
    }

    fun getLong(key: String, default: Long = 0L): Long {
        val value = getValue(key, default)
        return (value ?: default) as Long
    }

    fun getFloat(key: String, default: Float = 0f): Float {
        val value = getValue(key, default)
        return (value ?: default) as Float
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        val value = getValue(key, default)
        return (value ?: default) as Boolean
    }

    fun getValue(key: String, default: Any): Any? {
        return prefs?.run {
            // The default's type picks the reader, e.g. getValue("n", 0L) calls getLong. Any other
            // type throws IllegalArgumentException.
            when (default) {
                is Int -> getInt(key, default)
                is String -> getString(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                is Boolean -> getBoolean(key, default)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }!!
        }
    }

    fun saveValue(key: String, value: Any) {
        val editor = prefs?.edit()
        // editor!! throws a NullPointerException when prefs is not set yet. apply commits the edit
        // asynchronously.
        when(value) {
            is Long -> editor!!.putLong(key, value)
            is Int -> editor!!.putInt(key, value)
            is String -> editor!!.putString(key, value)
            is Float -> editor!!.putFloat(key, value)
            is Boolean -> editor!!.putBoolean(key, value)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }.apply()
    }

    fun remove(key: String){
        prefs?.edit()?.remove(key)?.apply()
    }

    fun clear(){
        prefs?.edit()?.clear()?.apply()
    }
}
