/*
 * Holds one registration offer as public final fields that are set once by the constructors and
 * never changed, so an instance can be passed between threads and dialogs as it is. The short
 * constructor forwards to the full one with no fixed display currency and with isRealNameGame
 * false. The class does no arithmetic or checks of its own: buy-in, entry fee and bounty stay
 * separate values, and any total or comparison with the balances is left to the code that reads
 * them.
 */
package com.zenrino.poker.pg.session.vo;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

/**
 * What the server offers the user for registering in a tournament (its answer to
 * CanPlayerRegister or SNGJPPlayNow): the buy-in and fee of the lobby entry, the user's balances
 * and tickets, and the rules of the registration. The buy-in dialogs read it.
 */
public class MtctRegisterProposalVo {

    /**
     * The buy-in type the offer was made for; a registration request later passes its own buy-in
     * type next to this proposal.
     */
    public final MtctBuyInType buyInType;
    public final PokerGameMoneyType moneyType;
    /**
     * Used with the amounts in this offer; fixedCurrencyConverter is a second, optional one.
     */
    public final CurrencyConverter currencyConverter;
    /** Converter to the brand's fixed display currency, or null. */
    public final CurrencyConverter fixedCurrencyConverter;
    /**
     * Goes with fixedCurrencyConverter; the short constructor sets both to null together.
     */
    public final String fixedCurrencyCode;
    /**
     * Buy-in, entry fee and bounty are kept as separate long values; nothing here adds them up.
     */
    public final long lobbyBuyIn;
    public final long lobbyBuyInEntryFee;
    public final long lobbyBountyAmount;
    /**
     * The user's balances as given at construction; they do not follow later changes to the
     * account.
     */
    public final long balance;
    public final long freeRollBalance;
    public final long fppBalance;
    public final long fppBuyIn;
    public final boolean isFreerollOnly;
    public final boolean isPasswordProtected;
    /**
     * Stored as given; the class does not compare it with maxSeats or any limit.
     */
    public final int noOfEntriesUsed;
    public final long fxSnapshotId;
    public final String name;
    public final String warning;
    public final MtctRegType regType;
    public final int prizeType;
    public final int maxSeats;
    /**
     * An int kept beside the mtctCategory enum; both are stored and neither is derived from the
     * other.
     */
    public final int tournamentCatogory;
    public final long tDollarBalance;
    public final int lateRegistrationTillLevel;
    public final boolean useLRCloseConfig;
    public final boolean isRealNameGame;
    public final MtctCategory mtctCategory;

    /**
     * Assigns every parameter to the field of the same name, with no validation, so null
     * converters, strings and enums are accepted.
     */
    public MtctRegisterProposalVo(MtctBuyInType buyInType, PokerGameMoneyType moneyType, CurrencyConverter currencyConverter,
                                  CurrencyConverter fixedCurrencyConverter, String fixedCurrencyCode,
                                  long lobbyBuyIn, long lobbyBuyInEntryFee, long lobbyBountyAmount,
                                  long balance, long freeRollBalance, long fppBalance, long fppBuyIn,
                                  boolean isFreerollOnly, boolean isPasswordProtected, int noOfEntriesUsed, long fxSnapshotId,
                                  String name, String warning, MtctRegType regType, int prizeType, int maxSeats,
                                  int tournamentCatogory, long tDollarBalance, int lateRegistrationTillLevel,
                                  boolean useLRCloseConfig, boolean isRealNameGame, MtctCategory mtctCategory) {
        this.buyInType = buyInType;
        this.moneyType = moneyType;
        this.currencyConverter = currencyConverter;
        this.fixedCurrencyConverter = fixedCurrencyConverter;
        this.fixedCurrencyCode = fixedCurrencyCode;
        this.lobbyBuyIn = lobbyBuyIn;
        this.lobbyBuyInEntryFee = lobbyBuyInEntryFee;
        this.lobbyBountyAmount = lobbyBountyAmount;
        this.balance = balance;
        this.freeRollBalance = freeRollBalance;
        this.fppBalance = fppBalance;
        this.fppBuyIn = fppBuyIn;
        this.isFreerollOnly = isFreerollOnly;
        this.isPasswordProtected = isPasswordProtected;
        this.noOfEntriesUsed = noOfEntriesUsed;
        this.fxSnapshotId = fxSnapshotId;
        this.name = name;
        this.warning = warning;
        this.regType = regType;
        this.prizeType = prizeType;
        this.maxSeats = maxSeats;
        this.tournamentCatogory = tournamentCatogory;
        this.tDollarBalance = tDollarBalance;
        this.lateRegistrationTillLevel = lateRegistrationTillLevel;
        this.useLRCloseConfig = useLRCloseConfig;
        this.isRealNameGame = isRealNameGame;
        this.mtctCategory = mtctCategory;
    }

    /** A proposal without a fixed display currency and not real-name (SNG jackpots). */
    public MtctRegisterProposalVo(MtctBuyInType buyInType, PokerGameMoneyType moneyType, CurrencyConverter currencyConverter,
                                  long lobbyBuyIn, long lobbyBuyInEntryFee, long lobbyBountyAmount,
                                  long balance, long freeRollBalance, long fppBalance, long fppBuyIn,
                                  boolean isFreerollOnly, boolean isPasswordProtected, int noOfEntriesUsed, long fxSnapshotId,
                                  String name, String warning, MtctRegType regType, int prizeType, int maxSeats,
                                  int tournamentCatogory, long tDollarBalance, int lateRegistrationTillLevel,
                                  boolean useLRCloseConfig, MtctCategory mtctCategory) {
        // Fills fixedCurrencyConverter and fixedCurrencyCode with null and isRealNameGame with
        // false; every other argument is passed on in the same order.
        this(buyInType, moneyType, currencyConverter, null, null, lobbyBuyIn, lobbyBuyInEntryFee, lobbyBountyAmount,
                balance, freeRollBalance, fppBalance, fppBuyIn, isFreerollOnly, isPasswordProtected, noOfEntriesUsed,
                fxSnapshotId, name, warning, regType, prizeType, maxSeats, tournamentCatogory, tDollarBalance,
                lateRegistrationTillLevel, useLRCloseConfig, false, mtctCategory);
    }
}
