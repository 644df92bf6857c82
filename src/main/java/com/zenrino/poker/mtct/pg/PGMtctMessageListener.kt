/*
 * Receives mystery bounty final-stage and win-animation messages from the handler list. Each one
 * is logged at debug level and passed on unchanged to the optional listener; with a null listener,
 * the messages are only logged.
 */
package com.zenrino.poker.mtct.pg

import com.zenrino.pgbackend.impl.BaseMessageHandlerList
import com.zenrino.pgbackend.impl.BaseMessagesHandler
import com.zenrino.pgbackend.impl.MessageHandlerTag
import com.zenrino.utils.LoggerD
import messages.MysteryBountyFinalStageAnimation
import messages.MysteryBountyWinAnimationInfo

class PGMtctMessageListener(handlerList: BaseMessageHandlerList, private val listener: Listener?) : BaseMessagesHandler(handlerList) {
    private val log = LoggerD.getLogger(javaClass.simpleName)
    @MessageHandlerTag
    fun mysteryBountyFinalStageAnimation(msg: MysteryBountyFinalStageAnimation) {
        log.d("PGMtctMessageListener MysteryBountyFinalStageAnimation-> $msg")
        listener?.onMysteryBountyFinalStageAnimation(msg)
    }

    @MessageHandlerTag
    fun mysteryBountyWinAnimationInfo(msg: MysteryBountyWinAnimationInfo) {
        log.d("Mystery KO Animation PGMtctMessageListener mysteryBountyWinAnimationInfo message: $msg")
        listener?.onMysteryBountyWinAnimationInfo(msg)
    }

    /**
     * This is the callback contract for consumers. Its parameters are nullable, although the
     * handlers above always pass non-null messages.
     */
    interface Listener {
        fun onMysteryBountyFinalStageAnimation(message: MysteryBountyFinalStageAnimation?)
        fun onMysteryBountyWinAnimationInfo(message: MysteryBountyWinAnimationInfo?)
    }
}
