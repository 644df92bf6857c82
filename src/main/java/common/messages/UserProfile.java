/*
 * Message subclass holding one user's account and session data as many String fields, a few int,
 * byte and boolean values, a byte array and nested UserPersonalInfo and UserAvatarInfo objects.
 * Fields are set through one of the two full constructors or through the empty one followed by
 * setters, and read back by matching getters with no checks or conversions. toString writes all
 * fields in declaration order, each after its own tag, and calls the nested objects' toString so
 * their text appears inline.
 */
package common.messages;

import common.Message;

public class UserProfile extends Message{
	
	private final static String MESSAGE_NAME = "UserProfile";
	
	/**
	 * Final, so subclasses cannot change the name; the same constant also starts the toString
	 * output.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

	/**
	 * Nothing checks that loginId or any other String is non-null or non-empty.
	 */
	private String loginId;
	private String accountName;
	private String screenName;
	private int webMasterId;
	private String referer;
	private String mailId;
	private String firstName;
	private String lastName;
	private String sex;
	private String mailingAddress;
	private String bonusCode;
	private boolean IsValidated;
	private String frontendId;
	private String city;
	private boolean canShowPersonalInfo;
	/**
	 * Held by reference; its text in toString comes from UserPersonalInfo's own toString.
	 */
	private UserPersonalInfo userInfo;
	private String hearFrom;
	private boolean showCity;
	/**
	 * Array reference shared with whoever passed it in; no copy is made on set or get.
	 */
	private byte[] encProfile;
	private String channelId;
	private String sessionLanguageId; 
	private String accountLanguageId; 
	private String accountCurrencyCode;	
	private String locale;
    private String brandId;
    private boolean isPMCEnabled;
    /**
     * A byte, so the value range is -128 to 127; callers passing an int need an explicit cast.
     */
    private byte accountStatus;
    private boolean isPointsEnabled;
    private String partyPointsCategory;
    /**
     * Nested message whose own tagged text is embedded by toString after the |aI- tag.
     */
    private UserAvatarInfo avatarInfo;
    private String userTimeZoneId;
    private String vipStatus;
	private boolean suspiciousLocationLoginStatus;
	private String documentValidationStatus;
	private int daysPassedAfterRealAccountCreation;
	private String invID;
	private String promoID;

	/**
	 * Leaves every field at Java's default: null for references, false for booleans and 0 for the
	 * int and byte fields, until setters fill them.
	 */
	public UserProfile(){
		;
	}
	
	/**
	 * Parameters follow field declaration order; many adjacent ones are Strings or booleans, so
	 * swapping two compiles without error and silently stores values in the wrong fields. Keep
	 * this list and the one in the constructor without msgNumber in step when adding a field.
	 */
	public UserProfile(int msgNumber, String loginId, String accountName, String screenName, int webMasterId, String referer, String mailId, String firstName, String lastName, String sex, String mailingAddress, String bonusCode, boolean isValidated, String frontendId, String city, boolean canShowPersonalInfo, UserPersonalInfo userInfo, String hearFrom, boolean showCity, byte[] encProfile, String channelId, String sessionLanguageId, String accountLanguageId, String accountCurrencyCode, String locale, String brandId, boolean isPMCEnabled, byte accountStatus, boolean isPointsEnabled, String partyPointsCategory, UserAvatarInfo avatarInfo, String userTimeZoneId, String vipStatus, boolean suspiciousLocationLoginStatus, String documentValidationStatus, int daysPassedAfterRealAccountCreation, String invID, String promoID ){
		super(msgNumber);
		this.loginId = loginId;
		this.accountName = accountName;
		this.screenName = screenName;
		this.webMasterId = webMasterId;
		this.referer = referer;
		this.mailId = mailId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.sex = sex;
		this.mailingAddress = mailingAddress;
		this.bonusCode = bonusCode;
		// The isValidated parameter goes into the capitalised IsValidated field.
		this.IsValidated = isValidated;
		this.frontendId = frontendId;
		this.city = city;
		this.canShowPersonalInfo = canShowPersonalInfo;
		this.userInfo = userInfo;
		this.hearFrom = hearFrom;
		this.showCity = showCity;
		// Stores the caller's array itself, so later writes to it by the caller change this
		// profile.
		this.encProfile = encProfile;
		this.channelId = channelId;
		this.sessionLanguageId = sessionLanguageId;
		this.accountLanguageId = accountLanguageId;
		this.accountCurrencyCode = accountCurrencyCode;
		this.locale = locale;
		this.brandId = brandId;
		this.isPMCEnabled = isPMCEnabled;
		this.accountStatus = accountStatus;
		this.isPointsEnabled = isPointsEnabled;
		this.partyPointsCategory = partyPointsCategory;
		this.avatarInfo = avatarInfo;
		this.userTimeZoneId = userTimeZoneId;
		this.vipStatus = vipStatus;
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
		this.documentValidationStatus = documentValidationStatus;
		this.daysPassedAfterRealAccountCreation = daysPassedAfterRealAccountCreation;
		this.invID = invID;
		this.promoID = promoID;
	}
	
