/*
 * Carries a source URL, an MD5 checksum string and an int installation mode in a Message named
 * "InstallLowLevelHook". It has the same shape as InstallDynamicDLL but its own field name,
 * md5sumOfLowLevelHook, and its own toString tag, mOLLH. It only stores and returns the values
 * given through constructors or setters.
 */
package messages;

import common.Message;

/**
 * Class Message: InstallLowLevelHook
 */
public class InstallLowLevelHook extends Message{
    private static final String MESSAGE_NAME = "InstallLowLevelHook";
    private String sourceUrl;
    private String md5sumOfLowLevelHook;
    /**
     * Any int is stored as given; this class defines no mode values.
     */
    private int installationMode;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public InstallLowLevelHook() {
    }

    public InstallLowLevelHook(int msgNumber, String sourceUrl, String md5sumOfLowLevelHook, int installationMode) {
        super(msgNumber);
        this.sourceUrl = sourceUrl;
        this.md5sumOfLowLevelHook = md5sumOfLowLevelHook;
        this.installationMode = installationMode;        
    }

    /**
     * Sets the three fields but not msgNumber, which stays as Message's no-argument constructor
     * leaves it.
     */
    public InstallLowLevelHook(String sourceUrl, String md5sumOfLowLevelHook, int installationMode) {
        this.sourceUrl = sourceUrl;
        this.md5sumOfLowLevelHook = md5sumOfLowLevelHook;
        this.installationMode = installationMode;        
    }

    
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    
    public String getMd5sumOfLowLevelHook() {
        return md5sumOfLowLevelHook;
    }

    public void setMd5sumOfLowLevelHook(String md5sumOfLowLevelHook) {
        this.md5sumOfLowLevelHook = md5sumOfLowLevelHook;
    }

    
    public int getInstallationMode() {
        return installationMode;
    }

    public void setInstallationMode(int installationMode) {
        this.installationMode = installationMode;
    }

    public String toString() {
        // Example: msgNumber 9, URL "u", checksum "c" and mode 1 give
        // "|MN-InstallLowLevelHook|mN-9|sU-u|mOLLH-c|iM-1".
        StringBuffer buffer = new StringBuffer("|MN-InstallLowLevelHook|mN-");
        buffer.append(msgNumber);
        buffer.append("|sU-").append(sourceUrl);
        buffer.append("|mOLLH-").append(md5sumOfLowLevelHook);
        buffer.append("|iM-").append(installationMode);
        return buffer.toString();
    }

}
