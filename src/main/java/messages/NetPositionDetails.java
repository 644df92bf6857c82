/*
 * Holds five long figures, current and initial balance, total stake, loss and profit, as a plain
 * message with no arithmetic between them. Loss and profit are stored as given rather than derived
 * from the balances. Values come in through a constructor or the setters and leave through the
 * getters or the toString log line.
 */
package messages;

import common.Message;

public class NetPositionDetails extends Message {

    private static final String MESSAGE_NAME = "NetPositionDetails";
    private long currentBalance;
    /**
     * The capitalised name InitialBalance is used as it stands in the constructor parameters, the
     * accessors and the IB- label.
     */
    private long InitialBalance;
    private long totalStake;
    private long loss;
    private long profit;

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public NetPositionDetails() {
    }

    public NetPositionDetails(int msgNumber, long currentBalance, long InitialBalance, long totalStake, long loss, long profit) {
        super(msgNumber);

        this.currentBalance = currentBalance;
        this.InitialBalance = InitialBalance;
        this.totalStake = totalStake;
        this.loss = loss;
        this.profit = profit;

    }

    /**
     * Without msgNumber, the message number is whatever Message's no-argument constructor sets.
     */
    public NetPositionDetails(long currentBalance, long InitialBalance, long totalStake, long loss, long profit) {
        this.currentBalance = currentBalance;
        this.InitialBalance = InitialBalance;
        this.totalStake = totalStake;
        this.loss = loss;
        this.profit = profit;

    }

    public long getCurrentBalance() {
        return (this.currentBalance);
    }

    public void setCurrentBalance(long currentBalance) {
        this.currentBalance = currentBalance;
    }

    public long getInitialBalance() {
        return (this.InitialBalance);
    }

    public void setInitialBalance(long InitialBalance) {
        this.InitialBalance = InitialBalance;
    }

    public long getTotalStake() {
        return (this.totalStake);
    }

    public void setTotalStake(long totalStake) {
        this.totalStake = totalStake;
    }

    public long getLoss() {
        return (this.loss);
    }

    public void setLoss(long loss) {
        this.loss = loss;
    }

    public long getProfit() {
        return (this.profit);
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }

    /**
     * Example: msgNumber 1, currentBalance 500, InitialBalance 1000, totalStake 300, loss 500 and
     * profit 0 give |MN-NetPositionDetails|mN-1|cB-500|IB-1000|tS-300|l-500|p-0.
     */
    public String toString() {
        StringBuffer dataBuffer = new StringBuffer("|MN-" + MESSAGE_NAME + "|");
        dataBuffer.append("mN-" + this.msgNumber).append("|");
        dataBuffer.append("cB-" + this.currentBalance).append("|");
        dataBuffer.append("IB-" + this.InitialBalance).append("|");
        dataBuffer.append("tS-" + this.totalStake).append("|");
        dataBuffer.append("l-" + this.loss).append("|");
        dataBuffer.append("p-" + this.profit);

        return dataBuffer.toString();
    }
}
