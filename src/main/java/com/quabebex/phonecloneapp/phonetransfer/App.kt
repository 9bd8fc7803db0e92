package com.quabebex.phonecloneapp.phonetransfer

import android.app.Activity
import android.content.Context
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig
import com.quabebex.phonecloneapp.phonetransfer.ui.data.MyFileBean
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import com.simple.overseas.BaseApp
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.litepal.LitePal

class App : BaseApp(), DIAware {

    /**
     * The DI that fragments reach through closestDI; its Android module binds the system
     * services, WifiP2pManager among them.
     */
    override val di by DI.lazy {
        import(androidXModule(this@App))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppUtils.sharedPrefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // The SDK's server is a setting: R.string.sdk_base_url.
        AppSdk.init(this, SdkConfig.Builder().setBaseUrl(getString(R.string.sdk_base_url)).build())
        // The transfer history (SendFileBean rows).
        LitePal.initialize(this)
    }

    companion object {
        lateinit var instance: App

        /**
         * The screens of a transfer that register here; a cancel finishes them all.
         */
        val activityList: MutableList<Activity> = ArrayList()

        /**
         * The files chosen to send, handed from the selection screens to the transfer screen.
         */
        val selectFileBeans: MutableList<MyFileBean> = ArrayList()

        @JvmField
        var unlockEntrance = false

        @JvmStatic
        fun setUnlockEntrance(unlockEntrance: Boolean) {
            this.unlockEntrance = unlockEntrance
        }
    }
}
