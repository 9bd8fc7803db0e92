/*
 * Tests how analytics events reach the local database logger and when that store opens. setUp
 * nulls the shared preferences, the logger singleton and two other static fields, so each test
 * starts with no stored token and no open database. The first test sends one event before a token
 * exists and one after a start answer stores a token, then expects both rows in the store. The
 * second checks that the database is open after AppSdk.init alone.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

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
import app.experiment.LocalDatabaseLogger;
import app.experiment.ResultObserver;
import app.experiment.SharedPrefs;
import app.experiment.UploaderRegistry;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state outlives a single test in the same process, so these fields are nulled to
        // force fresh instances.
        SharedPrefs.preferences = null;
        LocalDatabaseLogger.mInstance = null;
        com.bumptech.glide.e.d = null;
        com.bumptech.glide.e.c = null;
    }

    @Test
    public void eventsWaitForTheUserTokenThenReachTheLocalStore() throws Exception {
        // Before the SDK has stored anything there is no user token: the event waits in memory.
        EventTracker.onEvent(app, "before_token");
        // The base URL is the loopback address, so no outside server is reached.
        AppSdk.init(app, new SdkConfig.Builder().setBaseUrl("http://127.0.0.1/").build());
        // Zero rows right after init shows the event sent before the token was not written to the
        // store.
        assertEquals(0, LocalDatabaseLogger.getInstance().queryTotalCount());

        UserProfile profile = new UserProfile();
        profile.setToken("user-token");
        ApiResponse<UserProfile> startAnswer = new ApiResponse<>();
        startAnswer.setCode(0);
        startAnswer.setData(profile);
        // Passing a code 0 answer carrying a profile to the observer stores the token the way a
        // real start answer would, without a network call.
        new ResultObserver(DescriptionHandler.getInstance(), null, 0).onNext(startAnswer);

        EventTracker.onEvent(app, "after_token");
        // The uploader's thread stores the events; a task queued behind them waits for that.
        UploaderRegistry.primaryInstance.executor.submit(() -> { }).get();
        // Two rows means the held event was written once the token existed, together with the one
        // sent afterwards.
        assertEquals(2, LocalDatabaseLogger.getInstance().queryTotalCount());
    }

    @Test
    public void theLocalStoreOpensBeforeTheSdkHasStarted() {
        // App.onCreate has run AppSdk.init; AppSdk.start, which sets the shared context, has not.
        AppSdk.init(app, new SdkConfig.Builder().setBaseUrl("http://127.0.0.1/").build());
        // A non-null mDatabase shows the store opened with only the context from init.
        assertNotNull(LocalDatabaseLogger.getInstance().mDatabase);
    }
}
