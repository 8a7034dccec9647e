/*
 * Names the app's modules and the pages inside each one as plain Int constants. A MODEL_ constant
 * picks a module, and the object of the same name (APP, HOME, FOUND, SHOPPING_CART, ME, AUCTION,
 * AUTHORIZATION) numbers its pages. Page numbers start at 1 in every object, so the same number
 * appears in several modules. A page is told apart only by the pair of its module and its page
 * number. Because these are const val, callers compile the numbers into their own code, so
 * changing a value takes effect only where those callers are rebuilt.
 */
package com.syledor.app_base.routing

/**
 * 路由表: 模块 (MODEL_*) 与各模块页面的编号
 */
object RoutingConfig {

    /**
     * The modules run from 1 to 7, one for each page object below. Keep each MODEL_ value
     * distinct, or two modules become one.
     */
    const val MODEL_APP = 1
    const val MODEL_HOME = 2
    const val MODEL_FOUND = 3
    const val MODEL_SHOPPING_CART = 4
    const val MODEL_ME = 5
    const val MODEL_AUCTION = 6
    const val MODEL_AUTHORIZATION = 7

    /**
     * Three pages. Unlike the other page objects, these numbers do not follow the order of the
     * names, since GUIDE comes after SHOW_WEB.
     */
    object APP {
        const val ACTIVITY_MAIN = 1
        const val ACTIVITY_SHOW_WEB = 2
        const val ACTIVITY_GUIDE = 3
    }

    /**
     * Thirty-six pages, numbered in ASCII order of their names. In that order GOODS_ sorts before
     * GOOD_ and YAHOO_ before YA_HOO_.
     */
    object HOME {
        const val ACTIVITY_AMAZON_SELECTED_GOOD = 1
        const val ACTIVITY_ATTENTION = 2
        const val ACTIVITY_AUTHORIZATION_PRICE_SETTLEMENT = 3
        const val ACTIVITY_COOPERATION_SEARCH = 4
        const val ACTIVITY_COOPERATION_SITE = 5
        const val ACTIVITY_COOPERATION_SITE_DETAIL = 6
        const val ACTIVITY_FASHION_LUXURY = 7
        const val ACTIVITY_FASHION_LUXURY_GOODS = 8
        const val ACTIVITY_FAVORITE = 9
        const val ACTIVITY_FAVORITE_IP = 10
        /**
         * No page in HOME has the number 11, so the numbers run from 1 to 10 and then from 12 to
         * 37.
         */
        const val ACTIVITY_GOODS_COMMENTS = 12
        const val ACTIVITY_GOODS_DETAILS = 13
        const val ACTIVITY_GOODS_IP_SEARCH = 14
        const val ACTIVITY_GOOD_RECOMENDED = 15
        const val ACTIVITY_IP_DETAILS = 16
        const val ACTIVITY_MERCARI_MERCHANT = 17
        const val ACTIVITY_MERCARI_RAPID_COMMIT = 18
        const val ACTIVITY_MORE_LUXURY_SPECIAL = 19
        const val ACTIVITY_ORDER_SETTLEMENT = 20
        const val ACTIVITY_PAY_RESULTS = 21
        const val ACTIVITY_PICTURES_SHOW = 22
        const val ACTIVITY_RAKUMA_MERCHANT = 23
        const val ACTIVITY_ROLE_DETAILS = 24
        const val ACTIVITY_SEARCH = 25
        const val ACTIVITY_SERIES_DETAILS = 26
        const val ACTIVITY_SERIES_PICTURE_SET_DETAILS = 27
        const val ACTIVITY_SETTLEMENT = 28
        const val ACTIVITY_SIGN_IN = 29
        const val ACTIVITY_SITE = 30
        const val ACTIVITY_STARCHASER = 31
        const val ACTIVITY_STARCHASER_IP = 32
        const val ACTIVITY_STARCHASER_LIST = 33
        const val ACTIVITY_SURUGAYA_MERCHANT = 34
        const val ACTIVITY_SURUGAYA_SELECTED_GOOD = 35
        const val ACTIVITY_YAHOO_MERCHANT = 36
        const val ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT = 37
    }

