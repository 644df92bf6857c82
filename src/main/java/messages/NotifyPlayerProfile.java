/*
 * Pairs a session key string with a profile byte array and passes both through unchanged. The
 * class itself neither encrypts nor decrypts anything. The getters and setters hand out and take
 * the same array reference.
 */
package messages;

import common.Message;

public class NotifyPlayerProfile extends Message {

    private static final String MESSAGE_NAME = "NotifyPlayerProfile";
    private String sessionKey;
    /**
     * The constructors and setter store the array by reference, so later writes to it by the
     * caller change this message.
     */
    private byte[] encryptedProfile;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NotifyPlayerProfile() {
    }

    public NotifyPlayerProfile(int msgNumber, String sessionKey, byte[] encryptedProfile) {
        super(msgNumber);

        this.sessionKey = sessionKey;
        this.encryptedProfile = encryptedProfile;

    }

    public NotifyPlayerProfile(String sessionKey, byte[] encryptedProfile) {
        this.sessionKey = sessionKey;
        this.encryptedProfile = encryptedProfile;

    }

    public String getSessionKey() {
        return (this.sessionKey);
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public byte[] getEncryptedProfile() {
        return (this.encryptedProfile);
    }

    public void setEncryptedProfile(byte[] encryptedProfile) {
        this.encryptedProfile = encryptedProfile;
    }

    /**
     * The byte array goes through string concatenation, which uses the array's default Object
     * toString (its type and identity hash) rather than its bytes.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("sK-" + this.sessionKey).append("|");
        dataBuffer.append("eP-" + this.encryptedProfile);

        return dataBuffer.toString();
    }
}
