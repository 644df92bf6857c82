/*
 * Carries a SNGJP play-now request as a Message subclass: a jackpot id, an entries count and a
 * long conversation id. Constructors and setters store the values unchecked, and toString prints
 * them under the keys sJID, e and cI.
 */
package messages;

import common.Message;

public class SNGJPPlayNowRequest extends Message
{
	private static final String MESSAGE_NAME = "SNGJPPlayNowRequest";
    
	private int sngJackpotID;
    /**
     * An int with no range check; 0 or negative values are stored as given.
     */
    private int entries;
    /**
     * toString prints this under |cI-, the key SNGJPInstanceCard uses for customisedImage, so key
     * names are unique only within one message.
     */
    private long conversationId;
    
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public SNGJPPlayNowRequest()
	{
		
	}
	public SNGJPPlayNowRequest(int non_sequential_messageid, int sngJackpotID, int entries, long conversationId)
	{
        super(non_sequential_messageid);
        this.sngJackpotID = sngJackpotID;
        this.entries = entries;
        this.conversationId = conversationId;
	}
	
	public SNGJPPlayNowRequest(int sngJackpotID, int entries, long conversationId)
	{
        this.sngJackpotID = sngJackpotID;
        this.entries = entries;
        this.conversationId = conversationId;
	}

    public int getSngJackpotID() {
    	return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
    	this.sngJackpotID = sngJackpotID;
    }

    public int getEntries() {
    	return entries;
    }

    public void setEntries(int entries) {
    	this.entries = entries;
    }

    public long getConversationId() {
    	return conversationId;
    }

    public void setConversationId(long conversationId) {
    	this.conversationId = conversationId;
    }

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME).append("|mN-").append(msgNumber);
		
		buffer.append("|sJID-").append(sngJackpotID);
		buffer.append("|e-").append(entries);
		buffer.append("|cI-").append(conversationId);
		
		return buffer.toString();
    }
	
    /**
     * Returns a constant that depends on no field, so every instance answers true.
     */
    public boolean isPrivileged()
	{
		return true;
	}
}
