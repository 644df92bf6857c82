/*
 * Holds the identifiers and display data for one sit-and-go jackpot instance about to start at a
 * table: jackpot id, instance id, table id, start time text, payout details and a background image
 * path. It is built with or without a msgNumber, or empty and then filled through setters. No
 * value is checked or derived, and toString prints every field as pipe-delimited short keys.
 */
package messages;

import common.Message;

public class SNGJPGameAboutToStart extends Message {
    private static final String MESSAGE_NAME = "SNGJPGameAboutToStart";
    @Override
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
    private int sngJackpotID; // SNGJackpot Id

    private int tableId; // Table Id

    /**
     * Kept separate from sngJackpotID because several instances of one jackpot may run at once,
     * each needing its own id.
     */
    private int sngJPInstanceID; // unique ID of the instance for SNGJackpot running at
								 // that time

    private String gamePlayStartTime; // Start Time

    /**
     * Held by reference; SNGJPPayoutInfo's own toString supplies its part of this message's
     * toString.
     */
    private SNGJPPayoutInfo sngJackpotPayoutInfo; // Payout info for top players

    private String tableBackgroundImage; // Path for table BG image

    /**
     * Leaves the ids at 0 and the time, payout info and image path null until the setters run.
     */
    public SNGJPGameAboutToStart() {
    }

    public SNGJPGameAboutToStart(int msgNumber, int sngJackpotID, int tableId, int sngJPInstanceID,
            String gamePlayStartTime, SNGJPPayoutInfo sngJackpotPayoutInfo, String tableBackgroundImage) {
        // Must come first, since Java requires the superclass call before any field is assigned.
        super(msgNumber);

        this.sngJackpotID = sngJackpotID;

        this.tableId = tableId;

        this.sngJPInstanceID = sngJPInstanceID;

        // Stored as the text given and never parsed, so its format is up to the sender.
        this.gamePlayStartTime = gamePlayStartTime;

        this.sngJackpotPayoutInfo = sngJackpotPayoutInfo;

        this.tableBackgroundImage = tableBackgroundImage;
    }

    public SNGJPGameAboutToStart(int sngJackpotID, int tableId, int sngJPInstanceID, String gamePlayStartTime,
            SNGJPPayoutInfo sngJackpotPayoutInfo, String tableBackgroundImage) {
        super();

        this.sngJackpotID = sngJackpotID;

        this.tableId = tableId;

        this.sngJPInstanceID = sngJPInstanceID;

        this.gamePlayStartTime = gamePlayStartTime;

        this.sngJackpotPayoutInfo = sngJackpotPayoutInfo;

        this.tableBackgroundImage = tableBackgroundImage;
    }

    public int getSngJackpotID() {
        return sngJackpotID;
    }

    public void setSngJackpotID(int sngJackpotID) {
        this.sngJackpotID = sngJackpotID;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getSngJPInstanceID() {
        return sngJPInstanceID;
    }

    public void setSngJPInstanceID(int sngJPInstanceID) {
        this.sngJPInstanceID = sngJPInstanceID;
    }

    public String getGamePlayStartTime() {
        return gamePlayStartTime;
    }

    public void setGamePlayStartTime(String gamePlayStartTime) {
        this.gamePlayStartTime = gamePlayStartTime;
    }

    public SNGJPPayoutInfo getSngJackpotPayoutInfo() {
        return sngJackpotPayoutInfo;
    }

    public void setSngJackpotPayoutInfo(SNGJPPayoutInfo sngJackpotPayoutInfo) {
        this.sngJackpotPayoutInfo = sngJackpotPayoutInfo;
    }

    public String getTableBackgroundImage() {
        return tableBackgroundImage;
    }

    public void setTableBackgroundImage(String tableBackgroundImage) {
        this.tableBackgroundImage = tableBackgroundImage;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("|MN-SNGJPGameAboutToStart|mN-");
        sb.append(msgNumber);
        sb.append("|sJID-").append(sngJackpotID);
        sb.append("|tI-").append(tableId);
        sb.append("|sJPIID-").append(sngJPInstanceID);
        sb.append("|gPST-").append(gamePlayStartTime);
        // The key sJPI here names the payout info, whereas in SNGJPCard the same key holds the
        // jackpot id, so reading a log line needs the message name in its prefix.
        sb.append("|sJPI-").append(sngJackpotPayoutInfo);
        sb.append("|tBI-").append(tableBackgroundImage);

        return sb.toString();
    }
}
