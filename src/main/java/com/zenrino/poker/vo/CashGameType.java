package com.zenrino.poker.vo;

/**
 * Cash game category named in the lobby filter rules ("cashGameType").
 */
public enum CashGameType {
}
