/*
 * Runs a forced-portrait table screen. It inflates the layout, wires the child views, gives the
 * table holders to a TableContainerHolderManager, and overlays a reward-challenge indicator, an
 * add-table options panel, a session-limit popup and an auto-focus onboarding hint. Reward data
 * arrives through updateRewardSurfacingData and the claim and opt-in callbacks. Element 0 of the
 * challenge array then drives the mini reward icon, the top progress bar and the sprite animations
 * in showMiniTableButton. The flags isOneTouch, isMiniTableRewardClick, isDataUpdate and
 * isServerUpdate are shared by touch handlers, clicks and data updates, and they decide when the
 * indicator is redrawn or animated. Sprite handles from SpriteView are kept in fields so the close
 * helpers can remove them, and session reminders are received only between onResume and
 * containerOnPause.
 */
package com.zenrino.poker.table.ui.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.PlayerGameSessionReminderUpdate;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingUtils;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigSingleTableViewContainerHolder;
import com.zenrino.poker.table.ui.bigtable.portrait.PortGeneralWebView;
import com.zenrino.poker.table.ui.bigtable.portrait.PortPokerActionTableHolder;
import com.zenrino.poker.table.ui.bigtable.portrait.PortTableAutoFocusOnBoardingMessage;
import com.zenrino.poker.table.ui.minitable.MiniTableListeners;
import com.zenrino.poker.table.ui.minitable.portrait.PortAddTableOptionsView;
import com.zenrino.poker.table.ui.minitable.portrait.PortMiniTableViewContainerHolder;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.radiator.PortRadiatorTableView;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.rsanimation.ProgressBarAnimation;
import com.zenrino.poker.table.ui.state.IRewardSurfacingContainerListener;
import com.zenrino.poker.table.ui.state.IRewardSurfacingState;
import com.zenrino.poker.table.ui.state.ITableActivityContainer;
import com.zenrino.poker.table.ui.state.ITableActivityState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.ITableStateChangeListener;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebviewHelper;
import com.zenrino.poker.table.ui.view.StatusViewContainerHolder;
import com.zenrino.poker.table.ui.view.reward_surfacing.RewardSurfacingEnum;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.container.AppActivityContainer;
import com.zenrino.ui.utils.SimpleSwipeListener;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.RelativeLayoutInterceptTouch;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.ui.SpriteView;

import java.util.Map;

/**
 * Serves as the one callback target for the mini-table holder, the add-table options view, the
 * reward-surfacing container, the radiator button, the holder manager, touch and click events and
 * the notification center, so most methods below just route an event to the child view that owns
 * it.
 */
