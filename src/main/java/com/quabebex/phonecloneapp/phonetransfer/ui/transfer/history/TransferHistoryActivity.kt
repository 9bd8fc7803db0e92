package com.quabebex.phonecloneapp.phonetransfer.ui.transfer.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityTransferBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferActivity
import com.quabebex.phonecloneapp.phonetransfer.ui.transfer.TransferViewModel

class TransferHistoryActivity : BaseActivity<ActivityTransferBinding>() {
    private val transferViewModel: TransferViewModel by viewModels()
    private val fragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_transfer
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        binding.m?.text = getString(R.string.transfer_history_title)
        initFragments()
        observer()
        initEvent()
    }

    private fun initEvent() {
        binding.l?.setOnClickListener {
            changeFragmentAdnTab(true)
        }
        binding.k?.setOnClickListener {
            changeFragmentAdnTab(false)
        }
        binding.c?.setOnClickListener {
            finish()
        }
        binding.g?.setOnClickListener {
            //选择模式
            transferViewModel.isEdit.postValue(true)
        }
        binding.h?.setOnClickListener {
            // A null value counts as false, so the first tap selects all.
            val isSelectAll = transferViewModel.isSelectAll.value ?: false
            transferViewModel.isSelectAll.postValue(!isSelectAll)
        }
        binding.i?.setOnClickListener {
            transferViewModel.isEdit.postValue(false)
        }
    }


    private fun initFragments() {
        // Order matters: index 0 is the send page and index 1 the receive page, matching
        // currentItem in changeFragmentAdnTab.
        fragments.add(TransferSendHistoryFragment())
        fragments.add(TransferReceiveHistoryFragment())
        val viewPagerAdapter =
            TransferActivity.ViewPager2FragmentAdapter(this, fragments)
        binding.p?.adapter = viewPagerAdapter
        // Swiping is off so the page only changes through changeFragmentAdnTab, which keeps tab
        // colours, indicators and isShowSent in step with it.
        binding.p?.isUserInputEnabled = false
        // Runs after the adapter is set so currentItem 0 has a page to select.
        changeFragmentAdnTab(true)
    }

    private fun observer() {
        transferViewModel.isEdit.observe(this) {
            // a uses INVISIBLE rather than GONE, so it keeps its space while b is shown.
            binding.a?.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.b?.visibility = if (it) View.VISIBLE else View.GONE
        }
        transferViewModel.isSelectAll.observe(this) {
            binding.h?.text = if (it) {
                getString(R.string.string_deselect_all)
            } else {
                getString(R.string.string_select_all)
            }
        }
    }

    fun changeFragmentAdnTab(isSend: Boolean) {
        // Stored on the activity-scoped view model before the page switch.
        transferViewModel.isShowSent = isSend
        if (isSend) {
            binding.o?.visibility = View.VISIBLE
            binding.n?.visibility = View.INVISIBLE
            binding.l?.setTextColor(Color.parseColor("#ff000000"))
            binding.k?.setTextColor(Color.parseColor("#ff999999"))
            binding.p?.currentItem = 0
        } else {
            binding.o?.visibility = View.INVISIBLE
            binding.n?.visibility = View.VISIBLE
            binding.l?.setTextColor(Color.parseColor("#ff999999"))
            binding.k?.setTextColor(Color.parseColor("#ff000000"))
            binding.p?.currentItem = 1
        }
    }

    companion object {
        fun getIntent(context: Context?): Intent {
            return Intent(context, TransferHistoryActivity::class.java)
        }
    }
}
