/*
 * Carries the data for one end-of-tournament prompt: a rank result, a tournament re-entry, or a
 * sit-and-go rematch or replay. The four static factories each fill the fields their kind uses and
 * set the rest to -1, 0, null or false, so readers should check getRankType before trusting a
 * field. Every instance reports the same proposal type. The player's choice goes back through the
 * stored listener as a Response holding a buy-in type and amount; a cancel uses null and -1. The
 * constructor reads the current session's screen name, so an application controller with a live
 * session must exist at construction.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

// unified proposal for generic rank, reentry and sng's rematch + replay
public class PortTableActionMttCommonRankProposal implements ITableActionProposal {
    /**
     * The only value that tells the four prompt kinds apart, because getType is the same for all
     * of them.
     */
    public enum RankType {GENERIC_RANK, MTCT_REENTY, SNG_REMATCH, SNG_REPLAY}

    final String proposalId;
    final RankType rankType;
    final String rankMessage;
    final MtctBuyInType buyInType;
    final long buyIn;
    final long fee;
    final CurrencyConverter currencyConverter;
    final boolean hasTicket;
    final String myScreenName;
    final String opponentScreenName;
    final long generatedAt;
    final long expiresAt;
    final ITableActionResponse.Listener listener;
    final byte ticketType;
    final int maxSeats;
    /**
     * Set only by the rematch factory; the other factories store 0.
     */
    final int tournamentCatory;
    /**
     * The rematch factory stores null here, while the other three pass a value through.
     */
    private final PokerGameMoneyType gameMoneyType;
    final long bountyAmount;
    final boolean mysteryBountyTourney;
    final int rank;
    final MtctBountyWinType bountyWinType;
    final long cashAmount;
    final long ticketAmount;

    /**
     * Copies each argument as given, except the screen name, and does no checks.
     */
    public PortTableActionMttCommonRankProposal(final String proposalId, final RankType rankType, final String rankMessage, final byte ticketType, final MtctBuyInType buyInType,
                                                final long buyIn, final long fee,
                                                final CurrencyConverter currencyConverter, final boolean hasTicket,
                                                final String myScreenName, final String opponentScreenName, final long generatedAt, final long expiresAt, final ITableActionResponse.Listener listener,
                                                final int maxSeats, final int tournamentCatory, final PokerGameMoneyType gameMoneyType, final long bountyAmount,
                                                final boolean mysteryBountyTourney, final int rank, final MtctBountyWinType bountyWinType, final long cashAmount,
                                                final long ticketAmount) {
        this.proposalId = proposalId;
        this.rankType = rankType;
        this.rankMessage = rankMessage;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.currencyConverter = currencyConverter;
        this.hasTicket = hasTicket;
        // the passed screen name is ignored; the current session's one is used
        this.myScreenName = BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getScreenName();
        this.opponentScreenName = opponentScreenName;
        this.generatedAt = generatedAt;
        this.expiresAt = expiresAt;
        this.listener = listener;
        this.ticketType = ticketType;
        this.maxSeats = maxSeats;
        this.tournamentCatory = tournamentCatory;
        this.gameMoneyType = gameMoneyType;
        this.bountyAmount = bountyAmount;
        this.mysteryBountyTourney = mysteryBountyTourney;
        this.rank = rank;
        this.bountyWinType = bountyWinType;
        this.cashAmount = cashAmount;
        this.ticketAmount = ticketAmount;
    }

    /**
     * Replay has no screen names and no timing: both times are -1, rank is -1, and the cash and
     * ticket amounts are -1.
     */
    public static PortTableActionMttCommonRankProposal forSngReplay(final String proposalId, final String rankMessage, final byte ticketType, final MtctBuyInType buyInType, final long buyIn,
                                                                    final long fee, final CurrencyConverter currencyConverter, final boolean hasTicket,
                                                                    final ITableActionResponse.Listener listener, final PokerGameMoneyType gameMoneyType) {
        return new PortTableActionMttCommonRankProposal(proposalId, RankType.SNG_REPLAY, rankMessage, ticketType, buyInType, buyIn, fee, currencyConverter, hasTicket, null, null, -1, -1,
                listener, 0, 0, gameMoneyType, 0, false, -1, null, -1, -1);
    }

    /**
     * Rematch is the only kind with screen names, seat count and category. It has no money type,
     * bounty or rank.
     */
    public static PortTableActionMttCommonRankProposal forSngRematch(final String proposalId, final String rankMessage, final byte ticketType, final MtctBuyInType buyInType, final long buyIn,
                                                                     final long fee, final CurrencyConverter currencyConverter, final boolean hasTicket,
                                                                     final String myScreenName, final String opponentScreenName, final long generatedAt,
                                                                     final long expiresAt, final ITableActionResponse.Listener listener, final int maxSeats, final int tournamentCatory) {
        return new PortTableActionMttCommonRankProposal(proposalId, RankType.SNG_REMATCH, rankMessage, ticketType, buyInType, buyIn, fee, currencyConverter, hasTicket, myScreenName, opponentScreenName,
                generatedAt, expiresAt, listener, maxSeats, tournamentCatory, null, 0, false, -1, null, -1, -1);
    }

    /**
     * Re-entry fixes the buy-in type to CASH with buyIn and fee -1 and no ticket, and keeps the
     * timing, bounty and rank.
     */
    public static PortTableActionMttCommonRankProposal forMttReentry(final String proposalID,
                                                                     final String rankMessage,
                                                                     final byte ticketType,
                                                                     final long generatedAt,
                                                                     final long expiresAt,
                                                                     final ITableActionResponse.Listener listener,
                                                                     final PokerGameMoneyType gameMoneyType, final long bountyAmount, final CurrencyConverter converter, final boolean mysteryBountyTourney, final int rank) {

        return new PortTableActionMttCommonRankProposal(proposalID, RankType.MTCT_REENTY, rankMessage, ticketType, MtctBuyInType.CASH, -1, -1, converter, false, null, null, generatedAt, expiresAt,
                listener, 0, 0, gameMoneyType, bountyAmount, mysteryBountyTourney, rank, null, -1, -1);
    }

    /**
     * Generic rank also uses CASH, -1 buy-in and fee, and -1 timing. It is the only kind that
     * carries bountyWinType and the cash and ticket amounts.
     */
    public static PortTableActionMttCommonRankProposal forGenericRank(final String proposalId, final String rankMessage, final byte ticketType,
                                                                      final ITableActionResponse.Listener listener, final PokerGameMoneyType gameMoneyType,
                                                                      final long bountyAmount, final CurrencyConverter converter, final boolean mysteryBountyTourney, final int rank,
                                                                      final MtctBountyWinType bountyWinType, final long cashAmount, final long ticketAmount) {

        return new PortTableActionMttCommonRankProposal(proposalId, RankType.GENERIC_RANK, rankMessage, ticketType, MtctBuyInType.CASH, -1, -1, converter, false,
                null, null, -1, -1, listener, 0, 0, gameMoneyType, bountyAmount, mysteryBountyTourney, rank, bountyWinType, cashAmount, ticketAmount);
    }

    @Override public String getProposalId() {
        return proposalId;
    }

    @Override public TableActionProposalType getType() {
        // The same constant for every rank type.
        return TableActionProposalType.PORT_MTCT_GENERIC_RANK;
    }

    @Override public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public PokerGameMoneyType getGameMoneyType() {
        return gameMoneyType;
    }

    public RankType getRankType() {
        return rankType;
    }

    public String getRankMessage() {
        return rankMessage;
    }

    public MtctBuyInType getBuyInType() {
        return buyInType;
    }

    public long getBuyIn() {
        return buyIn;
    }

    public byte getTicketType() {
        return ticketType;
    }

    public long getFee() {
        return fee;
    }

    public CurrencyConverter getCurrencyConverter() {
        return currencyConverter;
    }

    public boolean hasTicket() {
        return hasTicket;
    }

    public String getMyScreenName() {
        return myScreenName;
    }

    public String getOpponentScreenName() {
        return opponentScreenName;
    }

    /**
     * Plain accessors, not timer overrides: this class does not implement ITimerData, unlike the
     * buy-in proposal.
     */
    public long getGeneratedAt() {
        return generatedAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    /**
     * The chosen buy-in type and amount are stored as given; no check against buyIn, fee or
     * hasTicket is made here.
     */
    public PortTableActionMttCommonRankProposal.Response makeResponse(final MtctBuyInType buyInType, final long amount) {
        return new PortTableActionMttCommonRankProposal.Response(this, buyInType, amount);
    }

    /**
     * Cancel is marked by a null buy-in type and amount -1.
     */
    public PortTableActionMttCommonRankProposal.Response makeCancelResponse() {
        return new PortTableActionMttCommonRankProposal.Response(this, null, -1);
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public int getTournamentCatory() {
        return tournamentCatory;
    }

    public long getBountyAmount() {
        return bountyAmount;
    }

    public int getRank() {
        return rank;
    }

    public boolean isMysteryBountyTourney() {
        return mysteryBountyTourney;
    }

    public MtctBountyWinType getBountyWinType() {
        return bountyWinType;
    }

    public long getCashAmount() {
        return cashAmount;
    }

    public long getTicketAmount() {
        return ticketAmount;
    }

    /**
     * The player's answer: a buy-in type and amount, plus the proposal it answers, so the listener
     * can read the prompt's data again.
     */
    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final MtctBuyInType buyInType;
        private final long amount;

        public Response(final ITableActionProposal originalProposal, final MtctBuyInType buyInType, final long amount) {
            this.originalProposal = originalProposal;
            this.buyInType = buyInType;
            this.amount = amount;
        }

        public MtctBuyInType getBuyInType() {
            return buyInType;
        }

        public long getAmount() {
            return amount;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }

}
