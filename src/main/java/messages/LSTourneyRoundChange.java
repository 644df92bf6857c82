/*
 * Announces a round change as a Message: the new round as a byte, a long for when the next round
 * begins and an int break duration, stored and printed without any computation.
 */
package messages;

import common.Message;

/*
      currentRound : byte
      nextRoundBeginsAt : long
      nextShootoutBreakDuration : int
*/
public class LSTourneyRoundChange extends Message {

   /**
    * A byte, so the round is limited to -128..127; casting an int above 127 into it wraps to a
    * negative value.
    */
   private byte currentRound;
   /**
    * This class fixes no time unit or clock; the long is stored and printed as given.
    */
   private long nextRoundBeginsAt;
   private int nextShootoutBreakDuration;
   private static final String MESSAGE_NAME = "LSTourneyRoundChange";

   public final String _getMessageName(){
       return MESSAGE_NAME;
   }

   public LSTourneyRoundChange(){
   }

   /**
    * Takes currentRound first, while LSTourneyRoundInfo's constructors take nextRoundBeginsAt
    * first, so argument lists cannot be copied between the two classes.
    */
   public LSTourneyRoundChange( int msgNumber , byte currentRound,long nextRoundBeginsAt,int nextShootoutBreakDuration ){
       super(msgNumber);
       this.currentRound = currentRound;
       this.nextRoundBeginsAt = nextRoundBeginsAt;
       this.nextShootoutBreakDuration = nextShootoutBreakDuration;
   }

   public LSTourneyRoundChange( byte currentRound,long nextRoundBeginsAt,int nextShootoutBreakDuration){
       this.currentRound = currentRound;
       this.nextRoundBeginsAt = nextRoundBeginsAt;
       this.nextShootoutBreakDuration = nextShootoutBreakDuration;
   }
   public byte getCurrentRound() {
       return currentRound;
   }
   public void setCurrentRound(byte currentRound) {
       this.currentRound= currentRound;
   }
   public long getNextRoundBeginsAt() {
       return nextRoundBeginsAt;
   }
   public void setNextRoundBeginsAt(long nextRoundBeginsAt) {
       this.nextRoundBeginsAt= nextRoundBeginsAt;
   }
   public int getNextShootoutBreakDuration() {
       return nextShootoutBreakDuration;
   }
   public void setNextShootoutBreakDuration(int nextShootoutBreakDuration) {
       this.nextShootoutBreakDuration= nextShootoutBreakDuration;
   }
   /**
    * For msgNumber 4, round 2, next start 1000 and break 60 this gives
    * "|MN-LSTourneyRoundChange|mN-4|cR-2|nRBA-1000|nSBD-60".
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("|MN-LSTourneyRoundChange|mN-");
      sb.append(super.msgNumber);
      sb.append("|cR-");
      sb.append(currentRound);
      sb.append("|nRBA-");
      sb.append(nextRoundBeginsAt);
      sb.append("|nSBD-");
      sb.append(nextShootoutBreakDuration);
      return sb.toString();
   }
}
