package com.zenrino.ui.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.StartUpConfig;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.state.SplashActivityState;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from the manifest's Application, the launcher shows the splash with its version
 * and the state stack holds the splash state.
 */
@RunWith(AppTestRunner.class)
public class SplashStartTest {

	/** No POS API answers, so no language pack comes (at the app's default address, the start command's, one may). */
	@BeforeClass
	public static void pointPosApiAtClosedPort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty(StartUpConfig.POS_API_URL_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/");
		}
	}

	@AfterClass
	public static void clearProperty() {
		System.clearProperty(StartUpConfig.POS_API_URL_PROPERTY);
	}

	@Test
	public void launcherShowsSplashWithVersion() {
		RuntimeEnvironment.getApplication();
		SplashActivityContainer splash = Robolectric.buildActivity(SplashActivityContainer.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		TextView version = splash.findViewById(com.zenrino.poker.droid.lib.R.id.splash_app_version_text);
		String expected = "v" + BaseApplicationController.instance().appContext().factoryClub().nativeUtilityFactory().getAppVersion();
		assertTrue(version.getText().toString(), version.getText().toString().equals(expected));
		assertTrue(ActivityStateStack.getTopState() instanceof SplashActivityState);
		// before any language pack has come, the copyright line has the bundled English words
		TextView copyright = splash.findViewById(com.zenrino.poker.droid.lib.R.id.splash_copyright_text);
		assertEquals("All rights reserved.", copyright.getText().toString());
	}
}
