/*
 * Turns failure responses from tournament registration flows into MessageBundle values, and then
 * into dialog presenters. The flows are MTCT register and unregister, SNG quick register, SNG JP
 * play-now, register and unregister, and their timeouts. Each messageFor method maps a response or
 * error code to one of two texts: a fixed localized string from ResourcesManager, or server-sent
 * StringEx text rendered through the StringExUtils built in the constructor. It may also add a
 * title, a link map or an extra action. makePresenterForMessage takes such a bundle, possibly
 * null, and picks the dialog kind from its link map and message code; stake-limit dialogs get a
 * listener that opens the responsible gaming limits page. Several builders also read config and
 * the real-money balance from the global application context at call time.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.PokerUtils;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.dialog.shelf.SingleButtonPopupPresenter;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.CanPlayerRegisterResponse;
import messages.MTCTResponse;
import messages.ResponseSNGQuickRegister;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPRegistrationFailureDetails;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPUnRegistrationResponse;

/**
 * Keeps no per-response state: apart from the listener, the only field is the StringExUtils, so
 * one instance can serve any number of builder calls.
 */
public class PGMtctResponseErrorMessageBuilder {


    public static final int MSG_CODE_HU_BYEPLAYER = 0; //messageCode used for the heads up bye player message, which has no messageCode from the response

    /**
     * Renders server StringEx text with the MTCT resolver, and is shared by every builder method
     * that shows server-sent text.
     */
    private final StringExUtils stringExUtils;

