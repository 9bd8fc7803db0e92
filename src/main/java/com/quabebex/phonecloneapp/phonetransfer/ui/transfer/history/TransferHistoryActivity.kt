/*
 * Shows transfer history as two pages, sent and received, in a ViewPager2 whose swiping is turned
 * off, so the tab labels are the only way to switch. Edit mode and select-all are kept as LiveData
 * in the activity-scoped TransferViewModel. Click handlers only post new values, and the observers
 * registered in observer() redraw the buttons and groups. initView builds the pages first, which
 * also selects the sent tab, and only then attaches the observers and listeners.
 */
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
    /**
     * Scoped to this activity, so the state lives as long as the screen, including across
     * configuration changes.
     */
    private val transferViewModel: TransferViewModel by viewModels()
    /**
     * The page order matters: index 0 is sent and index 1 is received, matching the currentItem
     * values in changeFragmentAdnTab.
     */
    private val fragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_transfer
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        binding.tvTitle?.text = getString(R.string.transfer_history_title)
        initFragments()
        observer()
        initEvent()
    }

    private fun initEvent() {
        binding.tvTabSent?.setOnClickListener {
            changeFragmentAdnTab(true)
        }
        binding.tvTabReceived?.setOnClickListener {
            changeFragmentAdnTab(false)
        }
        binding.ivBtnBack?.setOnClickListener {
            finish()
        }
        binding.tvBtnEdit?.setOnClickListener {
            //选择模式
            transferViewModel.isEdit.postValue(true)
        }
        binding.tvBtnSelectAll?.setOnClickListener {
            // A value that has never been set counts as false, so the first tap posts true.
            val isSelectAll = transferViewModel.isSelectAll.value ?: false
            transferViewModel.isSelectAll.postValue(!isSelectAll)
        }
        binding.tvBtnSelectAllCancel?.setOnClickListener {
            transferViewModel.isEdit.postValue(false)
        }
    }


    private fun initFragments() {
        fragments.add(TransferSendHistoryFragment())
        fragments.add(TransferReceiveHistoryFragment())
        val viewPagerAdapter =
            TransferActivity.ViewPager2FragmentAdapter(this, fragments)
        binding.vpTransfer?.adapter = viewPagerAdapter
        // Swiping is turned off so that the pager cannot move away from the tab cursor and text
        // colours set in changeFragmentAdnTab.
        binding.vpTransfer?.isUserInputEnabled = false
        changeFragmentAdnTab(true)
    }

    private fun observer() {
        transferViewModel.isEdit.observe(this) {
            // In edit mode the edit group becomes INVISIBLE, which keeps its layout space, and the
            // select-all group appears. Outside edit mode that group is GONE.
            binding.groupEdit?.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.groupSelectAll?.visibility = if (it) View.VISIBLE else View.GONE
        }
        transferViewModel.isSelectAll.observe(this) {
            // The label shows the action the next tap performs, so "deselect all" appears while
            // everything is selected.
            binding.tvBtnSelectAll?.text = if (it) {
                getString(R.string.string_deselect_all)
            } else {
                getString(R.string.string_select_all)
            }
        }
    }

    fun changeFragmentAdnTab(isSend: Boolean) {
        // Records which tab is showing on the shared view model; it is true for sent.
        transferViewModel.isShowSent = isSend
        if (isSend) {
            binding.viewTabCursorSent?.visibility = View.VISIBLE
            binding.viewTabCursorReceived?.visibility = View.INVISIBLE
            binding.tvTabSent?.setTextColor(Color.parseColor("#ff000000"))
            binding.tvTabReceived?.setTextColor(Color.parseColor("#ff999999"))
            binding.vpTransfer?.currentItem = 0
        } else {
            binding.viewTabCursorSent?.visibility = View.INVISIBLE
            binding.viewTabCursorReceived?.visibility = View.VISIBLE
            binding.tvTabSent?.setTextColor(Color.parseColor("#ff999999"))
            binding.tvTabReceived?.setTextColor(Color.parseColor("#ff000000"))
            binding.vpTransfer?.currentItem = 1
        }
    }

    companion object {
        /**
         * The context is nullable and is passed straight to the Intent constructor.
         */
        fun getIntent(context: Context?): Intent {
            return Intent(context, TransferHistoryActivity::class.java)
        }
    }
}
