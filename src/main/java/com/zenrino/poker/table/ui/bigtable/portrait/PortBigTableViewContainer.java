/*
 * Runs one poker table's on-screen layout and forwards table-state calls to the child views that
 * draw seats, cards, chips, dialogs and effects. The layout is a RelativeLayout that finds fixed
 * children in onFinishInflate and inflates most others from ViewStubs on first use, caching each
 * in a field. Game events reach it through IBigTableView calls, such as cards, chip moves,
 * boosters, bounties and timers. User actions from child views come back through the listener
 * interfaces it implements and are passed on to ITableContainerHolder.Listener with tablePosition
 * attached. Shared fields such as mIsAnimationInProgress, isTIleViewSelected, gapForMiniTable,
 * seatData and mTableRotator gate clicks, position views and map seats. Call order matters:
 * onFinishInflate first, then setIGameTableEntry to create game-specific views;
 * onDetachedFromWindow unregisters notifications and the layout listener.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.CashbackWeeklyPointsResponseUpdate;
import com.zenrino.core.notifications.NotificationLoyaltyCashbackUpdate;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.notifications.NotificationUserDiamondBalanceUpdate;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.pg.PortRabbitHuntHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.pg.data.MysteryBountyKOData;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.session.spain.SessionData;
import com.zenrino.poker.session.spain.SpainSessionRoute;
import com.zenrino.poker.session.spain.SpainSessionRouteCompanion;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.BigTableInfoOnTableLayerState;
import com.zenrino.poker.table.ui.bigtable.BigTableViewContainerState;
import com.zenrino.poker.table.ui.bigtable.IBigTableDiscussToDealView;
import com.zenrino.poker.table.ui.bigtable.IBigTableProgressiveBountyLayerView;
import com.zenrino.poker.table.ui.bigtable.IBigTableSitHereLayerView;
import com.zenrino.poker.table.ui.bigtable.IBigTableSngJpAnimationLayerView;
import com.zenrino.poker.table.ui.bigtable.PortBigTableInfoOnTableLayerView;
import com.zenrino.poker.table.ui.bigtable.anim.BigTableChipsAnimation;
import com.zenrino.poker.table.ui.bigtable.plate.IPlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.plate.ITableSeatPotViewAction;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.LoyaltyCashback;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.minitable.portrait.PortPrizePoolView;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.sngjp.animation.PortBigTableSpinsAnimationLayerView;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebview;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebviewHelper;
import com.zenrino.poker.table.ui.view.PortInfoDialogView;
import com.zenrino.poker.table.ui.view.PortInfoLobbyDetailsDialogView;
import com.zenrino.poker.table.ui.view.TableMbInfoTooltipView;
import com.zenrino.poker.table.ui.view.cards.PortCommunityBackCardImageView;
import com.zenrino.poker.table.ui.view.emoji.PortEmojiView;
import com.zenrino.poker.table.ui.view.infoontable.PortSessionHandIdInfoOnTableView;
import com.zenrino.poker.table.ui.view.plate.portrait.BottomButtonsLayout;
import com.zenrino.poker.table.ui.view.plate.portrait.PortOwnPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortRabbitHuntLayout;
import com.zenrino.poker.table.ui.view.player_profile.PortPlayerProfileDialogView;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder.ThrowAnimation;
import com.zenrino.poker.table.ui.view.portrait.PortAntiHoppingView;
import com.zenrino.poker.table.ui.view.toaster.PortTableToasterView;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.poker.utils.PortTableRotation;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer;
import com.zenrino.ui.utils.PortTimeDisplayHelper;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.ToasterPopupWindow;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.gson.Gson;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;
import messages.PlayerGameSessionRemainingLimitsRequest;
import messages.ReqEnableRabbit;

/**
 * Implements the click and callback interfaces of its child views, such as the bottom buttons, the
 * info and profile dialogs, the seat layer, the rabbit-hunt layout, the anti-hopping popup and the
 * mystery bounty layer. That lets each child report straight back to this container, which decides
 * whether to act locally or forward to the holder listener.
 */
