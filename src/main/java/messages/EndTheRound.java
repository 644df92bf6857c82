package messages;

import common.Message;

/*****************************************************************************
  * This message essentially
  * corresponds to terminating the round and moving
  * to the next one. In other words the pool is
  * effectively closed for a particular round after this.
  *
  *
  *****************************************************************************
  */
public class EndTheRound extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "EndTheRound";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "EndTheRound";
    }
    /**
    * The No. of rounds that have been played for this table.
    */
    private int roundCount;
    /**
    * Current pot amount.
    */
    private long currentPotAmount;
    /**
    * The list of all the side pots.
    */
    private java.util.List sidePots;
    /**
    * Rake taken this round.
    */
    private int rake;
    /**
    * This holds the jackpot rake.
    */
    private int jackpotRake;
    /**
    * This holds the uncalled bet amount.
    */
    private long uncalledBetAmount;
    /**
    * This is the seat no of the player from whom
    * the uncalled bet was taken.
    */
    private int uncalledBetPlrSeatNo;

    /**
    * Creates a new instance of EndTheRound
    */
    public EndTheRound() {}

    /**
    * Creates a new instance of EndTheRound.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier
    * generated from given message via its content.
    * @param roundCount The No. of rounds that have
    * been played for this table.
    * @param currentPotAmount The current pot amount.
    * @param sidePots The list of all the side pots.
    * @param rake The rake taken this round.
    * @param jackpotRake The jackpot rake.
    * @param uncalledBetAmount The uncalled bet.
    * @param uncalledBetPlrSeatNo The seat No. of the
    * player from whom uncalled bet was taken.
    */
    public EndTheRound(int msgNumber, int roundCount, long currentPotAmount,
                       java.util.List sidePots, int rake, int jackpotRake,
                       long uncalledBetAmount, int uncalledBetPlrSeatNo) {
        // Hands the message number to Message. The seven-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        this.roundCount = roundCount;
        // The pot amount and the uncalled bet are longs, while rake and jackpot rake are ints.
        // Rake values are therefore bounded by 2,147,483,647.
        this.currentPotAmount = currentPotAmount;
        // The list is kept by reference, not copied. Later changes to it by the caller show up
        // here, and a null list is accepted.
        this.sidePots = sidePots;
        this.rake = rake;
        this.jackpotRake = jackpotRake;
        // No check ties this amount to the seat number; each value is stored as given.
        this.uncalledBetAmount = uncalledBetAmount;
        // The seat number is stored without a range check. The no-arg constructor leaves it 0.
        this.uncalledBetPlrSeatNo = uncalledBetPlrSeatNo;
    }

    /**
    * Creates a new instance of EndTheRound only.
    * This is the constructor that initialises.
    * @param roundCount It holds the No. of rounds that
    * have been played for this table.
    * @param currentPotAmount The current pot amount.
    * @param sidePots The list of all the side pots.
    * @param rake The rake taken this round.
    * @param jackpotRake The jackpot rake.
    * @param uncalledBetAmount The uncalled bet.
    * @param uncalledBetPlrSeatNo The seat No. of the
    * player from whom uncalled bet was taken.
    */
    public EndTheRound(int roundCount, long currentPotAmount,
                       java.util.List sidePots, int rake, int jackpotRake,
                       long uncalledBetAmount, int uncalledBetPlrSeatNo) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.roundCount = roundCount;
        this.currentPotAmount = currentPotAmount;
        this.sidePots = sidePots;
        this.rake = rake;
        this.jackpotRake = jackpotRake;
        this.uncalledBetAmount = uncalledBetAmount;
        this.uncalledBetPlrSeatNo = uncalledBetPlrSeatNo;
    }

    /**
    * Returns the value of holding the No. of rounds
    * that have been played for this table.
    *
    * @return int The No. of rounds that have been
    * played for this table.
    */
    public int getRoundCount() {
        return roundCount;
    }

    /**
    * Sets the value of holding the No. of rounds
    * that have been played for this table.
    *
    * @param roundCount The No. of rounds that have
    * been played for this table.
    */
    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    /**
    * Returns the value of holding the current pot amount.
    *
    * @return long the Current pot amount.
    */
    public long getCurrentPotAmount() {
        return currentPotAmount;
    }

    /**
    * Sets the value of holding the current pot amount.
    *
    * @param currentPotAmount The Current pot amount.
    */
    public void setCurrentPotAmount(long currentPotAmount) {
        this.currentPotAmount = currentPotAmount;
    }

    /**
    * Returns the value of holding the side pots.
    *
    * @return java.util.List the side pots.
    */
    public java.util.List getSidePots() {
        // Returns the stored list itself, so edits by a caller change this message.
        return sidePots;
    }

    /**
    * Sets the value of holding the side pots.
    *
    * @param sidePots The side pots.
    */
    public void setSidePots(java.util.List sidePots) {
        this.sidePots = sidePots;
    }

    /**
    * Returns the value of holding the rake.
    *
    * @return int The rake.
    */
    public int getRake() {
        return rake;
    }

    /**
    * Sets the value of holding the rake.
    *
    * @param rake The rake.
    */
    public void setRake(int rake) {
        // The int parameter matches the field, so a long amount has to be narrowed by the caller
        // before it fits here.
        this.rake = rake;
    }

    /**
    * Returns the value of holding the jackpot rake.
    *
    * @return int The jackpot rake.
    */
    public int getJackpotRake() {
        return jackpotRake;
    }

    /**
    * Sets the value of holding the jackpot rake.
    *
    * @param jackpotRake The jackpot rake.
    */
    public void setJackpotRake(int jackpotRake) {
        this.jackpotRake = jackpotRake;
    }

    /**
    * Returns the value of holding the uncalled bet.
    *
    * @return long the Uncalled bet.
    */
    public long getUncalledBetAmount() {
        return uncalledBetAmount;
    }

    /**
    * Sets the value of holding the uncalled bet.
    *
    * @param uncalledBetAmount The Uncalled bet.
    */
    public void setUncalledBetAmount(long uncalledBetAmount) {
        this.uncalledBetAmount = uncalledBetAmount;
    }

    /**
    * Returns the value of holding the seat No. of the player
    * from whom the uncalled bet was taken.
    *
    * @return int the seat No. of the player from whom the uncalled bet was taken.
    */
    public int getUncalledBetPlrSeatNo() {
        return uncalledBetPlrSeatNo;
    }

    /**
    * Sets the value of holding the seat No. of the player
    * from whom the uncalled bet was taken.
    *
    * @param uncalledBetPlrSeatNo the seat No. of the player from whom
    * the uncalled bet was taken.
    */
    public void setUncalledBetPlrSeatNo(int uncalledBetPlrSeatNo) {
        this.uncalledBetPlrSeatNo = uncalledBetPlrSeatNo;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message that can be
    * output or logged.
    * @return String The return string that can be printed
    * or logged for the further reference.
    */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-EndTheRound|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|rC-" + roundCount);
        buffer.append("|cPA-" + currentPotAmount);
        // The side pots print through the list's own toString, in list order, or as "null" if no
        // list was set.
        buffer.append("|sP-" + sidePots);
        buffer.append("|r-" + rake);
        buffer.append("|jR-" + jackpotRake);
        buffer.append("|uBA-" + uncalledBetAmount);
        // A message with a 50-unit uncalled bet from seat 3 ends in "|uBA-50|uBPSN-3".
        buffer.append("|uBPSN-" + uncalledBetPlrSeatNo);
        return buffer.toString();
    }
}
