package com.x.mylibrary.conn.ui.fragment

import android.annotation.SuppressLint
import com.x.mylibrary.conn.ui.fragment.WifiP2pConnectionFragment.Companion.WifiP2pConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@SuppressLint("CheckResult", "MissingPermission")
@OptIn(ExperimentalCoroutinesApi::class)
internal fun WifiP2pConnectionFragment<*>.initViewsScope(scope: CoroutineScope) = scope.run {
    // Step1 runs in the fragment's scope on its default dispatcher. Step4 below is sent to
    // Dispatchers.IO.
    launch(block = InitViewsStep1(this@initViewsScope))
    bindLife(
        this.render(
            ::pairConnectionWithHandshake,
            InitViewsStep3(
                this@initViewsScope
            )
        )
    )
    launch(Dispatchers.IO, block = InitViewsStep4(this@initViewsScope))

    // distinctUntilChanged lets Step6 run only when the Step5 value changes. switchMapSingle drops
    // a pending Single once a newer value arrives.
    bindLife(
        bindState()
            .map(InitViewsStep5)
            .distinctUntilChanged()
            .switchMapSingle(
                InitViewsStep6(this@initViewsScope)
            )
    )
}

private fun pairConnectionWithHandshake(state: WifiP2pConnectionState) = state.wifiP2PConnection to state.p2pHandshake
