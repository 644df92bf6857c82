/*
 * Hosts a lobby list inside a RelativeLayout and hides whether that list is a ListView or a
 * RecyclerView behind the ILobbyListWrapper interface. After inflation it looks up the empty-list
 * text, the spinner and the result-count view, then builds the wrapper from the lobby_items_list
 * child. Data, formatters, row width and refreshes all go through that wrapper to the adapter a
 * subclass provides. Item clicks from either list kind arrive at onLobbyItemClick and are passed
 * to the listener set with setListener. The filter panel is inflated lazily on first request, and
 * an optional layout transition slides it up when it disappears.
 */
package com.zenrino.lobby.common;

import android.animation.LayoutTransition;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.view.LobbyFilterResultCount;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.lobby.view.filter.IFilterCompositeButtonView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.view.GridListView;
import com.zenrino.ui.view.ToasterPopupWindow;

import java.util.List;

public abstract class LobbyBaseViewContainer<T> extends RelativeLayout implements IBaseLobbyViewContainer<T>, LobbyItemViewHolder.Listener<T> {

    /**
     * The toaster popup currently shown, or null; showToast dismisses it before showing another,
     * so at most one from this container is on screen.
     */
    private ToasterPopupWindow toast;

    /**
     * Null until getFilterView first inflates the filter layout, so subclasses reading the field
     * directly may see null before then.
     */
    protected LobbyBaseFilterView filterView;

    private LobbyFilterResultCount filterResultCount;

    private ImageButton btnExpand;


    protected TextView noTableFoundTextView;

    protected View spinnerView;

    /**
     * Built in onFinishInflate; the methods that forward to the list need inflation to have run
     * first, and in edit mode it stays null.
     */
    protected ILobbyListWrapper<T> listWrapper;

    protected IBaseLobbyViewContainer.Listener<T> listener;

    public LobbyBaseViewContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor no lookups are done, so every view field stays null there.
        if (isInEditMode()) {return;}

        noTableFoundTextView = (TextView) findViewById(R.id.lobby_no_table_found_text);
        spinnerView = findViewById(R.id.lobby_spinner_view);
        filterResultCount = (LobbyFilterResultCount) findViewById(R.id.filter_result_count_lobby);

