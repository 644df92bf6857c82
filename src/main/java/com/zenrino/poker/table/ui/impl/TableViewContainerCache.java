/*
 * Sits in front of another table view container: it forwards each call to that container and keeps
 * a copy of the latest table, hand, seat, pot, card, proposal and cashout state it passed on.
 * copyStateToContainer then replays that state, in a fixed order, into a different container so it
 * can show the same table. setupTable must come before the other calls, because it sets tableSize,
 * which tells replay whether there is anything to rebuild. startHand and endHand reset the
 * per-hand fields. The seats array is kept by reference, so the cashout methods change the
 * isCashedOut flags on the caller's SeatData objects. Some calls are only forwarded, and a few do
 * nothing at all.
 */
package com.zenrino.poker.table.ui.impl;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

public class TableViewContainerCache implements ITableViewContainer {
    /**
     * Receives every forwarded call; it is final and set once by the constructor. It is never
     * null-checked, so a null destination throws on the first forwarded call.
     */
    private final ITableViewContainer destination;

    // caching state
    private int tableSize;
    /**
     * Set by setupTable and overwritten by addPlayer when the own player takes a seat, so a
     * replayed setupTable rotates the view to that seat.
     */
    private int tableRotationSeat;
    private String emptySeatPlaceholder;
    private TableContainerConfig tableContainerConfig;
    private TableFeltConfig feltConfig;
    private PokerSoundPlayer soundPlayer;
    private boolean fourColorDeck;
    private GameSettingsVo gameSettings;
    private TableGameSettingsDataChangeVo gameSettingsDelta;
    /**
     * The caller's array is stored as given, not copied, and almost every seat-related call
     * replaces it. setupTable leaves an array of tableSize null entries until the first
     * replacement.
     */
    private SeatData[] seats;
    private String handId;
    private Card[] communityCards;
    private Card[] ritCommunityCards;
    private Card[] highlightWinCards;
    /**
     * startHand and endHand set this back to 0.
     */
    private byte cardType;
    private PokerLong currentPot;
    private PokerLong totalPot;
    private SidePotPokerLong[] sidePots;
    /**
     * Has no initializer, so it reads 0 until addPlayer or bulkSetData sets it. removePlayer sets
     * it to -1 only when the removed seat is the own seat.
     */
    private int ownSeat;
    /**
     * -1 means no dealer is known. startHand sets it, and endHand leaves it as it is.
     */
    private int dealerSeat = -1;
    private HandStrength handStrength;
    /**
     * -1 when no seat is to act; startHand and endHand both reset it to -1.
     */
    private int activeSeat = -1;
    /**
     * Starts with one null slot per TableActionProposalType, so a replay before any
     * proposeUserAction passes an array of that length rather than null.
     */
    private ITableActionProposal[] proposals = new ITableActionProposal[TableActionProposalType.values().length];
    private PokerGameType gameType;
    private int sngJpId;
    /**
     * SbSeat and BbSeat stay -1 until setSbBbSeats is called, and replay passes them as they
     * stand.
     */
    private int SbSeat = -1;
    private int BbSeat = -1;
    /**
     * Only bulkSetData sets this. startHand and endHand write hand IDs into it, and the expo and
     * mystery bounty methods change it depending on its subtype.
     */
    private IGameTableEntry gameTableEntry;
    private PokerBettingRound pokerBettingRound;
    private Card[] newCommunityCards;
    private Card[] newRitCommunityCards;
    private String miniTableIdentifier;
    private String tableIdentifier;
    private MtctRebuyAddonStatus rebuyAddonStatus;
    private TableBooster tableBooster;
    private boolean showInBB;
    /**
     * Stays -1 until setHandCount is called; replay forwards the count only when it is greater
     * than zero.
     */
    private int handsPlayedCount = -1;
    /**
     * previousHandId is set by endHand and currentHandID by startHand; the same IDs are also
     * written into gameTableEntry when one is present.
     */
    private String previousHandId;
    private String currentHandID;
    private PortSngJpPayoutInfoVo payoutInfoVo;
    /**
     * Holds the last presenter given to showAthPopup, including null; replay shows the popup only
     * when it is non-null.
     */
    AthGenericDialogPresenter athPresenter;
    /**
     * cashoutValue, cashoutAmount and cashOutInfoEnum are set together by
     * showCashOutInfoView and cleared by triggerCashOutAnimation and resetCashoutValues. They are
     * replayed only while showCashoutInfoView is true.
     */
    String cashoutValue;
    boolean showCashoutInfoView;
    CashOutInfoEnum cashOutInfoEnum;
    /**
     * Set to true by triggerCashOutAnimation and to false by resetBundleAnimation. Together with
     * the seats' isCashedOut flags, it decides which bundle views are replayed.
     */
    boolean showBundleAnimation;
    double cashoutAmount;
    private boolean isRaiseAutoConfirm;
    private boolean isBetSliderTapToIncrement;
    /**
     * Set by the card and bulk setters, and reset to false at the start and end of every hand.
     */
    private boolean ritTriggered;
    /**
     * False from setupTable until the controller's first bulkSetData: a view attached in between
     * gets the setup replayed but no seats, own seat or entry, which that bulkSetData brings.
     */
    private boolean bulkDataSet;