	/**
	 * Same assignments as the constructor above minus super(msgNumber), so msgNumber is left to
	 * Message's no-argument constructor.
	 */
	public UserProfile( String loginId, String accountName, String screenName, int webMasterId, String referer, String mailId, String firstName, String lastName, String sex, String mailingAddress, String bonusCode, boolean isValidated, String frontendId, String city, boolean canShowPersonalInfo, UserPersonalInfo userInfo, String hearFrom, boolean showCity, byte[] encProfile, String channelId, String sessionLanguageId, String accountLanguageId, String accountCurrencyCode, String locale, String brandId, boolean isPMCEnabled, byte accountStatus, boolean isPointsEnabled, String partyPointsCategory, UserAvatarInfo avatarInfo, String userTimeZoneId, String vipStatus, boolean suspiciousLocationLoginStatus, String documentValidationStatus, int daysPassedAfterRealAccountCreation, String invID, String promoID ){
		this.loginId = loginId;
		this.accountName = accountName;
		this.screenName = screenName;
		this.webMasterId = webMasterId;
		this.referer = referer;
		this.mailId = mailId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.sex = sex;
		this.mailingAddress = mailingAddress;
		this.bonusCode = bonusCode;
		this.IsValidated = isValidated;
		this.frontendId = frontendId;
		this.city = city;
		this.canShowPersonalInfo = canShowPersonalInfo;
		this.userInfo = userInfo;
		this.hearFrom = hearFrom;
		this.showCity = showCity;
		this.encProfile = encProfile;
		this.channelId = channelId;
		this.sessionLanguageId = sessionLanguageId;
		this.accountLanguageId = accountLanguageId;
		this.accountCurrencyCode = accountCurrencyCode;
		this.locale = locale;
		this.brandId = brandId;
		this.isPMCEnabled = isPMCEnabled;
		this.accountStatus = accountStatus;
		this.isPointsEnabled = isPointsEnabled;
		this.partyPointsCategory = partyPointsCategory;
		this.avatarInfo = avatarInfo;
		this.userTimeZoneId = userTimeZoneId;
		this.vipStatus = vipStatus;
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
		this.documentValidationStatus = documentValidationStatus;
		this.daysPassedAfterRealAccountCreation = daysPassedAfterRealAccountCreation;
		this.invID = invID;
		this.promoID = promoID;
	}
	
