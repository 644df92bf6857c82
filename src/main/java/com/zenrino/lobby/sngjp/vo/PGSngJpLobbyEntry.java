package com.zenrino.lobby.sngjp.vo;

import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * Lobby row for one Spins (SNG jackpot) card, filled from the server's SNGJPInstanceCard. A card
 * may also carry an "ultra" jackpot; once the player picks it (ultraClicked) registration goes to
 * the ultra jackpot id and name instead of the card's own.
 */
public class PGSngJpLobbyEntry {

    public int sngJpId;
    public int mtctId;
    public long buyIn;
    public long tourneyFee;
    public MtctBuyInType buyInType = MtctBuyInType.CASH;
    public MtctStatus mtctStatus;
    public String name;
    public String type;
    public CardType cardType = CardType.REGULAR;
    public PokerGameMoneyType moneyType;
    public String gameCurrencyCode;
    public int ultraId;
    public String ultraName;
    public boolean ultraClicked;
    public int maxSeats;

    public int getSngJpId() {
        return sngJpId;
    }

    public int getMtctId() {
        return mtctId;
    }

    public long getBuyIn() {
        return buyIn;
    }

    public long getTourneyFee() {
        return tourneyFee;
    }

    public MtctBuyInType getBuyInType() {
        return buyInType;
    }

    public MtctStatus getMtctStatus() {
        return mtctStatus;
    }

    public String getName() {
        return name;
    }

    /**
     * The card's type label, shown after the name (e.g. "Spins" + " Overdrive").
     */
    public String getType() {
        return type;
    }

    public CardType getCardType() {
        return cardType;
    }

    public String getGameCurrencyCode() {
        return gameCurrencyCode;
    }

    public PokerGameMoneyType getMoneyType() {
        return moneyType;
    }

    public int getUltraId() {
        return ultraId;
    }

    public String getUltraName() {
        return ultraName;
    }

    public boolean getUltraClicked() {
        return ultraClicked;
    }

    public int getMaxSeats() {
        return maxSeats;
    }
}
