package messages;

import common.Message;

/** This class represents the ResponseRealName Message. */
public class ResponseRealName  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponseRealName";

    /**
     * screenName, fullName and realName are adjacent Strings in both constructors, so any swap
     * still compiles. Nothing here checks them for null or empty.
     */
    private String screenName;

    private String fullName;

    private String realName;

    private long gameId;

    /**
     * A byte, so seat numbers are limited to -128 to 127, and int values need a cast.
     */
    private byte seatNo;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponseRealName()
    {
        // Leaves the three names null, gameId at 0 and seatNo at 0.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param screenName
     * @param fullName
     * @param realName
     * @param gameId
     * @param seatNo
     */
    public ResponseRealName(int messageNumber, String screenName,
          String fullName, String realName, long gameId, byte seatNo)
    {
        super(messageNumber);
        this.screenName = screenName;
        this.fullName = fullName;
        this.realName = realName;
        this.gameId = gameId;
        this.seatNo = seatNo;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param screenName
     * @param fullName
     * @param realName
     * @param gameId
     * @param seatNo
     */
    public ResponseRealName(String screenName, String fullName, String realName,
          long gameId, byte seatNo)
    {
        // Argument order is screenName, fullName, realName, gameId, seatNo. msgNumber is left to
        // Message's no-arg constructor.
        super();
       this.screenName = screenName;
       this.fullName = fullName;
       this.realName = realName;
       this.gameId = gameId;
       this.seatNo = seatNo;
    }

    /**
     * Returns the screenName
     * @return screenName
     */
    public String getScreenName() {
       return this.screenName;
    }

    /**
     * Sets a value to the field screenName
     * @param screenName to set
     */
    public void setScreenName(String screenName) {
       this.screenName = screenName;
    }

    /**
     * Returns the fullName
     * @return fullName
     */
    public String getFullName() {
       return this.fullName;
    }

    /**
     * Sets a value to the field fullName
     * @param fullName to set
     */
    public void setFullName(String fullName) {
       this.fullName = fullName;
    }

    /**
     * Returns the realName
     * @return realName
     */
    public String getRealName() {
       return this.realName;
    }

    /**
     * Sets a value to the field realName
     * @param realName to set
     */
    public void setRealName(String realName) {
       this.realName = realName;
    }

    /**
     * Returns the gameId
     * @return gameId
     */
    public long getGameId() {
       return this.gameId;
    }

    /**
     * Sets a value to the field gameId
     * @param gameId to set
     */
    public void setGameId(long gameId) {
       this.gameId = gameId;
    }

    /**
     * Returns the seatNo
     * @return seatNo
     */
    public byte getSeatNo() {
       return this.seatNo;
    }

    /**
     * Sets a value to the field seatNo
     * @param seatNo to set
     */
    public void setSeatNo(byte seatNo) {
       this.seatNo = seatNo;
    }

    @Override
    public String toString()
    {
        // Fields print in declaration order, giving
        // ...|sN-<screen>|fN-<full>|rN-<real>|gI-<game>|sN-<seat>. A null name prints as null.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|sN-").append (this.screenName);
        msg.append("|fN-").append (this.fullName);
        msg.append("|rN-").append (this.realName);
        msg.append("|gI-").append (this.gameId);
        msg.append("|sN-").append (this.seatNo);

        return msg.toString();
    }
}