    public PGMtctResponseErrorMessageBuilder(AppContext appContext) {
        // The MTCT resolver is looked up from the session state once, here, so later calls use the
        // resolver object obtained at construction.
        this.stringExUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolverMtct(), NumberFormatter.EMPTY, true);
    }

    /**
     * Carries a result from the messageFor builders to makePresenterForMessage: messageCode
     * selects special dialogs there, spannableLinks selects a linkified dialog, and errorMessage
     * is the body text. Only errorMessageTitle is non-final, and spannableLinks is private but
     * readable by the enclosing class.
     */
    public static class MessageBundle {

        public final int messageCode;
        public final String errorMessage;
        public String errorMessageTitle;//dialog title String
        private Map<String, String> spannableLinks;//Map<TextToLinkify, ActualLink>.Actual links linkify with the corresponding text in the given Map.In other words whatever text specified in Map key will be linkified with given corresponding value.
        /**
         * No method in this class reads it; it is left for callers of the builders.
         */
        public final ExtraAction extraAction;
        /**
         * Every builder here passes null.
         */
        public final String extraActionUrl;

        /**
         * Parameter order differs from the six-argument constructor: the title comes last, after
         * extraAction and extraActionUrl. spannableLinks stays null, so bundles built this way
         * never get the linkified dialog.
         */
        public MessageBundle(int messageCode, String errorMessage, ExtraAction extraAction, String extraActionUrl, String errorMessageTitle) {
            this.messageCode = messageCode;
            this.errorMessage = errorMessage;
            this.extraAction = extraAction;
            this.extraActionUrl = extraActionUrl;
            this.errorMessageTitle = errorMessageTitle;
        }

        /**
         * Used by messageForMtctResponse, messageForRegistrationProposal and both SNG JP register
         * builders; it is the only constructor that sets spannableLinks.
         */
        public MessageBundle(int messageCode, String errorMessage, String errorMessageTitle, Map<String, String> spannableLinks,
                             ExtraAction extraAction, String extraActionUrl) {
            this.messageCode = messageCode;
            this.errorMessage = errorMessage;
            this.errorMessageTitle = errorMessageTitle;
            this.spannableLinks = spannableLinks;
            this.extraAction = extraAction;
            this.extraActionUrl = extraActionUrl;
        }

        /**
         * Short form for plain text: messageCode is -1 and both title and links stay null, so
         * makePresenterForMessage falls through to a basic OK dialog with whatever title the
         * caller passes.
         */
        public MessageBundle(String errorMessage, ExtraAction extraAction, String extraActionUrl) {
            this.messageCode = -1;
            this.errorMessage = errorMessage;
            this.extraAction = extraAction;
            this.extraActionUrl = extraActionUrl;
        }

        /**
         * Same as the full constructor with messageCode -1.
         */
        public MessageBundle(String errorMessage, String errorMessageTitle, Map<String, String> spannableLinks,
                             ExtraAction extraAction, String extraActionUrl) {
            this(-1, errorMessage, errorMessageTitle, spannableLinks, extraAction, extraActionUrl);
        }
    }

    /**
     * The two browser actions need extraActionUrl, which no builder here fills.
     */
    public enum ExtraAction {
        OPEN_EXT_BROWSER, // Open external browser with the link provided in extraActionUrl.
        OPEN_WEB_PAGE, // Open WebPage with the provided Url.
        /**
         * The only action produced in this class, attached to MTCT responses 271 and 272 when they
         * carry a message.
         */
        SHOW_MESSAGE_ANYWAY;
    }


    /**
     * Matched only in makePresenterForMessage, together with R_MTCT_REGISTER_FAILURE_STAKE_LIMITS.
     * None of the builders here produces this code, so it only matches bundles created through the
     * public constructors with that value.
     */
    private static final int ERROR_RG_STAKE_LIMIT_VIOLATION = 206654;

    /**
     * Message template ids, compared mostly in the 268 and -26 branch of messageForMtctResponse
     * against the server message's template id when no text could be produced.
     */
    private static final int PARTY_POKER_DB_TRADE_BUYCHIPS_AccountFrozen = 11202;

    private static final int PARTY_POKER_DB_TRADE_MTCTREGISTER_AlreadyRegistered = 12148;
    private static final int PARTY_POKER_GS_IT_MTCT_REG_TENTATIVE = 54143;
    private static final int PARTY_POKER_GS_TOURNAMENTS_ERRMSG_NotRealPlayer = 12190;
    private static final int PARTY_POKER_GS_TOURNAMENTS_ERRMSG_SomeProblem = 10921;
    private static final int PARTY_POKER_GS_TOURNAMENTS_ERRMSG_BONUSSUPPRESSION = 210456;
    /**
     * Also a response id handled in messageForMtctResponse.
     */
    private static final int R_MTCT_REGISTER_FAILURE_STAKE_LIMITS = 289;

    /**
     * Template ids checked by messageForRegistrationProposal. The re-KYC one also matches SNG JP
     * response codes and failure-detail template ids, and brings in the re-KYC link map wherever
     * it matches.
     */
    private static final int PARTY_POKER_GS_TOURNAMENTS_FR_LOSS_LIMIT = 214199;
    private static final int PARTY_POKER_ANNUAL_REKYC = 142315;


    /**
     * Maps an MTCT response id to a bundle, or returns null when the id is not handled.
     * Message-driven ids such as -31, 270, 271 and 272 also give null when the response has no
     * message. The resulting messageCode is -1 except for -6, 289 and 290, and extraActionUrl is
     * always null.
     */
    public MessageBundle messageForMtctResponse(MTCTResponse mtctResponse) {
        String errorMessage=null;
        int messageCode=-1;
        String errorMessgaeTitle=null;
        Map<String, String> spannableLinks= null;
        ExtraAction extraAction = null;
        // Read from the global controller rather than from the constructor's context; it may be
        // null, which the 268 and -26 branch guards against.
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();


        int responseId = mtctResponse.getResponseId();
        // Is -1 when there is no message, which matches none of the template constants, so the 268
        // and -26 fallback chain then ends at the generic failure text.
        final int messageTemplateId = mtctResponse.getMessage() != null ? mtctResponse.getMessage().getTemplateID() : -1;
        switch (responseId) {
            case -36:/*MTCTMSG_PLAYER_OASIS_DOWN*/
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
                break;
            case -35:/*MTCTMSG_PLAYER_OASIS_SELF_EXCLUDED*/
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
                break;
            case -34:/*MTCTMSG_PLAYER_CFR_COOLOFF_PARALLEL_GAMEPLAY_ERROR*/
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
                break;
            case -33:/*MTCTMSG_PLAYER_PARALLEL_GAMEPLAY_ERROR*/
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
                break;
            // Only when server text exists does this case get a title and a link map; the link map
            // makes makePresenterForMessage choose a linkified dialog.
            case -31:
                if (mtctResponse.getMessage() != null) {
                    errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                    spannableLinks = new LinkedHashMap<>();
                    spannableLinks.put("bzga.de", "https://www.bzga.de");
                    errorMessgaeTitle = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                }

                break;

            // Unlike the guarded cases, -25 and 289 hand the message to makeString without a null
            // check, so their result for a missing message depends on StringExUtils.
            case -25:
                errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                break;
            case -20:
            case -11:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
                break;
            case 2600: /*R_RCPU_BLOCKED*/
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
                break;

            case -10:

                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_reg_already_closed_err);
                break;

            case -9:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_reg_closed_err);
                break;

            case -8:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_no_screen_name_err);
                break;

            case -5:
            case -4:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_insufficient_funds_tourney_error);
                break;

            case -3:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_already_regsitered_err);
                break;

            case -2:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_reg_not_started_err);
                break;

            // The only branch that sets MSG_CODE_HU_BYEPLAYER as the bundle's code.
            case -6:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_heads_up_bye_player); // when byePlayer is received, any messages can be ignored
                messageCode = MSG_CODE_HU_BYEPLAYER;
                break;

            // Resolution order for 268 and -26 is negative-balance text first, then server text,
            // then a fallback chosen by template id. For example, responseId 268 with no message
            // and a non-negative balance gives messageTemplateId -1, so the chain reaches the
            // generic registration failure text.
            case 268: /*R_PLAYER_SERVICE_RESTRICTION*/
            case -26:
                if (responseId == -26) {
                    errorMessgaeTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                }

                final long playerBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
                // The negative-balance text wins over any server message when the feature is
                // enabled and the real-money balance is below zero.
                if (appConfig != null && appConfig.isNegativeBalanceEnabled() && playerBalance < 0) {
                    errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
                } else if (mtctResponse.getMessage() != null) {
                    errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                }

                // Also reached when a message exists but makeString returned null; that message's
                // template id then picks the text.
                if (errorMessage == null) {
                    if (messageTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_NotRealPlayer) {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_not_real_player_err);
                    } else if (messageTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_SomeProblem) {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
                    } else if (messageTemplateId == PARTY_POKER_DB_TRADE_BUYCHIPS_AccountFrozen) {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_account_frozen_err);
                    } else if (messageTemplateId == PARTY_POKER_DB_TRADE_MTCTREGISTER_AlreadyRegistered) {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_already_regsitered_err);
                    } else if (messageTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_BONUSSUPPRESSION) {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_tournaments_errmsg_bonussuppression);
                    } else {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
                    }
                }
                break;

            case 270:
                if (mtctResponse.getMessage() != null) {
                    errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                }
                break;
            // Same text as 270, plus SHOW_MESSAGE_ANYWAY to tell these ids apart.
            case 271:
            case 272:
                if (mtctResponse.getMessage() != null) {
                    errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                    extraAction = ExtraAction.SHOW_MESSAGE_ANYWAY;
                }
                break;
            case 277:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_duplicate_registration_err);
                break;
            case R_MTCT_REGISTER_FAILURE_STAKE_LIMITS:
                errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                // Carrying it as messageCode is what makes makePresenterForMessage show the
                // stakes-limit dialog with the limits-page listener.
                messageCode = R_MTCT_REGISTER_FAILURE_STAKE_LIMITS;
                break;
            case 287:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sit_response_fraud_kickout_err);
                break;
            // The title is set even without a message, but the bundle is only returned when some
            // text exists.
            case 290:
                errorMessgaeTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                if (mtctResponse.getMessage() != null) {
                    errorMessage = stringExUtils.makeString(mtctResponse.getMessage());
                }
                messageCode = 290;
                break;
            case 2503:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
                break;

            case 2504:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyagent_err);
                break;

            case 2501:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_rg_reason_err);
                break;

            case 2507: // CASHIER_PASSWORD_FAILURE_MTT_REG_ERROR
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_register_paswordfailure_message);
                break;
            default:
                break;
        }

        // Built with the six-argument constructor so that title and links survive; a null message
        // discards any title or code set above.
        return errorMessage != null ? new MessageBundle(messageCode, errorMessage, errorMessgaeTitle, spannableLinks, extraAction, null) : null;
    }


    /**
     * Always returns a bundle whose messageCode is the message template id, or -1 when there is no
     * message. Fixed texts for bonus suppression, weekly loss limit and re-KYC replace any server
     * text. The generic failure text is used only when none of those matched and makeString gave
     * null.
     */
    public MessageBundle messageForRegistrationProposal(CanPlayerRegisterResponse registrationProposal) {
        // Called before the error message is checked for null; the template checks below can still
        // replace its result.
        String errorMessage = stringExUtils.makeString(registrationProposal.getErrorMessage());
        LinkedHashMap<String, String> spannableLinks = null;
        int messageTemplate = registrationProposal.getErrorMessage() != null ?
                registrationProposal.getErrorMessage().getTemplateID() :
                -1;
        String messageTitle = null;
        if (messageTemplate == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_BONUSSUPPRESSION) {
            // Special treatment of bonus suppression message
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_tournaments_errmsg_bonussuppression);
        } else if (messageTemplate == PARTY_POKER_GS_TOURNAMENTS_FR_LOSS_LIMIT) {
            // Special treatment of weekly loss limit breach
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_214199);
            messageTitle= ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
        } else if (messageTemplate == PARTY_POKER_ANNUAL_REKYC) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
            // The re-KYC link map is filled by PokerUtils into a fresh ordered map.
            spannableLinks = PokerUtils.updateAnnualReKycSpannableLinks(new LinkedHashMap<>());
        } else if (errorMessage == null) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
        }
        return new MessageBundle(messageTemplate, errorMessage, messageTitle, spannableLinks, null, null);
    }


    /**
     * Never returns null, because unlisted response ids fall to the generic registration failure
     * text. Every case but 14 uses messageCode -1, so only 14 gets special handling in
     * makePresenterForMessage.
     */
    public MessageBundle messageForSngQuickRegisterResponse(ResponseSNGQuickRegister errorCode) {
        MessageBundle messageBundle = null;
        switch (errorCode.getResponseId()) {
            case 5:
                messageBundle = getMessageBundle(RR_basepokerapp.string.join_mtt_not_real_player_err);
                break;
            case 3:
                messageBundle = getMessageBundle(RR_basepokerapp.string.mtt_qs_no_results_found_message);
                break;
            // 12 and 14 are the only ids that show server text, and both fall back to the generic
            // failure text when no message is present.
            case 12:
                if (errorCode.getErrorMessage() != null) {
                    messageBundle = new MessageBundle(stringExUtils.makeString(errorCode.getErrorMessage()), null, null);
                } else {
                    messageBundle = getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
                }
                break;
            case 25:
                messageBundle = getMessageBundle(RR_basepokerapp.string.join_mtt_insufficient_funds_err);
                break;
            case 20:
                messageBundle = getMessageBundle(RR_basepokerapp.string.sit_response_fraud_kickout_err);
                break;
            case 15:
                messageBundle = getMessageBundle(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
                break;
            // Uses the title-last constructor, so the bundle carries messageCode 14 and the weekly
            // loss limit title. makePresenterForMessage sets that same title again from the code
            // in its basic OK dialog branch.
            case 14:
                final String errorMsgTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                messageBundle = errorCode.getErrorMessage() != null ?
                        new MessageBundle(errorCode.getResponseId(), stringExUtils.makeString(errorCode.getErrorMessage()), null, null, errorMsgTitle) :
                        getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
                break;

            default:
                messageBundle = getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
                break;
        }
        return messageBundle;
    }

    /**
     * Plain bundle from a resource id: messageCode -1, with no title, links or action.
     */
    private MessageBundle getMessageBundle(String messageId) {
        return new MessageBundle(ResourcesManager.getString(messageId), null, null);
    }

    /**
     * Picks the dialog in priority order: a link map first, then the stake-limit codes, then a
     * plain OK dialog. The caller's title is kept except in the stake-limit branch and for
     * messageCode 14, where a fixed title replaces it. A bundle's own errorMessageTitle is not
     * read here.
     */
    public DialogPresenter makePresenterForMessage(String title, MessageBundle messageBundle) {
        // A null bundle, as messageForMtctResponse returns for unhandled ids, still yields a
        // dialog with the generic unregister failure text.
        String errorMessage = messageBundle != null ?
                messageBundle.errorMessage :
                ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
        String dialogTitle = title;
        DialogPresenter dialogPresenter;

        if (messageBundle != null && messageBundle.spannableLinks != null) {
            // Each step of the app context chain is null-checked. With the re-KYC changes flag on,
            // the single-button popup is used, otherwise the V2 basic popup; both get the same
            // link map.
            if (BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig() != null
                    && BaseApplicationController.instance().appContext().appConfig().isAnnualReKycChangesEnabled()) {
                dialogPresenter = SingleButtonPopupPresenter.okDialog(dialogTitle, errorMessage, messageBundle.spannableLinks);
            } else {
                dialogPresenter = BasicMessagePopupV2Presenter.okDialog(dialogTitle, errorMessage, messageBundle.spannableLinks);
            }

        } else if (messageBundle != null && (messageBundle.messageCode == R_MTCT_REGISTER_FAILURE_STAKE_LIMITS
                || messageBundle.messageCode == ERROR_RG_STAKE_LIMIT_VIOLATION)) {

            // Replaces the caller's title and attaches mDialogEventListener, so this dialog can
            // lead to the limits page.
            dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
            dialogPresenter = BasicMessagePopupPresenter.rgStakesLimitDialog(dialogTitle, errorMessage,mDialogEventListener);

        } else {
            if (messageBundle != null && messageBundle.messageCode == 14) {
                dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
            }
            dialogPresenter = BasicMessagePopupPresenter.okDialog(dialogTitle, errorMessage);
        }
        return dialogPresenter;
    }


    /**
     * Always returns a bundle carrying the play-now response code as messageCode. Most codes map
     * to fixed texts. -40 uses server text when present and otherwise leaves the message null. Any
     * other code uses server text, falling back to the generic technical error with the code
     * appended.
     */
    public MessageBundle messageForSngJpRegistrationProposal(SNGJPPlayNowResponse proposal) {

        String errorMessage = null;
        String title = null;
        LinkedHashMap<String, String> spannableLinks = null;

        switch (proposal.getResponseCode()) {
            case -4:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
                break;

            case -23:
                // -23 takes its text from the geolocation helper for the game-initiation event
                // rather than from resources.
                errorMessage = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME);
                break;

            case -2:

                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ticketsrequired_errormsg);
                break;

            case -40:
                title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                if (proposal.getResponseMessage() != null) {
                    errorMessage = stringExUtils.makeString(proposal.getResponseMessage());
                }
                break;

            case 2600:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
                break;

            case -33://MTCTMSG_PLAYER_PARALLEL_GAMEPLAY_ERROR
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
                break;

            case -34://MTCTMSG_PLAYER_CFR_COOLOFF_PARALLEL_GAMEPLAY_ERROR
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
                break;

            case -35://MTCTMSG_PLAYER_OASIS_SELF_EXCLUDED
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
                break;

            case -36://MTCTMSG_PLAYER_OASIS_DOWN
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
                break;

            case -31:
                if (proposal.getResponseMessage() != null) {
                    errorMessage = stringExUtils.makeString(proposal.getResponseMessage());
                    spannableLinks = new LinkedHashMap<>();
                    spannableLinks.put("bzga.de", "https://www.bzga.de");
                    title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                } else {
                    // without a message this is shown like the weekly loss limit case
                    title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                }

                break;
            // The re-KYC constant doubles as a response code here; the fixed text and link map are
            // used whatever server message came with it.
            case PARTY_POKER_ANNUAL_REKYC:
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
                spannableLinks = PokerUtils.updateAnnualReKycSpannableLinks(new LinkedHashMap<>());
                break;

            default:
                if (proposal.getResponseMessage() != null) {
                    errorMessage = stringExUtils.makeString(proposal.getResponseMessage());
                    // The re-KYC link map is only added when server text was produced and its
                    // template is the re-KYC one.
                    if (errorMessage != null && proposal.getResponseMessage().getTemplateID() == PARTY_POKER_ANNUAL_REKYC) {
                        spannableLinks = PokerUtils.updateAnnualReKycSpannableLinks(new LinkedHashMap<>());
                    }
                }
                if (errorMessage == null) {
                    // For example, code 17 with no resolvable message gives the generic technical
                    // error text followed by (17).
                    errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message) + "(" + proposal.getResponseCode() + ")";
                }
        }

        return new MessageBundle(proposal.getResponseCode(), errorMessage, title, spannableLinks, null, null);
    }

    /**
     * Only the first entry of the failure-detail list is examined, and its error code picks the
     * title and text. Afterwards, a negative real-money balance replaces the text regardless of
     * the details when that feature is enabled. The generic technical error fills any remaining
     * null. messageCode is always -1, so makePresenterForMessage only tells these bundles apart by
     * their link map.
     */
    public MessageBundle messageForSngJpRegisterResponse(SNGJPRegistrationResponse response) {

        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        String errorMessage;
        // Default title for every path that sets none of its own; -24, -40 and -26 replace it.
        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
        Map<String, String> spannableLinks = null;
        errorMessage = null;
        // Null when the list is missing or empty, which skips straight to the balance check and
        // the generic text.
        SNGJPRegistrationFailureDetails errorDetails = (response.getSngjpRegistrationFailureDetails() != null && !response.getSngjpRegistrationFailureDetails().isEmpty()) ? (SNGJPRegistrationFailureDetails) response.getSngjpRegistrationFailureDetails().get(0) : null;
        if (errorDetails != null)

        {
            if (errorDetails.getErrorCode() == -24) {
                title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
            } else if (errorDetails.getErrorCode() == 2600) {/*R_RCPU_BLOCKED*/
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
            } else if (errorDetails.getErrorCode() == -31) {
                StringEx stringEx = errorDetails.getErrorMessage();
                if (stringEx != null) {
                    errorMessage = stringExUtils.makeString(stringEx);
                }
            } else if (errorDetails.getErrorCode() == -33) {//MTCTMSG_PLAYER_PARALLEL_GAMEPLAY_ERROR
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
            } else if (errorDetails.getErrorCode() == -34) {//MTCTMSG_PLAYER_CFR_COOLOFF_PARALLEL_GAMEPLAY_ERROR
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
            } else if (errorDetails.getErrorCode() == -35) {//MTCTMSG_PLAYER_OASIS_SELF_EXCLUDED
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
            } else if (errorDetails.getErrorCode() == -36) {//MTCTMSG_PLAYER_OASIS_DOWN
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
            } else if (errorDetails.getErrorCode() == -40) {
                StringEx stringEx = errorDetails.getErrorMessage();
                title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                if (stringEx != null) {
                    errorMessage = stringExUtils.makeString(stringEx);
                }
            } else {
                // Any other code shows server text when present, adding the re-KYC links when its
                // template matches.
                StringEx stringEx = errorDetails.getErrorMessage();
                if (stringEx != null) {
                    errorMessage = stringExUtils.makeString(stringEx);
                    if (errorDetails.getErrorMessage().getTemplateID() == PARTY_POKER_ANNUAL_REKYC) {
                        spannableLinks = PokerUtils.updateAnnualReKycSpannableLinks(new LinkedHashMap<>());
                    }
                }
                // Only -26 gets extra treatment here: it keeps the text from above and switches
                // the title to the loss-limits title.
                final int messageId = errorDetails.getErrorCode();
                switch (messageId) {
                    case -26:
                        if (errorDetails != null) {
                            title = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                        }
                        break;
                }
            }
        }

        // Runs after the details, so the title chosen above is kept while the text is replaced.
        // For example, error code -40 with a negative balance shows the weekly loss limit title
        // over the negative-balance text.
        final long playerBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
        if (appConfig != null && appConfig.isNegativeBalanceEnabled() && playerBalance < 0) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
        } else if (errorMessage == null) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
        }

        return new MessageBundle(-1, errorMessage, title, spannableLinks, null, null);
    }


    /**
     * Response code 269 is excluded from the fallback, so it is the only code whose bundle here
     * can carry a null message.
     */
    public MessageBundle messageForSngJpUnregisterResponse(SNGJPUnRegistrationResponse response) {
        String errorMessage;
        errorMessage = stringExUtils.makeString(response.getResponseMessage());
        if ((!(response.getResponseCode() == 269) && errorMessage==null)){
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
        }
        return new MessageBundle(errorMessage, null, null);
    }

    /**
     * The timeout builders need no response: each returns a plain -1 bundle with fixed text. This
     * one reuses the technical error text, while both unregister timeouts share the generic
     * unregister failure text.
     */
    public MessageBundle messageForSngJpRegisterTimeout() {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
        return new MessageBundle(errorMessage, null, null);
    }

    public MessageBundle messageForSngJpUnregisterTimeout() {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
        return new MessageBundle(errorMessage, null, null);
    }

    /**
     * Shows the same generic failure text that the registration builders above use as their
     * fallback.
     */
    public MessageBundle messageForMtctRegisterTimeout() {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
        return new MessageBundle(errorMessage, null, null);
    }

    public MessageBundle messageForMtctUnregisterTimeout() {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
        return new MessageBundle(errorMessage, null, null);
    }

    /**
     * As an instance field initializer, it runs at construction, so it exists before any method
     * call even though it is declared last. It is passed only to stake-limit dialogs and acts only
     * when the dialog reports true.
     */
    private BasicMessagePopupPresenter.Listener mDialogEventListener = (presenter, eventButtonId) -> {
        if (eventButtonId) {

            // RG Limits redirection.
            RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
        }
    };

}
