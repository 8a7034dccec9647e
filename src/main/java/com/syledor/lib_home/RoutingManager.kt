/*
 * Maps integer page codes from RoutingConfig.HOME to activities of the home module and starts
 * them. A caller gets the single RoutingManager through instance and calls toActivity with a
 * Context, a target code, an optional Bundle and an optional request code. toActivity picks a
 * private opener, which builds an explicit Intent for one activity class and hands it to
 * jumpActivity. jumpActivity either redirects a logged-out user to the authorization page or
 * starts the activity, nesting the bundle under "data". Goods details first ask the calling
 * activity's home model which page to open, then open a site-specific detail page or the buying
 * page of the me module.
 */
package com.syledor.lib_home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syledor.app_base.http.bean.home.RequestBean
import com.syledor.app_base.provider.UserProvider
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.activity.PayResultsActivity
import com.syledor.lib_home.activity.attention.AttentionActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSearchActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteActivity
import com.syledor.lib_home.activity.cooperation.activitys.CooperationSiteDetailActivity
import com.syledor.lib_home.activity.details.GoodsCommentsActivity
import com.syledor.lib_home.activity.details.GoodsDetailsActivity
import com.syledor.lib_home.activity.details.GoodsRecommendedActivity
import com.syledor.lib_home.activity.details.detail.ColleizeGoodDetailActivity
import com.syledor.lib_home.activity.details.detail.RakutenBooksGoodDetailActivity
import com.syledor.lib_home.activity.details.detail.SurugayaGoodDetailActivity
import com.syledor.lib_home.activity.details.merchant.MercariMerchantActivity
import com.syledor.lib_home.activity.details.merchant.RakumaMerchantActivity
import com.syledor.lib_home.activity.details.merchant.SurugayaMerchantActivity
import com.syledor.lib_home.activity.details.merchant.YahooMerchantActivity
import com.syledor.lib_home.activity.favorite.activitys.FavoriteActivity
import com.syledor.lib_home.activity.favorite.activitys.FavoriteIPActivity
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodIPSearchActivity
import com.syledor.lib_home.activity.goodsearch.acticitys.GoodSearchActivity
import com.syledor.lib_home.activity.ips.activitys.IpDetailsActivity
import com.syledor.lib_home.activity.ips.activitys.RoleDetailsActivity
import com.syledor.lib_home.activity.ips.activitys.SeriesDetailsActivity
import com.syledor.lib_home.activity.ips.activitys.SeriesPictureSetDetailActivity
import com.syledor.lib_home.activity.luxury.FashionLuxuryGoodsActivity
import com.syledor.lib_home.activity.luxury.MoreLuxurySpecialActivity
import com.syledor.lib_home.activity.picturesshow.PicturesShowActivity
import com.syledor.lib_home.activity.settlement.AuthorizationPriceSettlementActivity
import com.syledor.lib_home.activity.settlement.SettlementActivity
import com.syledor.lib_home.activity.settlement.rapid.AmazonSelectedGoodActivity
import com.syledor.lib_home.activity.settlement.rapid.MercariRapidCommitActivity
import com.syledor.lib_home.activity.settlement.rapid.SurugayaSelectedGoodActivity
import com.syledor.lib_home.activity.settlement.rapid.YaHooAuctionRapidCommitActivity
import com.syledor.lib_home.activity.signin.SignInActivity
import com.syledor.lib_home.activity.site.SiteActivity
import com.syledor.lib_home.activity.starchaser.activitys.StarchaserActivity
import com.syledor.lib_home.activity.starchaser.activitys.StarchaserIpActivity
import com.syledor.lib_home.activity.starchaser.activitys.StarchaserListActivity

import com.syledor.app_base.utils.UmengUtils

/**
 * 页面路由
 *
 * 路由跳转工具类
 */
class RoutingManager private constructor() {

