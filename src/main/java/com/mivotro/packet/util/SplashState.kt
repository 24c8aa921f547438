/*
 * Splash screen states: idle, loading, success with optional app and configs strings, or error.
 */
package com.mivotro.packet.util

sealed interface SplashState {
    data object Idle : SplashState
    class Loading : SplashState
    data class Success(val app: String? = null, val configs: String? = null) : SplashState
    data class Error(
        val message: String? = null,
    ) : SplashState
}
