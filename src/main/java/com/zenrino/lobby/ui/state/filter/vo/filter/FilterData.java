package com.zenrino.lobby.ui.state.filter.vo.filter;

/**
 * One row of the filter panel: a filter the player can switch on or off, or a group that opens
 * the next level. The key is the filter's or group's name in the lobby filters config.
 */
public class FilterData {
    private final String title;
    private final String key;
    private final boolean group;
    private boolean active;

    public FilterData(String title, String key, boolean group, boolean active) {
        this.title = title;
        this.key = key;
        this.group = group;
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
