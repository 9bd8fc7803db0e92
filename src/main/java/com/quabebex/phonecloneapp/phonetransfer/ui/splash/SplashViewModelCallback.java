/*
 * Implements two completion interfaces so one object can report SDK outcomes to the splash view
 * model. onFinish goes to the start-success handler whatever the selector is, while onFished uses
 * the selector to pick between the retry and init handlers.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.FinishListener;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.pay.listener.FinishCallback;

public final class SplashViewModelCallback implements FinishCallback, FinishListener {
    // Selects which handler onFished dispatches to
    public final int classId;
    public final SplashViewModel viewModel;

    public SplashViewModelCallback(SplashViewModel splashViewModel, int i) {
        this.classId = i;
        this.viewModel = splashViewModel;
    }

    @Override
    public void onFinish(boolean result, String msg) {
        SplashViewModel.onSdkStartSuccessCallback(this.viewModel, result, msg);
    }

    @Override
    public void onFished(boolean result) {
        // Only selector 2 reaches the retry handler and every other value reaches the init
        // handler, so the selector matters only for this method.
        switch (this.classId) {
            case 2:
                SplashViewModel.onSdkRetryResult(this.viewModel, result);
                return;
            default:
                SplashViewModel.onSdkInitResult(this.viewModel, result);
                return;
        }
    }
}
