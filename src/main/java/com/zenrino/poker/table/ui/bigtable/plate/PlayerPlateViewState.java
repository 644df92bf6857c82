/*
 * Keeps the model for one seat's player plate and pushes formatted text, styles and badges to an
 * IPlayerPlateView that the caller supplies. attachToData loads a seat's data in one pass, and
 * later calls update single parts: stack, bet, state, bounty and time to act. A bet action badge
 * stays up for 2 * TimerUtils.SECOND, after which onTimer brings back the state badge (away or
 * all-in). Stack and bet text are rebuilt from the stored fields whenever the flags, the values or
 * the blind display mode change. setSeatVisible(false) and onDetach cancel the badge timer and
 * clear the view's transient parts.
 */
package com.zenrino.poker.table.ui.bigtable.plate;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.List;

public class PlayerPlateViewState<R, S> implements IPlayerPlateViewState, TimerUtils.Callback {
    /**
     * Look resources the view supplies: R holds resource ids and S holds plate styles. Each action
     * badge has a background id and a text color id; the away pair also styles the fold badge and
     * every state badge.
     */
    public static class LookDef<R, S> {
        public R badgeCheckResId;
        public R badgeCallResId;
        public R badgeBetResId;
        public R badgeRaiseResId;
        public R badgeAwayResId;
        public R badgeCheckColorId;
        public R badgeCallColorId;
        public R badgeBetColorId;
        public R badgeRaiseColorId;
        public R badgeAwayColorId;

        public S stateStyleDefault;
        public S stateStyleActive;
        public S stateStyleFolded;
        public S stateStyleAway;

        public R bountyIconResId;
        public R bountyGreyIconResId;
    }

    /**
     * The pending action-badge timer, or null. While it is set, displayStateBadge does nothing, so
     * the action badge is not overwritten before its delay ends.
     */
    private TimerUtils.Cancelable actionBadgeTimerRef;
    /**
     * Read once from the view in the constructor; every badge, style and bounty icon lookup goes
     * through it.
     */
    final LookDef<R, S> plateLookDef;

    int seatNo;
    String avatarImage;
    private boolean isActiveSeat;
    private boolean isFourCards;
    private PokerLong stackBalance;
    private PokerLong bet;
    /**
     * The simplified PlayerState last set by setSeatState; it drives both the state badge and the
     * plate style.
     */
    private PlayerState simplifiedState;
    /**
     * The state whose badge is on screen, or null when no state badge is shown. displayStateBadge
     * uses it to skip redrawing the same badge.
     */
    private PlayerState lastStateForBadge;
    private boolean allIn;

    /**
     * The identity check ignores a timer that was cancelled or replaced but still fired. Only the
     * current timer clears the reference and restores the state badge.
     */
    public void onTimer(TimerUtils.Cancelable cancelable) {
        if (actionBadgeTimerRef != cancelable) {
            return;
        }
        actionBadgeTimerRef = null;
        displayStateBadge();
    }

    /**
     * The view this state drives: R and S match the LookDef's resource and style types, and
     * getLookDef is called once at construction.
     */
    public interface IPlayerPlateView<R, S> {
        void setPlateVisible(boolean plateVisible);

        void setNickName(String nickName);

        void setAvatar(String playerId, String playerAvatar, boolean ownPlayer);

        void setPocketCards(Card[] cards, boolean isFourCards);

        void setSeatStackText(String text);

        void displayBadge(String text, R resIdBackground, R resIdTextColor);

        void setDealerVisible(boolean dealerVisible);

        void setBetValueText(String text);

        void setTimeToAct(long startClock, long endClock, int timeBankState,
                boolean timeBankDialogAppeared);

        void setAvatarSeatNo(int seatNumber, boolean isRealNameTable);

        void applyStyle(S style);

        void refreshPlayerPlate();

        void resetPlayerPlate();

        void setOpponentBackCardVisible(boolean isOpponentBackCardVisible);

        void onPlayerKnockedOut();

        void setChipStackValue(int chipsStackImageNumber, List<PokerLong> betVector, PokerLong value);

        void startAllInAnimation(int seatIndex);

        void stopAllInAnimation();

        void setFourColorDeck(boolean fourColorDeck);

        LookDef<R, S> getLookDef();

        void aboutToRemovePlayer();

        void changePlayerCard(GameOptions gameOptions);

        void endOfHand();

        void onShowCardsDealt();

