/*
 * Shows the default-variant VIP purchase page and decides, from the "vippage_ab_test" value,
 * whether callers land here or in NewPayActivity. initView logs a page-view event, wires the goods
 * list and observes PayViewModel; the first item flagged isSelected becomes selectedGoods, and
 * taps replace it. The buy button runs toBuy, which asks existing VIPs to confirm through
 * VIpLimitTipDialog before doBuy builds PayParams, shows loadingPopup and hands off to PayManager.
 * The PurchaseCallback logs analytics, sets RESULT_OK when hasResult is set and finishes, or shows
 * a toast on failure.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.simple.overseas.abtest.AbTestManager
import com.simple.overseas.abtest.isDefault
import com.simple.overseas.log.AppsFlyerEventUtils
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityPayBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipManager
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk as PayManager
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.OrderIds
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayParams
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.VIpLimitTipDialog
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils

class PayActivity : BaseActivity<ActivityPayBinding>() {
    companion object {
        fun startPay(context: Context?, from: String, isGuide: Boolean = false) {
            if (context == null) return
            // Existing VIPs are returned from silently, so neither pay page opens for them.
            if (VipManager.isVip()) return
            
            // 如果AB测试不是默认值，跳转到NewPayActivity
            if (!isDefault(AbTestManager.get("vippage_ab_test"))) {
                // Any non-default variant goes to NewPayActivity with the same arguments; only the
                // default variant builds an Intent for this class.
                NewPayActivity.startPay(context, from, isGuide)
            } else {
                // 默认值，启动PayActivity
                val intent = Intent(context, PayActivity::class.java)
                intent.putExtra("from", from)
                intent.putExtra("isGuide", isGuide)
                context.startActivity(intent)
            }
        }

        /**
         * 主动根据AB测试切换页面跳转
         * 当AB测试不是默认值时，直接跳转到NewPayActivity
         */
        fun startPayByAb(context: Context?, from: String, isGuide: Boolean = false) {
            if (VipManager.isVip()) return

            if (!isDefault(AbTestManager.get("vippage_ab_test"))) {
                // 非默认值，直接跳转到NewPayActivity
                NewPayActivity.startPay(context, from, isGuide)
            } else {
                // 默认值，走startPay逻辑
                startPay(context, from, isGuide)
            }
        }

        /**
         * 根据AB测试切换页面跳转（带回调结果）
         * 当AB测试不是默认值时，使用NewPayActivity的带回调方法
         */
        fun startPayByAbForResult(context: Context?, from: String): Intent {
            // Unlike the other two launchers, this one starts nothing and has no VIP check; it
            // only returns an Intent for the caller to launch for a result.
            return if (!isDefault(AbTestManager.get("vippage_ab_test"))) {
                // 非默认值，使用NewPayActivity的带回调方法
                NewPayActivity.startPayByAbForResult(context, from)
            } else {
                // 默认值，使用PayActivity的带回调方法
                Intent(context, PayActivity::class.java).apply {
                    putExtra("hasResult", true)
                    putExtra("from", from)
                }
            }
        }
    }

    /**
     * Stays null until goods arrive with an item marked isSelected; doBuy does nothing while it is
     * null.
     */
    private var selectedGoods: PayUiState? = null
    private val payViewModel: PayViewModel by viewModels()

    private val goodsAdapter = PayGoodsAdapter { uiState ->
        onGoodsSelected(uiState)
    }

    /**
     * The list as last loaded; onGoodsSelected rebuilds from it so every item's flag is recomputed
     * on each tap.
     */
    private var goodsList: List<PayUiState> = emptyList()

    private val from: String by lazy { intent.getStringExtra("from") ?: "" }
    private val isGuide: Boolean by lazy { intent.getBooleanExtra("isGuide", false) }
    /**
     * Only the Intent from startPayByAbForResult sets this, and it makes onSuccess call setResult
     * before finishing.
     */
    private val hasResult: Boolean by lazy { intent.getBooleanExtra("hasResult", false) }

    // Spinner-style loading popup shown while a purchase is in progress
    private val loadingPopup: LoadingPopupView by lazy {
        PopupInfo().run {
            c = true
            d = null
            e = null
            h = true
            i = false
            j = false
            k = true
            b = false
            a = false
            LoadingPopupView(this@PayActivity).also { loadingPopup ->
                loadingPopup.b()
                loadingPopup.a = LoadingPopupView.Style.Spinner
                loadingPopup.b()
                loadingPopup.popupInfo = this@run
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_pay

    override fun initView(savedInstanceState: Bundle?) {
        if (isGuide) {
            onEvent("show_guide_vip")
        } else {
            onEvent("show_vip_page")
        }

        binding.rvPayGoods.layoutManager = LinearLayoutManager(this)
        binding.rvPayGoods.adapter = goodsAdapter
        binding.rvPayGoods.addItemDecoration(DiscountItemDecoration(this))

        initEvent()
        payViewModel.loadGoods(this)
        // Null or empty emissions are ignored, so the list already shown stays in place.
        payViewModel.goodsUiState.observe(this) { uiStates ->
            if (!uiStates.isNullOrEmpty()) {
                updateGoodsList(uiStates)
            }
        }
    }

    private fun initEvent() {
        binding.ivPayCloseBtn.setOnClickListener {
            onBackPressed()
        }

        binding.tvPayBuyBtn.setOnClickListener {
            // Returns early when AppUtils.isFastClick() reports true, so a rapid second tap does
            // not start toBuy again.
            if (AppUtils.isFastClick()) return@setOnClickListener
            toBuy()
        }
    }

    private fun updateGoodsList(uiStates: List<PayUiState>) {
        goodsList = uiStates
        selectedGoods = uiStates.find { it.isSelected }
        goodsAdapter.submitList(goodsList)
        // The ids fill the pay_tip placeholders in the order week, month, year, so "20199" gives
        // the first argument; a missing item leaves "" in its slot.
        val weekPrice = uiStates.find { it.goods.id == "20199" }?.price ?: ""
        val monthPrice = uiStates.find { it.goods.id == "20198" }?.price ?: ""
        val yearPrice = uiStates.find { it.goods.id == "20200" }?.price ?: ""
        binding.tvPayTip.text = String.format(getString(R.string.pay_tip), weekPrice, monthPrice, yearPrice)
    }

    private fun onGoodsSelected(uiState: PayUiState) {
        selectedGoods = uiState
        // Copies every item with isSelected true only for the tapped id, e.g. tapping "20200"
        // clears the flag on "20198" and "20199"; goodsList itself keeps its loaded flags.
        goodsAdapter.submitList(
            goodsList.map { it.copy(isSelected = it.goods.id == uiState.goods.id) }
        )
    }

    private fun toBuy() {
        // For a VIP, doBuy runs only from the dialog's ok callback; otherwise it runs straight
        // away.
        if (VipManager.isVip()) {
            VIpLimitTipDialog(this, object : VIpLimitTipDialog.ClickListener {
                override fun ok() {
                    doBuy()
                }
            }).show(this)
            return
        }
        doBuy()
    }

    private fun doBuy() {
        // With no selected goods nothing is logged or bought.
        selectedGoods?.goods?.let { goods ->
            if (isGuide) {
                onEvent("click_guide_vip_buy", bundleOf("price" to (selectedGoods?.price ?: "")))
            } else {
                onEvent("click_vip_page_buy", bundleOf("price" to (selectedGoods?.price ?: ""), "from" to from))
            }
            AppsFlyerEventUtils.sendAFEvent("af_click_pay")
            // The page name follows the same isGuide flag as the analytics events, and the group
            // id is read from PayRepository when the purchase starts.
            val srcParams = PayParams.Builder().setPayType(1001)
                .setProductType(2)
                .setGoodsGroupId(PayRepository.getCurrenGroupId())
                .setGoodsId(goods.id)
                .setGoogleGoodsId(goods.iosGoodsId)
                .setGooglePlanId(goods.googlePlanId)
                .setFrom(from)
                .setPayPageName(if (isGuide) "GUIDE_VIP" else "INNER_VIP")
                .build()
            // The popup is dismissed on each outcome: success, failure callback, or an exception
            // thrown while starting the purchase.
            try {
                loadingPopup.show()
                PayManager.getInstance().pay(this, srcParams, object : PurchaseCallback() {
                    override fun onSuccess(orderIds: OrderIds) {
                        loadingPopup.dismiss()
                        if (isGuide) {
                            onEvent("guide_vip_buy_success", bundleOf("price" to (selectedGoods?.price ?: "")))
                        } else {
                            onEvent("vip_page_buy_success", bundleOf("price" to (selectedGoods?.price ?: ""), "from" to from))
                        }
                        trackRevenueEvent(goods)
                        // Without hasResult the activity simply finishes and the caller receives
                        // no result code.
                        if (hasResult) {
                            setResult(Activity.RESULT_OK)
                        }
                        finish()
                    }

                    override fun onFail(code: Int, msg: String?) {
                        loadingPopup.dismiss()
                        // The message from the callback is shown when present, else the generic
                        // pay_failed text; the page stays open so the user can try again.
                        Toast.makeText(this@PayActivity, msg ?: getString(R.string.pay_failed), Toast.LENGTH_SHORT).show()
                    }
                })
            } catch (e: Exception) {
                loadingPopup.dismiss()
                Toast.makeText(this, getString(R.string.pay_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // Dismisses a spinner that is still showing if the activity is destroyed before the
        // purchase callback runs.
        loadingPopup.dismiss()
        super.onDestroy()
    }

    private fun trackRevenueEvent(goods: PayGoods) {
        // Ids outside these four return before sending anything; "20201" is tracked here though it
        // has no slot in the price tip.
        val eventName = when (goods.id) {
            "20198" -> "af_month_revenue"
            "20199" -> "af_week_revenue"
            "20200" -> "af_year_revenue"
            "20201" -> "af_forever_revenue"
            else -> return
        }
        AppsFlyerEventUtils.sendAFEvent(eventName)
    }
}
