/*
 * Carries an int request id, a one-byte request type and three raw lists as a message, set by
 * constructor or setters and shown by toString. The lists are stored as passed, with no copy, no
 * element-type check and no check that any of them is present. A request can therefore go out with
 * some lists null. The id is neither generated nor validated here.
 */
package messages;

import common.Message;

import java.util.List;

public class QSRequest extends Message
{
    private static final String MESSAGE_NAME = "QSRequest";
    private int requestId;
    /**
     * requestType is a signed byte holding -128 to 127, and toString prints it as a signed decimal
     * number.
     */
    private byte requestType;
    private List paramList;
    private List tableIdList;
    private List tabTypes;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public QSRequest()
    {
        super();
    }

    /**
     * Argument order is requestId, requestType, then paramList, tableIdList and tabTypes. The
     * three lists share the raw List type, so passing them in the wrong order compiles but stores
     * each under the wrong field.
     */
    public QSRequest(int msgNumber, int requestId, byte requestType, List paramList, List tableIdList, List tabTypes)
    {
        super(msgNumber);
        this.requestId = requestId;
        this.requestType = requestType;
        this.paramList = paramList;
        this.tableIdList = tableIdList;
        this.tabTypes = tabTypes;
    }

    public QSRequest(int requestId, byte requestType, List paramList, List tableIdList, List tabTypes)
    {
        super();
        this.requestId = requestId;
        this.requestType = requestType;
        this.paramList = paramList;
        this.tableIdList = tableIdList;
        this.tabTypes = tabTypes;
    }

    public int getRequestId()
    {
        return requestId;
    }

    public void setRequestId(int requestId)
    {
        this.requestId = requestId;
    }

    public byte getRequestType()
    {
        return requestType;
    }

    public void setRequestType(byte requestType)
    {
        this.requestType = requestType;
    }

    public List getParamList()
    {
        return paramList;
    }

    public void setParamList(List paramList)
    {
        this.paramList = paramList;
    }

    public List getTableIdList()
    {
        return tableIdList;
    }

    public void setTableIdList(List tableIdList)
    {
        this.tableIdList = tableIdList;
    }

    public List getTabTypes()
    {
        return tabTypes;
    }

    public void setTabTypes(List tabTypes)
    {
        this.tabTypes = tabTypes;
    }

    public String toString()
    {
        // Each list prints through its own toString. With requestId 4 and an empty standard
        // paramList, the string contains |rI-4 and later |pL-[].
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("QSRequest");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|rI-").append(requestId);
        returnString.append("|rT-").append(requestType);
        returnString.append("|pL-").append(paramList);
        returnString.append("|tIL-").append(tableIdList);
        returnString.append("|tT-").append(tabTypes);
        return returnString.toString();
    }
}
