/*
 * Carries one tournament table player's figures: a participant number, a long balance and three
 * int bounty values. Each field stands alone. The class does not check that the bounty count, the
 * bounty total and the head bounty agree with each other or with the balance.
 */
package messages;

import common.Message;

public class LSTourneyTablePlayer extends Message {

	private final static String MESSAGE_NAME = "LSTourneyTablePlayer";

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public LSTourneyTablePlayer() {
	}

	/**
	 * Balance is the only long parameter; an int argument there widens silently, while the other
	 * four values must fit in an int.
	 */
	public LSTourneyTablePlayer(int msgNumber, int participantNo, long balance, int noOfBounties, int totalBountyWon, int bountyOnPlayerHead) {
		super(msgNumber);
		this.participantNo = participantNo;
		this.balance = balance;
		this.noOfBounties = noOfBounties;
		this.totalBountyWon = totalBountyWon;
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	public LSTourneyTablePlayer(int participantNo, long balance, int noOfBounties, int totalBountyWon, int bountyOnPlayerHead) {
		this.participantNo = participantNo;
		this.balance = balance;
		this.noOfBounties = noOfBounties;
		this.totalBountyWon = totalBountyWon;
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	private int participantNo;

	public int getParticipantNo() {
		return this.participantNo;
	}

	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	/**
	 * Kept as a long while the bounty amounts below are ints, so a value above 2147483647 can be
	 * stored as a balance but not as a bounty.
	 */
	private long balance;

	public long getBalance() {
		return this.balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	private int noOfBounties;

	public int getNoOfBounties() {
		return this.noOfBounties;
	}

	public void setNoOfBounties(int noOfBounties) {
		this.noOfBounties = noOfBounties;
	}

	/**
	 * Not derived from noOfBounties or bountyOnPlayerHead; whatever the caller passes is kept as
	 * given.
	 */
	private int totalBountyWon;

	public int getTotalBountyWon() {
		return this.totalBountyWon;
	}

	public void setTotalBountyWon(int totalBountyWon) {
		this.totalBountyWon = totalBountyWon;
	}

	private int bountyOnPlayerHead;

	public int getBountyOnPlayerHead() {
		return this.bountyOnPlayerHead;
	}

	public void setBountyOnPlayerHead(int bountyOnPlayerHead) {
		this.bountyOnPlayerHead = bountyOnPlayerHead;
	}

	/**
	 * With participant 4, balance 1500 and zero bounties, the output ends
	 * |pN-4|b-1500|nOB-0|tBW-0|bOPH-0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("|MN-LSTourneyTablePlayer|mN-");
		sb.append(this.msgNumber);
		sb.append("|pN-").append(this.participantNo);
		sb.append("|b-").append(this.balance);
		sb.append("|nOB-").append(this.noOfBounties);
		sb.append("|tBW-").append(this.totalBountyWon);
		sb.append("|bOPH-").append(this.bountyOnPlayerHead);
		return sb.toString();
	}
}
