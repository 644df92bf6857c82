/*
 * Wraps one multi-table tournament lobby listing built from three parts: a static template, its
 * schedule times and its live dynamic state. Getters expose their fields so callers need not reach
 * into the parts. Four buy-in text builders share one branch order (points, ticket, free, then a
 * money amount). They switch to re-entry prices when isPlayerFinished finds the current player
 * already ranked in this tournament, through the global session's tournaments manager. A short
 * game label is also built by joining a limit code and a game code.
 */
package com.zenrino.lobby.mtct.vo;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.mtct_details.vo.PGTourneyReEntryInfoInfo;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctMysteryBountyType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import java.util.Set;

public class PGMtctLobbyEntry {

    private final LoggerD.Log log = LoggerD.getLogger("PGMtctLobbyEntry");

    /**
     * Static tournament definition; the copy constructor gives each entry its own template object,
     * though objects it references, such as spec, are still shared.
     */
    private final PGMtctLobbyTemplateInfo template;
    private final PGMtctLobbyTemplateTimeInfo timeInfo;
    /**
     * Live state such as status, participant counts and ticket ownership; the getters read it on
     * every call and keep no copy here.
     */
    private final PGMtctLobbyDynamicInfo dynamicInfo;

    /**
     * Clones an entry under another tournament id. The template is copied, so setting the new
     * mtctId leaves the source entry unchanged. timeInfo and dynamicInfo are the same objects as
     * in e, so changes to them show in both entries.
     */
    public PGMtctLobbyEntry(PGMtctLobbyEntry e, int mtctId) {
        template = new PGMtctLobbyTemplateInfo(e.template);
        template.mtctId = mtctId;
        timeInfo = e.timeInfo;
        dynamicInfo = e.dynamicInfo;
    }

    public PGMtctLobbyEntry(PGMtctLobbyTemplateInfo template, PGMtctLobbyTemplateTimeInfo timeInfo, PGMtctLobbyDynamicInfo dynamicInfo) {
        this.template = template;
        this.timeInfo = timeInfo;
        this.dynamicInfo = dynamicInfo;
    }

    public int getMtctId() {
        return template.mtctId;
    }

    public int getTabId(){
        return template.tabId;
    }

    public Set<Integer> getTabConfigIds(){
        return template.tabConfigIds;
    }

    public String getEntryName() {
        return template.entryName;
    }

    public int getTableSeatCount() {
        return template.spec.tableSeatCount;
    }

    public byte getTickettype() {
        return template.ticketType;
    }

    /**
     * The spec object is shared with any template copied from this one, so the new seat count is
     * seen by those entries too.
     */
    public void setTableSeatCount(int seatNo) {
        LoggerD.d("Android35 Fix: MTCTLobbyEntry  setTableSeatCount :" + seatNo);
        this.template.spec.tableSeatCount = seatNo;
    }

    public PokerBettingLimitType getLimitType() {
        return template.spec.limitType;
    }

    public PokerGameMoneyType getMoneyType() {
        return template.spec.moneyType;
    }

    public String getGameCurrencyCode() {
        return template.currencyCode;
    }

    public PokerGameType getGameType() {
        return template.spec.pokerType;
    }

    public PokerGameSpeedType getGameSpeedType() {
        return template.spec.speedType;
    }

    public MtctType getMtctType() {
        return template.tournyType;
    }

    public MtctBountyType getMtctBountyType() {
        return template.tournyBountyType;
    }

    public MtctMysteryBountyType getMtctMysteryBountyType() {
        return template.tourneyMysteryBountyType;
    }

    public long getMtctBountyTopUpPercentage() {
        return template.tournyBountyTopUpPercentage;
    }

    public MtctStatus getMtctStatus() {
        return dynamicInfo.mtctStatus;
    }

    public MtctCategory getMtctCategory() {
        return template.tournyCategory;
    }

    /**
     * Head-up means the template's maxSeats is exactly 2; any other value, including the default 0
     * when never set, gives false.
     */
    public boolean isHeadUpTourney() {
        return getMaxSeats()==2;
    }