    /**
     * The class holds no state, so one lazily built instance can serve every caller.
     */
    companion object {
        /**
         * The object is built on first read under a lock (SYNCHRONIZED mode), so concurrent first
         * reads still get the same object. Because the constructor is private, this is the only
         * way to obtain one.
         */
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer = { RoutingManager() })
    }

    /**
     * Dispatches a target code to its opener. The when has no else branch, so a code not listed
     * here starts nothing and reports nothing. bundle and requestCode pass through unchanged. A
     * non-null requestCode later needs context to be an Activity, and goods details always need a
     * BaseMvvmActivity.
     */
    internal fun toActivity(context: Context, target: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        when (target) {
            RoutingConfig.HOME.ACTIVITY_SEARCH -> toSearch(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_SITE -> toSite(context, bundle, requestCode)
            // Goods details is the only target here whose destination page is chosen at run time,
            // after a call to the home model; see toGoodsDetails.
            RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS -> toGoodsDetails(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW -> toPicturesShow(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_GOODS_COMMENTS -> toGoodsComments(context, bundle, requestCode)
            // ACTIVITY_SETTLEMENT and ACTIVITY_ORDER_SETTLEMENT both call toSettlement with the
            // same arguments, so the intent built for either code is identical.
            RoutingConfig.HOME.ACTIVITY_SETTLEMENT -> toSettlement(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_ORDER_SETTLEMENT -> toSettlement(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_PAY_RESULTS -> toPayResults(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_MERCARI_RAPID_COMMIT -> toMercariRapidCommit(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT -> toYaHooAuctionRapidCommit(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD -> toSurugayaSelectedGood(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD -> toAmazonSelectedGood(context, bundle, requestCode)
            // Goods recommended, goods comments and pictures show are the only targets whose
            // openers pass isLogin false, so they open even for a logged-out user.
            RoutingConfig.HOME.ACTIVITY_GOOD_RECOMENDED -> toGoodsRecommended(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_MERCARI_MERCHANT -> toMercariMerchant(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_YAHOO_MERCHANT -> toYahooMerchant(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_SURUGAYA_MERCHANT -> toSurugayaMerchant(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_SIGN_IN -> toSignIn(context, bundle, requestCode)
            // ACTIVITY_FASHION_LUXURY and ACTIVITY_FASHION_LUXURY_GOODS go through different
            // openers, but both openers start FashionLuxuryGoodsActivity.
            RoutingConfig.HOME.ACTIVITY_FASHION_LUXURY -> toFashionLuxury(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_MORE_LUXURY_SPECIAL -> toMoreLuxurySpecial(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_FAVORITE -> toFavorite(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_FAVORITE_IP -> toFavoriteIP(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_RAKUMA_MERCHANT -> toRakumaMerchant(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_FASHION_LUXURY_GOODS -> toFashionLuxuryGoods(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_STARCHASER -> toStarchaser(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_STARCHASER_LIST -> toStarchaserList(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_STARCHASER_IP -> toStarchaserIp(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_STARCHASER_IP -> toStarchaserIp(context, bundle, requestCode)
            RoutingConfig.HOME.ACTIVITY_ATTENTION -> {
                toAttention(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT -> {
                toAuthorizationPriceSettlement(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_COOPERATION_SITE -> {
                toCooperationSite(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_COOPERATION_SITE_DETAIL -> {
                toCooperationSiteDetail(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_COOPERATION_SEARCH -> {
                toCooperationSearch(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_GOODS_IP_SEARCH -> {
                toGoodIPSearch(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_SERIES_DETAILS -> {
                toSeriesDetails(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_SERIES_PICTURE_SET_DETAILS->{
                toSeriesPictureSetDetail(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_IP_DETAILS -> {
                toIpDetails(context, bundle, requestCode)
            }
            RoutingConfig.HOME.ACTIVITY_ROLE_DETAILS -> {
                toRoleDetails(context, bundle, requestCode)
            }
        }
    }

    /**
     * Each opener from here down follows one pattern: an explicit Intent naming one activity class
     * is passed to jumpActivity with isLogin true. As a result, a logged-out user is sent to the
     * authorization page instead of this one.
     */
    private fun toIpDetails(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, IpDetailsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toRoleDetails(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, RoleDetailsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * The three starchaser openers differ only in the target class. None adds extras of its own,
     * so every argument the page needs must travel inside bundle.
     */
    private fun toStarchaserIp(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent: Intent = Intent(context, StarchaserIpActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toStarchaserList(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent: Intent = Intent(context, StarchaserListActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toStarchaser(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent: Intent = Intent(context, StarchaserActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * Series picture sets require login, unlike the general pictures show page further down, whose
     * opener passes isLogin false.
     */
    private fun toSeriesPictureSetDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent: Intent = Intent(context, SeriesPictureSetDetailActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }
    private fun toSeriesDetails(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, SeriesDetailsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toGoodIPSearch(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, GoodIPSearchActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * The cooperation search, site detail and site pages all require login and take their
     * arguments only from bundle.
     */
    private fun toCooperationSearch(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, CooperationSearchActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toCooperationSiteDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, CooperationSiteDetailActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toCooperationSite(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, CooperationSiteActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toAuthorizationPriceSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, AuthorizationPriceSettlementActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toRakumaMerchant(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, RakumaMerchantActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toFavoriteIP(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, FavoriteIPActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toFavorite(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, FavoriteActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toAttention(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, AttentionActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toMoreLuxurySpecial(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, MoreLuxurySpecialActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toFashionLuxuryGoods(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, FashionLuxuryGoodsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * This opener starts the same activity class with the same flags as toFashionLuxuryGoods, so
     * the two target codes lead to identical intents.
     */
    private fun toFashionLuxury(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, FashionLuxuryGoodsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * Sign-in also goes through the login check. When no user is logged in, jumpActivity opens the
     * authorization page rather than SignInActivity.
     */
    private fun toSignIn(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, SignInActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toMercariMerchant(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, MercariMerchantActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toYahooMerchant(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, YahooMerchantActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toSurugayaMerchant(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, SurugayaMerchantActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * Passes isLogin false, so this page opens whether or not a user is logged in.
     */
    private fun toGoodsRecommended(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, GoodsRecommendedActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,false)
    }

    /**
     * The selected-good and rapid-commit openers all require login and pass bundle and requestCode
     * through unchanged.
     */
    private fun toAmazonSelectedGood(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, AmazonSelectedGoodActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toSurugayaSelectedGood(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, SurugayaSelectedGoodActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toYaHooAuctionRapidCommit(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, YaHooAuctionRapidCommitActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toMercariRapidCommit(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, MercariRapidCommitActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toPayResults(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, PayResultsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    private fun toSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, SettlementActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * Comments open without the login check, as recommended goods do.
     */
    private fun toGoodsComments(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, GoodsCommentsActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,false)
    }

    /**
     * Also opens without the login check; compare toSeriesPictureSetDetail, which requires it.
     */
    private fun toPicturesShow(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, PicturesShowActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,false)
    }

    /**
     * Precondition: context must be a BaseMvvmActivity, or this cast throws ClassCastException.
     * The cast runs before the login check, so it applies to logged-out users too.
     */
    private fun toGoodsDetails(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val activity: BaseMvvmActivity = context as BaseMvvmActivity
        // Login is checked here, before the model request is sent, and again by jumpActivity when
        // a detail page opens inside the callbacks. So if the user is found logged out when the
        // callback runs, the callback ends at the authorization page instead.
        if(UserProvider.getInstance().isLogin()) {
            // For a logged-in user, bundle must not be null, or !! throws NullPointerException. A
            // missing key reads as the empty-string default rather than null, so goodsId, site and
            // tag are never null here.
            val goodsId = bundle!!.getString("goods_id", "")
            var site = bundle.getString("goods_site", "")
            var tag = bundle.getString("tag", "")

            // If the activity has no home model, the safe call skips the block: nothing opens, no
            // event is sent and no callback runs.
            activity.getHomeModel()?.let {
                // jumpPage receives goodsId and site and reports back through two callbacks: the
                // first receives a result, the second an error code and a message. Both callbacks
                // use the same site and tag captured above.
                it.jumpPage(goodsId, site, {
                    // A null result ends the flow without opening any page or sending an event.
                    if (it != null) {
                        // Only these two jump_type values open a detail page inside the app. Any
                        // other value goes to the buying page, built from the result's
                        // product_link.
                        if (it.jump_type == "productDetails" || it.jump_type == "requestProductDetails") {
                            var map: HashMap<String, Any> = HashMap<String, Any>()

                            // The event_itemdetail event carries source_id as site and app_page as
                            // tag. It is sent before the page opens, so it is recorded even if
                            // jumpActivity then redirects to authorization.
                            map["source_id"] = site
                            map["app_page"] = tag

                            UmengUtils.uploadTag(context, "event_itemdetail", map)

                            // Picks the detail page by exact site string. For example, site
                            // "surugaya" opens SurugayaGoodDetailActivity, while "yahoo" or any
                            // other unlisted value falls to GoodsDetailsActivity. Matching is
                            // case-sensitive, so "Surugaya" also falls to the default.
                            val intent = when (site) {
                                "surugaya" -> Intent(context, SurugayaGoodDetailActivity::class.java)
                                "rakutenbooks" -> Intent(context, RakutenBooksGoodDetailActivity::class.java)
                                "colleize" -> Intent(context, ColleizeGoodDetailActivity::class.java)
                                else -> Intent(context, GoodsDetailsActivity::class.java)
                            }

                            // The caller's bundle, still holding goods_id, goods_site and tag,
                            // reaches the detail page under the "data" extra, and the caller's
                            // requestCode is kept.
                            jumpActivity(context, intent, bundle, requestCode, true)
                        } else {//拉代购详情
                            // This new bundle shadows the parameter. Only request and
                            // activity_type reach the buying page, and requestCode is not passed
                            // on. The buying page reads the request of a "search" entry, as the
                            // other pages that hand it a link do.
                            val bundle = Bundle()
                            // The request wraps the result's product_link with the type "url". It
                            // is stored with putSerializable, so the buying page reads it back as
                            // a serializable extra.
                            bundle.putSerializable("request", RequestBean(it.product_link,"url"))
                            bundle.putString("activity_type","search")
                            // This path goes through JumpRoutingUtils to the me module rather than
                            // through jumpActivity, so the login check in jumpActivity does not
                            // run for it.
                            JumpRoutingUtils.jump(
                                context,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_LADING_BUY,
                                bundle
                            )
                        }
                    }
                }, { code: Int, msg: String ->
                    var map: HashMap<String, Any> = HashMap<String, Any>()

                    // The failure callback ignores code and msg. It sends the same event and makes
                    // the same page choice as a successful productDetails result, so a failed call
                    // still opens a detail page for the site.
                    map["source_id"] = site
                    // In this path app_page also holds the caller's tag.
                    map["app_page"] = tag

                    UmengUtils.uploadTag(context, "event_itemdetail", map)

                    // This is the same site-to-page mapping as in the success path. Change the two
                    // together, or a failed call and a successful one will open different pages
                    // for the same site.
                    val intent = when (site) {
                        "surugaya" -> Intent(context, SurugayaGoodDetailActivity::class.java)
                        "rakutenbooks" -> Intent(context, RakutenBooksGoodDetailActivity::class.java)
                        "colleize" -> Intent(context, ColleizeGoodDetailActivity::class.java)
                        else -> Intent(context, GoodsDetailsActivity::class.java)
                    }

                    // Because isLogin is true, a user who is logged out by the time this error
                    // callback runs is sent to the authorization page instead.
                    jumpActivity(context, intent,bundle,requestCode,true)
                })
            }
        }else{
            // For a logged-out user, no model request is made and no event is sent. The
            // authorization page opens with no bundle, so the goods id is not carried over.
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION
            )
        }
    }

    private fun toSite(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, SiteActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * Site and search follow the common pattern and require login.
     */
    private fun toSearch(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        val intent = Intent(context, GoodSearchActivity::class.java)

        jumpActivity(context, intent,bundle,requestCode,true)
    }

    /**
     * 跳转页面逻辑
     */
    fun jumpActivity(context: Context,intent: Intent, bundle: Bundle? = null, requestCode: Int? = null, isLogin: Boolean = false){

        // This is the shared last step for every opener, and it is also public. isLogin defaults
        // to false, so a direct caller that omits it skips the login check. When the check fails,
        // the target intent, bundle and requestCode are dropped, and only the authorization page
        // opens.
        if(isLogin && !UserProvider.getInstance().isLogin()){
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_AUTHORIZATION)
        }else{
            // The whole bundle is nested as a single extra named "data", so the target must read
            // it with getBundleExtra("data") rather than reading its keys directly from the intent
            // extras. A null bundle adds no extra at all.
            if (null != bundle) intent.putExtra("data", bundle)
            // Without a request code, a plain start is used. With one, context must be an
            // Activity, or the cast throws ClassCastException; the result then returns to that
            // activity's onActivityResult with this code.
            if (null == requestCode) context.startActivity(intent)
            else (context as Activity).startActivityForResult(intent, requestCode)
        }

    }

}
