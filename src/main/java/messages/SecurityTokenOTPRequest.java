/*
 * Holds one login id string as a Message subclass, set by a constructor or by setLoginId and
 * rendered by toString as a tagged trace line.
 */
package messages;

import common.Message;

public class SecurityTokenOTPRequest extends Message
{

    public SecurityTokenOTPRequest()
    {
    }

    public SecurityTokenOTPRequest(int msgNumber, String loginId)
    {
        super(msgNumber);
        this.loginId = loginId;
    }

    /**
     * Only the login id is set here; msgNumber is not passed to the superclass.
     */
    public SecurityTokenOTPRequest(String loginId)
    {
        this.loginId = loginId;
    }

    public String getLoginId()
    {
        return loginId;
    }

    public void setLoginId(String loginId)
    {
        this.loginId = loginId;
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer("|MN-SecurityTokenOTPRequest|mN-");
        text.append(msgNumber);
        // A null loginId is written as the text "null" by StringBuffer.append, so the trace line
        // never fails on an unset id.
        text.append("|lI-").append(loginId);
        return text.toString();
    }

    public final String _getMessageName()
    {
        return "SecurityTokenOTPRequest";
    }

    private static final String MESSAGE_NAME = "SecurityTokenOTPRequest";
    private String loginId;
}
