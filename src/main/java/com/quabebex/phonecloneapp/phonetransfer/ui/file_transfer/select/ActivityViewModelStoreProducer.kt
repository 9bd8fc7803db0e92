/*
 * Supplies a ViewModelStore when invoked, delegating to a helper call on the given fragment every
 * time rather than caching it.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment:
        Fragment) : Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return (androidx.concurrent.futures.a_2.d(fragment, "requireActivity().viewModelStore"))
    }
}
