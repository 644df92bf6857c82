/*
 * Wraps an LSDynamicLanguagePackUpdate together with a snapshot time in nanoseconds and a
 * full-update flag as a Message, with accessors and a pipe-delimited toString. The wrapped update
 * is stored by reference, so changes made to it after construction show in
 * getDynamicLanguagePackUpdate and toString. The flag is only stored and returned; nothing in this
 * class branches on it.
 */
package messages;

import common.Message;

public class LSTabIdDynamicLanguagePackDetails extends Message
{
    private static final String MESSAGE_NAME = LSTabIdDynamicLanguagePackDetails.class.getSimpleName();

    /**
     * Null after the no-argument constructor until setDynamicLanguagePackUpdate is called.
     */
    private LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate;
    private long snapShotTimeInNanos;
    /**
     * False after the no-argument constructor, just as the snapshot time stays 0.
     */
    private boolean fullUpdate;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSTabIdDynamicLanguagePackDetails()
    {
    }

    /**
     * msgNumber goes to Message; the three-argument form calls Message's no-argument constructor.
     */
    public LSTabIdDynamicLanguagePackDetails(int msgNumber, LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate, long snapShotTimeInNanos, boolean fullUpdate)
    {
        super(msgNumber);
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
    }

    public LSTabIdDynamicLanguagePackDetails(LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate, long snapShotTimeInNanos, boolean fullUpdate)
    {
        super();
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
    }

    public LSDynamicLanguagePackUpdate getDynamicLanguagePackUpdate()
    {
        return dynamicLanguagePackUpdate;
    }

    public void setDynamicLanguagePackUpdate(LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate)
    {
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
    }

    public long getSnapShotTimeInNanos()
    {
        return snapShotTimeInNanos;
    }

    public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
    {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public boolean getFullUpdate()
    {
        return fullUpdate;
    }

    public void setFullUpdate(boolean fullUpdate)
    {
        this.fullUpdate = fullUpdate;
    }

    public String toString()
    {
        // The wrapped update prints through its own toString, or as null when unset, followed by
        // the snapshot time and the flag, e.g. a line ending in |sSTIN-500|fU-false.
        StringBuffer strMsg = new StringBuffer("|MN-LSTabIdDynamicLanguagePackDetails|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("dLPU-").append(dynamicLanguagePackUpdate).append("|");
        strMsg.append("sSTIN-").append(snapShotTimeInNanos).append("|");
        strMsg.append("fU-").append(fullUpdate);
        return strMsg.toString();
    }
}