    private String discussToDealCount;

    public TableViewContainerCache(ITableViewContainer destination) {
        this.destination = destination;
    }

    @Override
    public void makeTableEmpty() {
        // A size of 0 marks the table as not set up, so a later copyStateToContainer replays only
        // the proposals. The other cached fields are kept.
        tableSize = 0;
        destination.makeTableEmpty();
    }

    @Override
    public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig tableContainerConfig, 
            TableFeltConfig feltConfig, PokerSoundPlayer soundPlayer, GameSettingsVo gameSettings, String miniTableIdentifier, String tableIdentifier,
            PokerGameType gameType, int sngJpId) {
        this.tableSize = tableSize;
        this.tableRotationSeat = tableRotationSeat;
        this.emptySeatPlaceholder = emptySeatPlaceholder;
        // Makes a fresh array of nulls sized to the table. A negative tableSize throws
        // NegativeArraySizeException here, before the call is forwarded.
        seats = new SeatData[tableSize];
        bulkDataSet = false;
        this.tableContainerConfig = tableContainerConfig;
        this.feltConfig = feltConfig;
        this.soundPlayer = soundPlayer;
        // gameSettings is dereferenced here, so passing null throws before anything is forwarded.
        // After this, the four-color flag can change through updateTableSettings without changing
        // gameSettings.
        fourColorDeck = gameSettings.isFourColorDeck();
        this.gameSettings = gameSettings;
        this.miniTableIdentifier = miniTableIdentifier;
        this.tableIdentifier = tableIdentifier;
        this.sngJpId = sngJpId;
        this.gameType = gameType;

        destination.setupTable(tableSize, tableRotationSeat, emptySeatPlaceholder, tableContainerConfig, feltConfig, 
                soundPlayer, gameSettings, miniTableIdentifier, tableIdentifier, gameType, sngJpId);
    }

    @Override
    public void updateTableSettings(boolean fourColorDeck) {
        this.fourColorDeck = fourColorDeck;
        destination.updateTableSettings(fourColorDeck);
    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled) {
        // This value is not cached, so a replay does not restore it.
        destination.updatePoolAutoRebuyToMax(autoRebuyEnabled);
    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange, GameSettingsVo gameSettings) {
        this.gameSettings = gameSettings;
        // The settingsChange is stored, but only gameSettings is replayed, through setupTable.
        this.gameSettingsDelta = settingsChange;
        destination.updateGameSettings(settingsChange, gameSettings);
    }

    @Override
    public void updateRaiseBarSettings(boolean raiseBarEnabled) {
        this.isRaiseAutoConfirm = raiseBarEnabled;
        destination.updateRaiseBarSettings(raiseBarEnabled);
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled) {
        this.isBetSliderTapToIncrement = betSliderTapToIncrementEnabled;
        destination.updateBetSliderTapToIncrementSettings(betSliderTapToIncrementEnabled);
    }
    @Override
    public void setEmptySeatPlaceholder(String emptySeatPlaceholder) {
        this.emptySeatPlaceholder = emptySeatPlaceholder;
        destination.setEmptySeatPlaceholder(emptySeatPlaceholder);
    }

    @Override
    public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards, Card[] ritCommunityCards, Card[] newRitCommunityCards,
            byte cardType, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat, 
            int activeSeat, HandStrength ownHandStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry,
            MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster, boolean showInBB, boolean ritTriggered) {
        // Replaces every hand-level field at once. syncAll is forwarded but not stored, so
        // copyStateToContainer always passes false in its place.
        this.seats = seats;
        this.handId = handId;
        this.communityCards = communityCards;
        this.newCommunityCards = newCommunityCards;
        this.ritCommunityCards = ritCommunityCards;
        this.newRitCommunityCards = newRitCommunityCards;
        this.cardType = cardType;
        this.currentPot = currentPot;
        this.totalPot = totalPot;
        this.sidePots = sidePots;
        this.ownSeat = ownSeat;
        this.dealerSeat = dealerSeat;
        this.activeSeat = activeSeat;
        this.handStrength = ownHandStrength;
        this.proposals = proposals;
        this.gameTableEntry = gameTableEntry;
        this.rebuyAddonStatus = rebuyAddonStatus;
        this.tableBooster = tableBooster;
        this.showInBB = showInBB;
        this.ritTriggered = ritTriggered;
        bulkDataSet = true;

        destination.bulkSetData(seats, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, 
                cardType, currentPot, totalPot, sidePots, ownSeat, 
                dealerSeat, activeSeat, ownHandStrength, proposals, gameTableEntry, rebuyAddonStatus, syncAll, tableBooster, showInBB, ritTriggered);
    }

    @Override
    public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
        this.seats = seats;

        // The own player's seat also becomes the rotation seat. For example, setupTable with
        // rotation 0 followed by addPlayer(seats, 4, true) replays as setupTable with rotation 4.
        if (isOwnPlayer) {
            ownSeat = seatIndex;
            tableRotationSeat = seatIndex;
        }

        destination.addPlayer(seats, seatIndex, isOwnPlayer);
    }

    @Override
    public void onBoosterTriggered(TableBooster tableBooster) {
        this.tableBooster = tableBooster;
        destination.onBoosterTriggered(tableBooster);
    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
        destination.onBoosterReceived(tableBooster);
    }

    @Override
    public void onCashbackReceived() {
        destination.onCashbackReceived();
    }

    @Override
    public void removePlayer(SeatData[] seats, int seatIndex) {
        this.seats = seats;

        // Only the own player leaving clears ownSeat; tableRotationSeat keeps its last value.
        if (ownSeat == seatIndex) {
            ownSeat = -1;
        }
        
        destination.removePlayer(seats, seatIndex);
    }

    @Override
    public void setPlayerState(SeatData[] seats, int seatIndex) {
        this.seats = seats;
        destination.setPlayerState(seats, seatIndex);
    }

    @Override
    public void setSeatStack(SeatData[] seats, int seatIndex) {
        this.seats = seats;
        destination.setSeatStack(seats, seatIndex);
    }

    @Override
    public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType) {
        this.seats = seats;
        destination.setSeatActionBet(seats, seatIndex, actionType);
    }

    @Override
    public void setActiveSeat(SeatData[] seats, int activeSeat) {
        this.seats = seats;
        this.activeSeat = activeSeat;
        destination.setActiveSeat(seats, activeSeat);
    }

    @Override
    public void setTimeToAct(SeatData[] seats, int seatIndex) {
        this.seats = seats;
        destination.setTimeToAct(seats, seatIndex);
    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength handStrength) {
        this.handStrength = handStrength;
        destination.setOwnPlayerHandStrength(handStrength);
    }

    @Override
    public void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId, boolean ritTriggered) {
        // rabbitValue and gameId are forwarded but not cached, so a replay shows the cards
        // without them.
        this.communityCards = cards;
        this.cardType = cardType;
        this.newCommunityCards = newCards;
        this.ritTriggered = ritTriggered;
        destination.setCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId, ritTriggered);
    }

    @Override
    public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {
        this.ritCommunityCards = cards;
        this.cardType = cardType;
        this.newRitCommunityCards = newCards;
        this.ritTriggered = ritTriggered;
        destination.setRitCommunityCards(cards, cardType, animate, newCards, ritTriggered);
    }

    @Override
    public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
        // The rabbit board is cached as the community cards, as the controller keeps it in its hand
        // data; ritTriggered is left as it is, and the destination gets the rabbit call.
        this.communityCards = cards;
        this.cardType = cardType;
        this.newCommunityCards = newCards;
        destination.setRabbitCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId);
    }

    @Override
    public void showRabbit(int rabbitValue, long gameId) {
        destination.showRabbit(rabbitValue, gameId);
    }

    @Override
    public void broadcastShowRabbit(int seatNo, long gameId) {
        destination.broadcastShowRabbit(seatNo, gameId);
    }

    @Override
    public void setHighlightWinCards(Card[] cards, int seatNo) {
        this.highlightWinCards = cards;
        destination.setHighlightWinCards(cards, seatNo);
    }

    @Override
    public void refreshPlayerPlates() {
        destination.refreshPlayerPlates();
    }

    @Override
    public void onPoolGameEndNotification() {
        destination.onPoolGameEndNotification();
    }

    @Override
    public void startHand(SeatData[] seats, String handId, int dealerSeat) {
        // Clears the per-hand state for the new hand. totalPot and newCommunityCards are not
        // cleared here, and totalPot is cleared only by endHand.
        this.seats = seats;
        this.handId = handId;
        activeSeat = -1;
        this.dealerSeat = dealerSeat;
        currentPot = null;
        sidePots = null;
        communityCards = null;
        ritCommunityCards = null;
        cardType = 0;
        handStrength = null;
        highlightWinCards = null;
        currentHandID = handId;
        ritTriggered = false;
        // gameTableEntry stays null until bulkSetData supplies one, so early hands update only the
        // cached IDs.
        if (gameTableEntry != null) {
            gameTableEntry.setCurrentHandID(handId);
        }
        destination.startHand(seats, handId, dealerSeat);
    }

    @Override
    public void setPocketsCards(SeatData[] seats) {
        this.seats = seats;
        destination.setPocketsCards(seats);
    }

    @Override
    public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {
        destination.exhibitCards(cardSets, handStrength, lowHandStrength);
    }

    @Override
    public void showPotWinners(PokerLong[] potWinningAmounts, boolean isUncalledPotSituation, boolean canChipMoveFromPot) {
        destination.showPotWinners(potWinningAmounts, isUncalledPotSituation, canChipMoveFromPot);
    }

    @Override
    public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots) {
        this.seats = seats;
        this.currentPot = currentPot;
        this.totalPot = totalPot;
        this.sidePots = sidePots;
        destination.endRound(seats, currentPot, totalPot, sidePots);
    }

    @Override
    public void updatePot(PokerLong totalPot) {
        this.totalPot = totalPot;
        destination.updatePot(totalPot);
    }

    @Override
    public void endHand(SeatData[] seats, String handId) {
        // Clears the hand state but keeps dealerSeat, sidePots and highlightWinCards, which stay
        // cached until the next startHand.
        this.seats = seats;
        activeSeat = -1;
        currentPot = null;
        totalPot = null;
        communityCards = null;
        ritCommunityCards = null;
        cardType = 0;
        this.handId = null;
        handStrength = null;
        // The ending hand's ID is kept as the previous hand, while the current hand ID field is
        // left as it is.
        previousHandId = handId;
        ritTriggered = false;
        if (gameTableEntry != null){
            gameTableEntry.setPreviousHandID(handId);
        }
        destination.endHand(seats, handId);
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        destination.onGameFinishedWithRankPopUp();
    }

    @Override
    public void setPlayerKnockedOut(int eliminatedPosition) {
        destination.setPlayerKnockedOut(eliminatedPosition);
    }

    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties) {
        this.seats = seats;
        destination.setPlayerBountyDataAndAnim(seats, bounties);
    }

    @Override
    public void checkDummyTableState() {
        destination.checkDummyTableState();
    }

    @Override
    public void animateTableTransition(TransitionType transitionType) {
        destination.animateTableTransition(transitionType);
    }

    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
        // The whole proposals array is replaced. Replay sends this array even when no table has
        // been set up.
        this.proposals = proposals;
        destination.proposeUserAction(proposals);
    }

    @Override
    public void setTableIdentifier(String tableIdentifier) {
        // Not cached, so replay uses the tableIdentifier given to setupTable, not this later
        // value.
        destination.setTableIdentifier(tableIdentifier);
    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats) {
        // The blind type is not cached; replay restores only the seats from setSbBbSeats.
        destination.setBlindType(blindType, seatIndex, seats);
    }

    @Override
    public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {
        // The dealerSeat passed here is forwarded but not stored; replay uses the dealerSeat
        // cached from startHand or bulkSetData.
        this.pokerBettingRound = pokerRound;
        destination.setPokerRound(pokerRound, dealerSeat);
    }

    @Override
    public void setCurrentBetValue(PokerLong betValue) {
        destination.setCurrentBetValue(betValue);
    }

    @Override
    public void setSbBbSeats(int sbSeat, int bbSeat) {
        this.SbSeat = sbSeat;
        this.BbSeat = bbSeat;
        destination.setSbBbSeats(sbSeat, bbSeat);
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo) {
        // Stored even when null, and replayed after bulkSetData in every replay of a set-up table.
        this.payoutInfoVo = payoutInfo;

        destination.setSngJpPayoutInfo(payoutInfo);
    }

    /**
     * Rebuilds otherContainer from the cached state. It first empties the container, then calls
     * setupTable, setSbBbSeats, setPokerRound and bulkSetData (once one came), then the payout info, and last the
     * optional overlays. setupTable must come first, because it creates the seats that the later
     * calls fill. A null container is only logged.
     */
    protected void copyStateToContainer(ITableViewContainer otherContainer) {
        if (otherContainer == null) {
            LoggerD.d("container is NULL portraitMode changes");
            return;
        }
        otherContainer.makeTableEmpty();

        // tableSize is 0 or below when setupTable was never called or makeTableEmpty ran last. In
        // that case only the proposals are replayed.
        if (tableSize <= 0) { // nothing was setup yet
            otherContainer.proposeUserAction(proposals);
            return;
        }
        otherContainer.setupTable(tableSize, tableRotationSeat, emptySeatPlaceholder, tableContainerConfig, 
                feltConfig, soundPlayer, gameSettings, miniTableIdentifier, tableIdentifier, gameType, sngJpId);
        otherContainer.updateTableSettings(fourColorDeck);
        // The blind seats and the betting round are sent before the bulk data, so the seat data
        // arrives with them already known.
        otherContainer.setSbBbSeats(SbSeat, BbSeat);
        otherContainer.setPokerRound(pokerBettingRound, dealerSeat);
        // isLateReg is always false here, because its original value was never kept.
        if (bulkDataSet)
            otherContainer.bulkSetData(seats, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, 
                    cardType, currentPot, totalPot, sidePots, ownSeat, 
                    dealerSeat, activeSeat, handStrength, proposals, gameTableEntry, rebuyAddonStatus, false, tableBooster, showInBB, ritTriggered);
        otherContainer.setSngJpPayoutInfo(payoutInfoVo);

        // The default of -1, or a count of 0, is not replayed.
        if (handsPlayedCount > 0) {
            otherContainer.setHandCount(handsPlayedCount);
        }
        // A popup that showAthPopup cleared with null is not shown again.
        if (athPresenter != null)
            otherContainer.showAthPopup(athPresenter);
        // Replays the cashout info view only when showCashOutInfoView was the last cashout call,
        // not triggerCashOutAnimation or resetCashoutValues.
        if (showCashoutInfoView)
            otherContainer.showCashOutInfoView(cashoutValue, cashoutAmount, cashOutInfoEnum);
        // Shows one bundle view for each cashed-out seat. For example, if seats 2 and 5 have
        // isCashedOut set, this calls showBundleView(2) and then showBundleView(5).
        if (seats != null && showBundleAnimation){
            for (int i=0; i < seats.length; i++) {
                if (seats[i] != null && seats[i].isCashedOut) {
                    otherContainer.showBundleView(i);
                }
            }
        }
    }

    @Override
    public void showEmojiOnPlayer(int emojiId, int seatIndex) {
        destination.showEmojiOnPlayer(emojiId, seatIndex);
    }

    @Override
    public void showThrowAnimation(int throwId, int fromSeat, int toSeat) {
        destination.showThrowAnimation(throwId, fromSeat, toSeat);
    }

    @Override
    public void resetThrowAnimation() {
        destination.resetThrowAnimation();
    }

    @Override
    public void resetCashoutValues(){
        // Clears the cached cashout info so it is not replayed. clearCashoutViews(null) then
        // forwards a null TableData to the destination.
        this.showCashoutInfoView = false;
        cashoutValue = "";
        this.cashoutAmount = 0.0;
        this.cashOutInfoEnum = null;
        clearCashoutViews(null);
    }

    @Override
    public void resetBundleAnimation() {
        // Nothing is forwarded here. The method only clears the flag and the isCashedOut marks on
        // the shared SeatData objects, so a later replay shows no bundle views.
        showBundleAnimation = false;
        if (seats != null) {
            for (int i = 0; i < seats.length; i++) {
                if (seats[i] != null && seats[i].isCashedOut) {
                    seats[i].isCashedOut = false;
                }
            }
        }

    }

    @Override
    public void setShowDownPercentage(SeatData[] seats) {
        destination.setShowDownPercentage(seats);
    }

    @Override
    public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType gameType) {
        // gameType is forwarded but not stored, so replay keeps the gameType from setupTable while
        // using this newer felt.
        this.feltConfig = feltConfig;
        destination.updateTableFelt(feltConfig, gameType);
    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus) {
        this.rebuyAddonStatus = rebuyAddOnStatus;
        destination.setRebuyAddOnStatus(rebuyAddOnStatus);
    }

    @Override
    public void showChipsInBB(boolean showInBB) {
        this.showInBB = showInBB;
        destination.showChipsInBB(showInBB);
    }

    @Override
    public void updateLowStake(long lowStake) {
        destination.updateLowStake(lowStake);
    }

    @Override
    public void updateRitFeatureState(RITOption ritOption) {
        destination.updateRitFeatureState(ritOption);
    }

    @Override
    public void showRitLabel(boolean visible) {
        destination.showRitLabel(visible);
    }

    @Override
    public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount) {
        destination.setUncalledBetAmount(seatIndex, uncalledBetAmount);
    }

    @Override
    public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {
        destination.showRabbitDiamond(show, viewableCount, rabbitValue, gameId);
    }

    @Override
    public void hideExpoAnimation() {
        // Only a SngJp entry has its expo state set to ended; other entry types are left unchanged
        // before the call is forwarded.
        if(gameTableEntry instanceof SngJpGameTableEntry)
            ((SngJpGameTableEntry)gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_ENDED;
        destination.hideExpoAnimation();
    }

    /**
     * This and the other empty casino and label methods below neither cache nor forward anything.
     */
    @Override
    public void removeCasinoGame() {}

    @Override
    public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {}

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry casinoData) {}

    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal) {}

    @Override
    public void showSngJpPrizePoolLabel(String prizePoolText, String winners) {}

    @Override
    public void muteExpoAnimation() {
        destination.muteExpoAnimation();
    }

    @Override
    public void unMuteExpoAnimation(boolean isTileViewSelected) {
        destination.unMuteExpoAnimation(isTileViewSelected);
    }

    /**
     * Does nothing here. Replay calls showBundleView on the other container, never on this cache.
     */
    @Override
    public void showBundleView(int seatIndex) {}

    @Override
    public void showMysteryBountyTooltipMsg(String tooltipMsg) {
        destination.showMysteryBountyTooltipMsg(tooltipMsg);
    }

    @Override
    public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {
        // When the mystery bounty flag is off, nothing is stored or forwarded. Otherwise an MTT
        // entry stores the animation, marks it in progress and records the time it arrived in
        // milliseconds.
        if(GlobalUtilsKt.isMysteryBountyEnabled()) {
            if (gameTableEntry instanceof MtctMttGameTableEntry && mysteryBountyFinalStageAnimation != null) {
                MtctMttGameTableEntry mtctMttGameTableEntry = (MtctMttGameTableEntry) gameTableEntry;
                mtctMttGameTableEntry.setMysteryBountyFinalStageAnimation(mysteryBountyFinalStageAnimation);
                mtctMttGameTableEntry.setMysteryBountyFinalStageAnimationInProgress(true);
                mtctMttGameTableEntry.setMbFsAnimReceivedTime(System.currentTimeMillis());
            }
            destination.triggerMysteryBountyFinalStageAnimation(mysteryBountyFinalStageAnimation);
        }
    }

    @Override
    public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat) {
        if(GlobalUtilsKt.isMysteryBountyEnabled()) {
            // A null info object or an entry that is not an MTT entry skips the storing step, but
            // the call is still forwarded while the feature is on.
            if(gameTableEntry instanceof MtctMttGameTableEntry && mysteryBountyWinAnimationInfo != null) {
                MtctMttGameTableEntry mtctMttGameTableEntry = (MtctMttGameTableEntry) gameTableEntry;
                mtctMttGameTableEntry.setMysteryBountyWinAnimationInfo(mysteryBountyWinAnimationInfo);
                mtctMttGameTableEntry.setMbKOAnimReceivedTime(System.currentTimeMillis());
            }
            destination.triggerKnockOutAnimation(mysteryBountyWinAnimationInfo, ownSeat);
        }
    }

    @Override
    public void resumeMysteryBountyAnimation() {
        destination.resumeMysteryBountyAnimation();
    }

    @Override
    public void clearAllMysteryBountyDrawAnimations() {
        // Forwards first, then clears the MTT entry's stored animations, KO data list and receive
        // times, which are set back to 0.
        destination.clearAllMysteryBountyDrawAnimations();
        if(gameTableEntry instanceof MtctMttGameTableEntry){
            MtctMttGameTableEntry mtctMttGameTableEntry = (MtctMttGameTableEntry) gameTableEntry;
            mtctMttGameTableEntry.setMysteryBountyFinalStageAnimation(null);
            mtctMttGameTableEntry.setMysteryBountyFinalStageAnimationInProgress(false);
            mtctMttGameTableEntry.setMysteryBountyWinAnimationInfo(null);
            mtctMttGameTableEntry.setMysteryBountyKODataList(null);
            mtctMttGameTableEntry.setMbFsAnimReceivedTime(0L);
            mtctMttGameTableEntry.setMbKOAnimReceivedTime(0L);
        }
    }

    @Override
    public void clearCommunityCardHighlights() {
        destination.clearCommunityCardHighlights();
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        destination.clearPlayerPocketCardHighlights();
    }

    @Override
    public void triggerCashOutAnimation(int seatIndex) {
        // Drops any pending cashout info view and turns on bundle replay. If seats is set, a
        // seatIndex outside the array throws ArrayIndexOutOfBoundsException before anything is
        // forwarded.
        showCashoutInfoView = false;
        cashoutValue = "";
        cashoutAmount = 0.0;
        cashOutInfoEnum = null;
        showBundleAnimation = true;
        if (seats != null && seats[seatIndex] != null)
            seats[seatIndex].isCashedOut = true;
        destination.triggerCashOutAnimation(seatIndex);
    }

    @Override
    public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
        // Marks the cashout info view as showing so that copyStateToContainer replays it with
        // these three values.
        this.showCashoutInfoView = true;
        this.cashoutValue = amountText;
        this.cashoutAmount = amount;
        this.cashOutInfoEnum = cashOutInfoEnum;
        destination.showCashOutInfoView(amountText, amount, cashOutInfoEnum);
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible) {
        destination.toggleCashOutNotSupportedView(cashOutInfoEnum, isVisible);
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
        destination.stopAllInAnimationForAllPlayers();
    }

    @Override
    public void clearCashoutViews(TableData tableData) {
        destination.clearCashoutViews(tableData);
    }

    @Override
    public void setHandCount(final int handCount) {
        // The count is cached even when it is 0 or below, but only positive counts are replayed.
        this.handsPlayedCount = handCount;
        destination.setHandCount(handCount);
    }

    @Override
    public void showAthPopup(AthGenericDialogPresenter activeAthPopupPresenter) {
        // A null presenter is cached, so a later replay skips the popup, but null is never
        // forwarded to the destination.
        this.athPresenter = activeAthPopupPresenter;
        if(activeAthPopupPresenter != null)
            destination.showAthPopup(activeAthPopupPresenter);
    }

    @Override
    public void triggerLockAnimation(int seatIndex) {
        destination.triggerLockAnimation(seatIndex);
    }

    @Override
    public void onPlayerGameSessionRemainingLimitsStatusResponse() {
        destination.onPlayerGameSessionRemainingLimitsStatusResponse();
    }

    @Override
    public void playerOnPoolRealTable(boolean isOnRealTable) {
        destination.playerOnPoolRealTable(isOnRealTable);
    }
}
