package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.UrlTemplateIds;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.posapi.balance.PosApiBalanceTransferRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * The offer to move the user's PayPal balance into the main real-money balance before a real-money
 * buy-in. A brand offers it when its URL templates name a PayPal release page. The offer is shown
 * while the user holds a PayPal balance and has not ticked it off for the session; yes sends the
 * POS API balance transfer.
 */
public class PayPalStateHelper {

    public static boolean isPayPalTransferBrand() {
        return ToolBox.urlExistsInTemplates(BaseApplicationController.instance().appContext(), UrlTemplateIds.portal.paypal);
    }

    public static boolean showPayPalTransferDialog(PokerGameMoneyType moneyType, AppContext appContext) {
        return moneyType == PokerGameMoneyType.REAL
                && isPayPalTransferBrand()
                && appContext.sessionState().shouldShowPayPalDialog()
                && appContext.sessionState().backendDataState().getPayPalBalance() > 0;
    }

    public static String getTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.paypal_transfer_title);
    }

    /**
     * The body names the PayPal balance in the user's currency.
     */
    public static String getBody(AppContext appContext) {
        String balance = ToolBox.userCurrencyNumberFormatter(appContext).format(appContext.sessionState().backendDataState().getPayPalBalance());
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.paypal_transfer_body), balance);
    }

    public static String getYesTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.common_yes);
    }

    public static String getNoTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.common_no);
    }

    public static String getCheckBoxTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.ptm_do_not_show);
    }

    public static TableActionGenericMessageProposal getPayPalProposal(String stateId, AppContext appContext, TableActionProposalCenter center) {
        return TableActionGenericMessageProposal.yesNoMessageWithCheckBox(stateId, TableActionProposalType.PAYPAL_BALANCE_TRANSFER,
                getTitle(), getBody(appContext), getYesTitle(), getNoTitle(), getCheckBoxTitle(), center);
    }

    /**
     * Sends the transfer with the saved session and user tokens; without a user token there is no
     * logged-in user and nothing is sent.
     */
    public static void releaseFund(AppContext appContext) {
        SavedConnectionSettingsVo connection = appContext.appSettings().connectionSettings();
        if (connection.getUserToken() == null) {
            return;
        }
        PokerAppConfig cfg = appContext.appConfig();
        new PosApiClient(cfg.getValidPosApiUrl(), cfg.getPosApiAccessId(), cfg.isAbEnabled())
                .execute(new PosApiBalanceTransferRequest(connection.getSessionToken(), connection.getUserToken()));
    }
}