        View listRoot = findViewById(R.id.lobby_items_list);
        listWrapper = createListWrapper(listRoot);
    }


    /**
     * A ListView gets an adapter with no item listener because its clicks reach this container
     * through ListViewWrapper.onItemClick. Any other view is cast to RecyclerView, so the layout
     * must supply one of the two; that adapter gets this container as its listener and the list
     * gets a LinearLayoutManager, which RecyclerViewWrapper.onScrolled relies on when it casts.
     */
    protected ILobbyListWrapper<T> createListWrapper(View view) {
        if (view instanceof ListView) {
            ListView listView = (ListView) view;
            return new ListViewWrapper(listView, getRecyclerViewAdapter(null));
        } else {
            LinearLayoutManager layoutMgr = new LinearLayoutManager(view.getContext());
            return new RecyclerViewWrapper((RecyclerView) view, getRecyclerViewAdapter(this), layoutMgr);
        }
    }


    @Override
    public void setListener(IBaseLobbyViewContainer.Listener<T> listener) {
        this.listener = listener;
    }

    public void updateFilterResultCount(final String labelTemplate, final long filteredCount, final long allCount) {
        filterResultCount.updateValues(labelTemplate, filteredCount, allCount);
    }

    public void setNumberFormatterMap(final NumberFormatterMap numberFormatterMap) {
        listWrapper.getRecyclerAdapter().setNumberFormatterMap(numberFormatterMap);
    }

    public void setMaxItemsInRow(final int maxItemsInRow) {
        listWrapper.getRecyclerAdapter().setMaxItemsInRow(maxItemsInRow);
    }

    public ILobbyFilterView getFilterView() {
        // The first call inflates and attaches the filter layout; later calls return the same
        // view.
        if (filterView == null) {loadAndAttachFilterView();}
        return filterView;
    }

    @Override
    public void hideFiltersResultCountContainer() {

        // GONE also removes its space from the layout, while the spinner and the empty-list text
        // use INVISIBLE and keep theirs.
        filterResultCount.setVisibility(View.GONE);

    }

    @Override
    public void setSpinnerVisible(final boolean visible) {
        spinnerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNoEntryTextVisible(final boolean visible) {
        noTableFoundTextView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setNoEntryText(final String noEntryText) {
        noTableFoundTextView.setText(noEntryText);
    }

    @Override
    public void onLobbyItemClick(final int pos, final T item) {
        // Clicks that arrive before a listener is set are dropped.
        if (this.listener != null) {
            this.listener.onLobbyItemClick(pos, item);
        }
    }

    @Override
    public void updateTableList(final List<T> lobbyData) {
        listWrapper.replaceData(lobbyData);
    }

    @Override
    public void showToast(

            final String text) {
        // A null text only dismisses the current toast; a non-null text replaces it with a new one
        // anchored to this view at bottom center.
        if (toast != null) {
            toast.dismiss();
            toast = null;
        }

        if (text != null) {
            View contentView = inflateToasterViewWithMessage(text);

            toast = ToasterPopupWindow.createToasterWindow(2500);
            toast.setContentView(contentView);
            toast.show(this, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    private View inflateToasterViewWithMessage(String text) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so the popup owns the view; the header line is hidden and only
        // the value line shows the message.
        View root = inflater.inflate(R.layout.sng_toaster, null);

        TextView header = (TextView) root.findViewById(R.id.lobby_toaster_header_text);
        header.setVisibility(View.GONE);
        TextView valueText = (TextView) root.findViewById(R.id.lobby_toaster_value_text);
        valueText.setText(text);

        return root;
    }

    private void loadAndAttachFilterView() {
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the filter layout as a child of this container, which is why
        // findViewById on this container can then locate it.
        l.inflate(R.layout.lobby_filters_sorting_container, this, true);
        filterView = (LobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }

    /**
     * Must run after filterView is loaded, because each update listener captures the filterView
     * reference at this call. The disappearing animator runs progress 0 to 1 and the appearing one
     * 1 to 0, both using the interpolator taken from CHANGE_DISAPPEARING; the three start delays
     * are zeroed and the transition lasts 150 ms.
     */
    protected void setupHideFilterAnimation() {
        final LayoutTransition transition = new LayoutTransition();
        final TimeInterpolator interpolator = transition.getInterpolator(LayoutTransition.CHANGE_DISAPPEARING);

        ValueAnimator from = ValueAnimator.ofFloat(0f, 1f);
        from.addUpdateListener(new LayoutSlideUpValueAnimListener(filterView));
        from.setInterpolator(interpolator);

        ValueAnimator to = ValueAnimator.ofFloat(1f, 0f);
        to.addUpdateListener(new LayoutSlideUpValueAnimListener(filterView));
        to.setInterpolator(interpolator);

        // disappearing slides the filter up out of view, appearing slides it back down
        transition.setAnimator(LayoutTransition.DISAPPEARING, from);
        transition.setAnimator(LayoutTransition.APPEARING, to);
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        transition.setDuration(150);

        setLayoutTransition(transition);
    }

    private static class LayoutSlideUpValueAnimListener implements ValueAnimator.AnimatorUpdateListener {
        final View viewToSlideUp;

        public LayoutSlideUpValueAnimListener(final View viewToSlideUp) {
            this.viewToSlideUp = viewToSlideUp;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            float progress = (Float) animation.getAnimatedValue();
            // Moves the view up by its own height times progress: a 120 px view at progress 0.5
            // sits 60 px above its place, and at 1 it is fully above it.
            viewToSlideUp.setTranslationY(-viewToSlideUp.getHeight() * progress);
        }
    }

    /**
     * Delegates to the wrapper; of the three wrappers only ListViewWrapper does any work on
     * refresh.
     */
    public void updatePenaltyUI() {
        listWrapper.refreshUI();
    }

    @Override
    public IFilterCompositeButtonView getFilterCompositeButtonView() {
        // Returns null here; callers get a real view only if a subclass overrides this.
        return null;
    }


    /**
     * Called from createListWrapper during onFinishInflate with null for a ListView and with this
     * container for a RecyclerView.
     */
    protected abstract LobbyItemArrayAdapter<T> getRecyclerViewAdapter(LobbyItemViewHolder.Listener<T> listener);

    @Override
    public void showDepositButton(boolean show) {
    }

    @Override
    public void showLobbyInfoMenu(boolean show) {
    }


    /**
     * Adapts a GridListView: the adapter is converted with toListViewWrapper and set on the grid,
     * data replacement goes to that converted adapter, and refreshUI does nothing.
     */
    public class GridListViewWrapper implements ILobbyListWrapper<T> {
        protected final GridListView listView;
        protected final LobbyItemArrayAdapter.ListViewWrapper<T> listViewAdapter;

        public GridListViewWrapper(final GridListView listView, final LobbyItemArrayAdapter<T> adapter) {
            this.listView = listView;
            this.listViewAdapter = adapter.toListViewWrapper();
            listView.setAdapter(listViewAdapter);
        }



        public void replaceData(final List<T> items) {
            listViewAdapter.replaceData(items);
        }

        public LobbyItemArrayAdapter<T> getRecyclerAdapter() {
            return listViewAdapter.adapter;
        }

        public void refreshUI() {

        }

    }



    public interface ILobbyListWrapper<T> {
        void replaceData(List<T> items);


        LobbyItemArrayAdapter<T> getRecyclerAdapter();

        void refreshUI();
    }



    /**
     * Drives a RecyclerView and registers itself as that list's scroll listener; the three int
     * fields carry scroll direction between callbacks.
     */
    public class RecyclerViewWrapper extends RecyclerView.OnScrollListener implements ILobbyListWrapper<T> {
        /**
         * Starts at -1 so the first reported position of 0 or more counts as a change and as
         * direction 1.
         */
        private int lastFirstVisibleItem = -1;
        private int lastScrolledDirection = 0;
        /**
         * Position where the current scroll direction began; it moves each time the direction
         * flips.
         */
        private int lastScrollDirectionLockItem;
        private final RecyclerView recyclerView;
        private final LobbyItemArrayAdapter<T> recyclerAdapter;
        private final RecyclerView.LayoutManager layoutManager;

        public RecyclerViewWrapper(final RecyclerView recyclerView, final LobbyItemArrayAdapter<T> adapter, final RecyclerView.LayoutManager layoutManager) {
            this.recyclerView = recyclerView;
            this.recyclerAdapter = adapter;
            this.layoutManager = layoutManager;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(this);
        }



        public void replaceData(final List<T> items) {
            recyclerAdapter.replaceData(items);
        }


        public LobbyItemArrayAdapter<T> getRecyclerAdapter() {
            return recyclerAdapter;
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            // Needs the LinearLayoutManager that createListWrapper supplies; another manager type
            // throws ClassCastException here.
            int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (lastFirstVisibleItem == firstVisibleItem) {
                return;
            }

            // Compares with the previous first item: -1 then 0 gives 1, 3 then 2 gives -1.
            int scrolledDirection = firstVisibleItem > lastFirstVisibleItem ? 1 : -1;
            int d;

            // Same direction keeps the lock at the position where this run began; a flip moves the
            // lock to the previous first item. Trace for first items 0, 3, 2: locks -1, -1, 3 and
            // distances 1, 4, 1.
            if (scrolledDirection == lastScrolledDirection) {
                d = lastScrollDirectionLockItem;
            } else {
                d = lastFirstVisibleItem;
                lastScrollDirectionLockItem = lastFirstVisibleItem;
                lastScrolledDirection = scrolledDirection;
            }

            int distance = Math.abs(d - firstVisibleItem);


            lastFirstVisibleItem = firstVisibleItem;
        }


        @Override
        public void refreshUI() {

        }
    }

    /**
     * Drives a plain ListView in single choice mode and is both its scroll and item click
     * listener; the scroll tracking matches RecyclerViewWrapper.onScrolled but uses the first
     * visible position the ListView passes in.
     */
    public class ListViewWrapper implements ILobbyListWrapper<T>, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
        protected final ListView listView;
        protected final LobbyItemArrayAdapter.ListViewWrapper<T> listViewAdapter;

        private int lastFirstVisibleItem = -1;
        private int lastScrolledDirection = 0;
        private int lastScrollDirectionLockItem;

        public ListViewWrapper(final ListView listView, final LobbyItemArrayAdapter<T> adapter) {
            this.listView = listView;
            this.listViewAdapter = adapter.toListViewWrapper();
            listView.setAdapter(listViewAdapter);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnScrollListener(this);
            listView.setOnItemClickListener(this);
        }

        @Override
        public void replaceData(final List<T> items) {
            listViewAdapter.replaceData(items);
        }

        @Override
        public LobbyItemArrayAdapter<T> getRecyclerAdapter() {
            return listViewAdapter.adapter;
        }

        @Override
        public void refreshUI() {
            listViewAdapter.refreshUI();
        }

        @Override
        public void onScrollStateChanged(final AbsListView view, final int scrollState) {

        }

        @Override public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
            if (lastFirstVisibleItem == firstVisibleItem) {
                return;
            }

            int scrolledDirection = firstVisibleItem > lastFirstVisibleItem ? 1 : -1;
            int d;

            if (scrolledDirection == lastScrolledDirection) {
                d = lastScrollDirectionLockItem;
            } else {
                d = lastFirstVisibleItem;
                lastScrollDirectionLockItem = lastFirstVisibleItem;
                lastScrolledDirection = scrolledDirection;
            }

            int distance = Math.abs(d - firstVisibleItem);


            lastFirstVisibleItem = firstVisibleItem;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Routes the tap into the container's onLobbyItemClick, the same path RecyclerView
            // items take through the adapter listener.
            onLobbyItemClick(position, listViewAdapter.getItem(position));
        }
    }
}
