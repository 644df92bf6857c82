/*
 * Message whose only payload is a StringEx error text to show, alongside the inherited message
 * number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ReduceChipsResponse extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public ReduceChipsResponse() {
        super();
    }

    public ReduceChipsResponse(int msgNumber, StringEx
                               errorMessageToShow) {
        super(msgNumber);
        this.errorMessageToShow = errorMessageToShow;
    }

    /**
     * Omits msgNumber, so the base state comes from Message's no-arg constructor.
     */
    public ReduceChipsResponse(StringEx errorMessageToShow) {
        this.errorMessageToShow = errorMessageToShow;
    }

    public StringEx getErrorMessageToShow() {
        return errorMessageToShow;
    }

    public void setErrorMessageToShow(StringEx errorMessageToShow) {
        this.errorMessageToShow = errorMessageToShow;
    }

    /**
     * Appends errorMessageToShow through its toString, or the text null when it is unset, as after
     * the no-arg constructor.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-ReduceChipsResponse|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|eMTS-").append(this.errorMessageToShow);
        return strBuf.toString();
    }

    private StringEx errorMessageToShow;
    private static final String MESSAGE_NAME =
            "ReduceChipsResponse";
}
