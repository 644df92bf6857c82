/*
 * Brand-specific action offered when a table buy-in or rebuy fails for lack of funds: the error
 * dialog's second button hands the current table entry to it (e.g. to open the account page).
 */
package com.zenrino.customization.delegates;

import com.zenrino.context.AppContext;
import com.zenrino.poker.manager.IGameTableEntry;

public interface TableMoneyTransferDelegate {
    void performAction(AppContext appContext, IGameTableEntry gameTableEntry);
}
