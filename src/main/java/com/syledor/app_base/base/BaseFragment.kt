/*
 * Base fragment that mirrors BaseActivity. It registers with EventBus and NetworkManager from
 * onActivityCreated until onDestroyView, reads the system bar heights on each resume, and offers a
 * reusable loading dialog and a login check. Keyboard hiding relies on a touch listener registered
 * with the host activity in onAttach. That listener forwards each touch to an
 * ActivityKeyBoardProxy, which exists only after hideSoftKeyboardEditId has built it.
 */
package com.syledor.app_base.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.syledor.app_base.dialog.LoadingDialog
import com.syledor.app_base.event.EmptyEvent
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.keyboard.proxy.ActivityKeyBoardProxy
import com.syledor.app_base.utils.keyboard.proxy.ActivityKeyBoardProxyBuild
import com.syledor.app_base.utils.keyboard.proxy.FragmentOnTouchMng
import com.syledor.data_base.utils.network.NetworkManager
import com.syledor.data_base.utils.network.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment() {

    private var loading: LoadingDialog? = null
    @get:JvmName("statusBarHeight")
    var statusBarHeight = 0
        private set

    fun getStatusBarHeight() = statusBarHeight

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts that implement ITouchMngProxy forward touches; fragments in other hosts get
        // no keyboard handling.
        if (context is FragmentOnTouchMng.ITouchMngProxy) {
            (context as FragmentOnTouchMng.ITouchMngProxy).registerOnTouchListener(
                object : FragmentOnTouchMng.OnTouchListener {
                    override fun onTouch(event: MotionEvent?) {
                        // Touches that arrive before hideSoftKeyboardEditId builds the proxy are
                        // ignored.
                        if (null != mActivityKeyBoardProxy) {
                            mActivityKeyBoardProxy!!.onDispatchTouchEvent(event!!)
                        }
                    }
                }
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because unregistering happens in onDestroyView, a fragment whose view is recreated
        // registers again each time; userEventBus supplies the @Subscribe method EventBus
        // requires.
        EventBus.getDefault().register(this)
        NetworkManager.getInstance().registerObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        NetworkManager.getInstance().unRegisterObserver(this)
    }

    override fun onPause() {
        super.onPause()
    }

    @get:JvmName("navigationBarHeight")
    var navigationBarHeight = 0
        private set

    fun getNavigationBarHeight() = navigationBarHeight

    override fun onResume() {
        super.onResume()
        val statusBarResourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        val navigationBarResourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen", "android"
        )

        // Unlike BaseActivity, both heights are read again on every resume.
        if (statusBarResourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarResourceId)
        }
        if (navigationBarResourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navigationBarResourceId)
        }
    }

    @Subscribe
    fun userEventBus(userEvent: EmptyEvent) {}

    fun isLogin(): Boolean {
        return UserProvider.getInstance().isLogin
    }

    open fun isNet(): Boolean {
        return NetworkUtils.isAvailable()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showLoading() {
        if (loading == null)
            // activity!! throws if the fragment is not attached to an activity.
            loading = LoadingDialog(activity!!)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
        loading!!.show()
    }

    fun hiddenLoading() {
        if (loading != null)
            loading?.dialog!!.dismiss()
    }

    /**
     * 点击输入框外部时关闭软键盘。
     *
     * @param editIds 输入框ID。
     * @param filterIds 过滤不处理的元素。
     */
    private var mActivityKeyBoardProxy: ActivityKeyBoardProxy? = null
    fun hideSoftKeyboardEditId(editIds: IntArray, filterIds: Array<View>) {
        try {
            // requireActivity throws when the fragment is detached; any failure is printed, and a
            // proxy built by an earlier call stays in place.
            mActivityKeyBoardProxy = ActivityKeyBoardProxyBuild().withActivity(requireActivity())!!
                .withHideSoftByEditViewIds(editIds)!!
                .withFilterViewByIds(filterIds)!!
                .withOnHideInputForceListener(object : ActivityKeyBoardProxy.OnHideInputForceListener {
                    override fun onHideInputForce(event: MotionEvent?) {}
                })!!
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
