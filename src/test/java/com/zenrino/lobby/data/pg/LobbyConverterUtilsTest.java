/*
 * Checks LobbyConverterUtils.toMtctEntryWithNewStatus, which takes a tournament row and a numeric
 * status code and returns a row with that status. Code 5 must give a new RUNNING row that keeps
 * the participant count of 12, while the source row stays REGISTERING. Code 99 is applied to the
 * RUNNING row and must leave it RUNNING, so an unrecognised code keeps the current status.
 */
package com.zenrino.lobby.data.pg;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyDynamicInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateInfo;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyTemplateTimeInfo;
import com.zenrino.lobby.vo.MtctStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Tournament lobby list: a status change from the server applied to a tournament row.
 */
@RunWith(AppTestRunner.class)
public class LobbyConverterUtilsTest {

    @Test
    public void statusChangeGivesNewRowAndUnknownCodeKeepsStatus() {
        PGMtctLobbyDynamicInfo dynamicInfo = new PGMtctLobbyDynamicInfo();
        dynamicInfo.mtctStatus = MtctStatus.REGISTERING;
        dynamicInfo.noOfParticipants = 12;
        PGMtctLobbyEntry row = new PGMtctLobbyEntry(new PGMtctLobbyTemplateInfo(), new PGMtctLobbyTemplateTimeInfo(), dynamicInfo);

        PGMtctLobbyEntry running = LobbyConverterUtils.toMtctEntryWithNewStatus(row, 5);
        // This is chained from running, not row, so keeping the status here means RUNNING rather
        // than REGISTERING.
        PGMtctLobbyEntry unknown = LobbyConverterUtils.toMtctEntryWithNewStatus(running, 99);

        assertEquals(MtctStatus.RUNNING, running.getMtctStatus());
        assertEquals(12, running.getParticipantCount());
        assertEquals(MtctStatus.REGISTERING, row.getMtctStatus());
        assertEquals(MtctStatus.RUNNING, unknown.getMtctStatus());
    }
}
