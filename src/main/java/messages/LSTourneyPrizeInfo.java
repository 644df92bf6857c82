/*
 * Carries a tournament prize snapshot as a Message: a text message, several long pool and
 * distribution amounts, two flags, a paid-places count and a list of prize messages. A sender
 * fills it through one of the two full constructors or through the setters, and readers get the
 * values back through the getters. Nothing is computed or checked. toString writes the message
 * number and then every field under a short key, in the order of the header comment, which is also
 * the constructor parameter order.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/*
      message : StringEx
      totalDistributed : long
      dealDistributed : long
      totalPrizePool : long
      remainingPrizePool : long
      ignorePrizesUpdate : boolean
      prizeMessages : List
      mainPrizePool : long
      bountyPrizePool : long
      collectedPrizePool : long
      considerLRCloseConfig: boolean
      placesPaid : int
*/
public class LSTourneyPrizeInfo extends Message {

   /**
    * Stored as given; toString appends it through StringBuffer.append(Object), so a null value
    * prints as "null".
    */
   private StringEx message;
   private long totalDistributed;
   private long dealDistributed;
   private long totalPrizePool;
   private long remainingPrizePool;
   private boolean ignorePrizesUpdate;
   private long mainPrizePool;
   private long bountyPrizePool;
   private long collectedPrizePool;
   private boolean considerLRCloseConfig;
   private int placesPaid;
   /**
    * A raw, untyped List, stored by reference from the constructor or setter. Later changes the
    * caller makes to that list show up here and in toString, which prints the list's own toString
    * output.
    */
   private List prizeMessages;
   /**
    * Returned by the final _getMessageName, so a subclass cannot supply a different name.
    */
   private static final String MESSAGE_NAME = "LSTourneyPrizeInfo";
   public final String _getMessageName(){
       return MESSAGE_NAME;
   }
   public LSTourneyPrizeInfo(){}
   /**
    * Parameter order follows the header comment, not the field declarations: prizeMessages comes
    * right after ignorePrizesUpdate. The long amounts come in runs, so swapping two of them still
    * compiles and goes unnoticed.
    */
   public LSTourneyPrizeInfo( int msgNumber , StringEx message ,long totalDistributed,long dealDistributed,long totalPrizePool,long remainingPrizePool,boolean ignorePrizesUpdate,List prizeMessages,long mainPrizePool,long bountyPrizePool,long collectedPrizePool,boolean considerLRCloseConfig,int placesPaid ){
       // Hands the number to Message before the fields are set; toString later reads it back as
       // super.msgNumber.
       super(msgNumber);
       this.message = message;
       this.totalDistributed = totalDistributed;
	   this.dealDistributed = dealDistributed;
	   this.totalPrizePool = totalPrizePool;
	   this.remainingPrizePool = remainingPrizePool;
	   this.ignorePrizesUpdate = ignorePrizesUpdate;
	   this.prizeMessages = prizeMessages;
	   this.mainPrizePool = mainPrizePool;
	   this.bountyPrizePool = bountyPrizePool;
	   this.collectedPrizePool = collectedPrizePool;
	   this.considerLRCloseConfig = considerLRCloseConfig;
	   this.placesPaid = placesPaid;
   }
   /**
    * Makes the same assignments without calling super with a number, so msgNumber keeps whatever
    * the no-argument Message constructor leaves. A new field must be assigned in both constructors
    * and added to toString.
    */
   public LSTourneyPrizeInfo( StringEx message ,long totalDistributed,long dealDistributed,long totalPrizePool,long remainingPrizePool,boolean ignorePrizesUpdate,List prizeMessages ,long mainPrizePool,long bountyPrizePool,long collectedPrizePool,boolean considerLRCloseConfig,int placesPaid){
       this.message = message;
       this.totalDistributed = totalDistributed;
       this.dealDistributed = dealDistributed;
       this.totalPrizePool = totalPrizePool;
       this.remainingPrizePool = remainingPrizePool;
       this.ignorePrizesUpdate = ignorePrizesUpdate;
       this.prizeMessages = prizeMessages;
       this.mainPrizePool = mainPrizePool;
       this.bountyPrizePool = bountyPrizePool;
       this.collectedPrizePool = collectedPrizePool;
       this.considerLRCloseConfig = considerLRCloseConfig;
       this.placesPaid = placesPaid;
   }
   public StringEx getMessage() {
       return message;
   }
   public void setMessage(StringEx message) {
       this.message= message;
   }
   public long getTotalDistributed() {
       return totalDistributed;
   }
   public void setTotalDistributed(long totalDistributed) {
       this.totalDistributed= totalDistributed;
   }
   public long getDealDistributed() {
       return dealDistributed;
   }
   public void setDealDistributed(long dealDistributed) {
       this.dealDistributed= dealDistributed;
   }
   public long getTotalPrizePool() {
       return totalPrizePool;
   }
   public void setTotalPrizePool(long totalPrizePool) {
       this.totalPrizePool= totalPrizePool;
   }
   public long getRemainingPrizePool() {
       return remainingPrizePool;
   }
   public void setRemainingPrizePool(long remainingPrizePool) {
       this.remainingPrizePool= remainingPrizePool;
   }
   public boolean getIgnorePrizesUpdate() {
       return ignorePrizesUpdate;
   }
   public void setIgnorePrizesUpdate(boolean ignorePrizesUpdate) {
       this.ignorePrizesUpdate= ignorePrizesUpdate;
   }
   /**
    * Returns the stored reference itself, so the caller shares the list with this message.
    */
   public List getPrizeMessages() {
       return prizeMessages;
   }
   public void setPrizeMessages(List prizeMessages) {
       this.prizeMessages= prizeMessages;
   }
   public long getMainPrizePool() {
       return mainPrizePool;
   }
   public void setMainPrizePool(long mainPrizePool) {
       this.mainPrizePool= mainPrizePool;
   }
   public long getBountyPrizePool() {
       return bountyPrizePool;
   }
   public void setBountyPrizePool(long bountyPrizePool) {
       this.bountyPrizePool= bountyPrizePool;
   }
   public long getCollectedPrizePool() {
       return collectedPrizePool;
   }
   public void setCollectedPrizePool(long collectedPrizePool) {
       this.collectedPrizePool= collectedPrizePool;
   }
   public boolean getConsiderLRCloseConfig() {
       return considerLRCloseConfig;
   }
   public void setConsiderLRCloseConfig(boolean considerLRCloseConfig) {
       this.considerLRCloseConfig= considerLRCloseConfig;
   }
   public int getPlacesPaid() {
       return placesPaid;
   }
   public void setPlacesPaid(int placesPaid) {
       this.placesPaid= placesPaid;
   }
   /**
    * Builds pipe-separated key-value pairs. For example, msgNumber 5, totalDistributed 100 and
    * placesPaid 3 give text that starts "|MN-LSTourneyPrizeInfo|mN-5|m-", contains "|tD-100" and
    * ends "|pP-3"; booleans print as true or false.
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("|MN-LSTourneyPrizeInfo|mN-");
      sb.append(super.msgNumber);
      sb.append("|m-");
      sb.append(message);
      sb.append("|tD-");
      sb.append(totalDistributed);
      sb.append("|dD-");
      sb.append(dealDistributed);
      sb.append("|tPP-");
      sb.append(totalPrizePool);
      sb.append("|rPP-");
      sb.append(remainingPrizePool);
      sb.append("|iPU-");
      sb.append(ignorePrizesUpdate);
      sb.append("|pM-");
      sb.append(prizeMessages);
      sb.append("|mPP-");
      sb.append(mainPrizePool);
      sb.append("|bPP-");
      sb.append(bountyPrizePool);
      sb.append("|cPP-");
      sb.append(collectedPrizePool);
      sb.append("|cLRCC-");
      sb.append(considerLRCloseConfig);
      sb.append("|pP-");
      sb.append(placesPaid);
      return sb.toString();
   }
}
