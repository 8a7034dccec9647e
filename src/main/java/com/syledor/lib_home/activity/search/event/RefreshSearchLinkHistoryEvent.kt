package com.syledor.lib_home.activity.search.event

/**
 * Posted when the link search history has changed.
 */
class RefreshSearchLinkHistoryEvent
