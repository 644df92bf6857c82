package com.zenrino.lobby.mtct_details.state;

import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;

/**
 * The detail part of a tournament details screen: shows the entry's sections and pages the
 * players grid.
 */
public interface ILobbyDetailsSngDetailState {

    void onResume();

    void onPause();

    void onDataUpdate(PGMtctDetailsLobbyEntry entry);

    void onFirstButtonPressed();

    void onPrevButtonPressed();

    void onNextButtonPressed();

    void onLastButtonPressed();
}
