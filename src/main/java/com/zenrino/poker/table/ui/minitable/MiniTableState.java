/*
 * Mirrors one poker table's seats, own cards and fold option onto a compact mini-table view. Table
 * callbacks such as setup, bulk data, player changes, blinds and hand start or end rebuild an
 * array of per-seat drawables. The array is indexed by rotated view position and is pushed,
 * together with the active seat's position, to IMiniTableView; own cards, status text, identifier
 * and fold button go to IMiniTableViewContainer. Action proposals feed two paths: a timer proposal
 * drives the progress bar and the time-to-act listener, and a swipe-to-fold proposal sets up the
 * fold button, which onFoldClick then answers. setupTable must run before any seat callback,
 * because it creates the drawable array and the rotator that makeTableEmpty sets to null.
 */
package com.zenrino.poker.table.ui.minitable;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayAutoOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlaySoftwareFoldProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.utils.TableRotation;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Array;

/**
 * D is the view's drawable type: the class never inspects D values, it only picks among the five
 * in SeatDrawableSetup and builds arrays of the idle drawable's runtime class.
 */
public class MiniTableState<D> extends TableViewContainerAdapter {

    /**
     * Receives the whole seat drawable array plus the view position of the active seat;
     * setPlayerData(-1, null) is sent whenever no own seat is known.
     */
    public static interface IMiniTableView<D> {
        void setPlayerData(int activeSeatOnRotation, D[] seatDrawables);

        void animateProgressBar(long timeNow, long gameTimeout);

        /**
         * makeTableEmpty passes -1 for all three values to reset the deal-making progress bar.
         */
        void dmAnimateProgressBar(long timeNow, long gameTimeout, long totalGametime);

        void clearMiniTableView();

        void setTableSize(int tableSize);

        void onTableBoosterTriggered();

        boolean isTableBoosterInProgress();

        void onBoosterReceived(TableBooster tableBooster);

        void setGameTableEntry(IGameTableEntry mGameEntry);

        /**
         * Read once, in the constructor; drawableIdleSeat must be non-null because setupTable
         * takes its class to build the seat array.
         */
        SeatDrawableSetup<D> getDrawableSetup();
    }

    public interface IMiniTableViewContainer {
        void setOwnCards(Card[] ownCards, boolean isOwnPlayerFolded);

        void setPlayerStatusText(String text);

        void setMiniTableIdentifier(String identifier);

        /**
         * isFoldedAuto is null when there is no toggle state to show; the auto-option and
         * software-fold paths pass the current selection as true or false.
         */
        void miniTableSetupFoldButton(boolean isVisible, Boolean isFoldedAuto, String text,
                boolean isEnabled);

        void setMiniTableSelected(boolean isSelected);

        void setState(MiniTableState<?> miniTableState);

        void setDMPlayerStatusText();

        void setGameTableEntry(IGameTableEntry tableEntry);

        void setFourColorDeck(boolean isFourColorDeck);

        void setCasinoWebIcon(boolean isAnyTableAutoActive, int actionDisplayMode, IGameTableEntry mGameEntry);

        void setCardBackUserSelected(GameOptions cardBackValue);

        void setCardFrontUserSelected(GameOptions cardFrontValue);

        void setPlayerDealMakingTimeText(String interval, long startTime, long endTime);

        void clearMiniTableView();
    }

    /**
     * getDrawableForSeat returns one of these five references, or null for an empty seat.
     */
    public static class SeatDrawableSetup<D> {
        public D drawableAwaySeat;
        public D drawableDealerSeat;
        public D drawableIdleSeat;
        public D drawableSbBbSeat;
        public D drawableTurnToAct;
    }

    /**
     * Notified from proposeUserAction each time the timer proposal changes, so it must be set
     * through setTimeToActListener before the first proposal arrives.
     */
    private MiniTableListeners.TimeToAct mTimeToAct;

    /**
     * Compared with booster game ids in onBoosterTriggered and onBoosterReceived; updated by
     * bulkSetData and startHand.
     */
    private String handID;
    private IMiniTableViewContainer container;
    private IMiniTableView<D> tableView;
    private TableRotation rotator;
    /**
     * Indexed by rotated view position, not by seat number; length is tableSize and a null slot
     * shows as empty.
     */
    private D[] seatDrawables;
    /**
     * -1 means no own player at this table; most callbacks then store seat data but skip pushing
     * it to the view.
     */
    private int ownSeat;
    private int activeSeat;
    private int tableSize;
    /**
     * Seat the rotator currently centres on; whenever the own seat differs from it, the rotator is
     * rebuilt and every slot recomputed.
     */
    private int tableRotationSeat;
    private SeatDrawableSetup<D> drawableSetup;

