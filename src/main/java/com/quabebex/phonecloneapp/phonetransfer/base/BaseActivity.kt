/*
 * Base for data-bound activities. onCreate sets the layout from getLayoutId into binding, applies
 * ImmersionBar if enabled, then calls initView. onDestroy cancels the coroutines launched in this
 * activity's MainScope.
 */
package com.quabebex.phonecloneapp.phonetransfer.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity<bd : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {


    private var immersion = true

    /**
     * onCreate reads the flag only once, so a subclass must call this before super.onCreate.
     */
    fun setImmersion(immersion: Boolean) {
        this.immersion = immersion
    }

    lateinit var binding: bd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is ready before initView runs, so subclasses may use it there.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        if (immersion) {
            ImmersionBar.with(this).statusBarDarkFont(true).transparentNavigationBar().init()
        }
        initView(savedInstanceState)
        binding.lifecycleOwner = this
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

}
