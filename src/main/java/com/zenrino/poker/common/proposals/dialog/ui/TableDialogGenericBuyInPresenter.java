/*
 * Drives a table buy-in dialog: it fills the view from a buy-in proposal, tracks the amount the
 * player picks on a seek bar, and reports the player's choice to a listener. The view is bound in
 * attachedToView, which runs setup. onNewProposal swaps the proposal and reruns setup, so it
 * depends on the view already being attached. setup and onBuyInSeekChanged both write buyInAmount
 * and then call updateRegulatoryTaxation, which reads that amount together with the tax flag and
 * rate that setup stored. The stored amount is what onBuyInResult hands back.
 */
package com.zenrino.poker.common.proposals.dialog.ui;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.Map;

@SuppressWarnings({"UnusedDeclaration"})
@DialogIdTag("InitialCashBuyInView")
public class TableDialogGenericBuyInPresenter extends DialogPresenter implements ITableDialogGenericBuyInView.Listener {
    // Chosen buy-in in game-currency units. setup and seek-bar moves write it, the tax update
    // reads it, and it is sent on confirm or decline.
    private long buyInAmount;
    private boolean minTaxApplicable = false;
    private TableActionGenericBuyInProposal proposal;
    private ITableDialogGenericBuyInView container;
    private Listener listener;
    private AppContext appContext;
    // True only for real-money tables when the app config enables it. It gates every tax display,
    // including the later updates made by updateRegulatoryTaxation.
    private boolean showGermanRegulatoryTaxInformation;
    // Holds the map percentage divided by 100, so a map value of 19 is stored as 0.19. It is zero
    // when no rate is found.
    private float taxRate;

    public TableDialogGenericBuyInPresenter(String idTag, TableActionGenericBuyInProposal proposal, Listener listener) {
        super(0, 4000, idTag);
        this.listener = listener;
        this.proposal = proposal;
        appContext = BaseApplicationController.instance().appContext();
    }

    // setup dereferences container, so this only works after attachedToView has run.
    public void onNewProposal(TableActionGenericBuyInProposal proposal) {
        this.proposal = proposal;
        setup();
    }

    @Override
    protected void attachedToView() {
        // setup writes to container, so the container must be bound before setup is called.
        container = (ITableDialogGenericBuyInView) getContainer();
        setup();
    }

