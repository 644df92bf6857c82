package com.zenrino.poker.common.proposals.state.vo;

/**
 * Static data of a table that a table-info proposal carries (BaseTableInfoProposal.getBaseData);
 * handed on to the table info views as is.
 */
public class BaseTableInfoDataVo {
}
