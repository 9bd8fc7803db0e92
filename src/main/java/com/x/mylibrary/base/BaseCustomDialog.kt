/*
 * Provides an abstract Dialog base that inflates its layout with data binding. By delegation it
 * carries a disposable set, a state holder and a main-thread coroutine scope. Subclasses hook into
 * bindingStart and bindingStop, which run from onStart and onStop. Work they start there is
 * cancelled at each stop, and can be started again at the next start.
 */
package com.x.mylibrary.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.x.mylibrary.core.BindLife
import com.x.mylibrary.core.Stateable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren

abstract class BaseCustomDialog<Binding : ViewDataBinding, State : Any>(
    context: Activity,
    @LayoutRes private val layout: Int,
    defaultState: State,
    private val clearBackground: Boolean = false,
    private val outSideCancelable: Boolean = true
) : Dialog(context), BindLife by BindLife(),
    Stateable<State> by Stateable(defaultState),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then set as content, so binding exists
        // before the first onStart reads it.
        binding = DataBindingUtil.inflate(layoutInflater, layout, null, false)
        setContentView(binding.root)
        // The constructor's outSideCancelable is true by default, so a tap outside closes the
        // dialog unless a subclass passes false.
        setCanceledOnTouchOutside(outSideCancelable)
        if (clearBackground) {
            // This applies only with clearBackground; otherwise the window keeps the theme's
            // background.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStart() {
        super.onStart()
        bindingStart(binding)
    }

    override fun onStop() {
        super.onStop()
        bindingStop(binding)
        // The dialog's coroutines and subscriptions end with it.
        coroutineContext.cancelChildren()
        // Clearing rather than disposing the set leaves it usable, so subscriptions added at the
        // next start still work.
        lifeCompositeDisposable.clear()
    }

    open fun bindingStart(binding: Binding) {}
    open fun bindingStop(binding: Binding) {}
}
