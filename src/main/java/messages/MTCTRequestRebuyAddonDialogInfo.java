package messages;

import common.Message;

/**
 * MTCTRequestRebuyAddonDialogInfo
 * 
 * This class requests the rebuy addon dialog information.
 */
public class MTCTRequestRebuyAddonDialogInfo 
	extends Message 
{
	/**
	 * name of the message
	 */
	private static final String MESSAGE_NAME = "MTCTRequestRebuyAddonDialogInfo";

	/**
	 * a boolean value 
	 */
	private boolean addonDialog;	

	/**
	 * this method returns the name of the message
	 */
	public final String _getMessageName()
	{
		// The method is final and returns a constant, so the name is always
		// "MTCTRequestRebuyAddonDialogInfo".
		return MESSAGE_NAME;
	}


	/**
	 * constructor
	 */
	public MTCTRequestRebuyAddonDialogInfo(){}
	
	/**
	 * create a rebuy addon dialog information request
	 * 
	 * @param int the number of message
	 * @param boolean prompt addon dialog
	 */
	public MTCTRequestRebuyAddonDialogInfo(int msgNumber,
									boolean addonDialog)
	{
		super(msgNumber);
		// addonDialog is the only payload; MTCTRebuyAddonDialogInfo carries a field of the same
		// name.
		this.addonDialog = addonDialog;
	}
		
	/**
	 * create a rebuy addon dialog information request
	 * 
	 * @param boolean prompt addon dialog
	 */
	public MTCTRequestRebuyAddonDialogInfo(boolean addonDialog)
	{
		// This form passes no message number, so msgNumber keeps whatever the implicit Message()
		// call gives it.
		this.addonDialog = addonDialog;
	}


	/**
	 * @return boolean a boolean value indicates whether to prompt addon dialog
	 */
	public boolean getAddonDialog()
	{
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
	 * return - the string representation of the class
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-MTCTRequestRebuyAddonDialogInfo");
		
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|aD-").append(addonDialog);
		
		return buffer.toString();
	}
}
