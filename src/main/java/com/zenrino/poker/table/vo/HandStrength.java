/*
 * Holds a player's high and low hand-strength text and, for each board, a snapshot of that pair.
 * The hi and low fields are final, so an update never edits an instance; each update builds a
 * fresh HandStrength from the previous one with one side replaced. The board-aware update also
 * copies the earlier board snapshots forward and overwrites only the one chosen by boardType.
 * Repeated calls therefore build up the board 1 and board 2 values.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.utils.LoggerD;

public class HandStrength {
    private final LoggerD.Log log = LoggerD.getLogger("HandStrength");
    public final String hi;
    public final String low;
    public BoardHandStrength board1HandStrength;
    public BoardHandStrength board2HandStrength;

    public HandStrength(String hi, String low) {
        this.hi = hi;
        this.low = low;
    }

    public HandStrength(String hi, String low, BoardHandStrength board1HandStrength, BoardHandStrength board2HandStrength, int boardType, int rank) {
        this.hi = hi;
        this.low = low;
        this.board1HandStrength = board1HandStrength;
        this.board2HandStrength = board2HandStrength;
        log.d("message: HandStrength update new" + this);
    }

    /**
     * A null prev starts both sides as null, and the side not named by isHigh is kept from prev.
     * Board snapshots are not carried over, so the result always has both board fields null.
     */
    public static HandStrength update(HandStrength prev, String handStrength, boolean isHigh) {
        String hi = prev != null ? prev.hi : null;
        String low = prev != null ? prev.low : null;
        if (isHigh) {
            hi = handStrength;
        } else {
            low = handStrength;
        }
        return new HandStrength(hi, low);
    }

    public static HandStrength update(HandStrength prev, String handStrength, boolean isHigh, int boardType, int rank) {
        LoggerD.d("message: HandStrength update prev " + prev + " boardType " + boardType + " rank " + rank);
        String hi = prev != null ? prev.hi : null;
        String low = prev != null ? prev.low : null;
        BoardHandStrength board1HandStrength = prev != null ? prev.board1HandStrength : null;
        BoardHandStrength board2HandStrength = prev != null ? prev.board2HandStrength : null;
        if (isHigh) {
            hi = handStrength;
        } else {
            low = handStrength;
        }
        // board 1 or board 2 gets a snapshot of the current hi/low values
        if (boardType == 1) {
            board1HandStrength = new BoardHandStrength(hi, low);
        } else if (boardType == 2) {
            board2HandStrength = new BoardHandStrength(hi, low);
        }

        // A boardType other than 1 or 2 leaves both snapshots as they were copied from prev.
        // Example: update(null, "A", true, 1, r) gives board1 hi "A" with a null low; updating
        // that with ("B", false, 2, r) keeps board1 and adds board2 with hi "A" and low "B".
        return new HandStrength(hi, low, board1HandStrength, board2HandStrength, boardType, rank);
    }

    /**
     * Returns null when hi is null, even if low is set. Low is appended after a newline only when
     * both sides exist, so hi "A" and low "B" give "A\nB".
     */
    public String twoLinesValue() {
        String result = hi;
        if (hi != null && low != null) result += "\n" + low;
        return result;
    }

    public static class BoardHandStrength {
        public final String hi;
        public final String low;

        BoardHandStrength(String hi, String low) {
            this.hi = hi;
            this.low = low;
        }

        @Override
        public String toString() {
            return "BoardHandStrength{" +
                    "hi='" + hi + '\'' +
                    ", low='" + low + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "HandStrength{" +
                "hi='" + hi + '\'' +
                ", low='" + low + '\'' +
                ", board1HandStrength=" + board1HandStrength +
                ", board2HandStrength=" + board2HandStrength +
                '}';
    }
}
