package com.zenrino.lobby.mtct_details.state;

import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;

/**
 * The overview part of a tournament details screen: shows the entry's state in its container and
 * takes the container's button presses.
 */
public interface ILobbyDetailsSngOverviewState {

    void onResume();

    void onPause();

    void onDetachFromContainer();

    void onDataUpdate(PGMtctDetailsLobbyEntry entry);

    void setRegistrationButtonEnabled(boolean enabled);

    void setUnRegistrationButtonEnabled(boolean enabled);

    void onRegistrationButtonPressed();

    void onUnRegistrationButtonPressed();

    void onDetailsButtonPressed();

    void onDepositButtonPressed();
}
