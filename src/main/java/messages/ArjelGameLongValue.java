package messages;

import common.Message;

/**
 * Arjel message comprising of single long value
 */
public class ArjelGameLongValue extends Message
{
	private long value;
	
    private static final String MESSAGE_NAME = "ArjelGameLongValue";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public ArjelGameLongValue(){};

    /**
     * Parameterized Constructor.
     */
    public ArjelGameLongValue(int msgNumber, long value) {
        super(msgNumber);
        this.value = value;
    }

	/**
	 * Leaves msgNumber to the no-arg Message constructor. Use the two-argument form when the
	 * number matters.
	 */
	public ArjelGameLongValue(long value) {
		super();
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public long getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(long value) {
		this.value = value;
	}

    /**
     * Output has the form |MN-name|mN-msgNumber|v-value. For msgNumber 7 and value 42 it reads
     * |MN-ArjelGameLongValue|mN-7|v-42.
     */
    @Override
    public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|v-").append(value);
        return outputBuf.toString();
    }
}
