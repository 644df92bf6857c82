package messages;

import common.Message;

/*****************************************************************************
  * EnableTimeBank message enables timebank for a player.
  *
  *****************************************************************************
  */
public class EnableTimeBank extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "EnableTimeBank";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "EnableTimeBank";
    }
    /**
    * The ID of the option set. Value 0 means that the parameters
    * for this message apply to all option sets.
    */
    private long optionSetId;
    /**
    * The time, in milliseconds, when the timebank clock timesout.
    */
    private long timeBankTimeoutAt;
    /**
    * TimeBank is automatically enabled if this field is true.
    * Otherwise TimeBank icon becomes visible but timebank is
    * not automatically enabled. The player should click the icon
    * to enable/disable time bank manually.
    */
    private boolean timeBankAutoEnabled;

    /**
    * Creates a new instance of EnableTimeBank
    */
    public EnableTimeBank() {}

    /**
    * Creates a new instance of EnableTimeBank.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message
    * identifier generated from given message via its content.
    * @param optionSetId It holds the ID of the option set.
    * Value 0 means that the parameters for this message
    * apply to all option sets.
    * @param timeBankTimeoutAt It holds the time, in milliseconds,
    * when the timebank clock timesout.
    * @param timeBankAutoEnabled TimeBank is automatically enabled
    * if this field is true. Otherwise TimeBank icon becomes visible
    * but timebank is not automatically enabled. The player should
    * click the icon to enable/disable time bank manually.
    */
    public EnableTimeBank(int msgNumber, long optionSetId,
                          long timeBankTimeoutAt,
                          boolean timeBankAutoEnabled) {
        // Hands the message number to Message. The three-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        // 0 is not "unset": it means the parameters apply to all option sets. A message built with
        // the no-arg constructor therefore targets every option set.
        this.optionSetId = optionSetId;
        // The value is in milliseconds, so a value of 30000 means 30 seconds on that scale. No
        // check is made against the current time.
        this.timeBankTimeoutAt = timeBankTimeoutAt;
        // When false, the timebank icon is shown but the player must click it to turn timebank on
        // or off. The no-arg constructor leaves this false.
        this.timeBankAutoEnabled = timeBankAutoEnabled;
    }

    /**
    * Creates a new instance of EnableTimeBank only.
    * This is the constructor that initialises.
    * @param optionSetId It holds the ID of the option set.
    * Value 0 means that the parameters for this message apply to all option sets.
    * @param timeBankTimeoutAt It holds the time, in milliseconds,
    * when the timebank clock timesout.
    * @param timeBankAutoEnabled TimeBank is automatically enabled
    * if this field is true. Otherwise TimeBank icon becomes visible
    * but timebank is not automatically enabled.
    * The player should click the icon to enable/disable time bank manually.
    */
    public EnableTimeBank(long optionSetId, long timeBankTimeoutAt,
                          boolean timeBankAutoEnabled) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.optionSetId = optionSetId;
        this.timeBankTimeoutAt = timeBankTimeoutAt;
        this.timeBankAutoEnabled = timeBankAutoEnabled;
    }

    /**
    * Returns the value of holding the ID of the option set.
    * Value 0 means that the parameters for this message
    * apply to all option sets.
    *
    * @return long the ID of the option set. Value 0 means that
    * the parameters for this message apply to all option sets.
    */
    public long getOptionSetId() {
        return optionSetId;
    }

    /**
    * Sets the value of holding the ID of the option set.
    * Value 0 means that the parameters for this message
    * apply to all option sets.
    *
    * @param optionSetId The ID of the option set. Value 0 means that
    * the parameters for this message apply to all option sets.
    */
    public void setOptionSetId(long optionSetId) {
        // Setting 0 widens this message to all option sets.
        this.optionSetId = optionSetId;
    }

    /**
    * Returns the value of holding the time, in milliseconds,
    * when the timebank clock timesout.
    *
    * @return long the time, in milliseconds,
    * when the timebank clock timesout.
    */
    public long getTimeBankTimeoutAt() {
        return timeBankTimeoutAt;
    }

    /**
    * Sets the value of holding the time, in milliseconds,
    * when the timebank clock timesout.
    *
    * @param timeBankTimeoutAt The time, in milliseconds,
    * when the timebank clock timesout.
    */
    public void setTimeBankTimeoutAt(long timeBankTimeoutAt) {
        // Any long is stored, including 0 or negative values; the unit stays milliseconds.
        this.timeBankTimeoutAt = timeBankTimeoutAt;
    }

    /**
    * Returns the value of holding whether timebank is automatically enabled.
    *
    * @return boolean whether timebank is automatically enabled.
    */
    public boolean getTimeBankAutoEnabled() {
        return timeBankAutoEnabled;
    }

    /**
    * Sets the value of holding timebank automatically enabled.
    *
    * @param timeBankAutoEnabled the timebank automatically enabled.
    */
    public void setTimeBankAutoEnabled(boolean timeBankAutoEnabled) {
        this.timeBankAutoEnabled = timeBankAutoEnabled;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message that can
    * be output or logged.
    * @return String The return string that can be printed or
    * logged for the further reference.
    */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-EnableTimeBank|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|oSI-" + optionSetId);
        buffer.append("|tBTA-" + timeBankTimeoutAt);
        // An example with option set 0 and auto-enable on ends in "|oSI-0|...|tBAE-true".
        buffer.append("|tBAE-" + timeBankAutoEnabled);
        return buffer.toString();
    }
}
