package com.zenrino.ui.container;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.lobby.home_games.ui.view.ISubMenuClickListener;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;

/**
 * A web page (casino, sports, offers...) shown inside the main lobby, with the balance top panel
 * and the radiator bar.
 */
@ActivityIdTag("HomeGameRadiatorWebActivityId")
public class HomeGameWebActivityContainer extends FragmentWebContainer implements IHomeGameMenuActivityContainer, ITopPanelTableRadiatorView {

	@Override
	public void hideTopPanelContainer() {
		if (page.topPanelContainer != null) {
			page.topPanelContainer.hideTopPanelView(true);
		}
	}

	@Override
	public ITopPanelContainer getTopPanelContainer() {
		return page.topPanelContainer;
	}

	@Override
	public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
		return (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
	}

	/** This page has no sub-menu. */
	@Override
	public void setMenuSubStateListener(ISubMenuClickListener listener) {
	}

	/** The title of the page shown, from the data it was opened with. */
	public String getActivityTitle() {
		if (page.state instanceof GeneralWebActivityState) {
			GeneralWebActivityState.DataBundle bundle = ((GeneralWebActivityState) page.state).getOpeningData();
			return bundle != null ? bundle.getTitle() : null;
		}
		return null;
	}
}
