/*
 * Runs the leave-table flow for one table. It keeps a leave-table proposal posted in the proposal
 * center. When the user asks to leave, a qualifying cash table first asks the server whether
 * leaving is allowed, and a restricted answer shows a warning built from the server response;
 * otherwise a yes/no (or OK-only) confirmation appears. Accepting any dialog calls the listener's
 * onUserClickLeaveTable and clears everything; declining reposts the leave proposal. onAttached
 * must come first because it sets the center and posts the initial proposal, and
 * registerMessageHandler must run before the server check is used.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionLeaveTableProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.pg.PGCanLeaveTableHelper;
import com.zenrino.poker.common.proposals.pg.PGLeaveTableHelper;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Vector;

import messages.CanLeaveTableResponse;

/**
 * The three active-proposal fields track what is currently posted; each is always withdrawn by
 * posting null for its type before the field is nulled, so the center and these fields stay in
 * step.
 */
public class TableActionLeaveTableProposalState extends BaseTableActionProposalState implements PGLeaveTableHelper.Listener, PGCanLeaveTableHelper.Listener {

    /**
     * Callback fired once leaving is accepted, either by a confirming click or directly when no
     * confirmation is required.
     */
    public interface Listener {
        public void onUserClickLeaveTable();
    }

    public static final String STATE_ID = "TableActionLeaveTableProposalState";

    private final Listener listener;
    /**
     * Selects the sit-and-go leave text and is required for the tourney-cancelled OK-only message.
     */
    private final boolean tournamentMode;
    private CashGameTableEntry cashGameTableEntry;
    /**
     * Set by TOURNEY_CANCELLED_EVENT and not reset anywhere in this class, so a later confirmation
     * on this state keeps using the cancelled message.
     */
    private boolean isTourneyCancelled = false;

    private TableActionLeaveTableProposal activeLeaveTableProposal;
    private TableActionGenericMessageProposal activeConfirmationProposal;
    /**
     * When false, activateLeaveTable skips the dialog and leaves straight away.
     */
    private boolean confirmationRequired = true;

    // Set by onHUEvenGame; selects the heads-up equal-hand leave text
    private boolean isEvenHand;

    private PGLeaveTableHelper leaveTableHelper;
    private PGCanLeaveTableHelper canLeaveTableHelper;

