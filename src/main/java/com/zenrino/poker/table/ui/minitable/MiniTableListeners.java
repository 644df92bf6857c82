package com.zenrino.poker.table.ui.minitable;

import com.zenrino.poker.manager.IGameTableEntry;

/**
 * Callbacks of the mini tables.
 */
public class MiniTableListeners {

    /** Taps on a mini table. */
    public interface Container {
        void onMiniTableFoldClicked();

        void onMiniTableClicked();

        void onSwipeToHide();
    }

    /** The "add the same table" button of a mini table slot. */
    public interface AddSameTable {
        void onAddSameTable(String entityId, IGameTableEntry gameTableEntry);

        void onSwipeToHide();
    }

    /** A swipe that hides the mini tables. */
    public interface SwipeToHold {
        void onSwipeToHide();
    }

    /** The time left to act at a mini table, in percent of the allowed time. */
    public interface TimeToAct {
        void setTimeToAct(String tableUniqueId, int percent);
    }
}
