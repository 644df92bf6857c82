package com.zenrino.lobby.home_games.ui.view;

import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.ui.view.ITopPanelContainer;

/**
 * The club games screens: the balance top panel, the radiator bar (null when the screen has
 * none) and the menu, whose presses go to the given listener.
 */
public interface IHomeGameMenuActivityContainer {

    ITopPanelContainer getTopPanelContainer();

    RadiatorTableContainerHolder.IRadiatorView getRadiatorView();

    void hideTopPanelContainer();

    void setMenuSubStateListener(ISubMenuClickListener listener);
}
