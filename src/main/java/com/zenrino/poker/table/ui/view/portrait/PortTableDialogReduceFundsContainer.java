/*
 * Wires the portrait reduce funds dialog to its presenter in the same order as the buy-in dialog.
 * The presenter becomes the listener; then the widgets are found, the fixed title and cancel texts
 * are set and the listeners are attached, and only then is the presenter told the view is ready.
 * User seek moves, the reduce button, cancel and back go to the listener. The presenter fills the
 * three amount lines, the seek position and the reduce button state.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogReduceFundsView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The table's reduce funds dialog (PortTableDialogReduceFundsPresenter): the least stack to keep,
 * the stack now, the stack chosen with the seek bar (each in antes and in money), and the reduce
 * and cancel buttons.
 */
@DialogIdTag("PortIntialCashReduceFundsView")
public class PortTableDialogReduceFundsContainer extends AppDialogContainer implements ITableDialogReduceFundsView {

	private TextView minimum;
	private TextView balance;
	private TextView amount;
	private SeekBar seekBar;
	private View reduce;
	private ITableDialogReduceFundsView.Listener listener;

	@Override
	protected void onPresenterAttached() {
		listener = (ITableDialogReduceFundsView.Listener) getPresenter();
	}

	@Override
	protected void onAttachedToView(View contentView) {
		minimum = contentView.findViewById(R.id.ptm_table_reduce_funds_minimum);
		balance = contentView.findViewById(R.id.ptm_table_reduce_funds_balance);
		amount = contentView.findViewById(R.id.ptm_table_reduce_funds_amount);
		seekBar = contentView.findViewById(R.id.ptm_table_reduce_funds_seekbar);
		reduce = contentView.findViewById(R.id.ptm_table_reduce_funds_ok);
		((TextView) contentView.findViewById(R.id.ptm_table_reduce_funds_title)).setText(ResourcesManager.getString(RR_basepokerapp.string.cashier_title));
		((TextView) contentView.findViewById(R.id.ptm_table_reduce_funds_cancel)).setText(ResourcesManager.getString(RR_basepokerapp.string.common_cancel));
		// Only this container is passed; the chosen stack reaches the presenter through the seek
		// callbacks.
		reduce.setOnClickListener(v -> listener.onReduceFundsResult(this));
		contentView.findViewById(R.id.ptm_table_reduce_funds_cancel).setOnClickListener(v -> listener.onReduceFundsCanceled(this));
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				// setProgress calls driven by the presenter arrive with fromUser false and are not
				// reported back.
				if (fromUser) listener.onReduceFundsSeekChanged(PortTableDialogReduceFundsContainer.this, progress, bar.getMax());
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onBackButtonPressed() {
		// Back cancels just like the cancel button.
		listener.onReduceFundsCanceled(this);
	}

	@Override public void setReduceFundsAmount(String antes, String money) {
		// Each line joins its two parts with one space, so antes 20 and money $5.00 show as 20
		// $5.00.
		minimum.setText(antes + " " + money);
	}

	@Override public void setCurrentBalance(String antes, String money) {
		balance.setText(antes + " " + money);
	}

	@Override public void setCurrentBalanceConv(String antes, String money) {
		// This fills the chosen amount line, not the balance line.
		amount.setText(antes + " " + money);
	}

	@Override public void setReduceFundsConv(String conversion) {
	}

	@Override public void setMultiCurrency(boolean multiCurrency) {
	}

	@Override public void setSeekBarPosition(int position, int max) {
		// The max is set before the progress because setProgress clamps to the current max.
		seekBar.setMax(max);
		seekBar.setProgress(position);
	}

	@Override public void disableReduceFunds(boolean disabled) {
		// The flag is inverted: true disables the button.
		reduce.setEnabled(!disabled);
	}
}
