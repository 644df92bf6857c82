/*
 * Carries one list and three maps as a message payload, set by either argument constructor or
 * field by field with setters, and renders them in toString as a pipe-delimited string. Both
 * constructors and every setter store the caller's reference directly, so a collection is shared
 * with whoever passed it in and later changes to it show up in this message. The raw List and Map
 * types accept any element, key and value objects, and nothing here checks them.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

public class ProgressiveBountyAnimationInfo extends Message
{
    /**
     * Returned by _getMessageName. toString writes the same text from its own literal, so a rename
     * must change both or the two names will differ.
     */
    private static final String MESSAGE_NAME = "ProgressiveBountyAnimationInfo";
    /**
     * All four collections stay null until an argument constructor or a setter assigns them. Null
     * is accepted everywhere, and toString prints it as null.
     */
    private List koPlayersScrNames;
    private Map winnersBountyValues;
    private Map allPlayersBountyOnHeadValues;
    private Map allPlayersBountyTopUpValues;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public ProgressiveBountyAnimationInfo()
    {
        super();
    }

    /**
     * Passes msgNumber up to the parent constructor. The four-argument constructor below calls the
     * parent's no-argument constructor instead and leaves msgNumber to whatever that sets.
     */
    public ProgressiveBountyAnimationInfo(int msgNumber, List koPlayersScrNames, Map winnersBountyValues
    				, Map allPlayersBountyOnHeadValues, Map allPlayersBountyTopUpValues)
    {
        super(msgNumber);
        this.koPlayersScrNames = koPlayersScrNames;
        this.winnersBountyValues = winnersBountyValues;
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    public ProgressiveBountyAnimationInfo(List koPlayersScrNames, Map winnersBountyValues
    				, Map allPlayersBountyOnHeadValues, Map allPlayersBountyTopUpValues)
    {
        super();
        this.koPlayersScrNames = koPlayersScrNames;
        this.winnersBountyValues = winnersBountyValues;
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    public List getKoPlayersScrNames()
    {
        return koPlayersScrNames;
    }

    public void setKoPlayersScrNames(List koPlayersScrNames)
    {
        this.koPlayersScrNames = koPlayersScrNames;
    }

    public Map getWinnersBountyValues() 
    {
        return winnersBountyValues;
    }

    public void setWinnersBountyValues(Map winnersBountyValues) 
    {
        this.winnersBountyValues = winnersBountyValues;
    }

    public Map getAllPlayersBountyOnHeadValues() 
    {
        return allPlayersBountyOnHeadValues;
    }

    public void setAllPlayersBountyOnHeadValues(Map allPlayersBountyOnHeadValues) 
    {
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
    }

    public Map getAllPlayersBountyTopUpValues() 
    {
        return allPlayersBountyTopUpValues;
    }

    public void setAllPlayersBountyTopUpValues(Map allPlayersBountyTopUpValues) 
    {
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    public String toString()
    {
        // Builds |MN- and the name, then |mN- and the inherited msgNumber, then one |key- segment
        // per field in declaration order. Each collection is rendered by its own toString, so a
        // standard list holding A and B appears as |kPSN-[A, B].
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("ProgressiveBountyAnimationInfo");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|kPSN-").append(koPlayersScrNames);
        returnString.append("|wBV-").append(winnersBountyValues);
        returnString.append("|aPBOHV-").append(allPlayersBountyOnHeadValues);
        returnString.append("|aPBTUV-").append(allPlayersBountyTopUpValues);
        return returnString.toString();
    }
}
