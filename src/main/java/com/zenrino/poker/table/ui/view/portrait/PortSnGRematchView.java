/*
 * Drives the rematch offer shown when a heads-up sit & go ends, over views inflated from a layout
 * and found by id. onFinishInflate sets the fixed labels and wires the ticket, buy-in and close
 * buttons to one Listener. The setters then fill the message, players, balance, buy-in, conversion
 * and tax lines. setTimer starts a self-rescheduling tick that redraws the seconds left every
 * TimerUtils.SECOND until zero or until the view stops being visible. dismiss cancels the tick and
 * hides the view.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait.IPokerSnGRematchView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

/**
 * The portrait table's rematch offer at a heads-up sit &amp; go's end (layout port_sng_rematch_view):
 * the rank message, the two players, the buy-in and balance, the seconds left, and the ticket,
 * buy-in and close buttons that answer through the Listener.
 */
public class PortSnGRematchView extends FrameLayout implements IPokerSnGRematchView {

	private Listener listener;
	/**
	 * Absolute deadline on the TimerUtils.timeStamp clock, set by setTimer and read by every tick.
	 */
	private long expiresAt;
	/**
	 * Saved by setRegulatoryTaxTitles for setRegulatoryTax to use later, so the titles must be set
	 * first or the lines read "null: ...".
	 */
	private String taxLabel, totalBuyInLabel;

	private final Runnable tick = new Runnable() {
		@Override public void run() {
			// Whole units of TimerUtils.SECOND left, truncated and never below zero; if SECOND is
			// 1000 and 12,500 remain, it shows 12.
			long left = Math.max(0, (expiresAt - TimerUtils.timeStamp()) / TimerUtils.SECOND);
			text(R.id.ptm_sng_rematch_timer, String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_time_frmt), left));
			// Reschedules itself only while time remains and the view is visible, so the chain
			// ends at zero or once the view is hidden.
			if (left > 0 && getVisibility() == VISIBLE) {
				postDelayed(this, TimerUtils.SECOND);
			}
		}
	};

	public PortSnGRematchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children exist only after inflation, so the labels and click handlers are set here
		// rather than in the constructor.
		text(R.id.ptm_sng_rematch_title, ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_title));
		((Button) findViewById(R.id.ptm_sng_rematch_close)).setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button));
		findViewById(R.id.ptm_sng_rematch_ticket).setOnClickListener(v -> {
			if (listener != null) listener.onUseTicketClicked(this);
		});
		findViewById(R.id.ptm_sng_rematch_buyin).setOnClickListener(v -> {
			if (listener != null) listener.onBuyInClicked(this);
		});
		findViewById(R.id.ptm_sng_rematch_close).setOnClickListener(v -> {
			if (listener != null) listener.onCloseClicked(this);
		});
	}

	/**
	 * Assumes the id exists and is a TextView, or a Button, which extends TextView; any other id
	 * fails at the cast or on null.
	 */
	private void text(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	private void show(int id, boolean show) {
		findViewById(id).setVisibility(show ? VISIBLE : GONE);
	}

	@Override public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override public void makeVisible() {
		setVisibility(VISIBLE);
	}

	@Override public void dismiss() {
		// Cancels the pending tick before hiding so no redraw is left queued.
		removeCallbacks(tick);
		setVisibility(GONE);
	}

	@Override public void setRankMessage(String message) {
		text(R.id.ptm_sng_rematch_message, message);
	}

	@Override public void setUserNames(String myScreenName, String opponentScreenName) {
		text(R.id.ptm_sng_rematch_players, String.format(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_1vs1), myScreenName, opponentScreenName));
	}

	@Override public void setTicketButton(String title, boolean enabled) {
		// Showing, relabelling and enabling happen together, so a button hidden earlier by
		// hideTicketButton comes back with its new state.
		show(R.id.ptm_sng_rematch_ticket, true);
		text(R.id.ptm_sng_rematch_ticket, title);
		findViewById(R.id.ptm_sng_rematch_ticket).setEnabled(enabled);
	}

	@Override public void hideTicketButton() {
		show(R.id.ptm_sng_rematch_ticket, false);
	}

	@Override public void setBuyInButton(String title, boolean enabled) {
		show(R.id.ptm_sng_rematch_buyin, true);
		text(R.id.ptm_sng_rematch_buyin, title);
		findViewById(R.id.ptm_sng_rematch_buyin).setEnabled(enabled);
	}

	@Override public void hideBuyInButton() {
		show(R.id.ptm_sng_rematch_buyin, false);
	}

	@Override public void setAvailableBalance(String userBalance, String tdBalance, String cashBalance) {
		// The balance line is the common balance label followed by the user balance.
		text(R.id.ptm_sng_rematch_balance, ResourcesManager.getString(RR_basepokerapp.string.common_balance) + ": " + userBalance);
	}

	@Override public void setBuyInValue(String buyIn) {
		text(R.id.ptm_sng_rematch_buyin_value, ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in) + ": " + buyIn);
	}

	@Override public void setTimer(long generatedAt, long expiresAt) {
		this.expiresAt = expiresAt;
		// Drops any pending tick first so repeated calls never run two chains at once, then draws
		// at once instead of waiting a second.
		removeCallbacks(tick);
		tick.run();
	}

	@Override public void setConversionText(String conversionText) {
		// A null text hides the conversion line.
		show(R.id.ptm_sng_rematch_conversion, conversionText != null);
		text(R.id.ptm_sng_rematch_conversion, conversionText);
	}

	@Override public void showRegulatoryTaxationContainer(boolean show) {
		show(R.id.ptm_sng_rematch_tax, show);
	}

	@Override public void setRegulatoryTaxTitles(String breakdownLabel, String taxLabel, String totalBuyInLabel) {
		this.taxLabel = taxLabel;
		this.totalBuyInLabel = totalBuyInLabel;
		// The breakdown label becomes the tax view's first line, and setRegulatoryTax appends
		// below it.
		text(R.id.ptm_sng_rematch_tax, breakdownLabel);
	}

	@Override public void setRegulatoryTax(String tax, String totalBuyIn) {
		// Appends to the view's current text rather than replacing it, so each call adds two more
		// lines; calling it once after setRegulatoryTaxTitles gives breakdown, tax and total.
		text(R.id.ptm_sng_rematch_tax, ((TextView) findViewById(R.id.ptm_sng_rematch_tax)).getText() + "\n" + taxLabel + ": " + tax + "\n" + totalBuyInLabel + ": " + totalBuyIn);
	}
}
