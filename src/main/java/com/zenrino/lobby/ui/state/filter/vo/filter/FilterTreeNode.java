package com.zenrino.lobby.ui.state.filter.vo.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the sorting or filter tree shown by the filter panel. Its data is a SortingData, a
 * FilterData, or null for a root.
 */
public class FilterTreeNode {
    private final Object data;
    private FilterTreeNode parent;
    private final List<FilterTreeNode> children = new ArrayList<FilterTreeNode>();

    public FilterTreeNode(Object data) {
        this.data = data;
    }

    public Object data() {
        return data;
    }

    public FilterTreeNode getParent() {
        return parent;
    }

    public List<FilterTreeNode> getChildren() {
        return children;
    }

    public FilterTreeNode getFirstChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    public void addChild(FilterTreeNode child) {
        child.parent = this;
        children.add(child);
    }

    /** True for a filter the player switches on or off, false for a group, a sorting row or a root. */
    public boolean isFilter() {
        return data instanceof FilterData && !((FilterData) data).isGroup();
    }
}
