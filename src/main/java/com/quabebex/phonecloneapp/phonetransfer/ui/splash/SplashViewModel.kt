/*
 * Drives the splash screen's startup sequence and reports each outcome through a LiveData of
 * SplashState for the screen to observe. The chain runs from start to a remote config fetch that
 * may stop at a GDPR request. It then goes to SDK start with one delayed retry, then payment SDK
 * init, which starts AppsFlyer, purchase observation and A/B test setup. The A/B callback launches
 * a coroutine that waits for the launch order check held in a CompletableDeferred, preloads prices
 * and then picks the navigation target. Each step runs only from a callback of the one before, so
 * the code itself fixes this order.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult
import com.bumptech.glide.e
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simple.overseas.abtest.AbTestManager
import com.simple.overseas.utils.decodeString
import com.simple.overseas.utils.encode
import com.quabebex.phonecloneapp.phonetransfer.R
import com.quabebex.phonecloneapp.phonetransfer.data.DayTagRefreshBean
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper as UserModule
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PayInitConfig
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.PaySdk as PayManager
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.DataCallback
import com.quabebex.phonecloneapp.phonetransfer.ui.pay.PayRepository
import com.quabebex.phonecloneapp.phonetransfer.util.AppUtils
import app.remoteconfig.RemoteConfigHelper
import util.Hasher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Loading. Later states come from SDK and config callbacks and are published with
     * postValue, while start sets the value directly and so must be called on the main thread.
     */
    private val _splashState = MutableLiveData<SplashState>(SplashState.Loading)
    val splashState: LiveData<SplashState> = _splashState

    /**
     * Guards startAppsFlyer so the tracker is configured and started at most once per ViewModel
     * instance.
     */
    private var appsFlyerStarted = false

    // 启动时订单校验结果
    private val orderCheckDeferred = CompletableDeferred<Boolean>()

    /**
     * Loads the stored day marker, falling back to a default bean when nothing is stored. It turns
     * both daily dialog flags back on for a first run or a new day, and always writes today's date
     * back so the next call compares against today.
     */
    private fun getDialogRefreshTag() {
        val dayTagRefreshBean = DayTagRefreshBean()
        val dayTagRefreshBeanStr = decodeString("day_tag_refresh_bean", Gson().toJson(dayTagRefreshBean))
        val type = object : TypeToken<DayTagRefreshBean>() {}.type
        val bean = Gson().fromJson<DayTagRefreshBean>(dayTagRefreshBeanStr, type)

        val calendar = Calendar.getInstance()
        // A -1 field means no day has been recorded yet, so both flags are enabled without
        // touching the watermark dialog counter.
        if (bean.year == -1 || bean.month == -1 || bean.day == -1) {
            bean.isShowNoAdDialog = true
            bean.isShowRetention = true
        } else {
            // Fields are compared one by one. A stored day of 14 against today's 15 in the same
            // month and year triggers the reset and also sets the watermark dialog counter back to
            // 1.
            if (bean.year < calendar.get(Calendar.YEAR) ||
                bean.month < calendar.get(Calendar.MONTH) + 1 ||
                bean.day < calendar.get(Calendar.DAY_OF_MONTH)
            ) {
                bean.isShowNoAdDialog = true
                bean.isShowRetention = true
                encode("show_remove_watermark_dialog_times", 1)
            }
        }
        // Calendar.MONTH is zero-based, hence the +1 here and in the comparison above, so stored
        // months run 1 to 12.
        bean.year = calendar.get(Calendar.YEAR)
        bean.month = calendar.get(Calendar.MONTH) + 1
        bean.day = calendar.get(Calendar.DAY_OF_MONTH)
        encode("day_tag_refresh_bean", bean)
    }

    /**
     * Fetches remote config, and its callback either stops at the GDPR state or continues to
     * initSDK.
     */
    private fun initConfig(activity: Activity) {
        RemoteConfigHelper.getInstance().fetchRemoteConfig(activity) { success ->
            val gdprSwitch = if (e.b) {
                false
            } else {
                val remoteConfig = RemoteConfigHelper.remoteConfig
                var switchValue = "false"
                if (remoteConfig != null) {
                    val configValue = remoteConfig.getString("require_gdpr_dialog_switch")
                    // Only the exact strings "true" or "false" are accepted. A missing config, an
                    // empty value or anything else, such as "yes", falls back to "false".
                    if (!TextUtils.isEmpty(configValue) && ("true" == configValue || "false" == configValue)) {
                        switchValue = configValue
                    }
                }
                switchValue.toBoolean()
            }
            // Returning here leaves the SDK uninitialised until the screen calls onGdprConsented.
            if (gdprSwitch) {
                _splashState.postValue(SplashState.RequireGDPR)
                return@fetchRemoteConfig
            }
            initSDK()
        }
    }

    private fun initRuLan() {
        e.b = "ru".equals(Locale.getDefault().language)
    }

    /**
     * The order check callback is registered before AppSdk.start, and the preload coroutine later
     * waits on the deferred this callback completes.
     */
    private fun initSDK() {
        // 启动订单校验回调
        PayManager.getInstance().setAppLaunchOrderCheckCallBack(object :
            DataCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // A CompletableDeferred completes only once, so the first result is kept: true for
                // success and false for failure. Either one releases the waiting preload
                // coroutine.
                if (!orderCheckDeferred.isCompleted) {
                    orderCheckDeferred.complete(true)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                if (!orderCheckDeferred.isCompleted) {
                    orderCheckDeferred.complete(false)
                }
            }
        })

        AppSdk.start { success ->
            if (success) {
                onSdkStartSuccess()
            } else {
                _splashState.postValue(SplashState.ShowError(getApplication<Application>().getString(R.string.splash_sdk_init_retrying)))
                // The first failure shows a retrying message and tries again once after 2000 ms on
                // the main looper. restartSdkInit does not schedule a further retry.
                Handler(Looper.getMainLooper()).postDelayed({ restartSdkInit() }, 2000)
            }
        }
    }

    /**
     * Payment SDK init runs with sandbox mode off, and its callback continues startup whatever
     * success value it reports.
     */
    private fun onSdkStartSuccess() {
        // SDK初始化
        val config = PayInitConfig.Builder()
            .setPaySandboxMode(false)
            .build()

        PayManager.getInstance()
            .initSdk(getApplication(), config) { success, error ->
                startAppsFlyer()
                startObservingTransactions()
                // Price preload and navigation wait until the A/B test manager has finished its
                // own init.
                AbTestManager.init { launchPreloadCoroutine() }
            }
    }

    /**
     * This is the second and last attempt. A failure here posts the final error message, and
     * startup goes no further.
     */
    private fun restartSdkInit() {
        AppSdk.start { success ->
            if (success) {
                onSdkStartSuccess()
            } else {
                _splashState.postValue(SplashState.ShowError(getApplication<Application>().getString(R.string.splash_sdk_init_failed)))
            }
        }
    }

    private fun jumpIndex() {
        toMain()
    }

    /**
     * Runs after prices are preloaded. It refreshes the daily dialog flags and may switch on audit
     * mode, then chooses between the guide, home with a first-run VIP offer, or the regular home
     * route.
     */
    internal fun showSplashBefore() {
        getDialogRefreshTag()

        val context: Context = getApplication()
        val auditModeVersion = RemoteConfigHelper.getInstance().getConfigString("audit_mode_version", "")
        // Audit mode is considered only when remote config supplies a non-empty
        // audit_mode_version, e.j does not return true and the meta value does not contain "test".
        if (!TextUtils.isEmpty(auditModeVersion)) {
            val blocked = e.j(context)
            Hasher.getMetaValue(context)
            val isTest = Hasher.getMetaValue(context).contains("test")
            if (!blocked && !isTest) {
                try {
                    // This is a plain substring match against the installed versionName. For
                    // example, "1.6.1,1.6.2" contains "1.6.2", so that install writes audit_mode
                    // true into the "loadad" preferences.
                    if (auditModeVersion.contains(context.packageManager.getPackageInfo(context.packageName, 0).versionName!!)) {
                        val editor = context.getSharedPreferences("loadad", 0).edit()
                        editor.putBoolean("audit_mode", true)
                        editor.commit()
                    }
                } catch (e1: PackageManager.NameNotFoundException) {
                    e1.printStackTrace()
                }
            }
        }

        // Runs on first launch only. The flag is committed before navigating, so every later
        // launch skips this block and goes through jumpIndex.
        if (!AppUtils.sharedPrefs.getBoolean("showGuide", false)) {
            val editor = AppUtils.sharedPrefs.edit()
            editor.putBoolean("showGuide", true)
            editor.commit()

            // The guide is shown only when e.j does not return true for the app and the
            // locale-specific remote key, which defaults to "false", is exactly "true".
            val showGuide = getApplication<Application>()?.let { app ->
                if (e.j(app)) return@let false
                val id = if (e.b) {"show_guide_vip_v153_ru"} else {"show_guide_vip_v153"}
                "true" == RemoteConfigHelper.getInstance()
                    .getConfigString(id, "false")
            } ?: false

            if (showGuide) {
                _splashState.postValue(SplashState.NavigateToGuide)
            } else {
                // On a first launch without the guide, the VIP offer needs a non-VIP user and
                // e.t() returning true.
                val showVip = !UserModule.isVip() && e.t()
                _splashState.postValue(SplashState.NavigateToHome(showVip))
            }
            return
        }
        jumpIndex()
    }

    /**
     * Sets the customer user id and extra data before calling start. Anything thrown is caught, so
     * startup carries on to purchase observation and A/B init.
     */
    private fun startAppsFlyer() {
        if (appsFlyerStarted) return
        appsFlyerStarted = true
        try {
            AppsFlyerLib.getInstance().setCustomerUserId(UserModule.getMd5Udid())
            val additionalData = mapOf(
                "productId" to "YOUR_PRODUCT_ID",
                "vestId" to "YOUR_VEST_ID",
                "channel" to "google",
                "osType" to "android",
                "version" to "1.6.2",
                "token" to UserModule.getUserToken(),
                "udid" to UserModule.getMd5Udid()
            )
            AppsFlyerLib.getInstance().setAdditionalData(additionalData)

            AppsFlyerLib.getInstance().start(getApplication(), "YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerRequestListener {
                override fun onSuccess() {}
                override fun onError(error: Int, message: String) {}
            })
        } catch (t: Throwable) {
            t.message
        }
    }

    /**
     * Builds an AppsFlyer purchase client for Google Play that automatically logs subscriptions
     * and in-app purchases with sandbox off. Any exception is caught, so startup continues.
     */
    private fun startObservingTransactions() {
        try {
            PurchaseClient.Builder(getApplication(), Store.GOOGLE)
                .logSubscriptions(true)
                .autoLogInApps(true)
                .setSandbox(false)
                .setSubscriptionValidationResultListener(object : PurchaseClient.SubscriptionPurchaseValidationResultListener {
                    override fun onResponse(result: Map<String, SubscriptionValidationResult>?) {
                        result?.forEach { (subscriptionId, validationResult) ->
                            validationResult.success
                        }
                    }

                    override fun onFailure(result: String, error: Throwable?) {
                        error?.message
                    }
                })
                .setInAppValidationResultListener(object : PurchaseClient.InAppPurchaseValidationResultListener {
                    override fun onResponse(result: Map<String, InAppPurchaseValidationResult>?) {
                        result?.forEach { (purchaseToken, validationResult) ->
                            validationResult.success
                        }
                    }

                    override fun onFailure(result: String, error: Throwable?) {
                        error?.message
                    }
                })
                .build()
                .startObservingTransactions()
        } catch (t: Throwable) {
            t.message
        }
    }

    private fun toMain() {
        // The VIP offer on a regular launch needs a non-VIP user and a remote flag equal to
        // exactly "true": show_launch_vip_ru when e.b is set, otherwise show_launch_vip.
        val showVip = !UserModule.isVip() && if (e.b) {
            "true" == RemoteConfigHelper.getInstance().getConfigString("show_launch_vip_ru", "false")
        } else {
            "true" == RemoteConfigHelper.getInstance().getConfigString("show_launch_vip", "false")
        }
        _splashState.postValue(SplashState.NavigateToHome(showVip))
    }

    /**
     * Resumes the chain that initConfig halted at RequireGDPR.
     */
    fun onGdprConsented() {
        initSDK()
    }

    /**
     * Entry point of the sequence. The locale flag must be set before initConfig because the GDPR
     * check reads it.
     */
    fun start(activity: Activity) {
        _splashState.value = SplashState.Loading

        initRuLan()
        initConfig(activity)
    }

    // 等待订单校验完成并预加载价格后再继续启动流程
    private fun launchPreloadCoroutine() {
        viewModelScope.launch {
            // Suspends until the order check callback completes the deferred with either result.
            // If it never fires, this coroutine stays suspended until viewModelScope is cancelled.
            orderCheckDeferred.await()
            PayRepository.getInstance().preloadWithPrices(getApplication(), PayRepository.getCurrenGroupId())
            showSplashBefore()
        }
    }

    companion object {
        private const val TAG = "AppsFlyer"
    }
}
