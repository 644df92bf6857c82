/*
 * Turns a login endpoint JSON body, whether success or error, into a response object. Gson first
 * fills the private JsonVO mirror, and the constructor then copies those fields. Beyond the direct
 * fields, it derives error details from the values list, the registration and declaration flags
 * from ClaimValues, and a KYC flag from PostLoginValues. Instances are created only through build,
 * which returns null when Gson produces null. userName and the error-detail fields stay mutable,
 * and callers such as auto login overwrite userName.
 */
package com.zenrino.posapi.auth;

import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiLoginResponse {

	/**
	 * Keys looked up in postLoginValues to work out needKYCData.
	 */
	public static final String AAMSTO = "AAMSTO";
	public static final String DISPLAY_PROFILE_UPDATE_PAGE = "DISPLAY_PROFILE_UPDATE_PAGE";

	public final String accountId;
	public final boolean realPlayer;
	public final String sessionToken;
	public final String ssoToken;
	public final String userToken;
	public String userName;
	public final String screenName;
	public final String language;
	public final String lastLoginUTC;
	public final int workflowType;

	public final int errorCode;
	public final int subErrorCode;
	public final String errorMessage;

	public static final int WORKFLOW_NONE = 0;


	public final String superCookie;
	public final boolean registrationCompleted;
	public final boolean gamingDeclarationFlag;

	/**
	 * These four fields are set only for error responses whose values list carries the matching
	 * key; otherwise they stay null or 0.
	 */
	public String coolOffTime;
	public String selfExclusionEndDate;
	public String migrationLabelValues;
	public int selfExclusionCode;

	public static final String REGISTRATION_COMPLETED_KEY = "http://api.bwin.com/v3/user/registrationCompleted";
    public static final String GAMING_DECLARATION_KEY = "http://api.bwin.com/v3/user/gamingDeclarationFlag";

	/**
	 * Never null after construction; it is empty when the body had no usable PostLoginValues.
	 */
	private HashMap<String,String> postLoginValues;
	public HashMap<String, String> getPostLoginValues() {
		return postLoginValues;
	}

	/**
	 * Stays false when PostLoginValues is missing or empty; otherwise it is true only if neither
	 * of the two flag keys parses to true.
	 */
	public boolean needKYCData;

	/**
	 * Gson matches fields to JSON keys by exact name, so the capitalised ClaimValues and
	 * PostLoginValues must stay as written; each map in those lists is expected to hold "Key" and
	 * "Value".
	 */
	private static class JsonVO {
		 protected String accountId;
		 protected boolean realPlayer;
		 protected String sessionToken;
		 protected String ssoToken;
		 protected String userToken;
		 protected String userName;
		 protected String screenName;
		 protected String language;
		 protected String lastLoginUTC;
		 protected int workflowType;

		int code;
		 protected String message;

		 protected String superCookie;

		 protected List<Map> ClaimValues;

		 protected List<Map> PostLoginValues;
		 List<Map> values;
	}

	private PosApiLoginResponse(JsonVO vo) {
		this.accountId = vo.accountId;
		this.realPlayer = vo.realPlayer;
		this.sessionToken = vo.sessionToken;
		this.ssoToken = vo.ssoToken;
		this.userToken = vo.userToken;
		this.userName = vo.userName;
		this.screenName = vo.screenName;
		this.language = vo.language;
		this.lastLoginUTC = vo.lastLoginUTC;
		this.workflowType = vo.workflowType;

		this.superCookie = vo.superCookie;
		this.registrationCompleted = getRegistrationCompletedValue(vo);
		this.gamingDeclarationFlag = getGamingDeclarationFlagValue(vo);

		int subErrorCode = 0;
		// The values list is read only for error responses, that is, when code is nonzero.
		if (vo.code != 0) {
			if (vo.values != null && vo.values.size() > 0) {
				// Only the first entry is checked for the four keys. For example,
				// [{"Key":"SubErrorCode","Value":"12"}] gives subErrorCode 12.
				Map<String,String> m1 = vo.values.get(0);

				String key = m1.get("Key");
				if (key != null && key.equals("SubErrorCode"))
					subErrorCode = Integer.valueOf(m1.get("Value"));
				else if(key != null && key.equals("COOLOFF_END_DATE"))
					this.coolOffTime = m1.get("Value");
				else if(key != null && key.equals("RG_CLOSED_END_DATE"))
					this.selfExclusionEndDate = m1.get("Value");
				else if(key != null && key.equals("MIGRATION_LABEL"))
					this.migrationLabelValues = m1.get("Value");
			}

			if (vo.values != null) {
				Map<String,String> m2 = new HashMap<>();
				// Uses the third entry when there are at least three, otherwise the second; with
				// one entry, or none, the empty map yields a null key and nothing is set. For
				// example, size 2 reads index 1.
				if (vo.values.size() > 2) {
					m2 = vo.values.get(2);
				} else if (vo.values.size() > 1) {
					m2 = vo.values.get(1);
				}

				String key = m2.get("Key");
				if (key != null && key.equals("SELF_EXCLUSION_CODE"))
					this.selfExclusionCode = Integer.valueOf(m2.get("Value"));
			}
		}

		this.errorCode = vo.code;
		this.subErrorCode = subErrorCode;
		this.errorMessage = vo.message;
		this.postLoginValues = new HashMap<>();
		// Entries whose key or value is null or empty are dropped.
		if (vo.PostLoginValues != null && !vo.PostLoginValues.isEmpty()) {
			for (Map<String,String> value : vo.PostLoginValues) {
				String key = value.get("Key");
				String val = value.get("Value");
				if (!StringUtils.isNullOrEmpty(key) && !StringUtils.isNullOrEmpty(val)) {
					postLoginValues.put(key, val);
				}
			}

			boolean displayProfileUpdatePageUp = false;

			if (postLoginValues.containsKey(DISPLAY_PROFILE_UPDATE_PAGE)) {
				// parseBoolean is true only for "true", ignoring case; any other text counts as
				// false.
				displayProfileUpdatePageUp = Boolean.parseBoolean(postLoginValues.get(DISPLAY_PROFILE_UPDATE_PAGE));
			}

			boolean itAamsUp = false;

			if (postLoginValues.containsKey(AAMSTO)) {
				itAamsUp = Boolean.parseBoolean(postLoginValues.get(AAMSTO));
			}

			// If DISPLAY_PROFILE_UPDATE_PAGE is "true" and AAMSTO is absent, the result is false;
			// if both are absent, it is true.
			this.needKYCData = !displayProfileUpdatePageUp && !itAamsUp;
		}
	}


	/**
	 * Stops at the first entry whose Key matches: any Value other than "false" gives true. A
	 * missing list or claim also gives true.
	 */
	private boolean getRegistrationCompletedValue(JsonVO vo) {
		if(vo.ClaimValues != null) {
			for (Map<String, String> item : vo.ClaimValues) {
				if (item.get("Key").equals(REGISTRATION_COMPLETED_KEY))
					if (!item.get("Value").equals("false"))
						return true;
					else
						return false;
			}
		}
		return true;
	}

	/**
	 * True only when the matching entry's Value is exactly "N"; a missing list or claim gives
	 * false.
	 */
	private boolean getGamingDeclarationFlagValue(JsonVO vo) {
		if(vo.ClaimValues != null) {
			for (Map<String, String> item : vo.ClaimValues) {
				if (item.get("Key").equals(GAMING_DECLARATION_KEY))
					return item.get("Value").equals("N");
			}
		}

		return false;
	}

	public static PosApiLoginResponse build(String jsonStr) {
		Gson gson = new Gson();
		// Malformed JSON throws a JsonParseException subtype to the caller, while empty input
		// gives null from Gson and so a null result.
		JsonVO jsvo = gson.fromJson(jsonStr, JsonVO.class);

		PosApiLoginResponse lr = null;

		if (jsvo != null)
			lr = new PosApiLoginResponse(jsvo);

		return lr;
	}

	@Override
	public String toString() {
		// ssoToken is replaced by a fixed mask, and accountId is not printed.
		return new StringBuffer().append("\nParams:")
				.append("\nrealPlayer: " + realPlayer)
				.append("\nsessionToken: " + sessionToken)
				.append("\nssoToken: " + "XXXXXXX ")
				.append("\nuserToken: " + userToken)
				.append("\nuserName: " + userName)
				.append("\nscreenName: " + screenName)
				.append("\nlanguage: " + language)
				.append("\nlastLoginUTC: " + lastLoginUTC)
				.append("\nworkflowType: " + workflowType)
				.append("\nerrorCode: " + errorCode)
				.append("\nsubErrorCode: " + subErrorCode)
				.append("\nerrorMessage: " + errorMessage)
				.append("\nsuperCookie: " + superCookie).toString();
	}
}
