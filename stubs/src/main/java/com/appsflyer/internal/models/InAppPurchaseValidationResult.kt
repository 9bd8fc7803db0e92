// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which no
// registry here serves: AppsFlyer's answer for one in-app purchase.
package com.appsflyer.internal.models

class InAppPurchaseValidationResult(val success: Boolean)
