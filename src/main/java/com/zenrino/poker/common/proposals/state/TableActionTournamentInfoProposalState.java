/*
 * Holds the data that the tournament table-info menu reads through its getters, and keeps that
 * menu's proposal posted while the state is attached to the center. Only the rebuy/add-on answers
 * go on to the center, as a request for the rebuy/add-on dialog. The table id follows the joined
 * table: registerHandlers sets it from the handler list's peer id, or resets it to 0 when the list
 * is null. The setters take grandLock, while the getters for the enabled and disconnected flags
 * read without it.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.utils.NumberFormatter;

import java.util.Arrays;

/**
 * The table-info menu's data for a tournament table: the tournament, the player, the buy-in text,
 * the table's handler list while a table is joined (null otherwise), whether the menu buttons are
 * enabled and whether the table is disconnected. Keeps a POKER_TABLE_INFO proposal posted: its
 * rebuy/add-on answer asks the rebuy/add-on state for its dialog; the server's rebuy/add-on status
 * goes to the table view.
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
    private TableActionInfoTournamentProposal activeProposal;

    public TableActionTournamentInfoProposalState(AppContext appContext, Object grandLock, PGMtctLobbyEntry lobbyEntry, String myScreenName, NumberFormatter formatter,
                                                  String buyInText, TableActionProposalCenter center, PGTournamentInfoGetter tournamentInfoGetter,
                                                  ITableViewContainer tableViewContainer, IGameTableEntry gameTableEntry, boolean dummyTable) {
        // The state id carries the tournament id, so states of different tournaments have
        // different ids. lobbyEntry must not be null here.
        super("TableActionTournamentInfoProposalState" + lobbyEntry.getMtctId(), appContext, grandLock, center);
        this.lobbyEntry = lobbyEntry;
        this.myScreenName = myScreenName;
        this.formatter = formatter;
        this.buyInText = buyInText;
        this.tournamentInfoGetter = tournamentInfoGetter;
        this.tableViewContainer = tableViewContainer;
        this.gameTableEntry = gameTableEntry;
        this.dummyTable = dummyTable;
        // Only the rebuy/add-on status event is routed to handleEvent.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.PLAYER_REBUY_ADDON_STATUS);
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        super.onAttached(center);
        // The menu offers a settings item and a rebuy/add-on item. The remaining arguments are
        // passed as null or false.
        activeProposal = new TableActionInfoTournamentProposal(getStateId(), new BaseTableInfoDataVo(),
                Arrays.asList(new TableInfoMenuItem(TableInfoMenuItemTag.SETTINGS), new TableInfoMenuItem(TableInfoMenuItemTag.REBUY_ADDON)),
                null, null, false, null, null, center, null);
        center.putCookedProposal(TableActionProposalType.POKER_TABLE_INFO, activeProposal);
    }

    @Override
    public void onDetached() {
        if (activeProposal != null) {
            activeProposal = null;
            // Posting null under the type withdraws the menu proposal. The step is skipped when
            // nothing is posted.
            center.putCookedProposal(TableActionProposalType.POKER_TABLE_INFO, null);
        }
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
        if (eventType == TableProposalEventType.PLAYER_REBUY_ADDON_STATUS) {
            // The parameter is cast to MtctRebuyAddonStatus and handed to the view container,
            // which must not be null.
            tableViewContainer.setRebuyAddOnStatus((MtctRebuyAddonStatus) param);
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // Ignores answers to any proposal other than the one this attach posted.
        if (activeProposal == null || response.originalProposal() != activeProposal) {
            return;
        }
        // && binds tighter than ||, so the dialog request goes out for either a RebuyAddonResponse
        // or a ButtonResponse tagged REBUY_ADDON. A SETTINGS button press falls through and does
        // nothing here.
        if (response instanceof TableActionInfoTournamentProposal.RebuyAddonResponse
                || response instanceof BaseTableInfoProposal.ButtonResponse
                && ((BaseTableInfoProposal.ButtonResponse) response).getButtonTag() == TableInfoMenuItemTag.REBUY_ADDON) {
            center.handleEvent(this, TableProposalEventType.INFO_PLAYER_REBUY_ADDON_REQUEST_DIALOG, null);
        }
    }

    /** The joined table's handler list; null when the table is left. */
    public void registerHandlers(BaseMessageHandlerList handlerList) {
        // Joining clears the flag set by showDisconnectedState and takes the list's peer id as the
        // table id; a peer id of 42 makes 42 the table id. Leaving sets the table id to 0 but
        // keeps the disconnected flag as it was.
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
            // Read back by isMenuButtonsEnabled; the flag is true until this is first called.
            this.menuButtonsEnabled = enabled;
        }
    }

    public void showDisconnectedState() {
        synchronized (grandLock) {
            // Stays true until registerHandlers receives a non-null handler list.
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
        // Reads without grandLock, unlike the setters.
        return menuButtonsEnabled;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    public boolean isDummyTable() {
        return dummyTable;
    }
}
