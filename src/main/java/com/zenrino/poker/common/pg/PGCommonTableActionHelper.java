package com.zenrino.poker.common.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.RequestLeaveTable;

/**
 * Table requests shared by every kind of table entry.
 */
public class PGCommonTableActionHelper {

    /** Tells the table's peer that the user leaves it. */
    public static void leaveTable(BaseMessageHandlerList handlerList) {
        handlerList.send(new RequestLeaveTable());
    }
}
