package messages;

import common.Message;

/**
 * Arjel message describing a single player action
 */
public class ArjelGamePlayerAction extends Message {

	/**
	 * date is a plain long and action a plain int. Neither is validated or converted here, so
	 * whoever builds the message fixes what they mean.
	 */
	private long date;
	private int seatNo;
	private int action;
	/**
	 * Always carried, even for an action with no amount. Nothing here tells a zero amount apart
	 * from no amount.
	 */
	private long actionAmtIfAny;

    private static final String MESSAGE_NAME = "ArjelGamePlayerAction";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public ArjelGamePlayerAction(){};

    /**
     * Parameterized Constructor.
     */
    public ArjelGamePlayerAction(int msgNumber, long date, int seatNo,
			int action, long actionAmtIfAny) 
    {
        super(msgNumber);
        this.date = date;
        this.seatNo = seatNo;
        this.action = action;
        this.actionAmtIfAny = actionAmtIfAny;
    }

	public ArjelGamePlayerAction(long date, int seatNo,
			int action, long actionAmtIfAny) {
		super();
		this.date = date;
		this.seatNo = seatNo;
		this.action = action;
		this.actionAmtIfAny = actionAmtIfAny;
	}

	/**
	 * @return the date
	 */
	public long getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(long date) {
		this.date = date;
	}

	/**
	 * @return the seatNo
	 */
	public int getSeatNo() {
		return seatNo;
	}

	/**
	 * @param seatNo the seatNo to set
	 */
	public void setSeatNo(int seatNo) {
		this.seatNo = seatNo;
	}

	/**
	 * @return the action
	 */
	public int getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(int action) {
		this.action = action;
	}

	/**
	 * @return the actionAmtIfAny
	 */
	public long getActionAmtIfAny() {
		return actionAmtIfAny;
	}

	/**
	 * @param actionAmtIfAny the actionAmtIfAny to set
	 */
	public void setActionAmtIfAny(long actionAmtIfAny) {
		this.actionAmtIfAny = actionAmtIfAny;
	}

    /**
     * Fields are written in declaration order. For msgNumber 3, date 0, seatNo 2, action 1 and
     * amount 50 it yields |MN-ArjelGamePlayerAction|mN-3|d-0|sN-2|a-1|aAIA-50.
     */
    @Override
	public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|d-").append(date);
        outputBuf.append("|sN-").append(seatNo);
        outputBuf.append("|a-").append(action);
        outputBuf.append("|aAIA-").append(actionAmtIfAny);
        return outputBuf.toString();
	}
}
