/*
 * Carries a single int count, allIns, as a Message whose name is the fixed string AllInsRemaining,
 * and renders it as a pipe-separated line through toString.
 */
package messages;

import common.Message;

public class AllInsRemaining extends Message{
    private static final String MESSAGE_NAME = "AllInsRemaining";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    private int allIns;
    public AllInsRemaining(){
    }
    public AllInsRemaining(int msgNumber, int allIns){
        super(msgNumber);
        this.allIns=allIns;
    }
    public AllInsRemaining(int allIns){
        this.allIns=allIns;
    }
    public int getAllIns(){
        return allIns;
    }
    public void setAllIns(int allIns){
        this.allIns=allIns;
    }
    /**
     * For message number 5 and allIns 2 this yields "|MN-AllInsRemaining|mN-5|aI-2". The name
     * literal repeats MESSAGE_NAME, so a rename must change both.
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("AllInsRemaining|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|aI-").append(allIns);
        return buffer.toString();
    }
}
