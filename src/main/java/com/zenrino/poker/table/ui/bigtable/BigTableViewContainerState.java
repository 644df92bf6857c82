/*
 * Keeps the model-side state of one big poker table and drives an IBigTableView from game events.
 * Table callbacks such as bulkSetData, addPlayer, startHand, endRound and endHand replace the
 * SeatData snapshot, map table seat indices to view slots through the ITableRotation taken from
 * the view, and push plates, pots, cards, bounties and animations to the view. Player plates are
 * cached per view slot in playerSeatHolders and referenced per table seat in playerSeats, and the
 * own plate may only sit in view slot 5. setupTable must run first, because it builds the rotator
 * and sets tableSize, which the proposal handlers check before doing anything. Proposal arrays are
 * handed to lazily created layer states and to an inner tracker for the own seat's action timer.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.felts.DynamicTableFeltManager;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.dynaimages.felts.vo.TableFeltGameMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.plate.IPlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateCoverAnimType;
import com.zenrino.poker.table.ui.bigtable.plate.PortOwnPlayerPlateListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.BoosterWinners;
import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyMultipleWinnerAnimation;
import messages.MysteryBountySingleWinnerAnimation;
import messages.MysteryBountyWinAnimationInfo;

/**
 * Encapsulates the state of {@link ITableViewContainer} in the context of big table.
 */
public class BigTableViewContainerState implements ITableViewContainer, IBigTableViewContainerState, SmileyEmojiHelper.Listener, PortOwnPlayerPlateListener {

	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	/**
	 * Table seat indices, not view slots; -1 means no such seat. internalRemovePlayer resets any
	 * of them that points at a removed seat, and removeGameplayFromTable and endRound clear
	 * activeSeat.
	 */
	private int ownSeat, dealerSeat, activeSeat;
	/**
	 * Latest seat snapshot, indexed by table seat, with null for an empty seat. Almost every
	 * callback replaces it and forwards it to tableView.setSeatData before using it.
	 */
	private SeatData[] seats;
	private String emptySeatPlaceholder;
	/**
	 * Plate cache indexed by view slot. A plate is created once per slot by getSeatHolder and then
	 * reused for whatever table seat rotates into that slot. It has 10 entries, so view slots must
	 * stay below 10.
	 */
	private IPlayerPlateViewState[] playerSeatHolders = new IPlayerPlateViewState[10];
	/**
	 * Plates indexed by table seat. Each entry points either into playerSeatHolders or at
	 * ownPlayerSeatHolder; null means no plate is shown for that seat. Most per-seat callbacks
	 * index this array directly, so the caller's seatID must already have a plate.
	 */
	private IPlayerPlateViewState[] playerSeats= new IPlayerPlateViewState[10];
	private TableContainerConfig tableContainerConfig;
	private PokerSoundPlayer soundPlayer;
	private IBigTableProgressiveBountyLayerView progressiveBountyLayerView;
	long[] supportedValues = {100000000000L, 50000000000L, 10000000000L, 2500000000L, 500000000L, 100000000L, 50000000L,
			10000000L, 2500000L, 500000L, 100000L, 50000L, 10000L, 2500L, 500L, 100L, 50L, 25L, 10L, 5L, 1L};
	/**
	 * Final, and set to 3 in every constructor.
	 */
	final int maxHorizontalChipSize;
    private boolean isSpinsGameFinished = false;
    private boolean isFourCards = false;
	private int maxVerticalChipSize = 7;
	/**
	 * Per-table switch for showing amounts in big blinds. isValueToBeShownInBB also requires the
	 * user setting, while getPlayerChips reads only this flag.
	 */
	private boolean showInBB;
    /**
     * isSngJP is set by setTableFelt from the felt mode and selects which bounty display path the
     * brand checks take. isTablet is read from NativeUtilityFactory in every constructor.
     */
    private boolean isSngJP = false,isTablet;
	private TableContainerHolderManager tableContainerHolderManager;
	
	/**
	 * Tracks the own player's timer proposal so that the own plate's countdown can be restored
	 * when that plate is added after the proposal arrived.
	 */
	private TableOwnUserTimeToProposalState ownPlayerUserTimeProposalState;
	private AppContext appContext;
    private PokerAppConfig config;
	
	/**
	 * The three layer states below stay null until a matching proposal first arrives; once
	 * created, they also receive null proposals so they can hide themselves.
	 */
	private BigTableInfoOnTableLayerState infoOnTableProposalLayerState;
	private BigTableSitHereLayerState sitHereProposalLayerState;
	private BigTableSngJpAnimationLayerState sngJpPayoutAnimationLayerState;
	private String gameIdentifier;
	private int sngJpId;
	/**
	 * Cached so that updateBigBlindsinUI can redraw both pot labels in a new unit without new data
	 * from the game.
	 */
	private PokerLong roundPot;
	private PokerLong totalPot;


	/**
	 * Reference to tableView owning this (delegate)
	 */
	private IBigTableView tableView;
	/**
	 * Maps table seat index to view slot. It is replaced whenever tableRotationSeat changes,
	 * because the view builds it from tableSize and the rotation seat.
	 */
	private ITableRotation rotator;
	private int tableRotationSeat;
	private String handID;
	/**
	 * True between a start of hand and endHand. In bulkSetData it is derived from whether handID
	 * is null. It gates the all-in check in setSeatStack and is passed to each plate when it is
	 * attached.
	 */
	private boolean handStarted;
	private int tableSize;

	/**
	 * The single plate used for view slot 5. getSeatHolder fetches it from the view on first use,
	 * and it is dropped when the own seat is removed.
	 */
	private IPlayerPlateViewState ownPlayerSeatHolder;

    private GameSettingsVo gameSettingsVo;
    private SmileyEmojiHelper smileyEmojiHelper;
    private boolean isDealMakingStarted;
    IBigTableDiscussToDealView idmResetDealView;
    private IGameTableEntry gameTableEntry;
    private TableFeltConfig feltConfig;
    /**
     * Stakes used for big-blind display. antes is only assigned for SHORT_DECK games, so on other
     * games it stays 0 and the big-blind format is chosen.
     */
    private long bigBlinds, smallBlinds, antes;

	/**
	 * Constructor for big table
	 * 
	 * @param tableView
	 *            The view to delegate to
	 */
	public BigTableViewContainerState(IBigTableView tableView, TableContainerHolderManager tableContainerHolderManager) {
		// Same setup as the three-argument constructor but without a game entry. gameTableEntry,
		// the blinds and the smiley helper stay unset until bulkSetData supplies an entry.
		maxHorizontalChipSize = 3;
		this.tableContainerHolderManager = tableContainerHolderManager;
		this.tableView = tableView;
		ownPlayerUserTimeProposalState = new TableOwnUserTimeToProposalState();
        this.appContext = BaseApplicationController.instance().appContext();
        if(appContext != null) {
            this.config = appContext.appConfig();
        }
        isTablet = NativeUtilityFactory.instance().isTablet();
	}
	
	public BigTableViewContainerState(IBigTableView tableView, TableContainerHolderManager tableContainerHolderManager,
			WebTableInfo webTableInfo) {
		maxHorizontalChipSize = 3;
		this.tableContainerHolderManager = tableContainerHolderManager;
		this.tableView = tableView;
		ownPlayerUserTimeProposalState = new TableOwnUserTimeToProposalState();
		this.appContext = BaseApplicationController.instance().appContext();
		if (appContext != null) {
			this.config = appContext.appConfig();
		}
        isTablet = NativeUtilityFactory.instance().isTablet();
	}

	/**
	 * The only constructor that reads stakes from the entry, pushes them to the view and creates
	 * the emoji helper. gameTableEntry must be non-null, since it is dereferenced at once.
	 */
	public BigTableViewContainerState(IBigTableView tableView, IGameTableEntry gameTableEntry, TableContainerHolderManager tableContainerHolderManager) {
		maxHorizontalChipSize = 3;
		this.tableContainerHolderManager = tableContainerHolderManager;
		this.tableView = tableView;
		ownPlayerUserTimeProposalState = new TableOwnUserTimeToProposalState();
        this.appContext = BaseApplicationController.instance().appContext();
        if(appContext != null) {
            this.config = appContext.appConfig();
        }
		this.gameTableEntry = gameTableEntry;
		bigBlinds = gameTableEntry.getBigBlinds();
		smallBlinds = gameTableEntry.getSmallBlinds();
		if (gameTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK){
			antes = gameTableEntry.getAntes();
		}	
		tableView.updateBigBlinds(bigBlinds, antes);
		tableView.setGameCategory(gameTableEntry.getTableEntryType());
		createSmileyObject();
        isTablet = NativeUtilityFactory.instance().isTablet();
	}

	/**
	 * Hides every plate and clears the table widgets through clearTable. Under the brand condition
	 * on the next lines it also empties the progressive bounty layer and drops it, so
	 * setBountyAnimationForLandscapeTable fetches a fresh one next time.
	 */
	@Override
	public void makeTableEmpty() {
		if (log != null)
			log.d("makeTableEmpty called");
		clearTable();
		if (!config.isNJBrand() || !config.isBrand("PARTYPOKER") || isSngJP) {
			if (progressiveBountyLayerView != null) {
				progressiveBountyLayerView.setBountyData(null, null, false, null);
				progressiveBountyLayerView = null;
			}
		}
	}

