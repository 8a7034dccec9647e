package com.syledor.me.event

/**
 * Posted after a lading-buy request was paid or left unpaid, so the request lists reload.
 */
class RefreshDataEvent
