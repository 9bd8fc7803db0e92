// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves: one ConsentInformation per process, and a form step that has no form to show.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // A form is shown only while consent is REQUIRED, which this stand-in never reports.
        listener.onConsentFormDismissed(null);
    }
}
