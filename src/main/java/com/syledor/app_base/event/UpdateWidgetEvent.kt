package com.syledor.app_base.event

/**
 * An event carrying a single mutable Int, type, and no other data.
 */
class UpdateWidgetEvent(var type: Int)
