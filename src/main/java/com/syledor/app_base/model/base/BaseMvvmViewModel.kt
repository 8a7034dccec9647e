/*
 * Gives each model one way to run a network call. requestData, requestListData and request each
 * launch a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared, and pass
 * the call, a success callback and a failure handler to a runner. The failure handler defaults to
 * onFail, and a screen replaces it and the performCode handler through setOnFail and
 * setPerformCode. onDestroy only sets state to false.
 */
package com.syledor.app_base.model.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.base.ResponseBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Base of the models: runs each request in viewModelScope and hands the envelope to the
 * collectors, which answer only while [state] is true (until [onDestroy]).
 */
@Suppress("UNCHECKED_CAST")
open class BaseMvvmViewModel : ViewModel() {

    /**
     * Nothing in this class sets it back to true after onDestroy.
     */
    var state = true

    private var performCode: (Int, String, (Int, String) -> Unit) -> Unit = NoopPerformCode

    /**
     * These JvmName annotations give the property's accessors the Java name onFail. That leaves
     * the JVM names getOnFail and setOnFail free for the explicit functions below, which would
     * otherwise clash with the generated accessors.
     */
    @get:JvmName("onFail")
    @set:JvmName("onFail")
    var onFail: (Int, String) -> Unit = ToastOnFail

    fun getOnFail() = onFail

    fun setOnFail(onFail: (Int, String) -> Unit) {
        this.onFail = onFail
    }

    fun setPerformCode(performCode: (Int, String, (Int, String) -> Unit) -> Unit) {
        this.performCode = performCode
    }

    /**
     * Only forwards its three arguments to whatever handler setPerformCode last stored.
     */
    fun performCode(code: Int, msg: String, onFail: (Int, String) -> Unit) = performCode.invoke(code, msg, onFail)

    open fun onDestroy() {
        state = false
    }

    /**
     * The default onFail is read when requestData is called, so a handler set later does not reach
     * a request already made. The casts through T? are unchecked, which the class-level Suppress
     * silences.
     */
    fun <T> requestData(request: suspend CoroutineScope.() -> Response<T>?, onSuccess: (T) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        viewModelScope.launch { runRequestResponse(this, { request() as Response<T?> }, onFail) { onSuccess(it as T) } }
    }

    fun requestData(request: suspend CoroutineScope.() -> ResponseBean?, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        viewModelScope.launch { runRequestData(this, { request() as ResponseBean }, onFail, onSuccess) }
    }

    fun <T> requestListData(request: suspend CoroutineScope.() -> ListResponse<T>?, onSuccess: (MutableList<T>) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        viewModelScope.launch { runRequestList(this, { request() as ListResponse<T?> }, onFail) { onSuccess(it as MutableList<T>) } }
    }

    fun request(request: suspend CoroutineScope.() -> ResponseBody?, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        viewModelScope.launch { runRequest(this, { request() as ResponseBody }, onFail, onSuccess) }
    }
}
