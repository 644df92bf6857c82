/*
 * Supplies shared helpers for portrait ring-game lobby cells: a short game code built from betting
 * limit and game family, blinds, stakes and ante text with bolded amounts, a number formatter
 * chosen by currency and play-money flag, and color lookup through the item view's context. The
 * bind, click and selection overrides here do nothing or return null, so a subclass must supply
 * the real binding and views.
 */
package com.zenrino.lobby.ring;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class BasePortRingLobbyViewHolder extends LobbyBaseViewHolder<PGRingLobbyTableEntry> {


	public BasePortRingLobbyViewHolder(@NonNull View itemView) {
		super(itemView);
	}

	@Override
	public void bindData(PGRingLobbyTableEntry entry, NumberFormatterMap formatterMap, boolean isSelected) {

	}

	@Override
	public View clickableView() {
		return null;
	}

	@Override
	public View getSelectionIndicatorView() {
		return null;
	}

	/**
	 * Joins the limit code and the game code, treating an empty part as absent: NO_LIMIT with
	 * TEXAS_HOLDEM gives "NL" + "H" = "NLH", and POT_LIMIT with OMAHA_HI gives "PLO". If only one
	 * part is non-empty, that part alone is returned. If both are empty, the result is null.
	 */
	protected String getGameType(PGRingLobbyTableEntry entry) {
		String stringGameType =  getLimitType(entry.getLimitType());
		stringGameType = (stringGameType != null && stringGameType.length() > 0) ? stringGameType : null;
		String gameType = gameType(entry.getPokerGameType());
		return (gameType != null && gameType.length() > 0) ? (stringGameType != null ? stringGameType.concat(gameType) : gameType) : stringGameType;
	}

	/**
	 * Resolves a color resource into a color int through the item view's context, which already
	 * accounts for the current theme.
	 */
	protected int getColor(@ColorRes int colorId) {
		return ContextCompat.getColor(itemView.getContext(), colorId);
	}

	/**
	 * Only fixed, no and pot limit get a code. Any other value yields an empty string, which
	 * getGameType then treats as missing.
	 */
	private String getLimitType(PokerBettingLimitType limitType) {
		return limitType == PokerBettingLimitType.FIXED_LIMIT ? "FL" : (limitType == PokerBettingLimitType.NO_LIMIT ? "NL" : (limitType == PokerBettingLimitType.POT_LIMIT ? "PL"  : ""));
	}

	/**
	 * All three Hold'em variants share "H", both Omaha variants share "O" and both Stud variants
	 * share "7H". Any other game, such as SHORT_DECK, yields an empty string.
	 */
	private String gameType(PokerGameType gameType) {
		return (gameType == PokerGameType.TEXAS_HOLDEM || gameType == PokerGameType.DOUBLE_HOLDEM
			 || gameType == PokerGameType.EASY_HOLDEM) ? "H" : ((gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW) ? "O":(gameType == PokerGameType.STUD || gameType == PokerGameType.STUD_HI_LOW) ? "7H" : ""); // 7H - 7 Card Stud
	}


	/**
	 * The label is non-empty only for fast-forward Omaha hi or hi/lo tables. Every other
	 * combination returns an empty string.
	 */
	protected String getFastForward(GameSpeed gameSpeed, PokerGameType gameType) {
		return gameSpeed == GameSpeed.FF_GAME && (gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW) ? "Fast Forward" : "";
	}

	/**
	 * Picks the formatter by the entry's currency code and whether it is a play-money table, so
	 * amounts show in the right currency style.
	 */
	protected NumberFormatter getNumberFormatter(final PGRingLobbyTableEntry entry, NumberFormatterMap formatterMap) {
		final boolean isPlayMoney = (entry.getMoneyType() == PokerGameMoneyType.PLAY);
		return formatterMap.formatterForEntry(entry.getGameCurrencyCode(), isPlayMoney);
	}

	/**
	 * Produces "<blinds label>: small/big" with the two amounts and the slash in bold, for example
	 * "Blinds: 1/2".
	 */
	public Spannable makeBlindsTextForPortrait(final NumberFormatter formatter, PGRingLobbyTableEntry entry) {
		CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
		builder.append(": ").boldAndAppend(formatter.format(entry.getSmallBlind())).boldAndAppend("/").boldAndAppend(formatter.format(entry.getBigBlind()));
		return builder.getSpannable();
	}

	/**
	 * Same layout as the blinds text but uses the stakes lower and upper limits; the subclass uses
	 * it for fixed-limit tables.
	 */
	public Spannable makeStakesTextForPortrait(final NumberFormatter formatter, PGRingLobbyTableEntry entry) {
		CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));
		builder.append(": ").boldAndAppend(formatter.format(entry.getStakesLowerLimit())).boldAndAppend("/").boldAndAppend(formatter.format(entry.getStakesUpperLimit()));
		return builder.getSpannable();
	}


	/**
	 * Short-deck tables show their small blind in the ante slot; all other games show the real
	 * ante amount.
	 */
	protected Spannable getAnteSpannable(PGRingLobbyTableEntry entry, NumberFormatter formatter) {

		String anteValue = (entry.getPokerGameType() == PokerGameType.SHORT_DECK ? String.valueOf(formatter.format(entry.getSmallBlind())) :
				String.valueOf(formatter.format(entry.getAnteAmount())));

		CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder();
		builder.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante))
				.append(": ").boldAndAppend(anteValue);
		return builder.getSpannable();
	}

}
