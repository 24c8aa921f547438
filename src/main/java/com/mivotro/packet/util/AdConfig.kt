/*
 * Bundles two Long delays for ad timing, with value equality from the data class.
 */
package com.mivotro.packet.util

data class AdConfig(
    val vpnServiceDelay: Long,
    val dialogBannerDelay : Long
)
