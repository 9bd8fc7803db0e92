/*
 * Reads the ViewModelStore from the lazily resolved owner on each invoke. The first call forces
 * the lazy to initialize.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = ownerLazy.value.viewModelStore
        return viewModelStore
    }
}
