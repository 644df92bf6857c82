/*
 * Translates the integer and string codes the poker server sends into the client's enum values,
 * and turns those values into display text. A static initializer fills one Integer-to-constant
 * table per enum class, one name-keyed table for money type, and a table from values to resource
 * string ids. It then inverts every integer table into one shared value-to-code map. fromServer
 * reads the per-class tables, toServer reads the inverted map, and valueToString resolves an id
 * through ResourcesManager. The tables are filled once during class initialization, and the four
 * static methods only read them.
 */
package com.zenrino.poker.pg.data;

import com.zenrino.lobby.vo.FlightedBuyinOption;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctBountyWinType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctDisplayType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctMysteryBountyType;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.fastforward.data.PoolPlayerEntryStatus;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerChatEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.poker.vo.ProtectionLevelType;
import com.zenrino.resources.RR_basepokerapp.string;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state; every lookup is a static method over tables built in the static
 * initializer. A new server enum needs its table registered there before the reverse-lookup loop,
 * or toServer will not know it.
 */
public class PGPokerData
{
    /**
     * Used only for error messages when a lookup misses or a cast fails; each call checks
     * isLoggableE first, so the message string is built only when error logging is on.
     */
    static LoggerD.Log log = LoggerD.getLogger("PGPokerData");
    /**
     * Keyed by enum class; each value is a table from server integer code to a constant of that
     * class. The wildcard value type is why fromServer(int, Class) must cast the table unchecked,
     * and nothing here checks that the stored constants really belong to the key class.
     */
    static HashMap<Class<?>, HashMap<Integer, ?>> mapClazzToIntValueMap = new HashMap<Class<?>, HashMap<Integer, ?>>();
    
    /**
     * String-keyed counterpart of the table above. Only PokerGameMoneyType is registered, with
     * lowercase keys, and this table does not feed the reverse map.
     */
    static HashMap<Class<?>, HashMap<String, Object>> mapClazzToStingValueMap = new HashMap<Class<?>, HashMap<String, Object>>();
    
    /**
     * Inverse of every integer table, merged into one map. Enum constants of different classes are
     * never equal, so tables cannot overwrite each other here; within one table, a constant listed
     * under several codes keeps only one of them.
     */
    static HashMap<Object, Integer> mapValueToServerInt = new HashMap<Object, Integer>();
    
