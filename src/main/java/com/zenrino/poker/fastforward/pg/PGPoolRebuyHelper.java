package com.zenrino.poker.fastforward.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.PoolRebuyRequest;
import messages.PoolRequestUserBalance;

/**
 * Sends the pool-entry rebuy requests. The answers (PoolUserBalance, PoolRebuyResponse) come back
 * through the pool entry's PoolEntryMessageDispatcher, not through this class.
 */
public class PGPoolRebuyHelper {

    public static void sendPoolUserBalanceRequest(BaseMessageHandlerList handlerList, long entryId) {
        handlerList.send(new PoolRequestUserBalance(entryId));
    }

    public static void sendPoolRebuyRequest(BaseMessageHandlerList handlerList, long entryId, long amount) {
        handlerList.send(new PoolRebuyRequest(amount, entryId, 0L));
    }
}
