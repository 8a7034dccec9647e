/*
 * Event object that holds a single mutable item id string.
 */
package com.syledor.me.event

class ClearOrderEvent(var itemId: String)
