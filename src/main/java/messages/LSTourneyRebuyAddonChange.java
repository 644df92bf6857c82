/*
 * Reports a tournament's rebuy and add-on counts so far and a status byte as a Message; it only
 * stores the three values and prints them.
 */
package messages;

import common.Message;

/*
       rebuyCountTillNow : int
       addonCountTillNow : int
       rebuyAddonStatus : byte
*/
public class LSTourneyRebuyAddonChange extends Message {

   private int rebuyCountTillNow;
   private int addonCountTillNow;
   private byte rebuyAddonStatus;
   private static final String MESSAGE_NAME = "LSTourneyRebuyAddonChange";

   public final String _getMessageName(){
       return MESSAGE_NAME;
   }

   public LSTourneyRebuyAddonChange(){
   }

   /**
    * Hands msgNumber to Message. The three-argument constructor below skips this, so messages
    * built there print whatever msgNumber the no-argument Message constructor leaves.
    */
   public LSTourneyRebuyAddonChange( int msgNumber , int rebuyCountTillNow,int addonCountTillNow,byte rebuyAddonStatus ){
       super(msgNumber);
       this.rebuyCountTillNow = rebuyCountTillNow;
       this.addonCountTillNow = addonCountTillNow;
       this.rebuyAddonStatus = rebuyAddonStatus;
   }

   public LSTourneyRebuyAddonChange(  int rebuyCountTillNow,int addonCountTillNow,byte rebuyAddonStatus ){
       this.rebuyCountTillNow = rebuyCountTillNow;
       this.addonCountTillNow = addonCountTillNow;
       this.rebuyAddonStatus = rebuyAddonStatus;
   }
   public int getRebuyCountTillNow() {
       return rebuyCountTillNow;
   }
   public void setRebuyCountTillNow(int rebuyCountTillNow) {
       this.rebuyCountTillNow= rebuyCountTillNow;
   }
   public int getAddonCountTillNow() {
       return addonCountTillNow;
   }
   public void setAddonCountTillNow(int addonCountTillNow) {
       this.addonCountTillNow= addonCountTillNow;
   }
   public byte getRebuyAddonStatus() {
       return rebuyAddonStatus;
   }
   public void setRebuyAddonStatus(byte rebuyAddonStatus) {
       this.rebuyAddonStatus= rebuyAddonStatus;
   }
   /**
    * The byte status is appended through StringBuffer.append(int), so it prints as a signed
    * decimal. For example, counts 2 and 1 with status 3 and msgNumber 9 print
    * "|MN-LSTourneyRebuyAddonChange|mN-9|rCTN-2|aCTN-1|rAS-3".
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("|MN-LSTourneyRebuyAddonChange|mN-");
      sb.append(super.msgNumber);
      sb.append("|rCTN-");
      sb.append(rebuyCountTillNow);
      sb.append("|aCTN-");
      sb.append(addonCountTillNow);
      sb.append("|rAS-");
      sb.append(rebuyAddonStatus);
      return sb.toString();
   }
}
