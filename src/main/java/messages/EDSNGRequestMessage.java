package messages;

import common.Message;

/*****************************************************************************
  * This message is sent by the client requesting event related data
  * for a template.
  *
  *****************************************************************************
  */
public class EDSNGRequestMessage extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "EDSNGRequestMessage";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "EDSNGRequestMessage";
    }
    /**
    * The name of the template to be loaded.
    */
    private String template;
    /**
    * The loaded template related values in the form of map.
    */
    private java.util.Map templateParams;
    /**
    * The unique identifier of the event data ID.
    */
    private long eventDataId;
    /**
    * The unique identifier associated with the message table ID.
    */
    private long tableId;

    /**
    * Creates a new instance of EDSNGRequestMessage
    */
    public EDSNGRequestMessage() {}

    /**
    * Creates a new instance of EDSNGRequestMessage.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier
    * generated from given message via its content.
    * @param template The name of the template to be loaded.
    * @param templateParams The loaded template related values
    * in the form of map.
    * @param eventDataId The unique identifier of the
    * event data to be requested.
    * @param tableId The unique identifier associated with
    * the message table ID.
    */
    public EDSNGRequestMessage(int msgNumber, String template,
                               java.util.Map templateParams,
                               long eventDataId, long tableId) {
        // Hands the message number to Message. The four-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        this.template = template;
        // The map is kept by reference, not copied, so changes made by the caller after
        // construction show up in this request. It is a raw Map, so the code enforces no key or
        // value types.
        this.templateParams = templateParams;
        // Both ids are longs stored without a range check. The no-arg constructor leaves each at
        // 0.
        this.eventDataId = eventDataId;
        this.tableId = tableId;
    }

    /**
    * Creates a new instance of EDSNGRequestMessage only.
    * This is the constructor that initialises.
    * @param template It holds the name of the template to be loaded.
    * @param templateParams It holds the loaded
    * template related values in the form of map.
    * @param eventDataId It holds the unique identifier
    * of the event data ID.
    * @param tableId It holds the unique identifier
    * associated with the message table ID.
    */
    public EDSNGRequestMessage(String template,
                               java.util.Map templateParams, long eventDataId,
                               long tableId) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.template = template;
        this.templateParams = templateParams;
        this.eventDataId = eventDataId;
        this.tableId = tableId;
    }

    /**
    * Returns the value of holding name of the
    * template to be loaded.
    *
    * @return String The name of the template to be loaded.
    */
    public String getTemplate() {
        return template;
    }

    /**
    * Sets the value of holding name of the template to be loaded.
    *
    * @param template The name of the template to be loaded.
    */
    public void setTemplate(String template) {
        this.template = template;
    }

    /**
    * Returns the value of holding loaded template related values
    * in the form of map.
    *
    * @return java.util.Map The loaded template
    * related values in the form of map.
    */
    public java.util.Map getTemplateParams() {
        // Returns the stored map itself, not a copy, so a caller that edits it changes this
        // request.
        return templateParams;
    }

    /**
    * Sets the value of holding loaded template
    * related values in the form of map.
    *
    * @param templateParams The loaded
    * template related values in the form of map.
    */
    public void setTemplateParams(java.util.Map templateParams) {
        // Null is accepted and prints as "null" in toString.
        this.templateParams = templateParams;
    }

    /**
    * Returns the value of holding the unique identifier
    * of the event data to be requested.
    *
    * @return long The unique identifier
    * of the event data to be requested.
    */
    public long getEventDataId() {
        return eventDataId;
    }

    /**
    * Sets the value of holding the unique identifier of the
    * event data to be requested.
    *
    * @param eventDataId The unique identifier of the
    * event data to be requested.
    */
    public void setEventDataId(long eventDataId) {
        this.eventDataId = eventDataId;
    }

    /**
    * Returns the value of holding the unique identifier
    * associated with the message table ID.
    *
    * @return long returns the unique identifier associated
    * with the message table ID.
    */
    public long getTableId() {
        return tableId;
    }

    /**
    * Sets the value of holding the unique identifier associated
    * with the message table ID.
    *
    * @param tableId The unique identifier associated with the
    * message table ID.
    */
    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    /**
    * This method overrides toString() method of
    * Object to produce a text form of this message
    * that can be output or logged.
    * @return String The return string that can be
    * printed or logged for the further reference.
    */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-EDSNGRequestMessage|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|t-" + template);
        // The map is printed through its own toString, so the order of its entries in the log
        // follows the map's iteration order.
        buffer.append("|tP-" + templateParams);
        buffer.append("|eDI-" + eventDataId);
        buffer.append("|tI-" + tableId);
        return buffer.toString();
    }
}
