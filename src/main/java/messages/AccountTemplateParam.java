/*
 * Carries one raw Hashtable of parameters as a message payload; keys and values are untyped, so
 * sender and reader must agree on what they hold.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class AccountTemplateParam extends Message
{
	 private static final String MESSAGE_NAME = "AccountTemplateParam";
	 private Hashtable params;
	 
	 public final String _getMessageName()
	 {
		 return "AccountTemplateParam";
	 }
	 
	 public AccountTemplateParam()
	 {
	 }
	 
	 public AccountTemplateParam(int msgNumber,
	 										Hashtable params)
	 {
	 	super(msgNumber);
	 	this.params = params;
	 }
	 
	 public AccountTemplateParam(Hashtable params)
	 {
	 	this.params = params;
	 }
	 
	 public Hashtable getParams()
	 {
	 	return params;
	 }
	 
	 public void setParams(Hashtable params)
    {
    	this.params = params;
    }
    
	 public String toString()
	 {
	  	StringBuffer buffer = new StringBuffer("|MN-AccountTemplateParam|mN-");
	  	buffer.append(msgNumber);
	 	// Hashtable's own toString renders entries as {key=value, ...}, or null when no table is
	 	// set; entry order follows the table's hashing, not insertion.
	 	buffer.append("|p-").append(params);
	 	return buffer.toString();	 	
	 }
}
