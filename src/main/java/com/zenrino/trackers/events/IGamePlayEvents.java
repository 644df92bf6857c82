/*
 * Declares the gameplay callbacks a usage tracker implements to receive tournament, table, bet and
 * game-setting events. Tracker.setup puts each enabled tracker that implements this type into its
 * gameplay list. Each same-named static Tracker method then forwards its arguments unchanged to
 * every tracker in that list, in list order. A tracker only receives these calls after a setup
 * that found it enabled.
 */
package com.zenrino.trackers.events;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;
import java.util.Map;

/**
 * Tournament, table and game-setting events to be reported.
 */
public interface IGamePlayEvents {

	void trackTournamentRegistered(PGMtctLobbyEntry entry);

	void trackTournamentUnRegistered(int entryId, MtctCategory category);

	void trackTournamentFinished(MtctCategory category, int mtctId, int place);

	/**
	 * isSNG is forwarded unchanged from the caller of Tracker.trackMtctBuyInClicked; Tracker does
	 * not derive it from the entry.
	 */
	void trackMtctBuyInClicked(PGMtctLobbyEntry entry, boolean isSNG);

	void trackSngJpRegistered(PGSngJpLobbyEntry entry);

	void trackSngJpUnRegistered(int entryId);

	void trackSngJpPlayNowClicked(PGSngJpLobbyEntry entry);

	void trackSngJpReplayConfirm(PGSngJpLobbyEntry entry);

	void trackSngJpReplayDeclime();

	void trackPoolSitHereClicked(PGPoolLobbyEntry entry);

	void trackFailedToJoinPool(long poolId, String reason);

	void trackCashSitHereClicked(CashTableInfo cashTableInfo);

	void trackSeatedAtTable(AppConsts.GameMode gameMode);

	void trackFailedToJoinTable(long tableId, String reason, String errorCode);

	void trackLobbyMoneyTypeChanged(PokerGameMoneyType moneyType);

	void trackPreSelectionButtonsSelected(PokerAutoOption option);

	/**
	 * betSize arrives as a raw long beside its currencyCode and moneyType; Tracker applies no
	 * conversion or scaling on the way here.
	 */
	void trackBet(ActionType actionType, String currencyCode, long betSize, PokerGameMoneyType moneyType);

	void trackReplayConfirm(MtctBuyInType buyInType, long buyInValue, int buyInCount, PokerGameMoneyType moneyType);

	void trackReplayDecline();

	void trackReentryConfirm(int mtctId);

	void trackReentryDecline();

	void trackRematchConfirm(int mtctId, long buyInValue, PokerGameMoneyType moneyType, String gameCurrencyCode);

	void trackRematchDecline();

	/**
	 * actionsMap is the caller's own Map reference, since Tracker makes no copy, so an
	 * implementation that keeps it sees any later changes the caller makes.
	 */
	void trackSitFailed(String errorMessage, String errorTitle, Map<String, String> actionsMap, int subCode, int code);

	/**
	 * Each trackSet... callback gets the new value of one setting. Tracker has no such forward for
	 * the raise-bar setting, whose method only logs.
	 */
	void trackSetSound(boolean isSoundOn);

	void trackSetVibrate(boolean isVibrationEnabled);

	void trackSetAutoMuck(boolean isAutoMuck);

	void trackSetBetSliderTapToIncrement(boolean isSingleIncrement);

	void trackSetAutopostblinds(boolean isAutoPostblinds);

	void trackSetTableAutoFocus(boolean isAutoFocus);

	void trackSetFourColorDeck(boolean isFourColorDeckOn);

}
