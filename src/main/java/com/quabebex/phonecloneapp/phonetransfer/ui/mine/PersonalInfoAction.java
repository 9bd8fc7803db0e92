/*
 * Adapts five PersonalInformationActivity callbacks to Kotlin's one-argument function type. The
 * selector set at construction decides which activity method receives the argument and how the
 * argument is cast. Invoke returns whatever that method returns, so each observer needs its own
 * instance with its own selector.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.mine;

import kotlin.jvm.functions.Function1;

public final class PersonalInfoAction implements Function1 {

    public final int selector;
    public final PersonalInformationActivity activity;

    public PersonalInfoAction(PersonalInformationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return PersonalInformationActivity.onDeviceNameChanged(this.activity, (String) obj);
            case 1:
                return PersonalInformationActivity.setAvatarImage(this.activity, (Integer) obj);
            case 2:
                return PersonalInformationActivity.showToast(this.activity, (Integer) obj);
            case 3:
                return PersonalInformationActivity.finishOnSave(this.activity, (Boolean) obj);
            // Selector 4, and any value outside 0 to 3, lands here. Only this branch unboxes
            // before the call, so a null argument throws NullPointerException here rather than
            // inside the activity.
            default:
            {
                int intValue = ((Integer) obj).intValue();
                return PersonalInformationActivity.selectAvatar(this.activity, intValue);
            }
        }
    }
}
