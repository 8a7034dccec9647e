/*
 * Maps authorization screen ids to explicit intents for this module's activities. Every
 * destination goes through jumpActivity. That method applies an optional login gate and attaches
 * the caller's bundle under "data". It then starts the activity either plainly or for a result.
 * The single instance comes from getInstance. toActivity is internal, so it is reachable only
 * within this module, for example from AuthorizationProvider.
 */
package com.syledor.lib_authorization

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.data_base.utils.SPUtils
import com.syledor.lib_authorization.activity.AccountDestroyCancelActivity
import com.syledor.lib_authorization.activity.AuthorizationActivity
import com.syledor.lib_authorization.activity.EmailLoginActivity
import com.syledor.lib_authorization.activity.PerfectInformationActivity
import com.syledor.lib_authorization.activity.PhoneNumberLoginActivity
import com.syledor.lib_authorization.activity.PhonePasswordLoginActivity
import com.syledor.lib_authorization.activity.ResetAuthActivity
import com.syledor.lib_authorization.activity.RetrievePasswordActivity
import com.syledor.lib_authorization.activity.TraceAuthTypeActivity

class RoutingManager private constructor() {

    /**
     * needLogin defaults to false, so only destinations that pass true are gated by login state.
     */
    private fun jumpActivity(
        context: Context,
        intent: Intent,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        needLogin: Boolean = false
    ) {
        if (needLogin && !UserProvider.instance.isLogin()) {
            // A user who is not logged in is redirected through JumpRoutingUtils to the
            // authorization entry, and the requested intent, bundle and request code are dropped.
            // The redirect depends on the provider's routingListener being set.
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        } else {
            // The whole bundle becomes one extra named "data", so target activities read it back
            // as a single Bundle. A null bundle adds no extra.
            bundle?.let { intent.putExtra("data", it) }
            // A non-null requestCode casts the context to Activity, so callers asking for a result
            // must pass an Activity.
            if (requestCode == null) {
                context.startActivity(intent)
            } else {
                (context as Activity).startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun toAccountDestroyCancel(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, AccountDestroyCancelActivity::class.java),
            bundle,
            requestCode
        )
    }

    private fun toAuthorization(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, AuthorizationActivity::class.java),
            bundle,
            requestCode
        )
    }


    private fun toEmailLogin(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, EmailLoginActivity::class.java),
            bundle,
            requestCode
        )
    }

    /**
     * The only destination that asks for a login check, by passing needLogin as true.
     */
    private fun toPerfectInformation(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, PerfectInformationActivity::class.java),
            bundle,
            requestCode,
            true
        )
    }

    private fun toPhoneNumberLogin(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, PhoneNumberLoginActivity::class.java),
            bundle,
            requestCode
        )
    }

    private fun toPhonePasswordLogin(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, PhonePasswordLoginActivity::class.java),
            bundle,
            requestCode
        )
    }

    private fun toResetAuth(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, ResetAuthActivity::class.java),
            bundle,
            requestCode
        )
    }

    private fun toRetrievePassword(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, RetrievePasswordActivity::class.java),
            bundle,
            requestCode
        )
    }

    private fun toTraceAuthType(
        context: Context,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        jumpActivity(
            context,
            Intent(context, TraceAuthTypeActivity::class.java),
            bundle,
            requestCode
        )
    }

    internal fun toActivity(
        context: Context,
        activityId: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // The when has no else branch, so an id with no match starts nothing.
        when (activityId) {
            RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION -> {
                // The "is_exist_login" flag in the "syledor_user" prefs picks the screen. True
                // opens phone-password login; false or absent opens the authorization screen.
                val registered = SPUtils.instance.init("syledor_user")
                    .getBoolean("is_exist_login", false)
                if (registered)
                    toPhonePasswordLogin(context, bundle, requestCode)
                else
                    toAuthorization(context, bundle, requestCode)
            }

            // Unlike ACTIVITY_AUTHORIZATION, this ignores the stored flag and always opens the
            // authorization screen.
            RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION_V2 -> {
                toAuthorization(context, bundle, requestCode)
            }
            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN -> {
                toEmailLogin(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN -> {
                toPhoneNumberLogin(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_RETRIEVE_PASSWORD -> {
                toRetrievePassword(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_AUTH -> {
                toResetAuth(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_TRACE_AUTH_TYPE -> {
                toTraceAuthType(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION -> {
                toPerfectInformation(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL -> {
                toAccountDestroyCancel(context, bundle, requestCode)
            }

            // Reaches the same screen that ACTIVITY_AUTHORIZATION picks when is_exist_login is
            // true.
            RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_PASSWORD_LOGIN -> {
                toPhonePasswordLogin(context, bundle, requestCode)
            }
        }
    }

    companion object {
        /**
         * Names the private property's getter "instance" for JVM callers, while Kotlin code goes
         * through getInstance; the lazy delegate creates the object once under synchronization.
         */
        @get:JvmName("instance")
        private val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoutingManager() }

        fun getInstance(): RoutingManager {
            return instance
        }
    }

}
