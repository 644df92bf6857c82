package com.zenrino.poker.common.proposals.state.vo;

/**
 * Extra information about the player's table handed to the table info tabs along with the
 * tournament data (setData / setTableInfoExtras); the tabs pass it on to their views as is.
 */
public class TableExtraInfoDataVo {
}
