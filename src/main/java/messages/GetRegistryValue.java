/*
 * Carries a String key and two boolean flags, isAbsolute and isEncrypted, in a common.Message.
 * Nothing here reads any registry or acts on the flags; the values travel as set and come back
 * through the getters.
 */
package messages;

public class GetRegistryValue extends common.Message
{
    private static final String MESSAGE_NAME = "GetRegistryValue";
    private String key; // this a string
    /**
     * Both flags default to false after the no-arg constructor and are independent; no code ties
     * one to the other.
     */
    private boolean isAbsolute;
    private boolean isEncrypted;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public GetRegistryValue()
    {
    }

    public GetRegistryValue(int p_msgNumber, String p_key, boolean p_isAbsolute, boolean p_isEncrypted)
    {
        super(p_msgNumber);
        this.key = p_key;
        this.isAbsolute = p_isAbsolute;
        this.isEncrypted = p_isEncrypted;
    }

    public GetRegistryValue(String p_key, boolean p_isAbsolute, boolean p_isEncrypted)
    {
        this.key = p_key;
        this.isAbsolute = p_isAbsolute;
        this.isEncrypted = p_isEncrypted;
    }

    public String getKey()
    {
        return key;
    }

    /**
     * Accepts null; toString would then print |k-null.
     */
    public void setKey(String p_key)
    {
        this.key = p_key;
    }

    public boolean getIsAbsolute()
    {
        return isAbsolute;
    }

    public void setIsAbsolute(boolean p_isAbsolute)
    {
        this.isAbsolute = p_isAbsolute;
    }

    public boolean getIsEncrypted()
    {
        return isEncrypted;
    }

    public void setIsEncrypted(boolean p_isEncrypted)
    {
        this.isEncrypted = p_isEncrypted;
    }
    
    /**
     * For key abc with isAbsolute true and isEncrypted false, the tail reads
     * |k-abc|iA-true|iE-false.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("|MN-GetRegistryValue|");
        stringBuffer.append("mN-").append(this.msgNumber);
        stringBuffer.append("|k-").append(this.key);
        stringBuffer.append("|iA-").append(this.isAbsolute);
        stringBuffer.append("|iE-").append(this.isEncrypted);
        return stringBuffer.toString();
    }

}

// End of GetRegistryValue.java
