/*
 * Wraps the User Messaging Platform consent flow in coroutines. gatherConsent first suspends on a
 * consent-info update, then suspends again while the form is loaded and shown, but only if a form
 * is available and consent is required. An error from either step is logged and returned, and null
 * means the flow ended without error. requestConsent runs gatherConsent in an activity's lifecycle
 * scope for callback-style callers, and canRequestAds reads the shared ConsentInformation
 * directly. Instances come either from injection or from getInstance.
 */
package com.mivotro.packet.util

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Singleton
class ConsentManager @Inject constructor(@ApplicationContext context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    private val TAG = "ConsentManager"

    /**
     * Computed on every read, so it reflects the latest update or form result rather than a stored
     * value.
     */
    val canRequestAds: Boolean get() = consentInformation.canRequestAds()

    /** Gathers consent in the activity's scope and hands the first error met, or null, to [onResult]. */
    fun requestConsent(activity: ComponentActivity, onResult: (FormError?) -> Unit) {
        activity.lifecycleScope.launch { onResult(gatherConsent(activity)) }
    }

    suspend fun gatherConsent(activityContext: Activity) : FormError? {
        val params = ConsentRequestParameters.Builder().build()

        // 1. Update consent information
        val error = suspendCancellableCoroutine<FormError?> { continuation ->
            consentInformation.requestConsentInfoUpdate(
                activityContext,
                params,
                {
                    // The isActive check keeps a cancelled coroutine from being resumed when the
                    // success or failure callback arrives after cancellation.
                    if (continuation.isActive) continuation.resume(null)
                },
                { error ->
                    if (continuation.isActive) continuation.resume(error)
                },
            )
        }

        // A failed update stops the flow before any form is shown, so the form step only ever runs
        // on freshly updated consent info.
        if (error != null) {
            Log.e(TAG, "Consent info update failed: ${error.message}")
            return error
        }

        // 2. Consent info is updated, show the form only if one is available and consent is required
        if (consentInformation.isConsentFormAvailable &&
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
        ) {
            // Suspends until the user dismisses the form or loading it fails.
            val formPresentationError = loadAndShowConsentFormIfRequired(activityContext)
            if (formPresentationError != null) {
                Log.e(TAG, "Consent form presentation failed: ${formPresentationError.message}")
            }
            return formPresentationError
        }

        // Reached when no form is available or the status is anything other than REQUIRED.
        return null
    }

    private suspend fun loadAndShowConsentFormIfRequired(activityContext: Activity): FormError? {
        // Resumes with whatever the dismissal listener reports, where null means the form closed
        // without error.
        return suspendCancellableCoroutine { continuation ->
            val onConsentFormDismissedListener = ConsentForm.OnConsentFormDismissedListener { formError ->
                if (continuation.isActive) continuation.resume(formError)
            }

            // The listener receives null when no form has to be shown, or the error if the form can't be built
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activityContext,
                onConsentFormDismissedListener
            )
        }
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        /**
         * The volatile read skips the lock once an instance exists, and the second check inside
         * synchronized keeps two threads from both creating one.
         */
        fun getInstance(context: Context): ConsentManager = instance ?: synchronized(this) {
            instance ?: ConsentManager(context.applicationContext).also { instance = it }
        }
    }
}
