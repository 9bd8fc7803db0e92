/*
 * Base class for centered XPopup popups. onCreate binds the subclass layout's popupImplView into
 * binding before calling onPopupCreate, so subclasses may use binding only from onPopupCreate
 * onward.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.dialog.base

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseCenterPopup<BD : ViewDataBinding> : CenterPopupView {
    lateinit var binding: BD

    abstract fun getLayoutId(): Int

    abstract fun onPopupCreate()

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return getLayoutId()
    }

    override fun onCreate() {
        binding = DataBindingUtil.bind<BD>(popupImplView)!!
        onPopupCreate()
    }
}
