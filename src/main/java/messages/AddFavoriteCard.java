/*
 * Carries a raw List of cards as a message payload; the list is stored and returned by reference,
 * so a caller that changes it after setting also changes this message.
 */
package messages;

import common.Message;

import java.util.List;

public class AddFavoriteCard extends Message
{
	 private static final String MESSAGE_NAME = "AddFavoriteCard";
	 private List cards;
	 
	 public final String _getMessageName()
	 {
		 return "AddFavoriteCard";
	 }
	 
	 public AddFavoriteCard()
	 {
	 }
	 
	 public AddFavoriteCard(int msgNumber,
	 										List cards)
	 {
	 	super(msgNumber);
	 	this.cards = cards;
	 }
	 
	 public AddFavoriteCard(List cards)
	 {
	 	this.cards = cards;
	 }
	 
	 public List getCards()
	 {
	 	return cards;
	 }
	 
	 public void setCards(List cards)
    {
    	this.cards = cards;
    }
    
	 public String toString()
	 {
	  	StringBuffer buffer = new StringBuffer("|MN-AddFavoriteCard|mN-");
	  	buffer.append(msgNumber);
	 	// List toString gives the [x, y] form, or null if no list was set.
	 	buffer.append("|c-").append(cards);
	 	return buffer.toString();	 	
	 }
}
