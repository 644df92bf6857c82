/*
 * Shows the end-of-game rank panel in portrait mode for a rank proposal and turns the player's
 * buttons into a response for that proposal. A proposal arrives through handleProposal and the
 * view comes from the provider given to attached; the view is only built once both exist,
 * whichever arrives first. updateData recomputes the buy-in, the optional regulatory tax and the
 * button values from the active proposal on every change, including each game or ticket count
 * change coming back from the view as a listener. When the new spins buy-in flag is on, an
 * ExpoSpins object holds the chosen game and ticket counts, and updateData and the click handlers
 * read it.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.mtct.vo.ExpoSpins;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMtctCommonRankProposal;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

import java.util.Map;

public class PortPokerActionRankHandler implements PokerActionTableContainer.IHandler, IPokerActionRankView.Listener {
	/**
	 * Cash due for the chosen action, recomputed by each updateData call; the register click
	 * compares it with the account balance.
	 */
	long totalBuyInAmount = 0;

	PortTableActionMtctCommonRankProposal activeProposal;
	IPokerActionTableViewProvider provider;
	IPokerActionRankView container;

	private MtctBuyInType[] actionButtonsBuyInTypes;
	/**
	 * Runs in step with actionButtonsBuyInTypes, one entry per button; only the first value is
	 * sent in the response.
	 */
	private long[] actionButtonsBuyInValues;

	/**
	 * Set by setUpExpoSpins only when the new spins flag is on at allocation time, and otherwise
	 * left null.
	 */
	private ExpoSpins expoSpins = null;

	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.PORT_SNG_GENERIC_RANK;
	}

	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		// A proposal that came before the provider was attached is drawn now.
		if (activeProposal != null) {
			allocateContainer();
			updateWithProposal();
			container.makeVisible();
		}
	}

	@Override
	public void handleProposal(ITableActionProposal proposal) {
		// A repeat delivery of the same instance does nothing, so the panel is not rebuilt.
		if (activeProposal == proposal) {
			return;
		}

		activeProposal = (PortTableActionMtctCommonRankProposal)proposal;
		// A null proposal closes the panel.
		if (activeProposal == null) {
			dismiss();
			return;
		}

		// With no provider yet, building the view waits for attached.
		if (container == null && provider != null) {
			allocateContainer();
		}

		if (container != null) {
			updateWithProposal();
		}
	}

	@Override
	public void detached() {

	}

	private void dismiss() {

		if (container != null) {
			container.dismiss();
			// Clearing the reference makes the next proposal allocate a fresh view.
			container = null;
		}
	}

	private void allocateContainer() {
		if(provider == null) {
			return;
		}

		// The flag decides both which view is used and whether ExpoSpins state is created.
		if(GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
			container = provider.getExpoSpinsRankView();
			setUpExpoSpins();
		} else
			container = provider.getRankView();

		if(container == null)
			return;

		container.makeVisible();
		container.setListener(this);
	}

	/**
	 * Reads activeProposal and container, so it must run after both are assigned, as
	 * allocateContainer does.
	 */
	private void setUpExpoSpins() {
		expoSpins = new ExpoSpins(activeProposal.getBuyIn(),
				0, activeProposal.getFee(), activeProposal.getCurrencyConverter(), activeProposal.getAvailableTickets(),
				activeProposal.isTicketOnly());

		expoSpins.setAvailableTablesCount(true);
		// Restores the game count the view saved earlier, so the choice survives a rebuilt panel.
		expoSpins.setNumSavedGames(container.getNumOfSavedExpoGames());

		container.setNumberOfGames(expoSpins.getNumOfGames());
		container.setNumberOfTickets(expoSpins.getNumOfTickets());

		container.setTotalBalanceAndTicketsCountAvailable(activeProposal.getCurrencyConverter().gameStr(activeProposal.getAccountBalance()), expoSpins.getFreeRollBalance());

		CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter();
		// With the flag on, the breakdown shows the balance minus getTdBalance(), getTdBalance()
		// as a plain number, and the full balance; otherwise only the full balance is shown.
		if(GlobalUtilsKt.isGDollarEnabled())
			container.setBalanceBreakDownBalance(currencyConverter.gameStr(activeProposal.getAccountBalance() - activeProposal.getTdBalance()),
					NumberFormatter.EMPTY.format(activeProposal.getTdBalance()),
					currencyConverter.gameStr(activeProposal.getAccountBalance()), activeProposal.getMoneyType());
		else
			container.setBalanceBreakDownBalance(null, null, currencyConverter.gameStr(activeProposal.getAccountBalance()), activeProposal.getMoneyType());
	}

	private void updateWithProposal() {
		if(container != null) {
			updateData();
		}
	}

	private void updateData() {
		CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter();
		String moreInfoText = null;
		String buyInText = null;
		String feeText = null;
		String multiCurrencyBalanceText = null;
		long taxAmount = 0L;
		float taxPercentage = 0.0f;
		final long generatedAt = activeProposal.getGeneratedAt();
		final long expiresAt = activeProposal.getExpiresAt();

		AppContext appContext = BaseApplicationController.instance().appContext();
		PokerAppConfig appConfig = appContext.appConfig();

		// Tax applies only to real money, with config present and its flag set, and never to
		// ticket-only buy-ins.
		boolean isRegulatoryTaxationDisplayEnabled = activeProposal.moneyType == PokerGameMoneyType.REAL &&
				appConfig != null && appConfig.showGermanRegulatoryTaxInformation() &&
				activeProposal.getBuyInType() != MtctBuyInType.TICKET_ONLY;

		// This local is the buy-in of a single game; the field of the same name holds the total
		// due.
		long totalBuyInAmount = activeProposal.getBuyIn() + activeProposal.getFee();

		if(GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
			// Games paid with tickets cost no cash: buy-in 900 plus fee 100 with 3 games and 1
			// ticket gives 1000 × (3 − 1) = 2000.
			this.totalBuyInAmount = totalBuyInAmount * (expoSpins.getNumOfGames() - expoSpins.getNumOfTickets());
		} else
			this.totalBuyInAmount = totalBuyInAmount;



		switch (activeProposal.getRankType()) {
			case GENERIC_RANK: {
				actionButtonsBuyInTypes = null;
				actionButtonsBuyInValues = null;
			} break;

			case MTCT_REENTY: {
				moreInfoText = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_message);

				String cancelText = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_cancel_button);
				final String[] registerButtonTitles = new String[] {
						ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_action_button)
				};
				actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.CASH};
				actionButtonsBuyInValues = new long[] {1};
			} break;


			case SNG_REPLAY:
			case SNG_REMATCH: {
				if (isRegulatoryTaxationDisplayEnabled) {
					TableActionProposalCenter proposalCenter;
					// The table entry, and so the tax rate, can only be found through a
					// TableActionProposalCenter; any other listener leaves the rate at 0.
					if (activeProposal.getResponseListener() instanceof TableActionProposalCenter) {
						proposalCenter = (TableActionProposalCenter)activeProposal.getResponseListener();
					}
					else {
						proposalCenter = null;
					}

					long defaultValue = 0L;
					if(proposalCenter != null) {
						Map<Integer, Integer> taxPercentageMap =
								appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();

						Integer percentage = null;

						// The map is keyed by RegulatoryTaxLobbyType ordinal and the entry class
						// picks the key; a missing map, another entry type or a missing key all
						// give 0.
						if((taxPercentageMap != null) && (proposalCenter.getGameTableEntry() instanceof MtctSngGameTableEntry)) {
							percentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
						}
						else if((taxPercentageMap != null) && (proposalCenter.getGameTableEntry() instanceof MtctMttGameTableEntry)) {
							percentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
						}
						else if ((taxPercentageMap != null) && (proposalCenter.getGameTableEntry() instanceof SngJpGameTableEntry)) {
							percentage = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
						}

						if(percentage != null) {
							defaultValue = percentage;
						}
					}

					// The stored value is in hundredths of a percent: 530 becomes 5.3, and on a
					// total of 1000 the tax is round(1000 × 5.3 / 100) = 53.
					taxPercentage = (defaultValue / 100.0f);

					if (taxPercentage > 0) {
						// A positive tax on a positive buy-in is never shown as zero
						taxAmount = Math.round((this.totalBuyInAmount * taxPercentage) / 100.0);
						// For example a total of 5 at 5.3 gives round(0.265) = 0, which is raised
						// to 1.
						if ((taxAmount < 1) && (this.totalBuyInAmount > 0)) {
							taxAmount = 1;
						}
					}
					else {
						taxAmount = 0;
					}

					this.totalBuyInAmount += taxAmount;
				}
				long ticketBuyIn = 0;
				//Replay or rematch
				if(activeProposal.getFee() != 0) {
					buyInText = currencyConverter.gameStr(activeProposal.getBuyIn() + activeProposal.getFee());
					feeText = currencyConverter.gameStr(activeProposal.getFee());
				} else {
					buyInText = currencyConverter.gameStr(activeProposal.getBuyIn());
				}

				if(currencyConverter.isMultiCurrency()) {
					// Adds the single-game price, buy-in plus fee, in the balance currency in
					// parentheses.
					multiCurrencyBalanceText = "(" + currencyConverter.gameToBalanceStr(activeProposal.getBuyIn() + activeProposal.getFee()) + ")";
				}

				String buyInForText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for);
				buyInForText += " " + currencyConverter.gameStr(this.totalBuyInAmount);

				// Three layouts: ticket-only gets one ticket button; a type that is neither TICKET
				// nor CASH_OR_TICKET gets one cash button and no tickets view; the rest get both a
				// cash and a ticket button.
				if(activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY) {
					final String[] registerButtonTitles = new String[] {
							ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)
					};

					actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.TICKET};

					// A replay sends buy-in plus fee as the ticket value, a rematch sends 1.
					ticketBuyIn = activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY
							? activeProposal.getBuyIn() + activeProposal.getFee()
							: 1;
					actionButtonsBuyInValues = new long[] {ticketBuyIn};

					if(GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
						// With no tickets, the ticket, game and amount pickers are all hidden.
						if(activeProposal.getAvailableTickets() == 0) {
							container.changeTicketsViewVisibility(false);
							container.changeGamesViewVisibility(false);
							container.changeAmountViewVisibility(false);
						} else {
							// Tickets are capped by both the freeroll balance and the game count,
							// for example min(2, 3) = 2, and the ticket picker is then locked.
							expoSpins.setNumOfTickets(Math.min(expoSpins.getFreeRollBalance(), expoSpins.getNumOfGames()));
							container.setNumberOfTickets(expoSpins.getNumOfTickets());
							container.disableTicketsView();
						}
					}
				} else if (activeProposal.getBuyInType() != MtctBuyInType.TICKET &&
						activeProposal.getBuyInType() != MtctBuyInType.CASH_OR_TICKET) {

					final String[] registerButtonTitles = new String[] {
							buyInForText
					};

					actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.CASH};
					actionButtonsBuyInValues = new long[] {activeProposal.getBuyIn() + activeProposal.getFee()};

					container.changeTicketsViewVisibility(false);
				} else {
					final String[] registerButtonTitles = new String[] {
							buyInForText,
							ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title)
					};

					long cashButtonAmount = activeProposal.getBuyIn() + activeProposal.getFee();
					actionButtonsBuyInTypes = new MtctBuyInType[] {MtctBuyInType.CASH, MtctBuyInType.TICKET};

					ticketBuyIn = activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY
							? activeProposal.getBuyIn() + activeProposal.getFee()
							: 1;
					actionButtonsBuyInValues = new long[] {cashButtonAmount, ticketBuyIn};
				}
			} break;



			default:
				// Any rank type outside the three handled cases stops the update here.
				throw new RuntimeException("Unexpected rank type !");
		}


		String detailInfoText = null;
		// Only the generic rank message passes through getUpdatedEntryName; the other types show
		// it unchanged.
		if ( activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.GENERIC_RANK) {
			detailInfoText = StringUtils.getUpdatedEntryName(activeProposal.getRankMessage());
		} else {
			detailInfoText = activeProposal.getRankMessage();
		}

		// The re-entry text is added after a blank line below the rank message.
		if (moreInfoText != null) {
			detailInfoText += "\n\n";
			detailInfoText += moreInfoText;

		}
		container.setRank(activeProposal.getRank());
		container.setWonAmount(activeProposal.getWinAmount());
		container.setScreenName(activeProposal.getMyScreenName());

		if(GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
			container.setUpRegisterButton(true);
			container.setupRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_winner_dialog_register_button_text),
					ResourcesManager.getString(RR_basepokerapp.string.not_now));
			// Unlike totalBuyInAmount, this total counts every game, including those paid with
			// tickets.
			long totalAmountToDisplay = expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames();

			String totalAmountText = currencyConverter.gameStr(totalAmountToDisplay);

			if(currencyConverter.isMultiCurrency()) {
				totalAmountText += "(" + currencyConverter.gameToBalanceStr(expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames()) + ")";
			}

			container.setBuyIN(expoSpins.getBuyInText(), totalAmountText);

			// Three outcomes: too few tickets disables register; otherwise a total above the
			// balance turns register into a deposit button; otherwise any error is cleared.
			if(!expoSpins.hasEnoughTickets()) {
				container.showExpoSpinsErrorMessage(true, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_tickets));

				container.setUpRegisterButton(false);

				// With no tickets at all on a ticket buy-in, the buttons become cancel and OK with
				// no not-now button, and no error text is shown.
				if(!expoSpins.hasTickets() && (activeProposal.getBuyInType() == MtctBuyInType.TICKET ||
						activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY)) {
					container.setupRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.common_cancel),
							ResourcesManager.getString(RR_basepokerapp.string.common_ok));

					container.hideNotNowButton();

					container.showExpoSpinsErrorMessage(false, "");
				}

			} else if(this.totalBuyInAmount > activeProposal.getAccountBalance()) {
				container.showExpoSpinsErrorMessage(true, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_funds));
				container.setupRegisterButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_deposit),
						ResourcesManager.getString(RR_basepokerapp.string.common_cancel));
			} else {
				container.showExpoSpinsErrorMessage(false, null);
			}
		} else {
			container.setBuyIN(buyInText, buyInText);
		}
		container.setFee(feeText);

		container.setMultiCurrency(multiCurrencyBalanceText);

		// taxAmount can only be positive after the replay or rematch branch, so other rank types
		// never show the tax block.
		this.container.showRegulatoryTaxationContainer(isRegulatoryTaxationDisplayEnabled && (taxAmount > 0));

		if (isRegulatoryTaxationDisplayEnabled && (taxAmount > 0)) {
			String taxAmountText = currencyConverter.gameStr(taxAmount);
			String buyInAndTaxAmountText = currencyConverter.gameStr(this.totalBuyInAmount);
			String totalBuyInText = buyInAndTaxAmountText;

			String tax_breakdown_label = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label);
			String tax_label = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label);
			String total_buy_in_label = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in);
			if(GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
				// The shown total adds back the value of ticket-paid games to the cash total,
				// which already includes the tax.
				totalBuyInText = currencyConverter.gameStr(this.totalBuyInAmount + (expoSpins.getNumOfTickets() * expoSpins.getSingleGameBuyIn()));
			}

			this.container.setRegulatoryTaxTitles(tax_breakdown_label, tax_label + " (" + taxPercentage + "%)", total_buy_in_label);
			this.container.setRegulatoryTax(taxAmountText, totalBuyInText);
		}
	}

	@Override
	public void onNumberOfGamesChange(boolean increased) {
		// The view saves the game count only when ExpoSpins reports that the count changed.
		if(expoSpins.onNumberOfGamesChange(increased)) {
			container.saveNumOfExpoGames(expoSpins.getNumOfGames());
		}

		container.setNumberOfTickets(expoSpins.getNumOfTickets());
		container.setNumberOfGames(expoSpins.getNumOfGames());

		// Recomputing keeps the total, tax and error message in line with the new counts.
		updateData();
	}

	@Override
	public void onNumberOfTicketsChange(boolean increased) {
		expoSpins.onNumberOfTicketsChange(increased);

		container.setNumberOfTickets(expoSpins.getNumOfTickets());
		container.setNumberOfGames(expoSpins.getNumOfGames());

		updateData();
	}

	@Override
	public void onRankResponseClicked(IPokerActionRankView container) {
		if (container == this.activeProposal || this.activeProposal != null) {
			int numOfGames = -1;
			int numOfTickets = -1;

			if(GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
				// When the cash due is more than the balance, the player is sent to the cashier
				// and the proposal is cancelled instead of answered.
				if(this.totalBuyInAmount > this.activeProposal.getAccountBalance()) {
					navigateToCashier();
					onRankCancelClicked(container);
					return;
				}

				numOfGames = expoSpins.getNumOfGames();
				numOfTickets = expoSpins.getNumOfTickets();

				// Saving on register lets the next panel start from this game count.
				this.container.saveNumOfExpoGames(numOfGames);
			}

			// A generic rank sets no button values, so it sends 0; re-entry sends 1.
			long buyInValue = actionButtonsBuyInValues != null ? actionButtonsBuyInValues[0] : 0L;
			PortTableActionMtctCommonRankProposal.Response r = activeProposal.makeResponse(activeProposal.getBuyInType(), buyInValue, numOfGames, numOfTickets);
			activeProposal.getResponseListener().handleTableActionResponse(r);
		}
	}

	private void navigateToCashier() {
		String cashierUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");

		// A null or empty URL opens nothing, but the caller still sends the cancel.
		if(!Strings.isNullOrEmpty(cashierUrl)) {
			ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(cashierUrl, ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_deposit)));
		}
	}

	@Override
	public void onRankCancelClicked(IPokerActionRankView container) {
		if (container == this.activeProposal || this.activeProposal != null) {
			PortTableActionMtctCommonRankProposal.Response r = activeProposal.makeCancelResponse();
			activeProposal.getResponseListener().handleTableActionResponse(r);
		}

		// Closes the view that was passed in; the container field keeps its reference.
		container.dismiss();
	}

	
}
