package messages;

import common.Message;

import java.util.List;

/**
 *
 * PlayerStatus message carries the status of a player at a table: seat,
 * bet, balance, state, cards and profile details.
 */

public class PlayerStatus extends Message {
    /**
     * Returned by _getMessageName. The toString prefix spells the same name in its own literal, so
     * renaming the message means changing both.
     */
    private static final String MESSAGE_NAME = "PlayerStatus";
    
    /**The player's id*/
    private String playerId;
    
    /**The seatId/seatIndex*/
    private int seatingPosition;
    
    /**The player's country name*/
    private String country;
    
    /**The player's image URL*/
    private String imageURL;
	
    /**The player's bet*/
    private long bet;

    /**The player's balance*/
    private long balance;
    
    /**The player's state*/
    private int state;
    
    /**The player's cards*/
    private List cards;	
    
	/**The player's sex */
	private String sex;
	
	/**The player's city*/
	private String city;  

	/**The player's bet vector*/
	private List betVector;
	
	/**True if the player is siting on table and false otherwise*/
	private boolean isSeatedPlayer;
	
	/**Flag to indicate whether playerCard chat is allowed or not*/
	private boolean chatIndicator;
	
	/**Flag to indicate whether the set imageUrl is of custom avatar or not*/
	private boolean isCustomAvatar;
	
	/**Image of the custom avatar */
	private String avatarImage;
	
	/**The current point card status of the player */
	private byte pointCardStatus;
	
	/**Holds the brandId to which a player is registered */
	private String brandId;
	
	/** Name of the avatar image */
    private String avatarImageName;
    
    /** Path of the avatar image */
    private String avatarImagePath;
    
    /**Reason for force sit out*/
	private byte forceSitOutReasonId;   
	
	/**The player's accountId*/
	private int PlayerAccountId;
	
	/**The player's full Name*/
	private String playerFullName;
	
	/**The player's real Name*/
    private String playerRealName;
    
	/**The player's Note Id*/
    private String playerNoteId;
    
    /** The flag to tell whether the player is playing with a private screen name or not.*/
    private boolean privateScn;
    
    /**The player's country code*/
    private String countryCode;
	
    /**
     * Final, so every instance reports MESSAGE_NAME and subclasses cannot substitute another name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Constructor
     */
    public PlayerStatus(){

    }

    /**
     * Constructor
     * 
     * @param msgNumber
     * @param pplayerId
     * @param pSeatingPosition
     * @param pCountry
     * @param pImageURL
     * @param pBet
     * @param pBalance
     * @param pState
     * @param pCards
     * @param pSex
     * @param pCity
     * @param pBetVector
     * @param pIsSeatedPlayer
     * @param pChatIndicator
     * @param pIsCustomAvatar
     * @param pAvatarImage
     * @param pPointCardStatus
     * @param pBrandId
     */
    public PlayerStatus(int msgNumber,String pplayerId, int pSeatingPosition, String pCountry,
			String pImageURL, long pBet, long pBalance, int pState, List pCards,
			String pSex,String pCity,List pBetVector,boolean pIsSeatedPlayer,boolean pChatIndicator,boolean pIsCustomAvatar,
			String pAvatarImage,byte pPointCardStatus,String pBrandId,String pAvatarImageName,String pAvatarImagePath,
			byte pForceSitOutReasonId,int pPlayerAccountId,String pPlayerFullName,String pPlayerRealName,
			String pPlayerNoteId, boolean pPrivateScn,String pCountryCode) {
		
    	// Hands the message number to Message. toString prints it after "mN-".
    	super(msgNumber);

		// References are stored as given, not copied, so later changes the caller makes to pCards
		// or pBetVector show up in this message.
		playerId = pplayerId;
		seatingPosition = pSeatingPosition;
		country = pCountry;
		imageURL = pImageURL;
		bet = pBet;
		balance = pBalance;
		state = pState;
		cards = pCards;
		sex = pSex;
		city = pCity;
		betVector = pBetVector;
		isSeatedPlayer = pIsSeatedPlayer;
		chatIndicator = pChatIndicator;
		isCustomAvatar = pIsCustomAvatar;
		avatarImage = pAvatarImage;
		pointCardStatus = pPointCardStatus; 
		brandId = pBrandId;
		avatarImageName = pAvatarImageName;
		avatarImagePath = pAvatarImagePath;
		forceSitOutReasonId = pForceSitOutReasonId;
		PlayerAccountId = pPlayerAccountId;
		playerFullName = pPlayerFullName;
		playerRealName = pPlayerRealName;
		playerNoteId = pPlayerNoteId;
		privateScn = pPrivateScn;
		countryCode = pCountryCode;
	}
	
