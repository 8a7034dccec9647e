/*
 * Callback that reports a selected position and returns a Boolean to its caller.
 */
package com.syledor.app_base.view.tab.listener

interface SelectedListener {
    fun onSelected(position: Int): Boolean
}
