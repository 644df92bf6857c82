/*
 * Holds every input the buy-in dialog needs and builds its three kinds of answer. All fields are
 * final and set once. Each of the two static update methods creates a new instance that copies
 * every field it does not replace. This keeps the proposal id and listener, so the buy-in handler
 * can match the copy to the open dialog and refresh it. The class is also its own timer data, with
 * time-out type 0 and no time bank. Each answer is a Response whose amount is -1 unless the user
 * chose a buy-in.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

/**
 * Buy-in offer of a cash or pool table (take seat, rathole, buy more chips): the user's balances,
 * the allowed range and step, the refill and rebuy options, and the time left to answer. Immutable;
 * update makes a changed copy.
 */
public class TableActionGenericBuyInProposal implements ITableActionProposal, ITableActionProposal.ITimerData {

    private final String proposalId;
    private final TableActionProposalType type;
    private final int seatNo;
    /**
     * Replaced by the first update method; the second update method keeps it.
     */
    private final long balance;
    private final long balanceGC;
    private final long minBuyIn;
    /**
     * The first update method may change it, while minBuyIn stays the same across both updates.
     */
    private final long maxBuyIn;
    private final long step;
    private final CurrencyConverter converter;
    private final boolean rebuyVisible;
    /**
     * Both update methods replace the two refill flags together.
     */
    private final boolean refillVisible;
    private final boolean refillEnabled;
    /**
     * Only the first update method replaces it.
     */
    private final boolean buyInEnabled;
    private final long generatedAt;
    private final long expiredAt;
    /**
     * Replaced by both update methods, so a refreshed dialog can show a new text.
     */
    private final String messageToUser;
    private final String warningText;
    private final boolean isRealNameDisplay;
    private final ITableActionResponse.Listener listener;
    private final int tableSeatCount;
    private final PokerGameMoneyType moneyType;
    private final long tdBalance;
    private final boolean rathole;

    /**
     * Callers must keep the argument order with care. Several neighbouring parameters share a
     * type: five longs from balance to step, and four booleans from rebuyVisible to buyInEnabled.
     * Two swapped values compile without error.
     */
    public TableActionGenericBuyInProposal(String proposalId, TableActionProposalType type, int seatNo,
                                           long balance, long balanceGC, long minBuyIn, long maxBuyIn, long step, CurrencyConverter converter,
                                           boolean rebuyVisible, boolean refillVisible, boolean refillEnabled, boolean buyInEnabled,
                                           long generatedAt, long expiredAt, String messageToUser, String warningText, boolean isRealNameDisplay,
                                           ITableActionResponse.Listener listener, int tableSeatCount, PokerGameMoneyType moneyType,
                                           long tdBalance, boolean rathole) {
        this.proposalId = proposalId;
        this.type = type;
        this.seatNo = seatNo;
        this.balance = balance;
        this.balanceGC = balanceGC;
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        this.step = step;
        this.converter = converter;
        this.rebuyVisible = rebuyVisible;
        this.refillVisible = refillVisible;
        this.refillEnabled = refillEnabled;
        this.buyInEnabled = buyInEnabled;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
        this.messageToUser = messageToUser;
        this.warningText = warningText;
        this.isRealNameDisplay = isRealNameDisplay;
        this.listener = listener;
        this.tableSeatCount = tableSeatCount;
        this.moneyType = moneyType;
        this.tdBalance = tdBalance;
        this.rathole = rathole;
    }

    /** Replaces the balances, the maximum buy-in, the refill and buy-in flags and the message. */
    public static TableActionGenericBuyInProposal update(final TableActionGenericBuyInProposal p, final long balance, final long balanceGC, final long maxBuyIn,
                                                         final boolean refillVisible, final boolean refillEnabled, final boolean buyInEnabled, final String messageToUser) {
        // Copies p's id, type and listener, so the handler treats the result as the same proposal.
        // Example: p has balance 500 and maxBuyIn 500 and is updated with balance 800 and maxBuyIn
        // 600. The result keeps p's minBuyIn, step, timestamps and type.
        return new TableActionGenericBuyInProposal(p.proposalId, p.type, p.seatNo, balance, balanceGC, p.minBuyIn, maxBuyIn, p.step, p.converter,
                p.rebuyVisible, refillVisible, refillEnabled, buyInEnabled, p.generatedAt, p.expiredAt, messageToUser, p.warningText,
                p.isRealNameDisplay, p.listener, p.tableSeatCount, p.moneyType, p.tdBalance, p.rathole);
    }

