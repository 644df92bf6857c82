/*
 * Hands the environment names to the container once its view attaches and passes the container's
 * selection on to the caller's listener. Instances come only from the static Popup factory,
 * because the constructor is private.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

import java.util.List;

/**
 * Developer dialog: pick the environment (config) the app runs against. The listener gets the
 * chosen index once, or -1 when the dialog is closed without a choice.
 */
@DialogIdTag(BaseAppDialogIds.EnvironmentSelectorPopup)
public class EnvironmentSelectorPopupPresenter extends DialogPresenter implements IEnvironmentSelectorPopupContainer.Listener {

	public interface Listener {
		void onEnvironmentSelectorPopupResult(EnvironmentSelectorPopupPresenter source, Integer selectedIndex);
	}

	private final List<String> environmentNames;
	private Listener listener;

	private EnvironmentSelectorPopupPresenter(List<String> environmentNames, Listener listener) {
		super(0, 1000, null);
		this.environmentNames = environmentNames;
		this.listener = listener;
	}

	public static EnvironmentSelectorPopupPresenter Popup(List<String> environmentNames, Listener listener) {
		return new EnvironmentSelectorPopupPresenter(environmentNames, listener);
	}

	@Override
	protected void attachedToView() {
		((IEnvironmentSelectorPopupContainer) getContainer()).setup(environmentNames);
	}

	@Override
	public void onEnvironmentSelected(IEnvironmentSelectorPopupContainer container, int selectedIndex) {
		// The listener is cleared before dismissing, so any later report from the container, such
		// as a cancel after a tap, finds null and is not forwarded.
		Listener current = listener;
		listener = null;
		dismiss();
		if (current != null) {
			// The int index is boxed to Integer, and it is -1 when the container reports no
			// choice.
			current.onEnvironmentSelectorPopupResult(this, selectedIndex);
		}
	}
}
