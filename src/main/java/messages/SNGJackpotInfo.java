/*
 * Describes one jackpot definition: its id and StringEx name, buy-in and fee, currency, type and
 * game codes, seat and registration limits, two multiplier ranges plus a selected multiplier, a
 * server peer id, a nested SNGJPPayoutInfo, a background image name and a card type. Either
 * constructor or the setters store values exactly as passed. Nothing here checks that a minimum is
 * below its maximum or that the selected multiplier falls within either range. toString flattens
 * every field, including the nested payout object's own string form, into one pipe-separated line.
 */
package messages;

import common.Message;
import common.StringEx;

public class SNGJackpotInfo extends Message {

	private static final String MESSAGE_NAME = "SNGJackpotInfo";
	private int sngJackpotID;
	private StringEx name;
	private int buyIn, tourneyFee;
	private String gameCurrency;
	/**
	 * sngJPType, maxSeats, maxRegistrations and gamePlayType are bytes, so each holds only -128 to
	 * 127. An int argument must be cast, and a cast value of 200 wraps to -56.
	 */
	private byte sngJPType;
	private int gameType, limitType;
	private byte maxSeats, maxRegistrations, gamePlayType;
	/**
	 * The code keeps two independent multiplier ranges, this pair and
	 * minMultiplierNew/maxMultiplierNew below. The class never relates one range to the other or
	 * to selectedMultiplier, so any consistency between them is up to the caller.
	 */
	private int minMultiplier, maxMultiplier;
	private String serverPeerId;
	/**
	 * Stored by reference. The getter returns that same object, so changes made through it are
	 * visible in this message.
	 */
	private SNGJPPayoutInfo sngJPPayoutInfo;
	private int selectedMultiplier, minMultiplierNew, maxMultiplierNew;
	private String tableBackgroundImage;
	private int cardType;

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public SNGJackpotInfo() {
		super();
	}

	/**
	 * Takes msgNumber followed by the twenty fields in declaration order. Several neighbouring
	 * parameters share a type, for example the five multiplier ints and the byte seat and
	 * registration limits, so passing two of them in swapped order still compiles and silently
	 * stores the wrong values.
	 */
	public SNGJackpotInfo(int in_msgNumber, int in_sngJackpotID, StringEx in_name, int in_buyIn, int in_tourneyFee, String in_gameCurrency, byte in_sngJPType, int in_gameType, int in_limitType, byte in_maxSeats, byte in_maxRegistrations, byte in_gamePlayType, int in_minMultiplier, int in_maxMultiplier, String in_serverPeerId, SNGJPPayoutInfo in_sngJPPayoutInfo, int in_selectedMultiplier, int in_minMultiplierNew, int in_maxMultiplierNew, String in_tableBackgroundImage, int in_cardType) {
		super(in_msgNumber);
		sngJackpotID = in_sngJackpotID;
		name = in_name;
		buyIn = in_buyIn;
		tourneyFee = in_tourneyFee;
		gameCurrency = in_gameCurrency;
		sngJPType = in_sngJPType;
		gameType = in_gameType;
		limitType = in_limitType;
		maxSeats = in_maxSeats;
		maxRegistrations = in_maxRegistrations;
		gamePlayType = in_gamePlayType;
		minMultiplier = in_minMultiplier;
		maxMultiplier = in_maxMultiplier;
		serverPeerId = in_serverPeerId;
		sngJPPayoutInfo = in_sngJPPayoutInfo;
		selectedMultiplier = in_selectedMultiplier;
		minMultiplierNew = in_minMultiplierNew;
		maxMultiplierNew = in_maxMultiplierNew;
		tableBackgroundImage = in_tableBackgroundImage;
		cardType = in_cardType;
	}

	/**
	 * Takes the same twenty fields without msgNumber, which stays at whatever Message's
	 * no-argument constructor sets.
	 */
	public SNGJackpotInfo(int in_sngJackpotID, StringEx in_name, int in_buyIn, int in_tourneyFee, String in_gameCurrency, byte in_sngJPType, int in_gameType, int in_limitType, byte in_maxSeats, byte in_maxRegistrations, byte in_gamePlayType, int in_minMultiplier, int in_maxMultiplier, String in_serverPeerId, SNGJPPayoutInfo in_sngJPPayoutInfo, int in_selectedMultiplier, int in_minMultiplierNew, int in_maxMultiplierNew, String in_tableBackgroundImage, int in_cardType) {
		this.sngJackpotID = in_sngJackpotID;
		this.name = in_name;
		this.buyIn = in_buyIn;
		this.tourneyFee = in_tourneyFee;
		this.gameCurrency = in_gameCurrency;
		this.sngJPType = in_sngJPType;
		this.gameType = in_gameType;
		this.limitType = in_limitType;
		this.maxSeats = in_maxSeats;
		this.maxRegistrations = in_maxRegistrations;
		this.gamePlayType = in_gamePlayType;
		this.minMultiplier = in_minMultiplier;
		this.maxMultiplier = in_maxMultiplier;
		this.serverPeerId = in_serverPeerId;
		this.sngJPPayoutInfo = in_sngJPPayoutInfo;
		this.selectedMultiplier = in_selectedMultiplier;
		this.minMultiplierNew = in_minMultiplierNew;
		this.maxMultiplierNew = in_maxMultiplierNew;
		this.tableBackgroundImage = in_tableBackgroundImage;
		this.cardType = in_cardType;
	}

