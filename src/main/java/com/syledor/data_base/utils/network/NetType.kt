/*
 * Connection kinds; NetworkUtils returns AUTO for transports other than Wi-Fi or cellular.
 */
package com.syledor.data_base.utils.network

enum class NetType { AUTO, WIFI, CMNET, CMWAP, NONE }
