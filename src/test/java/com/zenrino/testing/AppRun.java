package com.zenrino.testing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.mainlobby.login.CpLobbyLoginActivityContainer;
import com.zenrino.mainlobby.ui.CpMainMenuActivityContainer;
import com.zenrino.context.state.SessionState;
import com.zenrino.routing.core.RouteManager;
import com.zenrino.ui.container.SplashActivityContainer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.gameserver.GameServer;
import stubs.posapi.PosApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests' host for the app's own start: both stand-ins on free ports, named by the settings the app
 * reads, then the launcher activity and every activity the app starts after it (as the start
 * command's driver does).
 */
public final class AppRun {

	public final PosApiServer posApi;
	public final GameServer gameServer;
	private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

	public AppRun() throws Exception {
		posApi = new PosApiServer(0);
		// no RTMS socket unless a test turns it on: its toast would reach the next test's app
		posApi.rtms = false;
		// no rathole unless a test turns it on: a seat left in one test would change the next one's buy-in
		stubs.gameserver.RatholeReplies.windowSeconds = 0;
		posApi.start();
		gameServer = new GameServer(0).start();
		System.setProperty("poker.posapi.url", posApi.baseUrl());
		System.setProperty("poker.gameserver.host", "127.0.0.1");
		System.setProperty("poker.gameserver.port", String.valueOf(gameServer.getPort()));
	}

	public void stop() {
		posApi.stop();
		gameServer.stop();
		System.clearProperty("poker.posapi.url");
		System.clearProperty("poker.gameserver.host");
		System.clearProperty("poker.gameserver.port");
	}

	/**
	 * Starts the launcher activity (the splash) and runs until done holds. The stand-ins start
	 * before the test's Application (in @BeforeClass), which reads their addresses as it starts.
	 */
	public void launch(BooleanSupplier done) throws InterruptedException {
		controllers.clear();
		RuntimeEnvironment.getApplication();
		follow();
		if (controllers.isEmpty()) {
			controllers.add(Robolectric.buildActivity(SplashActivityContainer.class).setup());
		}
		waitFor(done);
	}

	/** Starts the app as launch does, until its lobby has the guest session's backend. */
	public void launchLobby() throws InterruptedException {
		launch(() -> top() instanceof CpMainMenuActivityContainer && session() != null && session().backend() != null);
	}

	/** From the lobby, the app's own login route and form, as the player logs in; until the lobby has the player's profile. */
	public void logIn(String user, String password) throws InterruptedException {
		HashMap<String, Object> input = new HashMap<>();
		input.put("LOGIN_INPUT_ACTION", InternalActionItems.LOGIN);
		RouteManager.Companion.getInstance().executeFn(RouteManager.RouteActionType.LOGIN, input, result -> kotlin.Unit.INSTANCE);
		waitFor(() -> top() instanceof CpLobbyLoginActivityContainer);
		((CpLobbyLoginActivityContainer) top()).onLoginClick(user, password, false);
		waitFor(() -> top() instanceof CpMainMenuActivityContainer && session().serverUserProfile() != null);
	}

	/** The phone has an enrolled fingerprint and a secure lock screen (Robolectric's shadows), and its key store (a stand-in). */
	public static void fingerprintPhone() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
		ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
		sensor.setIsHardwareDetected(true);
		sensor.setDefaultFingerprints(1);
		shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
		stubs.device.AndroidKeyStoreStandIn.install();
	}

	/**
	 * A finger on the phone's sensor (a known one, or a wrong one) answers the fingerprint prompt shown,
	 * as the system does: a known finger unlocks the CryptoObject the app gave the prompt, a wrong one
	 * fails once and the prompt stays; the older dialog listens through FingerprintManager.
	 */
	/** What the shown fingerprint prompt (the phone's) says after a finger it does not know. */
	public static String promptStatus = "";

	public static void touch(Activity top, boolean wrong) {
		promptStatus = wrong ? ": Not recognized." : "";
		if (ShadowBiometricPrompt.getCurrentPrompt() == null) {
			ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
			if (wrong) sensor.authenticationFails(); else sensor.authenticationSucceeds();
		} else if (wrong) {
			ShadowBiometricPrompt.failCurrentSessionOnce();
		} else {
			Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
			BiometricViewModel model = new ViewModelProvider((FragmentActivity) top).get(BiometricViewModel.class);
			androidx.biometric.BiometricPrompt.CryptoObject crypto = ReflectionHelpers.callInstanceMethod(model, "getCryptoObject");
			ShadowBiometricPrompt.reset();
			BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
			callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
					ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto == null ? null : new BiometricPrompt.CryptoObject(crypto.getCipher())),
					ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
		}
	}

	/** Closes the app's activities and leaves the game server as the app's exit does. */
	public void exit() throws InterruptedException {
		close();
		BaseApplicationController.instance().appContext().app().performDisconnect(com.zenrino.utils.AppConsts.DisconnectReason.EXIT, null);
		waitFor(() -> false, 1000);
	}

	private static SessionState session() {
		return BaseApplicationController.instance().appContext().sessionState();
	}

	/** Closes the app's activities, top first (their states stop their timers), as leaving the app does. */
	public void close() throws InterruptedException {
		for (int i = controllers.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = controllers.get(i);
			if (!c.get().isDestroyed()) {
				// an activity covered by a later one is paused already: pause only a resumed one
				androidx.test.runner.lifecycle.Stage stage = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get());
				if (stage == androidx.test.runner.lifecycle.Stage.RESUMED) {
					c.pause();
				}
				if (stage != androidx.test.runner.lifecycle.Stage.STOPPED) {
					c.stop();
				}
				c.destroy();
			}
		}
		controllers.clear();
		shadowOf(Looper.getMainLooper()).idle();
		// starts the closed app asked for and nobody followed (a test that runs without following)
		// must not open in the next test's app
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
	}

	/** The activity on top. */
	public Activity top() {
		return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1).get();
	}

	/** Runs the main looper, following started and finished activities, while the stand-ins answer; until done or 20 s. */
	public void waitFor(BooleanSupplier done) throws InterruptedException {
		waitFor(done, 20000);
	}

	/** As waitFor, at most ms milliseconds. */
	public void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			follow();
			Thread.sleep(20);
		} while (!done.getAsBoolean() && System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void follow() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (intent.getComponent() == null) {
				continue;
			}
			try {
				Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				if (!controllers.isEmpty()) {
					controllers.get(controllers.size() - 1).pause();
				}
				controllers.add(Robolectric.buildActivity(cls, intent).setup());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
			if (c.get().isFinishing() || c.get().isDestroyed()) {
				if (!c.get().isDestroyed()) {
					c.pause().stop().destroy();
				}
				controllers.remove(c);
				if (!controllers.isEmpty() && !top().isFinishing()) {
					controllers.get(controllers.size() - 1).resume();
				}
			}
		}
	}
}