    public TableActionLeaveTableProposalState(Object context, boolean tournamentMode, Listener listener) {
        super(STATE_ID, context);
        this.listener = listener;
        this.tournamentMode = tournamentMode;
        // Limits the events handleEvent acts on to these five types.
        eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_LEAVE_TABLE, TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM,
                TableProposalEventType.ATH_CAN_LEAVE_TABLE, TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM_VIEW, TableProposalEventType.TOURNEY_CANCELLED_EVENT);
    }

    /**
     * The warning proposal posted in landscape, and the last restricting server response kept so
     * the warning can be rebuilt from it.
     */
    private TableActionAthGenericMessageProposal activeCanLeaveTableProposal;
    private CanLeaveTableResponse canLeaveTableResponse;
    @Override
    public void onCanLeaveTableMessageResponse(CanLeaveTableResponse msg) {
        if(msg != null && msg.getResponseCode() != 0) {
            canLeaveTableResponse = msg;
            activateCanLeaveTable();
        } else {
            activateLeaveTable();
        }
    }

    /**
     * Only this constructor supplies a table entry, which is what enables the server check, the
     * active-seat count and the portrait popup path.
     */
    public TableActionLeaveTableProposalState(Object context, boolean tournamentMode, Listener listener, CashGameTableEntry tableEntry) {
        this(context, tournamentMode, listener);
        this.cashGameTableEntry = tableEntry;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
        enableLeaveTableProposal();
   }

    /**
     * Creates each helper only once, so repeated calls keep the existing helpers. It is needed
     * before an ATH_CAN_LEAVE_TABLE event takes the server-check branch.
     */
    public void registerMessageHandler(BaseMessageHandlerList mh) {
        if(leaveTableHelper == null) {
            leaveTableHelper = new PGLeaveTableHelper(mh, this);
        }
        if(canLeaveTableHelper == null) {
            canLeaveTableHelper = new PGCanLeaveTableHelper(mh, this);
        }
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
        if (leaveTableHelper != null) {
            leaveTableHelper.cancel();
        }
        if (canLeaveTableHelper != null) {
            canLeaveTableHelper.cancel();
        }
    }

    @Override
    public void handleEvent(TableProposalEventType type, Object param) {
        if (type == TableProposalEventType.INFO_LEAVE_TABLE) {
            // Acts only while the leave proposal is up and no confirmation is showing, so a
            // repeated event cannot stack a second dialog.
            if(activeLeaveTableProposal != null && activeConfirmationProposal == null) {
                activateLeaveTable();
            }
        } else if (type == TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM) {
            // Rebuilds the warning only when one is currently posted; activateCanLeaveTable
            // removes the old one first.
            if(activeCanLeaveTableProposal!= null ) {
                activateCanLeaveTable();
            }
        }  else if (type == TableProposalEventType.ATH_CAN_LEAVE_TABLE) {
            // The server is asked only for tables that pass isUserJoinedGame; every other table
            // goes straight to confirmation.
            if (cashGameTableEntry != null && isUserJoinedGame()) {
                canLeaveTableHelper.canLeaveTable((int) cashGameTableEntry.getGameTableId());
            } else {
                activateLeaveTable();
            }
        } else if (type == TableProposalEventType.ATH_LEAVE_TABLE_CONFIRM_VIEW) {
            // The param for this event must be a Boolean; the cast unboxes it.
            boolean yesOrOk = (Boolean) param;
            handleAthResponse(yesOrOk);
        } else if (type == TableProposalEventType.TOURNEY_CANCELLED_EVENT) {
            isTourneyCancelled = true;
        }
    }


    /**
     * Answer path for the portrait popup: the popup data stored on the table entry is cleared,
     * then the same yes/no handling as the landscape dialogs runs.
     */
    private void handleAthResponse(boolean yekOrOk) {
        // Clear the ATH popup before handling the answer
        cashGameTableEntry.setAthPopupTableData(null);
        handleProposalResponse(yekOrOk);
    }

    private boolean isPlayerActive() {
        if (cashGameTableEntry != null) {
            return cashGameTableEntry.isPlayerActive();
        }
        return false;
    }
    
    /**
     * True only when the table is not two-seated, has club id 0, has ATH applicable, and the entry
     * reports the user joined. For example, a six-seat table with club id 5 returns false, so no
     * server check is made.
     */
    private boolean isUserJoinedGame() {
        if (cashGameTableEntry != null && cashGameTableEntry.getTableSeatCount() != 2 && cashGameTableEntry.getClubId() == 0 && cashGameTableEntry.getTableInfo().athApplicable) {
            return cashGameTableEntry.isUserJoinedGame();
        }
        return false;
    }

    /**
     * Relies on canLeaveTableResponse already being set by onCanLeaveTableMessageResponse, since
     * preparePopupMsg reads it.
     */
    public void activateCanLeaveTable() {
        if(activeCanLeaveTableProposal != null) {
            center.putCookedProposal(activeCanLeaveTableProposal.getType(), null);
            activeCanLeaveTableProposal = null;
        }
        preparePopupMsg();
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        if (response.originalProposal() == activeLeaveTableProposal) {
            activateLeaveTable();
        } else if (response.originalProposal() == activeConfirmationProposal) {
            center.putCookedProposal(activeConfirmationProposal.getType(), null);
            activeConfirmationProposal = null;
            handleProposalResponse(((TableActionGenericMessageProposal.Response)response).isYesOrOkClicked());
        } else if (response.originalProposal() == activeCanLeaveTableProposal) {
            center.putCookedProposal(activeCanLeaveTableProposal.getType(), null);
            activeCanLeaveTableProposal = null;
            handleProposalResponse(((TableActionAthGenericMessageProposal.Response)response).isYesorOk());
        }
    }

    /**
     * Yes leaves and withdraws everything; no reposts the leave proposal so the user can try
     * again.
     */
    private void handleProposalResponse(boolean yesOrOk) {
        if (yesOrOk) {
            listener.onUserClickLeaveTable();
            removeProposalIfAny();
        } else {
            enableLeaveTableProposal();
        }
    }

    /**
     * Withdraws the leave proposal before either showing the confirmation or leaving directly.
     */
    public void activateLeaveTable() {
        center.putCookedProposal(activeLeaveTableProposal.getType(), null);
        activeLeaveTableProposal = null;
        if (confirmationRequired) {
            showConfirmationProposal();
        } else {
            listener.onUserClickLeaveTable();
            removeProposalIfAny();
        }
    }

    private void showConfirmationProposal() {
        // Keeps a second confirmation from replacing one already on screen.
        if (activeConfirmationProposal != null) {
            return;
        }
        // -1 when there is no table entry; it never equals 2, so the equal-hand text cannot be
        // chosen then.
        int activeSeats = cashGameTableEntry != null ? cashGameTableEntry.getActiveSeats() : -1;
        String headlineString = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_headline);
        AppContext context = BaseApplicationController.instance().appContext();
        // For a cancelled tournament with the config switch on, an OK-only message is shown, with
        // a policy link added only when the resolved URL is non-empty.
        if (tournamentMode && isTourneyCancelled && context != null && context.appConfig() != null &&  context.appConfig().isEnabledTourneyCancelledAlertDisplay()) {
            String messageString = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED);
            String policyUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cancellation_policy_url");
            LinkedHashMap<String, String> list = new LinkedHashMap<String, String>();
            if (!StringUtils.isNullOrEmpty(policyUrl)) {
                list.put("Cancellation Policy", policyUrl);
            }
            activeConfirmationProposal = TableActionGenericMessageProposal.okMessage(getStateId(), TableActionProposalType.LEAVE_TABLE_CONFIRM, headlineString, messageString, list, center);
        } else {
            // Tournament tables get the sit-and-go text. Otherwise the equal-hand text is used
            // only on a two-seat table with the config flag on, isEvenHand false and exactly 2
            // active seats; for example, seats 2, activeSeats 2 and isEvenHand false gives the
            // equal-hand text, while activeSeats 1 gives the default.
            String messageString = tournamentMode ? ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_leave_dialog_text) : (center.getGameTableEntry().getTableSeatCount() == 2)
                    && context.appConfig().isDisplayEqualHuInfoApplicable() && !isEvenHand && activeSeats == 2 ? ResourcesManager.getString(RR_basepokerapp.string.table_leave_equal_hand_dialog_text)
                            : ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_text);
            activeConfirmationProposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(), TableActionProposalType.LEAVE_TABLE_CONFIRM, headlineString, messageString, center);
        }
        center.putCookedProposal(activeConfirmationProposal.getType(), activeConfirmationProposal);
    }

    private void preparePopupMsg() {
        boolean isPlayerActive = isPlayerActive();
        String errorTitle = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
        String errorSubheader = isPlayerActive ? ResourcesManager.getString(RR_basepokerapp.string.table_leave_active_warning_dialog_text) :
                ResourcesManager.getString(RR_basepokerapp.string.table_leave_inactive_warning_dialog_text);
        // The first two template parameters must be Integers or the casts throw.
        Vector<?> vTemplateParams = canLeaveTableResponse.getErrorMessage().getParameterValues();
        int currentTurnOver;
        int minTurnoverToRide;
        currentTurnOver = ((Integer) vTemplateParams.get(0)).intValue();
        minTurnoverToRide = ((Integer) vTemplateParams.get(1)).intValue();
        // Newlines in the template become <br> before formatting.
        String messageString = AthGenericDialogPresenter.getAthMessage(canLeaveTableResponse.getErrorMessage().getTemplateID());
        String errorMessage;
        // With a non-zero block time and any template other than 211672, the first format argument
        // is the formatted remaining block time instead of the first integer parameter.
        if (canLeaveTableResponse.getAthBlockTime() != 0
                &&  canLeaveTableResponse.getErrorMessage().getTemplateID() != 211672) {
            String waitTime = MtctTimeUtils.getPenaltyTimeLeftTimeString(canLeaveTableResponse.getAthBlockTime(), false, false);
            errorMessage = String.format(messageString.replace("\n", "<br>"), waitTime, minTurnoverToRide);
        } else {
            errorMessage = String.format(messageString.replace("\n", "<br>"), currentTurnOver, minTurnoverToRide);
        }
        String button1 = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_headline);
        String button2 = ResourcesManager.getString(RR_basepokerapp.string.table_leave_dialog_keep_playing);
        // In portrait, the popup is stored on the table entry and answered through
        // ATH_LEAVE_TABLE_CONFIRM_VIEW; otherwise it is posted as a proposal and answered through
        // handleProposalResponse.
        if (BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled()) {
            AthGenericDialogPresenter athpopup =  AthGenericDialogPresenter.yesNoDialog(errorTitle, errorSubheader, errorMessage, null, button1, button2, null, null, true, false, TableActionProposalType.ATH_LEAVE_TABLE_WARNING, AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
            cashGameTableEntry.setAthPopupTableData(athpopup);
        } else {
            activeCanLeaveTableProposal = new TableActionAthGenericMessageProposal(getStateId(),TableActionProposalType.ATH_LEAVE_TABLE_WARNING, errorTitle, errorSubheader, errorMessage,null, button1, button2, null, true, false, center);
            center.putCookedProposal(activeCanLeaveTableProposal.getType(), activeCanLeaveTableProposal);
        }
    }

    private void enableLeaveTableProposal() {
        // Does nothing if the leave proposal is already posted, so calling this after a declined
        // dialog is harmless.
        if (activeLeaveTableProposal != null) {
            return;
        }
        activeLeaveTableProposal = new TableActionLeaveTableProposal(getStateId(), center);
        center.putCookedProposal(activeLeaveTableProposal.getType(), activeLeaveTableProposal);
    }

    /**
     * Withdraws all three proposals that are present, in any combination.
     */
    private void removeProposalIfAny() {
        if (activeLeaveTableProposal != null) {
            center.putCookedProposal(activeLeaveTableProposal.getType(), null);
            activeLeaveTableProposal = null;
        }
        if (activeConfirmationProposal != null) {
            center.putCookedProposal(activeConfirmationProposal.getType(), null);
            activeConfirmationProposal = null;
        }
        if (activeCanLeaveTableProposal != null) {
            center.putCookedProposal(activeCanLeaveTableProposal.getType(), null);
            activeCanLeaveTableProposal = null;
        }
    }

    @Override
    public void onHUEvenGame(boolean isEvenHand) {
        log.d("onHUEvenGame " + isEvenHand);
        this.isEvenHand = isEvenHand;
    }

}
