/*
 * Lays out a portrait poker table: it creates seat plates, chip stacks, bet labels, dealer
 * buttons, pot views and overlays on demand, links each to this view and to the chip animation
 * layer, and places sprite animations using reference views inside each plate. Seat slots are view
 * placeholders 0 to 8, and slot 5 always means the own player's plate. Before and after booster or
 * winner animations, the code hides the dealer buttons and bets and records in playerBets which
 * were showing, so they can be restored afterwards. Call setSpriteViews before creating plates,
 * since each plate receives that list. Call setSeatData and setTableRotator before
 * postTriggerAnimation.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.anim.PortBigTableChipsAnimationLayerView;
import com.zenrino.poker.table.ui.bigtable.plate.ITableSeatPotViewAction;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.view.TableMbInfoTooltipView;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiEnum;
import com.zenrino.poker.table.ui.view.emoji.model.TextEmojiEnum;
import com.zenrino.poker.table.ui.view.infoontable.PortInfoOnTableView;
import com.zenrino.poker.table.ui.view.plate.PlayerPlateOpponentBackCardView;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateBetViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortOwnPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortTimeBankLayout;
import com.zenrino.poker.table.ui.view.playanothertable.PortPlayAnotherTableViewContainer;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder.ThrowAnimation;
import com.zenrino.poker.table.ui.view.portrait.PortPokerCashOutInfoView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;
import com.lib.sprite.util.DimenUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class PortBigTableSeatPotView extends ConstraintLayout implements View.OnClickListener {


    /**
     * Instance logger named after the runtime class, so subclasses log under their own name.
     */
    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Time in milliseconds that a chat bubble stays up, and that a retained emoji sprite stays
     * before ClearEmojiRunnable removes it.
     */
    private static final int EMOJi_TIMEOUT = 2000;

    /**
     * Delay in milliseconds before setPotText updates the main pot chip stack and its text.
     */
    private static final int CHIP_ANIM_DELAY = 500;


    protected PortOwnPlayerPlateView ownPlayerPlateView;
    /**
     * Opponent plates by view slot, filled lazily by getPlayerSeatView; slot 5 is normally served
     * by ownPlayerPlateView instead.
     */
    protected PortPlayerPlateView[] playerSeatViews = new PortPlayerPlateView[9];
    /**
     * Chip stacks by view slot 0 to 8, plus index 9, which holds the main pot stack bound in
     * onFinishInflate.
     */
    protected PortChipsStackViewContainer[] portChipsStackViewContainer = new PortChipsStackViewContainer[10];

    protected PortBigTableCenter tableCenter;

    protected PortBigTablePotViewContainer potViewContainer;
    protected PortBigTableRoundPotViewContainer potViewRoundContainer;

    protected PortBigTableVirtualCenter virtualCenter;
    protected PortBigTableChipsAnimationLayerView chipAnimationLayer;
    protected ImageView tableFeltImageView;
    protected TextView tableFeltMessageTextView;
    protected PortPokerCashOutInfoView cashOutInfoView;
    protected PortPokerCashOutInfoView cashOutNotSupportedView;

    private PortInfoOnTableView gameIdentifier;
    private AutoResizeTextView handEvaluation;
    private AutoResizeTextView spinsRegisterUserMessage;
    private TextView tableRunItTwiceLabel;
    private PokerRabbitDiamondView rabbitDiamondView;
    IPortPokerUnRegisterText iUnRegisterTextView;
    private SmileyEmojiHelper emojiHelper;

    private ConstraintLayout mCommunityCards;
    private LinearLayout mTablePot;
    private TextView mRoundPotTextView;

    protected PokerCardLayout communityCardsContainer;
    protected PortPlayAnotherTableViewContainer playAnotherTableViewContainer;


    /**
     * Each of the id tables below is indexed by view slot 0 to 8, and every method looks up a
     * seat's views at the same index.
     */
    private int[] portChatHolder = {R.id.ptm_chat_holder_0,
            R.id.ptm_chat_holder_1,
            R.id.ptm_chat_holder_2,
            R.id.ptm_chat_holder_3,
            R.id.ptm_chat_holder_4,
            R.id.ptm_chat_holder_5,
            R.id.ptm_chat_holder_6,
            R.id.ptm_chat_holder_7,
            R.id.ptm_chat_holder_8};

    private int[] portSeatStubIds = {R.id.ptm_table_opponent_plate_0,
            R.id.ptm_table_opponent_plate_1,
            R.id.ptm_table_opponent_plate_2,
            R.id.ptm_table_opponent_plate_3,
            R.id.ptm_table_opponent_plate_4,
            R.id.ptm_table_opponent_plate_5,
            R.id.ptm_table_opponent_plate_6,
            R.id.ptm_table_opponent_plate_7,
            R.id.ptm_table_opponent_plate_8};

    private int[] playerPlatePlaceHolders = {
            R.id.ptm_player_plate_0,
            R.id.ptm_player_plate_1,
            R.id.ptm_player_plate_2,
            R.id.ptm_player_plate_3,
            R.id.ptm_player_plate_4,
            R.id.ptm_player_plate_5,
            R.id.ptm_player_plate_6,
            R.id.ptm_player_plate_7,
            R.id.ptm_player_plate_8};

    /**
     * At index 5 this table, and the bet, dealer and bounty tables below, point at the own seat's
     * views rather than a numbered slot.
     */
    private int[] seatBetImageViewIds = {R.id.img_s0_c1,
            R.id.img_s1_c1,
            R.id.img_s2_c1,
            R.id.img_s3_c1,
            R.id.img_s4_c1,
            R.id.img_s_c1,
            R.id.img_s6_c1,
            R.id.img_s7_c1,
            R.id.img_s8_c1};


    private int[] seatBetTextViewIds = {
            R.id.ptm_table_bet_value_0,
            R.id.ptm_table_bet_value_1,
            R.id.ptm_table_bet_value_2,
            R.id.ptm_table_bet_value_3,
            R.id.ptm_table_bet_value_4,
            R.id.ptm_table_bet_value,
            R.id.ptm_table_bet_value_6,
            R.id.ptm_table_bet_value_7,
            R.id.ptm_table_bet_value_8};

    private int[] seatDealerViewIds = {
            R.id.ptm_table_dealer_btn_0,
            R.id.ptm_table_dealer_btn_1,
            R.id.ptm_table_dealer_btn_2,
            R.id.ptm_table_dealer_btn_3,
            R.id.ptm_table_dealer_btn_4,
            R.id.ptm_table_dealer_btn,
            R.id.ptm_table_dealer_btn_6,
            R.id.ptm_table_dealer_btn_7,
            R.id.ptm_table_dealer_btn_8};

    private int[] bountyAnimViews = {R.id.ptm_player_bounty_anim_0,
            R.id.ptm_player_bounty_anim_1,
            R.id.ptm_player_bounty_anim_2,
            R.id.ptm_player_bounty_anim_3,
            R.id.ptm_player_bounty_anim_4,
            R.id.bounty_anim_layout_own,
            R.id.ptm_player_bounty_anim_6,
            R.id.ptm_player_bounty_anim_7,
            R.id.ptm_player_bounty_anim_8};
    /**
     * Award sprite returned for each seat by startBountyAwardAnimation, kept so
     * clearBountyAwardAnimation can remove it later.
     */
    private DisplayObject[] mBountyAwardDisplayObjects = new DisplayObject[9];
    /**
     * Bounty player name recorded per seat; clearBountyAwardAnimations compares it with current
     * seat data to decide which awards to drop.
     */
    private String[] mBountyPlayers = new String[9];
    private SeatData[] mSeatData;
    /**
     * Shared sprite layers: entry 0 draws emoji and throw animations, and entry 1 draws the bounty
     * splash.
     */
    private List<WeakReference<SpriteView>> mSpriteViews;
    private View ptm_table_seat0_anchor;


    private ITableRotation mTableRotator;
    /**
     * Snapshot per view slot taken by clearAllChipsFromTable and read by
     * setPreviousAffordanceToElements; a null entry means nothing to restore for that slot.
     */
    private PlayerBets[] playerBets = new PlayerBets[10];
    IPlayerPlateOnclick onclick;
    ITableSeatPotViewAction tableSeatPotViewAction;


    /**
     * Records whether a seat's dealer button and bet were visible at the moment the chips were
     * cleared.
     */
    private static class PlayerBets {
        public boolean isDealerTurn;
        public boolean hasBetPosted;
    }

    public PortBigTableSeatPotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Looks up the views that always exist in the layout; everything else is inflated from stubs
     * on first use.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout editor preview has no real child views, so lookups are skipped there.
        if (isInEditMode()) return;

        ptm_table_seat0_anchor = findViewById(R.id.ptm_player_plate_0);
        chipAnimationLayer = (PortBigTableChipsAnimationLayerView) findViewById(R.id.ptm_table_chip_animation_layer);

        tableFeltImageView = (ImageView) findViewById(R.id.logo_iv);
        tableFeltMessageTextView = (TextView) findViewById(R.id.table_felt_text_message);

        // Index 9 is reserved for the main pot stack so seat indices 0 to 8 never collide with it.
        portChipsStackViewContainer[9] = (PortChipsStackViewContainer) findViewById(R.id.img_s_c);
        mCommunityCards = (ConstraintLayout) findViewById(R.id.community_cards_wrapper);
        mTablePot = (LinearLayout) findViewById(R.id.table_pot_ll);
        mRoundPotTextView = (TextView) findViewById(R.id.table_pot_text_value);

        // Inflates the rabbit diamond stub right away, so showRabbitDiamond can work without
        // inflating it itself.
        rabbitDiamondView = getRabbitDiamondView();
    }

    public void setSeatData(SeatData[] seatData) {
        mSeatData = seatData;
    }

    public void setTableRotator(ITableRotation tableRotator) {
        mTableRotator = tableRotator;
    }

    /**
     * Hides the felt, game identifier and main pot, then clears chips and dealer buttons while
     * saving their visibility for postTriggerAnimation.
     */
    public void preTriggerAnimation() {
        Log.d("TEST","Booster Test : preTriggerAnimation()");
        tableFeltImageView.setVisibility(INVISIBLE);

        if (gameIdentifier != null){
            gameIdentifier.setVisibility(INVISIBLE);
        }

        setMainPotVisibility(INVISIBLE);
        clearAllChipsFromTable();
    }

    /**
     * Brings back what preTriggerAnimation hid, restoring each seat's dealer button and bet from
     * the snapshot. The felt image is not made visible here. The snapshot is then cleared so a
     * later call restores nothing.
     */
    public void postTriggerAnimation(){
        Log.d("TEST","Booster Test : postTriggerAnimation()");
        if (gameIdentifier != null) {
            gameIdentifier.setVisibility(VISIBLE);
        }
        setPreviousAffordanceToElements();
        setMainPotVisibility(VISIBLE);
        Arrays.fill(playerBets, null);
    }

    /**
     * Same hiding as preTriggerAnimation but leaves the main pot visible; the snapshot taken here
     * is thrown away by postWinnerAnimation.
     */
    public void preWinnerAnimation(){
        Log.d("TEST","Booster Test : preWinnerAnimation()");
        if (gameIdentifier != null) {
            gameIdentifier.setVisibility(INVISIBLE);
        }
        tableFeltImageView.setVisibility(INVISIBLE);
        clearAllChipsFromTable();
    }

    /**
     * Shows the identifier and felt again but does not restore dealer buttons or bets; clearing
     * playerBets drops the snapshot.
     */
    public void postWinnerAnimation(){
        Log.d("TEST","Booster Test : postWinnerAnimation()");
        if (gameIdentifier != null) {
            gameIdentifier.setVisibility(VISIBLE);
        }
        tableFeltImageView.setVisibility(VISIBLE);
        Arrays.fill(playerBets, null);
    }

    private void setMainPotVisibility(int visibility){
        if (potViewContainer != null) {
            potViewContainer.setVisibility(visibility);
        }
    }

    public void setRoundPotVisibility(int visibility) {
        if (potViewRoundContainer != null) {
            potViewRoundContainer.setVisibility(visibility);
        }
    }

    /**
     * Passes the flag straight through to the round pot container; it has no effect until
     * setPotText has created that container.
     */
    public void setBoosterAnimationState(boolean disableBoosterAnimation) {
        if (potViewRoundContainer != null) {
            potViewRoundContainer.setBoosterAnimationInProgress(disableBoosterAnimation);
        }
    }

    /**
     * Reads the same text view that setPotText hands to the round pot container.
     */
    public String getRoundPotText(){
        return mRoundPotTextView.getText().toString();
    }

    /**
     * Requires setPotText to have run at least once, since potViewRoundContainer is only created
     * there.
     */
    public boolean isRoundPotVisible(){
        return potViewRoundContainer.getViewVisibility() == VISIBLE;
    }


    /**
     * For each slot with a plate, records whether its dealer button and bet were visible and hides
     * those that were. Slots without a plate keep a null snapshot, so they are skipped on restore.
     */
    private void clearAllChipsFromTable() {
        // Clear all the chips & dealer button
        Arrays.fill(playerBets, null);
        for (int i = 0; i < playerSeatViews.length; i++) {
            PortPlayerPlateView plateView;
            // Slot 5 maps to the own plate, matching the rule used throughout this class.
            if (i != 5) plateView = playerSeatViews[i];
            else plateView = ownPlayerPlateView;
            if (plateView == null) continue;
            playerBets[i] = new PlayerBets();
            PortPlayerPlateDealerButtonView dealerButtonView = plateView.getDealerButtonView();
            playerBets[i].isDealerTurn = dealerButtonView.getViewVisibility() == VISIBLE;
            if (playerBets[i].isDealerTurn) {
                dealerButtonView.setVisibility(View.GONE);
            }
            PortPlayerPlateBetViewContainer betPlateBetViewContainer = plateView.getBetValueView();
            playerBets[i].hasBetPosted = (betPlateBetViewContainer.getViewVisibility() == VISIBLE);
            if (playerBets[i].hasBetPosted) {
                betPlateBetViewContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Walks the logical seats in mSeatData and maps each through the rotator to its view slot,
     * because the snapshot is stored by view slot. For example, if seat 2 sits in view slot 5, the
     * own plate's views are restored. Only views that were visible at snapshot time are shown
     * again.
     */
    private void setPreviousAffordanceToElements() {
        for (int i = 0; i < mSeatData.length; i++) {
            int viewSeatNo = mTableRotator.getViewPlaceHolder(i);
            PlayerBets bet = playerBets[viewSeatNo];
            PortPlayerPlateView plateView;
            if (viewSeatNo != 5) plateView = playerSeatViews[viewSeatNo];
            else plateView = ownPlayerPlateView;
            // An empty seat or a slot with no snapshot is skipped. A non-null snapshot only exists
            // where a plate existed when it was taken.
            if (mSeatData[i] == null || bet == null) continue;

            if (bet.isDealerTurn) {
                plateView.getDealerButtonView().setVisibility(View.VISIBLE);
            }
            if (bet.hasBetPosted) {
                plateView.getBetValueView().setVisibility(View.VISIBLE);
            }
        }
    }

    public void playRitTriggeredAnimation() {
        if (ownPlayerPlateView != null) ownPlayerPlateView.playRitTriggeredAnimation();
        showRitLabel(true);
    }

    public void showRitView(RITOption ritOption, boolean ritEnabled) {
        if (ownPlayerPlateView != null) ownPlayerPlateView.setRitOption(ritOption, ritEnabled);
    }

    /**
     * When asked to hide a label that was never inflated, it returns at once so the stub is not
     * inflated just to hide it.
     */
    public void showRitLabel(boolean showLabel){
        if (tableRunItTwiceLabel == null && !showLabel) return;
        getRITLabelView().setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_running_it_twice_label_text));
        getRITLabelView().setVisibility((showLabel)?View.VISIBLE:View.GONE);
    }

    public void showMysteryBountyInfoView(boolean show) {
        if (ownPlayerPlateView != null) {
            ownPlayerPlateView.showMysteryBounty(show);
        }
    }

    public View getMysteryBountyInfoView() {
        return ownPlayerPlateView != null ? ownPlayerPlateView.getMysteryBountyInfoView() : null;
    }

    public TableMbInfoTooltipView getMBTooltipView() {
        return ownPlayerPlateView != null ? ownPlayerPlateView.getMBTooltipView() : null;
    }

    /**
     * Work is posted to the diamond view so widths and positions are read after layout. The
     * community card row is treated as five equal card slots. With container width 500,
     * viewableCount 3, right edge 800 and diamond width 60: card width is 100, half the shown
     * width is 150, and x = 800 - 150 - 30 = 620, then +2.5 gives 622.5.
     */
    public void showRabbitDiamond(boolean show, final int viewableCount, final int rabbitValue, final long gameId) {
        if (rabbitDiamondView == null) return;
        rabbitDiamondView.post(() -> {
            // When hiding, or when the community cards were never inflated, the diamond is made
            // invisible rather than moved.
            if (show && communityCardsContainer != null){
                float oneCardWidth = communityCardsContainer.getWidth() / 5f;
                float viewableWidthFromRight = (oneCardWidth * viewableCount) / 2f;
                float diamondHalfWidth = rabbitDiamondView.getWidth() / 2f;
                float rightX = communityCardsContainer.getRight() - viewableWidthFromRight - diamondHalfWidth;
                rightX += diamondHalfWidth / 12f;

                rabbitDiamondView.setDiamondValue(rabbitValue);
                rabbitDiamondView.setGameId(gameId);
                rabbitDiamondView.bringToFront();
                rabbitDiamondView.requestLayout();
                rabbitDiamondView.animate().x(rightX).setDuration(20L);
                rabbitDiamondView.setVisibility(View.VISIBLE);
            }
            else {
                rabbitDiamondView.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void setTableSeatPotViewAction(ITableSeatPotViewAction tableSeatPotViewAction) {
        this.tableSeatPotViewAction = tableSeatPotViewAction;
    }

    public void setPlayerPlateOnclick(IPlayerPlateOnclick onClick) {
        this.onclick = onClick;

    }

    /**
     * Turns the view's local drawing rectangle into this layout's coordinates and returns its
     * centre. The view must be a descendant of this layout.
     */
    public Point getCenterFor(View v) {
        Rect refRect = new Rect();
        v.getDrawingRect(refRect);
        offsetDescendantRectToMyCoords(v, refRect);
        return new Point(refRect.centerX(), refRect.centerY());
    }

    /**
     * Returns the centre of the view in this layout's coordinates, minus the given offsets. For
     * example, a view at left 100, top 200, size 80x40, with offsets 10 and 10, gives (130, 210).
     */
    public int[] getAbsolutePositionToAnimate(View view, int posAdjustmentX, int posAdjustmentY) {
        int[] position = new int[2];
        Rect refRectForShowHand = new Rect();
        view.getDrawingRect(refRectForShowHand);
        offsetDescendantRectToMyCoords(view, refRectForShowHand);
        position[0] = refRectForShowHand.left + view.getWidth() / 2 - posAdjustmentX;
        position[1] = refRectForShowHand.top + view.getHeight() / 2 - posAdjustmentY;
        return position;
    }

    /**
     * Subtracting half the image size gives the top-left position at which the image's centre sits
     * on the plate's show-cards reference view.
     */
    public int[] getAbsolutePositionForPlate(ImageView imageView, int seatNo) {
        PortPlayerPlateView plateView;
        if (seatNo != 5) plateView = playerSeatViews[seatNo];
        else plateView = ownPlayerPlateView;
        View ruler = plateView.findViewById(R.id.ptm_plate_ref_for_show_cards);
        return getAbsolutePositionToAnimate(ruler, imageView.getWidth() / 2, imageView.getHeight() / 2);
    }

    /**
     * Creates the round pot container on first use, built over the main pot chip stack at index 9.
     * Then, after CHIP_ANIM_DELAY, it sets the stack's amount and the text together, so the pot
     * updates after the chip animations.
     */
    public void setPotText(final String text, final PokerLong totalPot) {
        if (potViewRoundContainer == null) {
            potViewRoundContainer = new PortBigTableRoundPotViewContainer((TextView) findViewById(R.id.table_pot_text_value), portChipsStackViewContainer[9]);
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                portChipsStackViewContainer[9].mainPotChipStack(totalPot);
                potViewRoundContainer.setText(text);
            }
        }, CHIP_ANIM_DELAY);
    }

    /**
     * Creates the pot container, table centre and virtual centre on first call, points them at
     * this view, and registers the main pot and both centres with the chip animation layer. It
     * runs on every call, so registration is repeated each time.
     */
    public void setRoundText(String text){
        if (potViewContainer == null) {
            potViewContainer = new PortBigTablePotViewContainer((TextView) findViewById(R.id.table_pot_text_title),
                    (TextView) findViewById(R.id.ptm_round_table_pot_value),
                    (LinearLayout) findViewById(R.id.table_pot_ll));
            potViewContainer.setRootView(this);

        }

        if (tableCenter == null) {
            tableCenter = ((PortBigTableCenter) findViewById(R.id.imageView9));
            tableCenter.setRootView(this);
        }

        if (virtualCenter == null) {
            virtualCenter = ((PortBigTableVirtualCenter) findViewById(R.id.virtual_center));
            virtualCenter.setRootView(this);
        }


        if (chipAnimationLayer != null)
            chipAnimationLayer.registerMainPot(this.portChipsStackViewContainer[9]);

        if (portChipsStackViewContainer != null) portChipsStackViewContainer[9].setRootView(this);


        if (chipAnimationLayer != null) {
            chipAnimationLayer.registerForVirtualCenter(virtualCenter);
            chipAnimationLayer.registerForTableCenter(tableCenter);
        }

        if (potViewContainer != null) {
            potViewContainer.setText(text);
        }
    }

    /**
     * A ViewStub can only be inflated once and leaves the hierarchy afterwards, so this and the
     * other stub getters cache the inflated view in a field.
     */
    public PokerCardLayout getCommunityCardsContainer() {
        if (communityCardsContainer == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_stub_table_community_cards);
            communityCardsContainer = (PokerCardLayout) viewStub.inflate();
        }

        return communityCardsContainer;
    }

    public PortPlayAnotherTableViewContainer getKothContainer() {
        if (playAnotherTableViewContainer == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_koth_view);
            playAnotherTableViewContainer = (PortPlayAnotherTableViewContainer) viewStub.inflate();
        }
        return playAnotherTableViewContainer;
    }

    /**
     * With visible false, it only returns the existing plate, or null, without inflating. On first
     * inflation it hands the plate the sprite list, its own seat's chip stack, bet label and
     * dealer button. It also registers them with the animation layer as slot 5.
     */
    public PortOwnPlayerPlateView getOwnSeatView(boolean visible) {
        if (ownPlayerPlateView == null && visible) {
            ViewStub stub = (ViewStub) findViewById(R.id.ptm_table_own_player_plate_id);
            // A missing stub means this layout has no own seat, so null is returned.
            if (stub == null) return null;

            ownPlayerPlateView = (PortOwnPlayerPlateView) stub.inflate();
            ownPlayerPlateView.setInitViews(this, mSpriteViews);
            View seatBetImageView = findViewById(seatBetImageViewIds[5]);
            ownPlayerPlateView.attachChipStack((PortChipsStackViewContainer) findViewById(seatBetImageViewIds[5]));
            PortPlayerPlateBetViewContainer betPlateBetViewContainer = new PortPlayerPlateBetViewContainer((AutoResizeTextView) findViewById(R.id.ptm_table_bet_value), seatBetImageView);
            betPlateBetViewContainer.setRootView(this);
            ownPlayerPlateView.attachBetView(betPlateBetViewContainer);

            PortPlayerPlateDealerButtonView plateDealerButtonView = (PortPlayerPlateDealerButtonView) findViewById(R.id.ptm_table_dealer_btn);
            plateDealerButtonView.setRootView(this);
            ownPlayerPlateView.attachDealerView(plateDealerButtonView);
            PlayerPlateOpponentBackCardView view = ownPlayerPlateView.getBackCardView(false);
            view.setRootView(this);

            chipAnimationLayer.registerOwnSeatViewHolder(betPlateBetViewContainer,
                    ownPlayerPlateView.getDealerButtonView(), view, (PortChipsStackViewContainer) findViewById(seatBetImageViewIds[5]), 5);
        }

        // The click listener is on the avatar image, which onClick recognises by its id and
        // reports as slot 5.
        if (ownPlayerPlateView != null) {
            ownPlayerPlateView.plateImageView.setOnClickListener(this);
        }

        return ownPlayerPlateView;
    }

    public PortOwnPlayerPlateView getOwnSeatView() {
        return getOwnSeatView(true);
    }


    /**
     * Always shows the slot's placeholder. With createView it inflates the plate on first use, or
     * shows it again. It then rebinds the chip stack, a new bet container and the dealer button,
     * and registers them with the animation layer under this seat number.
     */
    public PortPlayerPlateView getPlayerSeatView(int seatNo, boolean createView, boolean shouldShowBackCardShadow) {
        LoggerD.d("MIXMAX ISSUE : Rendering Player Plate - " + seatNo);

        findViewById(playerPlatePlaceHolders[seatNo]).setVisibility(VISIBLE);
        if (createView) {
            PortPlayerPlateBetViewContainer betPlateBetViewContainer;
            PortPlayerPlateView playerPlateView = playerSeatViews[seatNo];
            if (playerPlateView == null) {
                ViewStub stub = (ViewStub) findViewById(portSeatStubIds[seatNo]);
                playerSeatViews[seatNo] = (PortPlayerPlateView) stub.inflate();

            } else playerPlateView.setVisibility(VISIBLE);
            playerSeatViews[seatNo].setInitViews(this, mSpriteViews);

            portChipsStackViewContainer[seatNo] = (PortChipsStackViewContainer) findViewById(seatBetImageViewIds[seatNo]);
            playerSeatViews[seatNo].attachChipStack(portChipsStackViewContainer[seatNo]);


            betPlateBetViewContainer = new PortPlayerPlateBetViewContainer((AutoResizeTextView) findViewById(seatBetTextViewIds[seatNo]),
                    portChipsStackViewContainer[seatNo]);
            betPlateBetViewContainer.setRootView(this);
            playerSeatViews[seatNo].attachBetView(betPlateBetViewContainer);

            PortPlayerPlateDealerButtonView plateDealerButtonView = (PortPlayerPlateDealerButtonView) findViewById(seatDealerViewIds[seatNo]);
            plateDealerButtonView.setRootView(this);
            playerSeatViews[seatNo].attachDealerView(plateDealerButtonView);

            PlayerPlateOpponentBackCardView opponentBackCardView = playerSeatViews[seatNo].getBackCardView(shouldShowBackCardShadow);
            opponentBackCardView.setRootView(this);

            chipAnimationLayer.registerSeatViewHolder(seatNo, betPlateBetViewContainer, playerSeatViews[seatNo].getDealerButtonView(), opponentBackCardView,
                    portChipsStackViewContainer[seatNo], seatNo);
        }
        // onClick finds the seat by comparing this plate's id against each stored plate.
        playerSeatViews[seatNo].setOnClickListener(this);

        return playerSeatViews[seatNo];
    }


    public PortPlayerPlateView getPlayerSeatView(int seatNo, boolean shouldShowBackCardShadow) {
        return getPlayerSeatView(seatNo, true, shouldShowBackCardShadow);
    }

    public AutoResizeTextView getHandEvaluationTextView() {
        if (handEvaluation == null) {
            handEvaluation = (AutoResizeTextView) findViewById(R.id.ptm_handStrength_tv);
        }

        return handEvaluation;
    }

    public PortInfoOnTableView getGameIdentifierTextView() {
        if (gameIdentifier == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_game_identifiers);
            gameIdentifier = (PortInfoOnTableView) viewStub.inflate();
        }
        return gameIdentifier;
    }

    public PortTimeBankLayout getTimeBankLayout() {
        return ownPlayerPlateView.getTimeBankLayout();
    }

    /**
     * This getter and the next need the own plate to exist, for example through getOwnSeatView.
     */
    public ViewStub getIamBackViewStub() {
        return ownPlayerPlateView.getIamBackViewStub();
    }

    public ViewStub getShowPlayNowViewStub() {
        return ownPlayerPlateView.getShowPlayNowViewStub();
    }

    /**
     * After getUnRegisterTextView inflates this stub, the stub is gone from the hierarchy and this
     * lookup returns null.
     */
    public ViewStub getUnregisterTextViewStub() {
        return (ViewStub) findViewById(R.id.ptm_table_UnRegister_tv_id);
    }

    public IPortPokerUnRegisterText getUnRegisterTextView() {
        if (iUnRegisterTextView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_table_UnRegister_tv_id);
            iUnRegisterTextView = (IPortPokerUnRegisterText) viewStub.inflate();
        }
        return iUnRegisterTextView;
    }


    public AutoResizeTextView getSpinsRegisteredMessage() {
        if (spinsRegisterUserMessage == null) {
            spinsRegisterUserMessage = (AutoResizeTextView) findViewById(R.id.ptm_spins_registered_message_text_view);
        }

        return spinsRegisterUserMessage;
    }

    /**
     * Codes up to 1000 are text emojis shown as a chat bubble. Codes 1001 to 2000 are sprite
     * emojis that play once. Anything higher is a sprite kept on its last frame and removed after
     * EMOJi_TIMEOUT. For example, 500 goes to chat, 1500 plays once, and 2500 is retained.
     */
    public void showEmojiOnPlayer(int emojiCode, final int seatNo) {
        if (emojiCode <= 1000) {
            showChat(emojiCode, seatNo);
        } else if (emojiCode >= 1001 && emojiCode <= 2000) {
            showEmojiSprite(emojiCode, seatNo, false);
        } else {
            showEmojiSprite(emojiCode, seatNo, true);
        }

    }

    /**
     * Uses the numbered chat holder for opponents and the holder inside the own plate for slot 5.
     * An unknown id returns before anything is shown.
     */
    private void showChat(int emoji, final int seatNo) {
        final AutoResizeTextView chatView;
        if (seatNo != 5) chatView = (AutoResizeTextView) findViewById(portChatHolder[seatNo]);
        else chatView = (AutoResizeTextView) ownPlayerPlateView.findViewById(R.id.ptm_chat_holder);

        TextEmojiEnum e = TextEmojiEnum.getEmojiByID(emoji);
        if (e == null) return;
        chatView.setText(e.emojiModel.emojiText);

        chatView.setVisibility(VISIBLE);
        // The callback hides the bubble after the timeout and then cancels its own timer.
        TimerUtils.delayMS(EMOJi_TIMEOUT, new TimerUtils.Callback() {
            @Override
            public void onTimer(TimerUtils.Cancelable c) {
                chatView.setVisibility(GONE);
                c.cancel();
            }
        });
    }

    /**
     * Opponents get 80% of the device scale. For example, density 3.0 gives 3.0 for the own player
     * and 2.4 for others.
     */
    protected float getDeviceDensity(boolean isHero) {
        return DeviceDensityUtils.getDeviceDensity(getContext()) * (isHero? 1:0.8f);
    }


    /**
     * Positions the sprite at the centre reference view of the seat's plate, using an alternate
     * reference on the own plate when the options panel is up. It plays on sprite layer 0 and,
     * when retained, schedules its removal.
     */
    private void showEmojiSprite(int emoji, int seatNo, boolean retainSprite) {
        PortPlayerPlateView orientationAwarePlateView;
        if (seatNo != 5) orientationAwarePlateView = playerSeatViews[seatNo];
        else orientationAwarePlateView = ownPlayerPlateView;

        // Hidden plates get no emoji.
        if (orientationAwarePlateView.getVisibility() != VISIBLE) return;

        // halve the density for the own plate while the options panel is shown
        boolean isBottomPanelVisible = ownPlayerPlateView != null && ownPlayerPlateView.isOptionsPanelVisible();
        float deviceDensity = getDeviceDensity(seatNo == 5);


        View ruler;
        if (seatNo != 5) ruler = orientationAwarePlateView.findViewById(R.id.ptm_plate_ref_for_center);
        else {
            ruler = orientationAwarePlateView.findViewById(isBottomPanelVisible ? R.id.ptm_plate_ref_for_center_alt : R.id.ptm_plate_ref_for_center);
            if (isBottomPanelVisible) deviceDensity /= 2;
        }
        int[] absolutePositionToAnimate = getAbsolutePositionToAnimate(ruler, 0, 0);
        EmojiEnum e = EmojiEnum.getEmojiByID(emoji);
        if (e == null) return;

        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(e.emojiModel.sprite)
                .setFromPosX(absolutePositionToAnimate[0])
                .setFromPosY(absolutePositionToAnimate[1])
                .setScaleFactor(deviceDensity)
                .setFillAfter(retainSprite)
                .setAsCompressedAssets(true)
                .setTotalFrames(e.emojiModel.totalFrames);

        // Without sprite layer 0 the animation is dropped. This check comes after the builder is
        // made, so nothing has been drawn yet.
        if (mSpriteViews == null || mSpriteViews.get(0) == null || mSpriteViews.get(0).get() == null) {
            return;
        }

        DisplayObject animation = mSpriteViews.get(0).get().applySequenceAnimation(builder);
        if (retainSprite) {
            // Only retained sprites need removal; a one-shot sprite is left to the sprite layer.
            postDelayed(new ClearEmojiRunnable(animation, this.mSpriteViews.get(0)), EMOJi_TIMEOUT);
        }
    }

    /**
     * Like showEmojiSprite, but the panel state comes from the caller, and the sprite starts 650
     * ms late from the centre of the reference view.
     */
    public void showThrowAnimation(int throwId, int seatNo, boolean isBottomPanelVisible) {
        ThrowAnimation throwAnimation = ThrowAnimation.getFromId(throwId);

        PortPlayerPlateView orientationAwarePlateView;
        if (seatNo != 5) orientationAwarePlateView = playerSeatViews[seatNo];
        else orientationAwarePlateView = ownPlayerPlateView;

        float deviceDensity = getDeviceDensity(seatNo == 5);

        View ruler;
        if (seatNo != 5) ruler = orientationAwarePlateView.findViewById(R.id.ptm_plate_ref_for_center);
        else {
            ruler = orientationAwarePlateView.findViewById(isBottomPanelVisible ? R.id.ptm_plate_ref_for_center_alt : R.id.ptm_plate_ref_for_center);
            if (isBottomPanelVisible) deviceDensity /= 2;
        }
        Point cPoint = getCenterFor(ruler);

        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(throwAnimation.sprite)
                .setFromPosX(cPoint.x)
                .setFromPosY(cPoint.y)
                .setScaleFactor(deviceDensity)
                .setAnimationDelay(650L)
                .setAsCompressedAssets(true)
                .setTotalFrames(throwAnimation.frameCount);

        if (mSpriteViews == null || mSpriteViews.size() <= 0 || mSpriteViews.get(0) == null || mSpriteViews.get(0).get() == null) {
            return;
        }

        mSpriteViews.get(0).get().applySequenceAnimation(builder);
    }

    /**
     * Singular text is used unless the count is above 1. For example, 3 gives "3 " plus the plural
     * string, and 1 or 0 gives the singular string.
     */
    private String getPlayerEliminatedMessage(int count) {
        return new StringBuilder().append(count).append(" ").append(ResourcesManager
                .getString((count > 1) ? RR_basepokerapp.string.ptm_bounty_anim_player_eliminated_plural :
                        RR_basepokerapp.string.ptm_bounty_anim_player_eliminated)).toString();
    }

    /**
     * Shows the eliminated-count label and plays the KO splash on sprite layer 1. When the
     * animation finishes, BountyAnimCallback hides the label.
     */
    public void startBountyCenterSplashAnimation(int playerCount) {
        if (getVisibility() != VISIBLE) return;
        TextView playersEliminated = (TextView) findViewById(R.id.ptm_label_players_eliminated);
        playersEliminated.setVisibility(VISIBLE);
        playersEliminated.setText(getPlayerEliminatedMessage(playerCount));

        // The splash is placed at the bounty splash reference view, measured relative to this
        // layout.
        int[] position = DimenUtils.getAbsolutePositionToAnimate(this, findViewById(R.id.ptm_plate_ref_for_bounty_splash));

        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/splash/KO")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(64)
                .setAnimCallBack(new BountyAnimCallback(new WeakReference<TextView>(playersEliminated), new WeakReference<Handler>(getHandler())))
                .setScaleFactor(getDeviceDensity(true));


        if (mSpriteViews == null || mSpriteViews.size() <= 1 || mSpriteViews.get(1) == null || mSpriteViews.get(1).get() == null) {
            return;
        }

        mSpriteViews.get(1).get().applySequenceAnimation(builder);
    }

    /**
     * The bounty player is recorded before the visibility check, so clearBountyAwardAnimations can
     * still compare it even if no animation ran.
     */
    public void startBountyAwardAnimation(int seatNo, String playerName, String bountyPlayer) {
        // put info
        mBountyPlayers[seatNo] = bountyPlayer;
        if (getVisibility() != VISIBLE) return;
        View bountyAnimLayout = findViewById(bountyAnimViews[seatNo]);
        TextView playerBountyTxt = (TextView) bountyAnimLayout.findViewById(R.id.ptm_player_bounty);
        playerBountyTxt.setVisibility(VISIBLE);
        playerBountyTxt.setText(new StringBuilder().append(playerName).append(" ").append(ResourcesManager.getString(RR_basepokerapp.string.ptm_player_bounty_awarded)).toString());

        // The position is measured inside the seat's bounty layout, because the sprite is drawn on
        // that layout's own SpriteView.
        int[] position = DimenUtils.getAbsolutePositionToAnimate((ViewGroup) bountyAnimLayout, bountyAnimLayout.findViewById(R.id.ptm_ref_for_player_bounty_anim));

        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/award/award")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(44)
                .setScaleFactor(getDeviceDensity(true))
                .setAnimCallBack(new BountyAnimCallback(new WeakReference<TextView>(playerBountyTxt), new WeakReference<Handler>(getHandler())));

        SpriteView spriteView = (SpriteView) bountyAnimLayout.findViewById(R.id.sprite_view_for_bounty_anim);
        mBountyAwardDisplayObjects[seatNo] = spriteView.applySequenceAnimation(builder);
    }

    /**
     * Drops the award for any seat that has become empty, or whose player's real name no longer
     * matches the recorded bounty player, ignoring case. Seats with no recorded bounty are
     * skipped.
     */
    public void clearBountyAwardAnimations(SeatData[] mSeatData) {
        if (mSeatData == null) return;
        for (int seatNo = 0; seatNo < mSeatData.length; seatNo++) {
            String bountyPlayer = mBountyPlayers[seatNo];
            if (bountyPlayer == null) continue;
            if (mSeatData[seatNo] == null ||
                    !bountyPlayer.equalsIgnoreCase(mSeatData[seatNo].playerRealName)) {
                clearBountyAwardAnimation(seatNo);
            }
        }
    }

    /**
     * Clears the recorded name, and removes the stored award sprite from the seat's own bounty
     * sprite view when that view exists. The stored reference is dropped either way.
     */
    private void clearBountyAwardAnimation(int seatNo) {
        // clear info
        if (mBountyPlayers != null) mBountyPlayers[seatNo] = null;
        if (mBountyAwardDisplayObjects != null && mBountyAwardDisplayObjects[seatNo] != null) {
            View bountyAnimLayout = findViewById(bountyAnimViews[seatNo]);
            SpriteView spriteView = bountyAnimLayout != null ? (SpriteView) bountyAnimLayout.findViewById(R.id.sprite_view_for_bounty_anim) : null;
            if (spriteView != null){
                spriteView.removeChild(mBountyAwardDisplayObjects[seatNo]);
            }
            mBountyAwardDisplayObjects[seatNo] = null;
        }
    }

    /**
     * Uses the centre reference view of the seat's plate. Nothing plays if the sprite view has
     * been collected, or if the reference view is missing or not visible.
     */
    public void playInPlaceSpriteAnimations(WeakReference<SpriteView> spriteView, int seatNo, String spriteName, boolean stopAtLastFrame, AnimCallBack callBack, int totalFrames) {
        PortPlayerPlateView playerPlateView;
        if (seatNo != 5) playerPlateView = playerSeatViews[seatNo];
        else playerPlateView = ownPlayerPlateView;

        View v = playerPlateView.findViewById(R.id.ptm_plate_ref_for_center);

        if (spriteView.get() == null || v == null || v.getVisibility() != VISIBLE) return;

        playInPlaceSpriteAnimations(spriteView, v, spriteName, stopAtLastFrame, callBack, totalFrames);
    }

    public DisplayObject playInPlaceSpriteAnimations(WeakReference<SpriteView> spriteView, View ruler, String spriteName, boolean stopAtLastFrame, int totalFrames) {
        return playInPlaceSpriteAnimations(spriteView, ruler, spriteName, stopAtLastFrame, null, totalFrames);
    }

    /**
     * Plays the sprite at the reference view's position relative to this layout, at full device
     * scale. The sprite plays once, and stopAtLastFrame keeps its last frame shown. The sprite view
     * must still be alive, because it is dereferenced without a check.
     */
    public DisplayObject playInPlaceSpriteAnimations(WeakReference<SpriteView> spriteView, View ruler, String spriteName, boolean stopAtLastFrame, AnimCallBack callBack, int totalFrames) {
        int[] position = DimenUtils.getAbsolutePositionToAnimate(this, ruler);

        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(spriteName)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                .setAnimCallBack(callBack)
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(totalFrames)
                .setLoopEnabled(false)
                .setFillAfter(stopAtLastFrame);

        return spriteView.get().applySequenceAnimation(builder);
    }

    public void emojiHelper(SmileyEmojiHelper smileyEmojiHelper) {
        this.emojiHelper = smileyEmojiHelper;
    }


    public void setSpriteViews(List<WeakReference<SpriteView>> spriteViews) {
        mSpriteViews = spriteViews;
    }


    /**
     * Reports the slot of the clicked opponent plate, found by id, and reports slot 5 for the own
     * avatar image. The plate click handler must be set before any click arrives.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < playerSeatViews.length; i++) {
            PortPlayerPlateView plateView = playerSeatViews[i];
            if (plateView != null && plateView.getId() == v.getId()) {
                onclick.playerPlateOnClicked(i);
            }
        }

        if (R.id.player_avatar_img == v.getId()) {
            onclick.playerPlateOnClicked(5);
        }

    }

    /**
     * Maps the screen density bucket to a fixed scale; densities not listed fall back to 1.
     */
    private float deviceDimensions() {
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        switch (densityDpi) {
            case 120:
                return 0.18f; // LDPI Density
            case 160:
                return 0.25f; // MDPI Density
            case 240:
                return 0.37f; // HDPI Density
            case 320:
                return 0.5f; // XHDPI Density
            case 480:
                return 0.75f; // XXHDPI Density
            default:
                return 1f;  // any other density
        }

    }

    /**
     * For seat 0 only, the rabbit card background depends on table size. Sizes 2, 4, 6 and 8 use
     * the right-hand drawable, and any other size uses the left one. The rabbit card is then shown
     * for the seat.
     */
    public void broadcastShowRabbit(int seatNo, long gameId, int tableSize) {

        PortPlayerPlateView orientationAwarePlayerPlateView;
        if (seatNo != 5) orientationAwarePlayerPlateView = playerSeatViews[seatNo];
        else orientationAwarePlayerPlateView = ownPlayerPlateView;
        if (log.isLoggableD())
            log.d("broadcastShowRabbit seatNo: " + seatNo + " tableSize: " + tableSize + " gameId: " + gameId);
        if (seatNo == 0) {
            if (tableSize == 2 || tableSize == 4 || tableSize == 6 || tableSize == 8){
                orientationAwarePlayerPlateView.getRabbitCard().setBackgroundResource(R.drawable.player_rabbit_card_right);
            }
            else {
                orientationAwarePlayerPlateView.getRabbitCard().setBackgroundResource(R.drawable.player_rabbit_card_left);
            }
        }
        orientationAwarePlayerPlateView.showRabbitCard(true);
    }

    public void showRabbit(int rabbitValue, long gameId) {
    }


    /**
     * CCG tables always use the built-in felt drawable. Otherwise the argument must be a Drawable.
     * Any failure, such as a wrong type, is rethrown as a RuntimeException without the original
     * cause.
     */
    public void setFeltImage(Object imageLocationOrName, boolean isCCG) {
        try {
            if (isCCG)
                tableFeltImageView.setImageDrawable(getResources().getDrawable(R.drawable.table_felt_ccg));
            else
                tableFeltImageView.setImageDrawable((Drawable) imageLocationOrName);
        } catch (Exception e) {
            throw new RuntimeException("BigTableViewContainer$setFeltImage() incoming image is wrong");
        }
    }


    public void showFeltImage(boolean visibility) {
        if (tableFeltImageView != null) {
            tableFeltImageView.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * Hidden text stays INVISIBLE, so it keeps its space, and the message is set even when hiding.
     */
    public void showFeltTextMessage(boolean visibility, String message) {
        if (tableFeltMessageTextView != null) {
            tableFeltMessageTextView.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
            tableFeltMessageTextView.setText(message);
        }
    }

    /**
     * The cash-out view is inflated from a stub inside the own plate, so the own plate must exist
     * first.
     */
    public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
        cashOutInfoView = getCashOutView();
        if (cashOutInfoView != null) {
            cashOutInfoView.setVisibility(VISIBLE);
            cashOutInfoView.setInfoText(amountText, amount, cashOutInfoEnum);
        }
    }

    public void clearCashOutInfoView() {
        if (cashOutInfoView != null) {
            cashOutInfoView.dismiss();
        }
    }

    public PortPokerCashOutInfoView getCashoutInfoView() {
        return cashOutInfoView;
    }

    public boolean isCashoutInfoViewVisible() {
        return cashOutInfoView != null && cashOutInfoView.getVisibility() == VISIBLE;
    }

    /**
     * Shows the not-supported message or dismisses it. The view is inflated on first use even when
     * the call is only asking to hide it.
     */
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean shouldShow) {
        PortPokerCashOutInfoView cashOutNotSupportedView = getCashOutNotSupportedView();
        if (cashOutNotSupportedView != null) {
            if (shouldShow) {
                cashOutNotSupportedView.setNotSupportedText(cashOutInfoEnum);
                cashOutNotSupportedView.makeVisible();
            } else {
                cashOutNotSupportedView.dismiss();
            }
        }

    }

    public void changeCardStyle(GameOptions gameOptions) {

        chipAnimationLayer.changeCardStyle(gameOptions);
    }

    /**
     * Hides every opponent plate and every placeholder; the plates stay cached for showPlayerPlate
     * or getPlayerSeatView.
     */
    public void removePlayerPlatesFromTable() {

        for (int i = 0; i < playerSeatViews.length; i++) {
            PortPlayerPlateView plateView = playerSeatViews[i];
            if (plateView != null)
                plateView.setVisibility(GONE);
            findViewById(playerPlatePlaceHolders[i]).setVisibility(GONE);
        }
    }

    public void showPlayerPlate(int seatNo) {
        PortPlayerPlateView plateView = playerSeatViews[seatNo];
        if (plateView != null) {
            plateView.setVisibility(VISIBLE);
        }
        findViewById(playerPlatePlaceHolders[seatNo]).setVisibility(VISIBLE);
    }

    /**
     * Called from onFinishInflate, so the stub is normally inflated there and this returns the
     * cached view afterwards.
     */
    public PokerRabbitDiamondView getRabbitDiamondView() {
        log.d("Table Layout SeatPot Inflate called - getRabbitDiamondView() ptm_stub_table_rabbit_diamond_view");
        if (rabbitDiamondView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_stub_table_rabbit_diamond_view);
            rabbitDiamondView = (PokerRabbitDiamondView) viewStub.inflate();
        }
        return rabbitDiamondView;
    }

    public TextView getRITLabelView() {
        log.d("Table Layout SeatPot Inflate called - getRITLabelView() ptm_stub_table_run_it_twice_label_view");
        if (tableRunItTwiceLabel == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_stub_table_run_it_twice_label_view);
            tableRunItTwiceLabel = (TextView) viewStub.inflate();
        }
        return tableRunItTwiceLabel;
    }


    /**
     * The stub is looked up inside the own plate rather than in this layout.
     */
    public PortPokerCashOutInfoView getCashOutView() {
        log.d("Table Layout SeatPot Inflate called - getCashOutView() cashout_Info_View");
        if (cashOutInfoView == null) {
            ViewStub viewStub = (ViewStub) ownPlayerPlateView.findViewById(R.id.cashout_Info_View);
            cashOutInfoView = (PortPokerCashOutInfoView) viewStub.inflate();
        }
        return cashOutInfoView;
    }

    public PortPokerCashOutInfoView getCashOutNotSupportedView() {
        log.d("Table Layout SeatPot Inflate called - getCashOutNotSupportedView() cashout_not_supported_View");
        if (cashOutNotSupportedView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.cashout_not_supported_View);
            cashOutNotSupportedView = (PortPokerCashOutInfoView) viewStub.inflate();
        }
        return cashOutNotSupportedView;
    }

    /**
     * Clears every plate and chip stack, including the main pot at index 9. It then detaches the
     * centres and pot container from this view and unregisters them from the animation layer,
     * reversing what setRoundText set up.
     */
    public void clearViews() {
        if (playerSeatViews != null) {
            for (int i = 0; i < playerSeatViews.length; i++) {
                PortPlayerPlateView playerPlateView = playerSeatViews[i];
                if (playerPlateView != null)
                    playerPlateView.clearViews();
            }
        }

        if (portChipsStackViewContainer != null) {
            for (int i = 0; i < portChipsStackViewContainer.length; i++) {
                PortChipsStackViewContainer stackViewContainer = portChipsStackViewContainer[i];
                if (stackViewContainer != null)
                    stackViewContainer.clearViews();
            }
        }

        if (ownPlayerPlateView != null) ownPlayerPlateView.clearViews();

        if (tableCenter != null) tableCenter.setRootView(null);

        if (virtualCenter != null) virtualCenter.setRootView(null);

        if (potViewContainer != null) {
            potViewContainer.setRootView(null);
        }

        if (chipAnimationLayer != null) {
            chipAnimationLayer.registerMainPot(null);
            chipAnimationLayer.registerForVirtualCenter(null);
            chipAnimationLayer.registerForTableCenter(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void bountyVisibility(int seatNo){
    }

    public void setBountyValues(int seatNo, PokerLong bounty, PokerLong progressiveValue){
    }

    /**
     * Receives the view slot of a tapped plate, with 5 meaning the own player.
     */
    interface IPlayerPlateOnclick {
        void playerPlateOnClicked(int index);
    }

    /**
     * Hides the bounty label once the animation ends; the weak reference lets it do nothing if the
     * view is already gone.
     */
    private static class PostTextRunnable implements Runnable {
        private final WeakReference<TextView> mTextView;

        public PostTextRunnable(WeakReference<TextView> textView) {
            mTextView = textView;
        }

        @Override
        public void run() {
            if (mTextView == null || mTextView.get() == null) return;
            mTextView.get().setVisibility(INVISIBLE);
        }
    }

    /**
     * Removes a retained emoji sprite from its layer after the timeout, and does nothing if the
     * layer has been collected.
     */
    private static class ClearEmojiRunnable implements Runnable {
        private final DisplayObject mStaticEmoji;
        private final WeakReference<SpriteView> spriteView;

        public ClearEmojiRunnable(DisplayObject staticEmoji, WeakReference<SpriteView> spriteView) {
            mStaticEmoji = staticEmoji;
            this.spriteView = spriteView;
        }


        @Override
        public void run() {
            if (mStaticEmoji == null || spriteView.get() == null) return;
            spriteView.get().removeChild(mStaticEmoji);
        }
    }

    /**
     * Called when a bounty sprite finishes. It posts the hide step through the view's handler so
     * the label is changed on that handler's thread. Weak references keep the callback from
     * holding the view or handler alive.
     */
    private static class BountyAnimCallback implements AnimCallBack {
        private final WeakReference<TextView> mPlayerBountyTxt;
        private final WeakReference<Handler> handler;

        public BountyAnimCallback(WeakReference<TextView> playerBountyTxt, WeakReference<Handler> handler) {
            mPlayerBountyTxt = playerBountyTxt;
            this.handler = handler;
        }

        @Override
        public void call() {
            if (handler == null || handler.get() == null || mPlayerBountyTxt == null) return;
            this.handler.get().post(new PostTextRunnable(mPlayerBountyTxt));
        }
    }




}
