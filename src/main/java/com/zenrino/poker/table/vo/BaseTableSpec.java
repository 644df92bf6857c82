package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;

/**
 * The game a table plays: kind, limit, money, speed, currency and stakes (amounts in cents), and
 * the seat count. stack is the own player's last known balance at the table.
 */
public class BaseTableSpec {

    public PokerGameType pokerType;
    public PokerBettingLimitType limitType;
    public PokerGameMoneyType moneyType;
    public PokerGameSpeedType speedType;
    public String currencyCode;
    public long smallBlind;
    public long bigBlind;
    public long ante;
    public int anteCashAmount;
    public int tableSeatCount;
    public int subLiquidityType;
    public int restrictedRoomId;
    public int stakesLowerLimit;
    public int stakesUpperLimit;
    public ProtectionLevelType protectionLevelType = ProtectionLevelType.IS_NOT_PROTECTED;
    public int balanceThresholdValue;
    public PokerLong stack;
}
