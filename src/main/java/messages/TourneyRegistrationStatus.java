/*
 * Carries whether registration is open for one tournament, identified by mtctId. The two values
 * are only stored and returned, with msgNumber optionally passed to Message.
 */
package messages;

import common.Message;

public class TourneyRegistrationStatus extends Message {

	private int mtctId;
    /**
     * Defaults to false with the no-argument constructor, so a message that was never filled reads
     * as closed.
     */
    private boolean registrationsOpen;

    private static final String MESSAGE_NAME = "TourneyRegistrationStatus";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public TourneyRegistrationStatus() {
    }

    public TourneyRegistrationStatus(int msgNumber,
                        int mtctId,
                        boolean registrationsOpen) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.registrationsOpen = registrationsOpen;
    }

    /**
     * Omits the message number, leaving msgNumber to Message's no-argument constructor.
     */
    public TourneyRegistrationStatus(int mtctId,
                        boolean registrationsOpen) {
        this.mtctId = mtctId;
        this.registrationsOpen = registrationsOpen;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public boolean getRegistrationsOpen() {
        return registrationsOpen;
    }

    public void setRegistrationsOpen(boolean registrationsOpen) {
        this.registrationsOpen = registrationsOpen;
    }

    @Override
	public String toString() {
	    // Booleans print as true or false; for mtctId 42 and open registration, the text after the
	    // message number is |mI-42|rO-true.
	    StringBuffer buffer = new StringBuffer("|MN-TourneyRegistrationStatus|mN-");
	    buffer.append(msgNumber);
            buffer.append("|mI-").append(mtctId);
            buffer.append("|rO-").append(registrationsOpen);
	    return buffer.toString();
	}
}
