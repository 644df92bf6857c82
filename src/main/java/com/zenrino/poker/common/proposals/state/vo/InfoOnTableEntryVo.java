/*
 * Carries the data shown when entering a table: blind-level details, sit-and-go jackpot figures,
 * tournament status, table spec, buy-in and game text, and prize standings. All of it is supplied
 * in one constructor call and read back through getters. Most fields are fixed once constructed.
 * Only the prize amount, next prize amount and rank, remaining player count, player position and
 * bounty have setters, so these are the values that can be refreshed on an existing instance.
 * Three nested types group related data, and the constructor stores every argument as given with
 * no checks, so a null passed in comes back unchanged from its getter.
 */
package com.zenrino.poker.common.proposals.state.vo;

import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.PokerLong;

/**
 * Plain holder with no validation or derived values; each getter returns its field directly.
 */
public class InfoOnTableEntryVo {

    private LevelVo levelVo;
    private SngJpVo sngJpVo;
    private String players;
    private String handNumber;
    private String tournamentInfo;
    private boolean isFinalTable;
    private BaseTableSpec spec;
    private String buyIn;
    private String gameName;
    private PokerLong prizeAmount;
    private PokerLong nextPrizeAmount;
    private int nextPrizeRank ;
    private int numberOfPlayerRemaining ;
    private int playerPosition ;
    private PokerLong bountyValue;
    private MtctVo mtctVo;

    /**
     * Arguments are positional and several share a type: buyIn and gameName are both String, and
     * nextPrizeRank, numberOfPlayerRemaining and playerPosition are all int. Swapping two of them
     * still compiles but stores the values in the wrong fields, so keep callers in this exact
     * order.
     */
    public InfoOnTableEntryVo(LevelVo levelVo, SngJpVo sngJpVo, String players, String handNumber, String tournamentInfo, boolean isFinalTable, BaseTableSpec spec, String buyIn, String gameName, PokerLong prizeAmount, PokerLong nextPrizeAmount, int nextPrizeRank, int numberOfPlayerRemaining, int playerPosition, PokerLong bountyValue, MtctVo mtctVo) {
        this.levelVo = levelVo;
        this.sngJpVo = sngJpVo;
        this.players = players;
        this.handNumber = handNumber;
        this.tournamentInfo = tournamentInfo;
        this.isFinalTable = isFinalTable;
        this.spec = spec;
        this.buyIn = buyIn;
        this.gameName = gameName;
        this.prizeAmount = prizeAmount;
        this.nextPrizeAmount = nextPrizeAmount;
        this.nextPrizeRank = nextPrizeRank;
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
        this.playerPosition = playerPosition;
        this.bountyValue = bountyValue;
        this.mtctVo = mtctVo;
    }

    public String getBuyIn() {
        return buyIn;
    }

    public String getGameName() {
        return gameName;
    }

    public LevelVo getLevelVo() {
        return levelVo;
    }

    public SngJpVo getSngJpVo() {
        return sngJpVo;
    }

    public String getPlayers() {
        return players;
    }

    public String getHandNumber() {
        return handNumber;
    }

    public String getTournamentInfo() {
        return tournamentInfo;
    }

    public boolean isFinalTable() {
        return isFinalTable;
    }

    public BaseTableSpec getSpec() {
        return spec;
    }

    public PokerLong getPrizeAmount() {
        return prizeAmount;
    }

