/*
 * Holds the settings and display data for one sit-and-go jackpot tournament card as a message
 * object: its identity, entry cost and fee, game rules, chip structure, prize values and display
 * fields. A sender fills it through one of the two all-fields constructors, or through the
 * no-argument constructor followed by setters. A receiver reads it back through the getters. No
 * method checks, converts or relates one value to another. The name from _getMessageName is fixed
 * for the class, and toString flattens every field into one pipe-delimited line of short keys.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * msgNumber, which toString prints, is inherited from Message rather than declared here; every
 * field below is private, non-final and reached only through its getter and setter pair.
 */
public class SNGJPCard extends Message {
    /**
     * One name shared by all instances; since _getMessageName is final, a subclass cannot report a
     * different name.
     */
    private static final String MESSAGE_NAME = "SNGJPCard";
    @Override
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

    /**
     * Stored as given; nothing in this class checks that the id is unique or positive.
     */
    private int sngJPId; // Unique SNGJackport Id (Multiple instances of the same may be
						 // running)

    private StringEx name; // Tournament name

    /**
     * An int, so it carries whole units only; the unit itself is not fixed by this class.
     */
    private int buyIn; // Amount players buy into a tournament

    /**
     * tourneyFee, isTrnyFeeTypePercent and trnyFeePercent are stored side by side with no rule
     * linking them, so a reader must use the flag to decide which of the two fee fields applies.
     */
    private int tourneyFee;

    private boolean isTrnyFeeTypePercent;

    /**
     * A short, so it cannot exceed 32767, and nothing here bounds it to a 0 to 100 range.
     */
    private short trnyFeePercent;

    /**
     * Plain currency text, not parsed or checked against any list; the amount fields carry no
     * currency of their own.
     */
    private String gameCurrency; // The currency in which the game is played

    /**
     * Code values are not named or checked in this class, so any byte from -128 to 127 is kept as
     * given.
     */
    private byte sngJPType; // Type of the Tournament like Inner Circle , Loyalty

    private int gameType; // Game Type like texas HoldEm

    private int limitType; // Limit Type like No-limit or Limit

    /**
     * Not compared with maxRegistrations or any other field.
     */
    private int maxSeats;

    /**
     * Signed byte, so the largest count it can hold is 127; a caller casting a larger int such as
     * 200 to byte would store -56.
     */
    private byte maxRegistrations; // max number of registrations allowed per player for this
								   // tournament

    private byte gamePlayType; // Like Turbo or Regular

    /**
     * minMultiplier and maxMultiplier are not checked against each other here, so a minimum above
     * the maximum is accepted without error.
     */
    private int minMultiplier; // Minimum multiplier for determining the chip at second and
							   // following levels based on previous level according to the formula
							   // below: Jth level (Minimum chip at Jth level)=I-th level(minimum
							   // chip *minimum multiplier)

    private int maxMultiplier; // Maximum multiplier for determining the chip at second
							   // and following levels based on previous level according
							   // to the formula below: Jth level (Minimum chip
							   // at Jth level)=I-th level(minimum chips *Maximum multiplier)

    private long defaultChips; // these are the virtual chips assigned to each user at
							   // the start of the tournament

    private byte buyInType; // purchase or registration or ticket

    /**
     * Raw List, so the element type is not enforced when it is set; the constructors keep the
     * caller's reference rather than a copy, so later changes to that list show through
     * getTournmentTicketList and toString.
     */
    private List tournmentTicketList; // Contains List of TournmentTicket

    /**
     * Only a flag; no password value travels in this message.
     */
    private boolean isPasswordProtected; // tells whether the sngcard is password protected or not

    private int serverPeerId; // peer id of server to which this tourney belongs to

    private long winUptoAmount; // amount might vary based on currency depending upon
								// exchange rate

    private String promotionalTitle; // Used for promotional text

    /**
     * Paired with promotionalTitle; either may be null, which toString prints as the text null.
     */
    private String promotionalSubTitle;

    private byte payOutType; // payout type, weighted and fixed

    /**
     * Held separately from winUptoAmount and not derived here from buyIn, fees or seat count.
     */
    private long totalPrizeValue; // the sum of money beinng offered as a prize (including
								  // bounty) or worth of all the ticket;

    private int jackpotTemplateId; // Id of jackport like Bronz, Silver , Gold , Diamond

    /**
     * A StringEx like name; toString prints it through its own toString.
     */
    private StringEx summary; // Comments on the tournament

    /**
     * Kept as plain text; it is not parsed or checked as a URL.
     */
    private String moreInfoUrl;

