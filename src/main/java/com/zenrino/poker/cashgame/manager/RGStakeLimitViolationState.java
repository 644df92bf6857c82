/*
 * Reuses the closing state's flow (leave, show, close on dismissal) but swaps in a two-button
 * stake-limit message. After the entry closes, the change-limit answer opens a web page: the
 * server-given url if there is one, otherwise the portal's session-limit URL. The static helpers
 * give the button labels and open the limits page, and they need no state instance.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.UrlTemplateIds;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.StringUtils;

/**
 * The table would break the user's responsible-gaming stake limit: the entry closes with a message
 * that offers to change the limit (opens the limits page) or to dismiss.
 */
public class RGStakeLimitViolationState extends CashGameClosingState {

    private final String url;

    public RGStakeLimitViolationState(CashGameTableEntry gameEntry, String message, String url) {
        // The title is always the common error string, and the base gets no spannable links.
        super(gameEntry, ResourcesManager.getString(RR_basepokerapp.string.common_error), message);
        this.url = url;
    }

    @Override
    protected TableActionGenericMessageProposalState getProposalState() {
        // Only the message's look changes; it keeps the TABLE_CLOSED type, and closing still runs
        // through onGenericMessageClosed.
        return TableActionGenericMessageProposalState.rgStakesLimitMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message,
                getChangeLimitBtnLabel(), getDismissDialogBtnLabel(), this);
    }

    @Override
    public void onGenericMessageClosed(boolean yesOrOkClicked) {
        // The entry is closed first, under grandLock in the base, before any page opens; a dismiss
        // only closes.
        super.onGenericMessageClosed(yesOrOkClicked);
        if (yesOrOkClicked) {
            // A url given with the state is preferred; with none, the portal's session-limit URL
            // is resolved instead.
            if (!StringUtils.isNullOrEmpty(url)) {
                openPage(url);
            } else {
                navigateToResponsibleGamingLimitsPage();
            }
        }
    }

    public static String getChangeLimitBtnLabel() {
        return ResourcesManager.getString(RR_basepokerapp.string.session_limits);
    }

    public static String getDismissDialogBtnLabel() {
        return ResourcesManager.getString(RR_basepokerapp.string.common_close);
    }

    /** Opens the portal's limits page. */
    public static void navigateToResponsibleGamingLimitsPage() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // Without an app context no URL can be resolved, so nothing opens.
        if (appContext == null) {
            return;
        }
        openPage(ToolBox.resolveUrl(appContext, UrlTemplateIds.portal.sessionLimitURL));
    }

    private static void openPage(String url) {
        // A null or empty URL, for example one that could not be resolved, opens nothing.
        if (StringUtils.isNullOrEmpty(url)) {
            return;
        }
        ActivityStateStack.startActivityState(GeneralRadiatorWebActivityState.class,
                new GeneralWebActivityState.DataBundle(url, getChangeLimitBtnLabel(), "rg_limits_page"));
    }
}
