/*
 * Runs Google's User Messaging Platform consent check and reports one boolean to the caller
 * through requestAd, which tells it whether ads may be requested. requireForm builds the request
 * parameters and returns true at once when the cached status is NOT_REQUIRED. Otherwise it asks
 * for a consent info update: on success showConsentForm shows the form if needed and reports
 * canRequestAds, and on failure onConsentFormError reports false. isAgree keeps the last result
 * from those two paths, and the passed Context must be an Activity.
 */
package com.simple.overseas.gdpr

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import util.Hasher

/**
 * 欧盟地区提交数据 弹出表单询问用户
 */
object GDPRUtil {
    private const val TAG = "GDPRUtil"
    /**
     * Set from canRequestAds after the form flow and to false on an update error; the NOT_REQUIRED
     * shortcut leaves it unchanged.
     */
    private var isAgree = false
    fun requireForm(context: Context, requestAd: (Boolean) -> Unit) {
        // Google 欧盟地区专用方案
        val params = ConsentRequestParameters.Builder()
        params.setTagForUnderAgeOfConsent(false)
        // Debug settings are attached only when the string from Hasher.getMetaValue contains
        // "test".
        if (Hasher.getMetaValue(context).contains("test")) {
            params.setConsentDebugSettings(setDebugRegion(context))
        }
        val params1 = params.build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(context)
        // The cached status is checked before any request, so a NOT_REQUIRED user causes no
        // network call.
        val consentFormStatus =
            consentInfo.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
        if (consentFormStatus) {
            requestAd(true)
            return
        }
        // The cast throws ClassCastException for a non-Activity Context; each of the two callbacks
        // ends by calling requestAd once.
        consentInfo.requestConsentInfoUpdate(
            context as Activity,
            params1,
            { showConsentForm(context, consentInfo, requestAd) },
        ) { formError -> onConsentFormError(requestAd, formError) }
    }

    @JvmStatic
    fun showConsentForm(
        context: Context,
        consentInfo: ConsentInformation,
        requestAd: (Boolean) -> Unit,
    ) {
        // The callback runs whether or not a form was needed, and a form error does not stop it:
        // canRequestAds alone decides the reported value.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(context as Activity) { formError ->
            if (formError != null) {
                val errorCode = formError.errorCode
                val message = formError.message
            }
            val canRequestAds = consentInfo.canRequestAds()
            isAgree = consentInfo.canRequestAds()
            requestAd(consentInfo.canRequestAds())
        }
    }

    private fun onConsentFormError(requestAd: (Boolean) -> Unit, formError: FormError) {
        val errorCode = formError.errorCode
        val message = formError.message
        // An update failure is treated as no consent, so the caller gets false.
        isAgree = false
        requestAd(false)
    }

    /**
     * The debug geography is disabled, so the real region applies, while the listed hashed IDs
     * mark those devices as test devices.
     */
    private fun setDebugRegion(context: Context): ConsentDebugSettings {
        return ConsentDebugSettings.Builder(context)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED)
            .addTestDeviceHashedId("FED023A13EBF871D8A34EC2B8122F4BC")
            .addTestDeviceHashedId("FA085D99A87EB565737CA763EEAE8488")
            .build()
    }
}
