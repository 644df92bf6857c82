/*
 * Watches for the user's finishing place while the jackpot table is played. enter builds a rank
 * listener on the entry's composite handler, and exit removes it from that handler and drops the
 * reference. A ranked finish reports the place to the tournaments manager and moves the entry to
 * the rank state.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.sngjp.pg.PGSngJpListenerForRank;
import com.zenrino.poker.sngjp.pg.vo.SngJpReplayProposalVo;

/**
 * The SNG jackpot table is joined and played; the entry's controller shows it. The game ends
 * with the user's rank (SngJpGameRankState shows it), through onFinishedWithMessage, or the user
 * leaves.
 */
public class SngJpGameJoinedState extends SngJpGameTableEntry.State implements PGSngJpListenerForRank.Callback {

    private PGSngJpListenerForRank rankListener;

    public SngJpGameJoinedState(SngJpGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        rankListener = new PGSngJpListenerForRank(gameEntry.appContext, gameEntry.getFormatter(), gameEntry.compositeHandler, this);
    }

    @Override
    public void exit() {
        // compositeHandler is null once disconnectFromTable has run, and removal is skipped then.
        if (rankListener != null && gameEntry.compositeHandler != null) {
            gameEntry.compositeHandler.removeHandler(rankListener);
        }
        rankListener = null;
    }

    @Override
    public void onPlayerFinishedWithReplayProposal(PGSngJpListenerForRank caller, String messageBody, int position,
                                                   SngJpReplayProposalVo replayProposalVo, int availibleTickets) {
        synchronized (grandLock) {
            // After exit rankListener is null, so any late callback fails this check; only the
            // listener built by the current enter may report a rank and switch state.
            if (caller != rankListener) {
                return;
            }
            gameEntry.appContext.sessionState().tournamentsManager().tournamentWasRanked(gameEntry.getMtctId(), position);
            switchToState(new SngJpGameRankState(gameEntry, messageBody, position));
        }
    }

    @Override
    public void onPlayerBountyMessage(PGSngJpListenerForRank caller, String message, int secondsToDisplay) {
    }
}
