package com.syledor.data_base.utils.network.annotation

import com.syledor.data_base.utils.network.NetType

/**
 * Marks a method (one NetType parameter) that NetworkManager calls when the connection changes;
 * netType AUTO takes every change, another type only that one.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetWork(val netType: NetType = NetType.AUTO)
