package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.utils.NumberFormatter;

/**
 * The table-info menu's data for a tournament table: the tournament, the player, the buy-in text,
 * the table's handler list while a table is joined (null otherwise), whether the menu buttons are
 * enabled and whether the table is disconnected.
 */
public class TableActionTournamentInfoProposalState extends BaseTableActionTableInfoProposalState {

    private final PGMtctLobbyEntry lobbyEntry;
    private final String myScreenName;
    private final NumberFormatter formatter;
    private final String buyInText;
    private final PGTournamentInfoGetter tournamentInfoGetter;
    private final ITableViewContainer tableViewContainer;
    private final IGameTableEntry gameTableEntry;
    private final boolean dummyTable;
    private BaseMessageHandlerList tableHandlerList;
    private boolean menuButtonsEnabled = true;
    private boolean disconnected;

    public TableActionTournamentInfoProposalState(AppContext appContext, Object grandLock, PGMtctLobbyEntry lobbyEntry, String myScreenName, NumberFormatter formatter,
                                                  String buyInText, TableActionProposalCenter center, PGTournamentInfoGetter tournamentInfoGetter,
                                                  ITableViewContainer tableViewContainer, IGameTableEntry gameTableEntry, boolean dummyTable) {
        super("TableActionTournamentInfoProposalState" + lobbyEntry.getMtctId(), appContext, grandLock, center);
        this.lobbyEntry = lobbyEntry;
        this.myScreenName = myScreenName;
        this.formatter = formatter;
        this.buyInText = buyInText;
        this.tournamentInfoGetter = tournamentInfoGetter;
        this.tableViewContainer = tableViewContainer;
        this.gameTableEntry = gameTableEntry;
        this.dummyTable = dummyTable;
    }

    /** The joined table's handler list; null when the table is left. */
    public void registerHandlers(BaseMessageHandlerList handlerList) {
        synchronized (grandLock) {
            this.tableHandlerList = handlerList;
            if (handlerList != null) {
                disconnected = false;
                updateTableId(handlerList.getPeerId());
            } else {
                updateTableId(0);
            }
        }
    }

    public void updateMenuButtons(boolean enabled) {
        synchronized (grandLock) {
            this.menuButtonsEnabled = enabled;
        }
    }

    public void showDisconnectedState() {
        synchronized (grandLock) {
            this.disconnected = true;
        }
    }

    public PGMtctLobbyEntry getLobbyEntry() {
        return lobbyEntry;
    }

    public String getBuyInText() {
        return buyInText;
    }

    public boolean isMenuButtonsEnabled() {
        return menuButtonsEnabled;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    public boolean isDummyTable() {
        return dummyTable;
    }
}
