/*
 * Builds a single Retrofit instance that API interfaces are created from. init stores the URL and
 * interceptor, then builds the OkHttpClient, then the Retrofit. The order matters because
 * initRetrofit reads the client and URL set by the earlier steps. Calling init again replaces
 * both, but APIs created earlier keep using the old ones.
 */
package com.syledor.data_base.http

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.syledor.data_base.BaseConfig
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpService private constructor() {

    private var mRetrofit: Retrofit? = null
    private var baseUrl: String? = null
    private var mLoggingInterceptor: Interceptor? = null
    private var mClient: OkHttpClient? = null

    /**
     * A null argument falls back to a new BaseInterceptor, so mLoggingInterceptor is non-null once
     * init has run.
     */
    private fun getInterceptor(interceptor: Interceptor?): Interceptor {
        return interceptor ?: BaseInterceptor()
    }

    private fun initClient(useNoProxy: Boolean) {
        // Both branches use the same timeouts, in seconds, from BaseConfig. useNoProxy only adds
        // Proxy.NO_PROXY, so requests bypass any system proxy.
        if (useNoProxy) {
            mClient = OkHttpClient.Builder().apply {
                connectTimeout(BaseConfig.CONNECTTIMEOUT, TimeUnit.SECONDS)
                readTimeout(BaseConfig.READTIMEOUT, TimeUnit.SECONDS)
                writeTimeout(BaseConfig.WRITETIMEOUT, TimeUnit.SECONDS)
                proxy(Proxy.NO_PROXY)
                this.addInterceptor(mLoggingInterceptor!!)
            }.build()
        } else {
            mClient = OkHttpClient.Builder().apply {
                connectTimeout(BaseConfig.CONNECTTIMEOUT, TimeUnit.SECONDS)
                readTimeout(BaseConfig.READTIMEOUT, TimeUnit.SECONDS)
                writeTimeout(BaseConfig.WRITETIMEOUT, TimeUnit.SECONDS)
                this.addInterceptor(mLoggingInterceptor!!)
            }.build()
        }
    }

    private fun initRetrofit() {
        mRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl!!)
            .client(mClient!!)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Returns null until init has built mRetrofit.
     */
    fun <T> createApi(clazz: Class<T>): T? {
        return mRetrofit?.create(clazz)
    }

    fun init(baseUrl: String) {
        // Default path: a BaseInterceptor is used and any system proxy stays allowed.
        init(baseUrl, null, false)
    }

    fun init(url: String, interceptor: Interceptor?, useNoProxy: Boolean) {
        this.baseUrl = url
        this.mLoggingInterceptor = getInterceptor(interceptor)
        initClient(useNoProxy)
        initRetrofit()
    }

    companion object {
        @get:JvmName("instance")
        val instance: HttpService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpService()
        }

        @JvmStatic
        fun getInstance(): HttpService = instance
    }
}
