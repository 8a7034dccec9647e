/*
 * Keeps the user info and token in the "syledor_user" store through SPUtils, behind a lazily
 * created singleton. The setters write both to storage and to the backing field, but the getters
 * always read storage again, so the fields are never read back. Login state is simply whether the
 * stored token is non-empty.
 */
package com.syledor.app_base.provider

import com.google.gson.Gson
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.data_base.utils.SPUtils
import kotlin.LazyThreadSafetyMode

class UserProvider {
    companion object {
        @get:JvmName("instance")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserProvider() }

        @JvmStatic
        fun getInstance(): UserProvider = instance
    }

    @get:JvmName("userInfo")
    var userInfo: UserInfoBean? = null
        set(value) {
            // Clearing stores an empty string, which Gson's fromJson turns back into null.
            if (value == null) {
                SPUtils.getInstance().init("syledor_user").saveValue("user", "")
            } else {
                SPUtils.getInstance().init("syledor_user")
                    .saveValue("user", Gson().toJson(value))
            }
            field = value
        }
        get() {
            return Gson().fromJson<UserInfoBean>(
                SPUtils.getInstance().init("syledor_user")
                    .getString("user"), UserInfoBean::class.java
            )
        }

    @get:JvmName("token")
    @set:JvmName("token")
    var token: String = ""
        set(value) {
            SPUtils.getInstance().init("syledor_user").saveValue("token", value)
            field = value
        }
        get() {
            return SPUtils.getInstance().init("syledor_user")
                .getString("token", "")
        }

    fun getUserInfo() = userInfo

    fun getToken() = token

    fun setToken(token: String) {
        this.token = token
    }

    fun updateLoginState(token: String) {
        this.token = token
    }

    /**
     * For example, after setToken("abc") this is true, and after setToken("") it is false again.
     */
    fun isLogin() = token != ""

    val isLogin: Boolean
        @JvmName("isLoginState") get() = isLogin()

}
