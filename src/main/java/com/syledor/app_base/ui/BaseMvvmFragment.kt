/*
 * Base fragment that connects optional tab models to shared HTTP result handlers, runs view setup
 * in a fixed order, and caches the user info. In onCreateView, bindingViewModel lets a subclass
 * assign models. Each non-null model then gets performCode and onFail before bindingLayout
 * inflates the view. onViewCreated builds the network view, reads bundles, then calls initView,
 * initData and setUserInfo. onDestroyView calls onDestroy on every model that is set. mUserInfo
 * mirrors UserProvider: it is reloaded on UpdateUserInfoEvent, and updateUserInfo writes it
 * through.
 */
package com.syledor.app_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syledor.app_base.base.BaseFragment
import com.syledor.app_base.event.LogOutEvent
import com.syledor.app_base.event.UpdateUserInfoEvent
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.app_base.model.FoundModel
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.model.PoolModel
import com.syledor.app_base.model.ShoppingCartModel
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyNetworkView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//Base Class of view-mvvm mode
abstract class BaseMvvmFragment : BaseFragment() {

    /**
     * model type id
     */
    var modelType = 0

    /**
     * home tab model
     */
    @get:JvmName("homeModel")
    @set:JvmName("homeModel")
    var homeModel: HomeModel? = null

    /**
     * The JvmName annotations rename the property accessors to homeModel(), so this explicit
     * getter and setter pair can exist without a JVM signature clash.
     */
    fun getHomeModel() = homeModel

    fun setHomeModel(homeModel: HomeModel?) {
        this.homeModel = homeModel
    }

    /**
     * found tab model
     */
    var foundModel: FoundModel? = null

    /**
     * shopping cart tab model
     */
    var shoppingCartModel: ShoppingCartModel? = null

    /**
     * user tab model
     */
    @get:JvmName("userModel")
    @set:JvmName("userModel")
    var userModel: UserModel? = null

    fun getUserModel() = userModel

    fun setUserModel(userModel: UserModel?) {
        this.userModel = userModel
    }

    /**
     * pool model
     */
    var poolModel: PoolModel? = null

    /**
     * network error view
     */
    var networkView: EmptyNetworkView? = null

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
                    // Codes 401 and 1001 show the message and post LogOutEvent instead of calling
                    // onFail, so hiddenLoading is not reached on this path.
                    Toaster.showCenter(msg)
                    postEvent(LogOutEvent())
                } else {
                    // Any other code, such as 500, is passed unchanged to the failure callback
                    // given with the call.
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

    /**
     * Prevention of rapid clicks
     *
     * v view layout
     */
    fun fastClickChecked(v: View?) {
        // Blocks further clicks for 500 ms and then re-enables the view; a null view is ignored.
        v?.isClickable = false
        v?.postDelayed({
            v?.isClickable = true
        }, 500)
    }

    abstract fun bindingLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Models must be assigned here, because the handler wiring below only reaches models that
        // are already non-null.
        bindingViewModel()

        // Passes the lambda held right now, so a subclass must replace performCode or onFail
        // before or inside bindingViewModel for models to get the new one.
        homeModel?.setPerformCode(performCode)
        foundModel?.setPerformCode(performCode)
        shoppingCartModel?.setPerformCode(performCode)
        userModel?.setPerformCode(performCode)
        poolModel?.setPerformCode(performCode)

        homeModel?.setOnFail(onFail)
        foundModel?.setOnFail(onFail)
        shoppingCartModel?.setOnFail(onFail)
        userModel?.setOnFail(onFail)
        poolModel?.setOnFail(onFail)
        return bindingLayout(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once for each model that is set.
        homeModel?.onDestroy()
        foundModel?.onDestroy()
        shoppingCartModel?.onDestroy()
        userModel?.onDestroy()
        poolModel?.onDestroy()
    }

    open fun bindingViewModel() {

    }

    var mUserInfo: UserInfoBean? = null

    val userInfo: UserInfoBean?
        get() {
            // Loads lazily; if the provider returns null, the next access asks it again.
            if (mUserInfo == null) {
                mUserInfo = UserProvider.getInstance().userInfo
            }
            return mUserInfo
        }

    @Subscribe
    fun onUpdateUserInfoEvent(userInfoEvent: UpdateUserInfoEvent) {
        setUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before initView, so subclasses can attach networkView there.
        initNetWorkView()
        // The saved state is read first and arguments second, so keys present in both end with the
        // arguments value.
        initIntent(savedInstanceState) { bundle -> getBundle(bundle) }
        if (arguments != null) {
            getBundle(requireArguments())
        }

        initView()
        initData()
        // Runs after initData, so mUserInfo is refreshed from the provider only at this point.
        setUserInfo()
    }

    open fun getBundle(bundle: Bundle) {

    }

    private fun initIntent(savedInstanceState: Bundle?, bundle: (Bundle) -> Unit) {
        savedInstanceState?.let(bundle)
    }

    open fun initView() {

    }

    open fun initData() {

    }

    open fun initNetWorkView() {
        // The click calls refresh() when it happens, so an action set later through
        // setNetworkRefresh still takes effect.
        networkView = EmptyNetworkView(requireActivity()) { refresh() }
        networkView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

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
     *
     * @param refreshAction
     */
    open fun setNetworkRefresh(refreshAction: () -> Unit) {
        refresh = refreshAction
    }

    open fun setUserInfo() {
        mUserInfo = UserProvider.getInstance().userInfo
    }

    fun updateUserInfo(userInfo: UserInfoBean?) {
        // The provider is updated before the event is posted, so handlers calling setUserInfo read
        // the new value.
        UserProvider.getInstance().userInfo = userInfo
        mUserInfo = userInfo
        postEvent(UpdateUserInfoEvent())
    }
}
