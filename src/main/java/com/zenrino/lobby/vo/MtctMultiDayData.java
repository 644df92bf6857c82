package com.zenrino.lobby.vo;

/**
 * Multi-day tournament data of a lobby entry (from LSMultiDayData).
 */
public class MtctMultiDayData {

    public int noOfDays;
    public int currentDay;
    public int prevDaysRunTime;
}
