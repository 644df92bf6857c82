/*
 * Runs the registration dialog for an Expo Spins tournament, where the user picks a number of
 * games and how many of them to pay with tickets. The ExpoSpins object built in the constructor
 * holds the counts and balances. attachedToView seeds the view from saved and ticket state. Each
 * user change then updates ExpoSpins and calls onBuyInDataChanged, which redraws the buy-in,
 * balance, optional regulatory tax, warnings and register button. completeBuyINValue is computed
 * there and read by onBuyInResult, which treats -1 as a request to open the cashier.
 */
package com.zenrino.lobby.mtct.ui.dialog;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.mtct.vo.ExpoSpins;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogIdTag;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;

import java.util.Locale;
import java.util.Map;

@DialogIdTag("MtctExpoSpinsRegisterDialogView")
public class RegisterToExpoSpinsMtctDialogPresenter extends RegisterToMtctDialogPresenter {

    private final ExpoSpins expoSpins;
    /**
     * Cash still owed for the selection: games not covered by tickets times the single buy-in,
     * plus any tax. It is -1 until first computed, and onBuyInResult resets it to -1 to route to
     * the cashier.
     */
    private long completeBuyINValue = -1;

    public RegisterToExpoSpinsMtctDialogPresenter(String eventId, MtctRegisterProposalVo proposal, Listener listener, boolean canCreateGame) {
        super(eventId, proposal, listener);
        // The free-roll balance is narrowed to int by the cast before ExpoSpins receives it.
        expoSpins = new ExpoSpins(proposal.lobbyBuyIn, proposal.lobbyBountyAmount, proposal.lobbyBuyInEntryFee, proposal.currencyConverter, (int) proposal.freeRollBalance, proposal.isFreerollOnly);
        expoSpins.setAvailableTablesCount(canCreateGame);
    }

    @Override
    protected void attachedToView() {
        // The container is cached in the field before setup(), and every later container call in
        // this class goes through it.
        this.container = (IRegisterToMtctDialogContainer) getContainer();
        setup();
        container.setListener(this);
        // The saved game count is restored into ExpoSpins before getNumOfGames is read, so the
        // view opens with the saved count.
        this.expoSpins.setNumSavedGames(container.getNumOfSavedExpoGames());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        // For a ticket buy-in with tickets available, the tickets start at min(balance, games),
        // e.g. 3 tickets and 5 games give 3, and the ticket selector is then locked.
        if (proposal.buyInType == MtctBuyInType.TICKET && proposal.freeRollBalance > 0) {
            this.expoSpins.setNumOfTickets(Math.min(expoSpins.getFreeRollBalance(), expoSpins.getNumOfGames()));
            container.setNumberOfTickets(expoSpins.getNumOfTickets());
            container.disableTicketsView();
        } else {
            container.setNumberOfTickets(expoSpins.getNumOfTickets());
        }
        container.setTotalTicketsAvailable(expoSpins.getFreeRollBalance());
        onBuyInDataChanged();
    }

    @Override
    public void onNumberOfGamesChange(boolean isIncrease) {
        // The game count is persisted only when ExpoSpins reports that the change was applied.
        if (expoSpins.onNumberOfGamesChange(isIncrease)) {
            container.saveNumOfExpoGames(expoSpins.getNumOfGames());
        }
        // Both counts are pushed back after every change, since ExpoSpins owns both values.
        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        if (expoSpins.isFreeRollOnly() && isIncrease) {
            // onNumberOfTicketsChange also calls onBuyInDataChanged, so in this case the totals
            // are recomputed twice.
            onNumberOfTicketsChange(true);//if user increases number of spins - increase number of tickets as well, since a ticket is needed to confirm registration.
        }
        onBuyInDataChanged();
    }

    @Override
    public void onNumberOfTicketsChange(boolean isIncrease) {
        expoSpins.onNumberOfTicketsChange(isIncrease);
        container.setNumberOfTickets(expoSpins.getNumOfTickets());
        container.setNumberOfGames(expoSpins.getNumOfGames());
        onBuyInDataChanged();
    }

