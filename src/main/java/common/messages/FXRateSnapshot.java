/*
 * Groups a snapshot id with a raw Vector of rates as a Message. The Vector is held by reference,
 * so it changes if the caller edits it afterwards.
 */
package common.messages;

import common.Message;

import java.util.Vector;

public class FXRateSnapshot extends Message 
{
	private static final String MESSAGE_NAME = "FXRateSnapshot";
	private long snapshotId;
	/**
	 * Untyped Vector; element types are not enforced here.
	 */
	private Vector fxRates;
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
	
	public FXRateSnapshot()
	{
		
	}
	public FXRateSnapshot(int msgNumber,
			     long snapshotId,
			     Vector fxRates) 
	{
		super(msgNumber);
		this.snapshotId = snapshotId;
		this.fxRates = fxRates;
	}
	
	/**
	 * msgNumber is left to the superclass's no-argument constructor.
	 */
	public FXRateSnapshot(long snapshotId,
		     Vector fxRates)
        {
		this.snapshotId = snapshotId;
		this.fxRates = fxRates;
	}
	
	public long getSnapshotId() {
		return this.snapshotId;
	}

	public void setSnapshotId(long snapshotId) {
		this.snapshotId = snapshotId;
	}


	public Vector getFxRates() {
		return this.fxRates;
	}

	public void setFxRates(Vector fxRates) {
		this.fxRates = fxRates;
	}


  /**
   * The Vector prints through its own toString, e.g. "|fR-[x, y]", and a null field prints as
   * "|fR-null".
   */
  public String toString()
  {
    StringBuffer output = new StringBuffer("|MN-FXRateSnapshot|");
    output.append("mN-");
    output.append(this.msgNumber);
    output.append("|sI-");
    output.append(this.snapshotId);
    output.append("|fR-");
    output.append(this.fxRates);
    return output.toString();
  }

}
