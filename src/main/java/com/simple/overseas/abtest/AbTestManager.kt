package com.simple.overseas.abtest

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.ExpValueFetcher
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentParamEntry

private const val DEFAULT_PLAN = 0
private const val EXAMPLE2_PLAN = 2

/**
 * The A/B experiments of the app: their plans are fetched once at start; an experiment the
 * server does not answer stays on the default plan.
 */
object AbTestManager {
    private val experiments = listOf("vippage_ab_test")
    private val results = HashMap<String, ExperimentParamEntry>()

    fun init(callback: () -> Unit) {
        val request = HashMap<String, Int>()
        experiments.forEach { request[it] = DEFAULT_PLAN }
        ExpValueFetcher.getMultiExpValues(request) { handleResultMap(callback, it) }
    }

    @JvmStatic
    fun handleResultMap(callback: () -> Unit, map: Map<String, ExperimentParamEntry>) {
        results.putAll(map)
        callback()
    }

    fun get(key: String): Int = results[key]?.value ?: DEFAULT_PLAN
}

fun isDefault(plan: Int): Boolean = plan == DEFAULT_PLAN

fun isExample2(plan: Int): Boolean = plan == EXAMPLE2_PLAN
