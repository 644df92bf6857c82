package messages;

import common.Message;

/**
 * 
 * This is the BO for the table details.
 */
public class TableStakesInfo extends Message
{
    /**
     * Name of the message.
     */
    private static final String MESSAGE_NAME = "TableStakesInfo";

    /** <code>int</code> value. */
    private int stakeId;

    /** <code>java.lang.String</code> value. */
    private String brandId;

    /** <code>int</code> value. */
    private int tableCategory;

    /** <code>int</code> value. */
    private int gameType;

    /** <code>int</code> value. */
    private int limitType;

    /** <code>int</code> value. */
    private int lowerStake;

    /** <code>int</code> value. */
    private int upperStake;

    /** <code>int</code> value. */
    private int smallBlind;

    /** <code>int</code> value. */
    private int bigBlind;

    /** <code>int</code> value. */
    private int trnyBuyin;

    /** <code>int</code> value. */
    private int trnyFee;

    /** <code>boolean</code> value. */
    private boolean isFFInfo;

    /** <code>int</code> value. */
    private int levelId;

    /*
     * (non-Javadoc)
     * 
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName()
    {
        // The same constant heads the toString output, so renaming it changes both the name
        // returned here and the printed line.
        return MESSAGE_NAME;
    }

    /**
     * Class Constructor.
     */
    public TableStakesInfo()
    {
        // Leaves brandId null, every int at 0 and isFFInfo false until the setters are called.
        super();
    }

    /**
     * Class Constructor.
     * 
     * @param msgNumber
     *            message number.
     * @param stakeId
     *            an <code>int</code> value.
     * @param brandId
     *            a <code>java.lang.String</code> value.
     * @param tableCategory
     *            an <code>int</code> value.
     * @param gameType
     *            an <code>int</code> value.
     * @param limitType
     *            an <code>int</code> value.
     * @param lowerStake
     *            an <code>int</code> value.
     * @param upperStake
     *            an <code>int</code> value.
     * @param smallBlind
     *            an <code>int</code> value.
     * @param bigBlind
     *            an <code>int</code> value.
     * @param trnyBuyin
     *            an <code>int</code> value.
     * @param trnyFee
     *            an <code>int</code> value.
     * @param isFFInfo
     *            a <code>boolean</code> value.
     * @param levelId
     *            an <code>int</code> value.
     */
    public TableStakesInfo( int msgNumber, int stakeId, String brandId, int tableCategory, int gameType, int limitType, int lowerStake, int upperStake, int smallBlind, int bigBlind, int trnyBuyin, int trnyFee, boolean isFFInfo, int levelId )
    {
        // Only this constructor passes a message number to Message. The other leaves it to
        // Message's default.
        super( msgNumber );
        this.stakeId = stakeId;
        this.brandId = brandId;
        this.tableCategory = tableCategory;
        this.gameType = gameType;
        this.limitType = limitType;
        // lowerStake and upperStake are stored without checking that lower <= upper. smallBlind
        // and bigBlind are likewise not compared.
        this.lowerStake = lowerStake;
        this.upperStake = upperStake;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        // trnyBuyin and trnyFee are kept as two separate ints. Nothing here adds them together.
        this.trnyBuyin = trnyBuyin;
        this.trnyFee = trnyFee;
        this.isFFInfo = isFFInfo;
        this.levelId = levelId;
    }

    /**
     * Class Constructor.
     * 
     * @param stakeId
     *            an <code>int</code> value.
     * @param brandId
     *            a <code>java.lang.String</code> value.
     * @param tableCategory
     *            an <code>int</code> value.
     * @param gameType
     *            an <code>int</code> value.
     * @param limitType
     *            an <code>int</code> value.
     * @param lowerStake
     *            an <code>int</code> value.
     * @param upperStake
     *            an <code>int</code> value.
     * @param smallBlind
     *            an <code>int</code> value.
     * @param bigBlind
     *            an <code>int</code> value.
     * @param trnyBuyin
     *            an <code>int</code> value.
     * @param trnyFee
     *            an <code>int</code> value.
     * @param isFFInfo
     *            a <code>boolean</code> value.
     * @param levelId
     *            an <code>int</code> value.
     */
    public TableStakesInfo( int stakeId, String brandId, int tableCategory, int gameType, int limitType, int lowerStake, int upperStake, int smallBlind, int bigBlind, int trnyBuyin, int trnyFee, boolean isFFInfo, int levelId )
    {
        // Ten of the thirteen parameters are ints in a row, so swapping two at a call site, e.g.
        // smallBlind and bigBlind, still compiles and silently stores the wrong values.
        super();
        this.stakeId = stakeId;
        this.brandId = brandId;
        this.tableCategory = tableCategory;
        this.gameType = gameType;
        this.limitType = limitType;
        this.lowerStake = lowerStake;
        this.upperStake = upperStake;
        this.smallBlind = smallBlind;
        this.bigBlind = bigBlind;
        this.trnyBuyin = trnyBuyin;
        this.trnyFee = trnyFee;
        this.isFFInfo = isFFInfo;
        this.levelId = levelId;
    }

    /**
     * Returns value of StakeId
     * 
     * @return an <code>int</code> value
     */
    public int getStakeId()
    {
        return stakeId;
    }

    /**
     * Sets value of StakeId
     * 
     * @param stakeId
     *            an <code>int</code> value
     */
    public void setStakeId( int stakeId )
    {
        this.stakeId = stakeId;
    }

    /**
     * Returns value of BrandId
     * 
     * @return a <code>java.lang.String</code> value
     */
    public String getBrandId()
    {
        return brandId;
    }

