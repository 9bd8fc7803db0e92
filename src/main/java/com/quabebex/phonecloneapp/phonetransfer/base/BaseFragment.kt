/*
 * Base for data-bound fragments that keeps one root view for the fragment's whole life. The first
 * onCreateView inflates getLayoutId, binds it and runs initView, and later calls return the same
 * view. Coroutines are cancelled in onDestroy, not when the view is destroyed.
 */
package com.quabebex.phonecloneapp.phonetransfer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment<bd : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    lateinit var binding: bd

    private var rootView: View? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用新的 View 或从缓存中获取
        if (rootView == null) {
            // rootView outlives view recreation, so binding setup and initView run only once per
            // fragment instance.
            rootView = inflater.inflate(getLayoutId(), container, false)

            // 绑定视图
            binding = DataBindingUtil.bind<bd>(rootView!!)!!
            binding.lifecycleOwner = this
            initView(rootView!!)
        }

        // 使用已有的 rootView
        return rootView
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(view: View)

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

}