public class PortBigTableViewContainer
        extends RelativeLayout
        implements BigTableViewContainerState.IBigTableView,
        NotificationMessageCenter.CommonHandlerInterface,
        BottomButtonsLayout.BottomOptionsClickListener,
        PortInfoDialogView.PortInfoClickListener,
        PortEmojiView.EmojiDialogListener,
        PortPlayerProfileDialogView.PortPlayerProfileDialogListener,
        PortBigTableSeatPotView.IPlayerPlateOnclick,
        PortRabbitHuntLayout.IamBackListener,
        PortInfoLobbyDetailsDialogView.PortInfoClickListener,
        PGCommonSessionMessagesHandlerComponent.RemainingSessionTimeListener,
        ITableSeatPotViewAction,
        PokerCardLayout.ICommunityCardsListener,
        IAntiHoppingPopupContainer.AthListener,
        IMysteryBountyAnimationLayer.Listener {

    /**
     * Pixel offset subtracted when the raise bar's inner layout is placed above the own player's
     * avatar in initRaiseBetValuePopupView; setY works in pixels.
     */
    private static final int TABLE_MARGIN_CORRECTION = 24;

    private final LoggerD.Log log = LoggerD.getLogger("PortBigTableViewContainer");

    /**
     * Forwards only to the profile dialog; it is inflated in onFinishInflate, so a call made
     * before inflation has no effect.
     */
    @Override
    public void isGameInProgress(boolean isGameInProgress) {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameInProgress(isGameInProgress);
        }
    }

    /**
     * The status goes to both dialogs that exist at the time. The tourney details dialog is
     * inflated lazily, and a status sent before it exists is not stored here for it.
     */
    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus status) {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setRebuyAddOnText(status);
        }

        if (infoLobbyDetailsDialogView != null) {
            infoLobbyDetailsDialogView.setMtctStatus(status);
        }
    }

    @Override
    public void removePlayerPlatesFromTable() {
        if(playerSeatsLayer != null)
            playerSeatsLayer.removePlayerPlatesFromTable();
    }

    /**
     * The seat number is turned into a view placeholder through the table rotator, so
     * initTableRotator must have run before this is called.
     */
    @Override
    public void showPlayerPlate(int seatPosition) {
        playerSeatsLayer.showPlayerPlate(mTableRotator.getViewPlaceHolder(seatPosition));
    }

    @Override
    public void showDiamondVew(boolean isShow) {
        if (ownPlayerSeatHolder != null){
            ownPlayerSeatHolder.showDiamondView(isShow);
        }
    }

    /**
     * Receives table-level actions (menu, leave, rebuy, sit in/out, anti-hopping answers, panic
     * button), each tagged with tablePosition.
     */
    private ITableContainerHolder.Listener listener;
    private ITableActionView viewListener;

    private NumberFormatter gameTableNumberFormatter;

    protected View tableRingView;
    private PortCommunityBackCardImageView mReferenceCard;
    private ImageView mShowCard;
    private ImageView menuOption;
    protected FrameLayout mTableRingViewLayout;
    protected FrameLayout mZoomInBackgroundLayout;
    /**
     * True while the table is shown in tile mode; set by setMenuButton and pushed to the spins
     * layer, booster layer and mystery bounty layer.
     */
    private boolean isTIleViewSelected;
    protected View mBoosterTableRingView;
    protected View mBoosterZoomInTableBackgroundView;
    protected View zoomInTableBackgroundView;
    protected View zoomOutTableBackgroundView;
    protected BottomButtonsLayout bottomButtonsLayer;
    protected PokerCardLayout communityCards;
    protected PortInfoDialogView infoDialogView;
    protected PortInfoLobbyDetailsDialogView infoLobbyDetailsDialogView;
    protected PortPlayerProfileDialogView playerProfileDialogView;
    protected PortBigTableSeatPotView playerSeatsLayer;
    protected PortEmojiView emojiDialog;
    protected PortAntiHoppingView pokerAntiHoppingTableView;
    protected View panicButtonView;
    protected PortBigTableInfoOnTableLayerView infoOnTableProposalLayerView;
    /**
     * Ten slots indexed by view placeholder, filled lazily by getPlayerSeatViewHolder; null slots
     * are skipped by every loop over the array.
     */
    protected IPlayerPlateViewState[] playerSeatHolders = new IPlayerPlateViewState[10];
    /**
     * Holder for the own seat, created lazily by getOwnSeatViewHolder; the own plate is the one
     * reached through position 5 elsewhere in this class.
     */
    protected IPlayerPlateViewState ownPlayerSeatHolder;
    protected PortTableToasterView portTableToasterView;
    protected PortTableTournamentInfoStrip itmIndicatorView;
    protected PortBigTableSpinsAnimationLayerView spinsAnimationLayerView;
    private FrameLayout expospinsframeLayout;

    /**
     * Set while booster, winner or mystery bounty animations run. While true, taps on emoji,
     * replayer, player plates and the mystery info view are ignored, and throw or emoji effects
     * are not shown.
     */
    protected boolean mIsAnimationInProgress;
    private PortExpoSpinsWebview expoSpinsWebview;
    /**
     * Held weakly so the list does not keep the sprite views alive; index 0 is the front sprite
     * view, used for the win text, and index 1 the back one.
     */
    private List<WeakReference<SpriteView>> mSpriteViews;
    protected View timeStampLayout;
    private View tableInfoPanel;
    private LoyaltyCashback loyaltyCashback;
    private View iAmBackView;
    private boolean isRabbitEnabled;
    private PortGeneralWebView webViewFL;
    /**
     * Current four-colour deck setting; applied to each seat holder when it is created and pushed
     * to existing ones by setCardsForDeckMode.
     */
    private boolean fourColorDeck;
    /**
     * Together with bigBlinds and antes, decides how won amounts are formatted in getPlayerChips.
     */
    private boolean showInBB;
    private long bigBlinds;
    private long antes;
    private long smallBlinds;
    /**
     * Listeners told whether a booster is in progress; created in onFinishInflate, so
     * addAnimationListener needs inflation to have finished.
     */
    private List<IPokerAnimationListener> mPokerAnimationListeners;
    private boolean mBoosterInProgress;
    private PortTableBoosterLayout mPortTableBoosterLayout;
    private PokerSoundPlayer mSoundPlayer;
    PortPrizePoolView portPrizePoolView;
    private TextView slotAnimationText;
    private RaiseBarLayout mRaiseBarLayout;

    private IPortPokerUnRegisterText iUnRegisterTextView;
    protected PortSessionHandIdInfoOnTableView sessionHandIdInfoOnTableView ;
    /**
     * Last zoom style applied; null until the first setChangedTableZoomStyle call.
     * triggerBackgroundAnimation reads it to choose which booster view to fade.
     */
    private GameOptions previousZoom;
    private PortCasinoGameContainer portCasinoView;
    private IGameTableEntry gameTableEntry;
    TableSNGJPPrizesInfo tableSNGJPPrizesInfo;
    TableHandInfo tableHandInfo;

    private boolean isRewardSurfacingEnabled;

    private boolean isRewardSurfacingNudgeEnabled;
    private int tablePosition;
    /**
     * The first zoom switch is applied at once without animation; later switches animate between
     * the ring and the zoomed-in background.
     */
    private boolean isFirstTimeForTableAnim = true;
    private PortBigTableVirtualCenter mVirtualCenter;
    private PortBigTableCenter mTableCenter;

    /**
     * Keeps a second win-text sprite from starting while one plays; cleared by
     * onCompleteYouWonTextAnimation.
     */
    private boolean mIsYouWonTextAnimationIsInProgress;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls in;
     * used for notification updates and delayed bounty animations.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Time updates are registered here and the other three notifications in onFinishInflate;
     * clearAllViews unregisters all four.
     */
    public PortBigTableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        NotificationMessageCenter.register(NotificationUpdateTime.class, this);
        setSessionTimeListener(this);
    }

    public void setListener(ITableContainerHolder.Listener l) {
        listener = l;
        if (null != portCasinoView) portCasinoView.setListener(l);
    }

    public void setiAmBackView(View iAmBackView) {
        this.iAmBackView = iAmBackView;
    }

    public void setViewListener(ITableActionView viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Wires the fixed children of the inflated layout and inflates the views needed from the
     * start. Most other methods rely on fields set here, above all playerSeatsLayer, so no table
     * call should come before this completes.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor the app context and notification centre are not touched; the view
        // stays bare.
        if (this.isInEditMode()) return;

        mPokerAnimationListeners = new ArrayList<>();
        appContext = BaseApplicationController.instance().appContext();
        // Repeated after appContext is assigned on the line above; setSessionTimeListener does
        // nothing while appContext is null, which is the case when the constructor calls it.
        setSessionTimeListener(this);

        mVirtualCenter = findViewById(R.id.virtual_center);

        mTableCenter = findViewById(R.id.imageView9);

        mRaiseBarLayout = findViewById(R.id.popup_raise_bar);
        // Starts hidden; it is positioned on every layout pass by initRaiseBetValuePopupView.
        mRaiseBarLayout.setVisibility(View.INVISIBLE);

        // The seat and pot layer sits inside the seats container; many methods use
        // playerSeatsLayer without a null check, so this lookup must succeed.
        playerSeatsLayer = findViewById(R.id.ptm_table_container_seats_layer).findViewById(R.id.big_table_seat_pot_view);
        // Runs after appContext is set because it reads the app configuration and brand settings.
        setUpPanicButton();
        // A hidden card image is created in code with wrap-content size and added to the seat
        // layer; the reference card below is built the same way.
        mShowCard = new ImageView(getContext());

        mShowCard.setImageResource(R.drawable.card2_blue_floral);

        mShowCard.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        mShowCard.setVisibility(View.INVISIBLE);
        playerSeatsLayer.addView(mShowCard);

        mReferenceCard = new PortCommunityBackCardImageView(getContext());
        mReferenceCard.setImageResource(R.drawable.table_big_card_back_red);

        mReferenceCard.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        mReferenceCard.setVisibility(View.INVISIBLE);
        playerSeatsLayer.addView(mReferenceCard);

        zoomOutTableBackgroundView = findViewById(R.id.table_zoom_out_background);

        zoomInTableBackgroundView = findViewById(R.id.table_background);

        tableRingView = findViewById(R.id.table_ring);
        mTableRingViewLayout = findViewById(R.id.layout_ring_backgrounds);
        mZoomInBackgroundLayout = findViewById(R.id.layout_zoom_in_backgrounds);
        bottomButtonsLayer = findViewById(R.id.ptm_table_container_bottom_buttons_layer);
        mRaiseBarLayout = findViewById(R.id.popup_raise_bar);

        // The profile dialog is inflated now, hidden, so its setters can be called before the user
        // first opens it.
        playerProfileDialogView = getTablePlayerProfileDialogView();
        if (playerProfileDialogView != null) playerProfileDialogView.setDialogListener(this);

        playerSeatsLayer.setPlayerPlateOnclick(this);
        playerSeatsLayer.setTableSeatPotViewAction(this);
        seatpotFrameLayout = findViewById(R.id.ptm_table_container_seatpot_frame_layout);

        // The info panel and the loyalty widget are inflated eagerly; the widget takes the current
        // gapForMiniTable as its top margin.
        tableInfoPanel = getTableInfoPanelView();
        loyaltyCashback = getTableLoyaltyCashbackView();
        pokerAntiHoppingTableView = findViewById(R.id.ath_warning_popup);
        expospinsframeLayout = findViewById(R.id.expo_web_view_framelayout);

        bottomButtonsLayer.setListener(this);

        playerProfileDialogView.setDialogListener(this);

        pokerAntiHoppingTableView.setListener(this);

        mSpriteViews = new ArrayList<>();
        mSpriteViews.add(new WeakReference<>((SpriteView) findViewById(R.id.sprite_sheet_animations_front)));
        mSpriteViews.add(new WeakReference<>((SpriteView) findViewById(R.id.sprite_sheet_animations_back)));

        playerSeatsLayer.setSpriteViews(mSpriteViews);

        menuOption = findViewById(R.id.menu_on_table);
        // The menu reports tablePosition as it is at click time, so a later setTablePosition is
        // picked up.
        menuOption.setOnClickListener(view -> listener.onTableMenuClicked(tablePosition));
        // Positions the raise bar on every global layout pass; the listener is removed again in
        // clearAllViews.
        getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        rabbitHuntLayout = playerSeatsLayer.getOwnSeatView().getRabbitView();

        rabbitHuntLayout.setIamBackListener(this);

        // Moves the cards 500 ms after inflation, posted on this view, using the seating positions
        // for six seats.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                moveCardsToVirtualCenter();
            }
        }, 500);

        // A null entry takes the same branch as cash and pool tables and sets up the run-it-twice
        // view; other entries get the default background and lose the run-it-twice toggle.
        if (gameTableEntry == null || gameTableEntry instanceof PoolGameTableEntry || gameTableEntry instanceof CashGameTableEntry) {
            playerSeatsLayer.getOwnSeatView().initRunItTwiceView();
        } else {
            // A null image key misses both multiplier maps, so the default zoom-in and zoom-out
            // drawables are applied.
            updateTableMultiplierImage(null, false);
            if (playerSeatsLayer != null && playerSeatsLayer.getOwnSeatView() != null &&
                    playerSeatsLayer.getOwnSeatView().getRunItTwiceToggleView() != null) {
                playerSeatsLayer.getOwnSeatView().getRunItTwiceToggleView().setVisibility(GONE);
            }
        }
        // Shows any remaining session time already known to the session state; later changes
        // arrive through onRemainingSessionTime.
        displaySessionTimer();

        NotificationMessageCenter.register(NotificationLoyaltyCashbackUpdate.class, this);
        NotificationMessageCenter.register(NotificationUserDiamondBalanceUpdate.class, this);
        NotificationMessageCenter.register(CashbackWeeklyPointsResponseUpdate.class, this);

        // Only for the brand configuration checked here, taps on regulation icons are forwarded to
        // the holder listener.
        if (appContext != null) {
            if (appContext.appConfig() != null
                    && appContext.appConfig().isBrand("PARTYSE")) {
                IRegulationIconsView regulationIconsView = findViewById(R.id.sek_layout_view);
                if (regulationIconsView != null) {
                    regulationIconsView.setListener((view1, o) -> {
                        listener.onRegulationIconClick(view1, o);
                    });
                }
            }
        }
    }

    /**
     * Session icon inflated from its stub by initESSessionBalanceIcon; stays null on tables where
     * session and loss limits do not apply.
     */
    private View esSessionIconInflatedView;

    /**
     * Inflates the session icon once, only for cash or pool tables with session and loss limits
     * enabled. A tap opens the limits popup, and pool tables that are not on a real table keep the
     * icon hidden.
     */
    private void initESSessionBalanceIcon() {
        if ((gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry)
                && GlobalUtilsKt.isSessionAndLossLimitsEnabledForES()) {
            if (esSessionIconInflatedView == null) {
                ViewStub aStub = findViewById(R.id.session_icon_stub);
                esSessionIconInflatedView = aStub.inflate();
                if (esSessionIconInflatedView != null) {
                    esSessionIconInflatedView.setVisibility(VISIBLE);
                    esSessionIconInflatedView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSessionPopUpWindow(view);
                        }
                    });
                    // The top margin is applied in a posted runnable, after the current UI-thread
                    // work, using gapForMiniTable at that time.
                    esSessionIconInflatedView.post(new Runnable() {
                        @Override
                        public void run() {
                            setMarginTopForView(esSessionIconInflatedView, gapForMiniTable);
                        }
                    });
                    if (gameTableEntry instanceof PoolGameTableEntry) {
                        if (!((PoolGameTableEntry) gameTableEntry).isOnRealTable()) {
                            changeSessionIconVisibility(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for fresh limits (throttled to one request a minute), then shows a popup filled from
     * the cached session data. When the response arrives,
     * onPlayerGameSessionRemainingLimitsStatusResponse refills the same popup through
     * sessionLimitToaster.
     */
    private void showSessionPopUpWindow(View relatedView) {
        requestPlayerGameSessionRemainingLimits();
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popUpView = layoutInflater.inflate(R.layout.session_limit_time_limit_popup, null);
        // Vertical offset from a dimension resource, so the popup sits below the icon by a fixed
        // distance.
        int diffBetweenImageAndPopup = (int) getResources().getDimension(R.dimen.session_timer_offsetx_value);
        sessionLimitToaster = ToasterPopupWindow.createToasterWindow(2500);
        sessionLimitToaster.setContentView(popUpView);
        setSessionTimePopupValues();
        sessionLimitToaster.show2(relatedView, 0, diffBetweenImageAndPopup, 0);
    }

    private ToasterPopupWindow sessionLimitToaster;

    /**
     * Fills the popup from the shared session data; nothing happens without a popup, content view
     * or session data. Each text is set only when both its view and its value exist, and
     * configured limits get a leading slash, such as "/" followed by the formatted limit.
     */
    private void setSessionTimePopupValues() {
        SessionData sessionData = SpainSessionRoute.INSTANCE.getSessionData();
        if (sessionLimitToaster != null && sessionLimitToaster.getContentView() != null && sessionData != null) {
            View popUpView = sessionLimitToaster.getContentView();
            TextView lossLimitBalance = popUpView.findViewById(R.id.balanceLoss);
            TextView lossLimitConfig = popUpView.findViewById(R.id.configLoss);
            TextView sessionLimitBalance = popUpView.findViewById(R.id.balanceTime);
            TextView sessionLimitConfig = popUpView.findViewById(R.id.configTime);
            TextView lossLimitLabel = popUpView.findViewById(R.id.textViewSessionLimits);
            TextView sessionLabel = popUpView.findViewById(R.id.textViewMaxLossLabel);
            TextView lossLabel = popUpView.findViewById(R.id.textViewMaxTimeLabel);
            ProgressBar sessionLimitProgressBar = popUpView.findViewById(R.id.progressBarLoss);
            ProgressBar lossLimitProgressBar = popUpView.findViewById(R.id.progressBarTime);
            NumberFormatter numberFormatter = ToolBox.userCurrencyNumberFormatterWithType(appContext);
            if (lossLimitBalance != null && sessionData.getLossLimitBalance() != null) {
                lossLimitBalance.setText(numberFormatter.format(sessionData.getLossLimitBalance().longValue(), true));
            }
            if (lossLimitConfig != null && sessionData.getLossLimitConfig() != null) {
                lossLimitConfig.setText("/" + numberFormatter.format(sessionData.getLossLimitConfig().longValue(), true));
            }

            if (sessionLimitBalance != null && sessionData.getSessionLimitBalance() != null) {
                sessionLimitBalance.setText(SpainSessionRouteCompanion.Companion.formatTime(sessionData.getSessionLimitBalance()));
            }
            if (sessionLimitConfig != null && sessionData.getSessionLimitConfig() != null) {
                sessionLimitConfig.setText("/" + SpainSessionRouteCompanion.Companion.formatTime(sessionData.getSessionLimitConfig()));
            }
            if (lossLimitLabel != null)
                lossLimitLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.session_limits));
            if (sessionLabel != null)
                sessionLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.maximum_loss));
            if (lossLabel != null)
                lossLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.maximum_time));
            // Progress is balance over config times 100, truncated to int. Example: balance 30 and
            // config 120 give 25; 50 of 150 gives 33.33, shown as 33. A missing value on either
            // side resets the bar to 0.
            if (sessionLimitProgressBar != null) {
                if (sessionData.getLossLimitBalance() != null && sessionData.getLossLimitConfig() != null) {
                    sessionLimitProgressBar.setProgress((int) ((sessionData.getLossLimitBalance().floatValue()
                            / (float) sessionData.getLossLimitConfig()) * 100f));
                } else {
                    sessionLimitProgressBar.setProgress(0);
                }
            }
            if (lossLimitProgressBar != null) {
                if (sessionData.getSessionLimitBalance() != null && sessionData.getSessionLimitConfig() != null) {
                    lossLimitProgressBar.setProgress((int) ((sessionData.getSessionLimitBalance().floatValue()
                            / sessionData.getSessionLimitConfig()) * 100f));
                } else {
                    lossLimitProgressBar.setProgress(0);
                }
            }
        }
    }

    /**
     * The shimmer plays only on the table at position 0 and only when its game mode is neither
     * cash nor FF.
     */
    private void playWidgetShimmerIfrequired() {
        if (tablePosition == 0 && gameTableEntry != null && gameTableEntry.getGameMode() != AppConsts.GameMode.CASH_GAME && gameTableEntry.getGameMode() != AppConsts.GameMode.FF
                && loyaltyCashback != null) {
            loyaltyCashback.playWidgetShimmerAnimation();
        }
    }

    /**
     * Stores the flag and pushes it to every registered animation listener; before onFinishInflate
     * the listener list is null and only the flag is stored.
     */
    private void setBoosterInProgress(boolean isInProgress) {
        mBoosterInProgress = isInProgress;
        if (mPokerAnimationListeners == null) return;
        for (IPokerAnimationListener listener : mPokerAnimationListeners) {
            if (listener != null) {
                listener.setAnimationInProgress(isInProgress);
            }
        }
    }

    /**
     * Builds the panic button text only when the config enables it and the brand check passes. The
     * first occurrence of the link word becomes clickable and calls listener.panicButtonClick.
     */
    private void setUpPanicButton() {
        if (appContext != null) {
            if (appContext.appConfig() != null) {
                BaseBrandCustomizationConfig primitiveFactory = (BaseBrandCustomizationConfig) appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
                if (appContext.appConfig().isPanicButtonEnabled() && primitiveFactory.isDeBrand()) {
                    if (panicButtonView == null) {
                        panicButtonView = getPanicButtonView();
                    }
                    TextView panicButtonTextView = panicButtonView.findViewById(R.id.ptm_panic_button_text);
                    if (appContext.appConfig().isPanicButtonEnabled() && primitiveFactory.isDeBrand()) {
                        panicButtonView.setVisibility(VISIBLE);
                    } else {
                        panicButtonView.setVisibility(GONE);
                    }
                    SpannableString spannableString = new SpannableString(Html.fromHtml(ResourcesManager.getString(RR_basepokerapp.string.panic_button_text)));
                    // The link word is "here" when the resource text contains it, otherwise the
                    // fixed alternative phrase; the span then covers that word's first occurrence.
                    String hereText = "hier klicken";
                    if (spannableString.toString().contains("here")) {
                        hereText = "here";
                    }
                    final String finalHereText = hereText;
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) listener.panicButtonClick();
                        }
                    };
                    spannableString.setSpan(clickableSpan, spannableString.toString().indexOf(finalHereText), spannableString.toString().indexOf(finalHereText) + finalHereText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    panicButtonTextView.setText(spannableString);
                    // LinkMovementMethod is what lets a TextView deliver taps to a ClickableSpan;
                    // without it the span would not respond.
                    panicButtonTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    /**
     * Tells the profile dialog whether an animation runs, so it can adjust its rebuy option while
     * mIsAnimationInProgress is true.
     */
    private void setReBuyDialogAffordance() {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setAnimationInProgress(mIsAnimationInProgress);
        }
    }

    /**
     * Called before a trigger animation: marks the animation as running, hides the round pot and
     * puts the seat layer in booster state. postTriggerAnimation undoes each step.
     */
    public void preTriggerAnimation() {
        playerSeatsLayer.preTriggerAnimation();
        mIsAnimationInProgress = true;
        setReBuyDialogAffordance();
        playerSeatsLayer.setRoundPotVisibility(View.INVISIBLE);
        playerSeatsLayer.setBoosterAnimationState(true);
    }

    private boolean mRoundPotVisible;

    /**
     * The round pot is shown again only when its text is not empty, so an empty pot stays hidden
     * after the animation.
     */
    public void postTriggerAnimation() {
        playerSeatsLayer.postTriggerAnimation();
        mIsAnimationInProgress = false;
        setReBuyDialogAffordance();
        playerSeatsLayer.setBoosterAnimationState(false);
        if (!playerSeatsLayer.getRoundPotText().isEmpty()) {
            playerSeatsLayer.setRoundPotVisibility(View.VISIBLE);
            mRoundPotVisible = false;
        }
    }

    /**
     * Clears cards, pot, round text, hand strength and other table elements before the winner
     * animation, so the animation plays over a clear table.
     */
    public void preWinnerAnimation() {
        playerSeatsLayer.preWinnerAnimation();
        mIsAnimationInProgress = true;
        clearTableElements();
        setReBuyDialogAffordance();
    }

    public void postWinnerAnimation() {
        playerSeatsLayer.postWinnerAnimation();
        mIsAnimationInProgress = false;
        setReBuyDialogAffordance();
    }

    public boolean mIsTableBoosterINProgress() {
        return mBoosterInProgress;
    }

    /**
     * Resets each table element by calling its setter with an empty value. setCommunityCards with
     * null cards does nothing if the community container was never created; otherwise the null
     * goes down to the cards layout.
     */
    private void clearTableElements() {
        clearPlayerCards();
        setRoundText(null);
        setPotText(null, null);
        setCommunityCards(null, (byte) 0, false, null, -1, -1);
        setHandStrength(null);
        showSngjpPrizePoolMessage(null, null);
        showSngjpRegisterMessage(false);
        showRitLabel(false);
        showRabbitDiamond(false, 0, 0, 0);

        if (getBTDiscussToDealView() != null) {
            getBTDiscussToDealView().clearViews();
        }
    }

    /**
     * Clears every created opponent holder and then the own holder before an animation.
     */
    private void clearPlayerCards() {
        for (IPlayerPlateViewState holder : playerSeatHolders) {
            if (holder != null) {
                holder.clearPlayerElementsBeforeAnimation();
            }
        }
        ownPlayerSeatHolder.clearPlayerElementsBeforeAnimation();
    }

    /**
     * Inflates the booster ring and carpet views on first use, paints them from the booster type
     * and fades in the one that matches the current zoom.
     */
    public void setBoosterTableBackground(BoosterType boosterType) {
        getTableBoosterTableRingView().setBackgroundResource(boosterType.getTableRimBackground());
        getTableBoosterTableRingView().setVisibility(VISIBLE);
        getTableBoosterTableBackgroundView().setBackgroundResource(boosterType.getTableCarpet());
        getTableBoosterTableBackgroundView().setVisibility(VISIBLE);
        triggerBackgroundAnimation();
    }

    public void clearBoosterTableBackground() {
        if (mBoosterZoomInTableBackgroundView != null)
            mBoosterZoomInTableBackgroundView.setVisibility(INVISIBLE);
        if (mBoosterTableRingView != null)
            mBoosterTableRingView.setVisibility(INVISIBLE);
    }

    /**
     * Fades in the ring view when the table is zoomed out and the carpet view otherwise, including
     * before any zoom was set. Alpha is set to 0 first, and the fade takes 300 ms.
     */
    private void triggerBackgroundAnimation() {
        View boosterView;
        if (previousZoom == GameOptions.TABLE_ZOOM_OUT) {
            boosterView = getTableBoosterTableRingView();
        } else {
            boosterView = getTableBoosterTableBackgroundView();
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(boosterView, "alpha", 0f, 1.0f);
        boosterView.setAlpha(0.0f);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * On a tournament table, a dummy table hides the diamond view and the tournament info strip;
     * any other tournament table shows both. Other entries are left as they are.
     */
    @Override
    public void checkDummyTableState() {
        if (gameTableEntry instanceof MtctMttGameTableEntry) {
            MtctMttGameTableEntry tableEntry = (MtctMttGameTableEntry) gameTableEntry;
            if (tableEntry.isDummyTable()) {
                showDiamondVew(false);
                showTournamentInfoStrip(false);
            } else {
                showDiamondVew(true);
                showTournamentInfoStrip(true);
            }
        }
    }

    /**
     * A new listener gets the current booster state at once, so it does not wait for the next
     * change.
     */
    @Override
    public void addAnimationListener(IPokerAnimationListener listener) {
        mPokerAnimationListeners.add(listener);
        listener.setAnimationInProgress(mBoosterInProgress);
    }

    /**
     * Stored for a booster layout inflated later; getTableBoosterView applies it at inflation.
     */
    @Override
    public void setNumberFormatter(NumberFormatter numberFormatter) {
        gameTableNumberFormatter = numberFormatter;
        if (mPortTableBoosterLayout != null)
            mPortTableBoosterLayout.setFormatter(gameTableNumberFormatter);
    }

    /**
     * Showing the widget inflates the booster layout if needed; hiding it before it exists does
     * nothing.
     */
    @Override
    public void setWidgetVisibility(boolean visible) {
        if (visible && mPortTableBoosterLayout == null) {
            mPortTableBoosterLayout = getTableBoosterView();
        }
        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setWidgetVisibility(visible);
        }
    }

    @Override
    public void setBigBlind(Long bigBlind) {
        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setBigBlind(bigBlind);
        }
    }

    /**
     * Booster types of 1 or less are ignored; a null type goes ahead. Example: type 1 returns at
     * once, type 2 inflates the layout if needed, marks the booster in progress and hands the
     * booster on.
     */
    @Override
    public void setTableBooster(TableBooster booster) {
        log.d("Table Layout - booster - setTableBooster() " + booster);
        if (booster.getBoosterType() != null && booster.getBoosterType() <= 1) {
            return;
        }
        if (mPortTableBoosterLayout == null) {
            mPortTableBoosterLayout = getTableBoosterView();
        }
        setBoosterInProgress(true);
        if (mPortTableBoosterLayout != null)
            mPortTableBoosterLayout.setTableBooster(booster);
    }

    /**
     * Kept in mSoundPlayer for a booster layout inflated later. On a mystery bounty tournament,
     * setMBSoundPlayer may inflate the mystery bounty layer here.
     */
    @Override
    public void setSoundPlayer(PokerSoundPlayer soundPlayer) {
        this.mSoundPlayer = soundPlayer;
        if (mPortTableBoosterLayout != null)
            mPortTableBoosterLayout.setSoundPlayer(soundPlayer);
        setMBSoundPlayer(soundPlayer);
    }

    /**
     * Same type filter as setTableBooster. A booster layout inflated after setSoundPlayer has no
     * sound player, so the stored one is handed over first.
     */
    @Override
    public void boosterTriggered(TableBooster booster) {
        log.d("Table Layout - booster - boosterTriggered() " + booster);
        if (booster.getBoosterType() != null && booster.getBoosterType() <= 1) {
            return;
        }
        if (mPortTableBoosterLayout == null) {
            mPortTableBoosterLayout = getTableBoosterView();
        }

        if (mPortTableBoosterLayout != null && mPortTableBoosterLayout.getSoundPlayer() == null) {
            mPortTableBoosterLayout.setSoundPlayer(mSoundPlayer);
        }
        setBoosterInProgress(true);
        if (mPortTableBoosterLayout != null)
            mPortTableBoosterLayout.boosterTriggered(booster);
    }

    /**
     * Same filter and sound-player handover as boosterTriggered, but clears the in-progress flag,
     * so animation listeners see the booster as finished.
     */
    @Override
    public void boosterReceived(TableBooster booster) {
        log.d("Table Layout - booster - boosterReceived() " + booster);
        if (booster.getBoosterType() != null && booster.getBoosterType() <= 1) {
            return;
        }
        if (mPortTableBoosterLayout == null) {
            mPortTableBoosterLayout = getTableBoosterView();
        }

        if (mPortTableBoosterLayout != null && mPortTableBoosterLayout.getSoundPlayer() == null) {
            mPortTableBoosterLayout.setSoundPlayer(mSoundPlayer);
        }
        setBoosterInProgress(false);
        if (mPortTableBoosterLayout != null)
            mPortTableBoosterLayout.boosterReceived(booster);
    }

    private AppContext appContext;
    /**
     * Indexed by seat number, reached from a placeholder through
     * mTableRotator.getSeatByPlaceholder; its length is passed as the table size when cards are
     * shown.
     */
    SeatData seatData[];
    private PortRabbitHuntLayout rabbitHuntLayout;
    /**
     * Maps seat numbers to view placeholders and back; set by initTableRotator.
     */
    ITableRotation mTableRotator;
    private FrameLayout seatpotFrameLayout;
    /**
     * Top margin in pixels that pushes many views below a mini table strip; set by
     * setPaddingTopValue and reapplied when views are inflated later.
     */
    private int gapForMiniTable = 0;

    private void onFinishRenderingLayout() {
        initRaiseBetValuePopupView();
    }

    public RaiseBarLayout getRaiseBarView() {return mRaiseBarLayout;}

    /**
     * Inflates the strip on first call for tournament and spins entries; returns null for other
     * entries without inflating anything.
     */
    public PortTableTournamentInfoStrip getPortTableTournamentInfoStrip() {
        if (isTournamentGame()) {
            return getGameTableITMIndicatorView();
        } else {
            return null;
        }
    }

    @Override public void updateRaiseBarStatus(boolean status) {
        mRaiseBarLayout.updateRaiseAutoConfirmStatus(status);
    }

    @Override public void updateBetSliderTapToIncrementStatus(boolean status) {
        mRaiseBarLayout.updateBetSliderTapToIncrementStatus(status);
    }

    /**
     * The replayer button is enabled only when there is a hand id and the hand-history URL
     * resolves. The hand data is kept in tableHandInfo for onReplayerClick.
     */
    @Override public void updateHandHistoryData(String handId, int gameType, long tableId, long poolId) {
        String hhbURL = ToolBox.resolveUrl(appContext, "poker:hand-history");
        if(handId != null && hhbURL != null) {
            bottomButtonsLayer.replayerButton.setEnabled(true);
        }
        updateHandId(handId);

        tableHandInfo = new TableHandInfo(handId, gameType, tableId, poolId);
    }

    /**
     * An empty or null id is ignored. Otherwise the hand id view is inflated on first use and
     * shows the id with a leading '#', so "12345" appears as "#12345".
     */
    @Override
    public void updateHandId(String handId) {
        String handNumber;
        if (TextUtils.isEmpty(handId) == true)
            return;

        if (getTableHandIdView() != null) {
            handNumber = "#" + handId;
            sessionHandIdInfoOnTableView.setHandNumber(handNumber);
        }
    }

    /**
     * Stores the prize data for the info dialog opened later, then updates the prize pool view,
     * inflating it if needed, and any open info dialog. The currency symbol is empty when no
     * formatter was set.
     */
    @Override
    public void setSngJpPrizes(String totalPrizePool, List<String> payoutInfo, String gameIdentifier, int sngJpId) {
        tableSNGJPPrizesInfo = new TableSNGJPPrizesInfo(totalPrizePool, payoutInfo, gameIdentifier, sngJpId);

        String currencySymbol = "";
        if (gameTableNumberFormatter != null) {
            currencySymbol = gameTableNumberFormatter.getCurrencySymbol();
        }

        if (getSpinsPrizePoolView() != null) {
            portPrizePoolView.setPrizePoolValue(totalPrizePool, payoutInfo, currencySymbol);
        }

        if(infoDialogView != null) {
            infoDialogView.setSNGJPPrizePoolData(totalPrizePool, payoutInfo, gameIdentifier, sngJpId);
        }

        // Spins tables also refresh the background from the entry's table image key.
        if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
            setBackgroundTableImage(gameTableEntry.getTableBackgroundImage());
        }
    }

    @Override
    public void enableEmojiButton(boolean enable) {
        if (bottomButtonsLayer != null) {
            bottomButtonsLayer.emojiButton.setEnabled(enable);
        }
    }

    private HashMap<String, Integer> multiplerMap;
    private HashMap<String, Integer> zoomOutMultiplerMap;

    /**
     * The key is resolved through the multiplier maps; unknown keys fall back to the default
     * drawables.
     */
    @Override public void setBackgroundTableImage(String bgTableImage) {
        updateTableMultiplierImage(bgTableImage, false);
    }

    /**
     * Each of the four background options maps to a zoom-in frame and a zoom-out ring drawable;
     * other options leave both backgrounds unchanged. A null option fails the switch and, like any
     * other exception here, is rethrown as a RuntimeException.
     */
    @Override
    public void setChangedTableBackgroundImage(GameOptions background) {
        try {
            Drawable zoomInBgImage = null;
            Drawable zoomOutBgImage = null;
            switch (background) {
                case TABLE_BCKGRND_ONE:
                    zoomInBgImage = getResources().getDrawable(R.drawable.frame3);
                    zoomOutBgImage = getResources().getDrawable(R.drawable.frame3_zoom_out);
                    break;
                case TABLE_BCKGRND_TWO:
                    zoomInBgImage = getResources().getDrawable(R.drawable.frame2);
                    zoomOutBgImage = getResources().getDrawable(R.drawable.frame2_zoom_out);
                    break;
                case TABLE_BCKGRND_THREE:
                    zoomInBgImage = getResources().getDrawable(R.drawable.frame4);
                    zoomOutBgImage = getResources().getDrawable(R.drawable.frame4_zoom_out);
                    break;
                case TABLE_BCKGRND_FOUR:
                    zoomInBgImage = getResources().getDrawable(R.drawable.frame1);
                    zoomOutBgImage = getResources().getDrawable(R.drawable.frame1_zoom_out);
                    break;
            }
            if (zoomInBgImage != null) {
                zoomInTableBackgroundView.setBackground(zoomInBgImage);
            }
            if (zoomOutBgImage != null) {
                tableRingView.setBackground(zoomOutBgImage);
            }
        } catch (Exception ex) {
            throw new RuntimeException("BigTableViewContainer$setBackgroundImage() incoming image is wrong");
        }
    }

    /**
     * Acts only when the style differs from the last one applied, so repeated calls do not restart
     * the zoom animation. Exceptions are printed and swallowed.
     */
    @Override
    public void setChangedTableZoomStyle(GameOptions zoom) {
        try {
            if (previousZoom == null || previousZoom != zoom) {
                previousZoom = zoom;
                switch (zoom) {
                    case TABLE_ZOOM_IN:
                        switchToZoomInView();
                        break;
                    case TABLE_ZOOM_OUT:
                        switchToZoomOutView();
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When false, showThrowAnimation does nothing, and player plates open the profile dialog with
     * the rabbit-own-plate flag set.
     */
    private boolean isThrowAnimEnabled;

    @Override
    public void throwAnimationToggleChanged(boolean enabled) {
        isThrowAnimEnabled = enabled;
    }

    /**
     * Mystery bounty sounds are on only when game sounds, mystery bounty animations and mystery
     * bounty sounds are all enabled. Missing session settings leave the current state alone.
     */
    @Override
    public void gameSoundsToggleChanged(boolean enabled) {
        if (appContext == null) {
            return;
        }
        if (appContext.sessionState() == null
                || appContext.sessionState().userSettings() == null
                || appContext.sessionState().userSettings().gameSettings() == null) {
            return;
        }
        boolean isMbAnimEnabled = appContext.sessionState().userSettings().gameSettings().isMbAnimationsEnabled();
        boolean isMbSoundsEnabled = appContext.sessionState().userSettings().gameSettings().isMbAnimationsSoundsEnabled();
        mbAnimationsSoundsToggleChanged(enabled && isMbAnimEnabled && isMbSoundsEnabled);
    }

    /**
     * When false, broadcastShowRabbit shows nothing.
     */
    @Override
    public void rabbitToggleChanged(boolean enabled) {
        isRabbitEnabled = enabled;
    }

    /**
     * Both reward-surfacing flags are stored and forwarded only when a listener is set; a call
     * without one leaves the flag unchanged.
     */
    @Override
    public void rewardSurfacingToggleChanged(boolean rewardSurfacingEnabled) {
        if (listener != null) {
            isRewardSurfacingEnabled = rewardSurfacingEnabled;
            listener.onRewardSurfacingEnabled(rewardSurfacingEnabled);
        }
    }

    @Override
    public void rewardSurfacingNudgeToggleChanged(boolean rewardSurfacingNudgeEnabled) {
        if (listener != null) {
            isRewardSurfacingNudgeEnabled = rewardSurfacingNudgeEnabled;
            listener.onRewardSurfacingNudgeEnabled(rewardSurfacingNudgeEnabled);
        }
    }

    @Override
    public void setFeltImage(Object bgFeltImage, boolean isShortDeck) {
        if (playerSeatsLayer != null)
            playerSeatsLayer.setFeltImage(bgFeltImage, isShortDeck);
    }

    @Override
    public void setPotText(String potText, PokerLong totalPot) {
        playerSeatsLayer.setPotText(potText, totalPot);
    }

    @Override
    public void setRoundText(String roundText) {
        playerSeatsLayer.setRoundText(roundText);
        if (mRaiseBarLayout != null) {
            mRaiseBarLayout.setPotValue(roundText);
        }
    }

    /**
     * The community cards container is taken from the seat layer on the first call with cards;
     * earlier empty calls return at once. Cards of type RIT_TOP also run the run-it-twice trigger
     * animation.
     */
    @Override
    public void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
        if (communityCards == null) {
            if (cards == null || cards.length == 0) {
                return;
            }
            communityCards = playerSeatsLayer.getCommunityCardsContainer();
            communityCards.setFourColorDeck(fourColorDeck);
            communityCards.setListener(this);
        }
        startCardsAnimation(cards, cardType, animate, newCards, rabbitValue, gameId);

        if (cardType == Card.Type.RIT_TOP.asInt()) {
            playRitTriggeredAnimation(cards, newCards);
        }
    }

    private void playRitTriggeredAnimation(Card[] cards, Card[] newCards) {
        if (cards != null && newCards != null) {
            boolean playRitAnimation = true;
            // With exactly three new cards the animation always plays. Otherwise it is skipped
            // when any card but the last is already RIT_TOP. Example: for five cards, indices 0–3
            // are checked.
            if (newCards.length != 3) {
                for (int counter = 0; counter < cards.length - 1; counter++) {
                    if (cards[counter].type == Card.Type.RIT_TOP) {
                        playRitAnimation = false;
                        break;
                    }
                }
            }
            if (playRitAnimation) {
                playerSeatsLayer.playRitTriggeredAnimation();
            }
        }
    }

    /**
     * Same lazy setup as setCommunityCards, then hands the cards to the run-it-twice display.
     */
    @Override
    public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {
        if (communityCards == null) {
            if (cards == null || cards.length == 0) {
                return;
            }
            communityCards = playerSeatsLayer.getCommunityCardsContainer();
            communityCards.setFourColorDeck(fourColorDeck);
        }
        startRitCardsAnimation(cards, cardType, animate, newCards);
    }

    /**
     * Rabbit cards follow the normal community-card path.
     */
    @Override
    public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
        setCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId);
    }

    @Override
    public void setHighlightWinCards(Card[] winCards) {
        if (communityCards != null && winCards != null) {
            communityCards.setHighlightWinCards(winCards);
        }
    }

    @Override
    public void showRabbit(int rabbitValue, long gameId) {
        playerSeatsLayer.showRabbit(rabbitValue, gameId);
    }

    @Override
    public void broadcastShowRabbit(int viewSeat, long gameId, int tableSize) {
        if (isRabbitEnabled) {
            playerSeatsLayer.broadcastShowRabbit(viewSeat, gameId, tableSize);
        }
    }

    /**
     * Moves the cards using the seating positions for six seats.
     */
    private void moveCardsToVirtualCenter() {
        playerSeatsLayer.chipAnimationLayer.moveCardsToCenter(PortTableRotation.getSeatingPositions(6));
    }

    /**
     * Shows the cards through the community cards layout, passing seatData.length as the table
     * size, so setSeatData must have run first.
     */
    private void startCardsAnimation(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
        View element;

        if (cards != null && cards.length > 3) {
            element = communityCards.findViewById(communityCards.imageReference[cards.length - 2]);
        } else {
            element = playerSeatsLayer.findViewById(R.id.imageView9);
        }

        Rect r = new Rect();
        element.getDrawingRect(r);
        offsetDescendantRectToMyCoords(element, r);

        communityCards.showCards(cards, cardType, animate, newCards, seatData.length, rabbitValue, gameId);
    }

    /**
     * Shows the stored cards when a chip animation completes, with no rabbit value and no game id
     * (-1 for both).
     */
    private static class PreCardAnimationListener implements BigTableChipsAnimation.Listener {

        private final Card[] cards;
        private final byte cardType;
        private final boolean shouldAnimate;
        private final Card[] newCards;
        private final PokerCardLayout communityCards;
        private final SeatData[] seatData;

        public PreCardAnimationListener(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards, PokerCardLayout communityCards, SeatData[] seatData) {
            this.cards = cards;
            this.cardType = cardType;
            this.newCards = newCards;
            this.shouldAnimate = shouldAnimate;
            this.communityCards = communityCards;
            this.seatData = seatData;
        }

        @Override
        public void onComplete(BigTableChipsAnimation chipsAnimation) {
            communityCards.showCards(cards, cardType, shouldAnimate, newCards, seatData.length, -1, -1);
        }
    }

    private void startRitCardsAnimation(Card[] cards, byte cardType, boolean animate, Card[] newCards) {
        View element;

        if (cards != null && cards.length > 3) {
            element = communityCards.findViewById(communityCards.cardsRitReference[cards.length - 2]);
        } else {
            element = playerSeatsLayer.findViewById(R.id.imageView9);
        }

        Rect r = new Rect();
        element.getDrawingRect(r);
        offsetDescendantRectToMyCoords(element, r);

        communityCards.showRitCards(cards, cardType, animate, newCards, seatData.length);
    }

    /**
     * Runs on every global layout pass to reposition the raise bar.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            onFinishRenderingLayout();
        }
    };

    @Override
    public void onRabbitClick(final int seatpos) {
        if (listener != null)
            listener.onSitInOutClicked(seatpos, tablePosition);

    }

    @Override
    public void onRabbitDiamondClicked(int seatpos, long gameId) {
        synchronized (this) {
            // Without a table entry nothing happens, and the diamond stays visible.
            if (gameTableEntry != null) {
                showRabbitDiamond(false, 0, 0, 0);
                BaseMessageHandlerList handlerList = gameTableEntry.getBaseMessageHandlerList();
                if (handlerList != null) {
                    // Only one enable request is sent per game id. The id is remembered as
                    // a string in a static field shared by every table. If the clicked id already
                    // equals that string, nothing is sent, and the diamond is still hidden.
                    if (PortRabbitHuntHelper.rabbitConsumedHandId == null || !PortRabbitHuntHelper.rabbitConsumedHandId.equals(gameId + "")) {
                        PortRabbitHuntHelper.rabbitConsumedHandId = gameId + "";
                        ReqEnableRabbit message = new ReqEnableRabbit(gameId);
                        handlerList.send(message);
                    }
                }
            }
        }
    }

    @Override
    public void onRabbitCardClicked(int seatpos, long gameId) {
        onRabbitDiamondClicked(seatpos, gameId);
    }

    /**
     * Ends the mystery bounty final stage: the click lock is released and the tournament entry is
     * told the stage animation stopped.
     */
    @Override public void endMbFinalStageAnimation() {
        log.d("Mystery PortBigTableViewContainer endMbFinalStageAnimation");
        mIsAnimationInProgress = false;
        if (gameTableEntry instanceof MtctMttGameTableEntry) {
            ((MtctMttGameTableEntry) gameTableEntry).setMysteryBountyFinalStageAnimationInProgress(false);
        }
    }

    @Override
    public void endAllKOAnimations() {
        log.d("Mystery KO Animation PortBigTableViewContainer endAllKOAnimations mIsAnimationInProgress " + mIsAnimationInProgress);
        mIsAnimationInProgress = false;
    }

    /**
     * Shows the hand strength as two upper-case lines; null hides it as INVISIBLE, so the layout
     * keeps its space.
     */
    @Override
    public void setHandStrength(HandStrength strengh) {
        if (strengh != null) {
            playerSeatsLayer.getHandEvaluationTextView().setText(strengh.twoLinesValue().toUpperCase());
            playerSeatsLayer.getHandEvaluationTextView().setVisibility(View.VISIBLE);
        } else {
            playerSeatsLayer.getHandEvaluationTextView().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideTableForAnimationLayer(boolean hidden) {
        playerSeatsLayer.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        if (portPrizePoolView != null) {
            portPrizePoolView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * The own holder is created once around the own seat view and takes the four-colour setting at
     * that moment; later changes come from setCardsForDeckMode.
     */
    @Override
    public IPlayerPlateViewState getOwnSeatViewHolder() {
        if (ownPlayerSeatHolder == null) {
            PortOwnPlayerPlateView ownSeatView = playerSeatsLayer.getOwnSeatView();
            ownPlayerSeatHolder = new PlayerPlateViewState<>(ownSeatView);
            ownPlayerSeatHolder.setFourColorDeck(fourColorDeck);
        }
        return ownPlayerSeatHolder;
    }

    /**
     * Position is a view placeholder from 0 to 9. The first call wraps the seat view in a holder
     * and caches it, so createIfNotPresent only matters on that first call.
     */
    @Override
    public IPlayerPlateViewState getPlayerSeatViewHolder(int position, boolean createIfNotPresent) {
        if (playerSeatHolders[position] == null) {
            PortPlayerPlateView seatView = playerSeatsLayer.getPlayerSeatView(position, createIfNotPresent);
            seatView.setFourColorDeck(fourColorDeck);
            IPlayerPlateViewState tableExpandLayerForPlayerView = new PlayerPlateViewState<>(seatView);

            playerSeatHolders[position] = tableExpandLayerForPlayerView;
        }
        return playerSeatHolders[position];
    }

    @Override
    public BigTableInfoOnTableLayerState.IInfoOnTableView getInfoOnTableLayerView() {
        return getBigTableinfoOnTableLayerView();
    }

    /**
     * Inflates the info-on-table layer from its stub on first call and caches it.
     */
    private PortBigTableInfoOnTableLayerView getBigTableinfoOnTableLayerView() {
        if (infoOnTableProposalLayerView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub_table_container_info_on_table);
            infoOnTableProposalLayerView = (PortBigTableInfoOnTableLayerView) stub.inflate();

        }
        return infoOnTableProposalLayerView;
    }

    protected IPokerActionToasterView getToasterView() {
        if (portTableToasterView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub_table_toaster);
            portTableToasterView = (PortTableToasterView) stub.inflate();
        }
        return portTableToasterView;
    }

    /**
     * Inflates the spins layer once, then on every call reapplies the tile flag and top margin, so
     * a change made since inflation is picked up.
     */
    @Override
    public IBigTableSngJpAnimationLayerView getSngJpAnimationLayerView() {
        if (spinsAnimationLayerView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.ptm_stub_table_container_spins_animation_layer);
            spinsAnimationLayerView = (PortBigTableSpinsAnimationLayerView) stub.inflate();
        }

        if (spinsAnimationLayerView != null) {
            spinsAnimationLayerView.isTIleViewSelected(isTIleViewSelected);
        }
        if (spinsAnimationLayerView != null) {
            setMarginTopForView(spinsAnimationLayerView, gapForMiniTable);
        }

        return spinsAnimationLayerView;
    }

    @Override
    public void animateDealerChange(int oldDealerSeatView, int newDealerSeatView, int ownSeatView) {
        playerSeatsLayer.chipAnimationLayer.moveDealerButton(oldDealerSeatView, newDealerSeatView, ownSeatView);
    }

    @Override
    public void animateChipsToPot(PokerLong[] betPerSeatView, int ownSeatView, Map<Integer, List<PokerLong>> betVectorMap) {
        playerSeatsLayer.chipAnimationLayer.moveChipsToPot(betPerSeatView, ownSeatView, betVectorMap);
    }

    /**
     * Moving chips and showing won amounts are independent; either can run without the other.
     */
    @Override
    public void animateChipsFromPot(PokerLong[] potPerSeatView, int ownSeatView, boolean showChipsWonAmount, Map<Integer, List<PokerLong>> betVectorMap, boolean moveChips) {
        if (moveChips) {
            playerSeatsLayer.chipAnimationLayer.moveChipsFromPot(potPerSeatView, ownSeatView, betVectorMap);
        }
        if (showChipsWonAmount) {
            playYouWonAnimation(potPerSeatView);
        }
    }

    /**
     * The array index is the view placeholder; null entries are seats that won nothing and are
     * skipped.
     */
    private void playYouWonAnimation(PokerLong[] playersBets) {
        for (int index = 0; index < playersBets.length; index++) {
            PokerLong betChips = playersBets[index];
            if (betChips != null)
                playYouWonAnimation(index, getPlayerChips(betChips));
        }
    }

    /**
     * In big-blind display mode, antes take precedence over big blinds. Example: antes 50 and big
     * blind 100 use the ante string; antes 0 and big blind 100 use the BB string; both 0, or BB
     * mode off, use the plain table format.
     */
    private String getPlayerChips(PokerLong chips){
        if(showInBB && ((bigBlinds > 0) || (antes > 0))){
           if(antes > 0){
               return chips.asAnteString(antes);
           } else{
               return chips.asBBString(bigBlinds);
           }
        } else{
            return chips.portTableFormat();
        }
    }

    /**
     * Position 5 is the own plate; any other position is an index into the opponent seat views.
     * Only the own plate gets the win-text sprite, and only when an amount is shown and no win
     * text is already playing.
     */
    public void playYouWonAnimation(int position, String winningChips) {
        PortPlayerPlateView portPlayerPlateView = (position != 5) ? playerSeatsLayer.playerSeatViews[position] : playerSeatsLayer.ownPlayerPlateView;
        if (portPlayerPlateView != null) {
            portPlayerPlateView.playYouWonAnimation();
        }
        if (position == 5 && !mIsYouWonTextAnimationIsInProgress && !winningChips.isEmpty()) {
            playYouWonTextAnimation(findViewById(R.id.ptm_plate_ref_for_win_anim));
        }
        showChipsWonAmount(position, winningChips);
    }

    /**
     * Shows "+amount" on the plate and hides the showdown percentage: INVISIBLE on the own plate,
     * GONE on others. An empty or null amount hides the text view.
     */
    @Override
    public void showChipsWonAmount(int position, String chips) {
        PortPlayerPlateView portPlayerPlateView = (position != 5) ? playerSeatsLayer.playerSeatViews[position] : playerSeatsLayer.ownPlayerPlateView;
        if (portPlayerPlateView == null)
            return;
        AutoResizeTextView chipsWonTextView = portPlayerPlateView.findViewById(R.id.ptm_chips_won);
        chipsWonTextView.setVisibility((chips != null && !chips.isEmpty()) ? View.VISIBLE : View.GONE);
        chipsWonTextView.setText("+" + chips);

        if (position == 5) {
            if (playerSeatsLayer.ownPlayerPlateView != null) {
                View view = playerSeatsLayer.ownPlayerPlateView.findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            View view = portPlayerPlateView.findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        // The amount is hidden after 3000 ms; the runnable holds the text view weakly, so a plate
        // removed meanwhile is not kept alive.
        final ChipWonRunnable removeRunnable = new ChipWonRunnable(new WeakReference<>(chipsWonTextView));
        postDelayed(removeRunnable, 3000);
    }

    /**
     * Plays the win-text sprite in the front sprite view at the given anchor; the completion
     * callback releases mIsYouWonTextAnimationIsInProgress.
     */
    private void playYouWonTextAnimation(View anchor) {
        mIsYouWonTextAnimationIsInProgress = true;
        if (mSpriteViews != null && mSpriteViews.get(0) != null) {
            playerSeatsLayer.playInPlaceSpriteAnimations(mSpriteViews.get(0), anchor,
                    "other/you_win/text/youwin", false, onCompleteYouWonTextAnimation, 80);
        }
    }

    private final AnimCallBack onCompleteYouWonTextAnimation = new AnimCallBack() {
        @Override
        public void call() {
            mIsYouWonTextAnimationIsInProgress = false;
        }
    };

    /**
     * Delayed hide for a won-amount label; does nothing if the label was already collected.
     */
    private static class ChipWonRunnable implements Runnable {
        private final WeakReference<TextView> mChipWonTextView;

        public ChipWonRunnable(WeakReference<TextView> chipsAmount) {
            this.mChipWonTextView = chipsAmount;
        }
        @Override
        public void run() {
            if (mChipWonTextView != null && mChipWonTextView.get() != null) {
                mChipWonTextView.get().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void animatePocketCards(List<Integer> seatToDealPocketsTo) {
        StringBuilder sb = new StringBuilder();
        for (Integer value : seatToDealPocketsTo) {
            if (value != null) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(value);
            }
        }

        // The chip animation layer deals pocket cards to the listed seats.
        playerSeatsLayer.chipAnimationLayer.animatePocketCards(seatToDealPocketsTo, 2f, 150);
    }

    @Override
    public void animateFoldCards(int position) {
        playerSeatsLayer.chipAnimationLayer.animateExhibitCards(position, 2f, 300);
    }

    @Override
    public void pocketCardAlpha(float alpha) {
        if (playerSeatsLayer != null && playerSeatsLayer.ownPlayerPlateView != null) {
            playerSeatsLayer.ownPlayerPlateView.pocketCardAlpha(alpha);
        }
    }

    /**
     * Stores the setting and applies it to every holder and the community cards created so far;
     * holders created later read the stored value.
     */
    @Override
    public void setCardsForDeckMode(boolean isFourColorDeck) {
        this.fourColorDeck = isFourColorDeck;

        for (IPlayerPlateViewState holder : playerSeatHolders) {
            if (holder != null) {
                holder.setFourColorDeck(fourColorDeck);
            }
        }

        if (ownPlayerSeatHolder != null) {
            ownPlayerSeatHolder.setFourColorDeck(fourColorDeck);
        }

        if (communityCards != null) {
            communityCards.setFourColorDeck(fourColorDeck);
        }
    }

    /**
     * Changes the card style on the created opponent holders, the community cards and the seat
     * layer.
     */
    @Override
    public void setCardBackUserSelected(GameOptions gameOptions) {
        for (IPlayerPlateViewState holder : playerSeatHolders) {
            if (holder != null) {
                holder.changeCardStyle(gameOptions);
            }
        }

        if (communityCards != null) {
            communityCards.changeCardStyle(gameOptions);
        }

        if (playerSeatsLayer != null)
            playerSeatsLayer.changeCardStyle(gameOptions);
    }

    /**
     * Like setCardBackUserSelected, but also restyles the own holder.
     */
    @Override public void setCardFrontUserSelected(GameOptions gameOptions) {
        for (IPlayerPlateViewState holder : playerSeatHolders) {
            if (holder != null) {
                holder.changeCardStyle(gameOptions);
            }
        }

        if (ownPlayerSeatHolder != null) {
            ownPlayerSeatHolder.changeCardStyle(gameOptions);
        }

        if (communityCards != null) {
            communityCards.changeCardStyle(gameOptions);
        }

        if (playerSeatsLayer != null)
            playerSeatsLayer.changeCardStyle(gameOptions);
    }

    /**
     * Only the listed game modes show the identifier; an empty identifier hides the text view
     * (GONE).
     */
    @Override
    public void setTableIdentifier(String portmultiplayerIdentifier) {
        if (gameTableEntry != null && (gameTableEntry.getGameMode() == AppConsts.GameMode.FF
                || gameTableEntry.getGameMode() == AppConsts.GameMode.CASH_GAME
                || gameTableEntry.getGameMode() == AppConsts.GameMode.TOURNAMENTS_LIVE
                || gameTableEntry.getGameMode() == AppConsts.GameMode.TOURNAMENTS
                || gameTableEntry.getGameMode() == AppConsts.GameMode.MY_TOURNAMENTS
                || gameTableEntry.getGameMode() == AppConsts.GameMode.FREE_PLAY
                || gameTableEntry.getGameMode() == AppConsts.GameMode.SIT_AND_GO)) {
            playerSeatsLayer.getGameIdentifierTextView().setPortGameNameAndBuyIN(portmultiplayerIdentifier);
            playerSeatsLayer.getGameIdentifierTextView().setVisibility(StringUtils.isNullOrEmpty(portmultiplayerIdentifier)?GONE:VISIBLE);
        }
    }

    /**
     * Updates the "registered" message only when the seat layer provides one; hiding it also
     * dismisses the unregister text, if set.
     */
    @Override
    public void showSngjpRegisterMessage(boolean show) {
        if (playerSeatsLayer.getSpinsRegisteredMessage() != null) {
            playerSeatsLayer.getSpinsRegisteredMessage().setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_spins_you_registered));
            playerSeatsLayer.getSpinsRegisteredMessage().setVisibility(show ? VISIBLE : GONE);
            if (iUnRegisterTextView != null && !show) {
                iUnRegisterTextView.dismiss();
            }
        }
    }

    /**
     * Showing inflates the slot text on first use; hiding touches it only if it already exists.
     */
    @Override
    public void showPortraitSpinsMessage(boolean isShow) {
        if (isShow) {
            if (getSpinsSlotAnimationTextView() != null) {
                slotAnimationText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_here_we_go_text));
                slotAnimationText.setVisibility(View.VISIBLE);
            }
        } else {
            if (slotAnimationText != null) {
                slotAnimationText.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void hideReadyMessage() {
        if(slotAnimationText!=null)
            slotAnimationText.setVisibility(View.GONE);
    }

    @Override
    public void portBigTableSpinsAnimationCompleted() {
        if (bottomButtonsLayer != null) {
            bottomButtonsLayer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showFeltImage(boolean show) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showFeltImage(show);
        }

    }

    /**
     * Hides the slot text and removes the spins animation layer from this container.
     */
    @Override
    public void animationCompleted() {
        if (slotAnimationText != null) {
            slotAnimationText.setVisibility(View.GONE);
        }
        if (spinsAnimationLayerView != null) {
            removeView(spinsAnimationLayerView);
        }

    }

    @Override
    public void setSngJpAnimationChanges(boolean isOccurring) {
    }

    public void setGenericTableBackground() {
    }

    public void clearGenericTableBackground(BoosterType boosterType) {
    }

    /**
     * Handles the four notification types registered by this view. Time updates set or hide the
     * session timer, cashback and weekly-points updates go to the loyalty widget, and diamond
     * balance changes refresh the own plate and the profile dialog.
     */
    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message) {
        log.d("handleNotification " + message);
        if (message instanceof NotificationUpdateTime) {
            NotificationUpdateTime notificationUpdateTime = (NotificationUpdateTime) message;
            PortTimeDisplayHelper.TimeUpdateMessage timeUpdateMessage = PortTimeDisplayHelper.handleTimeUpdate(message);
            if (getSessionTimerView() != null) {
                TextView sessionTimerView = getSessionTimerView().findViewById(R.id.time_stamp_on_table);
                // With elapsed time enabled, an empty time hides the timer; otherwise a non-empty
                // time is shown and an empty one hides it.
                if (appContext != null && appContext.appConfig() != null
                        && appContext.appConfig().isElapsedTimeEnabled() && sessionTimerView != null
                        && StringUtils.isNullOrEmpty(timeUpdateMessage.getTime())) {
                    timeStampLayout.setVisibility(View.GONE);
                } else if (sessionTimerView != null && notificationUpdateTime != null && timeUpdateMessage != null &&
                        timeUpdateMessage.getTime() != null) {
                    final String time = timeUpdateMessage.getTime();
                    if (!TextUtils.isEmpty(time)) {
                        sessionTimerView.setText(time);
                        timeStampLayout.setVisibility(View.VISIBLE);
                    } else {
                        timeStampLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else if (message instanceof NotificationLoyaltyCashbackUpdate) {
            NotificationLoyaltyCashbackUpdate notification = (NotificationLoyaltyCashbackUpdate) message;
            if (appContext != null && appContext.appSettings() != null) {
                cashbackChanged(appContext.appSettings().getCashback(), notification.getOldTarget());
            }
        } else if (message instanceof NotificationUserDiamondBalanceUpdate) {
            if (playerSeatsLayer != null && playerSeatsLayer.ownPlayerPlateView != null) {
                playerSeatsLayer.ownPlayerPlateView.updateDiamondBalance();
            }
            if (playerProfileDialogView != null) {
                playerProfileDialogView.updateDiamondBalance();
            }
        } else if (message instanceof CashbackWeeklyPointsResponseUpdate) {
            CashbackWeeklyPointsResponseUpdate update = (CashbackWeeklyPointsResponseUpdate) message;
            // The weekly-points response is a JSON string parsed into a Cashback with Gson; its
            // currency text is replaced by the formatted one before display.
            Cashback cashback = new Gson().fromJson(update.getResponse(), Cashback.class);
            String currency = Cashback.Companion.getFormattedCurrency(cashback.getCurrencyCode(), cashback.getAwardType(),
                    cashback.getCurrency());
            cashback.setCurrency(currency);
            // The widget update is posted to the main-looper handler, so it runs on the UI thread
            // whichever thread delivered the notification.
            if (handler != null) {
                handler.post(() -> {
                    if (loyaltyCashback != null)
                        loyaltyCashback.setCashbackFromNotification(cashback);
                });
            }
        }
    }

    /**
     * Tournament tables toggle the tourney details dialog and switch the tapped icon between close
     * and info images. Other tables open the info dialog, filled first with any prize data from
     * setSngJpPrizes.
     */
    @Override
    public void onInfoClick(View v) {
        if (gameTableEntry instanceof MtctSngGameTableEntry || gameTableEntry instanceof MtctMttGameTableEntry) {
            if (getTableTourneyDetailsInfoDialogView() != null) {
                // Visible becomes GONE and anything else becomes VISIBLE; the icon check below
                // reads the new state.
                getTableTourneyDetailsInfoDialogView().setVisibility(infoLobbyDetailsDialogView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                if (v instanceof ImageView) {
                    ImageView view = (ImageView) v;
                    if (infoLobbyDetailsDialogView.getVisibility() == VISIBLE) {
                        view.setImageResource(R.drawable.ptm_bottom_info_close);
                    } else {
                        view.setImageResource(R.drawable.selector_table_info_button);
                    }
                }
            }
        } else {
            if (tableSNGJPPrizesInfo != null) {
                getTableInfoDialogView().setSNGJPPrizePoolData(tableSNGJPPrizesInfo.totalPrize, tableSNGJPPrizesInfo.payoutInfo,
                        tableSNGJPPrizesInfo.gameIdentifier, tableSNGJPPrizesInfo.gameNumber);
            }
            getTableInfoDialogView().setVisibility(VISIBLE);
        }
    }

    /**
     * Ignored while an animation runs. The first open inflates the emoji dialog and gives it the
     * listener and any emoji helper; each open resets the dialog.
     */
    @Override
    public void onEmojiClick() {

        if (mIsAnimationInProgress) {
            return;
        }

        if (emojiDialog == null) {
            emojiDialog = getEmojiDialogView();
            emojiDialog.setEmojiDialogListener(this);
            if (mSmileyEmojiHelper != null) {
                emojiDialog.emojiHelper(mSmileyEmojiHelper);
            }
        }
        emojiDialog.setVisibility(VISIBLE);
        emojiDialog.reset();
    }

    /**
     * Ignored during animations and before any hand data has arrived; otherwise the hand-history
     * web view is inflated if needed, loaded with the stored hand and shown.
     */
    @Override
    public void onReplayerClick() {
        if (mIsAnimationInProgress)
            return;

        if (tableHandInfo == null)
            return;

        createWebViewObject();
        if (webViewFL != null) {
            webViewFL.updateHandHistoryData(tableHandInfo.handId, tableHandInfo.gameType, tableHandInfo.tableId, tableHandInfo.poolId);
            webViewFL.setVisibility(VISIBLE);
        }
    }

    /**
     * Inflated hidden with the current top margin; onReplayerClick makes it visible.
     */
    private void createWebViewObject() {
        if (webViewFL == null) {
            ViewStub webViewStub = findViewById(R.id.webView_FL);
            webViewFL = (PortGeneralWebView) webViewStub.inflate();
            webViewFL.setVisibility(INVISIBLE);
            setMarginTopForView(webViewFL, gapForMiniTable);
        }
    }

    /**
     * The casino view is placed 15 pixels lower than the other views that use gapForMiniTable;
     * setPaddingTopValue keeps the same extra offset.
     */
    public void createCasinoWebObject() {
        if (portCasinoView == null) {
            ViewStub webViewStub = findViewById(R.id.webView_casino);
            portCasinoView = (PortCasinoGameContainer) webViewStub.inflate();
            setMarginTopForView(portCasinoView, gapForMiniTable + 15);
            portCasinoView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTileClick() {
        if (listener != null) {
            listener.onTIleClicked(tablePosition);
        }
    }

    public void loadCasinoGame(int gameId) {
        if (portCasinoView != null) {
            portCasinoView.loadCasinoGame(gameId, false);
        }
    }

    @Override
    public void onCloseInfoDialogClick() {
        if (infoDialogView != null) {
            infoDialogView.setVisibility(GONE);
        }
    }

    @Override
    public void onCloseLobbyInfoDialogClick() {
        if (infoLobbyDetailsDialogView != null) {
            infoLobbyDetailsDialogView.setVisibility(GONE);
        }
    }

    @Override
    public void onEmojiSelected(int emoji) {
        if (emojiDialog != null) {
            emojiDialog.setVisibility(GONE);
        }
    }

    @Override
    public void dismissEmojiDialog() {
        if (emojiDialog != null) {
            emojiDialog.setVisibility(GONE);
        }
    }

    @Override
    public void onClosePlayerProfileDialogClick() {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
    }

    /**
     * The placeholder position is turned into a seat number before the throw is sent, since the
     * rotator maps the two.
     */
    @Override
    public void onThrowAnimationSelected(int throwId, int position) {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
        if (mSmileyEmojiHelper != null) {
            mSmileyEmojiHelper.sendThrowAnimation(throwId, mTableRotator.getSeatByPlaceholder(position));
        }
    }

    @Override
    public void onLeaveClick() {
        if (listener != null) {
            listener.onLeaveTableClicked(tablePosition);
        }
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
    }

    /**
     * Cash and FF tables open the cashier, and tournament, sit-and-go, free-play and
     * live-tournament modes open rebuy/add-on; the profile dialog closes in both cases. Other
     * modes do nothing.
     */
    @Override
    public void onRebuyClick() {
        if (gameTableEntry == null) {
            return;
        }
        AppConsts.GameMode gameMode = gameTableEntry.getGameMode();
        if (gameTableEntry != null && (gameMode == AppConsts.GameMode.FF || gameMode == AppConsts.GameMode.CASH_GAME)) {
            if (listener != null)
                listener.onRebuyTableClicked(tablePosition, TableInfoMenuItemTag.CASHIER);

            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
            }
        } else if (gameTableEntry != null && (gameMode == AppConsts.GameMode.TOURNAMENTS || gameMode == AppConsts.GameMode.SIT_AND_GO
                || gameMode == AppConsts.GameMode.FREE_PLAY || gameMode == AppConsts.GameMode.TOURNAMENTS_LIVE || gameMode == AppConsts.GameMode.MY_TOURNAMENTS)) {
            if (listener != null)
                listener.onRebuyTableClicked(tablePosition, TableInfoMenuItemTag.REBUY_ADDON);
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onSitOutClick(int position) {
        if (listener != null) {
            listener.onSitInOutClicked(position, tablePosition);
        }
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
    }

    @Override
    public void showEmojiOnPlayer(int emojiId, int seatView) {
        if (!mIsAnimationInProgress) {
            playerSeatsLayer.showEmojiOnPlayer(emojiId, seatView);
        }
    }

    /**
     * Skipped when throws are disabled, an animation runs, or the receiving plate is not visible.
     * An image is flown from the sender's centre to the receiver's centre, then removed from the
     * layout.
     */
    @Override
    public void showThrowAnimation(int throwId, int fromSeatView, final int toSeatView) {
        if (!isThrowAnimEnabled) {
            return;
        }

        if (mIsAnimationInProgress) {
            return;
        }

        // Position 5 is the own plate on both ends of the throw.
        PortPlayerPlateView receiverPlateView = (toSeatView != 5) ? playerSeatsLayer.playerSeatViews[toSeatView] : playerSeatsLayer.ownPlayerPlateView;

        int visibility = receiverPlateView.getVisibility();

        if (visibility != View.VISIBLE) {
            return;
        }

        final ThrowAnimation animation = ThrowAnimation.getFromId(throwId);
        final boolean isOptionsPanelVisible = playerSeatsLayer.ownPlayerPlateView.isOptionsPanelVisible();
        // On the own plate the target point moves to the alternate centre reference while its
        // options panel is open.
        View destination = toSeatView == 5 ? receiverPlateView.findViewById(isOptionsPanelVisible ? R.id.ptm_plate_ref_for_center_alt : R.id.ptm_plate_ref_for_center)
                : receiverPlateView.findViewById(R.id.ptm_plate_ref_for_center);
        PortPlayerPlateView portPlayerPlateView = (fromSeatView != 5) ? playerSeatsLayer.playerSeatViews[fromSeatView] : playerSeatsLayer.ownPlayerPlateView;

        final ImageView image = new ImageView(getContext());
        image.setVisibility(INVISIBLE);

        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        seatpotFrameLayout.addView(image, params1);

        final Point p0 = playerSeatsLayer.getCenterFor(portPlayerPlateView.findViewById(R.id.ptm_plate_ref_for_center));
        final Point p1 = playerSeatsLayer.getCenterFor(destination);

        // Only the first frame of the sprite sequence is loaded from assets; if reading fails the
        // image stays empty, but the throw still runs.
        try (InputStream ims = getContext().getAssets().open("sequences/" + animation.sprite + "0001.webp")) {
            Bitmap d = BitmapFactory.decodeStream(ims);
            if (d != null) {
                image.setImageBitmap(d);
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Posted so the image has been measured; half its width and height are subtracted from
        // both points so it travels centred on them.
        image.post(new Runnable() {
            @Override
            public void run() {
                int width = image.getWidth() / 2;
                int height = image.getHeight() / 2;
                p0.set(p0.x - width, p0.y - height);
                p1.set(p1.x - width, p1.y - height);
                image.setVisibility(View.VISIBLE);

                // The seat layer plays its own throw effect at the receiver at the same time as
                // the flight.
                playerSeatsLayer.showThrowAnimation(throwId, toSeatView, isOptionsPanelVisible);

                startThrowAnimation(image, p0, p1, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        image.setVisibility(View.GONE);

                        if (seatpotFrameLayout != null) {
                            seatpotFrameLayout.removeView(image);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    SmileyEmojiHelper mSmileyEmojiHelper;

    /**
     * Kept for the emoji dialog, which is created later in onEmojiClick, and passed to the seat
     * layer now.
     */
    @Override
    public void EmojiHelper(SmileyEmojiHelper smileyEmojiHelper) {
        mSmileyEmojiHelper = smileyEmojiHelper;
        playerSeatsLayer.emojiHelper(mSmileyEmojiHelper);
    }

    /**
     * Position 5 is the own plate; other positions index the opponent seat views.
     */
    @Override
    public void triggerBountyKnockOutAnimation(int position) {
        PortPlayerPlateView view = (position != 5) ? playerSeatsLayer.playerSeatViews[position] : playerSeatsLayer.ownPlayerPlateView;
        view.startBountyKnockoutAnimation();
    }

    /**
     * The centre splash starts 1100 ms after the call and is skipped if the seat layer is gone by
     * then.
     */
    @Override
    public void triggerBountyCenterSplashAnimation(final int knockoutCount) {
        if (handler == null) {
            return;
        }
        final int splashAnimDelayTimeMs = 1100;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(playerSeatsLayer!=null)
                    playerSeatsLayer.startBountyCenterSplashAnimation(knockoutCount);
            }
        }, splashAnimDelayTimeMs);
    }

    /**
     * Both runnables are timed from this call: the seat winner animation at 600 ms and the award
     * animation at 2900 ms, 2300 ms after the winner animation starts.
     */
    @Override
    public void triggerBountyWinnerAnimation(final int seatNo, final String winningAmount, final String winnerPlayerName) {
        if (handler == null) {
            return;
        }

        final int seatWinAnimDelayTimeMs = 600;
        final int bountyAwardAnimDelayTimeMs = 2900;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (playerSeatsLayer == null) {
                    return;
                }

                PortPlayerPlateView view = (seatNo != 5) ? playerSeatsLayer.playerSeatViews[seatNo] : playerSeatsLayer.ownPlayerPlateView;
                view.startBountyWinnerAnimation();
            }
        }, seatWinAnimDelayTimeMs);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playerSeatsLayer != null) {
                    playerSeatsLayer.startBountyAwardAnimation(seatNo, winningAmount, winnerPlayerName);
                }
            }
        }, bountyAwardAnimDelayTimeMs);
    }

    /**
     * Ignored during animations and for seats without a player. The placeholder is mapped to a
     * seat to read its data, and the profile dialog opens with the table's game mode.
     */
    @Override
    public void playerPlateOnClicked(int playerPos) {
        log.d("playerPlateOnClicked playerPos " + playerPos);
        if (mIsAnimationInProgress) {
            return;
        }

        SeatData seatData1 = seatData[mTableRotator.getSeatByPlaceholder(playerPos)];
        if (seatData1 != null && seatData1.playerId != null) {
            boolean isRabbitOwnPlate = !(isThrowAnimEnabled && !mIsAnimationInProgress) || (iAmBackView != null && iAmBackView.getVisibility() == View.VISIBLE);
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setPlayerPlateInfo(playerPos, seatData[mTableRotator.getSeatByPlaceholder(playerPos)], isRabbitOwnPlate);
                if (gameTableEntry != null) {
                    playerProfileDialogView.setGameMode(gameTableEntry.getGameMode());
                }
                playerProfileDialogView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Nothing is updated without a holder listener. The proposal goes to the profile dialog, the
     * rabbit-hunt layout, the tourney details dialog for tournament proposals, and the tournament
     * info strip when one applies.
     */
    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal) {
        if (listener != null) {
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setSitInfoStatus(proposal);
            }
            if(rabbitHuntLayout!=null){
                rabbitHuntLayout.setSitInfoStatus(proposal);
            }
            if (proposal instanceof TableActionInfoTournamentProposal) {
                if (getTableTourneyDetailsInfoDialogView() != null) {
                    getTableTourneyDetailsInfoDialogView().setSitInfoStatus(proposal);
                }
            }
            if (getPortTableTournamentInfoStrip() != null) {
                getPortTableTournamentInfoStrip().setSitInfoStatus(proposal);
            }
        }
    }

    /**
     * Marks the game in progress for the profile dialog and drops leftover chip animations from
     * the previous hand.
     */
    @Override
    public void startOfHand() {
        log.d("Port Big Table View - startOfHand() called");
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameInProgress(true);
        }

        playerSeatsLayer.chipAnimationLayer.clearAnimations();
    }

    @Override
    public void dealMakingGameToContinue() {

    }

    @Override
    public void dealMakingPayoutVeoted() {

    }

    @Override
    public void dealMakingAllConfirmed() {

    }

    @Override
    public void dealMakingSubmitFailure() {

    }

    @Override
    public void dealMakingRejected() {

    }

    @Override
    public void dealMakingTimeOut() {

    }

    @Override
    public void backToGamePlay() {

    }

    @Override
    public void backToDealMaking() {

    }

    @Override
    public void viewDealMaking() {
    }

    @Override
    public void inVisibleDealMaking() {
    }

    @Override
    public void displayDiscussToDealOnBoardingScreen() {
    }
    @Override
    public void dismissChipLeaderView() {
    }

    @Override
    public void showChipLeaderView(byte chipLeaderType, int position) {
    }

    /**
     * Returns null, so clearTableElements skips the discuss-to-deal cleanup for this container.
     */
    @Override
    public IBigTableDiscussToDealView getBTDiscussToDealView() {
        return null;
    }

    @Override
    public IBigTableDiscussToDealView getDMDiscussToDealView() {
        return null;
    }

    @Override
    public IBigTableProgressiveBountyLayerView getProgressiveBountyLayerView() {
        return null;
    }

    @Override
    public IBigTableSitHereLayerView getSitHereLayerView() {
        return null;
    }

    @Override
    public void animateTableTransition(ITableViewContainer.TransitionType transitionType) {
    }

    @Override
    public void onCashbackReceived() {
    }

    @Override
    public void setBackgroundImage(Object backgroundImage) {
    }

    /**
     * Marks the game as not in progress and resets every plate.
     */
    @Override
    public void endOfHand() {
        log.d("Port Big Table View - endOfHand() called");

        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameInProgress(false);
        }

        clearPlayerPlatesOnTable();
    }

    /**
     * Resets any running booster first, then clears the plates, so no booster effect is left on a
     * reset table.
     */
    @Override
    public void resetPlatesOnTable() {
        clearBoosterTableElements();
        clearPlayerPlatesOnTable();
    }

    /**
     * Card positions are reset before the plates and animations are cleared last; opponent seat
     * views may be null, but the own plate view must exist.
     */
    private void clearPlayerPlatesOnTable() {
        playerSeatsLayer.chipAnimationLayer.resetCardsPosition();
        for (PortPlayerPlateView playerSeatView : playerSeatsLayer.playerSeatViews) {
            if (playerSeatView != null) {
                playerSeatView.resetPlayerPlate();
            }
        }

        playerSeatsLayer.ownPlayerPlateView.resetPlayerPlate();
        playerSeatsLayer.chipAnimationLayer.clearAnimations();
    }

    /**
     * Like resetPlatesOnTable, a running booster is reset first; then each plate is refreshed
     * instead of cleared.
     */
    @Override
    public void refreshPlayerPlates() {
        clearBoosterTableElements();
        for (PortPlayerPlateView playerSeatView : playerSeatsLayer.playerSeatViews) {
            if (playerSeatView != null) {
                playerSeatView.refreshPlayerPlate();
            }
        }

        playerSeatsLayer.ownPlayerPlateView.refreshPlayerPlate();
    }

    /**
     * Resets the booster layout only when one exists and a booster is in progress.
     */
    private void clearBoosterTableElements() {
        if (mPortTableBoosterLayout != null && mPortTableBoosterLayout.isBoosterInProgress()) {
            mPortTableBoosterLayout.resetBoosterLayout();
        }
    }

    /**
     * Stored here for placeholder lookups and card animations, and passed to the seat layer.
     */
    @Override
    public void setSeatData(SeatData[] data) {
        seatData = data;
        playerSeatsLayer.setSeatData(data);
    }

    @Override
    public void clearBountyAwardAnimation(SeatData[] seatArray) {
        playerSeatsLayer.clearBountyAwardAnimations(seatArray);
    }

    /**
     * The rotator is created for the table size and own position; a position of -1 keeps it local
     * and does not give it to the seat layer.
     */
    @Override
    public void initTableRotator(int size, int pos) {
        mTableRotator = PortTableRotation.RotationForPlayer(size, pos);
        if (pos != -1)
            playerSeatsLayer.setTableRotator((PortTableRotation) mTableRotator);
    }

    @Override
    public ITableRotation getTableRotater() {
        return mTableRotator;
    }

    /**
     * Places the raise bar's inner layout so its bottom sits above the own avatar's bottom.
     * Example: avatar bottom 1200 px, layout height 300, gap 0 gives y = 1200 - 300 - 0 - 24 =
     * 876.
     */
    private void initRaiseBetValuePopupView() {
        if (playerSeatsLayer.ownPlayerPlateView != null) {
            View avatarView = playerSeatsLayer.ownPlayerPlateView.findViewById(R.id.player_avatar_img);
            Rect avatarRect = new Rect();
            avatarView.getDrawingRect(avatarRect);
            offsetDescendantRectToMyCoords(avatarView, avatarRect);

            View layout = mRaiseBarLayout.findViewById(R.id.inner_layout);
            layout.setY(avatarRect.bottom - layout.getHeight() - gapForMiniTable - TABLE_MARGIN_CORRECTION);
        }
    }

    /**
     * Returns the view's centre in this container's coordinates; the view must be a descendant.
     */
    public Point getCenterFor(View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(view, rect);
        Point point = new Point();
        point.set(rect.centerX(), rect.centerY());
        return point;
    }

    /**
     * The x, y and rotation animators run together. AnimatorSet.setDuration overrides each child's
     * 200 ms, so the flight takes 650 ms at constant speed with one full spin.
     */
    private void startThrowAnimation(View image, Point start, Point end, Animator.AnimatorListener animatorListener) {
        TwoPointLine line = new TwoPointLine(start, end);
        AnimatorSet set = new AnimatorSet();

        Point point1 = line.getPointInBetweenAtDistance(line.getDistance() / 3);
        Point point2 = line.getPointInBetweenAtDistance(line.getDistance() / 3 + line.getDistance() / 9);

        ObjectAnimator objectAnimator_2 = ObjectAnimator.ofFloat(image, "x", new float[]{start.x, end.x});
        objectAnimator_2.setDuration(200);

        ObjectAnimator objectAnimator_1 = ObjectAnimator.ofFloat(image, "y", new float[]{start.y, end.y});
        objectAnimator_1.setDuration(200);

        ObjectAnimator objectAnimator_3 = ObjectAnimator.ofFloat(image, "rotation", new float[]{0, 360});
        objectAnimator_3.setDuration(200);

        set.play(objectAnimator_1).with(objectAnimator_2).with(objectAnimator_3);

        set.setInterpolator(new LinearInterpolator());
        set.setDuration(650);
        set.addListener(animatorListener);
        set.start();
    }

    public void setUnRegisterTextView(IPortPokerUnRegisterText unRegisterTextView) {
        this.iUnRegisterTextView = unRegisterTextView;
    }

    /**
     * Shows the on-table menu button and switches the bottom bar to tile mode.
     */
    public void setTileView(String tileView) {
        menuOption.setVisibility(VISIBLE);
        bottomButtonsLayer.setTIleView(true);
    }

    /**
     * The hand count is shown only on cash-game tables with more than two seats where anti-hopping
     * applies.
     */
    @Override
    public void setHandCount(int handcount) {
        if (gameTableEntry instanceof CashGameTableEntry && gameTableEntry.getGameMode() == AppConsts.GameMode.CASH_GAME && gameTableEntry.getTableSeatCount() != 2
                && ((CashGameTableEntry) gameTableEntry).getTableInfo().athApplicable) {
            bottomButtonsLayer.setHandCount(handcount);
        }
    }

    @Override
    public void showHideAthDialog(IDialogPresenter iDialogPresenter) {
        showAthTableUI((AthGenericDialogPresenter) iDialogPresenter);
    }

    public void setTablePosition(int tablePosition) {
        this.tablePosition = tablePosition;
    }

    public int getTablePosition() {
        return tablePosition;
    }

    /**
     * Pushes the tile flag to every layer that uses it. In tile mode the menu button shows and the
     * info panel loses its top gap; otherwise the gap is restored.
     */
    public void setMenuButton(boolean value) {
        bottomButtonsLayer.setTIleView(value);
        isTIleViewSelected = value;
        if (mysteryBountyAnimLayer != null) {
            mysteryBountyAnimLayer.setTileMode(value);
        }
        if (spinsAnimationLayerView != null) {
            spinsAnimationLayerView.isTIleViewSelected(value);
        }
        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setTileViewSelected(value);
        }

        menuOption.setVisibility(value ? VISIBLE : GONE);

        if(value){
            setMarginTopForView(tableInfoPanel, 0);
        } else{
            setMarginTopForView(tableInfoPanel, gapForMiniTable);
        }
    }

    /**
     * Casino sound is disabled while the casino view is not visible.
     */
    public void setCasinoVisibilty(boolean value) {
        if (portCasinoView != null) {
            portCasinoView.disableSoundInTileMode(!value);
        }
    }

    /**
     * Stores the gap and, outside tile mode, applies it to every view inflated so far. Views
     * inflated later read gapForMiniTable themselves, and the casino view keeps its extra 15
     * pixels.
     */
    public void setPaddingTopValue(int value) {
        gapForMiniTable = value;

        if (isTIleViewSelected) {
            setMarginTopForView(tableInfoPanel, 0);
        } else {

            if (portPrizePoolView != null) {
                setMarginTopForView(portPrizePoolView, value);
            }

            setMarginTopForView(tableInfoPanel, gapForMiniTable);

            if (infoLobbyDetailsDialogView != null) {
                setMarginTopForView(infoLobbyDetailsDialogView, gapForMiniTable);
            }
            View view = findViewById(R.id.ptm_table_container_seats_layer);
            setMarginTopForView(view, gapForMiniTable);

            View poolBuyinView = findViewById(R.id.ptm_table_container_pool_buy_view);
            if (poolBuyinView != null) {
                setMarginTopForView(poolBuyinView, gapForMiniTable);
            }
            if (webViewFL != null) {
                setMarginTopForView(webViewFL, gapForMiniTable);
            }

            if (loyaltyCashback != null) {
                setMarginTopForView(loyaltyCashback, gapForMiniTable);
            }

            if (esSessionIconInflatedView != null) {
                setMarginTopForView(esSessionIconInflatedView, gapForMiniTable);
            }

            if (portCasinoView != null) {
                setMarginTopForView(portCasinoView, gapForMiniTable + 15);
            }
        }
    }

    /**
     * Only RelativeLayout and ConstraintLayout params are changed; other params and a null view
     * are left alone. Left, right and bottom margins are set to 0 along with the top.
     */
    private void setMarginTopForView(View view, int value) {
        if (view == null) return;
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, value, 0, 0);
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, value, 0, 0);
            view.setLayoutParams(params);
        }
    }

    /**
     * Looks up the key in both maps, which are built on the first call. Example: "MultiplierC"
     * gives the multiplier C drawables; an unknown or null key falls back to mainbg and the frame1
     * zoom-out ring.
     */
    private void updateTableMultiplierImage(String tableImage, final boolean isInitialCall) {
        if (multiplerMap == null) {
            updateMultiplierImage();
        }

        Integer zoomInResId;
        Integer zoomOutResId;

        // After clearAllViews the maps are empty rather than null, so every later lookup lands on
        // these defaults.
        if (multiplerMap.get(tableImage) == null) {
            zoomInResId = R.drawable.mainbg;
        } else {
            zoomInResId = multiplerMap.get(tableImage);
        }

        zoomInTableBackgroundView.setBackground(getResources().getDrawable(zoomInResId));

        if (zoomOutMultiplerMap.get(tableImage) == null) {
            zoomOutResId = R.drawable.frame1_zoom_out;
        } else {
            zoomOutResId = zoomOutMultiplerMap.get(tableImage);
        }
        tableRingView.setBackground(getResources().getDrawable(zoomOutResId));
    }

    /**
     * Built once; the expo check uses the table entry set at that moment, so only one of the
     * "default" or "defaultsngjp" keys is present.
     */
    private void updateMultiplierImage() {
        multiplerMap = new HashMap<>();
        zoomOutMultiplerMap = new HashMap<>();

        if (isExpoGame(gameTableEntry)) {
            multiplerMap.put("defaultsngjp", R.drawable.multiplier_x);
            zoomOutMultiplerMap.put("defaultsngjp", R.drawable.multiplier_x_zoomout);
        } else {
            multiplerMap.put("default", R.drawable.mainbg);
            zoomOutMultiplerMap.put("default", R.drawable.frame1_zoom_out);
        }

        multiplerMap.put("MultiplierA", R.drawable.multiplier_a);
        multiplerMap.put("MultiplierB", R.drawable.multiplier_b);
        multiplerMap.put("MultiplierC", R.drawable.multiplier_c);
        multiplerMap.put("MultiplierD", R.drawable.multiplier_d);
        multiplerMap.put("MultiplierE", R.drawable.multiplier_e);
        multiplerMap.put("MultiplierF", R.drawable.multiplier_f);
        multiplerMap.put("MultiplierG", R.drawable.multiplier_g);
        multiplerMap.put("MultiplierH", R.drawable.multiplier_h);
        multiplerMap.put("MultiplierI", R.drawable.mainbg);
        multiplerMap.put("MultiplierJ", R.drawable.mainbg);
        multiplerMap.put("MultiplierXA", R.drawable.multiplier_xa);
        multiplerMap.put("MultiplierXB", R.drawable.multiplier_xb);
        multiplerMap.put("MultiplierXC", R.drawable.multiplier_xc);
        multiplerMap.put("MultiplierXD", R.drawable.multiplier_xd);
        multiplerMap.put("MultiplierXE", R.drawable.multiplier_xe);
        multiplerMap.put("MultiplierXF", R.drawable.multiplier_xf);
        multiplerMap.put("MultiplierXG", R.drawable.multiplier_xg);

        zoomOutMultiplerMap.put("MultiplierA", R.drawable.frame2_zoom_out);
        zoomOutMultiplerMap.put("MultiplierB", R.drawable.frame3_zoom_out);
        zoomOutMultiplerMap.put("MultiplierC", R.drawable.multiplier_c_zoom_out);
        zoomOutMultiplerMap.put("MultiplierD", R.drawable.multiplier_d_zoom_out);
        zoomOutMultiplerMap.put("MultiplierE", R.drawable.frame4_zoom_out);
        zoomOutMultiplerMap.put("MultiplierF", R.drawable.multiplier_f_zoom_out);
        zoomOutMultiplerMap.put("MultiplierG", R.drawable.multiplier_g_zoom_out);
        zoomOutMultiplerMap.put("MultiplierH", R.drawable.multiplier_h_zoom_out);
        zoomOutMultiplerMap.put("MultiplierI", R.drawable.frame1_zoom_out);
        zoomOutMultiplerMap.put("MultiplierJ", R.drawable.frame1_zoom_out);
        zoomOutMultiplerMap.put("MultiplierXA", R.drawable.multiplier_xa_zoomout);
        zoomOutMultiplerMap.put("MultiplierXB", R.drawable.multiplier_xb_zoomout);
        zoomOutMultiplerMap.put("MultiplierXC", R.drawable.multiplier_xc_zoomout);
        zoomOutMultiplerMap.put("MultiplierXD", R.drawable.multiplier_xd_zoomout);
        zoomOutMultiplerMap.put("MultiplierXE", R.drawable.multiplier_xe_zoomout);
        zoomOutMultiplerMap.put("MultiplierXF", R.drawable.multiplier_xf_zoomout);
        zoomOutMultiplerMap.put("MultiplierXG", R.drawable.multiplier_xg_zoomout);
    }

    /**
     * Applies a new table entry. Dialogs and the info strip get the entry, the heads-up felt
     * message is decided, dummy-table visibility is checked, and game-specific views are created:
     * expo web views, the mystery bounty layer and the session icon.
     */
    public void setIGameTableEntry(IGameTableEntry gameTableEntry) {
        this.gameTableEntry = gameTableEntry;
        if (infoLobbyDetailsDialogView != null) {
            infoLobbyDetailsDialogView.setIGameTableEntry(gameTableEntry);
        }

        if (getPortTableTournamentInfoStrip() != null) {
            getPortTableTournamentInfoStrip().setIGameTableEntry(gameTableEntry, appContext);
        }

        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameMode(gameTableEntry.getGameMode());
        }
        // Heads-up cash or FF tables show the equal-hands felt message when the config allows it;
        // every other table clears it.
        if (gameTableEntry != null && (gameTableEntry.getGameMode() == AppConsts.GameMode.CASH_GAME
                || gameTableEntry.getGameMode() == AppConsts.GameMode.FF)
                && gameTableEntry.getTableSeatCount() == 2
                && appContext.appConfig().isDisplayEqualHuInfoApplicable()) {
            String message = ResourcesManager.getString(RR_basepokerapp.string.equal_hands_info_body);
            playerSeatsLayer.showFeltTextMessage(true, message);
        } else {
            String message = "";
            playerSeatsLayer.showFeltTextMessage(false, message);
        }

        checkDummyTableState();

        // Tournament-style tables are set to never run it twice.
        if (gameTableEntry != null && !(gameTableEntry instanceof CashGameTableEntry || gameTableEntry instanceof PoolGameTableEntry)) {
            playerSeatsLayer.showRitView(RITOption.RIT_NEVER, gameTableEntry.isRitFeatureEnabled());
        }
        playWidgetShimmerIfrequired();

        // Expo web views are created unless the entry records that the expo animation has ended.
        if (isExpoGame(gameTableEntry)) {
            if (((SngJpGameTableEntry) gameTableEntry).expoAnimationState == null ||
                    ((SngJpGameTableEntry) gameTableEntry).expoAnimationState != ExpoAnimationState.ANIMATION_ENDED) {
                initiateExpoWebviews();
            }
        }

        if (gameTableEntry instanceof MtctMttGameTableEntry) {
            initializeMysteryBountyAnimationLayer();
        }
        initESSessionBalanceIcon();
    }

    /**
     * Only one web view per container. It is taken from the helper by the entry's unique id and
     * detached from any previous parent, since a view with a parent cannot be added again.
     */
    private void initiateExpoWebviews() {
        if (expoSpinsWebview != null) return;
        expoSpinsWebview = null;
        expoSpinsWebview = PortExpoSpinsWebviewHelper.getInstance(getContext().getApplicationContext(), gameTableEntry.getUniqueId());
        if (expoSpinsWebview == null) {
            return;
        }
        expoSpinsWebview.setBackgroundColor(getResources().getColor(R.color.black));
        if (expoSpinsWebview.getParent() != null) {
            ((ViewGroup) expoSpinsWebview.getParent()).removeView(expoSpinsWebview);
        }
        expospinsframeLayout.addView(expoSpinsWebview);
    }

    /**
     * Hiding does not inflate the strip; showing inflates it for tournament and spins entries
     * only.
     */
    private void showTournamentInfoStrip(boolean isShow) {
        if (!isShow) {
            if (itmIndicatorView != null) {
                itmIndicatorView.setVisibility(GONE);
            }
        } else {
            if (getPortTableTournamentInfoStrip() != null) {
                getPortTableTournamentInfoStrip().setVisibility(VISIBLE);
            }
        }
    }

    private boolean isMtctGame() {
        return gameTableEntry instanceof MtctMttGameTableEntry || gameTableEntry instanceof MtctSngGameTableEntry;
    }

    private boolean isSpinsGame() {
        return gameTableEntry instanceof SngJpGameTableEntry;
    }

    private boolean isTournamentGame() {
        return isMtctGame() || isSpinsGame();
    }

    /**
     * Asks the holder to keep this container only while its casino view is showing.
     */
    @Override
    public void saveGameContainer() {
        if (portCasinoView != null && listener != null && portCasinoView.getVisibility() == VISIBLE) {
            listener.saveWebGameTableContainer(this);
        }
    }

    public void setPaddingForCasinoWebView(int value) {
        if(portCasinoView!=null){
            setMarginTopForView(portCasinoView, value);
        }
    }

    public void setHolderForCasinoSwipe(PortBigSingleTableViewContainerHolder container) {
        if (portCasinoView != null) {
            portCasinoView.setPortHolder(container);
        }
    }

    @Override
    public void disconnectCasinoGame() {
        if (portCasinoView != null) {
            portCasinoView.disconnectCasinoWebGame();
        }
    }

    /**
     * The first switch sets visibility at once. Later switches animate the ring out and fade the
     * zoomed-in background in; each listener sets the final visibility when its animation ends.
     */
    public void switchToZoomInView() {
        if (isFirstTimeForTableAnim) {
            isFirstTimeForTableAnim = false;
            mZoomInBackgroundLayout.setVisibility(VISIBLE);
            zoomOutTableBackgroundView.setVisibility(INVISIBLE);
            mTableRingViewLayout.setVisibility(INVISIBLE);
        } else {
            Animation tableRingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_in_anim);
            tableRingAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mTableRingViewLayout.setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            final Animation fadeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_out_bg_fade_in_anim);
            fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mZoomInBackgroundLayout.setVisibility(VISIBLE);
                    zoomOutTableBackgroundView.setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mZoomInBackgroundLayout.startAnimation(fadeInAnim);
            mTableRingViewLayout.startAnimation(tableRingAnim);
        }
    }

    /**
     * Mirror of switchToZoomInView: the zoomed-out background is shown as the ring animation
     * starts, and the zoomed-in background is hidden after its fade-out.
     */
    public void switchToZoomOutView() {
        if (isFirstTimeForTableAnim) {
            isFirstTimeForTableAnim = false;
            mZoomInBackgroundLayout.setVisibility(INVISIBLE);
            zoomOutTableBackgroundView.setVisibility(VISIBLE);
            mTableRingViewLayout.setVisibility(VISIBLE);
        } else {
            Animation tableRingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_out_anim);
            tableRingAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    zoomOutTableBackgroundView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mTableRingViewLayout.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            final Animation fadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_out_bg_fade_out_anim);
            fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mZoomInBackgroundLayout.setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mZoomInBackgroundLayout.startAnimation(fadeOutAnim);
            mTableRingViewLayout.startAnimation(tableRingAnim);

        }
    }

    public long getBigBlinds() {
        return bigBlinds;
    }

    public long getAntes() {
        return antes;
    }

    public boolean getShowInBB() {
        return showInBB;
    }

    /**
     * Changes how won amounts are formatted in getPlayerChips and how the raise bar shows values.
     */
    @Override
    public void showChipsInBB(boolean showInBB) {
        this.showInBB = showInBB;
        mRaiseBarLayout.showChipsInBB(showInBB);
    }

    /**
     * Kept for getPlayerChips and passed to the raise bar and the own seat.
     */
    @Override
    public void updateBigBlinds(long bigBlinds, long antes) {
        this.bigBlinds = bigBlinds;
        this.antes = antes;
        mRaiseBarLayout.setBigBlinds(bigBlinds, antes);
        if (playerSeatsLayer != null && playerSeatsLayer.getOwnSeatView() != null) {
            playerSeatsLayer.getOwnSeatView().updateBigBlinds(bigBlinds, antes);
        }
    }

    @Override
    public void updateSmallBlind(long smallBlind) {
        smallBlinds = smallBlind;
        mRaiseBarLayout.updateSmallBlind(smallBlind);
    }

    /**
     * The duration is in seconds. Above 60 minutes, whole hours are shown; otherwise whole
     * minutes. Example: 7500 s is 125 minutes, shown as 2 hours; 3600 s is exactly 60 minutes,
     * shown as 60 minutes.
     */
    private String getDurationInHrsMin(long duration) {
        long timeInMinutes = (duration / 60);
        String duration_label = " ";
        if (timeInMinutes > 60) {
            duration_label = (duration / 3600) + ResourcesManager.getString(RR_basepokerapp.string.fr_remaining_session_time_hour);
        } else {
            duration_label = timeInMinutes + ResourcesManager.getString(RR_basepokerapp.string.fr_remaining_session_time_minute);
        }
        return duration_label;
    }

    /**
     * A remaining time of 0 hides the timer; any other value shows it in hours or minutes. Nothing
     * changes until the timer view and its text exist.
     */
    @Override
    public void onRemainingSessionTime(PGCommonSessionMessagesHandlerComponent messagesHandlerComponent, long remainingSessionTime) {
        log.d("FrSessionTimer -->BigTableView  onRemainingSessionTime Remaining time = " + remainingSessionTime);
        if (getSessionTimerView() != null) {
            TextView sessionTimerView = getSessionTimerView().findViewById(R.id.time_stamp_on_table);
            if (sessionTimerView == null || timeStampLayout == null) {
                return;
            }
            if (remainingSessionTime != 0) {
                sessionTimerView.setText(getDurationInHrsMin(remainingSessionTime));
                timeStampLayout.setVisibility(VISIBLE);
            } else {
                timeStampLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Finds the session-messages component by name in the component manager and registers this
     * view for remaining-time callbacks; without appContext or session state nothing is
     * registered.
     */
    private void setSessionTimeListener(PortBigTableViewContainer view) {
        if (appContext != null && appContext.sessionState() != null) {
            ComponentManager cm = appContext.sessionState().componentManager();
            if (cm != null) {
                PGCommonSessionMessagesHandlerComponent msgCBComponent = (PGCommonSessionMessagesHandlerComponent) cm.getComponent("PGCommonSessionMessagesHandlerComponent");
                if (msgCBComponent != null) {
                    msgCBComponent.setRemainingSessionTimeListener(view);
                }
            }
        }
    }

    /**
     * Shows the remaining time only when it is positive; zero or less hides the timer layout.
     */
    private void displaySessionTimer() {
        if (appContext != null && appContext.sessionState() != null) {
            long sessionTime = appContext.sessionState().backendDataState().getRemainingSessionTime();
            if (sessionTime > 0 && getSessionTimerView() != null) {
                TextView sessionTimerView = getSessionTimerView().findViewById(R.id.time_stamp_on_table);
                if (timeStampLayout != null && sessionTimerView != null) {
                    log.d("displaySessionTimer-> displaySessionTimer - " + sessionTime);
                    sessionTimerView.setText(getDurationInHrsMin(sessionTime));
                    timeStampLayout.setVisibility(VISIBLE);
                }
            } else {
                if (timeStampLayout != null) {
                    timeStampLayout.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void showRitView(RITOption option, boolean isRitEnabled) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showRitView(option, isRitEnabled);
        }
    }

    @Override
    public void showRitLabel(boolean visible) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showRitLabel(visible);
        }
    }

    /**
     * Ignored during animations and on non-MTT tables. Showing the info view also makes it
     * tappable: a tap hides the tooltip and opens the mystery bounty info dialog, unless an
     * animation has started meanwhile.
     */
    @Override
    public void showMysteryBountyView(final boolean show) {
        log.d("Mystery showMysteryBountyView visible " + show + " mIsAnimationInProgress" + mIsAnimationInProgress);

        if (mIsAnimationInProgress) {
            return;
        }
        if (playerSeatsLayer == null || !(gameTableEntry instanceof MtctMttGameTableEntry)) {
            return;
        }
        playerSeatsLayer.showMysteryBountyInfoView(show);
        final MtctMttGameTableEntry tableEntry = (MtctMttGameTableEntry) gameTableEntry;

        if (show) {
            final View mbInfoView = playerSeatsLayer.getMysteryBountyInfoView();
            final TableMbInfoTooltipView tooltipView = playerSeatsLayer.getMBTooltipView();

            if (mbInfoView != null) {
                mbInfoView.setOnClickListener(v -> {
                    if (mIsAnimationInProgress) {
                        return;
                    }

                    if (tooltipView != null) {
                        tooltipView.hide();
                    }

                    if (tableEntry != null) {
                        tableEntry.showMysteryBountyInfoDialog(true);
                    }
                });
            }
        }
    }


    @Override
    public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showRabbitDiamond(show, viewableCount, rabbitValue, gameId);
        }
    }

    @Override
    public void clearCommunityCardHighlights() {
        if (communityCards != null) {
            communityCards.clearCommunityCardHighlights();
        }
    }

    /**
     * The frame is made visible before the web view check. In the background the animation is
     * played as if not in tile view.
     */
    @Override
    public void showExpoAnimation(long amount, int multiplier, String prizeText, int spinId, boolean isTileViewSelected, boolean playSound) {
        System.out.println("EXPOSPINS showExpoAnimation playing .... " + amount);
        expospinsframeLayout.setVisibility(VISIBLE);
        if (expoSpinsWebview == null) {
            return;
        }

        if (BaseApplicationController.instance().appContext().isAppInBackground()) {
            isTileViewSelected = false;
        }

        String prizePoolLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_prizepool_label).toUpperCase();
        expoSpinsWebview.playSpinsAnim(amount, multiplier, prizeText, spinId, isTileViewSelected, playSound, prizePoolLabel);
    }

    /**
     * Stops, detaches and destroys the web view, then tells the helper to drop its copy for this
     * entry, so the next initiateExpoWebviews gets a fresh one.
     */
    @Override
    public void hideExpoAnimation() {
        if (expoSpinsWebview != null) {
            expoSpinsWebview.stopSpinsAnim();
            if (expoSpinsWebview.getParent() != null) {
                ((ViewGroup) expoSpinsWebview.getParent()).removeView(expoSpinsWebview);
            }
            expoSpinsWebview.loadUrl("about:blank");
            expoSpinsWebview.destroy();
            expoSpinsWebview = null;
        }
        expospinsframeLayout.setVisibility(GONE);

        if (gameTableEntry != null) {
            PortExpoSpinsWebviewHelper.resetObject(gameTableEntry.getUniqueId());
        }
    }

    @Override
    public void muteExpoAnimation() {
        if (expoSpinsWebview != null) {
            expoSpinsWebview.muteSounds();
        }
    }

    /**
     * Skipped when both the caller and this container are in tile view, or when the app is in the
     * background.
     */
    @Override
    public void unMuteExpoAnimation(boolean isTileViewSelected) {
        if ((isTileViewSelected && isTIleViewSelected) || BaseApplicationController.instance().appContext().isAppInBackground()) {
            return;
        }

        if (expoSpinsWebview != null) {
            expospinsframeLayout.setVisibility(VISIBLE);
            expoSpinsWebview.removeAudio();

            // Sound stays muted in tile view, without session state, or when game sound is off;
            // the end animation plays either way.
            if (isTIleViewSelected || appContext == null || appContext.sessionState() == null ||
                    !appContext.sessionState().userSettings().gameSettings().isSoundEnabled()) {
                expoSpinsWebview.muteSounds();
            } else {
                expoSpinsWebview.unMuteSounds();
            }
            expoSpinsWebview.playEndAnimation();
        }
    }

    @Override
    public void setGameCategory(PokerGameEntryType pokerGameEntryType) {
        if (mRaiseBarLayout != null) {
            mRaiseBarLayout.setGameCategory(pokerGameEntryType);
        }
    }

    @Override
    public void showMysteryBountyTooltipMsg(String tooltipMsg) {
        log.d("Mystery showMysteryBountyTooltipMsg " + tooltipMsg);

        if (playerSeatsLayer == null) {
            return;
        }

        TableMbInfoTooltipView mbOnBoardingTooltipView = playerSeatsLayer.getMBTooltipView();
        if (mbOnBoardingTooltipView != null) {
            mbOnBoardingTooltipView.setTooltipMessage(tooltipMsg);
        }
    }

    /**
     * Locks the table and plays the final stage, or with replayToggle shows the static poster
     * instead. Seat holder positions are taken from the current seatData before the UI work is
     * posted to the main thread.
     */
    @Override
    public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation msg, boolean replayToggle) {
        log.d("Mystery triggerMysteryBountyFinalStageAnimation showStaticContent " + replayToggle);
        mIsAnimationInProgress = true;

        final List<Integer> seatHolderPositions = MysteryBountyKOData.Companion.getActivePlayerHolderPositions(seatData, playerSeatHolders);
        ThreadUtils.performOnMainThread(() -> {
            clearShowDownPercentage();
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
            }
            if (emojiDialog != null) {
                emojiDialog.setVisibility(GONE);
            }

            Long animReceivedTime = 0L;
            if (gameTableEntry instanceof MtctMttGameTableEntry) {
                final MtctMttGameTableEntry tableEntry = (MtctMttGameTableEntry) gameTableEntry;
                tableEntry.showMysteryBountyInfoDialog(false);
                tableEntry.hideToasterOnTable();
                animReceivedTime = tableEntry.getMbFsAnimReceivedTime();
            }

            if (!replayToggle) {
                playMysteryBountyFinalStageAnimation(msg, seatHolderPositions, gameTableEntry.getFormatter(), animReceivedTime);
            } else {

                if (playerSeatsLayer != null && playerSeatsLayer.getMysteryBountyInfoView() != null) {
                    playerSeatsLayer.getMysteryBountyInfoView().setVisibility(VISIBLE);
                }
                showMbFinalStageInfo(msg, seatHolderPositions, animReceivedTime);
            }
        });
    }

    /**
     * -1 is passed to every holder to clear its showdown percentage before mystery bounty
     * animations cover the table.
     */
    private void clearShowDownPercentage() {
        log.d("Mystery clearShowDownPercentage");

        if (playerSeatHolders != null) {
            for (IPlayerPlateViewState holder : playerSeatHolders) {
                if (holder != null) {
                    holder.setShowDownPercentage(-1);
                }
            }
        }

        if (ownPlayerSeatHolder != null) {
            ownPlayerSeatHolder.setShowDownPercentage(-1);
        }
    }

    /**
     * Shows the final-stage poster with background updating on; does nothing without the seat
     * layer or a table entry.
     */
    private void showMbFinalStageInfo(final MysteryBountyFinalStageAnimation msg,
                                      final List<Integer> seatHolders, final Long animReceivedTime) {
        log.d("Mystery showMbFinalStageInfo");
        if (playerSeatsLayer == null || gameTableEntry == null) {
            return;
        }
        mIsAnimationInProgress = true;
        showMbFinalStageInfo(msg, gameTableEntry.getFormatter(), seatHolders, true, animReceivedTime);
    }

    /**
     * Needs an MTT table, seat data and knockout info. Knockout data is built and stored on the
     * entry, then the dialogs are closed and the animations played on the main thread.
     */
    @Override
    public void triggerMysteryBountyKnockOutAnimation(MysteryBountyWinAnimationInfo knockOutInfo, int ownSeatPos, boolean showStaticContent) {
        log.d("Mystery triggerMysteryBountyKnockOutAnimation ownSeatPos " + ownSeatPos + " showStaticContent " + showStaticContent);
        if (!(gameTableEntry instanceof MtctMttGameTableEntry) || playerSeatsLayer == null
                || knockOutInfo == null || seatData == null || playerSeatHolders == null) {
            return;
        }
        final MtctMttGameTableEntry tableEntry = (MtctMttGameTableEntry) gameTableEntry;
        final Long animReceivedTime = tableEntry.getMbKOAnimReceivedTime();
        // A fresh list is built unless static content is asked for and the entry already has one;
        // a replay therefore reuses the stored data.
        List<MysteryBountyKOData> dataList = showStaticContent ? (tableEntry.getMysteryBountyKODataList() != null ?
                tableEntry.getMysteryBountyKODataList() : null) : null;

        if (dataList == null) {
            tableEntry.setMysteryBountyKODataList(MysteryBountyKOData.Companion.createKOData(knockOutInfo, seatData, playerSeatHolders, ownSeatPos,
                    gameTableEntry.getFormatter(), animReceivedTime));
        }

        ThreadUtils.performOnMainThread(() -> {
            clearShowDownPercentage();
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
            }
            if (emojiDialog != null) {
                emojiDialog.setVisibility(GONE);
            }

            tableEntry.showMysteryBountyInfoDialog(false);

            tableEntry.hideToasterOnTable();
            List<MysteryBountyKOData> koDataList = tableEntry.getMysteryBountyKODataList();
            if (koDataList != null) {
                playMysteryBountyKnockoutAnimation(koDataList, showStaticContent);
            }
        });
    }

    /**
     * Posted to the main-looper handler so the widget is updated on the UI thread.
     */
    public void cashbackChanged(Cashback cashback, Double oldTarget) {
        if (handler != null) {
            handler.post(() -> {
                if (loyaltyCashback != null)
                    loyaltyCashback.onCashbackUpdated(cashback, oldTarget);
            });
        }
    }

    public void setCashbackVisibility(boolean visible) {
        if (loyaltyCashback != null) {
            loyaltyCashback.setCashbackVisibility(visible);
        }
    }

    public void playShimmerOnTable() {
        if (loyaltyCashback != null) {
            loyaltyCashback.playWidgetShimmerAnimation();
        }
    }

    /**
     * Prize pool values kept from setSngJpPrizes so the info dialog can be filled when opened.
     */
    private static class TableSNGJPPrizesInfo {
        private final String totalPrize;
        private final List<String> payoutInfo;
        private final String gameIdentifier;
        private final int gameNumber;

        public TableSNGJPPrizesInfo(String totalPrize, List<String> payoutInfo, String gameIdentifier, int gameNumber) {
            this.totalPrize = totalPrize;
            this.payoutInfo = payoutInfo;
            this.gameIdentifier = gameIdentifier;
            this.gameNumber = gameNumber;
        }
    }
    /**
     * Hand data kept from updateHandHistoryData for the hand-history web view opened by
     * onReplayerClick.
     */
    private static class TableHandInfo {
        private final String handId;
        private final int gameType;
        private final long tableId;
        private final long poolId;

        public TableHandInfo(String handId,int gameType,long tableId,long poolId) {
            this.handId = handId;
            this.gameType = gameType;
            this.tableId = tableId;
            this.poolId = poolId;
        }
    }

    @Override
    public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showCashOutInfoView(amountText, amount, cashOutInfoEnum);
        }
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean visible) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.toggleCashOutNotSupportedView(cashOutInfoEnum, visible);
        }
    }

    @Override
    public void clearCashoutViews() {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.clearCashOutInfoView();
        }
    }

    @Override
    public void bountyVisibility(int seatView) {
    }

    @Override
    public void setShowDownPercentage(SeatData[] seatData) {
    }

    @Override
    public void setBountyValues(int seatView, PokerLong bountyValue, PokerLong progressiveValue) {
    }

    @Override
    public void showSngjpPrizePoolMessage(String prizePoolAmount, String formatter) {
    }

    @Override
    public void showSngjpLetsGoMessage(boolean show) {
    }

    @Override
    public void showSngjpReadyMessage(boolean isShow) {
    }

    /**
     * Copies every text and the proposal type from the presenter into the anti-hopping popup and
     * shows it; the popup's answer comes back through onAthMessagePopupResult.
     */
    public void showAthTableUI(AthGenericDialogPresenter athDialogAwayFromTablePresenter) {
        String title = athDialogAwayFromTablePresenter.getTitle();
        String athTempMsgTitle = athDialogAwayFromTablePresenter.getWarningMessage();
        String athMessageBody = athDialogAwayFromTablePresenter.getMessageBody();
        String athWarningMessageBody = athDialogAwayFromTablePresenter.getWarningNote();
        String okButtonTitle = athDialogAwayFromTablePresenter.getYesButtonTitle();
        String cancelButtonTitle = athDialogAwayFromTablePresenter.getNoButtonTitle();
        String confirmButtonTitle = athDialogAwayFromTablePresenter.getOkButtonTitle();
        TableActionProposalType proposalType = athDialogAwayFromTablePresenter.getProposalType();
        Boolean alignCenter = athDialogAwayFromTablePresenter.alignCenter();

        pokerAntiHoppingTableView.setData(title, athTempMsgTitle, athWarningMessageBody, athMessageBody, okButtonTitle, cancelButtonTitle, confirmButtonTitle, proposalType, alignCenter);
        pokerAntiHoppingTableView.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the popup answer with this table's position.
     */
    @Override
    public void onAthMessagePopupResult(boolean isYes, boolean isNo, TableActionProposalType proposalType) {
        listener.onAthButtonClicked(isYes, isNo, proposalType, tablePosition);
    }

    /**
     * Empties the multiplier maps, detaches the mystery bounty listener, unregisters the four
     * notification types and removes the layout listener.
     */
    private void clearAllViews() {

        if (multiplerMap != null)
            multiplerMap.clear();
        if (zoomOutMultiplerMap != null)
            zoomOutMultiplerMap.clear();
        if (mysteryBountyAnimLayer != null) {
            mysteryBountyAnimLayer.setListener(null);
        }
        NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
        NotificationMessageCenter.unregister(NotificationLoyaltyCashbackUpdate.class, this);
        NotificationMessageCenter.unregister(NotificationUserDiamondBalanceUpdate.class, this);
        NotificationMessageCenter.unregister(CashbackWeeklyPointsResponseUpdate.class, this);
        getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
    }

    /**
     * Cleanup runs before the superclass detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        clearAllViews();
        super.onDetachedFromWindow();
    }

    /**
     * Like the stub getters below, inflates its ViewStub on first call and caches the result;
     * inflation replaces the stub in the hierarchy, so the cached field is the only way back to
     * the view.
     */
    public PortTableTournamentInfoStrip getGameTableITMIndicatorView() {
        log.d("Table Layout Inflate called - getGameTableITMIndicatorView() ptm_stub_game_table_itm_indicator");
        if (itmIndicatorView == null) {
            ViewStub itmIndicatorViewStub = (ViewStub) findViewById(R.id.ptm_stub_game_table_itm_indicator);
            itmIndicatorView = (PortTableTournamentInfoStrip) itmIndicatorViewStub.inflate();
        }

        return itmIndicatorView;
    }

    public View getPanicButtonView() {
        log.d("Table Layout Inflate called - getPanicButtonView() ptm_stub_table_panic_button_view");
        if (panicButtonView == null) {
            ViewStub panicButtonViewStub = (ViewStub) findViewById(R.id.ptm_stub_table_panic_button_view);
            panicButtonView = panicButtonViewStub.inflate();
        }

        return panicButtonView;
    }

    public PortEmojiView getEmojiDialogView() {
        log.d("Table Layout Inflate called - getEmojiDialogView() ptm_stub_emoji_dialog");
        if (emojiDialog == null) {
            ViewStub emojiDialogViewStub = (ViewStub) findViewById(R.id.ptm_stub_emoji_dialog);
            emojiDialog = (PortEmojiView) emojiDialogViewStub.inflate();
        }

        return emojiDialog;
    }

    public View getTableBoosterTableRingView() {
        log.d("Table Layout Inflate called - getTableBoosterTableRingView() ptm_table_booster_table_ring_view");
        if (mBoosterTableRingView == null) {
            ViewStub tableBoosterTableRingViewViewStub = (ViewStub) findViewById(R.id.ptm_table_booster_table_ring_view);
            mBoosterTableRingView = tableBoosterTableRingViewViewStub.inflate();
        }

        return mBoosterTableRingView;
    }

    public View getTableBoosterTableBackgroundView() {
        log.d("Table Layout Inflate called - getTableBoosterTableBackgroundView() ptm_table_booster_table_background_view");
        if (mBoosterZoomInTableBackgroundView == null) {
            ViewStub tableBoosterTableBackgroundViewViewStub = (ViewStub) findViewById(R.id.ptm_table_booster_table_background_view);
            mBoosterZoomInTableBackgroundView = tableBoosterTableBackgroundViewViewStub.inflate();
        }

        return mBoosterZoomInTableBackgroundView;
    }

    public View getTableHandIdView() {
        log.d("Table Layout Inflate called - getTableHandIdView() ptm_table_container_session_hand_id_info");
        if (sessionHandIdInfoOnTableView == null) {
            ViewStub sessionHandIdViewStub = findViewById(R.id.ptm_table_container_session_hand_id_info);
            sessionHandIdInfoOnTableView = (PortSessionHandIdInfoOnTableView) sessionHandIdViewStub.inflate();

        }
        return sessionHandIdInfoOnTableView;
    }

    public View getSpinsSlotAnimationTextView(){
        log.d("Table Layout Inflate called - getSpinsSlotAnimationTextView() ptm_table_slot_machine_animation_text_view");
        if(slotAnimationText == null){
            ViewStub slotMachineTextViewStub = (ViewStub) findViewById(R.id.ptm_table_slot_machine_animation_text_view);
            slotAnimationText = (TextView) slotMachineTextViewStub.inflate();
        }
        return slotAnimationText;
    }

    public PortPrizePoolView getSpinsPrizePoolView(){
        log.d("Table Layout Inflate called - getSpinsPrizePoolView() prizepool_layout");
        if(portPrizePoolView == null){
            ViewStub spinsPrizePoolViewStub = (ViewStub) findViewById(R.id.prizepool_layout);
            portPrizePoolView = (PortPrizePoolView) spinsPrizePoolViewStub.inflate();
            if(portPrizePoolView!=null){
                setMarginTopForView(portPrizePoolView,gapForMiniTable);
            }
        }

        return portPrizePoolView;
    }

    /**
     * The id may resolve to the stub or to the dialog itself; both cases are handled. The dialog
     * gets the table entry and this container as its click listener.
     */
    public PortInfoDialogView getTableInfoDialogView(){
        log.d("Table Layout Inflate called - getTableInfoDialogView() ptm_stub_info_dialog");
        if(infoDialogView == null){
            View stub = findViewById(R.id.ptm_stub_info_dialog);
            if(stub instanceof ViewStub){
                ViewStub tableInfoStubView = (ViewStub) stub;
                infoDialogView = (PortInfoDialogView) tableInfoStubView.inflate();
            }
            else {
                infoDialogView = (PortInfoDialogView) stub;
            }
            infoDialogView.setIGameTableEntry(gameTableEntry);
            infoDialogView.setPortInfoClickListener(this);
        }
        return infoDialogView;
    }

    /**
     * Same stub-or-view handling as the info dialog; the top margin is applied in a posted
     * runnable.
     */
    public PortInfoLobbyDetailsDialogView getTableTourneyDetailsInfoDialogView() {
        log.d("Table Layout Inflate called - getTableTourneyDetailsInfoDialogView() ptm_stub_info_lobby_details_dialog_view");
        if (infoLobbyDetailsDialogView == null) {
            View stub = findViewById(R.id.ptm_stub_info_lobby_details_dialog_view);
            if (stub instanceof ViewStub) {
                ViewStub viewStub = (ViewStub) stub;
                infoLobbyDetailsDialogView = (PortInfoLobbyDetailsDialogView) viewStub.inflate();
            } else {
                infoLobbyDetailsDialogView = (PortInfoLobbyDetailsDialogView) stub;
            }
            infoLobbyDetailsDialogView.setIGameTableEntry(gameTableEntry);
            infoLobbyDetailsDialogView.post(new Runnable() {
                @Override
                public void run() {
                    setMarginTopForView(infoLobbyDetailsDialogView, gapForMiniTable);
                }
            });
        }
        return infoLobbyDetailsDialogView;
    }

    public View getTableInfoPanelView() {
        log.d("Table Layout Inflate called - getTableInfoPanelView() table_info_panel");
        if (tableInfoPanel == null) {
            ViewStub roomView = (findViewById(R.id.table_info_panel));
            return tableInfoPanel = roomView.inflate();
        }
        return tableInfoPanel;
    }

    public LoyaltyCashback getTableLoyaltyCashbackView() {
        log.d("Table Layout Inflate called - getTableLoyaltyCashbackView() loyalty_layout");
        if (loyaltyCashback == null) {
            ViewStub loyaltyCashbackViewStub = (ViewStub) findViewById(R.id.loyalty_layout);
            loyaltyCashback = (LoyaltyCashback) loyaltyCashbackViewStub.inflate();
            setMarginTopForView(loyaltyCashback, gapForMiniTable);
        }

        return loyaltyCashback;
    }

    /**
     * The timer stub lives in the own seat view, not in this container.
     */
    public View getSessionTimerView() {
        log.d("Table Layout Inflate called - getSessionTimerView() ptm_table_session_timer_view");
        if (timeStampLayout == null)
            timeStampLayout = ((ViewStub) playerSeatsLayer.getOwnSeatView().findViewById(R.id.ptm_table_session_timer_view)).inflate();
        return timeStampLayout;
    }

    /**
     * At inflation the layout gets this container and the number formatter, if one was already
     * set.
     */
    public PortTableBoosterLayout getTableBoosterView() {
        if (mPortTableBoosterLayout == null) {
            log.d("Table Layout Inflate called - getTableBoosterView() ptm_table_booster_view");
            ViewStub tableBoosterViewStub = (ViewStub) findViewById(R.id.ptm_table_booster_view);
            mPortTableBoosterLayout = (PortTableBoosterLayout) tableBoosterViewStub.inflate();

            if (mPortTableBoosterLayout != null) {
                mPortTableBoosterLayout.setContainer(this);

                if (gameTableNumberFormatter != null)
                    mPortTableBoosterLayout.setFormatter(gameTableNumberFormatter);
            }
        }

        return mPortTableBoosterLayout;
    }

    /**
     * Inflated hidden, with this container as its dialog listener.
     */
    public PortPlayerProfileDialogView getTablePlayerProfileDialogView() {
        if (playerProfileDialogView == null) {
            log.d("Table Layout Inflate called - getTablePlayerProfileDialogView() ptm_player_profile_dialog");
            ViewStub playerPlateDialogViewStub = (ViewStub) findViewById(R.id.ptm_player_profile_dialog);

            playerProfileDialogView = (PortPlayerProfileDialogView) playerPlateDialogViewStub.inflate();

            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
                playerProfileDialogView.setDialogListener(this);
            }
        }

        return playerProfileDialogView;
    }

    /**
     * Expo games are spins entries whose lobby card is one of the three expo types.
     */
    private boolean isExpoGame(IGameTableEntry gameTableEntry) {
        return gameTableEntry instanceof SngJpGameTableEntry &&
                (((SngJpGameTableEntry) gameTableEntry).getLobbyEntry().getCardType() == CardType.SPINS_EXPO ||
                        ((SngJpGameTableEntry) gameTableEntry).getLobbyEntry().getCardType() == CardType.SPINS_EXPO_ULTRA ||
                        ((SngJpGameTableEntry) gameTableEntry).getLobbyEntry().getCardType() == CardType.SPINS_EXPO_BOTH);
    }

    /**
     * Sends at most one request a minute while session data has a received time. Example: data
     * received 30 s ago returns at once; after 90 s the time is stamped to now and the request is
     * sent. Without session data the request always goes out.
     */
    public void requestPlayerGameSessionRemainingLimits() {
        if (SpainSessionRoute.INSTANCE.getSessionData() != null && SpainSessionRoute.INSTANCE.getSessionData().getReceivedTime() != null) {
            if ((System.currentTimeMillis() - (SpainSessionRoute.INSTANCE.getSessionData().getReceivedTime())) < 60 * 1000) {
                return;
            }

            SpainSessionRoute.INSTANCE.getSessionData().setReceivedTime(System.currentTimeMillis());
        }
        synchronized (this) {

            if (gameTableEntry != null) {
                BaseMessageHandlerList handlerList = gameTableEntry.getBaseMessageHandlerList();
                if (handlerList != null) {
                    PlayerGameSessionRemainingLimitsRequest message = new PlayerGameSessionRemainingLimitsRequest();
                    handlerList.send(message);
                }
            }
        }
    }

    /**
     * The limits response refills an open popup with the updated session data.
     */
    @Override
    public void onPlayerGameSessionRemainingLimitsStatusResponse() {
        setSessionTimePopupValues();
    }

    /**
     * Tries to inflate the icon first if needed; on tables without session limits it stays null
     * and nothing changes. Hidden uses INVISIBLE.
     */
    @Override
    public void changeSessionIconVisibility(boolean isVisible) {
        if (esSessionIconInflatedView == null) {
            initESSessionBalanceIcon();
        }
        if (esSessionIconInflatedView != null) {
            esSessionIconInflatedView.setVisibility(isVisible ? VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Inflated only for mystery bounty tournaments; many methods below go through
     * getMysteryBountyAnimView and may inflate it.
     */
    private MysteryBountyAnimLayer mysteryBountyAnimLayer;

    /**
     * Method to call whenever MB animation layer is tobe initiased, things like , addinng the layput
     * to the viewstub.
     */
    void initializeMysteryBountyAnimationLayer() {
        getMysteryBountyAnimView();
    }


    /**
     * Inflates the MB animation layer on first use for mystery bounty tourneys.
     *
     * @return reference to MB Ainmation Layer, mainly to play the MB animation layer.
     */
    private MysteryBountyAnimLayer getMysteryBountyAnimView() {
        log.d("Mystery getMysteryBountyAnimView");
        // On non-MTT tables the field is returned unchanged, which is null unless it was inflated
        // for an earlier MTT entry.
        if (!(gameTableEntry instanceof MtctMttGameTableEntry)) return mysteryBountyAnimLayer;
        final MtctMttGameTableEntry tableEntry = (MtctMttGameTableEntry) gameTableEntry;

        // Inflated only once, when mystery bounty is enabled and the lobby entry is a mystery
        // bounty tournament. The layer holds this container through a weak reference.
        if (mysteryBountyAnimLayer == null
                && GlobalUtilsKt.isMysteryBountyEnabled()
                && tableEntry.getLobbyEntry() != null
                && tableEntry.getLobbyEntry().isMysteryBountyTourney()) {
            ViewStub mysteryBountyStub = (ViewStub) findViewById(R.id.stub_mystery_bouty);
            mysteryBountyAnimLayer = (MysteryBountyAnimLayer) mysteryBountyStub.inflate();
            mysteryBountyAnimLayer.setListener(new WeakReference<>(this));
        }
        return mysteryBountyAnimLayer;
    }

    /**
     * Plays the MB Knock Out Animations
     *
     * @param data              List containing everything required to start the Knockout animation for each seat.
     * @param showStaticContent
     */
    public void playMysteryBountyKnockoutAnimation(List<MysteryBountyKOData> data, boolean showStaticContent) {

        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            // The click lock is set only when the layer exists.
            mIsAnimationInProgress = true;
            mbLayer.setVisibility(VISIBLE);
            mbLayer.startKnockOutAnimations(data, showStaticContent);
        }
    }

    /**
     * Plays the MB Final stage Animation
     *
     * @param finalStageAnimation MysteryBountyFinalStageAnimation messages containing all important information.
     * @param seatHolderPositions List of holder position where animation must be played.
     * @param formatter           Formatter to be used infulrequired.
     */
    public void playMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation finalStageAnimation, List<Integer> seatHolderPositions, NumberFormatter formatter, Long animReceivedTime) {
        log.d("Mystery playMysteryBountyFinalStageAnimation");
        // Clearing resets mIsAnimationInProgress, so it is set to true again below after the layer
        // is found.
        clearAllMysteryBountyAnimations(false);
        MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mIsAnimationInProgress = true;
            mbLayer.setVisibility(VISIBLE);
            mbLayer.playMbFinalStageAnimation(finalStageAnimation, seatHolderPositions, formatter, animReceivedTime);
        }
    }

    /**
     * Set up sound player for MB Animations.
     *
     * @param soundPlayer the player to be set.
     */
    public void setMBSoundPlayer(PokerSoundPlayer soundPlayer) {
        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mbLayer.setMBSoundPlayer(soundPlayer);
        }
    }

    /**
     * Shows the Final Stage MB Info as static content on Animation Layer.
     *
     * @param finalStageAnimation MysteryBountyFinalStageAnimation messages containing all important information.
     * @param formatter           Formatter to be used infulrequired.
     * @param seatHolderPositions List of holder position where animation must be played.
     * @param updateBackground
     */
    public void showMbFinalStageInfo(MysteryBountyFinalStageAnimation finalStageAnimation,
                                     NumberFormatter formatter,
                                     List<Integer> seatHolderPositions,
                                     boolean updateBackground,
                                     Long animReceivedTime) {
        // Clearing first removes any running animation and also resets mIsAnimationInProgress.
        clearAllMysteryBountyAnimations(false);
        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mbLayer.setVisibility(VISIBLE);
            mbLayer.updateBackgroundState(updateBackground);
            mbLayer.showFsFinalPoster(finalStageAnimation, formatter, seatHolderPositions, animReceivedTime);
        }
    }

    /**
     * Releases the click lock even when there is no layer.
     */
    @Override
    public void clearMBDrawAnimation() {
        mIsAnimationInProgress = false;
        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mbLayer.clearMBDrawAnimation();
        }
    }

    @Override public void clearAllMysteryBountyAnimations(boolean clearLayout) {
        log.d("Mystery clearAllMysteryBountyAnimations removeViews " + clearLayout);
        mIsAnimationInProgress = false;

        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mbLayer.clearAllAnimations(clearLayout);
        }
    }

    /**
     * Toggles the MB animations and updates the MB animation sounds accordingly.
     *
     * @param enabled true to enable the MB animations and false otherwise.
     */
    @Override
    public void mbAnimationsToggleChanged(boolean enabled) {
        // The layer is toggled even when session settings are missing; its sounds are updated only
        // when the settings exist, and stay on only if game sound and mystery bounty sounds are
        // enabled too.
        log.d("Mystery mbAnimationsToggleChanged " + enabled);
        if (appContext == null) return;

        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mbLayer.mbAnimationsToggleChanged(enabled);
        }

        if (appContext.sessionState() == null
                || appContext.sessionState().userSettings() == null
                || appContext.sessionState().userSettings().gameSettings() == null) {
            return;
        }

        boolean isSoundEnabled = appContext.sessionState().userSettings().gameSettings().isSoundEnabled();
        boolean isMbSoundsEnabled = appContext.sessionState().userSettings().gameSettings().isMbAnimationsSoundsEnabled();
        mbAnimationsSoundsToggleChanged(isSoundEnabled && enabled && isMbSoundsEnabled);
    }

    /**
     * Toggles on and off all the sound effects for MB animations.
     *
     * @param enabled true to enable the audio effects and false otherwise.
     */
    @Override
    public void mbAnimationsSoundsToggleChanged(boolean enabled) {
        final MysteryBountyAnimLayer mbLayer = getMysteryBountyAnimView();
        if (mbLayer != null) {
            mbLayer.mbAnimationsSoundsToggleChanged(enabled);
        }
    }

    /**
     * Moves the sheriff badge toward the mystery bounty info view, respecting tile mode; needs
     * both the seat layer and the bounty layer.
     */
    @Override
    public void onSheriffBadgeAnimationCompletion() {
        if (playerSeatsLayer != null && mysteryBountyAnimLayer != null) {
            mysteryBountyAnimLayer.sheriffBadgeDisplacement(playerSeatsLayer.getMysteryBountyInfoView(), isTIleViewSelected);
        }
    }

    /**
     * Returns null when the seat layer is missing.
     */
    @Override
    public PortPlayerPlateView[] getPlayerSeatViews() {
        if (playerSeatsLayer != null) {
            return playerSeatsLayer.playerSeatViews;
        }
        return null;
    }

    @Override
    public PortPlayerPlateView getOwnPlayerView() {
        if (playerSeatsLayer != null) {
            return playerSeatsLayer.ownPlayerPlateView;
        }
        return null;
    }

    @Override
    public View getOwnPlayerViewHolder() {
        return findViewById(R.id.own_player_plates);
    }

    @Override
    public void showMbTooltipMessage() {
        if (playerSeatsLayer != null && playerSeatsLayer.getMBTooltipView() != null) {
            playerSeatsLayer.getMBTooltipView().setTooltipMessage(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_MYSTERY_BOUNTY_TAPFORBOUNTYINFO));
        }
    }

    /**
     * Line between two points, used by startThrowAnimation to pick points along the throw path.
     */
    static class TwoPointLine {
        Point p1;
        Point p2;

        public TwoPointLine(Point p1, Point p2) {
            this.p1 = p1;
            this.p2 = p2;
        }

        /**
         * @return the point at the given distance from p1 towards p2
         */
        public Point getPointInBetweenAtDistance(double distance) {
            // Linear interpolation from p1 toward p2. Example: p1 (0,0), p2 (300,400), distance
            // 500; at 500/3 the proportion is 1/3, giving (100,133) after truncation.
            double proportion = distance / Math.hypot(p2.x - p1.x, p2.y - p1.y);
            double proportionAlt = 1 - proportion;
            int x = (int) (p1.x * proportionAlt + p2.x * proportion);
            int y = (int) (p1.y * proportionAlt + p2.y * proportion);
            return new Point(x, y);
        }

        public double getDistance() {
            return Math.hypot(p2.x - p1.x, p2.y - p1.y);
        }
    }
}
