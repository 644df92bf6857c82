/*
 * Bundles a raw Hashtable of per-player blind-round data with a long date in a Message named
 * ArjelBlindsRoundData. The table is untyped, so nothing here checks its keys or values.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelBlindsRoundData extends Message{
    private static final String MESSAGE_NAME = "ArjelBlindsRoundData";
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
    /**
     * The table is kept by reference. setBlindRoundPlayerData replaces it, while changes made to
     * the table that the getter returns alter this message in place.
     */
    private Hashtable blindRoundPlayerData;
    private long date;
    public ArjelBlindsRoundData(){
    }
    public ArjelBlindsRoundData(int msgNumber, Hashtable blindRoundPlayerData, long date){
        super(msgNumber);
        this.blindRoundPlayerData=blindRoundPlayerData;
        this.date=date;
    }
    public ArjelBlindsRoundData(Hashtable blindRoundPlayerData, long date){
        this.blindRoundPlayerData=blindRoundPlayerData;
        this.date=date;
    }
    public Hashtable getBlindRoundPlayerData(){
        return blindRoundPlayerData;
    }
    public void setBlindRoundPlayerData(Hashtable blindRoundPlayerData){
        this.blindRoundPlayerData=blindRoundPlayerData;
    }
    public long getDate(){
        return date;
    }
    public void setDate(long date){
        this.date=date;
    }
    /**
     * The date is printed as the raw long after d-, and the table through Hashtable.toString, as
     * in "{k=v}". An empty table gives "{}".
     */
    public String toString(){
        StringBuffer buffer=new StringBuffer("|MN-");
        buffer.append("ArjelBlindsRoundData|");
        buffer.append("mN-").append(msgNumber);
        buffer.append("|bRPD-").append(blindRoundPlayerData);
        buffer.append("|d-").append(date);
        return buffer.toString();
    }
}
