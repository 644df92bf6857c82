/*
 * Carries the outcome of a registration check for the tournament identified by mtctId. Its payload
 * is an error text, several long balances, int buy-in, rebuy and add-on amounts, a byte entry
 * count, boolean flags, an FX snapshot id with its rate details, and a long close time. A sender
 * fills it through one of the full constructors, or through the no-argument constructor followed
 * by setters, and a receiver reads the values back with the matching getters. No value is checked
 * or derived; each is stored and returned exactly as given, and toString flattens every field into
 * one pipe-separated line after the name and message number.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

/**
 * msgNumber, which toString prints, is inherited from Message; this class declares only the 23
 * payload fields and their accessors.
 */
public class CanPlayerRegisterResponse extends Message
{
	/**
	 * Returns the fixed MESSAGE_NAME constant, the same text toString prints under MN; being
	 * final, a subclass cannot report a different name.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	private static final String MESSAGE_NAME = "CanPlayerRegisterResponse";

	/**
	 * Leaves every field at its Java default (0, false or null), so getErrorMessage and
	 * getFxRateDetails return null until a setter fills them.
	 */
	public CanPlayerRegisterResponse()
	{

	}

	/**
	 * Hands mN to the Message constructor, then copies all 23 values in parameter order.
	 * Neighbours often share a type: freeRollBalance through fxSnapshotId are five longs in a row,
	 * and rebuyBuyIn through allowLateRegistrationTillLevel are six ints. Swapping two of them
	 * still compiles and stores each value in the wrong field.
	 */
	public CanPlayerRegisterResponse(int mN, int mtctId, StringEx errorMessage, long balance, boolean isRealMoney, long freeRollBalance, long fppBalance, long fppBuyIn, long tdBalance, long fxSnapshotId,
			FXRateDetails fxRateDetails, boolean isFreerollOnlyTourny, int buyInType, byte noOfEntriesUsed, boolean isPasswordTrny, int rebuyBuyIn, int rebuyFee, int addonBuyIn, int addonFee,
			int prizeType, int allowLateRegistrationTillLevel, boolean considerLRCloseConfig, long lrCloseTime, int tournamentType)
	{
		super(mN);
		// The object arguments errorMessage and fxRateDetails are kept by reference, so later
		// changes to those objects show through this message.
		this.mtctId = mtctId;
		this.errorMessage = errorMessage;
		this.balance = balance;
		this.isRealMoney = isRealMoney;
		this.freeRollBalance = freeRollBalance;
		this.fppBalance = fppBalance;
		this.fppBuyIn = fppBuyIn;
		this.tdBalance = tdBalance;
		this.fxSnapshotId = fxSnapshotId;
		this.fxRateDetails = fxRateDetails;
		this.isFreerollOnlyTourny = isFreerollOnlyTourny;
		this.buyInType = buyInType;
		this.noOfEntriesUsed = noOfEntriesUsed;
		this.isPasswordTrny = isPasswordTrny;
		this.rebuyBuyIn = rebuyBuyIn;
		this.rebuyFee = rebuyFee;
		this.addonBuyIn = addonBuyIn;
		this.addonFee = addonFee;
		this.prizeType = prizeType;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.considerLRCloseConfig = considerLRCloseConfig;
		this.lrCloseTime = lrCloseTime;
		this.tournamentType = tournamentType;
	}

	/**
	 * Same assignments as the constructor above but without a message number; the implicit super()
	 * call leaves msgNumber to Message's no-argument constructor.
	 */
	public CanPlayerRegisterResponse(int mtctId, StringEx errorMessage, long balance, boolean isRealMoney, long freeRollBalance, long fppBalance, long fppBuyIn, long tdBalance, long fxSnapshotId,
			FXRateDetails fxRateDetails, boolean isFreerollOnlyTourny, int buyInType, byte noOfEntriesUsed, boolean isPasswordTrny, int rebuyBuyIn, int rebuyFee, int addonBuyIn, int addonFee,
			int prizeType, int allowLateRegistrationTillLevel, boolean considerLRCloseConfig, long lrCloseTime, int tournamentType)
	{
		this.mtctId = mtctId;
		this.errorMessage = errorMessage;
		this.balance = balance;
		this.isRealMoney = isRealMoney;
		this.freeRollBalance = freeRollBalance;
		this.fppBalance = fppBalance;
		this.fppBuyIn = fppBuyIn;
		this.tdBalance = tdBalance;
		this.fxSnapshotId = fxSnapshotId;
		this.fxRateDetails = fxRateDetails;
		this.isFreerollOnlyTourny = isFreerollOnlyTourny;
		this.buyInType = buyInType;
		this.noOfEntriesUsed = noOfEntriesUsed;
		this.isPasswordTrny = isPasswordTrny;
		this.rebuyBuyIn = rebuyBuyIn;
		this.rebuyFee = rebuyFee;
		this.addonBuyIn = addonBuyIn;
		this.addonFee = addonFee;
		this.prizeType = prizeType;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
		this.considerLRCloseConfig = considerLRCloseConfig;
		this.lrCloseTime = lrCloseTime;
		this.tournamentType = tournamentType;
	}

