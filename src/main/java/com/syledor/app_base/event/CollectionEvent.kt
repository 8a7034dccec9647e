/*
 * An event carrying one mutable Int, collectionType, and nothing else.
 */
package com.syledor.app_base.event

class CollectionEvent(var collectionType: Int)
