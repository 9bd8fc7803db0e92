/*
 * Chooses the ViewModelProvider.Factory for a view model with a lazily resolved owner. The owner's
 * own default factory is used when it has one, and the fragment's default factory is used
 * otherwise.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerFactoryProducer(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        val owner = ownerLazy.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        } else {
            defaultViewModelProviderFactory = null
        }
        // A null value here means the owner does not implement HasDefaultViewModelProviderFactory.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        val factory = fragment.defaultViewModelProviderFactory
        return factory
    }
}
