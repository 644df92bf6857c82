package messages;

import common.Message;

/**
 * 
 * 1) WinnerPercentage is the percentage of the booster for the winner(s). 2) LooserPercentage is the percentage
 * of the booster for the looser(s).
 * 3) GameId was the game ID that caused the booster triggering.
 */
public class TableBoosterTriggered extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableBoosterTriggered";

    /** <code>int</code> value. */
    private int boosterType;

    /** <code>int</code> value. */
    private int fromBB;

    /** <code>int</code> value. */
    private int toBB;

    /** <code>long</code> value. */
    private long gameId;

    /** <code>long</code> value. */
    private long winnerPerc;

    /** <code>long</code> value. */
    private long looserPerc;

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
    public TableBoosterTriggered()
    {
        // Leaves every field at its Java default (0 or false) and the message number to Message's
        // own no-arg constructor. The fields are private, so the setters are the only way to fill
        // them afterwards.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param boosterType
     *            an <code>int</code> value.
     * @param fromBB
     *            an <code>int</code> value.
     * @param toBB
     *            an <code>int</code> value.
     * @param gameId
     *            a <code>long</code> value.
     * @param winnerPerc
     *            a <code>long</code> value.
     * @param looserPerc
     *            a <code>long</code> value.
     * @param shortAnimation
     *            a <code>boolean</code> value.
     */
    public TableBoosterTriggered( int msgNumber, int boosterType, int fromBB, int toBB, long gameId, long winnerPerc, long looserPerc, boolean shortAnimation )
    {
        // Only this constructor hands a message number to Message. The constructor below leaves it
        // to Message's default.
        super( msgNumber );
        this.boosterType = boosterType;
        this.fromBB = fromBB;
        this.toBB = toBB;
        this.gameId = gameId;
        // winnerPerc and looserPerc are stored exactly as given. Nothing here checks that they lie
        // in 0..100 or that they relate to each other.
        this.winnerPerc = winnerPerc;
        this.looserPerc = looserPerc;
        this.shortAnimation = shortAnimation;
    }

    /**
     * Class Constructor.
     * 
     * @param boosterType
     *            an <code>int</code> value.
     * @param fromBB
     *            an <code>int</code> value.
     * @param toBB
     *            an <code>int</code> value.
     * @param gameId
     *            a <code>long</code> value.
     * @param winnerPerc
     *            a <code>long</code> value.
     * @param looserPerc
     *            a <code>long</code> value.
     * @param shortAnimation
     *            a <code>boolean</code> value.
     */
    public TableBoosterTriggered( int boosterType, int fromBB, int toBB, long gameId, long winnerPerc, long looserPerc, boolean shortAnimation )
    {
        // Assigns the same fields as the numbered constructor, so a field added to one constructor
        // has to be added to the other as well.
        super();
        this.boosterType = boosterType;
        this.fromBB = fromBB;
        this.toBB = toBB;
        this.gameId = gameId;
        this.winnerPerc = winnerPerc;
        this.looserPerc = looserPerc;
        this.shortAnimation = shortAnimation;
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
     * Returns value of FromBB
     * 
     * @return an <code>int</code> value
     */
    public int getFromBB()
    {
        return fromBB;
    }

    /**
     * Sets value of FromBB
     * 
     * @param fromBB
     *            an <code>int</code> value
     */
    public void setFromBB( int fromBB )
    {
        this.fromBB = fromBB;
    }

    /**
     * Returns value of ToBB
     * 
     * @return an <code>int</code> value
     */
    public int getToBB()
    {
        return toBB;
    }

    /**
     * Sets value of ToBB
     * 
     * @param toBB
     *            an <code>int</code> value
     */
    public void setToBB( int toBB )
    {
        this.toBB = toBB;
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
     * Returns value of WinnerPerc
     * 
     * @return a <code>long</code> value
     */
    public long getWinnerPerc()
    {
        return winnerPerc;
    }

    /**
     * Sets value of WinnerPerc
     * 
     * @param winnerPerc
     *            a <code>long</code> value
     */
    public void setWinnerPerc( long winnerPerc )
    {
        this.winnerPerc = winnerPerc;
    }

    /**
     * Returns value of LooserPerc
     * 
     * @return a <code>long</code> value
     */
    public long getLooserPerc()
    {
        return looserPerc;
    }

    /**
     * Sets value of LooserPerc
     * 
     * @param looserPerc
     *            a <code>long</code> value
     */
    public void setLooserPerc( long looserPerc )
    {
        this.looserPerc = looserPerc;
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
        // The keys and their order are fixed here, e.g.
        // "|MN-TableBoosterTriggered|mN-7|bT-2|fBB-10|...". A new field never shows in the output
        // unless it gets its own append.
        StringBuffer buffer = new StringBuffer( "|MN-" ).append( MESSAGE_NAME ); //$NON-NLS-1$
        buffer.append( "|mN-" ).append( msgNumber ); //$NON-NLS-1$
        buffer.append( "|bT-" ).append( boosterType ); //$NON-NLS-1$
        buffer.append( "|fBB-" ).append( fromBB ); //$NON-NLS-1$
        buffer.append( "|tBB-" ).append( toBB ); //$NON-NLS-1$
        buffer.append( "|gI-" ).append( gameId ); //$NON-NLS-1$
        buffer.append( "|wP-" ).append( winnerPerc ); //$NON-NLS-1$
        buffer.append( "|lP-" ).append( looserPerc ); //$NON-NLS-1$
        // A boolean prints as the word true or false.
        buffer.append( "|sA-" ).append( shortAnimation ); //$NON-NLS-1$
        return buffer.toString();
    }
}
