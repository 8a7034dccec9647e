/*
 * Turns each dialog's own callback interface into click handlers for the caller. Default methods
 * forward each dialog callback to a clickX method, passing null for the dialog and any payload
 * unchanged. A callback given an empty default body is dropped here, so implementers write only
 * the clickX methods they declare. Any dialog callback not overridden in an interface stays
 * abstract, and the implementer must supply it.
 */
package com.syledor.app_base.dialog.provider

import android.app.Dialog
import com.syledor.app_base.dialog.BuyTipDialog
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
import com.syledor.app_base.http.bean.me.refund.RefundReasonBean

/*
 * The click events DialogProvider hands to its dialogs. Each one is its dialog's SelectorListener:
 * the dialog calls ok()/cancel() (or its own names) and the event passes the call on to its click
 * handler. The dialog closes itself after the call, so the handlers get no dialog (null). A
 * button whose event has no handler only closes the dialog.
 */

interface TipEvent : TipDialog.SelectorListener {
    /**
     * A two-way event: the dialog's cancel reaches clickCancel and its ok reaches clickOk, so the
     * implementer handles both.
     */
    fun clickCancel(dialog: Dialog?)
    fun clickOk(dialog: Dialog?)
    override fun cancel() = clickCancel(null)
    override fun ok() = clickOk(null)
}

/**
 * Only ok reaches the implementer. clickOk's parameter is typed BuyTipDialog, but ok() always
 * passes null.
 */
interface BuyTipEvent : BuyTipDialog.SelectorListener {
    fun clickOk(dialog: BuyTipDialog?)
    override fun ok() = clickOk(null)
    override fun cancel() {}
}

/**
 * The single callback select(position) keeps its index, so select(2) becomes clickOk(null, 2).
 */
interface CollectionEvent : CollectionDialog.SelectorListener {
    fun clickOk(dialog: Dialog?, position: Int)
    override fun select(position: Int) = clickOk(null, position)
}

/**
 * ok reaches clickOk; cancel has an empty body, so a cancel tap stops here.
 */
interface GoodDetailTipEvent : GoodDetailTipDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
    override fun cancel() {}
}

/**
 * Same shape as GoodDetailTipEvent: ok is forwarded and cancel is dropped.
 */
interface InvitationEvent : InvitationDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
    override fun cancel() {}
}

/**
 * Only ok is overridden, so any other callback that YahooTipDialog.SelectorListener declares stays
 * abstract for the implementer.
 */
interface YahooTipEvent : YahooTipDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
}

/**
 * ok is forwarded to clickOk and cancel is dropped.
 */
interface YahooInstructionsEvent : YahooInstructionsDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
    override fun cancel() {}
}

/**
 * Like YahooTipEvent, only ok is mapped here.
 */
interface YahooOfferGuideEvent : YahooOfferGuideDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
}

interface MembershipGradeCycleTipEvent : MembershipGradeCycleTipDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
}

interface MembershipGradeCustomerServiceTipEvent : MembershipGradeCustomerServiceTipDialog.SelectorListener {
    fun clickOk(dialog: Dialog?)
    override fun ok() = clickOk(null)
}

/**
 * Both buttons are forwarded, cancel to clickCancel and ok to clickOk.
 */
interface ConfirmOrderEvent : ConfirmOrderDialog.SelectorListener {
    fun clickCancel(dialog: Dialog?)
    fun clickOk(dialog: Dialog?)
    override fun cancel() = clickCancel(null)
    override fun ok() = clickOk(null)
}

/**
 * Both callbacks are forwarded and neither is dropped.
 */
interface IntegralExchangeGoodEvent : IntegralExchangeGoodDialog.SelectorListener {
    fun clickCancel(dialog: Dialog?)
    fun clickOk(dialog: Dialog?)
    override fun cancel() = clickCancel(null)
    override fun ok() = clickOk(null)
}

/**
 * cancel and ok each reach the implementer with a null dialog.
 */
interface SplashEvent : SplashDialog.SelectorListener {
    fun clickCancel(dialog: Dialog?)
    fun clickOk(dialog: Dialog?)
    override fun cancel() = clickCancel(null)
    override fun ok() = clickOk(null)
}

/**
 * cancel and ok both reach the implementer.
 */
interface UpdateAppEvent : UpdateAppDialog.SelectorListener {
    fun clickCancel(dialog: Dialog?)
    fun clickOk(dialog: Dialog?)
    override fun cancel() = clickCancel(null)
    override fun ok() = clickOk(null)
}

