/*
 * Describes one table as a Message subclass: two ids, a player count, three stack amounts and a
 * table number. These are set through either constructor or through setters after the empty one.
 * toString prints them with the inherited msgNumber as one pipe-separated line. Values are stored
 * exactly as given, and the class does not check the stack amounts against each other or against
 * the player count.
 */
package messages;

import common.Message;

public class MTCTTableStatus extends Message {

    private static final String MESSAGE_NAME = "MTCTTableStatus";

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private int tableId;
    /**
     * A byte holds only -128 to 127; an int must be cast to reach this field, and such a cast
     * wraps, so 130 arrives as -126.
     */
    private byte playerCount;
    private long largestStack;
    private long smallestStack;
    private long totalStack;
    private int serverPeerId;
    /**
     * A short holds -32768 to 32767, so larger table numbers wrap when cast from an int.
     */
    private short tableNumber;

    /**
     * Hands _m to the Message constructor, then assigns the other seven arguments in order without
     * checks.
     */
    public MTCTTableStatus(int _m, int ti, byte pc, long ls, long ss, long ts, int spi, short tN) {
        super(_m);
        tableId = ti;
        playerCount = pc;
        largestStack = ls;
        smallestStack = ss;
        totalStack = ts;
        serverPeerId = spi;
        tableNumber = tN;
    }

    /**
     * Leaves the message number to Message's no-argument constructor through the implicit super()
     * call.
     */
    public MTCTTableStatus(int ti, byte pc, long ls, long ss, long ts, int spi, short tN) {
        tableId = ti;
        playerCount = pc;
        largestStack = ls;
        smallestStack = ss;
        totalStack = ts;
        serverPeerId = spi;
        tableNumber = tN;
    }
    
    public MTCTTableStatus() {
    }

    public int getTableId() {
        return tableId;
    }
    
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    
    public byte getPlayerCount() {
        return playerCount;
    }
    
    public void setPlayerCount(byte playerCount) {
        this.playerCount = playerCount;
    }
    
    public long getLargestStack() {
        return largestStack;
    }
    
    public void setLargestStack(long largestStack) {
        this.largestStack = largestStack;
    }
    
    public long getSmallestStack() {
        return smallestStack;
    }
    
    public void setSmallestStack(long smallestStack) {
        this.smallestStack = smallestStack;
    }
    
    public long getTotalStack() {
        return totalStack;
    }
    
    public void setTotalStack(long totalStack) {
        this.totalStack = totalStack;
    }
    
    public int getServerPeerId() {
        return serverPeerId;
    }
    
    public void setServerPeerId(int serverPeerId) {
        this.serverPeerId = serverPeerId;
    }
    
    public short getTableNumber() {
        return tableNumber;
    }
    
    public void setTableNumber(short tableNumber) {
        this.tableNumber = tableNumber;
    }
    
    /**
     * Byte and short values print as plain decimals, so a table with id 12, 6 players and table
     * number 3 shows ...|tI-12|pC-6|...|tN-3, with no pipe after the last field.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|");
        sb.append("MN-");
        sb.append("MTCTTableStatus");
        sb.append("|");
        sb.append("mN-");
        sb.append(msgNumber);
        sb.append("|");
        sb.append("tI-");
        sb.append(tableId);
        sb.append("|");
        sb.append("pC-");
        sb.append(playerCount);
        sb.append("|");
        sb.append("lS-");
        sb.append(largestStack);
        sb.append("|");
        sb.append("sS-");
        sb.append(smallestStack);
        sb.append("|");
        sb.append("tS-");
        sb.append(totalStack);
        sb.append("|");
        sb.append("sPI-");
        sb.append(serverPeerId);
        sb.append("|");
        sb.append("tN-");
        sb.append(tableNumber);        
        return sb.toString();
    }

}
