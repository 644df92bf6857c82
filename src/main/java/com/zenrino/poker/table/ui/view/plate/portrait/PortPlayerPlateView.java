/*
 * Drives one seat's plate on a portrait poker table: avatar, nickname, stack, action badge, pocket
 * and shown cards, turn timer, win and bounty labels, and sprite effects. After inflation, the
 * owner must supply the seat container and sprite views through setInitViews, and the bet, dealer
 * and chip views through the attach methods, before the visibility, bet and chip methods run. Card
 * containers come from view stubs and are only inflated when first needed. Sprite effects go to
 * two shared sprite views: index 0 hosts one-shot effects and index 1 hosts looping ones, and
 * handles to the looping ones are kept so they can be removed. Table state events call into this
 * view and it updates child visibility. clearViews, which also runs on detach, stops every sprite
 * view and shuts the sound player down.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateCoverAnimType;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.plate.PortOwnPlayerPlateListener;
import com.zenrino.poker.table.ui.bigtable.plate.PortPlayerPlateListener;
import com.zenrino.poker.table.ui.bigtable.portrait.CountDownTimerView;
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigTableSeatPotView;
import com.zenrino.poker.table.ui.bigtable.portrait.PortChipsStackViewContainer;
import com.zenrino.poker.table.ui.view.cards.PortCardsViewContainer;
import com.zenrino.poker.table.ui.view.plate.PlayerPlateOpponentBackCardView;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateBetViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.ui.utils.AvatarResourceList;
import com.zenrino.ui.utils.TimeDisplayHelper;
import com.zenrino.ui.utils.ViewUtilsKt;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;
import com.lib.sprite.util.DimenUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * Besides its own views, the plate holds handles to the sprite effects it started. The card
 * containers stay null until a stub is inflated, so most card methods check for null first.
 * Subclasses use instanceof checks against PortOwnPlayerPlateView to pick the own-player card and
 * spotlight behaviour.
 */
public class PortPlayerPlateView extends FrameLayout implements IPortDroidPlayerPlateView, PlayerPlateViewState.IPlayerPlateView<Integer, PortPlayerPlateView.StateStyle> {
    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    public ImageView plateImageView;
    protected PortPlayerPlateBetViewContainer betValueTextView;
    protected PortPlayerPlateDealerButtonView dealerButtonView;
    protected PlayerPlateOpponentBackCardView pocketCards;
    protected CountDownTimerView timeToActBar;
    protected LinearLayout ptmOppPlayerNameRoot_ll;
    protected View mCashBundleIV;
    protected TextView mbProfitTextview;
    protected View mRefForCashOutIconAnimation;
    /**
     * Index 0 takes one-shot effects (cash-out, lock, bounty, time-bank text) and index 1 takes
     * looping ones (all-in, spotlight, you-won). The list is null until setInitViews, and each
     * entry may be null or already cleared.
     */
    protected List<WeakReference<SpriteView>> mSpriteViews;
    /**
     * Bound to the main looper so callbacks from sprite animations can be moved back onto the UI
     * thread before they touch views.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    protected PortOwnPlayerPlateListener ownPlayerPlateListener;
    private TextView mTimeText;
    protected TextView mPlayerBountyLabel;
    protected ImageView rabbitCard;
    /**
     * Last alpha picked by setAvatar. It is applied together to the image, nickname and name row
     * so the three fade as one.
     */
    private float plateImageViewAlpha;
    /**
     * Starts at Integer.MIN_VALUE so the first setAvatarSeatNo call always differs and is stored.
     * The value is only read by the stack-text log line.
     */
    private int avatarSeatNo = Integer.MIN_VALUE;
    /**
     * Avatar index last chosen by setAvatar. It is -1 until setAvatar runs and indexes
     * AvatarResource when drawn.
     */
    private int playerAvatar = -1;
    private AutoResizeTextView nicknameTextView;
    private AutoResizeTextView stackTextView;
    private AutoResizeTextView betActionBadgeTextView;
    private AutoResizeTextView topViewPercentageTv;
    private AutoResizeTextView chipsWonTv;
    private AutoResizeTextView ptm_handStrength_tv;
    private PortCardsViewContainer cardExhibitionContainer;
    private DisplayObject mAllInDisplayObject;
    private DisplayObject mCashOutDisplayObject;
    private DisplayObject mYouWonDisplayObject;
    private boolean fourColorDeck;
    protected PortBigTableSeatPotView mPlayerSeatPortView;
    private PortChipsStackViewContainer mPortChipsStackViewContainer;
    private PokerSoundPlayer mSoundPlayer = null;
    private DisplayObject mSpotLightDisplayObject;
    private boolean mIsPlayerCardsDealt;
    /**
     * Static table of drawable ids, indexed by avatar number in setAvatarIcon. An index outside
     * its range throws on the decode thread.
     */
    public static int[] AvatarResource = AvatarResourceList.Avatar_Resource_List;

    /**
     * Looping and in-place sprites are scaled to 0.8 of the device density. The lock and bounty
     * sprites use the full density.
     */
    protected float getDeviceDensity() {
        return DeviceDensityUtils.getDeviceDensity(getContext()) * 0.8f;
    }

    public PortPlayerPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before any sprite method. Without it mPlayerSeatPortView is null when
     * positions are measured, and every effect except the guarded ones is skipped or fails.
     */
    public void setInitViews(PortBigTableSeatPotView seatView, List<WeakReference<SpriteView>> seatViews) {
        mPlayerSeatPortView = seatView;
        mSpriteViews = seatViews;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout preview has no application controller, so view lookup and sound-player setup
        // are skipped there.
        if (isInEditMode()) {
            return;
        }

        plateImageView = findViewById(R.id.player_avatar_img);
        nicknameTextView = findViewById(R.id.ptm_player_name_tv);
        stackTextView = findViewById(R.id.ptm_player_chips_tv);
        betActionBadgeTextView = findViewById(R.id.ptm_opp_action_TopView_tv);
        topViewPercentageTv = findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
        chipsWonTv = findViewById(R.id.ptm_chips_won);
        timeToActBar = findViewById(R.id.ptm_table_seat_time_to_act);
        ptmOppPlayerNameRoot_ll = findViewById(R.id.ptm_player_name_id);
        ptm_handStrength_tv = findViewById(R.id.ptm_handStrength_tv);
        mTimeText = findViewById(R.id.ptm_timebank_time_tv1);
        mPlayerBountyLabel = findViewById(R.id.player_bounty);
        // Goes through the lazy getter so later calls to getRabbitCard reuse this lookup.
        rabbitCard = getRabbitCard();
        mRefForCashOutIconAnimation = findViewById(R.id.ptm_plate_ref_for_cashout_icon);
        mCashBundleIV = findViewById(R.id.ptm_player_cashbundle_iv);
        mbProfitTextview = findViewById(R.id.mb_profit_textview);
        // Must run after plateImageView and timeToActBar are found, because the listener it
        // installs reads both.
        resizeTimeToActLayout();
        AppContext appContext = BaseApplicationController.instance().appContext();
        mSoundPlayer = new PokerSoundPlayer(appContext);
        mSoundPlayer.setSupervisor(new PokerSoundPlayer.SettingsSupervisor(appContext));
    }

