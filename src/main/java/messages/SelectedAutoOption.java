/*
 * Wraps a single AutoOption object in a Message subclass, exposing it through a getter and setter
 * and printing it inside a tagged trace line.
 */
package messages;

import common.Message;

public class SelectedAutoOption extends Message
{

    public SelectedAutoOption()
    {
    }

    public SelectedAutoOption(int msgNumber, AutoOption autoOption)
    {
        super(msgNumber);
        this.autoOption = autoOption;
    }

    public SelectedAutoOption(AutoOption autoOption)
    {
        // Keeps the caller's AutoOption reference; later changes to that object are visible
        // through this message.
        this.autoOption = autoOption;
    }

    public AutoOption getAutoOption()
    {
        return autoOption;
    }

    public void setAutoOption(AutoOption autoOption)
    {
        this.autoOption = autoOption;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SelectedAutoOption|mN-");
        text.append(msgNumber);
        // The AutoOption's own toString supplies this text; a null field prints "null".
        text.append("|aO-").append(autoOption);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SelectedAutoOption";
    }

    private static final String MESSAGE_NAME = "SelectedAutoOption";
    private AutoOption autoOption;
}
