/*
 * Checks both directions of the mapping between server codes and client enums in PGPokerData, the
 * null answer for codes with no entry, and PGCardParser's two-letter card codes. It also checks
 * two value classes: Cashback's progress for one set of figures and TableBooster's equality. Each
 * test builds its own inputs, with no server and no shared state.
 */
package com.zenrino.poker.pg.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.zenrino.poker.fastforward.data.PoolPlayerEntryStatus;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameMoneyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Server codes to client values: the tables in PGPokerData and the card codes of PGCardParser. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class PGPokerDataTest {

    @Test
    public void decodesAndEncodesServerCodes() {
        assertSame(PokerBlindType.BLIND_TYPE_BIG, PGPokerData.fromServer(521, PokerBlindType.class));
        assertSame(PokerBettingRound.PREFLOP, PGPokerData.fromServer(-5, PokerBettingRound.class));
        assertSame(PoolPlayerEntryStatus.SITTING_OUT, PGPokerData.fromServer(2, PoolPlayerEntryStatus.class));
        assertSame(PokerGameMoneyType.PLAY, PGPokerData.fromServer("play", PokerGameMoneyType.class));
        assertEquals(23, PGPokerData.toServer(PokerAutoOption.FORWARD_FOLD));
    }

    @Test
    public void unknownCodeGivesNull() {
        // Neither 24 for PokerAutoOption nor "chips" for the money type has an entry, and
        // fromServer answers null for both rather than throwing.
        assertNull(PGPokerData.fromServer(24, PokerAutoOption.class));
        assertNull(PGPokerData.fromServer("chips", PokerGameMoneyType.class));
    }

    @Test
    public void parsesCardCodes() {
        // Each code is a value letter then a suit letter, so "Tc" reads as ten of clubs, and the
        // type byte given is put on every card parsed.
        Card[] cards = PGCardParser.fromStrings(Arrays.asList("Ah", "Tc", "XX"), (byte) Card.Type.RIT_TOP.asInt());
        assertEquals(new Card(Card.Value.ACE, Card.Suit.HEARTS, Card.Type.RIT_TOP), cards[0]);
        assertEquals(new Card(Card.Value.TEN, Card.Suit.CLUBS, Card.Type.RIT_TOP), cards[1]);
        // "XX" yields the shared FACE_DOWN constant, checked by identity, not a new Card carrying
        // the RIT_TOP type.
        assertSame(Card.FACE_DOWN, cards[2]);
    }

    @Test
    public void cashbackAtItsSlabTargetShowsNoProgress() {
        Cashback cashback = new Cashback("1", 5.0, 10.0, 20.0, 300.0, 600.0, 300.0, 300.0, 1.0, "Y", "$", null, null, null, "USD");
        assertEquals(0.0, cashback.getProgress(), 0.0);
    }

    @Test
    public void boostersOfOneGameHashAlike() {
        TableBooster range = new TableBooster(7L, 1, 2, 5, 50L, 50L, false);
        TableBooster result = new TableBooster(7L, 1, null, 100L, 3L, null, false);
        // The two boosters differ in four of their seven arguments yet are equal, so equals and
        // hashCode can depend only on the arguments they share (7L, 1 and false), and equal
        // objects must hash alike.
        assertEquals(range, result);
        assertEquals(range.hashCode(), result.hashCode());
    }
}
