package com.zenrino.lobby.ff.vo;

import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;

/**
 * Lobby row for one fast-forward pool: its game, stakes, buy-in ceiling, seats per table and the
 * number of players in the pool.
 */
public class PGPoolLobbyEntry {

    public PokerGameMoneyType moneyType;
    public String gameCurrencyCode;
    public PokerGameType gameType;
    public PokerBettingLimitType limitType;
    public long smallBlind;
    public long bigBlind;
    public long maxBuyInAmount;
    public int tableSeatCount;
    public int participantCount;
    public int subLiquidityType;
    /** The pool the row stands for, as joining it needs it. */
    public PoolTableInfo template;

    public PokerGameMoneyType getMoneyType() {
        return moneyType;
    }

    public String getGameCurrencyCode() {
        return gameCurrencyCode;
    }

    public PokerGameType getGameType() {
        return gameType;
    }

    public PokerBettingLimitType getLimitType() {
        return limitType;
    }

    public long getSmallBlind() {
        return smallBlind;
    }

    public long getBigBlind() {
        return bigBlind;
    }

    public long getMaxBuyInAmount() {
        return maxBuyInAmount;
    }

    public int getTableSeatCount() {
        return tableSeatCount;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public int getSubLiquidityType() {
        return subLiquidityType;
    }

    public PoolTableInfo getTemplate() {
        return template;
    }
}
