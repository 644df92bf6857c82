/*
 * The test points the app's POS API address at a local port with nothing listening on it, before
 * the app starts. It then builds the splash activity and polls the main looper until a shown
 * dialog has a header view. It checks that the header reads the common error string, that the
 * splash is not finishing and that the splash state is still on top. The property is cleared after
 * the class, so later classes use the default address.
 */
package com.zenrino.ui.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zenrino.config.StartUpConfig;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.ui.state.SplashActivityState;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * With the POS API unreachable, the splash's config download fails: the splash stays on screen with
 * its error dialog and the app goes on running.
 */
@RunWith(AppTestRunner.class)
public class SplashConfigErrorTest {

	/** Before the app starts, so its start-up config reads a port that nothing listens on. */
	@BeforeClass
	public static void pointPosApiAtClosedPort() throws Exception {
		int port;
		// Port 0 lets the system choose a free port; the socket is closed on leaving the try
		// block, so nothing listens there and connections are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		System.setProperty(StartUpConfig.POS_API_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
	}

	@AfterClass
	public static void clearProperty() {
		System.clearProperty(StartUpConfig.POS_API_URL_PROPERTY);
	}

	@Test
	public void unreachablePosApiShowsErrorDialog() throws Exception {
		// setup() takes the activity through create, start, resume and the later lifecycle steps,
		// which begins the config download.
		SplashActivityContainer splash = Robolectric.buildActivity(SplashActivityContainer.class).setup().get();
		TextView header = null;
		// At most 250 rounds of 20 ms, about 5 s in all. The sleep gives the download time to fail
		// off the main thread, and idling the main looper lets the error dialog be shown.
		for (int i = 0; i < 250 && header == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			// Only a showing dialog that has the header view counts; if several match, the last
			// one scanned is used.
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog.isShowing() && dialog.findViewById(R.id.dialog_header_text) != null) {
					header = dialog.findViewById(R.id.dialog_header_text);
				}
			}
		}
		assertNotNull("no error dialog", header);
		assertEquals(ResourcesManager.getString(RR_basepokerapp.string.common_error), header.getText().toString());
		// The splash must still be running after the error, not closing.
		assertFalse(splash.isFinishing());
		assertTrue(ActivityStateStack.getTopState() instanceof SplashActivityState);
	}
}
