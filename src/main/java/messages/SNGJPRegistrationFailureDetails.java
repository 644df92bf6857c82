/*
 * Pairs an int error code with a StringEx error text as a Message, filled through a constructor or
 * setters and rendered by toString as one pipe-separated line.
 */
package messages;

import common.Message;
import common.StringEx;

public class SNGJPRegistrationFailureDetails extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationFailureDetails";

    private int errorCode;

    private StringEx errorMessage;


    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    public SNGJPRegistrationFailureDetails() {
    }

    public SNGJPRegistrationFailureDetails(int msgNumber, int errorCode, StringEx errorMessage) {
        super(msgNumber);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Omits the message number, so Message's no-argument constructor runs implicitly and msgNumber
     * keeps the value it sets.
     */
    public SNGJPRegistrationFailureDetails(int errorCode, StringEx errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public StringEx getErrorMessage() {
        return errorMessage;
    }

    /**
     * Stores the reference as given; no copy is taken.
     */
    public void setErrorMessage(StringEx errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("|MN-SNGJPRegistrationFailureDetails|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|eC-").append(errorCode);
        // A null errorMessage is written as the text null, for example |eC-5|eM-null.
        buffer.append("|eM-").append(errorMessage);
        return buffer.toString();
    }

}
