/*
 * Provides an abstract activity base that inflates its layout through data binding and gets a
 * child DI container. By delegation it also carries a lifecycle-bound disposable set, a state
 * holder and a main-thread coroutine scope. onCreate sets binding, then calls initViews, then
 * calls firstLaunchInitData only when there is no saved state.
 */
package com.x.mylibrary.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.x.mylibrary.core.BindLife
import com.x.mylibrary.core.Stateable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.android.subDI

abstract class BaseActivity<Binding : ViewDataBinding, State : Any>(
    @LayoutRes private val layout: Int,
    defaultState: State
) : AppCompatActivity(), DIAware,
    BindLife by BindLife(),
    Stateable<State> by Stateable(defaultState),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    val TAG: String = javaClass.simpleName

    lateinit var binding: Binding

    // Child DI of the application's, with the bindings the subclass adds
    override val di: DI by subDI(closestDI()) { addDIInstance() }

    /**
     * Override this to add bindings; it runs inside the subDI builder, on top of the container
     * from closestDI.
     */
    open fun DI.MainBuilder.addDIInstance() {}

    /**
     * Only on the first creation, not when the activity is recreated.
     */
    abstract fun firstLaunchInitData()

    abstract fun initViews(binding: Binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set here, before initViews, because reading the lateinit earlier would throw.
        binding = DataBindingUtil.setContentView(this, layout)
        initViews(binding)
        if (savedInstanceState == null) {
            firstLaunchInitData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the delegated scope, so coroutines launched from the activity stop with it, and
        // then drops its subscriptions.
        cancel()
        lifeCompositeDisposable.clear()
    }
}
