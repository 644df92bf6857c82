/*
 * Declares what a mystery bounty animation layer offers the table: knockout and final-stage draw
 * animations, clearing them, background and sound state, badge displacement, and sprite playback
 * with a callback. The nested Listener is the side the layer calls back into, to fetch player seat
 * views and to report when the animation sequences end.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.view.View
import com.zenrino.poker.pg.data.MysteryBountyKOData
import com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView
import com.zenrino.utils.NumberFormatter
import com.lib.sprite.DisplayObject
import com.lib.sprite.callback.AnimCallBack
import messages.MysteryBountyFinalStageAnimation

interface IMysteryBountyAnimationLayer {
    fun playKODustAnimation()
    fun setTileMode(isInTileMode: Boolean)
    fun showFsFinalPoster(
        mysteryBountyFinalStageAnimation: MysteryBountyFinalStageAnimation?,
        numberFormatter: NumberFormatter?,
        activeHolderPositions: List<Int>?,
        fsAnimReceivedTime: Long
    )

    fun setKOValues(mysteryBountyKOData: MysteryBountyKOData?)
    fun clearBGSounds()
    fun updateBackgroundState(state: Boolean)
    fun clearKOAnimation()
    fun clearMBDrawAnimation()
    fun clearFullKOAnimation()
    fun clearFullMBDrawAnimation()
    fun sheriffBadgeDisplacement(imageview: View?, isInTileMode: Boolean)
    fun clearAllPlayerPlateBountyWinnerAmounts()
    fun startKnockOutAnimations(mysteryBountyKODataList: List<MysteryBountyKOData>, resumeAnimations: Boolean)
    fun playFsDrawEndAnimation()
    /**
     * Plays a named sprite sheet and returns its DisplayObject, or null. The callback receives
     * each frame number and a final call; the callbacks in this package use these to drive their
     * layout reveals.
     */
    fun playSpriteAnim(
        spriteSheetName: String,
        totalFrames: Int?,
        fps: Int?,
        fillAfter: Boolean?,
        animCallBack: AnimCallBack
    ): DisplayObject?

    fun showStaticKOInfo()

    interface Listener {
        // Both the array and its entries are nullable, so empty or vacant seats must be handled by
        // the layer.
        fun getPlayerSeatViews(): Array<PortPlayerPlateView?>?
        fun getOwnPlayerViewHolder(): View?
        fun getOwnPlayerView(): PortPlayerPlateView?
        fun onSheriffBadgeAnimationCompletion()
        fun showMbTooltipMessage()
        fun endAllKOAnimations()
        fun endMbFinalStageAnimation()
    }
}
