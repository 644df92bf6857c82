/*
 * Carries two byte options, autoRebuyOption and autoAddonOption, as a Message. The constructors
 * set both, setters replace either without range checks, and toString prints them.
 */
package messages;

import common.Message;

public class MTTPlayerAutoRebuyAddonPreferences extends Message{
	private static final String MESSAGE_NAME = "MTTPlayerAutoRebuyAddonPreferences";
	private byte autoRebuyOption;
	private byte autoAddonOption;
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
	public MTTPlayerAutoRebuyAddonPreferences() {
        super();
    }

    /**
     * Passes msgNum to Message, while the two-argument constructor calls super() instead.
     */
    public MTTPlayerAutoRebuyAddonPreferences(int msgNum, byte autoRebuyOption, byte autoAddonOption) {
        super(msgNum);
        this.autoRebuyOption = autoRebuyOption;
        this.autoAddonOption = autoAddonOption;
    }

    public MTTPlayerAutoRebuyAddonPreferences(byte autoRebuyOption, byte autoAddonOption) {
        super();
        this.autoRebuyOption = autoRebuyOption;
        this.autoAddonOption = autoAddonOption;
    }
    
    public byte getAutoRebuyOption() {
        return autoRebuyOption;
    }

    public void setAutoRebuyOption(byte autoRebuyOption) {
        this.autoRebuyOption = autoRebuyOption;
    }
    
    public byte getAutoAddonOption() {
        return autoAddonOption;
    }

    public void setAutoAddonOption(byte autoAddonOption) {
        this.autoAddonOption = autoAddonOption;
    }
    
    /**
     * Bytes print as signed decimals through append(int), so msgNumber 5 with options 1 and 0
     * gives |MN-MTTPlayerAutoRebuyAddonPreferences|mN-5|aRO-1|aAO-0.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer("|MN-MTTPlayerAutoRebuyAddonPreferences|mN-");
         buf.append(msgNumber);
         buf.append("|aRO-").append(autoRebuyOption);
         buf.append("|aAO-").append(autoAddonOption);
        return buf.toString();
    }
}
