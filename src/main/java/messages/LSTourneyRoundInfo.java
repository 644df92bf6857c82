/*
 * Holds the current round as a byte and the next round's start as a long in a Message, in the
 * reverse order of LSTourneyRoundChange and without its break duration.
 */
package messages;

import common.Message;

/*
      nextRoundBeginsAt : long
      currentRound : byte
*/
public class LSTourneyRoundInfo extends Message {

   private long nextRoundBeginsAt;
   private byte currentRound;
   private static final String MESSAGE_NAME = "LSTourneyRoundInfo";

   public final String _getMessageName(){
       return MESSAGE_NAME;
   }

   public LSTourneyRoundInfo(){
   }

   /**
    * Takes nextRoundBeginsAt before currentRound. A long passed in the byte position does not
    * compile without a cast, but a byte passed first widens to long silently.
    */
   public LSTourneyRoundInfo( int msgNumber , long nextRoundBeginsAt,byte currentRound ){
       super(msgNumber);
       this.nextRoundBeginsAt = nextRoundBeginsAt;
       this.currentRound = currentRound;
   }

   public LSTourneyRoundInfo(  long nextRoundBeginsAt,byte currentRound){
       this.nextRoundBeginsAt = nextRoundBeginsAt;
       this.currentRound = currentRound;
   }
   public long getNextRoundBeginsAt() {
       return nextRoundBeginsAt;
   }
   public void setNextRoundBeginsAt(long nextRoundBeginsAt) {
       this.nextRoundBeginsAt= nextRoundBeginsAt;
   }
   public byte getCurrentRound() {
       return currentRound;
   }
   public void setCurrentRound(byte currentRound) {
       this.currentRound= currentRound;
   }
   /**
    * Prints nRBA before cR, matching the constructor order. For example, msgNumber 1, start 5000
    * and round 3 give "|MN-LSTourneyRoundInfo|mN-1|nRBA-5000|cR-3".
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("|MN-LSTourneyRoundInfo|mN-");
      sb.append(super.msgNumber);
      sb.append("|nRBA-");
      sb.append(nextRoundBeginsAt);
      sb.append("|cR-");
      sb.append(currentRound);
      return sb.toString();
   }
}
