package com.zenrino.lobby.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;

import java.util.List;

/**
 * The rows of one level of the filter panel, each a LobbyFilterItemCell: a sorting row is on when
 * it is the active sort, a filter when it is switched on; a group row only names the group.
 */
public class FiltersArrayAdapter extends ArrayAdapter<FilterTreeNode> {

    private final int cellLayoutId;

    public FiltersArrayAdapter(Context context, int cellLayoutId, List<FilterTreeNode> nodes) {
        super(context, cellLayoutId, nodes);
        this.cellLayoutId = cellLayoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LobbyFilterItemCell cell = convertView instanceof LobbyFilterItemCell ? (LobbyFilterItemCell) convertView
                : (LobbyFilterItemCell) LayoutInflater.from(getContext()).inflate(cellLayoutId, parent, false);
        Object data = getItem(position).data();
        if (data instanceof SortingData) {
            cell.setDescription(((SortingData) data).getTitle());
            cell.setActive(((SortingData) data).isChecked());
        } else if (data instanceof FilterData) {
            FilterData filterData = (FilterData) data;
            cell.setDescription(filterData.getTitle());
            cell.setActive(!filterData.isGroup() && filterData.isActive());
        }
        return cell;
    }
}
