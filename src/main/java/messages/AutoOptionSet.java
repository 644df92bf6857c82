/*
 * Pairs a selected auto-option id with a raw List of entries in a named Message. The list is kept
 * and returned by reference, and nothing checks that the selected id appears among its entries.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * autooption set
 */
public class AutoOptionSet extends Message 
{
	/**
	 * Only an int; no check ties it to the contents of autoOptionSet.
	 */
	private int selectedAutoOptionId;
	/**
	 * A raw List, so its element type is not enforced; the caller's list object is stored, not a
	 * copy.
	 */
	private List autoOptionSet;
	
    private static final String MESSAGE_NAME = "AutoOptionSet";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public AutoOptionSet(){};

    /**
     * Parameterized Constructor.
     */
    public AutoOptionSet(int msgNumber, int selectedAutoOptionId,
			List autoOptionSet) {
        super(msgNumber);
        this.selectedAutoOptionId = selectedAutoOptionId;
        this.autoOptionSet = autoOptionSet;
    }

	public AutoOptionSet(int selectedAutoOptionId, List autoOptionSet) {
		super();
		this.selectedAutoOptionId = selectedAutoOptionId;
		this.autoOptionSet = autoOptionSet;
	}

	/**
	 * @return the selectedAutoOptionId
	 */
	public int getSelectedAutoOptionId() {
		return selectedAutoOptionId;
	}

	/**
	 * @param selectedAutoOptionId the selectedAutoOptionId to set
	 */
	public void setSelectedAutoOptionId(int selectedAutoOptionId) {
		this.selectedAutoOptionId = selectedAutoOptionId;
	}

	/**
	 * @return the autoOptionSet
	 */
	public List getAutoOptionSet() {
		return autoOptionSet;
	}

	/**
	 * @param autoOptionSet the autoOptionSet to set
	 */
	public void setAutoOptionSet(List autoOptionSet) {
		this.autoOptionSet = autoOptionSet;
	}

    @Override
    public String toString() {
        // The list is printed through its own toString, for example
        // |MN-AutoOptionSet|mN-n|sAOI-2|aOS-[x, y], or aOS-null when no list was set.
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|sAOI-").append(selectedAutoOptionId);
        outputBuf.append("|aOS-").append(autoOptionSet);
        return outputBuf.toString();
    }
}
