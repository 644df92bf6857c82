/*
 * Opens a web page through the general web state and reports the outcome to a listener taken from
 * the opening data. A navigation that the parent state handles counts as finishing and closes the
 * state, and a close by the user counts as cancelling. Handled tel: and mailto: links are the
 * exception: they neither report nor finish. The listener is cleared before either call, so only
 * the first outcome reaches it.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;

/**
 * A portal page that reports back to its opener: finished when the page hands control back to
 * the app through an app URL scheme, cancelled when the user closes it.
 */
@ActivityIdTag("VanillaGenericWebActivityId")
public class VanillaGenericWebActivityState extends GeneralWebActivityState {

	public interface Listener {
		void vanillaGenericWebActivityStateDidFinish(VanillaGenericWebActivityState webState);

		void vanillaGenericWebActivityStateDidCancel(VanillaGenericWebActivityState webState);
	}

	public static class DataBundle extends GeneralWebActivityState.DataBundle {
		private final Listener listener;

		public DataBundle(String url, String title, Listener listener) {
			super(url, title);
			this.listener = listener;
		}
	}

	private Listener listener;

	@Override
	protected boolean fetchIncomingData() {
		if (!super.fetchIncomingData()) {
			return false;
		}
		// Opening data of the plain parent bundle type leaves the listener null, so no outcome is
		// reported.
		if (getOpeningData() instanceof DataBundle) {
			listener = ((DataBundle) getOpeningData()).listener;
		}
		return true;
	}

	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer container, String url) {
		boolean handled = super.webViewShouldOverrideUrlLoading(container, url);
		if (handled && !url.startsWith("tel:") && !url.startsWith("mailto:")) {
			Listener current = listener;
			listener = null;
			if (current != null) {
				current.vanillaGenericWebActivityStateDidFinish(this);
			}
			finish();
		}
		return handled;
	}

	@Override
	protected void closeActivity() {
		Listener current = listener;
		listener = null;
		if (current != null) {
			current.vanillaGenericWebActivityStateDidCancel(this);
		}
		super.closeActivity();
	}
}
