/*
 * Supplies CreationExtras for a view model whose owner is resolved lazily. A caller-given producer
 * wins whenever it returns non-null. Otherwise the owner is resolved, which initializes the lazy
 * on first use, and that owner's default extras are used.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            val creationExtras = it()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        val owner = ownerLazy.value
        // Owners that do not implement HasDefaultViewModelProviderFactory fall back to
        // CreationExtras.Empty.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
            return defaultViewModelCreationExtras
        } else {
            return CreationExtras.Empty
        }
    }
}
