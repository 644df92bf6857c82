/*
 * Holds one cash-game lobby row as a plain value object: whoever builds the row fills its public
 * fields directly, and the lobby code reads them back through the getters. The ring lobby view
 * state sorts rows by getStakesLowerLimit for fixed-limit tables and by getSmallBlind for the
 * others, and passes getTemplate to the games manager when a row is clicked. Two derived checks
 * read the template and the game speed.
 */
package com.zenrino.lobby.ring.vo;

import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.CashGameType;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;

/**
 * Lobby row for one cash-game stake (tables grouped by game, limit and stakes): blinds and
 * stakes limits, ante, buy-in range, seats, and how many players and tables it holds.
 */
public class PGRingLobbyTableEntry {

    public PokerGameMoneyType moneyType;
    public String gameCurrencyCode;
    public PokerGameType pokerGameType;
    /**
     * Chooses which stake field the ring lobby's sort reads: FIXED_LIMIT rows sort by
     * stakesLowerLimit, and any other limit type sorts by smallBlind.
     */
    public PokerBettingLimitType limitType;
    public GameSpeed gameSpeed;
    public long smallBlind;
    public long bigBlind;
    public long stakesLowerLimit;
    public long stakesUpperLimit;
    public long anteAmount;
    public long minBuyIn;
    public long maxBuyIn;
    public int tableSeatCount;
    public int totalPlayerCount;
    public int totalNoOfTables;
    /**
     * These defaults keep a row that was never given a cash game type or speed type at REGULAR and
     * STANDARD instead of null.
     */
    public CashGameType gameType = CashGameType.REGULAR;
    public PokerGameSpeedType gameSpeedType = PokerGameSpeedType.STANDARD;
    public int subLiquidityType;
    /** The table the row stands for, as joining it needs it. */
    public CashTableInfo template;

    public PokerGameMoneyType getMoneyType() {
        return moneyType;
    }

    public String getGameCurrencyCode() {
        return gameCurrencyCode;
    }

    public PokerGameType getPokerGameType() {
        return pokerGameType;
    }

    public PokerBettingLimitType getLimitType() {
        return limitType;
    }

    public GameSpeed getGameSpeed() {
        return gameSpeed;
    }

    public long getSmallBlind() {
        return smallBlind;
    }

    public long getBigBlind() {
        return bigBlind;
    }

    public long getStakesLowerLimit() {
        return stakesLowerLimit;
    }

    public long getStakesUpperLimit() {
        return stakesUpperLimit;
    }

    public long getAnteAmount() {
        return anteAmount;
    }

    public long getMinBuyIn() {
        return minBuyIn;
    }

    public long getMaxBuyIn() {
        return maxBuyIn;
    }

    public int getTableSeatCount() {
        return tableSeatCount;
    }

    public int getTotalPlayerCount() {
        return totalPlayerCount;
    }

    public int getTotalNoOfTables() {
        return totalNoOfTables;
    }

    public CashGameType getGameType() {
        return gameType;
    }

    public PokerGameSpeedType getGameSpeedType() {
        return gameSpeedType;
    }

    public int getSubLiquidityType() {
        return subLiquidityType;
    }

    public CashTableInfo getTemplate() {
        return template;
    }

    /**
     * False when the row has no template; otherwise it returns what the template reports, so a
     * null template does not throw here.
     */
    public boolean isGroupingDisabled() {
        return template != null && template.isGroupingDisabled();
    }

    /**
     * True only for the FF_GAME speed; a null gameSpeed gives false.
     */
    public boolean isFFTable() {
        return gameSpeed == GameSpeed.FF_GAME;
    }
}