    /**
     * Sets value of BrandId
     * 
     * @param brandId
     *            a <code>java.lang.String</code> value
     */
    public void setBrandId( String brandId )
    {
        this.brandId = brandId;
    }

    /**
     * Returns value of TableCategory
     * 
     * @return an <code>int</code> value
     */
    public int getTableCategory()
    {
        return tableCategory;
    }

    /**
     * Sets value of TableCategory
     * 
     * @param tableCategory
     *            an <code>int</code> value
     */
    public void setTableCategory( int tableCategory )
    {
        this.tableCategory = tableCategory;
    }

    /**
     * Returns value of GameType
     * 
     * @return an <code>int</code> value
     */
    public int getGameType()
    {
        return gameType;
    }

    /**
     * Sets value of GameType
     * 
     * @param gameType
     *            an <code>int</code> value
     */
    public void setGameType( int gameType )
    {
        this.gameType = gameType;
    }

    /**
     * Returns value of LimitType
     * 
     * @return an <code>int</code> value
     */
    public int getLimitType()
    {
        return limitType;
    }

    /**
     * Sets value of LimitType
     * 
     * @param limitType
     *            an <code>int</code> value
     */
    public void setLimitType( int limitType )
    {
        this.limitType = limitType;
    }

    /**
     * Returns value of LowerStake
     * 
     * @return an <code>int</code> value
     */
    public int getLowerStake()
    {
        return lowerStake;
    }

    /**
     * Sets value of LowerStake
     * 
     * @param lowerStake
     *            an <code>int</code> value
     */
    public void setLowerStake( int lowerStake )
    {
        this.lowerStake = lowerStake;
    }

    /**
     * Returns value of UpperStake
     * 
     * @return an <code>int</code> value
     */
    public int getUpperStake()
    {
        return upperStake;
    }

    /**
     * Sets value of UpperStake
     * 
     * @param upperStake
     *            an <code>int</code> value
     */
    public void setUpperStake( int upperStake )
    {
        this.upperStake = upperStake;
    }

    /**
     * Returns value of SmallBlind
     * 
     * @return an <code>int</code> value
     */
    public int getSmallBlind()
    {
        return smallBlind;
    }

    /**
     * Sets value of SmallBlind
     * 
     * @param smallBlind
     *            an <code>int</code> value
     */
    public void setSmallBlind( int smallBlind )
    {
        this.smallBlind = smallBlind;
    }

    /**
     * Returns value of BigBlind
     * 
     * @return an <code>int</code> value
     */
    public int getBigBlind()
    {
        return bigBlind;
    }

    /**
     * Sets value of BigBlind
     * 
     * @param bigBlind
     *            an <code>int</code> value
     */
    public void setBigBlind( int bigBlind )
    {
        this.bigBlind = bigBlind;
    }

    /**
     * Returns value of TrnyBuyin
     * 
     * @return an <code>int</code> value
     */
    public int getTrnyBuyin()
    {
        return trnyBuyin;
    }

    /**
     * Sets value of TrnyBuyin
     * 
     * @param trnyBuyin
     *            an <code>int</code> value
     */
    public void setTrnyBuyin( int trnyBuyin )
    {
        this.trnyBuyin = trnyBuyin;
    }

    /**
     * Returns value of TrnyFee
     * 
     * @return an <code>int</code> value
     */
    public int getTrnyFee()
    {
        return trnyFee;
    }

    /**
     * Sets value of TrnyFee
     * 
     * @param trnyFee
     *            an <code>int</code> value
     */
    public void setTrnyFee( int trnyFee )
    {
        this.trnyFee = trnyFee;
    }

    /**
     * Returns value of IsFFInfo
     * 
     * @return a <code>boolean</code> value
     */
    public boolean getIsFFInfo()
    {
        return isFFInfo;
    }

    /**
     * Sets value of IsFFInfo
     * 
     * @param isFFInfo
     *            a <code>boolean</code> value
     */
    public void setIsFFInfo( boolean isFFInfo )
    {
        this.isFFInfo = isFFInfo;
    }

    /**
     * Returns value of LevelId
     * 
     * @return an <code>int</code> value
     */
    public int getLevelId()
    {
        return levelId;
    }

    /**
     * Sets value of LevelId
     * 
     * @param levelId
     *            an <code>int</code> value
     */
    public void setLevelId( int levelId )
    {
        this.levelId = levelId;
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
        buffer.append( "|sI-" ).append( stakeId ); //$NON-NLS-1$
        // brandId is appended as is, so a null value prints as "null".
        buffer.append( "|bI-" ).append( brandId ); //$NON-NLS-1$
        buffer.append( "|tC-" ).append( tableCategory ); //$NON-NLS-1$
        buffer.append( "|gT-" ).append( gameType ); //$NON-NLS-1$
        buffer.append( "|lT-" ).append( limitType ); //$NON-NLS-1$
        buffer.append( "|lS-" ).append( lowerStake ); //$NON-NLS-1$
        buffer.append( "|uS-" ).append( upperStake ); //$NON-NLS-1$
        buffer.append( "|sB-" ).append( smallBlind ); //$NON-NLS-1$
        buffer.append( "|bB-" ).append( bigBlind ); //$NON-NLS-1$
        buffer.append( "|tB-" ).append( trnyBuyin ); //$NON-NLS-1$
        buffer.append( "|tF-" ).append( trnyFee ); //$NON-NLS-1$
        // isFFInfo prints as the word true or false.
        buffer.append( "|iFFI-" ).append( isFFInfo ); //$NON-NLS-1$
        buffer.append( "|lI-" ).append( levelId ); //$NON-NLS-1$
        return buffer.toString();
    }
}
