/*
 * Message carrying a profile as a raw byte array; this class fixes no encoding or length for it.
 */
package messages;

import common.Message;

public class RegProfile extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RegProfile() {
        super();
    }

    public RegProfile(int msgNumber, byte[] profile) {
        super(msgNumber);
        this.profile = profile;
    }

    public RegProfile(byte[] profile) {
        this.profile = profile;
    }

    /**
     * Returns the stored array itself, so writes into it change this message's profile.
     */
    public byte[] getProfile() {
        return profile;
    }

    public void setProfile(byte[] profile) {
        this.profile = profile;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RegProfile|mN-");
        strBuf.append(this.msgNumber);
        // StringBuffer.append(Object) on a byte array writes the array's type-and-hash form rather
        // than its bytes, so the profile contents do not appear in this text.
        strBuf.append("|p-").append(this.profile);
        return strBuf.toString();
    }

    private byte[] profile;
    private static final String MESSAGE_NAME = "RegProfile";
}