@ActivityIdTag("PortTableActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.ForcedPortrait)
public class PortTableActivityContainer extends AppActivityContainer implements ITableActivityContainer, RadiatorTableContainerHolder.Listener, MiniTableListeners.SwipeToHold, PortMiniTableViewContainerHolder.IAddSameTable, PortAddTableOptionsView.AddTableOptionsCallback, PortMiniTableViewContainerHolder.IPortMiniTableViewContainerHolder, View.OnClickListener, IRewardSurfacingContainerListener, PortMiniTableViewContainerHolder.IMiniTableButtonTable, View.OnTouchListener, ITableStateChangeListener, NotificationMessageCenter.CommonHandlerInterface {

    /**
     * Table holders handed out by getHolders. statusHolder and pokerGameActionHolder are looked up
     * through this placeholder, so it must be resolved first in containerOnCreate.
     */
    PortBigSingleTableViewContainerHolder portBigTablePlaceHolder;
    PortMiniTableViewContainerHolder portMiniTableViewContainerHolder;
    PortPokerActionTableHolder pokerGameActionHolder;
    RadiatorTableContainerHolder radiatorTableHolder;
    StatusViewContainerHolder statusHolder;

    /**
     * Receives the swipe detector only when getHolders is asked for the non-big-table mode.
     */
    RelativeLayoutInterceptTouch hudTableOverlay;
    View hudTableOverlaySizer;

    PortAddTableOptionsView portAddTableOptionsView;
    View portAddTableOptionsViewBg;
    RewardSurfacingContainer rewardSurfacingContainer;
    PortTableAutoFocusOnBoardingMessage mTableAutoFocusOnBoardingMessage;
    TableContainerHolderManager tableContainerHolderManager;
    /**
     * Set to true when a data push redraws the indicator. While it is true and the progress has
     * not changed, showMiniTableButton skips replaying the 0-to-progress bar animation. User
     * touches and clicks reset it to false.
     */
    private boolean isServerUpdate = false;
    /**
     * Current slide state of the mini-table strip. showMiniTables returns at once when asked for
     * the state it already has.
     */
    boolean miniTablesVisible;
    /**
     * Last progress percentage applied in the status 2 branch, compared against the next value to
     * decide whether to animate.
     */
    private int preProgressValue = 0;
    private View portMiniTableRewardsView;
    private View rsTopProgressBarView;  /* View containing top progress bar and percentage*/
    private ProgressBar topProgressBar;
    private AutoResizeTextView topProgressPercentage;
    private ImageView miniTableReward;
    /**
     * Stays null until the session-limit ViewStub has been inflated once. After that the same view
     * is reused.
     */
    private View sessionLimitRemainderInflatedView;
    private ViewStub sessionLimitRemainderViewStub;
    private SharedPreferences mSharedPreference;
    /**
     * Starts true so that the first reward data is pushed to the container.
     * updateRewardSurfacingData clears it only after an unchanged object arrives again. Claim,
     * opt-in and nudge handling set it back to true.
     */
    private boolean isDataUpdate = true;
    /**
     * Set when the onboarding hint is triggered during tile view. setTileViewState shows the hint
     * and clears the flag when tile view ends.
     */
    private boolean requestPendingShowonBoardmsg = false;
    /**
     * Set after the indicator has been redrawn from a touch or menu action, so further touches do
     * not replay it. It is cleared when the reward panel is opened from the icon or the nudge
     * button.
     */
    private boolean isOneTouch;
    /**
     * True while the reward panel has been opened from the mini reward icon or the nudge view
     * button. While it is true, nudges are not shown and server pushes do not redraw the
     * indicator.
     */
    private boolean isMiniTableRewardClick;
    private boolean isRewardSurfacingEnabled;
    private boolean isRewardSurfacingNudgeEnabled;
    private boolean tileView;
    /**
     * SharedPreferences key for how many times the auto-focus hint has been shown. The count
     * survives app restarts.
     */
    private static final String PREF_AUTO_FOCUS_ON_BOARDING_MESSAGE_COUNT = "on_boarding_msg_table_auto_focus_count";
    /**
     * The onboarding hint is hidden 5000 ms after it is shown, is shown at most 3 times in total,
     * and only once at least 2 tables are open.
     */
    private final long OnBoardMessageDelayTime = 5000;
    private final int OnBoardMessageShowCount = 3;
    private final int tableCount = 2;
    protected ITableActivityState listener;
    protected IRewardSurfacingState rewardSurfacingListener;
    RewardTermsAndConditionsWebview portRewardSurfacingWebViewId;
    PortTableGeneralWebview portTableGeneralWebview;
    private PercentRelativeLayout rootClick;
    /**
     * Last challenge array received. Only element 0 is ever read, so any array stored here must be
     * non-empty before showMiniTableButton uses it.
     */
    private RewardSurfacingChallengeVo[] showMiniTableStatusArray;
    private RewardSurfacingVo rewardSurfacingVo;
    /**
     * Handles returned by SpriteView.applySequenceAnimation. A non-null value means that sprite is
     * currently attached, and the matching close helper removes it and nulls the field.
     */
    private DisplayObject rsTopCloseDeckStart;
    private DisplayObject rsTopCloseDeckClaim;
    private DisplayObject rsTopCloseDeckConversion;
    private DisplayObject rsTop100ProgressBar;
    private View rsTopdeckAnim;
    private View rsTopProgressBarAnim;
    private View rsTopProgressBar100Anim;
    private SpriteView rsTopdeckSprite;
    private SpriteView rsTopProgressBarSprite;
    /**
     * Configuration key passed to ToolBox.resolveUrl to get the responsible-gaming link.
     */
    private String RESPONSIBLE_GAMING_KEY = "rg:responsible-gaming-url";
    private PortGeneralWebView webViewFL;

    /**
     * Layout resource id for this container. It matches the one set in containerOnCreate.
     */
    public int layoutRes() {
        return R.layout.port_table_activity;
    }

    /**
     * Binds every view before any callback can arrive. The portrait placeholder must be found
     * before statusHolder and pokerGameActionHolder, because both are taken from it. The reward
     * icon starts unclickable and becomes clickable only once challenge data is present.
     */
    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        setContentView(R.layout.port_table_activity);
        rootClick =  findViewById(R.id.port_table_big_table_container);
        rootClick.setOnTouchListener(this);
        portBigTablePlaceHolder = findViewById(R.id.port_table_table_placeholder);
        rewardSurfacingContainer = findViewById(R.id.port_reward_surfacing_container_id);
        rewardSurfacingContainer.setRewardSurfacingContainerListener(this);
        mTableAutoFocusOnBoardingMessage = findViewById(R.id.on_boarding_message_table_auto_focus);
        portRewardSurfacingWebViewId = findViewById(R.id.port_reward_surfacing_webview_id);
        portTableGeneralWebview   =  findViewById(R.id.port_table_general_webview);
        portMiniTableViewContainerHolder = (PortMiniTableViewContainerHolder) findViewById(R.id.mini_table_holder_layout);
        portMiniTableViewContainerHolder.setAddSameTableListener(this);
        portMiniTableViewContainerHolder.setMiniTableButtonClickListener(this);
        statusHolder = portBigTablePlaceHolder.findViewById(R.id.table_action_bar);
        hudTableOverlay = findViewById(R.id.port_table_table_hud_overlay_container);
        hudTableOverlaySizer = findViewById(R.id.table_hud_sizer);
        rsTopProgressBarView = findViewById(R.id.rs_top_id);
        topProgressBar = findViewById(R.id.rs_top_progressBar);
        topProgressPercentage = findViewById(R.id.rs_progress_per);
        miniTableReward = findViewById(R.id.mini_table_reward);
        portAddTableOptionsView = findViewById(R.id.add_table_options_layout);
        portAddTableOptionsViewBg = findViewById(R.id.add_table_options_layout_bg);
        pokerGameActionHolder = portBigTablePlaceHolder.getPokerActionHolderViewProvider();
        portMiniTableRewardsView = findViewById(R.id.ptm_mini_table_rewards);
        portMiniTableRewardsView.setOnClickListener(this);
        portMiniTableRewardsView.setClickable(false);
        portAddTableOptionsView.setAddTableOptionsCallback(this);
        rsTopdeckAnim  =  findViewById(R.id.rs_topdeck_anim);
        rsTopProgressBarAnim =  findViewById(R.id.rs_top_progress_anim);
        rsTopProgressBar100Anim =  findViewById(R.id.rs_top_progress100_anim);
        rsTopdeckSprite   =  findViewById(R.id.rs_topdeck_sprite_view);
        rsTopProgressBarSprite   =  findViewById(R.id.rs_top_progress_sprite_view);
        // Resets the shared static flag so that the first zero-progress display on this screen
        // plays the progress-bar glow again.
        RewardSurfacingUtils.isProgressBarShow = false;
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        sessionLimitRemainderViewStub = findViewById(R.id.session_limit_viewstub);
        portMiniTableViewContainerHolder.setContainerHolderListener(this);
        // Offsets the big table below the mini-table strip once the strip has been measured.
        updateTableHeight();
        // Reward UI is shown only when a session exists and allows reward surfacing. Otherwise the
        // reward icon is removed from layout.
        if(BaseApplicationController.instance().appContext().sessionState()!=null && BaseApplicationController.instance().appContext().sessionState().displayRewardSurfacing()) {
            if(rewardSurfacingVo!=null) {
                if (rewardSurfacingVo.getRewardSurfacingChallengeVos() != null) {
                    portMiniTableRewardsView.setVisibility(View.VISIBLE);
                    portMiniTableRewardsView.setClickable(true);
                    showMiniTableStatusArray = rewardSurfacingVo.getRewardSurfacingChallengeVos();
                    showMiniTableButton(showMiniTableStatusArray);
                }
            }
        } else {
            portMiniTableRewardsView.setVisibility(View.GONE);
        }
        // The root layout also routes touches here, so a touch anywhere can dismiss the onboarding
        // hint.
        findViewById(R.id.root_layout).setOnTouchListener(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Drops spins webviews that no longer match a current game table, so stale webviews do not
        // survive into this screen.
        cleanExpoRedundantWebview();
    }

    /**
     * A ViewStub can be inflated only once, because it removes itself from its parent. Caching the
     * result keeps later popups from calling inflate again.
     */
    private void inflateSessionLimitRemainder() {
        if (sessionLimitRemainderInflatedView == null) {
            sessionLimitRemainderInflatedView = sessionLimitRemainderViewStub.inflate();
        }
    }

    /**
     * Inflates the popup only when the session and loss limit feature check passes. If it has
     * never been inflated, the call does nothing. Once it has been inflated, later reminders reuse
     * the view even if the check would now be false.
     */
    private void showSessionLimitPopup(int minutes) {
        if (GlobalUtilsKt.isSessionAndLossLimitsEnabledForES()) {
            inflateSessionLimitRemainder();
        }

        if(sessionLimitRemainderInflatedView !=null) {
            ProgressBar progressBar = sessionLimitRemainderInflatedView.findViewById(R.id.progressBar);
            ImageView closePopupButton = sessionLimitRemainderInflatedView.findViewById(R.id.closePopup);
            TextView approachMessageTV = sessionLimitRemainderInflatedView.findViewById(R.id.sessionApproachMessage);


            progressBar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));

            // Puts the minutes into the localized format inside bold tags. For example, 5 gives a
            // bold "5 minutes remaining" style prefix followed by ": " and the approaching-limit
            // text, which Html.fromHtml renders.
            String minRemainingUniString = "<b>" + String.format(ResourcesManager.getString(RR_basepokerapp.string._minutes_remaining), minutes+" "+ResourcesManager.getString(RR_basepokerapp.string.minutes)) + "</b>: ";
            String approcahingLimitUniString = ResourcesManager.getString(RR_basepokerapp.string.you_are_approaching_limit);
            approachMessageTV.setText(Html.fromHtml(minRemainingUniString + approcahingLimitUniString));

            progressBar.setVisibility(View.VISIBLE);


            // The close button only hides the popup. The countdown animator keeps running, and its
            // end listener sets GONE again harmlessly.
            closePopupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(sessionLimitRemainderInflatedView !=null) {
                        sessionLimitRemainderInflatedView.setVisibility(View.GONE);
                    }
                }
            });

            startSessionLimitPopupAnimation();
        }
    }

    /**
     * Counts the bar down from its max to 0 over 10 seconds and hides the popup at the end. For
     * example, a max of 100 drops about 10 points per second. Each call starts a new animator, and
     * the popup is made visible just before it starts.
     */
    private void startSessionLimitPopupAnimation() {
        ProgressBar progressBar = sessionLimitRemainderInflatedView.findViewById(R.id.progressBar);
        int SESSION_POPUP_ANIMATION_DURATION = 10000;
        ValueAnimator anim = ValueAnimator.ofInt(progressBar.getMax(), 0);
        anim.setDuration(SESSION_POPUP_ANIMATION_DURATION);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animProgress = (Integer) animation.getAnimatedValue();
                if(progressBar !=null) progressBar.setProgress(animProgress);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(sessionLimitRemainderInflatedView !=null) sessionLimitRemainderInflatedView.setVisibility(View.GONE);
            }
        });

        sessionLimitRemainderInflatedView.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Asks the webview helper to discard spins webviews whose tables are no longer in the game
     * manager. It is skipped when there is no session or game manager.
     */
    private void cleanExpoRedundantWebview(){
        if(BaseApplicationController.instance().appContext().sessionState()!=null) {
            GamesManager gameManager = BaseApplicationController.instance().appContext().sessionState().gameManager();
            if (gameManager != null) {
                PortExpoSpinsWebviewHelper.clearUnusedWebviews(gameManager.gameTables);
            }
        }
    }

    /**
     * Posts to the strip's queue so its height is read after layout. Read earlier, the height
     * would be 0 and the big table would sit under the strip.
     */
    private void updateTableHeight(){
        portMiniTableViewContainerHolder.post(() -> portBigTablePlaceHolder.setMarginTop(portMiniTableViewContainerHolder.getHeight()));
    }

    /**
     * Refreshes the game name and the casino-active state on every call, but animates in only when
     * the panel is not already visible. Repeated taps therefore update the content without
     * replaying the slide.
     */
    private void showAddTableOptionsView(String gameNameUniString, IGameTableEntry iGameTableEntry){
        portAddTableOptionsView.updateGameName(gameNameUniString, iGameTableEntry);
        if(BaseApplicationController.instance() != null &&  BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().sessionState() != null) {
            GamesManager gm = BaseApplicationController.instance().appContext().sessionState().gameManager();
            if (gm != null) {
                portAddTableOptionsView.isCasinoGameActive(gm.isCasinoTableActive());
            }
        }
        if (portAddTableOptionsView.getVisibility()!=View.VISIBLE) {
            slideDownAndShow(portAddTableOptionsView);
            slideDownAndShow(portAddTableOptionsViewBg);
        }
    }
    /**
     * Makes the view visible before starting the slide-down animation, so the animation is drawn
     * from its first frame.
     */
    private void slideDownAndShow(View v){
        if(v != null) {
            Animation animSlideDown = AnimationUtils.loadAnimation(v.getContext(), R.anim.add_table_moving_down_in_anim);
            v.setVisibility(View.VISIBLE);
            v.startAnimation(animSlideDown);
        }
    }

    /**
     * Hides the view only when the slide-up animation ends. clearAnimation runs first so the
     * finished animation does not keep drawing the view.
     */
    private void slidUpAndHide(final View v){
        if(v != null) {
            Animation animMoveUP = AnimationUtils.loadAnimation(v.getContext(), R.anim.add_table_moving_out_up_anim);
            animMoveUP.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.clearAnimation();
                    v.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animMoveUP);
        }
    }

    /**
     * In big-table mode the mini-table info tab is turned off and four holders are returned.
     * Otherwise a radiator button holder is created, HUD swipes are enabled, and the strip starts
     * INVISIBLE until a swipe or a radiator click slides it in. Five holders are returned in that
     * case.
     */
    @Override
    public ITableContainerHolder[] getHolders(boolean isBigTableMode) {
        if (isBigTableMode) {
            portMiniTableViewContainerHolder.setInfoTabVisible(false);
            return new ITableContainerHolder[]{portBigTablePlaceHolder, portMiniTableViewContainerHolder, pokerGameActionHolder,statusHolder};
        } else {
            enableSwipesOnHud();
            portMiniTableViewContainerHolder.enableSwipes(this);
            portMiniTableViewContainerHolder.setVisibility(View.INVISIBLE);

            // radiatorTableHolder exists only after this branch has run, so it stays null in
            // big-table mode.
            PortRadiatorTableView radiatorTable = findViewById(R.id.table_table_radiator_button);
            radiatorTableHolder = new RadiatorTableContainerHolder(radiatorTable);
            radiatorTable.setVisibility(View.VISIBLE);
            hudTableOverlaySizer.setVisibility(View.VISIBLE);
            radiatorTable.setListener(this);

            findViewById(R.id.table_minitables_container_spacer).setVisibility(View.GONE);
            return new ITableContainerHolder[]{portBigTablePlaceHolder, portMiniTableViewContainerHolder, pokerGameActionHolder, radiatorTableHolder , statusHolder};
        }
    }

    public boolean isPortraitActivity() {
        return true;
    }

    @Override
    public void setListener(ITableActivityState listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardSurfacingListener(IRewardSurfacingState listener) {
        this.rewardSurfacingListener = listener;
    }

    @Override
    public void setBackgroundColor(String image, int color, boolean animate) {

    }


    /**
     * Opens the table menu, hides the reward panel and stops the looping deck sprite. If challenge
     * data exists, it redraws the indicator once until the reward icon is opened again, and it
     * ends any icon-opened panel state.
     */
    @Override
    public void openMenuButton() {
        if(pokerGameActionHolder !=null){
            pokerGameActionHolder.openTableMenu();
            rewardSurfacingContainer.hideRewardSurfacing();
            closeTopDeckAnimation(rsTopdeckSprite);
            if(showMiniTableStatusArray != null && showMiniTableStatusArray.length > 0) {
                if(!isOneTouch) {
                    showMiniTableButton(showMiniTableStatusArray);
                    isOneTouch = true;
                }
            }
            isMiniTableRewardClick = false;
        }

    }

    @Override
    public void onPortBjClicked(int gameType, CasinoGameType casinoGameType) {
        if(portMiniTableViewContainerHolder != null){
            portMiniTableViewContainerHolder.openCasinoGame(gameType, casinoGameType);
        }
    }

    /**
     * Forwards to the action holder for one table position.
     */
    @Override
    public void openMenuButton(int tablePosition){
        if(pokerGameActionHolder !=null){
            pokerGameActionHolder.openTableMenu(tablePosition);
        }
    }

    @Override
    public void hideBackToLobby() {
    }

    @Override
    public void showBackToLobby() {
    }

    @Override
    public void showHUInfoIcon() {
    }

    /**
     * When surfacing is switched on, it re-runs the update with the cached data so the existing
     * challenge shows up without waiting for a new push.
     */
    @Override
    public void onRewardSurfacingEnabled(boolean enabled) {
        this.isRewardSurfacingEnabled = enabled;
        if(BaseApplicationController.instance().appContext().sessionState()!=null && BaseApplicationController.instance().appContext().sessionState().displayRewardSurfacing()){
            updateRewardSurfacingData(rewardSurfacingVo);
        }
    }

    @Override
    public void onRewardSurfacingNudgeEnabled(boolean enabled) {
        this.isRewardSurfacingNudgeEnabled = enabled;
    }

    @Override
    public void hideHUInfoIcon() {
    }

    @Override
    public void onSwipeToHide() {
    }

    /**
     * Any failure while resolving the background drawable is rethrown as a RuntimeException with a
     * fixed message. Options other than the two cases do nothing.
     */
    @Override
    public void setBackground(GameOptions opt) {
        try {
            switch (opt){
                case TABLE_BCKGRND_ONE:
                    getResources().getDrawable(R.drawable.mainbg);
                    break;
                case TABLE_BCKGRND_TWO:
                    getResources().getDrawable(R.drawable.mainbg_second);
                    break;
                default:
                    break;
            }

        } catch (Exception e){
            throw new RuntimeException("BigTableViewContainer$setBackgroundImage() incoming image is wrong" );
        }
    }


    @Override
    public void sitOutInButton(int buttonState, int tablePosition) {
        if(pokerGameActionHolder !=null){
            pokerGameActionHolder.sitInOutClicked(buttonState,tablePosition);
        }
    }

    @Override
    public void onCashbackReceived() {

    }

    @Override
    public void onAthButton(boolean isYes, boolean isNo, TableActionProposalType proposalType, int tablePosition) {
        if(pokerGameActionHolder!=null){
            pokerGameActionHolder.onAthButtonClicked(isYes,isNo,proposalType,tablePosition);
        }
    }

    /**
     * The change test uses object identity, not equals. For example, a first push of object A runs
     * with no previous value, pushes A and leaves isDataUpdate true. A second push of the same A
     * still pushes, then sets it false. A third push of A pushes nothing unless a nudge entry
     * marks the data dirty again.
     */
    @Override
    public void updateRewardSurfacingData(RewardSurfacingVo rewardSurfacingVo) {
        RewardSurfacingVo previousRewardSurfacingVo = this.rewardSurfacingVo;
        this.rewardSurfacingVo = rewardSurfacingVo;
        if (previousRewardSurfacingVo != rewardSurfacingVo) {
            isDataUpdate = true;
        }
        if(isRewardSurfacingEnabled) {
            LoggerD.d("1234 reward  tableActivityContainer enabled"+isRewardSurfacingEnabled);
            // Reward UI needs surfacing enabled and at least one challenge. Any other case removes
            // the icon from layout.
            if (rewardSurfacingVo != null && rewardSurfacingVo.getRewardSurfacingChallengeVos() != null && rewardSurfacingVo.getRewardSurfacingChallengeVos().length > 0) {
                portMiniTableRewardsView.setVisibility(View.VISIBLE);
                portMiniTableRewardsView.setClickable(true);
                if (rewardSurfacingVo.getNudgeDetails() != null) {
                    // Runs the nudge animations before the indicator redraw, because a nudge with
                    // key 6 sets the conversion flags that showMiniTableButton reads in its status
                    // 3 branch.
                    showAnimNudgeDetails(rewardSurfacingVo.getNudgeDetails(), rewardSurfacingVo.getRewardSurfacingChallengeVos()[0].getStatus());
                }
                if (isDataUpdate) {
                    rewardSurfacingContainer.updateRewardSurfacingData(rewardSurfacingVo);
                }

                if (rewardSurfacingVo.getNudgeDetails() != null) {
                    LoggerD.d("1234 reward  tableActivityContainer showNudge");
                    showNudgeDetails(rewardSurfacingVo.getNudgeDetails(), rewardSurfacingVo.getRewardSurfacingChallengeVos()[0].getStatus());
                }
                showMiniTableStatusArray = rewardSurfacingVo.getRewardSurfacingChallengeVos();
                // A server push redraws the indicator only when the panel was not opened from the
                // icon and the data counts as new. It marks the redraw as server-driven so an
                // unchanged progress value is not re-animated.
                if (!isMiniTableRewardClick) {
                    if (isDataUpdate) {
                        isServerUpdate = true;
                        showMiniTableButton(showMiniTableStatusArray);
                    }

                }
                // Tile view always hides the reward icon, even with valid data. setTileViewState
                // brings it back later.
                if(tileView) {
                    portMiniTableRewardsView.setVisibility(View.GONE);
                } else {
                    portMiniTableRewardsView.setVisibility(View.VISIBLE);
                }
                if (previousRewardSurfacingVo == null || previousRewardSurfacingVo != rewardSurfacingVo) {
                    isDataUpdate = true;

                } else {
                    isDataUpdate = false;
                }
            } else {
                portMiniTableRewardsView.setVisibility(View.GONE);
            }
        } else {
            portMiniTableRewardsView.setVisibility(View.GONE);
        }
    }


    /**
     * A response code of 100 marks the data dirty and refreshes the cached challenge array from
     * the current reward data, which must be non-null at that point. The container receives every
     * non-null status whatever its code.
     */
    @Override
    public void updateClaimStatus(ClaimRewardStatus claimRewardStatus) {
        if(claimRewardStatus!=null){
            if(claimRewardStatus.getResponseCode()==100){
                isDataUpdate = true;
                RewardSurfacingChallengeVo[] challengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();

                if(challengeVos!=null && challengeVos.length>0){
                    showMiniTableStatusArray  = rewardSurfacingVo.getRewardSurfacingChallengeVos();
                }
            }
            rewardSurfacingContainer.updateClaimStatus(claimRewardStatus);
        }

    }

    /**
     * Milestone nudges are suppressed while the panel is open from the icon. The nudge-enabled
     * flag is passed along for the container to apply.
     */
    @Override
    public void updateMileStoneNudgeDetails(MileStoneNudgeDetails nudgeDetails) {
        if(!isMiniTableRewardClick){
            rewardSurfacingContainer.showMileStoneNudgeDetails(isRewardSurfacingNudgeEnabled, nudgeDetails);
        }
    }


    /**
     * Like a claim, but a response code of 100 also clears both static progress-bar flags, so the
     * next zero-progress display plays the glow again.
     */
    @Override
    public void updateOptinStatus(OptinChallengeStatus optinChallengeStatus) {
        if(optinChallengeStatus!=null){
            if(optinChallengeStatus.getResponseCode()==100){
                isDataUpdate = true;
                RewardSurfacingChallengeVo[] challengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
                RewardSurfacingUtils.isProgressBarShow = false;
                RewardSurfacingUtils.isProgressBarShowONChallenge = false;
                if(challengeVos!=null && challengeVos.length>0){
                    showMiniTableStatusArray  = rewardSurfacingVo.getRewardSurfacingChallengeVos();
                }

            }
            rewardSurfacingContainer.updateOptinStatus(optinChallengeStatus);
        }
    }

    @Override
    public void panicButtonClick() {
        showPanicWebGeneric();
    }

    /**
     * Any tile-view change stops the deck loop and the claim sprites and closes the add-table
     * panel. Leaving tile view restores the indicator when surfacing is on and data exists, and
     * shows an onboarding hint that was deferred.
     */
    @Override
    public void setTileViewState(boolean tileViewer, int index) {
        this.tileView = tileViewer;
        closeTopDeckAnimation(rsTopdeckSprite);
        closeTopDeckClaimAnimation(rsTopdeckSprite);
        if(!tileViewer){
            if(isRewardSurfacingEnabled && showMiniTableStatusArray!=null && showMiniTableStatusArray.length > 0){
                portMiniTableRewardsView.setVisibility(View.VISIBLE);
                showMiniTableButton(showMiniTableStatusArray);
            }else {
                    portMiniTableRewardsView.setVisibility(View.GONE);
            }
            if(requestPendingShowonBoardmsg) {
                showOnBoard();
                requestPendingShowonBoardmsg = false;
            }

        } else {
            portMiniTableRewardsView.setVisibility(View.GONE);
        }
        hideAddTableOptionsView();
    }

    /**
     * Only PlayerGameSessionReminderUpdate messages are handled. The session length is
     * integer-divided by 60, so 300 gives 5 and 59 gives 0 in the popup text. A null length shows
     * nothing.
     */
    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message) {
        if(message instanceof PlayerGameSessionReminderUpdate) {
            PlayerGameSessionReminderUpdate sessionReminder = (PlayerGameSessionReminderUpdate) message;
            if(sessionReminder.getSessionLength()!=null) {
                showSessionLimitPopup(sessionReminder.getSessionLength() / 60);
            }
        }
    }


    /**
     * Passes the manager to the portrait placeholder and registers this object for table-size
     * changes. containerOnDestroy unregisters it.
     */
    @Override
    public void tableContainerHolderManager(TableContainerHolderManager containerHolderManager) {
        this.tableContainerHolderManager = containerHolderManager;
        portBigTablePlaceHolder.setTableContainerHolderManager(tableContainerHolderManager);
        this.tableContainerHolderManager.setTableStateChangeListener(this);
    }


    /**
     * Each radiator click toggles the mini-table strip between shown and hidden.
     */
    @Override
    public void onRadiatorClick(RadiatorTableContainerHolder.IRadiatorView radiator) {
        showMiniTables(!miniTablesVisible);
    }

    /**
     * The same detector is fed from both the overlay's touch listener and its intercept hook, so
     * vertical swipes are seen even when a child view would take the touch. Swipe up shows the
     * strip, swipe down hides it, and left or right only run the base behaviour.
     */
    protected void enableSwipesOnHud() {
        final GestureDetectorCompat detector = new GestureDetectorCompat(this, new SimpleSwipeListener() {

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
            }


            @Override
            public void onSwipeDown() {
                super.onSwipeDown();
                showMiniTables(false);
            }

            @Override
            public void onSwipeUp() {
                super.onSwipeUp();
                showMiniTables(true);
            }
        });

        hudTableOverlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent != null) {
                    boolean result = detector.onTouchEvent(motionEvent);
                    return result;
                }
                return false;
            }
        });
        hudTableOverlay.setInterceptTouchListener(new RelativeLayoutInterceptTouch.InterceptTouchListener() {
            @Override
            public boolean onInterceptTouch(RelativeLayout floatingTableHandle, MotionEvent ev) {
                if(ev != null) {
                    return detector.onTouchEvent(ev);
                }
                return false;
            }
        });
    }

    /**
     * Slides the strip horizontally by its own width. For example, with a width of 400 px, showing
     * starts at translation -400 and animates x to 0 in 300 ms. Hiding goes from 0 to -400 and
     * then sets the strip INVISIBLE. The big table's top margin is updated to the strip height on
     * every toggle.
     */
    private void showMiniTables(boolean ma){
        if(miniTablesVisible == ma)
            return;
        miniTablesVisible = ma;
        int w = portMiniTableViewContainerHolder.getWidth();
        int fX = ma ? -w : 0;
        int to = ma ? 0  : -w;
        portMiniTableViewContainerHolder.setVisibility(View.VISIBLE);
        portBigTablePlaceHolder.setMarginTop(portMiniTableViewContainerHolder.getHeight());
        portMiniTableViewContainerHolder.clearAnimation();

        portMiniTableViewContainerHolder.setTranslationX(fX);
        ViewPropertyAnimator viewPropertyAnimator = portMiniTableViewContainerHolder.animate()
                .x(to)
                .setDuration(300);


        if(!ma){
            viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    portMiniTableViewContainerHolder.setVisibility(View.INVISIBLE);
                    portMiniTableViewContainerHolder.clearAnimation();
                }
            });
        }else {
            // Clears any hide listener left on the shared animator, so a show that starts right
            // after a hide is not made invisible by the older end callback.
            viewPropertyAnimator.setListener(null);
        }
        viewPropertyAnimator.start();
    }


    /**
     * The add-table option callbacks below forward the chosen game kind to the mini-table holder.
     */
    @Override
    public void onAddOtherTableClicked() {
        portMiniTableViewContainerHolder.onOtherTableClicked();
    }

    @Override
    public void onSpinsClicked() {
        portMiniTableViewContainerHolder.onSpinsClicked();
    }

    @Override
    public void onSpinsOverdriveClicked() {
        portMiniTableViewContainerHolder.onSpinsOverdriveClicked();
    }

    @Override
    public void onFFClicked() {
        portMiniTableViewContainerHolder.onFFClicked();
    }

    @Override
    public void onCashClicked() {
        portMiniTableViewContainerHolder.onCashClicked();
    }

    @Override
    public void onTourneysClicked() {
        portMiniTableViewContainerHolder.onTourneysClicked();
    }

    @Override
    public void onSngClicked() {
        portMiniTableViewContainerHolder.onSngClicked();
    }


    /**
     * Adds a copy of the current table type, then closes the options panel.
     */
    @Override
    public void onAddSameTableClicked() {
        portMiniTableViewContainerHolder.addSimilarTable();
        hideAddTableOptionsView();
    }

    @Override
    public void onCloseClicked() {
        hideAddTableOptionsView();
    }


    @Override
    public void onCasinoGameClicked(int gameType, CasinoGameType casinoGameType) {
        portMiniTableViewContainerHolder.openCasinoGame(gameType, casinoGameType);
        hideAddTableOptionsView();
    }


    /**
     * Animates out only when the panel is visible, so repeated calls do not restart the slide-up
     * on a hidden view.
     */
    private void hideAddTableOptionsView(){
        if(portAddTableOptionsView.getVisibility() == View.VISIBLE) {
            slidUpAndHide(portAddTableOptionsView);
            slidUpAndHide(portAddTableOptionsViewBg);
        }
    }

    /**
     * Called by the mini-table holder's add button. It opens or refreshes the options panel for
     * that table entry.
     */
    @Override
    public void addSameTableOnclick(String gameNameUniString, IGameTableEntry iGameTableEntry) {
        showAddTableOptionsView(gameNameUniString, iGameTableEntry);
    }

    /**
     * A table change closes the options panel and re-measures the strip, because its height may
     * differ with the new table set.
     */
    @Override
    public void onTableChanged() {
        hideAddTableOptionsView();
        updateTableHeight();
    }

    /**
     * Resolves the responsible-gaming link from configuration and opens it outside the app.
     * Nothing happens when there is no app context.
     */
    @Override
    public void onClickOfRGLogo() {
        if(BaseApplicationController.instance().appContext() != null) {
            String urlFL = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), RESPONSIBLE_GAMING_KEY);
            NativeUtilityFactory.instance().openExternalUrl(urlFL);
            LoggerD.d("rgLogo : table url ->" + urlFL);
        }
    }
    /**
     * Toggles the reward panel from the mini icon. The container receives the flag before it is
     * flipped. The first click hides the progress bar and marks the panel as icon-opened. The
     * second click redraws the indicator and ends that state. Both close the table menu.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ptm_mini_table_rewards) {
            closeTopProgress100Animation(rsTopProgressBarSprite);
            closeTopDeckAnimation(rsTopdeckSprite);
            closeTopDeckClaimAnimation(rsTopdeckSprite);
            isServerUpdate = false;
            rewardSurfacingContainer.minTableRewardIconClick(isMiniTableRewardClick);
            if (!isMiniTableRewardClick) {
                isOneTouch = false;
                miniTableReward.setImageResource(0);
                miniTableReward.setImageResource(R.drawable.rs_mini_icon1);
                rsTopProgressBarView.setVisibility(View.INVISIBLE);
                isMiniTableRewardClick = true;
            } else {
                if(showMiniTableStatusArray != null && showMiniTableStatusArray.length > 0) {
                    showMiniTableButton(showMiniTableStatusArray);
                }
                isOneTouch = true;
                isMiniTableRewardClick = false;
            }
            pokerGameActionHolder.closeTableMenu();
        }
    }


    /**
     * Forwards opt-in and claim requests to the reward state listener. They are dropped while no
     * listener is set.
     */
    @Override
    public void userOptInChallenge(String bindingUid) {
        if (rewardSurfacingListener != null) {
            LoggerD.d("reward container optIn bindingName :" +bindingUid);
            rewardSurfacingListener.optInChallenge(bindingUid);
        }
    }

    @Override
    public void userClaimReward(String bindingUid) {
        if (rewardSurfacingListener != null) {
            LoggerD.d("reward container claim bindingName :" + bindingUid);
            rewardSurfacingListener.claimReward(bindingUid);
        }
    }


    /**
     * Same state change as opening the panel from the icon: sprites are cleared, the progress bar
     * is hidden, and nudges and server redraws are suppressed until a touch or menu action ends
     * it.
     */
    @Override
    public void nudgeViewButtonVClick() {
        closeTopDeckAnimation(rsTopdeckSprite);
        closeTopDeckClaimAnimation(rsTopdeckSprite);
        closeTopProgress100Animation(rsTopProgressBarSprite);
        miniTableReward.setImageResource(0);
        miniTableReward.setImageResource(R.drawable.rs_mini_icon1);
        rsTopProgressBarView.setVisibility(View.INVISIBLE);
        isOneTouch = false;
        isMiniTableRewardClick = true;
    }



    /**
     * Shows the terms webview and loads the link from app configuration when both the context and
     * the configuration exist.
     */
    @Override
    public void tAndcClick() {
        portRewardSurfacingWebViewId.setVisibility(View.VISIBLE);
        if(BaseApplicationController.instance().appContext() != null) {
            if(BaseApplicationController.instance().appContext().appConfig() != null){
                String url =BaseApplicationController.instance().appContext().appConfig().getRewardTermsAndConditionsLink();
                portRewardSurfacingWebViewId.webViewClient(url);
            }
        }
    }

    /**
     * Tapping the mini table dismisses the onboarding hint, lets the container react, and redraws
     * the indicator once if challenge data exists, then ends the icon-opened state.
     */
    @Override
    public void miniTableTableOnclick() {
        mTableAutoFocusOnBoardingMessage.setVisibility(View.GONE);
        rewardSurfacingContainer.miniTableClick();
        if(showMiniTableStatusArray != null && showMiniTableStatusArray.length > 0) {
            closeTopDeckAnimation(rsTopdeckSprite);
            if(!isOneTouch){
                showMiniTableButton(showMiniTableStatusArray);
                isOneTouch = true;
            }

        }

        isMiniTableRewardClick = false;
    }

    /**
     * Reads only element 0, so the array must be non-empty. Expiry is applied first and can change
     * the status to 5. Status 2 shows the progress bar, status 3 plays the claim sprites, statuses
     * 4 and 5 and any other value show a fixed icon with the bar hidden. setImageResource(0)
     * before each icon forces the ImageView to reload it.
     */
    private void showMiniTableButton(RewardSurfacingChallengeVo[] challengeVoArray ){
        setExpireChallengeInfo(challengeVoArray);
        int status = challengeVoArray[0].getStatus();
        int progress = challengeVoArray[0].getProgressInPerc();
        if(status == 2) {
            miniTableReward.setImageResource(0);
            miniTableReward.setImageResource(R.drawable.rs_mini_icon1);
            if (progress != 0) {
                rsTopProgressBarView.setVisibility(View.VISIBLE);
                // Skips the re-animation only for a server push with an unchanged value. For
                // example, a push of 40 after 40 just sets the bar, while a touch redraw at 40
                // replays the 0-to-40 animation.
                if(!(isServerUpdate && (preProgressValue == progress))){
                    ProgressBarAnimation anim = new ProgressBarAnimation(topProgressBar, 0f, progress);
                    anim.setDuration(1000);
                    topProgressBar.startAnimation(anim);
                }
                topProgressBar.setProgress(progress);
                preProgressValue = progress;
            } else{
             // At 0 percent the glow plays once per static flag. The bar is hidden while it starts
             // and shown 600 ms later, and the flags are set so later redraws show the bar at
             // once.
             if(!RewardSurfacingUtils.isProgressBarShow) {
                 rsTopProgressBarView.setVisibility(View.INVISIBLE);
                 rsTopProgressBarAnimation(rsTopProgressBarAnim,rsTopProgressBarSprite);
                    //delay 600 ms
                    TimerUtils.delayMS(600, new TimerUtils.Callback() {
                        @Override
                        public void onTimer(TimerUtils.Cancelable cancelable) {
                            rsTopProgressBarView.setVisibility(View.VISIBLE);
                            RewardSurfacingUtils.isProgressBarShow = true;
                            RewardSurfacingUtils.isProgressBarShowONChallenge = true;
                            cancelable.cancel();
                        }
                    });
                } else {
                     rsTopProgressBarView.setVisibility(View.VISIBLE);
                 }
                // Fills the bar to 5 so a sliver stays visible while the label still reads 0%.
                topProgressBar.setProgress(5);
            }
            topProgressPercentage.setText(progress+"%");
    } else if(status == 3) {
            miniTableReward.setImageResource(0);
            miniTableReward.setImageResource(R.drawable.rs_mini_icon2);
            rsTopProgressBarView.setVisibility(View.INVISIBLE);
            closeTopDeckAnimation(rsTopdeckSprite);
            closeTopDeckClaimAnimation(rsTopdeckSprite);
            rsTopDeckClaimAnimation(rsTopdeckAnim,rsTopdeckSprite );
            // Entered only after a nudge with key 6 has set the conversion flags. The flags are
            // cleared at once so the sequence plays a single time, then the bar animates to the
            // progress with the 100 sprite. The conversion sprite is removed after 733 ms, and the
            // 100 sprite and the bar are hidden after 2000 ms.
            if (RewardSurfacingUtils.isDeckToGoldConversion) {
                RewardSurfacingUtils.isDeckToGoldConversion = false;
                RewardSurfacingUtils.isDeckToGoldConversionCard = false;
                rsTopDeckClaimConversionAnimation(rsTopdeckAnim,rsTopdeckSprite );
                rsTopProgressBarView.setVisibility(View.VISIBLE);
                ProgressBarAnimation anim = new ProgressBarAnimation(topProgressBar, 0f, progress);
                anim.setDuration(1000);
                topProgressBar.startAnimation(anim);
                topProgressBar.setProgress(progress);
                topProgressPercentage.setText(progress+"%");
                rsTopProgressBar100Animation(rsTopProgressBar100Anim,rsTopProgressBarSprite);
                //delay 733 ms
                TimerUtils.delayMS(733, new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable cancelable) {
                        closeTopDeckConversionAnimation(rsTopdeckSprite);
                        cancelable.cancel();
                    }
                });

                //delay 2000 ms
                TimerUtils.delayMS(2000, new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable cancelable) {
                        closeTopProgress100Animation(rsTopProgressBarSprite);
                        rsTopProgressBarView.setVisibility(View.INVISIBLE);
                        cancelable.cancel();
                    }
                });

            }


        } else if (status == 5) {
            closeTopProgress100Animation(rsTopProgressBarSprite);
            closeTopDeckClaimAnimation(rsTopdeckSprite);
            miniTableReward.setImageResource(0);
            miniTableReward.setImageResource(R.drawable.rs_mini_icon3);
            rsTopProgressBarView.setVisibility(View.INVISIBLE);
        } else if(status == 4) {
            closeTopProgress100Animation(rsTopProgressBarSprite);
            closeTopDeckClaimAnimation(rsTopdeckSprite);
            miniTableReward.setImageResource(0);
            miniTableReward.setImageResource(R.drawable.rs_mini_icon1);
            rsTopProgressBarView.setVisibility(View.INVISIBLE);
        } else {
            miniTableReward.setImageResource(0);
            miniTableReward.setImageResource(R.drawable.rs_mini_icon1);
            rsTopProgressBarView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Walks every nudge entry. Key 1 starts the looping deck sprite unless the status is 3. Key 6
     * arms the deck-to-gold conversion and tells the container to notify about that binding. Any
     * entry, known or not, marks the data as dirty.
     */
    private  void showAnimNudgeDetails(RewardSurfacingChallengeVo challengeVo, int status) {
        if(challengeVo !=null) {
            if(challengeVo.getNudgeInfo()!=null) {
                for (Map.Entry<Integer, String> nudgeDetails : challengeVo.getNudgeInfo().entrySet()) {
                    int id = nudgeDetails.getKey();
                    String nudgeText = nudgeDetails.getValue();
                    isDataUpdate = true;
                    switch (id) {
                        case 1:
                            if(status!=3) {
                                rsTopDeckAnimation(rsTopdeckAnim, rsTopdeckSprite);
                            }
                            break;

                        case 6:
                            RewardSurfacingUtils.isDeckToGoldConversion = true;
                            RewardSurfacingUtils.isDeckToGoldConversionCard = true;
                            rewardSurfacingContainer.claimNotify(challengeVo.getBindingName());
                            break;
                    }
                }
            }
        }

    }

    /**
     * Passes the nudge to the container only while the panel was not opened from the icon.
     */
    private void showNudgeDetails(RewardSurfacingChallengeVo challengeVo, int status) {
        if(!isMiniTableRewardClick) {
            rewardSurfacingContainer.showNudgeDetails(isRewardSurfacingNudgeEnabled,challengeVo);
        }
    }

    /**
     * Returns false so the touch still reaches the table views. A touch on the big table container
     * ends the icon-opened state, and it redraws the indicator once when challenge data exists, or
     * hides the icon when there is none.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (mTableAutoFocusOnBoardingMessage.getVisibility() == View.VISIBLE ){
            mTableAutoFocusOnBoardingMessage.setVisibility(View.GONE);
        }
        if(view.getId() == R.id.port_table_big_table_container) {
            rewardSurfacingContainer.portBigTableTouch();
            if(isRewardSurfacingEnabled && showMiniTableStatusArray!=null && showMiniTableStatusArray.length > 0) {
                closeTopDeckAnimation(rsTopdeckSprite);
                if(!isOneTouch){
                    isServerUpdate = false;
                    showMiniTableButton(showMiniTableStatusArray);
                    isOneTouch = true;
                }
            } else {
                portMiniTableRewardsView.setVisibility(View.GONE);
            }
            isMiniTableRewardClick = false;

        }
        return false;
    }

    /**
     * Changes element 0 in place, so the stored array keeps the new status. A status below 3 whose
     * expiry time is earlier than now becomes 5. Status 3 with a completion expiry of 0 also
     * becomes 5. For example, status 2 past its expiry then shows the status 5 icon.
     */
    private void setExpireChallengeInfo(RewardSurfacingChallengeVo challengeVo[]){
        if(challengeVo[0].getStatus() < 3) {
            if(System.currentTimeMillis() > challengeVo[0].getChallengeExpireTime()) {
                challengeVo[0].setStatus(5);
            }
        } else if(challengeVo[0].getStatus() == 3) {
            if(challengeVo[0].getRewardClaimCompletionExpiryTime() == 0) {
                challengeVo[0].setStatus(5);
            }
        }
    }

    /**
     * Waits for the next global layout so getX and getY hold laid-out positions. The listener
     * removes itself first so the glow is built once. The scale is the device density minus 0.15,
     * and the sprite is drawn from its center after a 200 ms delay.
     */
    private void rsTopProgressBarAnimation (final View rsTopProgressBarAnim, final SpriteView spriteView) {
        rsTopProgressBarAnim.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rsTopProgressBarAnim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder spriteBuilder = new SpriteView.Builder(spriteView.getContext())
                        .setSpriteSheet(RewardSurfacingEnum.PROGRESS_BAR_GLOW.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(spriteView.getContext()) - .15f)
                        .setFromPosX(rsTopProgressBarAnim.getX())
                        .setFromPosY(rsTopProgressBarAnim.getY())
                        .setDrawUsingCenter(true)
                        .setAnimationDelay(200)
                        .setTotalFrames(RewardSurfacingEnum.PROGRESS_BAR_GLOW.totalFrames);
                spriteView.setFPS(60);
                spriteView.applySequenceAnimation(spriteBuilder);

            }
        });
    }

    /**
     * Stores the returned handle so the 2000 ms timer, clicks and destroy can remove the 100
     * sprite. The scale is the plain device density with a 1000 ms start delay.
     */
    private void rsTopProgressBar100Animation (final View rsTopProgressBar100Anim, final SpriteView spriteView) {
        rsTopProgressBar100Anim.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rsTopProgressBar100Anim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder spriteBuilder = new SpriteView.Builder(spriteView.getContext())
                        .setSpriteSheet(RewardSurfacingEnum.RS_PROGRESS_100.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(spriteView.getContext()))
                        .setFromPosX(rsTopProgressBar100Anim.getX())
                        .setFromPosY(rsTopProgressBar100Anim.getY())
                        .setAnimationDelay(1000)
                        .setTotalFrames(RewardSurfacingEnum.RS_PROGRESS_100.totalFrames);
                spriteView.setFPS(60);
                rsTop100ProgressBar = spriteView.applySequenceAnimation(spriteBuilder);
            }
        });
    }
    /**
     * Does nothing when no 100 sprite is attached. Nulling the handle makes repeated calls
     * harmless.
     */
    private void closeTopProgress100Animation(SpriteView spriteView){
        if(rsTop100ProgressBar!=null){
            spriteView.removeChild(rsTop100ProgressBar);
            rsTop100ProgressBar = null;

        }
    }
    /**
     * Removes any running deck loop before adding a new one, so repeated nudges never stack more
     * than one loop on the sprite view.
     */
    private void rsTopDeckAnimation (final View rsDeckAnimation, final SpriteView spriteView) {
        rsDeckAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                closeTopDeckAnimation(rsTopdeckSprite);
                rsDeckAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder spriteBuilder = new SpriteView.Builder(spriteView.getContext())
                        .setSpriteSheet(RewardSurfacingEnum.RS_TOP_DECK.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(spriteView.getContext()) + .05f)
                        .setFromPosX(rsDeckAnimation.getX())
                        .setFromPosY(rsDeckAnimation.getY())
                        .setLoopEnabled(true)
                        .setTotalFrames(RewardSurfacingEnum.RS_TOP_DECK.totalFrames);
                spriteView.setFPS(60);
                rsTopCloseDeckStart = spriteView.applySequenceAnimation(spriteBuilder);
            }
        });
    }
    private void closeTopDeckAnimation(SpriteView spriteView){
        if( rsTopCloseDeckStart!=null) {
            spriteView.removeChild(rsTopCloseDeckStart);
            rsTopCloseDeckStart = null;
        }
    }

    /**
     * Also replaces any running claim loop before adding one, and keeps the handle for
     * closeTopDeckClaimAnimation.
     */
    private void rsTopDeckClaimAnimation (final View rsDeckAnimation, final SpriteView spriteView) {
        rsDeckAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                closeTopDeckClaimAnimation(rsTopdeckSprite);
                rsDeckAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder spriteBuilder = new SpriteView.Builder(spriteView.getContext())
                        .setSpriteSheet(RewardSurfacingEnum.RS_REWARDED_DECK.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(spriteView.getContext()) + .05f)
                        .setFromPosX(rsDeckAnimation.getX())
                        .setFromPosY(rsDeckAnimation.getY())
                        .setLoopEnabled(true)
                        .setTotalFrames(RewardSurfacingEnum.RS_REWARDED_DECK.totalFrames);
                spriteView.setFPS(60);
                rsTopCloseDeckClaim = spriteView.applySequenceAnimation(spriteBuilder);
            }
        });
    }
    /**
     * Not looped. The 733 ms timer in showMiniTableButton removes it through the stored handle.
     */
    private void rsTopDeckClaimConversionAnimation (final View rsDeckAnimation, final SpriteView spriteView) {
        rsDeckAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rsDeckAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder spriteBuilder = new SpriteView.Builder(spriteView.getContext())
                        .setSpriteSheet(RewardSurfacingEnum.RS_TOP_REWARDED_LOOP.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(spriteView.getContext()) + .05f)
                        .setFromPosX(rsDeckAnimation.getX())
                        .setFromPosY(rsDeckAnimation.getY())
                        .setTotalFrames(RewardSurfacingEnum.RS_TOP_REWARDED_LOOP.totalFrames);
                spriteView.setFPS(60);
                rsTopCloseDeckConversion = spriteView.applySequenceAnimation(spriteBuilder);
            }
        });
    }

    private void closeTopDeckClaimAnimation(SpriteView spriteView){
        if( rsTopCloseDeckClaim!=null) {
            spriteView.removeChild(rsTopCloseDeckClaim);
            rsTopCloseDeckClaim = null;
        }
    }

    private void closeTopDeckConversionAnimation(SpriteView spriteView){
        if( rsTopCloseDeckConversion!=null) {
            spriteView.removeChild(rsTopCloseDeckConversion);
            rsTopCloseDeckConversion = null;
        }
    }

    /**
     * Shows the hint when at least 2 tables are open, the stored count is below 3, it has not yet
     * been shown in this process, and auto-focus is enabled. For example, a tableSize of 2 with a
     * count of 1 shows it, while a count of 3 never does. In tile view it is deferred instead.
     */
    @Override
    public void onTableSizeChanged(final int tableSize) {
        int onBoardingMessageCount = mSharedPreference.getInt(PREF_AUTO_FOCUS_ON_BOARDING_MESSAGE_COUNT, 0);
        if (tableSize >= tableCount && onBoardingMessageCount < OnBoardMessageShowCount && !LobbyUtils.isOnBoardShown && isAutoFocusEnabled()) {
            LoggerD.d("Table Container State Changed - onBoardingMessage Triggered");
            if(tileView == false) {
                showOnBoard();
            } else {
                requestPendingShowonBoardmsg = true;
            }
        }
    }
    /**
     * Reads the setting through the session state, which must exist whenever the table size
     * changes.
     */
    private boolean isAutoFocusEnabled() {
        return  BaseApplicationController.instance().appContext().sessionState().userSettings().gameSettings().isTableAutoFocusEnabled();
    }

    /**
     * Increments the persisted count and sets the process-wide shown flag right away, so a second
     * trigger before dismissal does not count twice. The hint is hidden again after 5 seconds.
     */
    private void showOnBoard(){
        int onBoardingMessageCount = mSharedPreference.getInt(PREF_AUTO_FOCUS_ON_BOARDING_MESSAGE_COUNT, 0);
        runOnUiThread(()->{ mTableAutoFocusOnBoardingMessage.setVisibility(View.VISIBLE);});
        setBoardingMessageCountToPreferences(onBoardingMessageCount + 1);
        LobbyUtils.isOnBoardShown = true;
        dismissOnBoardMessage();
    }


    /**
     * apply writes asynchronously. A read that comes soon after still sees the new value through
     * the same SharedPreferences instance.
     */
    private void setBoardingMessageCountToPreferences(int count){
        SharedPreferences.Editor editor = mSharedPreference.edit();
        editor.putInt(PREF_AUTO_FOCUS_ON_BOARDING_MESSAGE_COUNT, count);
        editor.apply();
    }


    /**
     * Posts to the main looper, so the hide runs on the UI thread whichever thread showed the
     * hint.
     */
    private void dismissOnBoardMessage(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mTableAutoFocusOnBoardingMessage != null){
                    mTableAutoFocusOnBoardingMessage.setVisibility(View.GONE);
                }
            }
        }, OnBoardMessageDelayTime);
    }

    public boolean isInTileView() { return tileView; }

    /**
     * Session reminders are received only while the screen is in front. containerOnPause
     * unregisters the same class.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationMessageCenter.register(PlayerGameSessionReminderUpdate.class, this);
    }

    @Override
    protected void containerOnPause() {
        super.containerOnPause();
        NotificationMessageCenter.unregister(PlayerGameSessionReminderUpdate.class, this);
    }


    /**
     * Detaches every listener that points back at this object, removes the table container's
     * children, and removes all four sprite handles before the base class tears down.
     */
    @Override
    protected void containerOnDestroy() {
        if(findViewById(R.id.root_layout) != null){
            findViewById(R.id.root_layout).setOnTouchListener(null);
        }
        if(rewardSurfacingContainer != null){
            rewardSurfacingContainer.setRewardSurfacingContainerListener(null);
            rewardSurfacingContainer = null;
        }
        if(tableContainerHolderManager != null){
            tableContainerHolderManager.setTableStateChangeListener(null);
            tableContainerHolderManager = null;
        }
        if(rootClick != null ){
            rootClick.setOnTouchListener(null);
            rootClick.removeAllViews();
            rootClick = null;
        }
        if(portMiniTableViewContainerHolder != null ){
            portMiniTableViewContainerHolder.setAddSameTableListener(null);
        }
        if(portMiniTableViewContainerHolder != null ){
            portMiniTableViewContainerHolder.setMiniTableButtonClickListener(null);
        }
        if(portMiniTableRewardsView != null ){
            portMiniTableRewardsView.setOnClickListener(null);
        }
        if(portMiniTableViewContainerHolder != null ){
              portMiniTableViewContainerHolder.setContainerHolderListener(null);
        }
        closeTopDeckAnimation(rsTopdeckSprite);
        closeTopDeckClaimAnimation(rsTopdeckSprite);
        closeTopDeckConversionAnimation(rsTopdeckSprite);
        closeTopProgress100Animation(rsTopProgressBarSprite);
        super.containerOnDestroy();
    }

    /**
     * Shows the general table webview and loads the given link in it.
     */
    private void createWebViewObjectForRGLogo(String url) {
        LoggerD.d("rgLogo : invoked webview");
        portTableGeneralWebview.setVisibility(View.VISIBLE);
        portTableGeneralWebview.webViewClient(url);
    }

    @Override
    public void updateActiveProposalForButtons(BaseTableInfoProposal propo) {
    }
}
