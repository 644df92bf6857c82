/*
 * Wraps one raw List of mappings in a named Message, stored and returned by reference with no
 * checks.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * autooption to options mappings
 */
public class AutoOptionToOptionsMappings extends Message 
{
	/**
	 * Holds the caller's list object itself, so later changes by the caller show up in this
	 * message.
	 */
	private List mappings;
	
    private static final String MESSAGE_NAME = "AutoOptionToOptionsMappings";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public AutoOptionToOptionsMappings(){};

    /**
     * Parameterized Constructor.
     */
    public AutoOptionToOptionsMappings(int msgNumber, List mappings) {
        super(msgNumber);
        this.mappings = mappings;
    }

	public AutoOptionToOptionsMappings(List mappings) {
		super();
		this.mappings = mappings;
	}

	/**
	 * @return the mappings
	 */
	public List getMappings() {
		return mappings;
	}

	/**
	 * @param mappings the mappings to set
	 */
	public void setMappings(List mappings) {
		this.mappings = mappings;
	}

    @Override
    public String toString() {
        // An empty list prints as |m-[] and a null one as |m-null.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|m-").append(mappings);
        return outputBuf.toString();
    }
}