    /**
     * Constructor
     * 
     * @param pplayerId
     * @param pSeatingPosition
     * @param pCountry
     * @param pImageURL
     * @param pBet
     * @param pBalance
     * @param pState
     * @param pCards
     * @param pSex
     * @param pCity
     * @param pBetVector
     * @param pIsSeatedPlayer
     * @param pChatIndicator
     * @param pIsCustomAvatar
     * @param pAvatarImage
     * @param pPointCardStatus
     * @param pBrandId
     */
	public PlayerStatus(String pplayerId, int pSeatingPosition, String pCountry,
			String pImageURL, long pBet, long pBalance, int pState, List pCards,
			String pSex,String pCity,List pBetVector,boolean pIsSeatedPlayer,boolean pChatIndicator,boolean pIsCustomAvatar,
			String pAvatarImage,byte pPointCardStatus,String pBrandId,String pAvatarImageName,String pAvatarImagePath,
			byte pForceSitOutReasonId,int pPlayerAccountId,String pPlayerFullName,String pPlayerRealName,
			String pPlayerNoteId,boolean pPrivateScn,String pCountryCode){

		// No msgNumber is passed here, so Message's no-arg constructor runs and decides what
		// msgNumber holds. These assignments mirror the numbered constructor, and a field added to
		// one must be added to the other.
		playerId = pplayerId;
		seatingPosition = pSeatingPosition;
		country = pCountry;
		imageURL = pImageURL;
		bet = pBet;
		balance = pBalance;
		state = pState;
		cards = pCards;
		sex = pSex;
		city = pCity;
		betVector = pBetVector;
		isSeatedPlayer = pIsSeatedPlayer;
		chatIndicator = pChatIndicator;
		isCustomAvatar = pIsCustomAvatar;
		avatarImage = pAvatarImage;
		pointCardStatus = pPointCardStatus;
		brandId = pBrandId;
		avatarImageName = pAvatarImageName;
		avatarImagePath = pAvatarImagePath;
		forceSitOutReasonId = pForceSitOutReasonId;
		PlayerAccountId = pPlayerAccountId;
		playerFullName = pPlayerFullName;
		playerRealName = pPlayerRealName;
		playerNoteId = pPlayerNoteId;
		privateScn = pPrivateScn;
		countryCode = pCountryCode;
	}

