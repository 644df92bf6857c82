/*
 * Message wrapping a raw List of recommended stake limits. The list is held by reference, so later
 * changes made to it by any holder show up in this message.
 */
package messages;

import common.Message;

import java.util.List;

public class RecommendedStakesMessage extends Message {

    @Override
	public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public RecommendedStakesMessage() {
        super();
    }

    public RecommendedStakesMessage(int msgNumber, List
                                    recommendedStakesLimits) {
        super(msgNumber);
        this.recommendedStakesLimits = recommendedStakesLimits;
    }

    public RecommendedStakesMessage(List recommendedStakesLimits) {
        this.recommendedStakesLimits = recommendedStakesLimits;
    }

    public List getRecommendedStakesLimits() {
        return recommendedStakesLimits;
    }

    public void setRecommendedStakesLimits(List recommendedStakesLimits) {
        this.recommendedStakesLimits = recommendedStakesLimits;
    }

    /**
     * The list prints through its own toString after |rSL-, and a null list prints as null.
     */
    public String toString() {
        StringBuffer strBuf = new StringBuffer("|MN-RecommendedStakesMessage|mN-");
        strBuf.append(this.msgNumber);
        strBuf.append("|rSL-").append(this.recommendedStakesLimits);
        return strBuf.toString();
    }

    private List recommendedStakesLimits;
    private static final String MESSAGE_NAME =
            "RecommendedStakesMessage";
}
