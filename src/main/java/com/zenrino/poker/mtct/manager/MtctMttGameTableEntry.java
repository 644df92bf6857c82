/*
 * A multi-table tournament table entry that takes its id, game type, seat count and currency
 * formatting from the lobby entry. It holds mystery bounty animation messages, their received
 * times, a knockout data list and progress flags, which other code sets and reads. Show and hide
 * events for the mystery bounty info dialog and the table toaster go to center only when one
 * exists. The casino and spin overrides return fixed values or do nothing.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.pg.data.MysteryBountyKOData;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

import java.util.List;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

public class MtctMttGameTableEntry extends MtctBaseGameTableEntry {
    /**
     * The animation messages and the knockout list start as null and stay null until a setter
     * stores a value, so readers must handle null.
     */
    private  MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation = null;
    private  MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo = null;
    private boolean mysteryBountyFinalStageAnimationInProgress = false;
    private boolean mysteryBountyFinalStageStarted = false;
    /**
     * Received times are boxed Longs that start at 0L; their setters also accept null.
     */
    private Long mbKOAnimReceivedTime = 0L;
    private Long mbFsAnimReceivedTime = 0L;
    private List<MysteryBountyKOData> mysteryBountyKODataList = null;

    public MtctMttGameTableEntry(String id,AppContext appContext,PGMtctLobbyEntry lobbyEntry,int protoFlag,boolean isReplayMessages,boolean isPlayMoney) {
        super(id,appContext,lobbyEntry, protoFlag, isReplayMessages, isPlayMoney);
    }

    @Override
    public PokerGameEntryType getTableEntryType() {
        return PokerGameEntryType.MTCT_MTT;
    }

    @Override
    public PokerGameType getPokerGameType() {
        return lobbyEntry.getGameType();
    }

    @Override
    public long getGameTableId() {
        // Returns 0 when there is no lobby entry instead of failing.
        if (lobbyEntry != null) {
            return lobbyEntry.getMtctId();
        }
        return 0;
    }

    /**
     * No extra work is done on create or on shutdown.
     */
    @Override
    protected void onCreate() {

    }

    @Override
    protected void onShutdown() {

    }

    @Override
    public AppConsts.GameMode getGameMode() {
        return AppConsts.GameMode.TOURNAMENTS;
    }
    
    @Override
    public int getTableSeatCount() {
    	return lobbyEntry.getTableSeatCount();
    }

    @Override
    public boolean isLocked() {
        // Reads and writes the lock flag inherited from the base entry.
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public NumberFormatter getFormatter() {
        // A new formatter is built on each call from the lobby entry's money type and currency.
        return ToolBox.gameCurrencyNumberFormatter(appContext, lobbyEntry.getMoneyType(), lobbyEntry.getGameCurrencyCode());
    }

    public void showMysteryBountyInfoDialog(boolean show) {
        // When there is no center, the event is dropped without error.
        if(null != center){
            center.handleEvent(this, show ? TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_SHOW : TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_HIDE, null);
        }
    }

    public void hideToasterOnTable() {
        if(null != center){
            center.handleEvent(this, TableProposalEventType.HIDE_TOASTER_ON_TABLE, null);
        }
    }

    /**
     * Use this to set the animation message received to do a final stage animation.
     *
     * @param mysteryBountyFinalStageAnimation The final stage animation to use
     */
    public void setMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {
        this.mysteryBountyFinalStageAnimation = mysteryBountyFinalStageAnimation;
    }

    /**
     * Get the MB final stage animation. You should handle null!
     *
     * @return MB final stage animation or null
     */
    public MysteryBountyFinalStageAnimation getMysteryBountyFinalStageAnimation() {
        return this.mysteryBountyFinalStageAnimation;
    }

    /**
     * This flag only stores what callers set; nothing in this class changes it.
     */
    public boolean isMysteryBountyFinalStageAnimationInProgress() {
        return mysteryBountyFinalStageAnimationInProgress;
    }

    public void setMysteryBountyFinalStageAnimationInProgress(boolean mysteryBountyFinalStageAnimationInProgress) {
        this.mysteryBountyFinalStageAnimationInProgress = mysteryBountyFinalStageAnimationInProgress;
    }

    /**
     * Get the MB ko animation info.
     *
     * @return MB ko animation info
     */
    public MysteryBountyWinAnimationInfo getMysteryBountyWinAnimationInfo() {
        return mysteryBountyWinAnimationInfo;
    }

    /**
     * Use this to set the animation message received to do a ko animation.
     *
     * @param mysteryBountyWinAnimationInfo The mystery bounty ko animation to use
     */
    public void setMysteryBountyWinAnimationInfo(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo) {
        this.mysteryBountyWinAnimationInfo = mysteryBountyWinAnimationInfo;
    }

    public Long getMbFsAnimReceivedTime() {
        return mbFsAnimReceivedTime;
    }

    public void setMbFsAnimReceivedTime(Long mbFsAnimReceivedTime) {
        this.mbFsAnimReceivedTime = mbFsAnimReceivedTime;
    }

    public Long getMbKOAnimReceivedTime() {
        return mbKOAnimReceivedTime;
    }

    public void setMbKOAnimReceivedTime(Long mbKOAnimReceivedTime) {
        this.mbKOAnimReceivedTime = mbKOAnimReceivedTime;
    }

    /**
     * Set whether the MB final stage has started.
     *
     * @param mysteryBountyFinalStageStarted true if final stage animations has started, false otherwise
     */
    public void setMysteryBountyFinalStageStarted(boolean mysteryBountyFinalStageStarted) {
        this.mysteryBountyFinalStageStarted = mysteryBountyFinalStageStarted;
    }

    public List<MysteryBountyKOData> getMysteryBountyKODataList() {
        return mysteryBountyKODataList;
    }

    public void setMysteryBountyKODataList(List<MysteryBountyKOData> mysteryBountyKODataList){
        this.mysteryBountyKODataList = mysteryBountyKODataList;
    }
    
	@Override
	public Object getCasinoWebView( ) {
		return null;
	}
	@Override
	public int getGameType( ) {
		// Returns the fixed value 3 for every MTT entry.
		return 3;
	}
	@Override
	public boolean getIsCasinoActive( ) {
		return false;
	}
	/**
	 * Both casino state checks always return false for this entry.
	 */
	@Override
	public boolean getIsCasinoGameAlive( ) {
		return false;
	}
    /**
     * Muting and unmuting do nothing for this entry.
     */
    @Override
	public void muteExpoSpins( ) {
	}
    @Override
	public void unMuteExpoSpins( ) {
	}
}
