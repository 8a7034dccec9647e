package com.syledor.me.event

/**
 * Posted when a paused lading-buy request was edited and saved, so its list and detail reload.
 */
class EditEvent