	/**
	 * Getters return fields directly with no defaults substituted, so unset Strings come back
	 * null.
	 */
	public String getLoginId() {
		return loginId;
	}


	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}


	public String getAccountName() {
		return accountName;
	}


	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}


	public String getScreenName() {
		return screenName;
	}


	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}


	public int getWebMasterId() {
		return webMasterId;
	}


	public void setWebMasterId(int webMasterId) {
		this.webMasterId = webMasterId;
	}


	public String getReferer() {
		return referer;
	}


	public void setReferer(String referer) {
		this.referer = referer;
	}


	public String getMailId() {
		return mailId;
	}


	public void setMailId(String mailId) {
		this.mailId = mailId;
	}


	public String getFirstName() {
		return firstName;
	}


	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}


	public String getLastName() {
		return lastName;
	}


	public void setLastName(String lastName) {
		this.lastName = lastName;
	}


	public String getSex() {
		return sex;
	}


	public void setSex(String sex) {
		this.sex = sex;
	}


	public String getMailingAddress() {
		return mailingAddress;
	}


	public void setMailingAddress(String mailingAddress) {
		this.mailingAddress = mailingAddress;
	}


	public String getBonusCode() {
		return bonusCode;
	}


	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}


	public boolean getIsValidated() {
		return IsValidated;
	}


	/**
	 * Writes the IsValidated field, the same one the constructors fill from isValidated.
	 */
	public void setIsValidated(boolean isValidated) {
		this.IsValidated = isValidated;
	}


	public String getFrontendId() {
		return frontendId;
	}


	public void setFrontendId(String frontendId) {
		this.frontendId = frontendId;
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		this.city = city;
	}


	public boolean getCanShowPersonalInfo() {
		return canShowPersonalInfo;
	}


	public void setCanShowPersonalInfo(boolean canShowPersonalInfo) {
		this.canShowPersonalInfo = canShowPersonalInfo;
	}


	public UserPersonalInfo getUserInfo() {
		return userInfo;
	}


	public void setUserInfo(UserPersonalInfo userInfo) {
		this.userInfo = userInfo;
	}


	public String getHearFrom() {
		return hearFrom;
	}


	public void setHearFrom(String hearFrom) {
		this.hearFrom = hearFrom;
	}


	public boolean getShowCity() {
		return showCity;
	}


	public void setShowCity(boolean showCity) {
		this.showCity = showCity;
	}


	/**
	 * Returns the stored array, not a copy, so writing into the result changes this profile.
	 */
	public byte[] getEncProfile() {
		return encProfile;
	}


	/**
	 * Keeps the given reference; passing null makes toString print |eP-null.
	 */
	public void setEncProfile(byte[] encProfile) {
		this.encProfile = encProfile;
	}


	public String getChannelId() {
		return channelId;
	}


	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}


	public String getSessionLanguageId() {
		return sessionLanguageId;
	}


	public void setSessionLanguageId(String sessionLanguageId) {
		this.sessionLanguageId = sessionLanguageId;
	}


	public String getAccountLanguageId() {
		return accountLanguageId;
	}


	public void setAccountLanguageId(String accountLanguageId) {
		this.accountLanguageId = accountLanguageId;
	}


	public String getAccountCurrencyCode() {
		return accountCurrencyCode;
	}


	public void setAccountCurrencyCode(String accountCurrencyCode) {
		this.accountCurrencyCode = accountCurrencyCode;
	}


	public String getLocale() {
		return locale;
	}


	public void setLocale(String locale) {
		this.locale = locale;
	}


	public String getBrandId() {
		return brandId;
	}


	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}


	public boolean getIsPMCEnabled() {
		return isPMCEnabled;
	}


	public void setIsPMCEnabled(boolean isPMCEnabled) {
		this.isPMCEnabled = isPMCEnabled;
	}


	/**
	 * Returns the raw byte; widened to int, negatives stay negative, so a stored (byte)200 reads
	 * back as -56.
	 */
	public byte getAccountStatus() {
		return accountStatus;
	}


	/**
	 * Accepts any byte; no check limits it to particular status values.
	 */
	public void setAccountStatus(byte accountStatus) {
		this.accountStatus = accountStatus;
	}


	public boolean getIsPointsEnabled() {
		return isPointsEnabled;
	}


	public void setIsPointsEnabled(boolean isPointsEnabled) {
		this.isPointsEnabled = isPointsEnabled;
	}


	public String getPartyPointsCategory() {
		return partyPointsCategory;
	}


	public void setPartyPointsCategory(String partyPointsCategory) {
		this.partyPointsCategory = partyPointsCategory;
	}


	/**
	 * Returns the nested object itself; setters called on it change what this profile holds.
	 */
	public UserAvatarInfo getAvatarInfo() {
		return avatarInfo;
	}


	public void setAvatarInfo(UserAvatarInfo avatarInfo) {
		this.avatarInfo = avatarInfo;
	}


	public String getUserTimeZoneId() {
		return userTimeZoneId;
	}


	public void setUserTimeZoneId(String userTimeZoneId) {
		this.userTimeZoneId = userTimeZoneId;
	}


	public String getVipStatus() {
		return vipStatus;
	}


	public void setVipStatus(String vipStatus) {
		this.vipStatus = vipStatus;
	}


	public boolean getSuspiciousLocationLoginStatus() {
		return suspiciousLocationLoginStatus;
	}


	/**
	 * Stores the flag as given; before any call the field is false when the empty constructor was
	 * used.
	 */
	public void setSuspiciousLocationLoginStatus(
			boolean suspiciousLocationLoginStatus) {
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
	}


	public String getDocumentValidationStatus() {
		return documentValidationStatus;
	}


	public void setDocumentValidationStatus(String documentValidationStatus) {
		this.documentValidationStatus = documentValidationStatus;
	}


	public int getDaysPassedAfterRealAccountCreation() {
		return daysPassedAfterRealAccountCreation;
	}


	/**
	 * Any int is stored, including negatives; nothing here computes the value.
	 */
	public void setDaysPassedAfterRealAccountCreation(
			int daysPassedAfterRealAccountCreation) {
		this.daysPassedAfterRealAccountCreation = daysPassedAfterRealAccountCreation;
	}


	public String getInvID() {
		return invID;
	}


	public void setInvID(String invID) {
		this.invID = invID;
	}


	public String getPromoID() {
		return promoID;
	}


	/**
	 * Like the other setters, no null or format check is made.
	 */
	public void setPromoID(String promoID) {
		this.promoID = promoID;
	}


	/**
	 * Builds one line by appending each field after its tag in declaration order, starting with
	 * |MN-UserProfile and |mN- plus the message number. String and nested values that are null
	 * print as null, booleans as true or false, and numbers in decimal.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer("|MN-" + MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|lI-").append(loginId);
		buffer.append("|aN-").append(accountName);
		buffer.append("|sN-").append(screenName);
		buffer.append("|wMI-").append(webMasterId);
		buffer.append("|r-").append(referer);
		buffer.append("|mI-").append(mailId);
		buffer.append("|fN-").append(firstName);
		buffer.append("|lN-").append(lastName);
		buffer.append("|s-").append(sex);
		buffer.append("|mA-").append(mailingAddress);
		buffer.append("|bC-").append(bonusCode);
		buffer.append("|IV-").append(IsValidated);
		buffer.append("|fI-").append(frontendId);
		buffer.append("|c-").append(city);
		buffer.append("|cSPI-").append(canShowPersonalInfo);
		// The nested object's toString result is inserted here unchanged.
		buffer.append("|uI-").append(userInfo);
		buffer.append("|hF-").append(hearFrom);
		buffer.append("|sC-").append(showCity);
		// append(Object) on an array prints its type and identity hash, such as [B@1b6d3586, not
		// the byte contents.
		buffer.append("|eP-").append(encProfile);
		buffer.append("|cI-").append(channelId);
		buffer.append("|sLI-").append(sessionLanguageId);
		buffer.append("|aLI-").append(accountLanguageId);
		buffer.append("|aCC-").append(accountCurrencyCode);
		buffer.append("|l-").append(locale);
		buffer.append("|bI-").append(brandId);
		buffer.append("|iPMCE-").append(isPMCEnabled);
		// The byte widens to int, so a status of -1 prints as |aS--1.
		buffer.append("|aS-").append(accountStatus);
		buffer.append("|iPE-").append(isPointsEnabled);
		buffer.append("|pPC-").append(partyPointsCategory);
		// Embeds the full UserAvatarInfo text, which begins with its own |MN-UserAvatarInfo, so
		// the line holds two |MN- tags; a null avatar prints |aI-null.
		buffer.append("|aI-").append(avatarInfo);
		buffer.append("|uTZI-").append(userTimeZoneId);
		buffer.append("|vS-").append(vipStatus);
		buffer.append("|sLLS-").append(suspiciousLocationLoginStatus);
		buffer.append("|dVS-").append(documentValidationStatus);
		// Last int field; the trailing |iID- and |pID- Strings follow with no closing separator.
		buffer.append("|dPARAC-").append(daysPassedAfterRealAccountCreation);
		buffer.append("|iID-").append(invID);
		buffer.append("|pID-").append(promoID);
		return buffer.toString();
	}
}
