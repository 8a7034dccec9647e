package com.syledor.lib_auction.auction.event

/**
 * Posted when the auction search switches between yen and yuan prices.
 */
class SwitchAuctionCurrenciesEvent
