/*
 * Shows the contact list held by the activity-scoped FileTransferViewModel in a RecyclerView and
 * lets the user check contacts one by one or all at once. The selection flags live on the beans in
 * contactBeansLiveData, and the adapter is handed that same list. Both kinds of change, a single
 * check or select-all, end in refreshUI, which recounts the selected contacts into the second
 * action label and then calls cluContacts.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.data.ContactInfo
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentSelectPictureBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.data.SortPhoneListBean
import com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.FileTransferViewModel
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select.SelectPhoneListAdapter

class SelectCall2Fragment : BaseFragment<FragmentSelectPictureBinding>() {
    /**
     * activityViewModels shares this instance with the host activity, so the selection flags set
     * here are the ones other screens of that activity read.
     */
    private val fileCloneViewModel: FileTransferViewModel by activityViewModels()

    var adapter: SelectPhoneListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_picture
    }

    override fun initView(view: View) {
        initListView()
        initEvent()
        // The first count runs before the observer has delivered a list. With no value yet, the
        // label shows zero.
        refreshUI()
    }

    private fun initEvent() {
        // Each emitted list replaces the adapter contents as a whole instead of being merged.
        fileCloneViewModel.contactBeansLiveData.observe(this) { updateContactList(this, it) }
        binding.tvFirstAction.setOnClickListener { onSelectAllClick(this, it) }
    }

    private fun initListView() {
        binding.layoutFileList.rvFileList.layoutManager = LinearLayoutManager(context)
        adapter = SelectPhoneListAdapter(arrayListOf()).apply {
            // Stable IDs let RecyclerView reuse item views across the notifyDataSetChanged calls
            // made by select-all.
            setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = adapter
        adapter?.setOnCheckListener(object : SelectPhoneListAdapter.OnCheckListener {
            override fun check(item: ContactInfo) {
                refreshUI()
            }
        })
    }


    /**
     * Only the nested mBrandListBeans entries are counted, and null inner lists add nothing. For
     * example, groups with 3 and 1 selected entries give a suffix of "(4)".
     */
    fun refreshUI() {
        var selectCount = 0
        (fileCloneViewModel.contactBeansLiveData.value)?.forEach {
            it.mBrandListBeans?.forEach {
                if (it.isSelect) {
                    selectCount++
                }
            }
        }
        binding.tvSecondAction.text = getString(R.string.history_detail_tv_tel) + "($selectCount)"
        fileCloneViewModel.cluContacts(requireContext())
    }

    companion object {

        fun newInstance(): SelectCall2Fragment {
            return SelectCall2Fragment()
        }

        private fun updateContactList(
            fragment: SelectCall2Fragment,
            contactList: ArrayList<SortPhoneListBean>
        ) {
            fragment.adapter?.setNewInstance(contactList)
        }

        private fun onSelectAllClick(fragment: SelectCall2Fragment, v: View) {
            // The button's current text doubles as the toggle state. If it equals the select-all
            // string, every entry is selected. Otherwise every entry is cleared.
            if (fragment.getString(R.string.titlebar_tv_titlebar_right_select_all) == fragment.binding.tvFirstAction.text.toString()) {
                fragment.binding.tvFirstAction.text =
                    fragment.getString(R.string.titlebar_tv_titlebar_right_select_all_no)
                fragment.fileCloneViewModel.contactBeansLiveData.value?.let {
                    it.forEach {
                        it.mBrandListBeans?.forEach {
                            it.isSelect = true
                        }
                    }
                }
                fragment.adapter?.notifyDataSetChanged()
            } else {
                fragment.binding.tvFirstAction.text = fragment.getString(R.string.titlebar_tv_titlebar_right_select_all)
                fragment.fileCloneViewModel.contactBeansLiveData.value?.let {
                    it.forEach {
                        it.mBrandListBeans?.forEach {
                            it.isSelect = false
                        }
                    }
                }
                fragment.adapter?.notifyDataSetChanged()
            }
            // Runs after either branch so the count label follows the new flags.
            fragment.refreshUI()
        }
    }
}