    /**
     * Two pages. FOUND's SEARCH is 2 while HOME's SEARCH is 25, so the name alone does not fix the
     * number.
     */
    object FOUND {
        const val ACTIVITY_POLYMERIZATION_SITE = 1
        const val ACTIVITY_SEARCH = 2
    }

    /**
     * One page. Its number 1 is shared with the first page of every other module.
     */
    object SHOPPING_CART {
        const val ACTIVITY_SHOPPING_CART = 1
    }

    /**
     * Seventy-seven pages numbered from 1 to 77 with no gap, in ASCII order of the names. That is
     * why ACTIVITY_Text, with its lower-case letters, sits between TEASE and USER_INFO.
     */
    object ME {
        /**
         * The three names spelled ACTIVIRY_ sort ahead of every ACTIVITY_ name, so they take
         * numbers 1 to 3.
         */
        const val ACTIVIRY_ORDER_SERVICE_STATE = 1
        const val ACTIVIRY_SEARCH_ORDER = 2
        const val ACTIVIRY_SERVICE_ORDER = 3
        const val ACTIVITY_ABOUT = 4
        const val ACTIVITY_ACCOUNT_CANCELLATION = 5
        const val ACTIVITY_ACCOUNT_SECURITY = 6
        const val ACTIVITY_ADDRESS_MANAGER = 7
        const val ACTIVITY_ADDRESS_PREFERENCE = 8
        const val ACTIVITY_ADD_AND_EDIT_ADDRESS = 9
        const val ACTIVITY_AWAIT_EVALUATE_LIST = 10
        const val ACTIVITY_BATTERY_SERVICE = 11
        const val ACTIVITY_BIND_EMAIL = 12
        const val ACTIVITY_BIND_INVITE_CODE = 13
        const val ACTIVITY_BIND_PHONE_NUMBER = 14
        const val ACTIVITY_CANCELLATION_INSTRUCTIONS = 15
        const val ACTIVITY_CANCELLATION_RESULTS = 16
        const val ACTIVITY_CANCEL_ORDER = 17
        const val ACTIVITY_CANCEL_ORDER_DETAIL = 18
        const val ACTIVITY_COUPONS = 19
        const val ACTIVITY_COUPONS_HISTORY = 20
        const val ACTIVITY_CREDIT_RATING = 21
        const val ACTIVITY_CREDIT_RATING_SETTLEMENT = 22
        const val ACTIVITY_CREDIT_REFUND = 23
        const val ACTIVITY_DELAYED_RECEIPT = 24
        const val ACTIVITY_EDIT_INTERFACE = 25
        const val ACTIVITY_EDIT_NAME = 26
        const val ACTIVITY_EXCHANGE = 27
        const val ACTIVITY_FEEDBOCK = 28
        const val ACTIVITY_GET_COUPONS = 29
        const val ACTIVITY_GOOD_CHOOSE = 30
        const val ACTIVITY_GUIDE_SETTING = 31
        const val ACTIVITY_HELP_SEARCH = 32
        const val ACTIVITY_HELP_SUPPORT = 33
        const val ACTIVITY_INTEGRAL_DETAILS = 34
        const val ACTIVITY_INTEGRAL_GOOD_DETAILS = 35
        const val ACTIVITY_INTEGRAL_HOT_GOOD = 36
        const val ACTIVITY_INTEGRAL_MALL = 37
        const val ACTIVITY_LADING_BUY = 38
        const val ACTIVITY_LADING_BUY_APPLY_REFUND = 39
        const val ACTIVITY_LADING_BUY_EDIT_ORDER = 40
        const val ACTIVITY_LADING_BUY_FAILURE_ORDER = 41
        const val ACTIVITY_LADING_BUY_FAILURE_ORDER_DETAIL = 42
        const val ACTIVITY_LADING_BUY_ORDER = 43
        const val ACTIVITY_LADING_BUY_ORDER_DETAIL = 44
        const val ACTIVITY_LADING_BUY_ORDER_SETTLEMENT = 45
        const val ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS = 46
        const val ACTIVITY_MEMBERSHIP_GRADE = 47
        const val ACTIVITY_MESSAGE = 48
        const val ACTIVITY_MESSAGE_LIST = 49
        const val ACTIVITY_MODULE = 50
        const val ACTIVITY_MY_COLLECTION = 51
        const val ACTIVITY_MY_FOOTPRINT = 52
        const val ACTIVITY_MY_ORDER = 53
        const val ACTIVITY_NAME_AUTH = 54
        const val ACTIVITY_OLD_WORLD_DATA = 55
        const val ACTIVITY_ORDER_DETAIL = 56
        const val ACTIVITY_PACKAGE_SETTLEMENT = 57
        const val ACTIVITY_PARCEL_INFO = 58
        const val ACTIVITY_PASSWORD_RESET_AUTH = 59
        const val ACTIVITY_PHOTO_SERVICE = 60
        const val ACTIVITY_PHOTO_SHOW = 61
        const val ACTIVITY_PUBLISH_LIST = 62
        const val ACTIVITY_REFUND_APPLICATION = 63
        const val ACTIVITY_REPORT = 64
        const val ACTIVITY_RESET_PASSWORD = 65
        const val ACTIVITY_SEARCH_MODULE = 66
        const val ACTIVITY_SELECT_AREA = 67
        const val ACTIVITY_SERVICE_ORDER_SETTLEMENT = 68
        const val ACTIVITY_SETTING = 69
        const val ACTIVITY_SHORTCUT_FUNCTION_MODULE = 70
        const val ACTIVITY_SUBMIT_EVALUATE = 71
        const val ACTIVITY_SUBMIT_PUBLISH_ORDER = 72
        const val ACTIVITY_TEASE = 73
        const val ACTIVITY_Text = 74
        const val ACTIVITY_USER_INFO = 75
        const val ACTIVITY_YAHOO_ORDER = 76
        const val ACTIVITY_YAHOO_ORDER_EDIT = 77
    }

