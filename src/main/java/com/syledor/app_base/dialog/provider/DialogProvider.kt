/*
 * Builds and shows the app's confirmation, choice and notice dialogs from one shared entry point.
 * Each method creates a new dialog through its builder(), sets whether back or an outside tap may
 * dismiss it, fills in labels and content, attaches an anonymous event listener, and then calls
 * show() last. The listener turns the dialog's button events into calls on the Kotlin lambdas the
 * caller passed in, most often false for the cancel button and true for the confirm button.
 * Several methods first build a SpannableString whose styled ranges are found from the lengths of
 * literal prefixes, so those literals must stay identical, character for character, to the text
 * they index. DialogProvider keeps no fields, so calls share no state and may be made in any
 * order.
 */
package com.syledor.app_base.dialog.provider

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.syledor.app_base.R
import com.syledor.app_base.dialog.BuyTipDialog
import com.syledor.app_base.dialog.CancellationTiDialog
import com.syledor.app_base.dialog.CollectionDialog
import com.syledor.app_base.dialog.ConfirmOrderDialog
import com.syledor.app_base.dialog.DeleteLadingBuyOrderDialog
import com.syledor.app_base.dialog.DetailMoreDialog
import com.syledor.app_base.dialog.EditClearanceInfoDialog
import com.syledor.app_base.dialog.GoodDetailTipDialog
import com.syledor.app_base.dialog.IntegralExchangeGoodDialog
import com.syledor.app_base.dialog.InvitationDialog
import com.syledor.app_base.dialog.JumpWebRemindDialog
import com.syledor.app_base.dialog.LinkReadDialog
import com.syledor.app_base.dialog.MembershipGradeCustomerServiceTipDialog
import com.syledor.app_base.dialog.MembershipGradeCycleTipDialog
import com.syledor.app_base.dialog.MercariRapidTipDialog
import com.syledor.app_base.dialog.RapidDeliveryDialog
import com.syledor.app_base.dialog.SplashDialog
import com.syledor.app_base.dialog.TipDialog
import com.syledor.app_base.dialog.TitleTipDialog
import com.syledor.app_base.dialog.UpdateAppDialog
import com.syledor.app_base.dialog.YahooInstructionsDialog
import com.syledor.app_base.dialog.YahooOfferGuideDialog
import com.syledor.app_base.dialog.YahooTipDialog
import com.syledor.app_base.dialog.choosecoupons.ChooseCouponsDialog
import com.syledor.app_base.dialog.choosewhy.ChooseWhyDialog
import com.syledor.app_base.dialog.ladingbuypricedetail.LadingBuyPriceDetailDialog
import com.syledor.app_base.dialog.preferchoose.PreferChooseDialog
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.syledor.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean

/**
 * Every method returns Unit and reports the user's choice only through the lambdas it receives, so
 * callers must put their follow-up work inside those callbacks rather than after the call. Each
 * call builds a fresh dialog, so calling a method twice shows two separate dialogs.
 */
class DialogProvider {
    /**
     * Exposes one lazily built DialogProvider under the same names to Kotlin callers and Java
     * callers.
     */
    companion object {
        @get:JvmName("instance")
        val instance: DialogProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Runs once, on the first read of instance; SYNCHRONIZED mode makes concurrent first
            // reads wait and share that single object. The class holds no state, so the instance
            // serves only as a call target.
            DialogProvider()
        }

