/*
 * Turns a rank proposal into dialog content and then turns the player's choice back into a
 * proposal response. allocateDialogPresenter uses the rank type to pick the texts, the button
 * titles and, for each button, a buy-in type and value. For SNG_REPLAY and SNG_REMATCH it can add
 * regulatory tax to the shown total, and it builds the presenter with this handler as listener.
 * The per-button arrays are fields that onRankDialogResult reads, so a button index only makes
 * sense against the arrays from the most recent allocation.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.utils.TextFormatterAttribute;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.dialog.ui.TableActionMtctCommonRankDialogPresenter;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public class TableActionMtctCommonRankDialogHandler extends BaseTableDialogHandler<TableActionMtctCommonRankProposal> implements TableActionMtctCommonRankDialogPresenter.Listener {

	/**
	 * Parallel to actionButtonsBuyInTypes and to the button titles: entry i is the value sent in
	 * the response when button i is pressed. Each allocation overwrites it, and GENERIC_RANK sets
	 * it to null.
	 */
	private long[] actionButtonsBuyInValues;
	private MtctBuyInType[] actionButtonsBuyInTypes;

	public TableActionMtctCommonRankDialogHandler(final IDialogQueue queue, final TableActionProposalType proposalSubtype) {
		super(queue, proposalSubtype);
	}

	@Override
	protected IDialogPresenter allocateDialogPresenter(TableActionMtctCommonRankProposal proposal) {

		final CurrencyConverter currencyConverter = proposal.getCurrencyConverter();

		final long generatedAt = proposal.getGeneratedAt();
		final long expiredAt = proposal.getExpiresAt();

		String questionText = null;
		String buyInText = null;
		String cancelButtonTitle;
		String[] actionButtonsTitles = null;
		boolean[] actionButtonsEnabled = null;
		String taxOnBuyInValue = null;
		String totalBuyInValue = null;
		long taxOnBuyInAmount = 0;
		AppContext appContext = BaseApplicationController.instance().appContext();
		PokerAppConfig appConfig = appContext.appConfig();

		// German regulatory tax info is shown only for real money games
		boolean showRegulatoryTaxationInfo = (proposal.getGameMoneyType() == PokerGameMoneyType.REAL)
				&& appConfig != null
				&& appConfig.showGermanRegulatoryTaxInformation();

		// Starts as buy-in plus fee. Only the SNG_REPLAY and SNG_REMATCH path can raise it by the
		// tax, and that taxed total is what the cash button title and the total value show.
		long buyInAmount = proposal.getBuyIn() + proposal.getFee();
		float taxRate = 0;
		boolean showTaxBreakdown = false;

		switch (proposal.getRankType()) {

			case SNG_REPLAY:
			case SNG_REMATCH:
				if (showRegulatoryTaxationInfo) {
					if (proposal.getResponseListener() instanceof TableActionProposalCenter) {
						TableActionProposalCenter tablePr = (TableActionProposalCenter) proposal.getResponseListener();
						// Found by the ordinal of the lobby type that matches the table entry's
						// class. Any other entry class, a null map or a missing key leaves it
						// null, which becomes a rate of 0 and no tax.
						Integer taxRatePercentInt = null;
						if (tablePr != null) {
							Map<Integer, Integer> germanTaxesMap = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
							if (germanTaxesMap != null && tablePr.getGameTableEntry() instanceof MtctSngGameTableEntry) {
								taxRatePercentInt = germanTaxesMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
							} else if (germanTaxesMap != null && tablePr.getGameTableEntry() instanceof MtctMttGameTableEntry) {
								taxRatePercentInt = germanTaxesMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
							} else if (germanTaxesMap != null && tablePr.getGameTableEntry() instanceof SngJpGameTableEntry) {
								taxRatePercentInt = germanTaxesMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
							}
						}

						long taxRatePercent = 0;
						if (taxRatePercentInt != null)
							taxRatePercent = taxRatePercentInt;
						// The percentage is divided by 100 here, and the amount below divides by
						// 100 again. For example, a stored 19 gives taxRate 0.19, and a
						// buyInAmount of 1000 then gives round(1000 * 0.19 / 100) = round(1.9) =
						// 2.
						taxRate = (float) taxRatePercent / 100;
					}

					if (taxRate > 0) {
						taxOnBuyInAmount = Math.round(buyInAmount * taxRate / 100d);
						// A positive rate that rounds to zero still charges one unit while the
						// buy-in is positive. For example, buyInAmount 100 at rate 0.19 gives
						// round(0.19) = 0, which is raised to 1.
						if (taxOnBuyInAmount < 1 && buyInAmount > 0) {
							taxOnBuyInAmount = 1; // Use the smallest tax amount as 1 unit
						}
					}
					// Runs whenever tax info is shown, and adds 0 when no rate was found.
					buyInAmount = buyInAmount + taxOnBuyInAmount;
				}

				String versusText = "";
				// Only a rematch names both players above the buy-in line; a replay leaves
				// versusText empty.
				if (proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REMATCH) {
					questionText = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_question);
					versusText = proposal.getMyScreenName() + " vs " + proposal.getOpponentScreenName() + "\n\n";
				} else {
					questionText = ResourcesManager.getString(RR_basepokerapp.string.mtt_replay_dialog_question);
				}
				// This line shows buy-in and fee separately and without tax, unlike the cash
				// button title.
				buyInText = versusText + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " + currencyConverter.gameStr(proposal.getBuyIn());
				String buyInFeeText = "";
				String buyInFeeTotalText = "";
				if (proposal.getFee() != 0) {
					buyInFeeText = " + " + NumberFormatter.EMPTY.format(proposal.getFee());
				}

				buyInText = buyInText + buyInFeeText;
				// For multi-currency, the untaxed buy-in plus fee is also shown converted in
				// brackets, followed by a line with the converter's short title.
				if (currencyConverter.isMultiCurrency()) {
					buyInFeeTotalText = "(" + currencyConverter.gameToBalanceStr(proposal.getBuyIn() + proposal.getFee()) + ")";
					buyInText = buyInText + buyInFeeTotalText + "\n" + "(" + currencyConverter.makeShortTitle() + ")";
				}
				cancelButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.common_no);

				String actionButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " +
						currencyConverter.gameStr(buyInAmount);
				// TICKET_ONLY yields a single TICKET button, whose value is buy-in plus fee for a
				// replay and 1 for a rematch.
				if (proposal.getBuyInType() == MtctBuyInType.TICKET_ONLY) {
					actionButtonsTitles = new String[] {
							ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)
					};
					actionButtonsBuyInTypes = new MtctBuyInType[] { MtctBuyInType.TICKET };
					actionButtonsBuyInValues = new long[] {
							proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY ? proposal.getBuyIn() + proposal.getFee() : 1
					};

				} else if (proposal.getBuyInType() == MtctBuyInType.TICKET
						|| proposal.getBuyInType() == MtctBuyInType.CASH_OR_TICKET) {
					actionButtonsTitles = new String[] {
							actionButtonTitle,
							ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)
					};
					// The cash button is always enabled, and the ticket button only when the
					// proposal reports a ticket. The other branches leave the enabled array null.
					actionButtonsEnabled = new boolean[] { true, proposal.hasTicket() };

					actionButtonsBuyInTypes = new MtctBuyInType[] {
							MtctBuyInType.CASH,
							MtctBuyInType.TICKET
					};
					// The cash value is the untaxed buy-in plus fee, while the cash title shows
					// buyInAmount with any tax included.
					actionButtonsBuyInValues = new long[] {
							proposal.getBuyIn() + proposal.getFee(),
							proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY ? proposal.getBuyIn() + proposal.getFee() : 1,
					};
				} else {
					actionButtonsTitles = new String[] {
							actionButtonTitle
					};
					actionButtonsBuyInTypes = new MtctBuyInType[] { MtctBuyInType.CASH };
					actionButtonsBuyInValues = new long[] { proposal.getBuyIn() + proposal.getFee() };
				}
				// SNG_REPLAY and SNG_REMATCH are the only rank types whose tax amount and total
				// can reach the presenter.
				showTaxBreakdown = true;
				break;

			// Re-entry has no buy-in text and no tax; its single CASH button sends the value 1.
			case MTCT_REENTY:
				questionText = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_message);
				cancelButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_cancel_button);
				actionButtonsTitles = new String[] {
						ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_action_button)
				};
				actionButtonsBuyInTypes = new MtctBuyInType[] { MtctBuyInType.CASH };
				actionButtonsBuyInValues = new long[] { 1 };
				break;

			// No question and no action titles, and both per-button arrays are null; the close
			// title goes to the cancel button.
			case GENERIC_RANK:
				cancelButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button);
				actionButtonsTitles = null;
				actionButtonsBuyInTypes = null;
				actionButtonsBuyInValues = null;
				break;

			default:
				// Any rank type not handled above stops presenter creation.
				throw new RuntimeException("Unexpected rank type !");
		}

		// Formatted tax and total stay null unless tax info is enabled and the rank type is replay
		// or rematch.
		if (showRegulatoryTaxationInfo && showTaxBreakdown) {
			taxOnBuyInValue = currencyConverter.gameStr(taxOnBuyInAmount);
			totalBuyInValue = currencyConverter.gameStr(buyInAmount);
		}

		String bodyText;
		if (proposal.getRankType() == TableActionMtctCommonRankProposal.RankType.GENERIC_RANK) {
			// Only GENERIC_RANK messages go through StringUtils.getUpdatedEntryName; the others
			// are used as given.
			bodyText = StringUtils.getUpdatedEntryName(proposal.getRankMessage());
		} else {
			bodyText = proposal.getRankMessage();
		}

		final TextFormatterAttribute[] bodyTextFormatters;
		// The bold range starts right after the appended blank line and covers the whole question.
		// For example, a 16-character message grows to 18, so bold starts at offset 18 for
		// questionText.length() characters. Without a question the text gets no formatters at all.
		if (questionText != null) {
			bodyText += "\n\n";
			bodyTextFormatters = new TextFormatterAttribute[] {
					new TextFormatterAttribute.Bold(bodyText.length(), questionText.length())
			};
			bodyText += questionText;
		} else {
			bodyTextFormatters = null;
		}

		// Buy-in text becomes its own paragraph after the question; it is absent for re-entry and
		// GENERIC_RANK.
		if (buyInText != null)
			bodyText += "\n\n" + buyInText;

		// The tax flag also needs a positive tax amount, so a zero rate hides the breakdown even
		// when the tax strings were formatted.
		TableActionMtctCommonRankDialogPresenter presenter = new TableActionMtctCommonRankDialogPresenter(
				proposal.getProposalId(), bodyText, bodyTextFormatters,
				actionButtonsTitles, actionButtonsEnabled, cancelButtonTitle, generatedAt, expiredAt, this,
				proposal.getTicketType(),
				showRegulatoryTaxationInfo && showTaxBreakdown && taxOnBuyInAmount > 0,
				taxRate, taxOnBuyInValue, totalBuyInValue);
		return presenter;
	}

	@Override
	public void onRankDialogResult(TableActionMtctCommonRankDialogPresenter dialog, int buttonIndex) {
		// Only the active presenter with a live proposal produces a response, and a stale dialog
		// is just dismissed. buttonIndex indexes the per-button arrays from the last allocation.
		if (dialog == activePresenter && activeProposal != null) {
			TableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(
					actionButtonsBuyInTypes[buttonIndex], actionButtonsBuyInValues[buttonIndex]);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}

		dialog.dismiss();
	}

	@Override
	public void onRankDialogCanceled(TableActionMtctCommonRankDialogPresenter dialog) {
		if (dialog == activePresenter && activeProposal != null) {
			// The cancel response carries no buy-in type or value, and the dialog is dismissed
			// whether or not a response was sent.
			TableActionMtctCommonRankProposal.Response response = activeProposal.makeCancelResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}

		dialog.dismiss();
	}
}
