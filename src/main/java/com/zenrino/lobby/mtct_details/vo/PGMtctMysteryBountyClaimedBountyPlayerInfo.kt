/*
 * Stores one player's claimed mystery-bounty prize: participant number, name, prize text and
 * amount, message template id, prize type and award type. Equality and hashing treat name and
 * prize text case-insensitively and ignore prizeInfo. Two records that differ only in letter case
 * or in prizeInfo are therefore equal and share a hash.
 */
package com.zenrino.lobby.mtct_details.vo

import com.zenrino.lobby.vo.MtctPlayerPrizeType
import com.zenrino.lobby.vo.MtctUserTTPAwardType
import java.io.Serializable

class PGMtctMysteryBountyClaimedBountyPlayerInfo : Serializable {

    /**
     * The -1 and empty-string defaults stay in place when the no-argument constructor is used.
     */
    var participantNo = -1
    var participantName: String? = ""
    var prizeStr: String? = ""
    var prizeAmt = -1
    var prizeMsgTemplateId = -1
    var prizeType: MtctPlayerPrizeType? = null
    var userTTPAwardType: MtctUserTTPAwardType? = null

    var prizeInfo: LobbyDetailsPrizePoolMBRemainingBountyCellVo? = null

    constructor()

    /**
     * Copies every field except prizeInfo, which stays null in the copy.
     */
    constructor(other: PGMtctMysteryBountyClaimedBountyPlayerInfo) {
        this.participantNo = other.participantNo
        this.participantName = other.participantName
        this.prizeAmt = other.prizeAmt
        this.prizeStr = other.prizeStr
        this.prizeMsgTemplateId = other.prizeMsgTemplateId
        this.prizeType = other.prizeType
        this.userTTPAwardType = other.userTTPAwardType
    }

    override fun equals(other: Any?): Boolean {
        if(other === this) return true
        if(other != null && other::class.java == this::class.java) {
            val that = other as PGMtctMysteryBountyClaimedBountyPlayerInfo
            // The strings use equals with ignoreCase = true. Two null values count as equal, while
            // null against a non-null value does not.
            return this.participantNo == that.participantNo && this.participantName.equals(that.participantName, true) && this.prizeStr.equals(that.prizeStr, true) && this.prizeAmt == that.prizeAmt && this.prizeMsgTemplateId == that.prizeMsgTemplateId && this.prizeType == that.prizeType && this.userTTPAwardType == that.userTTPAwardType
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 31 + caseInsensitiveHash(this.participantName)
        result = result * 31 + caseInsensitiveHash(this.prizeStr)
        result = result * 31 + this.participantNo
        result = result * 31 + this.prizeAmt
        result = result * 31 + this.prizeMsgTemplateId
        result = result * 31 + (this.prizeType?.hashCode() ?: 0)
        return result * 31 + (this.userTTPAwardType?.hashCode() ?: 0)
    }

    /**
     * Passes each char through uppercaseChar and then lowercaseChar, so letters equal under the
     * ignore-case comparison hash alike; for example, "Ab" and "aB" both give 97*31+98 = 3105, and
     * null hashes to 0.
     */
    private fun caseInsensitiveHash(s: String?): Int =
        s?.fold(0) { h, c -> h * 31 + c.uppercaseChar().lowercaseChar().code } ?: 0

    /**
     * Lists every field except prizeInfo, one per line.
     */
    override fun toString(): String {
        return """
            participantNo: ${this.participantNo}
            participiantName: ${this.participantName}
            prizeAmt: ${this.prizeAmt}
            prizeStr: ${this.prizeStr}
            prizeMsgTemplateId: ${this.prizeMsgTemplateId}
            prizeType: ${this.prizeType}
            userTTPAwardType: ${this.userTTPAwardType}
            
            """.trimIndent()
    }
}
