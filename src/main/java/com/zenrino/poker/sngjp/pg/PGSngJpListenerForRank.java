/*
 * Turns two kinds of incoming SNGJP messages into display text and passes the results to a
 * Callback. A bounty award message becomes its StringEx lines joined by newlines, plus a display
 * time in seconds. A tournament rank message becomes a rank headline, an optional line describing
 * what was won (cash, bounty, tickets or packages, tournament dollars) and an optional
 * sng_jp_byu_in line, all joined by newlines, along with an optional replay proposal. All text
 * comes from ResourcesManager string resources. The StringExUtils used for bounty text is created
 * on first use and then reused.
 */
package com.zenrino.poker.sngjp.pg;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.sngjp.pg.vo.SngJpReplayProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import common.StringEx;
import common.messages.CurrencyAmount;

import java.util.List;

import messages.SNGJPBountyAwardInfo;
import messages.SNGJPTournamentRankInfo;

public class PGSngJpListenerForRank extends BaseMessagesHandler {

    /**
     * Receives the finished text. onPlayerFinishedWithReplayProposal may get a null replay
     * proposal, and availibleTickets is passed straight through from the rank message.
     */
    public interface Callback {
        void onPlayerFinishedWithReplayProposal(PGSngJpListenerForRank caller,
                                                String messageBody,
                                                int position,
                                                SngJpReplayProposalVo replayProposalVo,
                                                int availibleTickets);

        void onPlayerBountyMessage(PGSngJpListenerForRank caller, String message, int secondsToDisplay);
    }


    private final AppContext appContext;
    private final NumberFormatter formatter;
    private final Callback callback;
    /**
     * Filled in lazily by stringExUtils(). Read it only through that method, never directly.
     */
    private StringExUtils stringExUtils;

    public PGSngJpListenerForRank(AppContext appContext,
                                  NumberFormatter formatter,
                                  BaseMessageHandlerList handlerList,
                                  Callback callback) {
        super(handlerList);

        this.appContext = appContext;
        this.formatter = formatter;
        this.callback = callback;
    }

    @MessageHandlerTag
    private void onSNGJPBountyAwardInfo(SNGJPBountyAwardInfo message) {
        String rankString = makeRankString(message.getBountyWinningMessage());
        // This is integer division, so any part of a SECOND left over is dropped: a time worth 2.5
        // SECONDs gives 2.
        int secondsToDisplay = message.getTimeToDisplay() / (int) TimerUtils.SECOND;
        callback.onPlayerBountyMessage(this, rankString, secondsToDisplay);
    }

    @MessageHandlerTag
    private void onSNGJPTournamentRankInfo(SNGJPTournamentRankInfo message) {

        int rank = message.getRank();


        CurrencyAmount winAmount = message.getWinAmount();
        CurrencyAmount bountyAmount = message.getBountyAmount();
        CurrencyAmount ticketValue = message.getTicketValue();
        CurrencyAmount tournamentHoldValue = message.getTournamentTokens();
        int availibleTickets = message.getAvailableTickets();

        String rankString;
        // If any of the four amounts is positive, the headline uses the with-amount wording;
        // otherwise it uses the plain finishing wording. A missing amount counts the same as zero.
        if((winAmount != null && winAmount.getAmount() > 0) ||
                (bountyAmount != null && bountyAmount.getAmount() > 0) ||
                (ticketValue != null && ticketValue.getAmount() > 0) ||
                (tournamentHoldValue != null && tournamentHoldValue.getAmount() > 0)){
            rankString = rankStringWithAmountForRank(rank);
        }else{
            rankString = rankStringForRank(rank);
        }

        // Same test as the headline choice above, kept as a boolean for the profit flag.
        boolean playerWon = (winAmount != null && winAmount.getAmount() > 0) ||
                (bountyAmount != null && bountyAmount.getAmount() > 0) ||
                (ticketValue != null && ticketValue.getAmount() > 0) ||
                (tournamentHoldValue != null && tournamentHoldValue.getAmount() > 0);

        // The flag is only written while it is still false. Once a win sets it to true, later
        // messages leave it unchanged.
        if (NativeUtilityFactory.instance().isEnableRateMyAppPopUp() && !NativeUtilityFactory.instance().isPlayerProfit()) {
            NativeUtilityFactory.instance().setPlayerProfit(playerWon);
        }

        String winMessage = null;
        long pureWinAmount = 0;
        // Cash is shown through the formatter, but the bounty text below joins the raw amount with
        // the bounty label without formatting.
        if (winAmount != null && winAmount.getAmount() > 0) {
            winMessage = formatter.format(winAmount.getAmount());
            pureWinAmount = winAmount.getAmount();
        } else {
            winMessage = null;
        }

        String bountyMessage = null;
        long bountyWinAmount = 0;
        if (bountyAmount != null && bountyAmount.getAmount() > 0) {
            bountyMessage = bountyAmount.getAmount() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_bounty);
            bountyWinAmount = bountyAmount.getAmount();
        } else {
            bountyMessage = null;
        }


