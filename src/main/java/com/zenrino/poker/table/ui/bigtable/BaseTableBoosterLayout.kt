/*
 * Base view for a table booster widget. Its TableBoosterEvents callbacks record the current
 * booster type and whether a booster is in progress. Subclasses then build prize text, labels and
 * tooltips from the protected helpers here. Amounts are turned into text with the big blind and
 * number formatter set through the callbacks, so a label built before setFormatter yields null
 * values. Sounds go through the injected player; they are skipped while the tile view is selected,
 * and the player is shut down when the portrait container is hidden.
 */
package com.zenrino.poker.table.ui.bigtable

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrino.app.BaseApplicationController
import com.zenrino.poker.pg.data.TableBooster
import com.zenrino.poker.table.sound.PokerSoundPlayer
import com.zenrino.poker.table.ui.bigtable.portrait.BoosterType
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigTableViewContainer
import com.zenrino.poker.table.ui.bigtable.portrait.TableBoosterEvents
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.LoggerD
import com.zenrino.utils.NumberFormatter

import messages.BoosterWinners

abstract class BaseTableBoosterLayout(
    context: Context,
    attr: AttributeSet
) : ConstraintLayout(context, attr), TableBoosterEvents {
    private var mSoundPlayer: PokerSoundPlayer? = null

    /**
     * Open so subclasses can supply their own player instead of the one passed to setSoundPlayer.
     */
    open val soundPlayer: PokerSoundPlayer?
        get() = mSoundPlayer

    protected var mBoosterType: BoosterType? = null

    private var mBigBlind: Long? = null
    private var mNumberFormatter: NumberFormatter? = null
    private var mIsTileViewSelected : Boolean = false
    protected var mBoosterInProgress = false

    protected var mBoosterWinners: List<BoosterWinners>? = null
    /**
     * Screen density, read once when the view is constructed.
     */
    protected var metrics: Float = resources.displayMetrics.density

    val isBoosterInProgress: Boolean
        get() = mBoosterInProgress


    /**
     * Sets the in-progress flag as well as the type; nothing in this class clears the flag, so
     * resetting it is left to subclasses.
     */
    override fun setTableBooster(tableBooster: TableBooster?) {
        mBoosterType = BoosterType.getType(tableBooster?.boosterType )
        mBoosterInProgress = true
    }

    override fun setFormatter(formatter: NumberFormatter?) {
        mNumberFormatter = formatter
    }

    override fun setBigBlind(bigBlind: Long?) {
        mBigBlind = bigBlind
    }

    override fun boosterTriggered(tableBooster: TableBooster?) {
        LoggerD.d("Message Handler - boosterTriggered()")
        mBoosterType = BoosterType.getType(tableBooster?.boosterType )
        mBoosterInProgress = true
    }

    abstract fun resetBoosterLayout()

    /**
     * Unlike setTableBooster and boosterTriggered, this updates only the type and leaves the
     * in-progress flag as it was.
     */
    override fun boosterReceived(tableBooster: TableBooster?) {
        mBoosterType = BoosterType.getType(tableBooster?.boosterType)
    }

    fun setSoundPlayer(soundPlayer: PokerSoundPlayer) {
        mSoundPlayer = soundPlayer
    }

    fun setTileViewSelected(select : Boolean){
        mIsTileViewSelected = select
    }

    protected fun setGradientForTextColor(
        textView: TextView,
        startColor: Int,
        endColor: Int
    ) {
        // The gradient runs top to bottom over one text-size height, and CLAMP holds the end
        // colour past it, so each line shades vertically.
        val lg = LinearGradient(
            0F, 0f, 0f, textView.textSize,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        textView.paint.shader = lg
    }

    protected fun playSound(soundId: String) {
        // if tile view is active, no need to play sound
        if(!mIsTileViewSelected)
            mSoundPlayer?.playSound(soundId, PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT,true)
    }

    /**
     * Set the prize info message in the text view based on the received booster
     */
    protected fun setBoosterPrizeInfo(
        prizeInfoLabel: TextView?,
        tableBooster: TableBooster?
    ) {
        // True when looserPerc is missing or not positive, for example a null booster, which shows
        // the winner-share message instead of the split summary.
        val chooseWinner = tableBooster?.looserPerc?.let { it <= 0 } ?: true
        prizeInfoLabel?.let {
            it.text =
                if (chooseWinner) {
                    ResourcesManager.getString(RR_basepokerapp.string.table_booster_winner_share)
                } else String.format(
                    ResourcesManager.getString(RR_basepokerapp.string.table_booster_prize_summary),
                    getPercentage(tableBooster?.winnerPerc as Long),
                    getPercentage(tableBooster?.looserPerc)
                )
        }
    }

    /**
     * Values are in hundredths of a percent: 2500 gives "25.0%", and null gives empty text.
     */
    private fun getPercentage(percValue: Long?): String {
        return percValue?.let {
            (it / 100.0f).toString() + "%"
        }
            ?: ""
    }

    /**
     * Returns the label to be displayed for the [booster].
     */
    protected fun getWidgetLabel(booster: TableBooster?): String? {
        LoggerD.d("booster getWidgetLabel booster $booster")
        var minBBValue = getFormattedValue(booster?.fromBB)
        // With both bounds the label reads "from - to"; with only toBB it is just the upper value.
        if(booster?.toBB != null) {
            minBBValue = if (minBBValue == null) "" else "$minBBValue - "
            minBBValue = minBBValue + getFormattedValue(booster.toBB)
        }
        LoggerD.d("booster getWidgetLabel blinds $minBBValue")
        return minBBValue
    }

    protected fun getToolTipHeader(): String? {
        // Uses the type recorded by the latest booster callback.
        return String.format(
            ResourcesManager.getString(RR_basepokerapp.string.table_booster_tool_tip_title),
            mBoosterType.toString()
        )
    }

    /**
     * Returns the tooltip content for the [booster], including the widget label and the prize shares.
     */
    protected fun getToolTipBody(booster: TableBooster?): String? {
        var tooltipBody =
            String.format(
                ResourcesManager.getString(RR_basepokerapp.string.table_booster_tool_tip_body_share_winner),
                mBoosterType.toString(),
                getWidgetLabel(booster),
                getPercentage(booster?.winnerPerc)
            )
        // The others' share is added only when looserPerc is above zero, the same test
        // setBoosterPrizeInfo uses to choose the split summary.
        if(booster?.let {
            it.looserPerc?.let { it > 0 } ?: false
        } ?: false) {
            var participantsShare = String.format(
                ResourcesManager.getString(RR_basepokerapp.string.table_booster_tool_tip_body_share_others),
                getPercentage(booster?.looserPerc)
            )
            tooltipBody += ", $participantsShare"
        }
        return tooltipBody
    }


    /**
     * Scales the blind count by the big blind, falling back to 1 when none is set: 10 with a big
     * blind of 50 formats 500.
     */
    private fun getFormattedValue(blind: Int?): String? {
        val bigBlind = mBigBlind ?: 1L
        return blind?.let {
            mNumberFormatter?.format(bigBlind * it)
        }
    }

    /**
     * This Long overload formats the value as given, with no big-blind scaling.
     */
    fun getFormattedValue(blind: Long?): String? {
        return blind?.let {
            mNumberFormatter?.format(it)
        }
    }

    protected fun isWidgetVisibleByDefault(): Boolean {
        // Reads the app-wide config on every call, so a change there applies the next time this is
        // checked.
        return BaseApplicationController.instance().appContext().appConfig().isBoosterWidgetEnabled
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only hiding the portrait container shuts the player down; visibility changes on other
        // views are ignored here.
        if (changedView is PortBigTableViewContainer) {
            if (visibility != View.VISIBLE) {
                mSoundPlayer?.shutdown()
            }
        }
    }

}
