package messages;

import common.Message;

import java.util.List;

/**
 * TBTTourneyResult message.
 */
public class TBTTourneyResult extends Message
{
    /**
     * to store name of this message
     */
    private final static String MESSAGE_NAME = "TBTTourneyResult";
    
    /**
     * tourney result.
     */
    private TourneyResult trnyResult;
    
    /**
     * the final/current player details.
     */
    private List playersRanks;
    
    /**
     * tourney run time in second.
     */
    private int trnyRunTimeInSec;
    
    public final String _getMessageName() {
     return MESSAGE_NAME;
    }
    
    /**
     * default constructor.
     */
    public TBTTourneyResult()
    {
    }
    
    /**
     * param constructor.
     * @param msgNumber, message number.
     * @param trnyResult, tourney result.
     * @param playersRanks, the final/current player details.
     * @param trnyRunTimeInSec, tourney run time in second.
     */
    public TBTTourneyResult(int msgNumber, TourneyResult trnyResult, List playersRanks, int trnyRunTimeInSec)
    {
        super(msgNumber);
        // The result object and the ranks list are kept by reference, not copied. The raw List
        // does not enforce element types.
        this.trnyResult = trnyResult;
        this.playersRanks = playersRanks;
        this.trnyRunTimeInSec = trnyRunTimeInSec;
    }
    
    /**
     * param constructor.
     * @param trnyResult, tourney result.
     * @param playersRanks, the final/current player details.
     * @param trnyRunTimeInSec, tourney run time in second.
     */
    public TBTTourneyResult(TourneyResult trnyResult, List playersRanks, int trnyRunTimeInSec)
    {        
        this.trnyResult = trnyResult;
        // No message number is passed, so msgNumber keeps Message's default.
        this.playersRanks = playersRanks;
        this.trnyRunTimeInSec = trnyRunTimeInSec;
    }
    
    /**
     * returns tournament result.
     * @return trnyResult, tournament result.
     */
    public TourneyResult getTrnyResult() {
        return trnyResult;
    }
    /**
     * sets trny result.
     * @param trnyResult, tournament result.
     */
    public void setTrnyResult(TourneyResult trnyResult) {
        this.trnyResult = trnyResult;
    }

    /**
     * returns final/current player details.
     * @return playersRanks, final/current player details.
     */
    public List getPlayersRanks() {
        return playersRanks;
    }

    /**
     * sets final/current player details.
     * @param playersRanks, final/current player details.
     */
    public void setPlayersRanks(List playersRanks) {
        this.playersRanks = playersRanks;
    }

    /**
     * returns tourney run time in second.
     * @return trnyRunTimeInSec, tourney run time in second.
     */
    public int getTrnyRunTimeInSec() {
        // In an int, seconds reach at most 2147483647, roughly 68 years.
        return trnyRunTimeInSec;
    }

    /**
     * sets tourney run time in second.
     * @param trnyRunTimeInSec, tourney run time in second.
     */
    public void setTrnyRunTimeInSec(int trnyRunTimeInSec) {
        this.trnyRunTimeInSec = trnyRunTimeInSec;
    }
       
    /**
     * return instance in String format.
     * @return instance in String format.
     */
    public String toString()
    {
        StringBuffer messageStringBuffer = new StringBuffer("|MN-TBTTourneyResult|");
        messageStringBuffer.append("mN-").append(msgNumber);
        // trnyResult is appended through String.valueOf, so it prints via its own toString or as
        // "null". playersRanks prints via List.toString.
        messageStringBuffer.append("|tR-").append(trnyResult);
        messageStringBuffer.append("|pR-").append(playersRanks);
        messageStringBuffer.append("|tRTIS-").append(trnyRunTimeInSec);
        
        return messageStringBuffer.toString();
    }
}
