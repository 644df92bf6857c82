/*
 * Shows the registration dialog for a tournament proposal and turns the player's choice of payment
 * into a buy-in request. The constructor builds the payment options (balance, ticket, points) from
 * the proposal and picks a default one. Once a view is attached, setup fills in the fixed texts,
 * and onBuyInTypeChanged fills in the amount, the balance, any tax and the register button for the
 * chosen option. Container callbacks then change the selection or the password state. On submit,
 * the listener is told either to open the cashier or to register, and the dialog is dismissed.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.Map;

@DialogIdTag("MtctRegisterDialogView")
public class RegisterToMtctDialogPresenter extends DialogPresenter implements IRegisterToMtctDialogContainer.Listener {

	/**
	 * Only one of these callbacks fires for each submit or cancel. After the result or cashier
	 * callback, the presenter dismisses itself.
	 */
	public static interface Listener {
		void onBuyInCanceled(RegisterToMtctDialogPresenter presenter);

		/**
		 * When this presenter calls it, amount is the whole cost (buy-in plus entry fee plus
		 * bounty), and numGames and numTickets are always -1.
		 */
		void onBuyInResult(RegisterToMtctDialogPresenter presenter, MtctBuyInType type, long amount, String password, int numGames, int numTickets, MtctRegType regType);

		void onBuyInOpenCashier(RegisterToMtctDialogPresenter presenter);
	}

	/**
	 * Set only in attachedToView, so every method that touches the view assumes a view has already
	 * been attached.
	 */
	IRegisterToMtctDialogContainer container;

	/**
	 * Reported by the container through onPasswordEntered. It only matters when the proposal is
	 * password protected.
	 */
	protected boolean passwordEntered = false;

	protected final RegisterToMtctDialogPresenter.Listener listener;
	protected final MtctRegisterProposalVo proposal;
	protected final boolean isCashierAllowed;
	/**
	 * optionTitles and optionsBuyInType are parallel arrays in the fixed order balance, ticket,
	 * points, and selectedOption indexes both of them.
	 */
	private final String[] optionTitles;
	protected final MtctBuyInType[] optionsBuyInType;
	/**
	 * Holds the amount validity from the last onBuyInTypeChanged, so onPasswordEntered can combine
	 * it with the password state without recomputing.
	 */
	private boolean registerButtonEnabled = true;
	/**
	 * Holds -1 only while the constructor runs; after that it is always a valid option index.
	 */
	private int selectedOption;

	public RegisterToMtctDialogPresenter(String title, MtctRegisterProposalVo proposal, RegisterToMtctDialogPresenter.Listener listener) {
		super(0, 4000, title);
		this.listener = listener;
		this.proposal = proposal;
		// Only real-money tournaments may send the player to the cashier.
		isCashierAllowed = proposal.moneyType == PokerGameMoneyType.REAL;

		long buyInTotal = proposal.lobbyBuyIn + proposal.lobbyBuyInEntryFee + proposal.lobbyBountyAmount;
		boolean showTicketOption;
		boolean showPointOption;
		boolean showBalanceOption;
		// A freeroll-only tournament offers tickets and nothing else, so the option list is never
		// empty in this branch.
		if (proposal.isFreerollOnly) {
			showTicketOption = true;
			showPointOption = false;
			showBalanceOption = false;
		} else {
			showTicketOption = (proposal.freeRollBalance > 0 || proposal.buyInType == MtctBuyInType.CASH_OR_TICKET);
			showPointOption = (proposal.fppBuyIn > 0);
			// Balance is offered when the buy-in costs something, or as a fallback when neither
			// tickets nor points apply. For example, a free tournament with no tickets and no
			// points shows balance only, which keeps the arrays non-empty.
			showBalanceOption = (buyInTotal != 0 || (!showTicketOption && !showPointOption));
		}

		int numberOfOptions = (showBalanceOption ? 1 : 0) + (showTicketOption ? 1 : 0) + (showPointOption ? 1 : 0);
		optionTitles = new String[numberOfOptions];
		optionsBuyInType = new MtctBuyInType[numberOfOptions];

		selectedOption = -1;

		int index = 0;
		if (showBalanceOption) {
			optionTitles[index] = ResourcesManager.getString(RR_basepokerapp.string.common_balance);
			optionsBuyInType[index] = MtctBuyInType.CASH;
			index++;
			if (buyInTotal > proposal.balance) {
				selectedOption = index - 1;
			}
		}
		if (showTicketOption) {
			optionTitles[index] = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
			optionsBuyInType[index] = MtctBuyInType.TICKET;
			index++;
			// Holding any ticket makes the ticket option the default, overriding an earlier
			// balance selection.
			if (proposal.freeRollBalance > 0) {
				selectedOption = index - 1;
			}
		}
		if (showPointOption) {
			optionTitles[index] = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
			optionsBuyInType[index] = MtctBuyInType.POINTS;
			index++;
			// Example: balance is preselected, there are no tickets, and fppBalance 500 covers
			// fppBuyIn 300, so points become the default. An already selected ticket is kept.
			if (proposal.fppBalance >= proposal.fppBuyIn) {
				// Select this if no option has already been selected, or if a ticket isn't selected:
				if (selectedOption == -1 || optionsBuyInType[selectedOption] != MtctBuyInType.TICKET) {
					selectedOption = index - 1;
				}
			}
		}

		// Nothing qualified, so the first option (balance when it exists) is used. This keeps the
		// later array lookups in range.
		if (selectedOption == -1) {
			selectedOption = 0;
		}
	}

	@Override
	protected void attachedToView() {
		container = (IRegisterToMtctDialogContainer) getContainer();
		// The texts and the first option state are filled in before the listener is registered, so
		// container callbacks only reach a presenter whose view is already populated.
		setup();
		onBuyInTypeChanged();
		container.setListener(this);
	}

	protected void setup() {
		container.setTitles(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_using_title), ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in), ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_available_balance_title));
		container.setPasswordField(proposal.isPasswordProtected ? ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password) : null);
		container.setTournamentName(proposal.name);

		PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();

		// prizeType values 0 to 3 choose the header. Any other value leaves the header untouched.
		// The third argument is true only for the "DANSKESPIL" brand.
		if (proposal.prizeType == 0) {
			container.setHeaderTextWithPrizeType(false, "", false);
		} else if (proposal.prizeType == 1) {
			container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.auto_reg_next_tournament), pokerAppConfig.isBrand("DANSKESPIL"));
		} else if (proposal.prizeType == 2) {
			container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.tourney_award_generic_ticket), pokerAppConfig.isBrand("DANSKESPIL"));
		} else if (proposal.prizeType == 3) {
			container.setHeaderTextWithPrizeType(true, ResourcesManager.getString(RR_basepokerapp.string.tourney_award_ticket_package), pokerAppConfig.isBrand("DANSKESPIL"));
		}

		container.setRealNameGameDisplayMsgText(proposal.isRealNameGame, ResourcesManager.getString(RR_basepokerapp.string.real_name_game_display_msg));

		// A conversion-rate title is passed only for multi-currency converters. Otherwise it is
		// null.
		String convRate = proposal.currencyConverter.isMultiCurrency() ? proposal.currencyConverter.makeShortTitle() : null;
		container.setConvRate(convRate);
		container.setBuyInOptions(selectedOption, optionTitles, optionsBuyInType, proposal.freeRollBalance);
		container.setWarningLabelText(proposal.warning);

		if(BaseApplicationController.instance().appContext().appConfig().isDotComBrand()) {
			//Show G$ cannot be used message if player is registering a real money 2 max sit and go
			if (proposal.maxSeats == 2 && (proposal.tournamentCatogory == 1 || proposal.tournamentCatogory == 2) && GlobalUtilsKt.getGDollarBalance() > 0 && proposal.moneyType == PokerGameMoneyType.REAL) {
				String gDollarNotEligibleWarningMessage;
				if (GlobalUtilsKt.isGDollarLiteralsEnabled()) {
					gDollarNotEligibleWarningMessage = ResourcesManager.getString(RR_basepokerapp.string.p_dollar_cannot_be_used);
				} else {
					gDollarNotEligibleWarningMessage = ResourcesManager.getString(RR_basepokerapp.string.tourney_dollar_cannot_be_used);
				}
				container.setFirstWarningBelowRegister(gDollarNotEligibleWarningMessage);
			}else{
				container.setFirstWarningBelowRegister(null);
			}
		}

		// This runs after the G$ check, so this note replaces any G$ warning. The level is shown
		// one-based: a lateRegistrationTillLevel of 5 is shown as 6.
		if(proposal.useLRCloseConfig){
			String message = String.format(ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message), proposal.lateRegistrationTillLevel + 1);
			message = String.format("%s %s", ResourcesManager.getString(RR_basepokerapp.string.note_literal), message);
			container.setFirstWarningBelowRegister(message);
		}
	}

	private void onBuyInTypeChanged() {
		boolean amountValid;
		String errorText = null;
		boolean isCashMoneyRequired = true;
		// Relies on selectedOption being in range, which the constructor and the container
		// callback keep.
		MtctBuyInType buyInType = optionsBuyInType[selectedOption];

		switch (buyInType) {
			case CASH :
				// The bounty is added to the buy-in and the fee is kept apart. Example: buy-in
				// 1000, bounty 500 and fee 100 show as gameStr(1500)+gameStr(100).
				long cashbuyAmount = proposal.lobbyBuyIn + proposal.lobbyBountyAmount;
				long entryFee = proposal.lobbyBuyInEntryFee;
				String buyAmountTxt = null;
				CurrencyConverter conv = proposal.currencyConverter;

				if (cashbuyAmount <= 0 && entryFee <= 0) {
					buyAmountTxt = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
				} else if (cashbuyAmount > 0) {
					buyAmountTxt = conv.gameStr(cashbuyAmount) + "+" + conv.gameStr(entryFee);
				} else {
					buyAmountTxt = conv.gameStr(entryFee);
				}

				container.setBuyInAmount(buyAmountTxt, buyAmountTxt);

				if (GlobalUtilsKt.isGDollarEnabled()) {
					// With G$ enabled, the balance is split into a cash part (balance minus
					// tDollarBalance), the G$ part, and the full total.
					container.setBalance(conv.gameStr(proposal.balance - proposal.tDollarBalance), NumberFormatter.EMPTY.format(proposal.tDollarBalance), conv.gameStr(proposal.balance), proposal.mtctCategory, proposal.maxSeats, proposal.moneyType);
				} else {
					container.setBalance(null, null, conv.gameStr(proposal.balance), proposal.mtctCategory, proposal.maxSeats, proposal.moneyType);
				}

				CurrencyConverter fixedConv = proposal.fixedCurrencyConverter;
				String convertedAmountStr = null;
				// The fixed-currency line is built only when the proposal carries a fixed
				// converter. Otherwise null is sent.
				if(fixedConv != null){
					if (cashbuyAmount <= 0 && entryFee <= 0) {
						convertedAmountStr = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
					} else if (cashbuyAmount > 0) {
						long fixedBuyIn = fixedConv.gameToBalance(cashbuyAmount);
						long fixedEntryFee = fixedConv.gameToBalance(entryFee);
						convertedAmountStr = NumberFormatter.EMPTY.format(fixedBuyIn) + proposal.fixedCurrencyCode + "+" + NumberFormatter.EMPTY.format(fixedEntryFee);
					} else {
						long fixedEntryFee = fixedConv.gameToBalance(entryFee);
						convertedAmountStr = fixedEntryFee + proposal.fixedCurrencyCode;
					}
				}
				container.setConvertedValue(convertedAmountStr);


				//This is need to hide regulatory taxation
				PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
				// Tax is shown only for real-money games on configurations that enable the German
				// regulatory tax information.
				boolean showTaxation = proposal.moneyType == PokerGameMoneyType.REAL && appConfig != null && appConfig.showGermanRegulatoryTaxInformation();
				long rawBuyIn = proposal.lobbyBuyIn + proposal.lobbyBountyAmount;
				long rawEntryFee = proposal.lobbyBuyInEntryFee;
				long totalLobbyBuyInAmount = rawBuyIn + rawEntryFee;

				if (showTaxation) {
					// The map is keyed by the ordinal of RegulatoryTaxLobbyType. Categories other
					// than MTCT, SNG_JP and the two SNG kinds get no entry and so pay no tax.
					Map<Integer,Integer> regulatoryTaxMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
					Integer regulatoryTaxPct = null;
					if (regulatoryTaxMap != null && proposal.mtctCategory == MtctCategory.MTCT) {
						regulatoryTaxPct = regulatoryTaxMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
					} else if (regulatoryTaxMap != null && proposal.mtctCategory == MtctCategory.SNG_JP) {
						regulatoryTaxPct = regulatoryTaxMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
					} else if (regulatoryTaxMap != null && (proposal.mtctCategory == MtctCategory.SNG_SINGLE_TABLE || proposal.mtctCategory == MtctCategory.SNG_MULTI_TABLE)) {
						regulatoryTaxPct = regulatoryTaxMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
					}

					float regulatoryTaxPercentageLobby = 0;
					if (regulatoryTaxPct != null) {
						// The stored value is divided by 100 here and by 100 again at the rate
						// use. Example: a stored 530 gives 5.3, shown as "5.3%", and a total of
						// 2000 gives round(2000*5.3/100) = 106.
						regulatoryTaxPercentageLobby = (float) regulatoryTaxPct / 100;
					}

					long taxAmount;
					//Calculate regulatory tax percentage to lobby buy-in amount
					if(regulatoryTaxPercentageLobby > 0 ) {
						taxAmount = Math.round(totalLobbyBuyInAmount * regulatoryTaxPercentageLobby/100.0);
						//Make it 1 unit at minimum
						if (taxAmount < 1 && totalLobbyBuyInAmount > 0) {
							taxAmount = 1;
						}
					} else {
						taxAmount = 0;
					}

					if (taxAmount > 0) {
						container.showRegulatoryTaxationContainer(true);

						String tax = conv.gameStr(taxAmount);
						String total = conv.gameStr(totalLobbyBuyInAmount + taxAmount);
						container.setRegulatoryTaxTitles(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
								ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + regulatoryTaxPercentageLobby + "%)",
								ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
						container.setRegulatoryTax(tax, total);
					} else {
						container.showRegulatoryTaxationContainer(false);
					}
				}

				// A negative real-money balance combined with the negative-balance feature lets
				// registration go ahead without a balance check.
				boolean isNBCdefautlForRealMoney = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance()<0;

				if(appConfig!=null && appConfig.isNegativeBalanceEnabled() && isNBCdefautlForRealMoney){
					amountValid = true;
					isCashMoneyRequired =false;
					errorText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_register);
					// This break skips the balance comparison. The button stays enabled and is
					// titled with the register string held in errorText.
					break;//disable subsequent operation for this case
				}
				// The total includes the entry fee and bounty but not the tax. When it is short
				// and the cashier is allowed, the button stays enabled and is retitled, and
				// onBuyInResult then sends the player to the cashier.
				amountValid = totalLobbyBuyInAmount <= proposal.balance;
				if (!amountValid && isCashierAllowed) {
					amountValid = true;
					isCashMoneyRequired =false;
					errorText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_cashier_title);
				}
				break;
			case TICKET :
				// A ticket entry always costs one ticket, hence the fixed "1".
				amountValid = proposal.freeRollBalance > 0;
				container.setBuyInAmount("1", "1");
				container.showRegulatoryTaxationContainer(false);
				String ticketBalanceStr = proposal.freeRollBalance > 1 ? proposal.freeRollBalance + " Tickets" : proposal.freeRollBalance + " " + ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
				container.setBalance(null, null, ticketBalanceStr, proposal.mtctCategory, proposal.maxSeats, proposal.moneyType);
				break;
			case POINTS : {
				amountValid = proposal.fppBalance >= proposal.fppBuyIn;
				String fppBuyInStr = String.valueOf(proposal.fppBuyIn);
				container.setBuyInAmount(fppBuyInStr, fppBuyInStr);
				container.showRegulatoryTaxationContainer(false);
				String fppBalanceStr = proposal.fppBalance + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_point_s);
				container.setBalance(null, null, fppBalanceStr, proposal.mtctCategory, proposal.maxSeats, proposal.moneyType);
				break;
			}
			default :
				amountValid = true;
		}
		// errorText is set only on paths that also clear isCashMoneyRequired, so the title here is
		// never null.
		String registerBtnTitle = isCashMoneyRequired ? ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title) : errorText;
		container.setupRegisterButtonTitle(registerBtnTitle);
		registerButtonEnabled = amountValid;
		// For protected tournaments, the button also needs a password. onPasswordEntered applies
		// the same rule later using registerButtonEnabled.
		if(proposal.isPasswordProtected){
			container.setupRegisterButtonEnabled(amountValid && passwordEntered);
		} else {
			container.setupRegisterButtonEnabled(amountValid);
		}
	}

	@Override
	public void onNumberOfGamesChange(boolean increase) {

	}

	@Override
	public void onNumberOfTicketsChange(boolean increase) {

	}

	@Override
	public void onBuyInResult(IRegisterToMtctDialogContainer container, String password) {
		PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
		// Open the cashier when the cash balance doesn't cover the buy-in.

		MtctBuyInType buyInType = optionsBuyInType[selectedOption];
		// This is the same total as the constructor's buyInTotal. -1 is used as a marker meaning
		// "open the cashier" instead of "register".
		long totalCost = proposal.lobbyBuyIn + proposal.lobbyBuyInEntryFee + proposal.lobbyBountyAmount;
		if (buyInType == MtctBuyInType.CASH && totalCost > proposal.balance) {

			boolean isNBCdefautlForRealMoney = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance()<0;

			// The cashier is skipped only when the negative-balance feature is on and the
			// real-money balance is below zero. In that case the full cost is still reported.
			if(!(pokerAppConfig != null && pokerAppConfig.isNegativeBalanceEnabled() && isNBCdefautlForRealMoney)){
				totalCost = -1;
			}
		}
		if (totalCost == -1) {
			listener.onBuyInOpenCashier(this);
		} else {
			listener.onBuyInResult(this, buyInType, totalCost, password, -1, -1, proposal.regType);
		}
		// The dialog is dismissed on both paths, so a second submit cannot reach the listener
		// through this presenter.
		this.dismiss();
	}

	@Override
	public void onBuyInTypeChanged(IRegisterToMtctDialogContainer container, int buyInTypeSelected) {
		// The index comes from the container and must match the arrays handed over in
		// setBuyInOptions.
		this.selectedOption = buyInTypeSelected;
		onBuyInTypeChanged();
	}

	@Override
	public void onBuyInCanceled(IRegisterToMtctDialogContainer container, boolean quitGame) {
		// The listener is told before the dismissal. quitGame only chooses between dismiss and
		// dismissDialog.
		listener.onBuyInCanceled(this);
		if (!quitGame) {
			dismiss();
		} else {
			dismissDialog();
		}
	}

	@Override
	public void onPasswordEntered(boolean entered) {
		passwordEntered = entered;
		// The stored validity is used here, so the option's amount is not re-evaluated when only
		// the password changes.
		container.setupRegisterButtonEnabled(registerButtonEnabled && entered);
    }
}
