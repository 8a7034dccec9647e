/*
 * init hooks a default-network callback and moves its events to the main thread. registerObserver
 * caches each observer's public annotated methods that take one NetType. post then calls each
 * cached method whose wanted type is AUTO or equals the new type.
 */
package com.syledor.data_base.utils.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import com.syledor.data_base.utils.network.annotation.NetWork
import com.syledor.data_base.utils.network.utils.NetworkUtils

/**
 * Watches the connection and calls the @NetWork methods of each registered observer on the main
 * thread when it changes.
 */
class NetworkManager private constructor() {

    /**
     * Keyed by the observer object and kept in registration order, which is also the order post
     * calls them; registering the same observer again replaces its method list.
     */
    private val observers = LinkedHashMap<Any, List<java.lang.reflect.Method>>()
    private val main = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // onAvailable asks NetworkUtils for the type on the main thread at delivery time
            // instead of reading the callback's network.
            override fun onAvailable(network: Network) { main.post { post(NetworkUtils.type()) } }
            override fun onLost(network: Network) { main.post { post(NetType.NONE) } }
        })
    }

    fun registerObserver(observer: Any) {
        observers[observer] = observer.javaClass.methods.filter {
            it.isAnnotationPresent(NetWork::class.java) && it.parameterTypes.size == 1 && it.parameterTypes[0] == NetType::class.java
        }
    }

    fun unRegisterObserver(observer: Any) {
        observers.remove(observer)
    }

    private fun post(type: NetType) {
        // Iterating a copy lets a called method register or unregister observers without
        // disturbing this loop.
        for ((observer, methods) in observers.entries.toList()) {
            for (method in methods) {
                val wanted = method.getAnnotation(NetWork::class.java)!!.netType
                // An exception thrown by an observer method propagates out of invoke and stops the
                // calls still to come.
                if (wanted == NetType.AUTO || wanted == type) method.invoke(observer, type)
            }
        }
    }

    companion object {
        @get:JvmName("instance")
        val instance: NetworkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkManager() }

        @JvmStatic
        fun getInstance(): NetworkManager = instance
    }
}
