/*
 * Carries a tournament shootout summary as a message: a total round count, twelve prize values,
 * four player counts and a break duration, all plain ints. Values come in through either
 * constructor or the setters and go out through the getters and toString. Nothing is checked or
 * derived, so any int, including zero or a negative, is stored as given. The two full constructors
 * differ only in whether a message number is passed up to Message.
 */
package messages;

import common.Message;

public class LSTourneyShootoutInfo extends Message {

	/**
	 * Fixed name returned by _getMessageName; it matches the class name, so renaming the class
	 * without updating this string makes the two disagree.
	 */
	private final static String MESSAGE_NAME = "LSTourneyShootoutInfo";

	/**
	 * Declared final so a subclass cannot report a different name for this message type.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Leaves every field at the int default of zero until the setters fill them.
	 */
	public LSTourneyShootoutInfo() {
	}

	/**
	 * Every parameter is a positional int, so swapping two prizes or two counts at a call site
	 * still compiles; msgNumber goes to the Message constructor before any field is assigned.
	 */
	public LSTourneyShootoutInfo(int msgNumber, int totalRoundCount, int prize11, int prize12, int prize13, int prize21, int prize22,
			int prize23, int prize31, int prize32, int prize33, int prize41, int prize42, int prize43, int playerCount1, int playerCount2,
			int playerCount3, int playerCount4, int nextShootoutBreakDuration) {
		super(msgNumber);
		this.totalRoundCount = totalRoundCount;
		this.prize11 = prize11;
		this.prize12 = prize12;
		this.prize13 = prize13;
		this.prize21 = prize21;
		this.prize22 = prize22;
		this.prize23 = prize23;
		this.prize31 = prize31;
		this.prize32 = prize32;
		this.prize33 = prize33;
		this.prize41 = prize41;
		this.prize42 = prize42;
		this.prize43 = prize43;
		this.playerCount1 = playerCount1;
		this.playerCount2 = playerCount2;
		this.playerCount3 = playerCount3;
		this.playerCount4 = playerCount4;
		this.nextShootoutBreakDuration = nextShootoutBreakDuration;
	}

	/**
	 * Makes the same assignments without a message number; Message's no-argument constructor runs
	 * implicitly, so msgNumber keeps whatever value that constructor gives it.
	 */
	public LSTourneyShootoutInfo(int totalRoundCount, int prize11, int prize12, int prize13, int prize21, int prize22, int prize23, int prize31,
			int prize32, int prize33, int prize41, int prize42, int prize43, int playerCount1, int playerCount2, int playerCount3,
			int playerCount4, int nextShootoutBreakDuration) {
		this.totalRoundCount = totalRoundCount;
		this.prize11 = prize11;
		this.prize12 = prize12;
		this.prize13 = prize13;
		this.prize21 = prize21;
		this.prize22 = prize22;
		this.prize23 = prize23;
		this.prize31 = prize31;
		this.prize32 = prize32;
		this.prize33 = prize33;
		this.prize41 = prize41;
		this.prize42 = prize42;
		this.prize43 = prize43;
		this.playerCount1 = playerCount1;
		this.playerCount2 = playerCount2;
		this.playerCount3 = playerCount3;
		this.playerCount4 = playerCount4;
		this.nextShootoutBreakDuration = nextShootoutBreakDuration;
	}

	private int totalRoundCount;

	public int getTotalRoundCount() {
		return this.totalRoundCount;
	}

	public void setTotalRoundCount(int totalRoundCount) {
		this.totalRoundCount = totalRoundCount;
	}

	/**
	 * First of the twelve prize fields, prize11 through prize43; each has a plain getter and
	 * setter and is independent of the others.
	 */
	private int prize11;

	public int getPrize11() {
		return this.prize11;
	}

	public void setPrize11(int prize11) {
		this.prize11 = prize11;
	}

	private int prize12;

	public int getPrize12() {
		return this.prize12;
	}

	public void setPrize12(int prize12) {
		this.prize12 = prize12;
	}

	private int prize13;

	public int getPrize13() {
		return this.prize13;
	}

	public void setPrize13(int prize13) {
		this.prize13 = prize13;
	}

	private int prize21;

