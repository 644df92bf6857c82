package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

/**
 * The table menu: the table's buttons (leave, sit in/out, cashier...) as the table info proposal
 * gives them.
 */
public interface IPokerTableInfoPanelView extends IPokerActionView {

    void setTableInfo(BaseTableInfoProposal proposal);

    void makeVisible();

    void dismiss();
}
