// Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), which no
// registry here serves: the store whose purchases the connector watches.
package com.appsflyer.api

enum class Store {
    GOOGLE
}
