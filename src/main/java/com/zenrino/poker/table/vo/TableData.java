/*
 * Holds the changing state of one table: a fixed-length seat array, the seat markers, the current
 * hand and the level. Each per-seat setter passes its values to the SeatData at that index, stores
 * the returned SeatData back into the same slot and returns it. A SeatData reference kept from
 * before such a call may therefore not be the one now in the array. The bet helpers scan every
 * seat's bet to find the two largest and report how far the top bet is above the next.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.vo.Card;
import com.zenrino.utils.LoggerD;

import java.util.List;

public class TableData {
    public static final int MAX_SEAT_COUNT = 10;
    public static final int MAIN_POT_OBJ = 9;
    public static final int PORT_TABLE_MAX_SEAT_COUNT = 9;
    public static final int PORT_TABLE_MAX_BET_COUNT = 10;

    public final SeatData[] seats;
    public boolean[] reservedSeats;
    public int ownSeat;
    public int activeSeat;
    public int dealerSeat;
    public HandData handData;
    public int currentLevel;
    public boolean isAnteCashGame;
    public TableBooster tableBooster;


    /**
     * Seats start as null entries and no seat is reserved. A value of -1 in the seat fields and in
     * the level means nothing is set yet. The array length is fixed here, so every seat index must
     * stay below seatCount.
     */
    public TableData(int seatCount) {
        seats = new SeatData[seatCount];
        reservedSeats = new boolean[seatCount];

        activeSeat = -1;
        ownSeat = -1;
        dealerSeat = -1;
        currentLevel = -1;
        isAnteCashGame = false;
    }

    /**
     * Like every per-seat setter below, this needs seat to be in range and seats[seat] to be
     * non-null, or the call throws.
     */
    public SeatData setSeatStack(int seat, PokerLong amount) {
        seats[seat] = seats[seat].setStack(amount);
        return seats[seat];
    }

    /**
     * The trailing fixed values are passed to SeatData.setBet unchanged along with the caller's
     * amounts.
     */
    public SeatData setSeatBet(int seat, PokerLong amount, List<PokerLong> amounts) {
        seats[seat] = seats[seat].setBet(amount, amounts, -1L, -1L, 0);
        return seats[seat];
    }

    public SeatData setSeatBounty(int seat, PokerLong amount) {
        seats[seat] = seats[seat].setBountyValue(amount);
        return seats[seat];
    }

    public SeatData setSeatPlayerState(int seat, PlayerState playerState) {
        seats[seat] = seats[seat].setPlayerState(playerState);
        return seats[seat];
    }

    public SeatData setSeatPocketCards(int seat, Card[] cards) {
        seats[seat] = seats[seat].setPocketCards(cards);
        return seats[seat];
    }

    public SeatData setSeatActionTimer(int seat, long duration, long deadline, int timerExpBehavior) {
        seats[seat] = seats[seat].setActionTimer(duration, deadline, timerExpBehavior);
        return seats[seat];
    }

    public SeatData setSeatCardAndBet(int seat, Card[] cards, PokerLong amount) {
        seats[seat] = seats[seat].setCardAndBet(cards, amount, -1L, -1, 0L);
        return seats[seat];
    }


    public SeatData setShowDownPercentage(int seat, int percentage) {
        seats[seat] = seats[seat].setShowDownPercentage(percentage);
        return seats[seat];
    }

    public SeatData setIsCashedOut(int seat, boolean isCashedOut) {
        seats[seat] = seats[seat].setCashedOut(isCashedOut);
        return seats[seat];
    }

    public void setPlayerNames(int seat, String nickName, String realName, String playerId) {
        if (seats != null) {
            for (int i = 0;i < seats.length;i++)
                if ((seats[i] != null) && (seats[i].playerId != null) && (playerId != null)) {
                    if (seats[i].playerId.equals(playerId)) {
                        // A match on seat i writes the names to the slot at the given seat index,
                        // not to i. The scan stops at the first match, and nothing changes when
                        // playerId is null or no seat has that id.
                        seats[seat] = seats[seat].setPlayerNames(nickName, realName);
                        break;
                    }
                }
        }
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    /**
     * Compares the argument, ignoring case, against each occupied seat's nickName rather than its
     * playerId. Returns the first matching index, or -1 when none matches.
     */
    public int findPlayerSeat(String nickname) {
        for (int i = 0; i < seats.length; i++)
            if (seats[i] != null && seats[i].nickName.equalsIgnoreCase(nickname)) return i;
        return -1;
    }

    /**
     * Gives the real name only on a real-name table where one is set; otherwise gives the
     * nickname. Needs seats[seat] to be non-null.
     */
    public String findPlayerId(int seat) {
        if (seats[seat].isRealNameTable && seats[seat].playerRealName != null) {
            return seats[seat].playerRealName;
        } else {
            return seats[seat].nickName;
        }
    }

    /**
     * Returns {highest, second highest} among seats that have a non-null bet. The first loop only
     * logs each bet, and the second loop does the ranking in a single pass. Either entry is null
     * when fewer than two bets exist.
     */
    public PokerLong[] getFirstTwoHighestValues() {
        for (SeatData seatDataValue : seats) {
            if (seatDataValue != null && seatDataValue.bet != null) {
                PokerLong currentValue = seatDataValue.bet;
                LoggerD.d("UNCALLED current player values" + currentValue.value);
            }
        }

        // Example: bets 100, 300, 200. First becomes 100; then 300 makes first 300 and second 100;
        // then 200 replaces second, giving {300, 200}. Two bets of 300 give {300, 300}.
        PokerLong first = null;
        PokerLong second = null;
        PokerLong current;
        for (SeatData seatDataValue : seats) {
            if (seatDataValue != null && seatDataValue.bet != null) {
                current = seatDataValue.bet;
                if (first == null) {
                    first = current;
                } else {
                    if (first.value < current.value) {
                        // At this point second is null or not above first, so the old first moves
                        // down unless second already equals it, which leaves the same value either
                        // way.
                        if (second == null || second.value < first.value) {
                            second = first;
                        }
                        first = current;
                    } else if (second == null || second.value < current.value) {
                        second = current;
                    }
                }
            }
        }
        if (first != null && second != null)
            LoggerD.d("UNCALLED bet diffbetweenTopValues first.value : " + first.value + "second.value : " + second.value);

        return new PokerLong[]{
                first,
                second
        };
    }

    /**
     * Returns 0 when fewer than two seats have a bet. With top values {300, 200} it returns 100,
     * and with a tie at the top it returns 0.
     */
    public long diffbetweenTopValues() {
        PokerLong[] topValues = getFirstTwoHighestValues();
        if (topValues[0] != null && topValues[1] != null) {
            LoggerD.d("UNCALLED bet diffbetweenTopValues calculated : " + (topValues[0].value - topValues[1].value));
            return topValues[0].value - topValues[1].value;
        } else {
            return 0;
        }
    }
}
