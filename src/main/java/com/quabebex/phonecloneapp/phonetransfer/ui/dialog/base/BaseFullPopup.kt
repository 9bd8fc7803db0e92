/*
 * Base class for full-screen XPopup popups, following the same order as the centered base:
 * popupImplView is bound into binding, then onPopupCreate runs.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog.base

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.quabebex.phonecloneapp.phonetransfer.util.ScreenUtils

abstract class BaseFullPopup<BD : ViewDataBinding> : FullScreenPopupView {
    lateinit var binding: BD

    abstract fun getLayoutId(): Int

    abstract fun onPopupCreate()

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return getLayoutId()
    }

    override fun onCreate() {
        // The !! throws if the layout returned by getLayoutId is not a data-binding layout.
        binding = DataBindingUtil.bind<BD>(popupImplView)!!
        onPopupCreate()
    }

    /**
     * Width and height come from the ScreenUtils screen size, so the popup covers the whole
     * screen.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight(context)
    }
}