	public int getPrize21() {
		return this.prize21;
	}

	public void setPrize21(int prize21) {
		this.prize21 = prize21;
	}

	private int prize22;

	public int getPrize22() {
		return this.prize22;
	}

	public void setPrize22(int prize22) {
		this.prize22 = prize22;
	}

	private int prize23;

	public int getPrize23() {
		return this.prize23;
	}

	public void setPrize23(int prize23) {
		this.prize23 = prize23;
	}

	private int prize31;

	public int getPrize31() {
		return this.prize31;
	}

	public void setPrize31(int prize31) {
		this.prize31 = prize31;
	}

	private int prize32;

	public int getPrize32() {
		return this.prize32;
	}

	public void setPrize32(int prize32) {
		this.prize32 = prize32;
	}

	private int prize33;

	public int getPrize33() {
		return this.prize33;
	}

	public void setPrize33(int prize33) {
		this.prize33 = prize33;
	}

	private int prize41;

	public int getPrize41() {
		return this.prize41;
	}

	public void setPrize41(int prize41) {
		this.prize41 = prize41;
	}

	private int prize42;

	public int getPrize42() {
		return this.prize42;
	}

	public void setPrize42(int prize42) {
		this.prize42 = prize42;
	}

	private int prize43;

	public int getPrize43() {
		return this.prize43;
	}

	public void setPrize43(int prize43) {
		this.prize43 = prize43;
	}

	/**
	 * First of the four player counts, which are, like the prizes, independent and unchecked.
	 */
	private int playerCount1;

	public int getPlayerCount1() {
		return this.playerCount1;
	}

	public void setPlayerCount1(int playerCount1) {
		this.playerCount1 = playerCount1;
	}

	private int playerCount2;

	public int getPlayerCount2() {
		return this.playerCount2;
	}

	public void setPlayerCount2(int playerCount2) {
		this.playerCount2 = playerCount2;
	}

	private int playerCount3;

	public int getPlayerCount3() {
		return this.playerCount3;
	}

	public void setPlayerCount3(int playerCount3) {
		this.playerCount3 = playerCount3;
	}

	private int playerCount4;

	public int getPlayerCount4() {
		return this.playerCount4;
	}

	public void setPlayerCount4(int playerCount4) {
		this.playerCount4 = playerCount4;
	}

	/**
	 * Held as a raw int; this class applies no unit and performs no conversion on it.
	 */
	private int nextShootoutBreakDuration;

	public int getNextShootoutBreakDuration() {
		return this.nextShootoutBreakDuration;
	}

	public void setNextShootoutBreakDuration(int nextShootoutBreakDuration) {
		this.nextShootoutBreakDuration = nextShootoutBreakDuration;
	}

	/**
	 * Builds a pipe-delimited debug string of short tags in field order, starting with the
	 * inherited msgNumber field.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyShootoutInfo|mN-");
		sb.append(this.msgNumber);
		sb.append("|tRC-").append(this.totalRoundCount);
		// All twelve prizes share the tag |p-, so this output tells them apart only by position;
		// with prize11=500 and prize12=300 the text reads |p-500|p-300. When editing, keep the
		// append order in step with the field order.
		sb.append("|p-").append(this.prize11);
		sb.append("|p-").append(this.prize12);
		sb.append("|p-").append(this.prize13);
		sb.append("|p-").append(this.prize21);
		sb.append("|p-").append(this.prize22);
		sb.append("|p-").append(this.prize23);
		sb.append("|p-").append(this.prize31);
		sb.append("|p-").append(this.prize32);
		sb.append("|p-").append(this.prize33);
		sb.append("|p-").append(this.prize41);
		sb.append("|p-").append(this.prize42);
		sb.append("|p-").append(this.prize43);
		// The four player counts likewise share |pC- and are identified only by their order after
		// the last prize.
		sb.append("|pC-").append(this.playerCount1);
		sb.append("|pC-").append(this.playerCount2);
		sb.append("|pC-").append(this.playerCount3);
		sb.append("|pC-").append(this.playerCount4);
		sb.append("|nSBD-").append(this.nextShootoutBreakDuration);
		return sb.toString();
	}
}
