package messages;

import common.Message;

/**
 * Seat positions for dealer, small blind and big blind, each a signed byte, so only -128 to 127
 * fit. No check ties the three together or to a table size.
 */
public class LobbyBigBlindChange extends Message {
	private static final String MESSAGE_NAME = "LobbyBigBlindChange";
	private byte dealerPosition;
	private byte smallBlindPosition;
	private byte bigBlindPosition;

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/** Default constructor */
	public LobbyBigBlindChange() {
		super();
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param mN Message Number
	 * @param dP Dealer Position
	 * @param sBP SmallBlindPosition
	 * @param bBP Big Blind Position
	 */
	public LobbyBigBlindChange(int mN,byte dP,byte sBP,byte bBP) {
		// Callers holding an int need an explicit (byte) cast; 200 would be stored as -56.
		super(mN);
		dealerPosition = dP;
		smallBlindPosition = sBP;
		bigBlindPosition = bBP;
	}

	/**
	 * Parameterized constructor 
	 * 	
	 * @param dP Dealer Position
	 * @param sBP SmallBlindPosition
	 * @param bBP Big Blind Position
	 */
	public LobbyBigBlindChange(byte dP,byte sBP,byte bBP) {
		super();
		dealerPosition = dP;
		smallBlindPosition = sBP;
		bigBlindPosition = bBP;
	}

	/**
	 * @return byte returns the dealerPosition
	 */
	public byte getDealerPosition() {
		return dealerPosition;
	}

	/**
	 * @param dP sets the dealerPosition
	 */
	public void setDealerPosition(byte dP) {
		dealerPosition = dP;
	}

	/**
	 * @return byte returns the smallBlindPosition
	 */
	public byte getSmallBlindPosition() {
		return smallBlindPosition;
	}

	/**
	 * @param sBP sets the smallBlindPosition
	 */
	public void setSmallBlindPosition(byte sBP) {
		smallBlindPosition = sBP;
	}

	/**
	 * @return byte returns the bigBlindPosition
	 */
	public byte getBigBlindPosition() {
		return bigBlindPosition;
	}

	/**
	 * @param bBP sets the bigBlindPosition
	 */
	public void setBigBlindPosition(byte bBP) {
		bigBlindPosition = bBP;
	}

	/**
	 * Creates human readable representation of the class
	 */
	public String toString() {

		StringBuffer sBuf = new StringBuffer("|MN-");
		sBuf.append("LobbyBigBlindChange");
		sBuf.append("|").append("mN-").append(msgNumber);
		// Positions print as signed decimals, so a wrapped value shows as negative here.
		sBuf.append("|").append("dP-").append(dealerPosition);
		sBuf.append("|").append("sBP-").append(smallBlindPosition);
		sBuf.append("|").append("bBP-").append(bigBlindPosition);
		return sBuf.toString();
	}
}
