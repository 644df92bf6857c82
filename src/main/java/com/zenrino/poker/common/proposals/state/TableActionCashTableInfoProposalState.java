package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoPokerProposal;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.common.proposals.state.vo.TableInfoSitInOutButtonVo;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Arrays;

/**
 * The table-info menu's data for a cash table: keeps a POKER_TABLE_INFO proposal posted while the
 * table is joined and turns its answers into the table's events: sit out / I'm back (by the sit
 * in/out button the I'm back state last showed), leave (the leave state asks the server and
 * confirms), the cashier (buy more chips), reduce funds and the anti table hopping answers.
 */
public class TableActionCashTableInfoProposalState extends BaseTableActionTableInfoProposalState {

    private final CashTableInfo tableInfo;
    private TableActionInfoPokerProposal activeProposal;
    /** The last sit in/out button the I'm back state showed; null while none shows. */
    private TableInfoSitInOutButtonVo sitInOutButton;

    public TableActionCashTableInfoProposalState(AppContext appContext, Object grandLock, CashTableInfo tableInfo, TableActionProposalCenter center) {
        super("TableActionCashTableInfoProposalState" + tableInfo.tableId, appContext, grandLock, center);
        this.tableInfo = tableInfo;
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON);
        updateTableId(tableInfo.tableId);
        if (tableInfo.spec != null) {
            setTableInfo(tableInfo.spec.smallBlind, tableInfo.spec.bigBlind, tableInfo.spec.moneyType);
        }
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        super.onAttached(center);
        activeProposal = new TableActionInfoPokerProposal(getStateId(), new BaseTableInfoDataVo(),
                Arrays.asList(new TableInfoMenuItem(TableInfoMenuItemTag.SETTINGS), new TableInfoMenuItem(TableInfoMenuItemTag.CASHIER)),
                tableInfo.name, false, center);
        center.putCookedProposal(TableActionProposalType.POKER_TABLE_INFO, activeProposal);
    }

    @Override
    public void onDetached() {
        if (activeProposal != null) {
            activeProposal = null;
            center.putCookedProposal(TableActionProposalType.POKER_TABLE_INFO, null);
        }
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
        if (eventType == TableProposalEventType.INFO_SHOW_SIT_IN_OUT_BUTTON) {
            sitInOutButton = (TableInfoSitInOutButtonVo) param;
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        if (activeProposal == null || response.originalProposal() != activeProposal) {
            return;
        }
        if (response instanceof BaseTableInfoProposal.LeaveResponse) {
            center.handleEvent(this, TableProposalEventType.ATH_CAN_LEAVE_TABLE, null);
        } else if (response instanceof BaseTableInfoProposal.StateResponse) {
            // The button asks to sit out while it shows "sit out", else to come back.
            if (sitInOutButton == null) {
                return;
            }
            if (sitInOutButton.isSitOut) {
                center.handleEvent(this, TableProposalEventType.ATH_CAN_SIT_OUT, null);
            } else {
                center.handleEvent(this, TableProposalEventType.INFO_SIT_IN_OUT_BUTTON_PRESSED, new TableInfoSitInOutButtonVo.Response(false));
            }
        } else if (response instanceof BaseTableInfoProposal.ButtonResponse
                && ((BaseTableInfoProposal.ButtonResponse) response).getButtonTag() == TableInfoMenuItemTag.CASHIER) {
            // The table's cashier: the buy more chips dialog of the rebuy state.
            center.handleEvent(this, TableProposalEventType.INFO_PLAYER_BUY_IN_REQUEST_DIALOG, null);
        } else if (response instanceof TableActionInfoPokerProposal.ReduceFundsResponse) {
            center.handleEvent(this, TableProposalEventType.INFO_REDUCE_FUNDS_IN_REQUEST_DIALOGUE, null);
        } else if (response instanceof BaseTableInfoProposal.AthResponse) {
            BaseTableInfoProposal.AthResponse ath = (BaseTableInfoProposal.AthResponse) response;
            center.handleEvent(this, ath.getType(), ath.getYesOrOk());
        }
    }
}
