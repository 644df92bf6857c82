/*
 * Defines the rank dialog view and two callback roles: a Presenter told when a view attaches or
 * detaches, and a Listener that receives button presses and cancellation. The presenter in this
 * package fills the view through these setters once attached, and then registers itself with
 * setListener.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerGameMoneyType;

public interface IPortTableActionMtctCommonRankDialogView extends IPokerActionView {

	/**
	 * The presenter in this package stores the view on attach and pushes all of its content into
	 * it then.
	 */
	public interface Presenter {
		void onAttachedToView(IPortTableActionMtctCommonRankDialogView v);
		void onDetachedFromView();
	}

	public interface Listener {
		/**
		 * The presenter in this package passes buttonIndex unchanged to its own listener, which
		 * uses it to index per-button arrays.
		 */
		void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView v, int buttonIndex);
		void onCancel(IPortTableActionMtctCommonRankDialogView v);
	}

	void onBackButtonPressed();

	void initViews(boolean mysteryBountyTourney);

	void setMbFinishedPosText(String finishedText);

	void showMbBigBountyWinner(MtctBountyWinType bountyWinType);

	/**
	 * The presenter in this package sets isBountyCollected from the bounty win type and
	 * isBountyAvailable from whether the body text is non-empty.
	 */
	void updateBackground(boolean isMysteryBountyTourney, int rank, boolean isBountyCollected,
						  boolean isBountyAvailable);

	void setHeaderTextWithPrizeType(boolean visible, String headerText, boolean isDsLabel);

	void setPlayerScreenName(String myScreenName);

	void setCongratsText(String congratsText, TextFormatterAttribute[] bodyTextFormatters);

	void setBodyText(String bodyText, TextFormatterAttribute[] bodyTextFormatters);

	void setQuestionText(String questionText, TextFormatterAttribute[] bodyTextFormatters);

	void setActionButtons(String[] actionButtonsTitles, boolean[] actionButtonsEnabled, String cancelButtonTitle);

	void setTimeToAct(long generatedAt, long expiredAt);

	void setBuyInLayout(boolean showBuyInLayout);

	void setTitles(String buyInTitle, String availableBalanceTitle);

	void setBalance(String availableBalance, String tdBalance, String cashBalance, PokerGameMoneyType gameMoneyType);

	void setBuyInAmount(String buyInText);

	void setConversionRate(String conversionRate);

	void showRegulatoryTaxationContainer(boolean show);

	void setRegulatoryTaxTitles(String breakdown, String tax, String total);

	/**
	 * Both strings arrive already formatted; the presenter in this package calls this only when
	 * tax info is enabled, after setRegulatoryTaxTitles.
	 */
	void setRegulatoryTax(String taxOnBuyInValue, String totalBuyInValue);

	void setListener(Listener listener);

	void makeVisible();

	void dismiss();
}
