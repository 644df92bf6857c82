/*
 * Sends a Spins payout-animation message through a table's message handler list into the proposal
 * center, then checks the cooked proposal built from it. It also checks that removing the proposal
 * state clears that proposal and that later messages no longer produce one. The center and the
 * state share one lock object.
 */
package com.zenrino.poker.sngjp

import com.zenrino.pgbackend.IPGPokerBackend
import com.zenrino.pgbackend.impl.BaseMessageHandlerList
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal
import com.zenrino.poker.sngjp.proposals.state.TableActionSngJpPayoutAnimationProposalState
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.testing.AppTestRunner
import com.zenrino.utils.NumberFormatter
import messages.SNGJPPayoutAnimation
import messages.SNGJPPayoutInfo
import messages.SNGJPPrizeInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The Spins prize draw: the table's draw message becomes the proposal its animation layer plays, until the table is left. */
@RunWith(AppTestRunner::class)
class SpinsPrizeDrawTest {

    /**
     * Builds a draw whose payout options are 2, 3, 5 and 10 and whose single prize is 100 times
     * the multiplier; the message carries 70010, the same number the handler list is built with.
     */
    private fun draw(multiplier: Int) = SNGJPPayoutAnimation(0, 300, 7001, 70010, 0, 0, arrayListOf<Any>(2, 3, 5, 10),
        SNGJPPayoutInfo(0, 300, 7001, 0, 100L * multiplier, arrayListOf<Any>(SNGJPPrizeInfo(1, 100L * multiplier, 0)), null, 0),
        multiplier, multiplier, "", 100, 0, 3000L, 1000)

    @Test
    fun drawnMultiplierIsProposedToTheTableUntilItIsLeft() {
        val lock = Any()
        val center = TableActionProposalCenter(lock, null, null)
        val table = BaseMessageHandlerList(IPGPokerBackend.Domain.Real, 70010)
        val state = TableActionSngJpPayoutAnimationProposalState(null, lock, table, NumberFormatter.EMPTY)
        center.addProposalState(state)

        table.handleMessage(draw(5), 0)
        val proposal = center.allCookedProposal[TableActionProposalType.SNG_JP_PAYOUT_ANIM.ordinal] as TableActionSngJpPayoutAnimationProposal
        assertArrayEquals(intArrayOf(2, 3, 5, 10), proposal.payoutOption)
        // The drawn 5 sits at index 2 of the options array, and the prize of 500 is 100 × 5.
        assertEquals(2, proposal.selectedPayoutOptionIndex)
        assertEquals(5, proposal.payoutMultiplier)
        assertEquals(100L, proposal.buyIn)
        assertEquals(500L, proposal.prizesInfo[0].price)
        assertEquals(center, proposal.responseListener)

        center.removeProposalState(state)
        assertNull(center.allCookedProposal[TableActionProposalType.SNG_JP_PAYOUT_ANIM.ordinal])
        // A draw that arrives after removal leaves the slot empty, so the removed state no longer
        // cooks proposals from this table's messages.
        table.handleMessage(draw(3), 0)
        assertNull(center.allCookedProposal[TableActionProposalType.SNG_JP_PAYOUT_ANIM.ordinal])
    }
}
