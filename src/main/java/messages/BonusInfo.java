package messages;

import common.Message;

/**
 	this class contains attributes which are unique to this message and overridden methods of Message class.
 	Get Methods to access the attributes of this class and the object of this message
    can also be used as a POJO which also contains the setter methods of all its attributes
 	which are set when the same is used as a POJO.
    This message carries the bonus information of the player.
 	
 */
 

public class BonusInfo extends Message{
	/**
	 * The unique name of the message.
	*/
	private static final String MESSAGE_NAME = "BonusInfo";
	/**
	 * This is the URL of the bonus offer.
	*/
	private String bonusOfferUrl;
	/**
	 * This is the bonus offer details .
	*/
	private String bonusOffer1;
	/**
	 * This is the bonus offer details.
	*/
	private String bonusOffer2;
	/**
	 * This is the bonus offer details.
	*/
	private String bonusOffer3;
	/**
	 * This is the bonus offer details.
	*/
	private String bonusOffer4;
	/**
	 * This variable holds the current bonus information.
	*/
	private String abCurrBonus;
	/**
	 * This variable holds the total bonus information.
	*/
	private String abTotalBonus;
	/**
	 * This variable holds the cap bonus percentage.
	*/
	private String capBonusPercent;
	/**
	 * This variable holds the maximum bonus information.
	*/
	private String capMaxBonus;
	/**
	 * This variable holds the cap account currency type.
	*/
	private String capAccCurrType;

	/**
	 * This constructor can be used for de-serialization of the object that is
	 * created.
	 * 
	 * @param msgNumber 
	 * @param bonusOfferUrl
	 *            - the String reference, bonusOfferUrl.
	 * @param bonusOffer1
	 *            -the String reference, bonusOffer1.
	 * @param bonusOffer2
	 *            - the String reference, bonusOffer2.
	 * @param bonusOffer3
	 *            - the String reference, bonusOffer3.
	 * @param bonusOffer4
	 *            - the String reference, bonusOffer4.
	 * @param abCurrBonus
	 *            -the String reference, abCurrBonus.
	 * @param abTotalBonus
	 *            -the String reference, abTotalBonus.
	 * @param capBonusPercent
	 *            -the String reference, capBonusPercent.
	 * @param capMaxBonus
	 *            - the String reference, capMaxBonus.
	 * @param capAccCurrType
	 *            -the String reference, capAccCurrType.
	 * 
	 */
	public BonusInfo(int msgNumber, String bonusOfferUrl, String bonusOffer1, String bonusOffer2, String bonusOffer3,
			String bonusOffer4, String abCurrBonus, String abTotalBonus, String capBonusPercent, String capMaxBonus,
			String capAccCurrType) {
		// Only this constructor passes msgNumber to Message.
		super(msgNumber);
		// All ten arguments are String, so any swap between them still compiles. Keep the declared
		// order, which matches the field order.
		this.bonusOfferUrl = bonusOfferUrl;
		this.bonusOffer1 = bonusOffer1;
		this.bonusOffer2 = bonusOffer2;
		this.bonusOffer3 = bonusOffer3;
		this.bonusOffer4 = bonusOffer4;
		// abCurrBonus, abTotalBonus, capBonusPercent and capMaxBonus hold amounts as text. Nothing
		// here parses or checks them, so their format is whatever the sender writes.
		this.abCurrBonus = abCurrBonus;
		this.abTotalBonus = abTotalBonus;
		this.capBonusPercent = capBonusPercent;
		this.capMaxBonus = capMaxBonus;
		this.capAccCurrType = capAccCurrType;
	}

	/**
	 * This constructor can be used to serialize the object.
	 * 
	 * @param bonusOfferUrl
	 *            - the String reference, bonusOfferUrl.
	 * @param bonusOffer1
	 *            -the String reference, bonusOffer1.
	 * @param bonusOffer2
	 *            - the String reference, bonusOffer2.
	 * @param bonusOffer3
	 *            - the String reference, bonusOffer3.
	 * @param bonusOffer4
	 *            - the String reference, bonusOffer4.
	 * @param abCurrBonus
	 *            -the String reference, abCurrBonus.
	 * @param abTotalBonus
	 *            -the String reference, abTotalBonus.
	 * @param capBonusPercent
	 *            -the String reference, capBonusPercent.
	 * @param capMaxBonus
	 *            - the String reference, capMaxBonus.
	 * @param capAccCurrType
	 *            -the String reference, capAccCurrType.
	 * 
	 */
	public BonusInfo(String bonusOfferUrl, String bonusOffer1, String bonusOffer2, String bonusOffer3,
			String bonusOffer4, String abCurrBonus, String abTotalBonus, String capBonusPercent, String capMaxBonus,
			String capAccCurrType) {
		// msgNumber is left to Message's no-argument constructor here.
		this.bonusOfferUrl = bonusOfferUrl;
		this.bonusOffer1 = bonusOffer1;
		this.bonusOffer2 = bonusOffer2;
		this.bonusOffer3 = bonusOffer3;
		this.bonusOffer4 = bonusOffer4;
		this.abCurrBonus = abCurrBonus;
		this.abTotalBonus = abTotalBonus;
		this.capBonusPercent = capBonusPercent;
		this.capMaxBonus = capMaxBonus;
		this.capAccCurrType = capAccCurrType;
	}

	/**
	 * This constructor can be used only as a POJO.
	 */
	public BonusInfo() {
	}

	/**
	 * @return the unique message name.
	 */
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Gets the bonusOfferUrl.
	 * 
	 * @return bonusOfferUrl - the URL of the bonus offer.
	 */
	public String getBonusOfferUrl() {
		return bonusOfferUrl;
	}

