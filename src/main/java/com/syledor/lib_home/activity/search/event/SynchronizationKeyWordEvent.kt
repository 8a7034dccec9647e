/*
 * Event that carries one keyword string, copied from the constructor argument during init.
 */
package com.syledor.lib_home.activity.search.event

class SynchronizationKeyWordEvent(keyWord: String) {
    var keyWord: String = ""

    init {
        this.keyWord = keyWord
    }
}