    public long getPartyPointBuyIn() {
        return template.buyInPartyPoints;
    }

    public int getMaxParticipantCount() {
        return template.maxParticipants;
    }

    public int getParticipantCount() {
        return dynamicInfo.noOfParticipants;
    }

    public boolean hasTicket() {
        return dynamicInfo.hasTicket;
    }

    public PGMtctLobbyDynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

	public PGMtctLobbyTemplateInfo getTemplate() {
		return template;
	}

	public PGMtctLobbyTemplateTimeInfo getTimeInfo() {
		return timeInfo;
	}

	public long getBuyIn() {
		return this.template.buyIn;
	}

	public long getBuyInEntryFee() {
		return this.template.buyInEntryFee;
	}

	public long getBountyAmount() {
		return this.template.bountyAmount;
	}

	public long getGuaranteedAmount() {
		return this.template.guaranteedAmount;
	}

	public boolean isAddonSupported() {
		return this.template.addonSupported;
	}

	public int getMinPlayers() {
		return this.template.minPlayers;
	}

	public int getReentryNumberAllowed() {
		return this.template.reentryNumberAllowed;
	}

	public PGTourneyReEntryInfoInfo getReentryInfo() {
		return this.template.reEntryInfo;
	}

	public MtctEntryType getParticipantEntryType() {
		return this.template.participantEntryType;
	}

	public int getAllowLateRegistrationTillLevel() {
		return this.template.allowLateRegistrationTillLevel;
	}

	public int getNoOfParticipants() {
		return this.dynamicInfo.noOfParticipants;
	}

	public int getNoOfPlayersLeftInGame() {
		return this.dynamicInfo.noOfPlayersLeftInGame;
	}

	public String getAllowedCountryCodes() {
		return template.allowedCountryCodes;
	}

	public MtctSubType getMtctSubType() {
		return template.tournySubType;
	}

	public MtctMultiDayData getMultiDayData() {
		return template.multiDayData;
	}

	public MtctFlightedData getFlightedData() {
		return template.flightedData;
	}

	public FlightedMttType getFlightedMttType() {
		return template.flightedMttType;
	}

	public PGTourneyLobbyMixMaxInfo getMixMaxInfo() {
		return template.mixMaxInfo;
	}

	public String getAllowedGender(){
		return template.genderAllowed;
	}

	public int getAgeRestrictionValue(){
		return template.ageRestrictionValue;
	}

	public boolean isOnDemandMTCT(){
		return template.onDemandMTCT;
	}

	public boolean isMysteryBountyTourney(){
		return template.isMysteryBounty;
	}

	public PGMtctLobbyMysteryBountyFinalStageInfo getMysteryBountyInfo(){
		return template.mysteryBountyInfo;
	}
	
	public boolean isPasswordProtected(){
		return template.passwordProtected;
	}

	public int getBlindLevelType() {
		return template.blindLevelType;
	}