    /**
     * The unit of the duration is not fixed by this class.
     */
    private int blindDuration; // This specifies the duration of the expanded blinds list.

    private int subLiquidityType;

    private String imageId;

    /**
     * imageId and customisedImage are independent fields; nothing here requires an image id when
     * the flag is true.
     */
    private boolean customisedImage;

    /**
     * No code here ties this value to jackpotTemplateId, so the two are set and read
     * independently.
     */
    private int cardType; // BRONZE, SILVER, GOLD, DIAMOND

    private int cardPropertiesId; // This is the refernece value of SNGJPCard

    /**
     * Leaves every field at its Java default, 0, false or null, until the setters run; the ticket
     * list, name and summary stay null.
     */
    public SNGJPCard() {
    }

    /**
     * Sets msgNumber through Message, then assigns each argument to its matching field one to one;
     * object arguments are kept as the same references and nothing is validated.
     */
    public SNGJPCard(int msgNumber, int sngJPId, StringEx name, int buyIn, int tourneyFee,
            boolean isTrnyFeeTypePercent, short trnyFeePercent, String gameCurrency, byte sngJPType, int gameType,
            int limitType, int maxSeats, byte maxRegistrations, byte gamePlayType, int minMultiplier, int maxMultiplier,
            long defaultChips, byte buyInType, List tournmentTicketList, boolean isPasswordProtected, int serverPeerId,
            long winUptoAmount, String promotionalTitle, String promotionalSubTitle, byte payOutType,
            long totalPrizeValue, int jackpotTemplateId, StringEx summary, String moreInfoUrl, int blindDuration,
            int subLiquidityType, String imageId, boolean customisedImage, int cardType, int cardPropertiesId) {
        // Must come first, since Java requires the superclass constructor call before any field is
        // assigned.
        super(msgNumber);

        this.sngJPId = sngJPId;

        this.name = name;

        this.buyIn = buyIn;

        this.tourneyFee = tourneyFee;

        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;

        this.trnyFeePercent = trnyFeePercent;

        this.gameCurrency = gameCurrency;

        this.sngJPType = sngJPType;

        this.gameType = gameType;

        this.limitType = limitType;

        this.maxSeats = maxSeats;

        this.maxRegistrations = maxRegistrations;

        this.gamePlayType = gamePlayType;

        this.minMultiplier = minMultiplier;

        this.maxMultiplier = maxMultiplier;

        this.defaultChips = defaultChips;

        this.buyInType = buyInType;

        this.tournmentTicketList = tournmentTicketList;

        this.isPasswordProtected = isPasswordProtected;

        this.serverPeerId = serverPeerId;

        this.winUptoAmount = winUptoAmount;

        this.promotionalTitle = promotionalTitle;

        this.promotionalSubTitle = promotionalSubTitle;

        this.payOutType = payOutType;

        this.totalPrizeValue = totalPrizeValue;

        this.jackpotTemplateId = jackpotTemplateId;

        this.summary = summary;

        this.moreInfoUrl = moreInfoUrl;

        this.blindDuration = blindDuration;

        this.subLiquidityType = subLiquidityType;

        this.imageId = imageId;

        this.customisedImage = customisedImage;

        this.cardType = cardType;

        this.cardPropertiesId = cardPropertiesId;

    }