        long pureTicketAmount = 0;
        if (ticketValue != null && ticketValue.getAmount() > 0) {
            pureTicketAmount = ticketValue.getAmount();
        }

        long tourneyRateAmount = 0;
        String tourneyDollarMessage = null;
        if (tournamentHoldValue != null && tournamentHoldValue.getAmount() > 0) {
            // The tournament-dollar amount is kept as a raw number string. The combined messages
            // further down use this raw form.
            tourneyDollarMessage = String.valueOf(tournamentHoldValue.getAmount());
            tourneyRateAmount = tournamentHoldValue.getAmount();
        } else {
            tourneyDollarMessage = null;
        }

        // Stays "" unless a branch below fills it. The empty string is then left out of the final
        // text.
        String replayWonMessage = "";
        String totalWinAmountString = "";

        // Cash sets the base line first. Example: win 500 and bounty 200 give totalWinAmountString
        // as the formatted 700. The ticket branch or the tournament-dollar branch can replace this
        // line.
        if (pureWinAmount > 0) {
            totalWinAmountString = formatter.format(pureWinAmount + bountyWinAmount);
            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_amount),
                    totalWinAmountString);
        }


        // This branch runs only when tickets are won without tournament dollars, so it never
        // overlaps the tournament-dollar branch below.
        if (pureTicketAmount > 0 && tourneyRateAmount <= 0) {
            // ticketValueFromTicketType returns "" for types other than 1 and 2. In that case the
            // string is the amount followed by a trailing space.
            String ticketString = formatter.format(pureTicketAmount) + " "  + ticketValueFromTicketType(message.getTicketType());

            // With no cash and no bounty, only types 1 and 2 set a message. Any other type leaves
            // replayWonMessage as "", because totalWinAmountString was never filled.
            if (pureWinAmount <= 0 && bountyWinAmount <= 0) {
                if(message.getTicketType() == 1){
                    replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_ticket),
                            ticketString);

                } else if(message.getTicketType() == 2) {
                    replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_package),
                            ticketString);
                }

            } else {

                // When both cash and bounty are won, the combined total is shown. Cash alone uses
                // winMessage, which formats the same value. Bounty alone uses the raw bounty text
                // with the label.
                if(message.getTicketType() == 1){
                    if (pureWinAmount > 0 && bountyWinAmount > 0) {
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_ticket_and_cash),
                                ticketString,
                                totalWinAmountString);
                    } else if (pureWinAmount > 0) {
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_ticket_and_cash),
                                ticketString,
                                winMessage);

                    } else if (bountyWinAmount > 0) {
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_ticket),
                                ticketString,
                                bountyMessage);
                    }

                }else if(message.getTicketType() == 2){

                    if (pureWinAmount > 0 && bountyWinAmount > 0) {
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_package_and_cash),
                                ticketString,
                                totalWinAmountString);
                    } else if (pureWinAmount > 0) {
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_package_and_cash),
                                ticketString,
                                winMessage);

                    } else if (bountyWinAmount > 0) {
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_package),
                                ticketString,
                                bountyMessage);
                    }
                }


            }
        }

        // Tournament dollars replace any line set above. dollarType is chosen by the
        // GDollar-literals flag, and the formatted amount is used only when no cash or bounty was
        // won.
        if (tourneyRateAmount > 0) {

            final String dollarType = GlobalUtilsKt.isGDollarLiteralsEnabled() ? ResourcesManager.getString(RR_basepokerapp.string.sng_jp_p_dollar) : ResourcesManager.getString(RR_basepokerapp.string.sng_jp_tournament_dollar);
            String tournamentDollarsString = formatter.format(tourneyRateAmount) + " " + dollarType;
            // This string is built even when no ticket was won. In that case it holds the
            // formatted 0 followed by the type label.
            String ticketString = formatter.format(pureTicketAmount) + " " + ticketValueFromTicketType(message.getTicketType());

            if (pureWinAmount <= 0 && bountyWinAmount <= 0) {
                if (pureTicketAmount > 0) {
                    if(message.getTicketType() == 1){
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_ticket),
                                ticketString,
                                tournamentDollarsString);

                    }else if(message.getTicketType() == 2){
                        replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_tourney_dollar_with_package),
                                ticketString,
                                tournamentDollarsString);
                    }
                } else {
                    // No ticket was won here, but the ticket string with its zero amount is still
                    // passed first. The format resource decides which arguments appear.
                    replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollars),
                            ticketString, tournamentDollarsString);
                }
            } else {


                // With cash or bounty, each combination below passes the raw tourneyDollarMessage,
                // not tournamentDollarsString.
                if(pureTicketAmount > 0){
                    if(message.getTicketType() == 1){
                        if (pureWinAmount > 0 && bountyWinAmount > 0) {
                            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_cash),
                                    ticketString,
                                    totalWinAmountString,
                                    tourneyDollarMessage);
                        } else if (pureWinAmount > 0) {
                            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_cash),
                                    ticketString,
                                    winMessage,
                                    tourneyDollarMessage);

                        } else if (bountyWinAmount > 0) {
                            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty),
                                    ticketString,
                                    tourneyDollarMessage,
                                    bountyMessage
                            );


                        }

                    }else if(message.getTicketType() == 2){
                        if (pureWinAmount > 0 && bountyWinAmount > 0) {
                            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar),
                                    ticketString,
                                    totalWinAmountString,
                                    tourneyDollarMessage);
                        } else if (pureWinAmount > 0) {
                            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar),
                                    ticketString,
                                    winMessage,
                                    tourneyDollarMessage);

                        } else if (bountyWinAmount > 0) {
                            replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_bounty),
                                    ticketString,
                                    tourneyDollarMessage,
                                    bountyMessage);
                        }
                    }
                } else if (pureWinAmount > 0 && bountyWinAmount > 0) {
                    replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar),
                            ticketString,
                            totalWinAmountString,
                            tourneyDollarMessage);

                }
                else if (pureWinAmount > 0) {
                    replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_cash_and_tourney_dollar),
                            ticketString,
                            winMessage,
                            tourneyDollarMessage);

                } else if (bountyWinAmount > 0) {
                    replayWonMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_win_with_tourney_dollar_and_bounty),
                            ticketString,
                            tourneyDollarMessage,
                            bountyMessage
                    );


                }
            }
        }


        // Added only when a bounty was won. The include-bounty wording is used when cash was won
        // too, and both take the formatted bounty amount.
        String byuInMessage = null;
        if(bountyWinAmount >  0) {
            String format = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_byu_in_you_won_bounty);
            if(pureWinAmount > 0)
                format = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_byu_in_you_won_include_bounty);
            byuInMessage = String.format(format,
                    formatter.format(bountyWinAmount));
        }


        SngJpReplayProposalVo replayProposalVo = null;
        // A replay proposal is built when the server allows replay or the new spins buy-in flag is
        // on.
        if(message.getReplayAllowed() || GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            CurrencyConverter converterRate = null;
            // Missing FX details give CURRENCY_CONVERTER.EMPTY instead of a null converter.
            if (message.getFxDetails() == null) {
                converterRate = CurrencyConverter.EMPTY;
            } else {
                converterRate = ToolBox.converterForFXRateDetails(appContext, message.getFxDetails());
            }

            // TICKET_ONLY takes priority over ticket availability. Without either flag the buy-in
            // is CASH.
            MtctBuyInType buyinType;
            if (message.getTicketOnly()) {
                buyinType = MtctBuyInType.TICKET_ONLY;
            } else if (message.getTicketAvailable()) {
                buyinType = MtctBuyInType.CASH_OR_TICKET;
            } else {
                buyinType = MtctBuyInType.CASH;
            }

            replayProposalVo = new SngJpReplayProposalVo(buyinType,
                    message.getAccountBalance(),
                    message.getTicketAvailable(),
                    message.getTicketOnly(),
                    winMessage,
                    converterRate,
                    message.getTdBalance());


            // A ticket-only buy-in with no ticket available drops the proposal, unless the new
            // spins buy-in flag is on.
            if (buyinType == MtctBuyInType.TICKET_ONLY && !message.getTicketAvailable() && !GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
                replayProposalVo = null;
            }
        }

        // Each extra line is added after a newline, only when it is non-empty. Example: rank 2
        // with only cash gives the second-place line, then a newline, then the win-with-amount
        // line.
        if(Strings.isNullOrEmpty(rankString)) rankString = "";
        if(!Strings.isNullOrEmpty(replayWonMessage)) rankString = rankString + "\n" + replayWonMessage;
        if(!Strings.isNullOrEmpty(byuInMessage)) rankString = rankString + "\n" + byuInMessage;

        callback.onPlayerFinishedWithReplayProposal(this,
                rankString,
                rank,
                replayProposalVo,
                availibleTickets);
    }

    /**
     * Ranks 1 to 4 have their own wording. Every other value, including 0 and negatives, falls
     * back to sng_jp_you_finished.
     */
    private String rankStringForRank(int rank){
        String youFinishString = "";
        if (rank == 1) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_first);
        } else if (rank == 2) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_second);
        } else if (rank == 3) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_third);
        } else if (rank == 4) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished_forth);
        } else youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished);

        return youFinishString;
    }

    /**
     * Same rank mapping as rankStringForRank but with the replay wording. The fallback is the same
     * sng_jp_you_finished resource.
     */
    private String rankStringWithAmountForRank(int rank) {

        String youFinishString = "";
        if (rank == 1) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_winner);

        } else if (rank == 2) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_second_place);

        } else if (rank == 3) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_third_place);

        } else if (rank == 4) {
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_replay_forth_place);

        } else
            youFinishString = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_you_finished);

        return youFinishString;
    }

    /**
     * Type 1 maps to the ticket label and type 2 to the package label. Any other type gives "".
     */
    private String ticketValueFromTicketType(int ticketType){
        String valueString = "";
        if(ticketType == 1){
            valueString = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        }else if(ticketType == 2){
            valueString = ResourcesManager.getString(RR_basepokerapp.string.common_package);
        }
        return valueString;
    }

    /**
     * An empty list gives "".
     */
    protected String makeRankString(List<StringEx> message) {
        StringExUtils stringExUtils = stringExUtils();
        String messageBody = "";
        int messagesNumber = message.size();
        for (int i = 0; i < messagesNumber; i++) {
            StringEx item = message.get(i);
            String currentSentence = stringExUtils.makeString(item);
            // A null sentence adds no text, but the separator after it is still added, so [a,
            // null, b] gives "a\n\nb".
            if (currentSentence != null) {
                messageBody += currentSentence;
            }

            // A newline goes between items but not after the last one.
            if (i < messagesNumber - 1) {
                messageBody += "\n";
            }
        }

        return messageBody;
    }

    /**
     * Built once, on first call, with the MTCT StringEx resolver and NumberFormatter.EMPTY, then
     * cached in the field.
     */
    protected StringExUtils stringExUtils() {
        if (stringExUtils == null) {
            stringExUtils = new StringExUtils(appContext,
                    appContext.sessionState().backendDataState().stringExResolverMtct(),
                    NumberFormatter.EMPTY,
                    true);
        }
        return stringExUtils;
    }
}