	public int getSubLiquidityType(){
		return template.spec.subLiquidityType;
	}
    /**
     * makeBuyInText: ticket buy in is considered.
     * @param formatter
     * @param includeBuyInKeyword: prefix the text with the "buy in for" label
     */
    public String makeBuyInText(NumberFormatter formatter,boolean includeBuyInKeyword){
    	
    	// Branches are tried in order. A party-point price wins over everything. Next comes the
    	// ticket label when buy-in plus fee is zero (the bounty is not counted here). Then the
    	// free label when no ticket is held and the full total including any bounty is zero.
    	// Otherwise a formatted money amount is shown.
    	String currentBuyInText = "";
    	
    	if( this.getPartyPointBuyIn() > 0 ) {
            currentBuyInText = this.getPartyPointBuyIn() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
        }
        else if(this.hasTicket() && this.getPartyPointBuyIn() == 0 && (this.getBuyIn() + this.getBuyInEntryFee() == 0)) { 
             currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        }
        else if(!this.hasTicket() && this.getPartyPointBuyIn() == 0 && this.getTotalBuyIn() == 0) { 
            currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
        }
    	else{
            long currentBuyIn = this.getBuyIn() + this.getBuyInEntryFee();
            
            // A finished player re-entering pays the re-entry buy-in and fee
            if (isPlayerFinished() && (getReentryNumberAllowed() >= 0) && getParticipantEntryType() == MtctEntryType.REENTRY && getReentryInfo() != null){
            	// Re-entry prices replace the normal buy-in and fee only when the player already
            	// has a rank here, re-entry is the entry type, the allowed count is not negative
            	// and re-entry info exists.
            	currentBuyIn = getReentryInfo().getReentryBuyIn() + getReentryInfo().getReentryFee();
            } 
            
            if(this.getMtctBountyType() != MtctBountyType.NONE) {
            	// The bounty is added on top of either price. For example, buy-in 1000, fee 100
            	// and bounty 500 give 1600, while a finished re-entering player with re-entry
            	// buy-in 800 and fee 80 gets 880 + 500 = 1380.
            	currentBuyIn += template.bountyAmount;
            }
      
            currentBuyInText = formatter.format(currentBuyIn);

        }
    	// The label is prepended after the branch choice, so the points, ticket and free texts get
    	// it as well.
    	if( includeBuyInKeyword )
    		currentBuyInText = ResourcesManager.getString( RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for)+" "+currentBuyInText;
    	
    	return currentBuyInText;
    }
    /**
     * makeBuyInTextPortrait: ticket buy in *IS* considered.
     * @param formatter
     * @param includeBuyInKeyword: prefix the text with the "register for" label
     */
    public String makeBuyInTextPortrait(NumberFormatter formatter,boolean includeBuyInKeyword){
    	
    	// Same pricing rules and numbers as makeBuyInText; only the prefix label differs, using
    	// the "register for" text instead of "buy in for".
    	String currentBuyInText = "";
    	
    	if( this.getPartyPointBuyIn() > 0 ) {
            currentBuyInText = this.getPartyPointBuyIn() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
        }
        else if(this.hasTicket() && this.getPartyPointBuyIn() == 0 && (this.getBuyIn() + this.getBuyInEntryFee() == 0)) { 
             currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        }
        else if(!this.hasTicket() && this.getPartyPointBuyIn() == 0 && this.getTotalBuyIn() == 0) { 
            currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
        }
    	else{
            long currentBuyIn = this.getBuyIn() + this.getBuyInEntryFee();
            
            // A finished player re-entering pays the re-entry buy-in and fee
            if (isPlayerFinished() && (getReentryNumberAllowed() >= 0) && getParticipantEntryType() == MtctEntryType.REENTRY && getReentryInfo() != null){
            	currentBuyIn = getReentryInfo().getReentryBuyIn() + getReentryInfo().getReentryFee();
            } 
            
            if(this.getMtctBountyType() != MtctBountyType.NONE) {
            	currentBuyIn += template.bountyAmount;
            }
      
            currentBuyInText = formatter.format(currentBuyIn);

        }
    	if( includeBuyInKeyword )
        	currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_register_for) + " " + currentBuyInText;
        
