/*
 * The list of groups stays fixed, and a set records which groups are open. Every position
 * RecyclerView asks about is mapped back to a group and child by walking the groups from the
 * start. getItemCount, getItemViewType and both bind steps rely on that walk, so they agree only
 * while expandedGroups is unchanged between calls. onGroupClick changes the set first and then
 * tells RecyclerView exactly which rows were added or removed.
 */
package com.zenrino.component.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.component.expandablerecyclerview.viewholders.ChildViewHolder;
import com.zenrino.component.expandablerecyclerview.viewholders.GroupViewHolder;
import com.zenrino.models.ExpandableGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A RecyclerView adapter over a list of groups: each group is one row, followed by its child rows
 * while it is open. Clicking a group row opens or closes it. Subclasses create and bind the two
 * kinds of holders.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * Open groups are keyed by the groups' own equals and hashCode, so two equal groups open and
     * close together.
     */
    private final Set<ExpandableGroup> expandedGroups = new HashSet<>();

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** Any view type but CHILD makes a group holder, so subclasses may give group rows their own types. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.setOnGroupClickListener(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = unflatten(position);
        ExpandableGroup group = groups.get(pos[0]);
        // Holders are reused, so each bind sets a group holder's expanded or collapsed look from
        // the set rather than leaving the look of its previous group.
        if (pos[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expandedGroups.contains(group)) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos[1]);
        }
    }

    @Override
    public int getItemCount() {
        if (groups == null) {
            return 0;
        }
        int count = 0;
        for (ExpandableGroup group : groups) {
            count++;
            // For groups A (2 children, open), B (3, closed) and C (1, open), the count is
            // 1+2+1+1+1 = 6 rows.
            if (expandedGroups.contains(group)) {
                count += group.getItemCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public boolean onGroupClick(int flatPosition) {
        if (flatPosition < 0 || flatPosition >= getItemCount()) {
            return false;
        }
        int[] pos = unflatten(flatPosition);
        ExpandableGroup group = groups.get(pos[0]);
        int childCount = group.getItemCount();
        // The set is updated before notifying, so getItemCount already matches the new rows when
        // RecyclerView asks. A group with no children still toggles, but no rows move. The result
        // is true only when the group was opened.
        if (expandedGroups.remove(group)) {
            if (childCount > 0) {
                notifyItemRangeRemoved(flatPosition + 1, childCount);
            }
            return false;
        }
        expandedGroups.add(group);
        if (childCount > 0) {
            notifyItemRangeInserted(flatPosition + 1, childCount);
        }
        return true;
    }

    /** The group index and the child index (-1 for the group row) of a flat position. */
    private int[] unflatten(int flatPosition) {
        int position = flatPosition;
        // With the groups above, position 5 drops to 4 at A's row and skips A's 2 children to
        // reach 2. It then drops to 1 at the closed B and to 0 at C's row; C is open and 0 < 1, so
        // the result is {2, 0}. Position 4 ends at C's row as {2, -1}.
        for (int i = 0; i < groups.size(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            ExpandableGroup group = groups.get(i);
            if (expandedGroups.contains(group)) {
                if (position < group.getItemCount()) {
                    return new int[]{i, position};
                }
                position -= group.getItemCount();
            }
        }
        // Reached for any position at or past getItemCount.
        throw new IndexOutOfBoundsException("No row at " + flatPosition);
    }
}
