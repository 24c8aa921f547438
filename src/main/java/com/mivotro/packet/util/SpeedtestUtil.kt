/*
 * Keeps a shared list of sockets and closes and clears every entry under a lock.
 */
package com.mivotro.packet.util

import java.net.Socket

object SpeedtestUtil {
    val sockets = ArrayList<Socket?>()
    fun closeSockets() {
        synchronized(SpeedtestUtil) {
            for (socket in sockets) {
                socket?.close()
            }
            sockets.clear()
        }
    }
}