	/**
	 * Must run before seat and proposal callbacks. It sets tableSize, which the proposal handlers
	 * check for 0, and builds the rotator from the view before the sit-here layer and the felt are
	 * configured with it.
	 */
	@Override
	public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder,
			TableContainerConfig tableContainerConfig, TableFeltConfig feltConfig, PokerSoundPlayer soundPlayer,
			GameSettingsVo gameSettingsVo, String miniTableIdentifier, String tableIdentifier, PokerGameType pokerGameType,int sngJpId) {

		this.tableSize = tableSize;
		this.tableRotationSeat = tableRotationSeat;
		this.emptySeatPlaceholder = emptySeatPlaceholder;
		this.tableContainerConfig = tableContainerConfig;
		tableView.initTableRotator(tableSize, tableRotationSeat);
		rotator = tableView.getTableRotater();
		this.soundPlayer = soundPlayer;
		this.gameIdentifier = StringUtils.getUpdatedEntryName(tableIdentifier);
		setTableIdentifier(this.gameIdentifier);
		this.sngJpId = sngJpId;
        this.gameSettingsVo = gameSettingsVo;
		// Requires a non-null gameSettingsVo, because its four-colour deck flag is read here
		// directly.
		updateTableSettings(gameSettingsVo.isFourColorDeck());
		if (sitHereProposalLayerState != null) {
			sitHereProposalLayerState.applyConfiguration(this.tableSize, rotator);
		}
		setTableFelt(feltConfig, pokerGameType);
		setSoundPlayer(this.soundPlayer);
	}
	
	/**
	 * Applies the felt only when a new, non-null config arrives, so repeated calls with the same
	 * config object do nothing. The four SNG/spins felt modes set isSngJP, and every other mode
	 * clears it. Custom background and felt images come from DynamicTableFeltManager, looked up by
	 * simple class name in the component manager.
	 */
	private void setTableFelt(TableFeltConfig feltConfig, PokerGameType pokerGameType) {
		if ((this.feltConfig != feltConfig) && (feltConfig != null)) {
			this.feltConfig = feltConfig;
			if (feltConfig.getMode() == TableFeltGameMode.SNGJP || feltConfig.getMode() == TableFeltGameMode.SPINS_ULTRA
					|| feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA) {
				isSngJP = true;
			}else {
				isSngJP = false;
			}
			DynamicTableFeltManager dynaTFM = (DynamicTableFeltManager) BaseApplicationController.instance().appContext() 
					.appState().getComponentManager().getComponent(DynamicTableFeltManager.class.getSimpleName());
			Object cusStomTableImage = dynaTFM.getCustomTableBackground(feltConfig.getMode(), feltConfig.getTabId());
			if (cusStomTableImage != null) {
				tableView.setBackgroundImage(cusStomTableImage);
			}
			// SNG jackpot entries also get their own table background image on top of any custom
			// background.
			if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
				tableView.setBackgroundTableImage(gameTableEntry.getTableBackgroundImage());
			}
			Object cusStomTableFeltImage = dynaTFM.getCustomFelt(feltConfig.getMode(), feltConfig.getTabId());
			if (cusStomTableFeltImage != null) {
				tableView.setFeltImage(cusStomTableFeltImage, false);
			}
			// On SHORT_DECK the felt is pushed again with the short-deck flag, even when no custom
			// felt image was found.
			if (pokerGameType == PokerGameType.SHORT_DECK) {
				tableView.setFeltImage(cusStomTableFeltImage, true);
			}
		}
	}

	/**
	 * Forwards the four-colour-deck choice to the view, which switches the card images.
	 */
	@Override
	public void updateTableSettings(boolean fourColorDeck) {
		IBigTableView bigTableView = getTableView();
			bigTableView.setCardsForDeckMode(fourColorDeck);
	}

	/**
	 * Passes the menu auto-rebuy choice to the pool or cash entry; other entry types ignore it.
	 */
	@Override
	public void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled) {
		if(gameTableEntry instanceof PoolGameTableEntry) {
			((PoolGameTableEntry) gameTableEntry).setAutoRebuyEnabledOnMenu(autoRebuyEnabled);
		}
		else if(gameTableEntry instanceof CashGameTableEntry) {
			((CashGameTableEntry)gameTableEntry).setAutoRebuyEnabledOnMenu(autoRebuyEnabled);
		}
	}

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange,GameSettingsVo gameSettings) {
        if(settingsChange==null){
            return;
        }
        switch (settingsChange.gameSettingsId) {

            case CARD_BACK_ID:
                getTableView().setCardBackUserSelected(settingsChange.gameOptions);
                break;
            case CARD_FRONT_ID:
                getTableView().setCardFrontUserSelected(settingsChange.gameOptions);
                break;
            case TABLE_BACKGROUND_ID:
				// Background changes only apply to pool, cash and MTCT entries, matching
				// setGameSettings.
				if (gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof MtctBaseGameTableEntry) {
					getTableView().setChangedTableBackgroundImage(settingsChange.gameOptions);
				}
                break;
            case TABLE_ZOOM_ID:
                getTableView().setChangedTableZoomStyle(settingsChange.gameOptions);
                // A zoom change also pushes the previous hand's history data again through
                // createHandHistoryUrl.
                createHandHistoryUrl();
                break;
            case THROW_ANIMATION:
                getTableView().throwAnimationToggleChanged(settingsChange.toggleValue);
                break;
            case SOUND:
                getTableView().gameSoundsToggleChanged(settingsChange.toggleValue);
                break;
			case MYSTERY_BOUNTY_ANIMATIONS:
				getTableView().mbAnimationsToggleChanged(settingsChange.toggleValue);
				break;
			case MYSTERY_BOUNTY_ANIMATION_SOUNDS:
				getTableView().mbAnimationsSoundsToggleChanged(settingsChange.toggleValue);
				break;
            case RABBIT_FEATURE:
                getTableView().rabbitToggleChanged(settingsChange.toggleValue);
				break;
			case REWARD_SURFACING_FEATURE:
				// Both reward surfacing toggles are pushed together. The changed one comes from
				// settingsChange.toggleValue and the other from the stored gameSettings, so the view always
				// gets a consistent pair.
				getTableView().rewardSurfacingToggleChanged(settingsChange.toggleValue);
				getTableView().rewardSurfacingNudgeToggleChanged(gameSettings.isRewardSurfacingNudgeFeatureEnabled());
				break;
			case REWARD_SURFACING_NUDGE_FEATURE:
				getTableView().rewardSurfacingToggleChanged(gameSettings.isRewardSurfacingFeatureEnabled());
				getTableView().rewardSurfacingNudgeToggleChanged(settingsChange.toggleValue);
				break;
			case DISPLAY_BIG_BLINDS:
				gameTableEntry.showChipsInBB(false);
				break;
        }

    }

    /**
     * Redraws everything that can show big-blind units: the view toggle, both pot labels from the
     * cached pots and every plate. Called after the flag or the stakes change.
     */
    private void updateBigBlindsinUI() {
		getTableView().showChipsInBB(isValueToBeShownInBB());
		updateRoundPotinUI();
		updateTotalPotinUI();
		for (IPlayerPlateViewState cardView : playerSeats) {
			if (cardView != null) {
				cardView.updateBBDisplayInUI(isValueToBeShownInBB());
			}
		}
	}
    
    @Override
	public void updateRaiseBarSettings(boolean raiseBarEnabled) {
		tableView.updateRaiseBarStatus(raiseBarEnabled);
	}
	
	@Override
	public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled) {
		tableView.updateBetSliderTapToIncrementStatus(betSliderTapToIncrementEnabled);
	}

    /**
     * Re-applies the stored user settings to the view after a bulk update. It does nothing if the
     * view or the settings are null, and it sets the table background only for pool, cash and MTCT
     * entries.
     */
    private void setGameSettings(GameSettingsVo gameSettings) {
        if(getTableView()!=null) {
            if(gameSettings!=null) {
				if(gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof MtctBaseGameTableEntry) {
					getTableView().setChangedTableBackgroundImage(gameSettings.getTableBckgrndStyle());
				}
                getTableView().setChangedTableZoomStyle(gameSettings.getTableZoomStyle());
                getTableView().throwAnimationToggleChanged(gameSettings.isThrowAnimEnabled());
		        getTableView().rabbitToggleChanged(gameSettings.isRabbitFeatureEnabled());
				getTableView().rewardSurfacingToggleChanged(gameSettings.isRewardSurfacingFeatureEnabled());
				getTableView().rewardSurfacingNudgeToggleChanged(gameSettings.isRewardSurfacingNudgeFeatureEnabled());
            	getTableView().showChipsInBB(isValueToBeShownInBB());
            }
        }
    }

    /**
     * Stores the new placeholder text, then redraws every empty seat. With text, each empty seat
     * gets a placeholder plate; with null, any plate on an empty seat is hidden. Before the first
     * snapshot arrives only the text is stored.
     */
    @Override
	public void setEmptySeatPlaceholder(String emptySeatPlaceholder) {
    	this.emptySeatPlaceholder = emptySeatPlaceholder;
    	if(seats == null) {
			return;
		}
    	for(int i=0; i<seats.length; i++) {
    		if(seats[i] == null) {
    			if(this.emptySeatPlaceholder != null) {
    				displayPlaceholder(i);
    			}
    			else {
    				IPlayerPlateViewState playerPlateViewState = playerSeats[i];
					if (playerPlateViewState != null) {
						playerPlateViewState.setSeatVisible(false);
					}
    			}
    		}
    	}
    }

	@Override
	public void setHandCount(int handCount) {
		tableView.setHandCount(handCount);
	}
	
	@Override
	public void showAthPopup(AthGenericDialogPresenter athDialogPresenter){
		tableView.showHideAthDialog(athDialogPresenter);
	}
	
	/**
	 * Rebuilds the whole table from one snapshot. It stores seats and markers, optionally resets
	 * plates, updates the rotation, attaches each seat, then sets cards, pots, hand strength and
	 * proposals, and finishes with bounties, SNG messages, hand id, RIT view and the mystery
	 * bounty view. gameTableEntry and config must be non-null, since both are dereferenced without
	 * checks.
	 */
	@Override
	public void bulkSetData(SeatData[] seats, final String handId, Card[] communityCards,
			Card[] newCommunityCards, final Card[] ritCommunityCards, final Card[] newRitCommunityCards, final byte cardType,
			PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots, final int ownSeat,
			int dealerSeat, int activeSeat, HandStrength ownHandStrength,
			ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster, boolean showInBB, boolean ritTriggered) {
		// The reset loop runs over the incoming array and works on the old plates before seats is
		// replaced below.
		if (syncAll) {
			for (int i = 0; i < seats.length; i++) {
					internalRemovePlayer(i);
			}
			removePlayerPlatesFromTable();
		}
		this.seats = seats;
		tableView.setSeatData(seats);
		this.ownSeat = ownSeat;
		this.dealerSeat = dealerSeat;
		this.activeSeat = activeSeat;
		this.gameTableEntry = gameTableEntry;
		this.handID = handId;
		this.showInBB = showInBB;
		tableView.setRebuyAddOnStatus(rebuyAddonStatus);
		// The formatter comes from the new entry, so bulkSetData must always get a non-null
		// gameTableEntry.
		tableView.setNumberFormatter(this.gameTableEntry.getFormatter());
		// The booster widget shows only on tables with more than two seats, with the booster flag
		// on, for cash or pool entries. Example: a 6-seat cash table with the flag gives true; a
		// 2-seat table gives false.
		tableView.setWidgetVisibility(tableSize > 2 && config.isBoosterWidgetEnabled()
				&& (gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry));
		tableView.setBigBlind(getBigBlind());
		tableView.updateSmallBlind(this.gameTableEntry.getSmallBlinds());

		if (tableBooster != null) {
			LoggerD.d("BOOSTER MESSAGE : " + handId + " & Booster Id : " + tableBooster.getGameId());
			tableView.setTableBooster(tableBooster);
		}
		tableView.showChipsInBB(showInBB);
		handStarted = handId != null;
		if(handStarted) {
			tableView.enableEmojiButton(true);
			tableView.isGameInProgress(true);
		} else {
			tableView.enableEmojiButton(false);
			tableView.isGameInProgress(false);
		}
		// When the own seat moves, the rotation follows it so that the own seat lands in view slot
		// 5. Old plates are simply hidden (false) because the loop below attaches every seat
		// again.
		if (ownSeat != -1 && tableRotationSeat != ownSeat) {
			tableRotationSeat = ownSeat;
				internalReplaceRotator(false);
		}
		// roundPotValue starts from the totalPot argument or zero and adds each seated player's
		// bet. Example: totalPot 100 with bets 20 and 50 gives 170, which becomes the round pot
		// label.
		PokerLong roundPotValue = null;
		if (totalPot != null)
			roundPotValue = totalPot;
		else
			roundPotValue = new PokerLong(0, NumberFormatter.EMPTY);

		for (int i = 0; i < seats.length; i++) {
			SeatData seatData = seats[i];
			boolean own = i == ownSeat;
			boolean activePlayer = i == activeSeat;
			boolean dealer = i == dealerSeat;
			// For an empty seat on a pool, cash or MTCT table, a placeholder is shown first; then,
			// unless the seat maps to view slot 5, internalRemovePlayer either shows the
			// placeholder again or hides the plate, depending on emptySeatPlaceholder, and clears
			// markers that point at this seat.
			if (seatData == null) {
				if (gameTableEntry != null && (gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof MtctBaseGameTableEntry)) {
					addDummySeat(i);
				}
					if (rotator.getViewPlaceHolder(i) != 5) {
						internalRemovePlayer(i);
					}
			} else {
				internalAddPlayer(i, seatData, own, activePlayer, dealer);
				if (seatData.bet != null) {
					roundPotValue = roundPotValue.add(seatData.bet);
				}
			}
		}
		setGameSettings(gameSettingsVo);
		// The type of the first community card picks the board layout; with no cards or no type it
		// stays 0.
		byte topType = 0;
		if(communityCards != null){
			if(communityCards.length != 0){
				if (communityCards[0].type != null) {
					topType = (byte) communityCards[0].type.asInt();
				}
			}
		}
		setCommunityCards(communityCards, topType, false, newCommunityCards, -1, -1, ritTriggered);
		if(ritCommunityCards != null) {
			setRitCommunityCards(ritCommunityCards, cardType, false, newRitCommunityCards, ritTriggered);	
		}
		// A run-it-twice card type shows the RIT label. Other types leave the label as it is,
		// since this method never hides it.
		if(cardType == Card.Type.RIT_TOP.asInt() || cardType == Card.Type.RIT_BOTTOM.asInt()){
			showRitLabel(true);
		} 
		setPot(currentPot, totalPot, sidePots);
		setRoundPot(roundPotValue);

		// Hand strength is shown only when the user is seated.
		if (this.ownSeat != -1) {
			tableView.setHandStrength(ownHandStrength);
		} else {
			tableView.setHandStrength(null);
		}
		proposeUserAction(proposals);
		// Under these brand conditions bounties are drawn only in progressive bounty mode; for all
		// other brands they are always drawn. This same split is repeated in
		// internalReplaceRotator, removePlayer and the landscape bounty code.
		if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
			if (tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
				setPlayerBountyDataAndAnim(seats, null);
			}
		} else {
			setPlayerBountyDataAndAnim(seats, null);
		}
		showSngJpMessageSequence();
		createHandHistoryUrl();
		// The entry's current hand id takes priority over the snapshot's handId for the label.
		String gameId = gameTableEntry.getCurrentHandId() != null ? gameTableEntry.getCurrentHandId() : handId;
		tableView.updateHandId(gameId);
		if (handId != null) {
			hideSngjpReadyMessage();
		}
		if (gameTableEntry instanceof SngJpGameTableEntry) {
			tableView.setSngJpPrizes(null, null, gameIdentifier, sngJpId);
		}
		// The RIT view is updated only in real-money mode with the RIT feature enabled in config.
		// Eligible cash and pool games show the user's stored preference; every other game shows
		// RIT_NEVER.
		boolean isRealMoneyMode = false;
		if (appContext != null && appContext.sessionState() != null) {
			if (appContext.sessionState().userSettings() != null) {
				isRealMoneyMode = appContext.sessionState().userSettings().isMainMenuInRealMoneyMode();
			}
		}
		if (isRealMoneyMode && (config != null) && config.isEnableRitFeature()) {

			boolean isPlayerEligibleForRitFeature = false;

			// RIT is not offered on short deck, fixed limit hold'em or pot limit Omaha hi/lo tables
			if (gameTableEntry.getPokerGameType() != PokerGameType.SHORT_DECK
					&& !(gameTableEntry.getPokerGameType() == PokerGameType.TEXAS_HOLDEM
					&& (gameTableEntry.getLimitType() != null) && (gameTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT))
					&& !(gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW
						&& gameTableEntry.getLimitType() != null && (gameTableEntry.getLimitType() == PokerBettingLimitType.POT_LIMIT))) {
				isPlayerEligibleForRitFeature = true;
			}
			if ((gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry)
					&& isPlayerEligibleForRitFeature) {

				if (null != appContext.sessionState()) {
					UserSettings gSettings = (UserSettings) appContext.sessionState().userSettings();
					GameSettingsVo userVO = gSettings.gameSettings();
					// If GameSettingsVo is null return
					if (null == userVO) {
						// Returning here also skips showMysteryBountyView below.
						return;
					}
					RITOption ritPref = userVO.getRitFeaturePreference();
					tableView.showRitView(ritPref, gameTableEntry.isRitFeatureEnabled());
				}
			}
			else {
				tableView.showRitView(RITOption.RIT_NEVER, gameTableEntry.isRitFeatureEnabled());
			}
		}

		showMysteryBountyView();
	}

	/**
	 * Only MTT entries with lobby data change the mystery bounty view; for them it follows the
	 * tourney's mystery bounty flag.
	 */
	private void showMysteryBountyView() {
		if (gameTableEntry instanceof MtctMttGameTableEntry) {
			MtctMttGameTableEntry entry = (MtctMttGameTableEntry)gameTableEntry;
			PGMtctLobbyEntry lobbyEntry = entry.getLobbyEntry();
			if (lobbyEntry != null) {
				tableView.showMysteryBountyView(lobbyEntry.isMysteryBountyTourney());
			}
		}
	}

    /**
     * Only cash and pool entries have a table big blind; every other entry yields null, which is
     * still passed to the view.
     */
    private Long getBigBlind() {
        if(gameTableEntry instanceof CashGameTableEntry){
            return ((CashGameTableEntry)gameTableEntry).getTableInfo().getBigBlind();
        }else if(gameTableEntry instanceof PoolGameTableEntry){
            return ((PoolGameTableEntry)gameTableEntry).getPoolInfo().getBigBlind();
        }
        return null;
    }

    /**
     * View slot 5 is never given a placeholder, because that slot belongs to the own plate.
     */
    private void addDummySeat(int i) {
        if (rotator.getViewPlaceHolder(i) != 5) {
            displayPlaceholder(i);
        }
    }
    
    /**
     * Before a hand starts on an SNG jackpot table, the view shows the register message while
     * seats are open and the ready message once every seat is filled. The portrait spins message
     * goes with the ready message except on the two spins expo felts.
     */
    private void showSngJpMessageSequence(){
		if (!handStarted && gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
				tableView.showFeltImage(true);
			if (isTableSeatsFull()) {
				tableView.showSngjpRegisterMessage(false);
				tableView.showSngjpReadyMessage(true);
				if (feltConfig != null && (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA
						|| feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL))
					tableView.showPortraitSpinsMessage(false);
				else 
					tableView.showPortraitSpinsMessage(true);
			} else {
				tableView.showSngjpRegisterMessage(true);
				tableView.showSngjpReadyMessage(false);
				tableView.showPortraitSpinsMessage(false);
			}
		}
	
	}
	
	/**
	 * Called after a seat is taken; it only ever switches to the ready state when the table fills,
	 * because the register state is shown by showSngJpMessageSequence.
	 */
	private void playerAdded(){
        if(gameTableEntry!=null && gameTableEntry instanceof SngJpGameTableEntry) {
            if (isTableSeatsFull()) {
                tableView.showSngjpRegisterMessage(false);
                tableView.showSngjpReadyMessage(true);
                if (feltConfig != null && (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA
						|| feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL))
                    tableView.showPortraitSpinsMessage(false);
                else 
                	tableView.showPortraitSpinsMessage(true);
            }
        }
	}

	@Override
	public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
		boolean isOwn = isOwnPlayer;
		if (isOwn && tableRotationSeat != seatIndex) {
			tableRotationSeat = seatIndex;
				internalReplaceRotator(true);
		}
		this.seats = seats;
		tableView.setSeatData(seats);
		// The snapshot must contain the added seat, because internalAddPlayer attaches
		// this.seats[seatIndex] without a null check.
		internalAddPlayer(seatIndex, this.seats[seatIndex], isOwn, seatIndex == activeSeat, seatIndex == dealerSeat);
		playerAdded();
	}
	
	private void setSoundPlayer(PokerSoundPlayer soundPlayer) {
		if (tableView != null) {
			tableView.setSoundPlayer(soundPlayer);
		}
	}

	/**
	 * The big blind is refreshed on every booster event, but the view is told only when the
	 * booster's game id, compared as text ignoring case, equals the current handID.
	 */
	@Override
	public void onBoosterTriggered(TableBooster tableBooster) {
		tableView.setBigBlind(getBigBlind());
		if(String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID)) {
			tableView.boosterTriggered(tableBooster);
		}
	}

	@Override
	public void onBoosterReceived(TableBooster tableBooster) {
		tableView.setBigBlind(getBigBlind());
		if(String.valueOf(tableBooster.getGameId()).equalsIgnoreCase(handID)) {
			// Winner seat numbers are overwritten in place with view slots, so the booster object
			// holds view slots from here on.
			for(BoosterWinners boosterWinners : tableBooster.getBoosterWinners()) {
				boosterWinners.setSeatNo((byte) rotator.getViewPlaceHolder(boosterWinners.getSeatNo()));
			}
			tableView.boosterReceived(tableBooster);
		}
	}

	@Override
	public void onCashbackReceived() {
		tableView.onCashbackReceived();
	}

	/**
	 * Rebuilds the rotation for the current tableRotationSeat. With false, all plates are just
	 * hidden and the caller must attach the seats again. With true, every seat is redrawn at once,
	 * as a placeholder or hidden when empty, or attached when taken. Afterwards the sit-here layer
	 * and the bounties follow the new mapping.
	 */
	private void internalReplaceRotator(boolean tryToDisplayOldSeats) {
		tableView.initTableRotator(tableSize, tableRotationSeat);
		rotator = tableView.getTableRotater();

		if (!tryToDisplayOldSeats) {
			for (int i = 0; i < seats.length; i++) {
				IPlayerPlateViewState playerPlateViewState = playerSeats[i];
				if (playerPlateViewState != null) {
					playerPlateViewState.setSeatVisible(false);
					playerSeats[i] = null;
				}
			}

		} else {
			for (int i = 0; i < seats.length; i++) {
				SeatData seatData = seats[i];
				if (seatData == null) {
					if (this.emptySeatPlaceholder != null) {
						displayPlaceholder(i);
					}
					else {
						// Looked up through the new rotator in the view-slot cache, since
						// playerSeats may still point at a plate that sat in another slot.
						int viewPlaceHolder = rotator.getViewPlaceHolder(i);
						IPlayerPlateViewState playerPlateViewState = playerSeatHolders[viewPlaceHolder];
						if (playerPlateViewState != null) {
							playerPlateViewState.setSeatVisible(false);
						}
						playerSeats[i] = null;
					}
				} else {
					internalAddPlayer(i, seatData, i == ownSeat, i == activeSeat, i == dealerSeat);
				}
			}
		}

		if (sitHereProposalLayerState != null) {
			sitHereProposalLayerState.applyConfiguration(tableSize, rotator);
		}
		if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
			if (tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
				setPlayerBountyDataAndAnim(seats, null);
			}
		} else {
			if (progressiveBountyLayerView != null) {
				setPlayerBountyDataAndAnim(seats, null);
			}
		}
		
	}

	/**
	 * The plate gets aboutToRemovePlayer before internalRemovePlayer, while ownSeat and the plate
	 * references are still valid. Bounties are then either hidden for that view slot or redrawn,
	 * depending on the brand split.
	 */
	@Override
	public void removePlayer(SeatData[] seats, int seatIndex) {
		this.seats = seats;
		tableView.setSeatData(seats);
		if (seatIndex == ownSeat) {
			if (ownPlayerSeatHolder != null) {
				ownPlayerSeatHolder.aboutToRemovePlayer();
			}
		} else {
			IPlayerPlateViewState playerPlateViewState = playerSeats[seatIndex];
			if (playerPlateViewState != null) {
				playerPlateViewState.aboutToRemovePlayer();
			}
		}
		internalRemovePlayer(seatIndex);
		if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
			if (tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
				if (rotator != null) {
					tableView.bountyVisibility(rotator.getViewPlaceHolder(seatIndex));
				}
			}
		} else {
			if (progressiveBountyLayerView != null) {
				setPlayerBountyDataAndAnim(seats, null);
			}
		}
	}

	/**
	 * Attaches seat data to the plate for this seat. Any placeholder is first hidden for the own
	 * seat, then the plate is picked by view slot, shown, bound to data and stakes, and given its
	 * timer. The own seat takes its timer from the stored proposal rather than from SeatData.
	 */
	private void internalAddPlayer(int seatIndex, SeatData seatData, boolean isOwn, boolean isActive, boolean isDealer) {
		if (isOwn && emptySeatPlaceholder != null) {
			IPlayerPlateViewState playerPlateViewState = playerSeats[seatIndex];
			if (playerPlateViewState != null) {
				playerPlateViewState.setSeatVisible(false);
			}
		}
		inflateSeatIfRequired(seatIndex, isOwn);
        LoggerD.d("Player Plate Visibility ("+seatIndex+") - VISIBLE");
		showPlayerPlate(seatIndex);
		playerSeats[seatIndex].attachToData(seatIndex, rotator.getViewPlaceHolder(seatIndex), seatData, isActive, isDealer, handStarted, isOwn, gameTableEntry.getPokerGameType(), this);
		playerSeats[seatIndex].setBigBlinds(bigBlinds, antes);
		playerSeats[seatIndex].updateBBDisplayInUI(showInBB);
		if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
			// On the two spins expo felts chip counts are hidden on SNG jackpot tables; feltConfig
			// must already be set here.
			if (feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL || feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA) {
				playerSeats[seatIndex].showChipCount(false);
			}
		}
		if (isOwn) {
			ownSeat = seatIndex;
			ownPlayerUserTimeProposalState.ownPlayerHasBeenAdded();
		} else {
			SeatData seat = seats[seatIndex];
			// A timer counts as having a time bank when it has a non-zero type and a positive
			// window. Example: type 1, generated 1000, expired 16000 gives true; type 0 gives
			// false whatever the window.
			boolean hasTimeBank = seat.timeOutType != 0 && (seat.actionExpiredTs - seat.actionGeneratedTs > 0);
			playerSeats[seatIndex].setSeatTimeToAct(seat.actionGeneratedTs, seat.actionExpiredTs,
					seat.timeOutType, hasTimeBank);
		}
	}
	
	/**
	 * Marks the plate visible and tells the view the table seat index, not the view slot.
	 */
	private void showPlayerPlate(int seatIndex) {
		playerSeats[seatIndex].setSeatVisible(true);
		tableView.showPlayerPlate(seatIndex);
	}

	public void removePlayerPlatesFromTable() {
		if (tableView != null) {
			tableView.removePlayerPlatesFromTable();
		}
	}

	/**
	 * Shows a placeholder when placeholder text exists, otherwise hides the plate and drops the
	 * reference. Then clears the active, dealer and own markers if they pointed at this seat;
	 * removing the own seat also hides and drops ownPlayerSeatHolder.
	 */
	private void internalRemovePlayer(int seatIndex) {
		if (emptySeatPlaceholder != null) {
			displayPlaceholder(seatIndex);
		}
		else {
			IPlayerPlateViewState playerPlateViewState = playerSeats[seatIndex];
			if (playerPlateViewState != null) {
				playerPlateViewState.setSeatVisible(false);
				playerSeats[seatIndex] = null;
			}
		}
		if (activeSeat == seatIndex) {
			activeSeat = -1;
		}
		if (dealerSeat == seatIndex) {
			dealerSeat = -1;
		}
		if (ownSeat == seatIndex) {
			ownSeat = -1;
			if (ownPlayerSeatHolder != null) {
				ownPlayerSeatHolder.setSeatVisible(false);
				ownPlayerSeatHolder = null;
			}
		}
	}

	/**
	 * Binds a plate to synthetic seat data that carries the placeholder text and is NOT_IN_GAME,
	 * with seat and view index -1 and every flag false, so it renders as an empty seat.
	 */
	private void displayPlaceholder(int seatIndex) {
		inflateSeatIfRequired(seatIndex, false);
		showPlayerPlate(seatIndex);
		playerSeats[seatIndex].attachToData(-1, -1, new SeatData(emptySeatPlaceholder, null, PlayerState.NOT_IN_GAME),
				false, false, false, false, gameTableEntry.getPokerGameType(), this);
		playerSeats[seatIndex].setBigBlinds(bigBlinds, antes);
	}

	/**
	 * Only the state field of the seat is pushed; a seat without a plate is skipped.
	 */
	@Override
	public void setPlayerState(SeatData[] seats, int seatIndex) {
		this.seats = seats;
		if (tableView != null) {
			tableView.setSeatData(seats);
		}
		IPlayerPlateViewState playerPlateViewState = playerSeats[seatIndex];
		if (playerPlateViewState != null) {
			playerPlateViewState.setSeatState(this.seats[seatIndex].playerState);
		}
	}

	@Override
	public void setSeatStack(SeatData[] seats, int seatIndex) {
		this.seats = seats;
		tableView.setSeatData(seats);
		SeatData seatData = this.seats[seatIndex];
		boolean isAllIn = seatData.stack != null && seatData.stack.value == 0 && handStarted
				&& !(seatData.playerState == PlayerState.SIT_OUT) && !(seatData.playerState == PlayerState.SIT_OUT_WITHOUT_BACK) 
						&& ((seatData.playerState != PlayerState.NOT_IN_GAME)) && !isSpinsGameFinished;
		playerSeats[seatIndex].setSeatStack(seatData.stack, isAllIn);
		if (isAllIn) {
			playerSeats[seatIndex].startAllInAnimation(seatIndex);
		}
	}

	@Override
	public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType) {
		this.seats = seats;
		tableView.setSeatData(seats);
		// Only SNG jackpot entries pass their portrait flag; every other table draws bets in
		// landscape.
		if(gameTableEntry !=null && gameTableEntry instanceof SngJpGameTableEntry){
			SngJpGameTableEntry sngJpEntry = (SngJpGameTableEntry) gameTableEntry;
			playerSeats[seatIndex].setSeatActionBet(this.seats[seatIndex].bet, rotator.getViewPlaceHolder(seatIndex), this.seats[seatIndex].betVectorList, actionType,sngJpEntry.isTablePortrait());
		}else{
			playerSeats[seatIndex].setSeatActionBet(this.seats[seatIndex].bet, rotator.getViewPlaceHolder(seatIndex), this.seats[seatIndex].betVectorList, actionType,false);
		}
		
		if (actionType == ActionType.FOLD) {
			tableView.animateFoldCards(rotator.getViewPlaceHolder(seatIndex));
		}
		// When the bettor sits in view slot 5, the own pocket cards dim to half opacity on a fold
		// and return to full opacity on any other action.
		if (rotator.getViewPlaceHolder(seatIndex) == 5) {
			tableView.pocketCardAlpha((actionType == ActionType.FOLD) ? 0.5f : 1.0f);
		}
	}

	/**
	 * The own seat is ignored here, because its timer comes from the timer proposal through
	 * ownPlayerUserTimeProposalState.
	 */
	@Override
	public void setTimeToAct(SeatData[] seats, int seatIndex) {
		if (seatIndex == ownSeat) {
			return;
		}

		this.seats = seats;
		tableView.setSeatData(seats);
		SeatData seat = this.seats[seatIndex];
		boolean hasTimeBank = seat.timeOutType != 0 && (seat.actionExpiredTs - seat.actionGeneratedTs > 0);
		playerSeats[seatIndex].setSeatTimeToAct(seat.actionGeneratedTs, seat.actionExpiredTs, seat.timeOutType,
				hasTimeBank);
	}

	/**
	 * Applies a timer to the own plate if one is seated; -1, -1, 0, false clears it.
	 */
	private void setTimeToActOwnSeat(long generated, long expired, int type, boolean hasTimeBank) {
		if (ownSeat != -1) {
			IPlayerPlateViewState playerPlateViewState = playerSeats[ownSeat];
			if (playerPlateViewState != null) {
				playerPlateViewState.setSeatTimeToAct(generated, expired, type, hasTimeBank);
			}
		}
	}

	@Override
	public void setOwnPlayerHandStrength(HandStrength handStrength) {
		if (ownSeat != -1) {
			tableView.setHandStrength(handStrength);
		}
	}

	@Override
	public void refreshPlayerPlates() {
		tableView.refreshPlayerPlates();
	}

	@Override
	public void onPoolGameEndNotification() {
		tableView.resetPlatesOnTable();
	}

	/**
	 * The dealer animation reads the old dealerSeat before it is updated, and
	 * removeGameplayFromTable still redraws dealer buttons from the old value, so the button is
	 * moved only afterwards. Bounty labels are then set fresh on every occupied seat.
	 */
	@Override
	public void startHand(SeatData[] seats, String handId, int dealerSeatID) {

		this.seats = seats;
		tableView.setSeatData(seats);
		tableView.clearBountyAwardAnimation(seats);
		tableView.startOfHand();
		this.handID = handId;
		handStarted = true;
		tableView.animateDealerChange(rotator.getViewPlaceHolder(dealerSeat), rotator.getViewPlaceHolder(dealerSeatID), rotator.getViewPlaceHolder(ownSeat));
		// Removing the game play from previous hand
		removeGameplayFromTable();
		// set dealer
		if (dealerSeat != dealerSeatID) {
			if (dealerSeat != -1) {
				playerSeats[dealerSeat].setDealerVisible(false);
			}
			dealerSeat = dealerSeatID;
			playerSeats[dealerSeatID].setDealerVisible(true);
		}
		// The SNG ready message is hidden and the hand id stored only for a non-empty id.
		if (!StringUtils.isNullOrEmpty(handId)) {
			hideSngjpReadyMessage();
			if (gameTableEntry != null) {
				gameTableEntry.setCurrentHandID(handId);
			}
			tableView.updateHandId(handId);
		}
		tableView.enableEmojiButton(true);
		// set bounties
		for (int i = 0; i < seats.length; i++) {
			SeatData seat = seats[i];
			if (seat != null) {
				playerSeats[i].startOfHand();
				PokerLong bountyValue = seat.bountyValue;
				playerSeats[i].setPlayerBounty((bountyValue != null) ? bountyValue.asBountyString() : null);
			}
		}
	}

	@Override
	public void setPocketsCards(SeatData[] seats) {
		List<Integer> playersWithCards = new ArrayList<Integer>();
		this.seats = seats;
		tableView.setSeatData(seats);
		for (int i = 0; i < seats.length; i++) {
			SeatData seatData = seats[i];
			if (seatData != null) {
				isFourCards = (gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI || gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW) ? true : false;
				playerSeats[i].setPocketCards(seatData.pocketCards, isFourCards);
				playersWithCards.add(rotator.getViewPlaceHolder(i));
				playerSeats[i].setOpponentBackCardVisible(true);
			}
		}
		tableView.animatePocketCards(playersWithCards);
	}

	/**
	 * cardSets is indexed by table seat; the loop stops at the shorter of the two arrays, and
	 * seats without a plate or without cards are skipped.
	 */
	@Override
	public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {
		int minSize = Math.min(playerSeats.length, cardSets.length);
		for (int i = 0; i < minSize; i++) {
			Card[] cards = cardSets[i];
			IPlayerPlateViewState playerPlateViewState = playerSeats[i];
			if (playerPlateViewState != null && cards != null) {
				playerPlateViewState.exhibitCards(cards, handStrength, lowHandStrength);
				playerSeats[i].setOpponentBackCardVisible(false);
				playerSeats[i].onShowCardsDealt();
			}
		}
	}

	/**
	 * Spreads each seat's pot share into a 10-slot array indexed by view slot, with bet vectors
	 * keyed the same way, so the view can animate chips to the right places. Both pot labels are
	 * cleared afterwards.
	 */
	@Override
	public void showPotWinners(PokerLong[] potWinningAmounts, boolean isUncalledPotSituation, boolean canChipMoveFromPot) {
		PokerLong[] intermediateSeatViewArray = new PokerLong[10];
		Map<Integer, List<PokerLong>> betVectorMapViewIndex = new HashMap<Integer, List<PokerLong>>();
		for (int i = 0; i < seats.length; i++) {
			if (potWinningAmounts[i] != null && playerSeats[i] != null && seats[i] != null) {
				intermediateSeatViewArray[rotator.getViewPlaceHolder(i)] = potWinningAmounts[i];
				betVectorMapViewIndex.put(rotator.getViewPlaceHolder(i), seats[i].betVectorList);
			}
		}
		tableView.animateChipsFromPot(intermediateSeatViewArray, rotator.getViewPlaceHolder(ownSeat), isUncalledPotSituation, betVectorMapViewIndex, canChipMoveFromPot);
		setPot(null, null, null);
		setRoundPot(null);
	}

	/**
	 * Bets are animated to the pot from the previous snapshot before the new one replaces it; the
	 * new snapshot then redraws the remaining bets and clears the active seat. Swapping these
	 * steps would animate the already cleared bets.
	 */
	@Override
	public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots) {
		setPot(currentPot, totalPot, sidePots);
		setRoundPot(totalPot);
		PokerLong[] intermediateSeatViewArray = new PokerLong[10];
		Map<Integer, List<PokerLong>> poiterBetVectorMap = new HashMap<Integer, List<PokerLong>>();
		for (int i = 0; i < this.seats.length; i++) {
			if (playerSeats[i] != null && this.seats[i] != null) {
				intermediateSeatViewArray[rotator.getViewPlaceHolder(i)] = this.seats[i].bet;
				poiterBetVectorMap.put(rotator.getViewPlaceHolder(i), this.seats[i].betVectorList);
			}
		}
		tableView.animateChipsToPot(intermediateSeatViewArray, rotator.getViewPlaceHolder(ownSeat),
				poiterBetVectorMap);
		this.seats = seats;
		tableView.setSeatData(seats);
		for (int i = 0; i < this.seats.length; i++) {
			if (playerSeats[i] != null) {
				SeatData seatData = this.seats[i];
				if (seatData != null) {
					playerSeats[i].setSeatActionBet(seatData.bet, rotator.getViewPlaceHolder(i),
							this.seats[i].betVectorList, null,false);
				}
			}
		}
		setActiveSeat(seats, -1);
		// On SNG jackpot tables the expo animation is hidden and marked ended, so
		// showExpoAnimation can run again.
		if(gameTableEntry instanceof SngJpGameTableEntry) {
			tableView.hideExpoAnimation();
			((SngJpGameTableEntry)gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_ENDED;
		}
	}

	@Override
	public void updatePot(PokerLong totalPot) {
		this.totalPot = totalPot;
		updateTotalPotinUI();
	}

	/**
	 * Chooses the pot text format. With big-blind display on and a non-zero stake, antes take
	 * priority over big blinds; otherwise portrait or plain format. Example: bigBlinds 200, antes
	 * 0, pot 1000 uses asBBString(200); with antes 50, asAnteString(50). A null or zero pot sends
	 * null text.
	 */
	private void updateTotalPotinUI() {
		if (isValueToBeShownInBB() && (bigBlinds > 0 || antes > 0)) {
			if (antes > 0) {
				tableView.setPotText((totalPot == null || totalPot.value == 0) ? null : totalPot.asAnteString(antes), totalPot);
			}
			else {
				tableView.setPotText((totalPot == null || totalPot.value == 0) ? null : totalPot.asBBString(bigBlinds), totalPot);
			}
		}
		else {
			if (config.isPortraitEnabled()) {
				tableView.setPotText((totalPot == null || totalPot.value == 0) ? null : totalPot.portTableFormat(), totalPot);
			}
			else {
				tableView.setPotText((totalPot == null || totalPot.value == 0) ? null : totalPot.asString(), totalPot);
			}
		}
	}

	/**
	 * Only the second argument reaches the display, stored as totalPot.
	 */
	private void setPot(PokerLong pot, PokerLong totalPot, SidePotPokerLong[] sppls) {
		this.totalPot = totalPot;
		updateTotalPotinUI();

	}

	private void setRoundPot(PokerLong pot) {
		roundPot = pot;
		updateRoundPotinUI();
	}

	/**
	 * Same format choice as updateTotalPotinUI, applied to the round pot label.
	 */
	private void updateRoundPotinUI() {
		if (isValueToBeShownInBB() && (bigBlinds > 0 || antes > 0)) {
			if (antes > 0) {
				tableView.setRoundText((roundPot == null || roundPot.value == 0) ? null : roundPot.asAnteString(antes));
			}
			else {
				tableView.setRoundText((roundPot == null || roundPot.value == 0) ? null : roundPot.asBBString(bigBlinds));
			}
		}
		else {
			if (config.isPortraitEnabled()) {
				tableView.setRoundText((roundPot == null || roundPot.value == 0) ? null : roundPot.portTableFormat());
			}
			else {
				tableView.setRoundText((roundPot == null || roundPot.value == 0) ? null : roundPot.asString());
			}
		}
	}

	/**
	 * Both the user's display-big-blinds setting and the per-table showInBB must be on; a missing
	 * app context or session yields false.
	 */
	private boolean isValueToBeShownInBB () {
		return (appContext != null && appContext.sessionState() != null && appContext.sessionState().userSettings().gameSettings().isDisplayBigBlindsEnabled() && showInBB);
	}

	@Override
	public void endHand(SeatData[] seats, String handId) {
		tableView.endOfHand();
		handStarted = false;
		if (hasNoOtherPlayersJoinedGameYet(seats)) {
			dealerSeat = -1;
		}
		this.seats = seats;
		tableView.setSeatData(seats);

		removeGameplayFromTable();
		if (gameTableEntry.getGameMode() == AppConsts.GameMode.FF) {
			PoolGameTableEntry poolGameTableEntry = (PoolGameTableEntry) gameTableEntry;
			if (poolGameTableEntry != null && poolGameTableEntry.getPoolInfo() != null) {
				tableView.updateHandHistoryData(handId, gameTableEntry.getGameType(), gameTableEntry.getGameTableId(),
						((PoolGameTableEntry) gameTableEntry).getPoolInfo().poolId);
			}
		} else {
			tableView.updateHandHistoryData(handId, gameTableEntry.getGameType(), gameTableEntry.getGameTableId(), 0);
		}
		for (int i = 0; i < seats.length; i++) {
			if (seats[i] != null) {
				playerSeats[i].endOfHand();
			}
		}
	}

	/**
	 * Counts taken seats. Example: seats [A, null, null] gives 1, so true; [A, B] gives false.
	 */
	private boolean hasNoOtherPlayersJoinedGameYet(SeatData[] seats) {
		int playersInGameCount = 0;
		for (SeatData currentSeat : seats) {
			if (currentSeat != null) {
				playersInGameCount++;
			}
		}
		return playersInGameCount <= 1;
	}

	@Override
	public void onGameFinishedWithRankPopUp() {
		log.d("onGameFinishedWithRankPopUp");
		if (gameTableEntry instanceof SngJpGameTableEntry) {
			isSpinsGameFinished = true;
		}
		tableView.resetPlatesOnTable();
		if(gameTableEntry instanceof MtctMttGameTableEntry){
			MtctMttGameTableEntry mtctMttGameTableEntry = (MtctMttGameTableEntry) gameTableEntry;
			if(mtctMttGameTableEntry.getLobbyEntry() != null && mtctMttGameTableEntry.getLobbyEntry().isMysteryBountyTourney()){
				tableView.clearAllMysteryBountyAnimations(true);
			}
		}
	}

	@Override
	public void setPlayerKnockedOut(int eliminatedPosition) {
		// Every visible plate is told, not only the plate of the seat given.
		for (IPlayerPlateViewState playerPlateView : playerSeats) {
			if (playerPlateView != null)
				playerPlateView.onPlayerKnockedOut();
		}
	}

	@Override
	public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties) {
		this.seats = seats;
		tableView.setSeatData(seats);
		if (seats != null) {
			setPlayerBounties(seats);
		}

		if (config.isPortraitEnabled()) {
			setBountyAnimationForPortraitTable(bounties);
		} else {
			setBountyAnimationForLandscapeTable(bounties);
		}
	}

    @Override
    public void checkDummyTableState() {
        // Runs the view check on the main thread.
        ThreadUtils.performOnMainThread(tableView::checkDummyTableState);
    }

    /**
     * Every occupied seat must have a plate, since playerSeats[i] is used without a null check.
     */
    private void setPlayerBounties(SeatData[] seats) {
		for (int i = 0; i < seats.length; i++) {
			SeatData seat = seats[i];
			if (seat != null) {
				PokerLong bountyValue = seat.bountyValue;
				String bountyStr = (bountyValue != null) ? bountyValue.asBountyString() : null;
				playerSeats[i].setPlayerBounty(bountyStr);
			}
		}
	}

	/**
	 * In progressive mode the progressive value is the largest bounty on the table. Example:
	 * bounties 300, 500 and 200 give 500. A negative bountyadded entry means the player busted and
	 * a non-negative one means a bounty win; these plate animations only run when a progressive
	 * value exists.
	 */
	private void setBountyAnimationForLandscapeTable(PokerLong[] bountyadded) {
		PokerLong progressiveValue = null;
		if (tableContainerConfig.isProgressiveBountyMode()) {
			// find progressive value
			for (SeatData seat : seats) {
				if (seat != null && seat.bountyValue != null) {
					if ((progressiveValue == null) || (seat.bountyValue.value > progressiveValue.value)) {
						progressiveValue = seat.bountyValue;
					}
				}
			}
		}

		for (int i = 0; i < seats.length; i++) {
			SeatData seat = seats[i];
			if (seat != null) {
				if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
					tableView.setBountyValues(rotator.getViewPlaceHolder(i), seat.bountyValue, progressiveValue);
				} else {
					playerSeats[i].setBountyValues(seat.bountyValue, progressiveValue);
				}
				if (progressiveValue != null && bountyadded != null) {
					PokerLong bountyResult = bountyadded[i];
					if (bountyResult != null) {
						if (bountyResult.value < 0) {
							// busted: show animation
							String animMessage = ResourcesManager
									.getString(RR_basepokerapp.string.table_pb_anim_eliminated_message);
							playerSeats[i].startPlateCoverAnimation(PlayerPlateCoverAnimType.ANIM_BOUNTY_BUSTED,
									animMessage, false);
							if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
								tableView.bountyVisibility(rotator.getViewPlaceHolder(i));
							}
						} else {
							// won: show animation
							String animMessage = ResourcesManager.getString(RR_basepokerapp.string.table_pb_bounty_winner)
									+ "\n"
									+ MessageFormat.format(
											ResourcesManager.getString(RR_basepokerapp.string.table_pb_bounty_awarded_fmt),
											bountyResult.asString());
							playerSeats[i].startPlateCoverAnimation(PlayerPlateCoverAnimType.ANIM_BOUNTY_WIN,
									animMessage, true);
						}
					}
				}
			}
		}

		// Init/update progressive layer view
		if ((!config.isNJBrand() && !config.isBrand("PARTYPOKER")) || isSngJP) {
			if (progressiveValue != null) {
				if (progressiveBountyLayerView == null) {
					progressiveBountyLayerView = getTableView().getProgressiveBountyLayerView();
				}
				progressiveBountyLayerView.setBountyData(rotator, seats, (ownSeat != -1), progressiveValue);
			} else if (progressiveBountyLayerView != null) {
				progressiveBountyLayerView.setBountyData(null, null, false, null);
			}
		}

	}

	/**
	 * Portrait animations run per seat by view slot: a negative entry triggers a knockout and
	 * counts it, and other entries trigger a winner animation. Example: two busted seats end with
	 * a center splash for 2. A null bountyadded returns before any animation.
	 */
	private void setBountyAnimationForPortraitTable(PokerLong[] bountyadded) {
		if (bountyadded == null) {
			return;
		}
		int knockoutCounter = 0;
		for (int i = 0; i < seats.length; i++) {
			SeatData seat = seats[i];
			if (seat != null && bountyadded[i] != null) {
				int seatId = rotator.getViewPlaceHolder(i);
				if (bountyadded[i].value < 0) {
					// busted: show animation
					tableView.triggerBountyKnockOutAnimation(seatId);
					++knockoutCounter;
				} else {
					// won: show animation
					tableView.triggerBountyWinnerAnimation(seatId, bountyadded[i].asBountyString(),
							seats[i].playerRealName);
				}
			}
		}
		tableView.triggerBountyCenterSplashAnimation(knockoutCounter);
	}

	/**
	 * Resets per-hand visuals: board, rabbit diamond, pots, RIT label, hand strength and each
	 * occupied plate's bet, cards, stack, profit view and dealer button.
	 * BaseTableController.STACK_BALANCE is static and ends up with the stack of the last occupied
	 * seat in loop order.
	 */
	private void removeGameplayFromTable() {

		removeCommunityCards();
		showRabbitDiamond(false, 0, 0, 0);
		setPot(PokerLong.ZERO, PokerLong.ZERO, null);
		setRoundPot(null);
		showRitLabel(false);
		tableView.setHandStrength(null);
		tableView.showSngjpRegisterMessage(false);
		for (int i = 0; i < seats.length; i++) {
			IPlayerPlateViewState playerPlateViewState = playerSeats[i];
			if (playerPlateViewState != null) {
				SeatData seatData = seats[i];

				if (seatData != null) {
					playerSeats[i].setSeatActionBet(seats[i].bet, rotator.getViewPlaceHolder(i), seats[i].betVectorList,
							null,false);
					playerSeats[i].setPocketCards(null, false);
					playerSeats[i].exhibitCards(null, null, null);
					playerSeats[i].setSeatStack(seats[i].stack, false, false, false);
					playerSeats[i].clearMBProfitView();
					playerSeats[i].setDealerVisible(i == dealerSeat);
					BaseTableController.STACK_BALANCE = seats[i].stack;
				}
			}
		}
		if (activeSeat != -1) {
			playerSeats[activeSeat].setSeatActive(false);
			activeSeat = -1;
		}
	}

	/**
	 * Clears the board by passing null cards with type 0.
	 */
	private void removeCommunityCards() {
		setCommunityCards(null, (byte) 0, false, null, -1, -1, false);
	}

	/**
	 * The snapshot is stored even when the active seat does not change. The old active plate is
	 * turned off before the new one is turned on, and -1 just clears.
	 */
	@Override
	public void setActiveSeat(SeatData[] seats, int seatID) {
		this.seats = seats;
		tableView.setSeatData(seats);
		if (activeSeat == seatID) {
			return;
		}
		if (activeSeat != -1) {
			playerSeats[activeSeat].setSeatActive(false);
		}
		activeSeat = seatID;
		if (activeSeat != -1) {
			playerSeats[activeSeat].setSeatActive(true);
		}
	}

	@Override
	public void setCommunityCards(Card[] cards, byte cardType, boolean animate,
			Card[] newCards, int rabbitValue, long gameId, boolean ritTriggered) {
		tableView.setCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId);
	}


	@Override
    public void setRitCommunityCards(Card[] cards,
                                     byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {

        tableView.setRitCommunityCards(cards, cardType, animate, newCards, ritTriggered);
    }
	
	@Override
	public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId){
		tableView.setRabbitCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId);
	}



	@Override
	public void showRabbit(int rabbitValue, long gameId) {
		tableView.showRabbit(rabbitValue, gameId);
	}
	
	@Override
	public void broadcastShowRabbit(int seatNo, long gameId) {
		// The view receives the bettor's view slot and the rotator's table size.
		tableView.broadcastShowRabbit(rotator.getViewPlaceHolder(seatNo), gameId, rotator.getTableSize());
	}

	/**
	 * Highlights the winning cards on the board, then on every occupied plate.
	 */
	@Override
	public void setHighlightWinCards(Card[] cards, int seatNo) {
		tableView.setHighlightWinCards(cards);
		updatedData(cards);
	
	}
	
	private void updatedData(Card[] cards){
		for (int i = 0; i < seats.length; i++) {
			SeatData seatData = seats[i];
			if(seatData != null && playerSeats[i] != null ){
				playerSeats[i].setHighLightCards(cards);	
			}
		}
	
	}

	@Override
	public void animateTableTransition(TransitionType type) {
		tableView.animateTableTransition(type);
	}

	/**
	 * Gives one proposal array to every handler in a fixed order. Each handler picks its own
	 * entry, by lookup or by the ordinal of its proposal type, so the array must be long enough
	 * for those ordinals. While the own seat has a live timer the progressive bounty overlay is
	 * forced closed so that it does not cover the action.
	 */
	@Override
	public void proposeUserAction(ITableActionProposal[] proposals) {
		handleSitHereProposal(proposals);
		handleInfoOnTableProposals(proposals);
		handleSngJpAnimationProposal(proposals);
		handleDiscussToDealProposal(proposals);
		handlePokerActionInfoOnTableProposal(proposals);
		if(isDealMakingStarted) {
			handleDMPlayerSelector(proposals);
		}
		ownPlayerUserTimeProposalState.handleProposal(proposals);

		if (ownSeat >= 0 && ownPlayerUserTimeProposalState.isActive()) {
			if (progressiveBountyLayerView != null) {
				progressiveBountyLayerView.forceHideOverlay();
			}
		}
	}

	@Override
	public void setTableIdentifier(String tableIdentifier) {
		tableView.setTableIdentifier(tableIdentifier);
	}

	@Override
	public void setCurrentBetValue(PokerLong betValue) {
		setRoundPot(betValue);

	}

	@Override
	public void showSngJpPrizePoolLabel(String totalPrizePool, String itmInfo) {
		if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
			if (tableView != null) {
				tableView.showSngjpPrizePoolMessage(totalPrizePool, itmInfo);
			}
		}
	}

	@Override
	public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo) {
		if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
			if (tableView != null) {		
				if (payoutInfo != null) {
					tableView.setSngJpPrizes(payoutInfo.totalPrize, payoutInfo.prizesInfo, gameIdentifier, payoutInfo.sngJpID);
					tableView.enableEmojiButton(true);
				} else {
					tableView.setSngJpPrizes(null, null, gameIdentifier, sngJpId);
				}
			}
		}
	}

	/**
	 * A missing proposal does nothing until the layer exists. Once created, the layer receives
	 * null as well, so it can hide its content.
	 */
	private void handleInfoOnTableProposals(ITableActionProposal[] actionProposals) {
		TableActionInfoOnTableProposal proposal = (TableActionInfoOnTableProposal) TableProposalUtils.findProposalFromList(
				TableProposalUtils.PROPOSAL_INFO_ON_TABLE, actionProposals);
		if (proposal == null && infoOnTableProposalLayerState == null) {
			return;
		}

		if (infoOnTableProposalLayerState == null) {
			BigTableInfoOnTableLayerState.IInfoOnTableView layerView = tableView.getInfoOnTableLayerView();
			infoOnTableProposalLayerState = new BigTableInfoOnTableLayerState(layerView);
		}

		infoOnTableProposalLayerState.handleProposal(proposal);
	}

	/**
	 * Reads the TAKE_SEAT slot directly. tableSize 0 means setupTable has not run, and the rotator
	 * needed by the layer does not exist yet.
	 */
	private void handleSitHereProposal(ITableActionProposal[] actionProposals) {
		TableActionTakeSeatSitHereProposal proposal = (TableActionTakeSeatSitHereProposal) actionProposals[TableActionProposalType.TAKE_SEAT
				.ordinal()];

		if(tableSize==0){
			return;
		}
		
		if (proposal == null && sitHereProposalLayerState == null) {
			return;
		}

		if (sitHereProposalLayerState == null) {
			IBigTableSitHereLayerView layerView = tableView.getSitHereLayerView();
			sitHereProposalLayerState = new BigTableSitHereLayerState(layerView, tableSize, rotator);
		}

		sitHereProposalLayerState.handleProposal(proposal);
	}

	/**
	 * Spins expo is chosen by the proposal's card type or by an expo felt, so feltConfig must be
	 * set whenever this gets past the null checks. Expo tables build the layer without a view. The
	 * ultra animation choice is applied only once, when the layer is created.
	 */
	private void handleSngJpAnimationProposal(ITableActionProposal[] actionProposals) {
		TableActionSngJpPayoutAnimationProposal proposal = (TableActionSngJpPayoutAnimationProposal) actionProposals[TableActionProposalType.SNG_JP_PAYOUT_ANIM
				.ordinal()];

		if(tableSize==0){
			return;
		}
		
		if (proposal == null && sngJpPayoutAnimationLayerState == null) {
			return;
		}

		boolean isSpinsExpo = false;
		if((proposal != null && proposal.sngCardType == (CardType.SPINS_EXPO.ordinal())) 
				|| feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_NORMAL 
				|| feltConfig.getMode() == TableFeltGameMode.SPINS_EXPO_ULTRA){
			isSpinsExpo = true;
		}
		if (sngJpPayoutAnimationLayerState == null) {
			IBigTableSngJpAnimationLayerView layerView = null;
			if(!isSpinsExpo){
				layerView = tableView.getSngJpAnimationLayerView();
			}
			sngJpPayoutAnimationLayerState = new BigTableSngJpAnimationLayerState(layerView, tableSize, this);
			if(gameTableEntry instanceof SngJpGameTableEntry && !isSpinsExpo) {
				sngJpPayoutAnimationLayerState.playUltraAnimation(((SngJpGameTableEntry)gameTableEntry).getLobbyEntry().getUltraClicked());
			}
		}

		sngJpPayoutAnimationLayerState.setup(tableSize, rotator, soundPlayer);
		sngJpPayoutAnimationLayerState.handleProposal(proposal, ownSeat, gameTableEntry.getPokerGameType(), isSpinsExpo);
	}

	/**
	 * View slot 5 always takes the own plate, even for a placeholder or another player who rotates
	 * there.
	 */
	private IPlayerPlateViewState inflateSeatIfRequired(int seatID, boolean isOwn) {
		int viewIndex = rotator.getViewPlaceHolder(seatID);
		playerSeats[seatID] = getSeatHolder(viewIndex, isOwn || viewIndex == 5);

		return playerSeats[seatID];
	}

	/**
	 * Returns the cached plate for a view slot, fetching it from the view on first use. The own
	 * plate is only valid in slot 5; any other slot for an own seat throws. The four-card choice
	 * is fixed when a slot is first fetched.
	 */
	private IPlayerPlateViewState getSeatHolder(int bbin, boolean isOwn) {
		if (isOwn) {
			if (bbin == 5) {
				if (ownPlayerSeatHolder == null) {
					ownPlayerSeatHolder = tableView.getOwnSeatViewHolder();
				}
				return ownPlayerSeatHolder;
			} else {
				throw new RuntimeException("Wrong seat is picked as own " + bbin);
			}
		} else {
			if (playerSeatHolders[bbin] == null) {
				isFourCards = (gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI || gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW) ? true : false;
				playerSeatHolders[bbin] = tableView.getPlayerSeatViewHolder(bbin ,isFourCards);
			}
			return playerSeatHolders[bbin];
		}
	}

	/**
	 * Hides and drops every plate, resets bounty visibility per view slot under the brand
	 * condition, and blanks pots, board, hand strength and all SNG, RIT and rabbit widgets. Under
	 * that condition seats must be non-null.
	 */
	private void clearTable() {
		for (int i = 0; i < playerSeats.length; i++) {
			IPlayerPlateViewState cardView = playerSeats[i];
			if (cardView != null) {
				cardView.setSeatVisible(false);
				playerSeats[i] = null;
			}
		}

		if (config.isNJBrand() || (config.isBrand("PARTYPOKER") && !isSngJP)) {
			if (tableContainerConfig != null && tableContainerConfig.isProgressiveBountyMode()) {
				if (rotator != null) {
					for (int i = 0; i < seats.length; i++) {
						tableView.bountyVisibility(rotator.getViewPlaceHolder(i));
					}
				}
			}
		}
		tableView.setPotText(null, null);
		tableView.setRoundText(null);
		tableView.setCommunityCards(null, (byte) 0, false, null, -1, -1);
		tableView.setHandStrength(null);
		tableView.showSngjpPrizePoolMessage(null, null);
		tableView.showSngjpRegisterMessage(false);
		tableView.hideReadyMessage();
		tableView.showFeltImage(true);
		tableView.showSngjpLetsGoMessage(false);
		tableView.showPortraitSpinsMessage(false);
		tableView.showRitLabel(false);
		tableView.showRabbitDiamond(false, 0, 0, 0);
		tableView.backToGamePlay();
        if(tableView.getBTDiscussToDealView()!=null) {
            tableView.getBTDiscussToDealView().clearViews();
        }
	}
	
	/**
	 * Hooks for BigTableSngJpAnimationLayerState, which is built with a reference to this object.
	 */
	void hideTableForAnimationLayer(boolean hide){
		tableView.hideTableForAnimationLayer(hide);
	}

	void portBigTableSpinsAnimationCompleted() {
		tableView.portBigTableSpinsAnimationCompleted();
	}
	
	void hideSngjpReadyMessage(){
		if (tableView != null) {
			tableView.showSngjpLetsGoMessage(false);
			tableView.hideReadyMessage();
			tableView.showSngjpRegisterMessage(false);
		}
	}
	
	void hideSpinsPortraitMssg(){
		if (tableView != null) {
			tableView.hideReadyMessage();
		}
	}

	/**
	 * Tells the view, then detaches the layer state if there is one.
	 */
	void sngJpAnimationCompleted() {
		tableView.animationCompleted();
		if (null != sngJpPayoutAnimationLayerState)
			sngJpPayoutAnimationLayerState.onDetached();
	}

	@Override
	public IBigTableView getTableView() {
		return tableView;
	}

	@Override
	public void getGameContainer() {
		tableView.saveGameContainer();
	}

	/**
	 * Detaches every layer and the timer tracker, hides and detaches plates both by table seat and
	 * through the slot cache, removes plates from the view and clears the reset listener. A plate
	 * listed in both arrays gets onDetach twice.
	 */
	@Override
	public void onDetached() {
		if (progressiveBountyLayerView != null) {
			progressiveBountyLayerView.onDetached();
		}
		if (null != sngJpPayoutAnimationLayerState) {
			sngJpPayoutAnimationLayerState.onDetached();
		}
		if (ownPlayerUserTimeProposalState != null) {
			ownPlayerUserTimeProposalState.onDetached();
		}
		if (null != sitHereProposalLayerState) {
			sitHereProposalLayerState.onDetached();
		}

		if (null != infoOnTableProposalLayerState) {
			infoOnTableProposalLayerState.onDetached();
		}
		if (seats != null) {
			for (int i = 0; i < seats.length; i++) {
				IPlayerPlateViewState playerPlateViewState = playerSeats[i];
				if (playerPlateViewState != null) {
					playerPlateViewState.setSeatVisible(false);
					playerSeats[i].onDetach();
				}
			}
		}
		if (playerSeatHolders != null) {
			for(IPlayerPlateViewState  playerPlateViewState : playerSeatHolders){
				if(playerPlateViewState != null){
					playerPlateViewState.onDetach();
				}
			}
		}
		if(tableView != null) {
			tableView.removePlayerPlatesFromTable();
		}
		if (idmResetDealView!=null){
			idmResetDealView.setResetListener(null);
		}
	}

	@Override
	public void showHideAthView(IDialogPresenter athDialogPresenter) {
		tableView.showHideAthDialog(athDialogPresenter);
	}

	/**
	 * Full means every seat is taken by someone not in the SNGJP_NOT_IN_GAME state. Example: 3
	 * seats with one null give false; no snapshot also gives false.
	 */
	private boolean isTableSeatsFull() {
		if (seats == null) {
			return false;
		}
		for (SeatData seat : seats) {
			if (seat == null || seat.playerState.equals(PlayerState.SNGJP_NOT_IN_GAME)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Remembers the live timer proposal for the own seat, so that addPlayer and bulkSetData can
	 * replay it when the own plate appears later.
	 */
	private class TableOwnUserTimeToProposalState {

		private ITableActionProposal.ITimerData activeProposalWithTimeData;

		private void ownPlayerHasBeenAdded() {
			if (activeProposalWithTimeData != null) {
				setTimeToActOwnSeat(activeProposalWithTimeData.getGeneratedAt(),
						activeProposalWithTimeData.getExpiredAt(), activeProposalWithTimeData.getTimeOutType(),
						activeProposalWithTimeData.hasTimeBank());
			}
		}

		private void handleProposal(ITableActionProposal[] actionProposals) {
			ITableActionProposal.ITimerData proposal = (ITableActionProposal.ITimerData) TableProposalUtils.findProposalFromList(
					TableProposalUtils.PROPOSAL_WITH_TIMER, actionProposals);

			// Proposals are compared by reference, so resending the same object does not restart
			// the countdown.
			if (proposal == activeProposalWithTimeData) {
				return;
			}
			activeProposalWithTimeData = proposal;
			if (activeProposalWithTimeData == null) {
				setTimeToActOwnSeat(-1, -1, 0, false);
			} else {
				setTimeToActOwnSeat(activeProposalWithTimeData.getGeneratedAt(),
						activeProposalWithTimeData.getExpiredAt(), activeProposalWithTimeData.getTimeOutType(),
						activeProposalWithTimeData.hasTimeBank());
			}
		}

		boolean isActive() {
			return activeProposalWithTimeData != null;
		}

		public void onDetached() {
			activeProposalWithTimeData = null;
		}
	};

	//**Casino Code **//


	@Override
	public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats ){

	}
	@Override
	public void setSbBbSeats(int sbSeat, int bbSeat) {


	}

	@Override
	public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {

	}

	@Override
	public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {

	}
	@Override
	public void showEmojiOnPlayer(int emojiId, int seatIndex){
		// Emoji and throw events arrive by table seat and are converted to view slots here.
		int viewSeatId = rotator.getViewPlaceHolder(seatIndex);
		tableView.showEmojiOnPlayer(emojiId, viewSeatId);
	}
	
	@Override
	public void showThrowAnimation(int throwId, int fromSeat, int toSeat) {
		int viewSeatId = rotator.getViewPlaceHolder(fromSeat);
		int viewTargetSeatId = rotator.getViewPlaceHolder(toSeat);
		tableView.showThrowAnimation(throwId, viewSeatId, viewTargetSeatId);
	}

	@Override
	public void resetThrowAnimation() {
		// Restores the user's throw-animation setting, for example after a cashout turned it off.
		if(gameSettingsVo != null) {
			getTableView().throwAnimationToggleChanged(gameSettingsVo.isThrowAnimEnabled());
		}
	}

    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal) {
        tableView.updateActiveProposal(proposal);
    }

    private void createSmileyObject() {
    	smileyEmojiHelper = new SmileyEmojiHelper(this);
    	tableView.EmojiHelper(smileyEmojiHelper);
    }

	@Override
	public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType pokerGameType) {
		setTableFelt(feltConfig, pokerGameType);
	}

	@Override
	public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus) {
		tableView.setRebuyAddOnStatus(rebuyAddOnStatus);
	}

	@Override
	public void updateLowStake(long lowStake) {
		tableView.updateSmallBlind(lowStake);
	}

	/**
	 * Portrait layout applies only to SNG jackpot entries with portrait enabled in config.
	 */
	public boolean isPortrait() {
		return gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry && config.isPortraitEnabled();
	}

	@Override
	public BaseMessageHandlerList callback() {
		return gameTableEntry.getBaseMessageHandlerList();
	}

	@Override
	public void showChipsInBB(boolean showInBB) {
		this.showInBB = showInBB;
		updateBigBlindsinUI();
	}

	/**
	 * Flips the local flag and hands it to the entry; no redraw happens here, as showChipsInBB is
	 * the method that redraws.
	 */
	@Override
	public void onOwnPlayerBalanceClicked() {
		showInBB = !showInBB;
		gameTableEntry.showChipsInBB(showInBB);
	}

	/**
	 * A level update takes new stakes from the info proposal: big blind from the high stake and,
	 * on SHORT_DECK, the ante. They are pushed to the view, every plate and the own plate, then
	 * all amounts are redrawn. Example: high stake 400 with big-blind display on shows a 2000 pot
	 * as 5 big blinds through asBBString.
	 */
	private void handlePokerActionInfoOnTableProposal(ITableActionProposal[] actionProposals) {
		PokerTableActionInfoOnTableProposal proposal = (PokerTableActionInfoOnTableProposal) actionProposals[TableActionProposalType.INFO_ON_TABLE
				.ordinal()];

		if(tableSize==0){
			return;
		}

		if (proposal == null) {
			return;
		}

		InfoOnTableEntryVo entry = proposal.getEntry();
		if (entry != null && entry.getLevelVo() != null) {
			if (gameTableEntry.getPokerGameType() == PokerGameType.SHORT_DECK) {
				antes = entry.getLevelVo().getAnte();
			}
			bigBlinds = entry.getLevelVo().getHighStake();
			if (tableView != null) {
				tableView.updateBigBlinds(bigBlinds, antes);
			}
			for (IPlayerPlateViewState playerPlateViewState : playerSeats) {
				if (playerPlateViewState != null) {
					playerPlateViewState.setBigBlinds(bigBlinds, antes);
				}
			}
			if (ownPlayerSeatHolder != null) {
				ownPlayerSeatHolder.setBigBlinds(bigBlinds, antes);
			}
			updateBigBlindsinUI();
		}
	}

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry webTableInfo) {
    }

	private void handleDiscussToDealProposal(ITableActionProposal[] actionProposals) {
	}


	private void handleDMPlayerSelector(ITableActionProposal[] proposals){
	}

	@Override
	public void disableSimilarTable(boolean disableSimilarTable) {

	}

	@Override
	public void removeWebView() {

	}

	@Override
	public void removeCasinoGame() {
		if (tableView != null) {
			tableView.disconnectCasinoGame();
		}
	}

	@Override
	public void disableCasinoGrids(boolean disableTable) {

	}

	@Override
	public void resetBundleAnimation() {
	}

	@Override
	public void resetCashoutValues() {
	}

	/**
	 * Points the history view at the previous hand. In FF mode the entry is cast to
	 * PoolGameTableEntry and its pool id is added; other modes pass 0.
	 */
	private void createHandHistoryUrl() {
		if (gameTableEntry.getGameMode() == AppConsts.GameMode.FF) {
			PoolGameTableEntry poolGameTableEntry = (PoolGameTableEntry) gameTableEntry;
			if (poolGameTableEntry != null && poolGameTableEntry.getPoolInfo() != null) {
				tableView.updateHandHistoryData(gameTableEntry.getPreviousHandId(), gameTableEntry.getGameType(), gameTableEntry.getGameTableId(),
						((PoolGameTableEntry) gameTableEntry).getPoolInfo().poolId);
			}
		} else {
			tableView.updateHandHistoryData(gameTableEntry.getPreviousHandId(), gameTableEntry.getGameType(), gameTableEntry.getGameTableId(), 0);
		}
	}
	
	@Override
	public void triggerCashOutAnimation(int seatIndex) {
		IPlayerPlateViewState playerPlateViewState = playerSeats[seatIndex];
		if (playerPlateViewState == null) return;

		// After the cashout animation ends, the throw-animation setting is restored from
		// gameSettingsVo.
		playerPlateViewState.triggerCashOutAnimation(() -> resetThrowAnimation());
	}

	@Override
	public void showBundleView(int seatIndex) {
		playerSeats[seatIndex].showBundleView();
	}
	
	@Override
	public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
		if (tableView != null) {
			tableView.showCashOutInfoView(amountText, amount, cashOutInfoEnum);
		}
		// Disable throw animation in case of CASHOUT_FOR
		if (cashOutInfoEnum == CashOutInfoEnum.CASHOUT_FOR) {
			getTableView().throwAnimationToggleChanged(false);
		}
	}

	@Override
	public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible) {
		if (null != tableView) {
			tableView.toggleCashOutNotSupportedView(cashOutInfoEnum, isVisible);
		}
	}

	/**
	 * Shows the refund on the seat's plate, formatted by getPlayerChips; a seat without a plate is
	 * skipped.
	 */
	@Override
	public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount) {

		IPlayerPlateViewState viewState = playerSeats[seatIndex];
		if(viewState != null) {
			viewState.setUncalledBetAmount(uncalledBetAmount);
			viewState.showChipsWonAmount(getPlayerChips(uncalledBetAmount));
		}
	}
	
	/**
	 * Reads only showInBB, not the user setting. Antes take priority over big blinds. Example:
	 * refund 600 with bigBlinds 200 and no ante uses asBBString(200); without big-blind display it
	 * uses the portrait format.
	 */
	private String getPlayerChips(PokerLong refund) {
		if (showInBB && (bigBlinds > 0 || antes > 0)) {
			if (antes > 0) {
				return refund.asAnteString(antes);
			} else {
				return refund.asBBString(bigBlinds);
			}
		} else {
			return refund.portTableFormat();
		}
	}

		
	@Override
		public void stopAllInAnimationForAllPlayers() {
			// The loop index is a table seat, used to index playerSeats.
			for (int viewIndex = 0; viewIndex < seats.length; viewIndex++) {
				IPlayerPlateViewState playerPlateViewState = playerSeats[viewIndex];
				if (playerPlateViewState != null) {
					playerPlateViewState.stopAllInAnimation();
				}
			}
		}

	/**
	 * Clears cashout views on the table and on every plate, then marks each taken seat in
	 * tableData as not cashed out.
	 */
	@Override
	public void clearCashoutViews(TableData tableData) {
		tableView.clearCashoutViews();
		if (seats != null) {
			for (int i = 0; i < seats.length; i++) {
				IPlayerPlateViewState playerPlateViewState = playerSeats[i];
				if (playerPlateViewState != null) {
					playerPlateViewState.clearCashoutViews();
				}
			}
		}
		if (tableData != null && tableData.seats != null) {
			SeatData[] tableSeats = tableData.seats;
			for (int i = 0; i < tableSeats.length; i++) {
				if (tableSeats[i] != null) {
					tableData.setIsCashedOut(i, false);
				}
			}
		}
	}

	@Override
	public void tableRitFeatureChanged(boolean isRitEnabled) {
		gameTableEntry.ritFeatureOptionChanged(isRitEnabled);
	}

	/**
	 * Uses the same eligibility rules as bulkSetData but without the real-money and config checks,
	 * showing the given option or RIT_NEVER.
	 */
	@Override
	public void updateRitFeatureState(RITOption ritOption) {
		boolean isPlayerEligibleForRitFeature = false;
		// RIT is not offered on short deck, fixed limit hold'em or pot limit Omaha hi/lo tables
		if (gameTableEntry.getPokerGameType() != PokerGameType.SHORT_DECK
				&& !(gameTableEntry.getPokerGameType() == PokerGameType.TEXAS_HOLDEM
				&& gameTableEntry.getLimitType() != null && gameTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT)
				&& !(gameTableEntry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW
				&& gameTableEntry.getLimitType() != null && gameTableEntry.getLimitType() == PokerBettingLimitType.POT_LIMIT)) {
			isPlayerEligibleForRitFeature = true;
		}
		if ((gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry)
				&& isPlayerEligibleForRitFeature) {
			tableView.showRitView(ritOption, gameTableEntry.isRitFeatureEnabled());
		} else {
			tableView.showRitView(RITOption.RIT_NEVER, gameTableEntry.isRitFeatureEnabled());
		}
	}

	@Override
	public void showRitLabel(boolean visible) {
		tableView.showRitLabel(visible);
	}

	@Override
	public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {
		tableView.showRabbitDiamond(show, viewableCount, rabbitValue, gameId);
	}

	/**
	 * On SNG jackpot tables a running expo animation blocks a second start; endRound and
	 * hideExpoAnimation mark it ended. Sound plays only if enabled and the tile view is off. The
	 * table counts as active in tile view, without an entry or active entry, or when its table id
	 * matches the active one.
	 */
	void showExpoAnimation(long prizeAmount, int multiplier, String prizeText, int expoType) {
		if (gameTableEntry instanceof SngJpGameTableEntry) {
			if (((SngJpGameTableEntry) gameTableEntry).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED) {
				return;
			}
			((SngJpGameTableEntry) gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_STARTED;
		}
		tableView.hideReadyMessage();
		boolean playSound = (appContext == null || appContext.sessionState() == null
				|| appContext.sessionState().userSettings().gameSettings().isSoundEnabled())
				&& !tableContainerHolderManager.isTileViewSelected();
		boolean isActiveTable = tableContainerHolderManager.isTileViewSelected() || gameTableEntry == null
				|| tableContainerHolderManager.getActiveGameTableEntry() == null
				|| gameTableEntry.getGameTableId() == tableContainerHolderManager.getActiveGameTableEntry().getGameTableId();
		tableView.showExpoAnimation(prizeAmount, multiplier, prizeText, expoType, isActiveTable, playSound);
	}

	@Override
	public void hideExpoAnimation() {
		if (gameTableEntry instanceof SngJpGameTableEntry) {
			((SngJpGameTableEntry) gameTableEntry).expoAnimationState = ExpoAnimationState.ANIMATION_ENDED;
		}
		tableView.hideExpoAnimation();
	}

	@Override
	public void muteExpoAnimation() {
		// Mute and unmute only affect an expo animation that is running on an SNG jackpot table.
		if (gameTableEntry instanceof SngJpGameTableEntry
				&& ((SngJpGameTableEntry) gameTableEntry).expoAnimationState != null
				&& ((SngJpGameTableEntry) gameTableEntry).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED) {
			tableView.muteExpoAnimation();
		}
	}

	@Override
	public void unMuteExpoAnimation(boolean isTileViewSelected) {
		if (gameTableEntry instanceof SngJpGameTableEntry
				&& ((SngJpGameTableEntry) gameTableEntry).expoAnimationState != null
				&& ((SngJpGameTableEntry) gameTableEntry).expoAnimationState == ExpoAnimationState.ANIMATION_STARTED) {
			tableView.hideReadyMessage();
			tableView.unMuteExpoAnimation(isTileViewSelected);
		}
	}

	@Override
	public void showMysteryBountyTooltipMsg(String tooltipMsg) {
		if (gameTableEntry instanceof MtctMttGameTableEntry) {
			tableView.showMysteryBountyTooltipMsg(tooltipMsg);
		}
	}

	/**
	 * With mystery bounty enabled, the info dialog closes, the board is cleared and the MTT entry
	 * is marked as in the final stage. The table counts as background only outside tile view when
	 * another table is active.
	 */
	@Override
	public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {
		if (!GlobalUtilsKt.isMysteryBountyEnabled()) {
			return;
		}
		hideMysteryBountyInfoDialog();
		removeCommunityCards();
		if (gameTableEntry instanceof MtctMttGameTableEntry) {
			((MtctMttGameTableEntry) gameTableEntry).setMysteryBountyFinalStageStarted(true);
		}
		boolean isBackgroundTable = !(tableContainerHolderManager.isTileViewSelected() || gameTableEntry == null
				|| tableContainerHolderManager.getActiveGameTableEntry() == null
				|| gameTableEntry.getGameTableId() == tableContainerHolderManager.getActiveGameTableEntry().getGameTableId());
		tableView.triggerMysteryBountyFinalStageAnimation(mysteryBountyFinalStageAnimation, isBackgroundTable);
	}

	@Override
	public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat) {
		if (!GlobalUtilsKt.isMysteryBountyEnabled()) {
			return;
		}
		hideMysteryBountyInfoDialog();
		if (tableContainerHolderManager != null) {
			// Same background rule as the final stage animation, written as a conjunction. The
			// winner and knockout stacks are marked before the animation starts; without a holder
			// manager nothing happens.
			boolean isBackgroundTable = !tableContainerHolderManager.isTileViewSelected() && gameTableEntry != null
					&& tableContainerHolderManager.getActiveGameTableEntry() != null
					&& gameTableEntry.getGameTableId() != tableContainerHolderManager.getActiveGameTableEntry().getGameTableId();
			displayMysteryBountyKoWinnerText(mysteryBountyWinAnimationInfo);
			tableView.triggerMysteryBountyKnockOutAnimation(mysteryBountyWinAnimationInfo, ownSeat, isBackgroundTable);
		}
	}

	/**
	 * Collects winner and knockout seat numbers from single- and multi-winner entries, then marks
	 * each occupied plate whose seat number matches; winner marking wins if a seat is in both
	 * lists. Any exception is printed and ignored, leaving plates as they were.
	 */
	private void displayMysteryBountyKoWinnerText(MysteryBountyWinAnimationInfo winAnimationInfo) {
		try {
			log.d("Mystery KO Animation displayMysteryBountyKoWinnerText");
			if (winAnimationInfo == null) {
				return;
			}
			List<String> koScreenNames = new ArrayList<>();
			List<String> winnerScreenNames = new ArrayList<>();
			List<Integer> koSeatNos = new ArrayList<>();
			List<Integer> winnerSeatNos = new ArrayList<>();
			for (Object bountyWinner : winAnimationInfo.getBountyWinners()) {
				if (bountyWinner instanceof MysteryBountySingleWinnerAnimation) {
					MysteryBountySingleWinnerAnimation singleWinner = (MysteryBountySingleWinnerAnimation) bountyWinner;
					if (singleWinner.getKoScreenName() != null) {
						koScreenNames.add(singleWinner.getKoScreenName());
					}
					if (singleWinner.getWinnerScreenName() != null) {
						winnerScreenNames.add(singleWinner.getWinnerScreenName());
					}
					koSeatNos.add(Integer.valueOf(singleWinner.getKoSeatNo()));
					winnerSeatNos.add(Integer.valueOf(singleWinner.getSeatNo()));
					continue;
				}
				if (bountyWinner instanceof MysteryBountyMultipleWinnerAnimation) {
					MysteryBountyMultipleWinnerAnimation multipleWinner = (MysteryBountyMultipleWinnerAnimation) bountyWinner;
					if (multipleWinner.getKoScreenName() != null) {
						koScreenNames.add(multipleWinner.getKoScreenName());
					}
					koSeatNos.add(Integer.valueOf(multipleWinner.getKoSeatNo()));
					if (multipleWinner.getWinnerScreenNames() != null) {
						for (Object screenName : multipleWinner.getWinnerScreenNames()) {
							if (screenName instanceof String) {
								winnerScreenNames.add((String) screenName);
							}
						}
					}
					if (multipleWinner.getWinnerSeatNos() != null) {
						for (Object seatNo : multipleWinner.getWinnerSeatNos()) {
							if (seatNo instanceof Integer) {
								winnerSeatNos.add((Integer) seatNo);
							}
						}
					}
				}
			}
			log.d("Mystery KO Animation displayMysteryBountyKoWinnerText winnerList " + winnerScreenNames + " koList " + koScreenNames
					+ " winnerList2 " + winnerSeatNos + " koList2 " + koSeatNos);
			for (int i = 0; i < seats.length; i++) {
				IPlayerPlateViewState playerPlateViewState = playerSeats[i];
				if (playerPlateViewState != null) {
					SeatData seatData = seats[i];
					if (seatData != null) {
						int seatNo = playerPlateViewState.getSeatNo();
						if (winnerSeatNos.contains(seatNo)) {
							playerSeats[i].setSeatStack(seatData.stack, false, true);
						} else if (koSeatNos.contains(seatNo)) {
							playerSeats[i].setSeatStack(seatData.stack, true, false);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The info dialog is closed only outside tile view and only for MTT entries.
	 */
	private void hideMysteryBountyInfoDialog() {
		if (tableContainerHolderManager != null && !tableContainerHolderManager.isTileViewSelected()) {
			if (gameTableEntry != null && gameTableEntry instanceof MtctMttGameTableEntry) {
				((MtctMttGameTableEntry) gameTableEntry).showMysteryBountyInfoDialog(false);
			}
		}
	}

	/**
	 * Replays a stored mystery bounty animation as a background table. A final stage still in
	 * progress takes priority and is then marked done; otherwise a stored knockout is replayed
	 * with its text.
	 */
	@Override
	public void resumeMysteryBountyAnimation() {
		log.d("Mystery resumeMysteryBountyAnimation");
		if (gameTableEntry instanceof MtctMttGameTableEntry) {
			MtctMttGameTableEntry mtctMttGameTableEntry = (MtctMttGameTableEntry) gameTableEntry;
			if (mtctMttGameTableEntry.getMysteryBountyFinalStageAnimation() != null
					&& mtctMttGameTableEntry.isMysteryBountyFinalStageAnimationInProgress()) {
				tableView.triggerMysteryBountyFinalStageAnimation(mtctMttGameTableEntry.getMysteryBountyFinalStageAnimation(), true);
				mtctMttGameTableEntry.setMysteryBountyFinalStageAnimationInProgress(false);
			} else if (mtctMttGameTableEntry.getMysteryBountyWinAnimationInfo() != null) {
				displayMysteryBountyKoWinnerText(mtctMttGameTableEntry.getMysteryBountyWinAnimationInfo());
				tableView.triggerMysteryBountyKnockOutAnimation(mtctMttGameTableEntry.getMysteryBountyWinAnimationInfo(),
						tableRotationSeat, true);
			}
		}
	}

	@Override
	public void setShowDownPercentage(SeatData[] seats) {
		tableView.setShowDownPercentage(seats);
		for (int i = 0; i < this.seats.length; i++) {
			if (playerSeats[i] != null) {
				SeatData seatData = seats[i];
				if (seatData != null) {
					playerSeats[i].setShowDownPercentage(seatData.showDownPercentage);
				}
			}
		}
	}

	private void getDeaqlMakingIndividualView(){
	}
	@Override
	public void clearAllMysteryBountyDrawAnimations(){
		log.d("Mystery clearAllMysteryBountyDrawAnimations");
		if (tableView != null) {
			tableView.clearMBDrawAnimation();
			tableView.clearAllMysteryBountyAnimations(true);
		}
	}
	@Override
	public void clearCommunityCardHighlights(){
		tableView.clearCommunityCardHighlights();
	}

	/**
	 * Only occupied seats with a plate are cleared.
	 */
	@Override
	public void clearPlayerPocketCardHighlights(){
		for (int i = 0; i < seats.length; i++) {
			SeatData seatData = seats[i];
			if(seatData != null && playerSeats[i] != null){
				playerSeats[i].clearPlayerPocketCardHighlights();
			}
		}
	}

	@Override
	public void triggerLockAnimation(int seatIndex) {
		IPlayerPlateViewState playerPlateViewState = playerSeats[seatIndex];
		if (playerPlateViewState == null) return;
		playerPlateViewState.triggerLockAnimation();
	}

	@Override
	public void onPlayerGameSessionRemainingLimitsStatusResponse() {
		tableView.onPlayerGameSessionRemainingLimitsStatusResponse();
	}

	@Override
	public void playerOnPoolRealTable(boolean isOnRealTable) {
		tableView.changeSessionIconVisibility(isOnRealTable);
	}

	/**
	 * View side of the big table. Every seatView argument is a view slot produced by the rotator,
	 * while showPlayerPlate takes a table seat index.
	 */
	public interface IBigTableView {
		void EmojiHelper(SmileyEmojiHelper smileyEmojiHelper);

		void addAnimationListener(IPokerAnimationListener listener);

		void animateChipsFromPot(PokerLong[] potPerSeatView, int ownSeatView, boolean showChipsWonAmount,
				Map<Integer, List<PokerLong>> betVectorMap, boolean moveChips);

		void animateChipsToPot(PokerLong[] betPerSeatView, int ownSeatView, Map<Integer, List<PokerLong>> betVectorMap);

		void animateDealerChange(int oldDealerSeatView, int newDealerSeatView, int ownSeatView);

		void animateFoldCards(int seatView);

		void animatePocketCards(List<Integer> seatViews);

		void animateTableTransition(ITableViewContainer.TransitionType type);

		void animationCompleted();

		void backToDealMaking();

		void backToGamePlay();

		void boosterReceived(TableBooster tableBooster);

		void boosterTriggered(TableBooster tableBooster);

		void bountyVisibility(int seatView);

		void broadcastShowRabbit(int viewSeat, long gameId, int tableSize);

		void changeSessionIconVisibility(boolean visible);

		void checkDummyTableState();

		void clearAllMysteryBountyAnimations(boolean clearViews);

		void clearBountyAwardAnimation(SeatData[] seats);

		void clearCashoutViews();

		void clearCommunityCardHighlights();

		void clearMBDrawAnimation();

		void dealMakingAllConfirmed();

		void dealMakingGameToContinue();

		void dealMakingPayoutVeoted();

		void dealMakingRejected();

		void dealMakingSubmitFailure();

		void dealMakingTimeOut();

		void disconnectCasinoGame();

		void dismissChipLeaderView();

		void displayDiscussToDealOnBoardingScreen();

		void enableEmojiButton(boolean enabled);

		void endOfHand();

		void gameSoundsToggleChanged(boolean enabled);

		IBigTableDiscussToDealView getBTDiscussToDealView();

		IBigTableDiscussToDealView getDMDiscussToDealView();

		BigTableInfoOnTableLayerState.IInfoOnTableView getInfoOnTableLayerView();

		IPlayerPlateViewState getOwnSeatViewHolder();

		/**
		 * Creates the plate for one view slot; the four-card flag selects the pocket card layout.
		 */
		IPlayerPlateViewState getPlayerSeatViewHolder(int viewIndex, boolean isFourCards);

		IBigTableProgressiveBountyLayerView getProgressiveBountyLayerView();

		IBigTableSitHereLayerView getSitHereLayerView();

		IBigTableSngJpAnimationLayerView getSngJpAnimationLayerView();

		/**
		 * Returns the rotator built by the most recent initTableRotator call, so it must be read
		 * after that call.
		 */
		ITableRotation getTableRotater();

		void hideExpoAnimation();

		void hideReadyMessage();

		void hideTableForAnimationLayer(boolean hide);

		void inVisibleDealMaking();

		void initTableRotator(int tableSize, int tableRotationSeat);

		void isGameInProgress(boolean inProgress);

		void mbAnimationsSoundsToggleChanged(boolean enabled);

		void mbAnimationsToggleChanged(boolean enabled);

		void muteExpoAnimation();

		void onCashbackReceived();

		void onPlayerGameSessionRemainingLimitsStatusResponse();

		void pocketCardAlpha(float alpha);

		void portBigTableSpinsAnimationCompleted();

		void rabbitToggleChanged(boolean enabled);

		void refreshPlayerPlates();

		void removePlayerPlatesFromTable();

		void resetPlatesOnTable();

		void rewardSurfacingNudgeToggleChanged(boolean enabled);

		void rewardSurfacingToggleChanged(boolean enabled);

		void saveGameContainer();

		void setBackgroundImage(Object image);

		void setBackgroundTableImage(String image);

		void setBigBlind(Long bigBlind);

		void setBountyValues(int seatView, PokerLong bountyValue, PokerLong progressiveValue);

		void setCardBackUserSelected(GameOptions gameOptions);

		void setCardFrontUserSelected(GameOptions gameOptions);

		void setCardsForDeckMode(boolean isFourColorDeck);

		void setChangedTableBackgroundImage(GameOptions gameOptions);

		void setChangedTableZoomStyle(GameOptions gameOptions);

		void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue,
				long gameId);

		void setFeltImage(Object image, boolean isShortDeck);

		void setGameCategory(PokerGameEntryType entryType);

		void setHandCount(int handCount);

		void setHandStrength(HandStrength handStrength);

		void setHighlightWinCards(Card[] cards);

		void setNumberFormatter(NumberFormatter formatter);

		/**
		 * The text is null when the pot is empty or zero; the raw pot is passed along with it.
		 */
		void setPotText(String text, PokerLong pot);

		void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards,
				int rabbitValue, long gameId);

		void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyStatus);

		void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards,
				boolean ritTriggered);

		void setRoundText(String text);

		void setSeatData(SeatData[] seats);

		void setShowDownPercentage(SeatData[] seats);

		void setSngJpAnimationChanges(boolean changed);

		void setSngJpPrizes(String totalPrize, List<String> prizesInfo, String gameIdentifier, int sngJpId);

		void setSoundPlayer(PokerSoundPlayer soundPlayer);

		void setTableBooster(TableBooster tableBooster);

		void setTableIdentifier(String tableIdentifier);

		void setWidgetVisibility(boolean visible);

		void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum);

		void showChipLeaderView(byte chipLeaderType, int seatView);

		void showChipsInBB(boolean showInBB);

		void showChipsWonAmount(int seatView, String amount);

		void showDiamondVew(boolean visible);

		void showEmojiOnPlayer(int emojiId, int seatView);

		void showExpoAnimation(long prizeAmount, int multiplier, String prizeText, int expoType, boolean isActiveTable,
				boolean playSound);

		void showFeltImage(boolean visible);

		void showHideAthDialog(IDialogPresenter presenter);

		void showMysteryBountyTooltipMsg(String message);

		void showMysteryBountyView(boolean visible);

		void showPlayerPlate(int seatIndex);

		void showPortraitSpinsMessage(boolean visible);

		void showRabbit(int rabbitValue, long gameId);

		void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId);

		void showRitLabel(boolean visible);

		void showRitView(RITOption ritOption, boolean isRitFeatureEnabled);

		void showSngjpLetsGoMessage(boolean visible);

		void showSngjpPrizePoolMessage(String totalPrizePool, String itmInfo);

		void showSngjpReadyMessage(boolean visible);

		void showSngjpRegisterMessage(boolean visible);

		void showThrowAnimation(int throwId, int fromSeatView, int toSeatView);

		void startOfHand();

		void throwAnimationToggleChanged(boolean enabled);

		void toggleCashOutNotSupportedView(CashOutInfoEnum type, boolean visible);

		void triggerBountyCenterSplashAnimation(int knockoutCount);

		void triggerBountyKnockOutAnimation(int seatView);

		void triggerBountyWinnerAnimation(int seatView, String bounty, String playerName);

		void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation animation, boolean isBackgroundTable);

		void triggerMysteryBountyKnockOutAnimation(MysteryBountyWinAnimationInfo winAnimationInfo, int rotationSeat,
				boolean isBackgroundTable);

		void unMuteExpoAnimation(boolean isTileViewSelected);

		void updateActiveProposal(BaseTableInfoProposal proposal);

		void updateBetSliderTapToIncrementStatus(boolean status);

		void updateBigBlinds(long bigBlinds, long antes);

		void updateHandHistoryData(String handId, int gameType, long gameTableId, long poolId);

		void updateHandId(String handId);

		void updateRaiseBarStatus(boolean enabled);

		void updateSmallBlind(long smallBlind);

		void viewDealMaking();
	}

}
