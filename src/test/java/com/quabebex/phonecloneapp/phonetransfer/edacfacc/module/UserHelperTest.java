/*
 * Checks that UserHelper.isVip follows the user profile stored from a start answer. setUp clears
 * the preferences and the in-memory payload, then runs AppSdk.init, so the first check sees no
 * profile. Each storeStartAnswer passes a successful answer through ResultObserver. The payload is
 * then nulled, so isVip has to read the profile back from storage rather than memory.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.SdkConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.ApiResponse;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.experiment.DescriptionHandler;
import app.experiment.ResultObserver;
import app.experiment.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class UserHelperTest {

    @Before
    public void setUp() {
        SharedPrefs.preferences = null;
        DescriptionHandler.getInstance().payload = null;
        AppSdk.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().setBaseUrl("http://127.0.0.1/").build());
    }

    @Test
    public void isVipFollowsTheStoredUserProfile() {
        // Nothing is stored yet, so the user is not VIP.
        assertFalse(UserHelper.isVip());

        storeStartAnswer(true);
        // As after a restart: the profile comes back from storage.
        DescriptionHandler.getInstance().payload = null;
        assertTrue(UserHelper.isVip());

        // Storing a second answer replaces the first, so the stored flag now reads false.
        storeStartAnswer(false);
        DescriptionHandler.getInstance().payload = null;
        assertFalse(UserHelper.isVip());
    }

    /**
     * Builds a code 0 answer whose profile carries a token and the given VIP flag, and hands it to
     * a new ResultObserver. The observer stores the profile into the shared DescriptionHandler
     * instance.
     */
    private static void storeStartAnswer(boolean vip) {
        UserProfile profile = new UserProfile();
        profile.setToken("user-token");
        profile.setVip(vip);
        ApiResponse<UserProfile> answer = new ApiResponse<>();
        answer.setCode(0);
        answer.setData(profile);
        new ResultObserver(DescriptionHandler.getInstance(), null, 0).onNext(answer);
    }
}
