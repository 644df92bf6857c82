/*
 * Carries an int request id and a raw result list as a message, set by constructor or setters and
 * shown by toString. The list is stored by reference without copying or type checks.
 */
package messages;

import common.Message;

import java.util.List;

public class QSResponse extends Message
{
	private static final String MESSAGE_NAME = "QSResponse";
    /**
     * requestId is stored exactly as given. This class never generates it or compares it with the
     * id of any other message.
     */
    private int requestId;
    private List resultList;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public QSResponse()
    {
        super();
    }

    public QSResponse(int msgNumber, int requestId, List resultList)
    {
        super(msgNumber);
        this.requestId = requestId;
        this.resultList = resultList;
    }

    public QSResponse(int requestId, List resultList)
    {
        super();
        this.requestId = requestId;
        this.resultList = resultList;
    }

    public int getRequestId()
    {
        return requestId;
    }

    public void setRequestId(int requestId)
    {
        this.requestId = requestId;
    }

    public List getResultList()
    {
        return resultList;
    }

    public void setResultList(List resultList)
    {
        this.resultList = resultList;
    }

    public String toString()
    {
        // An empty standard result list prints as |rL-[] and an unset one as |rL-null, so the two
        // cases stay distinguishable in the output.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("QSResponse");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|rI-").append(requestId);
        returnString.append("|rL-").append(resultList);
        return returnString.toString();
    }
}
