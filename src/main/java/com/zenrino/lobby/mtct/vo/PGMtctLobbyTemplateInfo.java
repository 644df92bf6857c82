/*
 * Holds the static definition of one tournament as public mutable fields that readers such as the
 * lobby entry access directly. The copy constructor assigns each field from the source. Primitives
 * and strings are independent afterwards, while referenced objects such as spec, the sets, the
 * lists and the info objects are shared between the two instances.
 */
package com.zenrino.lobby.mtct.vo;

import com.zenrino.lobby.mtct_details.vo.PGTourneyLobbyMixMaxInfo;
import com.zenrino.lobby.mtct_details.vo.PGTourneyReEntryInfoInfo;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctMysteryBountyType;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.poker.table.vo.BaseTableSpec;

import java.util.List;
import java.util.Set;

public class PGMtctLobbyTemplateInfo
{	
	/**
	 * Table settings such as seat count, limit, game type and money type; copies share this
	 * object, so a change through one template is seen by all of them.
	 */
	public BaseTableSpec spec;
	
	/**
	 * The lobby entry's copy constructor overwrites this after copying, so one template can back
	 * entries with different ids.
	 */
	public int mtctId;
	public String entryName;

	public MtctCategory tournyCategory;
	public MtctType tournyType;
	public MtctSubType tournySubType;
	
	public int minPlayers;
	public int maxParticipants;

	public int tabId;
	public Set<Integer> tabConfigIds; //multi tab id support
	
	public String allowedCountryCodes;

	public int blindLevelType;
	public boolean addonSupported;
	public boolean rebuyAddonStatusSupported;
	/**
	 * The lobby applies re-entry pricing only when this is 0 or more and participantEntryType is
	 * REENTRY.
	 */
	public int reentryNumberAllowed;
	public MtctEntryType participantEntryType;

	/**
	 * When this is NONE, bountyAmount is left out of every buy-in total and text.
	 */
	public MtctBountyType tournyBountyType;
	public long tournyBountyTopUpPercentage;
	
	public MtctMultiDayData multiDayData;
	public MtctFlightedData flightedData;
	
	/**
	 * buyIn, buyInEntryFee and bountyAmount are summed for the displayed price; a zero sum leads
	 * to a ticket or free label instead of an amount.
	 */
	public long buyInEntryFee;
	public long buyIn;
	public long bountyAmount;
	public long guaranteedAmount;
	/**
	 * Any value above 0 makes the lobby show the price in points and ignore the money fields.
	 */
	public long buyInPartyPoints;
	public int allowLateRegistrationTillLevel;
	public boolean allowedLateReg;
	public String currencyCode;
	public long totalPrizePool;
 	public long bigBlindAmount;
 	public long defaultChips;
	
	//Tournament qualifier
	public List qualifiers;
	public byte ticketType;
	public List mtctEvents;
	public boolean passwordProtected;
	public PGTourneyLobbyMixMaxInfo mixMaxInfo;
	public String genderAllowed;
	public int ageRestrictionValue;
	public int maxSeats;
	public int tournamentCatogory;
	public boolean isRealNameGame;
	
	public boolean onDemandMTCT;
	
	public PGTourneyReEntryInfoInfo reEntryInfo;
	
	public boolean isMysteryBounty;
	public MtctMysteryBountyType tourneyMysteryBountyType;
	public PGMtctLobbyMysteryBountyFinalStageInfo mysteryBountyInfo; 
	
	public FlightedMttType flightedMttType; 

	public PGMtctLobbyTemplateInfo() {}

	/**
	 * Copies by plain assignment, one field at a time; a field added to the class must also be
	 * assigned here, or copies will carry its default value.
	 */
	public PGMtctLobbyTemplateInfo(PGMtctLobbyTemplateInfo i) {
		spec = i.spec;
		mtctId = i.mtctId;
		entryName = i.entryName;

		tournyCategory = i.tournyCategory;
		tournyType = i.tournyType;
		tournySubType = i.tournySubType;
		
		minPlayers = i.minPlayers;
		maxParticipants = i.maxParticipants;
		tabId = i.tabId;
		
		tabConfigIds  = i.tabConfigIds;
		allowedCountryCodes = i.allowedCountryCodes;

		blindLevelType = i.blindLevelType;
		addonSupported = i.addonSupported;
		rebuyAddonStatusSupported = i.rebuyAddonStatusSupported;
		reentryNumberAllowed = i.reentryNumberAllowed;
		participantEntryType = i.participantEntryType;

		tournyBountyType = i.tournyBountyType;
		tournyBountyTopUpPercentage = i.tournyBountyTopUpPercentage;
		
		multiDayData = i.multiDayData;
		flightedData = i.flightedData;
		
		buyInEntryFee = i.buyInEntryFee;
		buyIn = i.buyIn;
		bountyAmount = i.bountyAmount;
		guaranteedAmount = i.guaranteedAmount;
		buyInPartyPoints = i.buyInPartyPoints;
		allowLateRegistrationTillLevel = i.allowLateRegistrationTillLevel;
		allowedLateReg = i.allowedLateReg;
		currencyCode = i.currencyCode;
		qualifiers = i.qualifiers;
		mtctEvents = i.mtctEvents;
		ticketType = i.ticketType;
		passwordProtected=i.passwordProtected;
		mixMaxInfo = i.mixMaxInfo;
		genderAllowed = i.genderAllowed;
		maxSeats = i.maxSeats;
		tournamentCatogory = i.tournamentCatogory;
		isRealNameGame = i.isRealNameGame;
		totalPrizePool = i.totalPrizePool;
		
		onDemandMTCT = i.onDemandMTCT;
		
		isMysteryBounty=i.isMysteryBounty;
		mysteryBountyInfo=i.mysteryBountyInfo;
		tourneyMysteryBountyType = i.tourneyMysteryBountyType;
		reEntryInfo = i.reEntryInfo;
		flightedMttType = i.flightedMttType;
		ageRestrictionValue = i.ageRestrictionValue;
		bigBlindAmount = i.bigBlindAmount;
		defaultChips = i.defaultChips;
	}
}
