/*
 * Bundles what a table UI needs to run a jackpot sit-and-go payout animation: players with stacks,
 * the prize table, a list of payout options with a selected index and multiplier, bounty position
 * and amount, a generated/expired time window, and a response listener. The class implements
 * ITableActionProposal and always reports the SNG_JP_PAYOUT_ANIM type. The UI answers through
 * makeResponse. Each answer is an inner Response whose originalProposal points back to this
 * instance, so a listener can tie it to the proposal that produced it. All state is final and set
 * in the constructor. TEST_DATA builds a sample instance.
 */
package com.zenrino.poker.sngjp.proposals.cooked;

import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

public class TableActionSngJpPayoutAnimationProposal implements ITableActionProposal {

    private final String proposalId;

    /**
     * Stored by reference like the other arrays and exposed directly by getPlayerInfo, so callers
     * share the same array.
     */
    private final Player[] playerInfo;
    public final SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo;

    public final int []  payoutOption;

    /**
     * Nothing here checks that this index falls inside payoutOption. TEST_DATA passes 2 against a
     * seven-entry array.
     */
    public final int    selectedPayoutOptionIndex;
    public final int    payoutMultiplier;
    public final boolean showMultiplier;
    /**
     * Not range-checked against playerInfo. TEST_DATA uses 7 with ten players.
     */
    private final int bountyPlayerPos;
    private final long bountyAmount;

    private final NumberFormatter formatter;

    /**
     * Both values come from TimerUtils.timeStamp() in TEST_DATA, where expiredAt is generatedAt
     * plus 15 * TimerUtils.SECOND.
     */
    public final long generatedAt;
    public final long expiredAt;

    /**
     * May be null, since TEST_DATA passes null, so callers of getResponseListener must handle that
     * case.
     */
    private final ITableActionResponse.Listener listener;

    /**
     * Apart from buyIn, these trailing fields have no getters and are read as public fields.
     * TEST_DATA sets sngCardType and expoAnimationInMillis to -1.
     */
    public final long buyIn;
    public final int sngCardType;
    public final long expoAnimationInMillis;
    public final long totalPrize;
    public final int expoMaxMultiplierConfigured;

    /**
     * The arguments are positional, with many adjacent ints and longs, so a swapped order compiles
     * silently. No value is validated or copied.
     */
    public TableActionSngJpPayoutAnimationProposal(String proposalId,
                                                   Player[] playerInfo,
                                                   SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo,

                                                   int []   payoutOption,

                                                   int      selectedPayoutOptionIndex,
                                                   int      payoutMultiplier,
                                                   boolean  showMultiplier,
                                                   int      bountyPlayerPos,
                                                   long     bountyAmount,
                                                   NumberFormatter formatter,
                                                   long     generatedAt,
                                                   long     expiredAt,
                                                   ITableActionResponse.Listener listener,

                                                   long     buyIn,
                                                   int      sngCardType,
                                                   long     expoAnimationInMillis,
                                                   long     totalPrize,
                                                   int      expoMaxMultiplierConfigured) {
        this.proposalId = proposalId;
        this.playerInfo = playerInfo;
        this.prizesInfo = prizesInfo;
        this.payoutOption = payoutOption;
        this.selectedPayoutOptionIndex = selectedPayoutOptionIndex;
        this.payoutMultiplier = payoutMultiplier;
        this.showMultiplier = showMultiplier;
        this.bountyPlayerPos = bountyPlayerPos;
        this.bountyAmount = bountyAmount;
        this.formatter = formatter;
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
        this.listener = listener;
        this.buyIn = buyIn;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.totalPrize = totalPrize;
        this.expoMaxMultiplierConfigured = expoMaxMultiplierConfigured;

    }

    public Player[] getPlayerInfo() {
        return playerInfo;
    }

    public SngJpBountyPayoutInfoVo.PricePoolEntry[] getPrizesInfo() {
        return prizesInfo;
    }

    public int[] getPayoutOption() {
        return payoutOption;
    }


    public int getSelectedPayoutOptionIndex() {
        return selectedPayoutOptionIndex;
    }

