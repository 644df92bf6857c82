/*
 * A request message carrying a template id and an MTCT id next to the inherited message number,
 * with a fixed message name and a pipe-delimited text form from toString.
 */
package messages;

import common.Message;

public class RequestSimilarMTCT extends Message
{
    private final static String MESSAGE_NAME = "RequestSimilarMTCT";

    private int templateId;
    private int mtctId;

    /**
     * Returns the class constant, and being final, no subclass can report a different name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public RequestSimilarMTCT()
    {
    }

    public RequestSimilarMTCT(int msgNumber, int templateId, int mtctId)
    {
        super(msgNumber);
        this.templateId = templateId;
        this.mtctId = mtctId;
    }

    /**
     * Sets both ids but passes no message number, so that value comes from Message's no-argument
     * constructor.
     */
    public RequestSimilarMTCT(int templateId, int mtctId)
    {
        this.templateId = templateId;
        this.mtctId = mtctId;
    }

    public int getTemplateId()
    {
        return templateId;
    }

    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public String toString()
    {
        // Example: message 5, templateId 12, mtctId 7 gives
        // |MN-RequestSimilarMTCT|mN-5|tI-12|mI-7.
        StringBuffer b = new StringBuffer("|MN-RequestSimilarMTCT|mN-");
        //append members
        b.append(msgNumber);
        b.append("|tI-").append(templateId);
        b.append("|mI-").append(mtctId);
        return b.toString();
    }
}
