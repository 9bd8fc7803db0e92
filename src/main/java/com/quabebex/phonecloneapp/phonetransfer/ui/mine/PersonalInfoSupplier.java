/*
 * Produces one of two values from PersonalInformationActivity each time it is invoked through
 * Kotlin's no-argument function type. Selector 0 builds the avatar adapter and any other selector
 * reads the init flag. Nothing is cached, so every invoke calls the activity again.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine;

import kotlin.jvm.functions.Function0;

public final class PersonalInfoSupplier implements Function0 {

    public final int selector;
    public final PersonalInformationActivity activity;

    public PersonalInfoSupplier(PersonalInformationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PersonalInformationActivity.createAvatarAdapter(this.activity);
            default:
                return PersonalInformationActivity.readInitFlag(this.activity);
        }
    }
}
