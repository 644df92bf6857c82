/*
 * Wraps the full list of remaining-bounty prize cells for a prizes-list update.
 */
package com.zenrino.poker.common.proposals.events

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo

class TableMysteryBountyInfoPrizesEventVo (val prizePoolMessagesVo: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>)
