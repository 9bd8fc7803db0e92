/*
 * Supplies a view model factory when invoked, delegating to a helper call on the given fragment
 * each time rather than caching a result.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment:
        Fragment) : Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        return (androidx.concurrent.futures.a_2.c(fragment, "requireActivity().defaultViewModelProviderFactory"))
    }
}
