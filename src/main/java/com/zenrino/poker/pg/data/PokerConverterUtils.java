/*
 * Each method reads one server message and fills new value objects; enum-valued fields go through
 * PGPokerData.fromServer with the target enum class. The two pool variants share one private
 * builder and differ only in what their message carries: the previous-pool message has a pool id
 * but no ante, and the availability answer has an ante and stake limits. toTableData builds seats
 * with toSeatData and cards with PGCardParser, and getCurrentBetValue sums the bets on the seats
 * it produced.
 */
package com.zenrino.poker.pg.data;

import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.HandData;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import messages.GameStatus;
import messages.GameTableStatus;
import messages.PlayerStatus;
import messages.PoolAvailabilityResponse;
import messages.PrevPlayingFastPokerPools;

/**
 * Turns the game server's table messages into the table's value objects: a table's or a pool's
 * join info (the table type id is the money type: 0 real, 1 play), a seat from a player status,
 * and the whole table snapshot from a GameStatus. In a GameStatus the players are PlayerStatus
 * entries, the community hands card strings, the pots amounts (main pot first, then the side
 * pots) and the reserved seats seat numbers; a game id of 0 means no hand is running.
 */
public class PokerConverterUtils {

    public static CashTableInfo toCashTableInfo(GameTableStatus gts) {
        BaseTableSpec spec = new BaseTableSpec();
        spec.pokerType = PGPokerData.fromServer(gts.getGameTypeId(), PokerGameType.class);
        spec.limitType = PGPokerData.fromServer(gts.getTableLimitType(), PokerBettingLimitType.class);
        spec.moneyType = PGPokerData.fromServer(gts.getTableTypeId(), PokerGameMoneyType.class);
        spec.currencyCode = gts.getGameCurrency();
        spec.smallBlind = gts.getSmallBlind();
        spec.bigBlind = gts.getBigBlind();
        spec.ante = gts.getAnte();
        spec.anteCashAmount = gts.getAnteCashAmount();
        spec.tableSeatCount = gts.getMaxNoOfSeats();
        spec.restrictedRoomId = gts.getRestrictedRoomId();
        spec.stakesLowerLimit = gts.getStakesLowerLimit();
        spec.stakesUpperLimit = gts.getStakesUpperLimit();
        spec.protectionLevelType = PGPokerData.fromServer(gts.getProtectionLevel(), ProtectionLevelType.class);
        spec.balanceThresholdValue = gts.getBalanceThreshold();

        CashTableInfo info = new CashTableInfo();
        info.tableId = gts.getTableId();
        // The table name arrives as a StringEx and is resolved through the resource resolver into
        // a display string.
        info.name = StringExUtils.makeString(gts.getTableName(), StringExResolver.ResourceResolver());
        info.spec = spec;
        info.minBuyInAmount = gts.getMinBuyInAmount();
        info.maxBuyInAmount = gts.getMaxBuyInAmount();
        info.tableProfileType = gts.getTableProfileType();
        info.athApplicable = gts.getAthApplicable();
        info.isRealNameDisplay = gts.getRealNameTable();
        info.clubId = gts.getClubId();
        return info;
    }

    /** The same table info under another table id (the table a quick seat found). */
    public static CashTableInfo toCashTableInfo(CashTableInfo template, int tableId) {
        // Only the table id changes. The spec reference is shared with the template, so a change
        // to one info's spec is seen by the other.
        CashTableInfo info = new CashTableInfo();
        info.tableId = tableId;
        info.name = template.name;
        info.spec = template.spec;
        info.minBuyInAmount = template.minBuyInAmount;
        info.maxBuyInAmount = template.maxBuyInAmount;
        info.tableProfileType = template.tableProfileType;
        info.athApplicable = template.athApplicable;
        info.groupingDisabled = template.groupingDisabled;
        info.isRealNameDisplay = template.isRealNameDisplay;
        info.clubId = template.clubId;
        return info;
    }

    public static PoolTableInfo toPoolTableInfo(PrevPlayingFastPokerPools msg) {
        // The previous-pool message carries no ante cash amount, so 0 is passed; the pool id is
        // set after the shared builder returns.
        PoolTableInfo info = toPoolTableInfo(msg.getGameTypeId(), msg.getTableLimitType(), msg.getTableTypeId(), msg.getGameCurrency(),
                msg.getSmallBlind(), msg.getBigBlind(), 0, msg.getMaxNoOfSeats(), msg.getMinBuyin(), msg.getMaxBuyin());
        info.poolId = msg.getFastPoolId();
        return info;
    }

    /** The pool's id is not in the answer; the caller knows it. */
    public static PoolTableInfo toPoolTableInfo(PoolAvailabilityResponse response) {
        // This variant passes the ante cash amount and adds the stake limits to the spec the
        // builder created.
        PoolTableInfo info = toPoolTableInfo(response.getGameTypeId(), response.getTableLimitType(), response.getTableTypeId(), response.getGameCurrency(),
                response.getSmallBlind(), response.getBigBlind(), response.getAnteCashAmount(), response.getMaxNoOfSeats(),
                response.getMinBuyin(), response.getMaxBuyin());
        info.spec.stakesLowerLimit = response.getStakesLowerLimit();
        info.spec.stakesUpperLimit = response.getStakesUpperLimit();
        return info;
    }

