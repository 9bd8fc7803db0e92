/*
 * Builds the share screen: the title bar and two text views are filled from string resources with
 * the app name inserted, and the back button closes the screen.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.share

import android.os.Bundle
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityShareBinding

class ShareActivity : BaseActivity<ActivityShareBinding>() {


    private fun initEvent() {
        binding.titleBar.ivBtnBack.setOnClickListener { finish() }
    }

    override fun getLayoutId() = R.layout.activity_share

    override fun initView(savedInstanceState: Bundle?) {
        // The title is the share label, a space, then the app name.
        binding.titleBar.tvTitle.text = "${getString(R.string.btn_share_title)} ${getString(R.string.app_name)}"
        // The description and tips strings are format patterns, and each takes the app name as its
        // only argument.
        binding.descText.text = String.format(getString(R.string.qr_code_des), getString(R.string.app_name))
        binding.tipsText.text = String.format(getString(R.string.qr_code_tips), getString(R.string.app_name))

        initEvent()
    }


}
