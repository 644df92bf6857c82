/*
 * Lists the categories of login failure and offers two static helpers. fromRawPosapiCode maps a
 * numeric error code to a category, with several codes sharing one constant and every unmapped
 * code falling to OTHER_ERROR, so it never returns null. isContactUsRequired splits the categories
 * into a group of twenty that answer true and all others, which answer false. Some constants, such
 * as KYC_ERROR, REQUEST_FAILED and BANNER_LIST, are never produced by fromRawPosapiCode.
 */
package com.zenrino.posapi.auth;

public enum PosApiLoginResponseFailureReason {

	AUTHENTICATION_FAILED,
	ACCOUNT_HACKING_SUSPECT,
	IP_BLOCKED,
	ACCESS_BLOCKED,
	LOGIN_FAILURE_REASON_COUNTRY_BLOCK,
	BLOCKED,
	BLOCKED_ON_SUSPICION,
	REGRETFULLY_BLOCKED,
	TECHNICAL_ERROR,
	LOGIN_FAILURE_REASON_FRAUD,
	ACCOUNT_ISSUE,
	BLOCKED_BY_SELF_EXCLUSION,
	CLOSED,
	KYC_ERROR,

	UNFINISHED_REGISTRATON,
	DOB_OR_PASSWORD_BLOCKED,
	RMP_OR_PRMP_KYC_BLOCKED,
	CURRENCY_BLOCKED,
	REQUEST_FAILED,
	OTHER_ERROR,
	BANNER_LIST,
	NOT_FUL_FILL_KYC,
	AAMS_SUB_REGISTER_KO,
	AAMS_SUB_REGISTER_TO,
	SWEDEN_BANK_ID_LOGIN_ISSUE,
	SWEDEN_BANK_ID_ACCOUNT_NOT_FOUND,
	SWEDEN_BANK_ID_AUTHORIZATION_PENDING,
	SWEDEN_BANK_ID_UNAUTHORIZATION,
	FAILED_SELF_EXCLUSION,
	FAILED_171_LOGIN_ID_HAS_TO_BE_EMAIL_ID_AND_NOT_USER_ID,
	FAILED_172_USER_EMAIL_ID_LINKED_WITH_MULTIPLE_ACCOUNTS,
	FAILED_COOL_OFF,
	LOGIN_FAILURE_REASON_SELF_EXCLUSION_ERROR_MESSAGE,
	ERROR_101_SELF_EXCLUSION,
	ERROR_3500_SELF_EXCLUSION,
	ERROR_4251_BLACKLISTED_PLAYER,
	ERROR_4254_SELF_EXCLUSION_PLAYER,
	ERROR_618_IT_SELF_EXCLUSION_PLAYER,
	ERROR_619_IT_NATIONAL_SELF_EXCLUSION_PLAYER,
	 ERROR_702_ACCOUNT_PERM_CLOSED;

	/**
	 * Switching on a null argument throws NullPointerException, so callers must pass a value.
	 */
	public static boolean isContactUsRequired(PosApiLoginResponseFailureReason failureReason) {
		// AUTHENTICATION_FAILED, OTHER_ERROR, REQUEST_FAILED, the Sweden BankId constants and all
		// numbered ERROR_ and FAILED_ constants fall to default and return false.
		switch (failureReason) {
			case LOGIN_FAILURE_REASON_COUNTRY_BLOCK:
			case LOGIN_FAILURE_REASON_FRAUD:
			case ACCOUNT_ISSUE:
			case CLOSED:
			case REGRETFULLY_BLOCKED:
			case BLOCKED:
			case ACCOUNT_HACKING_SUSPECT:
			case IP_BLOCKED:
			case ACCESS_BLOCKED:
			case BLOCKED_ON_SUSPICION:
			case TECHNICAL_ERROR:
			case BLOCKED_BY_SELF_EXCLUSION:
			case UNFINISHED_REGISTRATON:
			case DOB_OR_PASSWORD_BLOCKED:
			case RMP_OR_PRMP_KYC_BLOCKED:
			case CURRENCY_BLOCKED:
			case BANNER_LIST:
			case NOT_FUL_FILL_KYC:
			case AAMS_SUB_REGISTER_KO:
			case AAMS_SUB_REGISTER_TO:
				return true;

			default:
				return false;
		}
	}

