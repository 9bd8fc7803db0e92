/*
 * Supplies CreationExtras for a view model, preferring the optional producer's result and
 * otherwise falling back to a helper call on the fragment.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        // A null producer and a producer returning null both take the fallback.
        return (extrasProducer?.invoke() ?: androidx.concurrent.futures.a_2.e(fragment, "requireActivity().defaultViewModelCreationExtras"))
    }
}
