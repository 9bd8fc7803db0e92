/*
 * Shows the tutorial screen, made of a title bar with a back button and a vertical list of
 * expandable tutorial groups. The ViewModel's LiveData feeds the adapter, and initData is called
 * only after the observer is attached.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.tutorial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseActivity
import com.quabebex.phonecloneapp.phonetransfer.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity<ActivityTutorialBinding>() {

    private val viewModel by viewModels<TutorialViewModel>()
    private val tutorialAdapter by lazy { TutorialAdapter() }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        tutorialAdapter.addChildClickViewIds(R.id.tutorialItemView)
        binding.recyclerView.adapter = tutorialAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text =
            getString(R.string.tutorial_title)
        binding.titleBar.ivBtnBack.setOnClickListener {
            finish()
        }
        initAdapter()

        viewModel.dataList.observe(this) {
            // Each emission replaces the whole list with a new mutable copy.
            tutorialAdapter.setNewInstance(it.toMutableList())
        }
        // The Activity itself is passed, so the null-context early return in initData is not hit
        // here.
        viewModel.initData(this)

    }

}
