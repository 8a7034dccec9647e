package com.syledor.lib_home.activity.search.event

/**
 * Posted when the search screens switch the shown currency between JPY and CNY.
 */
class SwitchCurrenciesEvent