	public int getSngJackpotID() {
		return sngJackpotID;
	}

	public void setSngJackpotID(int sJID) {
		sngJackpotID = sJID;
	}

	public StringEx getName() {
		return name;
	}

	public void setName(StringEx n) {
		name = n;
	}

	public int getBuyIn() {
		return buyIn;
	}

	public void setBuyIn(int bI) {
		buyIn = bI;
	}

	public int getTourneyFee() {
		return tourneyFee;
	}

	public void setTourneyFee(int tF) {
		tourneyFee = tF;
	}

	public String getGameCurrency() {
		return gameCurrency;
	}

	public void setGameCurrency(String gC) {
		gameCurrency = gC;
	}

	public byte getSngJPType() {
		return sngJPType;
	}

	public void setSngJPType(byte sJPT) {
		sngJPType = sJPT;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gT) {
		gameType = gT;
	}

	public int getLimitType() {
		return limitType;
	}

	public void setLimitType(int lT) {
		limitType = lT;
	}

	public byte getMaxSeats() {
		return maxSeats;
	}

	public void setMaxSeats(byte mS) {
		maxSeats = mS;
	}

	public byte getMaxRegistrations() {
		return maxRegistrations;
	}

	public void setMaxRegistrations(byte mR) {
		maxRegistrations = mR;
	}

	public byte getGamePlayType() {
		return gamePlayType;
	}

	public void setGamePlayType(byte gPT) {
		gamePlayType = gPT;
	}

	public int getMinMultiplier() {
		return minMultiplier;
	}

	public void setMinMultiplier(int mM) {
		minMultiplier = mM;
	}

	public int getMaxMultiplier() {
		return maxMultiplier;
	}

	public void setMaxMultiplier(int mM) {
		maxMultiplier = mM;
	}

	public String getServerPeerId() {
		return serverPeerId;
	}

	public void setServerPeerId(String sPI) {
		serverPeerId = sPI;
	}

	public SNGJPPayoutInfo getSngJPPayoutInfo() {
		return sngJPPayoutInfo;
	}

	public void setSngJPPayoutInfo(SNGJPPayoutInfo sJPPI) {
		sngJPPayoutInfo = sJPPI;
	}

	public int getSelectedMultiplier() {
		return selectedMultiplier;
	}

	public void setSelectedMultiplier(int sM) {
		selectedMultiplier = sM;
	}

	public int getMinMultiplierNew() {
		return minMultiplierNew;
	}

	public void setMinMultiplierNew(int mMN) {
		minMultiplierNew = mMN;
	}

	public int getMaxMultiplierNew() {
		return maxMultiplierNew;
	}

	public void setMaxMultiplierNew(int mMN) {
		maxMultiplierNew = mMN;
	}

	public String getTableBackgroundImage() {
		return tableBackgroundImage;
	}

	public void setTableBackgroundImage(String tBI) {
		tableBackgroundImage = tBI;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cT) {
		cardType = cT;
	}

	public String toString() {
		// Byte fields print as decimal numbers, so a maxSeats of 6 gives "|mS-6". The name and the
		// payout info go through their own toString, and a null one prints "null".
		StringBuffer buffer = new StringBuffer("|MN-SNGJackpotInfo");
		buffer.append("|mN-");
		buffer.append(msgNumber);
		buffer.append("|sJID-");
		buffer.append(sngJackpotID);
		buffer.append("|n-");
		buffer.append(name);
		buffer.append("|bI-");
		buffer.append(buyIn);
		buffer.append("|tF-");
		buffer.append(tourneyFee);
		buffer.append("|gC-");
		buffer.append(gameCurrency);
		buffer.append("|sJPT-");
		buffer.append(sngJPType);
		buffer.append("|gT-");
		buffer.append(gameType);
		buffer.append("|lT-");
		buffer.append(limitType);
		buffer.append("|mS-");
		buffer.append(maxSeats);
		buffer.append("|mR-");
		buffer.append(maxRegistrations);
		buffer.append("|gPT-");
		buffer.append(gamePlayType);
		// The minimum and maximum multipliers share the tag "|mM-", so in the output only their
		// position tells them apart: the minimum comes first. The two "|mMN-" entries below follow
		// the same rule.
		buffer.append("|mM-");
		buffer.append(minMultiplier);
		buffer.append("|mM-");
		buffer.append(maxMultiplier);
		buffer.append("|sPI-");
		buffer.append(serverPeerId);
		buffer.append("|sJPPI-");
		buffer.append(sngJPPayoutInfo);
		buffer.append("|sM-");
		buffer.append(selectedMultiplier);
		buffer.append("|mMN-");
		buffer.append(minMultiplierNew);
		buffer.append("|mMN-");
		buffer.append(maxMultiplierNew);
		buffer.append("|tBI-");
		buffer.append(tableBackgroundImage);
		buffer.append("|cT-");
		buffer.append(cardType);
		return buffer.toString();
	}
}
