/*
 * Declares what a lobby screen's container must supply to its activity state: the lobby list view,
 * optional radiator and mini-table holders, and switches for the regulatory footer, licence view
 * and elapsed-timer footer.
 */
package com.zenrino.lobby.ui.container;

import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainerProvider;

public interface IBaseLobbyActivityContainer<T> extends ITopPanelContainerProvider{
    IBaseLobbyViewContainer<T> getLobbyViewContainer();

    void setRegulationIconClickListener(IRegulationIconsView.Listener regulationIconClickListener);

    void showRegulatoryInBottomFooter(boolean visible);

    void toggleLicenceViewVisibility();
    RadiatorTableContainerHolder.IRadiatorView getRadiatorView();

    void showElapsedTimerFooterPanelView(boolean visible);

    ITableContainerHolder getPortMiniTableContainerHolder();
}
