/*
 * Holds three strings, source, destination and messageBody, in a Message named "Invitation". They
 * are filled by constructor or setter and read back unchanged. Nothing here validates them, and
 * toString prints each after msgNumber under the tags s, d and mB.
 */
package messages;

import common.Message;

/**
 * Class Message: Invitation
 */
public class Invitation extends Message{
    private static final String MESSAGE_NAME = "Invitation";
    private String source;
    private String destination;
    private String messageBody;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public Invitation() {
    }

    public Invitation(int msgNumber, String source, String destination, String messageBody) {
        super(msgNumber);
        this.source = source;
        this.destination = destination;
        this.messageBody = messageBody;        
    }

    /**
     * Leaves msgNumber to Message's no-argument constructor instead of taking it as a parameter.
     */
    public Invitation(String source, String destination, String messageBody) {
        this.source = source;
        this.destination = destination;
        this.messageBody = messageBody;        
    }

    
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    
    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-Invitation|mN-");
        buffer.append(msgNumber);
        buffer.append("|s-").append(source);
        buffer.append("|d-").append(destination);
        // A null field appears as "null", e.g. "|MN-Invitation|mN-5|s-a|d-null|mB-hi" when
        // destination is unset.
        buffer.append("|mB-").append(messageBody);
        return buffer.toString();
    }

}
