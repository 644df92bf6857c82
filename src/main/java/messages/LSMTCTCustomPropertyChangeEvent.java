/*
 * Describes a change to one mtctId's custom properties as a Message: a StringEx buyInInfo, an int
 * partyPoints and a String of allowed country codes. All four are set by constructor or setter and
 * printed after the message number under mI, bII, pP and aCC.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSMTCTCustomPropertyChangeEvent extends Message {
	
	private static final String MESSAGE_NAME = "LSMTCTCustomPropertyChangeEvent";

	private int mtctId; //mI
	/**
	 * A StringEx from common. toString appends it through its own toString, so its printed form
	 * depends on that class, or is null when unset.
	 */
	private StringEx buyInInfo; //bII
	private int partyPoints; //pP
	/**
	 * A single String, not a collection. Any separator between codes is the caller's convention,
	 * since nothing here splits or checks it.
	 */
	private String allowedCountryCodes; //aCC
	
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSMTCTCustomPropertyChangeEvent() {
	}

	public LSMTCTCustomPropertyChangeEvent(int msgNumber, int mtctId,
			StringEx buyInInfo, int partyPoints, String allowedCountryCodes) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public LSMTCTCustomPropertyChangeEvent(int mtctId, StringEx buyInInfo,
			int partyPoints, String allowedCountryCodes) {
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public StringEx getBuyInInfo() {
		return buyInInfo;
	}

	public void setBuyInInfo(StringEx buyInInfo) {
		this.buyInInfo = buyInInfo;
	}

	public int getPartyPoints() {
		return partyPoints;
	}

	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}

	public String getAllowedCountryCodes() {
		return allowedCountryCodes;
	}

	public void setAllowedCountryCodes(String allowedCountryCodes) {
		this.allowedCountryCodes = allowedCountryCodes;
	}
	
	/**
	 * Example: mtctId 11, a null buyInInfo, partyPoints 50 and allowedCountryCodes "" give
	 * |MN-LSMTCTCustomPropertyChangeEvent|mN-0|mI-11|bII-null|pP-50|aCC- when msgNumber is 0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSMTCTCustomPropertyChangeEvent|mN-");
		sb.append(msgNumber);
		sb.append("|mI-").append(mtctId);
		sb.append("|bII-").append(buyInInfo);
		sb.append("|pP-").append(partyPoints);
		sb.append("|aCC-").append(allowedCountryCodes);
		return sb.toString();
	}
}
