/*
 * Request message carrying a String md5sum and a boolean isLogedIn. Both are stored exactly as
 * given and printed by toString after the message number.
 */
package messages;

import common.Message;

public class RequestLobbyConfig extends Message {

    private static final String MESSAGE_NAME = "RequestLobbyConfig";
    
    /**
     * A plain String with no format or length check here; it is null by default.
     */
    private String md5sum;

    private boolean isLogedIn;
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    } 
    
    /** Creates a new instance of RequestLobbyConfig */
    public RequestLobbyConfig() {
    }
 
    public RequestLobbyConfig(int _messageNumber,String _md5sum,boolean _isLogedIn) {
         super(_messageNumber);
         this.md5sum=_md5sum;
         
         this.isLogedIn=_isLogedIn;
         
    }
    
    public RequestLobbyConfig(String _md5sum,boolean _isLogedIn) {
         
         this.md5sum=_md5sum;
         
         this.isLogedIn=_isLogedIn;         
    }
    
    
    public String getMd5sum() {
        return md5sum;
    }

    public void setMd5sum(String _md5sum) {
        this.md5sum = _md5sum;
    }

    /**
     * The getter follows the field's spelling, getIsLogedIn, rather than an is-prefixed boolean
     * getter, so renaming it changes the public API.
     */
    public boolean getIsLogedIn() {
        return isLogedIn;
    }

    public void setIsLogedIn(boolean _isLogedIn) {
        this.isLogedIn = _isLogedIn;
    }


   /**
    * A null md5sum prints as |m-null, and the boolean prints as true or false.
    */
   public String toString(){
        final StringBuffer s=new StringBuffer("|MN-RequestLobbyConfig|mN-");
        s.append(msgNumber);
        
        s.append("|m-").append(md5sum);
        
        s.append("|iLI-").append(isLogedIn);

        return s.toString();
    }
}
