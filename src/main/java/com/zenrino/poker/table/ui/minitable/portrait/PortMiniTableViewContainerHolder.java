/*
 * Hosts up to four portrait mini-table previews in fixed slots and forwards taps, swipes and lobby
 * shortcuts to the registered listeners. Table views are wrapped in MiniTableState objects by
 * allocateTable or allocateWebView. showTable or moveTable places them in a slot, setTableSelected
 * marks them, and returnTable detaches them and pools the non-web ones in the cache for reuse.
 * Views are looked up in onFinishInflate, and the Listener, IMiniTableButtonTable and
 * IPortMiniTableViewContainerHolder callbacks must be set before the clicks and selection calls
 * that use them without a null check.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.minitable.MiniTableListeners;
import com.zenrino.poker.table.ui.minitable.MiniTableState;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.ui.utils.SimpleSwipeListener;
import com.zenrino.utils.LoggerD;

import java.util.ArrayList;
import java.util.List;

public class PortMiniTableViewContainerHolder extends ConstraintLayout implements ITableContainerHolder, View.OnClickListener, MiniTableListeners.AddSameTable {
    /**
     * The four slot views, in the layout order ptm_mini_table1 to ptm_mini_table4; every index
     * passed to showTable and moveTable selects one of these, so the index must be 0 to 3.
     */
    private PortMiniTableViewContainer[] miniTableViews;

    Listener listener;
    IMiniTableButtonTable listenerButtonTable;
    IAddSameTable listenerIAddSameTable;
    View selectedTableArrow;

    public ImageView rgRegulationLogo;
    IPortMiniTableViewContainerHolder containerHolderListener;

    /**
     * A pool of detached, non-web table states filled by returnTable and drained last-in-first-out
     * by allocateTable, so a returned table's inflated view is reused instead of inflating a new
     * layout.
     */
    protected List<MiniTableState> cache = new ArrayList<>();

    public PortMiniTableViewContainerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Child views only exist once inflation finishes, so lookups happen here; initViews must
        // run before setListeners because setListeners dereferences the fields it assigns.
        super.onFinishInflate();
        initViews();
        setListeners();
    }

    private void setListeners() {

        navigationButton.setOnClickListener(this);

        rgRegulationLogo.setOnClickListener(this);

        for (PortMiniTableViewContainer miniTableView : miniTableViews) {
            miniTableView.setOnClickListener(this);
        }
    }

    private void initViews() {
        miniTableViews = new PortMiniTableViewContainer[] {
                findViewById(R.id.ptm_mini_table1),
                findViewById(R.id.ptm_mini_table2),
                findViewById(R.id.ptm_mini_table3),
                findViewById(R.id.ptm_mini_table4)
        };
        rgRegulationLogo = findViewById(R.id.ptm_mini_table_rg_logo);
        // The logo is shown when the brand config has the new lobby enabled and the app config
        // enables the RG logo, or otherwise when the app config enables it on the table; a null
        // config simply fails its branch, and the final fallback removes the logo from layout with
        // GONE.
        if (BaseApplicationController.instance().getBrandCustomizationConfig() != null && BaseApplicationController.instance().getBrandCustomizationConfig().isNewLobbyEnabled() && BaseApplicationController.getAppConfig() != null && BaseApplicationController.getAppConfig().isRGLogoEnabled())
        {
            rgRegulationLogo.setVisibility(VISIBLE);
            rgRegulationLogo.setClickable(true);
        } else if (BaseApplicationController.getAppConfig() != null && BaseApplicationController.getAppConfig().isRGLogoEnabledOnTable()) {
            rgRegulationLogo.setVisibility(VISIBLE);
            rgRegulationLogo.setClickable(true);
        } else {
            rgRegulationLogo.setVisibility(View.GONE);
        }

        navigationButton = findViewById(R.id.ptm_navigation_btn);
        miniTableViews[2].setAlpha(1.0f);

        // In the layout editor, placeholder tables fill the first three slots and the second one
        // is marked selected so the preview shows a populated holder.
        if (isInEditMode()) {
            ITableViewContainer table = allocateTable(null,null,-1);
            showTable(0, table);
            table = allocateTable(null,null,-1);
            showTable(1, table);
            table = allocateTable(null,null,-1);
            setTableSelected(1, table, -1, null, false, false, false, null);
            showTable(2, table);
        }

    }

    private ImageView navigationButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ptm_navigation_btn) {
            listener.onTableMenuClicked();
        } else if (id == R.id.ptm_mini_table_rg_logo) {
            LoggerD.d("rgLogo : rgLogo clicked");
            containerHolderListener.onClickOfRGLogo();
        }
    }

    /**
     * Reports the tapped table's tag to the Listener when one is set, then always calls
     * listenerButtonTable, which must therefore be non-null.
     */
    protected void onMiniTableSelected(MiniTableState tableState) {
        if (listener != null) {
            listener.onTableSelectedInHolder(PortMiniTableViewContainerHolder.this, tableState.getTag());
        }
        listenerButtonTable.miniTableTableOnclick();
    }

    protected void onMiniTableFoldSelected(IGameTableEntry gameTableEntry) {
        if (listener != null) {
            listener.closeWebTable(true, gameTableEntry);
        }
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer tableViewContainer) {
        PortMiniTableViewContainer miniTableViewContainer = (PortMiniTableViewContainer) (((MiniTableState) tableViewContainer).getContainer());
        miniTableViewContainer.setCasinoWebIcon(true, visibility,null);
    }

    @Override
    public String getHolderId() {
        return "tableActivity_MiniTable";
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAddSameTableListener(IAddSameTable listener) {
        this.listenerIAddSameTable = listener;
    }

    public void setMiniTableButtonClickListener(IMiniTableButtonTable listener) {
        this.listenerButtonTable = listener;
    }

    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer tableViewContainer, IGameTableEntry entry) {
        MiniTableState miniTableViewContainer = (MiniTableState) tableViewContainer;
        PortMiniTableViewContainer container = (PortMiniTableViewContainer) miniTableViewContainer.getContainer();
        ViewGroup container2Parent = (ViewGroup) container.getParent();
        if (container2Parent != null) {
            container2Parent.removeView(container);
        }
        miniTableViews[toIndex].addView(container);

        container.setVisibility(VISIBLE);
    }

    @Override
    public ITableViewContainer allocateTable(Object tableTag, IGameTableEntry entry, int index) {
        // Reuse is taken only when the pool is non-empty and the entry is not a web entry, so web
        // entries always get a freshly inflated container; a pooled state keeps the listeners it
        // was given when first created and only has its tag, game type and entry replaced.
        if (cache != null && cache.size() > 0 && !(entry instanceof WebGameTableEntry)) {
            final MiniTableState tableViewContainer = cache.remove(cache.size() - 1);
            tableViewContainer.setTag(tableTag);
            tableViewContainer.setPokerGameType(entry.getPokerGameType());
            tableViewContainer.setGameTableEntry(entry);
            return tableViewContainer;
        } else {
            // Inflating with this as the parent but without attaching gives the root correct
            // layout params, while leaving it free to be added to a slot later; it stays INVISIBLE
            // until showTable or moveTable shows it.
            PortMiniTableViewContainer container = (PortMiniTableViewContainer) LayoutInflater.from(getContext()).inflate(R.layout.port_mini_table_view, this, false);
            container.setVisibility(INVISIBLE);
            final MiniTableState tableViewContainer = new MiniTableState<>(container, container.getTableView());
            tableViewContainer.setTag(tableTag);
            if (entry != null) {
                tableViewContainer.setPokerGameType(entry.getPokerGameType());
            }
            tableViewContainer.setGameTableEntry(entry);
            // The time-to-act callback re-checks listener on each call, so a Listener set after
            // allocation still receives the updates.
            tableViewContainer.setTimeToActListener((table, percent) -> {
                if (listener != null) {
                    listener.onTimeToAct(table, percent);
                }
            });
            // Regular table entries show the casino icon and web entries hide it.
            container.setCasinoWebIcon(false, entry instanceof WebGameTableEntry ? INVISIBLE : VISIBLE, entry);
            container.setListener(new MiniTableListeners.Container() {
                @Override
                public void onMiniTableFoldClicked() {

                }

                @Override
                public void onMiniTableClicked() {
                    onMiniTableSelected(tableViewContainer);

                }

                @Override
                public void onSwipeToHide() {
                    PortMiniTableViewContainerHolder.this.onSwipeToHide();
                }
            });
            return tableViewContainer;
        }
    }

    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        // Because the entry is a web entry, allocateTable never takes a pooled state here, so a
        // new container is always inflated; its listener is then replaced with an equivalent one
        // and the casino icon is set to the web mode in its INVISIBLE state.
        final MiniTableState tableViewContainer = (MiniTableState) allocateTable(tag, entry, -1);
        PortMiniTableViewContainer container = (PortMiniTableViewContainer) tableViewContainer.getContainer();
        container.setCasinoWebIcon(true, INVISIBLE,entry);
        container.setListener(new MiniTableListeners.Container() {
            @Override
            public void onMiniTableFoldClicked() {

            }

            @Override
            public void onMiniTableClicked() {
                onMiniTableSelected(tableViewContainer);

            }

            @Override
            public void onSwipeToHide() {
                PortMiniTableViewContainerHolder.this.onSwipeToHide();
            }
        });
        return tableViewContainer;
    }

    @Override
    public void returnTable(ITableViewContainer tableViewContainer, IGameTableEntry entry) {
        MiniTableState viewContainer = (MiniTableState) tableViewContainer;
        PortMiniTableViewContainer container = (PortMiniTableViewContainer) viewContainer.getContainer();
        if (viewContainer != null) {
            viewContainer.clearMiniTableView();
        }
        container.isSelected = false;
        ViewGroup container2Parent = (ViewGroup) container.getParent();
        if (container2Parent != null) {
            container2Parent.removeView(container);
        }

        container.setVisibility(GONE);
        viewContainer.setTag(null);

        // Web entries are dropped rather than pooled, which keeps allocateTable from ever handing
        // a web container back for a regular table.
        if (entry instanceof WebGameTableEntry) {
            // Don't store Casino WebViews
        } else {
            cache.add(viewContainer);
        }
    }

    @Override
    public void showTable(int index, ITableViewContainer tableViewContainer) {
        MiniTableState viewContainer = (MiniTableState) tableViewContainer;
        PortMiniTableViewContainer container = (PortMiniTableViewContainer) ((viewContainer).getContainer());
        miniTableViews[index].addView(container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(layoutParams);

        container.setVisibility(VISIBLE);
    }

    @Override
    public void setTableSelected(int index, ITableViewContainer mtvc, int previousIndex, ITableViewContainer mtvc2, boolean isTileView, boolean animate, boolean isWebView, IGameTableEntry gameTableEntry) {
        if (containerHolderListener != null) {
            containerHolderListener.onTableChanged();
        }
        LoggerD.d("TEST Mini-table - Selected : " + index + " & Un Selected : " +  previousIndex);
        if (index >= 0) {
            if (mtvc != null) {
                MiniTableState miniTableViewContainer = (MiniTableState) mtvc;
                if (miniTableViewContainer != null) {
                    PortMiniTableViewContainer container = (PortMiniTableViewContainer) miniTableViewContainer.getContainer();
                    if (container != null) {
                        container.setMiniTableSelected(true);
                        // The newly selected table's entry is copied into all four slots, not just
                        // the selected one.
                        updateGameTableEntry(miniTableViewContainer.getGameTableEntry());
                    }
                }
            }
            if (mtvc2 != null && (mtvc == null || (mtvc != null && mtvc2 != mtvc))) {
                MiniTableState miniTableViewContainer = (MiniTableState) mtvc2;
                if (miniTableViewContainer != null) {
                    PortMiniTableViewContainer container = (PortMiniTableViewContainer) miniTableViewContainer.getContainer();
                    if (container != null) {
                        container.setMiniTableSelected(false);
                    }
                }
            }
        }
    }

    private void updateGameTableEntry(IGameTableEntry entry) {
        for (PortMiniTableViewContainer containerView : miniTableViews) {
            containerView.setGameTableEntry(entry);
        }
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {
        for (PortMiniTableViewContainer containerView : miniTableViews) {
            containerView.setAddSameTableListener(this);
        }
    }


    @Override
    public void onSwipeToHide() {
        hideMiniTableHolder();
    }

    @Override
    public void onAddSameTable(String entityId, IGameTableEntry gameTableEntry) {
        // The button-table callback runs before the add-same-table request, and neither listener
        // is null-checked, so both must be registered first.
        listenerButtonTable.miniTableTableOnclick();
        listenerIAddSameTable.addSameTableOnclick(entityId, gameTableEntry);
    }

    public interface IPortMiniTableViewContainerHolder {
        public void onTableChanged();
        public void onClickOfRGLogo();
    }

    public interface IMiniTableButtonTable {
        public void miniTableTableOnclick();
    }

    public interface IAddSameTable {
        public void addSameTableOnclick(String tourneyName, IGameTableEntry gameTableEntry);
    }

    public void addSimilarTable() {
        listener.onAddSameTableClicked(false);
    }

    public void openCasinoGame(int casinoGameId, CasinoGameType casinoGameType) {
        // The casino game starts only when a Listener is set and the app config enables casino
        // games; otherwise the call is silently ignored.
        boolean casino = BaseApplicationController.instance().appContext().appConfig().isCasinoGamesEnabled();
        if (listener != null && casino) {
            listener.startCasinoGame(casinoGameId, casinoGameType);
        }
    }

    public void onOtherTableClicked() {
        // This and onSpinsClicked send the same onSngClicked(true) call to the Listener.
        listener.onSngClicked(true);
    }
    public void onSpinsClicked() {
        listener.onSngClicked(true);
    }

    public void onSpinsOverdriveClicked() {
        listener.onSngOverdriveClicked(true);
    }

    public void onFFClicked() {
        listener.onFastForwardClicked(true);
    }

    public void onCashClicked() {
        listener.onCashClicked(true);
    }

    public void onTourneysClicked() {
        listener.onTournamentClicked(true);
    }



    public void onSngClicked(){
        listener.onSngGameClicked(true);
    }
    MiniTableListeners.SwipeToHold swipeToHoldListener;
    /**
     * Hiding is delegated to the listener given to enableSwipes; before that call, swipes and
     * onSwipeToHide do nothing.
     */
    private void hideMiniTableHolder() {
        if (swipeToHoldListener != null) {
            swipeToHoldListener.onSwipeToHide();
        }
    }

    public void enableSwipes(MiniTableListeners.SwipeToHold listener) {
        swipeToHoldListener = listener;
        // Only a left swipe hides the holder; a right swipe is recognised but has no effect.
        GestureDetectorCompat detector = new GestureDetectorCompat(getContext(), new SimpleSwipeListener() {
            @Override
            public void onSwipeRight() {
            }

            @Override
            public void onSwipeLeft() {
                hideMiniTableHolder();
            }
        });
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true claims every touch that reaches the holder itself, so the move
                // and up events that follow a down also arrive and the detector can complete the
                // fling.
                detector.onTouchEvent(event);
                return true;
            }
        });
    }

    FrameLayout infoPanel;
    public void setInfoTabVisible(boolean visible) {
        // The null check makes this a no-op until infoPanel has been assigned; hiding uses
        // INVISIBLE, so the panel keeps its layout space.
        if (infoPanel != null) {
            infoPanel.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable) {
        // Only the first argument is used; INVISIBLE rather than GONE keeps the holder's space in
        // the parent layout while the tile view is shown.
        if (tileViewSelected) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDetached() {
        // Releases the navigation button's drawable, and releases the logo's drawable only when
        // the navigation button is null.
        if (navigationButton != null) {
            navigationButton.setImageResource(0);
        } else if (rgRegulationLogo!=null){
            rgRegulationLogo.setImageResource(0);
        }
    }

    public void setContainerHolderListener(IPortMiniTableViewContainerHolder containerHolderListener) {
        this.containerHolderListener = containerHolderListener;
    }

    @Override
    public boolean supportOneTableOnly() {
        return false;
    }
}
