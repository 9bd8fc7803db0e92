/*
 * Shows the app list held in the activity-shared FileCloneViewModel as a four-column grid, lets
 * the user toggle items, then posts the edited list back and navigates up. Data arrives through
 * appBeanLiveData and goes into the adapter. Each change asks the fragment-scoped view model to
 * recount the selection. That count then drives the select-all label, the submit background and
 * the title counter. The back arrow and the bottom title both end in doSure.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.apkbackup.ApkListAdapter
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.quabebex.phonecloneapp.phonetransfer.util.SpaceItemDecoration
import kotlin.jvm.JvmStatic

class SelectCloneAppFragment :
    BaseFragment<FragmentCloneSelectBinding>() {

    /**
     * Created in initRecycleView; stays null until then, so every use goes through safe calls.
     */
    private var apkListAdapter: ApkListAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): SelectCloneAppFragment = SelectCloneAppFragment()
    }

    /**
     * Shared with the activity, so the list posted here is what the other screens of that activity
     * read.
     */
    private val fileCloneViewModel: FileCloneViewModel by activityViewModels()
    private val selectCloneFragmentViewModel: SelectCloneFragmentViewModel by viewModels()


    private fun doSure() {
        // Both branches below do the same work: post the adapter's current list, whose items carry
        // the toggled select flags, then close the screen.
        val checkResult = com.bumptech.glide.e.e()
        if (checkResult == 0) {
            val appBeanLiveData = fileCloneViewModel.appBeanLiveData
            // If the adapter is null, null is posted; the cast assumes the adapter holds an
            // ArrayList.
            appBeanLiveData.postValue(apkListAdapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        } else {
            val appBeanLiveData = fileCloneViewModel.appBeanLiveData
            appBeanLiveData.postValue(apkListAdapter?.data as ArrayList<MyFileBean>?)
            finishUI()
        }
    }

    private fun finishUI() {
        view?.let {
            Navigation.findNavController(it).navigateUp()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_clone_select
    }

    override fun initView(view: View) {

        binding.layoutTitlebar2.tvTitle.text = getString(R.string.history_detail_tv_app2)
        binding.layoutTitlebar2.tvBtnSelectAll.text =  getString(R.string.titlebar_tv_titlebar_right_select_all)


        // The adapter must exist before observer() runs, or the first list delivered would be
        // dropped by the safe calls.
        initRecycleView()
        initEvent()
        observer()
    }

    private fun initEvent() {
        binding.layoutTitlebar2.ivBtnBack.setOnClickListener {
            doSure()
        }

        binding.layoutTitlebar2.tvBtnSelectAll.setOnClickListener {
            // The flag is true only while the label reads the select-all text. It flips whenever
            // every item becomes selected (see the count observer).
            selectCloneFragmentViewModel.apkSelectAll(
                apkListAdapter,
                getString(R.string.titlebar_tv_titlebar_right_select_all) == binding.layoutTitlebar2.tvBtnSelectAll.text.toString()
            )
        }

        binding.tvTitle.setOnClickListener {
            doSure()
        }
    }

    private fun initRecycleView() {
        binding.layoutFileList.rvFileList.addItemDecoration(
            SpaceItemDecoration(
                AppUtils.dipToPx(
                    context,
                    20f
                )
            )
        )
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.layoutFileList.rvFileList.layoutManager = gridLayoutManager
        apkListAdapter = ApkListAdapter(ArrayList())
        apkListAdapter?.apply {
            setHasStableIds(true)
        }
        binding.layoutFileList.rvFileList.adapter = apkListAdapter
        apkListAdapter?.setOnItemClickListener { adapter, _, position ->
            val article = adapter.data[position] as MyFileBean
            // Throws if an item's select is null; each tap inverts one item and then triggers a
            // full recount.
            article.select = !article.select!!
            apkListAdapter?.notifyItemChanged(position)
            selectCloneFragmentViewModel.getSelectCount(apkListAdapter?.data)
        }
    }

    private fun observer() {
        val appBeanLiveData = fileCloneViewModel.appBeanLiveData
        // Each new list replaces the adapter contents and is recounted, so the labels match data
        // restored from the shared model.
        appBeanLiveData.observe(this) {
            apkListAdapter?.setList(it)
            selectCloneFragmentViewModel.getSelectCount(apkListAdapter?.data)
        }
        val selectItemCountLiveData = selectCloneFragmentViewModel.selectItemCountLiveData
        selectItemCountLiveData.observe(this) {
            // A null count is treated as 0. When every item is selected, for example 10 of 10, the
            // button offers the opposite action.
            if (apkListAdapter != null && (it ?: 0) == apkListAdapter!!.itemCount) {
                binding.layoutTitlebar2.tvBtnSelectAll.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all_no)
            } else {
                binding.layoutTitlebar2.tvBtnSelectAll.text =
                    getString(R.string.titlebar_tv_titlebar_right_select_all)
            }
            // The bottom title's background shows the submit style only when at least one item is
            // chosen.
            if ((it ?: 0) > 0) {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_submit_bg)
            } else {
                binding.tvTitle.setBackgroundResource(R.mipmap.ic_nochose)
            }
            // With 3 of 10 selected, this gives the app title followed by "(3/10)". With no
            // adapter, the total is empty.
            binding.layoutTitlebar2.tvTitle.text =
                String.format(
                    getString(R.string.history_detail_tv_app2) + "(%s/" + (apkListAdapter?.itemCount ?: "") + ")",
                    it ?: 0
                )
        }
    }

}
