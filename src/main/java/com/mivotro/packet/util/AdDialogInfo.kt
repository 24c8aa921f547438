/*
 * Immutable ad dialog state that carries a countdown Int, which defaults to zero.
 */
package com.mivotro.packet.util

data class AdDialogInfo(val countDown: Int = 0)