    /**
     * Same assignments as the constructor above but without msgNumber, so its starting value is
     * whatever Message's no-argument constructor leaves.
     */
    public SNGJPCard(int sngJPId, StringEx name, int buyIn, int tourneyFee, boolean isTrnyFeeTypePercent,
            short trnyFeePercent, String gameCurrency, byte sngJPType, int gameType, int limitType, int maxSeats,
            byte maxRegistrations, byte gamePlayType, int minMultiplier, int maxMultiplier, long defaultChips,
            byte buyInType, List tournmentTicketList, boolean isPasswordProtected, int serverPeerId,
            long winUptoAmount, String promotionalTitle, String promotionalSubTitle, byte payOutType,
            long totalPrizeValue, int jackpotTemplateId, StringEx summary, String moreInfoUrl, int blindDuration,
            int subLiquidityType, String imageId, boolean customisedImage, int cardType, int cardPropertiesId) {
        // Calling super() explicitly matches what Java would insert anyway; Message's no-argument
        // constructor runs before the fields are set.
        super();

        this.sngJPId = sngJPId;

        this.name = name;

        this.buyIn = buyIn;

        this.tourneyFee = tourneyFee;

        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;

        this.trnyFeePercent = trnyFeePercent;

        this.gameCurrency = gameCurrency;

        this.sngJPType = sngJPType;

        this.gameType = gameType;

        this.limitType = limitType;

        this.maxSeats = maxSeats;

        this.maxRegistrations = maxRegistrations;

        this.gamePlayType = gamePlayType;

        this.minMultiplier = minMultiplier;

        this.maxMultiplier = maxMultiplier;

        this.defaultChips = defaultChips;

        this.buyInType = buyInType;

        this.tournmentTicketList = tournmentTicketList;

        this.isPasswordProtected = isPasswordProtected;

        this.serverPeerId = serverPeerId;

        this.winUptoAmount = winUptoAmount;

        this.promotionalTitle = promotionalTitle;

        this.promotionalSubTitle = promotionalSubTitle;

        this.payOutType = payOutType;

        this.totalPrizeValue = totalPrizeValue;

        this.jackpotTemplateId = jackpotTemplateId;

        this.summary = summary;

        this.moreInfoUrl = moreInfoUrl;

        this.blindDuration = blindDuration;

        this.subLiquidityType = subLiquidityType;

        this.imageId = imageId;

        this.customisedImage = customisedImage;

        this.cardType = cardType;

        this.cardPropertiesId = cardPropertiesId;
    }

    /**
     * The getters and setters below read and write the fields directly, with no copying, checks or
     * side effects.
     */
    public int getSngJPId() {
        return sngJPId;
    }

    public void setSngJPId(int sngJPId) {
        this.sngJPId = sngJPId;
    }

    public StringEx getName() {
        return name;
    }

    public void setName(StringEx name) {
        this.name = name;
    }

    public int getBuyIn() {
        return buyIn;
    }

    public void setBuyIn(int buyIn) {
        this.buyIn = buyIn;
    }

    public int getTourneyFee() {
        return tourneyFee;
    }

    public void setTourneyFee(int tourneyFee) {
        this.tourneyFee = tourneyFee;
    }

    public boolean getIsTrnyFeeTypePercent() {
        return isTrnyFeeTypePercent;
    }

