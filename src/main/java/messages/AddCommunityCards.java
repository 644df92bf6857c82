/*
 * Message payload of a raw List of cards together with an int cardNo and a byte cardType; nothing
 * here relates cardNo to the list or checks any card. All fields are plain assignments, and
 * toString prints them in declaration order after msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class AddCommunityCards extends Message
{
	 private static final String MESSAGE_NAME = "AddCommunityCards";
	 /**
	  * The caller's List is kept as the same object, so later changes to it alter this message
	  * too.
	  */
	 private List cards;
	 private int cardNo;
	 private byte cardType;
	 
	 public final String _getMessageName()
	 {
		 return "AddCommunityCards";
	 }
	 
	 public AddCommunityCards()
	 {
	 }
	 
	 public AddCommunityCards(int msgNumber,
	 										List cards,
	 										int cardNo,
	 										byte cardType)
	 {
	 	super(msgNumber);
	 	this.cards = cards;
	 	this.cardNo = cardNo;
	 	this.cardType = cardType;
	 }
	 
	 public AddCommunityCards(List cards,
	 										int cardNo,
	 										byte cardType)
	 {
	 	this.cards = cards;
	 	this.cardNo = cardNo;
	 	this.cardType = cardType;
	 }
	 
	 public List getCards()
	 {
	 	return cards;
	 }
	 
	 public void setCards(List cards)
    {
    	this.cards = cards;
    }
    
	 public int getCardNo()
	 {
	 	return cardNo;
	 }
	 
	 public void setCardNo(int cardNo)
    {
    	this.cardNo = cardNo;
    }
    
	 public byte getCardType()
	 {
	 	return cardType;
	 }
	 
	 public void setCardType(byte cardType)
    {
    	this.cardType = cardType;
    }
    
	 public String toString()
	 {
	  	StringBuffer buffer = new StringBuffer("|MN-AddCommunityCards|mN-");
	  	buffer.append(msgNumber);
	  	// The list prints in [a, b, ...] form through each element's toString, or as null when
	  	// unset.
	  	buffer.append("|c-").append(cards);
	 	buffer.append("|cN-").append(cardNo);
	 	buffer.append("|cT-").append(cardType);
	 	return buffer.toString();	 	
	 }
}
