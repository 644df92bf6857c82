/*
 * Builds the portrait table menu afresh each time it is shown and hosts one page at a time beneath
 * it. makeVisible reads the last proposal set and the provider's active table entry, then adds
 * buttons: three settings pages for a settings item, the cashier, reduce funds when the proposal
 * type and backend flag allow it, and info last. A settings page is backed by a settings state
 * whose changes come back here. They are turned into proposal responses for the proposal's
 * response listener, and closePage detaches that state before the page is dropped.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoPokerProposal;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortPokerTableInfoPanelView;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.ui.view.PortInfoDialogView;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.state.PortraitTableInfoMenuItemSettingsState;
import com.zenrino.poker.tableinfo.state.TableInfoMenuItemSettingsState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

/**
 * The portrait table menu (layout port_table_info_panel): the table's name, one button per item of
 * the table info proposal (settings: the game settings, raise settings and theme pages; the
 * cashier), reduce funds where the channel offers it, and the table's info, and the page an item opens. A page's changes and the buttons
 * answer the proposal.
 */
public class PortTableInfoPanelView extends FrameLayout implements IPortPokerTableInfoPanelView, TableInfoMenuItemSettingsState.OnDataChangeListener {

	/**
	 * Replaced by setTableInfo and read when the menu is built and when a button or page answers,
	 * so the latest proposal set is the one that responds.
	 */
	private BaseTableInfoProposal proposal;
	private IPokerActionTableViewProvider provider;
	private TextView title;
	private LinearLayout items;
	private FrameLayout page;
	/**
	 * Non-null only while a settings page is open; closePage detaches and clears it.
	 */
	private PortraitTableInfoMenuItemSettingsState pageState;

	public PortTableInfoPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		title = findViewById(R.id.ptm_table_menu_title);
		items = findViewById(R.id.ptm_table_menu_items);
		page = findViewById(R.id.ptm_table_menu_page);
		findViewById(R.id.ptm_table_menu_close).setOnClickListener(v -> dismiss());
	}

	/** The action holder that shows this menu: the selected table is its manager's active one. */
	public void setProvider(IPokerActionTableViewProvider provider) {
		this.provider = provider;
	}

	@Override
	public void setTableInfo(BaseTableInfoProposal proposal) {
		this.proposal = proposal;
	}

	@Override
	public void makeVisible() {
		// Any open page is closed and the old buttons are removed before rebuilding, so calling
		// this again never doubles the buttons.
		closePage();
		IGameTableEntry entry = activeEntry();
		title.setText(entry != null ? entry.getEntryName() : null);
		items.removeAllViews();
		if (proposal != null && proposal.getButtonStates() != null) {
			for (TableInfoMenuItem item : proposal.getButtonStates()) {
				// One settings item adds three buttons; tags other than settings and cashier add
				// none.
				if (item.tag == TableInfoMenuItemTag.SETTINGS) {
					addItem(R.string.table_menu_game_settings, () -> openSettingsPage(R.layout.ptm_menu_item_game_settings));
					addItem(R.string.table_menu_raise_settings, () -> openSettingsPage(R.layout.ptm_menu_item_raise_settings));
					addItem(R.string.table_menu_theme, () -> openSettingsPage(R.layout.ptm_menu_item_theme_settings));
				} else if (item.tag == TableInfoMenuItemTag.CASHIER) {
					addItem(R.string.table_menu_cashier, () -> {
						// The menu closes before the response is sent.
						dismiss();
						respond(proposal.makeButtonResponse(TableInfoMenuItemTag.CASHIER));
					});
				}
			}
		}
		// A null proposal fails the instanceof test, so no reduce funds button is added.
		if (proposal instanceof TableActionInfoPokerProposal && BaseApplicationController.instance().appContext().sessionState().backendDataState().isReduceFundsEnable()) {
			addItem(R.string.table_menu_reduce_funds, () -> {
				dismiss();
				respond(((TableActionInfoPokerProposal) proposal).makeReduceFundsmenuClikcedResponse());
			});
		}
		// Info is added last on every showing, even when there is no proposal.
		addItem(R.string.table_menu_info, this::openInfoPage);
		setVisibility(VISIBLE);
	}

	@Override
	public void dismiss() {
		closePage();
		setVisibility(GONE);
	}

	@Override
	public void dataUpdated() {
		// With no settings page open there is nothing to refresh.
		if (pageState != null) {
			pageState.refreshMenuItemState();
		}
	}

	private void addItem(int label, Runnable action) {
		Button b = new Button(getContext());
		b.setText(label);
		b.setOnClickListener(v -> action.run());
		items.addView(b);
	}

	private IGameTableEntry activeEntry() {
		// Returns null when no provider was set or its manager has no active entry.
		TableContainerHolderManager manager = provider != null ? provider.getTableContainerHolderManager() : null;
		return manager != null ? manager.getActiveGameTableEntry() : null;
	}

	private void openSettingsPage(int layout) {
		// The previous page's state is detached first so it stops reporting changes.
		closePage();
		View view = LayoutInflater.from(getContext()).inflate(layout, page, false);
		// Each page gets a new state that reads the user's game settings; its changes reach
		// onDataUpdated and onGameSettingsUpdated through this listener.
		pageState = new PortraitTableInfoMenuItemSettingsState(BaseApplicationController.instance().appContext().sessionState().userSettings().gameSettings());
		pageState.setOnDataChangeListener(this);
		pageState.setGameTableEntry(activeEntry());
		// The inflated layout's root must implement ITableInfoTabMenuContainer, or this cast
		// throws ClassCastException; the entry is set before attaching.
		pageState.attachToContainer((ITableInfoTabMenuContainer) view);
		page.addView(view);
		page.setVisibility(VISIBLE);
	}

	private void openInfoPage() {
		closePage();
		PortInfoDialogView info = new PortInfoDialogView(getContext(), null);
		info.setIGameTableEntry(activeEntry());
		// Clicking the info view closes only the page and leaves the menu shown.
		info.setPortInfoClickListener(this::closePage);
		page.addView(info);
		page.setVisibility(VISIBLE);
	}

	private void closePage() {
		if (pageState != null) {
			pageState.detachFromContainer();
			pageState = null;
		}
		// This also runs when no page is open and then just empties and hides the container.
		page.removeAllViews();
		page.setVisibility(GONE);
	}

	@Override
	public void onDataUpdated(TableInfoSettingsDataChangedVo settingsUpdateObject) {
		// Changes are dropped when no proposal has been set.
		if (proposal != null) respond(proposal.makeResponse(settingsUpdateObject));
	}

	@Override
	public void onGameSettingsUpdated(TableGameSettingsDataChangeVo settingsVo) {
		if (proposal != null) respond(proposal.makeGameSettingsResponse(settingsVo));
	}

	private void respond(ITableActionResponse response) {
		// A response is dropped when the proposal has no response listener.
		if (proposal.getResponseListener() != null) {
			proposal.getResponseListener().handleTableActionResponse(response);
		}
	}
}
