/*
 * Wraps one list, winnersCards, in a Message named "HighlightWinCards". The list is set through a
 * constructor or setter, read back by the getter, and rendered by toString as a pipe-delimited
 * line.
 */
package messages;

import common.Message;

/**
 * Class Message: HighlightWinCards
 */
public class HighlightWinCards extends Message{
    private static final String MESSAGE_NAME = "HighlightWinCards";
    private java.util.List winnersCards;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public HighlightWinCards() {
    }

    public HighlightWinCards(int msgNumber, java.util.List winnersCards) {
        super(msgNumber);
        this.winnersCards = winnersCards;      
    }

    public HighlightWinCards(java.util.List winnersCards) {
        this.winnersCards = winnersCards;     
    }

    
    public java.util.List getWinnersCards() {
        return winnersCards;
    }

    public void setWinnersCards(java.util.List winnersCards) {
        this.winnersCards = winnersCards;
    }

    public String toString() {
        // With msgNumber 7 and an empty list the result is "|MN-HighlightWinCards|mN-7|wC-[]"; a
        // null list prints as "null".
        StringBuffer buffer = new StringBuffer("|MN-HighlightWinCards|mN-");
        buffer.append(msgNumber);
        buffer.append("|wC-").append(winnersCards);
        return buffer.toString();
    }

}
