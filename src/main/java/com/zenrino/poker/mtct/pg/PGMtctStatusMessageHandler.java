/*
 * Routes tournament status messages from the message backend to one replaceable listener and, for
 * a cancellation, to the table entry. The base class is built with the handler list, and each
 * MessageHandlerTag method takes one message type. It reads that message's fields and passes them
 * to the listener as plain arguments. The listener is volatile and can be swapped or cleared
 * through setListener at any time, so each handler reads it once into a local before the null
 * check.
 */
package com.zenrino.poker.mtct.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.IGameTableEntry;

import java.util.Map;

import messages.ITMInformation;
import messages.MTTournamentFinalTable;
import messages.PlayersBountyWonInfo;
import messages.TourneyCancelled;
import messages.TourneyLevelInfo;

/**
 * Status messages of a tournament table: the blind level, the in-the-money prize, bounties won,
 * the final table and a cancelled tournament. Each is passed to the listener; a cancellation is
 * also recorded on the table entry.
 */
public class PGMtctStatusMessageHandler extends BaseMessagesHandler {

    public interface Listener {
        void onTourneyLevelInfo(PGMtctStatusMessageHandler handler, int currentGameLevel, long smallBlind, long bigBlind, long ante,
                                long nextSmallBlind, long nextBigBlind, long nextAnte, long nextLevelValue, int blindLevelType,
                                int noOfPlacesPaid, int nextLevelNo);

        void onITMInfoUpdate(int prizeAmount, int nextPrizeAmount, int nextPrizeRank);

        /**
         * The map holds the bounty won, keyed by screen name.
         */
        void onUpdateBountyValue(@SuppressWarnings("rawtypes") Map bountyChangeInfo);

        void onTourneyFinalTableMessage();

        void onTourneyCancelledMessage();
    }

    /**
     * Volatile so a listener set from another thread is seen by the handlers; when null, messages
     * reach nobody except the cancel's table-entry update.
     */
    private volatile Listener listener;
    /**
     * May be null; a cancellation is then only reported to the listener.
     */
    private final IGameTableEntry gameTableEntry;

    public PGMtctStatusMessageHandler(BaseMessageHandlerList handlerList, Listener listener, IGameTableEntry gameTableEntry) {
        super(handlerList);
        this.listener = listener;
        this.gameTableEntry = gameTableEntry;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @MessageHandlerTag
    protected void onTourneyLevelInfo(TourneyLevelInfo msg) {
        // Read once so the null check and the call use the same listener even if setListener runs
        // in between.
        Listener l = listener;
        if (l != null) {
            // The message's low and high stakes become small and big blind in that order; the
            // next-level stakes follow the same pattern.
            l.onTourneyLevelInfo(this, msg.getLevelNo(), msg.getLowstake(), msg.getHighstake(), msg.getAnte(),
                    msg.getNextLevelLowStake(), msg.getNextLevelHighStake(), msg.getNextLevelAnte(), msg.getNextLevelValue(),
                    msg.getBlindLevelType(), msg.getNoOfPlacesPaid(), msg.getNextLevelNo());
        }
    }

    @MessageHandlerTag
    protected void onITMInformation(ITMInformation msg) {
        Listener l = listener;
        if (l != null) l.onITMInfoUpdate(msg.getPrizeAmount(), msg.getNextPrizeAmount(), msg.getNextPrizeRank());
    }

    @MessageHandlerTag
    protected void onPlayersBountyWonInfo(PlayersBountyWonInfo msg) {
        Listener l = listener;
        // Passed straight through with no null or empty check; the listener sees whatever map the
        // message returns.
        if (l != null) l.onUpdateBountyValue(msg.getBoountyAmountWon());
    }

    @MessageHandlerTag
    protected void onFinalTable(MTTournamentFinalTable msg) {
        Listener l = listener;
        // The final-table message carries no data the listener receives; only its arrival is
        // reported.
        if (l != null) l.onTourneyFinalTableMessage();
    }

    @MessageHandlerTag
    protected void onTourneyCancelled(TourneyCancelled msg) {
        // The table entry is told before the listener, so its state already shows the cancellation
        // when the listener reacts.
        if (gameTableEntry != null) gameTableEntry.triggeredTourneyCancelled();
        Listener l = listener;
        if (l != null) l.onTourneyCancelledMessage();
    }
}
