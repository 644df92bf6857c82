package com.zenrino.poker.mtct.manager;

import com.zenrino.utils.TimerUtils;

/**
 * Holds the user's finishing rank back for a short while, so the last hand can be seen to its
 * end, then moves on to the rank state.
 */
public class MtctGameProxyRankWithDelayState extends MtctBaseGameTableEntry.State implements TimerUtils.Callback {

    static final long RANK_DELAY_MS = 3 * TimerUtils.SECOND;

    private final MtctBaseGameTableEntry.State rankState;
    private TimerUtils.Cancelable timerRef;

    public MtctGameProxyRankWithDelayState(MtctBaseGameTableEntry gameEntry, MtctBaseGameTableEntry.State rankState) {
        super(gameEntry);
        this.rankState = rankState;
    }

    @Override
    public void enter() {
        timerRef = TimerUtils.delayMS(RANK_DELAY_MS, false, this);
    }

    @Override
    public void exit() {
        if (timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (grandLock) {
            if (timerRef != cancelable) {
                return;
            }
            timerRef = null;
            switchToState(rankState);
        }
    }
}