	/**
	 * Plain accessors with no checks. Null and out-of-range values are stored and returned as they
	 * are, and the list getters return the stored list itself.
	 */
	public String getPlayerId() {		return playerId;	}
	public void setPlayerId(String playerId) {	this.playerId = playerId;	}
	public int getSeatingPosition() {		return seatingPosition;	}
	public void setSeatingPosition(int seatingPosition) {	this.seatingPosition = seatingPosition;	}
	public String getCountry() {		return country;	}
	public void setCountry(String country) {	this.country = country;	}
	public String getImageURL() {		return imageURL;	}
	public void setImageURL(String imageURL) {	this.imageURL = imageURL;	}
	public long getBet() {	return bet;		}
	public void setBet(long bet) {	this.bet = bet;		}
	public long getBalance() {	return balance;		}
	public void setBalance(long balance) {	this.balance = balance;		}
	public int getState() {	return state;		}
	public void setState(int state) {	this.state = state;		}
	public List getCards() {	return cards;		}
	public void setCards(List cards) {	this.cards = cards;		}
	public String getSex() {	return sex;		}
	public void setSex(String sex) {	this.sex = sex;		}
	public String getCity() {	return city;		}
	public void setCity(String city) {	this.city = city;		}
	public List getBetVector() {		return betVector;	}
	public void setBetVector(List betVector) {	this.betVector = betVector;	}	
	public boolean getIsSeatedPlayer() {	return isSeatedPlayer;	}
	public void setIsSeatedPlayer(boolean isSeatedPlayer) {this.isSeatedPlayer = isSeatedPlayer;	}
	public boolean getChatIndicator() {	return chatIndicator;	}
	public void setChatIndicator(boolean chatIndicator) {this.chatIndicator = chatIndicator;	}
	public boolean getIsCustomAvatar() { return isCustomAvatar; 	}
	public void setIsCustomAvatar(boolean isCustomAvatar) { this.isCustomAvatar = isCustomAvatar; }
	public String getAvatarImage() {	return avatarImage;	}
	public void setAvatarImage(String avatarImage) {	this.avatarImage = avatarImage;	}
	public byte getPointCardStatus() {	return pointCardStatus;	}
	public void setPointCardStatus(byte pointCardStatus) {	this.pointCardStatus = pointCardStatus;	}
	public String getBrandId() {return brandId;}
	public void setBrandId(String brandId) { this.brandId = brandId; }
	public String getAvatarImageName() {return avatarImageName;	}
	public void setAvatarImageName(String avatarImageName) {this.avatarImageName = avatarImageName;	}
	public String getAvatarImagePath() {return avatarImagePath;	}
	public void setAvatarImagePath(String avatarImagePath) {this.avatarImagePath = avatarImagePath;	}
	public byte getForceSitOutReasonId() {return forceSitOutReasonId;	}
	public void setForceSitOutReasonId(byte forceSitOutReasonId) {	this.forceSitOutReasonId = forceSitOutReasonId;	}
	public int getPlayerAccountId() {return PlayerAccountId;	}
	public void setPlayerAccountId(int playerAccountId) {PlayerAccountId = playerAccountId;	}
	public String getPlayerFullName() {return playerFullName;	}
	public void setPlayerFullName(String playerFullName) {this.playerFullName = playerFullName;	}
	public String getPlayerRealName() {return playerRealName;}
	public void setPlayerRealName(String playerRealName) {this.playerRealName = playerRealName;	}
	public String getPlayerNoteId() {return playerNoteId;	}
	public void setPlayerNoteId(String playerNoteId) {this.playerNoteId = playerNoteId;	}
	public boolean getPrivateScn() {return privateScn;	}
	public void setPrivateScn(boolean privateScn) {this.privateScn = privateScn;	}
	public String getCountryCode() {return countryCode;}
	public void setCountryCode(String countryCode) {this.countryCode = countryCode;}
	
	/**
     * Method used for printing Player Status request.
     */
    public String toString() {
        // Fields print in declaration order as label-value pairs. Labels repeat: "b-" is used for
        // bet and balance, "c-" for country, cards and city, and "s-" for state and sex. Readers
        // of this text can tell those fields apart only by position, so keep the order when adding
        // fields.
        final StringBuffer message = new StringBuffer("|MN-PlayerStatus|mN-");
       
        message.append(msgNumber);
        message.append("|pI-").append(playerId);
        message.append("|sP-").append(seatingPosition);
		message.append("|c-").append(country);
		message.append("|iURL-").append(imageURL);
		// bet and balance are longs and print in full, for example 150000 as "150000".
		message.append("|b-").append(bet);
		message.append("|b-").append(balance);
		message.append("|s-").append(state);
		// Lists print through their own toString, for example "[a, b]". An empty list prints "[]"
		// and null prints "null".
		message.append("|c-").append(cards);
		message.append("|s-").append(sex);
		message.append("|c-").append(city);
		message.append("|bV-").append(betVector);
		// Booleans print as "true" or "false".
		message.append("|iSP-").append(isSeatedPlayer);
		message.append("|cI-").append(chatIndicator);
		message.append("|iCA-").append(isCustomAvatar);
		message.append("|aI-").append(avatarImage);
		// The byte is widened to int before appending, so it prints as a signed decimal, for
		// example -1 rather than 255.
		message.append("|pCS-").append(pointCardStatus);
		message.append("|bI-").append(brandId);
		message.append("|aIN-").append(avatarImageName);
		message.append("|aIP-").append(avatarImagePath);
		// Same byte widening as pointCardStatus: the reason id prints as a signed decimal.
		message.append("|fSORI-").append(forceSitOutReasonId);
		message.append("|PAI-").append(PlayerAccountId);
		message.append("|pFN-").append(playerFullName);
		message.append("|pRN-").append(playerRealName);
		message.append("|pNI-").append(playerNoteId);
		message.append("|pS-").append(privateScn);
		message.append("|cC-").append(countryCode);
	
        return message.toString();
    }
    
    
}
