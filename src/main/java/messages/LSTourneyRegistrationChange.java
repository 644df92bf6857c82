/*
 * Carries one tournament participant count as a Message, with one constructor that sets the
 * message number and one that does not.
 */
package messages;

import common.Message;

/*
      noOfParticipants : int
*/
public class LSTourneyRegistrationChange extends Message {

   /**
    * A plain int with no range check, so zero or negative counts are stored as given.
    */
   private int noOfParticipants;
   private static final String MESSAGE_NAME = "LSTourneyRegistrationChange";

   public final String _getMessageName(){
       return MESSAGE_NAME;
   }

   public LSTourneyRegistrationChange(){
   }

   public LSTourneyRegistrationChange( int msgNumber , int noOfParticipants ){
       super(msgNumber);
       this.noOfParticipants = noOfParticipants;
   }

   public LSTourneyRegistrationChange( int noOfParticipants ){
       this.noOfParticipants = noOfParticipants;
   }
   public int getNoOfParticipants() {
       return noOfParticipants;
   }
   public void setNoOfParticipants(int noOfParticipants) {
       this.noOfParticipants= noOfParticipants;
   }
   /**
    * For msgNumber 7 and 120 participants this returns
    * "|MN-LSTourneyRegistrationChange|mN-7|nOP-120".
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("|MN-LSTourneyRegistrationChange|mN-");
      sb.append(super.msgNumber);
      sb.append("|nOP-");
      sb.append(noOfParticipants);
      return sb.toString();
   }
}
