package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.utils.NumberFormatter;

/**
 * The table-info menu's data for a casino web game in a table slot: the slot's id and name and the
 * player's screen name; a web game has no stakes, so the formatter, buy-in and level stay as
 * given (null).
 */
public class TableActionCasinoWebTableInfoProposalState extends BaseTableActionTableInfoProposalState {

    private final String tableName;
    private final String playerName;
    private final NumberFormatter formatter;
    private final String buyIn;
    private final String level;
    private final BaseUserSettings userSettings;

    public TableActionCasinoWebTableInfoProposalState(AppContext appContext, Object grandLock, Integer tableId, String tableName, String playerName,
                                                      NumberFormatter formatter, String buyIn, String level, BaseUserSettings userSettings,
                                                      TableActionProposalCenter center) {
        super("TableActionCasinoWebTableInfoProposalState" + tableId, appContext, grandLock, center);
        this.tableName = tableName;
        this.playerName = playerName;
        this.formatter = formatter;
        this.buyIn = buyIn;
        this.level = level;
        this.userSettings = userSettings;
        updateTableId(tableId != null ? tableId : 0);
    }

    public String getTableName() {
        return tableName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public BaseUserSettings getUserSettings() {
        return userSettings;
    }
}
