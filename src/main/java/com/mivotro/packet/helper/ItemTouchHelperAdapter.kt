/*
 * Callback target for row moves and for the end of each drag or swipe gesture.
 */
package com.mivotro.packet.helper

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemClear()

}
