/*
 * Shows a rematch or replay offer for a finished sit-and-go in a portrait view and relays the
 * player's choice back to the game. A proposal arrives through handleProposal, a view is taken
 * from the provider once one is attached, and updateData fills it with buy-in text, an optional
 * regulatory tax breakdown, balances and a timer. The proposal and provider may arrive in either
 * order, since both attached and handleProposal build the view when the other half is already
 * present. The amounts that updateData stores in fields are the ones the click callbacks later
 * send in their responses.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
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
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.NumberFormatter;

import java.util.Map;

/**
 * Acts both as the container handler for one proposal type and as the listener for button presses
 * on the view it fills.
 */
public class PortPokerSnGRematchHandler implements PokerActionTableContainer.IHandler, IPokerSnGRematchView.Listener {

	IPokerActionTableViewProvider provider;
	IPokerSnGRematchView container;
	
	/**
	 * Holds the proposal currently shown; null means nothing should be on screen.
	 */
	PortTableActionRematchProposal activeProposal;

	private String cashBalance;

	private String tdBalance;

	private String userBalance;
 
	/**
	 * Set by updateData and read by onBuyInClicked, so the value sent matches the buttons last
	 * drawn.
	 */
	private long actionButtonsBuyInValue;
	
	private long actionButtonsTicketValue;
	
	
	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.PORT_SNG_REMATCH;
	}

	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		if (activeProposal != null) { 
			allocateContainer(); 
			updateWithProposal(); 
			if (container != null) container.makeVisible(); }  
	}

	@Override
	public void handleProposal(ITableActionProposal proposal) {  
		if (activeProposal == proposal) {
			return;
		} 
		activeProposal = (PortTableActionRematchProposal) proposal;
		if (activeProposal == null) {
			dismiss();
		} else { 
			if (container == null && provider!=null) 
				allocateContainer(); ;
			if(container!=null)
				updateWithProposal();
		} 
	}

	/**
	 * Clearing the reference makes the next proposal ask the provider for a view again.
	 */
	private void dismiss() {
		if (container != null) {
			container.dismiss(); 
			this.container = null; }  
	}

	/**
	 * Both the provider and the returned view may be null. In that case container stays null and
	 * later updates are skipped.
	 */
	private void allocateContainer() {
		if (provider == null) {
			return;
		}
		container = provider.getSnGRematchView();
		if (container == null) {
			return;
		} 
		container.makeVisible(); 
		container.setListener(this);
	}

	private void updateWithProposal() {
		if (container == null) {
			return;
		}
		updateData();
	}

	private void updateData() {
		CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter();
		long realBuyIn = activeProposal.getBuyIn();
		long fee = activeProposal.getFee();
		PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
		// The tax applies only to real-money games, and only when the app config exists and
		// enables the German regulatory tax display.
		boolean useRegulatoryTax = (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL && 
				pokerAppConfig != null && pokerAppConfig.showGermanRegulatoryTaxInformation());
		
		long germanRegulatoryTax = 0;
		float percentageTax = 0;
		long totalBuyIn = realBuyIn + fee;
		
		if (useRegulatoryTax) {
			int chosenLobbyTypeTax = 0;
			// The rate is looked up only when the response listener is a
			// TableActionProposalCenter. Otherwise chosenLobbyTypeTax stays 0 and no tax is added.
			if (activeProposal.getResponseListener() instanceof  TableActionProposalCenter) {
				TableActionProposalCenter roomManager = (TableActionProposalCenter) activeProposal.getResponseListener();
				if (roomManager != null) {
					Map<Integer, Integer> germanRegulatoryTaxMap = BaseApplicationController.instance().appContext().sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
					Integer value = null;
					// The table entry's class picks the lobby key (SNG, MTT or SPINS ordinal). An
					// unknown entry type or a missing key leaves the rate at 0.
					if (germanRegulatoryTaxMap != null && roomManager.getGameTableEntry() instanceof MtctSngGameTableEntry) {
						value = germanRegulatoryTaxMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
					} else if (germanRegulatoryTaxMap != null && roomManager.getGameTableEntry() instanceof MtctMttGameTableEntry) {
						value = germanRegulatoryTaxMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
					} else if (germanRegulatoryTaxMap != null && roomManager.getGameTableEntry() instanceof SngJpGameTableEntry) {
						value = germanRegulatoryTaxMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
					} 
					if (value != null) {
						chosenLobbyTypeTax = value;
					}

				}
			}	
			// the tax is at least one unit whenever there is a buy-in
			percentageTax = chosenLobbyTypeTax / 100f;
			if (percentageTax > 0) {
				// The map value is divided by 100 twice, so it is read as hundredths of a percent.
				// For example, a value of 530 gives 5.3%, and a 1000 buy-in plus a 100 fee gives
				// 1100 × 5.3 / 100 = 58.3, rounded to 58, for a total of 1158. With a value of 50
				// (0.5%) and a total of 10, the result rounds to 0 and is raised to 1.
				germanRegulatoryTax = Math.round(totalBuyIn * percentageTax / 100.0);
				if (germanRegulatoryTax < 1 && totalBuyIn > 0) {
                    germanRegulatoryTax = 1;
                }
			}
			
			totalBuyIn += germanRegulatoryTax;
		}
	
		// Only rematch and replay offers are supported; any other rank type throws.
		switch(activeProposal.getRankType()) {
			case SNG_REMATCH:
			case SNG_REPLAY:
				TableActionMtctCommonRankProposal.RankType rankType = activeProposal.getRankType();
				
				String realStr; 
				// The displayed price is the buy-in and fee joined by "+", without tax. With a
				// multi-currency converter, the untaxed sum in balance currency is appended in
				// parentheses.
				if(activeProposal.getFee()!=0)
					 realStr = currencyConverter.gameStr(realBuyIn) + "+"+currencyConverter.gameStr(fee);
				else 
					 realStr = currencyConverter.gameStr(realBuyIn);
					
				if(activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
					String balanceStr = currencyConverter.gameToBalanceStr(realBuyIn+fee);  
					if (currencyConverter.isMultiCurrency() && !balanceStr.isEmpty()) {
						realStr += "(" + balanceStr + ")";
					} 
				}  
				// The button label uses totalBuyIn, which already includes any tax, unlike
				// realStr.
				String buyInText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " +  currencyConverter.gameStr(totalBuyIn);
				// A ticket-only offer shows only the ticket button and leaves
				// actionButtonsBuyInValue as it was.
				if(activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY){
					// ticket value is 1 unless the game is replayed
						actionButtonsTicketValue = 1;
						if(activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY){
							actionButtonsTicketValue = realBuyIn + fee;
						}
						container.setTicketButton(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title), true);
						container.hideBuyInButton();
				} else if(activeProposal.getBuyInType() == MtctBuyInType.TICKET || activeProposal.getBuyInType() == MtctBuyInType.CASH_OR_TICKET){
					long actionTicketValue = 1;
					if(activeProposal.getRankType() == TableActionMtctCommonRankProposal.RankType.SNG_REPLAY){
						actionTicketValue = realBuyIn + fee;
					}
					actionButtonsBuyInValue = realBuyIn + fee;
					actionButtonsTicketValue = actionTicketValue;
					container.setTicketButton(ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title), activeProposal.isHasTicket());
					container.setBuyInButton(buyInText, true);
				} else {
					// The local copy is written back to the field so that onBuyInClicked sends
					// this amount.
					long actionButtonsBuyInValue = realBuyIn + fee;
					this.actionButtonsBuyInValue = actionButtonsBuyInValue;
					container.setBuyInButton(buyInText, true);
					container.hideTicketButton();
				}
				container.setRankMessage(activeProposal.getRankMessage());
				container.setUserNames(activeProposal.getMyScreenName(), activeProposal.getOpponentScreenName());
				updateBalances();
				container.setAvailableBalance(userBalance, tdBalance, cashBalance); 
				container.setBuyInValue(realStr);
				container.setTimer(activeProposal.getGeneratedAt(), activeProposal.getExpiresAt());
				container.setConversionText(getConversionText(currencyConverter));
				// The breakdown appears only when the tax path ran and produced a positive amount.
				// A zero rate therefore hides it even for real money.
				boolean germanRegulatoryTaxEnabled = useRegulatoryTax && germanRegulatoryTax > 0 ? true : false;
			    container.showRegulatoryTaxationContainer(germanRegulatoryTaxEnabled);
			    
			    if (germanRegulatoryTaxEnabled) {
			    	String priceString = currencyConverter.gameStr(germanRegulatoryTax);
					String totalBuyInString = currencyConverter.gameStr(totalBuyIn);
					
					container.setRegulatoryTaxTitles(
							ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
							ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + percentageTax +  "%)", 
							ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
					
					container.setRegulatoryTax(priceString, totalBuyInString);
			    }
			    break;
			default:
				throw new RuntimeException("Unexpected rank type !");	
				
		} 
	}
 
	/**
	 * Returns null for single-currency converters, so no conversion note is passed to the view.
	 */
	private String getConversionText(CurrencyConverter currencyConverter) {
		if (currencyConverter.isMultiCurrency()) {
			return currencyConverter.makeShortTitle();
		}
		return null;
	}

	/**
	 * For real money, userBalance is converted from account currency when the converter spans
	 * currencies. cashBalance is always the unconverted real balance, and tdBalance comes from the
	 * G-dollar balance. For play money only userBalance changes, so tdBalance and cashBalance keep
	 * earlier values, which are null if never set.
	 */
	private void updateBalances() {   
		AppContext appContext = BaseApplicationController.instance().appContext(); 
		BackendDataState backendDataState = BaseApplicationController.instance().appContext().sessionState().backendDataState();  
		if(activeProposal.getGameMoneyType() ==  PokerGameMoneyType.REAL) {
			long realMoneyBalance = backendDataState.getRealMoneyBalance();
			long gDollarBalance = backendDataState.getGDollarBalance(); 
			// The converter targets the account currency code from the server profile, with "USD"
			// as the other argument passed to ToolBox.
			CurrencyConverter currenCurrencyConverter = ToolBox.converterToTarget(appContext, activeProposal.getGameMoneyType(), appContext.sessionState().serverUserProfile().getAccountCurrencyCode(), "USD");
			if(currenCurrencyConverter.isMultiCurrency()) { 
				NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD"); 
				long balanceEquivalentCash = currenCurrencyConverter.gameToBalance(realMoneyBalance);
				userBalance = numberFormatter.format(balanceEquivalentCash, true);
			} else {
				NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD");
				userBalance = numberFormatter.format(realMoneyBalance, true);
			} 
			tdBalance = NumberFormatter.EMPTY.format(gDollarBalance);  
			NumberFormatter numberFormatter2 = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD");
			cashBalance = numberFormatter2.format(realMoneyBalance, true);
		} 
		else { 
			long balance = backendDataState.getPlayMoneyBalance(); 
			userBalance = NumberFormatter.EMPTY.format(balance, true);
		}
		
	}
	 
	@Override
	public void onUseTicketClicked(IPokerSnGRematchView prevDialog) {
		if (prevDialog == container && activeProposal != null) {
			TableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(MtctBuyInType.TICKET, actionButtonsTicketValue);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		} 
		prevDialog.dismiss();
		
	}

	@Override
	public void onBuyInClicked(IPokerSnGRematchView prevDialog) {
		if (prevDialog == container && activeProposal != null) {
			TableActionMtctCommonRankProposal.Response response = activeProposal.makeResponse(MtctBuyInType.CASH, actionButtonsBuyInValue);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		} 
		prevDialog.dismiss();
	}

	@Override
	public void onCloseClicked(IPokerSnGRematchView prevDialog) {
		if (prevDialog == container && activeProposal != null) {
			TableActionMtctCommonRankProposal.Response response = activeProposal.makeCancelResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		} 
		prevDialog.dismiss();
		
	}

	/**
	 * Detaching leaves the provider, container and proposal references untouched.
	 */
	@Override
	public void detached() { 
		
	}


}