	/**
	 * Each case sets result and breaks, and default covers every other integer. For example, 664
	 * gives CLOSED and 700 gives OTHER_ERROR.
	 */
	public static PosApiLoginResponseFailureReason fromRawPosapiCode(int errorCode) {
		PosApiLoginResponseFailureReason result = null;
		switch (errorCode) {
			case 171: {
				result = FAILED_171_LOGIN_ID_HAS_TO_BE_EMAIL_ID_AND_NOT_USER_ID;
				break;
			}
			case 172: {
				result = FAILED_172_USER_EMAIL_ID_LINKED_WITH_MULTIPLE_ACCOUNTS;
				break;
			}
			case 613: {
				result = ACCOUNT_HACKING_SUSPECT;
				break;
			}
			case 635: {
				result = UNFINISHED_REGISTRATON;
				break;
			}
			case 655: {
				result = DOB_OR_PASSWORD_BLOCKED;
				break;
			}
			case 600: {
				result = AUTHENTICATION_FAILED;
				break;
			}
			// Nine separate codes all collapse to CLOSED.
			case 601:
			case 661:
			case 662:
			case 664:
			case 665:
			case 666:
			case 667:
			case 668:
			case 669: {
				result = CLOSED;
				break;
			}
    		case 1720: {
				result = LOGIN_FAILURE_REASON_SELF_EXCLUSION_ERROR_MESSAGE;
				break;
			}
			case 660: {
				result = LOGIN_FAILURE_REASON_FRAUD;
				break;
			}
			case 663: {
				result = ACCOUNT_ISSUE;
				break;
			}
			case 694: {
				result = RMP_OR_PRMP_KYC_BLOCKED;
				break;
			}
			case 609: {
				result = REGRETFULLY_BLOCKED;
				break;
			}
			case 610: {
				result = TECHNICAL_ERROR;
				break;
			}
			case 675:
			case 690: {
				result = IP_BLOCKED;
				break;
			}
			case 603:
			case 605:
			case 607:{
				result = BLOCKED;
				break;
			}
			case 608:{
				result = BLOCKED_ON_SUSPICION;
				break;
			}
			case 606:
			case 611:
			case 676:
			case 677: {
				result = ACCESS_BLOCKED;
				break;
			}
			case 693: {
				result = NOT_FUL_FILL_KYC;
				break;
			}
			case 602: {
				result = BLOCKED_BY_SELF_EXCLUSION;
				break;
			}
			case 695: {
				result = CURRENCY_BLOCKED;
				break;
			}
			case 616: {
				result = AAMS_SUB_REGISTER_KO;
				break;
			}
			case 617: {
				result = AAMS_SUB_REGISTER_TO;
				break;
			}
			case 678:
			case 696: {
				result = LOGIN_FAILURE_REASON_COUNTRY_BLOCK;
				break;
			}
			case 1700:{
				result=SWEDEN_BANK_ID_LOGIN_ISSUE;
				break;
			}
			case 1701:{
				result=SWEDEN_BANK_ID_ACCOUNT_NOT_FOUND;
				break;
			}
			case 1702:{
				result=SWEDEN_BANK_ID_AUTHORIZATION_PENDING;
				break;
			}
			case 1703:{
			 	result = SWEDEN_BANK_ID_UNAUTHORIZATION;
			 	break;
			}
			case 699:{
				result = FAILED_SELF_EXCLUSION;
				break;
			}
			case 1750:{
				result = FAILED_COOL_OFF;
				break;
			}
			// These cases use no braces but break the same way, so none falls through.
			case 101:
				result = PosApiLoginResponseFailureReason.ERROR_101_SELF_EXCLUSION;
				break;
			case 618:
				result = PosApiLoginResponseFailureReason.ERROR_618_IT_SELF_EXCLUSION_PLAYER;
				break;
			case 619:
				result = PosApiLoginResponseFailureReason.ERROR_619_IT_NATIONAL_SELF_EXCLUSION_PLAYER;
				break;
			case 4251:
				result = PosApiLoginResponseFailureReason.ERROR_4251_BLACKLISTED_PLAYER;
				break;
			case 4254:
				result = PosApiLoginResponseFailureReason.ERROR_4254_SELF_EXCLUSION_PLAYER;
				break;
			case 3500:
				result = ERROR_3500_SELF_EXCLUSION;
				break;
			case 702:
				result = PosApiLoginResponseFailureReason.ERROR_702_ACCOUNT_PERM_CLOSED;
				break;
			default: {
				result = OTHER_ERROR;
				break;
			}
		}
		return result;
	}
}
