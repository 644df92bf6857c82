package messages;

import common.Message;

/*****************************************************************************
  * This class the message holds information pertaining to string locale
  * resources to be used by the dynamic dll code.
  *
  *
  *****************************************************************************
  */
public class DynamicStringEx extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "DynamicStringEx";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses cannot report another name.
        return "DynamicStringEx";
    }
    /**
    * This holds the id of the literal.
    */
    private int literalId;
    /**
    * This holds the locale-specific value of the literal to be used in
    * the dynamic dll.
    */
    private String literalValue;

    /**
    * Creates a new instance of DynamicStringEx
    */
    public DynamicStringEx() {}

    /**
    * Creates a new instance of DynamicStringEx.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier generated
    * from given message via its content.
    * @param literalId It holds the id of the literal.
    * @param literalValue This holds the locale-specific value of the literal
    * to be used in the dynamic dll.
    */
    public DynamicStringEx(int msgNumber, int literalId, String literalValue) {
        // Hands the message number to Message. The two-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        // The id is stored as given, with no range check. A message made with the no-arg
        // constructor holds id 0 and a null value.
        this.literalId = literalId;
        this.literalValue = literalValue;
    }

    /**
    * Creates a new instance of DynamicStringEx only.
    * This is the constructor that initialises.
    * @param literalId It holds the id of the literal.
    * @param literalValue This holds the locale-specific value of the literal
    * to be used in the dynamic dll.
    */
    public DynamicStringEx(int literalId, String literalValue) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.literalId = literalId;
        this.literalValue = literalValue;
    }

    /**
    * Returns the value of holding id of the literal.
    *
    * @return int It holds the id of the literal.
    */
    public int getLiteralId() {
        return literalId;
    }

    /**
    * Sets the value of holding id of the literal.
    *
    * @param literalId It holds the id of the literal.
    */
    public void setLiteralId(int literalId) {
        this.literalId = literalId;
    }

    /**
    * Returns the value of holding locale-specific
    * value of the literal to be used in the dynamic dll.
    *
    * @return String It holds the locale specific value of literal
    * to be used in the dynamic dll.
    */
    public String getLiteralValue() {
        return literalValue;
    }

    /**
    * Sets the value of holding locale-specific value
    * of the literal to be used in the dynamic dll.
    *
    * @param literalValue It holds locale specific value of literal
    * to be used in the dynamic dll.
    */
    public void setLiteralValue(String literalValue) {
        // Null is accepted and later prints as "null" in toString.
        this.literalValue = literalValue;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message that can
    * be output or logged.
    * @return String The return string that can be printed or logged
    * for the further reference.
    */
    public String toString() {
        // With literalId 12 and literalValue "Fold", the text ends in "|lI-12|lV-Fold".
        StringBuffer buffer = new StringBuffer("|MN-DynamicStringEx|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|lI-" + literalId);
        buffer.append("|lV-" + literalValue);
        return buffer.toString();
    }
}