    /**
     * Only the standings fields from here down have setters. A caller that keeps this instance can
     * update them in place, so readers may see changed values after construction.
     */
    public void setPrizeAmount(PokerLong prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public PokerLong getNextPrizeAmount() {
        return nextPrizeAmount;
    }

    public void setNextPrizeAmount(PokerLong nextPrizeAmount) {
        this.nextPrizeAmount = nextPrizeAmount;
    }

    public int getNextPrizeRank() {
        return nextPrizeRank;
    }

    public void setNextPrizeRank(int nextPrizeRank) {
        this.nextPrizeRank = nextPrizeRank;
    }

    public int getNumberOfPlayerRemaining() {
        return numberOfPlayerRemaining;
    }

    public void setNumberOfPlayerRemaining(int numberOfPlayerRemaining) {
        this.numberOfPlayerRemaining = numberOfPlayerRemaining;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    public void setPlayerPosition(int playerPosition) {
        this.playerPosition = playerPosition;
    }
    /**
     * Bounty is a PokerLong held separately from SngJpVo's bounty text. The two are set
     * independently and are never kept in step by this class.
     */
    public PokerLong getBountyValue() {
        return bountyValue;
    }

    public void setBountyValue(PokerLong bountyValue) {
        this.bountyValue = bountyValue;
    }

    public MtctVo getMtctVo() {
        return mtctVo;
    }

    /**
     * Current and next blind level values. Every field is final and there are no setters, so an
     * instance never changes after construction.
     */
    public static class LevelVo {
        private final int currentLevel;
        private final long lowStake;
        private final long highStake;
        private final long ante;
        private final long nextLevelLowStake;
        private final long nextLevelHighStake;
        private final long nextLevelAnte;
        private final long nextLevelValue;
        private final int blindLevelType;
        private final int noOfPlacesPaid;
        private final int nextLevelNo;

        public LevelVo(int currentLevel, long lowStake, long highStake, long ante, long nextLevelLowStake, long nextLevelHighStake, long nextLevelAnte, long nextLevelValue, int blindLevelType, int noOfPlacesPaid, int nextLevelNo) {
            this.currentLevel = currentLevel;
            this.lowStake = lowStake;
            this.highStake = highStake;
            this.ante = ante;
            this.nextLevelLowStake = nextLevelLowStake;
            this.nextLevelHighStake = nextLevelHighStake;
            this.nextLevelAnte = nextLevelAnte;
            this.nextLevelValue = nextLevelValue;
            this.blindLevelType = blindLevelType;
            this.noOfPlacesPaid = noOfPlacesPaid;
            this.nextLevelNo = nextLevelNo;
        }

        public int getCurrentLevel() {
            return currentLevel;
        }

        public long getLowStake() {
            return lowStake;
        }

        public long getHighStake() {
            return highStake;
        }

        public long getAnte() {
            return ante;
        }

        public long getNextLevelLowStake() {
            return nextLevelLowStake;
        }

        public long getNextLevelHighStake() {
            return nextLevelHighStake;
        }

        public long getNextLevelAnte() {
            return nextLevelAnte;
        }

        public long getNextLevelValue() {
            return nextLevelValue;
        }

        /**
         * The field is an int but the getter returns long, so the value is widened on return.
         * Callers comparing it with an int field need no cast in that direction.
         */
        public long getBlindLevelType() {
            return blindLevelType;
        }

        public int getNoOfPlacesPaid() {
            return noOfPlacesPaid;
        }

        public int getNextLevelNo() {
            return nextLevelNo;
        }
    }

    /**
     * Jackpot values held as preformatted strings plus a seat count. The fields are not final, but
     * no setter exists, so they stay as constructed.
     */
    public static class SngJpVo {
        private String totalPrize;
        private String bountyAmount;
        private int seatCount;

        public SngJpVo(String totalPrize, String bountyAmount, int seatCount) {
            this.totalPrize = totalPrize;
            this.bountyAmount = bountyAmount;
            this.seatCount = seatCount;
        }

        public String getTotalPrize() {
            return totalPrize;
        }

        public String getBountyAmount() {
            return bountyAmount;
        }

        /**
         * Returns seatCount under a different name; the constructor parameter and this getter
         * refer to the same value.
         */
        public int getTotalSeat() {
            return seatCount;
        }
    }

    /**
     * Pairs an MtctStatus with a late-registration flag; both are fixed at construction since no
     * setters exist.
     */
    public static class MtctVo {
        private MtctStatus mtctStatus;
        private boolean lateRegistration;

        public MtctVo(MtctStatus mtctStatus, boolean lateRegistration) {
            this.mtctStatus = mtctStatus;
            this.lateRegistration = lateRegistration;
        }

        public MtctStatus getMtctStatus() {
            return mtctStatus;
        }

        public boolean isLateRegistration() {
            return lateRegistration;
        }
    }

}
