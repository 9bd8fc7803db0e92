/*
 * Supplies the pay screen's goods list and loading flag as LiveData. loadGoods returns the
 * repository's in-memory states at once when they exist. Otherwise it fetches priced states for
 * the current group in viewModelScope and publishes them.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PayViewModel : ViewModel() {
    private val repository = PayRepository.getInstance()

    private val _goodsUiState = MutableLiveData<List<PayUiState>>()
    val goodsUiState: LiveData<List<PayUiState>> = _goodsUiState

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    fun loadGoods(context: Context) {
        // 1) 先从内存缓存读取商品
        val cachedGoods = repository.getCachedUiStates()
        if (cachedGoods != null) {
            _goodsUiState.value = cachedGoods
            return
        }

        // 2) 启动协程拉取远程价格
        viewModelScope.launch {
            // This is set before the fetch, so observers see loading while preloadWithPrices runs.
            _loading.value = true
            // 使用 PayRepository 提供的方法拿到商品列表
            val regularList = repository.preloadWithPrices(context, PayRepository.getCurrenGroupId())
            // An empty result leaves any earlier list in place, and only the loading flag changes.
            if (regularList.isNotEmpty()) {
                _goodsUiState.postValue(regularList)
            }
            _loading.value = false
        }
    }

}
