/*
 * Carries session limits data as a Message subtype: a limit type and an account name as Strings,
 * plus six ints for percentage elapsed, elapsed, configured and remaining minutes, use case and
 * applicable limits. Each value is stored exactly as given. The class neither computes nor checks
 * that the percentage or the remaining minutes agree with the elapsed and configured minutes. The
 * mnS constructor forwards mnS to the Message superclass; the other constructors do not.
 */
package messages;

import common.Message;

public class SessionLimitsResponse extends Message {

	private final static String MESSAGE_NAME = "SessionLimitsResponse";
	/**
	 * limitType and accountName may be null; toString then prints them as null.
	 */
	private String limitType;
	private int percentageElapsed;
	private int sessionLimitElaspedMins;
	private int sessionLimitConfiguredMins;
	private int sessionLimitRemainingMins;
	private String accountName;
	private int useCase;
	private int applicableLimits;

	public final String _getMessageName() {
		return SessionLimitsResponse.MESSAGE_NAME;
	}

	public SessionLimitsResponse() {
	}

	/**
	 * Of the nine arguments, pE, sLEM, sLCM and sLRM are consecutive ints, and uC and aL follow aN
	 * as two more. The compiler cannot catch a swap among them, so the argument order must match
	 * this signature.
	 */
	public SessionLimitsResponse(int mnS, String lT, int pE, int sLEM, int sLCM, int sLRM, String aN, int uC, int aL) {
		super(mnS);
		this.limitType = lT;
		this.percentageElapsed = pE;
		this.sessionLimitElaspedMins = sLEM;
		this.sessionLimitConfiguredMins = sLCM;
		this.sessionLimitRemainingMins = sLRM;
		this.accountName = aN;
		this.useCase = uC;
		this.applicableLimits = aL;

	}

	/**
	 * Same argument order as the mnS constructor, without mnS.
	 */
	public SessionLimitsResponse(String lT, int pE, int sLEM, int sLCM, int sLRM, String aN, int uC, int aL) {
		this.limitType = lT;
		this.percentageElapsed = pE;
		this.sessionLimitElaspedMins = sLEM;
		this.sessionLimitConfiguredMins = sLCM;
		this.sessionLimitRemainingMins = sLRM;
		this.accountName = aN;
		this.useCase = uC;
		this.applicableLimits = aL;
	}

	public String getLimitType() {
		return this.limitType;
	}

	public void setLimitType(String lT) {
		this.limitType = lT;
	}

	public int getPercentageElapsed() {
		return this.percentageElapsed;
	}

	public void setPercentageElapsed(int pE) {
		this.percentageElapsed = pE;
	}

	public int getSessionLimitElaspedMins() {
		return this.sessionLimitElaspedMins;
	}

	public void setSessionLimitElaspedMins(int sLEM) {
		this.sessionLimitElaspedMins = sLEM;
	}

	public int getSessionLimitConfiguredMins() {
		return this.sessionLimitConfiguredMins;
	}

	public void setSessionLimitConfiguredMins(int sLCM) {
		this.sessionLimitConfiguredMins = sLCM;
	}

	public int getSessionLimitRemainingMins() {
		return this.sessionLimitRemainingMins;
	}

	public void setSessionLimitRemainingMins(int sLRM) {
		this.sessionLimitRemainingMins = sLRM;
	}

	public String getAccountName() {
		return this.accountName;
	}

	public void setAccountName(String aN) {
		this.accountName = aN;
	}

	public int getUseCase() {
		return this.useCase;
	}

	public void setUseCase(int uC) {
		this.useCase = uC;
	}

	public int getApplicableLimits() {
		return this.applicableLimits;
	}

	public void setApplicableLimits(int aL) {
		this.applicableLimits = aL;
	}

	/**
	 * Tags follow field declaration order; e.g. null limit type, 50, 30, 60 and 30 give
	 * |lT-null|pE-50|sLEM-30|sLCM-60|sLRM-30, followed by the aN-, uC- and aL- pairs.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-SessionLimitsResponse|mN-");
		result.append(this.msgNumber);
		result.append("|lT-");
		result.append(this.limitType);
		result.append("|pE-");
		result.append(this.percentageElapsed);
		result.append("|sLEM-");
		result.append(this.sessionLimitElaspedMins);
		result.append("|sLCM-");
		result.append(this.sessionLimitConfiguredMins);
		result.append("|sLRM-");
		result.append(this.sessionLimitRemainingMins);
		result.append("|aN-");
		result.append(this.accountName);
		result.append("|uC-");
		result.append(this.useCase);
		result.append("|aL-");
		result.append(this.applicableLimits);
		return result.toString();
	}
}