    /** Replaces only the refill flags and the message. */
    public static TableActionGenericBuyInProposal update(final TableActionGenericBuyInProposal p, final boolean refillVisible, final boolean refillEnabled,
                                                         final String messageToUser) {
        // The balances, the maximum and buyInEnabled stay as they are in p; use the other update
        // method to change them.
        return new TableActionGenericBuyInProposal(p.proposalId, p.type, p.seatNo, p.balance, p.balanceGC, p.minBuyIn, p.maxBuyIn, p.step, p.converter,
                p.rebuyVisible, refillVisible, refillEnabled, p.buyInEnabled, p.generatedAt, p.expiredAt, messageToUser, p.warningText,
                p.isRealNameDisplay, p.listener, p.tableSeatCount, p.moneyType, p.tdBalance, p.rathole);
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return type;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public long getBalance() {
        return balance;
    }

    public long getBalanceGC() {
        return balanceGC;
    }

    public long getMinBuyIn() {
        return minBuyIn;
    }

    public long getMaxBuyIn() {
        return maxBuyIn;
    }

    public CurrencyConverter getConverter() {
        return converter;
    }

    public boolean isRebuyVisible() {
        return rebuyVisible;
    }

    public boolean isRefillVisible() {
        return refillVisible;
    }

    public boolean isRefillEnabled() {
        return refillEnabled;
    }

    public boolean isBuyInEnabled() {
        return buyInEnabled;
    }

    public String getMessageToUser() {
        return messageToUser;
    }

    public String getWarningText() {
        return warningText;
    }

    public boolean isRealNameDisplay() {
        return isRealNameDisplay;
    }

    public int getTableSeatCount() {
        return tableSeatCount;
    }

    public PokerGameMoneyType getMoneyType() {
        return moneyType;
    }

    /** The user's T-dollar (G-dollar) balance usable for the buy-in. */
    public long getTdBalance() {
        return tdBalance;
    }

    @Override
    public long getGeneratedAt() {
        return generatedAt;
    }

    @Override
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Fixed at 0 for every instance; this constructor takes no time-out type.
     */
    @Override
    public int getTimeOutType() {
        return 0;
    }

    /**
     * Always false, so the buy-in window never draws on a time bank.
     */
    @Override
    public boolean hasTimeBank() {
        return false;
    }

    /**
     * Stores buyInTotal as given, with no check against minBuyIn or maxBuyIn; keeping the amount
     * in range is up to the caller. The refill flag is false.
     */
    public Response makeResponse(final long buyInTotal, final boolean isRebuy) {
        return new Response(this, buyInTotal, isRebuy, false);
    }

    /** The user declined: an amount of -1. */
    public Response makeCancelResponse() {
        // Both rebuy and refill are false, which is what separates this answer from a refill
        // answer that also has amount -1.
        return new Response(this, -1, false, false);
    }

    /** The user asked for more play money. */
    public Response makeRefillResponse() {
        // Has the same amount of -1 as the cancel answer, so only the refill flag tells the two
        // apart. A receiver must check isRefill before reading -1 as a decline.
        return new Response(this, -1, false, true);
    }

    /**
     * One answer type covers all three outcomes: the amount is the chosen buy-in, or -1 for cancel
     * and for refill.
     */
    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final long amount;
        private final boolean rebuy;
        private final boolean refill;

        public Response(final ITableActionProposal originalProposal, final long amount, final boolean rebuy, final boolean refill) {
            this.originalProposal = originalProposal;
            this.amount = amount;
            this.rebuy = rebuy;
            this.refill = refill;
        }

        public long getAmount() {
            return amount;
        }

        public boolean isRebuy() {
            return rebuy;
        }

        public boolean isRefill() {
            return refill;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
