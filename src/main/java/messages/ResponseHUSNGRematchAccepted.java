/*
 * Groups four ints and a long into a message, with or without a message number. Each field is
 * filled by a constructor or its own setter and read by the matching getter, and toString prints
 * all five after the number in declaration order. No value is checked, so zero or negative ids and
 * amounts are kept as given.
 */
package messages;

import common.Message;

public class ResponseHUSNGRematchAccepted extends Message
{
	private static final   String MESSAGE_NAME = "ResponseHUSNGRematchAccepted";
	public  final  String  _getMessageName(){    return MESSAGE_NAME;	}

    private int targetSNGId;
    private int rematchMTCTId;
    private int buyIn;
    private int domain;
    /**
     * A long rather than an int, so it can hold values beyond the int range that the other fields
     * cannot.
     */
    private long fxSnapshotId;

    //default constructor
    public ResponseHUSNGRematchAccepted() {}

    //Parameterized constructor for members initializations

    public  ResponseHUSNGRematchAccepted(   int msgNumber    , int targetSNGId, int rematchMTCTId, int buyIn, int domain, long fxSnapshotId  )
    {
        super(msgNumber);
        this.targetSNGId = targetSNGId;
        this.rematchMTCTId = rematchMTCTId;
        this.buyIn = buyIn;
        this.domain = domain;
        this.fxSnapshotId = fxSnapshotId;
    }
    /**
     * Same field order as the constructor above minus the number; without super(msgNumber),
     * msgNumber comes from the no-argument Message constructor. Swapping two int arguments still
     * compiles, since four share one type.
     */
    public  ResponseHUSNGRematchAccepted(      int targetSNGId, int rematchMTCTId, int buyIn, int domain, long fxSnapshotId  )
    {
        this.targetSNGId = targetSNGId;
        this.rematchMTCTId = rematchMTCTId;
        this.buyIn = buyIn;
        this.domain = domain;
        this.fxSnapshotId = fxSnapshotId;
    }


    //accessors and mutators

    public int getTargetSNGId()
    {
        return targetSNGId;
    }
    public void setTargetSNGId( int targetSNGId )
    {
        this.targetSNGId = targetSNGId;
    }

    public int getRematchMTCTId()
    {
        return rematchMTCTId;
    }
    public void setRematchMTCTId( int rematchMTCTId )
    {
        this.rematchMTCTId = rematchMTCTId;
    }

    public int getBuyIn()
    {
        return buyIn;
    }
    public void setBuyIn( int buyIn )
    {
        this.buyIn = buyIn;
    }

    public int getDomain()
    {
        return domain;
    }
    public void setDomain( int domain )
    {
        this.domain = domain;
    }

    public long getFxSnapshotId()
    {
        return fxSnapshotId;
    }
    public void setFxSnapshotId( long fxSnapshotId )
    {
        this.fxSnapshotId = fxSnapshotId;
    }


    //for display purpose dump
    public String toString()
    {
        // Number 5, ids 10 and 20, buyIn 100, domain 1 and snapshot 99 dump as
        // |MN-ResponseHUSNGRematchAccepted|mN-5|tSNGI-10|rMTCTI-20|bI-100|d-1|fSI-99.
        StringBuffer sb = new StringBuffer("|MN-ResponseHUSNGRematchAccepted|mN-");
                     sb.append(msgNumber);
					 sb.append("|tSNGI-").append(targetSNGId);
                     sb.append("|rMTCTI-").append(rematchMTCTId);
                     sb.append("|bI-").append(buyIn);
                     sb.append("|d-").append(domain);
                     sb.append("|fSI-").append(fxSnapshotId);
        return sb.toString();
    }

}
