/*
 * Holds the six fields of a "HyperLinkedDealerChat" Message (sender, type, message, tagId,
 * tagAction, tableName) as plain properties with getters and setters. Two full constructors fill
 * all six at once, and only the first also passes msgNumber to Message. toString joins every field
 * into one pipe-delimited line tagged with short codes.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Class Message: HyperLinkedDealerChat
 */
public class HyperLinkedDealerChat extends Message{
    private static final String MESSAGE_NAME = "HyperLinkedDealerChat";
    private String sender;
    private int type;
    private StringEx message;
    /**
     * A Java byte, so only -128 to 127 fit, and toString prints it as a signed decimal; for
     * example, (byte) 200 shows as -56.
     */
    private byte tagId;
    private String tagAction;
    private StringEx tableName;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public HyperLinkedDealerChat() {
    }

    public HyperLinkedDealerChat(int msgNumber, String sender, int type, StringEx message, byte tagId, String tagAction, StringEx tableName) {
        super(msgNumber);
        this.sender = sender;
        this.type = type;
        this.message = message;
        this.tagId = tagId;
        this.tagAction = tagAction;
        this.tableName = tableName;
    }

    /**
     * Same as the previous constructor but skips super(msgNumber), so msgNumber keeps whatever
     * Message's no-argument constructor gives it.
     */
    public HyperLinkedDealerChat(String sender, int type, StringEx message, byte tagId, String tagAction, StringEx tableName) {
        this.sender = sender;
        this.type = type;
        this.message = message;
        this.tagId = tagId;
        this.tagAction = tagAction;
        this.tableName = tableName;
    }

    
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    
    public StringEx getMessage() {
        return message;
    }

    public void setMessage(StringEx message) {
        this.message = message;
    }

    
    public byte getTagId() {
        return tagId;
    }

    public void setTagId(byte tagId) {
        this.tagId = tagId;
    }

    
    public String getTagAction() {
        return tagAction;
    }

    public void setTagAction(String tagAction) {
        this.tagAction = tagAction;
    }

    
    public StringEx getTableName() {
        return tableName;
    }

    public void setTableName(StringEx tableName) {
        this.tableName = tableName;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-HyperLinkedDealerChat|mN-");
        buffer.append(msgNumber);
        buffer.append("|s-").append(sender);
        buffer.append("|t-").append(type);
        // message and tableName are StringEx objects, so their own toString decides the text; a
        // null field prints "null".
        buffer.append("|m-").append(message);
        buffer.append("|tI-").append(tagId);
        buffer.append("|tA-").append(tagAction);
        buffer.append("|tN-").append(tableName);
        return buffer.toString();
    }

}
