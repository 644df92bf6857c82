/*
 * Carries a challenge opt-in request made of three strings: account name, brand id and challenge
 * binding name. Callers fill it by a constructor or the setters, and toString prints each string
 * after its tag.
 */
package messages;

import common.Message;

public class RequestOptinChallenge extends Message {
   private final static String MESSAGE_NAME    = "RequestOptinChallenge";
   private String accountName;
   private String brandId;
   private String challengeBindingName;

   public final String _getMessageName() { return MESSAGE_NAME; }
   /**
    * All three strings stay null until set.
    */
   public RequestOptinChallenge() {
   }
   /**
    * RequestOptinChallenge(int, String, String, String) Constructor
    */
   public RequestOptinChallenge(int messageNumber, String accountName, String brandId, String challengeBindingName) {
      super(messageNumber);
      this.accountName = accountName;
      this.brandId = brandId;
      this.challengeBindingName = challengeBindingName;
   }
   /**
    * RequestOptinChallenge(String, String, String) Constructor
    */
   public RequestOptinChallenge(String accountName, String brandId, String challengeBindingName) {
      this.accountName = accountName;
      this.brandId = brandId;
      this.challengeBindingName = challengeBindingName;
   }

   public String getAccountName() { return accountName; }
   public void setAccountName(String accountName) { this.accountName = accountName; }
   public String getBrandId() { return brandId; }
   public void setBrandId(String brandId) { this.brandId = brandId; }
   public String getChallengeBindingName() { return challengeBindingName; }
   public void setChallengeBindingName(String challengeBindingName) { this.challengeBindingName = challengeBindingName; }

   public String toString() {
      // Null strings print as "null"; msgNumber 4 with "a", "b" and "c" yields
      // "|MN-RequestOptinChallenge|mN-4|aN-a|bI-b|cBN-c".
      StringBuffer buffer = new StringBuffer ("|MN-RequestOptinChallenge|mN-");
      buffer.append(msgNumber);
      buffer.append("|aN-").append(accountName);
      buffer.append("|bI-").append(brandId);
      buffer.append("|cBN-").append(challengeBindingName);
      return buffer.toString();
   }
}
