/*
 * This is the launch screen: it shows the styled app name and a loading animation, then lets
 * SplashViewModel choose the next step. initView observes splashState before it calls
 * viewModel.start. Each state maps to one action: the GDPR form, whose consent goes back to the
 * view model; the guide; home, possibly with the pay screen; or an error toast. A launch that only
 * brings an existing task forward closes the screen at once.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.simple.overseas.gdpr.GDPRUtil
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivitySplashBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.main.HomeActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<com.quabebex.phonecloneapp.phonetransfer.databinding.ActivitySplashBinding>(){
    private val viewModel: SplashViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        setImmersion(false)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .transparentNavigationBar()
            .init()

        // Styles the word "Clone" inside the app name in bold yellow, with no underline and no tap
        // highlight.
        val clone = Link("Clone")
            .setTextColor(Color.parseColor("#F1FD05"))
            .setUnderlined(false)
            .setHighlightAlpha(0f)
            .setBold(true)
        binding.appName.text = "Phone Clone"
        // This must come after the text is set, because LinkBuilder styles the text already on the
        // view.
        LinkBuilder.on(binding.appName).addLink(clone).build()

        binding.loadingView.setLoadingColor(Color.WHITE)
        binding.loadingView.start()

        // If the launch only brought a running task to the front, the screen closes before it
        // observes or starts the view model.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        // It is registered before viewModel.start, so states sent during start reach it.
        viewModel.splashState.observe(this) { state ->
            when (state) {
                is SplashState.Loading -> { }
                is SplashState.RequireGDPR -> {
                    // Once the user completes the form, the callback tells the view model to
                    // continue.
                    GDPRUtil.requireForm(this) {
                        viewModel.onGdprConsented()
                    }
                }
                is SplashState.NavigateToGuide -> {
                    startActivity(Intent(this, GuideActivity::class.java))
                    overridePendingTransition(0, 0)
                    finish()
                }
                is SplashState.NavigateToHome -> {
                    // When IS_BACK_GROUND is true, the splash closes without opening home.
                    if (intent != null && intent.getBooleanExtra("IS_BACK_GROUND", false)) {
                        finish()
                        return@observe
                    }
                    startActivity(Intent(this, HomeActivity::class.java))
                    // The view model's showPay is checked again against the current VIP status
                    // before the pay screen opens.
                    if (state.showPay && !VipUtils.isVip()) {
                        PayActivity.startPayByAb(this, "launch", true)
                    }
                    // Both animations are set to 0, so the switch has no transition.
                    overridePendingTransition(0, 0)
                    finish()
                }
                is SplashState.ShowError -> {
                    // On error the splash stays open and does not navigate.
                    AppUtils.showToast(this, state.message)
                }
            }
        }

        viewModel.start(this)
    }

    override fun onDestroy() {
        // The view is stopped only if it is still running.
        if (binding.loadingView.isStart) {
            binding.loadingView.stop()
        }
        overridePendingTransition(0, 0)
        super.onDestroy()
    }



}
