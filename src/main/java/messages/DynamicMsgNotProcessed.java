package messages;

import common.Message;

/*****************************************************************************
  * This class the message provides information regarding why a message was
  * not processed by the server.
  *
  *
  *****************************************************************************
  */
public class DynamicMsgNotProcessed extends Message {
    /**
    *This holds name of the message.
    */
    private static final String MESSAGE_NAME = "DynamicMsgNotProcessed";

    /**
    * Returns name of message.
    * @return String message name.
    */
    public final String _getMessageName() {
        // The literal matches MESSAGE_NAME and the "|MN-" tag in toString, so keep all three in
        // step if the class is renamed. Because the method is final, every subclass reports this
        // same name.
        return "DynamicMsgNotProcessed";
    }
    /**
    * This holds the bytes representing the message sent to the server
    * If this is null the message that could not be processed was too long.
    */
    private byte[] dynamicMsgBytes;
    /**
    * This holds the reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3, no dynamic dll loaded=4
    */
    private int reason;
    /**
    * This holds data relating to a dynamic dll load attempt
    */
    private InstallDynamicDLLStatus installDynamicDLLStatus;

    /**
    * Creates a new instance of DynamicMsgNotProcessed
    */
    public DynamicMsgNotProcessed() {}

    /**
    * Creates a new instance of DynamicMsgNotProcessed.
    * This is the constructor that initialises the message number
    * field of the message.
    * @param msgNumber It holds unique message identifier generated
    * from given message via its content.
    * @param dynamicMsgBytes It holds the bytes representing the message
    * sent to the server.If this is null the message that could not be
    * processed was too long.
    * @param reason It holds the reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3,
    * no dynamic dll loaded=4.
    * @param installDynamicDLLStatus This holds data relating to a dynamic dll
    * load attempt.
    */
    public DynamicMsgNotProcessed(int msgNumber, byte[] dynamicMsgBytes,
                                  int reason,
                                  InstallDynamicDLLStatus
                                  installDynamicDLLStatus) {
        // Hands the message number to Message. The constructor without msgNumber has no such call,
        // so Message's no-arg constructor runs there instead.
        super(msgNumber);
        // The array is kept by reference, not copied, so later writes to it by the caller show up
        // in this message. Null is a legal value here and, by the field's rule, means the
        // unprocessed message was too long.
        this.dynamicMsgBytes = dynamicMsgBytes;
        // Stored as given: nothing here limits the value to the codes 1 to 4. A message made with
        // the no-arg constructor holds 0, which is none of those codes.
        this.reason = reason;
        // May be null. No check ties it to the reason code, though it carries data about a dynamic
        // dll load attempt.
        this.installDynamicDLLStatus = installDynamicDLLStatus;
    }

    /**
    * Creates a new instance of DynamicMsgNotProcessed only.
    * This is the constructor that initialises.
    * @param dynamicMsgBytes It holds the bytes representing the message
    * sent to the server.If this is null the message that could not be
    * processed was too long.
    * @param reason It holds the reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3,
    * no dynamic dll loaded=4.
    * @param installDynamicDLLStatus This holds data relating to a dynamic dll
    * load attempt.
    */
    public DynamicMsgNotProcessed(byte[] dynamicMsgBytes, int reason,
                                  InstallDynamicDLLStatus
                                  installDynamicDLLStatus) {
        // There is no explicit super call, so Message's no-arg constructor runs and the message
        // number is whatever that leaves.
        this.dynamicMsgBytes = dynamicMsgBytes;
        this.reason = reason;
        this.installDynamicDLLStatus = installDynamicDLLStatus;
    }

    /**
    * Returns the value of holding bytes
    * representing the message sent to the server.
    * If this is null the message that could not be processed was too long.
    *
    * @return byte[] It holds the bytes representing the message
    * sent to the server.If this is null the message that could not be
    * processed was too long.
    */
    public byte[] getDynamicMsgBytes() {
        return dynamicMsgBytes;
    }

    /**
    * Sets the value of holding bytes representing the message sent to
    * the server. If this is null the message that could not be
    * processed was too long.
    *
    * @param dynamicMsgBytes It holds the bytes representing the message
    * sent to the server.If this is null the message that could not be
    * processed was too long.
    */
    public void setDynamicMsgBytes(byte[] dynamicMsgBytes) {
        // Null is accepted and, by the field's rule, marks a message that was too long to send
        // back.
        this.dynamicMsgBytes = dynamicMsgBytes;
    }

    /**
    * Returns the value of holding reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3, no dynamic
    * dll loaded=4.
    *
    * @return int It holds the reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3,
    * no dynamic dll loaded=4.
    */
    public int getReason() {
        return reason;
    }

    /**
    * Sets the value of holding reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3,
    * no dynamic dll loaded=4.
    *
    * @param reason It holds the reason the message was not processed.
    * <br>Unknown reason=1, message too long=2, load failed=3,
    * no dynamic dll loaded=4.
    */
    public void setReason(int reason) {
        // Any int is accepted; only 1 to 4 have a listed meaning.
        this.reason = reason;
    }

    /**
    * Returns the value of holding data relating to a dynamic
    * dll load attempt.
    *
    * @return InstallDynamicDLLStatus It holds the data relating to a dynamic
    * dll load attempt.
    */
    public InstallDynamicDLLStatus getInstallDynamicDLLStatus() {
        return installDynamicDLLStatus;
    }

    /**
    * Sets the value of holding data relating to a dynamic dll load attempt.
    *
    * @param installDynamicDLLStatus It holds the data relating to a
    * dynamic dll load attempt.
    */
    public void setInstallDynamicDLLStatus(InstallDynamicDLLStatus
                                           installDynamicDLLStatus) {
        this.installDynamicDLLStatus = installDynamicDLLStatus;
    }

    /**
    * This method overrides toString() method of Object to produce
    * a text form of this message that can be output or logged.
    * @return String The return string that can be printed or logged
    * for the further reference.
    */
    public String toString() {
        // Builds "|MN-DynamicMsgNotProcessed|mN-..|dMB-..|r-..|iDDLLS-..". Through string
        // concatenation, a null field prints as the text "null". For example, a reason of 2 adds
        // "|r-2".
        StringBuffer buffer = new StringBuffer("|MN-DynamicMsgNotProcessed|");
        buffer.append("mN-" + msgNumber);
        buffer.append("|dMB-" + dynamicMsgBytes);
        buffer.append("|r-" + reason);
        buffer.append("|iDDLLS-" + installDynamicDLLStatus);
        return buffer.toString();
    }
}
