package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

/**
 * MTCTRebuyAddonDialogInfo
 * 
 * This class describes rebuy addon dialog information. The purpose is to display
 * rebuy detail in the rebuy dialog
 */
public class MTCTRebuyAddonDialogInfo 
	extends Message 
{
	/**
	 * name of the message
	 */
	private static final String MESSAGE_NAME = "MTCTRebuyAddonDialogInfo";

	/**
	 * a boolean value 
	 */
	private boolean addonDialog;	
	
	/**
	 * a int value
	 */
	private int buyIn;
	
	/**
	 * a int value
	 */
	private int fee;
	
	/**
	 * a int value
	 */
	private int chipCount;

	/**
	 * a int value
	 */
	private int buysTillNow;
			
	/**
	 * a int value
	 */
	private int rebuyEndBreakNumber;
		
	/**
	 * a int value
	 */
	private int buysLeft;
	
	/**
	 * a StringEx value
	 */
	private StringEx errorMessage;
	
	/**
	 * a long value
	 */
	private long accountBalance;
	
	/**
	 * a long value
	 */
	private long tdBalance;
	
	/**
	 * a int value
	 */
	private int dialogCloseTime;
	
	/**
	 * a boolean value
	 */
	private boolean isTrnyFeeTypePercent;
	
	/**
	 * a short value
	 */
	private short trnyFeePercent;
	
	/**
	 * a FXRateDetails value
	 */
	private FXRateDetails fxRateDetails;
	
	/**
	 * a boolean value
	 */
	private boolean playerBroke;
	
	/**
	 * a boolean value
	 */
	private boolean synchronizedBreakTrny;

	/**
	 * the value of rebuy end mode
	 */
	private int rebuyEndMode;
	
	/**
	 * the value of rebuy end value
	 */
	private int rebuyEndValue;
	

	/**
	 * this method returns the name of the message
	 */
	public final String _getMessageName()
	{
		// The name is a fixed constant and the method is final, so every instance reports
		// "MTCTRebuyAddonDialogInfo", the same name toString writes after "|MN-".
		return MESSAGE_NAME;
	}


	/**
	 * constructor
	 */
	public MTCTRebuyAddonDialogInfo(){}
	
	/**
	 * create a rebuy addon dialog information
	 * 
	 * @param int the number of message
	 * @param boolean prompt addon dialog
	 * @param int buyIn
	 * @param int fee
	 * @param int chipCount
	 * @param int buysTillNow
	 * @param int rebuyEndBreakNumber
	 * @param int buysLeft
	 * @param StringEx errorMessage
	 * @param long account balance
	 * @param long td balance
	 * @param dialogCloseTime
	 * @param isTrnyFeeTypePercent
	 * @param trnyFeePercent
	 * @param fxRateDetails
	 * @param playerBroke
	 * @param synchronizedBreakTrny
	 * @param rebuyEndMode
	 * @param rebuyEndValue
	 */
	public MTCTRebuyAddonDialogInfo(int msgNumber,
									boolean addonDialog,
									int buyIn,
									int fee,
									int chipCount,
									int buysTillNow,
									int rebuyEndBreakNumber,
									int buysLeft,
									StringEx errorMessage,
									long accountBalance,
									long tdBalance,
									int dialogCloseTime,
									boolean isTrnyFeeTypePercent,
									short trnyFeePercent,
									FXRateDetails fxRateDetails,
									boolean playerBroke,
									boolean synchronizedBreakTrny, 
									int rebuyEndMode,
									int rebuyEndValue)
	{
		// Only this constructor passes msgNumber to Message; the otherwise identical constructor
		// below has no number parameter.
		super(msgNumber);
		this.addonDialog = addonDialog;
		this.buyIn = buyIn;
		this.fee = fee;
		this.chipCount = chipCount;
		this.buysTillNow = buysTillNow;
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
		this.buysLeft = buysLeft;
		// errorMessage and fxRateDetails are object references stored as given, without copying,
		// so a null argument stays null in this message.
		this.errorMessage = errorMessage;
		this.accountBalance = accountBalance;
		// The balances are long while buyIn and fee are int, so a balance can go past
		// 2,147,483,647, the largest value the price fields can hold.
		this.tdBalance = tdBalance;
		this.dialogCloseTime = dialogCloseTime;
		// The fee-type flag and trnyFeePercent are stored as separate values with no range or
		// consistency check, and a short can hold anything from -32,768 to 32,767.
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.trnyFeePercent = trnyFeePercent;
		this.fxRateDetails = fxRateDetails;
		this.playerBroke = playerBroke;
		this.synchronizedBreakTrny = synchronizedBreakTrny; 
		this.rebuyEndMode = rebuyEndMode;
		this.rebuyEndValue = rebuyEndValue;
	}
		
	/**
	 * create a rebuy addon dialog information
	 * 
	 * @param boolean prompt addon dialog
	 * @param int buyIn
	 * @param int fee
	 * @param int chipCount
	 * @param int buysTillNow
	 * @param int rebuyEndBreakNumber
	 * @param int buysLeft
	 * @param StringEx errorMessage
	 * @param long account balance
	 * @param long td balance
	 * @param dialogCloseTime
	 * @param isTrnyFeeTypePercent
	 * @param trnyFeePercent
	 * @param fxRateDetails
	 * @param playerBroke
	 * @param synchronizedBreakTrny
	 * @param rebuyEndMode
	 * @param rebuyEndValue
	 */
	public MTCTRebuyAddonDialogInfo(boolean addonDialog,
									int buyIn,
									int fee,
									int chipCount,
									int buysTillNow,
									int rebuyEndBreakNumber,
									int buysLeft,
									StringEx errorMessage,
									long accountBalance,
									long tdBalance,
									int dialogCloseTime, 
									boolean isTrnyFeeTypePercent,
									short trnyFeePercent,
									FXRateDetails fxRateDetails,
									boolean playerBroke,
									boolean synchronizedBreakTrny, 
									int rebuyEndMode,
									int rebuyEndValue)
	{
		// This form does not call super(msgNumber), so the implicit Message() call runs and
		// msgNumber keeps whatever value that constructor gives it.
		this.addonDialog = addonDialog;
		this.buyIn = buyIn;
		this.fee = fee;
		this.chipCount = chipCount;
		this.buysTillNow = buysTillNow;
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
		this.buysLeft = buysLeft;
		this.errorMessage = errorMessage;
		this.accountBalance = accountBalance;
		this.tdBalance = tdBalance;
		this.dialogCloseTime = dialogCloseTime;
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
		this.trnyFeePercent = trnyFeePercent;
		this.fxRateDetails = fxRateDetails;
		this.playerBroke = playerBroke;
		this.synchronizedBreakTrny = synchronizedBreakTrny; 
		this.rebuyEndMode = rebuyEndMode;
		this.rebuyEndValue = rebuyEndValue;
	}


	/**
	 * @return boolean a boolean value indicates whether to prompt addon dialog
	 */
	public boolean getAddonDialog()
	{
		// The accessors read and write the fields directly and do no validation, so a value may
		// differ from the one passed to the constructor.
		return addonDialog;
	}

	/**
	 * @param boolean addonDialog a boolean value indicates whether to prompt addon dialog
	 */
	public void setAddonDialog(boolean addonDialog)
	{
		this.addonDialog = addonDialog;
	}

	/**
	 * @return int a int value indicates buyIn
	 */
	public int getBuyIn()
	{
		return buyIn;
	}

	/**
	 * @param int buyIn a int value indicates buyIn
	 */
	public void setBuyIn(int buyIn)
	{
		this.buyIn = buyIn;
	}
	
	/**
	 * @return int a int value indicates fee
	 */
	public int getFee()
	{
		return fee;
	}

	/**
	 * @param int fee a int value indicates fee
	 */
	public void setFee(int fee)
	{
		this.fee = fee;
	}
	
	/**
	 * @return int a int value indicates chipCount
	 */
	public int getChipCount()
	{
		return chipCount;
	}

	/**
	 * @param int chipCount a int value indicates chipCount
	 */
	public void setChipCount(int chipCount)
	{
		this.chipCount = chipCount;
	}

	/**
	 * @return int a int value indicates buysTillNow
	 */
	public int getBuysTillNow()
	{
		return buysTillNow;
	}

	/**
	 * @param int buysTillNow a int value indicates buysTillNow
	 */
	public void setBuysTillNow(int buysTillNow)
	{
		this.buysTillNow = buysTillNow;
	}
	
	/**
	 * @return int a int value indicates rebuyEndBreakNumber
	 */
	public int getRebuyEndBreakNumber()
	{
		return rebuyEndBreakNumber;
	}

	/**
	 * @param int rebuyEndBreakNumber a int value indicates rebuyEndBreakNumber
	 */
	public void setRebuyEndBreakNumber(int rebuyEndBreakNumber)
	{
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
	}


	/**
	 * @return int a int value indicates buysLeft
	 */
	public int getBuysLeft()
	{
		return buysLeft;
	}

	/**
	 * @param int buysLeft a int value indicates buysLeft
	 */
	public void setBuysLeft(int buysLeft)
	{
		this.buysLeft = buysLeft;
	}
	
	/**
	 * @return StringEx a StringEx value indicates errorMessage
	 */
	public StringEx getErrorMessage()
	{
		// This can be null when the no-argument constructor was used and setErrorMessage was never
		// called.
		return errorMessage;
	}

	/**
	 * @param StringEx errorMessage a StringEx value indicates errorMessage
	 */
	public void setErrorMessage(StringEx errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	/**
	 * @return long a long value indicates account balance
	 */
	public long getAccountBalance()
	{
		return accountBalance;
	}

	/**
	 * @param long accountBalance a long value indicates account balance
	 */
	public void setAccountBalance(long accountBalance)
	{
		this.accountBalance = accountBalance;
	}
	
	/**
	 * @return long a long value indicates td balance
	 */
	public long getTdBalance()
	{
		return tdBalance;
	}

	/**
	 * @param long tdBalance a long value indicates td balance
	 */
	public void setTdBalance(long tdBalance)
	{
		this.tdBalance = tdBalance;
	}
	
	/**
	 * @return dialogCloseTime a int value indicates the time for which the dialog will be open and until then user can choose rebuy option
	 */
	public int getDialogCloseTime()
	{
		return dialogCloseTime;
	}

	/**
	 * @param dialogCloseTime a int value indicates the time for which the dialog will be open and until then user can choose rebuy option
	 */
	public void setDialogCloseTime(int dialogCloseTime)
	{
		this.dialogCloseTime = dialogCloseTime;
	}
	
	/**
	 * @return isTrnyFeeTypePercent a boolean value indicates the trny fee type whether percent or not
	 */
	public boolean getIsTrnyFeeTypePercent()
	{
		return isTrnyFeeTypePercent;
	}

	/**
	 * @param isTrnyFeeTypePercent a boolean value indicates the trny fee type whether percent or not
	 */
	public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent)
	{
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}
	
	/**
	 * @return trnyFeePercent a short value indicates in short trny fee percent
	 */
	public short getTrnyFeePercent()
	{
		return trnyFeePercent;
	}

	/**
	 * @param trnyFeePercent a short value indicates in short trny fee percent
	 */
	public void setTrnyFeePercent(short trnyFeePercent)
	{
		this.trnyFeePercent = trnyFeePercent;
	}
	
	/**
	 * @return fxRateDetails a FXRateDetails value indicates fxRateDetails
	 */
	public FXRateDetails getFxRateDetails()
	{
		// This is the stored reference, or null if it was never set.
		return fxRateDetails;
	}

	/**
	 * @param fxRateDetails a FXRateDetails value indicates fxRateDetails
	 */
	public void setFxRateDetails(FXRateDetails fxRateDetails)
	{
		this.fxRateDetails = fxRateDetails;
	}
	
	/**
	 * @return playerBroke a boolean value indicates whether player is broke or not
	 */
	public boolean getPlayerBroke()
	{
		return playerBroke;
	}

	/**
	 * @param playerBroke a boolean value indicates whether player is broke or not
	 */
	public void setPlayerBroke(boolean playerBroke)
	{
		this.playerBroke = playerBroke;
	}
	
	
	/**
	 * @return boolean it returns whether the game is Synchronized Break Tournament or not
	 */
	public boolean getSynchronizedBreakTrny()
	{
		return this.synchronizedBreakTrny;
	}
	
	/**
	 * @param synchronizedBreakTrny set the value of Synchronized Break Tournament
	 */
	public void setSynchronizedBreakTrny(boolean synchronizedBreakTrny)
	{
		this.synchronizedBreakTrny = synchronizedBreakTrny;
	}
	
	/**
	 * @return int it returns the rebuy end mode
	 */
	public int getRebuyEndMode(){
		return rebuyEndMode;
	}
	
	/**
	 * @param rebuyEndMode the value of rebuy end mode
	 */
	public void setRebuyEndMode(int rebuyEndMode){
		this.rebuyEndMode = rebuyEndMode;
	}
	
	/**
	 * @return int it returns the rebuy end value
	 */
	public int getRebuyEndValue(){
		return rebuyEndValue;
	}
	
	/**
	 * @param rebuyEndValue the value of rebuy end value
	 */
	public void setRebuyEndValue(int rebuyEndValue){
		this.rebuyEndValue = rebuyEndValue;
	}
	

	/**
	 * return - the string representation of the class
	 */
	public String toString()
	{
		// The result is one pipe-separated line: a "|MN-" header with the message name, then one
		// "|tag-value" pair per field in declaration order. The tags abbreviate the field names,
		// so buyIn 500 and fee 50 appear as "|bI-500|f-50".
		StringBuffer buffer = new StringBuffer("|MN-MTCTRebuyAddonDialogInfo");
		
		// msgNumber comes from Message; after the constructor without a number it prints whatever
		// Message() left.
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|aD-").append(addonDialog);
		buffer.append("|bI-").append(buyIn);
		buffer.append("|f-").append(fee);
		buffer.append("|cC-").append(chipCount);
		buffer.append("|bTN-").append(buysTillNow);
		buffer.append("|rEBN-").append(rebuyEndBreakNumber);
		buffer.append("|bL-").append(buysLeft);
		// StringBuffer.append(Object) writes "null" for a null reference, so a missing error
		// message shows as "|eM-null". A present one is written through its own toString.
		buffer.append("|eM-").append(errorMessage);
		buffer.append("|aB-").append(accountBalance);
		buffer.append("|tB-").append(tdBalance);
		buffer.append("|dCT-").append(dialogCloseTime);
		// Booleans are written as "true" or "false".
		buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
		buffer.append("|tFP-").append(trnyFeePercent);
		// A null fxRateDetails appears as "|fRD-null".
		buffer.append("|fRD-").append(fxRateDetails);
		buffer.append("|pB-").append(playerBroke);
		buffer.append("|sBT-").append(synchronizedBreakTrny);
		buffer.append("|rEM-").append(rebuyEndMode);
		buffer.append("|rEV-").append(rebuyEndValue);
		
		return buffer.toString();
	}
}
