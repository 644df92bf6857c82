/*
 * Plays two overlays for a table on one ConstraintLayout. The first is a final-stage sequence: a
 * badge sprite, the badge image flying onto a view the caller names, opening and closing sprites,
 * then scroll images flying to the active seats and the own player. The second is a queue of
 * knockout posters: unroll, shimmer, stamp and dust, then the winners' profit plates. Steps are
 * sprites on the SpriteView, view animations or delayed Runnables, linked by sprite callbacks,
 * animation listeners and timers. A weakly held listener supplies seat views and receives
 * completion calls; static posters replace the chains when animations are off or resuming.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.zenrino.app.BaseApplicationController
import com.zenrino.poker.droid.lib.R
import com.zenrino.poker.pg.data.MysteryBountyKOData
import com.zenrino.poker.table.sound.PokerSoundPlayer
import com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.view.AutoResizeTextView
import com.zenrino.utils.LoggerD
import com.zenrino.utils.NumberFormatter
import com.zenrino.utils.ThreadUtils
import com.lib.sprite.DisplayObject
import com.lib.sprite.callback.AnimCallBack
import com.lib.sprite.ui.SpriteView
import com.lib.sprite.util.DimenUtils

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import messages.MysteryBountyFinalStageAnimation

/**
 * Besides the interface calls, playMbFinalStageAnimation and startKnockOutAnimations start the two
 * sequences. Most step methods return early when the matching static flag is set, so a late
 * animated step does not draw over a static poster.
 */
class MysteryBountyAnimLayer : ConstraintLayout, IMysteryBountyAnimationLayer {

    /**
     * Built on demand by getMainUiHandler. clearAllAnimations drops it after removing its
     * callbacks, so the next post goes to a fresh Handler and nothing queued earlier survives.
     */
    private var mainHandler: Handler? = null
    private var stampLayout: ConstraintLayout? = null
    private var mbSpriteviewLayout: ConstraintLayout? = null
    private var ticketGDollarLayout: ConstraintLayout? = null
    private var mbKOFullLayout: ConstraintLayout? = null

    private var mbPDollarView: View? = null
    private var mbTicketView: View ? = null
    private var mbTicketDividerView: View? = null
    private var mbRewardLineView: View? = null
    private var stamperImageview: ImageView? = null
    private var sheriffBadgeImageview: ImageView? = null
    private var mbTicketValueTextview: AutoResizeTextView? = null
    private var mbPdollarValueTextview: AutoResizeTextView? = null
    private var mbCongratsTextView: AutoResizeTextView? = null
    private var mbCongratsFinalStageTextView: AutoResizeTextView? = null
    private var capturedByTextView: AutoResizeTextView? = null
    private var cashRewardLabel: AutoResizeTextView? = null
    private var cashRewardValueLayout: ConstraintLayout? = null
    private var distributeBountiesTextview: AutoResizeTextView? = null
    private var capturedByvalueTextview: AutoResizeTextView? = null
    private var cashRewardValueTextview: AutoResizeTextView? = null
    private var finalStageStartingLabelTextview: AutoResizeTextView? = null
    private var drawAnimFullLayout: ConstraintLayout? = null
    private var viewCenter: View? = null
    /**
     * Target of every sprite DisplayObject; getSpriteView returns it and removeDisplayObject
     * detaches sprites from it.
     */
    private var mbSpriteView: SpriteView? = null
    /**
     * Looked up by id inside this layout. addScrollImageview clones and applies constraints on it
     * and returns null when it is absent; onDetachedFromWindow empties it.
     */
    private var mysteryBountyAnimLayer: MysteryBountyAnimLayer? = null

    /**
     * Handles of the sprites currently on the SpriteView, one per sprite sheet. Each is kept so it
     * can be removed before it is replayed or when its sequence is cleared, and is set to null
     * once removed.
     */
    private var sheriffBadgeDisplayObject: DisplayObject? = null
    private var drawBeginningDisplayObject: DisplayObject? = null
    private var knockoutUnrollDisplayObject: DisplayObject? = null
    private var shimmerDisplayObject: DisplayObject? = null
    private var dustDisplayObject: DisplayObject? = null
    private var drawEndDisplayObject: DisplayObject? = null

    /**
     * Last Runnable built by sheriffBadgeDisplacement, kept so clearAllAnimations can cancel it by
     * identity.
     */
    private var sheriffBadgeDisplacementRunnable: Runnable? = null
    /**
     * Set through updateBackgroundState. When it is true, or when animations are on,
     * showFsFinalPoster removes the static final poster after 3500 ms instead of 9000 ms.
     */
    private var isBackgroundState = false
    /**
     * While true, playSound plays nothing and several delays shorten when more than one game table
     * is open.
     */
    private var isInTileMode = false
    /**
     * Read from game settings at inflate and afterwards changed only by mbAnimationsToggleChanged.
     * It is checked at each entry point and before every KO entry, not inside a running sprite.
     */
    private var mbAnimationsEnabled = true
    private var mbAnimationsSoundsEnabled = true
    /**
     * True when startKnockOutAnimations was asked to resume. It forces the static poster path
     * once, and showStaticKOInfo clears it.
     */
    private var resumeAnimations = false

    private var soundPlayer: PokerSoundPlayer? = null
    /**
     * Frame rate of the knockout unroll and shimmer sprites, and the base for every
     * frame-to-millisecond delay in the knockout path: 25 frames take 1000 ms.
     */
    private val fps = 25
    /**
     * Seat indexes that receive a flying scroll in distributeBounties.
     */
    private var activeHolderPositions: List<Int>? = null
    private var mysteryBountyKODataList: List<MysteryBountyKOData>? = null
    /**
     * Index of the next KO entry to handle. lookForKOAnimations increments it before the unroll
     * plays, so while entry i animates it holds i + 1. showStaticKOInfo sets it to index + 1 when
     * an entry expires.
     */
    private var koAnimationPosition = 0
    private var startAnimTime = 0L
    /**
     * True while the static final poster is up. While it is set, playDrawBeginningAnimation,
     * playDrawEndAnimationRunnable and the scroll part of distributeBounties skip their work.
     */
    private var staticDrawAnimInProgress = false
    private var startKOTime = 0L
    private var startTime = 0L
    /**
     * True while static KO posters are shown. The unroll, shimmer, stamp and dust steps check it
     * when they run and stop, so a pending animated step cannot draw over the static poster.
     */
    private var staticKOInProgress = false
    /**
     * Held weakly so this layer does not keep the receiver alive. Every call goes through get()
     * and is skipped once the receiver has been collected.
     */
    var listener: WeakReference<IMysteryBountyAnimationLayer.Listener>? = null

    internal var koPlayerNametextview: TextView? = null
    internal var cashRewardLayout: LinearLayout? = null
    internal var drawAnimLayout: ConstraintLayout? = null

    internal val log = LoggerD.getLogger(javaClass.simpleName)

    /**
     * Sprite sheet paths are passed to SpriteView.Builder.setSpriteSheet and sound ids to
     * PokerSoundPlayer. The three background loops SOUND_BG_1, SOUND_BG_2 and SOUND_DRAW_BG are
     * the only ones clearBGSounds stops.
     */
    companion object {
        private const val SPRITE_ANIMATION_PATH_KNOCKOUT_DUST = "mysteryBounty/knockout/dust/dust_"
        private const val SPRITE_ANIMATION_PATH_KNOCKOUT_SHIMMER =
            "mysteryBounty/knockout/posterShimmer/poster_shimmer"
        private const val SPRITE_ANIMATION_PATH_SHERIFFBADGE =
            "mysteryBounty/draw/sheriff_badge/star_"
        private const val SPRITE_ANIMATION_PATH_DRAW_END =
            "mysteryBounty/draw/end/draw_end_"
        private const val SPRITE_ANIMATION_PATH_DRAW_BEGINNING =
            "mysteryBounty/draw/beginning/draw_beginning_"
        private const val SPRITE_ANIMATION_PATH_KNOCKOUT_UNROLL =
            "mysteryBounty/knockout/unroll/unroll_gold"
        private const val SOUND_ANIMATION_KODUST = "ko_step1_paperthrow"
        private const val SOUND_ANIMATION_UNROLL = "ko_step2_paperflicker"
        private const val SOUND_ANIMATION_ROLLOPEN = "ko_step3_paperroll"
        private const val SOUND_ANIMATION_SHIMMER = "ko_step4_cashrewardglow"
        private const val SOUND_ANIMATION_STAMP = "ko_step5_stamp"
        private const val SOUND_ANIMATION_CASHREWARDPLATE = "ko_step6_cashrewardplate"
        private const val SOUND_DRAW_BEGINNING = "draw_step3_paperroll"
        private const val SOUND_DRAW_DISTRIBUTION = "draw_step5_paper_distribution"

        private const val SOUND_DRAW_END = "draw_step4_paperup"
        private const val SOUND_BG_1 = "ko_bgm_a"
        private const val SOUND_BG_2 = "ko_bgm_b"
        private const val SOUND_DRAW_BG = "draw_anim_bgm"

        private const val SOUND_DRAW_ANIM_STAR = "draw_step1_star"
        private const val SOUND_DRAW_ANIM_STAR_AWAY = "draw_step2_staraway"

        // Holder position of the own player; handled through the listener's own player view
        private const val ownPlayerHolderPosition = 5
    }

    /**
     * Creates the main-looper Handler on first use, and again after clearAllAnimations has set it
     * to null.
     */
    private fun getMainUiHandler(): Handler? {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        return mainHandler
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        log.d("Mystery constructor")

    }

