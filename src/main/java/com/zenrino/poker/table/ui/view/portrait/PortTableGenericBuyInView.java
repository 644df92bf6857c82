package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.dialog.handlers.IPokerActionGenericBuyInView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;

import java.math.BigDecimal;

/**
 * The portrait table's buy-in view (layout InitialCashBuyInView): the table, its stakes, the
 * buy-in range and the balance, an amount field (in the table currency's units, shown as the
 * minimum at first) and the buy-in and cancel buttons that answer through the Listener. The
 * server judges the amount.
 */
public class PortTableGenericBuyInView extends FrameLayout implements IPokerActionGenericBuyInView {

	private Listener listener;

	public PortTableGenericBuyInView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		((Button) findViewById(R.id.ptm_table_buyin_ok)).setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
		((Button) findViewById(R.id.ptm_table_buyin_cancel)).setText(ResourcesManager.getString(RR_basepokerapp.string.common_cancel));
		findViewById(R.id.ptm_table_buyin_ok).setOnClickListener(v -> {
			if (listener != null) {
				listener.onBuyInResponseClicked(this, true, -1, amount());
			}
		});
		findViewById(R.id.ptm_table_buyin_cancel).setOnClickListener(v -> {
			if (listener != null) {
				listener.onCancelClicked(this);
			}
		});
	}

	/** The typed amount in cents (two decimals), or 0 when the field holds no number. */
	private long amount() {
		try {
			return new BigDecimal(((EditText) findViewById(R.id.ptm_table_buyin_amount)).getText().toString().trim()).movePointRight(2).longValue();
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void text(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	@Override public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override public void makeVisible() {
		setVisibility(VISIBLE);
	}

	@Override public void dismiss() {
		setVisibility(GONE);
	}

	@Override public void dismissPopup() {
		setVisibility(GONE);
	}

	@Override public void setGameMoneyType(PokerGameMoneyType moneyType) {
	}

	@Override public void setGameMode(AppConsts.GameMode gameMode) {
	}

	@Override public void showSeatsSelection(boolean show) {
	}

	@Override public void setCurrency(String playerCurrencyCode, String tableCurrencyCode) {
	}

	@Override public void updateRegulatoryTax(boolean show, long percentage) {
	}

	@Override public void setMinMaxBuyIN(String minBuyInText, String maxBuyInText, long maxBuyIn, long minBuyIn, long step, CurrencyConverter converter,
			long balanceGC, long ratHoleMinBuyIn, long gDollarBalance, PokerGameMoneyType moneyType) {
		text(R.id.ptm_table_buyin_limits, minBuyInText + " - " + maxBuyInText);
		text(R.id.ptm_table_buyin_amount, BigDecimal.valueOf(minBuyIn).movePointLeft(2).toPlainString());
		// the handler fills a kept view again for a later offer without showing it: a new range shows it
		setVisibility(VISIBLE);
	}

	@Override public void setRatHoleMessage(String message) {
	}

	@Override public void updatePlayerBalance(String balance) {
		text(R.id.ptm_table_buyin_balance, ResourcesManager.getString(RR_basepokerapp.string.common_balance) + ": " + balance);
	}

	@Override public void tableTitle(String title) {
		text(R.id.ptm_table_buyin_title, title);
	}

	@Override public void setGameType(String gameType) {
	}

	@Override public void setStakes(String stakes) {
		text(R.id.ptm_table_buyin_stakes, stakes);
	}

	@Override public void setAnte(String ante) {
	}

	@Override public void setTimeToAct(long generatedAt, long expiredAt) {
	}

	@Override public void isRealName(boolean realName) {
	}

	@Override public void tableProfileType(int tableProfileType) {
	}

	@Override public void setRealNameInfo(boolean show, String message) {
	}
}
