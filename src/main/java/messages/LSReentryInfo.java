/*
 * Carries three reentry figures, an int buy-in, an int fee and a long chip count, as a Message,
 * with get and set access and a pipe-delimited toString. No field is checked or derived, so each
 * holds exactly what was passed or set.
 */
package messages;

import common.Message;

public class LSReentryInfo extends Message
{
    private static final String MESSAGE_NAME = LSReentryInfo.class.getSimpleName();

    private int reentryBuyIn;
    private int reentryFee;
    /**
     * A long rather than an int, so a chip count above 2147483647 fits here, though buy-in and fee
     * cannot go above that.
     */
    private long reentryChips;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSReentryInfo()
    {
    }

    /**
     * msgNumber is handed to Message; the three-argument form calls Message's no-argument
     * constructor.
     */
    public LSReentryInfo(int msgNumber, int reentryBuyIn, int reentryFee, long reentryChips)
    {
        super(msgNumber);
        this.reentryBuyIn = reentryBuyIn;
        this.reentryFee = reentryFee;
        this.reentryChips = reentryChips;
    }

    public LSReentryInfo(int reentryBuyIn, int reentryFee, long reentryChips)
    {
        super();
        this.reentryBuyIn = reentryBuyIn;
        this.reentryFee = reentryFee;
        this.reentryChips = reentryChips;
    }

    public int getReentryBuyIn()
    {
        return reentryBuyIn;
    }

    public void setReentryBuyIn(int reentryBuyIn)
    {
        this.reentryBuyIn = reentryBuyIn;
    }

    public int getReentryFee()
    {
        return reentryFee;
    }

    public void setReentryFee(int reentryFee)
    {
        this.reentryFee = reentryFee;
    }

    public long getReentryChips()
    {
        return reentryChips;
    }

    public void setReentryChips(long reentryChips)
    {
        this.reentryChips = reentryChips;
    }

    public String toString()
    {
        // A buy-in of 100, a fee of 10 and 5000 chips with msgNumber 3 give
        // |MN-LSReentryInfo|mN-3|rBI-100|rF-10|rC-5000.
        StringBuffer strMsg = new StringBuffer("|MN-LSReentryInfo|");
        strMsg.append("mN-").append(msgNumber).append("|");
        strMsg.append("rBI-").append(reentryBuyIn).append("|");
        strMsg.append("rF-").append(reentryFee).append("|");
        strMsg.append("rC-").append(reentryChips);
        return strMsg.toString();
    }
}
