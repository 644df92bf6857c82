/*
 * Holds a fixed description of the offer shown when a tournament player finishes, plus the reply
 * made to it. Four static factories each build one instance for a RankType and fill the fields
 * that kind does not use with placeholders: -1 for amounts and times, null for names and
 * converter, and 0 for seats and category. Callers read the getters and answer through
 * makeResponse or makeCancelResponse. Each of these returns a Response that keeps a reference back
 * to this proposal.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

public class TableActionMtctCommonRankProposal implements ITableActionProposal {

    /**
     * getType returns the same value for all four kinds, so callers tell them apart by this value.
     */
    public static enum RankType {
        GENERIC_RANK,
        MTCT_REENTY,
        SNG_REMATCH,
        SNG_REPLAY
    }

    /**
     * Identifier returned by getProposalId. It is stored as given, with no uniqueness check here.
     */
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
    /**
     * Set to -1 by the replay and generic factories, which carry no timer.
     */
    final long generatedAt;
    final long expiresAt;
    final ITableActionResponse.Listener listener;
    final byte ticketType;
    final int maxSeats;
    final int tournamentCatory;
    private final PokerGameMoneyType gameMoneyType;

    /**
     * Public, so callers can set every field directly; the factories below are fixed combinations
     * of it. Values are stored as given, with no checks.
     */
    public TableActionMtctCommonRankProposal(
            String proposalId,
            RankType rankType,
            String rankMessage,
            byte ticketType,
            MtctBuyInType buyInType,
            long buyIn,
            long fee,
            CurrencyConverter currencyConverter,
            boolean hasTicket,
            String myScreenName,
            String opponentScreenName,
            long generatedAt,
            long expiresAt,
            ITableActionResponse.Listener listener,
            int maxSeats,
            int tournamentCatory,
            PokerGameMoneyType gameMoneyType) {
        this.proposalId = proposalId;
        this.rankType = rankType;
        this.rankMessage = rankMessage;
        this.buyInType = buyInType;
        this.buyIn = buyIn;
        this.fee = fee;
        this.currencyConverter = currencyConverter;
        this.hasTicket = hasTicket;
        this.myScreenName = myScreenName;
        this.opponentScreenName = opponentScreenName;
        this.generatedAt = generatedAt;
        this.expiresAt = expiresAt;
        this.listener = listener;
        this.ticketType = ticketType;
        this.maxSeats = maxSeats;
        this.tournamentCatory = tournamentCatory;
        this.gameMoneyType = gameMoneyType;
    }

    /**
     * Keeps buy-in, fee, converter and ticket data but no screen names or timer. Names are null,
     * times -1, and seats and category 0.
     */
    public static TableActionMtctCommonRankProposal forSngReplay(
            String proposalId,
            String rankMessage,
            byte ticketType,
            MtctBuyInType buyInType,
            long buyIn,
            long fee,
            CurrencyConverter currencyConverter,
            boolean hasTicket,
            ITableActionResponse.Listener listener,
            PokerGameMoneyType gameMoneyType) {
        return new TableActionMtctCommonRankProposal(
            proposalId,
            RankType.SNG_REPLAY,
            rankMessage,
            ticketType,
            buyInType,
            buyIn,
            fee,
            currencyConverter,
            hasTicket,
            null,
            null,
            -1,
            -1,
            listener,
            0,
            0,
            gameMoneyType
        );
    }

    /**
     * The only factory that passes every argument through, including both screen names, the timing
     * window, the seat count and the category.
     */
    public static TableActionMtctCommonRankProposal forSngRematch(
            String proposalId,
            String rankMessage,
            byte ticketType,
            MtctBuyInType buyInType,
            long buyIn,
            long fee,
            CurrencyConverter currencyConverter,
            boolean hasTicket,
            String myScreenName,
            String opponentScreenName,
            long generatedAt,
            long expiresAt,
            ITableActionResponse.Listener listener,
            int maxSeats,
            int tournamentCatory,
            PokerGameMoneyType gameMoneyType) {
        return new TableActionMtctCommonRankProposal(
            proposalId,
            RankType.SNG_REMATCH,
            rankMessage,
            ticketType,
            buyInType,
            buyIn,
            fee,
            currencyConverter,
            hasTicket,
            myScreenName,
            opponentScreenName,
            generatedAt,
            expiresAt,
            listener,
            maxSeats,
            tournamentCatory,
            gameMoneyType
        );
    }

    /**
     * Carries only a timing window. The buy-in type is fixed to CASH, buy-in and fee are -1, there
     * is no converter and there is no ticket.
     */
    public static TableActionMtctCommonRankProposal forMttReentry(
            String proposalId,
            String rankMessage,
            byte ticketType,
            long generatedAt,
            long expiresAt,
            ITableActionResponse.Listener listener,
            PokerGameMoneyType gameMoneyType) {
        return new TableActionMtctCommonRankProposal(
            proposalId,
            RankType.MTCT_REENTY,
            rankMessage,
            ticketType,
            MtctBuyInType.CASH,
            -1,
            -1,
            null,
            false,
            null,
            null,
            generatedAt,
            expiresAt,
            listener,
            0,
            0,
            gameMoneyType
        );
    }

    /**
     * Same placeholders as re-entry, except the times are -1 as well, so no countdown can be
     * derived.
     */
    public static TableActionMtctCommonRankProposal forGenericRank(
            String proposalId,
            String rankMessage,
            byte ticketType,
            ITableActionResponse.Listener listener,
            PokerGameMoneyType gameMoneyType) {
        return new TableActionMtctCommonRankProposal(
            proposalId,
            RankType.GENERIC_RANK,
            rankMessage,
            ticketType,
            MtctBuyInType.CASH,
            -1,
            -1,
            null,
            false,
            null,
            null,
            -1,
            -1,
            listener,
            0,
            0,
            gameMoneyType
        );
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    /**
     * Every rank kind reports MTCT_GENERIC_RANK; getRankType distinguishes them.
     */
    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.MTCT_GENERIC_RANK;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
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

    public byte getTicketType() { return ticketType; }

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

    public long getGeneratedAt() {
        return generatedAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public int getTournamentCatory() {
        return tournamentCatory;
    }

    public PokerGameMoneyType getGameMoneyType() { return gameMoneyType; }

    /**
     * Builds an accept reply carrying the chosen buy-in type and amount. This proposal is kept as
     * originalProposal.
     */
    public Response makeResponse(MtctBuyInType buyInType, long amount) {
        return new Response(this, buyInType, amount);
    }

    /**
     * A cancel reply is marked by a null buy-in type and an amount of -1, so readers of a Response
     * must check for null before using getBuyInType.
     */
    public Response makeCancelResponse() { return new Response(this, null, -1); }

    /**
     * Reply that links the chosen buy-in type and amount back to the proposal that prompted it.
     * Its fields are final and set once in the constructor.
     */
    public static class Response implements ITableActionResponse  {

        private final ITableActionProposal originalProposal;
        private final MtctBuyInType buyInType;
        private final long amount;

        public Response(ITableActionProposal originalProposal, MtctBuyInType buyInType, long amount) {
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
