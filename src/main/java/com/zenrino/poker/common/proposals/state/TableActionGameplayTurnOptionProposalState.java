/*
 * Runs the player's in-hand action prompts at one table as a small state machine whose states
 * publish cooked proposals to the proposal center and withdraw them again in exit(). Server offers
 * arrive through the PGTableTurnOptionHelper listener callbacks, and each one picks the next
 * state: a manual blind prompt, pre-action auto options, the live turn with bet slider and
 * countdown, or a software-fold toggle once the player has acted. Table events fed to handleEvent
 * keep the shared context current, such as betting round, seat and player state, tournament stakes
 * and auto-check. They also reset the active state at hand end, at showdown or on a fold. Player
 * answers flow back through each state's handleProposalResponse into the helper, and state
 * switches from callbacks and timers happen under the inherited guard lock.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayAutoOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayPostBlindOfferProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlaySoftwareFoldProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal.SliderOptions;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.events.TableEventAvailableGameVo;
import com.zenrino.poker.common.proposals.events.TableEventPlayerStateChangedVo;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper.AutoOptionsOffer;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper.OptionsOffer;
import com.zenrino.poker.common.proposals.pg.PGTableTurnOptionHelper.PostBlindOffer;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.TimerUtils.Callback;
import com.zenrino.utils.TimerUtils.Cancelable;
import com.zenrino.utils.Tuple.T2;

import static com.zenrino.poker.table.ui.proposal.TableProposalEventType.*;

public class TableActionGameplayTurnOptionProposalState extends BaseTableActionStateMachine implements PGTableTurnOptionHelper.Listener {
    
    /**
     * Identifier handed to the base machine and stamped, through getStateId(), on every proposal
     * built here.
     */
    public static final String STATE_ID = "TableActionGameplayTurnOptionState";
    
    TableActionGamePlayShowDontShowOptionsProposal activeProposal;
    /**
     * Latest payload of PLAYER_STATUS_CHANGED. A non-null value with playerSeatPos >= 0 counts as
     * seated throughout, and blind acceptance reads the seat from it.
     */
    private TableEventPlayerStateChangedVo lastSeenPlayerState;
    /**
     * Set by UPDATE_AUTO_CHECK_MODE, or by a turn that times out while a free check is offered.
     * While true, new turns are answered at once with check, or with fold when check is not
     * offered, and auto-option offers are not shown. Every resetState clears it.
     */
    private boolean autoCheckMode;
    /**
     * Toggled by the software-fold proposal and by fold-type auto-option choices. It makes the
     * next turn fold automatically and upgrades auto-option offers to a fold.
     */
    private boolean autoFoldMode;
    /**
     * Stakes of the current tournament level from TOURNAMENT_LEVEL_CHANGED. In tournament mode the
     * low stake sets the slider step and the high stake is the base for preset bet buttons. Both
     * stay zero until the first level event.
     */
    private long trnyLowStake;
    
    private long trnyHighStake;
    private final PGTableTurnOptionHelper turnOptionHelper;
    /**
     * Current street. It is set to PREFLOP at hand start, replaced by TABLE_END_ROUND and cleared
     * at hand end or full reset. While it is null no bet slider is built.
     */
    private PokerBettingRound bettingRound;
    private final BaseTableSpec tableInfo;
    private GameSettingsVo gameSettingsVo;
    /**
     * Set when the server reports auto-post-blind as off while the player is seated. It stops the
     * user's auto-post setting from reaching the helper and forces the manual blind prompt, until
     * a blind is accepted by hand or RESET_ALL_DATA clears it.
     */
    private boolean autoPostBlindDisabledAtServer;
    /**
     * Cleared on RESET_ALL_DATA. While false, the user's auto-muck setting is pushed to the
     * helper.
     */
    private boolean autoMuckBlindDisabledAtServer;
    TableActionGamePlayIamBackProposal actionGameplayIAmBackProposal;
    /**
     * Fixed at construction. It switches slider stakes to the tournament level values and turns
     * off fixed-currency conversion of displayed amounts.
     */
    private final boolean tournamentMode;
    private TableActionProposalCenter proposalCenter;
    /**
     * Supplies the own seat's stack for turn proposals, plus the cash-out, throw-animation and
     * forward-fold visibility hooks.
     */
    BaseTableController tableController;
    
    private TableActionGameplayTurnOptionProposalState(AppContext context, Object grandLock,
            TableActionProposalCenter center,
            BaseMessageHandlerList handlerList,
            BaseTableSpec tableInfo, boolean tournamentMode, BaseTableController tableController) {
        super(STATE_ID, context, grandLock, center, handlerList);
        this.proposalCenter = center;
        this.tableInfo = tableInfo;
        // Initial settings snapshot; updateGameSettings replaces it later.
        this.gameSettingsVo = context.sessionState().userSettings().gameSettings();
        this.tournamentMode = tournamentMode;
        this.tableController=tableController;
        
        // Event types this machine subscribes to through the inherited eventMask; each one matches
        // a case in handleEvent, so a new case needs an entry here too.
        eventMask = mask( RESET_ALL_DATA, 
                TABLE_IS_AVAILABLE, 
                UPDATE_AUTO_CHECK_MODE,
                PLAYER_STATUS_CHANGED, 
                TABLE_START_HAND, 
                TABLE_END_HAND, 
                TABLE_END_ROUND, PLAYER_DID_ACT 
                , TableProposalEventType.TOURNAMENT_LEVEL_CHANGED);

                    
        // The helper takes the handler list and reports offers back through the Listener
        // callbacks. It must exist before applyGameSettings on the next line configures it.
        turnOptionHelper = new PGTableTurnOptionHelper(handlerList, this);
        applyGameSettings();
    }
    
    /**
     * Factory that exposes the tournament flag; the overload below fixes it to false for cash
     * tables.
     */
    public static TableActionGameplayTurnOptionProposalState create(
    		AppContext context, Object grandLock, TableActionProposalCenter center,
    		BaseMessageHandlerList handlerList, BaseTableSpec tableInfo, boolean tournamentMode, BaseTableController tableController) {
        return new TableActionGameplayTurnOptionProposalState(context,grandLock,center,handlerList,tableInfo,tournamentMode,tableController);
    }
    
    public static TableActionGameplayTurnOptionProposalState create(
            AppContext context, Object grandLock, TableActionProposalCenter center,
            BaseMessageHandlerList handlerList, BaseTableSpec tableInfo, BaseTableController tableController) {
        return new TableActionGameplayTurnOptionProposalState(context,grandLock,center,handlerList,tableInfo,false,tableController);
    }
    
    /**
     * The new settings are always stored but reach the helper only while the player is seated. An
     * unseated player gets them on the PLAYER_STATUS_CHANGED that seats them.
     */
    public void updateGameSettings(GameSettingsVo gameSettingsVo) {
        this.gameSettingsVo = gameSettingsVo;
        if (lastSeenPlayerState!=null && lastSeenPlayerState.playerSeatPos>=0) {
            applyGameSettings();
        }
    }
    
    /**
     * Pushes the auto-post-blind and auto-muck preferences to the helper unless the server has
     * disabled that feature. A null auto-post setting leaves the helper's mode as it was.
     */
    private void applyGameSettings() {
        if (!autoPostBlindDisabledAtServer && gameSettingsVo.isAutoPostBlind() != null) {
            turnOptionHelper.setAutoPostBlindMode(gameSettingsVo.isAutoPostBlind());
        }
        if (!autoMuckBlindDisabledAtServer) {
            turnOptionHelper.setAutoMuckMode(gameSettingsVo.isAutoMuck());
        }
    }
    
    /**
     * Leaves any active state, which withdraws its proposals, and then removes the helper from the
     * handler list.
     */
    @Override
    public void onDetached() {
        resetState();
        if (handlerList!=null) {
            handlerList.removeHandler(turnOptionHelper);
        }
    }

    private void resetState() {
        resetState(false);
    }
        
    /**
     * Under the guard, drops the auto-check and auto-fold flags and switches the active state to
     * none, so that state's exit() withdraws proposals and cancels timers. The street survives
     * unless asked otherwise, so a fold or showdown mid-hand still knows it; only hand end and
     * full reset clear it.
     */
    private void resetState(boolean clearBettingRound) {
        synchronized (guard) {
            if (clearBettingRound) {
                bettingRound = null;
            }
            autoCheckMode = false;
            autoFoldMode = false;
            if (activeState!=null) {
                switchToState(activeState, null);
            }            
        }
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
    }
    
    /**
     * Keeps the shared context in step with table events; the inherited logger records each event
     * when debug logging is on.
     */
    @Override
    public void handleEvent(TableProposalEventType eventType, Object data) {
        if (log.isLoggableD()) {
            log.d("handleEvent "+eventType+": "+data);
        }
        switch (eventType) {
            case RESET_ALL_DATA:
                // A full reset also forgets that the server disabled auto-post or auto-muck, so
                // the user's preferences apply again after the next seating.
                lastSeenPlayerState = null;
                autoPostBlindDisabledAtServer = false;
                autoMuckBlindDisabledAtServer = false;
                resetState(true);
                break;
            case TABLE_IS_AVAILABLE:
                // Joining a hand in progress takes the street from the table snapshot, so a slider
                // can be built before the next round ends.
                TableEventAvailableGameVo gameVo = (TableEventAvailableGameVo) data;
                bettingRound = gameVo.roundNumber;
            break;
            case UPDATE_AUTO_CHECK_MODE:
                // Only sets the flag. A turn already on screen is unaffected; the flag acts when
                // the next offer enters TurnActionProposalState.
                autoCheckMode = (Boolean) data;
                break;
            case TABLE_START_HAND:
                bettingRound = PokerBettingRound.PREFLOP;
                break;
            case TABLE_END_HAND:
                resetState(true);
                break;
            case TABLE_END_ROUND:
                // The payload is the round that now applies. At showdown the prompts are dropped
                // but the street is kept.
                bettingRound = (PokerBettingRound) data;             
                if (bettingRound == PokerBettingRound.SHOWDOWN) {                    
                    this.resetState();
                }
                break;
            case PLAYER_DID_ACT:
                // Reacts to the player's own action. A fold ends everything, acting while
                // pre-action options are shown moves to the software-fold toggle, and acting from
                // the live turn clears it. Other states are left alone.
                ActionType acted = (ActionType) data;
                if (acted == ActionType.FOLD) {
                    resetState();
                } else if (activeState!=null && activeState.getClass()==AutoOptionsProposalState.class) {
                    switchToState(activeState, new SoftwareFoldProposalState());
                } else if (activeState!=null && activeState.getClass()==TurnActionProposalState.class) {
                    resetState();
                }
                break;
            case PLAYER_STATUS_CHANGED:
                // Records whether the player was seated before the new payload overwrites
                // lastSeenPlayerState; it decides below whether settings are pushed again.
                boolean sat = lastSeenPlayerState!=null && lastSeenPlayerState.playerSeatPos>=0;
                
                lastSeenPlayerState = (TableEventPlayerStateChangedVo) data;
                // Losing the seat, or any player state other than SIT_IN, drops the active
                // prompts.
                if (lastSeenPlayerState==null || lastSeenPlayerState.playerSeatPos<0) {
                    resetState();
                } else {                
                    if (lastSeenPlayerState.playerState!=PlayerState.SIT_IN) {
                        resetState();
                    }
                    
                    // Every status change withdraws any show/don't-show proposal.
                    center.putCookedProposal(TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW, null);
                    
                    // Settings are pushed only on the step from unseated to seated, for example
                    // from null or seat -1 to seat 3. A status change while already seated does
                    // not resend them.
                    if (!sat) {
                        applyGameSettings();
                    }
                }                
                break;
                
                case TOURNAMENT_LEVEL_CHANGED:
                    // Stakes are cached for cookSliderOptions and do not alter a slider already
                    // shown.
                    InfoOnTableEntryVo.LevelVo levelVo = (InfoOnTableEntryVo.LevelVo) data;
                    trnyLowStake = levelVo.getLowStake();
                    trnyHighStake = levelVo.getHighStake();
                    break;
                    
        }
    }

    /**
     * Turn offer from the server. Offers from any helper other than this machine's own are
     * ignored. If pre-action options were showing, their current selection goes into the new
     * TurnActionProposalState so enter() can act on it; any other state is simply replaced.
     */
    @Override
    public void onPGReceivedOptionSetOffer(PGTableTurnOptionHelper helper, OptionsOffer offer) {
        synchronized (guard) {
            if (turnOptionHelper!=helper) {
                return;
            }
            PokerAutoOption selectedOption = ((activeState!=null && activeState.getClass()==AutoOptionsProposalState.class)? 
                    ((AutoOptionsProposalState)activeState).getSelectedOption() : 
                    null);
            switchToState(activeState, new TurnActionProposalState(offer, selectedOption));
        }
    }
    
    /**
     * Rebuilds the turn state from a cash-out offer. Unlike the server callbacks, it does not
     * check the helper and carries no pre-selected option.
     */
    public void onCashOutEnabled(OptionsOffer offer) {
        synchronized (guard) {
            switchToState(activeState, new TurnActionProposalState(offer, null));
        }
    }
    
    /**
     * Blind request. With auto-post on and not disabled by the server, the blind is accepted at
     * once for the player's seat and the UI goes straight to the software-fold toggle; otherwise a
     * manual blind prompt is shown. The seat comes from lastSeenPlayerState, so a status event
     * must have arrived first.
     */
    @Override
    public void onPGReceivedBlindsOffer(PGTableTurnOptionHelper helper, PostBlindOffer offer) {
        synchronized (guard) {
            if (turnOptionHelper != helper) {
                return;
            }
            // Boolean.TRUE.equals treats a null setting as off.
            if (!autoPostBlindDisabledAtServer && Boolean.TRUE.equals(gameSettingsVo.isAutoPostBlind())) {
                turnOptionHelper.acceptPostBlind(offer, lastSeenPlayerState.playerSeatPos, true);
                turnOptionHelper.setAutoPostBlindMode(true);
                switchToState(activeState, new SoftwareFoldProposalState());
            } else {
                switchToState(activeState, new BlindProposalState(offer));
            }

            // Auto-muck is switched on again at each blind offer when the user wants it; this path
            // does not switch it off.
            if (!autoMuckBlindDisabledAtServer && gameSettingsVo.isAutoMuck()) {
                turnOptionHelper.setAutoMuckMode(true);
            }
        }
    }

    /**
     * Pre-action options are shown unless auto-check is active. In that case the current state
     * stays, and the next turn checks or folds by itself.
     */
    @Override
    public void onPGReceivedAutoOptionSetOffer(PGTableTurnOptionHelper helper, AutoOptionsOffer offer) {
        synchronized (guard) {
            if (turnOptionHelper!=helper) {
                return;
            }            
            
            if (!autoCheckMode) {
                switchToState(activeState, new AutoOptionsProposalState(offer));
            }
        }
    }
    
    /**
     * The server's auto-post status is recorded only while the player is seated; enable == false
     * marks it as disabled.
     */
    @Override
    public void onPGReceivedAutoPostBlindStatus(PGTableTurnOptionHelper helper, boolean enable) {
        synchronized (guard) {
            if (turnOptionHelper!=helper) {
                return;
            }
            if (lastSeenPlayerState!=null && lastSeenPlayerState.playerSeatPos >= 0) {
                autoPostBlindDisabledAtServer = !enable;
            }
        }
    }
    
    @Override
    public void onPGReceivedShowCardsOptions(PGTableTurnOptionHelper helper, boolean showCardsEnable) {
    }   
    
    
    /**
     * Every bet or automatic action goes through here, so tracking sees the same action type and
     * amount that the helper sends.
     */
    private void acceptOffer(OptionsOffer offer, ActionType actionType, long amount) {
    	Tracker.trackBet(actionType, tableInfo.currencyCode, amount,tableInfo.moneyType);
    	turnOptionHelper.acceptOffer(offer, actionType, amount);
    }
    
    /**
     * The live turn. It publishes the option proposal with slider and countdown, and answers
     * automatically where auto modes or a carried pre-selection allow. It also handles time bank,
     * cash-out and the warning against folding when a check is free, and leaves through
     * exitStateWithAction.
     */
    private class TurnActionProposalState extends ProposalStateElement implements Callback {

        /**
         * The server's offer. options is indexed by ActionType ordinal, and a null slot means that
         * action is not offered; enter() may write the slider minimum into it.
         */
        private final OptionsOffer offer;
        private TableActionGamePlayTurnOptionsProposal activeProposal;
        /**
         * Pending expiry timer. onTimer ignores any callback whose handle is not this one, so
         * replacing or clearing the field also disarms stale expiries.
         */
        private Cancelable timerRef;
        private TableActionGenericMessageProposal activeYouCanCheck4FreeMessageProposal;
        /**
         * Pre-action choice carried over from AutoOptionsProposalState, or null.
         */
        private final PokerAutoOption selectedAutoOption;
        
        public TurnActionProposalState(OptionsOffer offer, PokerAutoOption selectedAutoOption) {
            this.offer = offer;
            this.selectedAutoOption = selectedAutoOption;
        }

        @Override
        public void enter() {
            // Announces the player as active before any automatic answer or proposal.
            that.center.handleEvent(this, PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS, null);
            
            // Auto modes answer without showing anything: check when it is offered and auto-fold
            // is off, otherwise fold. For example, auto-check on while facing a bet, with no CHECK
            // slot, gives FOLD.
            if (that.autoCheckMode || that.autoFoldMode) {
                ActionType autoActionType = null;
                
                if (!autoFoldMode && offer.options[ActionType.CHECK.ordinal()]!=null) {
                    autoActionType = ActionType.CHECK;
                } else {
                    autoActionType = ActionType.FOLD;
                    
                }
                
                acceptOffer(offer, autoActionType, 0);
                exitStateWithAction(autoActionType);
                return;
                
            } else if (selectedAutoOption!=null) {
                // A carried pre-selection is honoured only while still legal: FOLD needs a fold
                // slot, and CHECK or CHECK_CALL need a check slot. Otherwise, for example
                // CHECK_CALL when a bet must now be called, the normal proposal is shown.
                ActionType autoActionType = null;
                
                if (selectedAutoOption == PokerAutoOption.FOLD && offer.options[ActionType.FOLD.ordinal()]!=null) {
                    autoActionType = ActionType.FOLD;
                } else if ((selectedAutoOption == PokerAutoOption.CHECK || 
                        selectedAutoOption == PokerAutoOption.CHECK_CALL) && 
                        offer.options[ActionType.CHECK.ordinal()]!=null) {
                    autoActionType = ActionType.CHECK;
                }
                
                if (autoActionType!=null) {
                    acceptOffer(offer, autoActionType, 0);
                    exitStateWithAction(autoActionType);
                    return;
                }
            }
            
            NumberFormatter gameFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);
            
            // Overwrites the offered amount for the slider's action with the slider minimum, so
            // the proposal's button and slider start at the same value.
            TableActionGamePlayTurnOptionsProposal.SliderOptions sliderOptions = cookSliderOptions();
            if (sliderOptions!=null) {
                offer.options[sliderOptions.getActionType().ordinal()] = sliderOptions.getMinAmount();
            }
            // The stack shown with the proposal is read from the controller's seat data at the own
            // seat.
            activeProposal = new TableActionGamePlayTurnOptionsProposal(TableActionGameplayTurnOptionProposalState.this.getStateId(), offer.generatedAt, offer.expiredAt, 0,
                    offer.options, sliderOptions, gameFormatter, offer.timeBankAvailableTime, center,tableController.getSeatsData()[tableController.getOwnSeat()].stack);
            
            
            PokerAppConfig appConfig = appContext.appConfig();
            String fixedCurrencyCode = appConfig.getFixCurrencyCode();
            // With a fixed display currency configured at a cash table, the proposal is rebuilt
            // with amounts converted to that currency and a second formatter; the first build is
            // discarded.
            if (!StringUtils.isNullOrEmpty(fixedCurrencyCode) && !tournamentMode) {
                NumberFormatter fixFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, fixedCurrencyCode);
                Long[] convertedOptions = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, offer.options, fixedCurrencyCode);
                activeProposal = new TableActionGamePlayTurnOptionsProposal(TableActionGameplayTurnOptionProposalState.this.getStateId(), offer.generatedAt, offer.expiredAt, 0,
                        offer.options, convertedOptions, appConfig.getFixCurrencyCode(), sliderOptions, gameFormatter, fixFormatter, offer.timeBankAvailableTime, center, tableController.getSeatsData()[tableController.getOwnSeat()].stack);
            }            
            // Publishes the proposal, then arms expiry at the offer's absolute deadline; exit()
            // undoes both.
            that.center.putCookedProposal(activeProposal.getType(), activeProposal);
            timerRef = TimerUtils.scheduleAtMS(offer.expiredAt, false, this);
        }

        @Override
        public void exit() {
            // Cancels the timer first so no expiry can act on a state already left, then withdraws
            // both proposals by putting null under their types.
            if (timerRef!=null) {
                timerRef.cancel();
                timerRef = null;
            }
            if (activeProposal!=null) {
                that.center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
            if (activeYouCanCheck4FreeMessageProposal!=null) {
                that.center.putCookedProposal(activeYouCanCheck4FreeMessageProposal.getType(), null);
                activeYouCanCheck4FreeMessageProposal = null;
            }
                
            
        }

        /**
         * Fold, or no action at all, ends the prompts through resetState. Any other action moves
         * to the software-fold toggle for the rest of the hand.
         */
        private void exitStateWithAction(ActionType actionType) {
            if (actionType==null || actionType==ActionType.FOLD) {
                that.resetState();
            } else {
                switchToState(new SoftwareFoldProposalState());
            }
        }
        
        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Responses are matched by proposal identity, so answers to a replaced proposal fall
            // through and do nothing.
            ITableActionProposal originalProp = response.originalProposal();
            if (originalProp == activeProposal) {
                if (response instanceof TableActionGamePlayTurnOptionsProposal.TimeResponse) {
                    userOptedTImeBank();
                } else {
                    TableActionGamePlayTurnOptionsProposal.Response theResponse = (TableActionGamePlayTurnOptionsProposal.Response) response;
                    
                    // Cash-out and resume go to the helper, and resuming also clears the
                    // controller's throw animation and cash-out values. Both then leave the state
                    // like any non-fold action.
                    if (theResponse.getActionType() == ActionType.CASH_OUT 
                    		|| theResponse.getActionType() == ActionType.RESUME_HAND) {
                        turnOptionHelper.optCashOut(offer, theResponse.getActionType());
                        
                        if(theResponse.getActionType() == ActionType.RESUME_HAND){
                            resetThrowAnimation();
                            resetCashoutValues();
                        }
                        
                    } else if (theResponse.getActionType() == ActionType.FOLD && 
                            !theResponse.isForced() && 
                            activeProposal.getOptions()[ActionType.CHECK.ordinal()]!=null) {
                        // A voluntary fold while checking is free is held back. A yes/no warning
                        // is shown, and the turn proposal and its timer stay active until the
                        // player answers.
                        String title = ResourcesManager.getString(RR_basepokerapp.string.table_fold_dialog_headline);
                        String message = ResourcesManager.getString(RR_basepokerapp.string.table_fold_dialog_text);
                        activeYouCanCheck4FreeMessageProposal = TableActionGenericMessageProposal.yesNoMessage(getStateId(), 
                                TableActionProposalType.POKER_CAN_CHECK_WARN, title, message, that.center);
                        that.center.putCookedProposal(activeYouCanCheck4FreeMessageProposal.getType(), activeYouCanCheck4FreeMessageProposal);
                        return;
                    } else {
                        // Every other action is sent with the player's amount, for example RAISE
                        // with 600 taken from the slider.
                        acceptOffer(offer, theResponse.getActionType(), theResponse.getAmount());
                    }
                    exitStateWithAction(theResponse.getActionType());
                }
            } else if (originalProp == activeYouCanCheck4FreeMessageProposal) {
                // Answer to the fold warning. The warning is always withdrawn, but only yes while
                // the turn is still open sends the fold; no leaves the turn as it was.
                that.center.putCookedProposal(activeYouCanCheck4FreeMessageProposal.getType(), null);
                activeYouCanCheck4FreeMessageProposal = null;
                TableActionGenericMessageProposal.Response theResponse = (TableActionGenericMessageProposal.Response) response;
                if (activeProposal!=null && theResponse.isYesOrOkClicked()) {
                    acceptOffer(offer, ActionType.FOLD, 0);
                    exitStateWithAction(ActionType.FOLD);
                }
            }
        }
        
        /**
         * Builds the bet slider and its preset buttons for no-limit and pot-limit tables. It
         * returns null, meaning no slider, when the offer has no limit data, the limit type is
         * neither, minimum equals maximum, or the street is unknown. Each button pairs a title
         * with an amount.
         */
        private SliderOptions cookSliderOptions() {
        	if (offer.limitGameOffer==null) {
        		return null;
        	}
        	
        	long maxBetAmount = offer.limitGameOffer.maxBetAmount;
        	long minBetAmount = offer.limitGameOffer.minBetAmount;
        	long sliderDeltaAmount = offer.limitGameOffer.sliderDeltaAmount;
        	// Slider step is the tournament low stake when known, or else the small blind (the
        	// ante in short deck). The offer's own delta stays only when these are zero; for
        	// example, a cash small blind of 50 gives steps of 50.
        	if(tournamentMode){
                if (trnyLowStake>0) {
                    sliderDeltaAmount = trnyLowStake;
                }
        	}else{
        	    if (tableInfo.smallBlind>0) {
        	        sliderDeltaAmount = tableInfo.pokerType == PokerGameType.SHORT_DECK ? tableInfo.ante : tableInfo.smallBlind;
        	    }
        	}
        	
        	// Amount used by the pot button: the client amount for no-limit. For pot-limit it is
        	// the client amount only when the maximum raise is all-in, else the offer maximum.
        	long maxNLBet;
            if (tableInfo.limitType==PokerBettingLimitType.NO_LIMIT) {
                maxNLBet = offer.limitGameOffer.clientAmount;
            } else if (tableInfo.limitType==PokerBettingLimitType.POT_LIMIT) {
                if (offer.limitGameOffer.isMaxRaiseAllIn) {
                    maxNLBet = offer.limitGameOffer.clientAmount;
                } else {
                    maxNLBet = maxBetAmount;
                }
            } else {
                // not relevant for those N/A cases
                return null;
            }
            
        	// For example, min 200 and max 200 leave nothing to slide, so there is no slider.
        	if (minBetAmount==maxBetAmount) {
        		return null;
        	}

        	
        	long currentMaxBet = offer.limitGameOffer.currentMaxBet;
        	if (bettingRound==null) {
        		return null;
        	}
            
        	
        	Enum button1;
        	Enum button2;
        	Enum button3;
        	
        	// Preset buttons come from the user's settings for the street, in the portrait or
        	// landscape variant chosen by config.
        	boolean portraitSettings = appContext.appConfig().isPortraitEnabled();
        	{
        	    if (bettingRound==PokerBettingRound.PREFLOP) {
        	        button1 = gameSettingsVo.getPortPreFlopButton1();
                    button2 = portraitSettings ? gameSettingsVo.getPortPreFlopButton2() : gameSettingsVo.getPreFlopButton2();
                    button3 = portraitSettings ? gameSettingsVo.getPortPreFlopButton3() : gameSettingsVo.getPreFlopButton3();
        	    } else {
        	        button1 = gameSettingsVo.getPortPostFlopButton1();
                    button2 = portraitSettings ? gameSettingsVo.getPortPostFlopButton2() : gameSettingsVo.getPostFlopButton2();
                    button3 = portraitSettings ? gameSettingsVo.getPortPostFlopButton3() : gameSettingsVo.getPostFlopButton3();
        	    }
                // A missing setting falls back to a fixed default for that slot.
                if ((!portraitSettings && button1==null) || (portraitSettings && button1==null)) {
                    button1 = portraitSettings ? PortraitBetButtonValue.POT_0_8 : BetButtonsValue.POT_0_5;
                }
                if ((!portraitSettings && button2==null) || (portraitSettings && button2==null)) {
                    button2 = portraitSettings ? PortraitBetButtonValue.POT_0_5 : BetButtonsValue.POT_0_5;
                }
                if ((!portraitSettings && button3==null) || (portraitSettings && button3==null)) {
                    button3 = portraitSettings ? PortraitBetButtonValue.POT_0_66 : BetButtonsValue.POT_0_66;
                }
        	}
        	            
            // Five slots for no-limit and pot-limit: first button, two presets, pot and max.
            @SuppressWarnings("unchecked")
            T2<String, Long>[] buttonValues = new T2[(tableInfo.limitType == PokerBettingLimitType.NO_LIMIT || tableInfo.limitType == PokerBettingLimitType.POT_LIMIT) ? 5 : 4];
            
            // Base value for the preset calculations: the big blind (the ante in short deck), or
            // the tournament high stake in tournament mode. For example, a cash big blind of 100
            // gives 100.
            long baseValueForPot = tableInfo.pokerType == PokerGameType.SHORT_DECK ? tableInfo.ante : tableInfo.bigBlind;
            long potNLBet = tournamentMode ? trnyHighStake : baseValueForPot;
            // In portrait the first slot is a third preset; otherwise it is a fixed Min button at
            // minBetAmount.
            if (portraitSettings) {
                Long v;

                if (portraitSettings) {
                    v = ((PortraitBetButtonValue) button1).calculateValue(potNLBet, maxNLBet, currentMaxBet, maxBetAmount);
                } else {
                    v = ((BetButtonsValue) button1).calculateValue(potNLBet, maxNLBet, currentMaxBet);
                }

                // Presets outside the legal range carry no amount; with min 200 and max 1000, a
                // computed 1500 becomes null.
                if (v < minBetAmount || v > maxBetAmount) {
                    v = null;
                }
                if (tableInfo.pokerType == PokerGameType.SHORT_DECK) {
                    buttonValues[0] = new T2<String, Long>(portraitSettings ? ((PortraitBetButtonValue) button1).tableBetOptionTitle(true) : ((BetButtonsValue) button1).toShortTitle(true), v);
                } else {
                    buttonValues[0] = new T2<String, Long>(portraitSettings ? ((PortraitBetButtonValue) button1).tableBetOptionTitle(false) : ((BetButtonsValue) button1).toShortTitle(false), v);
                }
            } else {
                buttonValues[0] = new T2<String, Long>(ResourcesManager.getString(RR_basepokerapp.string.common_math_min), minBetAmount);
            }
            
            
            Long v;
            if (portraitSettings) {
                v = ((PortraitBetButtonValue) button2).calculateValue(potNLBet, maxNLBet, currentMaxBet, maxBetAmount);
            } else {
                v = ((BetButtonsValue) button2).calculateValue(potNLBet, maxNLBet, currentMaxBet);
            }
            if (v < minBetAmount || v > maxBetAmount) {
                v = null;
            }
            if (tableInfo.pokerType == PokerGameType.SHORT_DECK) {
                buttonValues[1] = new T2<String, Long>(portraitSettings ? ((PortraitBetButtonValue) button2).tableBetOptionTitle(true) : ((BetButtonsValue) button2).toShortTitle(true), v);
            } else {
                buttonValues[1] = new T2<String, Long>(portraitSettings ? ((PortraitBetButtonValue) button2).tableBetOptionTitle(false) : ((BetButtonsValue) button2).toShortTitle(false), v);
            }

            if (portraitSettings) {
                v = ((PortraitBetButtonValue) button3).calculateValue(potNLBet, maxNLBet, currentMaxBet, maxBetAmount);
            } else {
                v = ((BetButtonsValue) button3).calculateValue(potNLBet, maxNLBet, currentMaxBet);
            }
            if (v < minBetAmount || v > maxBetAmount) {
                v = null;
            }
            if (tableInfo.pokerType == PokerGameType.SHORT_DECK) {
                buttonValues[2] = new T2<String, Long>(portraitSettings ? ((PortraitBetButtonValue) button3).tableBetOptionTitle(true) : ((BetButtonsValue) button3).toShortTitle(true), v);
            } else {
                buttonValues[2] = new T2<String, Long>(portraitSettings ? ((PortraitBetButtonValue) button3).tableBetOptionTitle(false) : ((BetButtonsValue) button3).toShortTitle(false), v);
            }
            
        	// The pot button uses maxNLBet, and the last slot is Max at the offer maximum.
        	buttonValues[3] = new T2<String, Long>(ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot), maxNLBet);
            
            if (tableInfo.limitType == PokerBettingLimitType.NO_LIMIT || tableInfo.limitType == PokerBettingLimitType.POT_LIMIT) {
                buttonValues[4] = new T2<String, Long>(ResourcesManager.getString(RR_basepokerapp.string.common_math_max), maxBetAmount);
            }
            
            SliderOptions sliderOptions;
            
            PokerAppConfig appConfig = appContext.appConfig();
            String fixedCurrencyCode = appConfig.getFixCurrencyCode();
            // For a fixed display currency at a cash table, the button amounts are also converted
            // and passed along with the originals.
            if (!StringUtils.isNullOrEmpty(fixedCurrencyCode) && !tournamentMode) {
                Long[] newButtonValues = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, buttonValues, fixedCurrencyCode);
                sliderOptions = new SliderOptions(offer.limitGameOffer.actionType, minBetAmount, maxBetAmount, sliderDeltaAmount, buttonValues, newButtonValues);
            } else {
                sliderOptions = new SliderOptions(offer.limitGameOffer.actionType, minBetAmount, maxBetAmount, sliderDeltaAmount, buttonValues, null);
            }
        	
        	return sliderOptions;
        }
        
        @Override
        public void onTimer(Cancelable timerId) {
            // Turn expiry, under the guard; stale timers and closed turns are ignored. Then, in
            // order: an offered cash-out closes the turn as a cash-out, an automatic time bank
            // extends the turn, and otherwise the player checks if possible or is sent with no
            // action, and the table is told the player was late.
            synchronized (guard) {
                if (timerRef!=timerId) {
                    return;
                }
                timerRef = null;
                if (activeProposal==null) {
                    return;
                }
                
                ActionType autoAction = null;
                
                if (activeProposal.getOptions()[ActionType.CASH_OUT.ordinal()]!=null) {
                    resetThrowAnimation();
                    resetCashoutValues();
                    exitStateWithAction(ActionType.CASH_OUT);
                } else if (offer.timeBankAutoEnable && offer.timeBankAvailableTime>0) {
                    // Automatic time bank builds a fresh proposal marked with one extension,
                    // running from now for the bank time. For example, now 50000 plus a bank of
                    // 20000 expires at 70000; the helper is told the bank is used.
                    long generatedAt = TimerUtils.timeStamp();
                    long expiredAt = generatedAt + offer.timeBankAvailableTime;
                    activeProposal = new TableActionGamePlayTurnOptionsProposal(TableActionGameplayTurnOptionProposalState.this.getStateId(), generatedAt, expiredAt, 
                            offer.timeBankAvailableTime > 0 ? 1 : 0, 
                            offer.options, activeProposal.getSliderOptions(), activeProposal.getFormatter(), offer.timeBankAvailableTime, center,tableController.getSeatsData()[tableController.getOwnSeat()].stack);
                    PokerAppConfig appConfig = appContext.appConfig();
                    String fixedCurrencyCode = appConfig.getFixCurrencyCode();
                    if (!StringUtils.isNullOrEmpty(fixedCurrencyCode) && !tournamentMode) {
                        NumberFormatter fixFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, fixedCurrencyCode);
                        Long[] converterAmounts = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, offer.options, fixedCurrencyCode);
                        activeProposal = new TableActionGamePlayTurnOptionsProposal(TableActionGameplayTurnOptionProposalState.this.getStateId(), generatedAt, expiredAt, 
                                offer.timeBankAvailableTime > 0 ? 1 : 0, 
                                offer.options, converterAmounts, appConfig.getFixCurrencyCode(), activeProposal.getSliderOptions(), activeProposal.getFormatter(), fixFormatter, offer.timeBankAvailableTime, center, tableController.getSeatsData()[tableController.getOwnSeat()].stack);
                    }
                    that.center.putCookedProposal(activeProposal.getType(), activeProposal);
                    timerRef = TimerUtils.scheduleAtMS(expiredAt, false, this);
                    turnOptionHelper.useTimeBank(offer);
                } else {
                    // Checking on timeout also turns auto-check on, so later turns check or fold
                    // by themselves until resetState clears it.
                    if (activeProposal.getOptions()[ActionType.CHECK.ordinal()]!=null) {
                        autoAction = ActionType.CHECK;
                        autoCheckMode = true;
                    }
                    acceptOffer(offer, autoAction, 0);
                    
                    // The late event's payload tells whether the timeout ended in a check.
                    center.handleEvent(this, PLAYER_LATE_TO_ACT, (autoAction==ActionType.CHECK));
                    exitStateWithAction(autoAction);
                }
            }
        }
        
        private void resetThrowAnimation() {
            if(tableController != null) {
                tableController.resetThrowAnimation();
            }
        }
        
        private void resetCashoutValues() {
            if(tableController != null) {
                tableController.resetCashoutValues();
            }
        }
        
        /**
         * Player-requested time bank moves the deadline by the bank time from the original expiry,
         * for example 30000 plus 15000 gives 45000. The proposal is rebuilt with a bank time of 0,
         * the timer is armed again and the helper is notified.
         */
        private void userOptedTImeBank() {
            long generatedAt = offer.generatedAt;
            long expiredAt = offer.expiredAt + offer.timeBankAvailableTime;
            
                activeProposal = new TableActionGamePlayTurnOptionsProposal(TableActionGameplayTurnOptionProposalState.this.getStateId(), generatedAt, expiredAt, 
                        0, 
                        offer.options, activeProposal.getSliderOptions(), activeProposal.getFormatter(), 0, center,tableController.getSeatsData()[tableController.getOwnSeat()].stack);
                PokerAppConfig appConfig = appContext.appConfig();
                String fixedCurrencyCode = appConfig.getFixCurrencyCode();
                if (!StringUtils.isNullOrEmpty(fixedCurrencyCode) && !tournamentMode) {
                    NumberFormatter fixFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, fixedCurrencyCode);
                    Long[] converterAmounts = ToolBox.converterToTarget(appContext, tableInfo.moneyType, tableInfo.currencyCode, offer.options, fixedCurrencyCode);
                    activeProposal = new TableActionGamePlayTurnOptionsProposal(TableActionGameplayTurnOptionProposalState.this.getStateId(), generatedAt, expiredAt, 
                            0, 
                            offer.options, converterAmounts, appConfig.getFixCurrencyCode(), activeProposal.getSliderOptions(), activeProposal.getFormatter(), fixFormatter, 0, center, tableController.getSeatsData()[tableController.getOwnSeat()].stack);
                }
                that.center.putCookedProposal(activeProposal.getType(), activeProposal);
                // The old timer is cancelled before rearming, so only the extended deadline fires.
                if (timerRef != null) {
                    timerRef.cancel();
                    timerRef = null;
                }
                timerRef = TimerUtils.scheduleAtMS(expiredAt, false, this);
                turnOptionHelper.useTimeBank(offer);
        }
        
    }
    
    /**
     * Shown after the player has acted or posted a blind: a toggle for autoFoldMode, which the
     * next turn or auto-option offer acts on.
     */
    private class SoftwareFoldProposalState extends ProposalStateElement {

        private TableActionGamePlaySoftwareFoldProposal activeProposal;
        
        @Override
        public void enter() {
            updateProposal();
        }

        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            if (response.originalProposal() == activeProposal) {
                TableActionGamePlaySoftwareFoldProposal.Response localResponse = (TableActionGamePlaySoftwareFoldProposal.Response) response;
                // The toggle's answer becomes the shared flag, and the proposal is published again
                // to show it.
                that.autoFoldMode = localResponse.isActivated();
                updateProposal();
            }
        }

        @Override
        public void exit() {
            if (activeProposal!=null) {
                that.center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }
        
        private void updateProposal() {
            // Each update replaces the published proposal under the same type.
            activeProposal = new TableActionGamePlaySoftwareFoldProposal(getStateId(), that.autoFoldMode, center);
            that.center.putCookedProposal(activeProposal.getType(), activeProposal);
        }
        
    }
    
    /**
     * Manual blind prompt with a deadline; the player's answer is sent through the helper.
     */
    private class BlindProposalState extends ProposalStateElement implements Callback {

        private TableActionGamePlayPostBlindOfferProposal activeProposal;
        private final PostBlindOffer offer;
        private Cancelable timerRef;
        
        public BlindProposalState(PostBlindOffer postBlindOffer) {
            this.offer = postBlindOffer;
        }

        @Override
        public void enter() {
            that.center.handleEvent(this, PLAYER_ACTIVE_BY_RECEIVING_TURN_OPTIONS, null);

            NumberFormatter gameFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);
            // Start of visibility is worked out from the expiry by TimerUtils.calculateStartTs.
            long correctedVisibleFromTs = TimerUtils.calculateStartTs(offer.expiredAt, 10000);
            activeProposal = new TableActionGamePlayPostBlindOfferProposal(getStateId(), offer.amount, offer.deadAmt, gameFormatter, correctedVisibleFromTs, 
                    offer.expiredAt, center);
            that.center.putCookedProposal(activeProposal.getType(), activeProposal);
            // Expiry timer at the offer deadline; exit() cancels it.
            timerRef = TimerUtils.scheduleAtMS(offer.expiredAt, false, this);
            
        }

        @Override
        public void exit() {
            if (timerRef!=null) {
                timerRef.cancel();
                timerRef = null;
            }
            if (activeProposal!=null) {
                that.center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }
        
        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // Acts under the guard and only for the current proposal. Without a seat the prompt is
            // dropped; otherwise the answer is sent for that seat.
            synchronized (guard) {
                if (response.originalProposal()!=activeProposal) {
                    return;
                }
                if (lastSeenPlayerState==null || lastSeenPlayerState.playerSeatPos==-1) {
                    resetState();
                } else {
                    TableActionGamePlayPostBlindOfferProposal.Response localResponse = (TableActionGamePlayPostBlindOfferProposal.Response) response;
                    turnOptionHelper.acceptPostBlind(offer, lastSeenPlayerState.playerSeatPos, localResponse.isAccepted());
                    // Accepting by hand re-enables auto-post if the server had disabled it, and
                    // gives the user's setting back to the helper, then moves to the software-fold
                    // toggle. Declining clears the prompts.
                    if (localResponse.isAccepted()) {
                        if (autoPostBlindDisabledAtServer) {
                            autoPostBlindDisabledAtServer = false;
                            turnOptionHelper.setAutoPostBlindMode(gameSettingsVo.isAutoPostBlind());
                        }
                        switchToState(new SoftwareFoldProposalState());
                    } else {
                        resetState();
                    }
                    
                }
            }
        }

        @Override
        public void onTimer(Cancelable timerId) {
        }
        
    }
    
    /**
     * Pre-action options such as FOLD, CHECK or CHECK_CALL, offered before the turn. The chosen
     * option is sent through the helper, and when the turn arrives it is carried into
     * TurnActionProposalState.
     */
    private class AutoOptionsProposalState extends ProposalStateElement {
        private TableActionGamePlayAutoOptionsProposal activeProposal;
        private final AutoOptionsOffer offer;
        
        public AutoOptionsProposalState(AutoOptionsOffer offer) {
            this.offer = offer;
        }

        @Override
        public void enter() {
            LoggerD.d("Forward Fold Button Affordance - ff");
            // With auto-fold on, the offer is upgraded to a fold option unless it already holds
            // one; otherwise it is shown as it came.
            if (!autoFoldMode || offer.selectedOption == PokerAutoOption.FOLD || offer.selectedOption == PokerAutoOption.FORWARD_FOLD) {
                updateProposal();
                return;
            }
            PokerAutoOption upgradedOption=null;
            // Prefers FORWARD_FOLD over FOLD. Forward fold is dropped when the controller says to
            // hide it, which leaves no upgrade.
            if (offer.options[PokerAutoOption.FORWARD_FOLD.ordinal()]!=null) {
                upgradedOption = PokerAutoOption.FORWARD_FOLD;
            } else if (offer.options[PokerAutoOption.FOLD.ordinal()]!=null) {
                upgradedOption = PokerAutoOption.FOLD;
            }
            if(upgradedOption==PokerAutoOption.FORWARD_FOLD && tableController.shouldHideForwardFoldButtonFromUser())
            	upgradedOption = null;
            if (upgradedOption!=null) {
                // An upgrade is stored on the offer, sent to the server and tracked as a
                // selection.
                offer.selectedOption = upgradedOption;
                turnOptionHelper.acceptAutoOptions(offer, upgradedOption);
                Tracker.trackPreSelectionButtonsSelected(upgradedOption);
            }
            updateProposal();
        }

        @Override
        public void exit() {
            if (activeProposal!=null) {
                that.center.putCookedProposal(activeProposal.getType(), null);
                activeProposal = null;
            }
        }
        
        @Override
        public void handleProposalResponse(ITableActionResponse response) {
            // A user choice is sent, tracked and stored on the offer. autoFoldMode follows it: on
            // for FOLD or FORWARD_FOLD, off for anything else.
            if (response.originalProposal()==activeProposal) {
                TableActionGamePlayAutoOptionsProposal.Response localResponse = (TableActionGamePlayAutoOptionsProposal.Response) response;
                turnOptionHelper.acceptAutoOptions(offer, localResponse.getSelected());
                Tracker.trackPreSelectionButtonsSelected(localResponse.getSelected());
                offer.selectedOption = localResponse.getSelected();
                updateProposal();
                autoFoldMode = (offer.selectedOption == PokerAutoOption.FOLD || offer.selectedOption == PokerAutoOption.FORWARD_FOLD);
            }
        }
        
        private void updateProposal() {
            NumberFormatter formatter;
            // Reuses the first formatter for later rebuilds.
            if (activeProposal!=null) {
                formatter = activeProposal.getFormatter();
            } else {
                formatter = ToolBox.gameCurrencyNumberFormatter(appContext, that.tableInfo.moneyType, that.tableInfo.currencyCode);
            }
            // When forward fold is offered but must be hidden, nothing is published and any
            // earlier proposal stays as it was.
            if(offer.options[PokerAutoOption.FORWARD_FOLD.ordinal()]!=null && tableController.shouldHideForwardFoldButtonFromUser())
            	return;
            activeProposal = new TableActionGamePlayAutoOptionsProposal(getStateId(), offer.options, offer.selectedOption, formatter, that.center);
            that.center.putCookedProposal(activeProposal.getType(), activeProposal);
        }

        /**
         * Read by onPGReceivedOptionSetOffer to carry the choice into the turn.
         */
        public PokerAutoOption getSelectedOption() {
            return offer.selectedOption;
        }
        
    }
    
    /**
     * Base for the inner states; it gives them that as a short name for the enclosing machine.
     */
    private abstract class ProposalStateElement extends StateElement {

        TableActionGameplayTurnOptionProposalState that = TableActionGameplayTurnOptionProposalState.this;
        
    }
    

}
