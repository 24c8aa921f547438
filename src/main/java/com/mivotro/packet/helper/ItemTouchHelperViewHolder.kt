/*
 * Hooks a row implements to react to being picked up and released during a touch gesture.
 */
package com.mivotro.packet.helper

interface ItemTouchHelperViewHolder {

    fun onItemSelected()

    fun onItemClear()

}