    /**
     * Kept by reference so a resent identical proposal neither restarts the progress bar nor
     * notifies the listener again.
     */
    ITableActionProposal.ITimerData activeProposalWithTimeData;
    /**
     * Also compared by reference; onFoldClick answers this proposal.
     */
    ITableActionProposal activeFoldProposal;
    private Object tag;
    /**
     * -1 until a dealer is known; getDrawableForSeat also requires a real seat index before it
     * picks the dealer drawable.
     */
    private int mDealerSeat = -1;
    private PokerBettingRound mRound;
    /**
     * Small and big blind seats stay -1 until setSbBbSeats; they are only read for the preflop
     * blind highlight.
     */
    private int mSbSeat = -1;
    private int mBbSeat = -1;
    /**
     * Defaults to Texas Hold'em; only SHORT_DECK changes drawing, by turning off the preflop blind
     * highlight.
     */
    private PokerGameType mPokerGameType = PokerGameType.TEXAS_HOLDEM;
    private String mGameIdentifier;
    private PokerGameType gameType;

    /**
     * While true, every fold button setup is overridden by a disabled close button.
     */
    boolean isCasinoEnable = false;

    /**
     * Registers itself with the container right away so the container can reach this state; the
     * drawable set is fetched once and reused.
     */
    public MiniTableState(IMiniTableViewContainer container, IMiniTableView<D> tableView) {
        this.container = container;
        this.container.setState(this);

        this.tableView = tableView;
        this.drawableSetup = tableView.getDrawableSetup();
    }

    /**
     * After this the rotator and drawable array are null, so seat callbacks would fail with a
     * NullPointerException until setupTable runs again.
     */
    @Override
    public void makeTableEmpty() {
        this.tableSize = -1;
        this.activeSeat = -1;
        this.rotator = null;
        this.seatDrawables = null;
        this.container.setOwnCards(null, false);
        // A null proposal takes the fallback branch: hidden button with the no-fold text, or the
        // close button if casino mode is on.
        internalSetupFoldButtonWithProposal(null);
        this.container.setDMPlayerStatusText();
        this.container.setPlayerStatusText(null);
        this.tableView.dmAnimateProgressBar(-1, -1, -1);
    }

    @Override
    public void setupTable(int tableSize, int rotationSeat, String emptySeatPlaceholder,
            TableContainerConfig tableContainerConfig, TableFeltConfig tableFeltConfig,
            PokerSoundPlayer player, GameSettingsVo gameSettings, String miniTableIdentifier,
            String tableIdentifier, PokerGameType gameType, int sngJpId) {
        // Empties first, so cards, the fold proposal and status text from an earlier table never
        // carry over.
        this.makeTableEmpty();
        this.tableSize = tableSize;
        // Java cannot create a generic array directly, so reflection builds one of the idle
        // drawable's runtime class; every drawable stored later must be an instance of that class,
        // or the store throws ArrayStoreException.
        this.seatDrawables =
                (D[]) Array.newInstance(this.drawableSetup.drawableIdleSeat.getClass(), tableSize);
        this.tableView.setTableSize(tableSize);
        this.tableRotationSeat = rotationSeat;
        // The rotator maps a seat number to its view position, turning the table around
        // rotationSeat.
        this.rotator = TableRotation.RotationForPlayerMini(tableSize, rotationSeat);

        updateTableSettings(gameSettings.isFourColorDeck());

        // Appends " Ultra" only for the two Spins Ultra felt modes and only when the title lacks
        // the lobby_sng_jp_jackpot_title string; e.g. title "T" with SPINS_ULTRA becomes "T
        // Ultra".
        if (!miniTableIdentifier.contains(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title))
                && (tableFeltConfig.getMode() == TableFeltGameMode.SPINS_ULTRA
                        || tableFeltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA)) {
            miniTableIdentifier = miniTableIdentifier + " Ultra";
        }

