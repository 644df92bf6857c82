package messages;

import common.Message;

/**
 * MTCTRegister
 */
public class MTCTRegister
    extends Message
{
    private static final String MESSAGE_NAME = "MTCTRegister";
    public final String _getMessageName()
    {
        // The method is final and returns a constant, so the name is always "MTCTRegister".
        return MESSAGE_NAME;
    }
	
    /**
     * a int variable
     */
	private int mtctId;
	
	/**
	 * a int variable
	 */
	private int buyIn;
	
	/**
	 * a boolean value
	 */
	private boolean useFreeRolls;
	
	/**
	 * Whether FPP are used for registration.
	 */
	private boolean useFPP;
	
	/**
	 * The value of this field should be true if it is a real
	 * tournament registration request.
	 */
	private boolean isRealMessage;
	
	/**
	 * FX Snapshot ID
	 */
	private long fxSnapshotId;
	
	/**
	 * The conversation ID
	 */
	private long conversationId;
	
	/**
	 * The value of the target SNG Id
	 */
	private int targetSNGId;
	
	
	/**
	 * The Password User entered to access the private sit n go.
	 */
	private String password;
	
	
	/**
	 * Indicates whether the registration was requested from the re-entry dialog
	 */
	private boolean fromReEntryDialog;
	

	/**
	 * constructor
	 */
	public MTCTRegister()
	{
		// All fields start at Java defaults: password null, ids and buyIn 0, every flag false.
		super();
	}
	
	/**
	 * create a MTCTRegister message
	 * 
	 * @param msgNumber - message number
     * @param mtctId - MTCT ID
     * @param buyIn - buy in
     * @param useFreeRolls - whether the free rolls are used or not.
     * @param isRealMessage - whether it is a real message.
	 */
	public MTCTRegister(int msgNumber, 
    				 	int mtctId, 
    					int buyIn, 
    					boolean useFreeRolls,
    					boolean useFPP, 
    					boolean isRealMessage,
    					long fxSnapshotId,
    					long conversationId,
						int targetSNGId,
						String password,
						boolean fromReEntryDialog)
	{
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		this.mtctId = mtctId;
		this.buyIn = buyIn;
		this.useFreeRolls = useFreeRolls;
		this.useFPP = useFPP;
		this.isRealMessage = isRealMessage;
		this.fxSnapshotId = fxSnapshotId;
		this.conversationId = conversationId;
		this.targetSNGId = targetSNGId;
		// The password is held as the plain String given, possibly null; only toString hides it.
		this.password = password;
		this.fromReEntryDialog = fromReEntryDialog;
	}
	
	/**
	 * create a MTCTRegister message
	 * 
     * @param mtctId - MTCT ID
     * @param buyIn - buy in
     * @param useFreeRolls - whether the free rolls are used or not.
     * @param isRealMessage - whether it is a real message.
	 */
	public MTCTRegister(int mtctId, 
						int buyIn, 
						boolean useFreeRolls, 
						boolean useFPP, 
						boolean isRealMessage,
						long fxSnapshotId,
						long conversationId,
						int targetSNGId,
						String password,
						boolean fromReEntryDialog)
	{
		// This form does not call super(msgNumber), so msgNumber keeps whatever the implicit
		// Message() call gives it.
		this.mtctId = mtctId;
		this.buyIn = buyIn;
		this.useFreeRolls = useFreeRolls;
		this.useFPP = useFPP;
		this.isRealMessage = isRealMessage;
		this.fxSnapshotId = fxSnapshotId;
		this.conversationId = conversationId;
		this.targetSNGId = targetSNGId;
		this.password = password;
		this.fromReEntryDialog = fromReEntryDialog;
	}

	/**
	 * @return Returns the buyIn.
	 */
	public int getBuyIn()
	{
		return buyIn;
	}
	/**
	 * @param buyIn The buyIn to set.
	 */
	public void setBuyIn(int buyIn)
	{
		this.buyIn = buyIn;
	}
	/**
	 * @return Returns the mtctId.
	 */
	public int getMtctId()
	{
		return mtctId;
	}
	/**
	 * @param mtctId The mtctId to set.
	 */
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}
	
	/**
	 * @return the useFreeRolls
	 */
	public boolean getUseFreeRolls()
	{
		return useFreeRolls;
	}

	
	/**
	 * @param useFreeRolls the useFreeRolls to set
	 */
	public void setUseFreeRolls(boolean useFreeRolls)
	{
		this.useFreeRolls = useFreeRolls;
	}
	
	/**
	 * @return the useFPP
	 */
	public boolean getUseFPP()
	{
		return useFPP;
	}

	
	/**
	 * @param useFPP the useFPP to set
	 */
	public void setUseFPP(boolean useFPP)
	{
		this.useFPP = useFPP;
	}
	
	
	/**
	 * @return the isRealMessage
	 */
	public boolean getIsRealMessage()
	{
		return isRealMessage;
	}

	
	/**
	 * @param isRealMessage the isRealMessage to set
	 */
	public void setIsRealMessage(boolean isRealMessage)
	{
		this.isRealMessage = isRealMessage;
	}
	
	
	/**
	 * @return the fxSnapshotId
	 */
	public long getFxSnapshotId()
	{
		return fxSnapshotId;
	}

	
	/**
	 * @param fxSnapshotId the fxSnapshotId to set
	 */
	public void setFxSnapshotId(long fxSnapshotId)
	{
		this.fxSnapshotId = fxSnapshotId;
	}
	
	
	/**
	 * @return the conversationId
	 */
	public long getConversationId()
	{
		return conversationId;
	}

	
	/**
	 * @param conversationId the conversationId to set
	 */
	public void setConversationId(long conversationId)
	{
		this.conversationId = conversationId;
	}
	
	
	/**
	 * @return the targetSNGId
	 */
	public int getTargetSNGId()
	{
		return targetSNGId;
	}
	
	
	/**
	 * @param targetSNGId the targetSNGId to set
	 */
	public void setTargetSNGId(int targetSNGId)
	{
		this.targetSNGId = targetSNGId;
	}
	
	/**
	 * @return the password
	 */
	
	public String getPassword(){
		// This returns the unmasked value, so logging it directly skips the masking done in
		// toString.
		return password;
	}
	
	/**
	 * @param password the password entered by user to access the private sit n go
	 */
	public void setPassword(String password){
		this.password = password;
	}
	
	
	/**
	 * @return the fromReEntryDialog
	 */
	public boolean getFromReEntryDialog()
	{
		return fromReEntryDialog;
	}

	
	/**
	 * @param fromReEntryDialog the fromReEntryDialog to set
	 */
	public void setFromReEntryDialog(boolean fromReEntryDialog)
	{
		this.fromReEntryDialog = fromReEntryDialog;
	}



	/**
	 * return - the string representation of the class
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-MTCTRegister");
		
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|bI-").append(buyIn);
		buffer.append("|uFR-").append(useFreeRolls);
		buffer.append("|uFPP-").append(useFPP);
		buffer.append("|iRM-").append(isRealMessage);
		// The two identifiers are long and print as plain decimals.
		buffer.append("|fSI-").append(fxSnapshotId);
		buffer.append("|cI-").append(conversationId);
		buffer.append("|tSNGI-").append(targetSNGId);
		// the password is masked so that it never reaches the logs
		buffer.append("|p-").append(password == null ? null : "****");
		buffer.append("|fRED-").append(fromReEntryDialog);

		return buffer.toString();
	}

	/**
     * returns true, this message is privileged
     */
	public boolean isPrivileged()
	{
		// This always returns true for every MTCTRegister, whatever its fields hold, including
		// when isRealMessage is false.
		return true;
	}
}
