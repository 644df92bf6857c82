/*
 * Request message carrying a raw List of templateIds and an int tournyType. It holds the list
 * reference as passed and prints both values after the message number.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLobbyDyna extends Message {

    private static final String MESSAGE_NAME = "RequestLobbyDyna";
    
    /**
     * A raw List of unchecked element type, shared with the caller rather than copied.
     */
    private List templateIds;

    private int tournyType;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLobbyDyna */
    public RequestLobbyDyna() {
    }
 
    public RequestLobbyDyna(int _messageNumber,List _templateIds,int _tournyType) {
         super(_messageNumber);
         this.templateIds=_templateIds;
         
         this.tournyType=_tournyType;
         
    }
    
    /**
     * No message number argument, so msgNumber keeps what the implicit no-arg Message constructor
     * leaves.
     */
    public RequestLobbyDyna(List _templateIds,int _tournyType) {
         
         this.templateIds=_templateIds;
         
         this.tournyType=_tournyType;         
    }
    
    
    public List getTemplateIds() {
        return templateIds;
    }

    public void setTemplateIds(List _templateIds) {
        this.templateIds = _templateIds;
    }

    public int getTournyType() {
        return tournyType;
    }

    public void setTournyType(int _tournyType) {
        this.tournyType = _tournyType;
    }


   /**
    * For msgNumber 1, templateIds [4, 5] and tournyType 0, with a standard list, the text is
    * |MN-RequestLobbyDyna|mN-1|tI-[4, 5]|tT-0.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLobbyDyna|mN-");
        s.append(msgNumber);
        
        s.append("|tI-").append(templateIds);
        
        s.append("|tT-").append(tournyType);

        return s.toString();
    }
}
