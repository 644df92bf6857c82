/*
 * Defines what every open game offers to the games list and the table screen: identity and
 * description getters, tracking of the current and previous hand ids, attaching and detaching a
 * table view container, proposal and message handler access, seat offer and quit actions, chip
 * display and run-it-twice options, a lock flag and casino web game hooks. Only the blind and ante
 * getters have default bodies, and they return 0 unless an implementation overrides them.
 */
package com.zenrino.poker.manager;

import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

/**
 * One open game of the user (a cash table, a pool, a tournament table or a casino web game) as
 * the GamesManager lists it and the table screen shows it.
 */
public interface IGameTableEntry {

    String getUniqueId();

    long getGameTableId();

    PokerGameEntryType getTableEntryType();

    PokerGameMoneyType getGameMoneyType();

    PokerGameType getPokerGameType();

    PokerBettingLimitType getLimitType();

    AppConsts.GameMode getGameMode();

    int getTableSeatCount();

    String getEntryName();

    String getShortDescription();

    String getTableBackgroundImage();

    NumberFormatter getFormatter();

    String getCurrentHandId();

    /**
     * The current hand id is set from outside the entry, paired with setPreviousHandID for the
     * hand before it.
     */
    void setCurrentHandID(String currentHandID);

    String getPreviousHandId();

    void setPreviousHandID(String previousHandID);

    /**
     * Attaching takes the holder instance id as well as the container, while detaching takes the
     * container alone.
     */
    void connectToUiTableContainer(String tableHolderInstanceId, ITableViewContainer container);

    void disconnectFromUiTableContainer(ITableViewContainer container);

    void setTableContainerHolder(ITableContainerHolder.Listener tableContainerHolder);

    void updateTableContainerState();

    ITableActionProposal.ITimerData getActiveProposalWithTimer();

    BaseMessageHandlerList getBaseMessageHandlerList();

    void quitEntry();

    boolean offerSeatIfAllowed();

    boolean isTableInSeatOfferState();

    void updateLowStake(long lowStake);

    void triggeredTourneyCancelled();

    void showChipsInBB(boolean showInBB);

    boolean isShowInBB();

    void updateRitFeatureState(RITOption state);

    void ritFeatureOptionChanged(boolean isAutoSetupOn);

    boolean isRitFeatureEnabled();

    boolean isLocked();

    void setIsLocked(boolean isLocked);

    boolean getIsCasinoActive();

    Object getCasinoWebView();

    /**
     * An int code kept apart from getPokerGameType; the sit-and-go entry returns a fixed value
     * here.
     */
    int getGameType();

    boolean getIsCasinoGameAlive();

    void muteExpoSpins();

    void unMuteExpoSpins();

    /** The table's blinds and ante; 0 for games without blinds (casino web games). */
    default long getBigBlinds() { return 0; }

    /**
     * Defaults to 0, like getBigBlinds, so entries without blinds need no override.
     */
    default long getSmallBlinds() { return 0; }

    /**
     * The ante defaults to 0 as well.
     */
    default long getAntes() { return 0; }
}