        this.container.setMiniTableIdentifier(miniTableIdentifier);
        // Stored so setPlayerState, onGameFinishedWithRankPopUp and updateTableFelt can show the
        // identifier again later.
        mGameIdentifier = miniTableIdentifier;
        this.gameType = gameType;
    }

    @Override
    public void updateTableSettings(boolean fourColorDeck) {
        container.setFourColorDeck(fourColorDeck);
    }

    @Override
    public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards, Card[] newCommunityCards,
            Card[] ritCommunityCards, Card[] newRitCommunityCards, byte cardType, PokerLong currentPot,
            PokerLong totalPot, SidePotPokerLong[] sidePots, int ownSeat, int dealerSeat,
            int currentSeat, HandStrength ownHandStrength, ITableActionProposal[] proposals,
            IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus,
            boolean syncAll, TableBooster tableBooster, boolean showInBB,
            boolean ritTriggered) {
        mDealerSeat = dealerSeat;
        this.ownSeat = ownSeat;
        this.activeSeat = currentSeat;
        this.handID = handId;
        // When the own seat is known and the table is turned around another seat, the rotator is
        // rebuilt before the loop below, so every slot lands at its new view position.
        if (this.ownSeat != -1 && this.tableRotationSeat != this.ownSeat) {
            this.tableRotationSeat = this.ownSeat;
            this.rotator = TableRotation.RotationForPlayerMini(tableSize, ownSeat);
        }

        // Passes the real seat index so the dealer seat can get its drawable; the loop writes one
        // slot per entry, so seats must not be longer than tableSize.
        for (int i = 0; i < seats.length; i++) {
            seatDrawables[rotator.getViewPlaceHolder(i)] =
                    getDrawableForSeat(i, seats[i], null);
        }

        // A watcher with no seat gets no seat data, only the cleared view.
        if (this.ownSeat < 0) {
            this.tableView.setPlayerData(-1, null);
        } else {
            this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
            // Own cards are shown only while sitting in; setPlayerState below then sets the status
            // text.
            if (seats[this.ownSeat].playerState.simplified() == PlayerState.SIT_IN) {
                this.container.setOwnCards(seats[this.ownSeat].pocketCards, false);
            }
            setPlayerState(seats, this.ownSeat);
        }

        // Booster types above 1 trigger the booster view; unlike onBoosterTriggered, no game id is
        // compared here.
        if (tableBooster != null && tableBooster.getBoosterType() != null
                && tableBooster.getBoosterType().intValue() > 1) {
            tableView.onTableBoosterTriggered();
        }

        // Runs last, so the progress bar and fold button reflect the proposals that came with this
        // snapshot.
        proposeUserAction(proposals);
    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange,
            GameSettingsVo gameSettings) {
        // A null change is ignored; of the settings, only card back and card front reach the mini
        // table.
        if (settingsChange == null) {
            return;
        }

        switch (settingsChange.gameSettingsId) {
            case CARD_BACK_ID:
                container.setCardBackUserSelected(settingsChange.gameOptions);
                break;

            case CARD_FRONT_ID:
                container.setCardFrontUserSelected(settingsChange.gameOptions);
                break;
            default:
                break;
        }
    }

    @Override
    public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
        if (isOwnPlayer) {
            this.ownSeat = seatIndex;
            // A new own seat turns the whole table, so every slot is recomputed with its seat
            // index; otherwise only the own slot is recomputed, with -1, which rules out the
            // dealer drawable for it.
            if (this.tableRotationSeat != this.ownSeat) {
                this.tableRotationSeat = ownSeat;
                this.rotator = TableRotation.RotationForPlayerMini(tableSize, ownSeat);
                for (int i = 0; i < seats.length; i++) {
                    seatDrawables[rotator.getViewPlaceHolder(i)] =
                            getDrawableForSeat(i, seats[i], null);
                }
            } else {
                seatDrawables[rotator.getViewPlaceHolder(this.ownSeat)] =
                        getDrawableForSeat(-1, seats[this.ownSeat], null);

            }
            this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
            // The own cards are flagged as folded when the simplified player state is FOLDED.
            container.setOwnCards(seats[this.ownSeat].pocketCards,
                    seats[this.ownSeat].playerState.simplified() == PlayerState.FOLDED);
        } else {
            // Another player's slot is updated but not pushed; it appears with the next
            // setPlayerData call.
            seatDrawables[rotator.getViewPlaceHolder(seatIndex)] =
                    getDrawableForSeat(-1, seats[seatIndex], null);
        }
    }

    @Override
    public void removePlayer(SeatData[] seats, int seatIndex) {
        // The slot is cleared before the branch, so the removed seat is empty in every later push.
        seatDrawables[rotator.getViewPlaceHolder(seatIndex)] = null;
        if (seatIndex == this.ownSeat) {
            this.ownSeat = -1;
            this.tableView.setPlayerData(-1, null);
            container.setOwnCards(null, false);
        } else {
            // Without an own seat nothing is pushed, just as in the other callbacks.
            if (this.ownSeat == -1) {
                return;
            }
            this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
        }
    }

    @Override
    public void onBoosterTriggered(TableBooster tableBooster) {
        LoggerD.d("Game Id Match : HandId - " + handID + "& Booster Game Id : "
                + tableBooster.getGameId());
        // The numeric game id is turned into a string and matched case-insensitively with the hand
        // id, e.g. game id 4711 matches hand "4711"; a null handID never matches.
        if (String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID)
                && tableBooster.getBoosterType() != null
                && tableBooster.getBoosterType().intValue() > 1) {
            tableView.onTableBoosterTriggered();
        }
    }

    /**
     * Cashback has no display on the mini table.
     */
    @Override
    public void onCashbackReceived() {
    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
        if (String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID)
                && tableBooster.getBoosterType() != null
                && tableBooster.getBoosterType().intValue() > 1) {
            tableView.onBoosterReceived(tableBooster);
        }
    }

    @Override
    public void setSbBbSeats(int sbSeat, int bbSeat) {
        // Only stored: no slot is redrawn until the next call that runs getDrawableForSeat.
        this.mSbSeat = sbSeat;
        this.mBbSeat = bbSeat;
    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats) {
        // The blind type lets a seat that just posted a small or big blind get the blind drawable
        // preflop, before setSbBbSeats has recorded it.
        seatDrawables[rotator.getViewPlaceHolder(seatIndex)] =
                getDrawableForSeat(-1, seats[seatIndex], blindType);
        this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
    }

    @Override
    public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot,
            SidePotPokerLong[] sidePots) {
        // Recomputes every seat with its index at round end, so dealer and blind highlights follow
        // the current round and dealer values.
        for (int i = 0; i < seats.length; i++) {
            seatDrawables[rotator.getViewPlaceHolder(i)] =
                    getDrawableForSeat(i, seats[i], null);
            this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
        }
    }

    @Override
    public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {
        this.mDealerSeat = dealerSeat;
        // getDrawableForSeat reads the round to limit the blind highlight to preflop.
        this.mRound = pokerRound;
    }

    @Override
    public void setPlayerState(SeatData[] seats, int seatIndex) {
        // Recomputed with -1, so this seat never gets the dealer drawable from this call.
        seatDrawables[rotator.getViewPlaceHolder(seatIndex)] =
                getDrawableForSeat(-1, seats[seatIndex], null);
        if (this.ownSeat == -1) {
            return;
        }
        this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
        // Status text for the own seat: folded keeps the cards shown with the folded text, sit-out
        // shows the away text and hides the cards, and any other state clears the text and shows
        // the table identifier again.
        if (seatIndex == ownSeat) {
            if (seats[ownSeat].playerState.simplified() == PlayerState.FOLDED) {
                this.container.setPlayerStatusText(ResourcesManager
                        .getString(RR_basepokerapp.string.table_player_state_folded));
                container.setOwnCards(seats[this.ownSeat].pocketCards, true);
            } else if (seats[ownSeat].playerState.simplified() == PlayerState.SIT_OUT) {
                this.container.setPlayerStatusText(ResourcesManager
                        .getString(RR_basepokerapp.string.table_player_state_away));
                this.container.setOwnCards(null, false);
            } else {
                this.container.setPlayerStatusText(null);
                this.container.setMiniTableIdentifier(mGameIdentifier);
            }
        }
    }

    @Override
    public void setActiveSeat(SeatData[] seatsInfo, int seatIndex) {
        // Stored even while unseated, so the next push after seating marks the right seat.
        this.activeSeat = seatIndex;
        if (this.ownSeat == -1) {
            return;
        }
        this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
    }

    @Override
    public void startHand(SeatData[] seats, String handId, int dealerSeat) {
        // The hand id is replaced first, so booster events from the new hand match from now on.
        this.handID = handId;
        // Leftover booster visuals from the previous hand are cleared, but only while one is in
        // progress.
        clearBoosterTableElements();
        // A dealer seat of -1 keeps the previous dealer and skips the redraw.
        if (dealerSeat != -1) {
            this.mDealerSeat = dealerSeat;
            for (int i = 0; i < seats.length; i++) {
                seatDrawables[rotator.getViewPlaceHolder(i)] =
                        getDrawableForSeat(i, seats[i], null);
                this.tableView.setPlayerData(rotator.getViewPlaceHolder(activeSeat), seatDrawables);
            }
        }

        if (this.ownSeat == -1) {
            return;
        }
        // Own cards are cleared at hand start; setPocketsCards shows them once they are dealt.
        this.container.setOwnCards(null, false);
    }

    @Override
    public void setPocketsCards(SeatData[] seats) {
        if (this.ownSeat == -1) {
            return;
        }

        // Cards show only for a SIT_IN own seat; any other state clears them.
        if (seats[ownSeat].playerState.simplified() == PlayerState.SIT_IN) {
            container.setOwnCards(seats[this.ownSeat].pocketCards, false);
        } else {
            container.setOwnCards(null, false);
        }
    }

    @Override
    public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {
        if (this.ownSeat == -1) {
            return;
        }
        // The shown cards are indexed by real seat number, not view position.
        this.container.setOwnCards(cardSets[ownSeat], false);
    }

    @Override
    public void endHand(SeatData[] seats, String handId) {
        if (this.ownSeat == -1) {
            return;
        }
        this.container.setOwnCards(null, false);
    }

    @Override
    public void onPoolGameEndNotification() {
        clearBoosterTableElements();
    }

    /**
     * The view is cleared only when a booster animation is running; otherwise the call does
     * nothing.
     */
    private void clearBoosterTableElements() {
        if (tableView != null && tableView.isTableBoosterInProgress()) {
            tableView.clearMiniTableView();
        }
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        if (this.ownSeat == -1) {
            return;
        }

        container.setOwnCards(null, false);
        this.container.setMiniTableIdentifier(mGameIdentifier);
    }


    /**
     * Picks a seat's look: null or SNGJP_NOT_IN_GAME gives an empty slot; a sitting-in player gets
     * dealer, then the preflop blind look, then turn-to-act; anyone else gets dealer or away. E.g.
     * seat 2 sitting in with mDealerSeat 2 shows the dealer drawable, while the same seat passed
     * as -1 skips the dealer check.
     */
    private D getDrawableForSeat(int seatIndex, SeatData seatData, PokerBlindType blindType) {
        if (seatData == null || seatData.playerState.simplified() == PlayerState.SNGJP_NOT_IN_GAME)
            return null;

        if (seatData.playerState.simplified() == PlayerState.SIT_IN) {

            if (seatIndex != -1 && seatIndex == mDealerSeat)
                return this.drawableSetup.drawableDealerSeat;

            if (seatData.playerState.simplified() == PlayerState.FOLDED)
                return this.drawableSetup.drawableAwaySeat;

            // The blind highlight applies only preflop and never in short deck; a given blindType
            // or a recorded blind seat selects it.
            if (mRound == PokerBettingRound.PREFLOP && mPokerGameType != PokerGameType.SHORT_DECK) {
                if (blindType != null && (blindType == PokerBlindType.BLIND_TYPE_SMALL
                        || blindType == PokerBlindType.BLIND_TYPE_BIG))
                    return this.drawableSetup.drawableSbBbSeat;
                else if (seatIndex == mSbSeat || seatIndex == mBbSeat)
                    return this.drawableSetup.drawableSbBbSeat;
            }
            return this.drawableSetup.drawableTurnToAct;
        } else {
            if (seatIndex != -1 && seatIndex == mDealerSeat) {
                return this.drawableSetup.drawableDealerSeat;
            } else {
                return this.drawableSetup.drawableAwaySeat;
            }
        }
    }

    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
        // The first proposal that carries timer data, or null when none does.
        ITableActionProposal.ITimerData timerProposal = (ITableActionProposal.ITimerData) TableProposalUtils
                .findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
        if (timerProposal != this.activeProposalWithTimeData) {
            this.activeProposalWithTimeData = timerProposal;
            long timeToAct = -1;
            if (activeProposalWithTimeData == null) {
                this.tableView.animateProgressBar(-1, -1);
            } else {
                // Milliseconds between generation and expiry are divided into whole seconds, e.g.
                // generated at 1000 and expiring at 16500 gives 15; with no timer the value stays
                // -1.
                timeToAct = (activeProposalWithTimeData.getExpiredAt() - activeProposalWithTimeData
                        .getGeneratedAt()) / 1000;
                LoggerD.d("Table Test (M) - proposeUserAction() & Time to Act - " + timeToAct);
                this.tableView.animateProgressBar(activeProposalWithTimeData.getGeneratedAt(),
                        activeProposalWithTimeData.getExpiredAt());
            }

            // Reports the time to act under this table's unique id, so setGameTableEntry must have
            // supplied an entry before a proposal change.
            mTimeToAct.setTimeToAct(getGameTableEntry().getUniqueId(), (int) timeToAct);
        }

        // Runs even when the timer proposal is unchanged, since the fold proposal can change by
        // itself.
        setupFoldButtonWithProposal(proposals);
    }

    /**
     * Showing puts a disabled close button in place of the fold button; passing false only clears
     * the flag, and the close button stays until the fold button is next set up.
     */
    public void setCasinoCloseButton(boolean isVisible){
        isCasinoEnable = isVisible;
        if(container!=null && isVisible)
        container.miniTableSetupFoldButton(
                true,
                null,
                ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button),
                        false
        );
    }
    private void setupFoldButtonWithProposal(ITableActionProposal[] proposals) {
        ITableActionProposal actionProposal = TableProposalUtils.findProposalFromList(
                TableProposalUtils.PROPOSAL_MINITABLE_SWIPE_TO_FOLD, proposals);

        // Same object as before means nothing to redraw.
        if (activeFoldProposal == actionProposal) {
            return;
        }

        internalSetupFoldButtonWithProposal(actionProposal);
    }

    private void internalSetupFoldButtonWithProposal(ITableActionProposal actionProposal) {
        activeFoldProposal = actionProposal;
        // No proposal, or a type not handled below, leaves the button hidden with the no-fold
        // text.
        TableActionProposalType type = (activeFoldProposal!=null)?activeFoldProposal.getType():null;

        if (type == TableActionProposalType.POKER_ACTION) {
            // The options array is indexed by ActionType ordinal, and a non-null FOLD entry means
            // folding is allowed now.
            if (((TableActionGamePlayTurnOptionsProposal)activeFoldProposal).getOptions()[ActionType.FOLD.ordinal()] != null) {
                container.miniTableSetupFoldButton(true, null, ResourcesManager
                        .getString(RR_basepokerapp.string.table_action_fold), false);
            } else {
                container.miniTableSetupFoldButton(false, null, ResourcesManager
                        .getString(RR_basepokerapp.string.minitable_action_no_fold), false);
            }
        } else if (type == TableActionProposalType.POKER_AUTO_OPTIONS) {
            TableActionGamePlayAutoOptionsProposal autoProposal = (TableActionGamePlayAutoOptionsProposal) activeFoldProposal;
            // FORWARD_FOLD takes precedence and shows no toggle state; FOLD shows as toggled on
            // while it is the selected auto option.
            if (autoProposal.getOptions()[PokerAutoOption.FORWARD_FOLD.ordinal()] != null) {
                container.miniTableSetupFoldButton(true, null, ResourcesManager
                        .getString(RR_basepokerapp.string.table_action_fold), false);
            } else if (autoProposal.getOptions()[PokerAutoOption.FOLD.ordinal()] != null) {
                container.miniTableSetupFoldButton(true, autoProposal.getSelected() == PokerAutoOption.FOLD, ResourcesManager
                        .getString(RR_basepokerapp.string.table_action_fold), false);
            } else {
                container.miniTableSetupFoldButton(false, null, ResourcesManager
                        .getString(RR_basepokerapp.string.minitable_action_no_fold), false);
            }
        } else if (type == TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD) {
            TableActionGamePlaySoftwareFoldProposal softwareFoldProposal = (TableActionGamePlaySoftwareFoldProposal) activeFoldProposal;
            // The toggle shows whether software auto-fold is currently activated.
            container.miniTableSetupFoldButton(true, softwareFoldProposal.isActivated(), ResourcesManager
                    .getString(RR_basepokerapp.string.table_action_fold), false);
        } else {
            container.miniTableSetupFoldButton(false, null, ResourcesManager
                    .getString(RR_basepokerapp.string.minitable_action_no_fold), false);
        }

        // Applied last so casino mode always wins over whatever the proposal set up.
        if(container!=null && isCasinoEnable)
            container.miniTableSetupFoldButton(
                    true,
                    null,
                    ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button),
                    false
            );

    }

    /**
     * Answers the active fold proposal through its own response listener; nothing happens when
     * there is none.
     */
    public void onFoldClick() {
        if (activeFoldProposal == null) {
            return;
        }

        TableActionProposalType type = activeFoldProposal.getType();
        if (type == TableActionProposalType.POKER_ACTION) {
            TableActionGamePlayTurnOptionsProposal action = (TableActionGamePlayTurnOptionsProposal) activeFoldProposal;
            // Sends a FOLD response carrying the amount stored at FOLD's slot of the options
            // array.
            ITableActionResponse proposal = action.makeResponse(ActionType.FOLD, true, action
                    .getOptions()[ActionType.FOLD.ordinal()].longValue());
            action.getResponseListener().handleTableActionResponse(proposal);

        } else if (type == TableActionProposalType.POKER_AUTO_OPTIONS) {
            TableActionGamePlayAutoOptionsProposal autoProposal = (TableActionGamePlayAutoOptionsProposal) activeFoldProposal;

            // Prefers FORWARD_FOLD over FOLD, the same order the button setup uses.
            PokerAutoOption positiveOption = null;
            if (autoProposal.getOptions()[PokerAutoOption.FORWARD_FOLD.ordinal()] != null) {
                positiveOption = PokerAutoOption.FORWARD_FOLD;
            } else if (autoProposal.getOptions()[PokerAutoOption.FOLD.ordinal()] != null) {
                positiveOption = PokerAutoOption.FOLD;
            }

            // Toggle: deselect when the fold option is already selected
            ITableActionResponse proposal = autoProposal.makeResponse(autoProposal.getSelected() == positiveOption ? null
                    : positiveOption);
            autoProposal.getResponseListener().handleTableActionResponse(proposal);
        } else if (type == TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD) {
            TableActionGamePlaySoftwareFoldProposal softwareFoldProposal = (TableActionGamePlaySoftwareFoldProposal) activeFoldProposal;

            // Flips the current activation, so each click switches software auto-fold on or off.
            ITableActionResponse proposal = softwareFoldProposal.makeResponse(!softwareFoldProposal.isActivated());
            softwareFoldProposal.getResponseListener().handleTableActionResponse(proposal);
        }
    }

    public IMiniTableViewContainer getContainer() {
        return container;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Null is ignored, so the previous game type, Texas Hold'em at first, stays in effect.
     */
    public void setPokerGameType(PokerGameType pokerGameType) {
        if (pokerGameType != null) {
            mPokerGameType = pokerGameType;
        }
    }

    /**
     * Null is ignored, so an entry set earlier is kept.
     */
    public void setGameTableEntry(IGameTableEntry mGameEntry) {
        if (mGameEntry != null) {
            this.mGameEntry = mGameEntry;
        }
    }

    /**
     * Read by proposeUserAction to key the time-to-act report.
     */
    private IGameTableEntry mGameEntry;

    public void setTimeToActListener(MiniTableListeners.TimeToAct listener) {
        mTimeToAct = listener;
    }

    public IGameTableEntry getGameTableEntry() {
        return mGameEntry;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public void updateTableFelt(TableFeltConfig tableFeltConfig, PokerGameType pokerGameType) {
        String ultraTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title);

        // Same Ultra rule as in setupTable, applied to the stored identifier unless it already ends
        // with " Ultra"; setupTable must have set it first, or contains throws on null.
        if (!mGameIdentifier.contains(ultraTitle) && !mGameIdentifier.endsWith(" Ultra")
                && (tableFeltConfig.getMode() == TableFeltGameMode.SPINS_ULTRA
                        || tableFeltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA)) {
            mGameIdentifier = mGameIdentifier + " Ultra";
        }
       container.setMiniTableIdentifier(mGameIdentifier);
    }

    public void clearMiniTableView() {
        // Does nothing when there is no container.
        if (container != null)
            container.clearMiniTableView();
    }
}
