/*
 * Holds three seat positions (dealer, small blind and big blind) as bytes inside a Message. Each
 * position is stored on its own, so nothing here stops two of them being equal or outside the
 * table's seat range. toString prints them in that order.
 */
package messages;

import common.Message;

public class LSDealerBlindPositions extends Message
{
    private static final String MESSAGE_NAME = "LSDealerBlindPositions";
    /**
     * Each position is a signed byte, so values run from -128 to 127 and a cast from a larger int
     * wraps.
     */
    private byte dealerPosition;
    private byte smallBlindPosition;
    private byte bigBlindPosition;

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    public LSDealerBlindPositions()
    {
    }

    public LSDealerBlindPositions(int  msgNumber , byte  dealerPosition , byte  smallBlindPosition , byte  bigBlindPosition)
    {
        super(msgNumber);
        this.dealerPosition = dealerPosition;
        this.smallBlindPosition = smallBlindPosition;
        this.bigBlindPosition = bigBlindPosition;
    }

    /**
     * No super(int) call here, so msgNumber stays at Message's no-argument default.
     */
    public LSDealerBlindPositions(byte  dealerPosition , byte  smallBlindPosition , byte  bigBlindPosition)
    {
        this.dealerPosition = dealerPosition;
        this.smallBlindPosition = smallBlindPosition;
        this.bigBlindPosition = bigBlindPosition;
    }

    public byte getDealerPosition()
    {
        return dealerPosition;
    }

    public void setDealerPosition(byte dealerPosition_)
    {
        dealerPosition = dealerPosition_;
    }

    public byte getSmallBlindPosition()
    {
        return smallBlindPosition;
    }

    public void setSmallBlindPosition(byte smallBlindPosition_)
    {
        smallBlindPosition = smallBlindPosition_;
    }

    public byte getBigBlindPosition()
    {
        return bigBlindPosition;
    }

    public void setBigBlindPosition(byte bigBlindPosition_)
    {
        bigBlindPosition = bigBlindPosition_;
    }

    @Override
    public String toString()
    {
        // Dealer 3, small blind 4 and big blind 5 with msgNumber 10 give
        // |MN-LSDealerBlindPositions|mN-10|dP-3|sBP-4|bBP-5.
        StringBuffer sBuffer = new StringBuffer("|MN-LSDealerBlindPositions");
        sBuffer.append("|mN-");
        sBuffer.append(msgNumber);
        sBuffer.append("|dP-").append(dealerPosition);
        sBuffer.append("|sBP-").append(smallBlindPosition);
        sBuffer.append("|bBP-").append(bigBlindPosition);
        return sBuffer.toString();
    }

}
