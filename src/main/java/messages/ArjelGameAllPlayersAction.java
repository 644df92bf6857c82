/*
 * Wraps one raw Hashtable of player actions in a Message named ArjelGameAllPlayersAction. Only its
 * producer and consumer fix the table's key and value types.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelGameAllPlayersAction extends Message{
    private static final String MESSAGE_NAME = "ArjelGameAllPlayersAction";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private Hashtable actions;
    public ArjelGameAllPlayersAction(){
    }
    public ArjelGameAllPlayersAction(int msgNumber, Hashtable actions){
        super(msgNumber);
        this.actions=actions;
    }
    public ArjelGameAllPlayersAction(Hashtable actions){
        this.actions=actions;
    }
    public Hashtable getActions(){
        return actions;
    }
    public void setActions(Hashtable actions){
        this.actions=actions;
    }
    /**
     * The table is printed by Hashtable.toString after a-, as in
     * "|MN-ArjelGameAllPlayersAction|mN-1|a-{}" when it is empty, and as "null" when it is unset.
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelGameAllPlayersAction|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|a-").append(actions);
        return buffer.toString();
    }
}
