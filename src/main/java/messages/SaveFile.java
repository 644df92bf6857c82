/*
 * Wraps a file's raw bytes together with a file name, a location and a languageId in a SaveFile
 * message over Message. Constructors and setters store the given array reference itself, so this
 * message and the caller share one buffer. Later writes to that buffer change what the message
 * holds.
 */
package messages;

import common.Message;

public class SaveFile extends Message {

    private static final String MESSAGE_NAME = "SaveFile";
    private byte[] fileContent;
    private String fileName;
    private String location;
    private String languageId;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public SaveFile() {
    }

    public SaveFile(int msgNumber, byte[] fileContent, String fileName, String location, String languageId) {
        super(msgNumber);
        this.fileContent = fileContent;
        this.fileName = fileName;
        this.location = location;
        this.languageId = languageId;
    }

    /**
     * The message number is left to Message's no-argument constructor.
     */
    public SaveFile(byte[] fileContent, String fileName, String location, String languageId) {
        this.fileContent = fileContent;
        this.fileName = fileName;
        this.location = location;
        this.languageId = languageId;
    }

    public byte[] getFileContent() {
        return fileContent;
    }

    public void setFileContent(byte[] fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String toString() {
        StringBuffer retval = new StringBuffer("|MN-SaveFile|mN-");
        retval.append(msgNumber);
        // Appending a byte[] adds the array's identity text, such as [B followed by a hash, not
        // its bytes, so this output never shows the content or its length.
        retval.append("|fC-").append(this.fileContent);
        retval.append("|fN-").append(this.fileName);
        retval.append("|l-").append(this.location);
        retval.append("|lI-").append(this.languageId);
        return retval.toString();
    }

}