    public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent) {
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
    }

    public short getTrnyFeePercent() {
        return trnyFeePercent;
    }

    public void setTrnyFeePercent(short trnyFeePercent) {
        this.trnyFeePercent = trnyFeePercent;
    }

    public String getGameCurrency() {
        return gameCurrency;
    }

    public void setGameCurrency(String gameCurrency) {
        this.gameCurrency = gameCurrency;
    }

    public byte getSngJPType() {
        return sngJPType;
    }

    public void setSngJPType(byte sngJPType) {
        this.sngJPType = sngJPType;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public void setMaxSeats(int maxSeats) {
        this.maxSeats = maxSeats;
    }

    public byte getMaxRegistrations() {
        return maxRegistrations;
    }

    public void setMaxRegistrations(byte maxRegistrations) {
        this.maxRegistrations = maxRegistrations;
    }

    public byte getGamePlayType() {
        return gamePlayType;
    }

    public void setGamePlayType(byte gamePlayType) {
        this.gamePlayType = gamePlayType;
    }

    public int getMinMultiplier() {
        return minMultiplier;
    }

    public void setMinMultiplier(int minMultiplier) {
        this.minMultiplier = minMultiplier;
    }

    public int getMaxMultiplier() {
        return maxMultiplier;
    }

    public void setMaxMultiplier(int maxMultiplier) {
        this.maxMultiplier = maxMultiplier;
    }

    public long getDefaultChips() {
        return defaultChips;
    }

    public void setDefaultChips(long defaultChips) {
        this.defaultChips = defaultChips;
    }

    public byte getBuyInType() {
        return buyInType;
    }

    public void setBuyInType(byte buyInType) {
        this.buyInType = buyInType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this message.
     */
    public List getTournmentTicketList() {
        return tournmentTicketList;
    }

    /**
     * Keeps the caller's reference; null is accepted and toString then prints null.
     */
    public void setTournmentTicketList(List tournmentTicketList) {
        this.tournmentTicketList = tournmentTicketList;
    }

    public boolean getIsPasswordProtected() {
        return isPasswordProtected;
    }

    public void setIsPasswordProtected(boolean isPasswordProtected) {
        this.isPasswordProtected = isPasswordProtected;
    }

    public int getServerPeerId() {
        return serverPeerId;
    }

    public void setServerPeerId(int serverPeerId) {
        this.serverPeerId = serverPeerId;
    }

    public long getWinUptoAmount() {
        return winUptoAmount;
    }

    public void setWinUptoAmount(long winUptoAmount) {
        this.winUptoAmount = winUptoAmount;
    }

    public String getPromotionalTitle() {
        return promotionalTitle;
    }

    public void setPromotionalTitle(String promotionalTitle) {
        this.promotionalTitle = promotionalTitle;
    }

    public String getPromotionalSubTitle() {
        return promotionalSubTitle;
    }

    public void setPromotionalSubTitle(String promotionalSubTitle) {
        this.promotionalSubTitle = promotionalSubTitle;
    }

    public byte getPayOutType() {
        return payOutType;
    }

    public void setPayOutType(byte payOutType) {
        this.payOutType = payOutType;
    }

    public long getTotalPrizeValue() {
        return totalPrizeValue;
    }

    public void setTotalPrizeValue(long totalPrizeValue) {
        this.totalPrizeValue = totalPrizeValue;
    }

    public int getJackpotTemplateId() {
        return jackpotTemplateId;
    }

    public void setJackpotTemplateId(int jackpotTemplateId) {
        this.jackpotTemplateId = jackpotTemplateId;
    }

    public StringEx getSummary() {
        return summary;
    }

    public void setSummary(StringEx summary) {
        this.summary = summary;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    public int getBlindDuration() {
        return blindDuration;
    }

    public void setBlindDuration(int blindDuration) {
        this.blindDuration = blindDuration;
    }

    public int getSubLiquidityType() {
        return subLiquidityType;
    }

    public void setSubLiquidityType(int subLiquidityType) {
        this.subLiquidityType = subLiquidityType;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public boolean getCustomisedImage() {
        return customisedImage;
    }

    public void setCustomisedImage(boolean customisedImage) {
        this.customisedImage = customisedImage;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getCardPropertiesId() {
        return cardPropertiesId;
    }

    public void setCardPropertiesId(int cardPropertiesId) {
        this.cardPropertiesId = cardPropertiesId;
    }

    /**
     * Gives every field, in declaration order, as |key-value segments after a fixed prefix.
     */
    @Override
    public String toString() {
        // The prefix holds the message name and number; for msgNumber 7 and sngJPId 12 the output
        // begins |MN-SNGJPCard|mN-7|sJPI-12.
        StringBuffer sb = new StringBuffer("|MN-SNGJPCard|mN-");
        sb.append(msgNumber);
        sb.append("|sJPI-").append(sngJPId);
        // A null StringEx prints as the text null rather than throwing, because append(Object)
        // goes through String.valueOf.
        sb.append("|n-").append(name);
        sb.append("|bI-").append(buyIn);
        sb.append("|tF-").append(tourneyFee);
        // Booleans print as true or false.
        sb.append("|iTFTP-").append(isTrnyFeeTypePercent);
        sb.append("|tFP-").append(trnyFeePercent);
        sb.append("|gC-").append(gameCurrency);
        // Byte fields print as signed decimals.
        sb.append("|sJPT-").append(sngJPType);
        sb.append("|gT-").append(gameType);
        sb.append("|lT-").append(limitType);
        sb.append("|mS-").append(maxSeats);
        sb.append("|mR-").append(maxRegistrations);
        sb.append("|gPT-").append(gamePlayType);
        sb.append("|mM-").append(minMultiplier);
        sb.append("|mM-").append(maxMultiplier);
        sb.append("|dC-").append(defaultChips);
        sb.append("|bIT-").append(buyInType);
        // A List prints through its own toString, so the text for each ticket depends on the
        // ticket class.
        sb.append("|tTL-").append(tournmentTicketList);
        sb.append("|iPP-").append(isPasswordProtected);
        sb.append("|sPI-").append(serverPeerId);
        sb.append("|wUA-").append(winUptoAmount);
        sb.append("|pT-").append(promotionalTitle);
        sb.append("|pST-").append(promotionalSubTitle);
        sb.append("|pOT-").append(payOutType);
        sb.append("|tPV-").append(totalPrizeValue);
        sb.append("|jTI-").append(jackpotTemplateId);
        sb.append("|s-").append(summary);
        sb.append("|mIU-").append(moreInfoUrl);
        sb.append("|bD-").append(blindDuration);
        sb.append("|sLT-").append(subLiquidityType);
        sb.append("|iI-").append(imageId);
        sb.append("|cI-").append(customisedImage);
        sb.append("|cT-").append(cardType);
        sb.append("|cPI-").append(cardPropertiesId);

        return sb.toString();
    }
}
