/*
 * Carries two byte options in a SaveMTTPlayerAutoRebuyAddonPreferences message over Message, one
 * for auto rebuy and one for auto addon. Constructors and setters store both unchecked, and
 * toString prints both.
 */
package messages;

import common.Message;

public class SaveMTTPlayerAutoRebuyAddonPreferences extends Message {

    private static final String MESSAGE_NAME = "SaveMTTPlayerAutoRebuyAddonPreferences";
    /**
     * Bytes range from -128 to 127 and nothing here limits them to particular option codes;
     * toString prints them as signed decimals, so (byte) 255 shows as -1.
     */
    private byte autoRebuyOption;
    private byte autoAddonOption;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SaveMTTPlayerAutoRebuyAddonPreferences() {
    }

    public SaveMTTPlayerAutoRebuyAddonPreferences(int msgNumber, byte autoRebuyOption, byte autoAddonOption) {
        super(msgNumber);
        this.autoRebuyOption = autoRebuyOption;
        this.autoAddonOption = autoAddonOption;
    }

    /**
     * The message number is left to Message's no-argument constructor.
     */
    public SaveMTTPlayerAutoRebuyAddonPreferences(byte autoRebuyOption, byte autoAddonOption) {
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

    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-SaveMTTPlayerAutoRebuyAddonPreferences|mN-");
        retval.append(msgNumber);
        retval.append("|aRO-").append(this.autoRebuyOption);
        retval.append("|aAO-").append(this.autoAddonOption);
        return retval.toString();
    }

}
