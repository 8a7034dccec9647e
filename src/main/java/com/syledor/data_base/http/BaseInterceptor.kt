/*
 * Logs each OkHttp request and how long its response took, but only while BaseConfig.isDebugMode
 * is on. Otherwise the request passes straight through.
 */
package com.syledor.data_base.http

import com.syledor.data_base.BaseConfig
import com.orhanobut.logger.Logger
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (BaseConfig.isDebugMode) {
            val builder = StringBuilder()

            // Timing starts before the log text is built, so the reported time includes that
            // formatting as well as the network round trip.
            val t1 = System.nanoTime()
            val request = chain.request()

            builder.append(request.method + "\n")
            builder.append("Sending request\n" + request.url)
            // Only POST form bodies are written out, as name=value pairs joined by &. Other POST
            // bodies leave a bare ? after the URL.
            if (request.method == "POST") {
                builder.append("?")
                if (request.body is FormBody) {
                    for (i in 0..(request.body as FormBody).size - 1) {
                        builder.append("${(request.body as FormBody).name(i)}=${(request.body as FormBody).value(i)}")
                        if (i != (request.body as FormBody).size - 1) {
                            builder.append("&")
                        }
                    }
                }
            }
            builder.append("\n").append(request.headers)

            val response = chain.proceed(request)

            val t2 = System.nanoTime()

            // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns prints 2.5ms.
            builder.append("Received response in ${(t2 - t1) / 1e6}ms\n")
            builder.append("code${response.code}\n")

            Logger.d(builder.toString())

            return response
        }

        return chain.proceed(chain.request())
    }
}
