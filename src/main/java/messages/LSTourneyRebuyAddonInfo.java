/*
 * Describes a tournament's rebuy and add-on setup and progress as a Message: limits, buy-in, chip
 * and fee amounts, an end break number, an end mode and value, the counts so far and a status
 * byte. It repeats the three fields of LSTourneyRebuyAddonChange, rebuyCountTillNow,
 * addonCountTillNow and rebuyAddonStatus, under the same names and toString keys. Values are only
 * stored and returned. No field is checked against another, so a count above its maximum passes
 * through unchanged.
 */
package messages;

import common.Message;

/*
       maxRebuyCount : int
       rebuyEndBreakNumber : int
       addonSupported : boolean
       maxAddonCount : int
       rebuyBuyIn : int
       rebuyChips : int
       addonBuyIn : int
       addonChips : int
       rebuyCountTillNow : int
       addonCountTillNow : int
       rebuyAddonStatus : byte
       rebuyFee : int
       addonFee : int
       rebuyEndMode : int
       rebuyEndValue : int
*/
public class LSTourneyRebuyAddonInfo extends Message {

   /**
    * maxRebuyCount and rebuyCountTillNow sit side by side, but nothing in this class compares them
    * or keeps the count within the limit.
    */
   private int maxRebuyCount;
   private int rebuyEndBreakNumber;
   /**
    * Has no link inside this class to maxAddonCount, addonBuyIn, addonChips or addonFee; those
    * keep whatever the sender passed even when this flag is false.
    */
   private boolean addonSupported;
   private int maxAddonCount;
   /**
    * The buy-in, chip and fee amounts are int, so each holds at most 2147483647, and adding two of
    * them in int arithmetic can wrap past that limit.
    */
   private int rebuyBuyIn;
   private int rebuyChips;
   private int addonBuyIn;
   private int addonChips;
   private int rebuyCountTillNow;
   private int addonCountTillNow;
   /**
    * The same status byte as in LSTourneyRebuyAddonChange; this class gives its values no meaning.
    */
   private byte rebuyAddonStatus;
   private int rebuyFee;
   private int addonFee;
   /**
    * rebuyEndMode and rebuyEndValue are stored as raw ints next to rebuyEndBreakNumber, with no
    * meaning given here to any mode number.
    */
   private int rebuyEndMode;
   private int rebuyEndValue;
   private static final String MESSAGE_NAME = "LSTourneyRebuyAddonInfo";
   public final String _getMessageName(){
       return MESSAGE_NAME;
   }
   public LSTourneyRebuyAddonInfo(){
   }
   /**
    * Fifteen positional parameters follow the header comment order, mostly ints. The compiler
    * cannot catch two swapped ints, such as rebuyBuyIn and rebuyChips, so callers must match this
    * order exactly.
    */
   public LSTourneyRebuyAddonInfo( int msgNumber , int maxRebuyCount,int rebuyEndBreakNumber,boolean addonSupported,int maxAddonCount,int rebuyBuyIn,int rebuyChips,int addonBuyIn,int addonChips,int rebuyCountTillNow,int addonCountTillNow,byte rebuyAddonStatus,int rebuyFee,int addonFee,int rebuyEndMode,int rebuyEndValue ){
       // Records the message number in Message; toString reads it back as super.msgNumber.
       super(msgNumber);
       this.maxRebuyCount = maxRebuyCount;
       this.rebuyEndBreakNumber = rebuyEndBreakNumber;
       this.addonSupported = addonSupported;
       this.maxAddonCount = maxAddonCount;
       this.rebuyBuyIn = rebuyBuyIn;
       this.rebuyChips = rebuyChips;
       this.addonBuyIn = addonBuyIn;
       this.addonChips = addonChips;
       this.rebuyCountTillNow = rebuyCountTillNow;
       this.addonCountTillNow = addonCountTillNow;
       this.rebuyAddonStatus = rebuyAddonStatus;
       this.rebuyFee = rebuyFee;
       this.addonFee = addonFee;
       this.rebuyEndMode = rebuyEndMode;
       this.rebuyEndValue = rebuyEndValue;
   }
   /**
    * Makes the same assignments without the super(msgNumber) call. A new field has to be added to
    * both constructors, to a getter and setter pair and to toString.
    */
   public LSTourneyRebuyAddonInfo(  int maxRebuyCount,int rebuyEndBreakNumber,boolean addonSupported,int maxAddonCount,int rebuyBuyIn,int rebuyChips,int addonBuyIn,int addonChips,int rebuyCountTillNow,int addonCountTillNow,byte rebuyAddonStatus,int rebuyFee,int addonFee,int rebuyEndMode,int rebuyEndValue){
       this.maxRebuyCount = maxRebuyCount;
       this.rebuyEndBreakNumber = rebuyEndBreakNumber;
       this.addonSupported = addonSupported;
       this.maxAddonCount = maxAddonCount;
       this.rebuyBuyIn = rebuyBuyIn;
       this.rebuyChips = rebuyChips;
       this.addonBuyIn = addonBuyIn;
       this.addonChips = addonChips;
       this.rebuyCountTillNow = rebuyCountTillNow;
       this.addonCountTillNow = addonCountTillNow;
       this.rebuyAddonStatus = rebuyAddonStatus;
       this.rebuyFee = rebuyFee;
       this.addonFee = addonFee;
       this.rebuyEndMode = rebuyEndMode;
       this.rebuyEndValue = rebuyEndValue;
   }
   public int getMaxRebuyCount() {
       return maxRebuyCount;
   }
   public void setMaxRebuyCount(int maxRebuyCount) {
       this.maxRebuyCount= maxRebuyCount;
   }
   public int getRebuyEndBreakNumber() {
       return rebuyEndBreakNumber;
   }
   public void setRebuyEndBreakNumber(int rebuyEndBreakNumber) {
       this.rebuyEndBreakNumber= rebuyEndBreakNumber;
   }
   public boolean getAddonSupported() {
       return addonSupported;
   }
   public void setAddonSupported(boolean addonSupported) {
       this.addonSupported= addonSupported;
   }
   public int getMaxAddonCount() {
       return maxAddonCount;
   }
   public void setMaxAddonCount(int maxAddonCount) {
       this.maxAddonCount= maxAddonCount;
   }
   public int getRebuyBuyIn() {
       return rebuyBuyIn;
   }
   public void setRebuyBuyIn(int rebuyBuyIn) {
       this.rebuyBuyIn= rebuyBuyIn;
   }
   public int getRebuyChips() {
       return rebuyChips;
   }
   public void setRebuyChips(int rebuyChips) {
       this.rebuyChips= rebuyChips;
   }
   public int getAddonBuyIn() {
       return addonBuyIn;
   }
   public void setAddonBuyIn(int addonBuyIn) {
       this.addonBuyIn= addonBuyIn;
   }
   public int getAddonChips() {
       return addonChips;
   }
   public void setAddonChips(int addonChips) {
       this.addonChips= addonChips;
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
   public int getRebuyFee() {
       return rebuyFee;
   }
   public void setRebuyFee(int rebuyFee) {
       this.rebuyFee= rebuyFee;
   }
   public int getAddonFee() {
       return addonFee;
   }
   public void setAddonFee(int addonFee) {
       this.addonFee= addonFee;
   }
   public int getRebuyEndMode() {
       return rebuyEndMode;
   }
   public void setRebuyEndMode(int rebuyEndMode) {
       this.rebuyEndMode= rebuyEndMode;
   }
   public int getRebuyEndValue() {
       return rebuyEndValue;
   }
   public void setRebuyEndValue(int rebuyEndValue) {
       this.rebuyEndValue= rebuyEndValue;
   }
   /**
    * Prints every field in header-comment order under short keys, each after a pipe. For example,
    * maxRebuyCount 3 and rebuyEndBreakNumber 1 give "|mRC-3|rEBN-1" right after the message
    * number, addonSupported prints as true or false, and the status byte prints as a signed
    * decimal.
    */
   public String toString(){
      StringBuffer sb = new StringBuffer("|MN-LSTourneyRebuyAddonInfo|mN-");
      sb.append(super.msgNumber);
      sb.append("|mRC-");
      sb.append(maxRebuyCount);
      sb.append("|rEBN-");
      sb.append(rebuyEndBreakNumber);
      sb.append("|aS-");
      sb.append(addonSupported);
      sb.append("|mAC-");
      sb.append(maxAddonCount);
      sb.append("|rBI-");
      sb.append(rebuyBuyIn);
      sb.append("|rC-");
      sb.append(rebuyChips);
      sb.append("|aBI-");
      sb.append(addonBuyIn);
      sb.append("|aC-");
      sb.append(addonChips);
      sb.append("|rCTN-");
      sb.append(rebuyCountTillNow);
      sb.append("|aCTN-");
      sb.append(addonCountTillNow);
      sb.append("|rAS-");
      sb.append(rebuyAddonStatus);
      sb.append("|rF-");
      sb.append(rebuyFee);
      sb.append("|aF-");
      sb.append(addonFee);
      sb.append("|rEM-");
      sb.append(rebuyEndMode);
      sb.append("|rEV-");
      sb.append(rebuyEndValue);
      return sb.toString();
   }
}
