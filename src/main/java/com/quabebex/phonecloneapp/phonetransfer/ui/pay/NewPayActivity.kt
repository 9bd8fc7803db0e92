/*
 * Runs a purchase screen: goods from PayViewModel fill a list, and the selected item's price feeds
 * a disclaimer and a pay tip. Loaded lists go through updateGoodsList, which stores them and takes
 * the pre-flagged selection; tapping a row calls onGoodsSelected, which replaces it. Buying runs
 * toBuy, then doBuy, then PayManager.pay, with a loading popup shown until a callback arrives. A
 * successful purchase, or a restore that leaves the user VIP, closes the screen and sets RESULT_OK
 * only when the launch intent carried hasResult.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.pay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.simple.overseas.log.AppsFlyerEventUtils
import com.simple.overseas.log.onEvent
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityNewPayBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipModule
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk as PayManager
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayGoods
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.OrderIds
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.bean.PayParams
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PurchaseCallback
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.PayCallback as RestoreCallback
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.VIpLimitTipDialog
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils

class NewPayActivity : BaseActivity<ActivityNewPayBinding>() {

    private val payViewModel: PayViewModel by viewModels()
    /**
     * The adapter gets a reference to onGoodsSelected, so a row tap re-enters this activity to
     * change the selection and the disclaimer.
     */
    private val goodsAdapter = NewPayGoodsAdapter(::onGoodsSelected)
    /**
     * Holds the list as last delivered by the view model; onGoodsSelected maps over it and never
     * writes it back.
     */
    private var goodsList: List<PayUiState> = emptyList()
    /**
     * Stays null until a list arrives with a flagged item or the user taps one; while null, doBuy
     * does nothing and the disclaimer is left unchanged.
     */
    private var selectedGoods: PayUiState? = null

    /**
     * Extras are read on first use; a missing "from" becomes an empty string, and both flags
     * default to false.
     */
    private val from by lazy { intent.getStringExtra("from") ?: "" }
    private val isGuide by lazy { intent.getBooleanExtra("isGuide", false) }
    private val hasResult by lazy { intent.getBooleanExtra("hasResult", false) }

    // Spinner loading popup, with its popup options set directly
    private val loadingPopup by lazy {
        val popupInfo = PopupInfo()
        popupInfo.c = true
        popupInfo.d = null
        popupInfo.e = null
        popupInfo.h = true
        popupInfo.i = false
        popupInfo.j = false
        popupInfo.k = true
        popupInfo.b = false
        popupInfo.a = false
        val popupView = LoadingPopupView(this)
        popupView.b()
        popupView.a = LoadingPopupView.Style.Spinner
        popupView.b()
        popupView.popupInfo = popupInfo
        popupView
    }

    /**
     * Observing after loadGoods still delivers the latest value, because LiveData replays its
     * current state to a new observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersion(false)
        if (isGuide) onEvent("show_guide_vip") else onEvent("show_vip_page")

        setupTitleHighlight()
        binding.tvRestore.paintFlags =
            binding.tvRestore.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        binding.rvPayGoods.layoutManager = LinearLayoutManager(this)
        binding.rvPayGoods.adapter = goodsAdapter
        binding.rvPayGoods.addItemDecoration(NewPayDiscountItemDecoration(this))
        initEvent()
        payViewModel.loadGoods(this)
        payViewModel.goodsUiState.observe(this) { goodsList ->
            if (!goodsList.isNullOrEmpty()) {
                updateGoodsList(goodsList)
            }
        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener { onBackPressed() }
        // Buy and restore run only when AppUtils.isFastClick() returns false, so rapid repeated
        // taps do not start overlapping flows.
        binding.btnContinue.setOnClickListener { if (!AppUtils.isFastClick()) toBuy() }
        binding.tvRestore.setOnClickListener { if (!AppUtils.isFastClick()) restorePurchases() }
    }

    /**
     * Puts italics over the whole title, then colours the first occurrence of the highlight
     * string; if the title is "Go Premium" and the highlight is "Premium", start is 3 and the span
     * covers 3 to 10.
     */
    private fun setupTitleHighlight() {
        val fullText = getString(R.string.new_pay_banner_title)
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.ITALIC),
            0,
            fullText.length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val highlight = getString(R.string.new_pay_banner_title_highlight)
        val start = fullText.indexOf(highlight)
        // A translation that lacks the highlight gives -1, and the colour span is skipped rather
        // than set at a bad index.
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#0380F8")),
                start,
                start + highlight.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvBannerTitle.text = spannable
    }

    private fun onGoodsSelected(payUiState: PayUiState) {
        selectedGoods = payUiState
        // Every copy whose id matches the tapped item is marked selected and all others
        // unselected, so the adapter redraws one highlighted row per distinct id.
        goodsAdapter.submitList(
            goodsList.map {
                it.copy(isSelected = it.goods.id == payUiState.goods.id)
            }
        )
        updateDisclaimer()
    }

    private fun updateGoodsList(goodsList: List<PayUiState>) {
        this.goodsList = goodsList
        // If no item arrives flagged, nothing is selected until the user taps a row.
        selectedGoods = goodsList.firstOrNull { it.isSelected }
        goodsAdapter.submitList(goodsList)
        updateDisclaimer()
        updatePayTip()
    }

    private fun updateDisclaimer() {
        // A null price formats as an empty string; for example, id "20198" with price "$4.99"
        // fills the month template, and an id outside the four cases clears the text.
        val payUiState = selectedGoods ?: return
        val price = payUiState.price ?: ""
        val desc = when (payUiState.goods.id) {
            "20199" -> String.format(getString(R.string.new_pay_disclaimer_week), price)
            "20198" -> String.format(getString(R.string.new_pay_disclaimer_month), price)
            "20200" -> String.format(getString(R.string.new_pay_disclaimer_year), price)
            "20201" -> getString(R.string.new_pay_disclaimer_forever)
            else -> ""
        }
        binding.tvDisclaimer.text = desc
    }

    private fun updatePayTip() {
        // A missing item leaves its slot as an empty string instead of failing the format call.
        val weekPrice = goodsList.firstOrNull { it.goods.id == "20199" }?.price ?: ""
        val monthPrice = goodsList.firstOrNull { it.goods.id == "20198" }?.price ?: ""
        val yearPrice = goodsList.firstOrNull { it.goods.id == "20200" }?.price ?: ""
        val foreverPrice = goodsList.firstOrNull { it.goods.id == "20201" }?.price ?: ""
        val hasForever = goodsList.any { it.goods.id == "20201" }

        // The lifetime template, with four arguments, is used only when item "20201" is in the
        // list; otherwise the three-argument template is used.
        val text = if (hasForever) {
            String.format(getString(R.string.new_pay_tip_with_lifetime), weekPrice, monthPrice, yearPrice, foreverPrice)
        } else {
            String.format(getString(R.string.new_pay_tip_subscription), weekPrice, monthPrice, yearPrice)
        }
        binding.tvPayTip.text = text
    }

    private fun toBuy() {
        // A user who is already VIP sees the limit dialog, and the purchase goes ahead only
        // through its ok() callback.
        if (VipModule.isVip()) {
            VIpLimitTipDialog(this, object : VIpLimitTipDialog.ClickListener {
                override fun ok() { doBuy() }
            }).show(this)
            return
        }
        doBuy()
    }

    private fun doBuy() {
        val ui = selectedGoods ?: return
        val goods = ui.goods

        if (isGuide) {
            onEvent("click_guide_vip_buy", bundleOf("price" to (selectedGoods?.price ?: "")))
        } else {
            onEvent("click_vip_page_buy", bundleOf("price" to (selectedGoods?.price ?: ""), "from" to from))
        }

        AppsFlyerEventUtils.sendAFEvent("af_click_pay")
        // Item "20201" is sent as product type 1 and every other item as type 2.
        val productType = if (goods.id == "20201") 1 else 2
        val param = PayParams.Builder()
            .setPayType(1001)
            .setProductType(productType)
            .setGoodsGroupId(PayRepository.getCurrenGroupId())
            .setGoodsId(goods.id)
            .setGoogleGoodsId(goods.iosGoodsId)
            .setGooglePlanId(goods.googlePlanId)
            .setFrom(from)
            .setPayPageName(if (isGuide) "GUIDE_VIP" else "INNER_VIP")
            .build()

        // The catch covers only exceptions thrown while pay() is being called; results that arrive
        // later reach the callback, which must dismiss the popup itself.
        try {
            loadingPopup.show()
            PayManager.getInstance().pay(this, param, object : PurchaseCallback() {
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    loadingPopup.dismiss()
                    Toast.makeText(this@NewPayActivity, errorMsg ?: getString(R.string.pay_failed), Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(orderIds: OrderIds?) {
                    loadingPopup.dismiss()
                    if (isGuide) {
                        onEvent("guide_vip_buy_success", bundleOf("price" to (selectedGoods?.price ?: "")))
                    } else {
                        onEvent("vip_page_buy_success", bundleOf("price" to (selectedGoods?.price ?: ""), "from" to from))
                    }
                    trackRevenueEvent(goods)
                    // Callers that used startPay never set hasResult, so for them the screen just
                    // closes.
                    if (hasResult) setResult(RESULT_OK)
                    finish()
                }
            })
        } catch (_: Exception) {
            loadingPopup.dismiss()
            Toast.makeText(this, getString(R.string.pay_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An id outside the four cases returns early, so no revenue event is sent.
     */
    private fun trackRevenueEvent(goods: PayGoods) {
        val eventName = when (goods.id) {
            "20199" -> "af_week_revenue"
            "20198" -> "af_month_revenue"
            "20200" -> "af_year_revenue"
            "20201" -> "af_forever_revenue"
            else -> return
        }
        AppsFlyerEventUtils.sendAFEvent(eventName)
    }

    private fun restorePurchases() {
        PayManager.getInstance().appVipRecovery(object : RestoreCallback {
            override fun onSuccess() {
                // A restore that succeeds but leaves the user non-VIP returns silently: no toast,
                // and the screen stays open.
                if (!VipModule.isVip()) return
                Toast.makeText(this@NewPayActivity, getString(R.string.new_pay_restore_success), Toast.LENGTH_SHORT).show()
                if (hasResult) setResult(RESULT_OK)
                finish()
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                // A null error message falls back to the "restore empty" text.
                Toast.makeText(this@NewPayActivity, errorMsg ?: getString(R.string.new_pay_restore_empty), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        // Because loadingPopup is lazy, reading it here creates the popup if it was never shown,
        // before dismissing it.
        loadingPopup.dismiss()
        super.onDestroy()
    }

    companion object {
        fun startPay(context: Context?, from: String, isGuide: Boolean = false) {
            // A null context makes the call do nothing and launch nothing.
            if (context == null) return
            val intent = Intent(context, NewPayActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("isGuide", isGuide)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without launching it, so the caller can start it for a result;
         * isGuide is not set, so the screen reports itself as "INNER_VIP".
         */
        fun startPayByAbForResult(context: Context?, from: String): Intent {
            val intent = Intent(context, NewPayActivity::class.java)
            intent.putExtra("hasResult", true)
            intent.putExtra("from", from)
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return com.quabebex.phonecloneapp.phonetransfer.R.layout.activity_new_pay
    }
}