    	return currentBuyInText;
    }
    
    /**
     * makeBuyInWithFeeText: ticket buy in *IS* considered.
     * @param formatter
     */
    public String makeBuyInWithFeeText(NumberFormatter formatter){
    	
    	String currentBuyInText = "";
    	
    	if( this.getPartyPointBuyIn() > 0 ) {
            currentBuyInText = this.getPartyPointBuyIn() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
        }
        else if(this.hasTicket() && this.getPartyPointBuyIn() == 0 && (this.getBuyIn() + this.getBuyInEntryFee() == 0)) { 
             currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        }
        else if(!this.hasTicket() && this.getPartyPointBuyIn() == 0 && this.getTotalBuyIn() == 0) { 
            currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free);
        }
    	else{
            long currentBuyIn = this.getBuyIn();
            // The fee is kept apart so it can be shown after a plus sign, while the bounty still
            // merges into the buy-in figure. For example, buy-in 1000, bounty 500 and fee 100 give
            // 1500 formatted, then "+", then 100.
            long fee = this.getBuyInEntryFee();
            
            // A finished player re-entering pays the re-entry buy-in and fee
            if (isPlayerFinished() && (getReentryNumberAllowed() >= 0) && getParticipantEntryType() == MtctEntryType.REENTRY && getReentryInfo() != null){
            	currentBuyIn = getReentryInfo().getReentryBuyIn();
            	fee = getReentryInfo().getReentryFee();
            }
            
            if(this.getMtctBountyType() != MtctBountyType.NONE) {
            	currentBuyIn += template.bountyAmount;
            }
      
            // With a fee of 0 or less only the buy-in part is shown; the fee part is formatted
            // with NumberFormatter.EMPTY rather than the caller's formatter.
            if( fee > 0 )
            	currentBuyInText = formatter.format(currentBuyIn) + "+"+NumberFormatter.EMPTY.format(fee);
            else
            	currentBuyInText = formatter.format(currentBuyIn);
           
        }
    	
    	return currentBuyInText;
    }
    
    public String makeBuyInWithFeeTextForPortrait(NumberFormatter formatter){
    	
    	String currentBuyInText = "";
    	
    	if( this.getPartyPointBuyIn() > 0 ) {
            currentBuyInText = this.getPartyPointBuyIn() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_points);
        }
        else if(this.hasTicket() && this.getPartyPointBuyIn() == 0 && (this.getBuyIn() + this.getBuyInEntryFee() == 0)) { 
             currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        }
        else if(!this.hasTicket() && this.getPartyPointBuyIn() == 0 && this.getTotalBuyIn() == 0) { 
            // Unlike the other three builders, the free case here reads the
            // ptm_lobby_sng_buyin_free resource.
            currentBuyInText = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_sng_buyin_free);
        }
    	else{
            long currentBuyIn = this.getBuyIn();
            long fee = this.getBuyInEntryFee();
            // Bounty stays 0 unless a bounty type is set, so it can be listed as its own term
            // instead of being merged into the buy-in.
            long bounty=0;
            // A finished player re-entering pays the re-entry buy-in and fee
            if (isPlayerFinished() && (getReentryNumberAllowed() >= 0) && getParticipantEntryType() == MtctEntryType.REENTRY && getReentryInfo() != null){
            	currentBuyIn = getReentryInfo().getReentryBuyIn();
            	fee = getReentryInfo().getReentryFee();
            }
            
            // The terms are joined with " + " in the order buy-in, bounty, fee, leaving out a
            // bounty or fee that is 0. For example, 1000, 500 and 100 give three terms, and 1000
            // with only a fee of 100 gives two.
            if(this.getMtctBountyType() != MtctBountyType.NONE) {
            	bounty = template.bountyAmount;
            }
      
            if( fee > 0 && bounty > 0 )
            	currentBuyInText = formatter.format(currentBuyIn) + " + " + formatter.format(bounty) + " + " + formatter.format(fee);
            else if( fee > 0)
            	currentBuyInText = formatter.format(currentBuyIn) + " + "+formatter.format(fee);
            else if( bounty > 0)
            	currentBuyInText = formatter.format(currentBuyIn) + " + "+formatter.format(bounty);
            else
            	currentBuyInText = formatter.format(currentBuyIn);
           
        }
    	
    	return currentBuyInText;
    }
    
    
	/**
	 * Sums the listed price without any re-entry adjustment: buy-in plus fee, plus bountyAmount
	 * only when the bounty type is not NONE. The builders use it for the free case, so a
	 * tournament whose only cost is a bounty is not shown as free.
	 */
	public long getTotalBuyIn() {
		long totalBuyIn = getBuyIn() + getBuyInEntryFee();
		if(getMtctBountyType() != MtctBountyType.NONE) {
			totalBuyIn += template.bountyAmount;
        }
		return totalBuyIn;
	}

	public boolean isLateRegistration() {
		return this.dynamicInfo.lateRegistrationInProgress;
	}

	public int getNoOfPlacesPaid() {
		return dynamicInfo.placesPaid;
	}

	public int getCurrentLevel() {
		return dynamicInfo.currentLevel;
	}

	public long getTourneyStartTime() {
		return timeInfo.tourneyStartTime;
	}

	
	
	public long getRegistrationEndTime() {
		return timeInfo.registrationEndTime;
	}

	public int getMaxSeats() {
		return template.maxSeats;
	}

	public int getTournamentCatogory(){
		return template.tournamentCatogory;
	}
	
	public boolean isRealNameGame()
	{
		return template.isRealNameGame;
	}

	public boolean isAllowedLateReg() {
		return template.allowedLateReg;
	}
	
	public long getTotalPrizePool() {
		return template.totalPrizePool;
	}
	/**
	 * Looks up the current player's registration for this tournament id through the
	 * application-wide session. Without a session state or a tournaments manager it reports not
	 * finished.
	 */
	protected boolean isPlayerFinished() {
		AppContext baController = BaseApplicationController.instance().appContext();
		SessionState sessionState = baController.sessionState();
		if(sessionState == null){
			return false;
		}
		int tourneyId = getMtctId();
		boolean isPlayerFinished = false;
		TournamentsManager tournamentManager = baController.sessionState().tournamentsManager();
		if(tournamentManager != null){
			MtctRegistrationVo mtctRegistrationInfo= tournamentManager.getRegistrationInfoForMtctTournament(tourneyId);
			// Both the plain and the ranked registration are consulted. A rank above 0 in either
			// marks the player finished, while null records or rank 0 leave the result false.
			MtctRegistrationVo mtctRankedRegistrationInfo= tournamentManager.getRegistrationInfoForMtctRankedTournament(tourneyId);
						  
			// A rank is assigned once the player is out of the tournament
			if((mtctRegistrationInfo!=null && mtctRegistrationInfo.getRank() > 0)
					|| (mtctRankedRegistrationInfo!=null && mtctRankedRegistrationInfo.getRank() > 0)){
				isPlayerFinished = true;
			}
		}
		return isPlayerFinished;
	}
	
    /**
     * Builds a short label as limit code followed by game code. For example, NO_LIMIT with
     * TEXAS_HOLDEM gives "NLH", POT_LIMIT with OMAHA_HI_LOW gives "PLO", and FIXED_LIMIT with
     * OMAHA_HI_LOW gives "FLO8".
     */
    public String getShortFormOfGameTypeWithLimit() {
        String gameType;

        String limit = getLimitType(getLimitType());
        String gameInfo = gameType(getGameType(), getLimitType());

        if (limit == null || limit.length() <= 0) {
            limit = "";
        }

        // When no game code maps, the label is just the limit code; it is empty if neither maps.
        if (gameInfo == null || gameInfo.length() <= 0) {
            gameType = limit;
        } else {
            gameType = limit.concat(gameInfo);
        }

        return gameType;
    }

    /**
     * Maps the game type to its letter code; null and unmapped types give an empty string, so they
     * add nothing to the label.
     */
    private String gameType(PokerGameType gameTypeParam, PokerBettingLimitType limit) {
        if (gameTypeParam == null) {
            return "";
        }
        switch (gameTypeParam) {
            case STUD_HI_LOW:
            case STUD:
                return "7H";

            case OMAHA_HI:
                return "O";

            case OMAHA_HI_LOW:
                // Under pot limit the hi-low Omaha variant uses the same "O" code as plain Omaha;
                // other limits give "O8".
                if (limit == PokerBettingLimitType.POT_LIMIT) {
                    return "O";
                } else {
                    return "O8";
                }

            case TEXAS_HOLDEM:
            case DOUBLE_HOLDEM:
            case EASY_HOLDEM:
                return "H";

            default:
                return "";
        }
    }

    /**
     * Maps the betting limit to a two-letter prefix; null or unmapped limits give an empty string.
     */
    private String getLimitType(PokerBettingLimitType type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case POT_LIMIT:
                return "PL";
            case FIXED_LIMIT:
                return "FL";
            case NO_LIMIT:
                return "NL";
            default:
                return "";
        }
    }
}
