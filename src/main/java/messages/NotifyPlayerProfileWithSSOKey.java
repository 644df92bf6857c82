/*
 * Carries a session key, a profile byte array and an encodedSSOKey string, stored exactly as
 * given; nothing is encoded or decoded here. Like the other message classes in this package, it
 * has constructors with and without msgNumber, one getter and one setter per field, and a
 * pipe-separated toString.
 */
package messages;

import common.Message;

public class NotifyPlayerProfileWithSSOKey extends Message {

    private static final String MESSAGE_NAME = "NotifyPlayerProfileWithSSOKey";
    private String sessionKey;
    /**
     * Stored by reference in the constructors and setter, so later changes to the caller's array
     * show up in this message.
     */
    private byte[] encryptedProfile;
    private String encodedSSOKey;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NotifyPlayerProfileWithSSOKey() {
    }

    public NotifyPlayerProfileWithSSOKey(int msgNumber, String sessionKey, byte[] encryptedProfile, String encodedSSOKey) {
        super(msgNumber);

        this.sessionKey = sessionKey;
        this.encryptedProfile = encryptedProfile;
        this.encodedSSOKey = encodedSSOKey;

    }

    /**
     * Without msgNumber, the number is left to Message's no-argument constructor.
     */
    public NotifyPlayerProfileWithSSOKey(String sessionKey, byte[] encryptedProfile, String encodedSSOKey) {
        this.sessionKey = sessionKey;
        this.encryptedProfile = encryptedProfile;
        this.encodedSSOKey = encodedSSOKey;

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

    public String getEncodedSSOKey() {
        return (this.encodedSSOKey);
    }

    public void setEncodedSSOKey(String encodedSSOKey) {
        this.encodedSSOKey = encodedSSOKey;
    }

    /**
     * The eP- segment shows the array's default Object toString rather than its contents; eSSOK-
     * shows the string, or null when unset.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("sK-" + this.sessionKey).append("|");
        dataBuffer.append("eP-" + this.encryptedProfile).append("|");
        dataBuffer.append("eSSOK-" + this.encodedSSOKey);

        return dataBuffer.toString();
    }
}
