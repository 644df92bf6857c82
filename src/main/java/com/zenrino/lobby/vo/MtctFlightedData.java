package com.zenrino.lobby.vo;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * Flighted-tournament data of a lobby entry (from LSFlightedData): the pause rule, the next
 * day's tournament and the display id of the current day or phase.
 */
public class MtctFlightedData {

    public MtctPauseType pauseType;
    public int pauseValue;
    public NextDayDetails nextDayDetails;
    public long defaultChips;
    public FlightedBuyinOption flightedBuyinOption;
    public FlightedDisplayId flightedDisplayId;

    public static class NextDayDetails {
        public int mtctId;
        public long startTime;
    }

    public boolean isNextDayAvailable() {
        return nextDayDetails != null && nextDayDetails.mtctId > 0;
    }

    /**
     * The label of a day or phase ("Day 2", "Semi Final"); with isStart or isEnd it goes through
     * the start/end format of a day or of a phase.
     */
    public static String getPhaseDayStartOrEndString(FlightedDisplayId displayId, boolean isStart, boolean isEnd) {
        if (displayId == null || displayId == FlightedDisplayId.None) {
            return "";
        }
        String label = displayId.name().replace('_', ' ');
        if (!isStart && !isEnd) {
            return label;
        }
        boolean isDay = displayId.name().startsWith("Day") || displayId == FlightedDisplayId.Final_Day;
        String key;
        if (isDay) {
            key = isStart ? RR_basepokerapp.string.lobby_mtt_flighted_start_day_frmt : RR_basepokerapp.string.lobby_mtt_flighted_end_day_frmt;
        } else {
            key = isStart ? RR_basepokerapp.string.lobby_mtt_flighted_start_phase_frmt : RR_basepokerapp.string.lobby_mtt_flighted_end_phase_frmt;
        }
        String format = ResourcesManager.getString(key, true);
        return format != null ? String.format(format, label) : label;
    }
}
