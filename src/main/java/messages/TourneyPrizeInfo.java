/*
 * Carries tournament prize data as one StringEx summary and a list of individual prize entries.
 * Both are set by a constructor or the setters, read back exactly as stored, and printed by
 * toString.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class TourneyPrizeInfo extends Message {

	private StringEx totalPrizeInfo;
    /**
     * A raw List, so nothing here fixes or checks its element type. It is stored by reference, so
     * later changes the caller makes to the list show in this message and in toString.
     */
    private List individualPrizes;

    private static final String MESSAGE_NAME = "TourneyPrizeInfo";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    public TourneyPrizeInfo() {
    }

    public TourneyPrizeInfo(int msgNumber,
                        StringEx totalPrizeInfo,
                        List individualPrizes) {
        super(msgNumber);
        this.totalPrizeInfo = totalPrizeInfo;
        this.individualPrizes = individualPrizes;
    }

    public TourneyPrizeInfo(StringEx totalPrizeInfo,
                        List individualPrizes) {
        this.totalPrizeInfo = totalPrizeInfo;
        this.individualPrizes = individualPrizes;
    }

    public StringEx getTotalPrizeInfo() {
        return totalPrizeInfo;
    }

    public void setTotalPrizeInfo(StringEx totalPrizeInfo) {
        this.totalPrizeInfo = totalPrizeInfo;
    }

    public List getIndividualPrizes() {
        return individualPrizes;
    }

    public void setIndividualPrizes(List individualPrizes) {
        this.individualPrizes = individualPrizes;
    }

    @Override
	public String toString() {
	    // The list is rendered by its own toString, for example [a, b] for the standard
	    // collections, or null when no list was set.
	    StringBuffer buffer = new StringBuffer("|MN-TourneyPrizeInfo|mN-");
	    buffer.append(msgNumber);
            buffer.append("|tPI-").append(totalPrizeInfo);
            buffer.append("|iP-").append(individualPrizes);
	    return buffer.toString();
	}
}
