/*
 * Wraps a single StringEx value as a message, set by constructor or setter and shown by toString
 * after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

public class PromptLogin extends Message
{
    private static final String MESSAGE_NAME = "PromptLogin";
    private StringEx alertMessageToShow;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public PromptLogin()
    {
        super();
    }

    /**
     * Forwards msgNumber to the parent. The single-argument constructor calls the parent's
     * no-argument constructor instead.
     */
    public PromptLogin(int msgNumber, StringEx alertMessageToShow)
    {
        super(msgNumber);
        this.alertMessageToShow = alertMessageToShow;
    }

    public PromptLogin(StringEx alertMessageToShow)
    {
        super();
        this.alertMessageToShow = alertMessageToShow;
    }

    public StringEx getAlertMessageToShow()
    {
        return alertMessageToShow;
    }

    public void setAlertMessageToShow(StringEx alertMessageToShow)
    {
        this.alertMessageToShow = alertMessageToShow;
    }

    public String toString()
    {
        StringBuffer returnString = new StringBuffer("|MN-");
        returnString.append("PromptLogin");
        returnString.append("|mN-").append(msgNumber);
        // Uses the StringEx value's own toString for the text, or prints null when no value was
        // set.
        returnString.append("|aMTS-").append(alertMessageToShow);
        return returnString.toString();
    }
}
