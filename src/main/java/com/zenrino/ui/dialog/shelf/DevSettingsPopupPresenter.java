/*
 * Fills a settings-style dialog with read-only developer information and closes the dialog when
 * the container reports it was closed. When the view attaches, attachedToView sets the title and
 * adds five info rows in a fixed order. Each value is read at that moment from the native utility
 * singleton or the app context.
 */
package com.zenrino.ui.dialog.shelf;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

/**
 * Developer information: app version, device and build.
 */
@DialogIdTag(BaseAppDialogIds.DevSettingsPopup)
public class DevSettingsPopupPresenter extends DialogPresenter implements ISettingsPopupContainer.Listener {

	private final AppContext appContext;

	public DevSettingsPopupPresenter(AppContext appContext) {
		super(0, 1000, null);
		this.appContext = appContext;
	}

	@Override
	protected void attachedToView() {
		ISettingsPopupContainer container = (ISettingsPopupContainer) getContainer();
		NativeUtilityFactory nativeUtility = NativeUtilityFactory.instance();
		container.setTitle("Developer");
		container.addInfoRow("Version: " + nativeUtility.getAppVersion());
		container.addInfoRow("Device: " + nativeUtility.getDeviceId());
		container.addInfoRow("Density: " + nativeUtility.getDeviceDensity());
		container.addInfoRow("Play Store build: " + nativeUtility.isPlayStoreBuild());
		container.addInfoRow("Testing: " + appContext.inTesting());
	}

	/**
	 * No switch rows are ever added here, so no row change can reach this method.
	 */
	@Override
	public void onSettingChanged(ISettingsPopupContainer container, int row, boolean checked) {
	}

	@Override
	public void onSettingsClosed(ISettingsPopupContainer container) {
		dismiss();
	}
}
