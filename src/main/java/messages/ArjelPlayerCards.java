package messages;

import common.Message;

import java.util.Hashtable;

/**
 * Arjel message carrying player cards
 */
public class ArjelPlayerCards extends Message 
{
	/**
	 * Raw Hashtable kept by the reference passed in. Its keys and values are not typed or checked
	 * here.
	 */
	private Hashtable cards;
	
    private static final String MESSAGE_NAME = "ArjelPlayerCards";

    @Override
    public final  String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Default Constructor.
     * This is required by the framework
     */
    public ArjelPlayerCards(){};

    /**
     * Parameterized Constructor.
     */
    public ArjelPlayerCards(int msgNumber, Hashtable cards) {
        super(msgNumber);
        this.cards = cards;
    }

	public ArjelPlayerCards(Hashtable cards) {
		super();
		this.cards = cards;
	}

	/**
	 * @return the cards
	 */
	public Hashtable getCards() {
		return cards;
	}

	/**
	 * @param cards the cards to set
	 */
	public void setCards(Hashtable cards) {
		this.cards = cards;
	}

    /**
     * The table prints through Hashtable.toString, such as {1=x}. Entry order follows hashing, not
     * insertion.
     */
    @Override
    public String toString() {
        StringBuffer outputBuf = new StringBuffer("|MN-");
        outputBuf.append(MESSAGE_NAME);
        outputBuf.append("|mN-").append(msgNumber);
        outputBuf.append("|c-").append(cards);
        return outputBuf.toString();
    }
    
}
