/*
 * Renders a tournament rank proposal from the table as a rank dialog and sends the player's choice
 * back as the proposal's response. handleProposal and attached store the proposal and the view
 * provider. Once both a proposal and a view are present, updateData works out the message, action
 * buttons, buy-in, tax and balance strings and hands them to a new presenter. The handler keeps
 * the buy-in type and value for each button in parallel arrays so that onRankDialogResult can turn
 * a button index into a response. Results from any presenter other than the latest one are
 * dismissed without replying.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.dialog.ui.IPortTableActionMtctCommonRankDialogView;
import com.zenrino.poker.mtct.proposals.dialog.ui.PortTableActionMtctCommonRankDialogPresenter;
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
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

import java.util.Map;

public class PortTableActionMtctCommonRankDialogHandler
        implements
        PokerActionTableContainer.IHandler,
        PortTableActionMtctCommonRankDialogPresenter.Listener,
        IPortTableActionMtctCommonRankDialogView.Listener {

    @SuppressWarnings("unused")
    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    /**
     * Proposal being shown; null when there is none. It is kept across detached so that a later
     * attached call can draw it again.
     */
    private PortTableActionMttCommonRankProposal activeProposal;
    /**
     * Source of the rank view, set by attached; container stays null until a provider is present.
     */
    private IPokerActionTableViewProvider provider;
    /**
     * Dialog view taken from the provider, or null while detached.
     */
    private IPortTableActionMtctCommonRankDialogView container;

    /**
     * Set only for the SNG_REPLAY case and reset to false at the start of every updateData.
     */
    private boolean showBuyInLayout;
    /**
     * Last presenter built by updateData. handleProposal clears it, so a presenter left open for
     * an older proposal can no longer reply.
     */
    private IPortTableActionMtctCommonRankDialogView.Presenter currentPresenter;

    @Override
    public void onRankDialogResult(PortTableActionMtctCommonRankDialogPresenter presenter, int index) {
        if (presenter == currentPresenter && activeProposal != null) {
            PortTableActionMttCommonRankProposal.Response response = activeProposal.makeResponse(actionButtonsBuyInTypes[index], actionButtonsBuyInValues[index]);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }

    @Override
    public void onRankDialogCanceled(PortTableActionMtctCommonRankDialogPresenter presenter) {
        if (presenter == currentPresenter && activeProposal != null) {
            PortTableActionMttCommonRankProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
        presenter.dismiss();
    }


    /**
     * Button and cancel events from the view do nothing here; responses are sent only from the two
     * presenter callbacks above.
     */
    @Override
    public void onActionButtonClicked(IPortTableActionMtctCommonRankDialogView view, int index) {
    }

    @Override
    public void onCancel(IPortTableActionMtctCommonRankDialogView view) {
    }

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.PORT_MTCT_GENERIC_RANK;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        this.provider = provider;
        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
            if (container != null) {
                container.makeVisible();
            }
        }
    }

    /**
     * Gets the rank view from the provider and registers this handler as its listener. If the
     * provider is null or has no view, container stays null and nothing is drawn.
     */
    private void allocateContainer() {
        if (provider == null) {
            return;
        }
        container = provider.getMTCTRankView();
        if (container == null) {
            return;
        }
        container.makeVisible();
        container.setListener(this);
    }


    /**
     * Drawing needs a view; without one the proposal waits until attached is called.
     */
    private void updateWithProposal() {
        if(container != null) {

            updateData();

        }
    }

    /**
     * Parallel arrays with one entry per action button: the buy-in type and value sent back when
     * that button is picked. They stay null for GENERIC_RANK, which shows only a close button.
     */
    private MtctBuyInType[] actionButtonsBuyInTypes;
    private long[] actionButtonsBuyInValues;
    /**
     * Formatted balance strings filled in by updateBalances and passed to the presenter.
     */
    private String userBalance;
    private String tdBalance;
    private String cashBalance;

    /**
     * Builds every dialog string from activeProposal, which must be non-null, and replaces the
     * button arrays and currentPresenter. An unknown rank type throws before any presenter is
     * made, so the old presenter stays current.
     */
    private void updateData() {
        String message;
        String actionButtons[];
        boolean actionButtonsHasTicket[];
        String closeButtonTitle;
        CurrencyConverter currencyConverter = activeProposal.getCurrencyConverter();
        long generatedAt = activeProposal.getGeneratedAt();
        long expiresAt = activeProposal.getExpiresAt();
        String conversionInfoText;
        String buyInString = null;
        String taxString = null;
        String totalString = null;
        float taxPercentage = 0;
        long feeTax = 0;
        boolean isSngRank = false;
        showBuyInLayout = false;



        AppContext appContext = BaseApplicationController.instance().appContext();
        PokerAppConfig pokerAppConfig = appContext.appConfig();
        boolean isDanskeSpil = pokerAppConfig.isBrand("DANSKESPIL");
        boolean showTax = false;
        // The tax line is possible only for real-money games, and only when the app config turns
        // on regulatory tax information.
        if (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
            if (pokerAppConfig != null && pokerAppConfig.showGermanRegulatoryTaxInformation()) {
                showTax = true;
            }
        }
        // Starting total is buy-in plus fee; the SNG cases add the fee tax to it.
        long total = activeProposal.getBuyIn() + activeProposal.getFee();

        switch (activeProposal.getRankType()) {
            case GENERIC_RANK: {
                closeButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_close_button);
                message = null;
                actionButtons = null;
                actionButtonsBuyInTypes = null;
                actionButtonsBuyInValues = null;
                actionButtonsHasTicket = null;
                break;
            }
            // Re-entry offers a single cash button whose response value is 1.
            case MTCT_REENTY: {
                message = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_message);
                closeButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_cancel_button);
                actionButtons = new String[] { ResourcesManager.getString(RR_basepokerapp.string.mtt_reentry_dialog_action_button) };
                actionButtonsBuyInTypes = new MtctBuyInType[] { MtctBuyInType.CASH };
                actionButtonsBuyInValues = new long[] { 1L };
                actionButtonsHasTicket = null;
                break;
            }
            case SNG_REPLAY:
            case SNG_REMATCH: {

                float taxPercentageFloat =0;


                // The tax percentage comes from the session's regulatory tax map. The key is
                // picked by the kind of game table entry held by the proposal center: SNG, MTT or
                // spins. Any other entry, a missing map or a missing key leaves the percentage at
                // zero.
                if (showTax) {
                    if (activeProposal.getResponseListener() instanceof TableActionProposalCenter) {

                        TableActionProposalCenter proposalCenter = (TableActionProposalCenter) activeProposal.getResponseListener();
                        if (proposalCenter != null) {
                            BackendDataState bakendDataState = appContext.sessionState().backendDataState();
                            Map<Integer, Integer> taxPercentageMap = bakendDataState.getGermanRegulatoryTaxPercentageMap();
                            Integer taxPercentageValue = null;
                            if (taxPercentageMap != null && proposalCenter.getGameTableEntry() instanceof MtctSngGameTableEntry) {
                                taxPercentageValue = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SNG.ordinal());
                            } else if (taxPercentageMap != null && proposalCenter.getGameTableEntry() instanceof MtctMttGameTableEntry) {
                                taxPercentageValue = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_MTT.ordinal());
                            } else if (taxPercentageMap != null && proposalCenter.getGameTableEntry() instanceof SngJpGameTableEntry) {
                                taxPercentageValue = taxPercentageMap.get(RegulatoryTaxLobbyType.Type_SPINS.ordinal());
                            }

                            if (taxPercentageValue != null) {
                                taxPercentageFloat = taxPercentageValue;
                            }
                        }

                    }

                }


                // The map value is divided by 100 here and again when the tax is computed, so a
                // map value of 500 gives a taxPercentage of 5.0, the figure passed to the
                // presenter. It means a 5% tax on the total.
                taxPercentage = taxPercentageFloat/ 100.0f;

                if (taxPercentage > 0.0f) {
                    // Example: buy-in 1000 and fee 100 give a total of 1100. With taxPercentage
                    // 5.0, 1100 × 5.0 / 100 = 55, so the tax is 55 and the total becomes 1155.
                    feeTax = Math.round(total * taxPercentage / 100.0);

                    // If feeTaxAmount is smaller than 1 bsx set it to 1
                    if (feeTax < 1 && total > 0) {
                        feeTax = 1;
                    }
                }

                // After this line, total includes the tax. It is used for the cash button label
                // and the total string, but the cash response value below stays buy-in plus fee.
                total += feeTax;

                isSngRank = true;
                actionButtonsHasTicket = null;
                buyInString = "";
                // A rematch puts "me vs opponent" on a line before the amount and keeps the buy-in
                // layout hidden. A replay shows the buy-in layout instead.
                if (activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.SNG_REMATCH) {
                    message = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_question);
                    buyInString = buyInString + activeProposal.getMyScreenName() + " vs " + activeProposal.getOpponentScreenName() + "\n";
                } else {
                    showBuyInLayout = true;
                    message = ResourcesManager.getString(RR_basepokerapp.string.mtt_replay_dialog_question);
                }
                // The amount reads as buy-in, then " + fee" when the fee is not zero. In
                // multi-currency mode the combined amount in balance currency is added in
                // brackets.
                buyInString = buyInString + currencyConverter.gameStr(activeProposal.getBuyIn());
                if (activeProposal.getFee() != 0) {
                    buyInString = buyInString + " + " + currencyConverter.gameStr(activeProposal.getFee());
                }
                if (currencyConverter.isMultiCurrency()) {
                    buyInString += " (" + currencyConverter.gameToBalanceStr(activeProposal.getBuyIn() + activeProposal.getFee()) + ")";
                }
                closeButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.common_no);
                // Ticket-only entry gives one ticket button. Its value is buy-in plus fee for a
                // replay and 1 for a rematch.
                if (activeProposal.getBuyInType() == MtctBuyInType.TICKET_ONLY) {
                    String ticketButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title);
                    actionButtons = new String[] {
                            ticketButtonTitle
                    };
                    actionButtonsBuyInTypes = new MtctBuyInType[] { MtctBuyInType.TICKET };
                    actionButtonsBuyInValues = new long[] { (activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.SNG_REPLAY) ? (activeProposal.getBuyIn() + activeProposal.getFee()) : 1L };
                } else if (activeProposal.getBuyInType() == MtctBuyInType.TICKET || activeProposal.getBuyInType() == MtctBuyInType.CASH_OR_TICKET) {
                    String buyInButtonImage = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " + currencyConverter.gameStr(total); //regular buy in
                    String ticketButtonImage = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_tickets_button_title);
                    actionButtons = new String[] {
                            buyInButtonImage,
                            ticketButtonImage
                    };
                    actionButtonsBuyInTypes = new MtctBuyInType[] {
                            MtctBuyInType.CASH,
                            MtctBuyInType.TICKET
                    };
                    long ticketBuyIn = (activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.SNG_REPLAY) ? (activeProposal.getBuyIn() + activeProposal.getFee()) : 1L;
                    actionButtonsBuyInValues = new long[] {
                            activeProposal.getBuyIn() + activeProposal.getFee(),
                            ticketBuyIn
                    };
                    // The cash button is always marked as having the ticket flag; the ticket
                    // button follows the proposal's hasTicket.
                    actionButtonsHasTicket = new boolean[] {
                            true,
                            activeProposal.hasTicket()
                    };
                } else {
                    // Any other buy-in type offers only the cash button.
                    String buyInButtonImage = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for) + " " + currencyConverter.gameStr(total); //regular buy in
                    actionButtons = new String[] {
                            buyInButtonImage
                    };
                    actionButtonsBuyInTypes = new MtctBuyInType[] { MtctBuyInType.CASH };
                    actionButtonsBuyInValues = new long[] { activeProposal.getBuyIn() + activeProposal.getFee() };
                }
                break;
            }
            default:
                throw new RuntimeException("Unexpected rank type !");
        }

        updateBalances();
        conversionInfoText = getConversionText(currencyConverter);
        // Tax and total strings are filled in only for SNG ranks while tax display is on. The
        // presenter is told to show tax only if the computed tax is also above zero.
        if(showTax && isSngRank) {
            taxString = currencyConverter.gameStr(feeTax);
            totalString = currencyConverter.gameStr(total);
        }

        String entryName = null;
        if (activeProposal.getRankType() == PortTableActionMttCommonRankProposal.RankType.GENERIC_RANK) {
            entryName = StringUtils.getUpdatedEntryName(activeProposal.getRankMessage());
        } else {
            entryName = StringUtils.getUpdatedEntryName(activeProposal.getRankMessage());
        }
        // A new presenter is made on every update, taking every string worked out above along with
        // the balances and the bounty text.
        IPortTableActionMtctCommonRankDialogView.Presenter presenter =
                new PortTableActionMtctCommonRankDialogPresenter(
                        activeProposal.getProposalId(),
                        entryName,
                        null,
                        actionButtons,
                        actionButtonsHasTicket,
                        closeButtonTitle,
                        generatedAt,
                        expiresAt,
                        this,
                        activeProposal.getTicketType(),
                        activeProposal.getMyScreenName(),
                        message, currencyConverter,
                        userBalance,
                        conversionInfoText,
                        showBuyInLayout,
                        buyInString,
                        bountyString(currencyConverter)
                        , showTax && isSngRank && feeTax > 0, taxPercentage,
                        taxString,
                        totalString,
                        tdBalance,
                        cashBalance,
                        activeProposal.getGameMoneyType(),
                        isDanskeSpil, activeProposal.isMysteryBountyTourney(), activeProposal.getRank(), activeProposal.getBountyWinType());
        // Recorded before attaching so that the result and cancel callbacks accept answers from
        // this presenter only.
        currentPresenter = presenter;
        presenter.onAttachedToView(container);
    }

    /**
     * Picks the prize text for the rank dialog. For mystery bounty tourneys the checks run in a
     * fixed order and the first match wins: ticket+cash+bounty, ticket+bounty, ticket+cash,
     * cash+bounty, cash only, bounty only, ticket only. A ticket type above 1 switches the ticket
     * wording to the package strings. For example, ticket 0, cash 1000 and bounty 500 give the
     * cash-and-bounty text. Other tourneys get a fixed bounty-credited message when the bounty is
     * positive. Every other case, including a null converter, gives null.
     */
    private String bountyString(CurrencyConverter currencyConverter) {
        long bountyAmount = activeProposal.getBountyAmount();
        long cashAmount = activeProposal.getCashAmount();
        long ticketAmount = activeProposal.getTicketAmount();
        int ticketType = activeProposal.getTicketType();

        if (currencyConverter != null) {
            if (activeProposal.isMysteryBountyTourney()) {
                if (ticketAmount > 0 && bountyAmount > 0 && cashAmount > 0) {
                    return String.format(ResourcesManager.getString((ticketType > 1) ? RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGECASHBOUNTY : RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_TICKETCASHBOUNTY), new Object[] {
                            currencyConverter.gameStr(ticketAmount),
                            currencyConverter.gameStr(cashAmount),
                            currencyConverter.gameStr(bountyAmount)
                    });
                }

                if (ticketAmount > 0 && bountyAmount > 0) {
                    return String.format(ResourcesManager.getString((ticketType > 1) ? RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGEBOUNTY : RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_TICKETBOUNTY), new Object[] {
                            currencyConverter.gameStr(ticketAmount),
                            currencyConverter.gameStr(bountyAmount)
                    });
                }

                if (ticketAmount > 0 && cashAmount > 0) {
                    return String.format(ResourcesManager.getString((ticketType > 1) ? RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGECASH : RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_TICKETCASH), new Object[] {
                            currencyConverter.gameStr(ticketAmount),
                            currencyConverter.gameStr(cashAmount)
                    });
                }

                if (bountyAmount > 0 && cashAmount > 0) {
                    return String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_CASHBOUNTY), new Object[] {
                            currencyConverter.gameStr(cashAmount),
                            currencyConverter.gameStr(bountyAmount)
                    });
                }

                if (cashAmount > 0) return String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_AN_GEN_SNG_JP_REPLAY_WIN_WITH_AMOUNT), new Object[] {
                        currencyConverter.gameStr(cashAmount)
                });

                if (bountyAmount > 0) return String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_SNGJP_BUYIN_YOUWONBOUNTY), new Object[] { currencyConverter
                        .gameStr(bountyAmount)
                });

                if (ticketAmount > 0) {
                    return String.format(ResourcesManager.getString((ticketType > 1) ? RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_PACKAGE : RR_basepokerapp.string.PARTY_POKER_AN_MTT_TABLE_RANK_TICKET), new Object[] {
                            currencyConverter.gameStr(ticketAmount)
                    });
                }
            } else {
                if (bountyAmount > 0) {
                    return ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_rank_popup_bounty_credited);
                }
            }
        }
        return null;
    }

    /**
     * Returns the converter's short title only in multi-currency mode, otherwise null, so
     * single-currency dialogs carry no conversion line.
     */
    private String getConversionText(CurrencyConverter currencyConverter) {
        String conversionInfo = null;
        if (currencyConverter != null) {
            if (currencyConverter.isMultiCurrency()) {
                conversionInfo = currencyConverter.makeShortTitle();
            }
        }
        return conversionInfo;
    }

    /**
     * Formats the real-money balance with the user currency formatter, or the play-money balance
     * with the plain number formatter.
     */
    private String getBalance() {
        String balanceString;
        AppContext appContext = BaseApplicationController.instance().appContext();
        BackendDataState backendDataState = BaseApplicationController.instance().appContext().sessionState().backendDataState();
        if (activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
            long userBalance = backendDataState.getRealMoneyBalance();
            balanceString = ToolBox.userCurrencyNumberFormatterWithType(appContext).format(userBalance, false);
        } else {
            long userBalance = backendDataState.getPlayMoneyBalance();
            balanceString = NumberFormatter.EMPTY.format(userBalance, true);
        }
        return balanceString;
    }
    
    /**
     * Fills userBalance, cashBalance and tdBalance from the session's backend state. For play
     * money only userBalance is set, and the other two keep whatever values they held before.
     */
    private void updateBalances() {

        AppContext appContext = BaseApplicationController.instance().appContext();
        BackendDataState backendDataState = BaseApplicationController.instance().appContext().sessionState().backendDataState();
        if(activeProposal.getGameMoneyType() == PokerGameMoneyType.REAL) {
            long realBalance = backendDataState.getRealMoneyBalance();
            long tdof = backendDataState.getGDollarBalance();
            
            // The cash balance is formatted in USD at first and may be replaced below when a
            // currency conversion applies.
            cashBalance = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(realBalance, true);

          // With the G-dollar feature off, the user balance is just the real balance in the user's
          // currency formatter.
          if(!GlobalUtilsKt.isGDollarEnabled()) {
              userBalance = ToolBox.userCurrencyNumberFormatterWithType(appContext).format(realBalance, false);
          }
          else{
              // Otherwise the real balance is turned from the account currency into USD when the
              // converter is multi-currency, and the G-dollar balance is added to it. Without
              // conversion the two raw balances are added directly.
              CurrencyConverter currencyConverter = ToolBox.converterToTarget(appContext, activeProposal.getGameMoneyType(),appContext.sessionState().serverUserProfile().getAccountCurrencyCode(), "USD");

              if(currencyConverter.isMultiCurrency()) {
                  userBalance = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(currencyConverter.gameToBalance(realBalance) + tdof, true);

                  cashBalance = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(currencyConverter.gameToBalance(realBalance), true);
              }
              else {
                  userBalance = ToolBox.gameCurrencyNumberFormatter(appContext, activeProposal.getGameMoneyType(), "USD").format(realBalance + tdof, true);
              }
          }
            
            // The G-dollar balance is formatted on its own for the dialog.
            tdBalance = NumberFormatter.EMPTY.format(tdof);
        } else {
            long playBalance = backendDataState.getPlayMoneyBalance();
            userBalance = NumberFormatter.EMPTY.format(playBalance, true);
        }
        
    }

    @Override
    public void detached() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
    }

    @Override
    public void handleProposal(ITableActionProposal tableActionProposal) {
        if (activeProposal == tableActionProposal) {
            return;
        }
        activeProposal = (PortTableActionMttCommonRankProposal) tableActionProposal;
        currentPresenter = null;
        if (activeProposal == null) {
            detached();
            return;
        }
        // Gets the view on demand when a provider is already attached; otherwise rendering waits
        // for attached.
        if (container == null && provider != null) {
            allocateContainer();
        }
        if (container != null) {
            updateWithProposal();
        }
    }

}
