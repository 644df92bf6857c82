/*
 * Fills a rank view with a finished tournament's result and forwards one answer from the user. The
 * view is the container given when the base attaches the presenter. If that container is not a
 * rank view, nothing is filled and no listener is set, so no answer comes from it. attachedToView
 * sets the header by ticket type, then the body, buttons, timer and tax rows, and finally
 * registers this presenter with the view. Whichever of onActionButtonClicked or onCancel comes
 * first clears the listener, so later events are dropped.
 */
package com.zenrino.poker.mtct.proposals.dialog.ui;

import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.poker.table.ui.consts.TableDialogViewIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;

/**
 * Dialog form of the end-of-tournament rank result (landscape tables): the rank text with its
 * question, the action buttons and cancel, the time left and the regulatory tax rows. It fills the
 * rank view its container provides and passes the first button press or cancel to its listener.
 */
@DialogIdTag(TableDialogViewIds.MtctCommonRankDialogView)
public class TableActionMtctCommonRankDialogPresenter extends DialogPresenter implements IPortTableActionMtctCommonRankDialogView.Listener {

	public interface Listener {
		/**
		 * buttonIndex is passed on unchanged from the view.
		 */
		void onRankDialogResult(TableActionMtctCommonRankDialogPresenter presenter, int buttonIndex);
		void onRankDialogCanceled(TableActionMtctCommonRankDialogPresenter presenter);
	}

	private final String bodyText;
	private final TextFormatterAttribute[] bodyTextFormatters;
	private final String[] buttonsTitles;
	/**
	 * Handed to the view together with buttonsTitles, one flag per title.
	 */
	private final boolean[] buttonsEnabled;
	private final String cancelButtonTitle;
	private final long generatedAt;
	private final long expiredAt;
	/**
	 * Not final because it is cleared after the first answer.
	 */
	private Listener listener;
	/**
	 * Picks the header: 1 and 2 give the won-ticket and won-package texts, and 3 or 4 the
	 * auto-registration text. Any other value leaves the header as initViews set it.
	 */
	private final byte ticketType;
	private final boolean showRegulatoryTaxationInfo;
	private final float taxRate;
	private final String taxOnBuyInValue;
	private final String totalBuyInValue;

	public TableActionMtctCommonRankDialogPresenter(String presenterId, String bodyText, TextFormatterAttribute[] bodyTextFormatters,
			String[] buttonsTitles, boolean[] buttonsEnabled, String cancelButtonTitle, long generatedAt, long expiredAt,
			Listener listener, byte ticketType, boolean showRegulatoryTaxationInfo, float taxRate,
			String taxOnBuyInValue, String totalBuyInValue) {
		super(0, 4000, presenterId);
		this.bodyText = bodyText;
		this.bodyTextFormatters = bodyTextFormatters;
		this.buttonsTitles = buttonsTitles;
		this.buttonsEnabled = buttonsEnabled;
		this.cancelButtonTitle = cancelButtonTitle;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.listener = listener;
		this.ticketType = ticketType;
		this.showRegulatoryTaxationInfo = showRegulatoryTaxationInfo;
		this.taxRate = taxRate;
		this.taxOnBuyInValue = taxOnBuyInValue;
		this.totalBuyInValue = totalBuyInValue;
	}

	@Override
	protected void attachedToView() {
		if (!(getContainer() instanceof IPortTableActionMtctCommonRankDialogView)) {
			return;
		}
		IPortTableActionMtctCommonRankDialogView view = (IPortTableActionMtctCommonRankDialogView) getContainer();
		view.initViews(false);
		if (ticketType == 1) {
			view.setHeaderTextWithPrizeType(false, ResourcesManager.getString(RR_basepokerapp.string.won_generic_ticket), false);
		} else if (ticketType == 2) {
			view.setHeaderTextWithPrizeType(false, ResourcesManager.getString(RR_basepokerapp.string.won_ticket_package), false);
		} else if (ticketType == 3 || ticketType == 4) {
			// Only this case passes true as the first header flag.
			view.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_event), false);
		}
		view.setBodyText(bodyText, bodyTextFormatters);
		view.setActionButtons(buttonsTitles, buttonsEnabled, cancelButtonTitle);
		// Both times go to the view as given; this presenter keeps no timer of its own.
		view.setTimeToAct(generatedAt, expiredAt);
		// Called for both true and false, so the tax container always follows the flag instead of
		// keeping an earlier state.
		view.showRegulatoryTaxationContainer(showRegulatoryTaxationInfo);
		if (showRegulatoryTaxationInfo) {
			view.setRegulatoryTaxTitles(
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxRate + "%)",
					ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
			view.setRegulatoryTax(taxOnBuyInValue, totalBuyInValue);
		}
		// Registered after everything is filled, so answers come only from a fully set view.
		view.setListener(this);
	}

	@Override
	public void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView v, int buttonIndex) {
		// Only the first answer is delivered.
		Listener l = listener;
		// Cleared before the call, so a click made during the callback also finds null and is
		// dropped.
		listener = null;
		if (l != null) {
			l.onRankDialogResult(this, buttonIndex);
		}
	}

	@Override
	public void onCancel(IPortTableActionMtctCommonRankDialogView v) {
		Listener l = listener;
		// Shares the listener with button clicks, so a cancel after a click is dropped, and a
		// click after a cancel is dropped too.
		listener = null;
		if (l != null) {
			l.onRankDialogCanceled(this);
		}
	}
}
