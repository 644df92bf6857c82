/*
 * Renders a tournament details screen: a header with name, status, timer, level and type icons,
 * three action buttons, a grid of title/value text pairs, and tabs over a ViewPager. A state
 * attached through attachToState pushes data in. Most update methods only store a cell or refill a
 * list the pager adapter holds by reference, while the show methods pick a GameProgressType and
 * restyle the status line. dataUpdated refreshes the adapter, and both it and each new timer value
 * run gameProgressUpdate, which writes the stored cells into the grid for that type.
 * onFinishInflate must run first, since it creates the adapter and the main-thread Handler most
 * methods post through.
 */
package com.zenrino.lobby.mtct_details.port_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.container.LobbyDetailsBaseActivityContainer;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngDetailState;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;
import com.zenrino.lobby.mtct_details.state.IPortLobbyDetailsSngState;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBClaimedBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.container.tabs.ITablesNavigationControlContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ToasterPopupWindow;
import com.zenrino.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * initViewPager hands this container to the pager adapter in each of the three adapter listener
 * roles listed here, so callbacks raised from inside the tab pages land in methods of this class.
 */
public class PortLobbyDetailsSngContainer extends RelativeLayout
        implements IPortLobbyDetailsSngContainer, LobbyDetailsBaseActivityContainer.ILobbyDetailsView, View.OnClickListener,
        PtmLobbyDetailsSngViewPagerAdapter.IPlayerNavigationController, PtmLobbyDetailsSngViewPagerAdapter.RowSelectListener,
        PtmLobbyDetailsSngViewPagerAdapter.MysteryBountyCallBackListener {

    /**
     * Selects what gameProgressUpdate writes into the grid and into the label beside the timer.
     * Values with no case in its first switch, such as NONE, BREAK and RUNNING_SNG_ON_DEMAND, fill
     * nothing. NONE, the starting value, also empties the start label through the default branch
     * of the second switch.
     */
    private enum GameProgressType {NONE, REG, LATE_REG, PAUSED, PHASED, WAITING, BREAK, RUNNING, REG_SNG, RUNNING_SNG, REG_SNG_ON_DEMAND, RUNNING_SNG_ON_DEMAND, REG_MULTI_DAY}

    /**
     * Set by attachToState. While it is null, clicks on the three action buttons do nothing and
     * paging clicks go to the navigation listeners instead.
     */
    private IPortLobbyDetailsSngState state;

    private View viewLobbyDetailsPage;
    private ProgressBar activityIndicator;
    private Button actionButtonRegister;
    private Button actionButtonUnregister;
    private Button actionButtonDeposit;
    private TextView gameNameTitle;

    private TextView tvGameTimer;
    private TextView tvGameStart;
    private AppCompatImageView ivGameProgress;
    private TextView tvGameLevel;
    private TextView tvGameProgressType;
    private TextView tvGameProgressDesc;

    private PortLobbyDetailsTourneyTypeIconsView cvLobbyDetailsTourneyTypeIcons;

    /**
     * The lists that initViewPager passes to the adapter are shared by reference, so every update
     * clears and refills them in place. Assigning a new list to one of these fields would leave
     * the adapter reading the old one.
     */
    private ArrayList<LobbyDetailsSngDetailCellVo> tournamentInfoDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsPrizePoolCellVo> prizePoolDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailPlayersCellVo> playersDataList = new ArrayList<>();
    private ArrayList<TableInfoMenuPlayersTabCellVo> playersTableDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsBlindsCellVo> blindsDataList = new ArrayList<>();
    private ArrayList<TableInfoMenuTablesTabCellVo> tablesDataList = new ArrayList<>();
    private ArrayList<PGPokerTourneyMixMaxEntry> mixMaxDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailCellVo> rebuyAddonsDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsSngDetailCellVo> multiDayDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsPrizePoolMBClaimedBountyCellVo> mysteryBountyPrizePoolDataList = new ArrayList<>();
    private ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo> mysteryBountyPrizePoolRemainingBountiesDataList = new ArrayList<>();
    /**
     * Filled by updateLinkedTournamentsSection and also given to the adapter as its stats list.
     * rawSelected looks entries up by index and acts only on those whose class is exactly
     * LobbyDetailsLinkedTournamentsCellVo.
     */
    private ArrayList linkedTournamentDataList = new ArrayList();
    /**
     * showProgress, updateMultiDayData and updatePhasedFlighted write this on the caller's thread,
     * but the other show methods write it inside posted runnables. In that second case the new
     * type takes effect only once the main thread runs the runnable.
     */
    private GameProgressType gameProgressTypeData = GameProgressType.NONE;

    private View targetEventLayout;
    private AppCompatTextView targetEventName;
    private AppCompatTextView targetEventLabel;
    private IPortLobbyDetailsSngContainer.TargetEventSelectedListener targetEventSelectedListener;

    private TabLayout detailsTabLayout;
    private ViewPager detailsViewPager;
    private PtmLobbyDetailsSngViewPagerAdapter detailsViewPagerAdapter;
    /**
     * Created on the main looper in initViewPager, so posting methods must not be called before
     * onFinishInflate has run.
     */
    Handler uiHandler;
    /**
     * selectDefaultTab reads this and selects a tab only when it is true. initViewPager copies its
     * value into the adapter at inflation, and setFromTableActivity updates both later.
     */
    public boolean isFromTableActivity;

    /**
     * Latest cells pushed by the state. Each update only stores the reference, and the grid shows
     * it on the next gameProgressUpdate. They stay null until first set, and every grid filler
     * skips a null cell, which leaves that row's previous text in place.
     */
    private LobbyDetailsSngDetailCellVo voPrizePool;
    private LobbyDetailsSngDetailCellVo voMaxPlayers;
    private LobbyDetailsSngDetailCellVo voChips;
    private LobbyDetailsSngDetailCellVo voMinMaxPlayers;
    private LobbyDetailsSngDetailCellVo voBuyIn;
    private LobbyDetailsSngDetailCellVo voRegisteredPlayers;
    private LobbyDetailsSngDetailCellVo voStartTime;
    private LobbyDetailsSngDetailCellVo voAverageStack;
    private LobbyDetailsSngDetailCellVo voLargestStack;
    private LobbyDetailsSngDetailCellVo voSmallestStack;
    private LobbyDetailsSngDetailCellVo voRunningTime;
    private LobbyDetailsSngDetailCellVo voCurrentLevel;
    private LobbyDetailsBlindsCellVo voCurrentLevelBlind;
    private LobbyDetailsBlindsCellVo voNextLevelBlind;
    /**
     * Set only by the five-argument updateMultiDaySection and read only by the multi-day and
     * waiting grid fillers.
     */
    private LobbyDetailsSngDetailCellVo currentDayStarts;
    private LobbyDetailsSngDetailCellVo currentDayPauses;
    private LobbyDetailsSngDetailCellVo nextDayResumes;
    /**
     * dataUpdatePhased places the first three entries in fixed grid rows. Any further entries are
     * not shown.
     */
    private List<LobbyDetailsSngDetailCellVo> flightedPhasedDataVo;

    private PtmLobbyDetailsSngViewPagerAdapter.IPlayerNavigationController navigationControllerListener;
    private INavigationControlContainer.NavigationControlEventListener playerNavigationListener;
    private ITablesNavigationControlContainer.NavigationControlEventListener tablesNavigationListener;

    private ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener linkedTournamentRowSelectedListener;
    /**
     * Text for the toast shown whenever the STRUCTURE tab is selected. While it is null, selecting
     * that tab only dismisses any open toast.
     */
    private String finalTableBlindsMessage;
    private boolean isMysteryBountyTourney;
    /**
     * Touched only inside runnables posted to uiHandler, so creation and dismissal happen on the
     * main thread in posting order.
     */
    private ToasterPopupWindow toast;
    /**
     * Kept so setTabAdapter can remove the previous listener before adding a new one, leaving only
     * one of these registered however many times the tabs are rebuilt.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Grid of title/value pairs. The unsuffixed view and 1 form the first row, then 2/3, 4/5 and
     * 6/7, with each title followed by its value on both sides. hideBottomRow and showBottomRow
     * toggle the 6/7 row.
     */
    private TextView topRightTv, topRightTv1, topRightTv2, topRightTv3, topRightTv4, topRightTv5, topRightTv6, topRightTv7;
    private TextView topLeftTv, topLeftTv1, topLeftTv2, topLeftTv3, topLeftTv4, topLeftTv5, topLeftTv6, topLeftTv7;
    private String gameProgressTime;
    /**
     * Last value from updateLateRegBreak. gameProgressUpdate writes it into the start label for
     * LATE_REG, RUNNING and BREAK.
     */
    private String nextBreakTime;

    /**
     * Two-argument constructor used when the view is inflated from XML. Child views are looked up
     * later, in onFinishInflate.
     */
    public PortLobbyDetailsSngContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor the lookups, listeners and Handler are skipped, so no other method
        // can be used there.
        if (isInEditMode()) {
            return;
        }
        viewLobbyDetailsPage = findViewById(R.id.ptm_lobby_details_page);
        activityIndicator = (ProgressBar) findViewById(R.id.lobby_details_sng_overview_activity_indicator);
        actionButtonRegister = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_register);
        actionButtonUnregister = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_unregister);
        actionButtonDeposit = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_deposit);
        gameNameTitle = (TextView) findViewById(R.id.lobby_details_sng_overview_game_name);
        tvGameProgressType = (TextView) findViewById(R.id.lobby_details_sng_overview_game_progress_type);
        tvGameProgressDesc = (TextView) findViewById(R.id.lobby_details_sng_overview_game_progress_desc);
        ivGameProgress = (AppCompatImageView) findViewById(R.id.ivGameProgress);
        tvGameLevel = (TextView) findViewById(R.id.tvGameLevel);
        tvGameTimer = (TextView) findViewById(R.id.tvGameTimer);
        tvGameStart = (TextView) findViewById(R.id.tvGameStart);
        cvLobbyDetailsTourneyTypeIcons = (PortLobbyDetailsTourneyTypeIconsView) findViewById(R.id.ptm_lobby_details_tourney_type);

        topRightTv = (TextView) findViewById(R.id.top_right_tv);
        topRightTv1 = (TextView) findViewById(R.id.top_right_tv1);
        topRightTv2 = (TextView) findViewById(R.id.top_right_tv2);
        topRightTv3 = (TextView) findViewById(R.id.top_right_tv3);
        topRightTv4 = (TextView) findViewById(R.id.top_right_tv4);
        topRightTv5 = (TextView) findViewById(R.id.top_right_tv5);
        topRightTv6 = (TextView) findViewById(R.id.top_right_tv6);
        topRightTv7 = (TextView) findViewById(R.id.top_right_tv7);

        topLeftTv = (TextView) findViewById(R.id.top_left_tv);
        topLeftTv1 = (TextView) findViewById(R.id.top_left_tv1);
        topLeftTv2 = (TextView) findViewById(R.id.top_left_tv2);
        topLeftTv3 = (TextView) findViewById(R.id.top_left_tv3);
        topLeftTv4 = (TextView) findViewById(R.id.top_left_tv4);
        topLeftTv5 = (TextView) findViewById(R.id.top_left_tv5);
        topLeftTv6 = (TextView) findViewById(R.id.top_left_tv6);
        topLeftTv7 = (TextView) findViewById(R.id.top_left_tv7);

        targetEventLayout = findViewById(R.id.ptm_lobby_details_mtt_target_events);
        targetEventLabel = (AppCompatTextView) findViewById(R.id.ptm_lobby_details_mtt_target_label);
        targetEventName = (AppCompatTextView) findViewById(R.id.ptm_lobby_details_mtt_target_event_name);

        detailsTabLayout = (TabLayout) findViewById(R.id.lobby_details_mtt_summary_tabs);
        detailsViewPager = (ViewPager) findViewById(R.id.lobby_details_mtt_summary_view_pager);

        actionButtonRegister.setOnClickListener(this);
        actionButtonUnregister.setOnClickListener(this);
        actionButtonDeposit.setOnClickListener(this);
        navigationControllerListener = this;
        // Must stay last, because it builds the adapter over the data lists and creates uiHandler,
        // which every posting method needs.
        initViewPager();
    }

    /**
     * Builds the adapter around the shared lists and registers this container as its navigation,
     * row and mystery bounty listener. The adapter is not attached to the ViewPager here;
     * setTabAdapter does that once the tab configuration arrives.
     */
    private void initViewPager() {
        detailsViewPagerAdapter = new PtmLobbyDetailsSngViewPagerAdapter();
        detailsViewPagerAdapter.setFromTableActivity(isFromTableActivity);
        detailsViewPagerAdapter.setTournamentInfoDataList(tournamentInfoDataList);
        detailsViewPagerAdapter.setPrizePoolDataList(prizePoolDataList);
        detailsViewPagerAdapter.setPlayerDataList(playersDataList);
        detailsViewPagerAdapter.setPlayerTableDataList(playersTableDataList);
        detailsViewPagerAdapter.setBlindsDataList(blindsDataList);
        // The linked tournament list serves as the adapter's stats data, and rawSelected indexes
        // into this same list.
        detailsViewPagerAdapter.setStatsDataList(linkedTournamentDataList);
        detailsViewPagerAdapter.setTablesDataList(tablesDataList);
        detailsViewPagerAdapter.setMysteryBountyPrizePoolClaimedBountiesDataList(mysteryBountyPrizePoolDataList);
        detailsViewPagerAdapter.setMysteryBountyPrizePoolRemainingBountiesDataList(mysteryBountyPrizePoolRemainingBountiesDataList);
        detailsViewPagerAdapter.setPlayersNavigationController(this);
        detailsViewPagerAdapter.setRowSelectorListener(this);
        detailsViewPagerAdapter.setMysteryBountyCallBackListener(this);
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Attaches the adapter with the given tab configuration and links the tabs to the pager. A
     * null list leaves the current tabs as they are. The mystery bounty flag is copied first so
     * the adapter already has it when the tabs are set.
     */
    private void setTabAdapter(List<LobbyDetailsTabConfigVo> adapterList) {
        if (adapterList == null) {
            return;
        }
        detailsViewPagerAdapter.setMysteryBountyTourney(isMysteryBountyTourney);
        detailsViewPagerAdapter.setTabsData(adapterList);
        detailsViewPager.setAdapter(detailsViewPagerAdapter);
        detailsTabLayout.setupWithViewPager(detailsViewPager);
        // When opened from a table, selectDefaultTab posts its work. The PLAYERS selection
        // therefore happens after the listener below is registered, and that listener sees it and
        // dismisses any toast.
        selectDefaultTab(LobbyDetailsTabConfigVo.TabType.PLAYERS);

        // Removing the old listener first stops repeated tab rebuilds from stacking listeners that
        // would each show or dismiss the toast.
        detailsTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by the adapter's tag at the tab position, not by their
                // title.
                if (detailsViewPagerAdapter.getTabTag(tab.getPosition()) == LobbyDetailsTabConfigVo.TabType.STRUCTURE) {
                    showToastMessage(finalTableBlindsMessage);
                } else {
                    dismissToaster();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        detailsTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void selectDefaultTab(LobbyDetailsTabConfigVo.TabType tab) {
        // Does nothing unless the view came from a table activity, so showDefaultTab has no effect
        // otherwise.
        if (detailsTabLayout != null && isFromTableActivity && tab != null) {
            // Posted so the lookup runs after setupWithViewPager has created the tabs on the main
            // thread.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Every tab whose tag equals the requested type is selected in turn. If
                    // several match, the last one ends up selected.
                    for (int i = 0; i < detailsTabLayout.getTabCount(); i++) {
                        if (detailsViewPagerAdapter.getTabTag(i) != null && detailsViewPagerAdapter.getTabTag(i) == tab) {
                            if (detailsTabLayout.getTabAt(i) != null) {
                                detailsTabLayout.getTabAt(i).select();
                            }
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // Both checks run: the three action buttons are matched by identity and the paging
        // controls by id. A given view matches at most one of them.
        int id = view.getId();
        if (state != null) {
            if (view == actionButtonRegister) {
                state.onRegistrationButtonPressed();
            } else if (view == actionButtonUnregister) {
                state.onUnRegistrationButtonPressed();
            } else if (view == actionButtonDeposit) {
                state.onDepositButtonPressed();
            }
            // These paging ids are not looked up in this layout, so these clicks come from views
            // that use this container as their click listener. Previous and next each accept both
            // a button id and a text id.
            if (id == R.id.first_btn) {
                state.onFirstButtonPressed();
            } else if (id == R.id.prev_btn || id == R.id.previous_text) {
                state.onPrevButtonPressed();
            } else if (id == R.id.next_btn || id == R.id.next_text) {
                state.onNextButtonPressed();
            } else if (id == R.id.last_btn) {
                state.onLastButtonPressed();
            }
        } else if (playerNavigationListener != null) {
            if (id == R.id.first_btn) {
                playerNavigationListener.onFirstButtonPressed();
            } else if (id == R.id.prev_btn || id == R.id.previous_text) {
                playerNavigationListener.onPrevButtonPressed();
            } else if (id == R.id.next_btn || id == R.id.next_text) {
                playerNavigationListener.onNextButtonPressed();
            } else if (id == R.id.last_btn) {
                playerNavigationListener.onLastButtonPressed();
            } else if (tablesNavigationListener != null) {
                if (id == R.id.tables_first_btn) {
                    tablesNavigationListener.onTableFirstButtonPressed();
                } else if (id == R.id.tables_prev_btn || id == R.id.tables_previous_text) {
                    tablesNavigationListener.onTablePrevButtonPressed();
                } else if (id == R.id.tables_next_btn || id == R.id.tables_next_text) {
                    tablesNavigationListener.onTableNextButtonPressed();
                } else if (id == R.id.tables_last_btn) {
                    tablesNavigationListener.onTableLastButtonPressed();
                }
            }
        }
    }

    @Override
    public void setTargetEventSelectedListener(TargetEventSelectedListener listener) {
        targetEventSelectedListener = listener;
    }

    @Override
    public void attachToState(IPortLobbyDetailsSngState state) {
        this.state = state;
    }

    @Override
    public void updateLateRegEnd(String time) {
        // Replaces the whole progress description with the time after a separator; for example,
        // '10:00' is shown as ' | 10:00'.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameProgressDesc.setText(" | " + time);
            }
        });
    }

    /**
     * This method and updateMTTFlightedStartingChips both write voChips, so whichever runs last
     * supplies the chips row.
     */
    @Override
    public void updateInfoChips(LobbyDetailsSngDetailCellVo vo) {
        voChips = vo;
    }

    @Override
    public void updateMTTFlightedStartingChips(LobbyDetailsSngDetailCellVo vo) {
        voChips = vo;
    }

    @Override
    public void updateMTTAverageStack(LobbyDetailsSngDetailCellVo vo) {
        voAverageStack = vo;
    }

    @Override
    public void updateMTTSmallestStack(LobbyDetailsSngDetailCellVo vo) {
        voSmallestStack = vo;
    }

    @Override
    public void updateMTTLargestStack(LobbyDetailsSngDetailCellVo vo) {
        voLargestStack = vo;
    }

    /**
     * Icon updates are posted so the icon view is only touched on the main thread.
     */
    @Override
    public void updateMaxSeats(int maxSeats) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                cvLobbyDetailsTourneyTypeIcons.showSitterIcon(maxSeats);
            }
        });

    }

    /**
     * The progress and title arguments are not used. Only the type switches to REG_MULTI_DAY and
     * the status line takes the registering style; the grid changes on the next
     * gameProgressUpdate.
     */
    @Override
    public void updateMultiDayData(float progress, String progressTitle) {
        gameProgressTypeData = GameProgressType.REG_MULTI_DAY;
        registeringState();
    }

    @Override
    public void updatePrizePoolData(LobbyDetailsSngDetailCellVo vo) {
        voPrizePool = vo;
    }

    @Override
    public void updatePlayersMinMax(LobbyDetailsSngDetailCellVo vo) {
        voMinMaxPlayers = vo;
    }

    @Override
    public void updateInfoMTTCurrentLevel(LobbyDetailsSngDetailCellVo vo) {
        voCurrentLevel = vo;
    }

    @Override
    public void updateInfoMTTCurrentLevelBlind(LobbyDetailsBlindsCellVo vo) {
        voCurrentLevelBlind = vo;
    }

    @Override
    public void updateInfoMTTNextLevelBlind(LobbyDetailsBlindsCellVo vo) {
        voNextLevelBlind = vo;
    }

    /**
     * The title and content arguments are ignored. The list must be non-null, since addAll throws
     * on null, and the new entries reach the tabs on the next dataUpdated.
     */
    @Override
    public void updatePrizePoolList(String title, String content, List<LobbyDetailsPrizePoolCellVo> list) {
        prizePoolDataList.clear();
        prizePoolDataList.addAll(list);
    }

    /**
     * Unlike the other list updates, both mystery bounty lists refresh the adapter's payouts view
     * at once instead of waiting for dataUpdated. The flag argument is not used.
     */
    @Override
    public void updateMysteryBountyPrizePoolClaimedBountiesList(List<LobbyDetailsPrizePoolMBClaimedBountyCellVo> list, boolean isMysteryBounty) {
        mysteryBountyPrizePoolDataList.clear();
        mysteryBountyPrizePoolDataList.addAll(list);
        if (detailsViewPagerAdapter != null) {
            detailsViewPagerAdapter.updateMbPayoutsView();
        }
    }

    @Override
    public void updateMysteryBountyPrizePoolRemainingBountiesList(List<LobbyDetailsPrizePoolMBRemainingBountyCellVo> list, boolean isMysteryBounty) {
        mysteryBountyPrizePoolRemainingBountiesDataList.clear();
        mysteryBountyPrizePoolRemainingBountiesDataList.addAll(list);
        if (detailsViewPagerAdapter != null) {
            detailsViewPagerAdapter.updateMbPayoutsView();
        }
    }


    @Override
    public void updateMTTRealNameGameIcon(boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                cvLobbyDetailsTourneyTypeIcons.showRealNameIcon(flag);
            }
        });

    }

    /**
     * Runs on the caller's thread, unlike the other icon updates. It also stores the flag so a
     * later setTabAdapter passes the same value to the adapter.
     */
    @Override
    public void updateMysteryBountyIcon(boolean isMysteryBounty) {
        this.isMysteryBountyTourney = isMysteryBounty;
        if (detailsViewPagerAdapter != null) {
            detailsViewPagerAdapter.setMysteryBountyTourney(isMysteryBounty);
        }
        cvLobbyDetailsTourneyTypeIcons.showMysteryBountyIcon(isMysteryBounty);
    }

    @Override
    public void updateMTTOnDemandIcon(boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                cvLobbyDetailsTourneyTypeIcons.showMttOnDemandIcon(flag);
            }
        });

    }

    /**
     * A null speed leaves both icons as they were. Otherwise at most one of turbo and hyper is
     * shown, and any other speed hides both.
     */
    @Override
    public void updateGameSpeedIcon(final PokerGameSpeedType speedType) {
        if (speedType == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                cvLobbyDetailsTourneyTypeIcons.showTurboIcon(speedType.compareTo(PokerGameSpeedType.TURBO) == 0);
                cvLobbyDetailsTourneyTypeIcons.showHyperIcon(speedType.compareTo(PokerGameSpeedType.HYPER_TURBO) == 0);
            }
        });
    }

    /**
     * PROGRESSIVE shows the progressive bounty icon and REGULAR shows the kickout icon. Any other
     * type hides both, and null changes nothing.
     */
    @Override
    public void updateBountyTypeIcon(final MtctBountyType bountyType) {
        if (bountyType == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(bountyType == MtctBountyType.PROGRESSIVE);
                cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(bountyType == MtctBountyType.REGULAR);
            }
        });
    }

    /**
     * Only phased=true changes the progress type. The list is stored either way, and under PHASED
     * up to three of its entries fill grid rows in dataUpdatePhased.
     */
    @Override
    public void updatePhasedFlighted(boolean phased, List<LobbyDetailsSngDetailCellVo> list) {
        if (phased) {
            gameProgressTypeData = GameProgressType.PHASED;
            registeringState();
        }
        this.flightedPhasedDataVo = list;
    }

    @Override
    public void updateRegisteredPlayers(LobbyDetailsSngDetailCellVo vo) {
        voRegisteredPlayers = vo;
    }

    @Override
    public void updateStartTime(LobbyDetailsSngDetailCellVo vo) {
        voStartTime = vo;
    }

    /**
     * Page counters go straight to the adapter without waiting for dataUpdated; the tables variant
     * below does the same.
     */
    @Override
    public void updateCurrentPage(int currentPage, int pageCount) {
        detailsViewPagerAdapter.updateCurrentPage(currentPage, pageCount);
    }

    @Override
    public void updateTablesCurrentPage(int currentPage, int pageCount) {
        detailsViewPagerAdapter.updateTablesCurrentPage(currentPage, pageCount);
    }

    /**
     * Each new time also reruns gameProgressUpdate, so the grid refreshes on every timer tick and
     * not only on dataUpdated. For PAUSED, WAITING and BREAK, the second switch there overwrites
     * the timer with the no-time text right after this sets it.
     */
    @Override
    public void showGameProgressTime(String time) {
        gameProgressTime = time;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameTimer.setText(time);
                gameProgressUpdate();
            }
        });
    }

    @Override
    public void updateLateRegBreak(String time) {
        // Stored for gameProgressUpdate as well. The runnable reads the field, so if another call
        // lands before it runs, the newer time is shown.
        nextBreakTime = time;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameStart.setText(nextBreakTime);
            }
        });
    }

    @Override
    public void setRegistrationButtonTitle(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonRegister.setText(text);
            }
        });
    }

    @Override
    public void setTourneyName(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameNameTitle.setText(text);
            }
        });
    }

    @Override
    public void setUnRegistrationButtonTitle(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonUnregister.setText(text);
            }
        });
    }

    @Override
    public void setDepositButtonTitle(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonDeposit.setText(text);
            }
        });
    }

    @Override
    public void showIndicator(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // While the indicator shows, the details page is INVISIBLE, which keeps its layout
                // space. showLobbyDetailsLayout posts again, so the page changes one main-loop
                // turn after the indicator does.
                activityIndicator.setVisibility(flag ? View.VISIBLE : View.GONE);
                showLobbyDetailsLayout(!flag);
            }
        });
    }

    private void showLobbyDetailsLayout(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                viewLobbyDetailsPage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @Override
    public void showRegistrationButton(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonRegister.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showUnRegistrationButton(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonUnregister.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showDepositButton(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonDeposit.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setRegistrationButtonEnabled(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonRegister.setEnabled(flag);
            }
        });
    }

    @Override
    public void setUnRegistrationButtonEnabled(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonUnregister.setEnabled(flag);
            }
        });
    }

    @Override
    public void setDepositButtonEnabled(final boolean flag) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonDeposit.setEnabled(flag);
            }
        });
    }

    /**
     * The progress arguments are not used. The type becomes REG_SNG only when the runnable runs,
     * and the grid waits for the next gameProgressUpdate.
     */
    @Override
    public void showSNGRegProgress(float progress, String progressTitle) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.REG_SNG;
                tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_reg_text_color));
                ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_reg_circle);
            }
        });


    }

    /**
     * Styled like showRunningProgress, with the pause colour and the ic_ paused circle. The
     * RUNNING_SNG type, however, leaves the start label untouched in gameProgressUpdate.
     */
    @Override
    public void showSNGRunningStatus(String progressTitle, String status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.RUNNING_SNG;
                tvGameProgressType.setText(status);
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_pause_text_color));
                ivGameProgress.setImageResource(R.drawable.ic_ptm_lobby_details_mtt_details_paused_circle_new);
            }
        });

    }

    /**
     * Styled the same as showSNGRegProgress. The separate type makes gameProgressUpdate use the
     * on-demand grid layout.
     */
    @Override
    public void showSNGOnDemandRegStatus(String progressTitle, String status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.REG_SNG_ON_DEMAND;
                tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_reg_text_color));
                ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_reg_circle);
            }
        });
    }

    @Override
    public void updateMaxPlayersCount(LobbyDetailsSngDetailCellVo vo) {
        voMaxPlayers = vo;
    }

    @Override
    public void updateBuyIn(LobbyDetailsSngDetailCellVo vo) {
        voBuyIn = vo;
    }

    /**
     * Tabs are rebuilt on the main thread, and setTabAdapter ignores a null list.
     */
    @Override
    public void updateLobbyDetailsTabs(final List<LobbyDetailsTabConfigVo> tabsList) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                setTabAdapter(tabsList);
            }
        });
    }


    /**
     * Changes only the status text. The colour, icon and progress type keep their previous values.
     */
    @Override
    public void showSNGRegCloseStatus(final String statusStr) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameProgressType.setText(statusStr);
            }
        });
    }

    /**
     * Sets REG on the caller's thread and applies the registering style. The arguments are not
     * used.
     */
    @Override
    public void showProgress(float progress, String progressTitle) {
        gameProgressTypeData = GameProgressType.REG;
        registeringState();
    }

    @Override
    public void showLateRegProgress(float progress, final String progressTitle) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.LATE_REG;
                tvGameProgressType.setText(progressTitle);
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_late_reg_text_color));
                ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_late_reg_circle);
            }
        });
    }


    /**
     * Sets PAUSED and the paused text. pauseState then posts another runnable that resets the
     * timer and applies the pause colour and icon.
     */
    @Override
    public void showPausedRegProgress(float progress, String progressTitle) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.PAUSED;
                tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused));
                pauseState();
            }
        });
    }

    /**
     * Leaves gameProgressTypeData unchanged, so the next gameProgressUpdate fills the grid for
     * whatever type was set before. Only the text and the pause styling change here.
     */
    @Override
    public void showBreakProgress(final String title) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameProgressType.setText(title);
                pauseState();
            }
        });
    }

    @Override
    public void showRunningProgress(final String title) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.RUNNING;
                tvGameProgressType.setText(title);
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_pause_text_color));
                ivGameProgress.setImageResource(R.drawable.ic_ptm_lobby_details_mtt_details_paused_circle_new);
            }
        });
    }

    /**
     * The status goes into both the type line and the start label. gameProgressUpdate later
     * replaces the start label with the waiting string, because the type is WAITING.
     */
    @Override
    public void showWaitingProgress(final String status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameProgressTypeData = GameProgressType.WAITING;
                tvGameProgressType.setText(status);
                tvGameStart.setText(status);
                pauseState();
            }
        });
    }

    @Override
    public void updateRunningTime(LobbyDetailsSngDetailCellVo vo) {
        voRunningTime = vo;
    }

    /**
     * Shared by showProgress, updateMultiDayData and updatePhasedFlighted. The text is always the
     * registering string, whatever title the caller received.
     */
    private void registeringState() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameProgressType.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_reg_text_color));
                ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_reg_circle);
            }
        });
    }

    /**
     * Shared by the paused, break and waiting paths. It clears the timer to the no-time text and
     * applies the pause colour and the older paused circle; each caller sets the type text itself.
     */
    private void pauseState() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameProgressType.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_details_detail_progress_type_pause_text_color));
                ivGameProgress.setImageResource(R.drawable.ptm_lobby_details_mtt_details_paused_circle);
            }
        });
    }


    /**
     * Pattern for the shared list updates: clear and refill in place. A null list throws from
     * addAll, and the tabs show the change only after dataUpdated.
     */
    @Override
    public void updateInfoSection(List<LobbyDetailsSngDetailCellVo> list) {
        tournamentInfoDataList.clear();
        tournamentInfoDataList.addAll(list);
    }

    @Override
    public void updateBlindsSection(List<LobbyDetailsBlindsCellVo> list) {
        blindsDataList.clear();
        blindsDataList.addAll(list);
    }

    @Override
    public void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> list) {
        playersDataList.clear();
        playersDataList.addAll(list);
    }

    @Override
    public void updatePlayersSection(String title, List<LobbyDetailsSngDetailPlayersCellVo> list, boolean isBounty) {
        // Sets the adapter's bounty flag before the rows, so the next page rebuild uses both
        // together.
        detailsViewPagerAdapter.setBounty(isBounty);
        playersDataList.clear();
        playersDataList.addAll(list);
    }


    @Override
    public void updatePlayersDataList(List<TableInfoMenuPlayersTabCellVo> list, MtctBountyType type) {
        // The bounty type reaches the adapter at once, while the rows wait for dataUpdated.
        detailsViewPagerAdapter.setMtctBountyType(type);
        playersTableDataList.clear();
        playersTableDataList.addAll(list);
    }


    @Override
    public void setFromTableActivity(final boolean isFromTableActivity) {
        // The field changes immediately, which matters for selectDefaultTab, while the adapter
        // receives the flag on the main thread.
        this.isFromTableActivity = isFromTableActivity;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                detailsViewPagerAdapter.setFromTableActivity(isFromTableActivity);
            }
        });
    }

    @Override
    public void setPlayerNavigationListener(INavigationControlContainer.NavigationControlEventListener listener) {
        this.playerNavigationListener = listener;
    }

    /**
     * Not part of the attached interface. onClick consults this listener only when there is no
     * state and a player listener is set.
     */
    public void setTablesNavigationListener(ITablesNavigationControlContainer.NavigationControlEventListener tablesNavigationListener) {
        this.tablesNavigationListener = tablesNavigationListener;
    }

    @Override
    public void updateTablesDataList(List<TableInfoMenuTablesTabCellVo> list) {
        tablesDataList.clear();
        tablesDataList.addAll(list);
    }

    @Override
    public void dataUpdated() {

        // Uses NativeUtilityFactory's main-thread helper rather than uiHandler. The adapter
        // redraws from the shared lists, and the header grid is rewritten from the stored cells.
        NativeUtilityFactory.instance().performOnMainThread(() -> {
            if (detailsViewPagerAdapter != null) {
                detailsViewPagerAdapter.dataUpdated();
            }
            gameProgressUpdate();
        });
    }

    /**
     * Two passes over the same type. The first writes stored cells into the grid; the second sets
     * the label beside the timer and, for BREAK, PAUSED and WAITING, resets the timer. For
     * RUNNING, the left column gets chips and stacks, the right column gets blinds, and the start
     * label gets the next break time.
     */
    private void gameProgressUpdate() {

        switch (gameProgressTypeData) {
            case REG:
                dataUpdateReg();
                break;
            case REG_SNG_ON_DEMAND:
                dataUpdateSngOnDemandReg();
                break;
            case REG_SNG:
                dataUpdateSngReg();
                break;
            case REG_MULTI_DAY:
                dataUpdateRegMultiDay();
                break;
            case PAUSED:
                dataUpdatePaused();
                break;
            case PHASED:
                dataUpdatePhased();
                break;
            case WAITING:
                dataUpdateWaiting();
                break;
            // These three share the late-registration filler. dataUpdateRunning only repeats the
            // level text that dataUpdateLateReg has already written.
            case RUNNING:
            case LATE_REG:
            case RUNNING_SNG:
                dataUpdateLateReg();
                dataUpdateRunning();
                break;
        }
        // Label next to the timer, depending on the current progress state
        switch (gameProgressTypeData) {
            case LATE_REG:
            case RUNNING:
                tvGameStart.setText(nextBreakTime);
                break;
            case BREAK:
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameStart.setText(nextBreakTime);
                break;
            case REG:
            case PHASED:
                tvGameStart.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_to_start));
                break;
            case PAUSED:
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameStart.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused));
                break;
            case WAITING:
                tvGameTimer.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time));
                tvGameStart.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting));
                break;
            // RUNNING_SNG keeps whatever start label it had. The default branch instead empties it
            // for the remaining types, such as REG_SNG and NONE.
            case RUNNING_SNG:
                break;
            default:
                tvGameStart.setText("");
                break;
        }
    }

    /**
     * The registration layout plus pause and resume rows on the right, taken from the
     * five-argument updateMultiDaySection. dataUpdateReg has already hidden the bottom row.
     */
    private void dataUpdateRegMultiDay() {
        dataUpdateReg();
        if (currentDayPauses != null) {
            topRightTv.setText(currentDayPauses.title);
            topRightTv1.setText(currentDayPauses.value);
        }
        if (nextDayResumes != null) {
            topRightTv4.setText(nextDayResumes.title);
            topRightTv5.setText(nextDayResumes.value);
        }
    }

    private void dataUpdateRunning() {
        gameCurrentLevel();
    }

    /**
     * The timer shows registered over maximum; for example, registered '5' and maximum '9' give
     * '5/9'. The timer is left unchanged unless both cells exist.
     */
    private void dataUpdateSngReg() {
        if (voRegisteredPlayers != null && voMaxPlayers != null) {
            tvGameTimer.setText(voRegisteredPlayers.value + "/" + voMaxPlayers.value);
        }
        if (voRegisteredPlayers != null) {
            topLeftTv.setText(voRegisteredPlayers.title);
            topLeftTv1.setText(voRegisteredPlayers.value);
        }
        if (voChips != null) {
            topLeftTv2.setText(voChips.title);
            topLeftTv3.setText(voChips.value);
        }
        if (voMaxPlayers != null) {
            topLeftTv6.setText(voMaxPlayers.title);
            topLeftTv7.setText(voMaxPlayers.value);
        }
        if (voBuyIn != null) {
            topRightTv.setText(voBuyIn.title);
            topRightTv1.setText(voBuyIn.value);
        }
        if (voPrizePool != null) {
            topRightTv6.setText(voPrizePool.title);
            topRightTv7.setText(voPrizePool.value);
            topRightTv7.setTextAppearance(getContext(), R.style.ptm_lobby_details_sng_overview_field_prize_pool);
        }

        // The middle row on both sides is hidden here. No method in this class makes these views
        // visible again, so later layouts that write to this row keep it hidden.
        topLeftTv4.setVisibility(View.GONE);
        topLeftTv5.setVisibility(View.GONE);
        topRightTv4.setVisibility(View.GONE);
        topRightTv5.setVisibility(View.GONE);
    }

    /**
     * Same timer ratio as dataUpdateSngReg, but the left column shows start time and average
     * stack, with registered players in the bottom row.
     */
    private void dataUpdateSngOnDemandReg() {
        if (voRegisteredPlayers != null && voMaxPlayers != null) {
            tvGameTimer.setText(voRegisteredPlayers.value + "/" + voMaxPlayers.value);
        }
        if (voStartTime != null) {
            topLeftTv.setText(voStartTime.title);
            topLeftTv1.setText(voStartTime.value);
        }

        if (voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }
        if (voRegisteredPlayers != null) {
            topLeftTv6.setText(voRegisteredPlayers.title);
            topLeftTv7.setText(voRegisteredPlayers.value);
        }

        topLeftTv4.setVisibility(View.GONE);
        topLeftTv5.setVisibility(View.GONE);

        if (voBuyIn != null) {
            topRightTv.setText(voBuyIn.title);
            topRightTv1.setText(voBuyIn.value);
        }

        if (voPrizePool != null) {
            topRightTv6.setText(voPrizePool.title);
            topRightTv7.setText(voPrizePool.value);
            topRightTv7.setTextAppearance(getContext(), R.style.ptm_lobby_details_sng_overview_field_prize_pool);
        }

        topRightTv4.setVisibility(View.GONE);
        topRightTv5.setVisibility(View.GONE);
    }

    /**
     * Fills the left column only: start time, average stack and registered players. The bottom row
     * is hidden, and the right column keeps what was there.
     */
    private void dataUpdateReg() {
        if (voStartTime != null) {
            topLeftTv.setText(voStartTime.title);
            topLeftTv1.setText(voStartTime.value);
        }

        if (voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }

        if (voRegisteredPlayers != null) {
            topLeftTv4.setText(voRegisteredPlayers.title);
            topLeftTv5.setText(voRegisteredPlayers.value);
        }
        hideBottomRow();
    }

    /**
     * The bottom row becomes visible only when a smallest-stack or prize pool cell exists.
     * Otherwise it keeps its current visibility, which a registration layout may have set to
     * hidden.
     */
    private void dataUpdateLateReg() {
        if (voChips != null) {
            topLeftTv.setText(voChips.title);
            topLeftTv1.setText(voChips.value);
        }
        if (voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }
        if (voLargestStack != null) {
            topLeftTv4.setText(voLargestStack.title);
            topLeftTv5.setText(voLargestStack.value);
        }
        if (voSmallestStack != null) {
            topLeftTv6.setText(voSmallestStack.title);
            topLeftTv7.setText(voSmallestStack.value);
            showBottomRow();
        }
        dataLateRegRightSide();
        gameCurrentLevel();
    }

    /**
     * An ante of '-' shows the blind alone, and any other ante is appended; for example, blind
     * '100/200' with ante '25' gives '100/200 - 25'. The ante is dereferenced, so each blind cell
     * needs a non-null ante.
     */
    private void dataLateRegRightSide() {
        if (voCurrentLevelBlind != null) {
            topRightTv.setText(voCurrentLevelBlind.level);
            if (voCurrentLevelBlind.ante.contentEquals("-")) {
                topRightTv1.setText(voCurrentLevelBlind.blind);
            } else {
                topRightTv1.setText(String.format("%s - %s", voCurrentLevelBlind.blind, voCurrentLevelBlind.ante));
            }
        }
        if (voNextLevelBlind != null) {
            topRightTv2.setText(voNextLevelBlind.level);
            if (voNextLevelBlind.ante.contentEquals("-")) {
                topRightTv3.setText(voNextLevelBlind.blind);
            } else {
                topRightTv3.setText(String.format("%s - %s", voNextLevelBlind.blind, voNextLevelBlind.ante));
            }
        }
        if (voMinMaxPlayers != null) {
            topRightTv4.setText(voMinMaxPlayers.title);
            topRightTv5.setText(voMinMaxPlayers.value);
        }
        if (voPrizePool != null) {
            topRightTv6.setText(voPrizePool.title);
            topRightTv7.setText(voPrizePool.value);
            topRightTv7.setTextAppearance(getContext(), R.style.ptm_lobby_details_sng_overview_field_prize_pool);
            showBottomRow();
        }
    }

    /**
     * A null or whitespace-only value clears the level text; for example, title 'Level' and value
     * '7' give 'Level 7'. With no current-level cell, the text is left as it was.
     */
    private void gameCurrentLevel() {

        if (voCurrentLevel != null) {
            if (!TextUtils.isEmpty(voCurrentLevel.value) && !voCurrentLevel.value.trim().isEmpty()) {
                tvGameLevel.setText(voCurrentLevel.title + " " + voCurrentLevel.value);
            } else {
                tvGameLevel.setText("");
            }
        }
    }

    /**
     * Only the first left row and the right column are refreshed. The other left rows keep the
     * text from the previous layout.
     */
    private void dataUpdatePaused() {
        if (voChips != null) {
            topLeftTv.setText(voChips.title);
            topLeftTv1.setText(voChips.value);
        }
        gameCurrentLevel();
        dataLateRegRightSide();
    }

    /**
     * Average stack and registered players go to the second and third left rows. List entries 0, 1
     * and 2 then go to the first left row, the first right row and the third right row. The bottom
     * row is hidden only when the list has entries.
     */
    private void dataUpdatePhased() {
        if (voAverageStack != null) {
            topLeftTv2.setText(voAverageStack.title);
            topLeftTv3.setText(voAverageStack.value);
        }
        if (voRegisteredPlayers != null) {
            topLeftTv4.setText(voRegisteredPlayers.title);
            topLeftTv5.setText(voRegisteredPlayers.value);
        }
        if (flightedPhasedDataVo != null && !flightedPhasedDataVo.isEmpty()) {
            for (int i = 0; i < flightedPhasedDataVo.size(); i++) {
                LobbyDetailsSngDetailCellVo vo = flightedPhasedDataVo.get(i);
                switch (i) {
                    case 0:
                        topLeftTv.setText(vo.title);
                        topLeftTv1.setText(vo.value);
                        break;
                    case 1:
                        topRightTv.setText(vo.title);
                        topRightTv1.setText(vo.value);
                        break;
                    case 2:
                        topRightTv4.setText(vo.title);
                        topRightTv5.setText(vo.value);
                        break;
                }
            }
            hideBottomRow();
        }
    }


    private void hideBottomRow() {
        topRightTv6.setVisibility(View.GONE);
        topRightTv7.setVisibility(View.GONE);
        topLeftTv6.setVisibility(View.GONE);
        topLeftTv7.setVisibility(View.GONE);
    }

    private void showBottomRow() {
        topRightTv6.setVisibility(View.VISIBLE);
        topRightTv7.setVisibility(View.VISIBLE);
        topLeftTv6.setVisibility(View.VISIBLE);
        topLeftTv7.setVisibility(View.VISIBLE);
    }

    /**
     * Running time goes in the second left row, with all-caps turned off for its value. The second
     * right row is cleared so that no blind text remains.
     */
    private void dataUpdateWaiting() {
        if (voRunningTime != null) {
            topLeftTv3.setAllCaps(false);
            topLeftTv2.setText(voRunningTime.title);
            topLeftTv3.setText(voRunningTime.value);
        }
        if (voMinMaxPlayers != null) {
            topLeftTv4.setText(voMinMaxPlayers.title);
            topLeftTv5.setText(voMinMaxPlayers.value);
        }
        if (currentDayStarts != null) {
            topLeftTv.setText(currentDayStarts.title);
            topLeftTv1.setText(currentDayStarts.value);
        }

        if (currentDayPauses != null) {
            topRightTv.setText(currentDayPauses.title);
            topRightTv1.setText(currentDayPauses.value);
        }
        if (nextDayResumes != null) {
            topRightTv4.setText(nextDayResumes.title);
            topRightTv5.setText(nextDayResumes.value);
        }
        topRightTv2.setText("");
        topRightTv3.setText("");
        hideBottomRow();
    }

    /**
     * Enable states for the player and table paging buttons are forwarded to the adapter
     * unchanged.
     */
    @Override
    public void setPlayersFirstButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setPlayersFirstButtonEnabled(enabled);
    }

    @Override
    public void setPlayersPrevButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setPlayersPrevButtonEnabled(enabled);
    }

    @Override
    public void setPlayersNextButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setPlayersNextButtonEnabled(enabled);
    }

    @Override
    public void setPlayersLastButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setPlayersLastButtonEnabled(enabled);
    }

    @Override
    public void setTablesFirstButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setTablesFirstButtonEnabled(enabled);
    }

    @Override
    public void setTablesPrevButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setTablesPrevButtonEnabled(enabled);
    }

    @Override
    public void setTablesNextButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setTablesNextButtonEnabled(enabled);
    }

    @Override
    public void setTablesLastButtonEnabled(boolean enabled) {
        detailsViewPagerAdapter.setTablesLastButtonEnabled(enabled);
    }

    @Override
    public void setBlindsSectionTitle(String text) {

    }

    @Override
    public void setInfoSectionTitle(String text) {

    }

    /**
     * Only the first entry is shown. The tag and a fresh click listener are replaced on every
     * call, and a click reaches targetEventSelectedListener only if one is set at that moment. The
     * status argument is not used.
     */
    @Override
    public void updateTargetEvents(List<LobbyDetailsLinkedTournamentsCellVo> dataList, MtctStatus entryMtctStatus) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dataList == null || dataList.isEmpty()) {
                    targetEventLayout.setVisibility(View.GONE);
                } else {
                    final LobbyDetailsLinkedTournamentsCellVo event = dataList.get(0);
                    targetEventLayout.setVisibility(View.VISIBLE);
                    String targetEventPrefix = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtt_target);
                    targetEventLabel.setText(targetEventPrefix);
                    targetEventName.setText(StringUtils.getUpdatedEntryName(event.title));
                    targetEventLayout.setTag(event);
                    targetEventLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (targetEventSelectedListener != null) {
                                targetEventSelectedListener.onTargetEventSelected(event);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Unlike the shared list updates, this one and the multi-day updates accept a null list, which
     * simply leaves the list empty.
     */
    @Override
    public void updateRebuyAddonSection(String title, String subtitle, List<LobbyDetailsSngDetailCellVo> list) {
        rebuyAddonsDataList.clear();
        if (list != null) {
            rebuyAddonsDataList.addAll(list);
        }
    }

    @Override
    public void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> list) {
        multiDayDataList.clear();
        if (list != null) {
            multiDayDataList.addAll(list);
        }
    }

    /**
     * Besides the list, stores the three cells used by the multi-day and waiting grid layouts. A
     * null cell leaves its row unchanged.
     */
    @Override
    public void updateMultiDaySection(String title, List<LobbyDetailsSngDetailCellVo> list, LobbyDetailsSngDetailCellVo startCellVo,
                                      LobbyDetailsSngDetailCellVo pausesCellVo, LobbyDetailsSngDetailCellVo resumesCellVo) {
        multiDayDataList.clear();
        if (list != null) {
            multiDayDataList.addAll(list);
        }
        this.currentDayStarts = startCellVo;
        this.currentDayPauses = pausesCellVo;
        this.nextDayResumes = resumesCellVo;
    }

    @Override
    public void updateSessionInfo(String title, String time) {

    }

    @Override
    public void setLinkedTournamentRowSelectedListener(ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener listener) {
        linkedTournamentRowSelectedListener = listener;
    }

    /**
     * Refills the list that rawSelected indexes into; a null list empties it.
     */
    @Override
    public void updateLinkedTournamentsSection(String title, List list) {
        linkedTournamentDataList.clear();
        if (list != null) {
            linkedTournamentDataList.addAll(list);
        }
    }

    /**
     * The stats-data flag and no-data text go straight to the adapter. The list waits for
     * dataUpdated.
     */
    @Override
    public void updateLinkedTournamentsSection(String title, List list, boolean isSatsDataAvailable, String satsNoDataText) {
        linkedTournamentDataList.clear();
        if (list != null) {
            linkedTournamentDataList.addAll(list);
        }
        detailsViewPagerAdapter.setSatsDataAvailable(isSatsDataAvailable, satsNoDataText);
    }

    @Override
    public void updateBountyPrizePool(LobbyDetailsSngDetailCellVo vo) {

    }

    @Override
    public void updateCollectedPrizePoolData(LobbyDetailsSngDetailCellVo vo) {

    }

    @Override
    public void updateRegularPrizePool(LobbyDetailsSngDetailCellVo vo) {

    }

    @Override
    public void updateGuaranteedAmountPrizePool(LobbyDetailsSngDetailCellVo vo) {

    }


    /**
     * Hiding this view dismisses any open toast. onVisibilityChanged does the same when this view
     * or an ancestor becomes GONE.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            dismissToaster();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            dismissToaster();
        }
    }

    /**
     * Acts only when isDefaultTabLobby is true, and selectDefaultTab also requires that the view
     * came from a table activity.
     */
    @Override
    public void showDefaultTab(LobbyDetailsTabConfigVo.TabType tab, boolean isDefaultTabLobby) {
        if (isDefaultTabLobby) {
            selectDefaultTab(tab);
        }
    }

    @Override
    public void setFinalTableToastMessage(String finalTableBlindsMessage) {
        this.finalTableBlindsMessage = finalTableBlindsMessage;
    }

    /**
     * Stores the flag only, and the adapter receives it on the next setTabAdapter.
     * updateMysteryBountyIcon, by contrast, passes the flag on at once.
     */
    @Override
    public void setMysteryBountyTourney(boolean isMysteryBounty) {
        this.isMysteryBountyTourney = isMysteryBounty;

    }

    @Override
    public void updateMysteryBountyInfo(MtctMysteryBountyFinalStageStartType finalPhaseType, int finalPhaseValue, boolean mysteryBountyFinalStageStarted, boolean flightedTourney, String finalPhaseString) {
        detailsViewPagerAdapter.updateMysteryBountyInfo(finalPhaseType, finalPhaseValue, mysteryBountyFinalStageStarted, flightedTourney, finalPhaseString);
    }

    @Override
    public void updateMysteryBountyPrizeInfo(String averageBountyPrize, String remainingBountyPrizePool) {
        detailsViewPagerAdapter.updateMysteryBountyPrizeInfo(averageBountyPrize, remainingBountyPrizePool);
    }

    @Override
    public void updateMysteryBountyUsedInDeal(boolean isUsedInDeal) {
        detailsViewPagerAdapter.updateMysteryBountyUsedInDeal(isUsedInDeal);
    }

    /**
     * Any open toast is dismissed before a new one is shown, so repeated STRUCTURE selections
     * leave a single toast, and a null message only dismisses. The window is created with the
     * value 2500 and shown at the bottom centre of this view.
     */
    public void showToastMessage(final String message) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.dismiss();
                    toast = null;
                }
                if (message != null) {
                    View toasterView = inflateToasterViewWithMessage(message);
                    toast = ToasterPopupWindow.createToasterWindow(2500);
                    toast.setContentView(toasterView);
                    toast.show(PortLobbyDetailsSngContainer.this, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                }
            }
        });
    }

    private void dismissToaster() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (null != toast) {
                    toast.dismiss();
                    toast = null;
                }
            }
        });
    }

    /**
     * Inflated with no parent, so the layout parameters of the XML root are not applied. The
     * header is hidden and the message font is enlarged by a fifth; for example, 30 px becomes 36
     * px.
     */
    private View inflateToasterViewWithMessage(String message) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toasterView = layoutInflater.inflate(R.layout.sng_toaster, null);
        TextView headerTextView = (TextView) toasterView.findViewById(R.id.lobby_toaster_header_text);
        headerTextView.setVisibility(View.GONE);
        TextView messageTextView = (TextView) toasterView.findViewById(R.id.lobby_toaster_value_text);
        messageTextView.setText(message);
        double originalFontSize = messageTextView.getTextSize();
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (originalFontSize + originalFontSize * 0.2));
        return toasterView;
    }


    /**
     * The list is replaced only when mix-max is enabled; when it is disabled, earlier entries stay
     * in the list. The icon follows the flag either way, and a null list with the flag set throws
     * from addAll.
     */
    @Override
    public void updateMixMaxSection(String title, String subHeader, List<PGPokerTourneyMixMaxEntry> list, boolean mixmaxEnabled) {
        if (mixmaxEnabled) {
            mixMaxDataList.clear();
            mixMaxDataList.addAll(list);
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                cvLobbyDetailsTourneyTypeIcons.showMixMaxIcon(mixmaxEnabled);
            }
        });
    }

    @Override
    public void updatePrizePoolSection(String title, String titleTwo, List<String> list) {

    }

    /**
     * The view tag must be an Integer index into linkedTournamentDataList. Entries whose class is
     * not exactly LobbyDetailsLinkedTournamentsCellVo, subclasses included, are ignored, and so is
     * every row while no listener is set.
     */
    @Override
    public void rawSelected(View view) {
        if (linkedTournamentRowSelectedListener != null) {
            Object rawObject = linkedTournamentDataList.get((Integer) view.getTag());
            if (rawObject.getClass() == LobbyDetailsLinkedTournamentsCellVo.class) {
                LobbyDetailsLinkedTournamentsCellVo vo = (LobbyDetailsLinkedTournamentsCellVo) rawObject;
                linkedTournamentRowSelectedListener.rowSelected(vo);
            }
        }
    }

    /**
     * Clears the callback on each action button's background drawable, so the drawables no longer
     * refer back to their buttons. Call this only after inflation, since the buttons are read
     * without null checks.
     */
    public void clearViews() {
        actionButtonDeposit.getBackground().setCallback(null);
        actionButtonRegister.getBackground().setCallback(null);
        actionButtonUnregister.getBackground().setCallback(null);
    }

    @Override
    public void attachToState(ILobbyDetailsSngOverviewState state) {

    }

    @Override
    public void attachToState(ILobbyDetailsSngDetailState state) {

    }

    @Override
    public void showRegistrationStatus(boolean flag) {

    }

    @Override
    public void showTourneyStatus(boolean flag) {

    }

    @Override
    public void setStatusText(String text) {

    }

    @Override
    public void showRegistrationStatusText(String text) {

    }

    @Override
    public void showRegistrationStatusTextWithLateRegColor(String text) {

    }

    @Override
    public void showDetailsButton(boolean flag) {

    }

    @Override
    public void setDetailsButtonTitle(String text) {

    }

    @Override
    public void setTourneyType(String text) {

    }

    @Override
    public void showContent(boolean flag) {

    }

    @Override
    public void showGameProgressStatus(float currentProgress, String statusText) {

    }

    /**
     * The attached state takes precedence. The target event listener receives the event only when
     * no state is attached.
     */
    @Override
    public void mysteryBountyViewMoreDetailsClicked() {
        if (state != null) {
            state.onMbViewMoreInfoButtonPressed();
        } else if (targetEventSelectedListener != null) {
            targetEventSelectedListener.onMbViewMoreInfoButtonPressed();
        }
    }
}
