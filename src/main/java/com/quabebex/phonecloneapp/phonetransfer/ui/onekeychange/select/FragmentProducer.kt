/*
 * Returns the same fragment it was constructed with on every invoke, serving as a Function0 source
 * of that fragment.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
