/*
 * Picks ViewModel creation extras for a fragment: a supplied producer wins, otherwise the host
 * activity's defaults.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.activityCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras {
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
