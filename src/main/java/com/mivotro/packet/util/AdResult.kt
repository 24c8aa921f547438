/*
 * An ad load ends either in success with an untyped, nullable payload or in an error with a
 * nullable message.
 */
package com.mivotro.packet.util

sealed class AdResult {
    data class Success(val data: Any?) : AdResult()
    data class LoadError(val message: String?) : AdResult()
}
