package com.zenrino.poker.common.proposals.dialog;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogReduceFundsView;
import com.zenrino.poker.common.proposals.dialog.ui.PortTableDialogReduceFundsPresenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.testing.AppTestRunner;
import com.zenrino.ui.dialog.IDialogContainer;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.utils.CurrencyConverter;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reduce funds dialog's rule: the stack chosen lies between the least stack to keep and the stack, and only less than the stack may be sent. */
@RunWith(AppTestRunner.class)
public class ReduceFundsDialogRulesTest {

	private static final class View implements ITableDialogReduceFundsView, IDialogContainer {
		final IDialogPresenter presenter;
		String chosen;
		boolean disabled;

		View(IDialogPresenter presenter) {
			this.presenter = presenter;
		}

		@Override public IDialogPresenter getPresenter() { return presenter; }
		@Override public void setReduceFundsAmount(String antes, String amount) { }
		@Override public void setCurrentBalance(String antes, String amount) { }
		@Override public void setCurrentBalanceConv(String antes, String amount) { chosen = antes; }
		@Override public void setReduceFundsConv(String conversion) { }
		@Override public void setMultiCurrency(boolean multiCurrency) { }
		@Override public void setSeekBarPosition(int position, int max) { }
		@Override public void disableReduceFunds(boolean disabled) { this.disabled = disabled; }
	}

	private final long[] sent = {0};

	private View open(int leastAntes, long stack, long ante) {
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
		assertTrue("the whole stack can't be sent", view.disabled);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsSeekChanged(view, 0, 100);
		assertEquals("80", view.chosen);
		assertFalse(view.disabled);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsSeekChanged(view, 50, 100);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsResult(view);
		assertEquals(4000 + 1900 / 2, sent[0]);
	}

	@Test
	public void aTableWithoutAnteCountsInChips() {
		View view = open(0, 990, 0);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsSeekChanged(view, 50, 100);
		assertEquals("495", view.chosen);
		((PortTableDialogReduceFundsPresenter) view.presenter).onReduceFundsCanceled(view);
		assertEquals(-1, sent[0]);
	}
}
