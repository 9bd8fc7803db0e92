// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which no
// registry here serves. The connector watches Play purchases and has AppsFlyer validate them;
// here nothing is watched or validated, so no result ever reaches the listeners: no purchase or
// attribution is made up.
package com.appsflyer.api

import android.content.Context
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult

interface PurchaseClient {

    fun startObservingTransactions()

    interface SubscriptionPurchaseValidationResultListener {
        fun onResponse(result: Map<String, SubscriptionValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }

    interface InAppPurchaseValidationResultListener {
        fun onResponse(result: Map<String, InAppPurchaseValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }

    class Builder(context: Context, store: Store) {

        fun logSubscriptions(enabled: Boolean): Builder = this

        fun autoLogInApps(enabled: Boolean): Builder = this

        fun setSandbox(enabled: Boolean): Builder = this

        fun setSubscriptionValidationResultListener(listener: SubscriptionPurchaseValidationResultListener): Builder = this

        fun setInAppValidationResultListener(listener: InAppPurchaseValidationResultListener): Builder = this

        fun build(): PurchaseClient = object : PurchaseClient {
            override fun startObservingTransactions() {}
        }
    }
}
