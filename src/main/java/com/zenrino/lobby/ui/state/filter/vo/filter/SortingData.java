package com.zenrino.lobby.ui.state.filter.vo.filter;

/**
 * One row of the sorting panel: a comparator key and a direction. It is checked when it matches
 * the lobby's active sorting key and direction.
 */
public class SortingData {
    private final String title;
    private final String key;
    private final boolean ascending;
    private boolean checked;

    public SortingData(String title, String key, boolean ascending, String activeKey, boolean activeAscending) {
        this.title = title;
        this.key = key;
        this.ascending = ascending;
        updateChecked(activeKey, activeAscending);
    }

    public void updateChecked(String activeKey, boolean activeAscending) {
        checked = key != null && key.equals(activeKey) && ascending == activeAscending;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public boolean isAscending() {
        return ascending;
    }

    public boolean isChecked() {
        return checked;
    }
}
