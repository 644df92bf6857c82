/*
 * Drives the portrait generic buy-in dialog. As a table-container handler for PORT_POOL_BUY_IN
 * proposals, it receives proposals, gets a view from the provider, and fills that view from the
 * proposal and the app context. As that view's listener, it turns buy-in and cancel clicks into
 * proposal responses sent to the proposal's own listener, and it opens the cashier web screen.
 * activeProposal, container, provider and appContext are shared across these calls. attached must
 * run first, because it supplies provider and appContext; a proposal that arrives earlier is kept
 * and shown once attached is called.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionGenericBuyInProposal;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LobbyUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Strings;

import java.util.Map;

public class PortTableDialogGenericBuyInHandler
        implements PokerActionTableContainer.IHandler, IPokerActionGenericBuyInView.Listener {

	/**
	 * The proposal currently on display; null means no dialog should be shown.
	 */
	PortTableActionGenericBuyInProposal activeProposal;

	/**
	 * Obtained lazily from the provider and kept after detached, so a later proposal reuses the
	 * same view.
	 */
	IPokerActionGenericBuyInView container;
    IPokerActionTableViewProvider provider;

    private AppContext appContext;

    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    // ------------------------
    // IPokerActionGenericBuyInView.Listener

    @Override
    public void onBuyInResponseClicked(final IPokerActionGenericBuyInView view, boolean isBuyInButtonClicked, int selectedSeatNumber, long buyInAmount) {
        // Whenever a proposal is active, a response is built from the chosen amount, the button
        // flag and the seat number and sent to that proposal's listener. The view is dismissed
        // afterwards in every case.
        if (view == activeProposal || activeProposal != null) {
            PortTableActionGenericBuyInProposal.Response response =
                    activeProposal.makeResponse(buyInAmount, isBuyInButtonClicked, selectedSeatNumber);

            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        view.dismiss();
    }

    @Override
    public void onCancelClicked(IPokerActionGenericBuyInView genericBuyInActionView) {
        // Same flow as a buy-in click, but it sends the proposal's cancel response instead.
        if (genericBuyInActionView == activeProposal || activeProposal != null) {
            PortTableActionGenericBuyInProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener()
                    .handleTableActionResponse(response);
        }

        genericBuyInActionView.dismiss();
    }

    @Override
    public void onOpenCashier(IPokerActionGenericBuyInView dialog)
    {
        // Looks up the cashier address by configuration key; if it resolves to null or empty, the
        // click does nothing.
        String cashierUrl = ToolBox.resolveUrl(appContext, "portal:cashier-url-new");
		if (Strings.isNullOrEmpty(cashierUrl)) {
			return;
		}
		// The bundle pairs the URL with the localized cashier title and a fixed page tag string.
		GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(
				cashierUrl,
				ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn),
				"cashier_page_main_menu"
		);
		ActivityStateStack
				.startActivityState(GeneralRadiatorWebActivityState.class, data);
		}


    // ------------------------
    // PokerActionTableContainer.IHandler

	@Override public TableActionProposalType type() {
		return TableActionProposalType.PORT_POOL_BUY_IN;
	}

	@Override public void attached(IPokerActionTableViewProvider provider) {
		log.d("PortTableDialogGenericBuyInHandler attached activeProposal " + activeProposal);
		// appContext is only set here, so updateData returns early for any proposal handled before
		// the first attach.
		appContext = BaseApplicationController.instance().appContext();
    	this.provider = provider;
        // Shows a proposal that arrived before attachment, since handleProposal could not allocate
        // a view without a provider.
        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
            container.makeVisible();
        }

    }

    /**
     * Only hides the popup; activeProposal and container are left as they are.
     */
    @Override public void detached() {
        if (container != null) {
            container.dismissPopup();
        }
    }

    @Override public void handleProposal(ITableActionProposal proposal) {
        // Passing the same proposal instance again is ignored, so the view is not refilled for a
        // repeated delivery.
        if (activeProposal == proposal) {
            return;
        }

        activeProposal = (PortTableActionGenericBuyInProposal)proposal;
        // A null proposal clears the active one and hides the dialog.
        if (activeProposal==null) {
            detached();
            return;
        }
        // The view is allocated only once a provider exists; otherwise the proposal waits for
        // attached.
        if (container == null && provider!=null) {
        	allocateContainer();
        }
        if (container != null) {
            updateWithProposal();
            container.makeVisible();
        }
    }


    // ------------------------
    // updating data

    private void allocateContainer() {
        log.d("PortTableDialogGenericBuyInHandler allocateContainer");
        if( provider == null )
        {
        	return;
        }
        // The provider may return no view; container then stays null and every update is skipped
        // until a later allocation succeeds.
        container = provider.getpoolBuyInView();
        
        
        if( container == null )
        {
        	return;
        }
        container.makeVisible();
        container.setListener(this);
    }

    private void updateWithProposal() {
        if (container==null) {
            return;
        }
        updateData();

    }


    private void updateData() {
        // Without a context or session state, nothing is filled in; the view keeps whatever it
        // showed before.
        if (appContext == null || appContext.sessionState() == null) {
            return;
        }

        CurrencyConverter converter = activeProposal.getConverter();
        // Stays empty when no server user profile is available, and is passed to setCurrency as
        // is.
        String playerCurrencyCode = "";

        if (appContext.sessionState().serverUserProfile() != null) {
            playerCurrencyCode = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();
        }
        final PokerGameMoneyType moneyType = activeProposal.getSpec().moneyType;
        container.setGameMoneyType(moneyType);
        container.setGameMode(activeProposal.getGameMode());
        if (appContext.appConfig() != null) {
            // Grouped tables require both the grouping type "2" and the grouped-tables flag to be
            // enabled.
            boolean isAggregedTable =
                    appContext.appConfig().cashGameGroupingType() != null &&
                            appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2");
            boolean isAggregatedTableEnabled = appContext.appConfig().enableCashGamesLobbyGroupedTables();
            // seat selection is only offered for real-money cash games at grouped tables
            if (activeProposal.getGameMode() == AppConsts.GameMode.CASH_GAME && (moneyType != PokerGameMoneyType.REAL || !(isAggregedTable && isAggregatedTableEnabled))) {
                // This method only ever hides seat selection; it never turns it back on.
                container.showSeatsSelection(false);
            }
        }
        container.setCurrency(playerCurrencyCode, activeProposal.getSpec().currencyCode);

        if (appContext.appConfig().showGermanRegulatoryTaxInformation()) {
            Map<Integer, Integer> regulatoryTaxesPercentageMap = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
            Integer regulatoryTaxPercentages = null;
            // The tax percentage is chosen by game mode. Cash games read the map entry keyed by
            // the ordinal of TYPE_CG, and FF reads the entry for TYPE_FF. For example, a map
            // holding 5 under the TYPE_CG ordinal gives 5 in a cash game. Any other mode, a
            // missing map or a missing entry yields null.
            if (regulatoryTaxesPercentageMap != null && activeProposal.getGameMode() == AppConsts.GameMode.CASH_GAME) {
                regulatoryTaxPercentages = regulatoryTaxesPercentageMap.get(RegulatoryTaxLobbyType.TYPE_CG.ordinal());
            } else if (regulatoryTaxesPercentageMap != null && activeProposal.getGameMode() == AppConsts.GameMode.FF) {
                regulatoryTaxPercentages = regulatoryTaxesPercentageMap.get(RegulatoryTaxLobbyType.TYPE_FF.ordinal());
            }
            // Null becomes 0, so the tax row is still shown, with a zero value, whenever the
            // regulatory tax setting is on.
            long value = (regulatoryTaxPercentages != null) ? regulatoryTaxPercentages : 0;
            container.updateRegulatoryTax(true, value);
        }

        // getMaxBuyIn() is evaluated twice here, once for the formatted label and once for the raw
        // limit, so it recomputes the balance-based cap each time.
        container.setMinMaxBuyIN (
                converter.gameStr(activeProposal.getMinBuyIn()),
                converter.gameStr(getMaxBuyIn()),
                getMaxBuyIn(),
                activeProposal.getMinBuyIn(),
                activeProposal.getStep(),
                activeProposal.getConverter(),
                activeProposal.getBalanceGC(),
                activeProposal.getRatHoleMinBuyIn(),
                activeProposal.getGDollarBalance(),
                activeProposal.getSpec().moneyType);

        container.setRatHoleMessage(activeProposal.ratHoleMessage());

        // With GDollar enabled, the shown balance is the game-currency balance plus the GDollar
        // balance, for example 1000 + 250 = 1250. Otherwise only the proposal's plain balance is
        // shown, formatted with balanceStr.
        long totalAmount = activeProposal.getBalanceGC() + activeProposal.getGDollarBalance();
        if (GlobalUtilsKt.isGDollarEnabled()) {
            container.updatePlayerBalance(converter.gameStr(totalAmount));
        } else {
            container.updatePlayerBalance(converter.balanceStr(activeProposal.getBalance()));
        }

        container.tableTitle(activeProposal.getTableTitle());
        container.setGameType(getLimitAndGameType());
        container.setStakes(getStakes());
        container.setAnte(getAnte());
        container.setTimeToAct(activeProposal.getGeneratedAt(), activeProposal.getExpiredAt());
        container.isRealName(activeProposal.isRealNameDisplay());
        container.tableProfileType(activeProposal.getTableProfileType());


        String realNameCashGameInfoMsg = ResourcesManager.getString(RR_basepokerapp.string.REALNAME_CASHGAME_BUYIN_INFO_MSG);
        String equalHuBuyInInfoMsg = ResourcesManager.getString(RR_basepokerapp.string.equal_hu_buyin_info);
        String realNameEqualHuBuyInInfoMsg = ResourcesManager.getString(RR_basepokerapp.string.realname_cum_equal_hu_buyin_info);

        // Sets the default real-name message first. The heads-up branches below may then replace
        // it.
        container.setRealNameInfo(activeProposal.isRealNameDisplay(), realNameCashGameInfoMsg);
         // When equal heads-up info applies, a real-name table with two seats gets the combined
         // message and any other real-name table gets the plain real-name message. A two-seat
         // table without real names gets the heads-up message and is forced visible with true. In
         // all other cases the default set above stays.
         if (appContext.appConfig().isDisplayEqualHuInfoApplicable()){
             if(activeProposal.isRealNameDisplay() && activeProposal.getTableSeatCount() == 2) {
                 container.setRealNameInfo(activeProposal.isRealNameDisplay(), realNameEqualHuBuyInInfoMsg);
             } else if(activeProposal.isRealNameDisplay()) {
                 container.setRealNameInfo(activeProposal.isRealNameDisplay(), realNameCashGameInfoMsg);
             } else if (activeProposal.getTableSeatCount() == 2){
                 container.setRealNameInfo(true, equalHuBuyInInfoMsg);
             }
         }
    }



    /**
     * Formats the proposal's own max buy-in, not the balance-capped value from getMaxBuyIn(),
     * using the table's money type and currency.
     */
    private String getInfoDialogTitle() {
        final NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(
											            BaseApplicationController.instance().appContext(),
											            activeProposal.getSpec().moneyType,
											            activeProposal.getSpec().currencyCode);
        return LobbyUtils.getInfoDialogTitle(activeProposal.getSpec().pokerType, activeProposal.getSpec().limitType, numberFormatter.format(activeProposal.getMaxBuyIn()));
    }


    /**
     * Joins the display strings of the limit type and poker type with one space, limit first.
     */
    private String getLimitAndGameType() {
        return PGPokerData.valueToString(activeProposal.getSpec().limitType) + " " +
                PGPokerData.valueToString(activeProposal.getSpec().pokerType );
    }
    private String getStakes() {
        final NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(
											            BaseApplicationController.instance().appContext(),
											            activeProposal.getSpec().moneyType,
											            activeProposal.getSpec().currencyCode);
        // Produces "small/big" with both blinds formatted in the table currency, for example 1 and
        // 2 become their formatted forms joined by a slash.
        return numberFormatter.format(activeProposal.getSpec().smallBlind) + "/" + numberFormatter.format(activeProposal.getSpec().bigBlind);
    }

    private String getAnte() {
        final NumberFormatter numberFormatter = ToolBox.gameCurrencyNumberFormatter(
											            BaseApplicationController.instance().appContext(),
											            activeProposal.getSpec().moneyType,
											            activeProposal.getSpec().currencyCode);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // A zero or negative ante leaves the string empty, so the ante label is blank; otherwise
        // it reads the localized ante label, a colon and the formatted amount.
        if (activeProposal.getSpec().anteCashAmount>0) {
            sb.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante));
            sb.append(": ");
            sb.append(numberFormatter.format(activeProposal.getSpec().anteCashAmount));
        }
        return sb.toString();
    }


    /**
     * For cash-game table entries, the cap comes from the player's funds. The real-money balance
     * is converted using the table and account currency codes, and the GDollar balance is added
     * only when GDollar is enabled and the table uses real money. Fixed-limit tables return that
     * sum uncapped. Other tables return the smaller of the table maximum and the sum: for example,
     * a maximum of 20000 against 15000 + 1000 gives 16000. Every other entry type falls back to
     * the proposal's max buy-in.
     */
    private Long getMaxBuyIn() {
        if (activeProposal.getGameTableEntry() != null && activeProposal.getGameTableEntry() instanceof CashGameTableEntry
                && appContext.sessionState().serverUserProfile() != null) {
            CashGameTableEntry cashGameEntry = (CashGameTableEntry) activeProposal.getGameTableEntry();
            long gDollarBalance = 0;
            if (GlobalUtilsKt.isGDollarEnabled() && activeProposal.getSpec().moneyType.isReal()) {
                gDollarBalance = appContext.sessionState().backendDataState().getGDollarBalance();
            }
            Long convertAmount = ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL, cashGameEntry.getTableInfo().spec.currencyCode,
                    appContext.sessionState().serverUserProfile().getAccountCurrencyCode(),
                    appContext.sessionState().backendDataState().getRealMoneyBalance());

            convertAmount += gDollarBalance;

            if ((PokerBettingLimitType.FIXED_LIMIT) == cashGameEntry.getTableInfo().spec.limitType) {
                return convertAmount;
            }
            return Math.min(cashGameEntry.getTableInfo().maxBuyInAmount, convertAmount);
        }
        return activeProposal.getMaxBuyIn();
    }
}
