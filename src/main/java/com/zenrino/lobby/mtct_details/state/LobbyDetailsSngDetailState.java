/*
 * Turns the details entry into the rows of the detail container's sections. Both onDataUpdate and
 * onResume run updateDetails, which does nothing until a container is attached and an entry
 * holding a lobby entry has arrived. The page buttons move playersPage and ask
 * PGLobbyDetailsMessageComponent for that page. That component is looked up by name from the
 * session's component manager.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The detail sections of a tournament's details: info (buy-in, players, start time, prize pool),
 * blind levels, prize lines, the players (under a header row) and the players grid pager (first
 * page 1). A page button asks the server for that page through the details component; the
 * tables grid's first page is asked for once the details have come.
 */
public class LobbyDetailsSngDetailState implements ILobbyDetailsSngDetailState {

    protected final AppContext appContext;
    protected final NumberFormatter numberFormatter;
    /**
     * Null while detached; every update waits for a container.
     */
    protected ILobbyDetailsMttDetailContainer detailContainer;
    /**
     * Latest entry from onDataUpdate; null until the first one arrives.
     */
    protected PGMtctDetailsLobbyEntry entry;
    /**
     * The players page shown, counted from 1; it is set when a page is requested, before any
     * reply.
     */
    private int playersPage = 1;
    /**
     * Makes the first tables page request happen once per state, on the first update that has
     * data.
     */
    private boolean tablesAsked;

    public LobbyDetailsSngDetailState(AppContext appContext, NumberFormatter numberFormatter) {
        this.appContext = appContext;
        this.numberFormatter = numberFormatter;
    }

    public void onAttachToContainer(ILobbyDetailsMttDetailContainer container) {
        // Stored before attachToState and updateDetails, since updateDetails returns early without
        // a container.
        this.detailContainer = container;
        container.attachToState(this);
        updateDetails();
    }

    public void onDetachFromContainer() {
        // Later data updates are still kept in entry but are not shown until a container is
        // attached again.
        this.detailContainer = null;
    }

    @Override
    public void onResume() {
        updateDetails();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry entry) {
        this.entry = entry;
        updateDetails();
    }

    protected int playersPageCount() {
        // No players entry gives 0 pages, which disables next and last and turns every page move
        // into a no-op.
        if (entry == null || entry.getTourneyRegisteredPlayersEntry() == null) {
            return 0;
        }
        return entry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
    }

