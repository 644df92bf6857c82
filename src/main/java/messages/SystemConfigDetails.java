package messages;

import common.Message;

import java.util.List;

/**
 * Message carrying system configuration details and the MAC address.
 */
public class SystemConfigDetails extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "SystemConfigDetails";

    /**
     * This is a raw List, so element types are not enforced. It is stored by reference, so the
     * caller's later changes are visible here.
     */
    private List configDetails;

    /**
     * MacAddress
     */
    private String macAddress;

    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * default constructor.
     */
    public SystemConfigDetails() {
    }

    /**
     * param constructor
     * @param msgNumber, message number.
     * @param configDetails, config details.
     * @param macAddress, MAC Address
     */
    public SystemConfigDetails(int msgNumber, List configDetails, String macAddress) {
        super(msgNumber);
        this.configDetails = configDetails;
        // macAddress is stored as given, with no format or null check.
        this.macAddress = macAddress;
    }

    /**
     * param constructor
     * @param configDetails, config details.
     * @param macAddress, MAC Address
     */
    public SystemConfigDetails(List configDetails, String macAddress) {
        this.configDetails = configDetails;
        // No message number is passed, so msgNumber keeps Message's default.
        this.macAddress = macAddress;
    }

    /**
     * get config details
     * @return
     */
    public List getConfigDetails() {
        return configDetails;
    }

    /**
     * set Config details
     * @param configDetails
     */
    public void setConfigDetails(List configDetails) {
        this.configDetails = configDetails;
    }

    /**
     * get MAC Address
     * @return macAddress
     */
    public String getMacAddress()
    {
        return macAddress;
    }

    /**
     * set MAC address
     * @param macAddress
     */
    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }

    /**
     * return instance in String format.
     * @return
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-SystemConfigDetails|");
        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|cD-").append(configDetails);
        // The list prints through List.toString and a null address prints "null". For example:
        // "|MN-SystemConfigDetails|mN-4|cD-[a, b]|mA-null".
        messageStringBuffer.append("|mA-").append(macAddress);

        return messageStringBuffer.toString();
    }
}
