/*
 * Runs a small state machine that unregisters the player from one tournament lobby entry and
 * reports SUCCESS or FAILED to a listener. start() picks the request state from the registration
 * type. That state sends the request through the session's tournaments manager, shows a progress
 * dialog and waits for the response whose request handle matches its own. A failure passes through
 * an error state that shows a dialog. Both outcomes end in the completion state, whose
 * deliverCallBack leaves the active state and then notifies the listener, clearing it afterward.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.BasicStateMachine;

public class TournamentUnRegistrationHelper extends BasicStateMachine.Machine<TournamentUnRegistrationHelper.State> {

    public enum Result {
        SUCCESS,
        FAILED
    }

    private final AppContext appContext;
    private final BaseActivityState callerActivity;
    private final PGMtctLobbyEntry lobbyEntry;

    private PGMtctResponseErrorMessageBuilder messageBuilder;

    private final TournamentsManager tournamentsManager;
    private final MtctRegType regType;

    public interface Listener {
        void onUnRegistrationHelperFinished(TournamentUnRegistrationHelper helper, Result result);
    }
    private Listener listener;

    public TournamentUnRegistrationHelper(AppContext appContext, BaseActivityState activity, PGMtctLobbyEntry lobbyEntry, MtctRegType regType, Listener delegate) {
        this.appContext = appContext;
        this.callerActivity = activity;
        this.lobbyEntry = lobbyEntry;
        this.regType = regType;
        this.listener = delegate;
        this.tournamentsManager = appContext.sessionState().tournamentsManager();

    }
    public void start() {
        // QUALIFIED_WITH_BUYIN entries take the cash-back request path; any other value, null
        // included, takes the plain unregistration path.
        if(this.regType != null && this.regType == MtctRegType.QUALIFIED_WITH_BUYIN )
            this.switchToState(null, new AskFlightedCashBackState());
        else
            this.switchToState(null, new AskUnRegistrationState());
    }


    // =========================================================================================================================================
    // region Messages error presenter
    // =========================================================================================================================================
    private PGMtctResponseErrorMessageBuilder messageBuilder() {
        // Built on first use and then reused; it stays null while appContext or its session state
        // is null, and creation is retried on each later call.
        if (messageBuilder == null && appContext != null && appContext.sessionState() != null) {
            messageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
        }
        return messageBuilder;
    }
    // endregion

    private void deliverCallBack(final Result result) {
        // Switches away from the active state with no successor before the listener runs, so the
        // machine holds no live state when the outcome is reported.
        switchToState(activeState, null);
        if(listener!=null) {
            listener.onUnRegistrationHelperFinished(this, result);
            // Cleared after the first call, so a second completion cannot notify the same listener
            // again.
            listener = null;
        }
    }


    // =========================================================================================================================================
    // region Unregistration
    // =========================================================================================================================================
    private class AskUnRegistrationState extends State implements PGMtctRegistrationHelper.RegistrationListener {
        /**
         * Handle returned by the manager for the request in flight; onMtctResponse uses it to
         * discard responses that belong to other requests.
         */
        protected Object requestRef;


        @Override
        public void enter() {

            requestRef = that.tournamentsManager.unregisterFromTournament(lobbyEntry, this);
            // A null handle means no request was issued, so the flow fails at once with no message
            // bundle and never shows the progress dialog.
            if (requestRef == null) {
                switchToState(new ErrorHappenedState(null));
                return;
            }
            callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));

        }

        @Override
        public void exit() {
            // Clearing the handle on exit makes any response that arrives after the state is left
            // fail the identity check below. Hiding the dialog here covers both the success and
            // the error transitions.
            requestRef = null;
            callerActivity.hideProgressDialog();
        }


        @Override
        public void onMtctResponse(Object request, int mtctId, boolean success,    PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {

            // Compared by reference: only the exact object returned by the manager for this state
            // is accepted.
            if (requestRef != request) return;

            // With SHOW_MESSAGE_ANYWAY the server message is shown even when success is true,
            // before the transition below.
            if (messageBundle != null && messageBundle.extraAction == PGMtctResponseErrorMessageBuilder.ExtraAction.SHOW_MESSAGE_ANYWAY) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
                DialogPresenter messagePresenter = that.messageBuilder().makePresenterForMessage(title, messageBundle);
                callerActivity.showDialog(messagePresenter);
            }

            if (success) {
                switchToState(new UnRegistrationCompleteState(Result.SUCCESS));
            } else {
                switchToState(new ErrorHappenedState(messageBundle));
            }
        }


    }

    /**
     * Reuses the response handling and exit of the parent; only the outgoing request differs,
     * using flightedCashBack instead of unregisterFromTournament.
     */
    private class AskFlightedCashBackState extends AskUnRegistrationState {
        @Override
        public void enter() {
            requestRef = that.tournamentsManager.flightedCashBack(lobbyEntry, this);
            if( requestRef == null ) {
                switchToState(new ErrorHappenedState(null));
                return;
            }
            callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));

        }
    }
    // endregion

    // =========================================================================================================================================
    // region Error message handling
    // =========================================================================================================================================
    private class ErrorHappenedState extends State {
        private final PGMtctResponseErrorMessageBuilder.MessageBundle bundle;

        public ErrorHappenedState(PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
            this.bundle = messageBundle;
        }

        @Override
        public void enter() {

            // The bundle is null when the request could not be sent, so the builder receives only
            // the title in that case.
            String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text);
            DialogPresenter errorMessage = messageBuilder().makePresenterForMessage(title, bundle);
            callerActivity.showDialog(errorMessage);
            // The flow always ends in failure after the dialog is shown, so the error state never
            // waits for user input.
            switchToState(new UnRegistrationCompleteState(Result.FAILED));
        }
    }

    // endregion
    private class UnRegistrationCompleteState extends State {
        private final Result result;

        public UnRegistrationCompleteState(Result result) {
            this.result = result;
        }

        @Override
        public void enter() {
            // Completion does its work on entry, so reaching this state immediately finishes the
            // flow through deliverCallBack.
            deliverCallBack(result);
        }
    }

    // =========================================================================================================================================
    // region States Infrastructure
    // =========================================================================================================================================
    protected abstract class State extends BasicStateMachine.State {
        /**
         * Explicit alias to the enclosing helper, so subclasses can reach outer members such as
         * tournamentsManager and messageBuilder() unambiguously.
         */
        TournamentUnRegistrationHelper that = TournamentUnRegistrationHelper.this;

        /**
         * Passes this state as the one being left, so callers inside a state give only the next
         * state.
         */
        protected void switchToState(TournamentUnRegistrationHelper.State newState) {
            that.switchToState(this, newState);
        }
    }
    // endregion

}
