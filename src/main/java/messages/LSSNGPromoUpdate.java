/*
 * Carries a promo availability flag, a promo id and a long timestamp as a Message, with accessors
 * and a pipe-delimited toString. The three values are independent: nothing ties promoId or
 * timeStamp to the flag, so a message with promoAvailable false can still hold any id and time.
 */
package messages;

import common.Message;

public class LSSNGPromoUpdate extends Message
{
    private static final String MESSAGE_NAME = LSSNGPromoUpdate.class.getSimpleName();

    /**
     * Stays false after the no-argument constructor, just as promoId and timeStamp stay 0.
     */
    private boolean promoAvailable;
    private int promoId;
    private long timeStamp;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSSNGPromoUpdate()
    {
    }

    /**
     * msgNumber is handed to Message; the three-argument form calls Message's no-argument
     * constructor.
     */
    public LSSNGPromoUpdate(int msgNumber, boolean promoAvailable, int promoId, long timeStamp)
    {
        super(msgNumber);
        this.promoAvailable = promoAvailable;
        this.promoId = promoId;
        this.timeStamp = timeStamp;
    }

    public LSSNGPromoUpdate(boolean promoAvailable, int promoId, long timeStamp)
    {
        super();
        this.promoAvailable = promoAvailable;
        this.promoId = promoId;
        this.timeStamp = timeStamp;
    }

    public boolean getPromoAvailable()
    {
        return promoAvailable;
    }

    public void setPromoAvailable(boolean promoAvailable)
    {
        this.promoAvailable = promoAvailable;
    }

    public int getPromoId()
    {
        return promoId;
    }

    public void setPromoId(int promoId)
    {
        this.promoId = promoId;
    }

    public long getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public String toString()
    {
        // The flag prints as true or false, e.g. msgNumber 1, an available promo 8 and time 1000
        // give |MN-LSSNGPromoUpdate|mN-1|pA-true|pI-8|tS-1000.
        StringBuffer strMsg = new StringBuffer("|MN-LSSNGPromoUpdate|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("pA-").append(promoAvailable).append("|");
        strMsg.append("pI-").append(promoId).append("|");
        strMsg.append("tS-").append(timeStamp);
        return strMsg.toString();
    }
}
