/*
 * Extends the common rank proposal with what the portrait rank screen needs. It adds the rank
 * reached, the win text, both balances, the available ticket count and whether the buy-in is by
 * ticket only. The constructor passes the shared values up, with no opponent name, and keeps the
 * extras here. getType reports the portrait type, which selects the dialog that shows it. Answers
 * are this class's Response, which adds the chosen number of games and of ticket-paid games to the
 * base answer of buy-in type and amount.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

/**
 * The sit-and-go rank offer of the portrait table (rank, win, and the replay/rematch buy-in with
 * the player's balances and free-roll tickets). Its answer also carries how many games and how
 * many of them paid by tickets the player chose (-1 when the multi-game buy-in is off).
 */
public class PortTableActionMtctCommonRankProposal extends TableActionMtctCommonRankProposal {

    /**
     * The same value is also handed to the base constructor; getMoneyType returns this copy.
     */
    public final PokerGameMoneyType moneyType;
    private final int rank;
    private final String winAmount;
    private final long accountBalance;
    private final long tdBalance;
    private final int availableTickets;
    /**
     * Fixed at construction from the buy-in type passed in.
     */
    private final boolean ticketOnly;

    public PortTableActionMtctCommonRankProposal(String proposalId, RankType rankType, String rankMessage, byte ticketType, MtctBuyInType buyInType,
                                                 long buyIn, long fee, CurrencyConverter currencyConverter, boolean hasTicket,
                                                 String myScreenName, long generatedAt, long expiresAt, ITableActionResponse.Listener listener,
                                                 int maxSeats, int tournamentCategory, PokerGameMoneyType moneyType, int rank, String winAmount,
                                                 long accountBalance, long tdBalance, int availableTickets) {
        // The null is the opponent screen name, which a rank result has none of.
        super(proposalId, rankType, rankMessage, ticketType, buyInType, buyIn, fee, currencyConverter, hasTicket, myScreenName, null,
                generatedAt, expiresAt, listener, maxSeats, tournamentCategory, moneyType);
        this.moneyType = moneyType;
        this.rank = rank;
        this.winAmount = winAmount;
        this.accountBalance = accountBalance;
        this.tdBalance = tdBalance;
        this.availableTickets = availableTickets;
        // For example, TICKET_ONLY gives true, while any other buy-in type, or null, gives false.
        this.ticketOnly = buyInType == MtctBuyInType.TICKET_ONLY;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.PORT_SNG_GENERIC_RANK;
    }

    public PokerGameMoneyType getMoneyType() {
        return moneyType;
    }

    public int getRank() {
        return rank;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public long getTdBalance() {
        return tdBalance;
    }

    public int getAvailableTickets() {
        return availableTickets;
    }

    public boolean isTicketOnly() {
        return ticketOnly;
    }

    /**
     * Values are stored as given; nothing checks numOfTickets against numOfGames or
     * availableTickets.
     */
    public Response makeResponse(MtctBuyInType buyInType, long amount, int numOfGames, int numOfTickets) {
        return new Response(this, buyInType, amount, numOfGames, numOfTickets);
    }

    @Override
    public Response makeCancelResponse() {
        // A cancel is told apart by a null buy-in type with -1 for amount, game count and ticket
        // count.
        return new Response(this, null, -1, -1, -1);
    }

    public static class Response extends TableActionMtctCommonRankProposal.Response {
        private final int numOfGames;
        private final int numOfTickets;

        /**
         * Public, unlike the answers of the rebuy proposals, so callers may build a Response
         * without the factory methods.
         */
        public Response(ITableActionProposal originalProposal, MtctBuyInType buyInType, long amount, int numOfGames, int numOfTickets) {
            super(originalProposal, buyInType, amount);
            this.numOfGames = numOfGames;
            this.numOfTickets = numOfTickets;
        }

        public int getNumOfGames() {
            return numOfGames;
        }

        public int getNumOfTickets() {
            return numOfTickets;
        }
    }
}
