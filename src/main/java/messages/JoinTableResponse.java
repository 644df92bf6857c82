/*
 * Returns the result of a table join as a Message: an int response id, a GameTableStatus, a
 * StringEx to show and a currency conversion factor. The three object fields keep the references
 * handed to the constructors or setters and may be null. toString prints each field through its
 * own string form.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

public class JoinTableResponse extends Message
{
    private static final String MESSAGE_NAME = "JoinTableResponse";
    /**
     * Plain int code; this class attaches no meaning or range to it.
     */
    private int responseId;
    private GameTableStatus tableStatus;
    private StringEx messageToShow;
    private FXConversionFactor fXConversionFactor;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinTableResponse()
    {
    }

    public JoinTableResponse(int  msgNumber , int  responseId , GameTableStatus  tableStatus , StringEx  messageToShow , FXConversionFactor  fXConversionFactor)
    {
        super(msgNumber);
        this.responseId = responseId;
        this.tableStatus = tableStatus;
        this.messageToShow = messageToShow;
        this.fXConversionFactor = fXConversionFactor;
    }

    /**
     * Omits super(int), so msgNumber is whatever Message's no-argument constructor assigns.
     */
    public JoinTableResponse(int  responseId , GameTableStatus  tableStatus , StringEx  messageToShow , FXConversionFactor  fXConversionFactor)
    {
        this.responseId = responseId;
        this.tableStatus = tableStatus;
        this.messageToShow = messageToShow;
        this.fXConversionFactor = fXConversionFactor;
    }

    public int getResponseId()
    {
        return responseId;
    }

    public void setResponseId(int responseId_)
    {
        responseId = responseId_;
    }

    public GameTableStatus getTableStatus()
    {
        return tableStatus;
    }

    public void setTableStatus(GameTableStatus tableStatus_)
    {
        tableStatus = tableStatus_;
    }

    public StringEx getMessageToShow()
    {
        return messageToShow;
    }

    public void setMessageToShow(StringEx messageToShow_)
    {
        messageToShow = messageToShow_;
    }

    public FXConversionFactor getFXConversionFactor()
    {
        return fXConversionFactor;
    }

    public void setFXConversionFactor(FXConversionFactor fXConversionFactor_)
    {
        fXConversionFactor = fXConversionFactor_;
    }

    @Override
    public String toString()
    {
        // A null tableStatus, messageToShow or fXConversionFactor prints as the word null, so
        // unset fields do not make toString fail. For example, msgNumber 4, responseId 0 and all
        // objects null give |MN-JoinTableResponse|mN-4|rI-0|tS-null|mTS-null|fXCF-null.
        StringBuffer sBuffer = new StringBuffer("|MN-JoinTableResponse");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|rI-").append(responseId);
        sBuffer.append("|tS-").append(tableStatus);
        sBuffer.append("|mTS-").append(messageToShow);
        sBuffer.append("|fXCF-").append(fXConversionFactor);
        return sBuffer.toString();
    }

}