    public int getPayoutMultiplier() {
        return payoutMultiplier;
    }

    public boolean isShowMultiplier() {
        return showMultiplier;
    }

    public int getBountyPlayerPos() {
        return bountyPlayerPos;
    }

    public long getBountyAmount() {
        return bountyAmount;
    }

    public NumberFormatter getFormatter() {
        return formatter;
    }

    public long getGeneratedAt() {
        return generatedAt;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public long getBuyIn() {
        return buyIn;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        // The type is fixed and independent of any field value.
        return TableActionProposalType.SNG_JP_PAYOUT_ANIM;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    /**
     * A seat's display name with its stack as a PokerLong, which in TEST_DATA is built with the
     * shared NumberFormatter.
     */
    public static class Player {
        public final String nickname;
        public final PokerLong stack;

        public Player(String nickname, PokerLong stack) {
            this.nickname = nickname;
            this.stack = stack;
        }
    }

    /**
     * Builds a fresh sample on every call: ten players with stack 100, except nick4 with 200; four
     * CASH prize rows worth 100, 50, 10 and 5; and a 15-second window starting now.
     */
    public static TableActionSngJpPayoutAnimationProposal TEST_DATA() {
        Player [] players = new Player[10];

        NumberFormatter formatter = new NumberFormatter("$");

        players[0] = new Player("nick0", PokerLong.get(100, formatter));
        players[1] = new Player("nick1", PokerLong.get(100, formatter));
        players[2] = new Player("nick2", PokerLong.get(100, formatter));
        players[3] = new Player("nick3", PokerLong.get(100, formatter));
        players[4] = new Player("nick4", PokerLong.get(200, formatter));
        players[5] = new Player("nick5", PokerLong.get(100, formatter));
        players[6] = new Player("nick6", PokerLong.get(100, formatter));
        players[7] = new Player("nick7", PokerLong.get(100, formatter));
        players[8] = new Player("nick8", PokerLong.get(100, formatter));
        players[9] = new Player("nick9", PokerLong.get(100, formatter));

        // The timestamp is read once, so expiredAt is exactly 15 seconds after generatedAt.
        long generatedAt = TimerUtils.timeStamp();
        long expiredAt   = generatedAt + 15 * TimerUtils.SECOND;

        SngJpBountyPayoutInfoVo.PricePoolEntry [] prizesInfo = new SngJpBountyPayoutInfoVo.PricePoolEntry[] {
            new SngJpBountyPayoutInfoVo.PricePoolEntry(1,100,MtctPayOutType.CASH),
            new SngJpBountyPayoutInfoVo.PricePoolEntry(2,50,MtctPayOutType.CASH),
            new SngJpBountyPayoutInfoVo.PricePoolEntry(3,10,MtctPayOutType.CASH),
            new SngJpBountyPayoutInfoVo.PricePoolEntry(4,5,MtctPayOutType.CASH)
        };

        // The arguments map in order: option index 2, multiplier 2, showMultiplier true, bounty
        // position 7, bounty amount 150, formatter, the time window, a null listener, buyIn 0,
        // card type -1, expo duration -1, total prize 150 and expo max multiplier 100.
        return new TableActionSngJpPayoutAnimationProposal("proposalId",
                    players,
                    prizesInfo,
                    new int[] {100,20,50,3000,5,40000,1},
                    2,
                    2,
                    true,
                    7,
                    150,
                    formatter,
                    generatedAt,
                    expiredAt,
                    null,

                    0,
                    -1,
                    -1,
                    150, 100);
    }

    public enum AnimationEvent {
        SHOWING_MULTIPLIER,
    }

    /**
     * Creates a new Response on each call. Nothing is cached or checked against expiredAt here.
     */
    public ITableActionResponse makeResponse(AnimationEvent event) {
        return new Response(event);
    }

    /**
     * Non-static, so each Response holds the enclosing proposal, which originalProposal returns.
     */
    public class Response implements ITableActionResponse {
        public final AnimationEvent event;

        public Response(AnimationEvent event) {
            this.event = event;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return TableActionSngJpPayoutAnimationProposal.this;
        }
    }
}
