/*
 * Checks Google Play's in-app update state through an injected AppUpdateManager, using one shared
 * instance. checkForUpdate only reports whether an immediate update can start, and it wraps the
 * fetched AppUpdateInfo so the caller can use it later. resumeAppUpdate relaunches an immediate
 * flow that Play still reports as running. Each call fetches fresh AppUpdateInfo, and failures
 * become a result or a log line rather than a thrown exception.
 */
package com.mivotro.packet.util

import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.tasks.await

@Singleton
class InAppUpdateManager @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
) {

    /**
     * Checks for available updates and returns a result without launching the UI.
     */
    suspend fun checkForUpdate(): UpdateResult {
        return try {
            // await suspends until the Play task completes, and a failed task throws here, which
            // lands in the catch below.
            val appUpdateInfo = appUpdateManager.appUpdateInfo.await()
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            // Only the IMMEDIATE update type is checked
            val isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )

            // Both checks must pass, so an update that exists but cannot be installed as IMMEDIATE
            // is reported as NoUpdate, not as an error.
            if (isUpdateAvailable && isUpdateAllowed) {
                Log.d("InAppUpdateManager", "Update is available and allowed.")
                UpdateResult.UpdateAvailable(appUpdateInfo)
            } else {
                Log.d("InAppUpdateManager", "No update available or not allowed.")
                UpdateResult.NoUpdate
            }
        } catch (e: Exception) {
            // An exception with a null message still yields a non-empty error text.
            UpdateResult.Error(e.message ?: "Unknown update error")
        }
    }

    /**
     * Resumes an IMMEDIATE update that was already in progress.
     */
    suspend fun resumeAppUpdate(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        try {
            val appUpdateInfo = appUpdateManager.appUpdateInfo.await()
            // Any other availability, including UPDATE_AVAILABLE, makes this a no-op, so this
            // method never starts a new update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An update is already in progress (immediate flow interrupted), resume it
                Log.d("InAppUpdateManager", "Resuming an in-progress immediate update.")
                // The flow's outcome goes to the launcher's own result callback, not back to this
                // method.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        } catch (e: Exception) {
            Log.e("InAppUpdateManager", "Failed to resume update.", e)
        }
    }

}
