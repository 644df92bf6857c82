package messages;

import common.Message;

/**
 *
 * This message carries the player's tourney rank
 */

public class PlayerTourneyRank extends Message {
    private static final String MESSAGE_NAME = "PlayerTourneyRank";

    /**screen name of player*/
    private String screenName;

    /**Rank of player in tourney*/
    private int rank;

    /**the amount the player has won*/
    private int winAmount;

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PlayerTourneyRank(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pScreenName
     * @param pRank
     * @param pWinAmount
     */
    public PlayerTourneyRank(int msgNumber,String pScreenName, int pRank, int pWinAmount) {
    	super(msgNumber);
        // winAmount is an int, so it holds at most 2,147,483,647. Neither rank nor winAmount is
        // range-checked.
        screenName = pScreenName;
		rank = pRank;
		winAmount = pWinAmount;
	}

    /**
     * Constructor
     * 
     * @param pScreenName
     * @param pRank
     * @param pWinAmount
     */
    public PlayerTourneyRank(String pScreenName, int pRank, int pWinAmount){
 		
		// No msgNumber is passed here, so Message's no-arg constructor decides it.
		screenName = pScreenName;
		rank = pRank;
		winAmount = pWinAmount;
	}

    /**
     * Get PlayerScreenName
     * @return {@link #screenName}
     */
	public String getScreenName() {	return screenName;	}
	
	/**
     * Set PlayerScreenName
     * @param pScreenName {@link #screenName}
     */
	public void setScreenName(String pScreenName) {	screenName = pScreenName;	}
	
	/**
     * Get The rank of player in tourney
     * @return {@link #rank}
     */
	public int getRank() {	return rank;	}
	
	/**
     * Set the rank of player in tourney
     * @param pRank {@link #rank}
     */
	public void setRank(int pRank) {	rank = pRank;	}
	
	/**
     * Get The amount the player has won
     * @return {@link #winAmount}
     */
	public int getWinAmount() {	return winAmount;	}
	
	/**
     * Set the amount the player has won
     * @param pWinAmount {@link #winAmount}
     */
	public void setWinAmount(int pWinAmount) {	winAmount = pWinAmount;	}
	
	/**
     * Method used for printing PlayerTourneyRank request.
     */
    public String toString() {
        // Example output: "|MN-PlayerTourneyRank|mN-7|sN-alpha|r-1|wA-500". A null screen name
        // prints as "null".
        final StringBuffer message = new StringBuffer("|MN-PlayerTourneyRank|mN-");
       
        message.append(msgNumber);
        message.append("|sN-").append(screenName);
        message.append("|r-").append(rank);
        message.append("|wA-").append(winAmount);
        return message.toString();
    }
}
