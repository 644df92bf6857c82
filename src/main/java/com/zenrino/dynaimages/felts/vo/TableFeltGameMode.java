package com.zenrino.dynaimages.felts.vo;

/**
 * The kinds of game a table felt is chosen for.
 */
public enum TableFeltGameMode {
	CASUAL_CASH_GAME,
	FASTFORWARD,
	MTT,
	MTT_DTD,
	MTT_WPT,
	MTT_MYSTERY_BOUNTY,
	SNG,
	SNGJP,
	SPINS_ULTRA,
	SPINS_EXPO_NORMAL,
	SPINS_EXPO_ULTRA
}
