/*
 * Carries a tournament pause notice: a day start time, a pause type and value, a tournament type
 * byte, a flighted type and display id, and a resume time. Values go in through either
 * field-for-field constructor or the setters and come out unchanged through the getters. toString
 * renders them all behind short tags.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class TourneyPauseInfo extends Message {

	/**
	 * Both Timestamp fields keep the caller's objects, not copies. java.sql.Timestamp is mutable,
	 * so a later change to a passed-in or returned Timestamp also shows in this message.
	 */
	private Timestamp dayStartTime;
    private int pauseType;
    /**
     * No unit or link to pauseType is enforced; the two ints are stored independently.
     */
    private int pauseValue;
    /**
     * Kept as a byte, so a caller holding an int must cast it, and a value outside -128..127 wraps
     * on that cast.
     */
    private byte tournamentType;
    private int flightedType;
    private int flightedDisplayId;
    private Timestamp resumeTime;

    private static final String MESSAGE_NAME = "TourneyPauseInfo";

    @Override
	public final String _getMessageName() {
      return MESSAGE_NAME;
    }

    /**
     * Leaves both Timestamps null and the numbers at 0 until setters fill them.
     */
    public TourneyPauseInfo() {
    }

    /**
     * Sets msgNumber through Message, then assigns the rest in parameter order. pauseType and
     * pauseValue, and flightedType and flightedDisplayId, are adjacent ints, so a swapped pair
     * still compiles.
     */
    public TourneyPauseInfo(int msgNumber,
                        Timestamp dayStartTime,
                        int pauseType,
                        int pauseValue,
                        byte tournamentType,
                        int flightedType,
                        int flightedDisplayId,
                        Timestamp resumeTime) {
        super(msgNumber);
        this.dayStartTime = dayStartTime;
        this.pauseType = pauseType;
        this.pauseValue = pauseValue;
        this.tournamentType = tournamentType;
        this.flightedType = flightedType;
        this.flightedDisplayId = flightedDisplayId;
        this.resumeTime = resumeTime;
    }

    /**
     * Same as the constructor above without a message number; Message's no-argument constructor
     * runs implicitly.
     */
    public TourneyPauseInfo(Timestamp dayStartTime,
                        int pauseType,
                        int pauseValue,
                        byte tournamentType,
                        int flightedType,
                        int flightedDisplayId,
                        Timestamp resumeTime) {
        this.dayStartTime = dayStartTime;
        this.pauseType = pauseType;
        this.pauseValue = pauseValue;
        this.tournamentType = tournamentType;
        this.flightedType = flightedType;
        this.flightedDisplayId = flightedDisplayId;
        this.resumeTime = resumeTime;
    }

    public Timestamp getDayStartTime() {
        return dayStartTime;
    }

    public void setDayStartTime(Timestamp dayStartTime) {
        this.dayStartTime = dayStartTime;
    }

    public int getPauseType() {
        return pauseType;
    }

    public void setPauseType(int pauseType) {
        this.pauseType = pauseType;
    }

    public int getPauseValue() {
        return pauseValue;
    }

    public void setPauseValue(int pauseValue) {
        this.pauseValue = pauseValue;
    }

    public byte getTournamentType() {
        return tournamentType;
    }

    public void setTournamentType(byte tournamentType) {
        this.tournamentType = tournamentType;
    }

    public int getFlightedType() {
        return flightedType;
    }

    public void setFlightedType(int flightedType) {
        this.flightedType = flightedType;
    }

    public int getFlightedDisplayId() {
        return flightedDisplayId;
    }

    public void setFlightedDisplayId(int flightedDisplayId) {
        this.flightedDisplayId = flightedDisplayId;
    }

    public Timestamp getResumeTime() {
        return resumeTime;
    }

    public void setResumeTime(Timestamp resumeTime) {
        this.resumeTime = resumeTime;
    }

    @Override
	public String toString() {
	    // A null Timestamp prints as null. Otherwise Timestamp.toString gives its JDBC escape
	    // form, yyyy-mm-dd hh:mm:ss.fffffffff, and the byte tournament type prints as a signed
	    // decimal.
	    StringBuffer buffer = new StringBuffer("|MN-TourneyPauseInfo|mN-");
	    buffer.append(msgNumber);
            buffer.append("|dST-").append(dayStartTime);
            buffer.append("|pT-").append(pauseType);
            buffer.append("|pV-").append(pauseValue);
            buffer.append("|tT-").append(tournamentType);
            buffer.append("|fT-").append(flightedType);
            buffer.append("|fDI-").append(flightedDisplayId);
            buffer.append("|rT-").append(resumeTime);
	    return buffer.toString();
	}
}