    protected List<LobbyDetailsSngDetailCellVo> infoCells(PGMtctLobbyEntry lobbyEntry) {
        ArrayList<LobbyDetailsSngDetailCellVo> cells = new ArrayList<LobbyDetailsSngDetailCellVo>();
        cells.add(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in),
                lobbyEntry.makeBuyInText(numberFormatter, false)));
        cells.add(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_registred_players),
                lobbyEntry.getParticipantCount() + "/" + lobbyEntry.getMaxParticipantCount()));
        // A start time of 0 or less counts as unset and gets no row.
        if (lobbyEntry.getTourneyStartTime() > 0) {
            cells.add(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_start_time_text),
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(lobbyEntry.getTourneyStartTime()))));
        }
        // Prefers the details prize pool once prize info has come, else the lobby entry's. This
        // reads the entry field too, so it is only called after entry is set.
        long prizePool = entry.getPrizeInfo() != null ? entry.getPrizeInfo().getTotalPrizePool() : lobbyEntry.getTotalPrizePool();
        cells.add(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool),
                numberFormatter.format(prizePool)));
        return cells;
    }

    /** Blinds, antes and chips are chip counts, shown as they are. */
    protected List<LobbyDetailsBlindsCellVo> blindCells() {
        ArrayList<LobbyDetailsBlindsCellVo> cells = new ArrayList<LobbyDetailsBlindsCellVo>();
        if (entry.getBlindInfo() != null && entry.getBlindInfo().getBlindLevels() != null) {
            // Levels are numbered from 1 in list order; the third level with blinds 50 and 100
            // shows as "3" and "50/100".
            int level = 1;
            for (PGPokerTourneyBlindLevelEntry blindLevel : entry.getBlindInfo().getBlindLevels()) {
                cells.add(new LobbyDetailsBlindsCellVo(String.valueOf(level++),
                        blindLevel.smallBlind + "/" + blindLevel.bigBlind, String.valueOf(blindLevel.ante),
                        String.valueOf(blindLevel.blindLevelValue)));
            }
        }
        return cells;
    }

    /** The players with their names, under a header row of the columns' titles. */
    protected List<LobbyDetailsSngDetailPlayersCellVo> playerCells() {
        ArrayList<LobbyDetailsSngDetailPlayersCellVo> cells = new ArrayList<LobbyDetailsSngDetailPlayersCellVo>();
        // The header row reuses the players cell type, with the column titles as its texts and an
        // empty fourth column where player rows show their bounty count.
        cells.add(new LobbyDetailsSngDetailPlayersCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players),
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column),
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_chips), "", false, false, CellState.CELL_ENABLED, null));
        if (entry.getPlayersWithScreenNameList() != null) {
            for (PGMtctPlayerInfo player : entry.getPlayersWithScreenNameList()) {
                cells.add(new LobbyDetailsSngDetailPlayersCellVo(player.participantName, String.valueOf(player.rank),
                        String.valueOf(player.chips), String.valueOf(player.noOfBounties),
                        false, false, CellState.CELL_ENABLED, player.bioCountryCode));
            }
        }
        return cells;
    }

    protected void updateDetails() {
        // Needs a container and an entry holding a lobby entry, which the info section and the
        // tables request read.
        if (detailContainer == null || entry == null || entry.getLobbyEntry() == null) {
            return;
        }
        if (!tablesAsked) {
            // The flag is set before the lookup, so a missing component is not asked again.
            tablesAsked = true;
            PGLobbyDetailsMessageComponent component = (PGLobbyDetailsMessageComponent) appContext.sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
            if (component != null) {
                component.requestTablesPage(entry.getLobbyEntry().getMtctId(), 1);
            }
        }
        detailContainer.updatePlayersSection(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players), playerCells());
        detailContainer.updateInfoSection(infoCells(entry.getLobbyEntry()));
        detailContainer.setBlindsSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels));
        detailContainer.updateBlindsSection(blindCells());
        // Without prize info, the prize pool section is left as it was.
        if (entry.getPrizeInfo() != null) {
            detailContainer.updatePrizePoolSection(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool),
                    numberFormatter.format(entry.getPrizeInfo().getTotalPrizePool()), entry.getPrizeInfo().getPrizePoolMessages());
        }
        int pages = playersPageCount();
        // With 3 pages and page 1 shown, first and prev are off and next and last are on; on page
        // 3 it is the reverse.
        detailContainer.setPlayersFirstButtonEnabled(playersPage > 1);
        detailContainer.setPlayersPrevButtonEnabled(playersPage > 1);
        detailContainer.setPlayersNextButtonEnabled(playersPage < pages);
        detailContainer.setPlayersLastButtonEnabled(playersPage < pages);
        detailContainer.dataUpdated();
    }

    private void showPlayersPage(int page) {
        int pages = playersPageCount();
        // Ignores pages outside 1..pages and the current page, so pressing first on page 1 sends
        // nothing.
        if (entry == null || entry.getLobbyEntry() == null || page < 1 || page > pages || page == playersPage) {
            return;
        }
        // Changed before the request is sent; the buttons only follow it on the next
        // updateDetails.
        playersPage = page;
        PGLobbyDetailsMessageComponent component = (PGLobbyDetailsMessageComponent) appContext.sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
        if (component != null) {
            component.requestPlayersPage(entry.getLobbyEntry().getMtctId(), page);
        }
    }

    @Override
    public void onFirstButtonPressed() {
        showPlayersPage(1);
    }

    @Override
    public void onPrevButtonPressed() {
        showPlayersPage(playersPage - 1);
    }

    @Override
    public void onNextButtonPressed() {
        showPlayersPage(playersPage + 1);
    }

    @Override
    public void onLastButtonPressed() {
        // The last page is the page count; with 0 pages the range check drops it.
        showPlayersPage(playersPageCount());
    }
}
