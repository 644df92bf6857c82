package messages;

import common.Message;

import java.util.List;

/** This class represents the ResponsePlayerSearch Message. */
public class ResponsePlayerSearch  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePlayerSearch";

    /**
     * Raw List held by reference. A null result stays null, and toString prints it as null.
     */
    private List result;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePlayerSearch()
    {
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param result
     */
    public ResponsePlayerSearch(int messageNumber, List result)
    {
        super(messageNumber);
        this.result = result;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param result
     */
    public ResponsePlayerSearch(List result)
    {
        // msgNumber is left to Message's no-arg constructor.
        super();
       this.result = result;
    }

    /**
     * Returns the result
     * @return result
     */
    public List getResult() {
       return this.result;
    }

    /**
     * Sets a value to the field result
     * @param result to set
     */
    public void setResult(List result) {
       this.result = result;
    }

    @Override
    public String toString()
    {
        // An empty ArrayList prints as |r-[] and a null list as |r-null.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|r-").append (this.result);

        return msg.toString();
    }
}
