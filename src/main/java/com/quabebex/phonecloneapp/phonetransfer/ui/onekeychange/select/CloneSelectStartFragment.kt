/*
 * Routes straight from view setup to one of two clone screens, based on the shared view model's
 * continue-transfer flag, and finishes the host activity when that view model signals a back
 * press.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.base.BaseFragment
import com.quabebex.phonecloneapp.phonetransfer.databinding.FragmentCloneSelectStartBinding
import com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.FileCloneViewModel

class CloneSelectStartFragment : BaseFragment<FragmentCloneSelectStartBinding>() {
    /**
     * Scoped to the activity, so this flag and the back-press event are shared with other
     * fragments of the same host.
     */
    private val fileCloneViewModel by activityViewModels<FileCloneViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_clone_select_start

    override fun initView(view: View) {
        // The flag is read only once, during view setup, so later changes to it do not re-route.
        if (fileCloneViewModel.isContinueTransfer) {
            Navigation.findNavController(context as Activity, R.id.nav_fragment_clone).navigate(R.id.cloneNoConneFragment)
        } else {
            Navigation.findNavController(context as Activity, R.id.nav_fragment_clone).navigate(R.id.cloneFragment)
        }
        observer()
    }

    private fun observer() {
        fileCloneViewModel.clickOnBackPressed.observe(this, Observer {
            // Only a true value closes the activity; false emissions are ignored.
            if (it) {
                activity?.finish()
            }
        })
    }
}
