/*
 * Describes one player for a message: ids and names, seating position and balance, location
 * fields, avatar details, and the flags isSeatedPlayer, isCustomAvatar and privateScn. Both full
 * constructors take all eighteen values in the same order and copy them field by field; the first
 * also passes msgNumber to Message. Getters and setters read and write single fields with no
 * checks, and toString prints every field in declaration order after the message name and
 * msgNumber.
 */
package messages;

import common.Message;

public class AddPlayer extends Message
{
	 private static final String MESSAGE_NAME = "AddPlayer";
	 private String playerId;
	 /**
	  * No range check; any int, including a negative one, is kept.
	  */
	 private int seatingPosition;
	 /**
	  * A long, printed whole by toString; nothing here keeps it non-negative.
	  */
	 private long balance;
	 /**
	  * country and countryCode are separate Strings; nothing here derives one from the other or
	  * checks that they agree.
	  */
	 private String country;
	 /**
	  * imageUrl, avatarImageName and avatarImagePath are independent Strings; nothing here builds
	  * one from another or checks them against isCustomAvatar.
	  */
	 private String imageUrl;
	 private String sex;
	 private String city;
	 /**
	  * Under the no-argument constructor these boolean flags stay false, the Java default for
	  * unset fields, until a setter changes them.
	  */
	 private boolean isSeatedPlayer;
	 private boolean isCustomAvatar;
	 private String brandId;
	 private String avatarImageName;
	 private String avatarImagePath;
	 /**
	  * An int, unlike the String playerId; the two ids are stored separately and never compared
	  * here.
	  */
	 private int playerAccountId;
	 private String playerFullName;
	 private String playerRealName;
	 private String playerNoteId;
	 private boolean privateScn;
	 private String countryCode;
	 
	 public final String _getMessageName()
	 {
		 return "AddPlayer";
	 }
	 
	 public AddPlayer()
	 {
	 }
	 
	 /**
	  * Argument order must match exactly; many adjacent parameters share a type, such as the
	  * String runs and the boolean pair, so swapping two of them still compiles and silently
	  * stores values in the wrong fields.
	  */
	 public AddPlayer(int msgNumber,
	 										String playerId,
	 										int seatingPosition,
	 										long balance,
	 										String country,
	 										String imageUrl,
	 										String sex,
	 										String city,
	 										boolean isSeatedPlayer,
	 										boolean isCustomAvatar,
	 										String brandId,
	 										String avatarImageName,
	 										String avatarImagePath,
	 										int playerAccountId,
	 										String playerFullName,
	 										String playerRealName,
	 										String playerNoteId,
	 										boolean privateScn,
	 										String countryCode)
	 {
	 	super(msgNumber);
	 	this.playerId = playerId;
	 	this.seatingPosition = seatingPosition;
	 	this.balance = balance;
	 	this.country = country;
	 	this.imageUrl = imageUrl;
	 	this.sex = sex;
	 	this.city = city;
	 	this.isSeatedPlayer = isSeatedPlayer;
	 	this.isCustomAvatar = isCustomAvatar;
	 	this.brandId = brandId;
	 	this.avatarImageName = avatarImageName;
	 	this.avatarImagePath = avatarImagePath;
	 	this.playerAccountId = playerAccountId;
	 	this.playerFullName = playerFullName;
	 	this.playerRealName = playerRealName;
	 	this.playerNoteId = playerNoteId;
	 	this.privateScn = privateScn;
	 	this.countryCode = countryCode;
	 }
	 
	 /**
	  * Same eighteen values in the same order as the constructor above, without msgNumber, so that
	  * field keeps whatever Message's no-argument constructor gives it.
	  */
	 public AddPlayer(String playerId,
													int seatingPosition,
	 							long balance,
	 							String country,
	 							String imageUrl,
	 							String sex,
	 							String city,
	 							boolean isSeatedPlayer,
	 							boolean isCustomAvatar,
	 							String brandId,
	 							String avatarImageName,
	 							String avatarImagePath,
	 							int playerAccountId,
	 							String playerFullName,
	 							String playerRealName,
	 							String playerNoteId,
	 							boolean privateScn,
	 							String countryCode)
	 {
	 	this.playerId = playerId;
	 	this.seatingPosition = seatingPosition;
	 	this.balance = balance;
	 	this.country = country;
	 	this.imageUrl = imageUrl;
	 	this.sex = sex;
	 	this.city = city;
	 	this.isSeatedPlayer = isSeatedPlayer;
	 	this.isCustomAvatar = isCustomAvatar;
	 	this.brandId = brandId;
	 	this.avatarImageName = avatarImageName;
	 	this.avatarImagePath = avatarImagePath;
	 	this.playerAccountId = playerAccountId;
	 	this.playerFullName = playerFullName;
	 	this.playerRealName = playerRealName;
	 	this.playerNoteId = playerNoteId;
	 	this.privateScn = privateScn;
	 	this.countryCode = countryCode;
	 }
	 
	 public String getPlayerId()
	 {
	 	return playerId;
	 }
	 
