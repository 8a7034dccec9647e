/*
 * Empty marker class: it has no fields, so an instance carries only its type.
 */
package com.syledor.me.event

class RefreshOrderEvent
