package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * The data the table-info menu shows for a poker table: the table id (0 while no real table is
 * open) and the stakes. Entries update it as tables open and close.
 */
public class BaseTableActionTableInfoProposalState extends BaseTableActionProposalState {

    private int tableId;
    private long smallBlind;
    private long bigBlind;
    private PokerGameMoneyType moneyType;

    public BaseTableActionTableInfoProposalState(String stateId, AppContext appContext, Object grandLock, TableActionProposalCenter center) {
        super(stateId, appContext, grandLock, center);
    }

    public void updateTableId(int tableId) {
        synchronized (grandLock) {
            this.tableId = tableId;
        }
    }

    public void setTableInfo(long smallBlind, long bigBlind, PokerGameMoneyType moneyType) {
        synchronized (grandLock) {
            this.smallBlind = smallBlind;
            this.bigBlind = bigBlind;
            this.moneyType = moneyType;
        }
    }

    public int getTableId() {
        return tableId;
    }

    public long getSmallBlind() {
        return smallBlind;
    }

    public long getBigBlind() {
        return bigBlind;
    }

    public PokerGameMoneyType getMoneyType() {
        return moneyType;
    }
}
