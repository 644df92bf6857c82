package common;

/**
 * Base of every message bean exchanged with the game server: a message number, the server peer
 * the message is addressed to (or came from) and the bean's name.
 */
public abstract class Message {
	protected int msgNumber;
	private int reqServerPeerId;

	public Message() {
	}

	public Message(int msgNumber) {
		this.msgNumber = msgNumber;
	}

	public int getMsgNumber() {
		return msgNumber;
	}

	public void setMsgNumber(int msgNumber) {
		this.msgNumber = msgNumber;
	}

	public int getReqServerPeerId() {
		return reqServerPeerId;
	}

	public void setReqServerPeerId(int reqServerPeerId) {
		this.reqServerPeerId = reqServerPeerId;
	}

	public String _getMessageName() {
		return getClass().getSimpleName();
	}

	/** Privileged messages are kept by the transport and sent again after a reconnect. */
	public boolean isPrivileged() {
		return false;
	}

	@Override
	public String toString() {
		return _getMessageName() + "[msgNumber=" + msgNumber + ", peer=" + reqServerPeerId + "]";
	}
}
