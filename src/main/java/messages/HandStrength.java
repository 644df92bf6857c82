package messages;

import common.Message;
import common.StringEx;

/**
 * Hand-evaluation message. Every field is stored as given; none is derived from cards here.
 */
public class HandStrength extends Message {

	private static final String MESSAGE_NAME = "HandStrength";

	@SuppressWarnings("unchecked")
	@Override
	public final  String _getMessageName() {
   		return MESSAGE_NAME;
 	}

	/// This is an Accessor for the field hD
	private StringEx	handDescription;

	/// This is an Accessor for the field iH
	private boolean	isHigh;

	/// This is an Accessor for the field bT
	private int	boardType;

	/// This is an Accessor for the field c
	private String	cards;

	/// This is an Accessor for the field r
	private int	rank;


	public HandStrength(){
	}

	public HandStrength(int msgNumber, StringEx handDescription, boolean isHigh, int boardType, String cards, int rank ) {
		
		super(msgNumber);
		
		// handDescription, isHigh, boardType and rank are set independently, and nothing here
		// keeps them consistent with each other.
		this.handDescription	=	handDescription;
		this.isHigh	=	isHigh;
		this.boardType	=	boardType;
		// cards is a String that this class neither parses nor checks.
		this.cards	=	cards;
		this.rank	=	rank;
	 }

	public HandStrength(StringEx handDescription, boolean isHigh, int boardType, String cards, int rank){
		this.handDescription	=	handDescription;
		this.isHigh	=	isHigh;
		this.boardType	=	boardType;
		this.cards	=	cards;
		this.rank	=	rank;
	}

	public StringEx getHandDescription(){
		return handDescription;
	}

	public void setHandDescription(StringEx handDescription){
		this.handDescription = handDescription;
	}

	public boolean getIsHigh(){
		return isHigh;
	}

	public void setIsHigh(boolean isHigh){
		this.isHigh = isHigh;
	}

	public int getBoardType(){
		return boardType;
	}

	public void setBoardType(int boardType){
		this.boardType = boardType;
	}

	public String getCards(){
		return cards;
	}

	public void setCards(String cards){
		this.cards = cards;
	}

	public int getRank(){
		return rank;
	}

	public void setRank(int rank){
		this.rank = rank;
	}

	@SuppressWarnings("unchecked")
	public String toString() {
   		StringBuffer sb = new StringBuffer("|MN-HandStrength|mN-");
 		sb.append(msgNumber);
		sb.append("|hD-").append(handDescription);
		sb.append("|iH-").append(isHigh);
		sb.append("|bT-").append(boardType);
		sb.append("|c-").append(cards);
		// An unset message prints "|hD-null|iH-false|bT-0|c-null|r-0" after the header.
		sb.append("|r-").append(rank);
		return sb.toString();
	}
}
