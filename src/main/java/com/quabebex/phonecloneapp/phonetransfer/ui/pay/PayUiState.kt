/*
 * Holds one purchasable item for display: its PayGoods, its resolved name and desc pattern,
 * optional store pricing, and whether it is selected.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods

data class PayUiState(
    val goods: PayGoods,
    val name: String , // 商品定价名
    val desc: String ,
    val price: String? = null, // 格式化后的显示用价格，如 "$0.99"
    val priceMicros: Long? = null, // 以百万分之一货币单位（micros）表示的价格
    val priceCurrencyCode: String? = null, // ISO 4217 货币代码，如 "USD"
    val isSelected: Boolean = false
)
