/*
 * Runs a two-step guide before the home screen. The first tap on next swaps the title, tip and
 * picture to step two. The next tap opens home, and possibly the pay screen, then closes the
 * guide. Whether the pay screen opens is decided once, in initView.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.e
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityGuideBinding
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as VipUtils
import com.quabebex.phonecloneapp.phonetransfer.ui.main.HomeActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayActivity

class GuideActivity : BaseActivity<ActivityGuideBinding>(){

    /**
     * It is 0 on the first page and 1 after the first tap.
     */
    private var guideStep = 0
    private var isShowPay = false

    private fun initEvent() {

        binding.tvGuideNextBtn.setOnClickListener {
            // Reached on the second tap, when guideStep is already 1.
            if (guideStep >= 1) {
                startActivity(Intent(this, HomeActivity::class.java))
                if (isShowPay) {
                    // It is started after HomeActivity, so both launches are requested before this
                    // screen finishes.
                    PayActivity.startPayByAb(this, "guide", true)
                }
                finish()
            }else {
                guideStep += 1
                binding.tvGuideTitle.text = getString(R.string.guide_title2)
                binding.tvGuideTip.text = getString(R.string.guide_tip2)
                binding.ivGuideTipCover.setImageResource(R.drawable.ic_guide_tip_cover2)
            }

        }
    }

    override fun getLayoutId() = R.layout.activity_guide

    override fun initView(savedInstanceState: Bundle?) {

        // This is true only when isVip() is false and e.t() is true. It is computed once and not
        // checked again at tap time.
        isShowPay = !VipUtils.isVip() && e.t()

        initEvent()

    }
}
