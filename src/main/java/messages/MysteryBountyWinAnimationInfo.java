/*
 * Carries a raw list of bounty winners together with a single millisecond value for the whole
 * group. The code does not fix the type of the list's elements, and it stores and returns both
 * values unchanged.
 */
package messages;

import common.Message;

import java.util.List;

public class MysteryBountyWinAnimationInfo extends Message {

    private static final String MESSAGE_NAME = "MysteryBountyWinAnimationInfo";
    /**
     * Raw List. The constructors, setter and getter pass the same reference through without
     * copying, so changes the caller makes later show up in the message.
     */
    private List bountyWinners;
    private long animationInMillis;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public MysteryBountyWinAnimationInfo() {
    }

    public MysteryBountyWinAnimationInfo(int msgNumber, List bountyWinners, long animationInMillis) {
        super(msgNumber);

        this.bountyWinners = bountyWinners;
        this.animationInMillis = animationInMillis;

    }

    public MysteryBountyWinAnimationInfo(List bountyWinners, long animationInMillis) {
        this.bountyWinners = bountyWinners;
        this.animationInMillis = animationInMillis;

    }

    public List getBountyWinners() {
        return (this.bountyWinners);
    }

    public void setBountyWinners(List bountyWinners) {
        this.bountyWinners = bountyWinners;
    }

    public long getAnimationInMillis() {
        return (this.animationInMillis);
    }

    public void setAnimationInMillis(long animationInMillis) {
        this.animationInMillis = animationInMillis;
    }

    /**
     * The list is appended through string concatenation, so it appears as its own toString output,
     * or as bW-null when unset.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("bW-" + this.bountyWinners).append("|");
        dataBuffer.append("aIM-" + this.animationInMillis);

        return dataBuffer.toString();
    }
}
