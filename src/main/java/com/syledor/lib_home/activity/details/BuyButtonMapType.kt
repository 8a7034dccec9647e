/*
 * Gson type token that keeps the generic HashMap<String, Any> type for deserialization.
 */
package com.syledor.lib_home.activity.details

import com.google.gson.reflect.TypeToken

class BuyButtonMapType : TypeToken<HashMap<String, Any>>()
