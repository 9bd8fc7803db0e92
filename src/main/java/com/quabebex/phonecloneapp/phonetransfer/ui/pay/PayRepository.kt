/*
 * Turns a group's goods list from the pay SDK into PayUiState items that carry Google Play prices.
 * Each callback-based SDK call is wrapped in a suspend function through CompletableDeferred, and
 * failures come back as an empty list or null instead of an exception. findAllGoods loads and
 * caches the goods. preloadWithPrices builds a base state for each item, queries all prices at
 * once on the IO dispatcher, and caches the result. Both caches belong to the one lazily created
 * instance and are never reset, so later calls return the first result even if they pass a
 * different groupId.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.simple.overseas.abtest.AbTestManager
import com.simple.overseas.abtest.isExample2
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk as PayManager
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.GoodsCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class PayRepository {

    companion object {
        /**
         * The default lazy delegate is synchronized, so every caller of getInstance gets the same
         * object.
         */
        private val shared: PayRepository by lazy { PayRepository() }

        fun getInstance(): PayRepository = shared


        /**
         * Picks the group from the "vippage_ab_test" value: "5174" when isExample2 is true for it,
         * otherwise "5173".
         */
        fun getCurrenGroupId(): String {
            return if (isExample2(
                    AbTestManager.get("vippage_ab_test")
                )
            ) {
                "5174"
            } else {
                "5173"
            }
        }
    }

    /**
     * A null cache means nothing has been loaded yet; once a value is set, it is returned as is.
     */
    private var cachedGoods: List<PayGoods>? = null
    private var cachedUiStates: List<PayUiState>? = null

    fun getCachedUiStates(): List<PayUiState>? = cachedUiStates

    suspend fun findAllGoods(groupId: String): List<PayGoods> {
        // The cache is checked without looking at groupId, and an empty list from a failed load is
        // cached too, so the load is not tried again.
        if (cachedGoods != null) return cachedGoods!!

        val list = withContext(Dispatchers.IO) {
            // Suspends until the SDK calls onPayGoods or onError, which turns the callback API
            // into a single returned value.
            val deferred = CompletableDeferred<List<PayGoods>>()
            PayManager.getInstance().findAllGoods(groupId, object : GoodsCallback {
                override fun onPayGoods(list: MutableList<PayGoods>?) {
                    // A null list becomes empty, and toList stores a copy rather than the SDK's
                    // mutable list.
                    deferred.complete(list?.toList() ?: emptyList())
                }

                override fun onError(code: Int, msg: String) {
                    // The error code and message are dropped, and the caller only sees an empty
                    // list.
                    deferred.complete(emptyList())
                }
            })
            deferred.await()
        }



        cachedGoods = list
        return list
    }

    suspend fun preloadWithPrices(context: Context, groupId: String): List<PayUiState> {
        if (cachedUiStates != null) {
            cachedUiStates!!.size
            return cachedUiStates!!
        }

        val list = findAllGoods(groupId)
        list.size


        // An empty result is returned without setting cachedUiStates, so the next call goes
        // through findAllGoods again and gets the cached empty goods.
        if (list.isEmpty()) return emptyList()


        list.forEach { g ->
            g.id
            g.name
            g.appleType
            g.periodType
            g.iosGoodsId
            g.googlePlanId
            g.sort
        }


        // Names and descriptions come from the goods id; price fields are filled in by the queries
        // below.
        val baseStates = list.map { goods ->
            PayUiState(
                goods = goods,
                name = mapGoodsToName(context, goods.id),
                desc = mapGoodsToDescFormat(context, goods.id),
                isSelected = goods.isSelectedFlag
            )
        }


        // Each async runs its query at the same time as the others, and awaitAll returns the
        // results in the order of baseStates.
        val updatedStates = withContext(Dispatchers.IO) {
            baseStates.map { state ->
                async {

                    val goods = state.goods
                    goods.id
                    goods.appleType
                    goods.iosGoodsId
                    goods.googlePlanId
                    
                    // appleType 4 uses the subscription price query, and every other value uses
                    // the in-app query.
                    when (goods.appleType) {
                        4 -> {

                            val pricingPhases = queryGoogleGoodsPriceSub(goods.iosGoodsId, goods.googlePlanId)
                            goods.id
                            pricingPhases?.size

                            pricingPhases?.forEachIndexed { i, phase -> 
                                phase.priceAmountMicros
                                phase.formattedPrice
                                phase.priceCurrencyCode
                                phase.billingPeriod
                                phase.recurrenceMode
                            }
                            

                            // The last pricing phase is the one shown, so phases of [free trial at
                            // 0 micros, 9.99 recurring] show the 9.99 price.
                            val lastPhase = pricingPhases?.lastOrNull()
                            if (lastPhase != null) {
                                val formatted = formatMicrosToCurrency(lastPhase.priceAmountMicros, lastPhase.priceCurrencyCode)

                                state.copy(
                                    price = formatted,
                                    priceMicros = lastPhase.priceAmountMicros,
                                    priceCurrencyCode = lastPhase.priceCurrencyCode
                                )
                            } else {
                                // lastPhase is null only when pricingPhases is null or empty, so
                                // firstOrNull is null as well and all three price fields end up
                                // null.
                                val fallbackPrice = pricingPhases?.firstOrNull()?.formattedPrice
                                val fallbackMicros = pricingPhases?.firstOrNull()?.priceAmountMicros
                                val fallbackCurrency = pricingPhases?.firstOrNull()?.priceCurrencyCode
                                goods.id
                                state.copy(price = fallbackPrice, priceMicros = fallbackMicros, priceCurrencyCode = fallbackCurrency)
                            }
                        }
                        else -> {

                            // The value passed as the product id to the in-app query is
                            // iosGoodsId.
                            val priceStr = queryGoogleGoodsPriceInApp(goods.iosGoodsId)

                            // Only the price string is set here. priceMicros and priceCurrencyCode
                            // keep their values from the base state.
                            state.copy(price = priceStr)
                        }
                    }
                }
            }.awaitAll()
        }


        updatedStates.forEach { s ->
            s.goods.id
            s.name
            s.price
            s.isSelected
        }
        
        // Only a non-empty, fully priced list reaches the cache.
        cachedUiStates = updatedStates
        return updatedStates
    }

    /**
     * 查询非订阅商品价格
     */
    suspend fun queryGoogleGoodsPriceInApp(iosGoodsId: String): String? {
        // Same callback bridge as findAllGoods; onFail gives null, so the caller cannot tell a
        // failure from a missing price.
        return withContext(Dispatchers.IO) {
            val deferred = CompletableDeferred<String?>()
            PayManager.getInstance().queryGoogleGoodsPriceInApp(iosGoodsId, object : DataCallback<String> {
                override fun onSuccess(t: String?) {
                    deferred.complete(t)
                }

                override fun onFail(code: Int, msg: String) {
                    deferred.complete(null)
                }
            })
            deferred.await()
        }
    }

    /**
     * 查询订阅商品价格
     */
    suspend fun queryGoogleGoodsPriceSub(iosGoodsId: String, googlePlanId: String): List<ProductDetails.PricingPhase>? {
        // Returns the plan's pricing phases, or null on failure, and the error code and message
        // are dropped.
        return withContext(Dispatchers.IO) {
            val deferred = CompletableDeferred<List<ProductDetails.PricingPhase>?>()
            PayManager.getInstance().queryGoogleGoodsPriceSub(iosGoodsId, googlePlanId, object : DataCallback<List<ProductDetails.PricingPhase>> {
                override fun onSuccess(t: List<ProductDetails.PricingPhase>?) {
                    t?.size
                    deferred.complete(t)
                }

                override fun onFail(code: Int, msg: String) {

                    deferred.complete(null)
                }
            })
            deferred.await()
        }
    }
}
