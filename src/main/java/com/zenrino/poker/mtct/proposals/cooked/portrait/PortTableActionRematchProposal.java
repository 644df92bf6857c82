/*
 * Builds the heads-up rematch offer for the portrait table on top of the common rank proposal. The
 * constructor takes the user's own screen name from the current session profile and passes the
 * opponent's name. It sets the tournament category to 0. forSngRematch fixes the rank type to
 * SNG_REMATCH. getType returns the portrait rematch type, which selects the dialog shown.
 */
package com.zenrino.poker.mtct.proposals.cooked.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

/**
 * The heads-up sit-and-go rematch offer of the portrait table: the common rank proposal with the
 * portrait rematch type. The own screen name is the current session's.
 */
public class PortTableActionRematchProposal extends TableActionMtctCommonRankProposal {

    public PortTableActionRematchProposal(String proposalId, RankType rankType, String rankMessage, byte ticketType, MtctBuyInType buyInType,
                                          long buyIn, long fee, CurrencyConverter currencyConverter, boolean hasTicket,
                                          String opponentScreenName, long generatedAt, long expiresAt, ITableActionResponse.Listener listener,
                                          int maxSeats, PokerGameMoneyType gameMoneyType) {
        // The session profile is read once here, so a server user profile must exist when the
        // proposal is built; the name stays fixed afterwards.
        super(proposalId, rankType, rankMessage, ticketType, buyInType, buyIn, fee, currencyConverter, hasTicket,
                BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getScreenName(),
                opponentScreenName, generatedAt, expiresAt, listener, maxSeats, 0, gameMoneyType);
    }

    /**
     * Same arguments as the constructor except the rank type, which is always SNG_REMATCH.
     */
    public static PortTableActionRematchProposal forSngRematch(String proposalId, String rankMessage, byte ticketType, MtctBuyInType buyInType,
                                                               long buyIn, long fee, CurrencyConverter currencyConverter, boolean hasTicket,
                                                               String opponentScreenName, long generatedAt, long expiresAt,
                                                               ITableActionResponse.Listener listener, int maxSeats, PokerGameMoneyType gameMoneyType) {
        return new PortTableActionRematchProposal(proposalId, RankType.SNG_REMATCH, rankMessage, ticketType, buyInType, buyIn, fee,
                currencyConverter, hasTicket, opponentScreenName, generatedAt, expiresAt, listener, maxSeats, gameMoneyType);
    }

    /**
     * Overrides the base type so portrait rematch offers go to their own dialog handler rather
     * than the base one.
     */
    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.PORT_SNG_REMATCH;
    }

    /**
     * Returns the ticket flag given to the constructor, read through the base class's hasTicket().
     */
    public boolean isHasTicket() {
        return hasTicket();
    }
}
