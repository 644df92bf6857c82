package messages;

import common.Message;

/**
 * Message carrying client configuration as one String plus two byte codes. shouldRestart is a byte
 * rather than a boolean, so any of 256 values can be sent, and this class gives none of them a
 * meaning.
 */
public class ClientConfig extends Message
{
    /**
     * @return the message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
    /**
     * the name of the message.
     */
    private static final String MESSAGE_NAME = "ClientConfig";
    
    /**
     * 
     * Variable Name: iniFileType
     * Usage: Type of the INI file
     */
    private byte iniFileType;
    
    /**
     * 
     * Variable Name: shouldRestart
     * Usage: Whether the client should restart
     */
    private byte shouldRestart;
    
    /**
     * 
     * Variable Name: config
     * Usage: Configuration for the client
     */
    private String config;
    
    /**
     * This is the default constructor.
     */
    public ClientConfig()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param iniFileType Type of the INI file
     * 
     * @param shouldRestart Whether the client should restart
     * 
     * @param config Configuration for the client
     * 
     */
    public ClientConfig(
            int messageNumber, 
            byte iniFileType, 
            byte shouldRestart, 
            String config)
    {
        super(messageNumber);
        
        this.iniFileType = iniFileType;
        this.shouldRestart = shouldRestart;
        this.config = config;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param iniFileType Type of the INI file
     * 
     * @param shouldRestart Whether the client should restart
     * 
     * @param config Configuration for the client
     * 
     */
    public ClientConfig(
            byte iniFileType, 
            byte shouldRestart, 
            String config)
    {
        
        // There is no explicit super call, so msgNumber is left to Message's no-argument
        // constructor.
        this.iniFileType = iniFileType;
        this.shouldRestart = shouldRestart;
        this.config = config;
    }

    /**
     * getter method for iniFileType
     * @return iniFileType
     */
    public byte getIniFileType()
    {
        return iniFileType;
    }
    
    /**
     * setter method for iniFileType
     * @param iniFileType iniFileType
     */
    public void setIniFileType(
            byte iniFileType)
    {
        this.iniFileType = iniFileType;
    }

    /**
     * getter method for shouldRestart
     * @return shouldRestart
     */
    public byte getShouldRestart()
    {
        return shouldRestart;
    }
    
    /**
     * setter method for shouldRestart
     * @param shouldRestart shouldRestart
     */
    public void setShouldRestart(
            byte shouldRestart)
    {
        this.shouldRestart = shouldRestart;
    }

    /**
     * getter method for config
     * @return config
     */
    public String getConfig()
    {
        return config;
    }
    
    /**
     * setter method for config
     * @param config config
     */
    public void setConfig(
            String config)
    {
        this.config = config;
    }
    
    public String toString()
    {
        // config is appended whole and unescaped, so any "|" or line breaks in it are copied into
        // the log string, and null gives "null". For example, message 2, type 1, restart 0 and
        // config "a=1" give "|MN-ClientConfig|mN-2|iFT-1|sR-0|c-a=1".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|iFT-");
        messageString.append(iniFileType);
        
        messageString.append("|sR-");
        messageString.append(shouldRestart);
        
        messageString.append("|c-");
        messageString.append(config);
        

        return messageString.toString();
        
    }

}
