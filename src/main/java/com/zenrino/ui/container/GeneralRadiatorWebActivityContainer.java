/*
 * Adds the radiator bar lookup to the web page activity; content, views and lifecycle come
 * unchanged from GeneralWebActivityContainer.
 */
package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;

/**
 * A web page screen with the radiator (running tables) bar.
 */
@ActivityIdTag("GeneralRadiatorWebActivityId")
public class GeneralRadiatorWebActivityContainer extends GeneralWebActivityContainer implements ITopPanelTableRadiatorView {

	@Override
	public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
		// The cast expects the view with this id to implement IRadiatorView; if the layout lacks
		// it, findViewById gives null and null is returned.
		return (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
	}
}