	public int getMtctId()
	{
		return mtctId;
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public StringEx getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(StringEx errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public long getBalance()
	{
		return balance;
	}

	public void setBalance(long balance)
	{
		this.balance = balance;
	}

	public boolean getIsRealMoney()
	{
		return isRealMoney;
	}

	public void setIsRealMoney(boolean isRealMoney)
	{
		this.isRealMoney = isRealMoney;
	}

	public long getFreeRollBalance()
	{
		return freeRollBalance;
	}

	public void setFreeRollBalance(long freeRollBalance)
	{
		this.freeRollBalance = freeRollBalance;
	}

	public long getFppBalance()
	{
		return fppBalance;
	}

	public void setFppBalance(long fppBalance)
	{
		this.fppBalance = fppBalance;
	}

	public long getFppBuyIn()
	{
		return fppBuyIn;
	}

	public void setFppBuyIn(long fppBuyIn)
	{
		this.fppBuyIn = fppBuyIn;
	}

	public long getTdBalance()
	{
		return tdBalance;
	}

	public void setTdBalance(long tdBalance)
	{
		this.tdBalance = tdBalance;
	}

	public long getFxSnapshotId()
	{
		return fxSnapshotId;
	}

	public void setFxSnapshotId(long fxSnapshotId)
	{
		this.fxSnapshotId = fxSnapshotId;
	}

	public FXRateDetails getFxRateDetails()
	{
		return fxRateDetails;
	}

	public void setFxRateDetails(FXRateDetails fxRateDetails)
	{
		this.fxRateDetails = fxRateDetails;
	}

	public boolean getIsFreerollOnlyTourny()
	{
		return isFreerollOnlyTourny;
	}

	public void setIsFreerollOnlyTourny(boolean isFreerollOnlyTourny)
	{
		this.isFreerollOnlyTourny = isFreerollOnlyTourny;
	}

	public int getBuyInType()
	{
		return buyInType;
	}

	public void setBuyInType(int buyInType)
	{
		this.buyInType = buyInType;
	}

	/**
	 * The entry count is a byte, so it holds -128 to 127; a caller holding an int must cast, and a
	 * count of 200 would wrap to -56.
	 */
	public byte getNoOfEntriesUsed()
	{
		return noOfEntriesUsed;
	}

	public void setNoOfEntriesUsed(byte noOfEntriesUsed)
	{
		this.noOfEntriesUsed = noOfEntriesUsed;
	}

	public boolean getIsPasswordTrny()
	{
		return isPasswordTrny;
	}

	public void setIsPasswordTrny(boolean isPasswordTrny)
	{
		this.isPasswordTrny = isPasswordTrny;
	}

	public int getRebuyBuyIn()
	{
		return rebuyBuyIn;
	}

	public void setRebuyBuyIn(int rebuyBuyIn)
	{
		this.rebuyBuyIn = rebuyBuyIn;
	}

	public int getRebuyFee()
	{
		return rebuyFee;
	}

	public void setRebuyFee(int rebuyFee)
	{
		this.rebuyFee = rebuyFee;
	}

	public int getAddonBuyIn()
	{
		return addonBuyIn;
	}

	public void setAddonBuyIn(int addonBuyIn)
	{
		this.addonBuyIn = addonBuyIn;
	}

	public int getAddonFee()
	{
		return addonFee;
	}

	public void setAddonFee(int addonFee)
	{
		this.addonFee = addonFee;
	}

	public int getPrizeType()
	{
		return prizeType;
	}

	public void setPrizeType(int prizeType)
	{
		this.prizeType = prizeType;
	}

	public int getAllowLateRegistrationTillLevel()
	{
		return allowLateRegistrationTillLevel;
	}

	public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel)
	{
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
	}

	public boolean getConsiderLRCloseConfig()
	{
		return considerLRCloseConfig;
	}

	public void setConsiderLRCloseConfig(boolean considerLRCloseConfig)
	{
		this.considerLRCloseConfig = considerLRCloseConfig;
	}

	public long getLrCloseTime()
	{
		return lrCloseTime;
	}

	public void setLrCloseTime(long lrCloseTime)
	{
		this.lrCloseTime = lrCloseTime;
	}

	public int getTournamentType()
	{
		return tournamentType;
	}

	public void setTournamentType(int tournamentType)
	{
		this.tournamentType = tournamentType;
	}

	/**
	 * Builds one line of |key-value pairs in field order, starting with the message name and
	 * msgNumber. For example, msgNumber 5 and mtctId 42 give a line that begins
	 * |MN-CanPlayerRegisterResponse|mN-5|mI-42|eM-... . There is no trailing separator, and
	 * booleans print as true or false.
	 */
	public String toString()
	{
		// A field added to the class needs its own pair appended here, or it will be absent from
		// this text.
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|");
		strBuff.append("MN");
		strBuff.append("-");
		strBuff.append(MESSAGE_NAME);
		strBuff.append("|");
		strBuff.append("mN");
		strBuff.append("-");
		strBuff.append(msgNumber);
		strBuff.append("|");
		strBuff.append("mI");
		strBuff.append("-");
		strBuff.append(mtctId);
		strBuff.append("|");
		strBuff.append("eM");
		strBuff.append("-");
		// errorMessage and fxRateDetails are appended through their own toString, or as null when
		// unset.
		strBuff.append(errorMessage);
		strBuff.append("|");
		strBuff.append("b");
		strBuff.append("-");
		strBuff.append(balance);
		strBuff.append("|");
		strBuff.append("iRM");
		strBuff.append("-");
		strBuff.append(isRealMoney);
		strBuff.append("|");
		strBuff.append("fRB");
		strBuff.append("-");
		strBuff.append(freeRollBalance);
		strBuff.append("|");
		strBuff.append("fB");
		strBuff.append("-");
		strBuff.append(fppBalance);
		strBuff.append("|");
		strBuff.append("fBI");
		strBuff.append("-");
		strBuff.append(fppBuyIn);
		strBuff.append("|");
		strBuff.append("tB");
		strBuff.append("-");
		strBuff.append(tdBalance);
		strBuff.append("|");
		strBuff.append("fSI");
		strBuff.append("-");
		strBuff.append(fxSnapshotId);
		strBuff.append("|");
		strBuff.append("fRD");
		strBuff.append("-");
		strBuff.append(fxRateDetails);
		strBuff.append("|");
		strBuff.append("iFOT");
		strBuff.append("-");
		strBuff.append(isFreerollOnlyTourny);
		strBuff.append("|");
		strBuff.append("bIT");
		strBuff.append("-");
		strBuff.append(buyInType);
		strBuff.append("|");
		strBuff.append("nOEU");
		strBuff.append("-");
		// StringBuffer has no byte overload, so the byte widens to int and a count of 3 prints as
		// 3.
		strBuff.append(noOfEntriesUsed);
		strBuff.append("|");
		strBuff.append("iPT");
		strBuff.append("-");
		strBuff.append(isPasswordTrny);
		strBuff.append("|");
		strBuff.append("rBI");
		strBuff.append("-");
		strBuff.append(rebuyBuyIn);
		strBuff.append("|");
		strBuff.append("rF");
		strBuff.append("-");
		strBuff.append(rebuyFee);
		strBuff.append("|");
		strBuff.append("aBI");
		strBuff.append("-");
		strBuff.append(addonBuyIn);
		strBuff.append("|");
		strBuff.append("aF");
		strBuff.append("-");
		strBuff.append(addonFee);
		strBuff.append("|");
		strBuff.append("pT");
		strBuff.append("-");
		strBuff.append(prizeType);
		strBuff.append("|");
		strBuff.append("aLRTL");
		strBuff.append("-");
		strBuff.append(allowLateRegistrationTillLevel);
		strBuff.append("|");
		strBuff.append("cLRCC");
		strBuff.append("-");
		strBuff.append(considerLRCloseConfig);
		strBuff.append("|");
		strBuff.append("lCT");
		strBuff.append("-");
		strBuff.append(lrCloseTime);
		strBuff.append("|");
		strBuff.append("tT");
		strBuff.append("-");
		strBuff.append(tournamentType);
		return strBuff.toString();
	}

	/**
	 * None of the fields is final; any holder of the message can change them through the setters
	 * after it is built.
	 */
	private int mtctId;
	private StringEx errorMessage;
	private long balance;
	private boolean isRealMoney;
	private long freeRollBalance;
	private long fppBalance;
	private long fppBuyIn;
	private long tdBalance;
	/**
	 * fxSnapshotId and fxRateDetails are independent fields; setting one leaves the other as it
	 * was.
	 */
	private long fxSnapshotId;
	private FXRateDetails fxRateDetails;
	private boolean isFreerollOnlyTourny;
	private int buyInType;
	private byte noOfEntriesUsed;
	private boolean isPasswordTrny;
	private int rebuyBuyIn;
	private int rebuyFee;
	private int addonBuyIn;
	private int addonFee;
	private int prizeType;
	private int allowLateRegistrationTillLevel;
	private boolean considerLRCloseConfig;
	private long lrCloseTime;
	private int tournamentType;
}