    protected void resizeTimeToActLayout() {
        // The listener removes itself on its first call, so the timer bar is sized only once, to
        // the avatar image's measured width and height. Returning false cancels that frame, so the
        // next draw pass picks up the changed layout params.
        plateImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                plateImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = plateImageView.getHeight();
                int width = plateImageView.getWidth();
                timeToActBar.requestLayout();
                timeToActBar.getLayoutParams().height = height;
                timeToActBar.getLayoutParams().width = width;
                return false;
            }
        });
    }

    public void pocketCardAlpha(float alpha) {
        setPocketCardAlpha(alpha);
    }

    /**
     * Showing only makes the plate visible. Hiding leaves the plate's own visibility alone and
     * instead hides the external dealer, bet and chip views and resets the plate to the
     * placeholder look. The attach methods must have run first, and the pocket-card container must
     * already exist because the reset dereferences it.
     */
    public void setPlateVisible(boolean visible) {
        if (visible) {
            setVisibility(View.VISIBLE);
        } else {
            dealerButtonView.setVisibility(View.GONE);
            betValueTextView.setVisibility(View.INVISIBLE);
            mPortChipsStackViewContainer.setVisibility(View.INVISIBLE);
            resetPlayerPlateToShowPlaceHolder();
            setActionBadgeLabelVisibility(View.INVISIBLE);
            setBountyPlateInvisible();
        }
    }

    protected void setBountyPlateInvisible() {
        mPlayerBountyLabel.setVisibility(View.INVISIBLE);
    }

    protected void setActionBadgeLabelVisibility(int visibility) {
        betActionBadgeTextView.setVisibility(visibility);
    }

    /**
     * Uses the same avatar index that setAvatar picks when no url and no name are given, and dims
     * the image and name row to 0.5. pocketCards must be non-null here.
     */
    public void resetPlayerPlateToShowPlaceHolder() {
        setAvatarIcon(42);
        stackTextView.setVisibility(View.GONE);
        nicknameTextView.setText(null);
        pocketCards.setInstantVisibility(View.INVISIBLE);
        plateImageView.setAlpha(0.5f);
        ptmOppPlayerNameRoot_ll.setAlpha(0.5f);
        topViewPercentageTv.setVisibility(View.GONE);
        rabbitCard.setVisibility(View.INVISIBLE);
    }

    /**
     * Unlike the placeholder reset, this keeps the avatar and nickname and hides only round
     * results: cards, percentage, rabbit card and chips won.
     */
    protected void clearPlayerPlateOnEndOfPoolGame() {
        pocketCards.setVisibility(View.INVISIBLE);
        topViewPercentageTv.setVisibility(View.GONE);
        rabbitCard.setVisibility(View.INVISIBLE);
        if (chipsWonTv != null) {
            chipsWonTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNickName(String nickname) {
        // A null nickname becomes an empty string so the auto-size text view always gets a
        // non-null value.
        String nick = nickname;
        if (nick == null) {
            nick = "";
        }
        nicknameTextView.setAutoSizeText(nick);
    }

    @Override
    public void setPocketCards(Card[] cards, boolean fourCardTable) {
        // Hands with 1 to 3 cards are centred in a 4-slot array with nulls around them. For 2
        // cards the offset is (4-2)/2 = 1, giving [null, c0, c1, null]. For 3 cards the integer
        // offset is 0, giving [c0, c1, c2, null]. Null or empty arrays pass through and hide the
        // cards.
        if (cards != null && cards.length > 0 && cards.length != 4) {
            Card[] paddedCards = new Card[4];
            int offset = (4 - cards.length) / 2;
            System.arraycopy(cards, 0, paddedCards, offset, cards.length);
            cards = paddedCards;
        }
        internalSetPocketCards(cards, fourCardTable);
    }

    @Override
    public void foldPocketCards() {
        // Folding is the same as dealing no cards: the container is hidden and mIsPlayerCardsDealt
        // becomes false.
        setPocketCards(null, false);
    }

    @Override
    public void exhibitCards(Card[] cards, String handStrength, String lowHandStrength) {
        if (cards != null && cards.length > 0) {
            // The exhibition container is inflated from its stub on first use and gets the current
            // deck colouring. Later calls reuse it because the stub is gone once inflated.
            if (cardExhibitionContainer == null) {
                ViewStub stub = findViewById(R.id.ptm_stub_table_seat_card_container);
                cardExhibitionContainer = (PortCardsViewContainer) stub.inflate();
                cardExhibitionContainer.setFourColorDeck(fourColorDeck);
            }
            cardExhibitionContainer.setVisibility(View.VISIBLE);
            cardExhibitionContainer.showCards(cards, false);
            if (handStrength != null) {
                ptm_handStrength_tv.setVisibility(View.VISIBLE);
                ptm_handStrength_tv.setText(handStrength.toUpperCase());
            } else {
                ptm_handStrength_tv.setVisibility(View.INVISIBLE);
            }

            // Shown cards replace the pocket cards. This also clears mIsPlayerCardsDealt, which
            // delays the own-player spotlight.
            internalSetPocketCards(null, false);
        } else {
            if (cardExhibitionContainer != null) {
                cardExhibitionContainer.setVisibility(View.INVISIBLE);
            }
            ptm_handStrength_tv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onShowCardsDealt() {
        //clear spotlight animation
        clearSpotlightAnimation();
    }

    @Override
    public void setSeatStackText(final String stack) {
        log.d("PortPlayerPlateView setSeatStackText stack " + stack + " avatarSeatNo " + avatarSeatNo);

        // Both null and empty strings remove the stack line from the layout (GONE), not just hide
        // it.
        if (stack == null || stack.isEmpty()) {
            stackTextView.setVisibility(View.GONE);
        } else {
            stackTextView.setVisibility(View.VISIBLE);
            stackTextView.setAutoSizeText(stack);
        }
    }

    @Override
    public void startAllInAnimation(final int seatNo) {
        // Any running all-in loop is removed first, so at most one all-in handle exists per plate.
        if (mAllInDisplayObject != null) { //stop prev. if exists;
            stopAllInAnimation();
        }
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        // Absolute position of the centre reference view relative to the seat container, as x at
        // index 0 and y at index 1. This is where the sprite is anchored.
        final int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, findViewById(R.id.ptm_plate_ref_for_center));
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/all_in/allin")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(189)
                .setScaleFactor(getDeviceDensity())
                .setLoopEnabled(true);

        // The looping sprite goes to sprite view 1. The handle is kept only when that view is
        // still alive; otherwise nothing plays and the handle stays null.
        if (mSpriteViews != null && mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
            mAllInDisplayObject = mSpriteViews.get(1).get().applySequenceAnimation(builder);
        }
    }

    @Override
    public void stopAllInAnimation() {
        clearAllInAnimation();
    }

    /**
     * Removes the stored all-in sprite from sprite view 1 and forgets the handle. It is safe to
     * call repeatedly because it returns at once when no handle is held.
     */
    private void clearAllInAnimation() {
        if (mAllInDisplayObject != null) {
            if (mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
                mSpriteViews.get(1).get().removeChild(mAllInDisplayObject);
            }
            mAllInDisplayObject = null;
        }
    }

    @Override
    public void triggerCashOutAnimation(PortPlayerPlateListener cashOutListener) {
        // Clears the previous cash-out sprite and hides the bundle icon before the early return,
        // so a hidden plate never keeps a stale bundle.
        clearCashOutAnimation();
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(View.GONE);
        }
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        View refView = findViewById(R.id.ptm_plate_ref_for_center);
        playSound("anim_cash_out_player");
        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            // Plays the cash-out sprite in place, 90 frames at 24 fps, on sprite view 0. The
            // callback runs when the sprite finishes, and the bundle steps below only run if the
            // bundle view exists.
            mCashOutDisplayObject = playInPlaceSpriteAnimations(mSpriteViews.get(0), refView, "cashout/cashout", false, () -> {

                if(mCashBundleIV != null) {
                    // Work moves to the main thread. The bundle is first made INVISIBLE so it
                    // takes part in layout, and the inner post runs after that pass, so getWidth
                    // and getHeight below return real sizes.
                    mHandler.post(() -> {
                        showBundleInvisibleView();

                        mCashBundleIV.post(() -> {
                            showBundleView();
                            mCashBundleIV.bringToFront();

                            Point ptmPlayerIconPosition = ViewUtilsKt.getCenterFor(ptmOppPlayerNameRoot_ll);
                            Point refCashOutIconPosition = ViewUtilsKt.getCenterFor(mRefForCashOutIconAnimation);

                            // Half the bundle size is taken off each centre point so the points
                            // become top-left positions. For example, a centre x of 300 with a 40
                            // px wide bundle gives x = 280.
                            int mBundleIconX = mCashBundleIV.getWidth() / 2;
                            int mBundleIconY = mCashBundleIV.getHeight() / 2;

                            ptmPlayerIconPosition.set(ptmPlayerIconPosition.x - mBundleIconX,
                                                      ptmPlayerIconPosition.y - mBundleIconY);

                            refCashOutIconPosition.set(refCashOutIconPosition.x - mBundleIconX,
                                                       refCashOutIconPosition.y - mBundleIconY);

                            startCashoutBundleTranslationAnimation(mCashBundleIV, ptmPlayerIconPosition, refCashOutIconPosition, new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The listener is only told after the bundle slide ends. A
                                    // cancelled slide does not notify it.
                                    cashOutListener.onCashOutAnimationFinished();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }
                            });

                        });
                    });
                }
            }, 90, 24);
        }
    }

    @Override
    public void triggerLockAnimation() {
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        // Posted on the seat container so the lock reference view's position is measured after the
        // pending layout pass.
        mPlayerSeatPortView.post(new Runnable() {
            @Override
            public void run() {
                final int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, findViewById(R.id.ptm_ref_for_lock_anim));

                // The lock is a one-shot 94-frame sprite. No handle is kept, so it cannot be
                // cleared early by this class.
                SpriteView.Builder builder = new SpriteView.Builder(getContext())
                        .setSpriteSheet("other/padlock_assets/lock_")
                        .setFromPosX(position[0])
                        .setFromPosY(position[1])
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                        .setTotalFrames(94);
                if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
                    mSpriteViews.get(0).get().applySequenceAnimation(builder);
                }
            }
        });
    }

    @Override
    public void clearCashoutViews() {
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBundleView() {
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE, not GONE, so the bundle keeps its layout size while it waits to be positioned.
     */
    public void showBundleInvisibleView() {
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The handle is only dropped when sprite view 0 is still alive to remove it from. Otherwise it
     * is kept and tried again on the next call.
     */
    private void clearCashOutAnimation() {
        if (mCashOutDisplayObject != null) {
            if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
                mSpriteViews.get(0).get().removeChild(mCashOutDisplayObject);
                mCashOutDisplayObject = null;
            }
        }
    }

    /**
     * Slides the view's x from src.x to dest.x while fading it in from 0 to 1. Both run together
     * for 300 ms with a linear interpolator.
     */
    private void startCashoutBundleTranslationAnimation(final View mCashBundleIV, final Point src, final Point dest, final Animator.AnimatorListener animatorListener) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(mCashBundleIV, "x", src.x, dest.x);
        translateAnim.setDuration(300);

        ObjectAnimator alphaIN = ObjectAnimator.ofFloat(mCashBundleIV, "alpha", 0f, 1f);
        alphaIN.setDuration(300);

        animatorSet.play(translateAnim).with(alphaIN);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    public void playYouWonAnimation() {
        // Clears the previous win sprite before the visibility check, so a hidden plate never
        // keeps an old one.
        clearYouWonAnimation();
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        View refView = findViewById(R.id.ptm_plate_ref_for_center);

        if (mSpriteViews != null && mSpriteViews.get(1) != null) {
            // Plays 150 frames once at the builder's default rate (fps -1), with no callback. The
            // handle is kept so clearYouWonAnimation can remove it.
            mYouWonDisplayObject = playInPlaceSpriteAnimations(mSpriteViews.get(1), refView, "other/you_win/blast/plate_eff", false, null, 150, -1);
        }
    }

    /**
     * As with cash-out, the handle is only cleared once sprite view 1 has actually removed the
     * sprite.
     */
    private void clearYouWonAnimation() {
        if (mYouWonDisplayObject != null) {
            if (mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
                mSpriteViews.get(1).get().removeChild(mYouWonDisplayObject);
                mYouWonDisplayObject = null;
            }
        }
    }

    public void startBountyWinnerAnimation() {
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        // Both bounty effects are anchored at the bounty reference view and play once on sprite
        // view 0 at full device density. No handle is kept.
        final int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, findViewById(R.id.ptm_plate_ref_for_bounty_anim));
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/winner/bountyWon")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                .setTotalFrames(60);

        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            mSpriteViews.get(0).get().applySequenceAnimation(builder);
        }
    }

    public void startBountyKnockoutAnimation() {
        // The bounty label is hidden even when the plate is not visible, so a knocked-out player
        // never keeps a bounty value.
        setBountyPlateInvisible();
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        final int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, findViewById(R.id.ptm_plate_ref_for_bounty_anim));
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/knockout/knockedOut")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                .setTotalFrames(44);
        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            mSpriteViews.get(0).get().applySequenceAnimation(builder);
        }
    }

    @Override
    public void setPlayerBounty(String bountyVal) {
        // A non-null value shows the label. Null hides it, and the text is then set to null as
        // well.
        if (bountyVal != null) {
            mPlayerBountyLabel.setVisibility(View.VISIBLE);
        } else {
            setBountyPlateInvisible();
        }
        mPlayerBountyLabel.setText(bountyVal);
    }

    @Override
    public void setBetValueText(String betValue) {
        if (betValue != null) {
            betValueTextView.setText(betValue);
            betValueTextView.setVisibility(View.VISIBLE);
        } else {
            betValueTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setChipStackValue(int totalBetAmount, List<PokerLong> chipStackBetValues, PokerLong lastChipAmount) {
        // A negative total is treated as "no bet to show", and the chip stack keeps its current
        // values and visibility.
        if (totalBetAmount > -1) {
            mPortChipsStackViewContainer.chipStackValues(totalBetAmount, chipStackBetValues, lastChipAmount);
            mPortChipsStackViewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDealerVisible(boolean makeDealerVisible) {
        if (dealerButtonView != null) {
            // Hides with INVISIBLE so the dealer button's space stays reserved.
            // setPlateVisible(false) instead removes it with GONE.
            dealerButtonView.setVisibility(makeDealerVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void applyStyle(StateStyle style, String betStackState) {
        // A null state leaves the plate unchanged. A string that does not parse as an integer
        // falls back to state 5 before the style is applied.
        if (betStackState != null) {
            int betState = 5;
            try {
                betState = Integer.parseInt(betStackState);
            } catch (NumberFormatException nfe) {
                // keep the default state
            }
            style.apply(betState);
        }
    }

    @Override
    public void displayBadge(String badgeText, Integer badgeBackgroundId, Integer badgeColorId) {
        // A badge needs both text and a background to show. When the colour id is null, the text
        // keeps whatever colour it had before.
        if (badgeText != null && badgeBackgroundId != null) {
            betActionBadgeTextView.setText(badgeText);
            betActionBadgeTextView.setVisibility(View.VISIBLE);
            betActionBadgeTextView.setBackgroundResource(badgeBackgroundId);
            if (badgeColorId != null) {
                betActionBadgeTextView.setTextColor(ContextCompat.getColor(getContext(), badgeColorId));
            }
        } else {
            if (betActionBadgeTextView != null) {
                betActionBadgeTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setTimeToAct(long startClock, long endClock, int timeBankState, boolean timeBankDialogAppeared) {
        // A negative start clock means it is no longer this seat's turn: the timer bar is removed
        // and the spotlight is cleared.
        if (startClock < 0) {
            timeToActBar.setVisibility(View.GONE);
            timeToActBar.clearAnimation();
            clearTurnAnimations();
        } else {
            // resolution is the total turn length. With start 1000, end 11000 and now 4000,
            // resolution is 10000 and the elapsed value is min(4000, 11000) - 1000 = 3000. The
            // first argument to start is then (1 - 0.3) * 10000 = 7000, which equals resolution
            // minus elapsed. Clamping now to endClock keeps that value from going below 0.
            final long resolution = endClock - startClock;
            if (resolution > 0) {
                final long now = TimerUtils.timeStamp();
                // Any non-zero time-bank state switches the bar to the single time-bank colour.
                // Zero passes null.
                timeToActBar.setColorMap(timeBankState != 0
                        ? new Integer[]{R.color.ptm_avatar_timer_time_bank}
                        : null);

                float timeRemaining = Math.min(now, endClock) - startClock;
                timeToActBar.setVisibility(View.VISIBLE);
                timeToActBar.start((long) ((1 - timeRemaining / (float) resolution) * (float) resolution), resolution);
            } else {
                if (timeToActBar != null)
                    timeToActBar.stop();
            }
            //Start spotlight animation
            if (null == mSpotLightDisplayObject) {
                handleSpotLightAnimation();
            }
            //Handle timebank animation
            if (timeBankDialogAppeared) {
                // The resolution is cast to int and passed as milliseconds to the time-bank
                // handler.
                handleTimeBankAnimation(timeBankState, (int) resolution);
            }
        }
    }

    @Override
    public void refreshPlayerPlate() {
        // Fades the whole plate from 1 to 0 and back to 1 over 500 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f, 1f);
        alphaAnimator.setDuration(500);
        alphaAnimator.start();
    }

    @Override
    public void onPlayerKnockedOut() {
        clearAllInAnimation();
        clearYouWonAnimation();
    }

    private void handleSpotLightAnimation() {
        // If the reference view has no position yet, or an own plate has no cards dealt, one retry
        // is posted: 200 ms if cards are dealt, otherwise 800 ms. The retry calls
        // playSpotlightAnimation directly without checking these conditions again.
        final int[] opposition = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, findViewById(R.id.ptm_plate_ref_for_spot_light));
        final boolean ownPlayer = this instanceof PortOwnPlayerPlateView;
        final String spriteName = ownPlayer ? "other/spotlight/own/spotlight_own" : "other/spotlight/opponent/spotlight_opponent";
        final boolean locationExist = isLocationExist(opposition);

        if (locationExist && (!ownPlayer || mIsPlayerCardsDealt)) {
            playSpotlightAnimation(spriteName);
        } else {
            // position or own cards not ready yet: retry later
            postDelayed(new SpotlightRunnable(spriteName), mIsPlayerCardsDealt ? 200 : 800);
        }
    }

    protected boolean isLocationExist(int[] opposition) {
        // A coordinate of 0 on either axis counts as "not laid out yet". A real position exactly
        // on an axis is also treated as missing.
        final boolean isLocationNotNull = opposition[0] != 0 && opposition[1] != 0;
        return isLocationNotNull;
    }

    /**
     * Overridable hook for when the turn ends. Here it only removes the spotlight.
     */
    protected void clearTurnAnimations() {
        clearSpotlightAnimation();
    }

    private void handleTimeBankAnimation(int timeBankType, int timeLeft) {
        // Time-bank type 1 shows the countdown text and effect. Any other type goes to
        // initCountdownTimer, which does nothing in this class.
        if (timeBankType != 1) {
            initCountdownTimer(timeLeft);
        } else {
            startCountdownTimer(timeLeft);
        }
    }

    private void playSpotlightAnimation(String spriteSheetName) {
        // Removes any earlier spotlight so only one looping spotlight is on sprite view 1. The new
        // handle is stored only when that view is alive.
        clearSpotlightAnimation();
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        final int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, findViewById(R.id.ptm_plate_ref_for_spot_light));
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(spriteSheetName)
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(48)
                .setScaleFactor(getDeviceDensity())
                .setLoopEnabled(true);
        if (mSpriteViews != null && mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
            mSpotLightDisplayObject = mSpriteViews.get(1).get().applySequenceAnimation(builder);
        }
    }

    private void clearSpotlightAnimation() {
        if (mSpriteViews != null && mSpotLightDisplayObject != null) {
            if (mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
                mSpriteViews.get(1).get().removeChild(mSpotLightDisplayObject);
                mSpotLightDisplayObject = null;
            }
        }
    }

    /**
     * Empty hook for subclasses. It receives the turn length in milliseconds.
     */
    protected void initCountdownTimer(int timebankTime) {

    }

    protected void startCountdownTimer(int timebankTime) {
        // The time is passed in milliseconds and shown in seconds after a leading " +". The label
        // is hidden again after the same number of milliseconds.
        mTimeText.setText(" +" + TimeDisplayHelper.getFormattedTimebankTime(timebankTime / 1000));
        mTimeText.setVisibility(View.VISIBLE);
        setTimeBankTime(mTimeText);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mTimeText.setVisibility(View.INVISIBLE);
            }
        }, timebankTime);
    }

    protected void setTimeBankTime(TextView timeText) {
        // Grows the label horizontally from 0 to full width over 500 ms. A 67-frame background
        // sprite plays on it and hides the label when it ends.
        ObjectAnimator null_to_1_new = ObjectAnimator.ofFloat(timeText, "scaleX", 0f, 1f);
        null_to_1_new.setDuration(500);
        null_to_1_new.start();
        playOneTimeSpriteAnimation(mSpriteViews.get(0), timeText, "other/time_bank/text_bg_effect/num_bgeffect", false, new ManageViewVisibilityListener(timeText), 67);
    }

    protected void playOneTimeSpriteAnimation(final WeakReference<SpriteView> spriteViewWeakReference,
                                              final View viewToAnimate,
                                              final String spriteSheetName,
                                              final boolean isLoopEnabled,
                                              final AnimCallBack callBack,
                                              final int totalFrames) {
        // If the target view has no position yet, one retry is posted after 200 ms. That retry
        // plays without checking the position again.
        final int[] opposition = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, viewToAnimate);
        boolean locationExist = isLocationExist(opposition);

        if (!locationExist) {
            postDelayed(new InPlaceAnimationRunnable(spriteViewWeakReference, viewToAnimate, spriteSheetName, isLoopEnabled, callBack, totalFrames), 200);
        } else {
            playInPlaceSpriteAnimations(spriteViewWeakReference, viewToAnimate, spriteSheetName, isLoopEnabled, callBack, totalFrames, -1);
        }
    }

    /**
     * Builds and starts an in-place sprite anchored at viewToAnimate and returns its handle. An
     * fps of -1 keeps the builder's default. Returns null when the SpriteView is gone.
     */
    public DisplayObject playInPlaceSpriteAnimations(final WeakReference<SpriteView> spriteViewWeakReference,
                                                     final View viewToAnimate,
                                                     final String spriteSheetName,
                                                     final boolean isLoopEnabled,
                                                     final AnimCallBack callBack,
                                                     final int totalFrames,
                                                     final int fps) {
        final SpriteView spriteView = spriteViewWeakReference.get();
        if (spriteView == null) {
            return null;
        }
        final int[] position = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, viewToAnimate);
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(spriteSheetName)
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setAnimCallBack(callBack)
                .setTotalFrames(totalFrames)
                .setScaleFactor(getDeviceDensity())
                .setLoopEnabled(isLoopEnabled);
        if (fps != -1)
            builder.setFps(fps);
        return spriteView.applySequenceAnimation(builder);
    }

    @Override
    public void setAvatarSeatNo(int newAvatarSeatNo, boolean isRealNameTable) {
        // Repeating the same seat number does nothing, and the isRealNameTable flag is not used here.
        if (avatarSeatNo == newAvatarSeatNo) {
            return;
        }
        this.avatarSeatNo = newAvatarSeatNo;
    }

    public void setAvatar(String playerId, String avatarName, boolean ownPlayer) {
        // determine the best icon
        if (playerId == null || avatarName == null) {
            if (playerId == null && avatarName == null) {
                // placeholder avatar, dimmed
                playerAvatar = 42;
                plateImageViewAlpha = 0.5f;
            } else {
                // fallback
                playerAvatar = 42;
                plateImageViewAlpha = 1f;
            }
        } else {
            playerAvatar = AvatarResourceList.getAvatar(avatarName);
            plateImageViewAlpha = 1f;
        }
        setAvatarIcon(playerAvatar);
        nicknameTextView.setAlpha(plateImageViewAlpha);
        ptmOppPlayerNameRoot_ll.setAlpha(plateImageViewAlpha);
        plateImageView.setAlpha(plateImageViewAlpha);
        // For the own player, the chosen index is also recorded in AvatarResourceList.
        if (ownPlayer) {
            AvatarResourceList.setOwnPlayerAvatar(playerAvatar);
        }
    }

    /**
     * Decoding runs on a new thread so the UI thread does not block. The bitmap is scaled to a
     * square of 80% of its source width, so a 200 px wide source becomes 160x160. The result is
     * posted back to the image view's thread.
     */
    protected void setAvatarIcon(int avatarIndex) {
        // Avoids NPE
        if (plateImageView == null) {
            return;
        }
        new Thread(() -> {
            Bitmap mainBitmap = BitmapFactory.decodeResource(getResources(), AvatarResource[avatarIndex]);
            int scaledH = (int) (mainBitmap.getWidth() * (0.80));
            final Bitmap resized = Bitmap.createScaledBitmap(mainBitmap, scaledH, scaledH, false);

            // Check again so that nobody can shut it off while we're waiting
            if (plateImageView != null) {
                // Replace new bitmap in main view in UI thread
                plateImageView.post(() -> plateImageView.setImageBitmap(resized));
            }
        }).start();
    }

    @Override
    public void setFourColorDeck(boolean fourColorDeck) {
        this.fourColorDeck = fourColorDeck;
        if (pocketCards != null) {
            pocketCards.setFourColorDeck(fourColorDeck);
        }

        if (cardExhibitionContainer != null) {
            cardExhibitionContainer.setFourColorDeck(this.fourColorDeck);
        }
    }

    @Override
    public void changePlayerCard(GameOptions gameOptions) {
        if (cardExhibitionContainer != null) {
            cardExhibitionContainer.setCardStyle(gameOptions);
        }

        if (pocketCards != null) {
            pocketCards.setCardStyle(gameOptions);
        }
    }

    @Override
    public void setBountyIconValues(Integer iconResId, PokerLong bountyValue, PokerLong bountyTotal) {
        // noop
    }

    public Object getBountyIconView() {
        return null;
    }

    public void startPlateCoverAnimation(PlayerPlateCoverAnimType animType, String message, boolean visible) {
        // noop
    }

    /**
     * Builds a new style set on each call from fraction resources for the default, active, folded
     * and away states. Check and call share one badge look, and so do bet and raise.
     */
    public PlayerPlateViewState.LookDef<Integer, StateStyle> getLookDef() {
        PlayerPlateViewState.LookDef<Integer, StateStyle> lookDef = new PlayerPlateViewState.LookDef<Integer, StateStyle>();
        lookDef.stateStyleDefault = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_default, 1, 1));
        lookDef.stateStyleActive = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_active, 1, 1));
        lookDef.stateStyleFolded = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_folded, 1, 1));
        lookDef.stateStyleAway = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_away, 1, 1));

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

    public void aboutToRemovePlayer() {
        clearSpotlightAnimation();
        clearAllInAnimation();
    }

    /**
     * Pocket cards are hidden at once with no fade, and the rabbit card and all-in loop are
     * removed. The spotlight and win sprite are left for resetPlayerPlate.
     */
    public void endOfHand() {
        if (pocketCards != null) {
            pocketCards.setInstantVisibility(View.INVISIBLE);
        }
        showRabbitCard(false);
        clearAllInAnimation();
    }

    public void resetPlayerPlate() {
        clearPlayerPlateOnEndOfPoolGame();
        clearYouWonAnimation();
        clearAllInAnimation();
        clearSpotlightAnimation();
    }

    /**
     * Each hand begins by fully clearing the previous round's cards, labels and looping sprites.
     */
    public void startOfHand() {
        resetPlayerPlate();
    }

    public void setHighLightCards(Card[] inPlayCards) {
        // The own plate highlights its pocket cards, and other plates highlight their exhibited
        // cards. Cards found in inPlayCards lose their colour filter, and the rest are dimmed with
        // the card alpha colour. A match means the card's getCardValue equals an in-play card's
        // getTotalCardValue.
        if (this instanceof PortOwnPlayerPlateView) {
            if (inPlayCards != null && pocketCards != null && pocketCards.workingCards != null) {
                for (int i = 0; i < pocketCards.workingCards.length; i++) {
                    boolean isMatch = false;
                    for (Card card : inPlayCards) {
                        if (pocketCards.workingCards[i].getCardValue() == card.getTotalCardValue()) {
                            isMatch = true;
                            break;
                        }
                    }
                    if (isMatch) {
                        pocketCards.workingCards[i].setColorFilter(null);
                    } else {
                        pocketCards.workingCards[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code));
                    }
                }
            }
        } else {
            if (inPlayCards != null && cardExhibitionContainer != null && cardExhibitionContainer.workingCards != null) {
                for (int i = 0; i < cardExhibitionContainer.workingCards.length; i++) {
                    boolean isMatch = false;
                    for (Card card : inPlayCards) {
                        if (cardExhibitionContainer.workingCards != null && cardExhibitionContainer.workingCards[i].getCardValue() == card.getTotalCardValue()) {
                            isMatch = true;
                            break;
                        }
                    }
                    if (isMatch) {
                        if (cardExhibitionContainer.workingCards[i] != null) {
                            cardExhibitionContainer.workingCards[i].setColorFilter(null);
                        }
                    } else {
                        if (cardExhibitionContainer.workingCards[i] != null) {
                            cardExhibitionContainer.workingCards[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code));
                        }
                    }
                }
            }
        }
    }

    /**
     * Wipes every per-round element before a table animation: percentage, all-in loop, shown
     * cards, pocket cards, rabbit card and profit label.
     */
    public void clearPlayerElementsBeforeAnimation() {
        showDownPercentage(-1);
        clearAllInAnimation();
        exhibitCards(null, null, null);
        setPocketCards(null, false);
        showRabbitCard(false);
        clearMBProfitView();
    }

    public void showDownPercentage(int percentage) {
        // The value is in hundredths of a percent, and negative hides the label. For example, 4550
        // becomes "45.5%" and 2500 gives "25.0", which is stripped to "25%". Zero is written
        // directly as "0%".
        if (percentage < 0) {
            topViewPercentageTv.setVisibility(View.GONE);
        } else {
            topViewPercentageTv.setVisibility(View.VISIBLE);
            if (percentage == 0) {
                topViewPercentageTv.setText("0%");
            } else {
                String value = String.valueOf((float) percentage / 100);
                BigDecimal strippedPrecentage = new BigDecimal(value);
                topViewPercentageTv.setText(strippedPrecentage.stripTrailingZeros().toPlainString() + "%");
            }
        }
    }

    public void setOwnPlayerPlateListener(PortOwnPlayerPlateListener listener) {
        ownPlayerPlateListener = listener;
    }

    @SuppressWarnings("PMD.ConfusingTernary")
    protected void internalSetPocketCards(final Card[] pocketCardList, boolean fourCardTable) {
        // This flag records whether real cards are on the plate. The spotlight uses it to decide
        // when the own plate's spotlight may start.
        mIsPlayerCardsDealt = pocketCardList != null && pocketCardList.length > 0;
        if (pocketCardList != null && pocketCardList.length > 0) {
            // The stub is chosen by fourCardTable only on the first inflation. Later calls reuse
            // whichever container was inflated first, whatever the flag says.
            if (pocketCards == null) {
                ViewStub stub;
                if (fourCardTable) {
                    stub = findViewById(R.id.ptm_four_table_plate_pocket_card_container_id);
                } else {
                    stub = findViewById(R.id.ptm_stub_table_seat_pocket_card_container);
                }
                pocketCards = (PlayerPlateOpponentBackCardView) stub.inflate();
                pocketCards.setFourColorDeck(fourColorDeck);
                pocketCards.setVisibility(View.INVISIBLE);
            }
            pocketCards.setVisibility(View.VISIBLE);
            pocketCards.setAlpha(1.0f);

            pocketCards.showCards(pocketCardList, false);
        } else {
            if (pocketCards != null) {
                pocketCards.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void attachBetView(PortPlayerPlateBetViewContainer container) {
        betValueTextView = container;
    }

    public void attachDealerView(PortPlayerPlateDealerButtonView view) {
        dealerButtonView = view;
    }

    public void attachChipStack(PortChipsStackViewContainer container) {
        mPortChipsStackViewContainer = container;
    }

    /**
     * Gives the same lazily inflated container as internalSetPocketCards but leaves it hidden.
     * Callers can use it to satisfy the pocketCards precondition of the placeholder reset.
     */
    public PlayerPlateOpponentBackCardView getBackCardView(boolean fourCardTable) {
        if (pocketCards == null) {
            ViewStub stub;
            if (fourCardTable) {
                stub = findViewById(R.id.ptm_four_table_plate_pocket_card_container_id);
            } else {
                stub = findViewById(R.id.ptm_stub_table_seat_pocket_card_container);
            }
            pocketCards = (PlayerPlateOpponentBackCardView) stub.inflate();
            pocketCards.setVisibility(View.INVISIBLE);
            pocketCards.setFourColorDeck(fourColorDeck);
        }
        return pocketCards;
    }

    public PortPlayerPlateDealerButtonView getDealerButtonView() {
        return dealerButtonView;
    }

    public PortPlayerPlateBetViewContainer getBetValueView() {
        return betValueTextView;
    }

    public void setPocketCardAlpha(float alpha) {
        if (pocketCards != null) {
            pocketCards.setAlpha(alpha);
        }
    }

    /**
     * Plays animation sound.
     */
    private void playSound(String currentAnimName) {
        // The sound player is only null if inflation was skipped, for example in the layout
        // preview.
        if (this.mSoundPlayer != null) {
            mSoundPlayer.playSound(currentAnimName);
        }
    }

    /**
     * Looked up on first call and cached. The result is null if the layout has no rabbit card
     * view.
     */
    public ImageView getRabbitCard() {
        if (rabbitCard == null) {
            rabbitCard = findViewById(R.id.ptm_table_plate_rabbit_card);
        }
        return rabbitCard;
    }

    public void showRabbitCard(boolean showRabbit) {
        View rabbitCardView = getRabbitCard();
        if (rabbitCardView != null) {
            if (showRabbit) {
                // hide player's pocket cards when showing rabbit.
                if (pocketCards != null) {
                    pocketCards.setVisibility(View.INVISIBLE);
                }
            }

            rabbitCardView.setVisibility(showRabbit ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showChipsWonAmount(String chipsWon) {
        if (chipsWonTv == null) {
            return;
        }
        // The label shows for non-empty text, and the percentage label is hidden so the two never
        // overlap. The label is removed again after 3000 ms.
        chipsWonTv.setVisibility(chipsWon != null && !chipsWon.isEmpty() ? View.VISIBLE : View.GONE);
        chipsWonTv.setText("+" + chipsWon);

        if (topViewPercentageTv != null) {
            topViewPercentageTv.setVisibility(View.GONE);
        }

        postDelayed(new ChipWonRunnable(chipsWonTv), 3000);
    }

    public void clearPlayerPocketCardHighlights() {
        // Removes all dimming applied by setHighLightCards, using the same own-plate versus
        // exhibited-card split.
        if (this instanceof PortOwnPlayerPlateView) {
            if (pocketCards == null || pocketCards.workingCards == null) {
                return;
            }
            for (int i = 0; i < pocketCards.workingCards.length; i++) {
                pocketCards.workingCards[i].setColorFilter(null);
            }
        } else {
            if (cardExhibitionContainer == null || cardExhibitionContainer.workingCards == null) {
                return;
            }
            for (int i = 0; i < cardExhibitionContainer.workingCards.length; i++) {
                if (cardExhibitionContainer.workingCards[i] != null) {
                    cardExhibitionContainer.workingCards[i].setColorFilter(null);
                }
            }
        }
    }

    public void triggerMBProfitAnimation(String amount) {
        if (ptm_handStrength_tv != null) {
            ptm_handStrength_tv.setVisibility(View.INVISIBLE);
        }
        if (mbProfitTextview != null) {
            // Alpha is reset to 1 because dismissMBProfitView leaves the label faded to 0. The
            // label pops from scale 0 to 1.2 in 400 ms and then settles to 1 in 100 ms.
            mbProfitTextview.setAlpha(1f);
            ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(mbProfitTextview, "scaleX", 0f, 1.2f);
            ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(mbProfitTextview, "scaleY", 0f, 1.2f);
            AnimatorSet popUpAnimationSet = new AnimatorSet();
            popUpAnimationSet.play(scaleXUp).with(scaleYUp);
            popUpAnimationSet.setDuration(400);
            mbProfitTextview.setText("+" + amount);
            mbProfitTextview.setVisibility(View.VISIBLE);
            popUpAnimationSet.start();

            // The listener is added right after start. This works because animators begin on a
            // later frame, so the end event cannot fire before this line.
            popUpAnimationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(mbProfitTextview, "scaleX", 1.2f, 1f);
                    ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(mbProfitTextview, "scaleY", 1.2f, 1f);
                    AnimatorSet popDownAnimationSet = new AnimatorSet();
                    popDownAnimationSet.play(scaleXDown).with(scaleYDown);
                    popDownAnimationSet.setDuration(100);
                    popDownAnimationSet.start();
                }
            });
        }
    }

    public void dismissMBProfitView() {
        if (mbProfitTextview != null) {
            mbProfitTextview.setAlpha(1f);
            // Fades the profit label to 0 over 1000 ms. setListener(null) removes any listener
            // left on the view's shared animator.
            mbProfitTextview.animate().alpha(0f).setDuration(1000).setListener(null).start();
        }
    }

    public void clearMBProfitView() {
        if (mbProfitTextview != null) {
            mbProfitTextview.setVisibility(View.GONE);
        }
    }

    public void showChipCountView(boolean showChipCount) {
        if (stackTextView != null) {
            stackTextView.setVisibility(showChipCount ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void applyStyle(StateStyle style) {
        // noop
    }

    @Override
    public void showMysteryBounty(boolean show) {
        // noop
    }

    @Override
    public void showDiamondView(boolean show) {
        // noop
    }

    @Override
    public void dismissOwnPlayerAction(long actionTimeStart, long actionTimeEnd) {
        // noop
    }

    @Override
    public void setOpponentBackCardVisible(boolean show) {
        // noop
    }

    public PortTimeBankLayout getTimeBankLayout() {
        return null;
    }

    public void clearViews() {
        // Every sprite view in the list is stopped and emptied, not only the sprites this plate
        // started. The sound player is shut down too, and it is not created again here.
        clearAllInAnimation();
        clearYouWonAnimation();
        clearSpotlightAnimation();

        if (mSpriteViews != null) {
            for (int i = 0; i < mSpriteViews.size(); i++) {
                if (mSpriteViews.get(i) != null && mSpriteViews.get(i).get() != null) {
                    mSpriteViews.get(i).get().tickStop();
                    mSpriteViews.get(i).get().removeAllChildren();
                }
            }
        }

        if (mSoundPlayer != null) {
            mSoundPlayer.shutdown();
        }
    }

    public TextView getPlayerNameTextView() {
        return nicknameTextView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearViews();
    }

    /**
     * Inner class so it can reach the plate's views. The bet state passed in is not read.
     */
    public class StateStyle {
        private final float avatarAlpha;

        StateStyle(float avatarAlpha) {
            this.avatarAlpha = avatarAlpha;
        }

        void apply(int betState) {
            // An alpha of -1 leaves the avatar image alone, but the name row still receives the
            // value.
            if (avatarAlpha != -1) {
                plateImageView.setAlpha(avatarAlpha);
            }
            ptmOppPlayerNameRoot_ll.setAlpha(avatarAlpha);
        }
    }

    /**
     * Sprite callbacks are moved onto the main handler before the view is hidden.
     */
    private class ManageViewVisibilityListener implements AnimCallBack {

        private View mSubjectView;

        public ManageViewVisibilityListener(View viewToManipulate) {
            this.mSubjectView = viewToManipulate;
        }

        @Override
        public void call() {
            mHandler.post(() -> {
                if (mSubjectView != null) {
                    mSubjectView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Plays the given spotlight sheet when the delayed retry fires.
     */
    private class SpotlightRunnable implements Runnable {

        private String spriteName;

        public SpotlightRunnable(String spriteName) {
            this.spriteName = spriteName;
        }

        @Override
        public void run() {
            playSpotlightAnimation(spriteName);
        }
    }

    /**
     * Carries the in-place arguments so the delayed retry can replay them with the default frame
     * rate.
     */
    private class InPlaceAnimationRunnable implements Runnable {
        private final WeakReference<SpriteView> mSpriteView;
        private final View mTargetView;
        private final String mSpriteName;
        private final AnimCallBack mCallback;
        private final boolean mRepeat;
        private final int mTotalFrames;

        public InPlaceAnimationRunnable(WeakReference<SpriteView> spriteViewWeakReference,
                                        View viewToAnimate,
                                        String spriteSheetName,
                                        boolean isLoopEnabled,
                                        AnimCallBack callBack,
                                        int totalFrames) {
            this.mSpriteView = spriteViewWeakReference;
            this.mTargetView = viewToAnimate;
            this.mSpriteName = spriteSheetName;
            this.mCallback = callBack;
            this.mRepeat = isLoopEnabled;
            this.mTotalFrames = totalFrames;
        }

        @Override
        public void run() {
            playInPlaceSpriteAnimations(mSpriteView, mTargetView, mSpriteName, mRepeat, mCallback, mTotalFrames, -1);
        }
    }

    /**
     * Static, so the delayed hide holds only the text view and not the whole plate.
     */
    private static class ChipWonRunnable implements Runnable {
        private final TextView mChipWonTextView;

        public ChipWonRunnable(TextView textView) {
            this.mChipWonTextView = textView;
        }

        @Override
        public void run() {
            if (mChipWonTextView != null) {
                mChipWonTextView.setVisibility(View.GONE);
            }
        }
    }
}
