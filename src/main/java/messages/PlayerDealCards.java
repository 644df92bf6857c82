package messages;

import common.Message;

import java.util.List;

/**
 * This is a Java Bean class which is the representation for the message with following parameters:<br>
 * @param seatingPosition int data.
 * @param cards List data.
 */
public class PlayerDealCards extends Message {
	
	//stores the message name
    private static final String MESSAGE_NAME = "PlayerDealCards";
    
    /**<pre>
     * Description:	 seating position of player.
     * </pre>
     */ 
    private int seatingPosition;
    
    /**<pre>
     * Description:	 player's cards.
     * </pre>
     */
    private List cards;
    
    /**
	 * Default public 0 parameterized constructor for the class.
	 */   
    public PlayerDealCards() {
    }
    
    /**
	 * Public 3 parameterized constructor for the class.
	 * @param msgNumber
	 * @param seatingPosition
	 * @param cards
	 */   
    public PlayerDealCards(int msgNumber, int seatingPosition, List cards) {
    	// Only this constructor passes msgNumber to Message. The two-argument one leaves it to
    	// Message's no-arg constructor.
    	super(msgNumber);
        this.seatingPosition = seatingPosition;
        this.cards = cards;
    }
    
    /**
	 * Public 2 parameterized constructor for the class.
	 * @param seatingPosition
	 * @param cards
	 */    
    public PlayerDealCards(int seatingPosition, List cards) {
        // The card list is kept by reference, not copied, so later changes by the caller show up
        // here.
        this.seatingPosition = seatingPosition;
        this.cards = cards;
    }
    
    /**
	 * public method to get seatingPosition.
	 * @return int seatingPosition value.
	 */  
    public int getSeatingPosition(){
    	return this.seatingPosition;
    }
	
    /**
	 * public method to set seatingPosition.
	 * @param : int seatingPosition value.
	 */
    public void setSeatingPosition(int seatingPosition){
    	
    		this.seatingPosition=seatingPosition;
    }
    
    /**
	 * public method to get cards.
	 * @return List cards value.
	 */  
    public List getCards(){
    	// Returns the same list object, so changes made through it alter this message.
    	return this.cards;
    }
	
    /**
	 * public method to set cards.
	 * @param : List cards value.
	 */
    public void setCards(List cards){
    	
    		this.cards=cards;
    }
    
    /**	 
	 * Return string representation of PlayerDealCards object
	 * @return PlayerDealCards object string
	 */	
	public String toString()
	{			
		StringBuffer sbf = new StringBuffer("|MN-PlayerDealCards|mN-");
		sbf.append(this.msgNumber);
		sbf.append("|sP-").append(this.seatingPosition);
		// A null list prints as "null". Otherwise the list's own text appears, so the cards show
		// up in full wherever this string is written.
		sbf.append("|c-").append(this.cards);
		return sbf.toString();
	}		

	/**
	 * Final, and equal to the class name.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
