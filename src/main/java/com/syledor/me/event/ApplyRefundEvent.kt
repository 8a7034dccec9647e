package com.syledor.me.event

/**
 * Posted when a refund or cancel request was submitted, so the order lists reload.
 */
class ApplyRefundEvent
