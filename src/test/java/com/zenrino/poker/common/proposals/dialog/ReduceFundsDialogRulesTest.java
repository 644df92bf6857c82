/*
 * Checks the reduce-funds presenters against a recording view. A proposal built from the least
 * antes to keep, the stack and the ante is attached to the view, seek-bar moves go to the port
 * presenter, and the listener's amount lands in the sent array. The asserts read what the
 * presenter pushed to the view: the chosen value, the disabled flag and the conversion line.
 */
package com.zenrino.poker.common.proposals.dialog;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogReduceFundsView;
import com.zenrino.poker.common.proposals.dialog.ui.PortTableDialogReduceFundsPresenter;
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogReduceFundsPresenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.ui.dialog.IDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.NumberFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reduce funds dialog's rule: the stack chosen lies between the least stack to keep and the stack, and only less than the stack may be sent. */
@RunWith(AppTestRunner.class)
public class ReduceFundsDialogRulesTest {

	/**
	 * Records only the calls the tests check; the chosen stack comes from the first argument of
	 * setCurrentBalanceConv.
	 */
	private static final class View implements ITableDialogReduceFundsView, IDialogContainer {
		final IDialogPresenter presenter;
		String chosen;
		boolean disabled;
		boolean multiCurrency;
		String conversion;

		View(IDialogPresenter presenter) {
			this.presenter = presenter;
		}

		@Override public IDialogPresenter getPresenter() { return presenter; }
		@Override public void setReduceFundsAmount(String antes, String amount) { }
		@Override public void setCurrentBalance(String antes, String amount) { }
		@Override public void setCurrentBalanceConv(String antes, String amount) { chosen = antes; }
		@Override public void setReduceFundsConv(String conversion) { this.conversion = conversion; }
		@Override public void setMultiCurrency(boolean multiCurrency) { this.multiCurrency = multiCurrency; }
		@Override public void setSeekBarPosition(int position, int max) { }
		@Override public void disableReduceFunds(boolean disabled) { this.disabled = disabled; }
	}

	/**
	 * A one-element array so the anonymous listener can write to it; -1 marks a cancel and 0 means
	 * nothing was sent yet.
	 */
	private final long[] sent = {0};

	private View open(int leastAntes, long stack, long ante) {
		// CurrencyConverter.EMPTY gives the table and the balance one currency.
		TableActionReduceFundsProposal proposal = new TableActionReduceFundsProposal("p", TableActionProposalType.REDUCE_FUNDS_DIALOGUE,
				leastAntes, stack, ante, CurrencyConverter.EMPTY, null, true);
		PortTableDialogReduceFundsPresenter presenter = new PortTableDialogReduceFundsPresenter("p", proposal, new PortTableDialogReduceFundsPresenter.Listener() {
			@Override public void onPortReduceFundsResult(PortTableDialogReduceFundsPresenter p, long amount, boolean range) { sent[0] = amount; }
			@Override public void onPortReduceFundsCanceled(PortTableDialogReduceFundsPresenter p) { sent[0] = -1; }
		});
		View view = new View(presenter);
		presenter.onAttachedToView(view);
		return view;
	}

	@Test
	public void theStackChosenLiesBetweenTheLeastToKeepAndTheStack() {
		View view = open(80, 5900, 50);
		// The dialog opens at the whole stack, so sending stays disabled until the seek bar moves.
		assertTrue("the whole stack can't be sent", view.disabled);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsSeekChanged(view, 0, 100);
		// Seek 0 of 100 is the least stack to keep, shown in antes: 80.
		assertEquals("80", view.chosen);
		assertFalse(view.disabled);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsSeekChanged(view, 50, 100);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsResult(view);
		// Seek 50 of 100 halves the gap between 80 antes of 50 (4000 chips) and the 5900 stack, so
		// 4000 + 950 = 4950 chips reach the listener.
		assertEquals(4000 + 1900 / 2, sent[0]);
	}

	@Test
	public void aTableWithoutAnteCountsInChips() {
		View view = open(0, 990, 0);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsSeekChanged(view, 50, 100);
		// With ante 0 the seek counts chips from 0, so half of 990 is 495.
		assertEquals("495", view.chosen);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsCanceled(view);
		// Cancel reaches the listener's cancel method, which marks -1.
		assertEquals(-1, sent[0]);
	}

	/** The conversion line shows only at a table in another currency: the least stack to keep, in the balance's currency. */
	@Test
	public void theConversionShowsOnlyAtATableInAnotherCurrency() {
		// With the EMPTY converter there is one currency and no conversion line.
		assertFalse(open(80, 5900, 50).multiCurrency);
		TableDialogReduceFundsPresenter presenter = new TableDialogReduceFundsPresenter("p", new TableActionReduceFundsProposal("p", TableActionProposalType.REDUCE_FUNDS_DIALOGUE,
				80, 5900, 50, new CurrencyConverter(NumberFormatter.EMPTY, NumberFormatter.EMPTY, new CurrencyRate(CurrencyRate.SCALE / 2, CurrencyRate.SCALE * 2)), null, false), null);
		View view = new View(presenter);
		presenter.onAttachedToView(view);
		assertTrue(view.multiCurrency);
		assertEquals("(20)", view.conversion);
	}
}