        void dismissOwnPlayerAction(long actionTimeStart, long actionTimeEnd);

        void setOwnPlayerPlateListener(PortOwnPlayerPlateListener portOwnPlayerPlateListener);

        void setHighLightCards(Card[] highLightCards);

        void startOfHand();

        void exhibitCards(Card[] cards, String handStrength, String lowHandStrength);

        void setPlayerBounty(String bounty);

        void showDownPercentage(int showDownPercentage);

        void showMysteryBounty(boolean showMysteryBounty);

        void showRabbitCard(boolean showRabbit);

        void clearPlayerElementsBeforeAnimation();

        void applyStyle(S activeStyle, String avatarImage);

        Object getBountyIconView();

        void showDiamondView(boolean show);

        void setBountyIconValues(R resIdBackground, PokerLong bounty, PokerLong progressiveValue);

        void startPlateCoverAnimation(PlayerPlateCoverAnimType type, String text, boolean showBadge);

        void pocketCardAlpha(float alpha);

        void foldPocketCards();

        void triggerMBProfitAnimation(String mbProfitValue);

        void dismissMBProfitView();

        void triggerCashOutAnimation(PortPlayerPlateListener portPlayerPlateListener);

        void showBundleView();

        void triggerLockAnimation();

        void clearCashoutViews();

        void showChipsWonAmount(String uncalledBetAmount);

        void clearPlayerPocketCardHighlights();

        void showChipCountView(boolean showLayout);
        
        void clearMBProfitView();
    }

    final IPlayerPlateView<R, S> plateView;
    private boolean winner;
    private boolean ko;
    private boolean showInBB;
    private long bigBlinds;
    private long ante;
    /**
     * Read once from the app config in the constructor. It picks the portrait number formats for
     * stack and bet when the big-blind display does not apply.
     */
    private boolean isPortraitModeEnabled;
    /**
     * Set by setUncalledBetAmount and reset to null at the end of each attachToData.
     */
    private PokerLong uncalledBetAmount;
    
    public PlayerPlateViewState(IPlayerPlateView<R, S> plateView) {
        this.plateView = plateView;
        this.plateLookDef = plateView.getLookDef();
        isPortraitModeEnabled = (BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled());
    }

    public void setSeatVisible(boolean visible) {
        plateView.setPlateVisible(visible);

        // Hiding a seat clears everything transient: the action badge timer, the action clock (the
        // -1, -1, 0, false arguments used across this class), exhibited cards, cover animation,
        // bounty icon and showdown percentage (-1).
        if (!visible) {
            cancelTimerBadge();
            setSeatTimeToAct(-1, -1, 0, false);
            exhibitCards(null, null, null);
            startPlateCoverAnimation(null, null, false);
            plateView.startPlateCoverAnimation(null, null, false);
            plateView.setBountyIconValues(null, null, null);
            plateView.showDownPercentage(-1);
        }
    }