    /**
     * Resolves every child view once the XML is inflated, sets the fixed localized texts and reads
     * the animation and sound switches. In the layout editor it stops right after the super call,
     * before any of this.
     */
    override fun onFinishInflate() {
        log.d("Mystery onFinishInflate")
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        viewCenter = findViewById(R.id.view_center)
        mbSpriteView = findViewById(R.id.mb_spriteview)
        mbSpriteviewLayout = findViewById(R.id.mb_spriteview_layout)
        mysteryBountyAnimLayer = findViewById(R.id.mysteryBountyAnimLayout)
        drawAnimLayout = findViewById(R.id.drawAnimLayout)
        drawAnimFullLayout = findViewById(R.id.draw_anim_fullLayout)
        stampLayout = findViewById(R.id.stampLayout)
        cashRewardValueLayout = findViewById(R.id.cashRewardValueLayout)
        cashRewardValueTextview = findViewById(R.id.cash_reward_value)
        ticketGDollarLayout = findViewById(R.id.ticketGDollarLayout)
        mbTicketValueTextview = findViewById(R.id.mb_ticket_value_textview)
        mbPdollarValueTextview = findViewById(R.id.mb_pdollar_value_textview)
        mbPDollarView = findViewById(R.id.mb_pdollar_view)
        mbTicketView = findViewById(R.id.mb_ticket_view)
        mbTicketDividerView = findViewById(R.id.divider1)
        mbRewardLineView = findViewById(R.id.reward_line)
        stamperImageview = findViewById(R.id.stamperImageview)
        sheriffBadgeImageview = findViewById(R.id.sheriff_badge_imageview)
        cashRewardLayout = findViewById(R.id.cashRewardLayout)
        cashRewardLabel = findViewById(R.id.mb_cash_reward_label)
        mbKOFullLayout = findViewById(R.id.mbKOFullLayout)
        koPlayerNametextview = findViewById(R.id.koPlayerNametextview)
        capturedByvalueTextview = findViewById(R.id.capturedByvalueTextview)
        distributeBountiesTextview = findViewById(R.id.distribute_bounties_textview)
        mbCongratsTextView = findViewById(R.id.mb_congrats_text_textview)
        mbCongratsFinalStageTextView = findViewById(R.id.mb_congrats_final_stage_text_textview)
        capturedByTextView = findViewById(R.id.capturedByTextView)
        finalStageStartingLabelTextview = findViewById(R.id.final_stage_starting_label_textview)
        finalStageStartingLabelTextview?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_fs_final_stage_starting_text))

        cashRewardLabel?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_fs_cash_reward_label_text))
        capturedByTextView?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_ko_captured_by_text))
        distributeBountiesTextview?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_distributing_bounties_msg_text))
        mbCongratsTextView?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_congrats_text))
        mbCongratsFinalStageTextView?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_congrats_final_stage_text))

        // If any link of this chain is null the defaults stay, with animations and sounds both on.
        BaseApplicationController.instance()?.appContext()?.sessionState()?.userSettings()
            ?.gameSettings()?.also { gameSettingsVO ->
                mbAnimationsEnabled = gameSettingsVO.isMbAnimationsEnabled
                mbAnimationsSoundsEnabled = gameSettingsVO.isMbAnimationsSoundsEnabled
            }

        // Size the sprite view layout to half the screen height with a 720:688 aspect ratio.
        mbSpriteviewLayout?.post {
            val displayMetrics = DisplayMetrics()
            if (context is Activity) {
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            // Worked example: a 2400 px tall screen gives a height of 1200 and a width of 1200 *
            // 720 / 688 = 1255 (integer division). If the context is not an Activity the metrics
            // stay zero and the layout gets 0 by 0.
            val deviceHeight = displayMetrics.heightPixels / 2
            val deviceWidth = deviceHeight * 720 / 688
            val layoutParams = mbSpriteviewLayout?.layoutParams
            layoutParams?.height = deviceHeight
            layoutParams?.width = deviceWidth
            mbSpriteviewLayout?.layoutParams = layoutParams
            mbSpriteviewLayout?.requestLayout()
        }
    }

    //Final Stage Animation

    private val playSheriffBadgeAnimationRunnable = Runnable {
        // First final-stage step. It replaces any earlier badge sprite with a 35-frame sheet at 24
        // fps (about 1.46 s), plays the star sound and starts the draw background loop 1000 ms
        // later. The sprite's end callback posts playSheriffBadgeEndAnimationRunnable to the
        // sprite layout, so the end step runs as a later UI message.
        log.d("Mystery FS -step1-start- playSheriffBadgeAnimationRunnable activeHolderPositions $activeHolderPositions")
        removeDisplayObject(sheriffBadgeDisplayObject)

        log.d("Mystery SPRITE_ANIMATION_PATH_SHERIFFBADGE START")
        sheriffBadgeDisplayObject = playSpriteAnim(
            SPRITE_ANIMATION_PATH_SHERIFFBADGE,
            totalFrames = 35,
            fps = 24,
            fillAfter = false,
            animCallBack = AnimCallBack {
                log.d("Mystery SPRITE_ANIMATION_PATH_SHERIFFBADGE END")
                mbSpriteviewLayout?.post(playSheriffBadgeEndAnimationRunnable)
            }
        )
        playSound(SOUND_DRAW_ANIM_STAR)

        getMainUiHandler()?.postDelayed({
            playSound(SOUND_DRAW_BG)
        }, 1000)
    }

    /**
     * The badge sprite has finished. This tells the listener, removes the sprite and nulls its
     * handle so a later clear skips it, then plays the star-away sound.
     */
    private val playSheriffBadgeEndAnimationRunnable = Runnable {
        listener?.get()?.onSheriffBadgeAnimationCompletion()
        removeDisplayObject(sheriffBadgeDisplayObject)
        sheriffBadgeDisplayObject = null
        playSound(SOUND_DRAW_ANIM_STAR_AWAY)
    }

    /**
     * Fades the whole draw area to transparent over 1000 ms; the end listener receives this layer.
     * It is kept as a field so clearAllAnimations can cancel a pending post.
     */
    private val removeMbDrawAnimationRunnable = Runnable {
        log.d("Mystery removeMbDrawAnimationRunnable drawAnimFullLayout $drawAnimFullLayout")
        drawAnimFullLayout?.animate()?.alpha(0f)?.setDuration(1000)
            ?.setListener(RemoveMbDrawAnimationListener(this))
            ?.start()
    }

    /**
     * Plays the 37-frame opening sheet at 37 fps (one second) and keeps its last frame on screen
     * (fillAfter) until playDrawEndAnimationRunnable removes it. The two FloatRef holders start at
     * 0 and go to the callback together with this layer and the value 20.
     */
    private val playDrawBeginningAnimationRunnable = Runnable {
        log.d("Mystery -step4-start- playDrawBeginningAnimationRunnable")
        val rightGuideLine = Ref.FloatRef()
        val bottomGuideLine = Ref.FloatRef()

        removeDisplayObject(drawBeginningDisplayObject)
        log.d("Mystery SPRITE_ANIMATION_PATH_DRAW_BEGINNING START")
        drawBeginningDisplayObject = playSpriteAnim(
            SPRITE_ANIMATION_PATH_DRAW_BEGINNING,
            totalFrames = 37,
            fps = 37,
            fillAfter = true,
            animCallBack = DrawBeginningAnimCallBack(this, rightGuideLine, 20, bottomGuideLine)
        )
        playSound(SOUND_DRAW_BEGINNING)
    }

    /**
     * Does nothing once the static poster has taken over. Otherwise it starts the 45-frame closing
     * sheet at 45 fps, which is not kept after its last frame, and only then removes the opening
     * sprite, so the opening's held frame stays until the closing sprite is on the SpriteView.
     * startAlpha starts at 1.0 and endAlpha at 0; both holders and the values 17, 31 and 14 go to
     * the callback.
     */
    private val playDrawEndAnimationRunnable = Runnable {
        log.d("Mystery -step6-start- playDrawEndAnimationRunnable postDelayed staticDrawAnimInProgress $staticDrawAnimInProgress")
        if (staticDrawAnimInProgress) {
            return@Runnable
        }
        val startAlpha = Ref.FloatRef().apply { element = 1.0f }
        val endAlpha = Ref.FloatRef()

        startAnimTime = System.nanoTime()
        removeDisplayObject(drawEndDisplayObject)
        log.d("Mystery SPRITE_ANIMATION_PATH_DRAW_END START")
        drawEndDisplayObject = playSpriteAnim(
            SPRITE_ANIMATION_PATH_DRAW_END,
            totalFrames = 45,
            fps = 45,
            fillAfter = false,
            animCallBack = DrawEndAnimCallBack(
                this,
                17,
                startAlpha,
                31,
                14,
                endAlpha
            )
        )
        playSound(SOUND_DRAW_END)
        removeDisplayObject(drawBeginningDisplayObject)
        drawBeginningDisplayObject = null

    }

    /**
     * Runs animDuration after showDistributeBountiesToaster. It hides the message, then asks the
     * listener to show the tooltip and to end the final-stage animation.
     */
    private val distributeBountiesMessageRunnable = Runnable {
        log.d("Mystery -steps-end- distributeBountiesMessageRunnable")
        distributeBountiesTextview?.visibility = View.GONE
        listener?.get()?.showMbTooltipMessage()
        listener?.get()?.endMbFinalStageAnimation()
    }

    /**
     * Entry point of the final stage. Everything is cleared instead when the window has passed: if
     * the message is received at T with animationInMillis 12000, any call later than T + 12000
     * clears, and a null message gives a window of zero. Otherwise the animated chain starts with
     * the badge, or, with animations off, the layer is made visible and the static poster shows at
     * once.
     */
    fun playMbFinalStageAnimation(
        mysteryBountyFinalStageAnimation: MysteryBountyFinalStageAnimation?,
        activeHolderPositions: List<Int>?,
        numberFormatter: NumberFormatter?,
        fsAnimReceivedTime: Long
    ) {
        log.d("-=-=-=--=-=-=-=-=-= Mystery Final Stage Animation start -=-=-=--=-=-=-=-=-=")
        log.d("Mystery FS playDrawAnimation mbAnimationsEnabled $mbAnimationsEnabled activeHolderPositions $activeHolderPositions mysteryBountyFinalStageAnimation $mysteryBountyFinalStageAnimation")

        if ((mysteryBountyFinalStageAnimation?.animationInMillis ?: 0L) + fsAnimReceivedTime < System.currentTimeMillis()) {
            clearAllAnimations(true)
            return
        }
        this.activeHolderPositions = activeHolderPositions
        // The sprite layout may have been faded to 0 by dismissKOAnimation, so it is restored to
        // full opacity before anything plays on it.
        mbSpriteviewLayout?.alpha = 1f

        // Resetting staticDrawAnimInProgress here keeps a poster from an earlier run from blocking
        // the new animated steps.
        if (mbAnimationsEnabled) {
            staticDrawAnimInProgress = false
            playFsSheriffBadgeAnimation(
                mysteryBountyFinalStageAnimation,
                activeHolderPositions,
                numberFormatter
            )
        } else {
            visibility = View.VISIBLE
            showFsFinalPoster(
                mysteryBountyFinalStageAnimation, numberFormatter,
                activeHolderPositions, fsAnimReceivedTime
            )
        }
    }

    /**
     * Switches this view, the sprite layout and the SpriteView to hardware layers for the
     * sequence; clearFullKOAnimation and clearAllAnimations switch them back. It fills the bounty
     * texts now so they are ready for the poster, then posts the badge step to the sprite layout.
     */
    private fun playFsSheriffBadgeAnimation(
        mysteryBountyFinalStageAnimation: MysteryBountyFinalStageAnimation?,
        activeHolderPositions: List<Int>?,
        numberFormatter: NumberFormatter?,
    ) {
        log.d("Mystery FS playSheriffBadgeAnimation activeHolderPositions $activeHolderPositions mysteryBountyFinalStageAnimation $mysteryBountyFinalStageAnimation")
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mbSpriteviewLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mbSpriteView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        this.activeHolderPositions = activeHolderPositions
        setBountyTextSizes(mysteryBountyFinalStageAnimation, numberFormatter)
        mbSpriteviewLayout?.post(playSheriffBadgeAnimationRunnable)
    }

    /**
     * Shows the static star at the badge's start point and, after a delay, flies it onto
     * imageview. The delay in tile mode is 1000 ms, or 800 ms with more than one table; outside
     * tile mode it is 1500 ms, or 1200 ms with more than one table. Nothing happens when either
     * view is null. The Runnable is stored so clearAllAnimations can cancel it.
     */
    override fun sheriffBadgeDisplacement(imageview: View?, isInTileMode: Boolean) {
        log.d("Mystery FS --step2- sheriffBadgeDisplacement imageview $imageview isInTileMode $isInTileMode")
        val mSheriffBadgeImageview = sheriffBadgeImageview
        if (imageview == null || mSheriffBadgeImageview == null) {
            return
        }
        mSheriffBadgeImageview.setImageResource(R.drawable.mb_star)
        mSheriffBadgeImageview.visibility = View.VISIBLE

        val gameTableCount = getGameTableCount()
        var delayMills = 1000L
        if (isInTileMode) {
            if (gameTableCount > 1) {
                delayMills = 800L
            }
        } else {
            delayMills = 1500L
            if (gameTableCount > 1) {
                delayMills = 1200L
            }
        }
        sheriffBadgeDisplacementRunnable =
            sheriffBadgeDisplacementRunnableM(imageview, mSheriffBadgeImageview, isInTileMode)
        mSheriffBadgeImageview.postDelayed(sheriffBadgeDisplacementRunnable, delayMills)
    }

    /**
     * Number of open game tables from the session's game manager. It is 0 when any link is null,
     * which selects the single-table delays everywhere.
     */
    private fun getGameTableCount(): Int {
        log.d("Mystery Time getGameTableCount")
        val gameTables =
            BaseApplicationController.instance()?.appContext()?.sessionState()?.gameManager()?.gameTables
        return gameTables?.size ?: 0
    }

    /**
     * Builds the Runnable that moves viewTop onto viewBottom, or returns null when a view or the
     * badge image is missing. The move is relative: the centre of viewTop is translated onto the
     * centre of viewBottom and scaled to its size over 1000 ms.
     */
    private fun sheriffBadgeDisplacementRunnableM(
        viewBottom: View?, viewTop: ImageView?, isInTileMode: Boolean
    ): Runnable? {
        log.d("Mystery FS -step3-start- sheriffBadgeDisplacementRunnableM viewBottom $viewBottom viewTop $viewTop isInTileMode $isInTileMode")
        if (viewBottom != null && viewTop != null && sheriffBadgeImageview != null) {
            return Runnable {
                // Scale maps the star's size onto the target: a 60 px wide target and a 120 px
                // wide star give 0.5 on the x axis.
                val scaleX = viewBottom.width.toFloat() / viewTop.width.toFloat()
                val scaleY = viewBottom.height.toFloat() / viewTop.height.toFloat()
                val viewX = viewTop.x
                val viewY = viewTop.y
                val locationMultiplier: Int

                val botomViewLocation = IntArray(2)
                viewBottom.getLocationOnScreen(botomViewLocation)
                val topViewWindowLocation = IntArray(2)
                viewTop.getLocationInWindow(topViewWindowLocation)
                // The target is measured on screen and the star in its window; in tile mode both
                // offsets are doubled before subtracting. Worked x example outside tile mode:
                // target at x 300 with width 60, star at x 100 with width 120. That gives 300 -
                // 100 = 200, minus 60 for the star's half width, plus 30 for the target's, so 170.
                // In tile mode the same views give 400 - 60 + 30 = 370.
                locationMultiplier = if (isInTileMode) 2 else 1
                val translationXBy =
                    (botomViewLocation[0] * locationMultiplier - topViewWindowLocation[0] * locationMultiplier).toFloat()
                val startDisplacementWidth = viewTop.width / 2f
                val endDisplacementWidth = viewBottom.width / 2f
                val xDisplacement = translationXBy - startDisplacementWidth + endDisplacementWidth
                val yDisplacement =
                    (botomViewLocation[1] * locationMultiplier - topViewWindowLocation[1] * locationMultiplier).toFloat() - viewTop.height / 2f + viewBottom.height / 2f
                val displacementDistance = floatArrayOf(xDisplacement, yDisplacement)

                // The start position viewX/viewY is captured before the move and handed to the end
                // listener along with both views and this layer.
                viewTop.animate()
                    .translationXBy(displacementDistance[0])
                    .translationYBy(displacementDistance[1])
                    .scaleX(scaleX)
                    .scaleY(scaleY)
                    .setDuration(1000).setListener(
                        SheriffBadgeDisplacementListener(
                            viewBottom, viewTop, viewX, viewY, this
                        )
                    ).start()
                playSound(SOUND_DRAW_ANIM_STAR_AWAY)

                // The star image switches 200 ms into the 1000 ms flight.
                viewTop.postDelayed({
                    viewTop.setImageResource(R.drawable.mb_star_mb)
                }, 200L)

            }
        }
        return null
    }

    /**
     * Static poster with the bounty summary. It applies the same expiry check as
     * playMbFinalStageAnimation, sets staticDrawAnimInProgress so pending animated draw steps
     * stand down, and clears any draw sprites and loops. With a message it sets the background,
     * fills the bounty texts and fades the draw area in over 500 ms. Removal is scheduled whenever
     * the expiry check passes: 9000 ms when animations are off and the app is not in the
     * background, otherwise 3500 ms.
     */
    override fun showFsFinalPoster(
        mysteryBountyFinalStageAnimation: MysteryBountyFinalStageAnimation?,
        numberFormatter: NumberFormatter?,
        activeHolderPositions: List<Int>?,
        fsAnimReceivedTime: Long
    ) {
        log.d("Mystery showFsFinalPoster mysteryBountyFinalStageAnimation $mysteryBountyFinalStageAnimation activeHolderPositions $activeHolderPositions")

        if (fsAnimReceivedTime + (mysteryBountyFinalStageAnimation?.animationInMillis ?: 0L) < System.currentTimeMillis()) {
            clearAllAnimations(true)
            return
        }
        this.activeHolderPositions = activeHolderPositions
        staticDrawAnimInProgress = true
        clearFullMBDrawAnimation()
        if (mysteryBountyFinalStageAnimation != null) {
            drawAnimFullLayout?.setBackgroundResource(R.drawable.mb_draw_bg)
            setBountyTextSizes(mysteryBountyFinalStageAnimation, numberFormatter)

            // Skipped while the layout's right edge is 0, as before its first layout pass.
            // Otherwise the clip spans from 0,0 to the layout's right and bottom edges.
            if (drawAnimLayout?.right != 0) {
                drawAnimLayout?.clipBounds =
                    Rect(0, 0, drawAnimLayout?.right ?: 0, drawAnimLayout?.bottom ?: 0)
                drawAnimLayout?.requestLayout()
            }
            drawAnimLayout?.visibility = View.VISIBLE
            drawAnimFullLayout?.alpha = 0f
            drawAnimFullLayout?.animate()?.alpha(1f)?.setDuration(500)?.setListener(null)?.start()
        }
        log.d("Mystery showFsFinalPoster() removeMbDrawAnimationRunnable postDelayed removeMbDrawAnimationRunnable $removeMbDrawAnimationRunnable mbAnimationsEnabled $mbAnimationsEnabled isBackgroundState $isBackgroundState drawAnimFullLayout $drawAnimFullLayout")
        drawAnimFullLayout?.postDelayed(
            removeMbDrawAnimationRunnable,
            if (!mbAnimationsEnabled && !isBackgroundState) 9000L else 3500L
        )
    }

    /**
     * Fills up to three top bounty rows and the average, then enlarges the three value texts to
     * use the leftover height. Entry i of getTopBountyAmounts sets row i's value only when it is
     * an Int. Its label becomes the matching getTopBounties entry followed by x, when that list
     * has an entry at i. Entries past the third are ignored, and the method returns early if the
     * layout lacks the title view.
     */
    private fun setBountyTextSizes(
        mysteryBountyFinalStageAnimation: MysteryBountyFinalStageAnimation?,
        numberFormatter: NumberFormatter?
    ) {
        log.d("Mystery setBountyTextSizes mysteryBountyFinalStageAnimation $mysteryBountyFinalStageAnimation")
        val topBountyLayout = findViewById<ConstraintLayout>(R.id.topBountyLayout)
        val firstValueTextView = findViewById<TextView>(R.id.first_bounty_value_textview)
        val firstLabelTextView = findViewById<TextView>(R.id.first_bounty_label_textview)
        val secondValueTextView = findViewById<TextView>(R.id.second_bounty_value_textview)
        val secondLabelTextView = findViewById<TextView>(R.id.second_bounty_label_textview)
        val thirdValueTextView = findViewById<TextView>(R.id.third_bounty_value_textview)
        val thirdLabelTextView = findViewById<TextView>(R.id.third_bounty_label_textview)
        val avgLabelTextView = findViewById<TextView>(R.id.average_bounty_label_textview)
        val avgValueTextView = findViewById<TextView>(R.id.average_bounty_value_textview)
        val topBountiesLabelTextView = findViewById<TextView>(R.id.top_bounties_label_textview)

        if (topBountiesLabelTextView == null) {
            return
        }
        topBountiesLabelTextView.text =
            ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_top_bounties_text)
        avgLabelTextView.text =
            ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_remaining_bounties_avg_bounty_title) + ":"
        // With a null message nothing below runs, and the rows keep whatever text they held
        // before.
        mysteryBountyFinalStageAnimation?.let { bountyFs ->

            val topBountyAmounts = bountyFs.getTopBountyAmounts()
            topBountyAmounts?.let {

                for ((index, value) in it.withIndex()) {
                    if (index == 0) {
                        if (value is Int) {
                            firstValueTextView?.text = MysteryBountyKOData.getFormattedValue(
                                value, numberFormatter
                            )
                        }
                        if ((bountyFs.getTopBounties()?.size ?: -1) > index) {
                            firstLabelTextView?.text = "${bountyFs.getTopBounties()[index]}x"
                        }
                        firstValueTextView.visibility = View.VISIBLE
                        firstLabelTextView.visibility = View.VISIBLE

                    } else if (index == 1) {
                        if (value is Int) {
                            secondValueTextView?.text = MysteryBountyKOData.getFormattedValue(
                                value, numberFormatter
                            )
                        }
                        if ((bountyFs.getTopBounties()?.size ?: -1) > index) {
                            secondLabelTextView?.text = "${bountyFs.getTopBounties()[index]}x"
                        }
                        secondValueTextView.visibility = View.VISIBLE
                        secondLabelTextView.visibility = View.VISIBLE

                    } else if (index == 2) {
                        if (value is Int) {
                            thirdValueTextView?.text = MysteryBountyKOData.getFormattedValue(
                                value, numberFormatter
                            )
                        }
                        if ((bountyFs.getTopBounties()?.size ?: -1) > index) {
                            thirdLabelTextView?.text = "${bountyFs.getTopBounties()[index]}x"
                        }
                        thirdValueTextView.visibility = View.VISIBLE
                        thirdLabelTextView.visibility = View.VISIBLE
                    }
                }
            }
            avgValueTextView?.text =
                MysteryBountyKOData.getFormattedValue(bountyFs.getAverageBounty(), numberFormatter)
            // After layout, the leftover height is split by three and the font grows by that share
            // relative to the value view's height. Example: a 400 px container and 280 px of title
            // plus values give a margin of 40. A 30 px font in a 60 px view then becomes 30 + 30 *
            // 40 / 60 = 50 px, applied to all three values. A negative remainder shrinks the font
            // instead.
            topBountyLayout?.let { topBgLayout ->
                topBgLayout.post {
                    val topMargin = (topBgLayout.height - (topBountiesLabelTextView.height +
                            firstValueTextView.height + secondValueTextView.height + thirdValueTextView.height)) / 3f
                    var fontSize = firstValueTextView.textSize
                    fontSize += fontSize * topMargin / firstValueTextView.height
                    firstValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                    secondValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                    thirdValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                }
            }
        }
    }

    /**
     * Posts the opening step to the sprite layout unless the static poster is already up.
     */
    fun playDrawBeginningAnimation() {
        log.d("Mystery playDrawBeginningAnimation staticDrawAnimInProgress $staticDrawAnimInProgress")
        if (staticDrawAnimInProgress) {
            return
        }
        mbSpriteviewLayout?.post(playDrawBeginningAnimationRunnable)
    }

    /**
     * Schedules the closing step. In tile mode the delay is 2800 ms with more than one table, else
     * 3000 ms; outside tile mode it is 3500 ms with at most one table, else 3000 ms. The step
     * checks staticDrawAnimInProgress again when it runs, so a poster shown in the meantime still
     * wins.
     */
    override fun playFsDrawEndAnimation() {
        val gameTableCount = getGameTableCount()
        var delayMills = 3000L
        if (isInTileMode) {
            if (gameTableCount > 1) {
                delayMills = 2800L
            }
        } else if (gameTableCount <= 1) {
            delayMills = 3500L
        }
        log.d("Mystery -step5-start- playDrawEndAnimation staticDrawAnimInProgress $staticDrawAnimInProgress delayMills $delayMills")
        mbSpriteviewLayout?.postDelayed(playDrawEndAnimationRunnable, delayMills)
    }

    /**
     * Last draw step. It removes the closing sprite, then on the main thread sends the scrolls,
     * makes the draw area opaque again, clears the draw sprites and background, and tells the
     * listener the final stage ended. Nothing happens when the listener or its seat views are
     * missing.
     */
    internal fun playDistributionBountiesAnimation() {
        log.d("Mystery --step-7-- playDistributionBountiesAnimation")
        removeDisplayObject(drawEndDisplayObject)
        drawEndDisplayObject = null
        listener?.get()?.getPlayerSeatViews()?.let { playerViewHolders ->
            ThreadUtils.performOnMainThread {
                distributeBounties(playerViewHolders)
                drawAnimFullLayout?.alpha = 1f
                clearMBDrawAnimation()
                listener?.get()?.endMbFinalStageAnimation()
            }
        }
    }

    /**
     * Shows the message in every case. Then, unless the static poster is up, it plays the
     * distribution sound and sends one scroll from the sprite layout to each active seat, plus one
     * to the own player's view. Each flight lasts 1000 ms, or 800 ms in tile mode with more than
     * one table.
     */
    private fun distributeBounties(playerSeatViews: Array<PortPlayerPlateView?>) {
        log.d("Mystery -step7-start- distributeBounties staticDrawAnimInProgress $staticDrawAnimInProgress")
        var animDuration = 1000L
        if (isInTileMode) {
            if (getGameTableCount() > 1) {
                animDuration = 800L
            }
        }
        showDistributeBountiesToaster(animDuration)
        if (staticDrawAnimInProgress) {
            return
        }

        activeHolderPositions?.let { holders ->
            playSound(SOUND_DRAW_DISTRIBUTION)

            // The range is inclusive. Indexes below size address seats from activeHolderPositions,
            // and the extra last pass uses the listener's own player view; for example, positions
            // [1, 3] give passes for seat 1, seat 3 and the own player.
            for (index in 0.. holders.size) {
                var nextPlayerTextView: View? = null
                if (index < holders.size) {
                    val position = holders[index]
                    nextPlayerTextView = playerSeatViews[position]
                } else {
                    nextPlayerTextView = listener?.get()?.getOwnPlayerViewHolder()
                }
                // A seat plate with no visible player name gets no scroll; other view types are
                // not checked.
                if (nextPlayerTextView is PortPlayerPlateView) {
                    val playerNameText =
                        nextPlayerTextView.getPlayerNameTextView()?.text
                    if (playerNameText.isNullOrEmpty()) {
                        continue
                    }
                }
                nextPlayerTextView?.let {
                    addScrollImageview()?.let { scrollICon ->
                        scrollICon.post {
                            // The deltas run between the two centres as given by each view's left,
                            // top and size: a target centred at 500 and a scroll centred at 200
                            // move 300 px. The move and a fade to 0 run together for the same
                            // duration, and the listener receives the scroll and this layer. This
                            // is posted so the new scroll has been laid out and has real bounds.
                            val animation = TranslateAnimation(
                                0f,
                                ((it.left + it.width / 2) - (scrollICon.left + scrollICon.width / 2)).toFloat(),
                                0f,
                                ((it.top + it.height / 2) - (scrollICon.top + scrollICon.height / 2)).toFloat()
                            ).apply {
                                duration = animDuration
                            }
                            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                                duration = animDuration
                            }
                            val animSet = AnimationSet(true).apply {
                                addAnimation(animation)
                                addAnimation(fadeOut)
                                setAnimationListener(
                                    DistributeBountiesAnimationListener(
                                        scrollICon,
                                        this@MysteryBountyAnimLayer
                                    )
                                )
                            }
                            scrollICon.visibility = View.VISIBLE
                            scrollICon.startAnimation(animSet)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the message and hides it after animDuration through distributeBountiesMessageRunnable,
     * which also ends the final stage through the listener.
     */
    private fun showDistributeBountiesToaster(animDuration: Long) {
        log.d("Mystery showDistributeBountiesToaster distributeBountiesMessageRunnable $distributeBountiesMessageRunnable")
        distributeBountiesTextview?.visibility = View.VISIBLE
        distributeBountiesTextview?.postDelayed(
            distributeBountiesMessageRunnable,
            animDuration
        )
    }

    /**
     * Reveals a view from the top by growing its clip height. Frames convert through fps: 0 delay
     * frames and 4 duration frames at 25 fps start at once and run 160 ms. Heights are fractions
     * of the view's height at call time, so a 200 px view going from 0 to 1 grows from 0 to 200
     * px. The clip keeps the original right edge as its width, and null views are ignored.
     */
    internal fun animateView(
        view: View?,
        delayFrames: Float,
        durationFrames: Float,
        startHeightPercent: Float,
        endHeightPercent: Float,
        fps: Long
    ) {
        if (view == null) {
            return
        }
        val delayMillis = delayFrames / fps.toFloat() * 1000
        val durationMillis = durationFrames / fps.toFloat() * 1000
        val initialRect = Rect(view.left, view.top, view.right, view.bottom)
        val startHeight = (view.bottom - view.top) * startHeightPercent
        val endHeight = (view.bottom - view.top) * endHeightPercent
        // Posted on the shared Handler, so clearAllAnimations cancels a reveal that has not
        // started yet.
        getMainUiHandler()?.postDelayed({
            view.visibility = View.VISIBLE
            view.clipBounds = Rect(initialRect)
            val animator = ValueAnimator.ofInt(startHeight.toInt(), endHeight.toInt())
            animator.duration = durationMillis.toLong()
            animator.addUpdateListener { animation ->
                val currHeight = animation.animatedValue as Int
                view.clipBounds = Rect(0, 0, initialRect.right, currHeight)
                view.requestLayout()
            }
            animator.addListener(RevealAnimatorEndListener())
            animator.start()
        }, delayMillis.toLong())
    }

    //Knockout Animation
    override fun startKnockOutAnimations(
        mysteryBountyKODataList: List<MysteryBountyKOData>, resumeAnimations: Boolean
    ) {
        // Starts or resumes the KO queue. A fresh start resets the position to 0, while a resume
        // keeps it. The position is saved across clearAllAnimations, which would otherwise zero
        // it.
        log.d("-=-=-=--=-=-=-=-=-= Mystery KO Animation start -=-=-=--=-=-=-=-=-=")
        log.d("Mystery KO Animation startKnockOutAnimations koAnimationPosition $koAnimationPosition mbAnimationsEnabled $mbAnimationsEnabled resumeAnimations $resumeAnimations staticKOInProgress $staticKOInProgress")
        if (!resumeAnimations) {
            koAnimationPosition = 0
        }
        log.d("Mystery KO Animation startKnockOutAnimations koAnimationPosition $koAnimationPosition mbAnimationsEnabled $mbAnimationsEnabled resumeAnimations $resumeAnimations staticKOInProgress $staticKOInProgress")
        this.resumeAnimations = resumeAnimations
        this.mysteryBountyKODataList = mysteryBountyKODataList
        val resumePosition = koAnimationPosition
        clearAllAnimations(removeViews = false)
        koAnimationPosition = resumePosition
        // A resume always goes to the static path, even with animations on; so does any start with
        // animations off.
        if (mbAnimationsEnabled && !resumeAnimations) {
            staticKOInProgress = false
            lookForKOAnimations()
        } else {
            staticKOInProgress = true
            showStaticKOInfo()
        }
    }

    /**
     * Static KO path. With animations on and no resume pending, it hands over to
     * lookForKOAnimations. Otherwise it clears the resume flag and any KO visuals, shows the first
     * unexpired entry at or after koAnimationPosition and schedules its own next call. With no
     * such entry it clears everything and lowers staticKOInProgress; the queue ends through
     * resetPlayerPlateKOWinnerText only once the position has reached the list size.
     */
    override fun showStaticKOInfo() {

        log?.d("Mystery KO Animation Static showStaticKOInfo koAnimationPosition $koAnimationPosition mbAnimationsEnabled $mbAnimationsEnabled resumeAnimations $resumeAnimations ")

        if (mbAnimationsEnabled && !resumeAnimations) {
            staticKOInProgress = false
            lookForKOAnimations()
            return
        }
        resumeAnimations = false
        clearFullKOAnimation()
        mbSpriteviewLayout?.alpha = 1f
        mysteryBountyKODataList?.let { koDataList ->
            // Show the first unexpired KO from the current position; the next one follows when it expires
            for ((index, koData) in koDataList.withIndex()) {
                log?.d("Mystery KO Animation Static showStaticKOInfo koAnimationPosition $koAnimationPosition animationPlayed ${koData.animationPlayed}")
                if (index < koAnimationPosition) {
                    continue
                }
                // Plates are cleared on each pass, expired entries included, so only the shown
                // entry's profit plates can appear.
                clearMBProfitViewOnPlayerPlates()
                if (System.currentTimeMillis() >= koData.expiryTime) {
                    continue
                }
                log?.d("Mystery KO Animation Static showStaticKOInfo koAnimationPosition $koAnimationPosition animationPlayed ${koData.animationPlayed}")
                mbKOFullLayout?.setBackgroundResource(R.drawable.mb_ko_bg)
                mbKOFullLayout?.alpha = 0f
                mbKOFullLayout?.animate()?.alpha(1f)?.setDuration(500)?.setListener(null)?.start()

                setKOValues(koData)
                koPlayerNametextview?.visibility = View.VISIBLE
                cashRewardLayout?.visibility = View.VISIBLE
                stampLayout?.visibility = View.VISIBLE
                // Timing comes from the time left. With 5000 ms left, the poster clears at 3800
                // ms, the profit plates appear at 3500 ms and the next entry is shown at 4800 ms;
                // with under 1500 ms left the plates appear at once. The next call marks this
                // entry played and moves koAnimationPosition past it.
                val expireTimeDuraiton = koData.expiryTime - System.currentTimeMillis()
                getMainUiHandler()?.postDelayed({
                    clearKOAnimation()
                }, (expireTimeDuraiton - 1000).minus(200))

                getMainUiHandler()?.postDelayed({
                    koData.animationPlayed = true
                    koAnimationPosition = index + 1
                    showStaticKOInfo()
                }, expireTimeDuraiton.minus(200))
                if (expireTimeDuraiton < 1500) {
                    triggerMBProfitAnimation(koData, "showStaticKOInfo if expireTimeDuraiton")
                } else {
                    getMainUiHandler()
                        ?.postDelayed(
                            { triggerMBProfitAnimation(koData, "showStaticKOInfo else") },
                            expireTimeDuraiton - 1500
                        )
                }
                return
            }
            clearFullKOAnimation()
        }
        staticKOInProgress = false
    }

    /**
     * Fades the sprite layout from full opacity to transparent over 1200 ms; scaleStamper runs
     * clearFullKOAnimation 1300 ms after starting this fade.
     */
    private fun dismissKOAnimation() {
        log.d("Mystery KO Animation dismissKOAnimation")
        mbSpriteviewLayout?.alpha = 1f
        mbSpriteviewLayout?.animate()?.alpha(0f)?.setDuration(1200)?.setListener(null)?.start()
    }

    /**
     * Hides the profit view of each winner. Positions arrive as Number and are compared as Int: 5
     * goes to the listener's own player view, and other positions index the seat array and are
     * skipped when out of range.
     */
    private fun dismissMBProfitAnimation(
        mysteryBountyKOData: MysteryBountyKOData,
        functionName: String
    ) {
        val winnerHolderPositions = mysteryBountyKOData.winnerHolderPositions
        val winnerAmounts = mysteryBountyKOData.winnerAmounts
        log.d("Mystery KO Animation dismissMBProfitAnimation f: $functionName winnerHolderPositions $winnerHolderPositions winnerAmounts $winnerAmounts")
        mysteryBountyKOData.winnerHolderPositions.forEach { holderPosition ->
            val winnerHolderPositionInt = (holderPosition as Number).toInt()
            if (winnerHolderPositionInt != ownPlayerHolderPosition) {
                val playerSeatHolders = listener?.get()?.getPlayerSeatViews()
                if (playerSeatHolders != null && (winnerHolderPositionInt in 0 until playerSeatHolders.count())) {
                    playerSeatHolders[winnerHolderPositionInt]?.dismissMBProfitView()
                }
            } else {
                listener?.get()?.getOwnPlayerView()?.dismissMBProfitView()
            }
        }
    }

    /**
     * Picks the next KO entry for the animated path. It switches to hardware layers, clears profit
     * plates, and falls back to the static path if animations were turned off. With position 0 and
     * two entries, the first call plays entry 0 and leaves the field at 1, the next plays entry 1
     * and leaves 2, and the one after finds nothing and ends the queue. scaleStamper calls this
     * again after each poster, which forms the loop.
     */
    private fun lookForKOAnimations() {
        log.d("Mystery Time KO staticKOInProgress $staticKOInProgress koAnimationPosition $koAnimationPosition END time Measure took : ${(System.nanoTime() - startTime) / 1000000.0} mS ${(System.nanoTime() - startTime) / 1000000000.0} s")
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mbSpriteviewLayout?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mbSpriteView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        startTime = System.nanoTime()
        log.d("Mystery KO Animation lookForKOAnimations mbAnimationsEnabled $mbAnimationsEnabled staticKOInProgress $staticKOInProgress")
        clearAllPlayerPlateBountyWinnerAmounts()
        if (!mbAnimationsEnabled) {
            staticKOInProgress = true
            showStaticKOInfo()
            return
        }

        // The local copy is the index to play. The field is advanced before the unroll, so the
        // music choice in playKnockOutUnRollAnimation and any later resume start from the
        // following index.
        val koAnimationPosition = koAnimationPosition
        val mysteryBountyKODataList = mysteryBountyKODataList
        log.d("Mystery KO Animation lookForKOAnimations koAnimationPosition $koAnimationPosition mysteryBountyKODataList $mysteryBountyKODataList size ${mysteryBountyKODataList?.size}")
        mysteryBountyKODataList?.let { koDataList ->
            if (koDataList.size > (koAnimationPosition)) {
                this.koAnimationPosition++
                if (this.koAnimationPosition >= 0) {
                    playKnockOutUnRollAnimation(koDataList[koAnimationPosition])
                }
            } else {
                resetPlayerPlateKOWinnerText()
            }
        }
    }

    /**
     * Ends the queue only once the position has passed the last entry: it notifies the listener,
     * resets the position and drops the list. A null list, or a position still inside it, leaves
     * everything as is.
     */
    private fun resetPlayerPlateKOWinnerText() {
        log.d("Mystery KO Animation resetPlayerPlateKOWinnerText a koAnimationPosition $koAnimationPosition mysteryBountyKODataList $mysteryBountyKODataList size ${mysteryBountyKODataList?.size}")
        if (mysteryBountyKODataList != null && koAnimationPosition >= mysteryBountyKODataList!!.size) {
            listener?.get()?.endAllKOAnimations()
            koAnimationPosition = 0
            mysteryBountyKODataList = null
            log.d("Mystery KO Animation resetPlayerPlateKOWinnerText b koAnimationPosition $koAnimationPosition mysteryBountyKODataList $mysteryBountyKODataList size ${mysteryBountyKODataList?.size}")
        }
    }

    /**
     * Starts one KO poster unless static posters are up; an entry already marked played is skipped
     * by looking for the next one. The unroll sheet has 101 frames at 25 fps (4040 ms) and keeps
     * its last frame. Its callback receives this layer, the entry, two FloatRef holders starting
     * at 0 and the values 82 and 84. The throw sound plays at once, the flicker and a background
     * loop at 500 ms, and the roll at 3000 ms.
     */
    private fun playKnockOutUnRollAnimation(mysteryBountyKOData: MysteryBountyKOData) {
        log.d("Mystery KO Animation playKnockOutUnRollAnimation koAnimationPosition $koAnimationPosition animationPlayed ${mysteryBountyKOData.animationPlayed}")
        if (staticKOInProgress) {
            return
        }
        if (!mysteryBountyKOData.animationPlayed) {
            getMainUiHandler()?.post {
                mbSpriteviewLayout?.alpha = 1f
                val rightGuideLine = Ref.FloatRef()
                val bottomGuideLine = Ref.FloatRef()
                log.d("Mystery KO Animation playKnockOutUnRollAnimation fps $fps totalFrames 101 delayFrames 82")

                setKOValues(mysteryBountyKOData)
                removeDisplayObject(knockoutUnrollDisplayObject)

                log.d("Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_UNROLL START")
                knockoutUnrollDisplayObject = playSpriteAnim(
                    SPRITE_ANIMATION_PATH_KNOCKOUT_UNROLL,
                    totalFrames = 101,
                    fps = fps,
                    fillAfter = true,
                    animCallBack = KnockOutUnRollAnimCallBack(
                        this,
                        mysteryBountyKOData,
                        rightGuideLine,
                        82,
                        84,
                        bottomGuideLine
                    )
                )
                playSound(SOUND_ANIMATION_KODUST)
                getMainUiHandler()?.postDelayed({
                    playSound(SOUND_ANIMATION_UNROLL)
                    // koAnimationPosition was already advanced, so the first entry (position 1)
                    // gets SOUND_BG_1, the second gets SOUND_BG_2, and they alternate after that.
                    playSound(if (koAnimationPosition % 2 == 1) SOUND_BG_1 else SOUND_BG_2)
                }, 500)

                getMainUiHandler()?.postDelayed({
                    playSound(SOUND_ANIMATION_ROLLOPEN)
                }, 3 * 1000)
            }
        } else {
            lookForKOAnimations()
        }
    }

    /**
     * Fills the KO poster: the knocked-out name, the winners' names one per line (or an empty
     * string), the escaped label when selfPlayerKo is true or captured-by otherwise, and the
     * reward block. The reward block depends on which of the cash, gDollar and ticket amounts are
     * non-empty. Icons and text sizes switch with cash, the gDollar/ticket row hides when both are
     * empty, and the divider shows only when both are present.
     */
    override fun setKOValues(mysteryBountyKOData: MysteryBountyKOData?) {
        // Cleared first so an entry without cash does not keep the previous entry's value.
        cashRewardValueTextview?.setAutoSizeText("")
        koPlayerNametextview?.text = mysteryBountyKOData?.koScreenName
        val capturedNameList = mysteryBountyKOData?.winnerScreenNames
        val capturedByName = capturedNameList?.joinToString("\n") ?: ""
        if (mysteryBountyKOData?.selfPlayerKo == true) {
            capturedByTextView?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_ESCAPED))
        } else {
            capturedByTextView?.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.table_mb_animation_drawer_ko_captured_by_text))
        }
        capturedByvalueTextview?.setAutoSizeText(capturedByName)

        val cashReward = mysteryBountyKOData?.cashAmount
        val isCashValueVisible: Boolean
        if (!cashReward.isNullOrEmpty()) {
            mbTicketValueTextview?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mb_ticket_icon, 0, 0, 0
            )
            mbPdollarValueTextview?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mb_pdollar_icon, 0, 0, 0
            )
            mbPdollarValueTextview?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.mb_ko_cashreward_ticket_value_textsize)
            )
            mbTicketValueTextview?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.mb_ko_cashreward_ticket_value_textsize)
            )
            cashRewardValueTextview?.visibility = View.VISIBLE
            cashRewardValueTextview?.setAutoSizeText(mysteryBountyKOData?.cashAmount)
            isCashValueVisible = true

        } else {
            mbTicketValueTextview?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mb_ticket_icon_2, 0, 0, 0
            )
            mbPdollarValueTextview?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.mb_pdollar_icon_2, 0, 0, 0
            )
            mbPdollarValueTextview?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.mb_ko_cashreward_value_textsize)
            )
            mbTicketValueTextview?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.mb_ko_cashreward_value_textsize)
            )
            cashRewardValueTextview?.visibility = View.GONE
            mbRewardLineView?.visibility = View.GONE
            isCashValueVisible = false
        }

        var isPdollarVisible = false
        var isTicketVisible = false
        ticketGDollarLayout?.let { layout ->
            val isTicketValueVisible: Boolean
            val pdollar = mysteryBountyKOData?.gDollarAmount
            val ticket = mysteryBountyKOData?.ticketAmount

            if ((pdollar != null && pdollar.isNotEmpty()) || (ticket != null && ticket.isNotEmpty())) {
                isTicketValueVisible = true
                mbPdollarValueTextview?.let { gdollarValueTextview ->
                    if (pdollar == null || pdollar.isEmpty()) {
                        isPdollarVisible = false
                        mbPDollarView?.visibility = View.GONE
                        mbTicketDividerView?.visibility = View.GONE
                    } else {
                        isPdollarVisible = true
                        gdollarValueTextview.setAutoSizeText(pdollar)

                        mbPDollarView?.visibility = View.VISIBLE

                    }
                    gdollarValueTextview.visibility =
                        if (isPdollarVisible) View.VISIBLE else View.GONE

                }

                mbTicketValueTextview?.let { ticketValueTextview ->
                    if (ticket == null || ticket.isEmpty()) {
                        isTicketVisible = false
                        mbTicketView?.visibility = View.GONE
                        mbTicketDividerView?.visibility = View.GONE
                    } else {
                        isTicketVisible = true
                        ticketValueTextview.setAutoSizeText(ticket)
                        mbTicketView?.visibility = View.VISIBLE
                    }
                    ticketValueTextview.visibility =
                        if (isTicketVisible) View.VISIBLE else View.GONE
                }

            } else {
                isTicketValueVisible = false
            }
            layout.visibility = if (isTicketValueVisible) View.VISIBLE else View.GONE
        }
        mbTicketDividerView?.visibility =
            if (isTicketVisible && isPdollarVisible) View.VISIBLE else View.GONE

        // With cash plus a gDollar or ticket amount, the cash text takes 57% of the layout height
        // at the smaller size and the reward line shows. With cash alone, or no cash, it gets 85%
        // and the line hides. With no cash but both gDollar and ticket, those two also switch to
        // the cash_2 size.
        if (isCashValueVisible && (isTicketVisible || isPdollarVisible)) {
            ConstraintSet().also {
                it.clone(cashRewardValueLayout)
                it.constrainPercentHeight(R.id.cash_reward_value, 0.57f)
            }.applyTo(cashRewardValueLayout)
            cashRewardValueTextview?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.mb_ko_cashreward_value_2_textsize)
            )
            mbRewardLineView?.visibility = View.VISIBLE

        } else {
            ConstraintSet().also {
                it.clone(cashRewardValueLayout)
                it.constrainPercentHeight(R.id.cash_reward_value, 0.85f)
            }.applyTo(cashRewardValueLayout)
            mbRewardLineView?.visibility = View.GONE
            if (!isCashValueVisible && isTicketVisible && isPdollarVisible) {
                mbPdollarValueTextview?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.mb_ko_cashreward_value_2_textsize)
                )
                mbTicketValueTextview?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.mb_ko_cashreward_value_2_textsize)
                )
            }
        }
    }

    /**
     * Starts the 24-frame shimmer at 25 fps after delayFrames / 25 seconds (50 frames gives 2000
     * ms), unless static posters took over in the meantime. The shimmer keeps its last frame, and
     * the unroll sprite is removed right after the shimmer starts.
     */
    internal fun playPosterShimmerAnimation(delayFrames: Float) {
        val delayMillis = delayFrames / fps * 1000
        log.d("Mystery KO Animation playPosterShimmerAnimation fps $fps totalFrames 24 delayFrames $delayFrames")

        getMainUiHandler()?.postDelayed({
            if (staticKOInProgress) {
                return@postDelayed
            }
            removeDisplayObject(shimmerDisplayObject)
            log.d("Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_SHIMMER START")
            shimmerDisplayObject = playSpriteAnim(
                SPRITE_ANIMATION_PATH_KNOCKOUT_SHIMMER,
                totalFrames = 24,
                fps = fps,
                fillAfter = true,
                animCallBack = AnimCallBack {
                    log.d("Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_SHIMMER END")
                }
            )
            playSound(SOUND_ANIMATION_SHIMMER)

            getSpriteView()?.removeChild(knockoutUnrollDisplayObject)
        }, delayMillis.toLong())

    }

    /**
     * Schedules the stamp after delayFrames / 25 seconds. The stamp then drops from twice its size
     * over 8 frames: 8 / 25 * 1000 = 320 ms.
     */
    internal fun playStamperAnimation(delayFrames: Float, mysteryBountyKOData: MysteryBountyKOData) {
        val delayMillis = delayFrames / fps * 1000
        log.d("Mystery KO Animation playStamperAnimation fps $fps delayFrames $delayFrames")
        getMainUiHandler()?.postDelayed({
            if (staticKOInProgress) {
                return@postDelayed
            }
            scaleStamper(
                scaleDuration = (8f / fps * 1000f).toLong(),
                mysteryBountyKOData = mysteryBountyKOData
            )
        }, delayMillis.toLong())

    }

    /**
     * Drops the stamp from 2x to 1x about its centre and keeps the end state. When that ends,
     * unless static posters have taken over, the stamp layout shows, the stamp bursts and fades,
     * dust plays and the entry is marked played. The rest of the poster is then timed by the
     * number of open tables.
     */
    private fun scaleStamper(scaleDuration: Long, mysteryBountyKOData: MysteryBountyKOData) {
        log.d("Mystery KO Animation scaleStamper fps $fps scaleDuration $scaleDuration")
        stamperImageview?.let {
            val scaleAnimation = ScaleAnimation(
                2.0f, 1.0f, 2.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = scaleDuration
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        if (staticKOInProgress) {
                            return
                        }
                        stampLayout?.visibility = View.VISIBLE
                        scaleAndFadeOutStamper()
                        playKODustAnimation()
                        mysteryBountyKOData.animationPlayed = true

                        if (!staticKOInProgress) {
                            // Profit plates appear 1000 ms after the stamp lands, or 900 ms with
                            // more than one table. The poster is dismissed after 2800 ms with one
                            // table or none, 2500 ms with two and 2100 ms with three or more. Its
                            // views clear 1300 ms after that, and the next entry is looked for at
                            // 1500 ms, so the queue continues until lookForKOAnimations finds no
                            // entry.
                            val gameTableCount = getGameTableCount()
                            var delayMills = 1000L
                            if (gameTableCount > 1) {
                                delayMills = 900L
                            }
                            getMainUiHandler()?.postDelayed({
                                triggerMBProfitAnimation(
                                    mysteryBountyKOData,
                                    "playDustAnimation post"
                                )
                            }, delayMills)

                            delayMills = 2800L
                            if (gameTableCount > 2) {
                                delayMills = 2100L
                            } else if (gameTableCount > 1) {
                                delayMills = 2500L
                            }
                            getMainUiHandler()?.postDelayed({

                                dismissKOAnimation()
                                dismissMBProfitAnimation(
                                    mysteryBountyKOData,
                                    "playDustAnimation post"
                                )
                                getMainUiHandler()?.postDelayed({
                                    clearFullKOAnimation()
                                }, 1300)
                                getMainUiHandler()?.postDelayed({

                                    lookForKOAnimations()
                                    log.d("Mystery Time KO getGameTableCount $gameTableCount staticKOInProgress $staticKOInProgress koAnimationPosition $koAnimationPosition END time Measure took : ${(System.nanoTime() - startTime) / 1000000.0} mS ${(System.nanoTime() - startTime) / 1000000000.0} s")
                                }, 1500)
                            }, delayMills)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
            }
            it.startAnimation(scaleAnimation)
            playSound(SOUND_ANIMATION_STAMP)
        }
    }

    /**
     * Burst of the landed stamp: it grows to 3x about its centre while fading out over 200 ms, and
     * the listener receives the stamp view.
     */
    private fun scaleAndFadeOutStamper() {
        val scaleDuration = 200
        log.d("Mystery KO Animation scaleAndFadeOutStamper fps $fps duration $scaleDuration")
        stamperImageview?.let {
            val scaleAnimation = ScaleAnimation(
                1.0f, 3.0f, 1.0f, 3.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = scaleDuration.toLong()
            }
            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                duration = scaleDuration.toLong()
            }
            val animSet = AnimationSet(true).apply {
                addAnimation(scaleAnimation)
                addAnimation(fadeOut)
                setAnimationListener(ScaleAndFadeOutStamperListener(it))
            }
            it.startAnimation(animSet)
        }
    }

    /**
     * Plays the 41-frame dust sheet at 41 fps (one second), not kept after the last frame and
     * replacing any earlier dust sprite; skipped while static posters are up.
     */
    override fun playKODustAnimation() {
        if (staticKOInProgress) {
            return
        }
        log.d("Mystery KO Animation playDustAnimation fps 41 totalFrames 41")
        mbSpriteviewLayout?.post {
            removeDisplayObject(dustDisplayObject)
            log.d("Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_DUST START")
            dustDisplayObject = playSpriteAnim(
                SPRITE_ANIMATION_PATH_KNOCKOUT_DUST,
                totalFrames = 41,
                fps = 41,
                fillAfter = false,
                animCallBack = AnimCallBack {
                    log.d("Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_DUST END")
                }
            )
        }
    }

    /**
     * Plays the plate sound and shows each winner's amount on their plate. winnerAmounts is read
     * at the same index as winnerHolderPositions, so the two lists pair up: positions [2, 5] with
     * amounts [a, b] send a to seat 2 and b to the own player view. Out-of-range seats are
     * skipped.
     */
    private fun triggerMBProfitAnimation(
        mysteryBountyKOData: MysteryBountyKOData,
        functionName: String
    ) {
        val winnerHolderPositions = mysteryBountyKOData.winnerHolderPositions
        val winnerAmounts = mysteryBountyKOData.winnerAmounts
        log.d("Mystery KO Animation triggerMBProfitAnimation f: $functionName winnerHolderPositions $winnerHolderPositions winnerAmounts $winnerAmounts")
        playSound(SOUND_ANIMATION_CASHREWARDPLATE)
        mysteryBountyKOData.winnerHolderPositions.forEachIndexed { index, holderPosition ->
            val winnerHolderPositionInt = (holderPosition as Number).toInt()
            if (winnerHolderPositionInt != ownPlayerHolderPosition) {
                val playerSeatHolders = listener?.get()?.getPlayerSeatViews()
                if (playerSeatHolders != null && (winnerHolderPositionInt in 0 until playerSeatHolders.count())) {
                    playerSeatHolders[winnerHolderPositionInt]
                        ?.triggerMBProfitAnimation(mysteryBountyKOData.winnerAmounts[index])
                }
            } else {
                listener?.get()?.getOwnPlayerView()
                    ?.triggerMBProfitAnimation(mysteryBountyKOData.winnerAmounts[index])
            }
        }
    }

    //Clear animation data
    override fun clearMBDrawAnimation() {
        // Removes the draw background, hides the draw layout (INVISIBLE keeps its space) and
        // removes the badge, opening and closing sprites. Posted Runnables and sounds are left
        // alone; clearFullMBDrawAnimation adds the sounds and clearAllAnimations the Runnables.
        log.d("Mystery FS Animation clearMBDrawAnimation")
        drawAnimFullLayout?.setBackgroundResource(0)
        drawAnimLayout?.setVisibility(View.INVISIBLE)
        removeDisplayObject(sheriffBadgeDisplayObject)
        sheriffBadgeDisplayObject = null
        removeDisplayObject(drawBeginningDisplayObject)
        drawBeginningDisplayObject = null
        removeDisplayObject(drawEndDisplayObject)
        drawEndDisplayObject = null
    }

    /**
     * Draw clear plus a stop of the background loops.
     */
    override fun clearFullMBDrawAnimation() {
        log.d("Mystery FS Animation clearFullMBDrawAnimation")
        clearMBDrawAnimation()
        clearBGSounds()
    }

    /**
     * Hides the KO poster views and removes their background, any view animation on the sprite
     * layout and the unroll, shimmer and dust sprites, then stops the background loops. Profit
     * plates and the queue position stay as they are.
     */
    override fun clearKOAnimation() {
        log.d("Mystery KO Animation clearKOAnimation")
        cashRewardLayout?.visibility = View.INVISIBLE
        koPlayerNametextview?.visibility = View.INVISIBLE
        stampLayout?.visibility = View.INVISIBLE
        mbKOFullLayout?.setBackgroundResource(0)
        mbSpriteviewLayout?.clearAnimation()
        removeDisplayObject(knockoutUnrollDisplayObject)
        knockoutUnrollDisplayObject = null
        removeDisplayObject(shimmerDisplayObject)
        shimmerDisplayObject = null
        removeDisplayObject(dustDisplayObject)
        dustDisplayObject = null
        clearBGSounds()
    }

    /**
     * Adds to clearKOAnimation the plate clearing, the end of the queue if it has run out, and a
     * return to no hardware layer for this view, the sprite layout and the SpriteView.
     */
    override fun clearFullKOAnimation() {
        log.d("Mystery KO Animation clearFullKOAnimation")
        clearKOAnimation()
        clearAllPlayerPlateBountyWinnerAmounts()
        clearBGSounds()
        resetPlayerPlateKOWinnerText()
        setLayerType(View.LAYER_TYPE_NONE, null)
        mbSpriteviewLayout?.setLayerType(View.LAYER_TYPE_NONE, null)
        mbSpriteView?.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    /**
     * Posted to the main Handler, so the plates clear after the current UI work. If
     * clearAllAnimations has dropped the Handler, a new one is built for this post.
     */
    override fun clearAllPlayerPlateBountyWinnerAmounts() {
        log.d("Mystery KO Animation clearAllPlayerPlateBountyWinnerAmounts")
        getMainUiHandler()?.post {
            clearMBProfitViewOnPlayerPlates()
        }
    }

    /**
     * Detaches one sprite from the SpriteView; the handle field itself is left for the caller to
     * reset.
     */
    private fun removeDisplayObject(displayObject: DisplayObject?) {
        log.d("Mystery Animation removeDisplayObject displayObject $displayObject")
        getSpriteView()?.removeChild(displayObject)
    }

    /**
     * Clears the profit view on every seat plate and on the own player's view.
     */
    private fun clearMBProfitViewOnPlayerPlates() {
        log.d("Mystery KO Animation clearMBProfitViewOnPlayerPlates")
        listener?.get()?.getPlayerSeatViews()?.forEach { playerSeatViews ->
            playerSeatViews?.clearMBProfitView()
        }
        listener?.get()?.getOwnPlayerView()?.clearMBProfitView()
    }

    /**
     * Adds a new scroll image to this layout with width 0, so its width comes from the constraints
     * between the two scroll guidelines. It is placed vertically within the sprite layout with a
     * 0.3 bias towards the top. A fresh id per image lets several scrolls exist at once. Returns
     * null without adding anything when mysteryBountyAnimLayer was not found.
     */
    private fun addScrollImageview(): ImageView? {
        log.d("Mystery Animation addScrollImageview")
        if (mysteryBountyAnimLayer == null) {
            return null
        }
        val ivView = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.mb_scroll_still)
            layoutParams = ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        addView(ivView)
        val constraintSet = ConstraintSet().apply {
            clone(mysteryBountyAnimLayer)
            connect(ivView.id, ConstraintSet.START, R.id.scrollStillLeftGuideLine, ConstraintSet.START)
            connect(ivView.id, ConstraintSet.TOP, mbSpriteviewLayout!!.id, ConstraintSet.TOP)
            connect(ivView.id, ConstraintSet.END, R.id.scrollStillRightGuideLine, ConstraintSet.END)
            connect(ivView.id, ConstraintSet.BOTTOM, mbSpriteviewLayout!!.id, ConstraintSet.BOTTOM)
            setVerticalBias(ivView.id, 0.3f)
        }
        mysteryBountyAnimLayer?.let { constraintSet.applyTo(it) }
        return ivView
    }

    /**
     * When the changed view is a PortBigTableViewContainer going invisible or gone, the background
     * loops stop; other visibility changes only log.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        log.d("Mystery Animation onVisibilityChanged visibility $visibility")
        super.onVisibilityChanged(changedView, visibility)
        if (changedView is PortBigTableViewContainer && visibility != View.VISIBLE) {
            log.d("Mystery Animation onVisibilityChanged visibility != View.VISIBLE exc")
            clearBGSounds()
        }
    }

    /**
     * Stops the three background loops on the UI thread once the current message has finished;
     * one-shot step sounds are not stopped.
     */
    override fun clearBGSounds() {
        log.d("Mystery Animation clearBGSounds")
        post {
            soundPlayer?.stopSound(SOUND_BG_1)
            soundPlayer?.stopSound(SOUND_BG_2)
            soundPlayer?.stopSound(SOUND_DRAW_BG)
        }
    }

    /**
     * Until a player is set, playSound and clearBGSounds do nothing.
     */
    fun setMBSoundPlayer(soundPlayer: PokerSoundPlayer?) {
        this.soundPlayer = soundPlayer
    }

    /**
     * Plays only when sounds are enabled and the layer is not in tile mode.
     */
    private fun playSound(soundId: String) {
        log?.d("Bounty playSound $soundId mbAnimationsSoundsEnabled $mbAnimationsSoundsEnabled isInTileMode $isInTileMode")
        if (mbAnimationsSoundsEnabled && !isInTileMode) {
            soundPlayer?.playSound(soundId, PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT, false)
        }
    }

    /**
     * lookForKOAnimations reads this before every KO entry, so turning it off mid-queue moves the
     * remaining entries to static posters.
     */
    fun mbAnimationsToggleChanged(enabled: Boolean) {
        log?.d("Bounty mbAnimationsToggleChanged $enabled")
        mbAnimationsEnabled = enabled
    }

    /**
     * Turning sounds off also stops the running background loops.
     */
    fun mbAnimationsSoundsToggleChanged(enabled: Boolean) {
        log?.d("Mystery mbAnimationsSoundsToggleChanged $enabled")
        mbAnimationsSoundsEnabled = enabled
        if (!enabled) {
            clearBGSounds()
        }
    }

    /**
     * Entering tile mode stops the background loops, and playSound stays silent while it lasts.
     */
    override fun setTileMode(isInTileMode: Boolean) {
        this.isInTileMode = isInTileMode
        if (isInTileMode) {
            clearBGSounds()
        }
    }

    /**
     * Builds one sprite run on the SpriteView from the sheet path. The origin comes from
     * DimenUtils for the sprite layout and the centre view, and the sprite is drawn about its
     * centre and scaled within bounds. Missing arguments default to 0 frames, 24 fps and not
     * filled after. Returns the DisplayObject to keep for later removal, or null when mbSpriteView
     * was not found.
     */
    override fun playSpriteAnim(
        spriteSheetName: String,
        totalFrames: Int?,
        fps: Int?,
        fillAfter: Boolean?,
        animCallBack: AnimCallBack
    ): DisplayObject? {
        log.d("Mystery Animation playSpriteAnim spriteSheetName $spriteSheetName")
        val origin = DimenUtils.getAbsolutePositionToAnimate(
            mbSpriteviewLayout,
            viewCenter
        )
        val builder = SpriteView.Builder(context).setSpriteSheet(spriteSheetName)
            .setFromPosX(origin[0].toFloat())
            .setFromPosY(origin[1].toFloat())
            .setTotalFrames(totalFrames ?: 0)
            .setFps(fps ?: 24)
            .setDrawUsingCenter(true)
            .setScaleWithInBounds(true)
            .setFillAfter(fillAfter ?: false)
            .setAnimCallBack(animCallBack)
        return getSpriteView()?.applySequenceAnimation(builder)
    }

    private fun getSpriteView(): SpriteView? {
        return mbSpriteView
    }

    /**
     * Only stored here; showFsFinalPoster reads it to choose the removal delay.
     */
    override fun updateBackgroundState(state: Boolean) {
        isBackgroundState = state
    }

    /**
     * Cancels and clears everything, then removes all children of mysteryBountyAnimLayer, before
     * the view is detached.
     */
    override fun onDetachedFromWindow() {
        log.d("Mystery Animation onDetachedFromWindow")
        clearAllAnimations(removeViews = true)
        mysteryBountyAnimLayer?.removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * Full reset. It clears both sequences and their loops, removes every sprite, drops hardware
     * layers and cancels every stored Runnable by identity. It then empties and drops the Handler,
     * clears the plates, hides the badge, message and stamp, and resets the KO position to 0. The
     * static flags keep their values, and startKnockOutAnimations restores the position it needs.
     */
    fun clearAllAnimations(removeViews: Boolean) {
        log.d("Mystery Animation clearAllAnimations removeViews $removeViews")
        clearFullMBDrawAnimation()
        clearFullKOAnimation()
        getSpriteView()?.removeAllChildren()
        setLayerType(View.LAYER_TYPE_NONE, null)
        mbSpriteviewLayout?.setLayerType(View.LAYER_TYPE_NONE, null)
        mbSpriteView?.setLayerType(View.LAYER_TYPE_NONE, null)

        distributeBountiesTextview?.removeCallbacks(distributeBountiesMessageRunnable)
        drawAnimFullLayout?.removeCallbacks(removeMbDrawAnimationRunnable)
        sheriffBadgeImageview?.removeCallbacks(sheriffBadgeDisplacementRunnable)
        mbSpriteviewLayout?.removeCallbacks(playDrawBeginningAnimationRunnable)
        mbSpriteviewLayout?.removeCallbacks(playDrawEndAnimationRunnable)
        mbSpriteviewLayout?.removeCallbacks(playSheriffBadgeAnimationRunnable)
        mbSpriteviewLayout?.removeCallbacks(playSheriffBadgeEndAnimationRunnable)
        cashRewardLayout?.removeCallbacks(playKnockOutUnRollAnimationRunnable)

        // Removes everything posted through the Handler, including the reveal, shimmer, stamp and
        // static-poster timers; the next getMainUiHandler call builds a new one.
        mainHandler?.run {
            removeMessages(0)
            removeCallbacksAndMessages(null)
        }
        mainHandler = null
        // Runs after the Handler was dropped, so this post goes to a new Handler and is not
        // cancelled.
        clearAllPlayerPlateBountyWinnerAmounts()
        sheriffBadgeImageview?.visibility = View.GONE
        distributeBountiesTextview?.visibility = View.GONE
        stampLayout?.visibility = View.INVISIBLE
        koAnimationPosition = 0
    }

    /**
     * Shows the knocked-out name and reveals the reward block from the top over 4 frames at 25 fps
     * (160 ms). clearAllAnimations removes it from cashRewardLayout's queue.
     */
    private val playKnockOutUnRollAnimationRunnable = Runnable {
        koPlayerNametextview?.visibility = View.VISIBLE
        animateView(
            cashRewardLayout,
            delayFrames = 0f,
            durationFrames = 4f,
            startHeightPercent = 0f,
            endHeightPercent = 1f,
            fps.toLong()
        )
    }
}