    private void onBuyInDataChanged() {
        CurrencyConverter converter = proposal.currencyConverter;
        // The displayed total covers all games, including those paid by tickets, e.g. 100 × 5 =
        // 500.
        String totalBuyIn = converter.gameStr(expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames());
        if (converter.isMultiCurrency()) {
            // In multi-currency mode the balance-currency amount is added in parentheses. If any
            // step of the profile lookup throws, the currency code is silently left out.
            totalBuyIn = totalBuyIn + "(" + converter.gameToBalanceStr(expoSpins.getSingleGameBuyIn() * expoSpins.getNumOfGames());
            try {
                totalBuyIn += " " + BaseApplicationController.instance().appContext().sessionState().serverUserProfile().getAccountCurrencyCode().toUpperCase(Locale.getDefault());
            } catch (Exception e) {
            }
            totalBuyIn += ")";
        }
        container.setBuyInAmount(expoSpins.getBuyInText(), totalBuyIn);
        // FIXME needs a refactor
        if (GlobalUtilsKt.isGDollarEnabled()) {
            long tDollarBalance = proposal.tDollarBalance;
            // The G-dollar part is the balance minus the T-dollar part, e.g. 1000 − 300 = 700.
            long gDollarBalance = proposal.balance - proposal.tDollarBalance;

            container.setBalance(converter.gameStr(gDollarBalance), NumberFormatter.EMPTY.format(tDollarBalance), converter.gameStr(proposal.balance), proposal.mtctCategory, proposal.maxSeats, proposal.moneyType);
        } else {
            container.setBalance(null, null, converter.gameStr(proposal.balance), proposal.mtctCategory, proposal.maxSeats, proposal.moneyType);
        }

        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        // Tax applies only to real-money buy-ins paid in cash, and only when the config flag is
        // on.
        boolean regulatoryTaxEnabled = proposal.moneyType == PokerGameMoneyType.REAL
                && appConfig != null && appConfig.showGermanRegulatoryTaxInformation()
                && proposal.buyInType != MtctBuyInType.TICKET;

        // Only games not covered by tickets cost cash, e.g. buy-in 100, 5 games, 2 tickets gives
        // 300.
        completeBuyINValue = expoSpins.getSingleGameBuyIn() * (expoSpins.getNumOfGames() - expoSpins.getNumOfTickets());

        if (regulatoryTaxEnabled) {
            Map<Integer, Integer> map = BaseApplicationController.instance().appContext().sessionState().backendDataState().getGermanRegulatoryTaxPercentageMap();
            Integer mapValue = null;
            // The tax rate is chosen by tournament category. Other categories or a missing map
            // leave the value null, which counts as 0 and means no tax.
            if (map != null && proposal.mtctCategory == MtctCategory.MTCT) {
                mapValue = map.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
            } else if (map != null && proposal.mtctCategory == MtctCategory.SNG_JP) {
                mapValue = map.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
            } else if (map != null && (proposal.mtctCategory == MtctCategory.SNG_SINGLE_TABLE || proposal.mtctCategory == MtctCategory.SNG_MULTI_TABLE)) {
                mapValue = map.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
            }
            // The map value is divided by 100 here and again in the tax formula. E.g. 530 gives
            // 5.3, and round(300 × 5.3 / 100) = round(15.9) = 16.
            float percentage = (mapValue != null ? mapValue : 0) / 100f;
            long taxAmount = 0;

            if (percentage > 0) {
                taxAmount = Math.round((completeBuyINValue * percentage) / 100.0);

                // Any positive cash amount is charged at least 1 unit of tax, even when rounding
                // gives 0.
                if (taxAmount < 1 && completeBuyINValue > 0) {
                    taxAmount = 1;
                }
            }

            if (taxAmount > 0) {
                // Tax is folded into completeBuyINValue, so both the funds check below and the
                // listener see the taxed amount.
                completeBuyINValue += taxAmount;

                container.showRegulatoryTaxationContainer(true);
                String tax = converter.gameStr(taxAmount);
                // The shown total adds the ticket-covered games back, e.g. 316 + 2 × 100 = 516.
                String totalWithTax = converter.gameStr(completeBuyINValue + expoSpins.getNumOfTickets() * expoSpins.getSingleGameBuyIn());
                String label1 = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label);
                String label2 = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + percentage + "%)";
                String label3 = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in);
                container.setRegulatoryTaxTitles(label1, label2, label3);
                container.setRegulatoryTax(tax, totalWithTax);
            } else {
                container.showRegulatoryTaxationContainer(false);
            }

        }

        // A ticket shortage skips the funds check entirely, leaving isEnoughFunds false and the
        // register button disabled.
        boolean isEnoughTickets = expoSpins.hasEnoughTickets();
        boolean isEnoughFunds = false;

        String registerButtonTitle = null;//null as default value, for regular register button

        String warnningMsg = null;
        if (isEnoughTickets) {
            container.showExpoSpinsErrorMessage(false, warnningMsg);
            isEnoughFunds = true;
        } else {
            warnningMsg = ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_tickets);
            container.showExpoSpinsErrorMessage(true, warnningMsg);
        }
        if (isEnoughFunds) {
            if (BaseApplicationController.instance().appContext().sessionState() != null) {
                long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
                // With negative balances enabled and a negative real balance, the alternate
                // register title is used and registration stays enabled whatever the amount.
                if (appConfig != null && appConfig.isNegativeBalanceEnabled() && realMoneyBalance < 0) {
                    registerButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_register);
                } else if (completeBuyINValue > proposal.balance) {
                    isEnoughFunds = isCashierAllowed;
                    if (isCashierAllowed) {
                        warnningMsg = ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_no_enough_funds);//shows deposit button title and warning
                        registerButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_expo_spins_deposit);
                        container.showExpoSpinsErrorMessage(true, warnningMsg);
                    }
                } else {
                    container.showExpoSpinsErrorMessage(false, warnningMsg);
                }
            }
        }

        if (registerButtonTitle == null) {// if it is regular case show normal register button
            registerButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
        }
        container.setupRegisterButtonTitle(registerButtonTitle);

        if (proposal.isPasswordProtected) {
            // A password-protected event also needs passwordEntered before the button is enabled.
            container.setupRegisterButtonEnabled(isEnoughFunds && passwordEntered);
        } else {
            container.setupRegisterButtonEnabled(isEnoughFunds);
        }
    }

    @Override
    public void onBuyInResult(IRegisterToMtctDialogContainer container, String password) {
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        // A shortfall becomes -1, which routes to the cashier, unless negative balances are
        // enabled and the real balance is below zero.
        if (completeBuyINValue > proposal.balance) {
            long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
            if (appConfig == null || !appConfig.isNegativeBalanceEnabled() || realMoneyBalance >= 0)
                completeBuyINValue = -1;
        }
        // The buy-in type passed to the listener is always CASH. Ticket usage travels separately
        // as the ticket count.
        MtctBuyInType buyInType = MtctBuyInType.CASH;
        if (completeBuyINValue == -1) {
            listener.onBuyInOpenCashier(this);
        } else {
            listener.onBuyInResult(this, buyInType, completeBuyINValue, password, expoSpins.getNumOfGames(), expoSpins.getNumOfTickets(), proposal.regType);
        }
        // The game count is saved and the dialog dismissed on both the cashier and register paths.
        this.container.saveNumOfExpoGames(expoSpins.getNumOfGames());
        dismiss();
    }
}
