/*
 * Couples a StringEx text with a GameTableStatus in a Message; both are kept by reference, and
 * toString prints each through its own toString after msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

public class BuyinRefundStatus extends Message 
{
	
	
	private static final String MESSAGE_NAME ="BuyinRefundStatus";
	
	public final String _getMessageName()
	{
		return "BuyinRefundStatus";
	}
	
	public BuyinRefundStatus(){}
	
	/**
	 * Forwards msgNumber to Message; the two-argument constructor leaves it to Message's
	 * no-argument constructor.
	 */
	public BuyinRefundStatus(int msgNumber,  StringEx msg,  GameTableStatus gameTableStatus) {
		super(msgNumber);
		this.msg = msg;
		this.gameTableStatus = gameTableStatus;
	}
	
	public   BuyinRefundStatus( StringEx msg,  GameTableStatus gameTableStatus) {
		this.msg = msg;
		this.gameTableStatus = gameTableStatus;
	}
	
	
	
	/**
	 * Field msg.
	 */
	private StringEx msg;
	
	/**
	 * Field gameTableStatus.
	 */
	private GameTableStatus gameTableStatus;

	public StringEx getMsg() {
		return msg;
	}

	public void setMsg(StringEx msg) {
		this.msg = msg;
	}

	public GameTableStatus getGameTableStatus() {
		return gameTableStatus;
	}

	public void setGameTableStatus(GameTableStatus gameTableStatus) {
		this.gameTableStatus = gameTableStatus;
	}
	
	/**
	 * Either field prints as "null" when unset, since StringBuffer.append(Object) writes "null"
	 * for a null reference; otherwise the nested objects' own text is inlined between the labels.
	 */
	public   String toString()
	{
		StringBuffer tmp_toString =
		new StringBuffer("|MN-BuyinRefundStatus");
		
		tmp_toString.append("|mN-");
		tmp_toString.append(msgNumber);
		
		tmp_toString.append("|m-");
		tmp_toString.append(msg);


		tmp_toString.append("|gTS-");
		tmp_toString.append(gameTableStatus);

		return tmp_toString.toString();
	}
}
