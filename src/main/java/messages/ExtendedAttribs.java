package messages;

import common.Message;

/*****************************************************************************
  * This message passes extended attributes as key value pairs.
  *
  *
  *****************************************************************************
  */
public class ExtendedAttribs extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "ExtendedAttribs";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "ExtendedAttribs";
    }
    /**
    * These are some extended attribs , map of key value pairs.
    */
    private java.util.Hashtable extendedAttribs;

    /**
    * Creates a new instance of ExtendedAttribs
    */
    public ExtendedAttribs() {}

    /**
    * Creates a new instance of ExtendedAttribs.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message
    * identifier generated from given message via its content.
    * @param extendedAttribs These are some extended attribs ,
    * map of key value pairs.
    */
    public ExtendedAttribs(int msgNumber,
                           java.util.Hashtable extendedAttribs) {
        // Hands the message number to Message. The one-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        // The Hashtable is kept by reference, not copied. Because Hashtable rejects null keys and
        // null values, the caller must build it without nulls.
        this.extendedAttribs = extendedAttribs;
    }

    /**
    * Creates a new instance of ExtendedAttribs only.
    * This is the constructor that initialises.
    * @param extendedAttribs These are some extended attribs ,
    * map of key value pairs.
    */
    public ExtendedAttribs(java.util.Hashtable extendedAttribs) {
        // There is no explicit super call, so the message number is left to Message's no-arg
        // constructor.
        this.extendedAttribs = extendedAttribs;
    }

    /**
    * Returns the value of holding some
    * extended attribs , map of key value pairs.
    *
    * @return java.util.Hashtable some extended
    * attribs , map of key value pairs.
    */
    public java.util.Hashtable getExtendedAttribs() {
        // Returns the live table, so changes made through it alter this message.
        return extendedAttribs;
    }

    /**
    * Sets the value of holding some extended
    * attribs , map of key value pairs.
    *
    * @param extendedAttribs some extended attribs ,
    * map of key value pairs.
    */
    public void setExtendedAttribs(java.util.Hashtable extendedAttribs) {
        this.extendedAttribs = extendedAttribs;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message
    * that can be output or logged.
    * @return String The return string that can be printed
    * or logged for the further reference.
    */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-ExtendedAttribs|");
        buffer.append("mN-" + msgNumber);
        // The Hashtable prints as "{key=value, ...}", in its own iteration order.
        buffer.append("|eA-" + extendedAttribs);
        return buffer.toString();
    }
}
