package com.syledor.me.activity.order.event

/**
 * Posted when an order list reloads, so the tab counts can follow.
 */
class RefreshNumberEvent
