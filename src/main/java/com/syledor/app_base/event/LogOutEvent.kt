package com.syledor.app_base.event

/**
 * An event class with no fields, carrying no data beyond its type.
 */
class LogOutEvent
