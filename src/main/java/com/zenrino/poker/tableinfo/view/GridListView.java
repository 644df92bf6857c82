/*
 * Lays out adapter items as a scrolling grid: a vertical container holds horizontal row layouts,
 * and each row holds up to the adapter's maximum items per row. Each reload first hides every
 * cell. It then rebinds cells in row order through the wrapper's getView, reusing existing rows
 * and cells and adding new ones only when there are not enough. An adapter observer triggers
 * reloads. Item-range changes also scroll the grid to the row that holds the changed position.
 * Rows and cells are never removed, so surplus ones just stay hidden.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.lobby.common.LobbyItemArrayAdapter;

public class GridListView extends ScrollView{

	/**
	 * Holds the start position of the last range-change notification that was handled; -1 means
	 * none yet. A repeated notification for the same position is ignored.
	 */
	public int lastSelectedPosition = -1;
	private LinearLayout rowsContainer;
	private final Context context;
	
	
	private LobbyItemArrayAdapter.ListViewWrapper dataAdapter;
	private RecyclerView.AdapterDataObserver adapterDataObserver;

	public GridListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) {
			return;
		}
    	
		// The only direct child of the ScrollView. setAdapter must not be called before inflation
		// finishes, because reloading reads this container.
		rowsContainer = createLinearLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, LinearLayout.VERTICAL);
		
    	addView(rowsContainer);
    	
	}

	/**
	 * Requires an adapter to have been set, since it reads through the wrapper without a null
	 * check.
	 */
	public LobbyItemArrayAdapter getAdapter() {
		return dataAdapter.adapter;
	}

	public void setAdapter(LobbyItemArrayAdapter.ListViewWrapper dataAdapter) {
		// Unregisters from the previous adapter first, so an old adapter can no longer trigger
		// reloads of this grid.
		if (this.dataAdapter != null && adapterDataObserver != null) {
			this.dataAdapter.adapter.unregisterAdapterDataObserver(adapterDataObserver);
			adapterDataObserver = null;
		}
		this.dataAdapter = dataAdapter;
		if(dataAdapter != null) {
			adapterDataObserver = new RecyclerView.AdapterDataObserver() {
				
				@Override
				public void onChanged() {
					reloadItems();
				}

				@Override
				public void onItemRangeChanged(int positionStart, int itemCount) {
					// A change at the position already handled is skipped, so re-notifying the
					// same item neither rebinds nor scrolls again.
					if (positionStart != lastSelectedPosition) {
						lastSelectedPosition = positionStart;
						reloadItems();
						scrollToPosition(positionStart);
					}
				}
			};
			this.dataAdapter.adapter.registerAdapterDataObserver(adapterDataObserver);
		}
		reloadItems();
	}
	
	private void reloadItems() {
		
		if (dataAdapter == null || dataAdapter.getCount() == 0) {
			hideItems();
			return;
		}
		// Everything is hidden first; only cells that are rebound below become visible again, and
		// leftover cells from a larger previous data set stay GONE.
		hideItems();
		
		int maxItemsInRow = dataAdapter.adapter.getMaxItemsInRow();
		
		// For example, 7 items with 3 per row give ceil(7 / 3) = 3 rows, with the last row holding
		// one item.
		int rowCount = (int)Math.ceil(((double) dataAdapter.getCount())/((double) maxItemsInRow));
		
		int totalitemIndex = 0;
		for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
			
			LinearLayout linearLayout;
			if (rowIndex < rowsContainer.getChildCount()) {
				linearLayout = (LinearLayout) rowsContainer.getChildAt(rowIndex);
			} else {
				linearLayout = createLinearLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LinearLayout.HORIZONTAL);
				rowsContainer.addView(linearLayout);
			}
			
			for(int itemInRowIndex = 0 ; itemInRowIndex < maxItemsInRow && totalitemIndex < dataAdapter.getCount(); totalitemIndex++, itemInRowIndex++){
				
				// This always equals totalitemIndex: for example, row 2, cell 1 with 3 per row
				// gives adapter position 7.
				int itemInRowIndexTemp = (maxItemsInRow * rowIndex) + itemInRowIndex;

				View contentView = null;
				
				if (itemInRowIndex < linearLayout.getChildCount()) {
					contentView = linearLayout.getChildAt(itemInRowIndex);
					contentView.setVisibility(View.VISIBLE);
				} 
				
				contentView = dataAdapter.getView(itemInRowIndexTemp,contentView,linearLayout);
				
				
				// A recycled cell is already attached to its row, so only a newly created view is
				// added.
				if (contentView.getParent() == null) {
					linearLayout.addView(contentView);
				}
			}
		}
	}
	
	private void hideItems() {

		for (int rowIndex = 0; rowIndex < rowsContainer.getChildCount(); rowIndex++) {
			ViewGroup linearLayout = (ViewGroup) rowsContainer.getChildAt(rowIndex);
			
			for(int childIndex = 0; childIndex < linearLayout.getChildCount() ; childIndex++) {
				View childAt = linearLayout.getChildAt(childIndex);
				childAt.setVisibility(View.GONE);
			}
		}
	}

	public void scrollToPosition(int indexOfRecentSelectedView) {
		
		// Integer division maps an item to its row: for example, position 7 with 3 per row lands
		// in row 2.
		final int row = indexOfRecentSelectedView / dataAdapter.adapter.getMaxItemsInRow();
		
		// The scroll is posted so that it runs after the pending reload has been laid out, when
		// the row's getTop is meaningful.
		this.post(new Runnable() {
			@Override
			public void run() {
				if (rowsContainer.getChildCount() > row) {
					GridListView.this.scrollTo(0, rowsContainer.getChildAt(row).getTop());	
				}
			}
		});
	}
	
	private LinearLayout createLinearLayout(int width, int height, int horizontal) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
		// Centers rows horizontally within the container, which matters when a short last row is
		// narrower than the others.
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		LinearLayout contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(horizontal);
		contentLayout.setLayoutParams(layoutParams);
		return contentLayout;
	}
}