    /**
     * Shared builder: it makes a new spec with type, limit, money type, currency, blinds, ante
     * cash and seat count, and wraps it in a PoolTableInfo with only the buy-in range; ids are
     * left to the callers.
     */
    private static PoolTableInfo toPoolTableInfo(int gameTypeId, int limitType, int tableTypeId, String currency, long smallBlind, long bigBlind,
                                                 int anteCashAmount, int seats, long minBuyIn, long maxBuyIn) {
        BaseTableSpec spec = new BaseTableSpec();
        spec.pokerType = PGPokerData.fromServer(gameTypeId, PokerGameType.class);
        spec.limitType = PGPokerData.fromServer(limitType, PokerBettingLimitType.class);
        spec.moneyType = PGPokerData.fromServer(tableTypeId, PokerGameMoneyType.class);
        spec.currencyCode = currency;
        spec.smallBlind = smallBlind;
        spec.bigBlind = bigBlind;
        spec.anteCashAmount = anteCashAmount;
        spec.tableSeatCount = seats;

        PoolTableInfo info = new PoolTableInfo();
        info.spec = spec;
        info.minBuyInAmount = minBuyIn;
        info.maxBuyInAmount = maxBuyIn;
        return info;
    }

    public static SeatData toSeatData(PlayerStatus status, NumberFormatter formatter, boolean isRealNameTable) {
        // A null or empty card list gives null cards rather than an empty array.
        Card[] cards = status.getCards() != null && !status.getCards().isEmpty() ? PGCardParser.fromStrings(status.getCards()) : null;
        List<PokerLong> betVector = null;
        // The bet vector stays null when the status has none. Each entry is read as a Number, so a
        // non-numeric element throws ClassCastException.
        if (status.getBetVector() != null && !status.getBetVector().isEmpty()) {
            betVector = new ArrayList<>();
            for (Object bet : status.getBetVector()) {
                betVector.add(new PokerLong(((Number) bet).longValue(), formatter));
            }
        }
        // The player id fills both the first and a later argument, and the account id is passed as
        // a string, so 12345 becomes "12345".
        return new SeatData(status.getPlayerId(), PokerLong.get(status.getBalance(), formatter), PokerLong.get(status.getBet(), formatter),
                cards, betVector, PGPokerData.fromServer(status.getState(), PlayerState.class), null,
                status.getPlayerRealName(), status.getPlayerFullName(), String.valueOf(status.getPlayerAccountId()), isRealNameTable,
                status.getPlayerId(), status.getImageURL(), false);
    }

    public static TableData toTableData(BaseTableSpec tableInfo, GameStatus status, NumberFormatter formatter, String myScreenName, boolean isRealNameTable) {
        // Seats and reserved seats are indexed directly by the server's seat numbers, with no
        // range check here.
        TableData tableData = new TableData(tableInfo.tableSeatCount);
        // Any positive ante cash amount marks an ante cash game.
        tableData.isAnteCashGame = tableInfo.anteCashAmount > 0;
        tableData.dealerSeat = status.getDealer();
        tableData.activeSeat = status.getSeatNo();

        if (status.getPlayers() != null) {
            for (Object o : status.getPlayers()) {
                PlayerStatus player = (PlayerStatus) o;
                int seat = player.getSeatingPosition();
                tableData.seats[seat] = toSeatData(player, formatter, isRealNameTable);
                // The own seat is found by matching the screen name against each player id; a null
                // screen name leaves ownSeat untouched.
                if (myScreenName != null && myScreenName.equals(player.getPlayerId())) {
                    tableData.ownSeat = seat;
                }
            }
        }
        if (status.getReservedSeats() != null) {
            for (Object seat : status.getReservedSeats()) {
                tableData.reservedSeats[((Number) seat).intValue()] = true;
            }
        }

        // A game id of 0 leaves handData unset; any other id starts a HandData named by that id as
        // a string.
        if (status.getGameId() != 0) {
            HandData handData = new HandData(String.valueOf(status.getGameId()));
            handData.roundNumber = PGPokerData.fromServer(status.getRoundCount(), PokerBettingRound.class);
            if (status.getCommunityHand() != null && !status.getCommunityHand().isEmpty()) {
                handData.communityCards = PGCardParser.fromStrings(status.getCommunityHand());
            }
            // The second community hand fills ritCommunityCards; either card list is skipped when
            // null or empty.
            if (status.getCommunityHand2() != null && !status.getCommunityHand2().isEmpty()) {
                handData.ritCommunityCards = PGCardParser.fromStrings(status.getCommunityHand2());
            }
            List pots = status.getPots();
            if (pots != null && !pots.isEmpty()) {
                long total = 0;
                // For example, pots [100, 40, 20] give a total of 160 and side pots numbered 1 and
                // 2 holding 40 and 20. The main pot counts only toward the total.
                SidePotPokerLong[] sidePots = new SidePotPokerLong[pots.size() - 1];
                for (int i = 0; i < pots.size(); i++) {
                    long amount = ((Number) pots.get(i)).longValue();
                    total += amount;
                    if (i > 0) {
                        sidePots[i - 1] = new SidePotPokerLong(i, amount, formatter);
                    }
                }
                handData.totalPot = PokerLong.get(total, formatter);
                // A single pot leaves an empty side-pot array, which is stored as null.
                handData.sidePots = sidePots.length > 0 ? sidePots : null;
            }
            tableData.handData = handData;
        }
        return tableData;
    }

    /** The bets of the current round: the sum of every seat's bet. */
    public static PokerLong getCurrentBetValue(TableData tableData) {
        // The first bet found becomes the running sum itself, and later bets are added with add.
        // With no seat bets the result is PokerLong.ZERO, never null.
        PokerLong sum = null;
        for (SeatData seat : tableData.seats) {
            if (seat != null && seat.bet != null) {
                sum = sum == null ? seat.bet : sum.add(seat.bet);
            }
        }
        return sum != null ? sum : PokerLong.ZERO;
    }
}
