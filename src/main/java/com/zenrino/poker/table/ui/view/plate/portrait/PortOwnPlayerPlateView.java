/*
 * Drives the portrait seat plate for the local player: the action badge, showdown percentage,
 * diamond balance, run-it-twice toggle, mystery bounty icon and time bank countdown. Optional
 * parts sit in ViewStubs and are inflated on first use, then cached in fields so later calls reuse
 * the same view. The time bank path runs from initCountdownTimer through startCountdownTimer,
 * which start the sand clock sprites on the shared mSpriteViews, to clearTimeBankAnimation, which
 * removes them. Run-it-twice state comes from user game settings and app config, and setRitOption
 * is the single place that turns the stored option plus the user's toggle choice into toggle
 * visibility and checked state. Listeners are detached in clearViews when the view leaves the
 * window.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.UserSettings;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTimeBankView;
import com.zenrino.poker.table.ui.view.TableMbInfoTooltipView;
import com.zenrino.poker.table.ui.view.portrait.PortPokerActionTurnOptionPanel;
import com.zenrino.poker.vo.Card;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;
import com.lib.sprite.util.DimenUtils;

import java.math.BigDecimal;

public class PortOwnPlayerPlateView extends PortPlayerPlateView implements IPokerActionTimeBankView.Listener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private ImageView diamondBalanceImg;
	private AutoResizeTextView diamondBalanceText;

    private SpriteView mRit2xSpriteView;
    private TextView tableRit2XTextView;
    /**
     * Last on/off choice for run-it-twice, first seeded from the stored preference and then
     * updated by the toggle; RitAnimCallBack reapplies it after the trigger animation.
     */
    private boolean ritUserCheckedState = false;
	/**
	 * Option most recently passed to setRitOption, kept so the animation callback can restore the
	 * same toggle state.
	 */
	private RITOption ritOption;


    /**
     * Handle to the looping sand clock sprite while the time bank runs; null when no loop is on
     * screen, which makes clearTimeBankAnimation a no-op.
     */
    protected DisplayObject mTimeBankDisplayObject;


    private PortPokerActionTurnOptionPanel mActionButtonOptionPanel;


    private PortTimeBankLayout mTimeBankLayout;
	private TextView mTimeText;
	private ImageView mTimeIcon;

    private View mysteryBountyIcon;
    private TableMbInfoTooltipView mbTooltip;

    private AutoResizeTextView ownPlayerAction;
    private AutoResizeTextView topViewPercentageTv;
    private ToggleButton ritToggle;
    private View ritToggleLayout;
    private PortRabbitHuntLayout mRabbitLayout;

    public PortOwnPlayerPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews have no app context or stubs to inflate, so setup stops after the
        // superclass work.
        if (isInEditMode()) {
            return;
        }
		// The diamond block is a ViewStub, and inflate replaces it with the real layout, so the
		// child views must be looked up on the returned view.
		View diamondStub = findViewById(R.id.ptm_table_diamond_balance);
		diamondStub = ((ViewStub) diamondStub).inflate();
        diamondBalanceText = diamondStub.findViewById(R.id.ptm_timebank_diamond_balance_tv);
		diamondBalanceImg = diamondStub.findViewById(R.id.ptm_timebank_diamond_iv);
		dealerButtonView = findViewById(R.id.ptm_table_dealer_btn);
        ownPlayerAction = findViewById(R.id.ptm_own_action_TopView_tv);
        topViewPercentageTv = findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
        mysteryBountyIcon =  findViewById(R.id.ptm_table_mb_icon);
        mbTooltip = getMBTooltipView();
		// Fills the balance now that diamondBalanceText exists; it also plays the alpha pulse on
		// the diamond image.
		setDiamondBalance();
		ptmOppPlayerNameRoot_ll.setOnClickListener(this);
    }

    /**
     * Must run before setRitOption can do anything, since that method returns early while
     * ritToggleLayout or ritToggle is null.
     */
    public void initRunItTwiceView(){
        ritToggleLayout = getRitToggleView();
		ritToggle =  findViewById(R.id.ritToggle);
		mRit2xSpriteView =  findViewById(R.id.ptm_rit_2x_sprite_view);
		tableRit2XTextView = findViewById(R.id.table_rit_2x_text_view);

        tableRit2XTextView.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_rit_title_text));

		ritToggle.setOnCheckedChangeListener(this);

		AppContext appContext = BaseApplicationController.instance().appContext();
		// Any missing context piece leaves the toggle inflated but with no option applied.
		if (null == appContext || null == appContext.sessionState() || null == appContext.appConfig() || null == appContext.sessionState().userSettings()) {
			return;
		}
		// The stored preference is read only in real-money mode with the feature enabled in app
		// config; otherwise ritOption stays null.
		if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() && appContext.appConfig().isEnableRitFeature()) {
			GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
			if (null == gameSettingsVo) {
				return;
			}
			ritOption = gameSettingsVo.getRitFeaturePreference();
			ritUserCheckedState = ritOption.isEnabled();
            setRitOption(ritOption, ritUserCheckedState);
		}
	}

	@Override
	protected void setBountyPlateInvisible() {
		mPlayerBountyLabel.setVisibility(View.GONE);
	}

	@Override
	protected void setActionBadgeLabelVisibility(int visibility) {
		ownPlayerAction.setVisibility(visibility);
	}

	@Override
	public void showDownPercentage(int percentage) {
		// Negative means no value to show, so the label is hidden but keeps its space in the
		// layout.
		if (percentage < 0) {
            topViewPercentageTv.setVisibility(View.INVISIBLE);
		} else {
            topViewPercentageTv.setVisibility(View.VISIBLE);
			if (percentage == 0) {
                topViewPercentageTv.setText("0%");
			} else {
				// The input is in hundredths of a percent: 4550 becomes 45.5 and shows "45.5%",
				// while 5000 becomes 50.0, which stripTrailingZeros turns into 5E+1 and
				// toPlainString writes as "50%".
				float temp = ((float) percentage) / 100;
				BigDecimal temp2 = new BigDecimal(String.valueOf(temp));
                topViewPercentageTv.setText(temp2.stripTrailingZeros().toPlainString() + "%");
			}
		}
	}

	@Override
	public void showDiamondView(boolean show) {
		diamondBalanceText.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		diamondBalanceImg.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public PlayerPlateViewState.LookDef<Integer, StateStyle> getLookDef() {
		PlayerPlateViewState.LookDef<Integer, StateStyle> lookDef = new PlayerPlateViewState.LookDef<>();
		// getFraction with base and parent base of 1 returns the resource fraction as a plain
		// float, used here as the plate opacity for each state.
		lookDef.stateStyleDefault = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_default, 1, 1));
		lookDef.stateStyleActive = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_active, 1, 1));
		lookDef.stateStyleFolded = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_folded, 1, 1));
		lookDef.stateStyleAway = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_away, 1, 1));

		// Check and call share one badge look, and bet and raise share the other.
		lookDef.badgeCheckResId = R.drawable.ptm_table_action_badge_call;
		lookDef.badgeCallResId = R.drawable.ptm_table_action_badge_call;
		lookDef.badgeBetResId = R.drawable.ptm_table_plate_raise_holder;
		lookDef.badgeRaiseResId = R.drawable.ptm_table_plate_raise_holder;
		lookDef.badgeAwayResId = R.drawable.ptm_table_plate_away_holder;

		lookDef.badgeCheckColorId = R.color.ptm_table_plate_call_holder_text_color;
		lookDef.badgeCallColorId = R.color.ptm_table_plate_call_holder_text_color;
		lookDef.badgeBetColorId = R.color.ptm_table_plate_raise_holder_text_color;
		lookDef.badgeRaiseColorId = R.color.ptm_table_plate_raise_holder_text_color;
		lookDef.badgeAwayColorId = R.color.ptm_table_plate_away_holder_text_color;

		lookDef.bountyGreyIconResId = R.drawable.table_bounty_icon_grey;
		lookDef.bountyIconResId = R.drawable.table_bounty_icon_normal;
		return lookDef;
	}

	@Override
	protected void setAvatarIcon(int avatarIndex){
		// avatarIndex must be a valid index into AvatarResource, as it is used directly.
		plateImageView.setImageResource(AvatarResource[avatarIndex]);
	}
    public PortRabbitHuntLayout getRabbitView() {
        // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the
        // inflated layout is cached and returned on later calls.
        if(mRabbitLayout == null) {
            ViewStub stub = ((ViewStub) (findViewById(R.id.ptm_table_container_rabbit_layer)));
            mRabbitLayout = (PortRabbitHuntLayout) stub.inflate();
        }
        return mRabbitLayout;
    }

    /**
     * Returns the stub itself so the caller decides when to inflate it.
     */
    public ViewStub getIamBackViewStub(){
        return (ViewStub) findViewById(R.id.ptm_table_iamback_panel_id);
    }

    public ViewStub getShowPlayNowViewStub(){
        return (ViewStub) findViewById(R.id.table_show_play_now_id);
    }


	private void setDiamondBalance() {
		AppContext appContext = BaseApplicationController.instance().appContext();
		if (null == appContext || null == appContext.sessionState()) {
			return;
		}
		// The image pulse runs even when the text view is absent.
		BackendDataState backendDataState = appContext.sessionState().backendDataState();
		animateDiamond();
		if (diamondBalanceText != null) {
			diamondBalanceText.setText(NumberFormatter.EMPTY.DiamondFormat(backendDataState.getDiamondBalance()));
		}
	}

	private void animateDiamond() {
		// Alpha keyframes rise from 0.6 to 1 and fall back to 0.6 over 400 ms, so the image is
		// left at 0.6 opacity when the animation ends.
		ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(diamondBalanceImg, "alpha", .6f, .8f, 1f, .8f, .6f);
		alphaAnimation.setDuration(400);
		alphaAnimation.start();
	}

    @Override
    public void exhibitCards(Card[] cards, String handStrength, String lowHandStrength) {
        // Only the cards are shown; both hand strength strings are ignored for the own plate.
        setPocketCards(cards, false);
    }


    @Override
    public void setPocketCards(Card[] pocketCards, boolean fourCardTable) {
        internalSetPocketCards(pocketCards, fourCardTable);
    }

	@Override
	public void displayBadge(String actionText, Integer backgroundResId, Integer textColorResId) {
		// A missing text or background hides the badge; a missing text colour keeps whatever
		// colour the badge had before.
		if (actionText == null || backgroundResId == null) {
            ownPlayerAction.setVisibility(View.INVISIBLE);
		} else {
            ownPlayerAction.setText(actionText);
            ownPlayerAction.setVisibility(View.VISIBLE);
            ownPlayerAction.setBackgroundResource(backgroundResId);
			if(textColorResId != null){
                ownPlayerAction.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
			}
		}
	}

	public void updateDiamondBalance() {
		// Posting moves the update onto the handler's thread; with no handler the balance is left
		// unchanged.
		if (mHandler != null) {
			mHandler.post(this::setDiamondBalance);
		}
	}

    public boolean isOptionsPanelVisible() {
        // The panel is looked up once and cached; updateBigBlinds depends on this lookup to fill
        // mActionButtonOptionPanel.
        if (mActionButtonOptionPanel == null) {
            mActionButtonOptionPanel = findViewById(R.id.ptm_action_btn_panel);
        }
        return (mActionButtonOptionPanel != null && mActionButtonOptionPanel.getVisibility() == View.VISIBLE);
    }


	@Override
	public void pocketCardAlpha(float fromAlhpa){
        setPocketCardAlpha(fromAlhpa);
	}

    @Override
    protected void clearTurnAnimations() {
        super.clearTurnAnimations();
        clearTimeBankAnimation();
    }


    @Override
    public void setTimeToAct(long startClock, long endClock, int timeBankState, boolean timeBankDialogAppeared) {
        super.setTimeToAct(startClock, endClock, timeBankState, timeBankDialogAppeared);
        // A window of zero or less leaves nothing to count down, so the pending about-to-start
        // animation is cancelled.
        if (endClock - startClock <= 0) {
            mHandler.removeCallbacks(mAboutToStartRunnable);
        }
    }

	@Override
	public PortTimeBankLayout getTimeBankLayout() {
        // Inflated once from its stub, at which point this plate registers as the time bank
        // listener; if the stub is absent the method returns null.
        if (mTimeBankLayout == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.ptm_table_container_timebank_layer);
            if (stub != null) {
                mTimeBankLayout = (PortTimeBankLayout) stub.inflate();
                mTimeBankLayout.setListener(this);
            }
        }
        return mTimeBankLayout;
	}

	@Override
	public void initCountdownTimer(int milliTimerDelta) {
		initTimerLayout();
		// Schedules the about-to-start sand clock 5 seconds before the timer ends: a 20000 ms
		// delta posts it after 15000 ms, and a delta under 5000 gives a negative delay so it runs
		// at once.
		mHandler.postDelayed(mAboutToStartRunnable, milliTimerDelta - 5000);
	}

    /**
     * Runs when the one-shot sand clock sprite finishes, then posts to the handler to bring back
     * the static icon and text and refresh the time bank time.
     */
    private class ManageViewVisibilityListener implements AnimCallBack {

        @Override
        public void call() {
            mHandler.post(() -> {
                mTimeIcon.setVisibility(View.VISIBLE);
                mTimeText.setVisibility(View.VISIBLE);
                setTimeBankTime(mTimeText);
            });
        }
    }

    private final Runnable mAboutToStartRunnable = new Runnable() {
        @Override
        public void run() {
            // The static icon is hidden so the sprite, drawn at the icon's place, replaces it; if
            // no sprite view exists the icon stays hidden.
            mTimeIcon.setVisibility(View.INVISIBLE);
            if (mSpriteViews != null && mSpriteViews.get(0) != null) {
                playOneTimeSpriteAnimation(mSpriteViews.get(0), mTimeIcon, "other/time_bank/about_to_start/sandclock", false, new ManageViewVisibilityListener(), 56);
            }
        }
    };

    public void playRitTriggeredAnimation(){
	    // Plays the 32-frame run-it-twice sprite and hides the toggle; RitAnimCallBack then
	    // reapplies the saved option and choice, which shows the toggle again for options that
	    // display it.
	    rit2xAnimation(mRit2xSpriteView ,"other/rit_2x/rit_ani", new RitAnimCallBack(),32);
	    ritToggle.setVisibility(View.GONE);
    }

    private void rit2xAnimation(SpriteView view, String spriteSheet,
                                    AnimCallBack callBack, int frameCount) {
        // Scaled to fit its bounds and centred in the view, with the callback fired by the sprite
        // library.
        SpriteView.Builder spriteViewBuilder = new SpriteView.Builder(getContext()).setSpriteSheet(spriteSheet)
                .setScaleWithInBounds(true).setDrawUsingCenter(false)
                .setCentered(true).setAnimCallBack(callBack).setTotalFrames(frameCount);
        view.applySequenceAnimation(spriteViewBuilder);
    }

	private class RitAnimCallBack implements AnimCallBack {
		@Override
		public void call() {
			setRitOption(ritOption, ritUserCheckedState);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		AppContext appContext = BaseApplicationController.instance().appContext();
		// These checks guard the session only; the settings object itself is not read in this
		// branch.
		if (null == appContext || null == appContext.sessionState() || null == appContext.sessionState().userSettings()) {
			return;
		}

		if (buttonView == ritToggle) {
			GameSettingsVo gameSettingsVo = appContext.sessionState().userSettings().gameSettings();
            // If game settings or the listener is missing, the change is not recorded, so
            // ritUserCheckedState keeps its older value.
            if (gameSettingsVo == null || ownPlayerPlateListener == null) {
                return;
            }

			ritUserCheckedState = isChecked;
            ownPlayerPlateListener.tableRitFeatureChanged(isChecked);
		}
	}

	public void setRitOption(RITOption option, boolean isChecked) {
        LoggerD.d("RIT setRitOption option " + option + " ritUserCheckedState " + isChecked);
		// Does nothing until initRunItTwiceView has set up the views, or when no option is given.
		if(ritToggleLayout==null || ritToggle==null || option==null){
			return;
		}
		// Posted to the toggle's message queue, so the views change on a later pass of the UI
		// thread.
		ritToggle.post(() -> {
			ritOption = option;
			AppContext appContext = BaseApplicationController.instance().appContext();
			// Outside real-money mode or with the feature disabled, the toggle is hidden whatever
			// the option says.
			if(appContext==null
					|| appContext.appConfig() == null
					|| appContext.sessionState() == null
					|| appContext.sessionState().userSettings() == null
					|| !appContext.appConfig().isEnableRitFeature()
					|| !appContext.sessionState().userSettings().isMainMenuInRealMoneyMode()){
				ritToggleLayout.setVisibility(View.GONE);
				return;
			}
			// setChecked fires onCheckedChanged when the state actually changes, so a forced value
			// here is also reported through tableRitFeatureChanged.
			if (option == RITOption.RIT_NEVER) {
				ritToggleLayout.setVisibility(View.GONE);
				ritToggle.setChecked(false);
			} else if (option == RITOption.RIT_ALWAYS) {
				ritToggleLayout.setVisibility(View.GONE);
				ritToggle.setChecked(true);
			} else if (option.isEnabled()) {
				ritToggleLayout.setVisibility(View.VISIBLE);
				ritToggle.setVisibility(View.VISIBLE);
				ritToggle.setChecked(isChecked);
			} else if (option == RITOption.RIT_TABLE_OFF) {
				ritToggleLayout.setVisibility(View.VISIBLE);
				ritToggle.setVisibility(View.VISIBLE);
				ritToggle.setChecked(isChecked);
			}
		});
    }




	@Override
	protected float getDeviceDensity() {
		return DeviceDensityUtils.getDeviceDensity(getContext());
	}

    @Override
	public void onTimeBankClicked(IPokerActionTimeBankView view) {

	}

	@Override
	public void onClick(View view) {
		// Only the name row is wired to this listener, in onFinishInflate.
		if (view.getId() == ptmOppPlayerNameRoot_ll.getId()) {
			if (ownPlayerPlateListener != null) {
				AppContext appContext = BaseApplicationController.instance().appContext();
				if (null == appContext || null == appContext.sessionState() || null == appContext.sessionState().userSettings()) {
					return;
				}
				UserSettings userSettings = (UserSettings) appContext.sessionState().userSettings();
				// A balance tap is reported only when big-blind display is on in game settings.
				if (userSettings.gameSettings() != null && userSettings.gameSettings().isDisplayBigBlindsEnabled()) {
					ownPlayerPlateListener.onOwnPlayerBalanceClicked();
				}
			}
		}
	}

    @Override
    public void foldPocketCards(){
    }

    public void updateBigBlinds(long bigBlinds, long antes){
        // called for its side effect of looking up the option panel
        isOptionsPanelVisible();
        // Big blinds and antes reach the bet panel only when both the panel and its bet view
        // exist; otherwise the call does nothing.
        if(mActionButtonOptionPanel != null){
            if(mActionButtonOptionPanel.getBetPanelView() != null){
                mActionButtonOptionPanel.getBetPanelView().updateBigBlinds(bigBlinds, antes);
            }
        }
    }

	@Override
	public void showMysteryBounty(boolean isMBTournament) {
        if (mysteryBountyIcon != null) {
            if (isMBTournament) {
                mysteryBountyIcon.setVisibility(View.VISIBLE);
            } else {
                mysteryBountyIcon.setVisibility(View.GONE);
            }
        }
	}

	@Override
	public void resetPlayerPlateToShowPlaceHolder() {
		super.resetPlayerPlateToShowPlaceHolder();
        if (topViewPercentageTv != null) {
            topViewPercentageTv.setVisibility(View.INVISIBLE);
        }
	}

    @Override
    protected void clearPlayerPlateOnEndOfPoolGame() {
        super.clearPlayerPlateOnEndOfPoolGame();

        if (topViewPercentageTv != null) {
            topViewPercentageTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showRabbitCard(boolean showRabbit) {
        // no-op
    }
    @Override
    public void setOpponentBackCardVisible(boolean show) {
    }


	public View getRitToggleView() {
		if (ritToggleLayout == null) {
			// Inflated on first call and cached, since the stub cannot be inflated again.
			ViewStub ritToggleViewStub = (ViewStub) findViewById(R.id.ptm_table_rit_toggle_view);
			ritToggleLayout = ritToggleViewStub.inflate();
		}

		return ritToggleLayout;
	}

	public View getRunItTwiceToggleView() {
		// Unlike getRitToggleView this never inflates, so it returns null until the toggle has
		// been inflated.
		return ritToggleLayout;
	}

	public View getMysteryBountyInfoView() {
		return mysteryBountyIcon;
	}

    public TableMbInfoTooltipView getMBTooltipView() {
        if (mbTooltip == null) {
            View mysteryBountyTooltip = findViewById(R.id.ptm_table_mb_info_tooltip);
            // Handles both a stub still to inflate and a layout where the tooltip is already a
            // real view; any other result leaves mbTooltip null.
            if (mysteryBountyTooltip instanceof ViewStub) {
                mbTooltip = (TableMbInfoTooltipView) ((ViewStub) mysteryBountyTooltip).inflate();
            } else if (mysteryBountyTooltip instanceof TableMbInfoTooltipView) {
                mbTooltip =  (TableMbInfoTooltipView)mysteryBountyTooltip;
            }
        }

        return mbTooltip;
    }

	@Override
	public void clearViews() {
		// Removes the looping time bank sprite and detaches both listeners so this plate stops
		// receiving events.
		clearTimeBankAnimation();
		if(ritToggle!=null) {
			ritToggle.setOnCheckedChangeListener(null);
		}
		if(ptmOppPlayerNameRoot_ll!=null) {
			ptmOppPlayerNameRoot_ll.setOnClickListener(null);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		clearViews();
	}

	@Override
	public void showChipsWonAmount(String chipsWonText) {
		super.showChipsWonAmount(chipsWonText);
        if (topViewPercentageTv != null) {
            topViewPercentageTv.setVisibility(View.INVISIBLE);
        }
	}

    public DisplayObject playTimeBankAnimations() {
        // Places the sprite at the time icon's absolute position within the seat view.
        int[] absolutePos = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, mTimeIcon);
        SpriteView.Builder spriteViewBuilder = new SpriteView.Builder(getContext()).setSpriteSheet("other/time_bank/sand_clock/sandclock_loop")
                .setFromPosX(absolutePos[0]).setFromPosY(absolutePos[1]).setTotalFrames(90).setScaleFactor(getDeviceDensity()).setLoopEnabled(true);
        // With no live sprite view nothing is drawn and null is returned.
        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            return mSpriteViews.get(0).get().applySequenceAnimation(spriteViewBuilder);
        }

        return null;
    }

    private void initTimerLayout() {
        if (mTimeBankLayout == null) {
            mTimeBankLayout = getTimeBankLayout();
        }

        // The icon and text are looked up each call, so the fields always point into the current
        // time bank layout.
        mTimeIcon = mTimeBankLayout.findViewById(R.id.ptm_timebank_clock_iv);
        mTimeIcon.setVisibility(View.VISIBLE);

        mTimeText = mTimeBankLayout.findViewById(R.id.ptm_timebank_time_tv);
        mTimeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void startCountdownTimer(int milliTimerDelta) {
        if (mTimeBankLayout == null) {
            initTimerLayout();
        }

        // The sprite replaces the static icon while the countdown runs.
        mTimeIcon.setVisibility(View.INVISIBLE);
        // When no position for the icon is available yet, the loop is started once after 200 ms
        // rather than now.
        if (!isLocationExist(DimenUtils.getAbsolutePositionToShift(mPlayerSeatPortView, mTimeIcon))) {
            postDelayed(new TimeBankAnimRunnable(), 200);
        } else {
            mTimeBankDisplayObject = playTimeBankAnimations();
        }

        // Removes the loop when the countdown time has passed.
        postDelayed(this::clearTimeBankAnimation, milliTimerDelta);
    }

    private void clearTimeBankAnimation() {
        if (mTimeBankDisplayObject != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            SpriteView spriteView = mSpriteViews.get(0).get();
            // Clearing the handle after removal means a second call, such as from clearViews, does
            // nothing.
            spriteView.removeChild(mTimeBankDisplayObject);
            mTimeBankDisplayObject = null;
        }
    }

    private class TimeBankAnimRunnable implements Runnable {
        @Override
        public void run() {
            mTimeBankDisplayObject = playTimeBankAnimations();
        }
    }
	@Override
	public void dismissOwnPlayerAction(long actionTimeStart, long actionTimeEnd) {
		super.dismissOwnPlayerAction(actionTimeStart, actionTimeEnd);
		// A negative start time leaves the own action badge as it is.
		if (actionTimeStart >= 0) {
            ownPlayerAction.setVisibility(View.INVISIBLE);
		}
	}
}
