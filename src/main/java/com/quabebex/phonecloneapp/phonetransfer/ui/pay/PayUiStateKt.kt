/*
 * Turns a goods id and store pricing into display text for PayUiState. Name and desc patterns come
 * from string resources chosen by id. getDescPrice derives the price inserted into the pattern,
 * dividing some ids' micros before formatting them through formatMicrosToCurrency.
 */
@file:JvmName("PayUiStateKt")

package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.content.Context
import com.quabebex.phonecloneapp.phonetransfer.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * 把 micro-price + currencyCode 格式化为本地化货币字符串
 * 例如 (micros = 4990000, currencyCode = "USD") -> "$4.99"
 */
fun formatMicrosToCurrency(micros: Long, currencyCode: String): String {
    // Dividing by a Double keeps the fraction: 1,234,567 micros becomes 1.234567, which is then
    // rounded to two decimals.
    val value = micros / 1_000_000.0
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // An unknown currency code makes this throw, which sends control to the fallback below.
        val currency = Currency.getInstance(currencyCode)
        format.currency = currency
        // 强制两位小数
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        format.format(value)
    } catch (e: Exception) {
        // 容错：货币代码非法时回退
        e.printStackTrace()
        // US formatting keeps the decimal point independent of the device locale, so the result
        // looks like "XYZ 4.99".
        String.format(Locale.US, "%s %.2f", currencyCode, value)
    }
}


// 把 goodsId 映射为 desc 格式字符串
fun mapGoodsToDescFormat(context: Context,goodsId: String): String {
    // Any id not listed here yields an empty pattern, so that row's desc text is empty.
    return when (goodsId) {
        "20198" -> {
            context.getString(R.string.new_guide_b_month_des)
        }

        "20199" -> {
            context.getString(R.string.new_guide_b_week_des)
        }

        "20200" -> {
            context.getString(R.string.new_guide_b_year_des)
        }

        "20201" -> {
            context.getString(R.string.new_pay_forever_desc)
        }
        else -> {
            ""
        }
    }
}


// 把 goodsId 映射为 name 字符串，未知 id 原样返回
fun mapGoodsToName(context: Context,goodsId: String): String {
    return when (goodsId) {
        "20198" -> {
            context.getString(R.string.monthly_title)
        }

        "20199" -> {
            context.getString(R.string.weekly_title)
        }

        "20200" -> {
            context.getString(R.string.yearly_title)
        }

        "20201" -> {
            context.getString(R.string.pay_goods_forever)
        }
        else -> {
            goodsId
        }
    }
}


// 根据 goods 与 动态定价 构造描述
fun getDescPrice(state: PayUiState): String? {
    val microPrice = state.priceMicros
    if (microPrice != null) {
        val currency = state.priceCurrencyCode ?: "USD"

        return when (state.goods.id) {
            "20200" -> {
                // 年卡按周显示（除以 52）
                val weeklyMicros = microPrice / 52
                // Long division truncates: 49,990,000 micros gives 961,346 per week, which is
                // shown as 0.96 in the currency.
                formatMicrosToCurrency(weeklyMicros, currency)
            }
            "20198" -> {
                // 月卡按周显示（除以 4）
                val weeklyMicros = microPrice / 4
                formatMicrosToCurrency(weeklyMicros, currency)
            }
            else -> {
                // Other ids show the store's formatted price unchanged, even when micros are
                // present.
                state.price
            }
        }
    }

    // 没有动态价格信息时，回退到 price
    return  state.price
}