        /**
         * Gives Java code a static DialogProvider.getInstance() that returns the same lazily
         * created object as instance.
         */
        @JvmStatic
        fun getInstance(): DialogProvider = instance
    }

    /**
     * 隐私协议及服务条款
     */
    fun showAgreementDialog(
        context: Context,
        selectClick: (Boolean) -> Unit,
        click: () -> Unit
    ) {
        // content is an 11-unit heading (nine characters plus two newlines), a 22-unit sentence
        // and the 11-unit userstr, 44 UTF-16 units in all, because every character used here is a
        // single unit. Each span below is located by the length of a literal prefix of this
        // string, so editing the text means editing every prefix literal to match.
        var content =
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议"
        val userstr = "《用户隐私与购物协议》"
        content += userstr
        val spannable = SpannableString(content)
        // Calls click, not selectClick, when the agreement name is tapped. A ClickableSpan only
        // responds to taps when the TextView showing it handles link movement, for example through
        // LinkMovementMethod.
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                click.invoke()
            }
        }
        // Enlarges the heading range 0..11 to 1.1428572 times the surrounding text size; the next
        // two spans colour the same range text_color_2 and make it bold.
        spannable.setSpan(
            RelativeSizeSpan(1.1428572f),
            0,
            "隐私协议及服务条款\n\n".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            ), 0, "隐私协议及服务条款\n\n".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "隐私协议及服务条款\n\n".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours the sentence after the heading, 11..33, text_color_3; the span that follows
        // makes the same range bold.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_3
                )
            ),
            "隐私协议及服务条款\n\n".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            "隐私协议及服务条款\n\n".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours only the opening bracket at 33..34 in color_ff6a5b, so the bracket matches the
        // link's colour but stays outside the clickable range.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            ),
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The clickable range 34..43 covers the nine characters between the brackets, so tapping
        // either bracket does not call click.
        spannable.setSpan(
            clickSpan,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《用户隐私与购物协议".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Explicit colour and underline are laid over the same 34..43 range as clickSpan, on top
        // of the link colour and underline that ClickableSpan's default drawing applies.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            ),
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《用户隐私与购物协议".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(),
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《用户隐私与购物协议".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours the closing bracket at 43..44, the last character, so this span ends exactly at
        // content.length, which is 44.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            ),
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《用户隐私与购物协议".length,
            "隐私协议及服务条款\n\n为了保障您的合法权益，请您阅读并同意以下协议《用户隐私与购物协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Back and outside taps are both disabled, so the dialog reports a result only through its
        // two buttons. 不同意 leads to selectClick(false) and 同意 to selectClick(true), while tapping
        // the agreement link calls click and leaves selectClick untouched.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("不同意")
            .setOkMsg("同意")
            .setTitle(spannable)
            .setEvent(object : TipEvent {
                // The refusal path; the caller decides what declining the agreement means.
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 提交实名认证
     */
    fun showAuthNameDialog(
        context: Context,
        selectClick: (Boolean) -> Unit
    ) {
        // The nine-character question fills the range 0..9, which gets both text_color_2 and bold
        // below. A prefix literal longer than content would make setSpan throw
        // IndexOutOfBoundsException, because the span end would pass the text length.
        val content =
            "确认提交实名认证？"
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            ), 0, "确认提交实名认证？".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "确认提交实名认证？".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Because back and outside taps are disabled, selectClick is reached only from a button:
        // false for 取 消 and true for 确 认.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(spannable)
            .setEvent(object : TipEvent {
                // Called from the 取 消 button; the caller gets false and can keep the form
                // unsubmitted.
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 绑定邮箱
     */
    fun showBindEmailDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // Takes a plain String title with no spans and uses the same false/true button mapping as
        // the other TipDialog confirmations.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 绑定手机号
     */
    fun showBindPhoneDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // Configured exactly like showBindEmailDialog; only the caller's title text differs.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 采购须知
     */
    fun showBuyTipDialog(
        context: Context,
        selectClick: () -> Unit
    ) {
        // The listener implements only clickOk, so selectClick is the one notification the caller
        // gets from this dialog, and back and outside taps are disabled.
        BuyTipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setEvent(object : BuyTipEvent {
                override fun clickOk(dialog: BuyTipDialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 取消收藏
     */
    fun showCancelCollectionDialog(
        context: Context,
        title: String,
        selectClick: (Int) -> Unit
    ) {
        // The cancel-collection label is set to title and the set-collection label to an empty
        // string. Whatever position the dialog reports in clickOk is passed to selectClick
        // unchanged, so the caller must use the same numbering as CollectionDialog.
        CollectionDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCancelCollectionMsg(title)
            .setSetCollectionMsg("")
            .setEvent(object : CollectionEvent {
                override fun clickOk(dialog: Dialog?, position: Int) {
                    selectClick.invoke(position)
                }
            })
            .show()
    }

    /**
     * 信用额度提示
     */
    fun showCancelCreditTipDialog(
        context: Context,
        title: String,
        showCancel: Boolean,
        selectClick: (Boolean) -> Unit
    ) {
        // showCancel is passed straight to the builder, so the caller decides whether a cancel
        // button appears; the false/true mapping in the listener is the same either way.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .showCancel(showCancel)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 取消代拍订单
     */
    fun showCancelLadingBuyOrderDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // Same non-dismissible TipDialog confirmation with a caller-supplied title; false from
        // cancel, true from confirm.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 取消订单
     */
    fun showCancelOrderDialog(
        context: Context,
        selectClick: (Boolean) -> Unit
    ) {
        // Colours the seven-character question over 0..7 in text_color_2 and, unlike
        // showAuthNameDialog, adds no bold span.
        val content =
            "是否取消订单？"
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            ), 0, "是否取消订单？".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(spannable)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 取消包裹
     */
    fun showCancelPackageDialog(
        context: Context,
        selectClick: (Boolean) -> Unit
    ) {
        // Colours the nine-character question over 0..9 in text_color_2 only, with no bold span.
        val content =
            "是否确认撤销包裹？"
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            ), 0, "是否确认撤销包裹？".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(spannable)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 注销账号申请中
     */
    fun showCancellationTiDialog(
        context: Context,
        time: String,
        selectClick: (Boolean) -> Unit
    ) {
        // selectClick receives true from confirm and false from cancel.
        CancellationTiDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTime(time)
            .setEvent(CancellationTiDialogSelectorListener(selectClick))
            .show()
    }

    /**
     * 版本检查提示
     */
    fun showCheckUpdateDialog(
        context: Context,
        title: String,
        selectClick: () -> Unit
    ) {
        // Only confirmation reaches the caller, because clickCancel is empty: choosing 取 消 results
        // in no call to selectClick.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setEvent(object : TipEvent {
                // Deliberately empty, which is why selectClick takes no Boolean: cancel has
                // nothing to report.
                override fun clickCancel(dialog: Dialog?) {
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 选择优惠券
     */
    fun showChooseCouponsDialog(
        context: Context,
        failCoupons: List<CouponBean>?,
        coupons: List<CouponBean>?,
        bean: CouponBean?,
        selectClick: (CouponBean?) -> Unit
    ) {
        // coupons and the currently chosen bean go to setCouponData, and failCoupons goes to
        // setFailCouponData; all three may be null and are passed on as they are. Whatever
        // CouponBean clickOk reports, null included, goes straight to selectClick.
        ChooseCouponsDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCouponData(coupons, bean)
            .setFailCouponData(failCoupons)
            .setEvent(object : ChooseCouponsEvent {
                override fun clickOk(dialog: Dialog?, data: CouponBean?) {
                    selectClick.invoke(data)
                }
            })
            .show()
    }

    /**
     * 选择退款原因
     */
    fun showChooseWhyDialog(
        context: Context,
        list: List<RefundReasonBean>,
        bean: RefundReasonBean?,
        selectClick: (RefundReasonBean?) -> Unit
    ) {
        // list must be non-null while bean may be null. The RefundReasonBean reported by clickOk,
        // possibly null, is forwarded unchanged to selectClick.
        ChooseWhyDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setWhyData(list, bean)
            .setEvent(object : ChooseWhyEvent {
                override fun clickOk(dialog: Dialog?, data: RefundReasonBean?) {
                    selectClick.invoke(data)
                }
            })
            .show()
    }

    /**
     * 清除APP缓存
     */
    fun showClearChcheDialog(
        context: Context,
        selectClick: (Boolean) -> Unit
    ) {
        // The ten-character question, with the three Latin letters each counted as one unit, fills
        // 0..10 and is coloured and made bold; the confirm label reads 清 除 instead of 确 认.
        val content =
            "是否清除APP缓存？"
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            ), 0, "是否清除APP缓存？".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "是否清除APP缓存？".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("清 除")
            .setTitle(spannable)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 商品详情提示
     */
    fun showGoodDetailTipDialog(
        context: Context,
        list: ArrayList<String>,
        selectClick: (Boolean) -> Unit
    ) {
        // The caller's list of strings becomes the dialog content. GoodDetailTipEvent has only
        // clickOk, so selectClick is only ever called with true.
        GoodDetailTipDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setContent(list)
            .setEvent(object : GoodDetailTipEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 代拍确认下单
     */
    fun showConfirmOrderDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // Uses ConfirmOrderDialog with its own button texts: 我再想想 leads to false and the continue
        // button to true; back and outside taps are disabled, so one of the two buttons must be
        // pressed.
        ConfirmOrderDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("我再想想")
            .setOkMsg("我已知晓，确认继续采购")
            .setTitle(title)
            .setEvent(object : ConfirmOrderEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 删除地址
     */
    fun showDeleteAddressDialog(
        context: Context,
        selectClick: (Boolean) -> Unit
    ) {
        // The nine-character question fills 0..9 and gets colour and bold; the confirm label reads
        // 删 除.
        val content =
            "是否删除当前地址？"
        val spannable = SpannableString(content)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_2
                )
            ), 0, "是否删除当前地址？".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "是否删除当前地址？".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("删 除")
            .setTitle(spannable)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 删除浏览
     */
    fun showDeleteFootprintDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // Same TipDialog confirmation pattern, with the title text supplied by the caller.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 代拍-删除
     */
    fun showDeleteLadingBuyOrderDialog(
        context: Context,
        delete: () -> Unit
    ) {
        // The dialog can be closed by back or an outside tap, and the listener has only
        // clickDelete, so closing it that way calls nothing and delete runs only from the delete
        // action.
        DeleteLadingBuyOrderDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setEvent(object : DeleteLadingBuyOrderEvent {
                override fun clickDelete(dialog: Dialog?) {
                    delete.invoke()
                }
            })
            .show()
    }

    /**
     * Yahoo提示
     */
    fun showIYahooTipDialog(
        context: Context,
        title: String,
        content: String,
        selectClick: () -> Unit
    ) {
        // Title and content are plain strings passed to YahooTipDialog, and selectClick runs only
        // from clickOk; showLogisticsCostDialog builds the same dialog with the same calls.
        YahooTipDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitle(title)
            .setContent(content)
            .setEvent(object : YahooTipEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * Yahoo出价提示
     */
    fun showIYahooOfferTipDialog(
        context: Context,
        title: String,
        selectClick: () -> Unit
    ) {
        // showCancel(true) forces the cancel button to appear, but its handler is empty, so only
        // the confirm button reaches selectClick.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .showCancel(true)
            .setEvent(object : TipEvent {
                // Empty, so pressing cancel produces no callback for the caller.
                override fun clickCancel(dialog: Dialog?) {
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 积分兑换
     */
    fun showIntegralExchangeGoodDialog(
        context: Context,
        title: String,
        tip: String,
        selectClick: (Boolean) -> Unit
    ) {
        // title and tip go into separate setters. Back and outside taps are disabled; cancel leads
        // to false and confirm to true.
        IntegralExchangeGoodDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setTip(tip)
            .setEvent(object : IntegralExchangeGoodEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 立即邀请
     */
    fun showInvitationDialog(
        context: Context,
        url: String,
        selectClick: (Boolean) -> Unit
    ) {
        // The url argument is handed to setCode. selectClick is only ever called with true, from
        // clickOk, and the dialog can be dismissed without any callback.
        InvitationDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCode(url)
            .setEvent(object : InvitationEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 跳转第三方
     */
    fun showJumpWebRemindDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit,
        cancel:() -> Unit
    ) {
        // Not dismissible by back or an outside touch. Confirm and cancel go to separate
        // callbacks, and selectClick receives the checkbox state at the moment of confirm.
        JumpWebRemindDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取消")
            .setOkMsg("确认跳转")
            .setTitle(title)
            .setEvent(object : JumpWebRemindEvent {
                override fun clickOk(dialog: Dialog?, remind: Boolean) {
                    selectClick.invoke(remind)
                }
                override fun clickCancel(dialog: Dialog?) {
                    cancel.invoke()
                }
            })
            .show()
    }

    /**
     * 代拍-金额明细
     */
    fun showLadingBuyPriceDetailDialog(
        context: Context,
        bean: LadingBuyOrderPriceInfoBean,
        selectClick: () -> Unit
    ) {
        // The title and commit label are fixed here and only the price bean comes from the caller,
        // handed to setData before show. clickPay is the only event forwarded, through
        // selectClick.
        LadingBuyPriceDetailDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setData(bean)
            .setTitle("金额明细")
            .setCommitMsg("去支付")
            .setEvent(object : LadingBuyPriceDetailEvent {
                override fun clickPay(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 链接查看
     */
    fun showLinkReadDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // The title parameter is passed to setLink, not to a title setter. clickCopy reports true,
        // and nothing in this listener reports false.
        LinkReadDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setLink(title)
            .setEvent(object : LinkReadEvent {
                override fun clickCopy(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 详情-更多
     */
    fun showDetailMoreDialog(
        context: Context,
        site: String,
        operation: (Int) -> Unit,
        cancel: () -> Unit = {}
    ) {
        // cancel defaults to an empty lambda, so callers that omit it still get a valid
        // clickCannel handler. The position from clickOperation is forwarded unchanged to
        // operation.
        DetailMoreDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setSite(site)
            .setEvent(object : DetailMoreEvent {
                override fun clickOperation(dialog: DetailMoreDialog?, position: Int) {
                    operation.invoke(position)
                }

                override fun clickCannel(dialog: DetailMoreDialog?) {
                    cancel.invoke()
                }
            })
            .show()
    }

    /**
     * 刷新、删除或移入收藏
     */
    fun showDeteleOrCollectionGoodDialog(
        context: Context,
        selectClick: (Int) -> Unit
    ) {
        // Reuses CollectionDialog with an extra option label and all three labels filled.
        // selectClick receives the dialog's position value as is, so its meaning depends on how
        // CollectionDialog numbers these three options.
        CollectionDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setSetOption("刷新此商品")
            .setCancelCollectionMsg("删除")
            .setSetCollectionMsg("移入收藏")
            .setEvent(object : CollectionEvent {
                override fun clickOk(dialog: Dialog?, position: Int) {
                    selectClick.invoke(position)
                }
            })
            .show()
    }

    /**
     * 编辑申报信息
     */
    fun showEditClearanceInfoDialog(
        context: Context,
        name: String?,
        editClearanceInfo: (String, String) -> Unit
    ) {
        // name may be null and goes to setNameMsg. The two strings from clickSave are passed to
        // editClearanceInfo in the same order, first then second, with no checks here.
        EditClearanceInfoDialog(context).builder()
            .setCanceledOnTouchOutside(true)
            .setCancelable(true)
            .setNameMsg(name)
            .setEvent(object : EditClearanceInfoEvent {
                override fun clickSave(dialog: Dialog?, first: String, second: String) {
                    editClearanceInfo.invoke(first, second)
                }
            })
            .show()
    }

    /**
     * 是否申请极速回寄
     */
    fun showMercariRapidTipDialog(
        context: Context,
        content: String,
        ok: () -> Unit
    ) {
        // content goes to setTitle, and ok runs from clickSave. The dialog is dismissible, and the
        // listener attaches nothing for that case.
        MercariRapidTipDialog(context).builder()
            .setCancelable(true)
            .setTitle(content)
            .setCanceledOnTouchOutside(true)
            .setEvent(object : MercariRapidTipEvent {
                override fun clickSave(dialog: Dialog?) {
                    ok.invoke()
                }
            })
            .show()
    }

    /**
     * 极速发货提示
     */
    fun showRapidDeliveryDialog(
        context: Context,
        content: String,
        ok: () -> Unit,
        cancel: () -> Unit
    ) {
        // Unlike showMercariRapidTipDialog, this dialog cannot be dismissed by back or an outside
        // tap, and submit and cancel go to two separate lambdas, ok and cancel.
        RapidDeliveryDialog(context).builder()
            .setCancelable(false)
            .setTitle(content)
            .setCanceledOnTouchOutside(false)
            .setEvent(object : RapidDeliveryEvent {
                override fun clickSubmit(dialog: Dialog?) {
                    ok.invoke()
                }

                override fun clickCancel(dialog: Dialog?) {
                    cancel.invoke()
                }
            })
            .show()
    }

    /**
     * 包裹结算提示
     */
    fun showPackageSettlementDialog(
        context: Context,
        title: String,
        selectClick: (Boolean) -> Unit
    ) {
        // showCancel(false) is passed to the builder, while the clickCancel-to-false mapping is
        // still wired into the listener.
        TipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .showCancel(false)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * 收藏
     */
    fun showSetCollectionDialog(
        context: Context,
        title: String,
        selectClick: (Int) -> Unit
    ) {
        // Only the set-collection label is given here; the other CollectionDialog labels keep
        // whatever the builder holds by default. The position from clickOk is forwarded unchanged.
        CollectionDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setSetCollectionMsg(title)
            .setEvent(object : CollectionEvent {
                override fun clickOk(dialog: Dialog?, position: Int) {
                    selectClick.invoke(position)
                }
            })
            .show()
    }

    /**
     * 启动页协议提示
     */
    fun showSplashDialog(
        context: Context,
        selectClick: (Boolean) -> Unit,
        privacyClick: () -> Unit,
        usageClick: () -> Unit
    ) {
        // The splash text is 8 + 8 + 2 + 8 = 26 units: the prefix at 0..8, userstr at 8..16,
        // andStr at 16..18 and usageStr at 18..26.
        var content =
            "您可以阅读完整版"
        val userstr = "《用户隐私协议》"
        // andStr starts with a space, and that space is counted in the 16..18 range.
        val andStr = " 和"
        val usageStr = "《用户使用协议》"
        content += userstr + andStr + usageStr
        val spannable = SpannableString(content)
        // Two separate ClickableSpans let each agreement title call its own lambda, privacyClick
        // or usageClick.
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyClick.invoke()
            }
        }
        val usageSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                usageClick.invoke()
            }
        }
        // The leading prefix 0..8 is coloured color_282828.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_282828
                )
            ), 0, "您可以阅读完整版".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Only the opening bracket of userstr, 8..9, gets color_ff3672; it is coloured but not
        // clickable.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ),
            "您可以阅读完整版".length,
            "您可以阅读完整版《".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ("您可以阅读完整版" + userstr).length - 1 is 16 - 1 = 15, so the privacy link covers 9..15, the
        // six characters inside the brackets.
        spannable.setSpan(
            privacySpan,
            "您可以阅读完整版《".length,
            ("您可以阅读完整版" + userstr).length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ),
            "您可以阅读完整版《".length,
            ("您可以阅读完整版" + userstr).length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline covers 9..15, the same range as privacySpan, and leaves both brackets
        // without one.
        spannable.setSpan(
            UnderlineSpan(),
            "您可以阅读完整版《".length,
            ("您可以阅读完整版" + userstr).length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The closing bracket of userstr sits at 15..16 and is coloured color_ff3672.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ), ("您可以阅读完整版" + userstr).length - 1,
            ("您可以阅读完整版" + userstr).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ),
            ("您可以阅读完整版" + userstr).length - 1,
            ("您可以阅读完整版" + userstr).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // " 和" at 16..18, including its leading space, goes back to color_282828.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_282828
                )
            ),
            ("您可以阅读完整版" + userstr).length,
            ("您可以阅读完整版" + userstr + andStr).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The opening bracket of usageStr, 18..19, is coloured but stays outside the usage link.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ),
            ("您可以阅读完整版" + userstr + andStr).length,
            ("您可以阅读完整版" + userstr + andStr).length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Ending at content.length - 1 relies on usageStr being the last piece appended to content;
        // appending anything after it would shift this range.
        spannable.setSpan(
            usageSpan,
            ("您可以阅读完整版" + userstr + andStr).length + 1,
            content.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours the usage link's text 19..25, the six characters between its brackets, matching
        // usageSpan's range.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ),
            ("您可以阅读完整版" + userstr + andStr).length + 1,
            content.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Underlines 19..25, matching the clickable range and leaving the brackets without an
        // underline.
        spannable.setSpan(
            UnderlineSpan(),
            ("您可以阅读完整版" + userstr + andStr).length + 1,
            content.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The final closing bracket 25..26 ends exactly at content.length, which is 26.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff3672
                )
            ),
            content.length - 1,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Neither back nor an outside touch closes this dialog, so the user leaves only through 同意
        // (true) or 不同意 (false). privacyClick and usageClick are separate callbacks for the two titles and
        // are independent of selectClick.
        SplashDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("不同意")
            .setOkMsg("同意")
            .setContent(spannable)
            .setAgreementContent("依照相关法律及相关政策要和业务需求规定，示例商城在为您提供电商服务，该服务包含内容浏览、搜索、购买、寄送及相关售后等服务项。我们通过《用户隐私协议》向您介绍上述功能中所涉及到需要收集您的隐私及相关权限，并详细介绍了该隐私及相关权限收集的原因，相关第三方服务集成亦在其中。我们将会在《用户使用协议》所明示的用途内使用收集的信息 ，若有超出公示目的或范围，我们将再次以站内公告方式告知并征得您的明示同意，您同样可在任何环节拒绝或要求终止您的信息授权，这可能导致我们无法继续提供相关服务与功能。")
            .setEvent(object : SplashEvent {
                // Refusal is reported as false; what happens to the app afterwards is up to the
                // caller.
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }

            })
            .show()
    }

    /**
     * 普通提示框
     */
    fun showTipDialog(
        context: Context,
        title: CharSequence,
        okMsg: String,
        cancelMsg: String,
        cancelable: Boolean,
        showCancel: Boolean,
        selectClick: () -> Unit
    ) {
        // A single cancelable flag controls both back-key and outside-tap dismissal. Cancel taps
        // are ignored in this overload, so use the overload with cancelClick when the caller must
        // react to cancel.
        TipDialog(context).builder()
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(cancelable)
            .setCancelMsg(cancelMsg)
            .setOkMsg(okMsg)
            .showCancel(showCancel)
            .setTitle(title)
            .setEvent(object : TipEvent {
                // Empty on purpose in this overload; only confirmation is reported.
                override fun clickCancel(dialog: Dialog?) {
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 普通提示框
     */
    fun showTipDialog(
        context: Context,
        title: CharSequence,
        okMsg: String,
        cancelMsg: String,
        cancelable: Boolean,
        showCancel: Boolean,
        selectClick: () -> Unit,
        cancelClick: () -> Unit
    ) {
        // Same setup as the overload above, but clickCancel now calls cancelClick, so the two
        // buttons reach two separate lambdas.
        TipDialog(context).builder()
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(cancelable)
            .setCancelMsg(cancelMsg)
            .setOkMsg(okMsg)
            .showCancel(showCancel)
            .setTitle(title)
            .setEvent(object : TipEvent {
                override fun clickCancel(dialog: Dialog?) {
                    cancelClick.invoke()
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 带标题的提示框
     */
    fun showTitleTipDialog(
        context: Context,
        title: CharSequence,
        content:CharSequence,
        okMsg: String,
        cancelMsg: String,
        cancelable: Boolean,
        showCancel: Boolean,
        selectClick: () -> Unit,
        cancelClick: () -> Unit
    ) {
        // title and content are separate CharSequences, so either one may carry spans.
        // TitleTipEvent callbacks take no dialog argument, unlike the other event types used here.
        TitleTipDialog(context).builder()
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(cancelable)
            .setCancelMsg(cancelMsg)
            .setOkMsg(okMsg)
            .showCancel(showCancel)
            .setTitle(title)
            .setContent(content)
            .setEvent(object : TitleTipEvent{
                override fun clickCancel() {
                    cancelClick.invoke()
                }

                override fun clickOk() {
                    selectClick.invoke()
                }

            })
            .show()
    }

    /**
     * 版本更新
     */
    fun showUpdateAppDialog(
        context: Context,
        title: String,
        time: String,
        content: String,
        showCancel:Boolean,
        selectClick: (Boolean) -> Unit
    ) {
        // Not dismissible by back or an outside tap. showCancel decides whether the cancel button
        // appears, and selectClick gets false or true from the two buttons.
        UpdateAppDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCancelMsg("取 消")
            .setOkMsg("确 认")
            .setTitle(title)
            .setTime(time)
            .setContent(content)
            .showCancel(showCancel)
            .setEvent(object : UpdateAppEvent {
                override fun clickCancel(dialog: Dialog?) {
                    selectClick.invoke(false)
                }

                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke(true)
                }
            })
            .show()
    }

    /**
     * Yahoo信用出价说明
     */
    fun showYahooInstructionsDialog(
        context: Context,
        click: () -> Unit,
        ok: () -> Unit
    ) {
        // content has three parts: the explanation paragraph ending in two newlines, the 10-unit
        // link text <点击查看费用详情> with its angle brackets, and then two newlines and the closing
        // advice. Every range below comes from the length of a literal prefix of this string.
        val content =
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n<点击查看费用详情>\n\n若您并不打算频繁竞价或不便于代拍结束后24小时内支付，建议您使用“全款出价”。"
        val spannable = SpannableString(content)
        // Calls click for the fee link inside the text; ok is reported separately through the
        // dialog's clickOk.
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                click.invoke()
            }
        }
        // Indices 1..5 skip the opening quotation mark at index 0 and cover the four characters
        // inside it, ending before the closing mark at index 5.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_537eff
                )
            ),
            1,
            5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The clickable range starts right after the first paragraph and its two newlines and ends
        // after the closing >, so both angle brackets belong to the 10-unit link.
        spannable.setSpan(
            clickSpan,
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n".length,
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n<点击查看费用详情>".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Colours the same 10-unit link range in color_ff6a5b.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            ),
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n".length,
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n<点击查看费用详情>".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Underlines the same link range as clickSpan.
        spannable.setSpan(
            UnderlineSpan(),
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n".length,
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n<点击查看费用详情>".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The start prefix ends with the last opening quotation mark and the end prefix adds
        // exactly four more characters, so only the four characters inside that final pair of
        // quotation marks are coloured.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff6a5b
                )
            ),
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n<点击查看费用详情>\n\n若您并不打算频繁竞价或不便于代拍结束后24小时内支付，建议您使用“".length,
            "“信用出价”需要在商品成功落札后的24小时内完成订单相关款项的支付。如未能如期完成支付，将会需要支付高达30%的违约金(卖家取消订单的情况)或超时服务费\n\n<点击查看费用详情>\n\n若您并不打算频繁竞价或不便于代拍结束后24小时内支付，建议您使用“全款出价".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Only ok is wired to the dialog event, while click fires from the span inside the
        // content. The dialog is dismissible by back or an outside tap.
        YahooInstructionsDialog(context).builder()
            .setCancelable(true)
            .setContent(spannable)
            .setCanceledOnTouchOutside(true)
            .setEvent(object : YahooInstructionsEvent {
                override fun clickOk(dialog: Dialog?) {
                    ok.invoke()
                }
            })
            .show()
    }

    /**
     * url goes to setUrl and selectClick runs from clickOk; the provider attaches nothing for back
     * or outside-tap dismissal.
     */
    fun showYahooOfferGuideDialog(
        context: Context,
        url: String,
        selectClick: () -> Unit
    ) {
        YahooOfferGuideDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setUrl(url)
            .setEvent(object : YahooOfferGuideEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 物流费用提示
     */
    fun showLogisticsCostDialog(
        context: Context,
        title: String,
        content: String,
        selectClick: () -> Unit
    ) {
        // Built with exactly the same calls as showIYahooTipDialog, with only the caller's title
        // and content differing.
        YahooTipDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitle(title)
            .setContent(content)
            .setEvent(object : YahooTipEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 会员等级周期提示
     */
    fun showMembershipGradeCycleTipDialog(
        context: Context,
        title: String,
        selectClick: () -> Unit
    ) {
        // Back and outside taps are disabled and clickOk is the only event, so selectClick is the
        // caller's one notification.
        MembershipGradeCycleTipDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle(title)
            .setEvent(object : MembershipGradeCycleTipEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 会员等级卡 联系专属客服
     */
    fun showMembershipGradeCustomerServiceTipDialog(
        context: Context,
        url: String,
        selectClick: () -> Unit
    ) {
        // The url is handed to setCode, as in showInvitationDialog; selectClick runs from clickOk,
        // and the dialog is dismissible.
        MembershipGradeCustomerServiceTipDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setCode(url)
            .setEvent(object : MembershipGradeCustomerServiceTipEvent {
                override fun clickOk(dialog: Dialog?) {
                    selectClick.invoke()
                }
            })
            .show()
    }

    /**
     * 偏好选择
     */
    fun showPreferChooseDialog(
        context: Context,
        bean: PreferenceConfigBean,
        selectClick: (Map<String, Any>) -> Unit,
        jump: (String) -> Unit
    ) {
        // jump goes straight to the dialog through setJumpClick, and the dialog calls it with a
        // String it chooses. The submitted parameter map goes to selectClick unchanged, and back
        // and outside taps are disabled.
        PreferChooseDialog(context).builder()
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setData(bean)
            .setTitle("偏好选择")
            .setCommitMsg("立刻提交")
            .setJumpClick(jump)
            .setEvent(object : PreferChooseEvent {
                override fun clickSubmit(dialog: Dialog?, param: Map<String, Any>) {
                    selectClick.invoke(param)
                }
            })
            .show()
    }

}
