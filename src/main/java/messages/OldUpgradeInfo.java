/*
 * Describes an upgrade through an int upgradeType, a URL string, a StringEx message and a minor
 * build number. The class only stores and returns these values; choosing between upgrade types or
 * comparing build numbers is up to its callers. toString renders the StringEx through its own
 * toString.
 */
package messages;

import common.Message;
import common.StringEx;

public class OldUpgradeInfo extends Message {

    private static final String MESSAGE_NAME = "OldUpgradeInfo";
    /**
     * A plain int; this class defines no fixed set of values for it.
     */
    private int upgradeType;
    /**
     * Kept as a String rather than a parsed URL, so no syntax check happens when it is set.
     */
    private String upgradeURL;
    /**
     * Held by reference; neither the constructors nor the setter copy it.
     */
    private StringEx upgradeMsg;
    private int minorBuildNumber;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public OldUpgradeInfo() {
    }

    public OldUpgradeInfo(int msgNumber, int upgradeType, String upgradeURL, StringEx upgradeMsg, int minorBuildNumber) {
        super(msgNumber);

        this.upgradeType = upgradeType;
        this.upgradeURL = upgradeURL;
        this.upgradeMsg = upgradeMsg;
        this.minorBuildNumber = minorBuildNumber;

    }

    /**
     * Without msgNumber, the number is left to Message's no-argument constructor.
     */
    public OldUpgradeInfo(int upgradeType, String upgradeURL, StringEx upgradeMsg, int minorBuildNumber) {
        this.upgradeType = upgradeType;
        this.upgradeURL = upgradeURL;
        this.upgradeMsg = upgradeMsg;
        this.minorBuildNumber = minorBuildNumber;

    }

    public int getUpgradeType() {
        return (this.upgradeType);
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getUpgradeURL() {
        return (this.upgradeURL);
    }

    public void setUpgradeURL(String upgradeURL) {
        this.upgradeURL = upgradeURL;
    }

    public StringEx getUpgradeMsg() {
        return (this.upgradeMsg);
    }

    public void setUpgradeMsg(StringEx upgradeMsg) {
        this.upgradeMsg = upgradeMsg;
    }

    public int getMinorBuildNumber() {
        return (this.minorBuildNumber);
    }

    public void setMinorBuildNumber(int minorBuildNumber) {
        this.minorBuildNumber = minorBuildNumber;
    }

    /**
     * Example: msgNumber 10, upgradeType 2, upgradeURL null and minorBuildNumber 3 give
     * |MN-OldUpgradeInfo|mN-10|uT-2|uURL-null|uM-...|mBN-3. The uM- value is StringEx's own
     * toString, or null when unset.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("uT-" + this.upgradeType).append("|");
        dataBuffer.append("uURL-" + this.upgradeURL).append("|");
        dataBuffer.append("uM-" + this.upgradeMsg).append("|");
        dataBuffer.append("mBN-" + this.minorBuildNumber);

        return dataBuffer.toString();
    }
}
