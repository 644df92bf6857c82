/*
 * Builds the pages of a tabbed tournament-details pager. Each page inflates one shared layout and
 * uses the tab type at its position to choose its content: a nested row adapter for its list, a
 * paging bar for players or tables, or, for a mystery-bounty tourney, a nested tab pager of
 * summary or payout pages in place of the flat list. Callers hand over the tab list and the row
 * data through setters before pages are built, then call dataUpdated to refresh the adapters;
 * several setters only store a list, which reaches its adapter the next time that page is
 * instantiated. Page numbers arrive through updateCurrentPage and updateTablesCurrentPage, which
 * redraw a paging bar once its views exist. Mystery-bounty phase and prize values are kept in
 * fields, read by the nested pagers when they build pages, and forwarded to those pagers when they
 * already exist.
 */
package com.zenrino.lobby.mtct_details.port_view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.component.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.zenrino.component.expandablerecyclerview.viewholders.ChildViewHolder;
import com.zenrino.component.expandablerecyclerview.viewholders.GroupViewHolder;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBClaimedBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctMysteryBountyClaimedBountyPlayerInfo;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctPrizeTicketType;
import com.zenrino.models.ExpandableGroup;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.state.tabs.MBRemainingBountyCellState;
import com.zenrino.poker.tableinfo.view.MysteryBountyRemainingBountiesCellView;
import com.zenrino.poker.tableinfo.view.PlayersCellView;
import com.zenrino.poker.tableinfo.view.PortTablesCellView;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PtmLobbyDetailsSngViewPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Top-level tab configuration. getCount, getPageTitle, getTabTag and instantiateItem read it
     * without a null check, so setTabsData must run before the pager asks for pages.
     */
    private List<LobbyDetailsTabConfigVo> tabsList;
    /**
     * These are static so that getDetailsCellBackgroundColor and the static nested adapters can
     * use them without an outer instance. instantiateItem loads each from resources when the
     * stored value is zero or below. If a color is opaque, its top alpha bit makes the int
     * negative, so the test stays true and the same color is read again for each page.
     */
    private static int evenCellBackgroundColor; // Accessed by inner adapters
    private static int oddCellBackgroundColor;  // Accessed by inner adapters
    private static int headerCellBackgroundColor;  // Accessed by inner adapters

    /**
     * Row lists start empty and are replaced wholesale by the setters. An adapter keeps whatever
     * list reference it was last given through setData, so replacing a field here does not reach
     * an adapter until setData is called on it.
     */
    private ArrayList<LobbyDetailsSngDetailCellVo> tournamentInfoDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailPlayersCellVo> playersDataList = new ArrayList<>();
    private ArrayList<TableInfoMenuPlayersTabCellVo> playersTableDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsBlindsCellVo> blindsDataList = new ArrayList<>();
    private ArrayList<TableInfoMenuTablesTabCellVo> tablesDataList = new ArrayList<>();
    /**
     * Claimed and remaining mystery-bounty rows feed two tabs of the nested payouts pager. Their
     * adapters are created lazily there and pick up these fields when those pages are built.
     */
    private ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo>
            mysteryBountyPrizePoolClaimedBountiesDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>
            mysteryBountyPrizePoolRemainingBountiesDataList = new ArrayList<>();
    /**
     * Bounty variant passed to the in-game players adapter. It decides which player cell layouts
     * that adapter inflates and whether the bounty column is filled.
     */
    private MtctBountyType mtctBountyType = MtctBountyType.NONE;

    /**
     * Raw list that mixes linked-tournament rows and plain String rows for the stats tab. It stays
     * null until setStatsDataList, and the STATS branch of instantiateItem is skipped while it is
     * null.
     */
    private ArrayList linkedTournamentDataList;
    /**
     * Stays null when no application context exists at construction. PlayersAdapter checks it
     * before reading the flag setting, while PlayersListInGameAdapter passes it on as it is.
     */
    private PokerAppConfig appConfig;
    private BlindsAdapter blindsAdapter;
    private PrizePoolAdapter prizePoolAdapter;
    private PayoutsMysteryBountyRemainingBountiesAdapter payoutsMysteryBountyRemainingBountiesAdapter;
    private PayoutsClaimedBountiesAdapter payoutsClaimedBountiesAdapter;
    private PlayersAdapter playersAdapter;
    /**
     * Selects the players tab content: false binds PlayersAdapter over playersDataList, true binds
     * PlayersListInGameAdapter over playersTableDataList.
     */
    public  boolean isFromTableActivity;
    private PlayersListInGameAdapter playersListInGameAdapter;
    private TablesListInGameAdapter tablesListInGameAdapter;
    private StatsAdapter statsAdapter;
    private TournamentInfoAdapter tournamentInfoAdapter;
    private IPlayerNavigationController navigationControlListener;
    private RowSelectListener rowSelectorListener;
    /**
     * Paging buttons and labels are looked up again each time a players or tables page is
     * instantiated. They therefore point at the views of the most recently built page of that
     * kind, and stay null before one exists.
     */
    private Button playerFirstButton;
    private Button playerPrevButton;
    private Button playerNextButton;
    private Button playerLastButton;
    private Button tablesFirstButton;
    private Button tablesPrevButton;
    private Button tablesNextButton;
    private Button tablesLastButton;
    /**
     * Current page and page count from updateCurrentPage. updatePagination derives the visible
     * labels and the disabled buttons from these two values alone.
     */
    private int playersCurrentPagePart;
    private int maxPlayerPageParts;
    private TextView tvPrevPage;
    private TextView tvCurrentPage;
    private TextView tvNextPage;

    /**
     * Tables counterpart of the players page state, set by updateTablesCurrentPage and read by
     * updateTablesPagination.
     */
    private int tablesCurrentPagePart;
    private int maxTablesPageParts;
    private TextView tvTablesPrevPage;
    private TextView tvTablesCurrentPage;
    private TextView tvTablesNextPage;

    /**
     * When true, SUMMARY and PAYOUTS pages show nested tab pagers instead of a flat list. The
     * player adapters also read it to pick mystery-bounty layouts or to keep the bounty column
     * hidden.
     */
    private boolean isMysteryBountyTourney;

    /**
     * Created inside instantiateItem for the SUMMARY and PAYOUTS pages of a mystery-bounty
     * tourney, and replaced each time those pages are rebuilt. They are null before then, which is
     * why every update method tests them first.
     */
    private ChildSummaryViewPagerAdapter childSummaryViewPagerAdapter;
    private ChildPayoutsViewPagerAdapter childPayoutsViewPagerAdapter;
    /**
     * Receives the view-more-details link tap forwarded from the mystery-bounty summary page. It
     * may be null, and the forwarding code checks for that.
     */
    private MysteryBountyCallBackListener mysteryBountyCallBackListener;

    /**
     * Final-phase settings stored by updateMysteryBountyInfo. The nested pagers read them when
     * their pages are created, so values set before those pages exist are still shown.
     */
    private MtctMysteryBountyFinalStageStartType mysteryBountyFinalPhaseType;
    private int mysteryBountyFinalPhaseValue;
    private boolean mysteryBountyFinalStageStarted;
    private boolean flightedTourney;
    private String finalPhaseString;

    /**
     * Prize strings from updateMysteryBountyPrizeInfo. The remaining-bounties page replays them
     * into its container when it is built after the final stage has started.
     */
    private String mysteryBountyAverageBountyPrize;
    private String mysteryBountyRemainingBountyPrizePool;

    /**
     * Passed to the claimed-bounties container by the nested payouts pager's updateDataView.
     */
    private boolean mysteryBountyUsedInDeal;
    /**
     * Stats tab empty state: when isSatsDataAvailable is false, the stats page hides its list and
     * shows satsNoDataText instead. Both values are read only when that page is instantiated.
     */
    private String satsNoDataText;
    private boolean isSatsDataAvailable;

    /**
     * Creates each row adapter once, over the initial field values. The stats adapter starts with
     * a null list because linkedTournamentDataList is still null here. These instances are reused
     * across page rebuilds and re-pointed at current data by setData in instantiateItem.
     */
    public PtmLobbyDetailsSngViewPagerAdapter() {
        AppContext context = BaseApplicationController.instance().appContext();
        if (context != null) {
            appConfig = context.appConfig();
        }

        playersAdapter = new PlayersAdapter(playersDataList);
        playersListInGameAdapter = new PlayersListInGameAdapter(playersTableDataList, MtctBountyType.NONE);
        blindsAdapter = new BlindsAdapter(blindsDataList);
        tournamentInfoAdapter = new TournamentInfoAdapter(tournamentInfoDataList);
        prizePoolAdapter = new PrizePoolAdapter(prizePoolDataList);
        statsAdapter = new StatsAdapter(linkedTournamentDataList);
        tablesListInGameAdapter = new TablesListInGameAdapter(tablesDataList);
    }

    /**
     * Replaces the top-level tab list. Telling the pager that the count changed is left to the
     * caller.
     */
    public void setTabsData(List<LobbyDetailsTabConfigVo> data) {
        tabsList = data;
    }

    /**
     * Target for the paging button and label clicks that onClick forwards.
     */
    public void setPlayersNavigationController(IPlayerNavigationController controller) {
        this.navigationControlListener = controller;
    }

    /**
     * Builds the page for one tab: it inflates the shared layout, hides both paging bars, then
     * picks content by the tab type at this position. A tab whose type matches no branch, or whose
     * list is null, is returned with an empty list and no adapter. The layout is added to the
     * container and returned as its own key, which isViewFromObject relies on.
     */
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        log.d("PtmLobbyDetailsSngViewPagerAdapter instantiateItem position " + position);
        ViewGroup layout;

        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        // Every tab uses the same layout, which holds the list, the empty text, both paging bars
        // and the nested tab container. Each branch below shows only the parts it needs.
        layout = (ViewGroup) inflater.inflate(R.layout.lobby_details_mtt_summary_fragment, collection, false);

        // Colors are loaded here rather than in the constructor because this is where a Context
        // first becomes available, through the container.
        if (evenCellBackgroundColor <= 0) {
            evenCellBackgroundColor = ContextCompat.getColor(collection.getContext(), R.color.ptm_lobby_details_detail_cell_background_dark_gray_color);
        }

        if (oddCellBackgroundColor <= 0) {
            oddCellBackgroundColor = ContextCompat.getColor(collection.getContext(), R.color.ptm_lobby_details_detail_cell_background_gray_color);
        }

        if (headerCellBackgroundColor <= 0) {
            headerCellBackgroundColor = ContextCompat.getColor(collection.getContext(), R.color.ptm_lobby_details_detail_cell_background_header_color);
        }

        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        TextView noData = layout.findViewById(R.id.no_data);
        View playerNavigationControllerLayout = layout.findViewById(R.id.include_navigation_controller);
        final View tableNavigationControllerLayout = layout.findViewById(R.id.include_navigation_controller_tables);

        LinearLayoutManager layoutManager = new LinearLayoutManager(collection.getContext());

        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setVerticalScrollBarEnabled(true);
        // Both paging bars start hidden. Only the PLAYERS and TABLES branches make their own bar
        // visible.
        playerNavigationControllerLayout.setVisibility(View.GONE);
        tableNavigationControllerLayout.setVisibility(View.GONE);

        // Throws if the position is outside tabsList. The pager asks only for positions below
        // getCount, which is the list size.
        final LobbyDetailsTabConfigVo lobbyDetailsTabConfigVo = tabsList.get(position);
        // Branches are tested in order, and each needs its data list to be non-null as well as a
        // matching tab type.
        if (tournamentInfoDataList != null && lobbyDetailsTabConfigVo.tabType == LobbyDetailsTabConfigVo.TabType.SUMMARY) {
            // Mystery-bounty summary: the flat list is hidden and a nested pager with two tabs
            // takes its place. Insertion order below puts the mystery-bounty summary first and the
            // tournament summary second.
            if (isMysteryBountyTourney) {
                recyclerView.setVisibility(View.GONE);

                final View childSummaryContainer = layout.findViewById(R.id.lobby_details_child_summary_container);
                final TabLayout childSummaryTabs = layout.findViewById(R.id.lobby_details_child_summary_tabs);
                final ViewPager childSummaryViewPager = layout.findViewById(R.id.lobby_details_child_summary_view_pager);

                String mLobbyDetailsSngTabTournamentSummaryTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_tournament_summary);
                String mLobbyDetailsTabMTSummaryTitle = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTYSUMMARY);

                List<LobbyDetailsSummaryTabConfigVo> lobbyDetailsSummaryTabConfigVoList = new ArrayList<>();
                lobbyDetailsSummaryTabConfigVoList.add(new LobbyDetailsSummaryTabConfigVo(mLobbyDetailsTabMTSummaryTitle, LobbyDetailsSummaryTabConfigVo.TabType.MYSTERY_BOUNTY_SUMMARY));
                lobbyDetailsSummaryTabConfigVoList.add(new LobbyDetailsSummaryTabConfigVo(mLobbyDetailsSngTabTournamentSummaryTitle, LobbyDetailsSummaryTabConfigVo.TabType.TOURNEY_SUMMARY));

                // Restyles the tab's label on every selection change so that the selected tab
                // shows in bold and the others in normal weight.
                childSummaryTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        updateTabState( tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        updateTabState( tab);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        updateTabState( tab);
                    }
                });

                // Adapter creation, the data hand-off and the tab wiring are queued through the
                // list view, so they run after this method has added the page to the container.
                // The nested container becomes visible in the same task.
                recyclerView.post(() -> {
                    childSummaryViewPagerAdapter = new ChildSummaryViewPagerAdapter(lobbyDetailsSummaryTabConfigVoList);
                    childSummaryViewPagerAdapter.setTourneySummary(tournamentInfoDataList);
                    childSummaryViewPagerAdapter.setTabsData(lobbyDetailsSummaryTabConfigVoList);
                    childSummaryViewPager.setAdapter(childSummaryViewPagerAdapter);
                    childSummaryTabs.setupWithViewPager(childSummaryViewPager);
                    childSummaryContainer.setVisibility(View.VISIBLE);
                });

            } else {
                // Non-mystery-bounty tourney: the summary rows go straight into the shared
                // tournamentInfoAdapter.
                tournamentInfoAdapter.setData(tournamentInfoDataList);
                recyclerView.setAdapter(tournamentInfoAdapter);
            }
        } else if (blindsDataList != null && lobbyDetailsTabConfigVo.tabType == LobbyDetailsTabConfigVo.TabType.STRUCTURE) {
            blindsAdapter.setData(blindsDataList);
            recyclerView.setAdapter(blindsAdapter);
        } else if (prizePoolDataList != null && lobbyDetailsTabConfigVo.tabType == LobbyDetailsTabConfigVo.TabType.PAYOUTS) {
            // Mystery-bounty payouts use the same nested container, set up synchronously here.
            // There are three tabs, in order: regular, claimed bounties, remaining bounties.
            if (isMysteryBountyTourney) {
                recyclerView.setVisibility(View.GONE);

                final View childSummaryContainer = layout.findViewById(R.id.lobby_details_child_summary_container);
                final TabLayout childSummaryTabs = layout.findViewById(R.id.lobby_details_child_summary_tabs);
                final ViewPager childSummaryViewPager = layout.findViewById(R.id.lobby_details_child_summary_view_pager);

                childSummaryTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        updateTabState( tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        updateTabState( tab);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        updateTabState( tab);
                    }
                });

                childSummaryContainer.setVisibility(View.VISIBLE);
                String mLobbyDetailsTabRegularTitle = ResourcesManager.getString(RR_basepokerapp.string
                        .lobby_mtt_filter_tournaments_regular);
                String mLobbyDetailsClaimedBountiesTabTitle = ResourcesManager.getString(RR_basepokerapp.string
                        .lobby_mtt_detail_tab_claimed_bounties);
                String mLobbyDetailsRemainingBountiesTabTitle = ResourcesManager.getString(RR_basepokerapp.string
                        .lobby_mtt_detail_tab_remaining_bounties);

                  List<LobbyDetailsPayoutsTabConfigVo> lobbyDetailsPayoutsTabConfigVoList = new ArrayList<>();
                lobbyDetailsPayoutsTabConfigVoList.add(new LobbyDetailsPayoutsTabConfigVo(mLobbyDetailsTabRegularTitle, LobbyDetailsPayoutsTabConfigVo.TabType.REGULAR));
                lobbyDetailsPayoutsTabConfigVoList.add(new LobbyDetailsPayoutsTabConfigVo(mLobbyDetailsClaimedBountiesTabTitle, LobbyDetailsPayoutsTabConfigVo.TabType.CLAIMED_BOUNTIES));
                lobbyDetailsPayoutsTabConfigVoList.add(new LobbyDetailsPayoutsTabConfigVo(mLobbyDetailsRemainingBountiesTabTitle, LobbyDetailsPayoutsTabConfigVo.TabType.REMAINING_BOUNTIES));
                // A new child adapter replaces the stored one, so later update calls reach the
                // pager of the latest payouts page only.
                childPayoutsViewPagerAdapter = new ChildPayoutsViewPagerAdapter(lobbyDetailsPayoutsTabConfigVoList);
                childPayoutsViewPagerAdapter.setPrizePoolData(prizePoolDataList);
                childPayoutsViewPagerAdapter.setTabsData(lobbyDetailsPayoutsTabConfigVoList);
                childSummaryViewPager.setAdapter(childPayoutsViewPagerAdapter);
                childSummaryTabs.setupWithViewPager(childSummaryViewPager);
            } else {
                prizePoolAdapter.setData(prizePoolDataList);
                recyclerView.setAdapter(prizePoolAdapter);
            }
        } else if (playersDataList != null && lobbyDetailsTabConfigVo.tabType == LobbyDetailsTabConfigVo.TabType.PLAYERS) {
            // Button and label fields are reassigned from this page's views. Every click on them
            // goes to onClick, which forwards it to the navigation controller.
            playerFirstButton = layout.findViewById(R.id.first_btn);
            playerPrevButton = layout.findViewById(R.id.prev_btn);
            playerNextButton = layout.findViewById(R.id.next_btn);
            playerLastButton = layout.findViewById(R.id.last_btn);
            playerFirstButton.setOnClickListener(this);
            playerPrevButton.setOnClickListener(this);
            playerNextButton.setOnClickListener(this);
            playerLastButton.setOnClickListener(this);

            tvPrevPage = layout.findViewById(R.id.previous_text);
            tvCurrentPage = layout.findViewById(R.id.current_text);
            tvNextPage = layout.findViewById(R.id.next_text);
            tvPrevPage.setOnClickListener(this);
            tvCurrentPage.setOnClickListener(this);
            tvNextPage.setOnClickListener(this);

            // The lobby path binds the lobby player rows. The table-activity path binds the
            // in-game player rows along with the current bounty type.
            if (!isFromTableActivity) {
                playersAdapter.setData(playersDataList);
                recyclerView.setAdapter(playersAdapter);
            } else {
                playersListInGameAdapter.setData(playersTableDataList,mtctBountyType);
                recyclerView.setAdapter(playersListInGameAdapter);
            }
            playerNavigationControllerLayout.setVisibility(View.VISIBLE);
            // Runs after the label fields are assigned, so the null-check early return in
            // updatePagination does not apply here.
            updatePagination();
        } else if (linkedTournamentDataList != null && lobbyDetailsTabConfigVo.tabType == LobbyDetailsTabConfigVo.TabType.STATS) {
            // The stats list is attached even when no data is flagged. Visibility alone decides
            // whether the list or the empty text shows.
            statsAdapter.setData(linkedTournamentDataList);
            recyclerView.setAdapter(statsAdapter);
            if (isSatsDataAvailable) {
                noData.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                noData.setText(satsNoDataText);
            }
        } else if (tablesDataList != null && lobbyDetailsTabConfigVo.tabType == LobbyDetailsTabConfigVo.TabType.TABLES) {
            // The tables page mirrors the players page: list, four paging buttons and three page
            // labels, then the bar is shown and redrawn.
            tablesListInGameAdapter.setData(tablesDataList);
            recyclerView.setAdapter(tablesListInGameAdapter);

            tablesFirstButton = layout.findViewById(R.id.tables_first_btn);
            tablesPrevButton = layout.findViewById(R.id.tables_prev_btn);
            tablesNextButton = layout.findViewById(R.id.tables_next_btn);
            tablesLastButton = layout.findViewById(R.id.tables_last_btn);

            tablesFirstButton.setOnClickListener(this);
            tablesPrevButton.setOnClickListener(this);
            tablesNextButton.setOnClickListener(this);
            tablesLastButton.setOnClickListener(this);

            tvTablesPrevPage = layout.findViewById(R.id.tables_previous_text);
            tvTablesCurrentPage = layout.findViewById(R.id.tables_current_text);
            tvTablesNextPage = layout.findViewById(R.id.tables_next_text);
            tvTablesPrevPage.setOnClickListener(this);
            tvTablesCurrentPage.setOnClickListener(this);
            tvTablesNextPage.setOnClickListener(this);
            tableNavigationControllerLayout.setVisibility(View.VISIBLE);

            updateTablesPagination();
        }

        // PagerAdapter needs the page added to the container here. destroyItem later removes this
        // same view.
        collection.addView(layout);
        return layout;
    }

    /**
     * Walks the direct children of the tab view. For each TextView, it sets bold when the tab is
     * selected and normal otherwise, then reapplies the cell text size in pixel units, since
     * getDimension returns pixels. A new layout pass is requested after each label so the changed
     * weight is measured.
     */
    private void updateTabState(TabLayout.Tab tab) {
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            View tabViewChild = tab.view.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                final TextView tabTextView = (TextView) tabViewChild;
                if (tab.isSelected()) {
                    tabTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    tabTextView.setTypeface(null, Typeface.NORMAL);
                }

                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextView.getResources().getDimension(R.dimen.ptm_lobby_details_detail_cell_text_size));
                tab.view.requestLayout();
                tab.view.invalidate();
            }
        }
    }

    /**
     * The object is the view that instantiateItem returned, so it can be removed directly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Page count equals the size of the tab list, so setTabsData must have been called first.
     */
    @Override
    public int getCount() {
        return tabsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabsList.get(position).title;
    }

    /**
     * Maps a pager index back to its tab kind for callers.
     */
    public LobbyDetailsTabConfigVo.TabType getTabTag(int position) {
        return tabsList.get(position).tabType;
    }

    /**
     * Unlike the blinds, prize pool, stats and tables setters, this one also re-points
     * playersAdapter, so dataUpdated alone refreshes an existing lobby players page.
     */
    public void setPlayerDataList(ArrayList<LobbyDetailsSngDetailPlayersCellVo> playerDataList) {
        this.playersDataList = playerDataList;
        playersAdapter.setData(playerDataList);
    }

    /**
     * Stores the list only. blindsAdapter receives it when the STRUCTURE page is next
     * instantiated.
     */
    public void setBlindsDataList(ArrayList<LobbyDetailsBlindsCellVo> blindsDataList) {
        this.blindsDataList = blindsDataList;
    }

    /**
     * Stores the list only. It reaches prizePoolAdapter, or the nested payouts pager, when the
     * PAYOUTS page is next instantiated.
     */
    public void setPrizePoolDataList(ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolDataList) {
        this.prizePoolDataList = prizePoolDataList;
    }

    /**
     * Read by the nested payouts pager when the claimed-bounties page is built. An adapter that is
     * already attached keeps its previous list reference.
     */
    public void setMysteryBountyPrizePoolClaimedBountiesDataList(ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo> mysteryBountyPrizePoolClaimedBountiesDataList) {
        this.mysteryBountyPrizePoolClaimedBountiesDataList = mysteryBountyPrizePoolClaimedBountiesDataList;
    }


    /**
     * Read by the nested payouts pager when the remaining-bounties page is built. An adapter that
     * is already attached keeps its previous list reference.
     */
    public void setMysteryBountyPrizePoolRemainingBountiesDataList(ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> mysteryBountyPrizePoolRemainingBountiesDataList ) {
        this.mysteryBountyPrizePoolRemainingBountiesDataList = mysteryBountyPrizePoolRemainingBountiesDataList;
    }

    /**
     * Also re-points the shared tournamentInfoAdapter. The nested summary pager keeps the
     * reference it was given and applies it to the same adapter again whenever its tournament page
     * is rebuilt.
     */
    public void setTournamentInfoDataList(ArrayList<LobbyDetailsSngDetailCellVo> tournamentInfoDataList) {
        this.tournamentInfoDataList = tournamentInfoDataList;
        tournamentInfoAdapter.setData(tournamentInfoDataList);
    }

    /**
     * Stores the raw stats list, which statsAdapter receives when the STATS page is instantiated.
     */
    public void setStatsDataList(ArrayList linkedTournamentDataList) {
        this.linkedTournamentDataList = linkedTournamentDataList;
    }

    /**
     * Notifies each flat adapter that its data changed. The two bounty adapters exist only after
     * the nested payouts pager has built their pages, hence the null checks.
     */
    public void dataUpdated() {
        tournamentInfoAdapter.notifyDataSetChanged();
        prizePoolAdapter.notifyDataSetChanged();
        playersAdapter.notifyDataSetChanged();
        blindsAdapter.notifyDataSetChanged();
        statsAdapter.notifyDataSetChanged();
        playersListInGameAdapter.notifyDataSetChanged();
        tablesListInGameAdapter.notifyDataSetChanged();

        if (isMysteryBountyTourney()) {
            if (payoutsMysteryBountyRemainingBountiesAdapter != null) {
                payoutsMysteryBountyRemainingBountiesAdapter.notifyDataSetChanged();
            }
            if (payoutsClaimedBountiesAdapter != null) {
                payoutsClaimedBountiesAdapter .notifyDataSetChanged();
            }
        }
    }

    /**
     * This and the other button setters below do nothing until a players or tables page has been
     * instantiated and its buttons looked up.
     */
    public void setPlayersFirstButtonEnabled(boolean isEnabled) {
        if(playerFirstButton != null){
            playerFirstButton.setEnabled(isEnabled);
        }
    }

    public void setPlayersPrevButtonEnabled(boolean isEnabled) {
        if(playerPrevButton != null){
            playerPrevButton.setEnabled(isEnabled);
        }
    }

    public void setPlayersNextButtonEnabled(boolean isEnabled) {
        if(playerNextButton != null){
            playerNextButton.setEnabled(isEnabled);
        }
    }

    public void setPlayersLastButtonEnabled(boolean isEnabled) {
        if(playerLastButton != null){
            playerLastButton.setEnabled(isEnabled);
        }
    }

    public void setTablesFirstButtonEnabled(boolean isEnabled) {
        if(tablesFirstButton != null){
            tablesFirstButton.setEnabled(isEnabled);
        }
    }

    public void setTablesPrevButtonEnabled(boolean isEnabled) {
        if(tablesPrevButton != null){
            tablesPrevButton.setEnabled(isEnabled);
        }
    }

    public void setTablesNextButtonEnabled(boolean isEnabled) {
        if(tablesNextButton != null){
            tablesNextButton.setEnabled(isEnabled);
        }
    }

    public void setTablesLastButtonEnabled(boolean isEnabled) {
        if(tablesLastButton != null){
            tablesLastButton.setEnabled(isEnabled);
        }
    }

    /**
     * Shared click handler for the eight paging buttons and six page labels. Nothing happens when
     * no navigation controller is set; the receiver tells the views apart by the view passed in.
     */
    @Override
    public void onClick(View view) {
        if (navigationControlListener != null) {
            navigationControlListener.onClick(view);
        }
    }

    /**
     * Receives taps on stats rows. StatsAdapter calls it without a null check, so it must be set
     * before a stats row can be tapped.
     */
    public void setRowSelectorListener(RowSelectListener listener) {
        this.rowSelectorListener = listener;
    }

    public void setMysteryBountyCallBackListener(MysteryBountyCallBackListener listener) {
           this.mysteryBountyCallBackListener = listener;
    }

    /**
     * Callback for paging clicks; it receives the clicked button or label view.
     */
    interface IPlayerNavigationController {
        void onClick(View view);
    }

    /**
     * The view passed is a stats row whose tag holds its adapter position, boxed as an Integer.
     */
    public interface RowSelectListener {
        void rawSelected(View view);
    }

    /**
     * Raised when the mystery-bounty summary page reports a tap on its view-more-details link.
     */
    public interface MysteryBountyCallBackListener {
        void mysteryBountyViewMoreDetailsClicked();
    }

    /**
     * Implemented by ChildSummaryViewPagerAdapter and handed to the mystery-bounty summary
     * container, which calls it when the link is tapped.
     */
    public interface MysteryBountyAdapterListener {
        void viewMoreDetailsLinkClicked();
    }

    //region prize pool adapter
    public static class PrizePoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Flat prize-pool list: position 0 is bound as the column header and later positions as
         * prize rows. Both kinds read from the same list, so its first element must carry the
         * header titles.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsPrizePoolCellVo> dataList;

        public PrizePoolAdapter(ArrayList<LobbyDetailsPrizePoolCellVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // getItemViewType returns only the two constants, so the exception is reached only if
            // a new type is added without a layout.
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_tlv_cell, parent, false));
            } else if(viewType == TYPE_HEADER){
                return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_tlv_cell_header, parent, false));
            }
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof VHItem){
                LobbyDetailsPrizePoolCellVo entry = getItem(position);
                ((VHItem) holder).bind(entry);
            } else if(holder instanceof VHHeader){
                LobbyDetailsPrizePoolCellVo entry = getItem(position);
                ((VHHeader) holder).bind(entry);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private LobbyDetailsPrizePoolCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList<LobbyDetailsPrizePoolCellVo> dataList) {
            this.dataList = dataList;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        /**
         * Prize row: the background alternates by position, and a single-ticket or multi-ticket
         * icon is chosen by ticket type. INVISIBLE rather than GONE keeps the ticket column's
         * width when there is no ticket.
         */
        static class VHItem extends RecyclerView.ViewHolder {
            TextView text1, text2;
            ImageView imageView;

            public VHItem(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.rank_text);
                text2 = itemView.findViewById(R.id.prize_text);
                imageView = itemView.findViewById(R.id.ticket_iv);
            }

            public void bind(LobbyDetailsPrizePoolCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(entry.rank);
                text2.setText(entry.prize);

                if (entry.ticketType == MtctPrizeTicketType.PRIZE_TICKET) {
                    imageView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_ticket);
                    imageView.setVisibility(View.VISIBLE);
                } else if (entry.ticketType == MtctPrizeTicketType.PRIZE_TICKETS) {
                    imageView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_tickets);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * The header row reuses the cell's value fields as column titles, including titleTickets
         * for the ticket column.
         */
        static class VHHeader extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;
            TextView text3;

            public VHHeader(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.rank_text);
                text2 = itemView.findViewById(R.id.prize_text);
                text3 = itemView.findViewById(R.id.ticket_title_text);
            }

            public void bind(LobbyDetailsPrizePoolCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(entry.rank);
                text2.setText(entry.prize);
                text3.setText(entry.titleTickets);
            }

        }
    }
    //endregion

    //region players adapter
    private class PlayersListInGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * In-game player list over TableInfoMenuPlayersTabCellVo rows. It is non-static so it can
         * read the outer mystery-bounty flag and app config. Headers and items share one holder
         * class, so each layout inflated here must have a PlayersCellView root.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private List<TableInfoMenuPlayersTabCellVo> dataList;
        private MtctBountyType mtctBountyType;

        PlayersListInGameAdapter(List<TableInfoMenuPlayersTabCellVo> dataList, MtctBountyType mtctBountyType) {
            this.mtctBountyType = mtctBountyType;
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final int layoutId;
            // Layout choice: a bounty type uses the mystery-bounty cell when the tourney is a
            // mystery bounty, and the progressive-bounty cell otherwise. A type without bounty
            // uses the plain lobby player cell. Headers follow the same rule with their header
            // layouts.
            if (viewType == TYPE_ITEM) {
                if(mtctBountyType.isBounty()) {
                    layoutId = isMysteryBountyTourney() ?
                            R.layout.ptm_table_info_menu_tab_players_mb_cell :
                            R.layout.ptm_table_info_menu_tab_players_progressive_bounty_cell;
                }else{
                    layoutId =  R.layout.ptm_lobby_sng_tourny_player_tlv_cell;
                }
            } else if (viewType == TYPE_HEADER) {
                if(mtctBountyType.isBounty()) {
                    layoutId = isMysteryBountyTourney() ?
                            R.layout.ptm_table_info_menu_tab_players_mb_cell_header :
                            R.layout.ptm_table_info_menu_tab_players_progressive_bounty_cell_header;
                } else{
                    layoutId = R.layout.ptm_lobby_sng_tourny_player_tlv_cell_header;
                }

            } else {
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
            }

            // The cast fails at runtime if the chosen layout's root is not a PlayersCellView.
            PlayersCellView v = (PlayersCellView) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VHItem(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TableInfoMenuPlayersTabCellVo entry = dataList.get(position);
            ((VHItem) holder).bind(entry);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        /**
         * Sets the list and the bounty type together; notifyDataSetChanged must follow to rebind
         * visible rows. Holders that already exist keep the layout chosen for the old type.
         */
        public void setData(ArrayList<TableInfoMenuPlayersTabCellVo> dataList,MtctBountyType mtctBountyType) {
            this.dataList = dataList;
            this.mtctBountyType = mtctBountyType;
        }

        public void setMtctBountyType(MtctBountyType mtctBountyType) {
            this.mtctBountyType = mtctBountyType;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        private class VHItem extends RecyclerView.ViewHolder {
            private final PlayersCellView v;

            public VHItem(View itemView) {
                super(itemView);
                v = (PlayersCellView) itemView;
            }

            /**
             * For PROGRESSIVE and REGULAR bounties the bounty column is filled: totalHeads 3 with
             * headsWon 2 gives 3 (2), and an empty total shows nothing. In both branches the
             * special bounty icon takes precedence over the normal one. The flag is set only for
             * rows with a player name, so a header with an empty name skips it.
             */
            public void bind(TableInfoMenuPlayersTabCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                v.setMtctBountyType(mtctBountyType);
                if (mtctBountyType == MtctBountyType.PROGRESSIVE || mtctBountyType == MtctBountyType.REGULAR) {
                    if(StringUtils.isNullOrEmpty(entry.totalHeads())){
                        v.setTotalWon("");
                    }else {
                        v.setTotalWon(entry.totalHeads() + " (" + entry.headsWon() + ")");
                    }
                    v.setHeadValue(entry.headValue());
                    v.showSmallBountyIcons(entry.showSmallBountyIcon());
                    if (entry.showSpecialBountyIcon()) {
                        v.showBountyIcon(true , R.drawable.lobby_special_bounty_icon);
                    } else {
                        v.showBountyIcon(entry.showBountyIcon() , R.drawable.lobby_bounty_icon);
                    }
                } else if(entry.showSpecialBountyIcon()) {
                    v.showBountyIcon(true , R.drawable.lobby_special_bounty_icon);
                } else{
                    v.showBountyIcon(entry.showBountyIcon() ,  R.drawable.lobby_bounty_icon);
                }

                v.setRank(entry.rank());
                v.setPlayer(entry.playerName());
                v.setStack(entry.stackSize());
                v.setState(entry.state());

                if (!TextUtils.isEmpty(entry.playerName())) {
                    v.showCountryFlag(entry.getBioCountryCode(), appConfig);
                }
            }
        }
    }

    /**
     * Lobby player list over LobbyDetailsSngDetailPlayersCellVo rows, with an optional bounty
     * column. Headers and items inflate the same cell layout and differ only by text style.
     */
    public class PlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsSngDetailPlayersCellVo> dataList;
        /**
         * Set through the outer setBounty. It is read both when holders are created and when they
         * are bound, so holders created before a change keep their old column layout.
         */
        private boolean isBounty;

        public PlayersAdapter(ArrayList<LobbyDetailsSngDetailPlayersCellVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_player_tlv_cell, parent, false));
            } else if (viewType == TYPE_HEADER) {
                return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_player_tlv_cell, parent, false));
            }
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VHItem) {
                LobbyDetailsSngDetailPlayersCellVo entry = getItem(position);
                ((VHItem) holder).bind(entry);
            } else if (holder instanceof VHHeader) {
                LobbyDetailsSngDetailPlayersCellVo entry = getItem(position);
                ((VHHeader) holder).bind(entry);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private LobbyDetailsSngDetailPlayersCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList<LobbyDetailsSngDetailPlayersCellVo> dataList) {
            this.dataList = dataList;
        }

        public void setBounty(boolean isBounty) {
            this.isBounty = isBounty;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        class VHItem extends RecyclerView.ViewHolder {
            TextView text1, text2, text3, text4;
            ImageView imageView, playerFlagIcon;
            protected HashMap<CellState, Integer> mapCellStateToColor = null;

            public VHItem(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.player_name_text);
                text2 = itemView.findViewById(R.id.rank_text);
                text3 = itemView.findViewById(R.id.stack_size_text);
                text4 = itemView.findViewById(R.id.bounty_text);
                imageView = itemView.findViewById(R.id.bounty_icon);
                playerFlagIcon = itemView.findViewById(R.id.player_flag_icon);

                // For bounty tourneys that are not mystery bounty, the row's weight sum becomes 4
                // and the bounty column is shown. The cast requires the cell's root to be a
                // LinearLayout.
                if (isBounty && !PtmLobbyDetailsSngViewPagerAdapter.this.isMysteryBountyTourney) {
                    LinearLayout layout = (LinearLayout) itemView;
                    layout.setWeightSum(4f);
                    text4.setVisibility(View.VISIBLE);

                }
            }

            /**
             * Fills name, rank and stack. The bounty column is filled under the same condition
             * that revealed it in the constructor.
             */
            public void bind(LobbyDetailsSngDetailPlayersCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(entry.playerName());
                text2.setText(entry.rank());
                text3.setText(entry.stackSize());

                if (isBounty && !isMysteryBountyTourney) {
                    text4.setText(entry.getTotalHeads());
                }

                // The special bounty icon takes precedence. With neither flag set, the icon is
                // INVISIBLE so its column keeps its space.
                if (entry.showSpecialBountyIcon()) {
                    imageView.setImageResource(R.drawable.lobby_special_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else if (entry.showBountyIcon()) {
                    imageView.setImageResource(R.drawable.lobby_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }

                setState(entry.getState());

                // An empty player name hides the flag with GONE. With a name, and only when the
                // config allows flags and a country code exists: ES shows one flag, FR or RE show
                // another, and any other code is INVISIBLE. When those conditions fail, the flag
                // keeps whatever visibility the recycled holder last had.
                if (playerFlagIcon != null) {
                    if (!TextUtils.isEmpty(entry.playerName())) {
                        if (appConfig != null && appConfig.showPlayerFlagInTourneyInfo() && !TextUtils.isEmpty(entry.getBioCountryCode())) {
                            if (entry.getBioCountryCode().equalsIgnoreCase("ES")) {
                                playerFlagIcon.setVisibility(View.VISIBLE);
                                playerFlagIcon.setImageResource(R.drawable.player_county_flag_es);
                            } else if (entry.getBioCountryCode().equalsIgnoreCase("FR") || entry.getBioCountryCode().equalsIgnoreCase("RE")) {
                                playerFlagIcon.setVisibility(View.VISIBLE);
                                playerFlagIcon.setImageResource(R.drawable.player_county_flag_fr);
                            } else {
                                playerFlagIcon.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        playerFlagIcon.setVisibility(View.GONE);
                    }
                }
            }

            /**
             * Maps each cell state to a color resource id. The map is built once per holder, on
             * first use.
             */
            protected void prepareCellColors() {
                mapCellStateToColor = new HashMap<>();
                mapCellStateToColor.put(CellState.CELL_ENABLED , R.color.table_info_menu_tab_cell_label_color_normal);
                mapCellStateToColor.put(CellState.CELL_DISABLED , R.color.table_info_menu_tab_cell_label_color_disabled);
                mapCellStateToColor.put(CellState.CELL_SELECTED , R.color.portrait_table_info_menu_tab_cell_label_color_active);
            }

            /**
             * Resolves the resource color for a state, building the map on the first call.
             */
            protected int colorForState(CellState cellState) {
                if (mapCellStateToColor == null) {
                    prepareCellColors();
                }
                return itemView.getResources().getColor(mapCellStateToColor.get(cellState));
            }

            /**
             * Applies the state color to all four text columns, including the bounty column while
             * it is hidden.
             */
            public void setState(CellState state) {
                int color = colorForState(state);
                text1.setTextColor(color);
                text2.setTextColor(color);
                text3.setTextColor(color);
                text4.setTextColor(color);
            }
        }

        /**
         * Header row: same cell layout, with the header text style on name, rank and stack. The
         * bounty column keeps its default style.
         */
        class VHHeader extends RecyclerView.ViewHolder {
            TextView text1, text2, text3, text4;
            ImageView imageView;

            public VHHeader(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.player_name_text);
                text2 = itemView.findViewById(R.id.rank_text);
                text3 = itemView.findViewById(R.id.stack_size_text);
                text4 = itemView.findViewById(R.id.bounty_text);

                imageView = itemView.findViewById(R.id.bounty_icon);
                if (isBounty && !PtmLobbyDetailsSngViewPagerAdapter.this.isMysteryBountyTourney) {
                    LinearLayout layout = (LinearLayout) itemView;
                    layout.setWeightSum(4f);
                    text4.setVisibility(View.VISIBLE);
                }
                text1.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                text2.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                text3.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
            }

            public void bind(LobbyDetailsSngDetailPlayersCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(entry.playerName());
                text2.setText(entry.rank());
                text3.setText(entry.stackSize());

                if (isBounty && !isMysteryBountyTourney) {
                    text4.setText(entry.getTotalHeads());
                }
                if (entry.showSpecialBountyIcon()) {
                    imageView.setImageResource(R.drawable.lobby_special_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else if (entry.showBountyIcon()) {
                    imageView.setImageResource(R.drawable.lobby_bounty_icon);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    //endregion

    //region blinds adapter
    public static class BlindsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Blind-structure list: position 0 is the header row in the header text style. Later rows
         * take their text color from the entry's cell state.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsBlindsCellVo> dataList;

        public BlindsAdapter(ArrayList<LobbyDetailsBlindsCellVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_blind_tlv_cell, parent, false));
            } else if(viewType == TYPE_HEADER){
                return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_blind_tlv_cell, parent, false));
            }
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof VHItem){
                LobbyDetailsBlindsCellVo entry = getItem(position);
                ((VHItem) holder).bind(entry);
            } else if(holder instanceof VHHeader){
                LobbyDetailsBlindsCellVo entry = getItem(position);
                ((VHHeader) holder).bind(entry);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private LobbyDetailsBlindsCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList<LobbyDetailsBlindsCellVo> dataList) {
            this.dataList = dataList;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        class VHItem extends RecyclerView.ViewHolder {
            private TextView tvLvl;
            private TextView tvBlind;
            private TextView tvAnte;
            private TextView tvTime;
            protected HashMap<CellState, Integer> mapCellStateToColor = null;

            public VHItem(View itemView) {
                super(itemView);
                tvLvl = itemView.findViewById(R.id.blinds_cell_lvl);
                tvBlind = itemView.findViewById(R.id.blinds_cell_blind);
                tvAnte = itemView.findViewById(R.id.blinds_cell_ante);
                tvTime = itemView.findViewById(R.id.blinds_cell_time);
            }

            /**
             * A null entry still gets its background, but keeps the previous text and colors.
             */
            public void bind(LobbyDetailsBlindsCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                if (entry != null) {
                    tvLvl.setText(entry.level);
                    tvBlind.setText(entry.blind);
                    tvAnte.setText(entry.ante);
                    tvTime.setText(entry.time);
                    setState(entry.cellState);
                }
            }

            /**
             * Same state-to-color mapping as the players rows, built lazily once per holder.
             */
            protected void prepareCellColors() {
                mapCellStateToColor = new HashMap<>();
                mapCellStateToColor.put(CellState.CELL_ENABLED , R.color.table_info_menu_tab_cell_label_color_normal);
                mapCellStateToColor.put(CellState.CELL_DISABLED , R.color.table_info_menu_tab_cell_label_color_disabled);
                mapCellStateToColor.put(CellState.CELL_SELECTED , R.color.portrait_table_info_menu_tab_cell_label_color_active);
            }

            protected int colorForState(CellState cellState) {
                if (mapCellStateToColor == null) {
                    prepareCellColors();
                }
                return itemView.getResources().getColor(mapCellStateToColor.get(cellState));
            }

            public void setState(CellState state) {
                int color = colorForState(state);
                tvLvl.setTextColor(color);
                tvBlind.setTextColor(color);
                tvAnte.setTextColor(color);
                tvTime.setTextColor(color);
            }
        }

        /**
         * The header reuses the blind cell layout, with the header text style applied once when
         * the holder is created.
         */
        class VHHeader extends RecyclerView.ViewHolder {
            private TextView tvLvl;
            private TextView tvBlind;
            private TextView tvAnte;
            private TextView tvTime;

            public VHHeader(View itemView) {
                super(itemView);
                tvLvl = itemView.findViewById(R.id.blinds_cell_lvl);
                tvBlind = itemView.findViewById(R.id.blinds_cell_blind);
                tvAnte = itemView.findViewById(R.id.blinds_cell_ante);
                tvTime = itemView.findViewById(R.id.blinds_cell_time);

                tvLvl.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvBlind.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvAnte.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvTime.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
            }

            public void bind(LobbyDetailsBlindsCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                if (entry != null) {
                    tvLvl.setText(entry.level);
                    tvBlind.setText(entry.blind);
                    tvAnte.setText(entry.ante);
                    tvTime.setText(entry.time);
                }
            }
        }
    }
    //endregion

    //region tournament info adapter
    public static class TournamentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Single-type list of title and value rows. There is no header view type; a row whose
         * value is ? is drawn as a section title instead.
         */
        private ArrayList<LobbyDetailsSngDetailCellVo> dataList;

        public TournamentInfoAdapter(ArrayList<LobbyDetailsSngDetailCellVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_tlv_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LobbyDetailsSngDetailCellVo entry = getItem(position);
            ((VHItem) holder).bind(entry);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        private LobbyDetailsSngDetailCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList<LobbyDetailsSngDetailCellVo> dataList) {
            this.dataList = dataList;
        }

        static class VHItem extends RecyclerView.ViewHolder {
            TextView text1, text2;

            public VHItem(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }

            /**
             * Section-title rows use the header background, a bold title and an empty value. Other
             * rows use position + 2 as the color index: position 0 gives 2, the even color, and
             * position 1 gives 3, the odd color. So no value row reaches the header index, while
             * parity still alternates. Normal weight is set back explicitly because holders are
             * recycled.
             */
            public void bind(LobbyDetailsSngDetailCellVo entry) {
                if(entry == null) return;

                if(entry.value.equals("?")) {
                    itemView.setBackgroundColor(getDetailsCellBackgroundColor(0));
                    text1.setTypeface(null, Typeface.BOLD);
                    text2.setText("");
                } else {
                    itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition() + 2));
                    text1.setTypeface(null, Typeface.NORMAL);
                    text2.setText(entry.value);
                }

                text1.setText(entry.title);
            }
        }
    }
    //endregion

    //region payouts adapters
    public static class PayoutsClaimedBountiesAdapter extends ExpandableRecyclerViewAdapter<PayoutsClaimedBountiesAdapter.GVH, PayoutsClaimedBountiesAdapter.CVHItem> {
        /**
         * Expandable claimed-bounties list: each VO is a group whose children are claimed-bounty
         * player entries. Flat position 0 is treated as the header group; other positions use the
         * base adapter's view type.
         */
        private static final int TYPE_HEADER = 0;
        private ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo> dataList;

        public PayoutsClaimedBountiesAdapter(ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo> dataList) {
            super(dataList);
            this.dataList = dataList;
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return super.getItemViewType(position);
        }

        /**
         * Group view type 0 gets the header layout; any other type gets the expandable row layout.
         */
        @Override
        public GVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_mb_cb_cell_header, parent, false));
            }
            return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_mb_cb_cell, parent, false));
        }

        @Override
        public CVHItem onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_prize_pool_expandable_cell, parent, false);
            return new CVHItem(v);
        }

        /**
         * A child is bound only when the group has items and the item at childIndex is player
         * info. Otherwise the holder keeps its last content.
         */
        @Override
        public void onBindChildViewHolder(CVHItem holder, int flatPosition, ExpandableGroup group, int childIndex) {
            if (group.getItems() != null && group.getItems().get(childIndex) instanceof PGMtctMysteryBountyClaimedBountyPlayerInfo) {
                holder.bind((PGMtctMysteryBountyClaimedBountyPlayerInfo) group.getItems().get(childIndex));
            }
        }

        /**
         * Both holder kinds cast the group to the claimed-bounty VO, so each group in the list
         * must be of that type.
         */
        @Override
        public void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group) {
            if (holder instanceof VHItem) {
                LobbyDetailsPrizePoolMBClaimedBountyCellVo entry = (LobbyDetailsPrizePoolMBClaimedBountyCellVo) group;
                ((VHItem) holder).bind(entry);
            } else if (holder instanceof VHHeader) {
                LobbyDetailsPrizePoolMBClaimedBountyCellVo entry = (LobbyDetailsPrizePoolMBClaimedBountyCellVo) group;
                ((VHHeader) holder).bind(entry);
            }
        }

        private LobbyDetailsPrizePoolMBClaimedBountyCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo> dataList) {
            this.dataList = dataList;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        static class  VHHeader extends GVH {
            TextView text1;
            TextView text2;
            ImageView arrow;

            public VHHeader(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.player_text);
                text2 = itemView.findViewById(R.id.bounty_text);
                arrow = itemView.findViewById(R.id.iv_arrow);
            }

            /**
             * The header reuses the participant and prize fields as column titles and hides the
             * expand arrow.
             */
            public void bind(LobbyDetailsPrizePoolMBClaimedBountyCellVo entry) {

                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                arrow.setVisibility(View.GONE);
                text1.setText(entry.getParticipantName());
                text2.setText(entry.getPrize());
            }
        }

        static class  VHItem extends GVH {

            TextView text1;
            AutoResizeTextView text2, text3;
            ImageView arrow, ticketView;

            public VHItem(View itemView) {
                super(itemView);

                text1 = itemView.findViewById(R.id.player_text);
                text2 = itemView.findViewById(R.id.bounty_text);
                text3 = itemView.findViewById(R.id.ticket_text);
                arrow = itemView.findViewById(R.id.iv_arrow);
                ticketView = itemView.findViewById(R.id.ticket_icon);
            }

            /**
             * The arrow shows when the group has children. The prize starts as the entry prize and
             * is replaced by the prize info's prize when that is non-empty. With a ticket, a
             * non-empty prize gets a trailing " +" (50 becomes 50 +), followed by the ticket
             * amount and icon. Ticket views are first reset to GONE so recycled rows do not keep
             * an old ticket.
             */
            public void bind(LobbyDetailsPrizePoolMBClaimedBountyCellVo entry) {

                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                if (entry.getList() != null && !entry.getList().isEmpty()) {
                    arrow.setVisibility(View.VISIBLE);
                } else {
                    arrow.setVisibility(View.GONE);
                }

                text1.setText(entry.getParticipantName());
                text2.setAutoSizeText(entry.getPrize());
                text3.setVisibility(View.GONE);
                ticketView.setVisibility(View.GONE);

                if (entry.getPrizeInfo() != null) {
                    if(!StringUtils.isNullOrEmpty(entry.getPrizeInfo().getPrize())){
                        text2.setAutoSizeText(entry.getPrizeInfo().getPrize());
                    }

                    if (entry.getPrizeInfo().getTicketType() == MtctPrizeTicketType.PRIZE_TICKET) {
                        String prize = "";
                        if(!StringUtils.isNullOrEmpty(entry.getPrizeInfo().getPrize())){
                            prize = entry.getPrizeInfo().getPrize() + " +";
                        }
                        text2.setAutoSizeText(prize);
                        text3.setAutoSizeText(entry.getPrizeInfo().getTicketAmount());
                        ticketView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_ticket);
                        ticketView.setVisibility(View.VISIBLE);
                        text3.setVisibility(View.VISIBLE);
                    } else if (entry.getPrizeInfo().getTicketType() == MtctPrizeTicketType.PRIZE_TICKETS) {
                        String prize = "";
                        if(!StringUtils.isNullOrEmpty(entry.getPrizeInfo().getPrize())){
                            prize = entry.getPrizeInfo().getPrize() + " +";
                        }
                        text2.setAutoSizeText(prize);
                        text3.setAutoSizeText(entry.getPrizeInfo().getTicketAmount());
                        ticketView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_tickets);
                        ticketView.setVisibility(View.VISIBLE);
                        text3.setVisibility(View.VISIBLE);
                    } else {
                        text3.setVisibility(View.GONE);
                        ticketView.setVisibility(View.GONE);
                    }
                } else {
                    text3.setVisibility(View.GONE);
                    ticketView.setVisibility(View.GONE);
                }
            }

            /**
             * Expanding and collapsing swap the arrow image between up and down.
             */
            @Override
            public void expand() {
                LoggerD.d("PayoutsClaimedBountiesAdapter expand");
                animateExpand();
            }

            @Override
            public void collapse() {
                LoggerD.d("PayoutsClaimedBountiesAdapter collapse");
                animateCollapse();
            }

            private void animateExpand() {
                if (arrow != null) {
                    arrow.setImageResource(R.drawable.lobby_expandable_up_arrow);
                }
            }

            private void animateCollapse() {

                if (arrow != null) {
                    arrow.setImageResource(R.drawable.lobby_expandable_down_arrow);
                }
            }
        }

        /**
         * Common base so that header and item holders both fit the adapter's group holder type.
         */
        static class GVH extends GroupViewHolder {

            public GVH(View itemView) {
                super(itemView);
            }
        }

         /**
          * Child row for one claimed-bounty player: name and prize string, with the arrow and
          * ticket views hidden.
          */
         static class CVHItem extends ChildViewHolder {
            TextView text1;
            AutoResizeTextView text2, text3;
            ImageView arrow, ticketView;

            public CVHItem(View itemView) {
                super(itemView);

                text1 = itemView.findViewById(R.id.player_text);
                text2 = itemView.findViewById(R.id.bounty_text);
                text3 = itemView.findViewById(R.id.ticket_text);
                arrow = itemView.findViewById(R.id.iv_arrow);
                ticketView = itemView.findViewById(R.id.ticket_icon);
            }

            public void bind(PGMtctMysteryBountyClaimedBountyPlayerInfo playerInfo) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(playerInfo.getParticipantName());
                text2.setText(playerInfo.getPrizeStr());
                arrow.setVisibility(View.GONE);
                text3.setVisibility(View.GONE);
                ticketView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Mystery-bounty remaining-bounties list. Position 0 is a header whose rank and prize fields
     * hold column titles; other rows show a prize tier, its remaining count and a state-driven
     * icon.
     */
    public static class PayoutsMysteryBountyRemainingBountiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> dataList;

        public PayoutsMysteryBountyRemainingBountiesAdapter(ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_details_payouts_remaining_bounties_cell, parent, false));
            } else if(viewType == TYPE_HEADER){
                return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_details_payouts_remaining_bounties_header, parent, false));
            }
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof VHItem){
                LobbyDetailsPrizePoolMBRemainingBountyCellVo entry = getItem(position);
                ((VHItem) holder).bind(entry);
            } else if(holder instanceof VHHeader){
                LobbyDetailsPrizePoolMBRemainingBountyCellVo entry = getItem(position);
                ((VHHeader) holder).bind(entry);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private LobbyDetailsPrizePoolMBRemainingBountyCellVo getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> dataList) {
            this.dataList = dataList;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        /**
         * The item root must be a MysteryBountyRemainingBountiesCellView, which draws both the
         * icon state and the text state.
         */
        static class VHItem extends RecyclerView.ViewHolder {
            TextView text1, text2, text3;
            ImageView imageView, ticketView;
            private final MysteryBountyRemainingBountiesCellView v;

            public VHItem(View itemView) {
                super(itemView);
                v = (MysteryBountyRemainingBountiesCellView) itemView;
                imageView = itemView.findViewById(R.id.bounty_icon);
                ticketView = itemView.findViewById(R.id.ticket_icon);
                text1 = itemView.findViewById(R.id.bounty_text);
                text2 = itemView.findViewById(R.id.remaining_text);
                text3 = itemView.findViewById(R.id.ticket_text);
            }

            public void bind(LobbyDetailsPrizePoolMBRemainingBountyCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(entry.getPrize());
                text2.setText(entry.getRemainingBounties());

                // Icon state comes from the counts. With 10 to be paid: 10 remaining is the start
                // state, 4 remaining is claiming, 0 is claimed. The equality test comes first, so
                // a tier with 0 to be paid and 0 remaining is in the start state.
                MBRemainingBountyCellState mbRemainingBountyCellState;
                if (entry.getNoOfPrizesRemaining() == entry.getPrizesToBePaid()) {
                    mbRemainingBountyCellState = MBRemainingBountyCellState.BOUNTY_CLAIM_START_STATE;
                } else if (entry.getNoOfPrizesRemaining() == 0) {
                    mbRemainingBountyCellState = MBRemainingBountyCellState.BOUNTY_CLAIMED_STATE;
                } else {
                    mbRemainingBountyCellState = MBRemainingBountyCellState.BOUNTY_CLAIMING_STATE;
                }
                v.setBountyIconState(mbRemainingBountyCellState);

                // Tiers with nothing left are drawn disabled.
                CellState cellState = CellState.CELL_ENABLED;
                if(entry.getNoOfPrizesRemaining() == 0){
                    cellState = CellState.CELL_DISABLED;
                }
                v.setState(cellState);

                // With a ticket, the prize text is rewritten with " +" and the ticket amount is
                // shown, as in the claimed list. Without one, the ticket views are INVISIBLE and
                // keep the column space.
                if (entry.getTicketType() == MtctPrizeTicketType.PRIZE_TICKET) {
                    String prize = "";
                    if(!StringUtils.isNullOrEmpty(entry.getPrize())){
                        prize = entry.getPrize() + " +";
                    }
                    text1.setText(prize);
                    text3.setText(entry.getTicketAmount());
                    ticketView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_ticket);
                    ticketView.setVisibility(View.VISIBLE);
                    text3.setVisibility(View.VISIBLE);
                } else if (entry.getTicketType() == MtctPrizeTicketType.PRIZE_TICKETS) {
                    String prize = "";
                    if(!StringUtils.isNullOrEmpty(entry.getPrize())){
                        prize = entry.getPrize() + " +";
                    }
                    text1.setText(prize);
                    text3.setText(entry.getTicketAmount());
                    ticketView.setImageResource(R.drawable.ptm_lobby_details_prize_pool_tickets);
                    ticketView.setVisibility(View.VISIBLE);
                    text3.setVisibility(View.VISIBLE);
                } else {
                    text3.setVisibility(View.INVISIBLE);
                    ticketView.setVisibility(View.INVISIBLE);
                }
            }
        }

        static class VHHeader extends RecyclerView.ViewHolder {
            TextView text1;
            TextView text2;

            public VHHeader(View itemView) {
                super(itemView);
                text1 = itemView.findViewById(R.id.bounty_text);
                text2 = itemView.findViewById(R.id.remaining_text);
            }

            /**
             * Header row: rank and prize fields carry the column titles.
             */
            public void bind(LobbyDetailsPrizePoolMBRemainingBountyCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                text1.setText(entry.getRank());
                text2.setText(entry.getPrize());
            }
        }

    }
    //endregion

    //region stats adapter
    public class StatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Stats list of linked tournaments. It is non-static so rows can reach the outer
         * rowSelectorListener. Headers and items inflate the same layout.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private ArrayList dataList;

        public StatsAdapter(ArrayList dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_stats_tlv_cell, parent, false));
            } else if(viewType == TYPE_HEADER){
                return new VHHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.ptm_lobby_sng_tourny_stats_tlv_cell, parent, false));
            }
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VHItem) {
                Object entry = getItem(position);
                ((VHItem) holder).bind(entry);
            } else if (holder instanceof VHHeader) {
                Object entry = getItem(position);
                ((VHHeader) holder).bind(entry);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        private Object getItem(int position) {
            return dataList.get(position);
        }

        public void setData(ArrayList dataList) {
            this.dataList = dataList;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        class VHItem extends RecyclerView.ViewHolder {
            private TextView tvDate;
            private TextView tvTournamentName;

            public VHItem(View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.stats_cell_date);
                tvTournamentName = itemView.findViewById(R.id.stats_cell_tournament_name);
            }

            /**
             * An element whose class is exactly the linked-tournament VO shows its date and title.
             * Any other element is cast to String and shown as the title, so other types throw
             * ClassCastException. Item titles pass through StringUtils.getUpdatedEntryName; header
             * titles do not.
             */
            public void bind(Object entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                LobbyDetailsLinkedTournamentsCellVo vo = null;
                String title = null;

                if (entry.getClass() == LobbyDetailsLinkedTournamentsCellVo.class) {
                    vo = (LobbyDetailsLinkedTournamentsCellVo) entry;
                } else {
                    title = (String) entry;
                }

                if (vo != null) {
                    tvDate.setText(vo.date);
                    tvTournamentName.setText(StringUtils.getUpdatedEntryName(vo.title));
                } else {
                    tvTournamentName.setText(StringUtils.getUpdatedEntryName(title));
                }

                // The tag carries the adapter position at bind time so the listener can tell rows
                // apart. A new click listener is set on every bind.
                itemView.setTag(getAdapterPosition());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PtmLobbyDetailsSngViewPagerAdapter.this.rowSelectorListener.rawSelected(v);
                    }
                });

            }

        }

        class VHHeader extends RecyclerView.ViewHolder {
            private TextView tvDate;
            private TextView tvTournamentName;

            public VHHeader(View itemView) {
                super(itemView);
                tvDate = itemView.findViewById(R.id.stats_cell_date);
                tvTournamentName = itemView.findViewById(R.id.stats_cell_tournament_name);

                tvDate.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
                tvTournamentName.setTextAppearance(itemView.getContext(), R.style.ptm_lobby_details_detail_cell_text_header);
            }

            /**
             * Same type split as the item rows, but titles are shown unchanged and no click
             * handling is attached.
             */
            public void bind(Object entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                LobbyDetailsLinkedTournamentsCellVo vo = null;
                String title = null;

                if (entry.getClass() == LobbyDetailsLinkedTournamentsCellVo.class) {
                    vo = (LobbyDetailsLinkedTournamentsCellVo) entry;
                } else {
                    title = (String) entry;
                }
                if (vo != null) {
                    tvDate.setText(vo.date);
                    tvTournamentName.setText(vo.title);
                } else {
                    tvTournamentName.setText(title);
                }
            }
        }
    }
    //endregion

    //region tables list adapter
    private static class TablesListInGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * In-game tables list. Headers and items share one holder, so both layouts must have a
         * PortTablesCellView root.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private List<TableInfoMenuTablesTabCellVo> dataList;

        TablesListInGameAdapter(List<TableInfoMenuTablesTabCellVo> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId;
            if (viewType == TYPE_ITEM) {
                layoutId = R.layout.ptm_table_info_menu_tab_tables_cell;
            } else if (viewType == TYPE_HEADER) {
                layoutId = R.layout.ptm_table_info_menu_tab_tables_cell_header;
            } else {
                throw new RuntimeException("there is no type that matches the type "
                        + viewType + " + make sure your using types correctly");
            }

            PortTablesCellView v = (PortTablesCellView) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VHItem(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TableInfoMenuTablesTabCellVo entry = dataList.get(position);
            ((VHItem) holder).bind(entry);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (isPositionHeader(position)) {
                return TYPE_HEADER;
            }
            return TYPE_ITEM;
        }

        public void setData(ArrayList<TableInfoMenuTablesTabCellVo> dataList) {
            this.dataList = dataList;
        }

        private boolean isPositionHeader(int position) {
            return position == 0;
        }

        private static class VHItem extends RecyclerView.ViewHolder {
            private final PortTablesCellView v;

            public VHItem(View itemView) {
                super(itemView);
                v = (PortTablesCellView) itemView;
            }

            /**
             * The cell view draws the table number, player count, stack and state; only the
             * background is set here.
             */
            public void bind(TableInfoMenuTablesTabCellVo entry) {
                itemView.setBackgroundColor(getDetailsCellBackgroundColor(getAdapterPosition()));
                v.setTableNumber(entry.tableNumber);
                v.setPlayerCount(entry.playersNumber);
                v.setStackSize(entry.stack);
                v.setState(entry.state);
            }
        }
    }
    //endregion

    protected static int getDetailsCellBackgroundColor(int index) {
        // Color for a row index: 0 is the header color, odd indexes use the odd-cell color, even
        // indexes above 0 use the even-cell color (1 odd, 2 even, 3 odd). A holder with no
        // position reports -1, and -1 & 1 is 1, which gives the odd color.
        if ( index == 0 ) {
            return headerCellBackgroundColor;
        }
        return ( (index & 1) == 1 ) ?  oddCellBackgroundColor : evenCellBackgroundColor;
    }

    /**
     * Read by instantiateItem and by the player adapters when they create holders, so it must be
     * set before pages are built.
     */
    public boolean isMysteryBountyTourney() {
        return isMysteryBountyTourney;
    }

    public void setMysteryBountyTourney(boolean mysteryBountyTourney) {
        isMysteryBountyTourney = mysteryBountyTourney;
    }

    /**
     * Stores the players page state and redraws the bar. Nothing visible changes until a players
     * page exists.
     */
    public void updateCurrentPage(int currentPage, int totalPages) {
        this.playersCurrentPagePart = currentPage;
        this.maxPlayerPageParts = totalPages;
        updatePagination();
    }

    public void updateTablesCurrentPage(int currentPage, int totalPages) {
        this.tablesCurrentPagePart = currentPage;
        this.maxTablesPageParts = totalPages;
        updateTablesPagination();
    }

    /**
     * Labels show neighbouring page numbers around the current one. With 8 pages: on page 5 they
     * read 4, 5, 6; on page 8 the next label is hidden, leaving 7, 8; on page 1 the previous label
     * is hidden, leaving 1, 2. With 2 pages, one neighbour shows. With 0 or 1 page, only the
     * current label shows, and 0 is displayed as 1.
     */
    private void updatePagination() {
        if (tvCurrentPage == null) return;
        String currentPage;
        if (maxPlayerPageParts >= 3) {
            // Default for 3 or more parts
            tvPrevPage.setVisibility(View.VISIBLE);
            tvCurrentPage.setVisibility(View.VISIBLE);
            tvNextPage.setVisibility(View.VISIBLE);

            // Texts are set before the edge checks so the hidden label still holds a value once it
            // becomes visible again.
            tvPrevPage.setText(String.valueOf(playersCurrentPagePart - 1));
            currentPage = playersCurrentPagePart + "";
            tvNextPage.setText(String.valueOf(playersCurrentPagePart + 1));
            if (maxPlayerPageParts == playersCurrentPagePart) {
                tvNextPage.setVisibility(View.GONE);
                currentPage = playersCurrentPagePart + "";
                tvPrevPage.setText(String.valueOf(playersCurrentPagePart - 1));
            } else if (playersCurrentPagePart == 1) {
                tvPrevPage.setVisibility(View.GONE);
            }
        } else if (maxPlayerPageParts == 2) {
            // Two parts
            tvCurrentPage.setVisibility(View.VISIBLE);
            if (playersCurrentPagePart == maxPlayerPageParts) {
                tvPrevPage.setVisibility(View.VISIBLE);
                tvNextPage.setVisibility(View.GONE);
                currentPage = playersCurrentPagePart + "";
                tvPrevPage.setText(String.valueOf(playersCurrentPagePart - 1));
            } else {
                tvPrevPage.setVisibility(View.GONE);
                tvNextPage.setVisibility(View.VISIBLE);
                currentPage = playersCurrentPagePart + "";
                tvNextPage.setText(String.valueOf(playersCurrentPagePart + 1));
            }
        } else {
            // One or no parts
            tvPrevPage.setVisibility(View.GONE);
            tvCurrentPage.setVisibility(View.VISIBLE);
            tvNextPage.setVisibility(View.GONE);
            currentPage = playersCurrentPagePart + "";
            if ( playersCurrentPagePart == 0 ) {
                currentPage = (playersCurrentPagePart + 1) + "";
            }
        }
        // Buttons are only disabled here, by comparing the displayed text with 1 and with the page
        // count; re-enabling is left to the setPlayers button methods. With 1 page both pairs are
        // disabled. With 0 pages the text is 1 but the count is 0, so only first and previous are
        // disabled.
        tvCurrentPage.setText(currentPage);
        // Disable previous and first buttons
        if (currentPage.equalsIgnoreCase("1")) {
            playerFirstButton.setEnabled(false);
            playerPrevButton.setEnabled(false);
        }
        if (currentPage.equalsIgnoreCase(maxPlayerPageParts + "")) {
            playerNextButton.setEnabled(false);
            playerLastButton.setEnabled(false);
        }
    }

    /**
     * Same rules as updatePagination, applied to the tables bar and the tables page fields.
     */
    private void updateTablesPagination() {
        if (tvTablesCurrentPage == null) return;
        String currentPage;
        if (maxTablesPageParts >= 3) {
            tvTablesPrevPage.setVisibility(View.VISIBLE);
            tvTablesCurrentPage.setVisibility(View.VISIBLE);
            tvTablesNextPage.setVisibility(View.VISIBLE);

            tvTablesPrevPage.setText(String.valueOf(tablesCurrentPagePart - 1));
            currentPage = tablesCurrentPagePart + "";
            tvTablesNextPage.setText(String.valueOf(tablesCurrentPagePart + 1));
            if (maxTablesPageParts == tablesCurrentPagePart) {
                tvTablesNextPage.setVisibility(View.GONE);
                currentPage = tablesCurrentPagePart + "";
                tvTablesPrevPage.setText(String.valueOf(tablesCurrentPagePart - 1));
            } else if (tablesCurrentPagePart == 1) {
                tvTablesPrevPage.setVisibility(View.GONE);
            }
        } else if (maxTablesPageParts == 2) {
            tvTablesCurrentPage.setVisibility(View.VISIBLE);
            if (tablesCurrentPagePart == maxTablesPageParts) {
                tvTablesPrevPage.setVisibility(View.VISIBLE);
                tvTablesNextPage.setVisibility(View.GONE);
                currentPage = tablesCurrentPagePart + "";
                tvTablesPrevPage.setText(String.valueOf(tablesCurrentPagePart - 1));
            } else {
                tvTablesPrevPage.setVisibility(View.GONE);
                tvTablesNextPage.setVisibility(View.VISIBLE);
                currentPage = tablesCurrentPagePart + "";
                tvTablesNextPage.setText(String.valueOf(tablesCurrentPagePart + 1));
            }
        } else {
            tvTablesPrevPage.setVisibility(View.GONE);
            tvTablesCurrentPage.setVisibility(View.VISIBLE);
            tvTablesNextPage.setVisibility(View.GONE);
            currentPage = tablesCurrentPagePart + "";
            if ( tablesCurrentPagePart == 0 ) {
                currentPage = (tablesCurrentPagePart + 1) + "";
            }
        }
        tvTablesCurrentPage.setText(currentPage);
        if (currentPage.equalsIgnoreCase("1")) {
            tablesFirstButton.setEnabled(false);
            tablesPrevButton.setEnabled(false);
        }
        if (currentPage.equalsIgnoreCase(maxTablesPageParts + "")) {
            tablesNextButton.setEnabled(false);
            tablesLastButton.setEnabled(false);
        }
    }

    /**
     * Forwards to the lobby players adapter. Rows created after this call pick up the new column
     * layout.
     */
    public void setBounty(boolean bounty) {
        this.playersAdapter.setBounty(bounty);
    }

    /**
     * Stores the list only. The in-game players adapter receives it when a players page is next
     * instantiated on the table-activity path.
     */
    public void setPlayerTableDataList(ArrayList<TableInfoMenuPlayersTabCellVo> playersTableDataList) {
        this.playersTableDataList = playersTableDataList;
    }

    /**
     * Also pushes the type into the in-game adapter at once, which exists from construction, so
     * visible rows can rebind with it.
     */
    public void setMtctBountyType(MtctBountyType mtctBountyType) {
        this.mtctBountyType = mtctBountyType;
        if (playersListInGameAdapter != null) {
            playersListInGameAdapter.setMtctBountyType(mtctBountyType);
        }
    }

    public void setFromTableActivity(boolean fromTableActivity) {
        this.isFromTableActivity = fromTableActivity;
    }

    /**
     * Stores the list only. tablesListInGameAdapter receives it when the TABLES page is next
     * instantiated.
     */
    public void setTablesDataList(ArrayList<TableInfoMenuTablesTabCellVo> tablesDataList) {
        this.tablesDataList = tablesDataList;
    }

    /**
     * Read by the STATS branch of instantiateItem; a stats page that already exists is not
     * updated.
     */
    public void setSatsDataAvailable(boolean isSatsDataAvailable, String satsNoDataText) {
        this.isSatsDataAvailable = isSatsDataAvailable;
        this.satsNoDataText = satsNoDataText;
    }

    /**
     * Stores the final-phase settings, then pushes them into nested pagers that already exist.
     * Pagers created later read the stored fields instead.
     */
    public void updateMysteryBountyInfo(MtctMysteryBountyFinalStageStartType finalPhaseType,
                                        int finalPhaseValue, boolean mysteryBountyFinalStageStarted,
                                        boolean flightedTourney,
                                        String finalPhaseString) {

        log.d("updateMysteryBountyInfo finalPhaseType " + finalPhaseType + " finalPhaseValue " +
                finalPhaseValue + " mysteryBountyFinalStageStarted " + mysteryBountyFinalStageStarted
                + " flightedTourney " + flightedTourney + " finalPhaseString " + finalPhaseString);

        this.mysteryBountyFinalPhaseType = finalPhaseType;
        this.mysteryBountyFinalPhaseValue = finalPhaseValue;
        this.mysteryBountyFinalStageStarted = mysteryBountyFinalStageStarted;
        this.flightedTourney = flightedTourney;
        this.finalPhaseString = finalPhaseString;


        if (childSummaryViewPagerAdapter != null) {
            childSummaryViewPagerAdapter.updateMysteryBountyInfo();
        }
        if ( childPayoutsViewPagerAdapter != null) {
            childPayoutsViewPagerAdapter.updateDataView();
        }
    }

    /**
     * Stores the prize strings and forwards them. The payouts pager drops them when the average
     * prize is empty.
     */
    public void updateMysteryBountyPrizeInfo(String averageBountyPrize, String remainingBountyPrizePool) {
        log.d("updateMysteryBountyPrizeInfo averageBountyPrize " + averageBountyPrize +
                " remainingBountyPrizePool " + remainingBountyPrizePool);

        this.mysteryBountyAverageBountyPrize = averageBountyPrize;
        this.mysteryBountyRemainingBountyPrizePool = remainingBountyPrizePool;

        if ( childPayoutsViewPagerAdapter != null) {
            childPayoutsViewPagerAdapter.updateMysteryBountyPrizeInfo(averageBountyPrize, remainingBountyPrizePool);
        }
    }

    /**
     * Runs the payouts pager's view refresh again with the stored mystery-bounty state.
     */
    public void updateMbPayoutsView() {
        if ( childPayoutsViewPagerAdapter != null) {
            childPayoutsViewPagerAdapter.updateDataView();
        }
    }

    /**
     * Stores the deal flag, which reaches the claimed-bounties container through the payouts
     * pager's refresh.
     */
    public void updateMysteryBountyUsedInDeal(boolean mysteryBountyUsedInDeal) {
        this.mysteryBountyUsedInDeal = mysteryBountyUsedInDeal;
        if (childPayoutsViewPagerAdapter != null) {
            childPayoutsViewPagerAdapter.updateDataView();
        }
    }

    //region child payout viewpager adapter
    private class ChildPayoutsViewPagerAdapter extends PagerAdapter {
        /**
         * Nested payouts pager for mystery-bounty tourneys. It is non-static because its pages
         * read and create the outer bounty adapters and read the stored phase, prize and deal
         * fields. The two container listeners are captured when their pages are instantiated, and
         * stay null if a page root is not the container class.
         */
        private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
        private List<LobbyDetailsPayoutsTabConfigVo> tabsList;
        private ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolDataList;
        private IMbRemainingBountiesContainerListener mbRemainingBountiesContainerListener;
        private IMbRemainingBountiesContainerListener mbClaimedBountiesContainerListener;

        public ChildPayoutsViewPagerAdapter(List<LobbyDetailsPayoutsTabConfigVo> tabsList) {
            this.tabsList = tabsList;
        }

        public void setTabsData(List<LobbyDetailsPayoutsTabConfigVo> data) {
            this.tabsList = data;
        }

        public void setPrizePoolData(ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolData) {
            this.prizePoolDataList = prizePoolData;
        }

        /**
         * Forwards prize info only when a remaining-bounties container has been captured and the
         * average prize is non-empty.
         */
        public void updateMysteryBountyPrizeInfo(String averageBountyPrize, String remainingBountyPrizePool) {
            if (mbRemainingBountiesContainerListener != null && !StringUtils.isNullOrEmpty(averageBountyPrize) ) {
                mbRemainingBountiesContainerListener.updatePrizeInfo(averageBountyPrize, remainingBountyPrizePool);
            }
        }

        /**
         * Before the final stage starts, the final-phase text is sent first; then each container
         * is told whether the stage has started. The remaining container always receives false as
         * the deal flag, while the claimed container receives the stored flag and has its list
         * refreshed. The claimed listener is captured in the same branch that creates
         * payoutsClaimedBountiesAdapter, so that adapter exists whenever it is notified here.
         */
        public void updateDataView() {
            if (mbRemainingBountiesContainerListener != null) {
                if (!mysteryBountyFinalStageStarted) {
                    mbRemainingBountiesContainerListener.updateFinalPhaseInfo(getFinalStageInfo());
                }
                mbRemainingBountiesContainerListener.updateDateView(mysteryBountyFinalStageStarted, false);
            }
            if (mbClaimedBountiesContainerListener != null) {
                if (!mysteryBountyFinalStageStarted) {
                    mbClaimedBountiesContainerListener.updateFinalPhaseInfo(getFinalStageInfo());
                }

                mbClaimedBountiesContainerListener.updateDateView(mysteryBountyFinalStageStarted, mysteryBountyUsedInDeal);
                payoutsClaimedBountiesAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            log.d("PtmLobbyDetailsChildPayoutsViewPagerAdapter instantiateItem position " + position);
            ViewGroup layout;

            LayoutInflater inflater = LayoutInflater.from(collection.getContext());
            // Each payouts child page inflates the same layout; the tab type decides between
            // claimed, remaining and regular content.
            layout = (ViewGroup) inflater.inflate(R.layout.lobby_details_mtt_mb_payouts_remaining_vp_layout, collection, false);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            TextView noData = layout.findViewById(R.id.no_data);

            LinearLayoutManager layoutManager = new LinearLayoutManager(collection.getContext());
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setVerticalScrollBarEnabled(true);

            final LobbyDetailsPayoutsTabConfigVo.TabType tabType = getTabTag(position);
            if (tabType == LobbyDetailsPayoutsTabConfigVo.TabType.CLAIMED_BOUNTIES) {
                if(layout instanceof PortLobbyDetailsMttMbRemainingBountiesContainer) {
                    PortLobbyDetailsMttMbRemainingBountiesContainer claimedBountiesContainer =
                            (PortLobbyDetailsMttMbRemainingBountiesContainer) layout;
                    mbClaimedBountiesContainerListener  = claimedBountiesContainer.getListener();
                }

                // The claimed adapter is created once and reused across rebuilds; setData
                // re-points it at the current outer list.
                if (payoutsClaimedBountiesAdapter == null) {
                    payoutsClaimedBountiesAdapter = new PayoutsClaimedBountiesAdapter(mysteryBountyPrizePoolClaimedBountiesDataList);
                }
                payoutsClaimedBountiesAdapter.setData(mysteryBountyPrizePoolClaimedBountiesDataList);
                recyclerView.setAdapter(payoutsClaimedBountiesAdapter);
                // Refreshes the newly captured container with the stored phase and deal state.
                updateDataView();
            } else if (tabType == LobbyDetailsPayoutsTabConfigVo.TabType.REMAINING_BOUNTIES) {
                if(layout instanceof PortLobbyDetailsMttMbRemainingBountiesContainer) {
                    PortLobbyDetailsMttMbRemainingBountiesContainer remainingBountiesContainer =
                            (PortLobbyDetailsMttMbRemainingBountiesContainer) layout;
                    mbRemainingBountiesContainerListener  = remainingBountiesContainer.getListener();
                }

                if (payoutsMysteryBountyRemainingBountiesAdapter == null) {
                    payoutsMysteryBountyRemainingBountiesAdapter = new PayoutsMysteryBountyRemainingBountiesAdapter(mysteryBountyPrizePoolRemainingBountiesDataList);
                }
                payoutsMysteryBountyRemainingBountiesAdapter.setData(mysteryBountyPrizePoolRemainingBountiesDataList);
                recyclerView.setAdapter(payoutsMysteryBountyRemainingBountiesAdapter);

                // After the final stage starts, the stored prize strings are replayed into the
                // newly captured container before the view refresh.
                if (mysteryBountyFinalStageStarted) {
                    updateMysteryBountyPrizeInfo(mysteryBountyAverageBountyPrize, mysteryBountyRemainingBountyPrizePool);
                }

                updateDataView();
            } else {
                // The REGULAR tab reuses the outer prizePoolAdapter with this pager's own prize
                // list. When that list is null, the page's list gets no adapter.
                if (prizePoolDataList != null) {
                    prizePoolAdapter.setData(prizePoolDataList);
                    recyclerView.setAdapter(prizePoolAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                noData.setVisibility(View.GONE);
            }

            collection.addView(layout);
            return layout;
        }

        /**
         * Builds the final-phase text for the containers. PHASED_NON_FINAL returns its resource
         * string unchanged. The NO_OF_PLAYERS and PER_OF_PLAYERS templates are filled with the
         * phase value through StringExUtils, but only when the value is above 0 and the session's
         * backend data state is available; otherwise the result is null. Other types give an empty
         * template and so null, and a null type returns null at once.
         */
        private String getFinalStageInfo() {
            if (mysteryBountyFinalPhaseType == null) {
                return null;
            }
            String finalPhaseTypeString = "";
            boolean stringFormatting = true;
            switch (mysteryBountyFinalPhaseType) {
                case NO_OF_PLAYERS: {
                    finalPhaseTypeString = ResourcesManager.getString(RR_basepokerapp.string
                            .lobby_details_mb_payouts_final_stage_value_no_of_players);
                    stringFormatting = false;
                    break;
                }
                case PER_OF_PLAYERS: {
                    finalPhaseTypeString = ResourcesManager.getString(RR_basepokerapp.string
                            .lobby_details_mb_payouts_final_stage_value_per_of_players);
                    stringFormatting = false;
                    break;
                }
                case PHASED_NON_FINAL: {
                    finalPhaseTypeString = ResourcesManager.getString(RR_basepokerapp.string
                            .PARTY_POKER_GC_MYSTERYBOUNTY_BOUNTIESREVEALEDINFINALTIER);
                    break;
                }
                default: {
                    finalPhaseTypeString = "";
                    stringFormatting = false;
                    break;
                }
            }

            // When stringFormatting is still true, the template is returned without a value filled
            // in.
            if (stringFormatting) {
                return finalPhaseTypeString;
            }

            String finalPhaseInfo = null;
            if (!StringUtils.isNullOrEmpty(finalPhaseTypeString) && mysteryBountyFinalPhaseValue > 0) {
                AppContext context = BaseApplicationController.instance().appContext();
                if (context != null && context.sessionState() != null && context.sessionState().backendDataState() != null) {
                    finalPhaseInfo = StringExUtils.buildString(finalPhaseTypeString, context, context.sessionState()
                            .backendDataState().stringExResolver(), mysteryBountyFinalPhaseValue);
                }
            }
            return finalPhaseInfo;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return tabsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position).title;
        }

        public LobbyDetailsPayoutsTabConfigVo.TabType getTabTag(int position) {
            return tabsList.get(position).tabType;
        }
    }
    //endregion

    //region child summary viewpager adapter
    private class ChildSummaryViewPagerAdapter extends PagerAdapter implements MysteryBountyAdapterListener {
        /**
         * Nested summary pager for mystery-bounty tourneys, with a mystery-bounty summary page and
         * a tournament summary page. It listens to its own summary container for the details link
         * and forwards that tap to the outer callback.
         */
        private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
        private List<LobbyDetailsSummaryTabConfigVo> tabsList;
        private ArrayList<LobbyDetailsSngDetailCellVo> tournamentInfoDataList;
        private MysteryBountyContainerListener mbContainerListener;
        MysteryBountyAdapterListener listener;

        public ChildSummaryViewPagerAdapter(List<LobbyDetailsSummaryTabConfigVo> tabsList) {
            this.tabsList = tabsList;
            this.listener = this;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            log.d("PtmLobbyDetailsSngViewPagerAdapter instantiateItem position " + position);
            ViewGroup layout = null;
            final LobbyDetailsSummaryTabConfigVo.TabType tabType = getTabTag(position);
            LayoutInflater inflater = LayoutInflater.from(collection.getContext());
            // Tournament summary: a posted task wires the list to the outer tournamentInfoAdapter
            // with this pager's list, and shows it only when that list is non-null.
            if (tabType == LobbyDetailsSummaryTabConfigVo.TabType.TOURNEY_SUMMARY) {
                layout = (ViewGroup) inflater.inflate(R.layout.lobby_details_mtt_summary_common_vp_layout, collection, false);
                RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(collection.getContext());
                layoutManager.setSmoothScrollbarEnabled(true);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setVerticalScrollBarEnabled(true);
                final ViewGroup finalLayout = layout;
                finalLayout.post(() -> {
                    if (tournamentInfoDataList != null) {
                        tournamentInfoAdapter.setData(tournamentInfoDataList);
                        recyclerView.setAdapter(tournamentInfoAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                });

            } else if (tabType == LobbyDetailsSummaryTabConfigVo.TabType.MYSTERY_BOUNTY_SUMMARY) {
                layout = (ViewGroup) inflater.inflate(R.layout.ptm_lobby_details_mystery_bounty_summary, collection, false);
                final ViewGroup finalLayout = layout;
                // Posted task: if the root is the summary container, it sets the link listener and
                // captures the container's update listener for updateMysteryBountyInfo. It then
                // applies the stored final-phase info when a phase type is known.
                finalLayout.post(() -> {
                    if(finalLayout instanceof PortLobbyDetailsMttMysteryBountySummaryContainer) {
                        PortLobbyDetailsMttMysteryBountySummaryContainer mysteryBountySummaryContainer =
                                (PortLobbyDetailsMttMysteryBountySummaryContainer) finalLayout;
                        mysteryBountySummaryContainer.setListener(listener);

                        mbContainerListener = mysteryBountySummaryContainer.getMysteryBountyContainerListener();
                        if (mysteryBountyFinalPhaseType != null) {
                            mysteryBountySummaryContainer.updateFinalPhaseInfo(mysteryBountyFinalPhaseType,
                                    mysteryBountyFinalPhaseValue, mysteryBountyFinalStageStarted,
                                    flightedTourney, finalPhaseString);
                        }
                    }
                } );

            } else {
                // Reached for NONE, which getTabTag returns when the tab list is null or empty.
                throw new IllegalArgumentException("Invalid Tab type " + position);
            }

            collection.addView(layout);
            return layout;
        }

        public void setTabsData(List<LobbyDetailsSummaryTabConfigVo> tabsList) {
            this.tabsList = tabsList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabsList.get(position).title;
        }

        @Override
        public int getCount() {
            return tabsList.size();
        }

        public LobbyDetailsSummaryTabConfigVo.TabType getTabTag(int position) {
            // Falls back to NONE when there are no tabs, which makes instantiateItem throw.
            if(tabsList != null && !tabsList.isEmpty()) {
                return tabsList.get(position).tabType;
            }
            return LobbyDetailsSummaryTabConfigVo.TabType.NONE;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setTourneySummary(ArrayList<LobbyDetailsSngDetailCellVo> data) {
            this.tournamentInfoDataList = data;
        }

        /**
         * Does nothing until the summary page's posted task has captured the container listener,
         * or while no phase type is stored.
         */
        public void updateMysteryBountyInfo() {
            if ( mbContainerListener != null && mysteryBountyFinalPhaseType != null) {
                mbContainerListener.updateFinalPhaseInfo(mysteryBountyFinalPhaseType,
                        mysteryBountyFinalPhaseValue, mysteryBountyFinalStageStarted,
                        flightedTourney, finalPhaseString);
            }
        }

        /**
         * Forwards the link tap to the outer callback when one is set.
         */
        @Override
        public void viewMoreDetailsLinkClicked() {
            if (mysteryBountyCallBackListener != null) {
                mysteryBountyCallBackListener.mysteryBountyViewMoreDetailsClicked();
            }
        }
    }
    //endregion

    private static class LobbyDetailsSummaryTabConfigVo {
        /**
         * Title and type for one nested summary tab; list order sets tab order. NONE is used only
         * as getTabTag's fallback.
         */
        public String title;
        public TabType tabType;

        public LobbyDetailsSummaryTabConfigVo(String title , TabType tabType) {
            this.title = title;
            this.tabType = tabType;
        }

        public enum TabType {
            TOURNEY_SUMMARY,
            MYSTERY_BOUNTY_SUMMARY,
            NONE
        }
    }

    /**
     * Title and type for one nested payouts tab. REGULAR falls to the else branch of the child
     * instantiateItem and shows the prize pool list.
     */
    private static class LobbyDetailsPayoutsTabConfigVo {
        public String title;
        public TabType tabType;

        public LobbyDetailsPayoutsTabConfigVo(String title , TabType tabType) {
            this.title = title;
            this.tabType = tabType;
        }

        public enum TabType {
            REGULAR,
            CLAIMED_BOUNTIES,
            REMAINING_BOUNTIES
        }
    }
}
