/*
 * An entry whose table spec (money type, poker type, limit, seats, blinds, currency) is known from
 * its start: a cash table or a fast-forward pool. It answers what its table is from that spec.
 */
package com.zenrino.poker.manager;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.NumberFormatter;

public abstract class BaseSpecGameTableEntry<S extends BasicStateMachine.State> extends BaseGameTableEntry<S> {

    protected BaseSpecGameTableEntry(String uniqueId, AppContext appContext, TableActionIdleStatusMessageState.MessageId firstMessage) {
        super(uniqueId, appContext, firstMessage);
    }

    /** The spec of the entry's table (or pool) as it stands now. */
    protected abstract BaseTableSpec getTableSpec();

    @Override
    public PokerGameMoneyType getGameMoneyType() {
        return getTableSpec().moneyType;
    }

    @Override
    public PokerGameType getPokerGameType() {
        return getTableSpec().pokerType;
    }

    @Override
    public PokerBettingLimitType getLimitType() {
        return getTableSpec().limitType;
    }

    @Override
    public int getTableSeatCount() {
        return getTableSpec().tableSeatCount;
    }

    /** "<small blind>/<big blind> <limit> <poker type>" in the table's currency. */
    @Override
    public String getShortDescription() {
        BaseTableSpec spec = getTableSpec();
        NumberFormatter nf = getFormatter();
        return nf.format(spec.smallBlind) + "/" + nf.format(spec.bigBlind) + " "
                + PGPokerData.valueToString(spec.limitType) + " " + PGPokerData.valueToString(spec.pokerType);
    }

    @Override
    public NumberFormatter getFormatter() {
        return ToolBox.gameCurrencyNumberFormatter(appContext, getGameMoneyType(), getTableSpec().currencyCode);
    }

    @Override
    public long getBigBlinds() {
        return getTableSpec().bigBlind;
    }

    @Override
    public long getSmallBlinds() {
        return getTableSpec().smallBlind;
    }

    @Override
    public long getAntes() {
        return getTableSpec().ante;
    }
}
