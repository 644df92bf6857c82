package com.zenrino.poker.common.proposals.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the server's heads-up "play another table" choice for one cash table: which tables are
 * paired and whether the choice is selected. The table message handler clears it when the
 * opponent leaves a heads-up table.
 */
public class TableActionPlayAnotherTableProposalState {

    /** The payload of HUPairTableSelectStatus: the paired table ids and the selection. */
    public static class PlayAnotherSelectionDataVo {
        public final List<Integer> tables;
        public final boolean selected;

        public PlayAnotherSelectionDataVo(List<?> tables, boolean selected) {
            this.tables = new ArrayList<Integer>();
            if (tables != null) {
                for (Object table : tables) {
                    this.tables.add(((Number) table).intValue());
                }
            }
            this.selected = selected;
        }
    }

    private final Object grandLock;
    private PlayAnotherSelectionDataVo selection;

    public TableActionPlayAnotherTableProposalState(Object grandLock) {
        this.grandLock = grandLock;
    }

    /** Keeps the choice when it names the given table. */
    public void postSelectedState(int tableId, PlayAnotherSelectionDataVo vo) {
        synchronized (grandLock) {
            if (vo != null && vo.tables.contains(tableId)) {
                selection = vo;
            }
        }
    }

    public boolean isSelected() {
        synchronized (grandLock) {
            return selection != null && selection.selected;
        }
    }

    public PlayAnotherSelectionDataVo getSelection() {
        synchronized (grandLock) {
            return selection;
        }
    }

    public void clear() {
        synchronized (grandLock) {
            selection = null;
        }
    }
}
