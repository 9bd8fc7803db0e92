// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which no
// registry here serves: AppsFlyer's answer for one subscription.
package com.appsflyer.internal.models

class SubscriptionValidationResult(val success: Boolean)
