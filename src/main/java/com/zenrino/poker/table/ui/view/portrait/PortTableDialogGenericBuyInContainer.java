/*
 * Binds the portrait buy-in dialog's widgets to a presenter that both drives the dialog and
 * listens to it. The presenter becomes the listener when it is attached. Once the content view
 * exists, the widgets are found and wired, and only then is the presenter told the view is ready,
 * so its setter calls land on live widgets. Clicks, back presses and user seek moves go to the
 * listener, and the presenter pushes back the title, balance, amount text, button state and seek
 * position. Setters for parts this layout lacks do nothing.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogGenericBuyInView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.dialog.AppDialogContainer;
import com.zenrino.ui.dialog.impl.DialogIdTag;

/**
 * The table's buy more chips dialog (TableDialogGenericBuyInPresenter) in the portrait buy-in
 * layout: the title, the balance, the amount chosen with the seek bar, and the buy-in and cancel
 * buttons.
 */
@DialogIdTag("InitialCashBuyInView")
public class PortTableDialogGenericBuyInContainer extends AppDialogContainer implements ITableDialogGenericBuyInView {

	private TextView title;
	private TextView balance;
	private TextView amount;
	private SeekBar seekBar;
	private View buyIn;
	private ITableDialogGenericBuyInView.Listener listener;

	@Override
	protected void onPresenterAttached() {
		// The presenter must implement the Listener interface, or this cast throws
		// ClassCastException; the click lambdas read this field when they run, not when they are
		// set.
		listener = (ITableDialogGenericBuyInView.Listener) getPresenter();
	}

	@Override
	protected void onAttachedToView(View contentView) {
		title = contentView.findViewById(R.id.ptm_table_buyin_title);
		balance = contentView.findViewById(R.id.ptm_table_buyin_balance);
		// the amount chosen with the seek bar, shown as text in place of the initial buy-in's field
		amount = contentView.findViewById(R.id.ptm_table_buyin_chosen);
		amount.setVisibility(View.VISIBLE);
		contentView.findViewById(R.id.ptm_table_buyin_amount).setVisibility(View.GONE);
		seekBar = contentView.findViewById(R.id.ptm_table_buyin_seekbar);
		buyIn = contentView.findViewById(R.id.ptm_table_buyin_ok);
		buyIn.setOnClickListener(v -> listener.onBuyInResult(this, true));
		contentView.findViewById(R.id.ptm_table_buyin_cancel).setOnClickListener(v -> listener.onBuyInCanceled(this));
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				// setProgress from setSeekBarPosition also fires this callback, with fromUser
				// false; the guard keeps the presenter's own position updates from being echoed
				// back to it.
				if (fromUser) listener.onBuyInSeekChanged(PortTableDialogGenericBuyInContainer.this, progress, bar.getMax());
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
		// This call comes last so that every widget field is already set when the presenter starts
		// filling them.
		getPresenter().onAttachedToView(this);
	}

	@Override
	protected void onBackButtonPressed() {
		// Back acts exactly like the cancel button.
		listener.onBuyInCanceled(this);
	}

	@Override public void setTitles(String buyInTitle, String balanceTitle, String refillTitle, String timerTitle) {
		// Only the buy-in title is shown; the other titles have no widget in this layout.
		title.setText(buyInTitle);
	}

	@Override public void setRefillVisible(boolean visible) {
	}

	@Override public void setRefillEnabled(boolean enabled) {
	}

	@Override public void setRebuyVisible(boolean visible) {
	}

	@Override public void setRebuyText(String text) {
	}

	@Override public void setBuyInEnabled(boolean enabled) {
		buyIn.setEnabled(enabled);
	}

	@Override public void setBuyInAmount(String text) {
		amount.setText(text);
	}

	@Override public void setMultiCurrency(boolean multiCurrency) {
	}

	@Override public void setBalance(String text, String balanceInGDollars, String tdBalance, String balanceInGameCurrency, PokerGameMoneyType moneyType) {
		// Only the first text is shown; the other balances and the money type have no widget here.
		balance.setText(text);
	}

	@Override public void setBalanceConv(String conversion) {
	}

	@Override public void setBuyInConv(String conversion) {
	}

	@Override public void setConvRate(String rateInfo) {
	}

	@Override public void setSeekBarVisible(boolean visible) {
		seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override public void setSeekBarPosition(int position, int max) {
		// The max goes first because setProgress clamps to the current range: with an old max of
		// 100, setting 150 before raising the max to 200 would leave the bar at 100.
		seekBar.setMax(max);
		seekBar.setProgress(position);
	}

	@Override public void setMessageToUser(String message) {
	}

	@Override public void setWarningText(String warning) {
	}

	@Override public void setTimeToAct(long generatedAt, long expiredAt) {
	}

	@Override public void setRealNameInfo(boolean show, String message) {
	}

	@Override public void showRegulatoryTaxationContainer(boolean show) {
	}

	@Override public void setRegulatoryTaxTitles(String breakdownTitle, String taxTitle, String totalTitle) {
	}

	@Override public void setRegulatoryTax(String tax, String buyInWithTax) {
	}
}
