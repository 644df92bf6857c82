package messages;

import common.Message;

import java.util.Map;

/** This class represents the ResponsePoolDetailsList Message. */
public class ResponsePoolDetailsList  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponsePoolDetailsList";

    /**
     * Defaults to false when the no-arg constructor is used. The getter is named get, not is.
     */
    private boolean clearAllTabIdSnapShots;
   
    /**
     * Raw Map held by reference, not copied. Key and value types are not checked here.
     */
    private Map tabIdPoolDetailsMap;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponsePoolDetailsList()
    {
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param clearAllTabIdSnapShots
     * @param tabIdPoolDetailsMap
     */
    public ResponsePoolDetailsList(int messageNumber, boolean clearAllTabIdSnapShots,
          Map tabIdPoolDetailsMap)
    {
        super(messageNumber);
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdPoolDetailsMap = tabIdPoolDetailsMap;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param clearAllTabIdSnapShots
     * @param tabIdPoolDetailsMap
     */
    public ResponsePoolDetailsList(boolean clearAllTabIdSnapShots, Map tabIdPoolDetailsMap)
    {
        // msgNumber is left to Message's no-arg constructor. The flag comes first, then the map.
        super();
       this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
       this.tabIdPoolDetailsMap = tabIdPoolDetailsMap;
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

    /**
     * Returns the tabIdPoolDetailsMap
     * @return tabIdPoolDetailsMap
     */
    public Map getTabIdPoolDetailsMap() {
       return this.tabIdPoolDetailsMap;
    }

    /**
     * Sets a value to the field tabIdPoolDetailsMap
     * @param tabIdPoolDetailsMap to set
     */
    public void setTabIdPoolDetailsMap(Map tabIdPoolDetailsMap) {
       this.tabIdPoolDetailsMap = tabIdPoolDetailsMap;
    }


    @Override
    public String toString()
    {
        // With true and an empty HashMap this gives ...|cATISS-true|tIPDM-{}. A null map prints as
        // null.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);

        msg.append("|cATISS-").append (this.clearAllTabIdSnapShots);
        msg.append("|tIPDM-").append (this.tabIdPoolDetailsMap);

        return msg.toString();
    }
}
