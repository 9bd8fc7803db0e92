/*
 * Zero-argument function whose one class is shared across unrelated owners: the splash view model,
 * a guide popup and two library types. The owner is held as Object and cast to the type the
 * selector implies. Pairing a selector with the wrong owner throws ClassCastException at invoke
 * time, not at construction.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.splash;

import com.quabebex.phonecloneapp.phonetransfer.ui.dialog.GuideTopPopup;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class LazyValueSupplier implements Function0 {
    // Selects which value this supplier produces
    public final int classId;
    public final Object target;

    public LazyValueSupplier(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Object owner = this.target;
        switch (i) {
            case 0:
                return SplashViewModel.launchPreloadCoroutine((SplashViewModel) owner);
            case 1:
                // Selector 1 expects a GuideTopPopup owner and returns whatever its status bar
                // lookup yields.
                return GuideTopPopup.findStatusBarView((GuideTopPopup) owner);
            case 2:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) owner);
            default:
                // Any selector above 2 lands here and needs a SerialDescriptorImpl owner.
                return SerialDescriptorImpl.a((SerialDescriptorImpl) owner);
        }
    }
}