    /**
     * Maps a value to a resource string id for valueToString. It is independent of the integer
     * tables: some values here have no server code, and some coded values have no label.
     */
    static HashMap<Object, String> mapObjectToStringId = new HashMap<Object, String>();
    static {
        
        // Both -1 and 9 decode to NOT_IN_GAME, so decoding is many-to-one, and
        // toServer(NOT_IN_GAME) returns whichever of the two the reverse loop writes last.
        HashMap<Integer, PlayerState> mapPlayerState = new HashMap<Integer, PlayerState>();
        mapPlayerState.put(-1, PlayerState.NOT_IN_GAME);
        mapPlayerState.put(1, PlayerState.SIT_OUT);
        mapPlayerState.put(2, PlayerState.SIT_IN);
        mapPlayerState.put(3, PlayerState.ALL_IN);
        mapPlayerState.put(4, PlayerState.FOLDED);
        mapPlayerState.put(5, PlayerState.AUTOPOST_BLIND_AND_FOLD);
        mapPlayerState.put(7, PlayerState.ALL_IN_NOTRESPONDING);
        mapPlayerState.put(9, PlayerState.NOT_IN_GAME);
        mapPlayerState.put(10, PlayerState.SIT_OUT_WITHOUT_BACK);
        mapClazzToIntValueMap.put(PlayerState.class, mapPlayerState);
        
        // ActionType codes skip 6 to 9, and BET_TO is 11 while RAISE_TO is 10. The put order here
        // does not follow code order and has no effect on lookups.
        HashMap<Integer, ActionType> mapActionType = new HashMap<Integer, ActionType>();
        mapActionType.put(1, ActionType.FOLD);
        mapActionType.put(2, ActionType.CALL);
        mapActionType.put(3, ActionType.CHECK);
        mapActionType.put(4, ActionType.BET);
        mapActionType.put(5, ActionType.RAISE);
        mapActionType.put(11, ActionType.BET_TO);
        mapActionType.put(10, ActionType.RAISE_TO);
        
        mapClazzToIntValueMap.put(ActionType.class, mapActionType);
        
        // Codes 0 through 3 map one-to-one, so encoding a Domain gives back exactly the code it
        // was decoded from.
        HashMap<Integer, IPGPokerBackend.Domain> mapDomain = new HashMap<Integer, IPGPokerBackend.Domain>();
        mapDomain.put(0, IPGPokerBackend.Domain.Real);
        mapDomain.put(1, IPGPokerBackend.Domain.Play);
        mapDomain.put(2, IPGPokerBackend.Domain.Social);
        mapDomain.put(3, IPGPokerBackend.Domain.NonGaming);
        mapClazzToIntValueMap.put(IPGPokerBackend.Domain.class, mapDomain);
        
        HashMap<Integer, PokerGameMoneyType> mapGameMoneyType = new HashMap<Integer, PokerGameMoneyType>();
        mapGameMoneyType.put(0, PokerGameMoneyType.REAL);
        mapGameMoneyType.put(1, PokerGameMoneyType.PLAY);
        mapClazzToIntValueMap.put(PokerGameMoneyType.class, mapGameMoneyType);
        // Money type is also registered by name, so fromServer(String, Class) can decode "real"
        // and "play". Lookups are case-sensitive, so "REAL" yields null.
        HashMap<String, Object> stringMoneyType = new HashMap<String, Object>();
        
        stringMoneyType.put("real", PokerGameMoneyType.REAL);
        stringMoneyType.put("play", PokerGameMoneyType.PLAY);
        mapClazzToStingValueMap.put(PokerGameMoneyType.class, stringMoneyType);
        
        HashMap<Integer, PokerBettingLimitType> mapBettingLimitType = new HashMap<Integer, PokerBettingLimitType>();
        mapBettingLimitType.put(0, PokerBettingLimitType.FIXED_LIMIT);
        mapBettingLimitType.put(1, PokerBettingLimitType.NO_LIMIT);
        mapBettingLimitType.put(2, PokerBettingLimitType.POT_LIMIT);
        mapClazzToIntValueMap.put(PokerBettingLimitType.class, mapBettingLimitType);
        
        HashMap<Integer, PokerGameType> mapGameType = new HashMap<Integer, PokerGameType>();
        mapGameType.put(0, PokerGameType.TEXAS_HOLDEM);
        mapGameType.put(1, PokerGameType.OMAHA_HI);
        mapGameType.put(2, PokerGameType.OMAHA_HI_LOW);
        mapGameType.put(3, PokerGameType.STUD);
        mapGameType.put(4, PokerGameType.STUD_HI_LOW);
        // Code 5 is not registered, so fromServer(5, PokerGameType.class) returns null and logs an
        // error.
        mapGameType.put(6, PokerGameType.DOUBLE_HOLDEM);
        mapGameType.put(7, PokerGameType.SHORT_DECK);
        mapClazzToIntValueMap.put(PokerGameType.class, mapGameType);
        
        HashMap<Integer, PokerGameSpeedType> mapGameSpeedType = new HashMap<Integer, PokerGameSpeedType>();
        mapGameSpeedType.put(0, PokerGameSpeedType.STANDARD);
        mapGameSpeedType.put(1, PokerGameSpeedType.SPEED);
        mapGameSpeedType.put(2, PokerGameSpeedType.ANY);
        mapGameSpeedType.put(3, PokerGameSpeedType.TURBO);
        mapGameSpeedType.put(4, PokerGameSpeedType.SUPER_SPEED);
        mapGameSpeedType.put(5, PokerGameSpeedType.HYPER_TURBO);
        mapClazzToIntValueMap.put(PokerGameSpeedType.class, mapGameSpeedType);
        
        // Three codes, -5, 0 and 1, all decode to PREFLOP. Encoding PREFLOP gives one of them,
        // chosen by HashMap iteration order rather than by any rule in this code.
        HashMap<Integer, PokerBettingRound> bettingRound = new HashMap<Integer, PokerBettingRound>();
        bettingRound.put(-5, PokerBettingRound.PREFLOP);
        bettingRound.put(0, PokerBettingRound.PREFLOP);
        bettingRound.put(1, PokerBettingRound.PREFLOP);
        bettingRound.put(2, PokerBettingRound.FLOP);
        bettingRound.put(3, PokerBettingRound.TURN);
        bettingRound.put(4, PokerBettingRound.RIVER);
        bettingRound.put(5, PokerBettingRound.SHOWDOWN);
        mapClazzToIntValueMap.put(PokerBettingRound.class, bettingRound);
        
        HashMap<Integer, ProtectionLevelType> protectionLevel = new HashMap<Integer, ProtectionLevelType>();
        protectionLevel.put(0, ProtectionLevelType.IS_NOT_PROTECTED);
        protectionLevel.put(1, ProtectionLevelType.IS_PROTECTED);
        mapClazzToIntValueMap.put(ProtectionLevelType.class, protectionLevel);
        
        // Status codes jump from 12 to 18, so any code from 13 to 17 decodes to null.
        HashMap<Integer, MtctStatus> mtctStatus = new HashMap<Integer, MtctStatus>();
        mtctStatus.put(0, MtctStatus.CREATED);
        mtctStatus.put(1, MtctStatus.ANNOUNCED);
        mtctStatus.put(2, MtctStatus.REGISTERING);
        mtctStatus.put(3, MtctStatus.REGISTRATION_CLOSED);
        mtctStatus.put(4, MtctStatus.SEATING);
        mtctStatus.put(5, MtctStatus.RUNNING);
        mtctStatus.put(6, MtctStatus.FINISHED);
        mtctStatus.put(7, MtctStatus.CRASHED);
        mtctStatus.put(8, MtctStatus.CANCELED);
        mtctStatus.put(9, MtctStatus.SETTLED);
        mtctStatus.put(10, MtctStatus.PAUSED);
        mtctStatus.put(11, MtctStatus.BREAK);
        mtctStatus.put(12, MtctStatus.CANCELED_INSUFFICIENT_PLAYERS);
        mtctStatus.put(18, MtctStatus.MULTIDAY_PAUSE);
        
        mapClazzToIntValueMap.put(MtctStatus.class, mtctStatus);
        
        // Code 100 is an ordinary key like 1 to 3: decoding 100 gives NOT_SUPPORTED, and encoding
        // NOT_SUPPORTED gives 100.
        HashMap<Integer, MtctRebuyAddonStatus> rebuyAddonStatus = new HashMap<Integer, MtctRebuyAddonStatus>();
        rebuyAddonStatus.put(1, MtctRebuyAddonStatus.SHOW_REBUY);
        rebuyAddonStatus.put(2, MtctRebuyAddonStatus.SHOW_ADDON);
        rebuyAddonStatus.put(3, MtctRebuyAddonStatus.NOT_AVAILABLE);
        rebuyAddonStatus.put(100, MtctRebuyAddonStatus.NOT_SUPPORTED);
        mapClazzToIntValueMap.put(MtctRebuyAddonStatus.class, rebuyAddonStatus);
        
        HashMap<Integer, MtctCategory> category = new HashMap<Integer, MtctCategory>();
        category.put(0, MtctCategory.MTCT);
        category.put(1, MtctCategory.SNG_SINGLE_TABLE);
        category.put(2, MtctCategory.SNG_MULTI_TABLE);
        category.put(3, MtctCategory.SNG_JP);
        mapClazzToIntValueMap.put(MtctCategory.class, category);
        
        HashMap<Integer, MtctType> mtctType = new HashMap<Integer, MtctType>();
        mtctType.put(1, MtctType.REGULAR_MTCT);
        mtctType.put(2, MtctType.REGULAR_MTCT_WITH_REBUY);
        mtctType.put(3, MtctType.REGULAR_MTCT_WITH_REBUY_ADDON);
        mtctType.put(4, MtctType.QUINTPOK_MTCT);
        mtctType.put(5, MtctType.COINFLIP_MTCT);
        mtctType.put(6, MtctType.SHOOTOUT_MTCT);
        mtctType.put(7, MtctType.DOUBLE_SHOOTOUT_SATELLITE);
        mtctType.put(8, MtctType.TRIPLE_SHOOTOUT_SATELLITE);
        mtctType.put(9, MtctType.HEADSUP_MTCT);
        mtctType.put(10, MtctType.BOUNTY_MTCT);
        mtctType.put(11, MtctType.REGULAR_DON);
        mtctType.put(12, MtctType.BOUNTY_PROGRESSIVE);
        mtctType.put(13, MtctType.FLIGHTED_DAY);
        mtctType.put(14, MtctType.FLIGHTED_FINAL);
        mtctType.put(15, MtctType.REGULAR_MULTIDAY);

        mapClazzToIntValueMap.put(MtctType.class, mtctType);
        
        HashMap<Integer, MtctPauseType> mtctPauseType = new HashMap<Integer, MtctPauseType>();
        mtctPauseType.put(0, MtctPauseType.NO_PAUSE);
        mtctPauseType.put(1, MtctPauseType.TIME_BASED);
        mtctPauseType.put(2, MtctPauseType.LEVEL_BASED);
        mtctPauseType.put(3, MtctPauseType.NO_OF_PLAYERS_BASED);
        mtctPauseType.put(4, MtctPauseType.PLAYERS_REMAINING_BASED);
        mtctPauseType.put(5, MtctPauseType.ITM_BASED);
        mapClazzToIntValueMap.put(MtctPauseType.class, mtctPauseType);
        
        // These codes share numbers with the matching FlightedDisplayId codes below (5 to 8, 14,
        // 15). Each class has its own table, though, so a code only means something together with
        // its class.
        HashMap<Integer, MtctDisplayType> mtctDisplayType = new HashMap<Integer, MtctDisplayType>();
        mtctDisplayType.put(0, MtctDisplayType.NONE_DEFAULT);
        mtctDisplayType.put(5, MtctDisplayType.DAY_1);
        mtctDisplayType.put(6, MtctDisplayType.DAY_2);
        mtctDisplayType.put(7, MtctDisplayType.DAY_3);
        mtctDisplayType.put(8, MtctDisplayType.FINAL_DAY);
        mtctDisplayType.put(14, MtctDisplayType.DAY_4);
        mtctDisplayType.put(15, MtctDisplayType.DAY_5);        
        mtctDisplayType.put(22, MtctDisplayType.FINAL_TABLE);
        mapClazzToIntValueMap.put(MtctDisplayType.class, mtctDisplayType);
        
        HashMap<Integer, MtctSubType> mtctSubType = new HashMap<Integer, MtctSubType>();
        mtctSubType.put(1, MtctSubType.DOUBLE_SHOOTOUT_SATELLITE);
        mtctSubType.put(2, MtctSubType.DOUBLE_SHOOTOUT_SATELLITE_GPP);
        mtctSubType.put(3, MtctSubType.DOUBLE_TRIPLE_SHOOTOUT_SATELLITE);
        mtctSubType.put(4, MtctSubType.DOUBLE_TRIPLE_SHOOTOUT_SATELLITE_GPP);
        mtctSubType.put(5, MtctSubType.REGULAR_BOUNTY);
        mtctSubType.put(6, MtctSubType.REGULAR_PROGRESIVE_BOUNTY);
        mtctSubType.put(7, MtctSubType.MULTIDAY);
        mtctSubType.put(8, MtctSubType.PHASED_FLIGHTED);
        mapClazzToIntValueMap.put(MtctSubType.class, mtctSubType);
        
        // Codes 0 through 21 are all registered, so any code in that range decodes and any code
        // outside it decodes to null.
        HashMap<Integer, FlightedDisplayId> flightedDisplayId = new HashMap<Integer, FlightedDisplayId>();
        flightedDisplayId.put(0, FlightedDisplayId.None);
        flightedDisplayId.put(1, FlightedDisplayId.Phase_1);
        flightedDisplayId.put(2, FlightedDisplayId.Phase_2);
        flightedDisplayId.put(3, FlightedDisplayId.Phase_3);
        flightedDisplayId.put(4, FlightedDisplayId.Final_Phase);
        flightedDisplayId.put(5, FlightedDisplayId.Day_1);
        flightedDisplayId.put(6, FlightedDisplayId.Day_2);
        flightedDisplayId.put(7, FlightedDisplayId.Day_3);
        flightedDisplayId.put(8, FlightedDisplayId.Final_Day);
        flightedDisplayId.put(9, FlightedDisplayId.Quater_Final);
        flightedDisplayId.put(10, FlightedDisplayId.Semi_Final);
        flightedDisplayId.put(11, FlightedDisplayId.Final);
        flightedDisplayId.put(12, FlightedDisplayId.Phase_4);
        flightedDisplayId.put(13, FlightedDisplayId.Phase_5);
        flightedDisplayId.put(14, FlightedDisplayId.Day_4);
        flightedDisplayId.put(15, FlightedDisplayId.Day_5);
        flightedDisplayId.put(16, FlightedDisplayId.Round_1);
        flightedDisplayId.put(17, FlightedDisplayId.Round_2);
        flightedDisplayId.put(18, FlightedDisplayId.Round_3);
        flightedDisplayId.put(19, FlightedDisplayId.Round_4);
        flightedDisplayId.put(20, FlightedDisplayId.Round_5);
        flightedDisplayId.put(21, FlightedDisplayId.Final_Round);
        
        mapClazzToIntValueMap.put(FlightedDisplayId.class, flightedDisplayId);
        
        
        HashMap<Integer, FlightedMttType> flightedMttType = new HashMap<Integer, FlightedMttType>();
        flightedMttType.put(0, FlightedMttType.REGULAR);
        flightedMttType.put(1, FlightedMttType.FLIGHTED_DAY1);
        flightedMttType.put(2, FlightedMttType.FLIGHTED_DAY2);
        flightedMttType.put(3, FlightedMttType.FLIGHTED_DAY3);
        flightedMttType.put(4, FlightedMttType.FLIGHTED_DAY4);
        flightedMttType.put(5, FlightedMttType.FLIGHTED_DAY5);
        flightedMttType.put(6, FlightedMttType.FLIGHTED_DAY6);
        
        mapClazzToIntValueMap.put(FlightedMttType.class, flightedMttType);
        
       
        // Listing order does not matter: CHIPS is 0 and CASH is 1 whichever is put first.
        HashMap<Integer, MtctPlayerPrizeType> playerPrizeType = new HashMap<Integer, MtctPlayerPrizeType>();
        playerPrizeType.put(1, MtctPlayerPrizeType.CASH);
        playerPrizeType.put(0, MtctPlayerPrizeType.CHIPS);
        mapClazzToIntValueMap.put(MtctPlayerPrizeType.class, playerPrizeType);
        
        HashMap<Integer, MtctUserTTPAwardType> userTtpAwardType = new HashMap<Integer, MtctUserTTPAwardType>();
        userTtpAwardType.put(0, MtctUserTTPAwardType.NONE);
        userTtpAwardType.put(1, MtctUserTTPAwardType.TTP_AWARD);
        mapClazzToIntValueMap.put(MtctUserTTPAwardType.class, userTtpAwardType);
        
        HashMap<Integer, MtctBountyType> bountyType = new HashMap<Integer, MtctBountyType>();
        bountyType.put(0, MtctBountyType.NONE);
        bountyType.put(1, MtctBountyType.REGULAR);
        bountyType.put(2, MtctBountyType.PROGRESSIVE);
        mapClazzToIntValueMap.put(MtctBountyType.class, bountyType);
        
        // Reuses the numbering of the bounty types above. MtctBountyType.NONE and
        // MtctMysteryBountyType.NONE are different constants, so both keep code 0 in the reverse
        // map.
        HashMap<Integer, MtctMysteryBountyType> mysteryBountyType = new HashMap<Integer, MtctMysteryBountyType>();
        mysteryBountyType.put(0, MtctMysteryBountyType.NONE);
        mysteryBountyType.put(1, MtctMysteryBountyType.REGULAR);
        mysteryBountyType.put(2, MtctMysteryBountyType.PROGRESSIVE);
        mapClazzToIntValueMap.put(MtctMysteryBountyType.class, mysteryBountyType);
       
        HashMap<Integer, MtctBountyWinType> bountyWinType = new HashMap<Integer, MtctBountyWinType>();
        bountyWinType.put(0, MtctBountyWinType.NONE);
        bountyWinType.put(1, MtctBountyWinType.MYSTERY_BOUNTY_WON);
        bountyWinType.put(2, MtctBountyWinType.MYSTERY_TOP_BOUNTY_WON);
        mapClazzToIntValueMap.put(MtctBountyWinType.class, bountyWinType);
        
       
        HashMap<Integer, MtctMysteryBountyFinalStageStartType> finalStageStartType = new HashMap<Integer, MtctMysteryBountyFinalStageStartType>();
        finalStageStartType.put(0, MtctMysteryBountyFinalStageStartType.NONE);
        finalStageStartType.put(1, MtctMysteryBountyFinalStageStartType.TIME_BASED);
        finalStageStartType.put(2, MtctMysteryBountyFinalStageStartType.LEVEL_BASED);
        finalStageStartType.put(3, MtctMysteryBountyFinalStageStartType.NO_OF_PLAYERS);
        finalStageStartType.put(4, MtctMysteryBountyFinalStageStartType.PER_OF_PLAYERS);
        finalStageStartType.put(5, MtctMysteryBountyFinalStageStartType.ITM);
        finalStageStartType.put(6, MtctMysteryBountyFinalStageStartType.PHASED_NON_FINAL);
        mapClazzToIntValueMap.put(MtctMysteryBountyFinalStageStartType.class, finalStageStartType);
        
        // Buy-in codes start at 1, so a 0 from the server decodes to null with an error logged,
        // unlike payout types below, where 0 is CASH.
        HashMap<Integer, MtctBuyInType> buyinTypes = new HashMap<Integer, MtctBuyInType>();
        buyinTypes.put(1, MtctBuyInType.CASH);
        buyinTypes.put(2, MtctBuyInType.TICKET);
        buyinTypes.put(3, MtctBuyInType.CASH_OR_TICKET);
        buyinTypes.put(4, MtctBuyInType.POINTS);        
        mapClazzToIntValueMap.put(MtctBuyInType.class, buyinTypes);
        
        HashMap<Integer, MtctPayOutType> payoutType = new HashMap<Integer, MtctPayOutType>();
        payoutType.put(0, MtctPayOutType.CASH);
        payoutType.put(1, MtctPayOutType.TICKET);
        payoutType.put(2, MtctPayOutType.PACKAGE);
        mapClazzToIntValueMap.put(MtctPayOutType.class, payoutType);
        
        // Auto-option codes run 1 to 10, then 21 to 23 with BET_POT at 22; codes 11 to 20 decode
        // to null.
        HashMap<Integer, PokerAutoOption> autoOptions = new HashMap<Integer, PokerAutoOption>();
        
        autoOptions.put(1, PokerAutoOption.FOLD);
        autoOptions.put(2, PokerAutoOption.FOLD_CHECK);
        
        autoOptions.put(3, PokerAutoOption.CHECK);
        autoOptions.put(4, PokerAutoOption.CHECK_CALL);
        
        autoOptions.put(5, PokerAutoOption.CALL);
        autoOptions.put(6, PokerAutoOption.CALL_ANY);
        
        autoOptions.put(7, PokerAutoOption.BET);
        autoOptions.put(8, PokerAutoOption.BET_RAISE);
        
        autoOptions.put(9, PokerAutoOption.RAISE);
        autoOptions.put(10, PokerAutoOption.RAISE_ANY);
        
        autoOptions.put(22, PokerAutoOption.BET_POT);
        
        autoOptions.put(21, PokerAutoOption.CALL_BB);
        autoOptions.put(23, PokerAutoOption.FORWARD_FOLD);
        
        mapClazzToIntValueMap.put(PokerAutoOption.class, autoOptions);
        
        HashMap<Integer, PokerBlindType> blindTypes = new HashMap<Integer, PokerBlindType>();
        
        // Blind types use codes in the 520s. 523 decodes to BLIND_TYPE_UNKNOWN, but 524 and 528
        // are not registered, so they decode to null, not to UNKNOWN.
        blindTypes.put(520, PokerBlindType.BLIND_TYPE_SMALL);
        blindTypes.put(521, PokerBlindType.BLIND_TYPE_BIG);
        blindTypes.put(522, PokerBlindType.BLIND_TYPE_NEW_PLAYER);
        blindTypes.put(525, PokerBlindType.BLIND_TYPE_BIG_PLUS_DEAD);
        blindTypes.put(526, PokerBlindType.BLIND_TYPE_NEW_PLAYER_WAIT_FOR_BB);
        blindTypes.put(527, PokerBlindType.BLIND_TYPE_BIG_PLUS_DEAD_WAIT_FOR_BB);
        blindTypes.put(529, PokerBlindType.BLIND_TYPE_MISSED_SMALL);
        blindTypes.put(530, PokerBlindType.BLIND_TYPE_MISSED_SMALL_WAIT_FOR_BB);
        
        blindTypes.put(523, PokerBlindType.BLIND_TYPE_UNKNOWN);
        
        mapClazzToIntValueMap.put(PokerBlindType.class, blindTypes);
        
        HashMap<Integer, MtctEntryType> entryTypes = new HashMap<Integer, MtctEntryType>();
        
        entryTypes.put(0, MtctEntryType.REGULAR);
        entryTypes.put(1, MtctEntryType.REENTRY);
        entryTypes.put(2, MtctEntryType.MULTI_ENTRY);
        
        mapClazzToIntValueMap.put(MtctEntryType.class, entryTypes);
        
        
        HashMap<Integer, PoolPlayerEntryStatus> entryStatuses = new HashMap<Integer, PoolPlayerEntryStatus>();
        
        // Put out of code order, like the prize types: 1 is WAITING_FOR_PLAYERS and 2 is
        // SITTING_OUT regardless of listing order.
        entryStatuses.put(0, PoolPlayerEntryStatus.ON_GAME_TABLE);
        entryStatuses.put(2, PoolPlayerEntryStatus.SITTING_OUT);
        entryStatuses.put(1, PoolPlayerEntryStatus.WAITING_FOR_PLAYERS);
        
        mapClazzToIntValueMap.put(PoolPlayerEntryStatus.class, entryStatuses);
        
        
        HashMap<Integer, PokerChatEventType> eventTypes = new HashMap<Integer, PokerChatEventType>();
        
        eventTypes.put(0, PokerChatEventType.DEALER);
        eventTypes.put(1, PokerChatEventType.PLAYER);
        eventTypes.put(2, PokerChatEventType.INIT_GAME);
        eventTypes.put(3, PokerChatEventType.DEAL_CARDS);
        eventTypes.put(4, PokerChatEventType.JOIN_LEAVE);
        eventTypes.put(5, PokerChatEventType.BET_MOVES);
        eventTypes.put(6, PokerChatEventType.SHOW_CARDS);
        eventTypes.put(7, PokerChatEventType.RESULTS);
        eventTypes.put(8, PokerChatEventType.SYSTEM);
        eventTypes.put(9, PokerChatEventType.MICS);
        eventTypes.put(10, PokerChatEventType.BLOCKED);
        eventTypes.put(11, PokerChatEventType.FOLD_AND_SHOW);
        
        mapClazzToIntValueMap.put(PokerChatEventType.class, eventTypes);
        
        // Only 1, 8 and 9 are registered, so any code from 2 to 7 decodes to null.
        HashMap<Integer, MtctRegType> regTypes = new HashMap<Integer, MtctRegType>();
        regTypes.put(1, MtctRegType.REGISTERED);
        regTypes.put(8, MtctRegType.QUALIFIED);
        regTypes.put(9, MtctRegType.QUALIFIED_WITH_BUYIN);
        mapClazzToIntValueMap.put(MtctRegType.class, regTypes);
        
        HashMap<Integer, FlightedBuyinOption> buyinOptions = new HashMap<Integer, FlightedBuyinOption>();
        buyinOptions.put(1, FlightedBuyinOption.ALLOW_ALL);
        buyinOptions.put(2, FlightedBuyinOption.DIRECT_BUY_IN_ONLY);
        buyinOptions.put(3, FlightedBuyinOption.NEW_REGISTRATION_ONLY);
        buyinOptions.put(4, FlightedBuyinOption.BLOCK_ALL);
        
        mapClazzToIntValueMap.put(FlightedBuyinOption.class, buyinOptions);
        
        
        // Labels start here. PokerGameSpeedType.REGULAR has a label but no integer code, so
        // fromServer never produces it and toServer cannot encode it.
        mapObjectToStringId.put(PokerGameSpeedType.STANDARD, string.common_gameplay_standard);
        mapObjectToStringId.put(PokerGameSpeedType.REGULAR, string.lobby_mtt_filter_gameplay_freezeout);
        mapObjectToStringId.put(PokerGameSpeedType.SPEED, string.common_gameplay_speed);
        mapObjectToStringId.put(PokerGameSpeedType.TURBO, string.common_gameplay_turbo);
        mapObjectToStringId.put(PokerGameSpeedType.ANY, string.common_gameplay_any);
        mapObjectToStringId.put(PokerGameSpeedType.SUPER_SPEED, string.common_gameplay_super_speed);
        mapObjectToStringId.put(PokerGameSpeedType.HYPER_TURBO, string.common_gameplay_hyper_turbo);
        
        mapObjectToStringId.put(PokerGameType.TEXAS_HOLDEM, string.common_gametype_texas_holdem);
        mapObjectToStringId.put(PokerGameType.OMAHA_HI, string.common_gametype_omaha_hi);
        mapObjectToStringId.put(PokerGameType.OMAHA_HI_LOW, string.common_gametype_omaha_hi_low);
        mapObjectToStringId.put(PokerGameType.STUD, string.common_gametype_stud);
        mapObjectToStringId.put(PokerGameType.STUD_HI_LOW, string.common_gametype_stud_hi_low);
        mapObjectToStringId.put(PokerGameType.DOUBLE_HOLDEM, string.common_gametype_double_holdem);
        mapObjectToStringId.put(PokerGameType.SHORT_DECK, string.common_gametype_short_deck);
        
        mapObjectToStringId.put(ActionType.FOLD, string.table_action_fold);
        mapObjectToStringId.put(ActionType.CHECK, string.table_action_check);
        mapObjectToStringId.put(ActionType.CALL, string.table_action_call);
        mapObjectToStringId.put(ActionType.BET, string.table_action_bet);
        // BET_TO shares the BET label, while RAISE_TO has its own. CALL_ANY and CALL_BB below
        // likewise reuse the plain call label, so their display text is identical.
        mapObjectToStringId.put(ActionType.BET_TO, string.table_action_bet);
        mapObjectToStringId.put(ActionType.RAISE, string.table_action_raise);
        mapObjectToStringId.put(ActionType.RAISE_TO, string.table_action_raise_to);
        // ALL_IN, CASH_OUT and RESUME_HAND have labels but no entry in the ActionType table. They
        // are display-only here, and toServer finds no code for them.
        mapObjectToStringId.put(ActionType.ALL_IN, string.table_action_all_in);

        mapObjectToStringId.put(ActionType.CASH_OUT, string.cashout_title);
        mapObjectToStringId.put(ActionType.RESUME_HAND, string.cashout_resume_hand);
        
        mapObjectToStringId.put(PokerAutoOption.FORWARD_FOLD, string.table_action_foldforward);
        mapObjectToStringId.put(PokerAutoOption.FOLD, string.table_action_fold);
        mapObjectToStringId.put(PokerAutoOption.FOLD_CHECK, string.table_action_check_fold);
        mapObjectToStringId.put(PokerAutoOption.CHECK, string.table_action_check);
        mapObjectToStringId.put(PokerAutoOption.CALL, string.table_action_call);
        mapObjectToStringId.put(PokerAutoOption.CHECK_CALL, string.table_action_check_call);
        mapObjectToStringId.put(PokerAutoOption.CALL_ANY, string.table_action_call);
        mapObjectToStringId.put(PokerAutoOption.CALL_BB, string.table_action_call);
        
        mapObjectToStringId.put(MtctType.REGULAR_MTCT_WITH_REBUY, string.mtt_rebuyaddon_rebuy);
        
        // CASH is stored with a null id, so valueToString(MtctPayOutType.CASH) returns null
        // exactly as an unregistered value would; callers cannot tell the two apart.
        mapObjectToStringId.put(MtctPayOutType.CASH,null);
        mapObjectToStringId.put(MtctPayOutType.TICKET, string.common_ticket);
        mapObjectToStringId.put(MtctPayOutType.PACKAGE, string.common_package);
        
        mapObjectToStringId.put(PokerBettingLimitType.FIXED_LIMIT, string.common_fixed_limit);
        mapObjectToStringId.put(PokerBettingLimitType.NO_LIMIT, string.common_no_limit);
        mapObjectToStringId.put(PokerBettingLimitType.POT_LIMIT, string.common_pot_limit);

        
        // reverse lookup: enum value -> server int
        for (HashMap<Integer, ?> serverMap: mapClazzToIntValueMap.values() )
        {
            // This loop must stay last in the initializer, because it copies whatever the integer
            // tables hold at this point. A table added after it would decode but never encode. The
            // string-keyed table is not included.
            for( Map.Entry<Integer, ?> entry: serverMap.entrySet())
            {
                Object v = entry.getValue();
                // A later put for the same constant overwrites an earlier one, which is how
                // duplicates such as PREFLOP end with a single code.
                mapValueToServerInt.put(v, entry.getKey());
            }
        }
        
    }
    /**
     * Decodes a server integer to the constant registered for clazz. For example, fromServer(3,
     * PlayerState.class) gives ALL_IN and fromServer(11, ActionType.class) gives BET_TO, while
     * fromServer(8, PlayerState.class) gives null and logs an error. An unknown code and an
     * unregistered class both yield null, so callers must handle null.
     */
    public static <T> T fromServer(int value, Class<T> clazz)
    {
        // The cast is unchecked. The int is boxed for the lookup, so negative codes such as -1 or
        // -5 work like any other key.
        HashMap<Integer, T> map = (HashMap<Integer, T>) mapClazzToIntValueMap.get(clazz);
        T result = null;
        if (map != null)
        {
            result = map.get(value);
        }
        // One log line covers both misses, an unregistered class and an unknown code; the message
        // names the value and the class.
        if (result == null && log.isLoggableE())
        {
            log.e("Server value " + value + " not found in map for " + clazz.getSimpleName());
        }
        return result;
    }
    
