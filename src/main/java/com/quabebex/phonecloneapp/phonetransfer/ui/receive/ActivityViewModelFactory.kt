/*
 * Supplies the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.activityViewModelFactory(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
