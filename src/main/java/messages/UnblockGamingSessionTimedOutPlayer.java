/*
 * A message with no fields of its own, so its whole content is the fixed name and msgNumber, both
 * shown by toString.
 */
package messages;

import common.Message;

public class UnblockGamingSessionTimedOutPlayer extends Message {

	

    private static final String MESSAGE_NAME = "UnblockGamingSessionTimedOutPlayer";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    /**
     * Nothing to initialise here; msgNumber is left to Message's no-argument constructor.
     */
    public UnblockGamingSessionTimedOutPlayer() {
    }

    public UnblockGamingSessionTimedOutPlayer(int msgNumber) {
        super(msgNumber);
    }

    @Override
	public String toString() {
	    StringBuffer buffer = new StringBuffer("|MN-UnblockGamingSessionTimedOutPlayer|mN-");
	    buffer.append(msgNumber);
	    return buffer.toString();
	}
}
