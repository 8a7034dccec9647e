package com.syledor.me.event

import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean

/**
 * Carries the saved wait-submit item after an edit; null when the edit was cancelled.
 */
class UpdateLadingBuyOrderEvent(var bean: LadingBuyWaitSubmitOrderDetailBean?)
