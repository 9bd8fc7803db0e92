/*
 * Supplies the ViewModelStore for a view model lookup. It is computed from the wrapped fragment
 * through a_2.d each time invoke runs.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = androidx.concurrent.futures.a_2.d(fragment, "requireActivity().viewModelStore")
        return viewModelStore
    }
}
