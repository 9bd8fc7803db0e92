/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is detached.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.receive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Fragment 委托扩展函数 */
private fun Fragment.activityViewModelStore(): ViewModelStore {
    return requireActivity().viewModelStore
}
