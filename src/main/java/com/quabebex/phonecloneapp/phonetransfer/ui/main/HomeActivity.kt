/*
 * Home screen that sets up a side navigation drawer and sends taps on to the phone clone, file
 * transfer, history, payment, feedback and profile screens. initView runs at creation. It styles
 * the system bars, logs a page view and wires the drawer header and the main buttons. It may also
 * show a questionnaire, and on the very first launch it opens the profile page. onResume reads the
 * VIP state and the device avatar and alias again each time the screen returns, so changes made
 * elsewhere show up. The history button keeps a stored click counter that wraps around a threshold
 * read from remote config.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.bumptech.glide.e
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.simple.overseas.log.AppsFlyerEventUtils
import com.simple.overseas.log.onEvent
import com.simple.overseas.utils.AdSwitchHelper
import com.simple.overseas.utils.decodeBoolean
import com.simple.overseas.utils.decodeInt
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.AppConstants
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipManager
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityHome2Binding
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.FunctionGuidePopup
import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.QuestionnaireDialog
import com.quabebex.phonecloneapp.phonetransfer.ui.feedback.FeedBackActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.AvatarUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.mine.PersonalInformationActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.PhoneCloneActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history.TransferHistoryActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils

import app.remoteconfig.RemoteConfigHelper

class HomeActivity : BaseActivity<ActivityHome2Binding>() {

    override fun getLayoutId(): Int = R.layout.activity_home2

    override fun initView(savedInstanceState: Bundle?) {
        setImmersion(false)
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .init()
        onEvent("show_homepage")

        initNav()
        initEvent()
        // 问卷调查弹窗
        showQuestionnaireDialog()
        // On first launch, open the personal information page
        if (decodeBoolean("first_in_app_flag", true)) {
            // The flag defaults to true, so only a missing or true value opens the profile page,
            // and the launch is posted 200 ms later instead of being started inside initView.
            binding.root.postDelayed({
                PersonalInformationActivity.start(this)
            }, 200)

        }
        // The flag is cleared every time and before the posted launch runs, so every later
        // creation of this activity skips the profile page.
        encode("first_in_app_flag", false)
    }

    private fun initEvent() {
        binding.tvBtnHomeMenu.setOnClickListener { onMenuClick() }
        binding.ivBtnVip.setOnClickListener { onVipClick() }
        binding.ivBtnHomeHistory.setOnClickListener { onHistoryClick() }
        binding.llyPhoneClone.setOnClickListener { onPhoneCloneClick() }
        binding.llyFileTransfer.setOnClickListener { onFileTransferClick() }
    }

    private fun initNav() {
        binding.layoutNavHeader.tvContact.setOnClickListener { onFeedbackClick() }
        binding.layoutNavHeader.tvVipCenter.setOnClickListener { onSubscriptionClick() }
        binding.layoutNavHeader.ivDeviceAvatar.setOnClickListener { onProfileClick() }

        // versionName can be null, and any exception during the lookup is printed and also gives
        // null, which leaves the version text empty.
        binding.layoutNavHeader.tvVersion.text = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // Called here as well as in onResume so the drawer header has an avatar and name as soon
        // as the view is built.
        refreshDeviceInfo()
    }


    override fun onResume() {
        super.onResume()
        // Both are run again on every return to this screen, so a purchase or profile edit made in
        // another activity is reflected without recreating it.
        initVip()
        refreshDeviceInfo()
    }

    /**
     * Three exclusive cases. When e.b is true, the VIP button becomes INVISIBLE, keeping its
     * space, and the VIP center item is left as it is. Otherwise, a VIP user gets the center item
     * and no button, and everyone else gets the button and no center item.
     */
    private fun initVip() {
        if (e.b) {
            binding.ivBtnVip.visibility = View.INVISIBLE
        } else if (VipManager.isVip()) {
            binding.ivBtnVip.visibility = View.GONE
            binding.layoutNavHeader.tvVipCenter.visibility = View.VISIBLE
        } else {
            binding.ivBtnVip.visibility = View.VISIBLE
            binding.layoutNavHeader.tvVipCenter.visibility = View.GONE
        }
    }

    private fun refreshDeviceInfo() {
        // The avatar index is read fresh from AppConstants, and getAvatar maps any out-of-range
        // index to the first avatar.
        binding.layoutNavHeader.ivDeviceAvatar.setImageResource(AvatarUtils.getAvatar(AppConstants.deviceAvatar))
        binding.layoutNavHeader.tvDevicename.text = AppConstants.deviceAlias
    }

    private fun onProfileClick() {
        PersonalInformationActivity.start(this, false)
    }

    private fun onVipClick() {
        // Repeated taps within the helper's quick-click window are dropped, so only one
        // PayActivity is started.
        if (AdSwitchHelper.isQuickClick()) return
        PayActivity.startPayByAb(this, "homevip")
    }

    /**
     * Opens the Play Store subscriptions page through ACTION_VIEW, choosing between a
     * product-specific page and the general list from a stored product id.
     */
    private fun onSubscriptionClick() {
        val productId =
            AppUtils.sharedPrefs.getString("vip_product_id", "")

        val sendUri = Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=$productId&package=${applicationContext.packageName}"
        )
        // For example, a stored id of "" opens the general subscriptions list, while any non-empty
        // id opens the page for that id and this app's package.
        val uri =
            if (productId!!.isEmpty()) Uri.parse("https://play.google.com/store/account/subscriptions") else sendUri
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun onFeedbackClick() {
        // Uses AppUtils.isFastClick, a different debounce helper from the one the main buttons
        // use.
        if (!AppUtils.isFastClick()) {
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
    }

    private fun onPhoneCloneClick() {
        if (AdSwitchHelper.isQuickClick()) return
        // A page event and an attribution event are both sent before navigating, so the two counts
        // track the same taps.
        onEvent("click_homepage_phoneclone")
        AppsFlyerEventUtils.sendAFEvent("af_click_phone_clone")
        startActivity(Intent(this, PhoneCloneActivity::class.java))
    }

    private fun onFileTransferClick() {
        if (AdSwitchHelper.isQuickClick()) return
        onEvent("click_homepage_filetransfer")
        AppsFlyerEventUtils.sendAFEvent("af_click_file_transfer")
        startActivity(Intent(this, FileTransferActivity::class.java))
    }

    private fun onHistoryClick() {
        if (AdSwitchHelper.isQuickClick()) return
        // The counter starts at 1 when absent. With the default threshold of 2, the first tap
        // stores 2. The second tap finds 2 >= 2 and, if e.e() is not 0, resets it to 1; otherwise
        // it keeps counting up.
        var frequency = decodeInt("record_click_show_ad_times", 1)
        // When e.b is true, a separate remote key supplies the threshold; both keys default to
        // "2".
        var showRecordAdFrequency = if (e.b) {
            RemoteConfigHelper.getInstance().getConfigString("show_transmission_page_ad_times_by_russia", "2").toInt()
        } else {
            RemoteConfigHelper.getInstance().getConfigString("show_transmission_page_ad_times", "2").toInt()
        }
        if (frequency >= showRecordAdFrequency && e.e() != 0) {
            encode("record_click_show_ad_times", 1)
            startActivity(Intent(this, TransferHistoryActivity::class.java))
        } else {
            encode("record_click_show_ad_times", frequency + 1)
            startActivity(Intent(this, TransferHistoryActivity::class.java))
        }

    }

    private fun onMenuClick() {
        // The menu button toggles the start drawer: it closes it if open and opens it otherwise.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
    }

    private fun showFunctionGuideDialog(isClone: Boolean) {
        // The guide popup closes on back press but not on a tap outside it, and its two callbacks
        // lead to the clone and transfer flows.
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                FunctionGuidePopup(
                    this,
                    isClone,
                    { phoneCloneGuideAction() },
                    { fileTransferGuideAction() })
            )
            .show()
    }

    /**
     * Same guard, events and target as onPhoneCloneClick, so a start from the guide is counted
     * like one from the home button.
     */
    private fun phoneCloneGuideAction() {
        if (AdSwitchHelper.isQuickClick()) return
        onEvent("click_homepage_phoneclone")
        AppsFlyerEventUtils.sendAFEvent("af_click_phone_clone")
        startActivity(Intent(this, PhoneCloneActivity::class.java))
    }

    /**
     * Mirrors onFileTransferClick for the guide popup's file transfer choice.
     */
    private fun fileTransferGuideAction() {
        if (AdSwitchHelper.isQuickClick()) return
        onEvent("click_homepage_filetransfer")
        AppsFlyerEventUtils.sendAFEvent("af_click_file_transfer")
        startActivity(Intent(this, FileTransferActivity::class.java))
    }


    private fun showQuestionnaireDialog() {
        // Defaults to false, so a fresh install never sees the questionnaire until this flag has
        // been stored as true.
        val firstTransmissionSuccess =
            decodeBoolean("first_transmission_success", false)
        val questionnaireSurveyPopup = decodeBoolean("questionnaire_survey_popup", true)

        // Both flags must be true; questionnaire_survey_popup defaults to true, so only an
        // explicit false suppresses the dialog.
        if (!firstTransmissionSuccess || !questionnaireSurveyPopup) {
            return
        }
        QuestionnaireDialog(this).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer takes the back press first; only with the drawer closed does back leave
        // the activity.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }
}
