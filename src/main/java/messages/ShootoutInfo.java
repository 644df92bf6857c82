/*
 * Carries shootout data as a Message subtype: a total round count, twelve prize ints named prize11
 * through prize43 (first digit 1 to 4, second 1 to 3) and four player counts numbered 1 to 4. The
 * values are flat fields rather than arrays, so each has its own getter and setter, and no index
 * arithmetic is involved. Both argument constructors set all seventeen fields in the same order.
 * Only the first also passes mnS to the Message superclass.
 */
package messages;

import common.Message;

public class ShootoutInfo extends Message {

	private final static String MESSAGE_NAME = "ShootoutInfo";
	private int totalRoundCount;
	private int prize11;
	private int prize12;
	private int prize13;
	private int prize21;
	private int prize22;
	private int prize23;
	private int prize31;
	private int prize32;
	private int prize33;
	private int prize41;
	private int prize42;
	private int prize43;
	private int playerCount1;
	private int playerCount2;
	private int playerCount3;
	private int playerCount4;

	public final String _getMessageName() {
		return ShootoutInfo.MESSAGE_NAME;
	}

	public ShootoutInfo() {
	}

	/**
	 * After mnS, the arguments go tRC, then the prizes grouped by first digit (p11, p12, p13, p21
	 * through p43), then pC1 to pC4. All seventeen are ints, so any swap compiles; keep to this
	 * order.
	 */
	public ShootoutInfo(int mnS, int tRC, int p11, int p12, int p13, int p21, int p22, int p23, int p31, int p32,
			int p33, int p41, int p42, int p43, int pC1, int pC2, int pC3, int pC4) {
		super(mnS);
		this.totalRoundCount = tRC;
		this.prize11 = p11;
		this.prize12 = p12;
		this.prize13 = p13;
		this.prize21 = p21;
		this.prize22 = p22;
		this.prize23 = p23;
		this.prize31 = p31;
		this.prize32 = p32;
		this.prize33 = p33;
		this.prize41 = p41;
		this.prize42 = p42;
		this.prize43 = p43;
		this.playerCount1 = pC1;
		this.playerCount2 = pC2;
		this.playerCount3 = pC3;
		this.playerCount4 = pC4;

	}

	/**
	 * Same order as the mnS constructor minus mnS: tRC, p11 to p43, then pC1 to pC4.
	 */
	public ShootoutInfo(int tRC, int p11, int p12, int p13, int p21, int p22, int p23, int p31, int p32, int p33,
			int p41, int p42, int p43, int pC1, int pC2, int pC3, int pC4) {
		this.totalRoundCount = tRC;
		this.prize11 = p11;
		this.prize12 = p12;
		this.prize13 = p13;
		this.prize21 = p21;
		this.prize22 = p22;
		this.prize23 = p23;
		this.prize31 = p31;
		this.prize32 = p32;
		this.prize33 = p33;
		this.prize41 = p41;
		this.prize42 = p42;
		this.prize43 = p43;
		this.playerCount1 = pC1;
		this.playerCount2 = pC2;
		this.playerCount3 = pC3;
		this.playerCount4 = pC4;
	}

	public int getTotalRoundCount() {
		return this.totalRoundCount;
	}

	public void setTotalRoundCount(int tRC) {
		this.totalRoundCount = tRC;
	}

	public int getPrize11() {
		return this.prize11;
	}

	/**
	 * Every prize setter takes a parameter simply named p, so only the method name says which of
	 * the twelve fields is written.
	 */
	public void setPrize11(int p) {
		this.prize11 = p;
	}

	public int getPrize12() {
		return this.prize12;
	}

	public void setPrize12(int p) {
		this.prize12 = p;
	}

	public int getPrize13() {
		return this.prize13;
	}

	public void setPrize13(int p) {
		this.prize13 = p;
	}

	public int getPrize21() {
		return this.prize21;
	}

	public void setPrize21(int p) {
		this.prize21 = p;
	}

	public int getPrize22() {
		return this.prize22;
	}

	public void setPrize22(int p) {
		this.prize22 = p;
	}

	public int getPrize23() {
		return this.prize23;
	}

	public void setPrize23(int p) {
		this.prize23 = p;
	}

	public int getPrize31() {
		return this.prize31;
	}

	public void setPrize31(int p) {
		this.prize31 = p;
	}

	public int getPrize32() {
		return this.prize32;
	}

	public void setPrize32(int p) {
		this.prize32 = p;
	}

	public int getPrize33() {
		return this.prize33;
	}

	public void setPrize33(int p) {
		this.prize33 = p;
	}

	public int getPrize41() {
		return this.prize41;
	}

	public void setPrize41(int p) {
		this.prize41 = p;
	}

	public int getPrize42() {
		return this.prize42;
	}

	public void setPrize42(int p) {
		this.prize42 = p;
	}

	public int getPrize43() {
		return this.prize43;
	}

	public void setPrize43(int p) {
		this.prize43 = p;
	}

	public int getPlayerCount1() {
		return this.playerCount1;
	}

	/**
	 * The four player counts are separate fields. Nothing here ties them to totalRoundCount or to
	 * the prize fields.
	 */
	public void setPlayerCount1(int pC) {
		this.playerCount1 = pC;
	}

	public int getPlayerCount2() {
		return this.playerCount2;
	}

	public void setPlayerCount2(int pC) {
		this.playerCount2 = pC;
	}

	public int getPlayerCount3() {
		return this.playerCount3;
	}

	public void setPlayerCount3(int pC) {
		this.playerCount3 = pC;
	}

	public int getPlayerCount4() {
		return this.playerCount4;
	}

	public void setPlayerCount4(int pC) {
		this.playerCount4 = pC;
	}

	/**
	 * Every prize is tagged just p- and every player count pC-, so a reader of this string must
	 * count positions. After tRC- come twelve p- values in the order prize11, prize12, prize13,
	 * prize21 up to prize43, then four pC- values for counts 1 to 4.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-ShootoutInfo|mN-");
		result.append(this.msgNumber);
		result.append("|tRC-");
		result.append(this.totalRoundCount);
		result.append("|p-");
		result.append(this.prize11);
		result.append("|p-");
		result.append(this.prize12);
		result.append("|p-");
		result.append(this.prize13);
		// E.g. with prize11=100, prize12=50 and prize13=25 the string reads |p-100|p-50|p-25, and
		// this fourth p- is prize21.
		result.append("|p-");
		result.append(this.prize21);
		result.append("|p-");
		result.append(this.prize22);
		result.append("|p-");
		result.append(this.prize23);
		result.append("|p-");
		result.append(this.prize31);
		result.append("|p-");
		result.append(this.prize32);
		result.append("|p-");
		result.append(this.prize33);
		result.append("|p-");
		result.append(this.prize41);
		result.append("|p-");
		result.append(this.prize42);
		result.append("|p-");
		result.append(this.prize43);
		result.append("|pC-");
		result.append(this.playerCount1);
		result.append("|pC-");
		result.append(this.playerCount2);
		result.append("|pC-");
		result.append(this.playerCount3);
		result.append("|pC-");
		result.append(this.playerCount4);
		return result.toString();
	}
}
