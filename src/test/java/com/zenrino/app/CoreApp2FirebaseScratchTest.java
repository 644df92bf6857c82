package com.zenrino.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class CoreApp2FirebaseScratchTest {
    @Test
    public void firebaseRuns() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(FirebaseApp.initializeApp(app));
        FirebaseCrashlytics.getInstance().log("x");
        FirebaseCrashlytics.getInstance().setUserId("u");
        FirebaseAnalytics.getInstance(app).logEvent("e", null);
        FirebaseAnalytics.getInstance(app).setUserId("u");
        FirebaseMessaging.getInstance().getToken();
    }
}
