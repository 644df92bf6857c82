/*
 * Holds the mtctId, the name in first rank and an end Timestamp as one common.Message. Getters and
 * setters expose each field, and toString renders them as a pipe-separated trace. The two field
 * constructors differ only in whether msgNumber is handed to the superclass.
 */
package messages;

public class LSMTCTFirstRankChangeEvent extends common.Message {
    private static final String MESSAGE_NAME = "LSMTCTFirstRankChangeEvent";
    
    private int mtctId;
    private String firstRankPlayerName;
    private java.sql.Timestamp tourneyEndTime;

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

    public LSMTCTFirstRankChangeEvent() {
    }

    public LSMTCTFirstRankChangeEvent(int msgNumber, int mtctId, String firstRankPlayerName, java.sql.Timestamp tourneyEndTime) {
        super(msgNumber);
        this.mtctId = mtctId;
        this.firstRankPlayerName = firstRankPlayerName;
        this.tourneyEndTime = tourneyEndTime;
    }

    /**
     * No explicit super call here, so the superclass no-argument constructor runs and msgNumber
     * keeps whatever value that constructor leaves.
     */
    public LSMTCTFirstRankChangeEvent(int mtctId, String firstRankPlayerName, java.sql.Timestamp tourneyEndTime) {
        this.mtctId = mtctId;
        this.firstRankPlayerName = firstRankPlayerName;
        this.tourneyEndTime = tourneyEndTime;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public String getFirstRankPlayerName() {
        return firstRankPlayerName;
    }

    public void setFirstRankPlayerName(String firstRankPlayerName) {
        this.firstRankPlayerName = firstRankPlayerName;
    }

    /**
     * Returns the stored Timestamp object itself. A caller that mutates it changes this message's
     * state as well.
     */
    public java.sql.Timestamp getTourneyEndTime() {
        return tourneyEndTime;
    }

    public void setTourneyEndTime(java.sql.Timestamp tourneyEndTime) {
        this.tourneyEndTime = tourneyEndTime;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer("|" + "MN-" + MESSAGE_NAME);

        ret.append( "|" + "mN-" + msgNumber );
        ret.append( "|" + "mI-" + mtctId );
        // String concatenation turns a null name or time into the text "null", so logging a
        // half-filled message does not throw.
        ret.append( "|" + "fRPN-" + firstRankPlayerName);
        ret.append( "|" + "tET-" + tourneyEndTime );

        return (ret.toString());
    }
}
