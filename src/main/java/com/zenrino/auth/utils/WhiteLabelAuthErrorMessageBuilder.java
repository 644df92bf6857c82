/*
 * Turns a failed POS API login response into what the user is shown: a message, a title, an
 * optional subtitle, a contact-us flag and optional tag-to-URL links, packed into a MessageBundle.
 * getErrorMessage converts the raw error code into a PosApiLoginResponseFailureReason. It then
 * either takes a dedicated branch (country block, self-exclusion variants, cool-off, blacklisting,
 * permanently closed) or looks the reason up in a static reason-to-string-resource table. Private
 * helpers fill placeholders with dates, labels, cool-off time or config values, and they resolve
 * portal URLs through the application controller's context. Every member is static, and the table
 * is filled once in the static initializer.
 */
package com.zenrino.auth.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.posapi.auth.PosApiLoginResponse;
import com.zenrino.posapi.auth.PosApiLoginResponseFailureReason;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WhiteLabelAuthErrorMessageBuilder {

    /**
     * Under a country-block failure, these sub-error codes select the country-block text; any
     * other sub-code gets the location-invalid text.
     */
    private static final int COUNTRY_BLOCK_SUB_ERROR1 = 64073;
    private static final int COUNTRY_BLOCK_SUB_ERROR2 = 64076;
    private static final int COUNTRY_BLOCK_SUB_ERROR3 = 64075;
    private static final int COUNTRY_BLOCK_SUB_ERROR4 = 64779;
    /**
     * Filled only in the static block below and read only by the fallback branch of
     * getErrorMessage. Keys are failure reasons and values are string resource ids passed to
     * ResourcesManager.getString. A reason with no entry gets authbackend_authentication_failed.
     */
    private static Map<PosApiLoginResponseFailureReason, String> resIdToLoginFailureReasonMap = new HashMap<>();

    static {
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.AUTHENTICATION_FAILED, RR_basepokerapp.string.pos_api_authentication_failed_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_FRAUD, RR_basepokerapp.string.authbackend_fraud_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_COUNTRY_BLOCK, RR_basepokerapp.string.authbackend_location_invalid);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.UNFINISHED_REGISTRATON, RR_basepokerapp.string.pos_api_unfinished_registration_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.DOB_OR_PASSWORD_BLOCKED, RR_basepokerapp.string.pos_api_dob_password_blocked_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.RMP_OR_PRMP_KYC_BLOCKED, RR_basepokerapp.string.pos_api_rmp_kyc_blocked_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.CURRENCY_BLOCKED, RR_basepokerapp.string.pos_api_currency_blocked_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.ACCOUNT_HACKING_SUSPECT, RR_basepokerapp.string.pos_api_account_hacking_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.IP_BLOCKED, RR_basepokerapp.string.pos_api_ip_blocked_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.ACCESS_BLOCKED, RR_basepokerapp.string.pos_api_access_blocked_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.BLOCKED, RR_basepokerapp.string.pos_api_blocked_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.BLOCKED_ON_SUSPICION, RR_basepokerapp.string.pos_api_blocked_on_suspicion_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.REGRETFULLY_BLOCKED, RR_basepokerapp.string.pos_api_error_609);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.TECHNICAL_ERROR, RR_basepokerapp.string.pos_api_technical_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.ACCOUNT_ISSUE, RR_basepokerapp.string.pos_api_account_issue_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.BLOCKED_BY_SELF_EXCLUSION, RR_basepokerapp.string.pos_api_blocked_by_selfexclusion_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.CLOSED, RR_basepokerapp.string.pos_api_closed_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.OTHER_ERROR, RR_basepokerapp.string.authbackend_authentication_failed);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.OTHER_ERROR, RR_basepokerapp.string.authbackend_authentication_failed);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.OTHER_ERROR, RR_basepokerapp.string.authbackend_authentication_failed);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_LOGIN_ISSUE, RR_basepokerapp.string.sweden_bank_id_login_issue);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_ACCOUNT_NOT_FOUND, RR_basepokerapp.string.sweden_bank_id_account_not_found);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_AUTHORIZATION_PENDING, RR_basepokerapp.string.sweden_bank_id_authorization_pending);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_UNAUTHORIZATION, RR_basepokerapp.string.sweden_bank_id_unauthorization);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.FAILED_171_LOGIN_ID_HAS_TO_BE_EMAIL_ID_AND_NOT_USER_ID, RR_basepokerapp.string.pos_api_error_171);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.FAILED_172_USER_EMAIL_ID_LINKED_WITH_MULTIPLE_ACCOUNTS, RR_basepokerapp.string.pos_api_error_172);
    }

    /**
     * The branches are tested top to bottom and the first match wins. The title starts as
     * authbackend_login_failed and changes only where a branch sets it. Example:
     * ERROR_101_SELF_EXCLUSION with selfExclusionCode 0 fails its branch condition and has no
     * table entry, so it yields the authbackend_authentication_failed text with no subtitle.
     */
    public static MessageBundle getErrorMessage(PosApiLoginResponse res) {
        String errorMessage;
        Map<String, String> spannableLinks = null;
        String subTitle = null;
        String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);

        // res must be non-null. Its errorCode alone decides the reason; subErrorCode, coolOffTime
        // and the self-exclusion fields are read only by the branches that need them.
        PosApiLoginResponseFailureReason loginFailureReason = PosApiLoginResponseFailureReason.fromRawPosapiCode(res.errorCode);

        // Check if the login failure reason is Country block.
        if (loginFailureReason == PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_COUNTRY_BLOCK) {
            // Example: a country-block response with subErrorCode 64075 gets
            // authbackend_country_block_error, while one with subErrorCode 0 gets
            // authbackend_location_invalid, the same resource the table maps this reason to.
            switch (res.subErrorCode) {
                case COUNTRY_BLOCK_SUB_ERROR1:
                case COUNTRY_BLOCK_SUB_ERROR2:
                case COUNTRY_BLOCK_SUB_ERROR3:
                case COUNTRY_BLOCK_SUB_ERROR4:
                    errorMessage = ResourcesManager.getString(RR_basepokerapp.string.authbackend_country_block_error);
                    break;
                default:
                    errorMessage = ResourcesManager.getString(RR_basepokerapp.string.authbackend_location_invalid);
                    break;
            }
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.AAMS_SUB_REGISTER_KO) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.pos_api_error_616);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.AAMS_SUB_REGISTER_TO) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.pos_api_error_617);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.FAILED_SELF_EXCLUSION) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.posapi_login_self_exclusion);
            title = ResourcesManager.getString(RR_basepokerapp.string.error_title_account_inaccessible);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.FAILED_COOL_OFF) {
            // coolOffTime may be null, in which case the helper returns the generic
            // blocked-by-self-exclusion text.
            errorMessage = buildCoolOffMessage(res.coolOffTime);
            title = ResourcesManager.getString(RR_basepokerapp.string.error_title_account_inaccessible);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_SELF_EXCLUSION_ERROR_MESSAGE) {
            errorMessage = buildSelfExclusionLoginFailureMessage();
            title = ResourcesManager.getString(RR_basepokerapp.string.login_failed);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_101_SELF_EXCLUSION && res.selfExclusionCode != 0) {
            errorMessage = buildSelfExclusionMessage(res.selfExclusionCode, res.selfExclusionEndDate);
            spannableLinks = buildSpannableLinks();
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            subTitle = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_TITLE);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_3500_SELF_EXCLUSION) {
            // The raw errorCode is passed as the template selector, so the 3500 template is used
            // only when that code equals 3500; any other value gives an empty message.
            errorMessage = buildSelfExclusionMessage(res.errorCode, res.selfExclusionEndDate);
            spannableLinks = buildSpannableLinks();
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            subTitle = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_TITLE);
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_4251_BLACKLISTED_PLAYER) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.BLACKLISTED_PLAYERS_ERROR_4251);
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            spannableLinks = buildSpannableLinksBulgariaLogin();
            // An empty, rather than null, subtitle makes the code below pick the five-argument
            // MessageBundle constructor, the only one that keeps spannableLinks; the three
            // branches that follow rely on the same choice.
            subTitle = "";
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_4254_SELF_EXCLUSION_PLAYER) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.SELF_EXCLUDED_PLAYERS_ERROR_4254);
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            spannableLinks = buildSpannableLinksBulgariaLogin();
            subTitle = "";
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_618_IT_SELF_EXCLUSION_PLAYER) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.SELF_EXCLUDED_PLAYERS_IT_ERROR_618);
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            spannableLinks = buildSpannableLinksITLoginRestriction();
            subTitle = "";
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_619_IT_NATIONAL_SELF_EXCLUSION_PLAYER) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.SELF_EXCLUDED_PLAYERS_IT_ERROR_619);
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
            spannableLinks = buildSpannableLinksITLoginRestriction();
            subTitle = "";
        } else if (loginFailureReason == PosApiLoginResponseFailureReason.ERROR_702_ACCOUNT_PERM_CLOSED) {
            // String.format would print a null argument as the text null, so a missing label is
            // replaced with an empty string first.
            String migrationLabelValues = res.migrationLabelValues != null ? res.migrationLabelValues : "";
            errorMessage = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_LOGIN_AUTH_USER_MIGRATED), migrationLabelValues);
            title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
        } else {
            // Assign the error message based on the login failure reason using the resIdToLoginFailureReasonMap.
            String resId = resIdToLoginFailureReasonMap.containsKey(loginFailureReason) ? resIdToLoginFailureReasonMap.get(loginFailureReason)
                    : RR_basepokerapp.string.authbackend_authentication_failed;
            // If fromRawPosapiCode yields a reason with no table entry, including null,
            // containsKey is false and the generic authentication-failed resource is used.
            errorMessage = ResourcesManager.getString(resId);
        }
        // Decided from the reason alone, independently of which branch built the message.
        boolean showContactUs = PosApiLoginResponseFailureReason.isContactUsRequired(loginFailureReason);

        MessageBundle messageBundle;
        // Every branch that sets spannableLinks also sets a subtitle, so a null subtitle means
        // there are no links to carry. The three-argument constructor leaves subTitle and
        // spannableLinks null.
        if (subTitle == null) {
            messageBundle = new MessageBundle(errorMessage, showContactUs, title);
        } else {
            messageBundle = new MessageBundle(errorMessage, showContactUs, title, subTitle, spannableLinks);
        }
        return messageBundle;
    }

    /**
     * Maps the tags <ch> and <cu> to URLs resolved from the ukse portal keys, and serves both
     * generic self-exclusion branches. The URLs are resolved against the current application
     * context on every call, with nothing cached.
     */
    private static Map<String, String> buildSpannableLinks() {
        String clickHereUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:ukse-error-clickhere-url");
        String contactUsUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:ukse-error-contactus-url");
        Map<String, String> spannableLinks = new HashMap<>();
        spannableLinks.put("<ch>", clickHereUrl);
        spannableLinks.put("<cu>", contactUsUrl);
        return spannableLinks;
    }

    /**
     * Parses dateTime with inputPattern and renders it again with outputPattern. Both
     * SimpleDateFormat instances use the default locale and are created per call, so no formatter
     * is shared across threads. Throws ParseException when the text does not match the input
     * pattern.
     */
    public static String formatDate(String dateTime, String inputPattern, String outputPattern) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        Date date = inputFormat.parse(dateTime);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        return outputFormat.format(date);
    }

    /**
     * Returns an empty string for any code other than 1 to 6 or 3500. The label resource fills the
     * first %@ for codes 4, 5 and 3500, and the formatted end date fills the remaining %@ for
     * codes 1 and 4.
     */
    private static String buildSelfExclusionMessage(int selfExclusionCode, String selfExclusionEndDate) {
        String errorMessage = "";
        String selfExclusionLabelValues = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_LABEL_NAME);
        try {
            // On a parse failure the original string is kept, so the message shows the date
            // unformatted. A null date becomes an empty string.
            selfExclusionEndDate = formatDate(selfExclusionEndDate, "yyyy-MM-dd hh:mm:ss", "MM/dd/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (selfExclusionEndDate == null) {
            selfExclusionEndDate = "";
        }
        if (selfExclusionCode == 1) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_1).replace("%@", selfExclusionEndDate);
        } else if (selfExclusionCode == 2) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_2);
        } else if (selfExclusionCode == 3) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_3);
        } else if (selfExclusionCode == 4) {
            // replaceFirst puts the label into the first %@ only, and replace then fills every
            // remaining %@ with the date. A template with two placeholders therefore reads label
            // first, then date.
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_4).replaceFirst("%@", selfExclusionLabelValues).replace("%@", selfExclusionEndDate);
        } else if (selfExclusionCode == 5) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_5).replaceFirst("%@", selfExclusionLabelValues);
        } else if (selfExclusionCode == 6) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_6);
        } else if (selfExclusionCode == 3500) {
            errorMessage = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_3500).replaceFirst("%@", selfExclusionLabelValues);
        }
        return errorMessage;
    }

    /**
     * errorMessage and the contact-us flag are fixed at construction. title, subTitle and
     * spannableLinks are public mutable fields that stay null unless a constructor or a caller
     * sets them.
     */
    public static class MessageBundle {

        public final String errorMessage;
        public final boolean showContactUsButton;

        public String title;
        public String subTitle;
        public Map<String, String> spannableLinks;

        public MessageBundle(String errorMessage, boolean showContactUsButton) {
            this.errorMessage = errorMessage;
            this.showContactUsButton = showContactUsButton;
        }

        public MessageBundle(String errorMessage, boolean showContactUsButton, String title) {
            this.errorMessage = errorMessage;
            this.showContactUsButton = showContactUsButton;
            this.title = title;
        }

        public MessageBundle(String errorMessage, boolean showContactUsButton, String title, String subTitle, Map<String, String> spannableLinks) {
            this.errorMessage = errorMessage;
            this.showContactUsButton = showContactUsButton;
            this.title = title;
            this.subTitle = subTitle;
            this.spannableLinks = spannableLinks;
        }

    }

    /**
     * Starts from the blocked-by-self-exclusion text and swaps in the cool-off template, formatted
     * with coolOffTime, only when a time is present. If getString throws, the generic text stays.
     * If only String.format throws, errorMessage already holds the unformatted cool-off template,
     * and that is what is returned.
     */
    private static String buildCoolOffMessage(String coolOffTime) {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.pos_api_blocked_by_selfexclusion_error);
        if (null != coolOffTime) {
            try {
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.posapi_login_cool_off);
                errorMessage = String.format(errorMessage, coolOffTime);
            } catch (Exception e) {
                LoggerD.e("Failed to get cool off time from error message", e);
                // Fall back to the default error message
            }
        }
        return errorMessage;
    }

    /**
     * Formats the self-exclusion login-failure template with the title of the first configured
     * self-exclusion player email entry. Without a context, a config or any entries, the template
     * is returned unformatted. It is also returned unformatted after any exception, because
     * errorMessage is reassigned only after String.format succeeds.
     */
    private static String buildSelfExclusionLoginFailureMessage() {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_mobile_login_self_exclusion_login_failure_message);
        try {
            AppContext appContext = BaseApplicationController.instance().appContext();
            if (
                    appContext != null
                    && appContext.appConfig() != null
                    && appContext.appConfig().getSelfExclusionPlayerEmailData().size() > 0
            ) {
                String title = appContext.appConfig().getSelfExclusionPlayerEmailData().get(0).getTitle();
                String message = errorMessage;
                errorMessage = String.format(message, title);
            }
        } catch (Exception e) {
            LoggerD.e("Failed to get Self Exclusion Login Failure error message", e);
            // Fall back to the default error message
        }
        return errorMessage;
    }

    /**
     * Maps the tags <ct> and <cs> to the Bulgaria contact-them and customer-support URLs; used by
     * the 4251 and 4254 branches.
     */
    private static Map<String, String> buildSpannableLinksBulgariaLogin() {
        String contactThemUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:bulgaria-contact-them-url");
        String customerSupportUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:bulgaria-customer-support-url");
        Map<String, String> spannableLinks = new HashMap<>();
        spannableLinks.put("<ct>", contactThemUrl);
        spannableLinks.put("<cs>", customerSupportUrl);
        return spannableLinks;
    }

    /**
     * Reuses the <cu> and <ch> tags of the generic self-exclusion links but binds them to the
     * Italian contact-them and national self-exclusion URLs. The same tag therefore points to a
     * different link depending on the branch.
     */
    private static Map<String, String> buildSpannableLinksITLoginRestriction() {
        AppContext appContext = BaseApplicationController.instance().appContext();
        // With no context there is nothing to resolve URLs against, so an immutable empty map is
        // returned and the caller still receives a non-null map.
        if (null == appContext) {
            return Collections.emptyMap();
        }

        String contactThemUrl = ToolBox.resolveUrl(appContext, "portal:it-contact-them-url");
        String nationalSelfExclusionUrl = ToolBox.resolveUrl(appContext, "portal:it-national-self-exclusion-url");
        Map<String, String> spannableLinks = new HashMap<>();
        spannableLinks.put("<cu>", contactThemUrl);
        spannableLinks.put("<ch>", nationalSelfExclusionUrl);
        return spannableLinks;
    }

}
