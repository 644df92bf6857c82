/*
 * Turns end-of-tournament server messages into calls on a Callback and on the table controller.
 * Each handler tagged with MessageHandlerTag takes one message type and builds a localised text
 * from the message's StringEx list through makeRankString. Where the message carries a
 * time-limited offer (re-entry or heads-up rematch) or a replay offer, the handler wraps it in a
 * proposal value before passing it to the callback. Most handlers also tell the controller that
 * the game finished with a rank popup. Three of them update the rate-my-app profit flag held by
 * NativeUtilityFactory. The StringExUtils used for localisation is created on first use and reused
 * by every handler.
 */
package com.zenrino.poker.mtct.pg;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.mtct.pg.vo.MtctReentryProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngHuRematchProposalVo;
import com.zenrino.poker.mtct.pg.vo.SngReplayProposalVo;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import common.StringEx;

import java.util.List;

import messages.HUSNGRankResultWithRematchRequest;
import messages.MTCTPlayerKickedOut;
import messages.PopUpInfoExML;
import messages.SNGRankResultWithReplayRequest;
import messages.TournamentParticipantRankInfo;

public class PGMtctListenerForRank extends BaseMessagesHandler {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());


    /**
     * Which method fires depends on the message type and, for rank info, on the re-entry and
     * qualified-chips fields. Each method gets this listener as its first argument.
     */
    public interface Callback {
        void onPlayerKickedOutWithRank(PGMtctListenerForRank listener, int rank);

        void onPlayerFinishedWithMessage(PGMtctListenerForRank listener, int rank, String rankMessageExML,
                                         byte ticketType, long bountyAmount, MtctBountyWinType bountyWinType, long winAmount, long ticketAmount);

        void onPlayerFinishedWithReenrtyProposal(PGMtctListenerForRank listener, int rank,  long qualifiedchips, String rankMessageExML,
                                                 MtctReentryProposalVo proposalVo, byte ticketType, long bountyAmount);

        void onPlayerFinishedWithReplayProposal(PGMtctListenerForRank listener, int rank, String rankMessageExML,
                                                SngReplayProposalVo replayVo);

        void onPlayerFinishedWithoutMessage(PGMtctListenerForRank listener, int rank, long qualifiedchips,
                                            byte ticketType, long bountyAmount);

        void onTournamentMessageReceived(PGMtctListenerForRank listener, String rankMessageExML);

        void onPlayerFinishedWithHuRematchProposal(PGMtctListenerForRank listener, int rank, String rankMessageExML,
                                                   SngHuRematchProposalVo proposalVo);
    }



    protected final AppContext appContext;
    private final Callback callback;

    /**
     * Handlers call this without a null check, so a null controller fails on the first message
     * that reaches it.
     */
    private BaseTableController mTableController;

    public PGMtctListenerForRank(final AppContext appContext_, BaseMessageHandlerList messageHandlerList, Callback callback,
                                 BaseTableController tableController) {
        super(messageHandlerList);
        appContext = appContext_;
        this.callback = callback;
        mTableController = tableController;
    }



    /**
     * Picks exactly one callback, in this priority: re-entry offer first, then qualified chips
     * above zero with no message, otherwise the full rank message with win and ticket amounts.
     * Money objects that are absent count as zero. Example: re-entry false, qualified chips 0, win
     * amount null and ticket value 500 lead to onPlayerFinishedWithMessage with winAmount 0 and
     * ticketAmount 500.
     */
    @MessageHandlerTag private void onTournamentParticipantRankInfo(TournamentParticipantRankInfo message) {
        log.d("TournamentParticipantRankInfo message " + message);

        final MtctBountyWinType bountyWinType = PGPokerData.fromServer(message.getBountyWinType(), MtctBountyWinType.class);

        long bountyAmount = 0;
        if (message.getBountyAmount() != null) {
            bountyAmount = message.getBountyAmount().getAmount();
        }

        if (message.getReentryAllowed()) {
            // Only the re-entry branch records the eliminated position in this handler.
            mTableController.setPlayerKnockedOut(message.getEliminatedPosition());
            // The offer window runs from now to now plus the dialog seconds scaled by
            // TimerUtils.SECOND. For example, a 30-second dialog expires at timestamp + 30 *
            // SECOND.
            final MtctReentryProposalVo proposalVo = new MtctReentryProposalVo(
                    TimerUtils.timeStamp(),
                    TimerUtils.timeStamp() + (message.getDialogDisplayTimeInsSecs() * TimerUtils.SECOND)
            );
            callback.onPlayerFinishedWithReenrtyProposal(this, message.getRank(), message.getQualifiedChips(), makeRankString(message.getRankInfo()), proposalVo,
                    message.getTicketType(), bountyAmount);
        } else if (message.getQualifiedChips() > 0) {
            callback.onPlayerFinishedWithoutMessage(this, message.getRank(), message.getQualifiedChips(), message.getTicketType(), bountyAmount);
        } else {
            long winAmount = 0;
            if(message.getWinAmount() != null) {
                winAmount = message.getWinAmount().getAmount();
            }

            long ticketAmount = 0;
            if (message.getTicketValue() != null){
                ticketAmount = message.getTicketValue().getAmount();
            }

            callback.onPlayerFinishedWithMessage(this, message.getRank(), makeRankString(message.getRankInfo()),
                    message.getTicketType(), bountyAmount, bountyWinType, winAmount, ticketAmount );
        }
        mTableController.onGameFinishedWithRankPopUp();

        // Profit means any positive win, bounty, ticket value or tournament tokens, whichever
        // branch ran above. Tokens are read only here.
        boolean isProfit = false;
        if ((message.getWinAmount() != null && message.getWinAmount().getAmount() > 0) ||
                (message.getBountyAmount() != null && message.getBountyAmount().getAmount() > 0) ||
                (message.getTicketValue() != null && message.getTicketValue().getAmount() > 0) ||
                (message.getTournamentTokens() != null && message.getTournamentTokens().getAmount() > 0)) {
            isProfit = true;
        }
        // The flag is written only while it is still false, so a profit recorded earlier is never
        // cleared by a later finish without profit.
        if (NativeUtilityFactory.instance().isEnableRateMyAppPopUp() &&
                !NativeUtilityFactory.instance().isPlayerProfit()) {
            NativeUtilityFactory.instance().setPlayerProfit(isProfit);
        }

    }

    @MessageHandlerTag private void onPopUpInfoExML(PopUpInfoExML message) {
        log.d("PGMtctListenerForRank Mystery onPopUpInfoExML message " + message);
        callback.onTournamentMessageReceived(this, makeRankString(message.getPopupTemplate()));
    }

    /**
     * Reports the rank first, then records the eliminated position. No rank popup or profit update
     * follows in this handler.
     */
    @MessageHandlerTag private void onMTCTPlayerKickedOut(MTCTPlayerKickedOut message) {
        LoggerD.d("KNOCKED OUT PLAYER - PGMtctListenerForRank");
        callback.onPlayerKickedOutWithRank(this, message.getRank());
        mTableController.setPlayerKnockedOut(message.getEliminatedPosition());
    }

    @MessageHandlerTag private void onSNGRankResultWithReplayRequest(SNGRankResultWithReplayRequest message) {

        final MtctBuyInType buyInType = PGPokerData.fromServer(message.getBuyInType(), MtctBuyInType.class);
        // Any ticket count above zero marks the replay as payable by ticket.
        final boolean hasTicket = (message.getNumberOfTourneyTickets() > 0);
        final SngReplayProposalVo replayProposalVo = new SngReplayProposalVo(buyInType, message.getBuyIn(), message.getFee(), message.getTemplateId(), hasTicket);

        final String rankMessage = makeRankString(message.getRankInfo());
        callback.onPlayerFinishedWithReplayProposal(this, message.getRank(), rankMessage, replayProposalVo);

        enableRateMyAppPopUp(message.getRankInfo());
        mTableController.onGameFinishedWithRankPopUp();
    }


    @MessageHandlerTag private void onHUSNGRankResultWithRematchRequest(HUSNGRankResultWithRematchRequest message) {
        final String rankMessage = makeRankString(message.getRankInfo());
        final MtctBuyInType buyInType = PGPokerData.fromServer(message.getBuyinType(), MtctBuyInType.class);

        // The timestamp is taken once, so both bounds share it. For example, a dialogue time of 15
        // gives expiresAt = generatedAt + 15 * TimerUtils.SECOND.
        final long generatedAt = TimerUtils.timeStamp();
        final long expiresAt = generatedAt + (message.getHuRematchDialogueTime() * TimerUtils.SECOND);
        final SngHuRematchProposalVo proposalVo = new SngHuRematchProposalVo(
                message.getTargetSNGId(),
                buyInType,
                message.getBuyIn(),
                message.getFee(),
                message.getHasTouneyTicket(),
                message.getCurrentUserScreenName(),
                message.getOtherUserScreenName(),
                generatedAt,
                expiresAt
        );
        callback.onPlayerFinishedWithHuRematchProposal(this, message.getRank(), rankMessage, proposalVo);

        mTableController.onGameFinishedWithRankPopUp();
        enableRateMyAppPopUp(message.getRankInfo());
    }

    /**
     * Concatenates each localised piece in list order and skips pieces that localise to null, then
     * removes at most one trailing newline. Example: pieces "You finished 3rd\n" and "Prize: 10\n"
     * give "You finished 3rd\nPrize: 10". An empty list gives an empty string.
     */
    private String makeRankString(List<StringEx> rankInfo) {

        final StringExUtils cm = stringExUtils();

        String rankString = "";
        for(StringEx r : rankInfo) {
            String localiseRankInfo = cm.makeString(r);
            if(localiseRankInfo != null) {
                rankString += localiseRankInfo;
            }
        }
        // drop a single trailing newline
        return (!Strings.isNullOrEmpty(rankString) && rankString.charAt(rankString.length()-1) == '\n') ?
                rankString.substring(0,rankString.length()-1) : rankString;
    }

    private StringExUtils stringExUtils;

    /**
     * Built on the first call and cached, so the MTCT resolver is taken from the session state as
     * it stands at that first call, and later calls reuse it.
     */
    protected StringExUtils stringExUtils() {
        if(stringExUtils == null) {
            stringExUtils = new StringExUtils(appContext,
                    appContext.sessionState().backendDataState().stringExResolverMtct(),
                    NumberFormatter.EMPTY, true);
        }
        return stringExUtils;
    }

    /**
     * Template id that enableRateMyAppPopUp does not count as a profit entry.
     */
    private int RematchStringEx = 11410;
    /**
     * Sets the profit flag to true as soon as any entry's template id differs from
     * RematchStringEx. A null list, an empty list or a list holding only that template leaves the
     * flag untouched. Nothing happens when rate-my-app is disabled.
     */
    private void enableRateMyAppPopUp(List<StringEx> rankInfo) {
        if (NativeUtilityFactory.instance().isEnableRateMyAppPopUp() && rankInfo != null) {
            for (StringEx stringEx : rankInfo) {
                if (stringEx.getTemplateID() != RematchStringEx) {
                    NativeUtilityFactory.instance().setPlayerProfit(true);
                }
            }
        }
    }
}
