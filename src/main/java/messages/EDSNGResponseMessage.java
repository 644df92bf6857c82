package messages;

import common.Message;

/*****************************************************************************
  * The message sent to the client that requested the event data.
  *
  *****************************************************************************
  */
public class EDSNGResponseMessage extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "EDSNGResponseMessage";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "EDSNGResponseMessage";
    }
    /**
    * The ID of the event data that was requested.
    */
    private long eventDataId;
    /**
    * The acceptance status. A value of 1 means the request
    * was accepted. A value of 2 means it was rejected.
    */
    private int acceptanceStatus;

    /**
    * Creates a new instance of EDSNGResponseMessage
    */
    public EDSNGResponseMessage() {}

    /**
    * Creates a new instance of EDSNGResponseMessage.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message
    * identifier generated from given message via its content.
    * @param eventDataId It holds the ID of the event data that was requested.
    * @param acceptanceStatus The acceptance status. A value of 1 means the
    * request was accepted. A value of 2 means it was rejected.
    */
    public EDSNGResponseMessage(int msgNumber, long eventDataId,
                                int acceptanceStatus) {
        // Hands the message number to Message. The two-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        this.eventDataId = eventDataId;
        // Stored as given: only 1 (accepted) and 2 (rejected) have a meaning. A message made with
        // the no-arg constructor holds 0, which is neither.
        this.acceptanceStatus = acceptanceStatus;
    }

    /**
    * Creates a new instance of EDSNGResponseMessage only.
    * This is the constructor that initialises.
    * @param eventDataId It holds the ID of the event data that was requested.
    * @param acceptanceStatus The acceptance status.
    * A value of 1 means the request was accepted.
    * A value of 2 means it was rejected.
    */
    public EDSNGResponseMessage(long eventDataId, int acceptanceStatus) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.eventDataId = eventDataId;
        this.acceptanceStatus = acceptanceStatus;
    }

    /**
    * Returns the value of holding the id of the event data that was requested.
    *
    * @return long The id of the event data that was requested.
    */
    public long getEventDataId() {
        return eventDataId;
    }

    /**
    * Sets the value of holding the id of the event data that was requested.
    *
    * @param eventDataId The id of the event data that was requested.
    */
    public void setEventDataId(long eventDataId) {
        this.eventDataId = eventDataId;
    }

    /**
    * Returns the value of holding acceptance status. A value
    * of 1 means the request was accepted. A value of 2 means it was rejected.
    *
    * @return int It holds the acceptance status. A value of 1
    * means the request was accepted. A value of 2 means it was rejected.
    */
    public int getAcceptanceStatus() {
        return acceptanceStatus;
    }

    /**
    * Sets the value of holding acceptance status. A value of 1
    * means the request was accepted. A value of 2 means it was rejected.
    *
    * @param acceptanceStatus The acceptance status.
    * A value of 1 means the request was accepted. A value of 2 means it was
    * rejected.
    */
    public void setAcceptanceStatus(int acceptanceStatus) {
        // Any int is accepted here; nothing rejects values other than 1 and 2.
        this.acceptanceStatus = acceptanceStatus;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message that can be
    * output or logged.
    * @return String The return string that can be printed or logged
    * for the further reference.
    */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-EDSNGResponseMessage|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|eDI-" + eventDataId);
        // A rejected request for event data 42 ends in "|eDI-42|aS-2".
        buffer.append("|aS-" + acceptanceStatus);
        return buffer.toString();
    }
}
