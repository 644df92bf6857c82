package com.zenrino.poker.fastforward.pg;

import java.util.Map;

/**
 * What the game server tells one fast-forward pool entry (routed by PoolEntryMessageDispatcher):
 * its games starting and ending, waiting, sit-out and kick-out, balance changes and rebuy answers.
 */
public interface IPoolEntryEventListener {

    enum SitOutReason {
        REGULAR,
        NJ_GEOLOCATION_INVALID,
        NJ_SESSION_EXPIRED
    }

    enum RebuyStatus {
        SUCCESS,
        STAKE_LIMITS_EXCEEDED,
        FAILURE_NOT_ENOUGH_MONEY,
        FAILURE_GENERIC
    }

    void onGameStarted(int tableId);

    void onGameFinished(int tableId);

    void onGameClosed(int poolId);

    void onWaitNotification();

    void onPoolSitOut(SitOutReason reason);

    void onPoolKickOut(String message);

    void onPoolBalanceUpdate(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalanceGC);

    void onPoolRebuyResponse(RebuyStatus status, String message, String title, Map<String, String> links, long userBalance);

    void onItaliaAuthorizationCodes(String sessionId, String participationId);
}
