/*
 * Base of the app's screens. onCreate runs a fixed sequence of overridable hooks and hands each
 * screen the Bundle stored under "data". Assigning homeModel, foundModel or userModel copies the
 * screen's performCode and onFail into that model, and onDestroy passes on to each model. Codes
 * 401 and 1001 show the message and post a LogOutEvent. The handler for that event clears the
 * token and the cached user info.
 */
package com.syledor.app_base.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.syledor.app_base.base.BaseActivity
import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyNetworkView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//Base Class of view-mvvm mode
abstract class BaseMvvmActivity : BaseActivity() {

    /**
     * home tab model
     */
    @get:JvmName("homeModel")
    @set:JvmName("homeModel")
    var homeModel: HomeModel? = null
        set(value) {
            field = value
            // The handlers are copied at the moment of assignment, so a handler replaced after a
            // model is set does not reach that model. The field initializers of performCode and
            // onFail run during construction, before onCreate assigns any model.
            value?.setPerformCode(performCode)
            value?.setOnFail(onFail)
        }

    fun getHomeModel() = homeModel

    fun setHomeModel(homeModel: HomeModel?) {
        this.homeModel = homeModel
    }

    /**
     * found tab model
     */
    var foundModel: FoundModel? = null
        set(value) {
            field = value
            value?.setPerformCode(performCode)
            value?.setOnFail(onFail)
        }

    /**
     * user tab model
     */
    @get:JvmName("userModel")
    @set:JvmName("userModel")
    var userModel: UserModel? = null
        set(value) {
            field = value
            value?.setPerformCode(performCode)
            value?.setOnFail(onFail)
        }

    fun getUserModel() = userModel

    fun setUserModel(userModel: UserModel?) {
        this.userModel = userModel
    }

    /**
     * network error view
     */
    var view: EmptyNetworkView? = null

    /**
     * network refresh callback
     */
    var refresh: () -> Unit = {}

    /**
     * http handle callback
     */
    var performCode: (code: Int, msg: String, onFail: (code: Int, msg: String) -> Unit) -> Unit =
            { code, msg, onFail ->
                if (code == 401 || code == 1001) {
                    // On this path the screen's onFail is not called, so hiddenLoading does not
                    // run.
                    Toaster.showCenter(msg)
                    postEvent(LogOutEvent())
                } else {
                    onFail(code, msg)
                }
            }

    /**
     * fail handle callback
     */
    var onFail: (code: Int, msg: String) -> Unit = { _, msg ->
        Toaster.showCenter(msg)
        hiddenLoading()
    }

    val isNet: Boolean
        @JvmName("isNetAvailable") get() = isNet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each model gets the screen's handlers when it is set, wherever the screen creates it.
        bindingViewModel()
        bindingLayout()
        setBar()
        initNetWorkView()
        // The bundle a jump carries sits under the extra "data".
        intent.getBundleExtra("data")?.let { getBundle(it) }
        // initView runs after getBundle, so views can use values from the bundle. initData
        // follows, and setUserInfo runs last and refreshes the cached user.
        initView()
        initData()
        setUserInfo()
    }

    // A screen the manifest keeps as one instance (singleTask) gets a later jump's bundle here.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads return this new intent rather than the one that first
        // started the screen.
        setIntent(intent)
        intent?.getBundleExtra("data")?.let { getBundle(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each model's onDestroy sets its state to false. Models that were never assigned are
        // skipped.
        homeModel?.onDestroy()
        foundModel?.onDestroy()
        userModel?.onDestroy()
    }

    open fun bindingLayout() {

    }

    open fun bindingViewModel() {

    }

    open fun setBar() {

    }

    open fun getBundle(bundle: Bundle) {

    }

    open fun initView() {

    }

    open fun initData() {

    }

    open fun initNetWorkView() {
        // refresh is read each time the view calls back, so a setNetworkRefresh call made after
        // this still takes effect.
        view = EmptyNetworkView(this) { refresh() }
        view!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Prevention of rapid clicks
     *
     * v view layout
     */
    fun fastClickChecked(v: View?) {
        // Clicks are turned off for 500 ms and then turned back on. A view that was not clickable
        // before this call also ends up clickable.
        v?.isClickable = false
        v?.postDelayed({
            v?.isClickable = true
        }, 500)
    }

    @JvmName("fastClickCheckedView")
    fun View?.fastClickChecked() = fastClickChecked(this)

    /**
     * event sent
     *
     * @param event event
     */
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * network error refresh
     */
    open fun setNetworkRefresh(refreshAction: () -> Unit) {
        refresh = refreshAction
    }

    fun isLogin(): Boolean {
        return UserProvider.getInstance().isLogin()
    }

    var mUserInfo: UserInfoBean? = null

    @get:JvmName("userInfo")
    val userInfo: UserInfoBean?
        get() {
            // The provider is queried only while the cache is null, so after logout every read
            // asks the provider again.
            if (mUserInfo == null) {
                mUserInfo = UserProvider.getInstance().userInfo
            }
            return mUserInfo
        }

    fun getUserInfo() = userInfo

    open fun setUserInfo() {
        mUserInfo = UserProvider.getInstance().userInfo
    }

    /**
     * The token is stored before the user info, and done runs at once on the calling thread.
     */
    fun updateUserInfo(userInfo: UserInfoBean?, token: String, done: () -> Unit = {}) {
        UserProvider.getInstance().token = token
        UserProvider.getInstance().userInfo = userInfo
        mUserInfo = userInfo
        done()
    }

    @Subscribe
    fun onUpdateUserInfoEvent(userInfoEvent: UpdateUserInfoEvent) {
        setUserInfo()
    }

    @Subscribe
    fun onLogOutEvent(logOutEvent: LogOutEvent) {
        logOut()
    }

    /**
     * 退出登录回调
     */
    open fun logOut() {
        // Clears the stored user: the token becomes an empty string and the user info becomes
        // null.
        updateUserInfo(null, "")
    }
}