	/**
	 *  Sets the bonusOfferUrl.
	 * 
	 * @param bonusOfferUrl -URL of the bonus offer.
	 */
	public void setBonusOfferUrl(String bonusOfferUrl) {
		// bonusOfferUrl is kept as a plain String. Nothing here checks that it is a well-formed
		// URL.
		this.bonusOfferUrl = bonusOfferUrl;
	}

	/**
	 * This gives the bonusOffer1.
	 * 
	 * @return bonusOffer1-The bonus offer information.
	 */
	public String getBonusOffer1() {
		return bonusOffer1;
	}

	/**
	 * Sets the bonusOffer1.
	 * 
	 * @param bonusOffer1 -bonus offer information.
	 */
	public void setBonusOffer1(String bonusOffer1) {
		this.bonusOffer1 = bonusOffer1;
	}
	/**
	 * @return bonusOffer2-The bonus offer information.
	 * 
	 */
	public String getBonusOffer2() {
		return bonusOffer2;
	}

	/**
	 *  Sets the bonusOffer2.
	 * 
	 * @param bonusOffer2 bonus offer information
	 */
	public void setBonusOffer2(String bonusOffer2) {
		this.bonusOffer2 = bonusOffer2;
	}

	/**
	 * This gives bonusOffer3.
	 * 
	 * @return bonusOffer3- the bonus offer information.
	 */
	public String getBonusOffer3() {
		return bonusOffer3;
	}

	/**
	 * Sets the bonusOffer3.
	 * 
	 * @param bonusOffer3-The bonus offer information.
	 */
	public void setBonusOffer3(String bonusOffer3) {
		this.bonusOffer3 = bonusOffer3;
	}

	/**
	 * This gives  the bonusOffer4.
	 * 
	 * @return bonusOffer4-the bonus offer information.
	 */
	public String getBonusOffer4() {
		return bonusOffer4;
	}

	/**
	 * Sets the bonusOffer4.
	 * 
	 * @param bonusOffer4-  Bonus offer information.
	 */
	public void setBonusOffer4(String bonusOffer4) {
		this.bonusOffer4 = bonusOffer4;
	}

	/**
	 * This gives the current bonus value.
	 * 
	 * @return abCurrBonus-The current bonus value.
	 */
	public String getAbCurrBonus() {
		return abCurrBonus;
	}

	/**
	 * Sets the current bonus value.
	 * 
	 * @param abCurrBonus-Current bonus value.
	 */
	public void setAbCurrBonus(String abCurrBonus) {
		this.abCurrBonus = abCurrBonus;
	}

	/**
	 * This gives the total bonus.
	 * 
	 * @return abTotalBonus-Total bonus points.
	 */
	public String getAbTotalBonus() {
		return abTotalBonus;
	}

	/**
	 *  Sets the total bonus.
	 * 
	 * @param abTotalBonus total bonus points.
	 */
	public void setAbTotalBonus(String abTotalBonus) {
		this.abTotalBonus = abTotalBonus;
	}

	/**
	 * This gives the cap bonus percentage.
	 * 
	 * @return capBonusPercent-Cap bonus percentage.
	 */
	public String getCapBonusPercent() {
		return capBonusPercent;
	}

	/**
	 *  Sets the cap bonus percentage.
	 * 
	 * @param capBonusPercent Cap bonus percentage.
	 */
	public void setCapBonusPercent(String capBonusPercent) {
		this.capBonusPercent = capBonusPercent;
	}

	/**
	 * This gives the maximum cap of the bonus.
	 * 
	 * @return capMaxBonus-The maximum cap of the bonus.
	 */
	public String getCapMaxBonus() {
		return capMaxBonus;
	}

	/**
	 * Sets the maximum cap of the bonus.
	 * 
	 * @param capMaxBonus Maximum cap of the bonus.
	 */
	public void setCapMaxBonus(String capMaxBonus) {
		this.capMaxBonus = capMaxBonus;
	}

	/**
	 * This gives the cap account currency type.
	 * 
	 * @return capAccCurrType cap account currency type.
	 */
	public String getCapAccCurrType() {
		return capAccCurrType;
	}

	/**
	 *  Sets the cap account currency type.
	 * 
	 * @param capAccCurrType  cap account currency type.
	 */
	public void setCapAccCurrType(String capAccCurrType) {
		this.capAccCurrType = capAccCurrType;
	}
	
	/**
	 *@return toString All parameter of this message class with MESSAGENAME.
    
	 */
	public String toString() {
		// Every field is a String, so a null prints as "null". An empty value leaves its tag with
		// nothing after it, as in "|cMB-|cACT-".
		StringBuffer buffer = new StringBuffer("|MN-BonusInfo|mN-");
		buffer.append(msgNumber);
 		buffer.append("|bOU-").append(bonusOfferUrl);
 		// The four offers share the tag "|bO-". They always print in order 1 to 4, so only their
 		// position tells them apart.
 		buffer.append("|bO-").append(bonusOffer1);
 		buffer.append("|bO-").append(bonusOffer2);
 		buffer.append("|bO-").append(bonusOffer3);
 		buffer.append("|bO-").append(bonusOffer4);
 		buffer.append("|aCB-").append(abCurrBonus);
 		buffer.append("|aTB-").append(abTotalBonus);
 		buffer.append("|cBP-").append(capBonusPercent);
 		buffer.append("|cMB-").append(capMaxBonus);
 		buffer.append("|cACT-").append(capAccCurrType);

		return buffer.toString();
	}

}
