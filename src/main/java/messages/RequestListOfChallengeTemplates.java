/*
 * Request message with no fields of its own; its fixed name and the message number inherited from
 * Message are all it carries.
 */
package messages;

import common.Message;

public class RequestListOfChallengeTemplates extends Message {

    private static final String MESSAGE_NAME = "RequestListOfChallengeTemplates";
    
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestListOfChallengeTemplates */
    public RequestListOfChallengeTemplates() {
    }
 
    public RequestListOfChallengeTemplates(int _messageNumber) {
         super(_messageNumber);
         
    }
    
    
   /**
    * Prints only the name and the number, for example |MN-RequestListOfChallengeTemplates|mN-3.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestListOfChallengeTemplates|mN-");
        s.append(msgNumber);
        

        return s.toString();
    }
}
