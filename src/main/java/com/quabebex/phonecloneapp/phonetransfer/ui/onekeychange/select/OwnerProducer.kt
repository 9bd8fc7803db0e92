/*
 * Turns any producer result into a ViewModelStoreOwner by an unchecked cast. A null result or one
 * that is not an owner throws at invoke time.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<Any?>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
