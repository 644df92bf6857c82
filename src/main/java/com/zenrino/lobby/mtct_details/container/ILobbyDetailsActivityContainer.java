/*
 * Declares what the tournament details screen exposes to its controller: the top panel, the
 * overview container and its portrait SNG view, switching between overview and detail pages, the
 * radiator view, the regulatory footer and licence view controls, and session info.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.vo.PGMtctSessionInfo;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.ITopPanelContainer;

public interface ILobbyDetailsActivityContainer {
    ITopPanelContainer getTopPanelContainer();
    ILobbyDetailsSngOverviewContainer getSngOverviewContainer();
    IPortLobbyDetailsSngContainer getPortSngContainer(MtctCategory mtctCategory);
    void showDetailPage();
    void showOverviewPage();
    boolean isOverviewPageShowing();
    RadiatorTableContainerHolder.IRadiatorView getRadiatorView();
    void showRegulatoryInBottomFooter(boolean showRegulatoryInBottomFooter);
    void setRegulationIconClickListener(IRegulationIconsView.Listener listener);
    void toggleLicenceViewVisibility();
    void setSessionInfo(PGMtctSessionInfo sessionInfo);
}
