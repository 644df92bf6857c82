/*
 * Carries a long conversation id and two int ids, mtctId and targetSNGId, as a Message set by
 * constructor or setters. toString prints all three after msgNumber in one pipe-delimited line.
 */
package messages;

import common.Message;

public class CanPlayerRegister extends Message 
{
	
	
	private static final String MESSAGE_NAME ="CanPlayerRegister";
	
	public final String _getMessageName()
	{
		return "CanPlayerRegister";
	}
	
	public CanPlayerRegister(){}
	
	/**
	 * Forwards msgNumber to Message; the three-argument constructor leaves msgNumber to Message's
	 * no-argument constructor.
	 */
	public CanPlayerRegister(int msgNumber,  long conversationId,  int mtctId,  int targetSNGId) {
		super(msgNumber);
		this.conversationId = conversationId;
		this.mtctId = mtctId;
		this.targetSNGId = targetSNGId;
	}
	
	public   CanPlayerRegister( long conversationId,  int mtctId,  int targetSNGId) {
		this.conversationId = conversationId;
		this.mtctId = mtctId;
		this.targetSNGId = targetSNGId;
	}
	
	
	
	/**
	 * Field conversationId.
	 */
	private long conversationId;
	
	/**
	 * Field mtctId.
	 */
	private int mtctId;
	
	/**
	 * Field targetSNGId.
	 */
	private int targetSNGId;

	/**
	 * The conversation id is stored and returned exactly as given; zero or negative values are not
	 * rejected.
	 */
	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public int getTargetSNGId() {
		return targetSNGId;
	}

	public void setTargetSNGId(int targetSNGId) {
		this.targetSNGId = targetSNGId;
	}
	
	/**
	 * Example: msgNumber 3, conversation 88, mtctId 12, target 0 gives
	 * |MN-CanPlayerRegister|mN-3|cI-88|mI-12|tSNGI-0.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-CanPlayerRegister");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|cI-");
		tmp_toString.append(conversationId);


		tmp_toString.append("|mI-");
		tmp_toString.append(mtctId);


		tmp_toString.append("|tSNGI-");
		tmp_toString.append(targetSNGId);

		return tmp_toString.toString();
	}
}
