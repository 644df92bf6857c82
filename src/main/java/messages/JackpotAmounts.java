/*
 * Wraps one list, jackpotAmounts, in a Message named "JackpotAmounts". The list is stored and
 * returned by reference, so the caller and the message share the same list object, and toString
 * prints it after msgNumber.
 */
package messages;

import common.Message;

/**
 * Class Message: JackpotAmounts
 */
public class JackpotAmounts extends Message{
    private static final String MESSAGE_NAME = "JackpotAmounts";
    private java.util.List jackpotAmounts;

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }


    public JackpotAmounts() {
    }

    public JackpotAmounts(int msgNumber, java.util.List jackpotAmounts) {
        super(msgNumber);
        this.jackpotAmounts = jackpotAmounts;      
    }

    public JackpotAmounts(java.util.List jackpotAmounts) {
        this.jackpotAmounts = jackpotAmounts;      
    }

    
    public java.util.List getJackpotAmounts() {
        return jackpotAmounts;
    }

    public void setJackpotAmounts(java.util.List jackpotAmounts) {
        this.jackpotAmounts = jackpotAmounts;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-JackpotAmounts|mN-");
        buffer.append(msgNumber);
        // Uses the list's own toString, so two elements print as "[a, b]" in list order and a null
        // list prints as "null".
        buffer.append("|jA-").append(jackpotAmounts);
        return buffer.toString();
    }

}
