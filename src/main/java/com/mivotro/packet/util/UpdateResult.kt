/*
 * Outcome of an app update check: no update, an available update with its AppUpdateInfo, or an
 * error message.
 */
package com.mivotro.packet.util

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed class UpdateResult {
    object NoUpdate : UpdateResult()
    data class UpdateAvailable(val appUpdateInfo: AppUpdateInfo) : UpdateResult()
    data class Error(val message: String) : UpdateResult()
}
