/*
 * Fieldless request message identified only by its name and its inherited message number. It also
 * reports itself as privileged.
 */
package messages;

import common.Message;

public class RequestListOfPVTTableTypes extends Message {

    private static final String MESSAGE_NAME = "RequestListOfPVTTableTypes";
    
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestListOfPVTTableTypes */
    public RequestListOfPVTTableTypes() {
    }
 
    public RequestListOfPVTTableTypes(int _messageNumber) {
         super(_messageNumber);
         
    }
    
    
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestListOfPVTTableTypes|mN-");
        s.append(msgNumber);
        

        return s.toString();
    }
    
   /**
    * Returns true unconditionally; no field or argument affects the result.
    */
   public boolean isPrivileged() {

      return true;
   }   
}
