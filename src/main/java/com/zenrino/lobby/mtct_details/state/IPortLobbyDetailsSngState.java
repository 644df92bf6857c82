/*
 * Portrait details-state contract that joins the overview and detail state interfaces and adds
 * container attachment, the mystery-bounty flag, the tournament category and a more-info button
 * handler.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.vo.MtctCategory;

public interface IPortLobbyDetailsSngState extends ILobbyDetailsSngOverviewState, ILobbyDetailsSngDetailState {

    void onAttachToContainer(IPortLobbyDetailsSngContainer container);

    void setMysteryBounty(boolean mysteryBounty);

    void setMtctCategory(MtctCategory category);

    void onMbViewMoreInfoButtonPressed();
}
