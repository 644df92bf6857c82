/*
 * Turns one table's action proposals into dialogs on a priority queue owned by this container. The
 * constructor builds a fixed array of handlers, each bound to one proposal type and handed the
 * same queue. On every update, each handler reads the proposal stored at its type's ordinal and
 * returns a flag. The listener is told about a change only while the container is active, and
 * setActive is the switch a holder flips when the table is shown or hidden. getQueue exposes the
 * queue so a holder can plug it into a wider dialog queue.
 */
package com.zenrino.poker.table.ui.impl.dialogtablecontainer;

import com.zenrino.poker.common.proposals.dialog.handlers.TableActionAthMessageHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogGenericBuyInHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogGenericMessageHandler;
import com.zenrino.poker.common.proposals.dialog.handlers.TableDialogueReduceFundshandler;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctCommonRankDialogHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRebuyAddonDialogHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRebuyAddonResultMessageHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRegistrationErrorMessageDialogHandler;
import com.zenrino.poker.mtct.proposals.dialog.handlers.TableActionMtctRegistrationOnTableDialogHandler;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogPriorityQueue;

public class DialogActionTableContainer extends TableViewContainerAdapter {

    /**
     * Called at most once per proposal pass, and only when at least one handler returned true
     * while the container was active.
     */
    public static interface Listener {
        void onDialogQueueChanged(DialogActionTableContainer dialogActionTableContainer);
    }

    private final Listener listener;
    /**
     * The single queue every handler in the array writes to, so all dialogs for this table end up
     * in one place that getQueue returns.
     */
    private final IDialogQueue presenterQueue;
    /**
     * The handler order here is the order in which they are consulted on each pass.
     */
    private final IHandler[] handlers;
    /**
     * Starts false, so a new container updates its queue silently until a holder calls
     * setActive(true).
     */
    private boolean active;

    /**
     * A handler's boolean result is ORed with the others, and true from any one handler can
     * trigger the listener.
     */
    public static interface IHandler {
        boolean handleProposal(ITableActionProposal proposal);

        TableActionProposalType type();
    }

    public DialogActionTableContainer(Listener listener) {
        this.listener = listener;
        presenterQueue = new DialogPriorityQueue(null);
        // Each proposal type appears once, so each type's slot is read by exactly one handler per
        // pass. Proposal types not listed here are never looked at by this container.
        handlers = new IHandler[]{
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.LEAVE_TABLE_CONFIRM),
                new TableActionAthMessageHandler(presenterQueue, TableActionProposalType.ATH_LEAVE_TABLE_WARNING),
                new TableActionAthMessageHandler(presenterQueue, TableActionProposalType.ATH_SITOUT_CONFIRM),
                new TableActionAthMessageHandler(presenterQueue, TableActionProposalType.ATH_AUTO_SITOUT),
                new TableActionAthMessageHandler(presenterQueue, TableActionProposalType.ATH_USER_PENALISED),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.TAKE_SEAT_ERROR),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.TABLE_CLOSED),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.BUY_MORE_CHIPS_ERROR),
                new TableDialogGenericBuyInHandler(presenterQueue, TableActionProposalType.TAKE_SEAT_BUY_IN),
                new TableDialogGenericBuyInHandler(presenterQueue, TableActionProposalType.POOL_BUY_IN),
                new TableDialogGenericBuyInHandler(presenterQueue, TableActionProposalType.BUY_MORE_CHIPS),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.POKER_CAN_CHECK_WARN),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.DM_DIALOG_STATE),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.PAYPAL_BALANCE_TRANSFER),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.PLAY_ANOTHER_TABLE_ONBOARDING),
                new TableDialogueReduceFundshandler(presenterQueue, TableActionProposalType.REDUCE_FUNDS_DIALOGUE),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.REDUCE_FUNDS_ERROR),
                new TableDialogGenericMessageHandler(presenterQueue, TableActionProposalType.INFO_ON_SHORT_DECK_TABLE),
                new TableActionMtctCommonRankDialogHandler(presenterQueue, TableActionProposalType.MTCT_GENERIC_RANK),
                new TableActionMtctRegistrationErrorMessageDialogHandler(presenterQueue, TableActionProposalType.MTCT_REGISTRATION_ERROR),
                new TableActionMtctRegistrationOnTableDialogHandler(presenterQueue, TableActionProposalType.MTCT_REGISTRATION_DIALOG),
                new TableActionMtctRebuyAddonDialogHandler(presenterQueue, TableActionProposalType.MTCT_REBUY_ADDON_DIALOG),
                new TableActionMtctRebuyAddonResultMessageHandler(presenterQueue, TableActionProposalType.MTCT_REBUY_ADDON_RESULT_MESSAGE),
        };
    }


    /**
     * Every table-state argument is ignored; only the proposals array is passed on.
     */
    @Override
    public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, int activeSeat, HandStrength ownHandStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster, boolean showInBB, boolean ritTriggered) {
        proposeUserAction(proposals);
    }

    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
        // Stays false unless some handler returns true.
        boolean res = false;
        for (IHandler handler : handlers) {
            // The proposals array is indexed by enum ordinal, so it must be longer than the
            // largest ordinal among the handler types, or this throws
            // ArrayIndexOutOfBoundsException. For example, the TABLE_CLOSED handler always reads
            // proposals[TABLE_CLOSED.ordinal()].
            ITableActionProposal proposal = proposals[handler.type().ordinal()];
            // The non-short-circuit |= keeps the loop running, so every handler still gets its
            // proposal after an earlier one has already returned true.
            res |= handler.handleProposal(proposal);
        }
        // An inactive container still fills its queue, but it does not notify; whoever activates
        // it later has to trigger the display.
        if (res && active){
            listener.onDialogQueueChanged(this);
        }
    }

    /**
     * Only gates the notification in proposeUserAction; the handlers run either way.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The same instance the handlers write to, which the holder plugs into its proxy queue.
     */
    public IDialogQueue getQueue() {
        return presenterQueue;
    }

}
