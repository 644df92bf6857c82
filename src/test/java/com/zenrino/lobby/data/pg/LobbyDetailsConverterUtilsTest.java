/*
 * Checks two LobbyDetailsConverterUtils functions that apply tournament delta messages to a
 * details entry. Both tests start from detailsEntry and assert that the function returns a new
 * entry with the change, while the saved entry keeps its old values. A level change sets the blind
 * level and the seat size and keeps the wrapped lobby entry. A qualifiers change fills the
 * satellites and target-events maps.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyDynamicInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateTimeInfo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import java.util.Arrays;

import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyLevelChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Tournament details: the lobby's delta changes applied to the details entry.
 */
@RunWith(AppTestRunner.class)
public class LobbyDetailsConverterUtilsTest {

    /**
     * This is a fixed baseline of id 42, level 1, 9 seats and RUNNING. Satellites are left unset,
     * which the qualifiers test reads as null.
     */
    private static PGMtctDetailsLobbyEntry detailsEntry() {
        PGMtctLobbyTemplateInfo template = new PGMtctLobbyTemplateInfo();
        template.mtctId = 42;
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo();
        dynamicInfo.mtctStatus = MtctStatus.RUNNING;
        PGMtctDetailsLobbyEntry entry = new PGMtctDetailsLobbyEntry();
        entry.setLobbyEntry(new PGMtctLobbyEntry(template, new PGMtctLobbyTemplateTimeInfo(), dynamicInfo));
        entry.setCurrentBlindLevel(1);
        entry.setCurrentSeatSize(9);
        return entry;
    }

    @Test
    public void levelChangeGivesNewEntryWithLevelAndSeats() {
        PGMtctDetailsLobbyEntry saved = detailsEntry();

        // The expected values show the argument order: 4 becomes the blind level and 6 the seat
        // size.
        PGMtctDetailsLobbyEntry updated = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithCurrentBlindLevel(saved, new LSTourneyLevelChange(4, 6));

        assertEquals(4, updated.getCurrentBlindLevel());
        assertEquals(6, updated.getCurrentSeatSize());
        // The id 42 carried over shows that the wrapped lobby entry survives the copy.
        assertEquals(42, updated.getLobbyEntry().getMtctId());
        assertEquals(1, saved.getCurrentBlindLevel());
    }

    @Test
    public void qualifiersChangeFillsTheNewEntryNotTheSavedOne() {
        PGMtctDetailsLobbyEntry saved = detailsEntry();

        PGMtctDetailsLobbyEntry updated = LobbyDetailsConverterUtils.toMtctLobbyDetailsEntryWithEventsQualifiersChange(saved,
                new LSTourneyEventsQualifiersChange(Arrays.asList(9), Arrays.asList(7, 8)));

        assertTrue(updated.getSatellites().keySet().containsAll(Arrays.asList(7, 8)));
        assertEquals(2, updated.getSatellites().size());
        assertTrue(updated.getTargetEvents().containsKey(9));
        // Null here proves the maps were built on the new entry and not filled into the saved one.
        assertNull(saved.getSatellites());
    }
}