    /**
     * Rebinds the plate to a seat's data. Exhibited cards, the cover animation and the bounty icon
     * are cleared first, so nothing from a previous occupant stays. seatNo and avatarImage are
     * stored before setSeatState, because styling passes avatarImage to the view. The active flag
     * set here is reset to false by setSeatState unless the simplified state is SIT_IN.
     */
    public void attachToData(int seatNumber, int chipsStackImageNumber, SeatData seatData, boolean activeSeat, boolean dealer, boolean handStarted, boolean isOwnPlayerPlate, PokerGameType gameType, PortOwnPlayerPlateListener plateListener) {
    	exhibitCards(null, null, null);
    	startPlateCoverAnimation(null, null, false);
    	plateView.setBountyIconValues(null, null, null);
    	this.isActiveSeat = activeSeat;
        plateView.setNickName(seatData.nickName);

        if (seatData.bountyValue != null) {
            plateView.setPlayerBounty(seatData.bountyValue.asBountyString());
        } else {
            plateView.setPlayerBounty(null);
        }
      
        // The nickname is set again here, so the last call wins: on a real-name table the real
        // name is used when present, otherwise the nickname.
        if (seatData.isRealNameTable) {
            if (seatData.playerRealName != null) {
                plateView.setNickName(seatData.playerRealName);
            } else {
                plateView.setNickName(seatData.nickName);
            }
        } else {
            plateView.setNickName(seatData.nickName);
        }
        
        plateView.setAvatarSeatNo(seatNumber, seatData.isRealNameTable);
        
        this.seatNo = seatNumber;
        this.avatarImage = seatData.playerAvatar;
        plateView.setAvatar(seatData.playerId, seatData.playerAvatar, isOwnPlayerPlate);
        
        setDealerVisible(dealer);
        // All-in is shown only once the hand has started, for a known stack of exactly 0, and a
        // player who is neither sitting out nor out of the game. A null stack is never all-in.
        boolean allIn = handStarted &&
                seatData.stack != null &&
                seatData.stack.value == 0 &&
                seatData.playerState != PlayerState.SIT_OUT &&
                seatData.playerState != PlayerState.SIT_OUT_WITHOUT_BACK &&
                seatData.playerState != PlayerState.NOT_IN_GAME;

        setSeatStack(seatData.stack, allIn);
        // No action type is passed, so the bet text is refreshed and only the state badge is
        // evaluated, still with the previous simplifiedState; setSeatState below evaluates it
        // again with the new one.
        setSeatActionBet(seatData.bet, chipsStackImageNumber, seatData.betVectorList, null, false);

        // Only the two Omaha types deal four pocket cards; every other game type is treated as
        // two-card.
        if (gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW) {
            isFourCards = true;
        } else {
            isFourCards = false;
        }


    	// The own player's cards are always set, and dimmed to alpha 0.5 when folded. An
    	// opponent's cards are set only when that player has not folded.
    	if(isOwnPlayerPlate) {
    		setPocketCards(seatData.pocketCards, isFourCards);
            float alpha = seatData.playerState.simplified() == PlayerState.FOLDED ? 0.5f : 1f;
            plateView.pocketCardAlpha(alpha);
        } else {
            if (!(seatData.playerState.simplified() == PlayerState.FOLDED)) {
                setPocketCards(seatData.pocketCards, isFourCards);
            }
    	}
        setSeatState(seatData.playerState);
        plateView.setOwnPlayerPlateListener(plateListener);
        // An uncalled-bet amount never carries over from an earlier attachment.
        uncalledBetAmount = null;
    }

	public int getSeatNo() {
    	return seatNo;
    }
    
    /**
     * Stores the simplified state and folds the pocket cards when it is FOLDED. cancelTimerBadge
     * drops any pending action badge so the badge for the new state shows right away. A state
     * other than SIT_IN also clears the active flag and the action clock through
     * setSeatActive(false). SIT_IN keeps the active flag and only restyles.
     */
    public void setSeatState(PlayerState playerState) {
    	this.simplifiedState = playerState.simplified();

        if (simplifiedState == PlayerState.FOLDED) {
            plateView.foldPocketCards();
        }
    	cancelTimerBadge();
    	
    	if (simplifiedState != PlayerState.SIT_IN) {
            setSeatActive(false);
        } else {
            plateView.applyStyle(getStyleForState());
            plateView.applyStyle(getStyleForState(), avatarImage);            
        }
    }

    public void setPocketCards(Card[] cards, boolean isFourCards) {
        plateView.setPocketCards(cards, isFourCards);
    }

    public void exhibitCards(Card[] cards, String handStrength, String lowHandStrength) {
    	plateView.exhibitCards(cards, handStrength, lowHandStrength);
    }
    
    public void setOpponentBackCardVisible(boolean isOpponentBackCardVisible) {
        plateView.setOpponentBackCardVisible(isOpponentBackCardVisible);
    }

    public void onShowCardsDealt() {
        plateView.onShowCardsDealt();
    }

    /**
     * Sets stack and all-in but leaves the ko and winner flags as they were, so an earlier KO or
     * winner label still outranks all-in.
     */
    @Override
    public void setSeatStack(PokerLong stack, boolean allIn) {
        this.allIn = allIn;
        this.stackBalance = stack;
        updateSeatStackinUI();
    }

    @Override
    public void setSeatStack(PokerLong stack, boolean allIn, boolean ko, boolean winner) {
        this.allIn = allIn;
        this.ko = ko;
        this.winner = winner;
        this.stackBalance = stack;
        updateSeatStackinUI();
    }
    
    /**
     * This overload leaves allIn unchanged.
     */
    public void setSeatStack(PokerLong stack, boolean ko, boolean winner) {
        this.ko = ko;
        this.winner = winner;
        this.stackBalance = stack;
        updateSeatStackinUI();
    }

