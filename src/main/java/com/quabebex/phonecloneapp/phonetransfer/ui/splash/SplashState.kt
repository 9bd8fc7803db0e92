package com.quabebex.phonecloneapp.phonetransfer.ui.splash

/**
 * Splash 页面的状态
 */
sealed class SplashState {
    /** 加载中 */
    object Loading : SplashState()

    /** 需要弹出 GDPR 隐私协议授权 */
    object RequireGDPR : SplashState()

    /** 跳转引导页 */
    object NavigateToGuide : SplashState()

    /** 跳转首页，showPay 为 true 时同时打开付费页 */
    data class NavigateToHome(val showPay: Boolean) : SplashState()

    /** 显示错误提示 */
    data class ShowError(val message: String) : SplashState()
}
