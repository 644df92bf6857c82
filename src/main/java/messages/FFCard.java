package messages;

import common.Message;
import common.StringEx;

/*****************************************************************************
  * This object is sent back to the client that requests it.
  *
  *
  *****************************************************************************
  */
public class FFCard extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "FFCard";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "FFCard";
    }
    /**
    * ID of the card
    */
    private int cardId;
    /**
    * LowerStakes of the card
    */
    private int lowerStakesOrBlinds;
    /**
    * HigherStakes of the card
    */
    private int higherStakesOrBlinds;
    /**
    * GameType of the table
    */
    private int gameType;
    /**
    * LimitType of the table
    */
    private int limitType;
    /**
    * MaxSeats of the table
    */
    private int maxSeats;
    /**
    * GameSpeed of the table
    */
    private int gameSpeed;
    /**
    * Tag of the table
    */
    private int tag;
    /**
    * ImageName of the table
    */
    private String imageName;
    /**
    * IsImageURL of the table
    */
    private int isImageURL;
    /**
    * GameCurrency of the table
    */
    private String gameCurrency;
    /**
    * LastPlayed of the table
    */
    private boolean lastPlayed;
    /**
    * PoolId of the table
    */
    private int poolId;
    /**
    * Minimum BuyIn amount of the table
    */
    private int minBuyin;
    /**
    * Maximum BuyIn amount of the table
    */
    private int maxBuyin;
    /**
    * StringEx attribute object to hold the pool name
    */
    private StringEx poolName;

    /**
    * Creates a new instance of FFCard
    */
    public FFCard() {}

    /**
    * Creates a new instance of FFCard.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier
    * generated from given message via its content.
    * @param cardId It holds the ID of the card
    * @param lowerStakesOrBlinds It holds the LowerStakes of the card
    * @param higherStakesOrBlinds It holds the HigherStakes of the card
    * @param gameType It holds the GameType of the table
    * @param limitType It holds the LimitType of the table
    * @param maxSeats It holds the MaxSeats of the table
    * @param gameSpeed It holds the GameSpeed of the table
    * @param tag It holds the Tag of the table
    * @param imageName It holds the ImageName of the table
    * @param isImageURL It holds the IsImageURL of the table
    * @param gameCurrency It holds the GameCurrency of the table
    * @param lastPlayed It holds the LastPlayed of the table
    * @param poolId It holds the PoolId of the table
    * @param minBuyin It holds the Minimum BuyIn amount of the table
    * @param maxBuyin It holds the Maximum BuyIn amount of the table
    * @param poolName It holds the pool name
    */
    public FFCard(int msgNumber, int cardId,
                  int lowerStakesOrBlinds, int higherStakesOrBlinds,
                  int gameType, int limitType, int maxSeats,
                  int gameSpeed, int tag, String imageName,
                  int isImageURL, String gameCurrency,
                  boolean lastPlayed, int poolId,
                  int minBuyin, int maxBuyin, StringEx poolName) {
        // Hands the message number to Message. The sixteen-argument constructor relies on
        // Message's no-arg constructor instead.
        super(msgNumber);
        this.cardId = cardId;
        // The lower and higher stakes are stored as given. Nothing here checks that the lower
        // value is not above the higher one.
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.higherStakesOrBlinds = higherStakesOrBlinds;
        // The game type, limit type, max seats, game speed and tag are plain ints with no range
        // check. The no-arg constructor leaves each at 0.
        this.gameType = gameType;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
        this.gameSpeed = gameSpeed;
        this.tag = tag;
        // The image name may be null. The isImageURL int that follows is not a boolean, so any
        // value is kept as passed.
        this.imageName = imageName;
        this.isImageURL = isImageURL;
        // The currency is a String stored as given, with no format check, and null is accepted.
        this.gameCurrency = gameCurrency;
        // A plain boolean, which the no-arg constructor leaves false.
        this.lastPlayed = lastPlayed;
        this.poolId = poolId;
        // Minimum and maximum buy-in are ints stored independently. Nothing here enforces that the
        // minimum is not above the maximum.
        this.minBuyin = minBuyin;
        this.maxBuyin = maxBuyin;
        // The StringEx is kept by reference, not copied, so changes to it by the caller show up in
        // this card.
        this.poolName = poolName;
    }

    /**
    * Creates a new instance of FFCard only.
    * This is the constructor that initialises.
    * @param cardId It holds the ID of the card
    * @param lowerStakesOrBlinds It holds the LowerStakes of the card
    * @param higherStakesOrBlinds It holds the HigherStakes of the card
    * @param gameType It holds the GameType of the table
    * @param limitType It holds the LimitType of the table
    * @param maxSeats It holds the MaxSeats of the table
    * @param gameSpeed It holds the GameSpeed of the table
    * @param tag It holds the Tag of the table
    * @param imageName It holds the ImageName of the table
    * @param isImageURL It holds the IsImageURL of the table
    * @param gameCurrency It holds the GameCurrency of the table
    * @param lastPlayed It holds the LastPlayed of the table
    * @param poolId It holds the PoolId of the table
    * @param minBuyin It holds the Minimum BuyIn amount of the table
    * @param maxBuyin It holds the Maximum BuyIn amount of the table
    * @param poolName It holds the pool name
    */
    public FFCard(int cardId, int lowerStakesOrBlinds, int higherStakesOrBlinds,
                  int gameType, int limitType, int maxSeats, int gameSpeed,
                  int tag, String imageName, int isImageURL,
                  String gameCurrency, boolean lastPlayed, int poolId,
                  int minBuyin, int maxBuyin, StringEx poolName) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.cardId = cardId;
        // The argument order must match the field order shown above. Swapping two adjacent ints of
        // the same type, such as minBuyin and maxBuyin, compiles without error.
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
        this.higherStakesOrBlinds = higherStakesOrBlinds;
        this.gameType = gameType;
        this.limitType = limitType;
        this.maxSeats = maxSeats;
        this.gameSpeed = gameSpeed;
        this.tag = tag;
        this.imageName = imageName;
        this.isImageURL = isImageURL;
        this.gameCurrency = gameCurrency;
        this.lastPlayed = lastPlayed;
        this.poolId = poolId;
        this.minBuyin = minBuyin;
        this.maxBuyin = maxBuyin;
        this.poolName = poolName;
    }

    /**
    * Returns the value of holding ID of the card
    *
    * @return int The ID of the card
    */
    public int getCardId() {
        return cardId;
    }

    /**
    * Sets the value of holding ID of the card
    *
    * @param cardId The ID of the card
    */
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    /**
    * Returns the value of holding LowerStakes of the card
    *
    * @return int LowerStakes of the card
    */
    public int getLowerStakesOrBlinds() {
        return lowerStakesOrBlinds;
    }

    /**
    * Sets the value of holding LowerStakes of the card
    *
    * @param lowerStakesOrBlinds LowerStakes of the card
    */
    public void setLowerStakesOrBlinds(int lowerStakesOrBlinds) {
        this.lowerStakesOrBlinds = lowerStakesOrBlinds;
    }

    /**
    * Returns the value of holding  HigherStakes of the card
    *
    * @return int HigherStakes of the card
    */
    public int getHigherStakesOrBlinds() {
        return higherStakesOrBlinds;
    }

    /**
    * Sets the value of holding  HigherStakes of the card
    *
    * @param higherStakesOrBlinds HigherStakes of the card
    */
    public void setHigherStakesOrBlinds(int higherStakesOrBlinds) {
        this.higherStakesOrBlinds = higherStakesOrBlinds;
    }

    /**
    * Returns the value of holding GameType of the table
    *
    * @return int GameType of the table
    */
    public int getGameType() {
        return gameType;
    }

    /**
    * Sets the value of holding GameType of the table
    *
    * @param gameType GameType of the table
    */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
    * Returns the value of holding LimitType of the table
    *
    * @return int LimitType of the table
    */
    public int getLimitType() {
        return limitType;
    }

    /**
    * Sets the value of holding LimitType of the table
    *
    * @param limitType LimitType of the table
    */
    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    /**
    * Returns the value of holding MaxSeats of the table
    *
    * @return int MaxSeats of the table
    */
    public int getMaxSeats() {
        return maxSeats;
    }

    /**
    * Sets the value of holding MaxSeats of the table
    *
    * @param maxSeats MaxSeats of the table
    */
    public void setMaxSeats(int maxSeats) {
        this.maxSeats = maxSeats;
    }

    /**
    * Returns the value of holding GameSpeed of the table
    *
    * @return int GameSpeed of the table
    */
    public int getGameSpeed() {
        return gameSpeed;
    }

    /**
    * Sets the value of holding GameSpeed of the table
    *
    * @param gameSpeed GameSpeed of the table
    */
    public void setGameSpeed(int gameSpeed) {
        this.gameSpeed = gameSpeed;
    }

    /**
    * Returns the value of holding Tag of the table
    *
    * @return int Tag of the table
    */
    public int getTag() {
        return tag;
    }

    /**
    * Sets the value of holding Tag of the table
    *
    * @param tag Tag of the table
    */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
    * Returns the value of holding ImageName of the table
    *
    * @return String ImageName of the table
    */
    public String getImageName() {
        return imageName;
    }

    /**
    * Sets the value of holding ImageName of the table
    *
    * @param imageName ImageName of the table
    */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
    * Returns the value of holding  IsImageURL of the table
    *
    * @return int IsImageURL of the table
    */
    public int getIsImageURL() {
        return isImageURL;
    }

    /**
    * Sets the value of holding  IsImageURL of the table
    *
    * @param isImageURL IsImageURL of the table
    */
    public void setIsImageURL(int isImageURL) {
        // Any int is accepted, so callers decide which values count as "is a URL".
        this.isImageURL = isImageURL;
    }

    /**
    * Returns the value of holding GameCurrency of the table
    *
    * @return String GameCurrency of the table
    */
    public String getGameCurrency() {
        return gameCurrency;
    }

    /**
    * Sets the value of holding GameCurrency of the table
    *
    * @param gameCurrency GameCurrency of the table
    */
    public void setGameCurrency(String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }

    /**
    * Returns the value of holding LastPlayed of the table
    *
    * @return boolean LastPlayed of the table
    */
    public boolean getLastPlayed() {
        return lastPlayed;
    }

    /**
    * Sets the value of holding LastPlayed of the table
    *
    * @param lastPlayed LastPlayed of the table
    */
    public void setLastPlayed(boolean lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    /**
    * Returns the value of holding PoolId of the table
    *
    * @return int PoolId of the table
    */
    public int getPoolId() {
        return poolId;
    }

    /**
    * Sets the value of holding PoolId of the table
    *
    * @param poolId PoolId of the table
    */
    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    /**
    * Returns the value of holding Minimum BuyIn amount of the table
    *
    * @return int Minimum BuyIn amount of the table
    */
    public int getMinBuyin() {
        return minBuyin;
    }

    /**
    * Sets the value of holding Minimum BuyIn amount of the table
    *
    * @param minBuyin Minimum BuyIn amount of the table
    */
    public void setMinBuyin(int minBuyin) {
        this.minBuyin = minBuyin;
    }

    /**
    * Returns the value of holding Maximum BuyIn amount of the table
    *
    * @return int Maximum BuyIn amount of the table
    */
    public int getMaxBuyin() {
        return maxBuyin;
    }

    /**
    * Sets the value of holding Maximum BuyIn amount of the table
    *
    * @param maxBuyin Maximum BuyIn amount of the table
    */
    public void setMaxBuyin(int maxBuyin) {
        this.maxBuyin = maxBuyin;
    }

    /**
    * Returns the value of holding String Ex attribute object
    * to hold the pool name
    *
    * @return StringEx String Ex attribute object to hold the pool name
    */
    public StringEx getPoolName() {
        // Returns the stored StringEx itself, not a copy.
        return poolName;
    }

    /**
    * Sets the value of holding String Ex attribute object to
    * hold the pool name
    *
    * @param poolName String Ex attribute object to hold the pool name
    */
    public void setPoolName(StringEx poolName) {
        // Null is accepted and prints as "null" in toString.
        this.poolName = poolName;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message that
    * can be output or logged.
    * @return String The return string that can be printed
    * or logged for the further reference.
    */
    public String toString() {
        // Fields are appended in declaration order as "|label-value". For a card with id 9 and 6
        // seats, the text includes "|cI-9" and "|mS-6".
        StringBuffer buffer = new StringBuffer("|MN-FFCard|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|cI-" + cardId);
        buffer.append("|lSOB-" + lowerStakesOrBlinds);
        buffer.append("|hSOB-" + higherStakesOrBlinds);
        buffer.append("|gT-" + gameType);
        buffer.append("|lT-" + limitType);
        buffer.append("|mS-" + maxSeats);
        buffer.append("|gS-" + gameSpeed);
        buffer.append("|t-" + tag);
        // A null image name or currency prints as "null" here.
        buffer.append("|iN-" + imageName);
        buffer.append("|iIURL-" + isImageURL);
        buffer.append("|gC-" + gameCurrency);
        buffer.append("|lP-" + lastPlayed);
        buffer.append("|pI-" + poolId);
        buffer.append("|mB-" + minBuyin);
        buffer.append("|mB-" + maxBuyin);
        // The pool name prints through StringEx's own toString.
        buffer.append("|pN-" + poolName);
        return buffer.toString();
    }
}
