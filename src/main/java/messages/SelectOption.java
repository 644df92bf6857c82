/*
 * Bundles an Option object with its option set id, two byte-sized values and a long timestamp-like
 * value, all carried in one Message subclass. Each field has a getter and a setter that store the
 * value as given. toString writes the fields in declaration order, each behind a short tag, after
 * the message name and number.
 */
package messages;

import common.Message;

public class SelectOption extends Message
{

    public SelectOption()
    {
    }

    /**
     * Stores the Option reference itself, not a copy, so later changes to that Option object show
     * through getOption and toString.
     */
    public SelectOption(int msgNumber, Option option, long optionSetId, byte displayedOptionsForSecs, byte mouseClickSimulationType, long optionSelectedAt)
    {
        super(msgNumber);
        this.option = option;
        this.optionSetId = optionSetId;
        // The two byte parameters hold only -128 to 127; a caller passing a larger int must cast
        // it, which wraps the value.
        this.displayedOptionsForSecs = displayedOptionsForSecs;
        this.mouseClickSimulationType = mouseClickSimulationType;
        this.optionSelectedAt = optionSelectedAt;
    }

    public SelectOption(Option option, long optionSetId, byte displayedOptionsForSecs, byte mouseClickSimulationType, long optionSelectedAt)
    {
        this.option = option;
        this.optionSetId = optionSetId;
        this.displayedOptionsForSecs = displayedOptionsForSecs;
        this.mouseClickSimulationType = mouseClickSimulationType;
        this.optionSelectedAt = optionSelectedAt;
    }

    public Option getOption()
    {
        return option;
    }

    public void setOption(Option option)
    {
        this.option = option;
    }

    public long getOptionSetId()
    {
        return optionSetId;
    }

    public void setOptionSetId(long optionSetId)
    {
        this.optionSetId = optionSetId;
    }

    public byte getDisplayedOptionsForSecs()
    {
        return displayedOptionsForSecs;
    }

    public void setDisplayedOptionsForSecs(byte displayedOptionsForSecs)
    {
        this.displayedOptionsForSecs = displayedOptionsForSecs;
    }

    public byte getMouseClickSimulationType()
    {
        return mouseClickSimulationType;
    }

    public void setMouseClickSimulationType(byte mouseClickSimulationType)
    {
        this.mouseClickSimulationType = mouseClickSimulationType;
    }

    public long getOptionSelectedAt()
    {
        return optionSelectedAt;
    }

    public void setOptionSelectedAt(long optionSelectedAt)
    {
        this.optionSelectedAt = optionSelectedAt;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SelectOption|mN-");
        text.append(msgNumber);
        // The Option is appended through its own toString; a null option prints as "null".
        text.append("|o-").append(option);
        text.append("|oSI-").append(optionSetId);
        text.append("|dOFS-").append(displayedOptionsForSecs);
        // Bytes are widened to int before appending, so a byte of -1 prints as "-1", not as a
        // character.
        text.append("|mCST-").append(mouseClickSimulationType);
        text.append("|oSA-").append(optionSelectedAt);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SelectOption";
    }

    private static final String MESSAGE_NAME = "SelectOption";
    private Option option;
    private long optionSetId;
    private byte displayedOptionsForSecs;
    private byte mouseClickSimulationType;
    private long optionSelectedAt;
}
