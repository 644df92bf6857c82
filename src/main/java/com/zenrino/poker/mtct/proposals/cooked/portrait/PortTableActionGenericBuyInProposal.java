/*
 * Holds a fixed snapshot of one seat's buy-in offer and turns the player's choice into a Response
 * that is handed back through the stored listener. The snapshot covers balances, buy-in bounds and
 * step, rebuy/refill/buy-in flags, timing, texts and table context. The static update overloads
 * never change an existing proposal: each copies it into a new instance with a few fields
 * replaced, so holders must swap their reference. ratHoleMessage builds a localized notice from
 * the rat-hole minimum, the buy-in bounds, the GC balance and the table spec's limit and money
 * type. Timer data comes from the stored generation and expiry times, with a fixed timeout type
 * and no time bank.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.LoggerD;

import java.util.Vector;

/**
 * Implements ITimerData as well, so the same object supplies both the proposal data and its
 * countdown window.
 */
public class PortTableActionGenericBuyInProposal implements ITableActionProposal, ITableActionProposal.ITimerData {

    /**
     * Named after the runtime class's simple name, so a subclass logs under its own name.
     */
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final String proposalId;
    private final TableActionProposalType type;
    private final int seatNo;
    private final long balance;
    /**
     * ratHoleMessage compares this against ratHoleMinBuyIn to choose between its two-amount
     * message variants.
     */
    private final long balanceGC;
    private final long minBuyIn;
    private final long maxBuyIn;
    private final long step;
    private final CurrencyConverter converter;
    private final boolean rebuyVisible;
    private final boolean refillVisible;
    private final boolean refillEnabled;
    private final boolean buyInEnabled;
    private final long generatedAt;
    private final long expiredAt;
    private final String messageToUser;
    private final String warningText;
    private final boolean isRealNameDisplay;
    private final String tableTitle;
    private final BaseTableSpec spec;
    private final ITableActionResponse.Listener listener;
    private AppConsts.GameMode gameMode;
    private int tableProfileType;
    private final int tableSeatCount;
    /**
     * When this is below minBuyIn, ratHoleMessage returns an empty string instead of a notice.
     */
    private final long ratHoleMinBuyIn;
    private final long gDollarBalance;
    private final boolean groupingDisabled;
    private IGameTableEntry mGameTableEntry;

    /**
     * Replaces balances, maxBuyIn, refill and buy-in flags and the message, and keeps everything
     * else, including the expiry time. isRealNameDisplay is always reset to false in the copy.
     */
    public static PortTableActionGenericBuyInProposal update(final PortTableActionGenericBuyInProposal proposal, final long balance, final long balanceGC, final long maxBuyIn,
                                                             final boolean refillVisible, final boolean refillEnabled, final boolean buyInEnabled, String messageToUser) {
        return new PortTableActionGenericBuyInProposal(proposal.proposalId, proposal.type, proposal.seatNo,
                balance, balanceGC, proposal.minBuyIn, maxBuyIn, proposal.step, proposal.converter, proposal.rebuyVisible, refillVisible, refillEnabled, buyInEnabled,
                proposal.generatedAt, proposal.expiredAt, messageToUser, proposal.warningText, false, proposal.tableTitle, proposal.spec, proposal.listener, proposal.gameMode, proposal.tableProfileType,
                proposal.tableSeatCount, proposal.ratHoleMinBuyIn, proposal.gDollarBalance, proposal.groupingDisabled, proposal.mGameTableEntry);
    }

    /**
     * Stores every argument as given with no checks, so keeping minBuyIn <= maxBuyIn and a usable
     * step is the caller's job.
     */
    public PortTableActionGenericBuyInProposal(String proposalId, TableActionProposalType type, int seatNo,
                                               long balance, long balanceGC, long minBuyIn, long maxBuyIn, long step, CurrencyConverter converter,
                                               boolean rebuyVisible, boolean refillVisible, boolean refillEnabled, boolean buyInEnabled, long generatedAt, long expiredAt,
                                               String messageToUser, String warningText, boolean isRealNameDisplay, String tableTitle, BaseTableSpec spec,
                                               ITableActionResponse.Listener listener, AppConsts.GameMode gameMode,
                                               int tableProfileType, int tableSeatCount,
                                               long ratHoleMinBuyIn, long gDollarBalance, boolean groupingDisabled, final IGameTableEntry gameTableEntry) {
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
        this.tableTitle = tableTitle;
        this.spec = spec;
        this.listener = listener;
        this.gameMode = gameMode;
        this.tableProfileType = tableProfileType;
        this.tableSeatCount = tableSeatCount;
        this.ratHoleMinBuyIn = ratHoleMinBuyIn;
        this.gDollarBalance = gDollarBalance;
        this.groupingDisabled = groupingDisabled;
        this.mGameTableEntry = gameTableEntry;
    }

