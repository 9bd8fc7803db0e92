/*
 * Provides an abstract data-binding fragment that inflates the subclass's layout once and reuses
 * that root view each time the view is recreated. Retaining the instance keeps binding and
 * rootView alive across configuration changes, while onViewCreated and onDestroyView pass the
 * binding to the bindingStart and bindingStop hooks. The fragment is also a main-thread coroutine
 * scope, cancelled in onDestroy.
 */
package com.x.mylibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.x.mylibrary.core.BindLife
import com.x.mylibrary.core.Stateable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.subDI
import org.kodein.di.android.x.di

/**
 *  //todo 自定参数的fragment
 */
abstract class BaseCustomFragment<Binding : ViewDataBinding, State : Any>(
    defaultState: State,
    private val clearBackground: Boolean = false,
    private val outSizeCancelable: Boolean = true
) : Fragment(), BindLife by BindLife(),
    DIAware,
    CoroutineScope by CoroutineScope(Dispatchers.Main), Stateable<State> by Stateable(defaultState) {
    val TAG = "sample"

    // Child DI that extends the closest parent DI without extra bindings
    override val di: DI by subDI(di()) {}

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is not destroyed on rotation, so the scope keeps running and the
        // cached view stays.
        this.retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later calls return the cached view instead of inflating the layout again.
        rootView?.also { return it }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate<Binding>(
            inflater, getLayoutId(), container, false
        ).apply {
            binding = this
            rootView = this.root
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingStop(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels this fragment's coroutine scope when the instance itself is destroyed.
        cancel("$javaClass closed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingStart(binding)
    }

    open fun bindingStop(binding: Binding) {}
    open fun bindingStart(binding: Binding) {}

    @LayoutRes
    abstract fun getLayoutId(): Int

}
