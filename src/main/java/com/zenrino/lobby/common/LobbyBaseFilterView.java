/*
 * A sliding panel that lists either sorting options or one level of a filter tree, and passes
 * every tap to one Listener set through setListener. Once inflation finishes, setupViewElements
 * binds the child views. Callers then pass a FilterTreeNode to setupSortingList or
 * setupFilteringList, which install a new adapter over the node's children along with the matching
 * cell layout and item click handler. show slides the panel in or out, and it can place a
 * full-screen view over the activity content so that touches outside the panel close it.
 * animatedFilterTransitions slides a bitmap snapshot out while the live list slides in.
 */
package com.zenrino.lobby.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.lobby.ui.view.LobbyFilterResultCount;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LobbyBaseFilterView extends RelativeLayout implements ILobbyFilterView, View.OnClickListener {
	private static int FILTER_ANIMATION_DURATION = 250;

	private Button leftButton;
	private TextView titleText;
	private Button rightButton;
	private Button showResultsButton;
	private Button resetFiltersButton;
	private ImageButton backButton;
	private ListView itemsList;
	private FiltersArrayAdapter filtersArrayAdapter;
	private Listener listener;
	private ViewGroup screenTopView;
	private LobbyFilterItemCell selectAllCell;
	private View onScreenTouchHandlerView;
	private View animationContainer;
	/**
	 * Holds a bitmap of animationContainer only while a level transition runs; the out animation's
	 * end hides it and releases the bitmap.
	 */
	protected ImageView filterSnapshotImageView;
	/**
	 * The most recent show or hide animation, read by isAnimated; it stays null until the first
	 * animated show call.
	 */
	private Animation filterAppearanceAnimation;
	private LobbyFilterResultCount filterResultCount;

	public LobbyBaseFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) { // to prevent crash in the IDE layout editor
			return;
		}
		setupViewElements();
	}

	private void setupViewElements() {
		// The context is cast to Activity, so this view must be inflated with an Activity context
		// or a ClassCastException follows; the touch catcher in show is added to this content
		// frame.
		screenTopView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
		selectAllCell = (LobbyFilterItemCell) findViewById(R.id.lobby_filters_sorting_select_all);
		animationContainer = findViewById(R.id.lobby_filters_sorting_animation_container);
		// Only selectAllCell, backButton and resetFiltersButton get the click listener here; the
		// header buttons and the results button get it in setupButton, and only when their title
		// is non-empty.
		selectAllCell.setOnClickListener(this);
		filterResultCount = (LobbyFilterResultCount) findViewById(R.id.filter_result_count);
		backButton = (ImageButton) findViewById(R.id.lobby_filters_sorting_header_left_image_container);
		RelativeLayout header = (RelativeLayout) findViewById(R.id.lobby_filters_sorting_header);
		backButton.setOnClickListener(this);
		leftButton = (Button) findViewById(R.id.lobby_filters_sorting_header_left_button);
		rightButton = (Button) findViewById(R.id.lobby_filters_sorting_header_right_button);
		showResultsButton = (Button) findViewById(R.id.lobby_filters_sorting_show_result_btn);
		resetFiltersButton = (Button) findViewById(R.id.lobby_filters_sorting_reset_filters_btn);
		resetFiltersButton.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.lobby_filters_sorting_header_title_text);
		itemsList = (ListView) findViewById(R.id.lobby_filters_sorting_list);
		itemsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		itemsList.setDescendantFocusability(ListView.FOCUS_BEFORE_DESCENDANTS);
		filterSnapshotImageView = (ImageView) findViewById(R.id.filter_snapshot_image_view);
		filterResultCount.setVisibility(View.VISIBLE);
		// The header stays hidden whatever titles setupButtonTitles later gives its buttons.
		header.setVisibility(View.GONE);
	}

	static Map<String, Integer> sortingIconsMap = new HashMap<String, Integer>();

	/**
	 * Assumes every child of the sorting root carries SortingData; any other data type throws
	 * ClassCastException on the first tap.
	 */
	protected class SortingItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long loc) {
			FilterTreeNode node = filtersArrayAdapter.getItem(pos);
			SortingData sortingData = (SortingData) node.data();
			if (listener != null) {
				listener.onSortingItemChecked(sortingData);
			}
		}
	}

	/**
	 * Used only when the first child is a filter, and it casts every tapped node's data to
	 * FilterData.
	 */
	protected class FilterItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long loc) {
			FilterTreeNode node = filtersArrayAdapter.getItem(pos);
			FilterData filterData = (FilterData) node.data();
			if (listener != null) {
				listener.onFilterItemChecked(filterData);
			}
		}
	}

	/**
	 * Passes the tapped node itself rather than its data, so the listener can open that group as
	 * the next root.
	 */
	protected class FilterGroupItemClickListener implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long loc) {
			FilterTreeNode node = filtersArrayAdapter.getItem(pos);

			if (listener != null) {
				listener.onFilterGroupButtonClick(node);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (listener == null) {
			return;
		}
		int id = v.getId();
		if (id == R.id.lobby_filters_sorting_header_left_button) {
			listener.onDoneButtonClick();
		} else if (id == R.id.lobby_filters_sorting_header_right_button
				|| id == R.id.lobby_filters_sorting_reset_filters_btn) {
			listener.onResetButtonClick();
		} else if (id == R.id.lobby_filters_sorting_header_left_image_container) {
			listener.onBackButtonClick();
		} else if (id == R.id.lobby_filters_sorting_show_result_btn) {
			listener.onShowResultsButtonClick();
		} else if (id == R.id.lobby_filters_sorting_select_all) {
			// Asks for the opposite of the cell's current state without changing the cell; its
			// look changes only when showSelectAllCell is called.
			listener.onSelectAllButtonClick(!selectAllCell.isActive());
		}
	}

	@Override
	public void setupSortingList(FilterTreeNode rootNode) {
		updateFilterViewWithData(rootNode, new SortingItemClickListener(), R.layout.lobby_sorting_cell);
	}

	@Override
	public void setupFilteringList(FilterTreeNode rootNode) {
		// Only the first child decides the cell layout and handler, so all the children of one
		// root are treated as the same kind.
		if (rootNode.getFirstChild().isFilter()) {
			updateFilterViewWithData(rootNode, new FilterItemClickListener(), R.layout.lobby_filter_item_cell);
		} else {
			updateFilterViewWithData(rootNode, new FilterGroupItemClickListener(), R.layout.lobby_filter_group_cell);
		}
	}

	@Override
	public void updateUI() {
		if (null != filtersArrayAdapter) {
			filtersArrayAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void updateFilterResultCount(String labelTemplate, long filterCount, long totalCount) {
		// The results button is disabled whenever filterCount is zero or negative, for example
		// when 0 of 120 match.
		showResultsButton.setEnabled(filterCount > 0);
		if (filterResultCount != null) {
			filterResultCount.updateValues(labelTemplate, filterCount, totalCount);
		}
	}

	@Override
	public void setupButtonTitles(String leftButtontTitle, String titleTitle, String rightButtontTitle,
	     String selectAllButtontTitle) {
		setupButton(leftButton, leftButtontTitle);
		setupButton(titleText, titleTitle);
		setupButton(rightButton, rightButtontTitle);
		selectAllCell.setDescription(selectAllButtontTitle);
	}

	@Override
	public void setupResultButton(String showResultsButtonTitle) {
		setupButton(showResultsButton, showResultsButtonTitle);
	}

	@Override
	public void setupResetFiltersButton(String showResetFiltersButtonTitle) {
		setupButton(resetFiltersButton, showResetFiltersButtonTitle);
	}

	@Override
	public boolean isVisible() {
		return this.getVisibility() == View.VISIBLE;
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void show(final boolean show, boolean isAnimated, boolean listenToScreenTouches) {
		if (listenToScreenTouches && onScreenTouchHandlerView == null) {
			onScreenTouchHandlerView = new View(getContext());
			onScreenTouchHandlerView.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Every touch event outside the panel is consumed and reported as done. Events
					// inside return false, so they reach the views below the catcher.
					if (!isTouchOnFilterView(event.getX(), event.getY())) {
						if (listener != null) {
							listener.onDoneButtonClick();
						}
						return true;
					}
					return false;
				}
			});
			screenTopView.addView(onScreenTouchHandlerView);
		}
		if (!show && null != onScreenTouchHandlerView) {
			onScreenTouchHandlerView.setOnTouchListener(null);
			screenTopView.removeView(onScreenTouchHandlerView);
			onScreenTouchHandlerView = null;
		}
		// Without animation, visibility switches at once and filterAppearanceAnimation keeps its
		// previous value.
		if (!isAnimated) {
			this.setVisibility(show ? View.VISIBLE : View.GONE);
			return;
		}

		if (show) {
			filterAppearanceAnimation = AnimationUtils.loadAnimation(this.getContext(),
			     R.anim.filter_moving_up_anim);
		} else {
			filterAppearanceAnimation = AnimationUtils.loadAnimation(this.getContext(),
			     R.anim.filter_moving_down_anim);
		}

		filterAppearanceAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				if (show) {
					LobbyBaseFilterView.this.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (!show) {
					LobbyBaseFilterView.this.setVisibility(View.GONE);
				}
			}
		});
		// Setting INVISIBLE keeps the panel from being drawn at its final place before the
		// animation starts; onAnimationStart then makes it visible, and a hide sets GONE only in
		// onAnimationEnd.
		if (show) {
			this.setVisibility(View.INVISIBLE);
		}
		this.startAnimation(filterAppearanceAnimation);
	}

	@Override
	public boolean isAnimated() {
		// True only between the start and end of the latest show or hide animation.
		return filterAppearanceAnimation != null && !filterAppearanceAnimation.hasEnded();
	}

	@Override
	public void animatedFilterTransitions(boolean ismovingLeft) {
		// The snapshot captures what animationContainer shows at this moment. The container then
		// animates in while the snapshot animates out on top of it, and ismovingLeft picks the
		// left or right pair of animations.
		Bitmap snapshot = UiUtils.snapshotView(animationContainer);
		filterSnapshotImageView.setImageBitmap(snapshot);

		filterSnapshotImageView.setVisibility(View.VISIBLE);
		Animation inAnim = null;
		Animation outAnim = null;
		if (ismovingLeft) {
			inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_left_in_anim);
			outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_left_out_anim);
		} else {
			inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_right_in_anim);
			outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.filter_moving_right_out_anim);
		}
		outAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				filterSnapshotImageView.setVisibility(View.GONE);
				// Clearing the bitmap lets the snapshot be reclaimed once it is no longer shown.
				filterSnapshotImageView.setImageBitmap(null);
			}
		});
		animationContainer.startAnimation(inAnim);
		filterSnapshotImageView.startAnimation(outAnim);
	}

	@Override
	public void onLobbyHeaderTitleChanged(String name) {
		this.titleText.setText(name);
	}

	@Override
	public void showSelectAllCell(boolean isVisible, boolean isActive) {
		// Visibility and active state are set separately, so a hidden cell still keeps the active
		// flag it was given.
		selectAllCell.setVisibility(isVisible ? VISIBLE : GONE);
		selectAllCell.setActive(isActive);
	}

	@Override
	public void showSortingBkg() {
		this.setBackgroundResource(R.drawable.lobby_sorting_bkg);
	}

	@Override
	public void showFiltersBkg() {
		this.setBackgroundResource(R.drawable.lobby_filters_bkg);
	}

	/**
	 * Each call replaces the adapter and the item click handler together, so a tap is always read
	 * against the node type the adapter holds.
	 */
	void updateFilterViewWithData(final FilterTreeNode rootNode,
	     final AdapterView.OnItemClickListener onClickListener, int cellViewId) {
		itemsList.setOnItemClickListener(onClickListener);
		filtersArrayAdapter = new FiltersArrayAdapter(getContext(), cellViewId, rootNode.getChildren());
		itemsList.setAdapter(filtersArrayAdapter);
		FilterTreeNode parent = rootNode.getParent();
		// A root with a parent is a nested level, so the back arrow takes the place of the left
		// header button.
		showBackButton(parent != null);
	}

	private void showBackButton(boolean show) {
		// INVISIBLE rather than GONE keeps the space of whichever header control is hidden, so the
		// title does not shift when levels change.
		backButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		leftButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
	}

	private void setupButton(TextView button, String title) {
		// A null or empty title hides the control outright, which also keeps it without this click
		// listener.
		if (StringUtils.isNullOrEmpty(title)) {
			button.setVisibility(View.GONE);
		} else {
			button.setVisibility(View.VISIBLE);
			button.setText(title);
			button.setOnClickListener(this);
		}
	}

	/**
	 * Compares the event point with this view's on-screen rectangle but tests only its left, right
	 * and top edges. With left 0, top 800 and width 1080, the point (500, 1900) counts as inside,
	 * while (500, 700) and (1200, 900) count as outside.
	 */
	private boolean isTouchOnFilterView(float x, float y) {
		int[] coordinates = new int[2];
		getLocationOnScreen(coordinates);
		int left = coordinates[0];
		int top = coordinates[1];
		int right = this.getWidth() + left;
		int bottom = this.getHeight() + top;
		if (x < left || x > right || y < top) {
			return false;
		}
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Dropping the listener and detaching the adapter and item click handler stop callbacks
		// after the view leaves the window; animationContainer is nulled as well, so a later
		// animatedFilterTransitions call would fail.
		listener = null;
		animationContainer = null;
		if (onScreenTouchHandlerView != null) {
			onScreenTouchHandlerView.setOnTouchListener(null);
			screenTopView.removeView(onScreenTouchHandlerView);
			onScreenTouchHandlerView = null;
		}
		if (itemsList != null) {
			itemsList.setAdapter(null);
			itemsList.setOnItemClickListener(null);
		}
		super.onDetachedFromWindow();
	}

}
