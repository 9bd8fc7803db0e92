// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves: the listener of the consent form step.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