    /**
     * Eight pages, numbered in name order.
     */
    object AUCTION {
        const val ACTIVITY_AUCTION = 1
        const val ACTIVITY_AUCTION_BID = 2
        const val ACTIVITY_AUCTION_BRAND_GOODS = 3
        const val ACTIVITY_AUCTION_GOOD_DETAIL = 4
        const val ACTIVITY_AUCTION_SELECTED_BRAND = 5
        const val ACTIVITY_AUCTION_SETTLEMENT = 6
        const val ACTIVITY_LIBERAL_VIP = 7
        const val ACTIVITY_SEARCH_AUCTION_GOODS = 8
    }

    /**
     * Ten pages, numbered in name order. AUTHORIZATION and AUTHORIZATION_V2 are separate pages
     * with separate numbers.
     */
    object AUTHORIZATION {
        const val ACTIVITY_ACCOUNT_DESTROY_CANCEL = 1
        const val ACTIVITY_AUTHORIZATION = 2
        const val ACTIVITY_AUTHORIZATION_V2 = 3
        const val ACTIVITY_EMAIL_LOGIN = 4
        const val ACTIVITY_PERFECT_INFORMATION = 5
        const val ACTIVITY_PHONE_NUMBER_LOGIN = 6
        const val ACTIVITY_PHONE_PASSWORD_LOGIN = 7
        const val ACTIVITY_RESET_AUTH = 8
        const val ACTIVITY_RETRIEVE_PASSWORD = 9
        const val ACTIVITY_TRACE_AUTH_TYPE = 10
    }
}
