package messages;

import common.Message;

/**
 * Message with two URL strings and a silent flag. Neither URL is parsed or checked here, so any
 * string, including null or empty, is stored as given.
 */
public class ClientSwitchMessage extends Message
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
    private static final String MESSAGE_NAME = "ClientSwitchMessage";
    
    /**
     * 
     * Variable Name: navigationUrl
     * Usage: URL to navigate to.
     */
    private String navigationUrl;
    
    /**
     * 
     * Variable Name: clientUrl
     * Usage: URL of the client.
     */
    private String clientUrl;
    
    /**
     * 
     * Variable Name: silent
     * Usage: Whether the switch is silent
     */
    private boolean silent;
    
    /**
     * This is the default constructor.
     */
    public ClientSwitchMessage()
    {
    }
    
    /**
     * This is the constructor which will initialise the fields
     * @param messageNumber the message Number for the message.
     * 
     * @param navigationUrl URL to navigate to.
     * 
     * @param clientUrl URL of the client.
     * 
     * @param silent Whether the switch is silent
     * 
     */
    public ClientSwitchMessage(
            int messageNumber, 
            String navigationUrl, 
            String clientUrl, 
            boolean silent)
    {
        super(messageNumber);
        
        // Both strings are kept exactly as passed, and the flag defaults to false only through the
        // default constructor.
        this.navigationUrl = navigationUrl;
        this.clientUrl = clientUrl;
        this.silent = silent;
    }
    
    /**
     * This is the constructor which will initialise the fields
     * 
     * @param navigationUrl URL to navigate to.
     * 
     * @param clientUrl URL of the client.
     * 
     * @param silent Whether the switch is silent
     * 
     */
    public ClientSwitchMessage(
            String navigationUrl, 
            String clientUrl, 
            boolean silent)
    {
        
        // There is no explicit super call, so msgNumber is whatever Message's no-argument
        // constructor sets.
        this.navigationUrl = navigationUrl;
        this.clientUrl = clientUrl;
        this.silent = silent;
    }

    /**
     * getter method for navigationUrl
     * @return navigationUrl
     */
    public String getNavigationUrl()
    {
        return navigationUrl;
    }
    
    /**
     * setter method for navigationUrl
     * @param navigationUrl navigationUrl
     */
    public void setNavigationUrl(
            String navigationUrl)
    {
        this.navigationUrl = navigationUrl;
    }

    /**
     * getter method for clientUrl
     * @return clientUrl
     */
    public String getClientUrl()
    {
        return clientUrl;
    }
    
    /**
     * setter method for clientUrl
     * @param clientUrl clientUrl
     */
    public void setClientUrl(
            String clientUrl)
    {
        this.clientUrl = clientUrl;
    }

    /**
     * getter method for silent
     * @return silent
     */
    public boolean getSilent()
    {
        return silent;
    }
    
    /**
     * setter method for silent
     * @param silent silent
     */
    public void setSilent(
            boolean silent)
    {
        this.silent = silent;
    }
    
    public String toString()
    {
        // URLs are appended unescaped, so a "|" inside one makes the log string hard to split back
        // into fields. For example, message 8 with both URLs null and silent true gives
        // "|MN-ClientSwitchMessage|mN-8|nU-null|cU-null|s-true".
        StringBuffer messageString = new StringBuffer("|MN-");
        messageString.append(MESSAGE_NAME);
        messageString.append("|mN-");
        messageString.append(msgNumber);
        
        messageString.append("|nU-");
        messageString.append(navigationUrl);
        
        messageString.append("|cU-");
        messageString.append(clientUrl);
        
        messageString.append("|s-");
        messageString.append(silent);
        

        return messageString.toString();
        
    }

}