    /**
     * Replaces only the refill flags and the message. Like the five-change overload above, it
     * resets isRealNameDisplay to false.
     */
    public static PortTableActionGenericBuyInProposal update(final PortTableActionGenericBuyInProposal proposal, final boolean refillVisible, final boolean refillEnabled, String messageToUser) {
        return new PortTableActionGenericBuyInProposal(proposal.proposalId, proposal.type, proposal.seatNo,
                proposal.balance, proposal.balanceGC, proposal.minBuyIn, proposal.maxBuyIn, proposal.step, proposal.converter, proposal.rebuyVisible, refillVisible, refillEnabled, proposal.buyInEnabled,
                proposal.generatedAt, proposal.expiredAt, messageToUser, proposal.warningText, false, proposal.tableTitle, proposal.spec, proposal.listener, proposal.gameMode, proposal.tableProfileType,
                proposal.tableSeatCount, proposal.ratHoleMinBuyIn, proposal.gDollarBalance, proposal.groupingDisabled, proposal.mGameTableEntry);
    }

    /**
     * Replaces the three balances and keeps every other field, including isRealNameDisplay and
     * messageToUser.
     */
    public static PortTableActionGenericBuyInProposal update(final PortTableActionGenericBuyInProposal proposal, final long balance, final long balanceGC, final long gDollarBalance) {
        return new PortTableActionGenericBuyInProposal(proposal.proposalId, proposal.type, proposal.seatNo,
                balance, balanceGC, proposal.minBuyIn, proposal.maxBuyIn, proposal.step, proposal.converter, proposal.rebuyVisible, proposal.refillVisible, proposal.refillEnabled,
                proposal.buyInEnabled, proposal.generatedAt, proposal.expiredAt, proposal.messageToUser, proposal.warningText, proposal.isRealNameDisplay,
                proposal.tableTitle, proposal.spec, proposal.listener, proposal.gameMode, proposal.tableProfileType, proposal.tableSeatCount, proposal.ratHoleMinBuyIn,
                gDollarBalance, proposal.groupingDisabled, proposal.mGameTableEntry);
    }

    @Override public String getProposalId() {
        return proposalId;
    }

    @Override public TableActionProposalType getType() {
        // Returns this constant whatever type was passed in; the stored type field is only carried
        // into copies by update.
        return TableActionProposalType.PORT_POOL_BUY_IN;
    }

