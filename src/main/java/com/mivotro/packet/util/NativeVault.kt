/*
 * Loads native-lib on first access and exposes one native string getter.
 */
package com.mivotro.packet.util

object NativeVault {

    init {
        System.loadLibrary("native-lib")
    }

    external fun getDefaultEndpoints(): String
}
