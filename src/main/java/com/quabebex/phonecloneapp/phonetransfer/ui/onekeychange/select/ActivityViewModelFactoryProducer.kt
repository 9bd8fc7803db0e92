/*
 * Supplies the ViewModelProvider.Factory used to build a view model. It is computed from the
 * wrapped fragment through a_2.c on every invoke, with nothing cached.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = androidx.concurrent.futures.a_2.c(fragment, "requireActivity().defaultViewModelProviderFactory")
        return factory
    }
}
