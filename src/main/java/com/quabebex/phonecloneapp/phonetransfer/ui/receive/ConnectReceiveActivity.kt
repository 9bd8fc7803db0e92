/*
 * Hosts the receive-side connection screen. A launcher stores a boolean flag in the intent; on
 * setup the screen applies a dark title bar, reads that flag back and passes it under the same key
 * to a ConnectReceiveFragment placed in the container. The title bar's back button closes the
 * screen, and its tutorial icon opens the feedback screen.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityConnectReceiveBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.feedback.FeedBackActivity

class ConnectReceiveActivity : BaseActivity<ActivityConnectReceiveBinding>() {
    private val connectReceiveViewModel:ConnectReceiveViewModel by viewModels()

    /**
     * Changes the title colour, back icon and root background together so the bar stays readable;
     * initView only uses the dark branch.
     */
    private fun setTitleBarStyle(isDarkStyle: Boolean) {
        if (isDarkStyle) {
            binding.titlebar.tvTitle.setTextColor(Color.WHITE)
            binding.titlebar.ivBtnBack.setImageResource(R.mipmap.ic_white_back)
            binding.rootLayout.setBackgroundColor(Color.BLACK)
        } else {
            binding.titlebar.tvTitle.setTextColor(Color.BLACK)
            binding.titlebar.ivBtnBack.setImageResource(R.mipmap.ic_back_setting)
            binding.rootLayout.setBackgroundColor(Color.WHITE)
        }
    }

    companion object {
        /**
         * The value of isCone is stored under the key "isClone", which initView reads back, with
         * false as the default if it is absent.
         */
        fun start(context: Context, isCone: Boolean) {
            val intent = Intent(context, ConnectReceiveActivity::class.java)
            intent.putExtra("isClone", isCone)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_connect_receive
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBarStyle(true)
        binding.titlebar.tvTitle.text = getString(R.string.string_receive_files)
        val isClone = intent.getBooleanExtra("isClone", false)
        val fragment = ConnectReceiveFragment()
        val bundle = Bundle()
        bundle.putBoolean("isClone", isClone)
        fragment.arguments = bundle
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // only on a fresh start keeps a second copy out of fl_container.
        if (savedInstanceState == null) beginTransaction.add(R.id.fl_container, fragment)
        beginTransaction.commit()
        // The tutorial icon is shown with the evaluate image only when this check returns true,
        // but its click listener below is set either way.
        if (com.bumptech.glide.e.m()) {
            binding.titlebar.ivTutorial.visibility = View.VISIBLE
            binding.titlebar.ivTutorial.setImageResource(R.drawable.icon_link_evaluate)
        }
        binding.titlebar.ivBtnBack.setOnClickListener { finish() }
        binding.titlebar.ivTutorial.setOnClickListener {
            this@ConnectReceiveActivity.startActivity(
                Intent(
                    this@ConnectReceiveActivity,
                    FeedBackActivity::class.java,
                ),
            )
        }
    }
}
