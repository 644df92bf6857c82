package messages;

import common.Message;
import common.StringEx;

/** This class represents the ResponseRebuyAddonAccClosureFailure Message. */
public class ResponseRebuyAddonAccClosureFailure  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponseRebuyAddonAccClosureFailure";

    /**
     * Held as the StringEx object itself. toString prints it through that object's own toString,
     * or as null if unset.
     */
    private StringEx rebuyAddonAccountClosureFailureMessage;

    private int responseId;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponseRebuyAddonAccClosureFailure()
    {
        // Leaves the message text null and responseId at 0 until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param rebuyAddonAccountClosureFailureMessage
     * @param responseId
     */
    public ResponseRebuyAddonAccClosureFailure(int messageNumber,
          StringEx rebuyAddonAccountClosureFailureMessage, int responseId)
    {
        super(messageNumber);
        this.rebuyAddonAccountClosureFailureMessage = rebuyAddonAccountClosureFailureMessage;
        this.responseId = responseId;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param rebuyAddonAccountClosureFailureMessage
     * @param responseId
     */
    public ResponseRebuyAddonAccClosureFailure(
          StringEx rebuyAddonAccountClosureFailureMessage, int responseId)
    {
        // msgNumber is left to Message's no-arg constructor. The text comes before responseId.
        super();
       this.rebuyAddonAccountClosureFailureMessage = rebuyAddonAccountClosureFailureMessage;
       this.responseId = responseId;
    }

    /**
     * Returns the rebuyAddonAccountClosureFailureMessage
     * @return rebuyAddonAccountClosureFailureMessage
     */
    public StringEx getRebuyAddonAccountClosureFailureMessage() {
       return this.rebuyAddonAccountClosureFailureMessage;
    }

    /**
     * Sets a value to the field rebuyAddonAccountClosureFailureMessage
     * @param rebuyAddonAccountClosureFailureMessage to set
     */
    public void setRebuyAddonAccountClosureFailureMessage(
          StringEx rebuyAddonAccountClosureFailureMessage) {
       this.rebuyAddonAccountClosureFailureMessage = rebuyAddonAccountClosureFailureMessage;
    }

    /**
     * Returns the responseId
     * @return responseId
     */
    public int getResponseId() {
       return this.responseId;
    }

    /**
     * Sets a value to the field responseId
     * @param responseId to set
     */
    public void setResponseId(int responseId) {
       this.responseId = responseId;
    }

    @Override
    public String toString()
    {
        // With response 3 this gives
        // |MN-ResponseRebuyAddonAccClosureFailure|mN-<number>|rAACFM-<text>|rI-3.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|rAACFM-").append (this.rebuyAddonAccountClosureFailureMessage);
        msg.append("|rI-").append (this.responseId);

        return msg.toString();
    }
}
