package messages;

import common.Message;
import common.StringEx;

/** This class represents the ResponseRebuyAddonClosed Message. */
public class ResponseRebuyAddonClosed  extends Message
{
    /**
     * Wire name for this message. It is shared by _getMessageName and the MN- tag in toString.
     */
    private static final String MESSAGE_NAME = "ResponseRebuyAddonClosed";

    /**
     * Kept as given. toString prints it through its own toString, and a null desc prints as null.
     */
    private StringEx desc;

    /* (non-Javadoc)
     * @see Message#_getMessageName()
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /** Default constructor */
    public ResponseRebuyAddonClosed()
    {
        super();
    }

    /** Constructor with all fields
     *
     * @param messageNumber
     * @param desc
     */
    public ResponseRebuyAddonClosed(int messageNumber, StringEx desc)
    {
        super(messageNumber);
        this.desc = desc;
    }

    /** Constructor without messageNumber and with other fields
     *
     * @param desc
     */
    public ResponseRebuyAddonClosed(StringEx desc)
    {
        // msgNumber is left to Message's no-arg constructor.
        super();
       this.desc = desc;
    }

    /**
     * Returns the desc
     * @return desc
     */
    public StringEx getDesc() {
       return this.desc;
    }

    /**
     * Sets a value to the field desc
     * @param desc to set
     */
    public void setDesc(StringEx desc) {
       this.desc = desc;
    }

    @Override
    public String toString()
    {
        // Gives |MN-ResponseRebuyAddonClosed|mN-<number>|d-<desc>.
        StringBuffer msg = new StringBuffer("|MN-" + MESSAGE_NAME + "|mN-");
        msg.append (super.msgNumber);
        msg.append("|d-").append (this.desc);

        return msg.toString();
    }
}
