// Stand-in for the User Messaging Platform's UserMessagingPlatform: not served here; consent is not required, so no form is ever shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static Context owner;
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    /** One ConsentInformation per application (a new application starts with an unknown status). */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (consentInformation == null || owner != app) {
            owner = app;
            // Starts UNKNOWN each run; the real consent status persists across launches.
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /** No form is required: the listener gets a null FormError on the main looper. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
