/*
 * Base fragment that inflates a data-binding layout once, reuses that view on later view creation,
 * and calls initViews on the first resume only. By delegation it mixes in state holding,
 * disposable tracking and a main-thread coroutine scope, and it builds a child DI container on top
 * of the nearest parent one.
 */
package com.x.mylibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.x.mylibrary.core.BindLife
import com.x.mylibrary.core.Stateable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.LazyDI
import org.kodein.di.android.x.di

abstract class BaseFragment<out Binding : ViewDataBinding, State : Any> constructor(default: State) : Fragment(),
    DIAware,
    Stateable<State> by Stateable(default),
    BindLife by BindLife(),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    lateinit var binding: @UnsafeVariance Binding
    private var isInit: Boolean = false
    val TAG = "devtag"

    abstract fun getLayoutId(): Int

    var rootView: View? = null

    // Sub-DI extending the closest parent DI
    override val di: DI by run<LazyDI> {
        val parentDI: Lazy<DI> = di().provideDelegate(this, null)
        DI.lazy { extend(parentDI.value, copy = Copy.NonCached) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, rootView, binding and isInit survive configuration changes,
        // which the caching below relies on.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached view is returned as is, so binding stays the one from the first inflation.
        rootView?.let {
            return rootView
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        return binding.root
    }

    open fun initViews(binding: @UnsafeVariance Binding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in this scope; the scope cannot be reused afterwards.
        cancel()
        lifeCompositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // onResume repeats on every return to the screen, so this flag limits initViews to one
        // call per instance.
        if (!isInit) {
            initViews(binding)
            isInit = true
        }
    }
}
