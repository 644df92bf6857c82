/*
 * Carries a source URL, an MD5 checksum string and an int installation mode in a Message named
 * "InstallDynamicDLL". The class only stores and returns these values and neither downloads nor
 * checks anything. toString prints all three after msgNumber with the tags sU, mODDLL and iM.
 */
package messages;

import common.Message;

/**
 * Class Message: InstallDynamicDLL
 */
public class InstallDynamicDLL extends Message{
    private static final String MESSAGE_NAME = "InstallDynamicDLL";
    private String sourceUrl;
    /**
     * Kept as a plain String; its format is not checked here.
     */
    private String md5sumOfDynamicDLL;
    private int installationMode;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public InstallDynamicDLL() {
    }

    public InstallDynamicDLL(int msgNumber, String sourceUrl, String md5sumOfDynamicDLL, int installationMode) {
        super(msgNumber);
        this.sourceUrl = sourceUrl;
        this.md5sumOfDynamicDLL = md5sumOfDynamicDLL;
        this.installationMode = installationMode;        
    }

    /**
     * Omits super(msgNumber), so msgNumber stays as Message's no-argument constructor leaves it.
     */
    public InstallDynamicDLL(String sourceUrl, String md5sumOfDynamicDLL, int installationMode) {
        this.sourceUrl = sourceUrl;
        this.md5sumOfDynamicDLL = md5sumOfDynamicDLL;
        this.installationMode = installationMode;        
    }

    
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    
    public String getMd5sumOfDynamicDLL() {
        return md5sumOfDynamicDLL;
    }

    public void setMd5sumOfDynamicDLL(String md5sumOfDynamicDLL) {
        this.md5sumOfDynamicDLL = md5sumOfDynamicDLL;
    }

    
    public int getInstallationMode() {
        return installationMode;
    }

    public void setInstallationMode(int installationMode) {
        this.installationMode = installationMode;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-InstallDynamicDLL|mN-");
        buffer.append(msgNumber);
        // Null strings print as "null", so a message with no URL shows "|sU-null".
        buffer.append("|sU-").append(sourceUrl);
        buffer.append("|mODDLL-").append(md5sumOfDynamicDLL);
        buffer.append("|iM-").append(installationMode);
        return buffer.toString();
    }

}