	 public void setPlayerId(String playerId)
    {
    	this.playerId = playerId;
    }
    
	 public int getSeatingPosition()
	 {
	 	return seatingPosition;
	 }
	 
	 public void setSeatingPosition(int seatingPosition)
    {
    	this.seatingPosition = seatingPosition;
    }
    
	 public long getBalance()
	 {
	 	return balance;
	 }
	 
	 public void setBalance(long balance)
    {
    	this.balance = balance;
    }
    
	 public String getCountry()
	 {
	 	return country;
	 }
	 
	 public void setCountry(String country)
    {
    	this.country = country;
    }
    
	 public String getImageUrl()
	 {
	 	return imageUrl;
	 }
	 
	 public void setImageUrl(String imageUrl)
    {
    	this.imageUrl = imageUrl;
    }
    
	 public String getSex()
	 {
	 	return sex;
	 }
	 
	 public void setSex(String sex)
    {
    	this.sex = sex;
    }
    
	 public String getCity()
	 {
	 	return city;
	 }
	 
	 public void setCity(String city)
    {
    	this.city = city;
    }
    
	 public boolean getIsSeatedPlayer()
	 {
	 	return isSeatedPlayer;
	 }
	 
	 public void setIsSeatedPlayer(boolean isSeatedPlayer)
    {
    	this.isSeatedPlayer = isSeatedPlayer;
    }
    
	 public boolean getIsCustomAvatar()
	 {
	 	return isCustomAvatar;
	 }
	 
	 public void setIsCustomAvatar(boolean isCustomAvatar)
    {
    	this.isCustomAvatar = isCustomAvatar;
    }
    
	 public String getBrandId()
	 {
	 	return brandId;
	 }
	 
	 public void setBrandId(String brandId)
    {
    	this.brandId = brandId;
    }
    
	 public String getAvatarImageName()
	 {
	 	return avatarImageName;
	 }
	 
	 public void setAvatarImageName(String avatarImageName)
    {
    	this.avatarImageName = avatarImageName;
    }
    
	 public String getAvatarImagePath()
	 {
	 	return avatarImagePath;
	 }
	 
	 public void setAvatarImagePath(String avatarImagePath)
    {
    	this.avatarImagePath = avatarImagePath;
    }
    
	 public int getPlayerAccountId()
	 {
	 	return playerAccountId;
	 }
	 
	 public void setPlayerAccountId(int playerAccountId)
    {
    	this.playerAccountId = playerAccountId;
    }
    
	 public String getPlayerFullName()
	 {
	 	return playerFullName;
	 }
	 
	 public void setPlayerFullName(String playerFullName)
    {
    	this.playerFullName = playerFullName;
    }
    
	 public String getPlayerRealName()
	 {
	 	return playerRealName;
	 }
	 
	 public void setPlayerRealName(String playerRealName)
    {
    	this.playerRealName = playerRealName;
    }
    
	 public String getPlayerNoteId()
	 {
	 	return playerNoteId;
	 }
	 
	 public void setPlayerNoteId(String playerNoteId)
    {
    	this.playerNoteId = playerNoteId;
    }
    
	 public boolean getPrivateScn()
	 {
	 	return privateScn;
	 }
	 
	 public void setPrivateScn(boolean privateScn)
    {
    	this.privateScn = privateScn;
    }
    
	 public String getCountryCode()
	 {
	 	return countryCode;
	 }
	 
	 public void setCountryCode(String countryCode)
    {
    	this.countryCode = countryCode;
    }
    
	 public String toString()
	 {
	  	// Example start: msgNumber 1, playerId p1, seatingPosition 3, balance 500 gives
	  	// |MN-AddPlayer|mN-1|pI-p1|sP-3|b-500 followed by the remaining fields; null Strings print
	  	// as null.
	  	StringBuffer buffer = new StringBuffer("|MN-AddPlayer|mN-");
	  	buffer.append(msgNumber);
	 	buffer.append("|pI-").append(playerId);
	 	buffer.append("|sP-").append(seatingPosition);
	 	buffer.append("|b-").append(balance);
	 	buffer.append("|c-").append(country);
	 	buffer.append("|iU-").append(imageUrl);
	 	buffer.append("|s-").append(sex);
	 	buffer.append("|c-").append(city);
	 	buffer.append("|iSP-").append(isSeatedPlayer);
	 	buffer.append("|iCA-").append(isCustomAvatar);
	 	buffer.append("|bI-").append(brandId);
	 	buffer.append("|aIN-").append(avatarImageName);
	 	buffer.append("|aIP-").append(avatarImagePath);
	 	buffer.append("|pAI-").append(playerAccountId);
	 	buffer.append("|pFN-").append(playerFullName);
	 	buffer.append("|pRN-").append(playerRealName);
	 	buffer.append("|pNI-").append(playerNoteId);
	 	// Each boolean appends as true or false, so all three flags read directly in the output
	 	// line.
	 	buffer.append("|pS-").append(privateScn);
	 	buffer.append("|cC-").append(countryCode);
	 	return buffer.toString();	 	
	 }
}
