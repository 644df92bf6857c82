/*
 * Holds an active flag and a first-activated time as a message, with an optional message number
 * passed to the Message constructor. Setters and getters share the two fields, and toString dumps
 * them in a pipe-delimited line.
 */
package messages;

import common.Message;

public class ResponseElapsedTime extends Message
{
	private static final   String MESSAGE_NAME = "ResponseElapsedTime";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private boolean activeStatus;
    /**
     * Kept as a long with no unit or range check here, so it is stored and printed exactly as
     * given.
     */
    private long firstActivatedTime;

    //default constructor
    public ResponseElapsedTime() {}

    //Parameterized constructor for members initializations

    public  ResponseElapsedTime(   int msgNumber    , boolean activeStatus, long firstActivatedTime  )
    {
        super(msgNumber);
        this.activeStatus = activeStatus;
        this.firstActivatedTime = firstActivatedTime;
    }
    /**
     * Leaves msgNumber to the no-argument Message constructor, since super(msgNumber) is not
     * called.
     */
    public  ResponseElapsedTime(      boolean activeStatus, long firstActivatedTime  )
    {
        this.activeStatus = activeStatus;
        this.firstActivatedTime = firstActivatedTime;
    }


    //accessors and mutators

    public boolean getActiveStatus()
    {
        return activeStatus;
    }
    public void setActiveStatus( boolean activeStatus )
    {
        this.activeStatus = activeStatus;
    }

    public long getFirstActivatedTime()
    {
        return firstActivatedTime;
    }
    public void setFirstActivatedTime( long firstActivatedTime )
    {
        this.firstActivatedTime = firstActivatedTime;
    }


    //for display purpose dump
    public String toString()
    {
        // Number 4, active true and time 1000 give |MN-ResponseElapsedTime|mN-4|aS-true|fAT-1000.
        StringBuffer sb = new StringBuffer("|MN-ResponseElapsedTime|mN-");
                     sb.append(msgNumber);
					 sb.append("|aS-").append(activeStatus);
                     sb.append("|fAT-").append(firstActivatedTime);
        return sb.toString();
    }

}
