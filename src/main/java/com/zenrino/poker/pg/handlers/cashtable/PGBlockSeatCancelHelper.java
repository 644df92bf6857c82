package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.BlockSeatCancel;

/**
 * Gives back the seat the user blocked at a cash table (he declined or let the buy-in time out).
 */
public class PGBlockSeatCancelHelper {

    /** Sent to the table's peer; request type 0 as for the BlockSeat it cancels. */
    public static void cancel(BaseMessageHandlerList handlerList) {
        handlerList.send(new BlockSeatCancel((byte) 0));
    }
}
