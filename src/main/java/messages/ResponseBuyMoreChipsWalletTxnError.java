package messages;

import common.Message;

/**
 * This message is sent by the server to client when a rebuy transaction is failed
 * due to a wallet transaction failure.
 */
public class ResponseBuyMoreChipsWalletTxnError extends Message
{
    /**
     * This name is the only thing in toString output that sets a wallet failure apart from
     * ResponseBuyMoreChipsPokerTxnError, whose fields are identical.
     */
    private static final String MESSAGE_NAME = "ResponseBuyMoreChipsWalletTxnError";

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

    public ResponseBuyMoreChipsWalletTxnError()
    {
    }

    public ResponseBuyMoreChipsWalletTxnError(int messageNumber, common.StringEx errorMessageToShow)
    {
        super(messageNumber);

        this.errorMessageToShow = errorMessageToShow;
    }

    /**
     * msgNumber is not set here; it keeps the value from Message's no-arg constructor.
     */
    public ResponseBuyMoreChipsWalletTxnError(common.StringEx errorMessageToShow)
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
        // A null error message is logged as "null".
        buffer.append("|eMTS-");
        buffer.append(errorMessageToShow);

        return buffer.toString();
    }
}
