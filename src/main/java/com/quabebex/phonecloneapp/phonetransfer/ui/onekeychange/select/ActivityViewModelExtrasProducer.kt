/*
 * Supplies CreationExtras for building a view model. A producer passed in by the caller is
 * preferred, and a value taken from the fragment is used when that producer is absent or returns
 * null.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            val creationExtras = it()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // This is reached only when extrasProducer is null or its result was null.
        val creationExtras = androidx.concurrent.futures.a_2.e(fragment, "requireActivity().defaultViewModelCreationExtras")
        return creationExtras
    }
}
