/*
 * Wraps a raw Vector as a Message, storing and returning the caller's own Vector reference, so
 * later additions to it show up here too.
 */
package messages;

import common.Message;

import java.util.Vector;

public class BuddyList extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BuddyList";
	
	public final String _getMessageName()
	{
		return "BuddyList";
	}
	
	public BuddyList(){}
	
	public BuddyList(int msgNumber,  Vector buddies) {
		super(msgNumber);
		this.buddies = buddies;
	}
	
	public   BuddyList( Vector buddies) {
		this.buddies = buddies;
	}
	
	
	
	/**
	 * Field buddies.
	 */
	private Vector buddies;

	public Vector getBuddies() {
		return buddies;
	}

	public void setBuddies(Vector buddies) {
		this.buddies = buddies;
	}
	
	/**
	 * The Vector prints through its own toString, such as [a, b], or as "null" when no list was
	 * set.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BuddyList");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|b-");
		tmp_toString.append(buddies);

		return tmp_toString.toString();
	}
}