    protected void setup() {
        String balanceLabel = ResourcesManager.getString(RR_basepokerapp.string.common_balance) + ":";
        String bringInStackBtn = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);
        String rebuyLabel = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_refill_button);
        String timerLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);
        container.setTitles(bringInStackBtn, balanceLabel, rebuyLabel, timerLabel);

        container.setRefillVisible(proposal.isRefillVisible());
        container.setRefillEnabled(proposal.isRefillEnabled());
        container.setRebuyVisible(proposal.isRebuyVisible());

        if (proposal.isRebuyVisible()) {
            container.setRebuyText(ResourcesManager.getString(RR_basepokerapp.string.cashier_autorebuy_to_max));
        }

        container.setBuyInEnabled(proposal.isBuyInEnabled());

        CurrencyConverter conv = proposal.getConverter();
        // The dialog starts at the larger bound. For example, min 200 and max 1000 gives 1000,
        // matching the seek bar placed at its end below.
        buyInAmount = Math.max(proposal.getMinBuyIn(), proposal.getMaxBuyIn());
        container.setBuyInAmount(conv.gameStr(buyInAmount));

        boolean isCurrencyActive = conv.isMultiCurrency();
        container.setMultiCurrency(isCurrencyActive);

        String balanceInGameCurrency = conv.gameStr(proposal.getBalanceGC());
        // With G-dollars enabled, the shown totals add the TD balance to the game-currency
        // balance. The portrait and landscape layouts then choose which total is the main balance
        // string.
        if (GlobalUtilsKt.isGDollarEnabled()) {
            String balanceInGDollars = conv.gameStr(proposal.getBalanceGC() + proposal.getTdBalance());
            String tdBalanceStr = NumberFormatter.EMPTY.format(proposal.getTdBalance());
            if (GlobalUtilsKt.isPortraitEnabled()) {
                container.setBalance(balanceInGDollars, balanceInGDollars, tdBalanceStr, balanceInGameCurrency,proposal.getMoneyType());
                if (isCurrencyActive) {
                    container.setBalanceConv("");
                }
            } else {
                // In landscape, the TD balance is converted to balance currency and added to the
                // account balance. The main figure is therefore in balance currency, and the
                // G-dollar total goes on the conversion line.
                long totalBalanceInGC = proposal.getBalance() + conv.gameToBalance(proposal.getTdBalance());
                container.setBalance(conv.balanceStr(totalBalanceInGC), balanceInGDollars, tdBalanceStr, balanceInGameCurrency,proposal.getMoneyType());
                if (isCurrencyActive) {
                    container.setBalanceConv("(" + balanceInGDollars + ")");
                }
            }
        } else {
            container.setBalance(conv.balanceStr(proposal.getBalance()), null, null, null,proposal.getMoneyType());
            if (isCurrencyActive) {
                container.setBalanceConv("(" + balanceInGameCurrency + ")");
            }
        }

        if (isCurrencyActive) {
            container.setBuyInConv("(" + conv.gameToBalanceStr(buyInAmount) + ")");
            // Shows the rate as what 100 balance units are worth in game currency.
            container.setConvRate(String.format("%s = %s", conv.balanceStr(100), conv.balanceToGameStr(100, false)));
        }

        // Equal or inverted bounds leave nothing to choose, so the bar is hidden and buyInAmount
        // keeps the value set above.
        if (proposal.getMinBuyIn() >= proposal.getMaxBuyIn()) {
            container.setSeekBarVisible(false);
        } else {
            container.setSeekBarVisible(true);
            // Position 100 of 100 is the maximum end, which matches the initial amount.
            container.setSeekBarPosition(100, 100);
        }

        container.setMessageToUser(proposal.getMessageToUser());
        container.setWarningText(proposal.getWarningText());

        container.setTimeToAct(proposal.getGeneratedAt(), proposal.getExpiredAt());

        String realNameCashGameBuyInMsg = ResourcesManager.getString(RR_basepokerapp.string.REALNAME_CASHGAME_BUYIN_INFO_MSG);
        String equalHuBuyInMsg = ResourcesManager.getString(RR_basepokerapp.string.equal_hu_buyin_info);
        String realNameEqualHuBuyInMsg = ResourcesManager.getString(RR_basepokerapp.string.realname_cum_equal_hu_buyin_info);
        PokerAppConfig config = appContext.appConfig();

        // Picks at most one info message. Real-name on a two-seat table gets the combined message
        // first, then real-name alone, then heads-up alone. If neither applies, nothing is set.
        if(config.isDisplayEqualHuInfoApplicable()) {
            if (proposal.isRealNameDisplay() && proposal.getTableSeatCount() == 2) {
                container.setRealNameInfo(proposal.isRealNameDisplay(), realNameEqualHuBuyInMsg);
            } else if (proposal.isRealNameDisplay()) {
                container.setRealNameInfo(proposal.isRealNameDisplay(), realNameCashGameBuyInMsg);
            } else if (proposal.getTableSeatCount() == 2){
                container.setRealNameInfo(true, equalHuBuyInMsg);
            }
        }

        TableActionProposalCenter callBack = null;
        long taxPercentage = 0;
        // This flag is kept in a field because updateRegulatoryTaxation also checks it on every
        // seek change.
        showGermanRegulatoryTaxInformation = proposal.getMoneyType() == PokerGameMoneyType.REAL
                && config != null && config.showGermanRegulatoryTaxInformation();

        container.showRegulatoryTaxationContainer(showGermanRegulatoryTaxInformation);
        if (showGermanRegulatoryTaxInformation)
        {
            Integer taxRate = null;
            // A rate is looked up only when the response listener is a TableActionProposalCenter.
            // The type of its game table entry (cash game, pool, SNG, MTT or spins) picks the
            // lobby type whose ordinal keys the percentage map. A missing map or an unmatched type
            // leaves taxRate null, which gives a rate of zero.
            if (proposal.getResponseListener() instanceof TableActionProposalCenter) {
                callBack = (TableActionProposalCenter) proposal.getResponseListener();
                if(callBack != null)
                {
                    Map<Integer, Integer> germanRegulatoryTaxPercentageMap = appContext.sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
                    if(germanRegulatoryTaxPercentageMap != null && callBack.getGameTableEntry() instanceof CashGameTableEntry){
                        taxRate = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.TYPE_CG.ordinal());
                    } else if(germanRegulatoryTaxPercentageMap != null && callBack.getGameTableEntry() instanceof  PoolGameTableEntry){
                        taxRate = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.TYPE_FF.ordinal());
                    } else if(germanRegulatoryTaxPercentageMap != null && callBack.getGameTableEntry() instanceof  MtctSngGameTableEntry){
                        taxRate = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
                        minTaxApplicable = true;
                    } else if(germanRegulatoryTaxPercentageMap != null && callBack.getGameTableEntry() instanceof  MtctMttGameTableEntry){
                        taxRate = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
                        minTaxApplicable = true;
                    } else if(germanRegulatoryTaxPercentageMap != null && callBack.getGameTableEntry() instanceof  SngJpGameTableEntry){
                        taxRate = germanRegulatoryTaxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
                        minTaxApplicable = true;
                    }
                }
            }
            if (taxRate != null) {
                taxPercentage = taxRate;
            }
            // A map value of 19 becomes 0.19 here, and the title label shows that stored value
            // followed by a percent sign.
            this.taxRate = (float)taxPercentage/100;
            String taxLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label);
            container.setRegulatoryTaxTitles(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),taxLabel + " " + "("+this.taxRate+"%"+")",ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in));
        }

        // Called whatever the flag is; the method does nothing when tax display is off.
        updateRegulatoryTaxation();
    }

    @Override
    public void onBuyInSeekChanged(ITableDialogGenericBuyInView view, int position, int max) {
        CurrencyConverter conv = proposal.getConverter();
        long buyInDiff = proposal.getMaxBuyIn() - proposal.getMinBuyIn();
        // Linear interpolation between the bounds, multiplying before dividing so integer division
        // loses less. For example, min 200, max 1000 and position 50 of 100 give 800*50/100 = 400,
        // plus 200 = 600. max must be non-zero.
        buyInAmount = buyInDiff * position / max;
        buyInAmount += proposal.getMinBuyIn();
        container.setBuyInAmount(conv.gameStr(buyInAmount));

        if (conv.isMultiCurrency()) {
            container.setBuyInConv("(" + conv.gameToBalanceStr(buyInAmount) + ")");
        }

        updateRegulatoryTaxation();
    }

    private void updateRegulatoryTaxation()
    {
        if (showGermanRegulatoryTaxInformation)
        {
            CurrencyConverter conv = proposal.getConverter();
            long regulatoryTaxAmount = 0;
            if (taxRate > 0)
            {
                // The product is float math, then divided by 100 and rounded. For example, buy-in
                // 1000 with rate 0.19 gives 190, then 1.9, which rounds to 2.
                regulatoryTaxAmount = Math.round((double)(buyInAmount * taxRate) / 100);
                // Any positive buy-in with a positive rate pays at least one unit. For example,
                // buy-in 10 at 0.19 gives 0.019, which rounds to 0 and is raised to 1.
                if (regulatoryTaxAmount < 1 && buyInAmount > 0) {
                    regulatoryTaxAmount = 1;
                }
            }

            // A zero tax hides the breakdown even though setup showed the container when the flag
            // was on.
            if (regulatoryTaxAmount > 0)
            {
                long totalAmount = buyInAmount + regulatoryTaxAmount;
                container.showRegulatoryTaxationContainer(true);
                String taxStr = conv.gameStr(regulatoryTaxAmount);
                String buyInWithTaxStr = conv.gameStr(totalAmount);
                container.setRegulatoryTax(taxStr,buyInWithTaxStr);
            }
            else
            {
                container.showRegulatoryTaxationContainer(false);
            }
        }
    }

    @Override
    public void onBuyInResult(ITableDialogGenericBuyInView view, boolean buyIn) {
        if (listener != null)
        {
            // Sends the last computed amount rather than rereading the view.
            listener.onBuyInResult(TableDialogGenericBuyInPresenter.this, buyInAmount, buyIn);
        }
    }

    @Override
    public void onBuyInCanceled(ITableDialogGenericBuyInView view) {
        if (listener != null) {
            listener.onBuyInCanceled(TableDialogGenericBuyInPresenter.this);
        }
    }

    @Override
    public void onBuyRefillClick(ITableDialogGenericBuyInView view) {
        // The refill button is disabled before notifying, so repeated taps send nothing more until
        // something re-enables it, such as setup for a new proposal.
        container.setRefillEnabled(false);

        if (listener != null) {
            listener.onBuyRefillClick(TableDialogGenericBuyInPresenter.this);
        }
    }

    // Implemented by the owner of the dialog. Each callback is skipped when no listener was given.
    public interface Listener {
        void onBuyInResult(TableDialogGenericBuyInPresenter presenter, long amount, boolean buyIn);

        void onBuyInCanceled(TableDialogGenericBuyInPresenter presenter);

        void onBuyRefillClick(TableDialogGenericBuyInPresenter presenter);
    }
}
