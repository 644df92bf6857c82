package messages;

import common.Message;

import java.util.List;

/** This class represents the ResponsePoolInfoDetailsList Message. */
public class ResponsePoolInfoDetailsList  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePoolInfoDetailsList";

    /**
     * Plain long with no unit conversion here. It is stored and printed exactly as passed.
     */
    private long snapShotTimeInNanos;

    private boolean fullUpdate;

    /**
     * poolInfos and deletedPoolInfos are both raw Lists and sit next to each other in the
     * constructors, so swapping them still compiles. Both are kept by reference.
     */
    private List poolInfos;
    
    private List deletedPoolInfos;

    /**
     * Uses the same name and the cATISS- tag as the flag in ResponsePoolDetailsList.
     */
    private boolean clearAllTabIdSnapShots;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePoolInfoDetailsList()
    {
        // Leaves the time at 0, both flags false and both lists null until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param snapShotTimeInNanos
     * @param fullUpdate
     * @param poolInfos
     * @param deletedPoolInfos
     * @param clearAllTabIdSnapShots
     */
    public ResponsePoolInfoDetailsList(int messageNumber, long snapShotTimeInNanos,
          boolean fullUpdate, List poolInfos, List deletedPoolInfos, boolean clearAllTabIdSnapShots)
    {
        super(messageNumber);
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.poolInfos = poolInfos;
        this.deletedPoolInfos = deletedPoolInfos;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param snapShotTimeInNanos
     * @param fullUpdate
     * @param poolInfos
     * @param deletedPoolInfos
     * @param clearAllTabIdSnapShots
     */
    public ResponsePoolInfoDetailsList(long snapShotTimeInNanos,
          boolean fullUpdate, List poolInfos, List deletedPoolInfos, boolean clearAllTabIdSnapShots)
    {
        // Argument order is time, fullUpdate, poolInfos, deletedPoolInfos, clearAllTabIdSnapShots.
        // msgNumber is left to Message's no-arg constructor.
        super();
       this.snapShotTimeInNanos = snapShotTimeInNanos;
       this.fullUpdate = fullUpdate;
       this.poolInfos = poolInfos;
       this.deletedPoolInfos = deletedPoolInfos;
       this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    /**
     * Returns the snapShotTimeInNanos
     * @return snapShotTimeInNanos
     */
    public long getSnapShotTimeInNanos() {
       return this.snapShotTimeInNanos;
    }

    /**
     * Sets a value to the field snapShotTimeInNanos
     * @param snapShotTimeInNanos to set
     */
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
       this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    /**
     * Returns the fullUpdate
     * @return fullUpdate
     */
    public boolean getFullUpdate() {
       return this.fullUpdate;
    }

    /**
     * Sets a value to the field fullUpdate
     * @param fullUpdate to set
     */
    public void setFullUpdate(boolean fullUpdate) {
       this.fullUpdate = fullUpdate;
    }

    /**
     * Returns the poolInfos
     * @return poolInfos
     */
    public List getPoolInfos() {
       return this.poolInfos;
    }

    /**
     * Sets a value to the field poolInfos
     * @param poolInfos to set
     */
    public void setPoolInfos(List poolInfos) {
       this.poolInfos = poolInfos;
    }

    /**
     * Returns the deletedPoolInfos
     * @return deletedPoolInfos
     */
    public List getDeletedPoolInfos() {
       return this.deletedPoolInfos;
    }

    /**
     * Sets a value to the field deletedPoolInfos
     * @param deletedPoolInfos to set
     */
    public void setDeletedPoolInfos(List deletedPoolInfos) {
       this.deletedPoolInfos = deletedPoolInfos;
    }

    /**
     * Returns the clearAllTabIdSnapShots
     * @return clearAllTabIdSnapShots
     */
    public boolean getClearAllTabIdSnapShots() {
       return this.clearAllTabIdSnapShots;
    }

    /**
     * Sets a value to the field clearAllTabIdSnapShots
     * @param clearAllTabIdSnapShots to set
     */
    public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots) {
       this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }


    @Override
    public String toString()
    {
        // With time 100, fullUpdate true, an empty ArrayList, a null deleted list and the flag
        // false this gives ...|sSTIN-100|fU-true|pI-[]|dPI-null|cATISS-false.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|sSTIN-").append (this.snapShotTimeInNanos);
        msg.append("|fU-").append (this.fullUpdate);
        msg.append("|pI-").append (this.poolInfos);
        msg.append("|dPI-").append (this.deletedPoolInfos);  
        msg.append("|cATISS-").append (this.clearAllTabIdSnapShots);

        return msg.toString();
    }
}