/** remind is the dialog's checkbox at the moment ok is tapped. */
interface JumpWebRemindEvent : JumpWebRemindDialog.SelectorListener {
    fun clickOk(dialog: Dialog?, remind: Boolean)
    fun clickCancel(dialog: Dialog?)
    /**
     * The checkbox value goes through unchanged as remind, after the null dialog argument.
     */
    override fun ok(askShowWebRemindDialog: Boolean) = clickOk(null, askShowWebRemindDialog)
    override fun cancel() = clickCancel(null)
}

/** data is null when no coupon is ticked. */
interface ChooseCouponsEvent : ChooseCouponsDialog.SelectorListener {
    fun clickOk(dialog: Dialog?, data: CouponBean?)
    /**
     * The ticked coupon, or null, reaches clickOk unchanged; cancel is dropped.
     */
    override fun choose(coupon: CouponBean?) = clickOk(null, coupon)
    override fun cancel() {}
}

/** data is null when the ticked reason is tapped again. */
interface ChooseWhyEvent : ChooseWhyDialog.SelectorListener {
    fun clickOk(dialog: Dialog?, data: RefundReasonBean?)
    /**
     * choose(bean) becomes clickOk(null, bean); a null bean is passed on, not filtered out.
     */
    override fun choose(bean: RefundReasonBean?) = clickOk(null, bean)
    override fun cancel() {}
}

interface DeleteLadingBuyOrderEvent : DeleteLadingBuyOrderDialog.SelectorListener {
    fun clickDelete(dialog: Dialog?)
    /**
     * The dialog's delete callback becomes clickDelete, and cancel is dropped.
     */
    override fun delete() = clickDelete(null)
    override fun cancel() {}
}

interface LadingBuyPriceDetailEvent : LadingBuyPriceDetailDialog.SelectorListener {
    fun clickPay(dialog: Dialog?)
    /**
     * The price sheet's commit button calls ok, which arrives here as clickPay; its cancel button
     * only closes the sheet.
     */
    override fun ok() = clickPay(null)
    override fun cancel() {}
}

interface LinkReadEvent : LinkReadDialog.SelectorListener {
    fun clickCopy(dialog: Dialog?)
    /**
     * detail() is delivered as clickCopy; the copying itself is left to the implementer.
     */
    override fun detail() = clickCopy(null)
    override fun cancel() {}
}

interface DetailMoreEvent : DetailMoreDialog.SelectorListener {
    /**
     * operation's type arrives as clickOperation's position. The dialog slot of both handlers is
     * typed DetailMoreDialog but receives null.
     */
    fun clickOperation(dialog: DetailMoreDialog?, position: Int)
    fun clickCannel(dialog: DetailMoreDialog?)
    override fun operation(type: Int) = clickOperation(null, type)
    /**
     * cancel is forwarded to clickCannel, so the implementer must handle it as well.
     */
    override fun cancel() = clickCannel(null)
}

interface EditClearanceInfoEvent : EditClearanceInfoDialog.SelectorListener {
    fun clickSave(dialog: Dialog?, first: String, second: String)
    /**
     * name arrives as first and id as second, and implementations must keep that order.
     */
    override fun ok(name: String, id: String) = clickSave(null, name, id)
    override fun cancel() {}
}

interface MercariRapidTipEvent : MercariRapidTipDialog.SelectorListener {
    fun clickSave(dialog: Dialog?)
    /**
     * The tip's ok is delivered as clickSave, and cancel is dropped.
     */
    override fun ok() = clickSave(null)
    override fun cancel() {}
}

interface RapidDeliveryEvent : RapidDeliveryDialog.SelectorListener {
    fun clickSubmit(dialog: Dialog?)
    fun clickCancel(dialog: Dialog?)
    /**
     * ok is delivered as clickSubmit and cancel as clickCancel.
     */
    override fun ok() = clickSubmit(null)
    override fun cancel() = clickCancel(null)
}

interface TitleTipEvent : TitleTipDialog.SelectorListener {
    /**
     * Unlike the other events, these handlers take no dialog argument.
     */
    fun clickCancel()
    fun clickOk()
    override fun cancel() = clickCancel()
    override fun ok() = clickOk()
}

interface PreferChooseEvent : PreferChooseDialog.SelectorListener {
    fun clickSubmit(dialog: Dialog?, param: Map<String, Any>)
    /**
     * The map that PreferChooseDialog builds on submit is passed on as param; cancel is dropped.
     */
    override fun ok(map: Map<String, Any>) = clickSubmit(null, map)
    override fun cancel() {}
}
