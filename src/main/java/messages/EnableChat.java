package messages;

import common.Message;

/*****************************************************************************
  * EnableChat message enables chat for a player.
  *****************************************************************************
  */
public class EnableChat extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "EnableChat";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString. The method is final, so
        // subclasses keep this name.
        return "EnableChat";
    }
    /**
    * The chat is enabled if this is set to true.
    */
    private boolean enabled;

    /**
    * Creates a new instance of EnableChat
    */
    public EnableChat() {}

    /**
    * Creates a new instance of EnableChat.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier
    * generated from given message via its content.
    * @param enabled The chat is enabled if this is set to true.
    */
    public EnableChat(int msgNumber, boolean enabled) {
        // Hands the message number to Message. The one-argument constructor relies on Message's
        // no-arg constructor instead.
        super(msgNumber);
        this.enabled = enabled;
    }

    /**
    * Creates a new instance of EnableChat only.
    * This is the constructor that initialises.
    * @param enabled The chat is enabled if this is set to true.
    */
    public EnableChat(boolean enabled) {
        // There is no explicit super call. Note that the no-arg constructor leaves enabled false,
        // so a default EnableChat means chat is not enabled.
        this.enabled = enabled;
    }

    /**
    * Returns the value of holding the chat is enabled.
    *
    * @return boolean The chat is enabled if this is set to true.
    */
    public boolean getEnabled() {
        return enabled;
    }

    /**
    * Sets the value of holding the chat is enabled.
    *
    * @param enabled The chat is enabled.
    */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
    * This method overrides toString() method of Object to
    * produce a text form of this message
    * that can be output or logged.
    * @return String The return string that can be printed
    * or logged for the further reference.
    */
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-EnableChat|");
        buffer.append("mN-" + msgNumber);
        // A true flag ends the text in "|e-true".
        buffer.append("|e-" + enabled);
        return buffer.toString();
    }
}
