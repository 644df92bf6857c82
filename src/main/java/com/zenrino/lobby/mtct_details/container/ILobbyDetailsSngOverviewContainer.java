/*
 * Lets the details state drive the overview view. The state is handed in with attachToState, then
 * sets texts, titles, visibility and enabled flags one call at a time, and the view sends button
 * presses back to it. The registration, unregistration and deposit buttons each have title, show
 * and enable calls; the details button has title and show only.
 */
package com.zenrino.lobby.mtct_details.container;

import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;

/**
 * The overview part of a tournament details screen: name, type, status and progress, and the
 * register, unregister, details and deposit buttons, whose presses go to the attached state.
 */
public interface ILobbyDetailsSngOverviewContainer {

    void attachToState(ILobbyDetailsSngOverviewState state);

    void showContent(boolean show);

    void setTourneyName(String name);

    void setTourneyType(String type);

    void setStatusText(String text);

    /**
     * The registration status text is shown either plain, or in the late-registration color
     * through the next method.
     */
    void showRegistrationStatusText(String text);

    void showRegistrationStatusTextWithLateRegColor(String text);

    void setRegistrationButtonTitle(String title);

    void setUnRegistrationButtonTitle(String title);

    void setDetailsButtonTitle(String title);

    void setDepositButtonTitle(String title);

    void showIndicator(boolean show);

    void showRegistrationButton(boolean show);

    void showUnRegistrationButton(boolean show);

    void showDepositButton(boolean show);

    void showDetailsButton(boolean show);

    void showRegistrationStatus(boolean show);

    void showTourneyStatus(boolean show);

    void setRegistrationButtonEnabled(boolean enabled);

    void setUnRegistrationButtonEnabled(boolean enabled);

    void setDepositButtonEnabled(boolean enabled);

    /**
     * Three progress displays, each taking a value and a text: regular, late registration and
     * paused registration.
     */
    void showProgress(float progress, String progressText);

    void showLateRegProgress(float progress, String progressText);

    void showPausedRegProgress(float progress, String progressText);
}
