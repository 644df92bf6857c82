/*
 * Carries two raw lists as a message, one named for screen names and one for full names, set by
 * constructor or setters and shown by toString. Nothing ties the two lists together here. Their
 * lengths are never compared and entries are never paired, so any index-by-index matching is left
 * to the code that fills and reads them.
 */
package messages;

import common.Message;

import java.util.List;

public class PromoWinnerPlayerList extends Message
{
    private static final String MESSAGE_NAME = "PromoWinnerPlayerList";
    /**
     * Both lists are held by reference as passed. A caller that keeps modifying its list after
     * building the message changes what this message reports.
     */
    private List promoWinnerPlayerScreenNames;
    private List promoWinnerPlayerFullNames;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PromoWinnerPlayerList()
    {
        super();
    }

    public PromoWinnerPlayerList(int msgNumber, List promoWinnerPlayerScreenNames, List promoWinnerPlayerFullNames)
    {
        super(msgNumber);
        this.promoWinnerPlayerScreenNames = promoWinnerPlayerScreenNames;
        this.promoWinnerPlayerFullNames = promoWinnerPlayerFullNames;
    }

    public PromoWinnerPlayerList(List promoWinnerPlayerScreenNames, List promoWinnerPlayerFullNames)
    {
        super();
        this.promoWinnerPlayerScreenNames = promoWinnerPlayerScreenNames;
        this.promoWinnerPlayerFullNames = promoWinnerPlayerFullNames;
    }

    public List getPromoWinnerPlayerScreenNames()
    {
        return promoWinnerPlayerScreenNames;
    }

    public void setPromoWinnerPlayerScreenNames(List promoWinnerPlayerScreenNames)
    {
        this.promoWinnerPlayerScreenNames = promoWinnerPlayerScreenNames;
    }

    public List getPromoWinnerPlayerFullNames()
    {
        return promoWinnerPlayerFullNames;
    }

    public void setPromoWinnerPlayerFullNames(List promoWinnerPlayerFullNames)
    {
        this.promoWinnerPlayerFullNames = promoWinnerPlayerFullNames;
    }

    public String toString()
    {
        // Each list prints with its own toString after its key, and a null list prints as null.
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PromoWinnerPlayerList");
        returnString.append("|mN-").append(msgNumber);
        returnString.append("|pWPSN-").append(promoWinnerPlayerScreenNames);
        returnString.append("|pWPFN-").append(promoWinnerPlayerFullNames);
        return returnString.toString();
    }
}