    /**
     * Labels take priority in the order ko, winner, all-in; otherwise the stack is shown as a
     * number. In big-blind mode the ante format wins over the BB format when ante > 0. Example:
     * showInBB with bigBlinds 200 and ante 50 gives asAnteString(50); with ante 0 it gives
     * asBBString(200). If both are 0, the portrait or plain format is used. A null stack shows an
     * empty string.
     */
    private void updateSeatStackinUI() {
        PokerLong stack = stackBalance;
        String markup;
        if (ko) {
            markup = ResourcesManager.getString(RR_basepokerapp.string.table_action_ko);
        } else if (winner) {
            markup = ResourcesManager.getString(RR_basepokerapp.string.table_action_winner);
        } else if (allIn) {
            markup = ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in);
        } else {
            if (showInBB && (bigBlinds > 0 || ante > 0)) {
                if (ante > 0) {
                    markup = (stack != null) ? stack.asAnteString(ante) : "";
                }else {
                    markup = (stack != null) ? stack.asBBString(bigBlinds) : "";
                }
            } else {
                if(isPortraitModeEnabled) {
                    markup = (stack != null) ? stack.portTableFormat() : "";    
                } else {
                    markup = (stack != null) ? stack.asString() : "";
                }
            }
        }
        plateView.setSeatStackText(markup);
    }

  public void startAllInAnimation(int seatIndex) {
    plateView.startAllInAnimation(seatIndex);
  }

  public void stopAllInAnimation() {
    plateView.stopAllInAnimation();
  }

    /**
     * The chip stack image is updated with the raw bet and bet vector before the bet text. A
     * non-null action type shows its timed action badge; a null one falls back to the state badge.
     */
    public void setSeatActionBet(PokerLong bet, int chipsStackImageNumber, List<PokerLong> betVector, ActionType actionType, boolean usePtmText) {
        this.bet = bet;

        plateView.setChipStackValue(chipsStackImageNumber, betVector, bet);
        updateSeatActionBetinUI();
        if (actionType != null) {
            showBetActionBadge(actionType, usePtmText);
        } else {
            displayStateBadge();
        }
    }

    private void updateSeatActionBetinUI() {
        // A null or zero bet clears the bet text by passing null. Positive bets follow the same
        // ante, BB, portrait and plain order as the stack text.
        if (bet != null && bet.value > 0) {
            String markup = "";
            if (showInBB && (bigBlinds > 0 || ante > 0)) {
                if (ante > 0) {
                    markup = bet.asAnteString(ante);
                } else {
                    markup = bet.asBBString(bigBlinds);
                }
            } else if (isPortraitModeEnabled) {
                markup = bet.portTableBetFormat();
            }else {
                markup = bet.asString();
            }
            plateView.setBetValueText(markup);
        } else {
            plateView.setBetValueText(null);
        }
    }

    /**
     * Maps the action type to its text and look, in PTM or normal wording. Types with no case here
     * keep text empty and show the state badge instead. A shown badge replaces any pending timer,
     * so the 2 * TimerUtils.SECOND delay restarts on each new action.
     */
    private void showBetActionBadge(ActionType actionType, boolean usePtmText) {
        R badgeResId = null;
        R badgeTextColorResId = null;
        String text = "";

        switch (actionType) {
            case CHECK:
                if (usePtmText) {
                    text = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_check);
                } else {
                    text = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_check);
                }
                badgeResId = plateLookDef.badgeCheckResId;
                badgeTextColorResId = plateLookDef.badgeCheckColorId;
                break;

            case CALL:
                if (usePtmText) {
                    text = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_call);
                } else {
                    text = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_call);
                }
                badgeResId = plateLookDef.badgeCallResId;
                badgeTextColorResId = plateLookDef.badgeCallColorId;
                break;

            // Ante uses the call badge's background and text color.
            case ANTE:
                if (usePtmText) {
                    text = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_ante);
                } else {
                    text = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante);
                }
                badgeResId = plateLookDef.badgeCallResId;
                badgeTextColorResId = plateLookDef.badgeCallColorId;
                break;

            case BET:
            case BET_TO:
                if (usePtmText) {
                    text = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_bet);
                } else {
                    text = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_bet);
                }
                badgeResId = plateLookDef.badgeBetResId;
                badgeTextColorResId = plateLookDef.badgeBetColorId;
                break;

            case RAISE:
            case RAISE_TO:
                if (usePtmText) {
                    text = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_raise);
                } else {
                    text = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_raise);
                }
                badgeResId = plateLookDef.badgeRaiseResId;
                badgeTextColorResId = plateLookDef.badgeRaiseColorId;
                break;

            // Fold uses the away look pair, the same one as the state badges.
            case FOLD:
                if (usePtmText) {
                    text = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_badge_fold);
                } else {
                    text = ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_fold);
                }
                badgeResId = plateLookDef.badgeAwayResId;
                badgeTextColorResId = plateLookDef.badgeAwayColorId;
                break;
        }

        // Also reached when a looked-up string resource is empty; no timer is started in that
        // case.
        if (StringUtils.isNullOrEmpty(text)) {
            displayStateBadge();
            return;
        }

        if (actionBadgeTimerRef != null) {
            actionBadgeTimerRef.cancel();
        }
        actionBadgeTimerRef = TimerUtils.delayMS(2 * TimerUtils.SECOND, this);
        // Cleared so that when the timer ends, displayStateBadge redraws the state badge even if
        // the state is the same as before.
        lastStateForBadge = null;
        plateView.displayBadge(text.toUpperCase(), badgeResId, badgeTextColorResId);
    }

    /**
     * Cancelling first matters: with the timer still set, displayStateBadge would return early and
     * the state badge would not be restored.
     */
    private void cancelTimerBadge() {
        if (actionBadgeTimerRef != null) {
            actionBadgeTimerRef.cancel();
            actionBadgeTimerRef = null;
        }
        displayStateBadge();
    }

    /**
     * SIT_OUT shows the away text and ALL_IN shows the all-in text, both with the away look; any
     * other state clears the badge with null arguments. Example: with SIT_OUT already shown, a
     * second call for SIT_OUT returns without touching the view.
     */
    private void displayStateBadge() {
        if (actionBadgeTimerRef != null) {
            return;
        }
        if (lastStateForBadge == simplifiedState) {
            return;
        }
        String badgeText = null;
        if (simplifiedState == PlayerState.SIT_OUT) {
            badgeText = ResourcesManager.getString(RR_basepokerapp.string.table_player_state_away);
        } else if (simplifiedState == PlayerState.ALL_IN) {
            badgeText = ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in);
        }

        if (badgeText != null) {
            lastStateForBadge = simplifiedState;
            plateView.displayBadge(badgeText.toUpperCase(), plateLookDef.badgeAwayResId, plateLookDef.badgeAwayColorId);
        } else {
            lastStateForBadge = null;
            plateView.displayBadge(null, null, null);
        }
    }

    /**
     * Passing -1, -1, 0, false is how this class clears the clock. The same timestamps are passed
     * to dismissOwnPlayerAction.
     */
    public void setSeatTimeToAct(long generatedTs, long expiredTs, int timeOutType, boolean hasTimeBank) {
        plateView.setTimeToAct(generatedTs, expiredTs, timeOutType, hasTimeBank);
        plateView.dismissOwnPlayerAction(generatedTs, expiredTs);
    }

    public void setDealerVisible(boolean visible) {
        plateView.setDealerVisible(visible);
    }

	public void resetPlayerPlate() {
		plateView.resetPlayerPlate();
	}

    public void onPlayerKnockedOut() {
        plateView.onPlayerKnockedOut();
    }

    /**
     * Restyles the plate for the new active flag and stops the action clock, whether the seat
     * becomes active or inactive.
     */
    public void setSeatActive(boolean active) {
        isActiveSeat = active;
        plateView.applyStyle(getStyleForState());
        plateView.applyStyle(getStyleForState(), avatarImage);
		setSeatTimeToAct(-1, -1, 0, false);
    }

    public void setFourColorDeck(boolean fourColorDeck) {
        plateView.setFourColorDeck(fourColorDeck);
    }

    public void changeCardStyle(GameOptions gameOptions) {
        plateView.changePlayerCard(gameOptions);
    }

    public void aboutToRemovePlayer() {
        plateView.aboutToRemovePlayer();
    }

    public void endOfHand() {
        plateView.endOfHand();
    }

    public void startOfHand() {
        plateView.startOfHand();
    }

    public void setPlayerBounty(String bounty) {
        plateView.setPlayerBounty(bounty);
    }

    public void setHighLightCards(Card[] cards) {
        plateView.setHighLightCards(cards);
    }

    public void setShowDownPercentage(int playerEquity) {
        plateView.showDownPercentage(playerEquity);
    }

    public void clearPlayerElementsBeforeAnimation() {
        plateView.clearPlayerElementsBeforeAnimation();
    }

    public void showDiamondView(boolean show) {
        plateView.showDiamondView(show);
    }

    @Override
    public void setBountyValues(PokerLong bounty, PokerLong progressiveValue) {
        // A null or zero bounty hides the icon. A bounty that differs from a non-null progressive
        // value gets the grey icon, and otherwise the normal one is shown.
        if (bounty == null || bounty.value == 0) {
            plateView.setBountyIconValues(null, null, null);
        } else if (progressiveValue != null && bounty.value != progressiveValue.value) {
            plateView.setBountyIconValues(plateLookDef.bountyGreyIconResId, bounty, progressiveValue);
        } else {
            plateView.setBountyIconValues(plateLookDef.bountyIconResId, bounty, progressiveValue);
        }
    }

    @Override
    public void startPlateCoverAnimation(PlayerPlateCoverAnimType animType, String valueMarkup, boolean pendingSync) {
        plateView.startPlateCoverAnimation(animType, valueMarkup, pendingSync);
    }

    /**
     * The active style outranks every state. SIT_OUT and any simplified state not named here get
     * the away style; FOLDED and NOT_IN_GAME get the folded style.
     */
    private S getStyleForState() {
        if (isActiveSeat) {
            return plateLookDef.stateStyleActive;
        }

        PlayerState ps = simplifiedState;
        if (ps == PlayerState.SIT_IN) {
            return plateLookDef.stateStyleDefault;
        } else if (ps == PlayerState.SIT_OUT) {
            return plateLookDef.stateStyleAway;
        } else if (ps == PlayerState.FOLDED || ps == PlayerState.NOT_IN_GAME) {
            return plateLookDef.stateStyleFolded;
        } else {
            return plateLookDef.stateStyleAway;
        }
    }

    /**
     * Only stores the values; the displayed text changes on the next updateBBDisplayInUI or stack
     * or bet update.
     */
    @Override
    public void setBigBlinds(long bigBlinds, long ante) {
        this.bigBlinds = bigBlinds;
        this.ante = ante;
    }

    /**
     * Switches between big-blind and chip display, then rebuilds both texts from the stored stack,
     * bet, blinds and ante.
     */
    @Override
    public void updateBBDisplayInUI(boolean show) {
        this.showInBB = show;
        updateSeatStackinUI();
        updateSeatActionBetinUI();
    }

    @Override
    public void triggerCashOutAnimation(PortPlayerPlateListener portPlayerPlateListener) {
        plateView.triggerCashOutAnimation(portPlayerPlateListener);
    }

    @Override
    public void showBundleView() {
        plateView.showBundleView();
    }

    @Override
    public void triggerLockAnimation() {
        plateView.triggerLockAnimation();
    }

    @Override
    public void clearCashoutViews() {
        plateView.clearCashoutViews();
    }

    @Override
    public void setUncalledBetAmount(PokerLong uncalledBetAmount) {
        this.uncalledBetAmount = uncalledBetAmount;
    }

    /**
     * Returns the last stack passed to a setSeatStack overload, which may be null.
     */
    @Override
    public PokerLong getSeatStack() {
        return stackBalance;
    }

    @Override
    public void showChipsWonAmount(String uncalledBetAmount) {
        plateView.showChipsWonAmount(uncalledBetAmount);
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        plateView.clearPlayerPocketCardHighlights();
    }
    
    @Override
    public void showChipCount(boolean showLayout) {
        plateView.showChipCountView(showLayout);
    }

    @Override
    public void clearMBProfitView() {
    	if (plateView != null) {
            plateView.clearMBProfitView();
        }
	}     
    
    /**
     * Detaching runs the same clean-up as hiding the seat. It also clears the mystery-bounty
     * profit view, card highlights and cashout views, and drops the own-player plate listener.
     */
    @Override
    public void onDetach() {
        cancelTimerBadge();
        setSeatTimeToAct(-1, -1, 0, false);
        exhibitCards(null, null, null);
        startPlateCoverAnimation(null, null, false);
        clearMBProfitView();
        if (plateView != null) {
            plateView.clearPlayerPocketCardHighlights();
            plateView.clearCashoutViews();
            plateView.startPlateCoverAnimation(null, null, false);
            plateView.setBountyIconValues(null, null, null);
            plateView.showDownPercentage(-1);
            plateView.setOwnPlayerPlateListener(null);
        }
    }

}
