package messages;

import common.Message;

/*****************************************************************************
  * The message is sent by the server to inform the client whether its
  * request to join pool is accepted or not.
  *
  *****************************************************************************
  */
public class FRONTALJoinPoolResponse extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "FRONTALJoinPoolResponse";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "FRONTALJoinPoolResponse";
    }
    /**
    * This field holds the name of the pool.
    */
    private String poolName;
    /**
    * This map holds the balances.
    */
    private java.util.Map balanceInfoMap;
    /**
    * MinBuyin associated with the pool
    */
    private int minBuyIn;
    /**
    * MaxBuyin associated with the pool
    */
    private int maxBuyIn;
    /**
    * This response attribute describes
    * whether a pool join request was successful or not.
    */
    private int responseId;
    /**
    * This field stores the time in millisec.
    */
    private long time;
    /**
    * This holds the conversation ID
    */
    private long conversationId;

    /**
    * Creates a new instance of FRONTALJoinPoolResponse
    */
    public FRONTALJoinPoolResponse() {}

    /**
    * Creates a new instance of FRONTALJoinPoolResponse.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier
    * generated from given message via its content.
    * @param poolName It holds the name of the pool.
    * @param balanceInfoMap This map holds the balances.
    * @param minBuyIn MinBuyin associated with the pool
    * @param maxBuyIn MaxBuyin associated with the pool
    * @param responseId This response attribute describes
    * whether a pool join request was successful or not.
    * @param time This field stores the time in millisec.
    * @param conversationId This holds the conversation ID.
    */
    public FRONTALJoinPoolResponse(int msgNumber, String poolName,
                                   java.util.Map balanceInfoMap,
                                   int minBuyIn, int maxBuyIn, int responseId,
                                   long time, long conversationId) {
        // Hands the message number to Message. The seven-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        this.poolName = poolName;
        // The balance map is kept by reference, not copied, and may be null. It is a raw Map, so
        // the code fixes no key or value types.
        this.balanceInfoMap = balanceInfoMap;
        // Minimum and maximum buy-in are ints stored as given, and no ordering between them is
        // enforced. The no-arg constructor leaves both at 0.
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        // The code gives no fixed set of values for this field. It is stored as passed and tells
        // whether the pool join request succeeded.
        this.responseId = responseId;
        // The time is in milliseconds, so 2000 here stands for 2 seconds on that scale. It is
        // stored without any check.
        this.time = time;
        // A long stored as given; the no-arg constructor leaves it 0.
        this.conversationId = conversationId;
    }

    /**
    * Creates a new instance of FRONTALJoinPoolResponse only.
    * This is the constructor that initialises.
    * @param poolName It holds the name of the pool.
    * @param balanceInfoMap It holds the Map of balances.
    * @param minBuyIn It holds the MinBuyin associated with the pool
    * @param maxBuyIn It holds the MaxBuyin associated with the pool
    * @param responseId It holds the response attribute describes
    * whether a pool join request was successful or not.
    * @param time It holds the time in millisec.
    * @param conversationId It holds the conversation ID.
    */
    public FRONTALJoinPoolResponse(String poolName,
                                   java.util.Map balanceInfoMap,
                                   int minBuyIn, int maxBuyIn, int responseId,
                                   long time, long conversationId) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.poolName = poolName;
        this.balanceInfoMap = balanceInfoMap;
        this.minBuyIn = minBuyIn;
        this.maxBuyIn = maxBuyIn;
        this.responseId = responseId;
        this.time = time;
        this.conversationId = conversationId;
    }

    /**
    * Returns the value of holding the name of the pool.
    *
    * @return String The name of the pool.
    */
    public String getPoolName() {
        return poolName;
    }

    /**
    * Sets the value of holding the name of the pool.
    *
    * @param poolName The name of the pool.
    */
    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    /**
    * Returns the value of holding the Map of balances.
    *
    * @return java.util.Map Map of balances.
    */
    public java.util.Map getBalanceInfoMap() {
        // Returns the stored map itself, so a caller's edits change this response.
        return balanceInfoMap;
    }

    /**
    * Sets the value of holding the Map of balances.
    *
    * @param balanceInfoMap The Map of balances.
    */
    public void setBalanceInfoMap(java.util.Map balanceInfoMap) {
        // Null is accepted and prints as "null" in toString.
        this.balanceInfoMap = balanceInfoMap;
    }

    /**
    * Returns the value of holding the MinBuyin associated with the pool
    *
    * @return int The MinBuyin associated with the pool
    */
    public int getMinBuyIn() {
        return minBuyIn;
    }

    /**
    * Sets the value of holding the MinBuyin associated with the pool
    *
    * @param minBuyIn The MinBuyin associated with the pool
    */
    public void setMinBuyIn(int minBuyIn) {
        this.minBuyIn = minBuyIn;
    }

    /**
    * Returns the value of holding the MaxBuyin associated with the pool
    *
    * @return int The MaxBuyin associated with the pool
    */
    public int getMaxBuyIn() {
        return maxBuyIn;
    }

    /**
    * Sets the value of holding the MaxBuyin associated with the pool
    *
    * @param maxBuyIn The MaxBuyin associated with the pool
    */
    public void setMaxBuyIn(int maxBuyIn) {
        this.maxBuyIn = maxBuyIn;
    }

    /**
    * Returns the value of holding the response attribute describes
    * whether a pool join request was successful or not.
    *
    * @return int The response attribute describes whether a pool join
    * request was successful or not.
    */
    public int getResponseId() {
        return responseId;
    }

    /**
    * Sets the value of holding the response attribute describes
    * whether a pool join request was successful or not.
    *
    * @param responseId The response attribute describes whether a pool join
    * request was successful or not.
    */
    public void setResponseId(int responseId) {
        // Any int is accepted; nothing here maps it to success or failure.
        this.responseId = responseId;
    }

    /**
    * Returns the value of holding the time in millisec.
    *
    * @return long The time in millisec.
    */
    public long getTime() {
        return time;
    }

    /**
    * Sets the value of holding the time in millisec.
    *
    * @param time The time in millisec.
    */
    public void setTime(long time) {
        this.time = time;
    }

    /**
    * Returns the value of holding the conversation ID.
    *
    * @return long The conversation ID
    */
    public long getConversationId() {
        return conversationId;
    }

    /**
    * Sets the value of holding the conversation ID.
    *
    * @param conversationId The conversation ID
    */
    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message that
    * can be output or logged.
    * @return String The return string that can be printed
    * or logged for the further reference.
    */
    public String toString() {
        // Fields are appended in declaration order. A pool named "P1" with conversation id 77
        // gives text containing "|pN-P1" and ending in "|cI-77".
        StringBuffer buffer = new StringBuffer("|MN-FRONTALJoinPoolResponse|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|pN-" + poolName);
        // The balance map prints through its own toString, in its iteration order.
        buffer.append("|bIM-" + balanceInfoMap);
        buffer.append("|mBI-" + minBuyIn);
        buffer.append("|mBI-" + maxBuyIn);
        buffer.append("|rI-" + responseId);
        buffer.append("|t-" + time);
        buffer.append("|cI-" + conversationId);
        return buffer.toString();
    }
}