    @Override public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    public int getSeatNo() {
        return seatNo;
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

    public long getRatHoleMinBuyIn() {
        return ratHoleMinBuyIn;
    }

    public long getStep() {
        return step;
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

    public long getGDollarBalance() {
        return gDollarBalance;
    }

    @Override public long getGeneratedAt() {
        return generatedAt;
    }

    @Override public long getExpiredAt() {
        return expiredAt;
    }

    public String getMessageToUser() {
        return messageToUser;
    }

    public String getWarningText() {
        return warningText;
    }

    public BaseTableSpec getSpec() {
        return spec;
    }

    public boolean isRealNameDisplay() {
        return isRealNameDisplay;
    }

    public AppConsts.GameMode getGameMode() {
        return gameMode;
    }

    public int getTableProfileType() {
        return tableProfileType;
    }

    public boolean isGroupingDisabled() {
        return groupingDisabled;
    }

    public IGameTableEntry getGameTableEntry() {
        return mGameTableEntry;
    }

    /**
     * The buyInTotal, rebuy flag and seat count go into the response unchanged, with refill false.
     */
    public Response makeResponse(final long buyInTotal, final boolean isRebuy, final int numberOfSeats) {
        return new Response(this, buyInTotal, isRebuy, numberOfSeats);
    }

    /**
     * Cancel is signalled by amount -1, rebuy false and zero seats.
     */
    public Response makeCancelResponse() {
        return new Response(this, -1, false, 0);
    }

    /**
     * A refill response also carries amount -1 and zero seats, so a listener must check isRefill
     * to tell it apart from a cancel.
     */
    public Response makeRefillResponse() {
        return new Response(this);
    }

    public int getTableSeatCount() {
        return tableSeatCount;
    }

    /**
     * Always 0 for this proposal.
     */
    @Override public int getTimeOutType() {
        return 0;
    }

    /**
     * Buy-in prompts never offer a time bank.
     */
    @Override public boolean hasTimeBank() {
        return false;
    }

    /**
     * Picks one localized message by limit type, money type and how ratHoleMinBuyIn compares with
     * maxBuyIn and balanceGC. Worked example: minBuyIn 100, maxBuyIn 500, ratHoleMinBuyIn 300,
     * balanceGC 200 at a non-fixed-limit, non-real table gives message 2 with the 300 amount
     * twice.
     */
    public String ratHoleMessage() {

        String ratHoleMinBuyInStr = getConverter().gameToBalanceStr(ratHoleMinBuyIn);
        String maxBuyInStr = getConverter().gameToBalanceStr(maxBuyIn);
        long ratHoleMinBuy = ratHoleMinBuyIn;
        // Returns before any lookup, so no context or resolver is needed in this case.
        if (ratHoleMinBuyIn < minBuyIn) {
            return "";
        }
        if (balanceGC >= ratHoleMinBuyIn) {
            ratHoleMinBuy = 0;
        }
        // Resolves the context and string resolver from the application singleton on each call, so
        // this needs a running controller with a session state.
        AppContext context = BaseApplicationController.instance().appContext();
        StringExResolver resolver = context.sessionState().backendDataState().stringExResolver();
        // A fresh list for each call; only the two-amount branches fill it, each with exactly two
        // entries.
        Vector<String> arguments = new Vector<String>();

        String ratHoleMessage;

        // For fixed limit, message 3 stays unless the table uses real money.
        if (spec.limitType == PokerBettingLimitType.FIXED_LIMIT) {
            ratHoleMessage = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_3), context, resolver, ratHoleMinBuyInStr);
            if (spec.moneyType == PokerGameMoneyType.REAL) {
                // With real money, a rat-hole minimum at or above the maximum selects message 4
                // instead.
                if (ratHoleMinBuyIn >= maxBuyIn) {
                    ratHoleMessage = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_it_buyinchips_ratholemsg_4), context, resolver, ratHoleMinBuyInStr);
                } else if (balanceGC < ratHoleMinBuyIn) {
                    // Reached only when balanceGC < ratHoleMinBuyIn, so this formats the rat-hole
                    // minimum and the message shows that amount twice.
                    arguments.add(converter.gameToBalanceStr(ratHoleMinBuy));
                    arguments.add(ratHoleMinBuyInStr);
                    ratHoleMessage =
                            StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2), context, resolver, arguments);
                } else {
                    // Enough GC balance: the message shows the range from the rat-hole minimum up
                    // to maxBuyIn.
                    arguments.add(ratHoleMinBuyInStr);
                    arguments.add(maxBuyInStr);
                    ratHoleMessage =
                            StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2), context, resolver, arguments);
                }
            }
        } else {
            // For non-fixed limits, message 1 covers a rat-hole minimum at or above maxBuyIn for
            // every money type.
            if (ratHoleMinBuyIn >= maxBuyIn) {
                ratHoleMessage = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_1), context, resolver, ratHoleMinBuyInStr);
            } else if (balanceGC < ratHoleMinBuyIn) {
                arguments.add(converter.gameToBalanceStr(ratHoleMinBuy));
                arguments.add(ratHoleMinBuyInStr);
                ratHoleMessage =
                        StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2), context, resolver, arguments);
            } else {
                arguments.add(ratHoleMinBuyInStr);
                arguments.add(maxBuyInStr);
                ratHoleMessage =
                        StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_2), context, resolver, arguments);
            }
            // This runs after the choice above and can replace it. When the rat-hole minimum
            // exceeds maxBuyIn with real money, the result becomes message 4.
            if (spec.moneyType == PokerGameMoneyType.REAL) {
                if (ratHoleMinBuyIn == maxBuyIn) {
                    ratHoleMessage = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_buyinchips_ratholemsg_1), context, resolver, ratHoleMinBuyInStr);
                } else if (ratHoleMinBuyIn > maxBuyIn) {
                    ratHoleMessage = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_it_buyinchips_ratholemsg_4), context, resolver, ratHoleMinBuyInStr);
                }
            }
        }

        return ratHoleMessage;
    }

    /**
     * Carries the player's answer to a buy-in proposal together with the proposal it answers. The
     * two constructors keep refill and a positive amount apart.
     */
    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final long amount;
        private final boolean rebuy;
        private final boolean refill;
        private final int numberOfSeats;

        /**
         * Buy-in or cancel form; refill is always false here.
         */
        public Response(final ITableActionProposal originalProposal, final long amount, final boolean rebuy, final int numberOfSeats) {
            this.originalProposal = originalProposal;
            this.amount = amount;
            this.rebuy = rebuy;
            this.refill = false;
            this.numberOfSeats = numberOfSeats;
        }

        /**
         * Refill form: amount -1, no rebuy, zero seats.
         */
        public Response(final ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
            this.amount = -1;
            this.rebuy = false;
            this.refill = true;
            this.numberOfSeats = 0;
        }

        public long getAmount() {
            return amount;
        }

        public int getNumberOfSeats() {
            return numberOfSeats;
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
