package messages;

import common.Message;

import java.util.Map;

/**
 * Holder for Map containing String key /value pair.
 */
public class StringMapResponse extends Message {

    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "StringMapResponse";

    /**
     * message type.
     */
    private String msgType;

    /**
     * attribute map
     */
    private Map attributeMap;

    /**
     * The returned constant must match the "|MN-StringMapResponse|" header literal in toString.
     */
    public final String _getMessageName() {
     return MESSAGE_NAME;
    }

    /**
     * default constructor.
     */
    public StringMapResponse() {
    }

    /**
     * param constructor
     * @param msgNumber, message number.
     * @param msgType, message type.
     * @param attributeMap, attributes.
     */
    public StringMapResponse(int msgNumber, String msgType, Map attributeMap){
        super(msgNumber);
        this.msgType = msgType;
        // The raw Map does not enforce String keys or values. It is kept by reference, so the
        // caller's later changes are visible here.
        this.attributeMap = attributeMap;
    }

    /**
     * param constructor
     * @param msgType, message type.
     * @param attributeMap, attributes.
     */
    public StringMapResponse(String msgType, Map attributeMap){
        this.msgType = msgType;
        // No message number is passed, so msgNumber keeps Message's default.
        this.attributeMap = attributeMap;
    }
    
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setAttributeMap(Map attributeMap) {
        this.attributeMap = attributeMap;
    }

    public String getMsgType() {
        return msgType;
    }

    public Map getAttributeMap() {
        return attributeMap;
    }


    /**
     * return instance in String format.
     * @return
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-StringMapResponse|");
        messageStringBuffer.append("mN-").append(msgNumber);
        messageStringBuffer.append("|mT-").append(msgType);
        // The map prints through its own toString, e.g. "{k=v}". Entry order depends on the Map
        // implementation passed in.
        messageStringBuffer.append("|aM-").append(attributeMap);

        return messageStringBuffer.toString();
    }

}
