package messages;

import common.Message;

/**
 * This message is sent by the server to client when rebuy transaction is failed
 * due to all the reasons except (1)Session time expired. (2) wallet transaction
 * failed.
 */
public class ResponseBuyMoreChipsPokerTxnError extends Message
{
    private static final String MESSAGE_NAME = "ResponseBuyMoreChipsPokerTxnError";

    /**
     * Final, so a subclass cannot report a name other than this class's own constant.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * This field will hold the detailed error message to shown to the user
     */
    private common.StringEx errorMessageToShow;

    // Getters
    public common.StringEx getErrorMessageToShow()
    {
        return errorMessageToShow;
    }

    // Setters
    public void setErrorMessageToShow(common.StringEx errorMessageToShow)
    {
        this.errorMessageToShow = errorMessageToShow;
    }

    public ResponseBuyMoreChipsPokerTxnError()
    {
    }

    public ResponseBuyMoreChipsPokerTxnError(int messageNumber, common.StringEx errorMessageToShow)
    {
        super(messageNumber);

        this.errorMessageToShow = errorMessageToShow;
    }

    /**
     * Sets no message number, so msgNumber keeps whatever the no-arg Message constructor leaves in
     * it.
     */
    public ResponseBuyMoreChipsPokerTxnError(common.StringEx errorMessageToShow)
    {
        this.errorMessageToShow = errorMessageToShow;
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|" + "mN-");
        buffer.append(msgNumber);
        // A null errorMessageToShow is printed as the text "null" rather than throwing.
        buffer.append("|eMTS-");
        buffer.append(errorMessageToShow);

        return buffer.toString();
    }
}
