package messages;

import common.Message;

import java.util.List;

/**
 * 
 * 1) BoosterMultiplyValue is the current Booster multiply value that has been set to the winner(s).
 * 2) BoosterCalcValue is the calculated part from the total awarded with multiplication by the booster multiply value.
 * 3) BoosterWinners contain information about all booster winners.
 * 4) PrizeRevealBoosterRangeVals contain the prize reveal booster range values.
 * 5) ShortAnimation animation speed parameter for the client.
 * 6) GameId was the game ID that caused the booster targeting.
 */
public class TableBoosterWinners extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableBoosterWinners";

    /** <code>long</code> value. */
    private long gameId;

    /** <code>int</code> value. */
    private int boosterType;

    /** <code>long</code> value. */
    private long boosterMultiplyValue;

    /** <code>long</code> value. */
    private long boosterCalcValue;

    /** <code>java.util.List</code> value. */
    private List boosterWinners;

    /** <code>java.util.List</code> value. */
    private List prizeRevealBoosterRangeVals;

    /** <code>boolean</code> value. */
    private boolean shortAnimation;

    /*
     * (non-Javadoc)
     * 
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName()
    {
        // The same constant heads the toString output, so renaming it changes both the name
        // returned here and every printed line.
        return MESSAGE_NAME;
    }

    /**
     * Class Constructor.
     */
    public TableBoosterWinners()
    {
        // Leaves both lists null and the numbers at 0 until the setters are called. The message
        // number comes from Message's no-arg constructor.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param gameId
     *            a <code>long</code> value.
     * @param boosterType
     *            an <code>int</code> value.
     * @param boosterMultiplyValue
     *            a <code>long</code> value.
     * @param boosterCalcValue
     *            a <code>long</code> value.
     * @param boosterWinners
     *            a <code>java.util.List</code> value.
     * @param prizeRevealBoosterRangeVals
     *            a <code>java.util.List</code> value.
     * @param shortAnimation
     *            a <code>boolean</code> value.
     */
    public TableBoosterWinners( int msgNumber, long gameId, int boosterType, long boosterMultiplyValue, long boosterCalcValue, List boosterWinners, List prizeRevealBoosterRangeVals, boolean shortAnimation )
    {
        super( msgNumber );
        this.gameId = gameId;
        this.boosterType = boosterType;
        // boosterMultiplyValue and boosterCalcValue are taken as given. This class does no
        // multiplication of its own, and nothing keeps the two values consistent.
        this.boosterMultiplyValue = boosterMultiplyValue;
        this.boosterCalcValue = boosterCalcValue;
        // Both lists are kept by reference, not copied. Later changes the caller makes to them
        // show up in this message, in its getters and in toString.
        this.boosterWinners = boosterWinners;
        this.prizeRevealBoosterRangeVals = prizeRevealBoosterRangeVals;
        this.shortAnimation = shortAnimation;
    }

    /**
     * Class Constructor.
     * 
     * @param gameId
     *            a <code>long</code> value.
     * @param boosterType
     *            an <code>int</code> value.
     * @param boosterMultiplyValue
     *            a <code>long</code> value.
     * @param boosterCalcValue
     *            a <code>long</code> value.
     * @param boosterWinners
     *            a <code>java.util.List</code> value.
     * @param prizeRevealBoosterRangeVals
     *            a <code>java.util.List</code> value.
     * @param shortAnimation
     *            a <code>boolean</code> value.
     */
    public TableBoosterWinners( long gameId, int boosterType, long boosterMultiplyValue, long boosterCalcValue, List boosterWinners, List prizeRevealBoosterRangeVals, boolean shortAnimation )
    {
        // Assigns the same fields as the numbered constructor but leaves the message number to
        // Message's default. A field added to one constructor belongs in both.
        super();
        this.gameId = gameId;
        this.boosterType = boosterType;
        this.boosterMultiplyValue = boosterMultiplyValue;
        this.boosterCalcValue = boosterCalcValue;
        this.boosterWinners = boosterWinners;
        this.prizeRevealBoosterRangeVals = prizeRevealBoosterRangeVals;
        this.shortAnimation = shortAnimation;
    }

    /**
     * Returns value of GameId
     * 
     * @return a <code>long</code> value
     */
    public long getGameId()
    {
        return gameId;
    }

    /**
     * Sets value of GameId
     * 
     * @param gameId
     *            a <code>long</code> value
     */
    public void setGameId( long gameId )
    {
        this.gameId = gameId;
    }

    /**
     * Returns value of BoosterType
     * 
     * @return an <code>int</code> value
     */
    public int getBoosterType()
    {
        return boosterType;
    }

    /**
     * Sets value of BoosterType
     * 
     * @param boosterType
     *            an <code>int</code> value
     */
    public void setBoosterType( int boosterType )
    {
        this.boosterType = boosterType;
    }

    /**
     * Returns value of BoosterMultiplyValue
     * 
     * @return a <code>long</code> value
     */
    public long getBoosterMultiplyValue()
    {
        return boosterMultiplyValue;
    }

    /**
     * Sets value of BoosterMultiplyValue
     * 
     * @param boosterMultiplyValue
     *            a <code>long</code> value
     */
    public void setBoosterMultiplyValue( long boosterMultiplyValue )
    {
        this.boosterMultiplyValue = boosterMultiplyValue;
    }

    /**
     * Returns value of BoosterCalcValue
     * 
     * @return a <code>long</code> value
     */
    public long getBoosterCalcValue()
    {
        return boosterCalcValue;
    }

    /**
     * Sets value of BoosterCalcValue
     * 
     * @param boosterCalcValue
     *            a <code>long</code> value
     */
    public void setBoosterCalcValue( long boosterCalcValue )
    {
        this.boosterCalcValue = boosterCalcValue;
    }

    /**
     * Returns value of BoosterWinners
     * 
     * @return a <code>java.util.List</code> value
     */
    public List getBoosterWinners()
    {
        // Returns the stored list itself, so a change through this reference changes the message.
        return boosterWinners;
    }

    /**
     * Sets value of BoosterWinners
     * 
     * @param boosterWinners
     *            a <code>java.util.List</code> value
     */
    public void setBoosterWinners( List boosterWinners )
    {
        // Accepts null. A null list later prints as "null" in toString.
        this.boosterWinners = boosterWinners;
    }

    /**
     * Returns value of PrizeRevealBoosterRangeVals
     * 
     * @return a <code>java.util.List</code> value
     */
    public List getPrizeRevealBoosterRangeVals()
    {
        return prizeRevealBoosterRangeVals;
    }

    /**
     * Sets value of PrizeRevealBoosterRangeVals
     * 
     * @param prizeRevealBoosterRangeVals
     *            a <code>java.util.List</code> value
     */
    public void setPrizeRevealBoosterRangeVals( List prizeRevealBoosterRangeVals )
    {
        this.prizeRevealBoosterRangeVals = prizeRevealBoosterRangeVals;
    }

    /**
     * Returns value of ShortAnimation
     * 
     * @return a <code>boolean</code> value
     */
    public boolean getShortAnimation()
    {
        return shortAnimation;
    }

    /**
     * Sets value of ShortAnimation
     * 
     * @param shortAnimation
     *            a <code>boolean</code> value
     */
    public void setShortAnimation( boolean shortAnimation )
    {
        this.shortAnimation = shortAnimation;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // The keys and their order are fixed here. A new field needs its own append, or it never
        // shows in the output.
        StringBuffer buffer = new StringBuffer( "|MN-" ).append( MESSAGE_NAME ); //$NON-NLS-1$
        buffer.append( "|mN-" ).append( msgNumber ); //$NON-NLS-1$
        buffer.append( "|gI-" ).append( gameId ); //$NON-NLS-1$
        buffer.append( "|bT-" ).append( boosterType ); //$NON-NLS-1$
        buffer.append( "|bMV-" ).append( boosterMultiplyValue ); //$NON-NLS-1$
        buffer.append( "|bCV-" ).append( boosterCalcValue ); //$NON-NLS-1$
        // For the usual java.util lists this prints as "[a, b]", with each winner formatted by its
        // own toString. A null list prints as "null".
        buffer.append( "|bW-" ).append( boosterWinners ); //$NON-NLS-1$
        buffer.append( "|pRBRV-" ).append( prizeRevealBoosterRangeVals ); //$NON-NLS-1$
        buffer.append( "|sA-" ).append( shortAnimation ); //$NON-NLS-1$
        return buffer.toString();
    }
}
