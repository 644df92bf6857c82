/*
 * Holds a single password string inside a Message and marks itself privileged. The password is
 * stored as given, may be null, and is appended by toString after the |p- tag.
 */
package messages;

import common.Message;

public class JoinTable extends Message
{
    private static final String MESSAGE_NAME = "JoinTable";
    private String password;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public JoinTable()
    {
    }

    public JoinTable(int  msgNumber , String  password)
    {
        super(msgNumber);
        this.password = password;
    }

    public JoinTable(String  password)
    {
        this.password = password;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password_)
    {
        password = password_;
    }

    @Override
    public String toString()
    {
        StringBuffer sBuffer = new StringBuffer("|MN-JoinTable");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|p-").append(password);
        return sBuffer.toString();
    }

    /**
     * Returns true for every instance, independent of the password value.
     */
    public boolean isPrivileged()
    {
        return true;
    }
}