    /**
     * Decodes a name for the classes in the string-keyed table, which in this code is only
     * PokerGameMoneyType: fromServer("play", PokerGameMoneyType.class) gives PLAY. Unlike the
     * integer version, a missing key or class returns null without logging.
     */
    public static <T> T fromServer(String value, Class<T> clazz)
    {
        HashMap<String, Object> map = mapClazzToStingValueMap.get(clazz);
        
        if (map != null)
        {
            Object object = map.get(value);
            if (object != null )
            {
                // clazz.cast throws ClassCastException when the stored object is not an instance
                // of clazz; that case is caught, logged and turned into null instead of
                // propagating.
                try{
                    return clazz.cast(object);
                }catch(Exception e)
                {
                    if(log.isLoggableE())
                    log.e("fromServer: error instantiating " + clazz.getSimpleName());
                }
                
               
            }
            
        }
        return null;
    }
    
    
    /**
     * Encodes a constant back to its server integer through the merged reverse map. For example,
     * toServer(ActionType.RAISE_TO) gives 10 and toServer(PokerGameMoneyType.PLAY) gives 1.
     */
    public static int toServer(Object object){
        // The Integer from the map is unboxed to int, so the argument must be a constant that
        // appears in some integer table. For any other value, including null or a label-only
        // constant such as ActionType.ALL_IN, get returns null and unboxing throws
        // NullPointerException.
        return mapValueToServerInt.get(object);
    }

    /**
     * Turns a value into display text in two steps: it finds the resource id registered for the
     * value, then resolves that id with ResourcesManager.getString. For example,
     * PokerBettingLimitType.NO_LIMIT finds string.common_no_limit and returns its resolved text.
     */
    public static String valueToString(Object object){
        String id = mapObjectToStringId.get(object);
        // A missing or null id short-circuits to null before ResourcesManager is called, so
        // unlabelled values and MtctPayOutType.CASH both return null.
        return id != null? ResourcesManager.getString(id):null;
        
    }
}
