/*
 * Request message holding two ints, templateId and tournyType, on top of Message. A caller fills
 * it through either full constructor, or through the no-arg one plus setters. toString renders
 * every field on one pipe-delimited line.
 */
package messages;

import common.Message;

public class RequestLSLobbyDyna extends Message {

    private static final String MESSAGE_NAME = "RequestLSLobbyDyna";
    
    private int templateId;

    private int tournyType;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLSLobbyDyna */
    public RequestLSLobbyDyna() {
    }
 
    public RequestLSLobbyDyna(int _messageNumber,int _templateId,int _tournyType) {
         super(_messageNumber);
         this.templateId=_templateId;
         
         this.tournyType=_tournyType;
         
    }
    
    /**
     * There is no explicit super call, so the implicit no-arg Message constructor runs and
     * msgNumber keeps whatever value that leaves.
     */
    public RequestLSLobbyDyna(int _templateId,int _tournyType) {
         
         this.templateId=_templateId;
         
         this.tournyType=_tournyType;         
    }
    
    
    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int _templateId) {
        this.templateId = _templateId;
    }

    public int getTournyType() {
        return tournyType;
    }

    public void setTournyType(int _tournyType) {
        this.tournyType = _tournyType;
    }


   /**
    * For msgNumber 5, templateId 7 and tournyType 2 this yields
    * |MN-RequestLSLobbyDyna|mN-5|tI-7|tT-2.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLSLobbyDyna|mN-");
        s.append(msgNumber);
        
        s.append("|tI-").append(templateId);
        
        s.append("|tT-").append(tournyType);

        return s.toString();
    }
}
