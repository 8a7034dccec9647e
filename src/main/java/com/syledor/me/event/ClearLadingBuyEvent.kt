package com.syledor.me.event

/**
 * Names the lading-buy request (its id) that is to leave the lists.
 */
class ClearLadingBuyEvent(var id: String)
