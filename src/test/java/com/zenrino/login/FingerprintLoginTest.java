package com.zenrino.login;

import com.zenrino.core.auth.DroidTouchIdAuthHelper;
import com.zenrino.core.auth.LoginCredentialsVO;
import com.zenrino.core.auth.TouchIdAuthHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Fingerprint login: the credentials of a successful login come back after the fingerprint check. */
@RunWith(AppTestRunner.class)
public class FingerprintLoginTest {

    private static TouchIdAuthHelper.Listener listener(AtomicReference<LoginCredentialsVO> credentials, AtomicInteger error) {
        return new TouchIdAuthHelper.Listener() {
            @Override
            public void showFingerprintDialog() {
            }

            @Override
            public void credentialsIsReady(LoginCredentialsVO vo, int e) {
                credentials.set(vo);
                error.set(e);
            }
        };
    }

    @Test
    public void savedLoginComesBackAfterTheFingerprint() {
        DroidTouchIdAuthHelper helper = new DroidTouchIdAuthHelper(RuntimeEnvironment.getApplication());
        // WhiteLabelAuthStateMachine caches the typed credentials and saves them once the POS API accepted them.
        helper.cacheCredentials("alice", "alice-pass", null);
        helper.saveCachedCredentials();

        AtomicReference<LoginCredentialsVO> credentials = new AtomicReference<>();
        AtomicInteger error = new AtomicInteger(-1);
        helper.startAuthentication(listener(credentials, error));
        helper.successAuthentication(null);

        assertEquals(0, error.get());
        assertEquals("alice", credentials.get().username);
        assertEquals("alice-pass", credentials.get().password);
    }

    @Test
    public void failedLoginSavesNothing() {
        DroidTouchIdAuthHelper helper = new DroidTouchIdAuthHelper(RuntimeEnvironment.getApplication());
        helper.cacheCredentials("alice", "wrong", null);
        helper.clearCachedCredentials();
        helper.saveCachedCredentials();

        assertFalse(helper.hasSavedCredentials());
        AtomicReference<LoginCredentialsVO> credentials = new AtomicReference<>();
        AtomicInteger error = new AtomicInteger(-1);
        helper.startAuthentication(listener(credentials, error));
        helper.successAuthentication(null);

        assertEquals(1, error.get());
        assertNull(credentials.get());
    }
}
