package com.syledor.lib_home.activity.search.event

/**
 * Posted when the hot search words are to be loaded again.
 */
class RefreshSearchHotEvent
