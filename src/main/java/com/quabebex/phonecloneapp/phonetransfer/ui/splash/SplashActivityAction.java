/*
 * Single-argument callback that sends either a consent flag or a splash state into the splash
 * activity, with the route fixed by the selector given at construction.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash;

import kotlin.jvm.functions.Function1;

public final class SplashActivityAction implements Function1 {
    // Selects which handler this callback dispatches to
    public final int classId;
    public final SplashActivity activity;

    public SplashActivityAction(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                // The consent flag is unboxed, so a null Boolean throws NullPointerException
                // before the handler runs.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return SplashActivity.handleGdprConsent(splashActivity, booleanValue);
            default:
                // Any selector other than 0 treats the argument as a SplashState. Because it is
                // only cast, a null passes through.
                return SplashActivity.handleSplashState(splashActivity, (SplashState) value);
        }
    }
}
