package messages;

import common.Message;

import java.util.List;

/** This class represents the ResponseQuickSeatRing Message. */
public class ResponseQuickSeatRing  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponseQuickSeatRing";

    private int requestId;

    /**
     * A byte, so it only holds -128 to 127. Callers passing an int need a cast, and the cast keeps
     * only the low eight bits.
     */
    private byte responseCode;

    /**
     * resultList and prevSearchedSeats are raw Lists kept by reference. Element types are not
     * checked here.
     */
    private List resultList;

    private int cardId;

    private List prevSearchedSeats;

    private int nextRecommendedSeater;

    /**
     * athBlockTime and responseErrorValue are adjacent long arguments in both constructors, so
     * swapping them still compiles.
     */
    private long athBlockTime;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponseQuickSeatRing()
    {
        // Leaves every number at 0 and both lists null until the setters run.
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param requestId
     * @param responseCode
     * @param resultList
     * @param cardId
     * @param prevSearchedSeats
     * @param nextRecommendedSeater
     * @param athBlockTime
     * @param responseErrorValue
     */
    public ResponseQuickSeatRing(int messageNumber, int requestId,
          byte responseCode, List resultList, int cardId, List prevSearchedSeats,
          int nextRecommendedSeater, long athBlockTime, long responseErrorValue)
    {
        super(messageNumber);
        this.requestId = requestId;
        this.responseCode = responseCode;
        this.resultList = resultList;
        this.cardId = cardId;
        this.prevSearchedSeats = prevSearchedSeats;
        this.nextRecommendedSeater = nextRecommendedSeater;
        this.athBlockTime = athBlockTime;
        // responseErrorValue is declared at the bottom of the class. Java lets constructors and
        // methods use a field declared later in the source.
        this.responseErrorValue = responseErrorValue;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param requestId
     * @param responseCode
     * @param resultList
     * @param cardId
     * @param prevSearchedSeats
     * @param nextRecommendedSeater
     * @param athBlockTime
     * @param responseErrorValue
     */
    public ResponseQuickSeatRing(int requestId, byte responseCode,
          List resultList, int cardId, List prevSearchedSeats,
          int nextRecommendedSeater, long athBlockTime, long responseErrorValue)
    {
        // Argument order matches the full constructor without messageNumber. msgNumber is left to
        // Message's no-arg constructor.
        super();
       this.requestId = requestId;
       this.responseCode = responseCode;
       this.resultList = resultList;
       this.cardId = cardId;
       this.prevSearchedSeats = prevSearchedSeats;
       this.nextRecommendedSeater = nextRecommendedSeater;
       this.athBlockTime = athBlockTime;
       this.responseErrorValue = responseErrorValue;
    }

    /**
     * Returns the requestId
     * @return requestId
     */
    public int getRequestId() {
       return this.requestId;
    }

    /**
     * Sets a value to the field requestId
     * @param requestId to set
     */
    public void setRequestId(int requestId) {
       this.requestId = requestId;
    }

    /**
     * Returns the responseCode
     * @return responseCode
     */
    public byte getResponseCode() {
       return this.responseCode;
    }

    /**
     * Sets a value to the field responseCode
     * @param responseCode to set
     */
    public void setResponseCode(byte responseCode) {
       this.responseCode = responseCode;
    }

    /**
     * Returns the resultList
     * @return resultList
     */
    public List getResultList() {
       return this.resultList;
    }

    /**
     * Sets a value to the field resultList
     * @param resultList to set
     */
    public void setResultList(List resultList) {
       this.resultList = resultList;
    }

    /**
     * Returns the cardId
     * @return cardId
     */
    public int getCardId() {
       return this.cardId;
    }

    /**
     * Sets a value to the field cardId
     * @param cardId to set
     */
    public void setCardId(int cardId) {
       this.cardId = cardId;
    }

    /**
     * Returns the prevSearchedSeats
     * @return prevSearchedSeats
     */
    public List getPrevSearchedSeats() {
       return this.prevSearchedSeats;
    }

    /**
     * Sets a value to the field prevSearchedSeats
     * @param prevSearchedSeats to set
     */
    public void setPrevSearchedSeats(List prevSearchedSeats) {
       this.prevSearchedSeats = prevSearchedSeats;
    }

    /**
     * Returns the nextRecommendedSeater
     * @return nextRecommendedSeater
     */
    public int getNextRecommendedSeater() {
       return this.nextRecommendedSeater;
    }

    /**
     * Sets a value to the field nextRecommendedSeater
     * @param nextRecommendedSeater to set
     */
    public void setNextRecommendedSeater(int nextRecommendedSeater) {
       this.nextRecommendedSeater = nextRecommendedSeater;
    }

    /**
     * Returns the athBlockTime
     * @return athBlockTime
     */
    public long getAthBlockTime() {
       return this.athBlockTime;
    }

    /**
     * Sets a value to the field athBlockTime
     * @param athBlockTime to set
     */
    public void setAthBlockTime(long athBlockTime) {
       this.athBlockTime = athBlockTime;
    }

    /**
     * Returns the responseErrorValue
     * @return responseErrorValue
     */
    public long getResponseErrorValue() {
       return this.responseErrorValue;
    }

    /**
     * Sets a value to the field responseErrorValue
     * @param responseErrorValue to set
     */
    public void setResponseErrorValue(long responseErrorValue) {
       this.responseErrorValue = responseErrorValue;
    }



    @Override
    public String toString()
    {
        // Prints all eight fields in constructor order. A null list prints as null and an empty
        // ArrayList as [].
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|rI-").append (this.requestId);
        // A byte appends as its signed decimal value, so a code of -1 prints as rC--1.
        msg.append("|rC-").append (this.responseCode);
        msg.append("|rL-").append (this.resultList);
        msg.append("|cI-").append (this.cardId);
        msg.append("|pSS-").append (this.prevSearchedSeats);
        msg.append("|nRS-").append (this.nextRecommendedSeater);
        msg.append("|aBT-").append (this.athBlockTime);
        msg.append("|rEV-").append (this.responseErrorValue);

        return msg.toString();
    }

    /**
     * This field is part of both constructors and of toString even though it is declared last.
     */
    private long responseErrorValue;
}
