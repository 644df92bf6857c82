/*
 * Specializes the tournament table entry for sit-and-go play. It fixes the entry type and the game
 * mode, and reads the game type, seat count, number formatter and table id from the lobby entry.
 * The lock flag lives in the inherited field. The create and shutdown hooks are empty, and the
 * casino-related methods return null or false or do nothing, so casino features stay off for this
 * entry.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

/**
 * Table entry for a sit-and-go tournament (single or multi table): entry type MTCT_SNG, sit-and-go
 * game mode, and a table id taken from the lobby entry's mtct id. The casino-related overrides
 * report nothing active and do nothing.
 */
public class MtctSngGameTableEntry extends MtctBaseGameTableEntry {

    /**
     * tableId goes to the base class, but getGameTableId reports the lobby entry's mtct id
     * instead.
     */
    public MtctSngGameTableEntry(String id, AppContext appContext, PGMtctLobbyEntry lobbyEntry, int tableId, boolean isTableInPortrait, boolean dummyTable) {
        super(id, appContext, lobbyEntry, tableId, isTableInPortrait, dummyTable);
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.MTCT_SNG;
    }

    @Override
    public PokerGameType getPokerGameType() {
        return lobbyEntry.getGameType();
    }

    @Override
    public long getGameTableId() {
        // Returns 0 when no lobby entry is set, while the other lobby-based getters here
        // dereference it without a check.
        if (lobbyEntry != null) {
            return lobbyEntry.getMtctId();
        }
        return 0;
    }

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onShutdown() {
    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.SIT_AND_GO;
    }

    @Override
    public int getTableSeatCount() {
        return lobbyEntry.getTableSeatCount();
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public NumberFormatter getFormatter() {
        // Builds a new formatter on each call from the lobby entry's money type and currency code.
        return ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
    }

    @Override
    public Object getCasinoWebView() {
        return null;
    }

    @Override
    public int getGameType() {
        return 3;
    }

    @Override
    public boolean getIsCasinoActive() {
        return false;
    }

    @Override
    public boolean getIsCasinoGameAlive() {
        return false;
    }

    @Override
    public void muteExpoSpins() {
    }

    @Override
    public void unMuteExpoSpins() {
    }
}
