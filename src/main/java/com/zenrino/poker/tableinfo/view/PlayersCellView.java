/*
 * Binds one players-list row to its inflated child views and fills them with ready-made texts,
 * visibilities and a label colour. The labels and icons are looked up once after inflation, and
 * every later setter either goes through a null-skipping helper or checks for null itself. A
 * layout lacking some of these ids, such as a header row, therefore still works. setMtctBountyType
 * decides whether the two bounty columns take space, and setState recolours the five labels
 * through colorForState of the base class.
 */
package com.zenrino.poker.tableinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.tableinfo.state.tabs.CellState;

import java.util.HashMap;

/**
 * Row of the players list of a tournament's info: rank, player (with a country flag), stack and,
 * in bounty tournaments, the heads won and the head value. The header row uses the same view.
 */
public class PlayersCellView extends BaseCellView {

    /**
     * Each view field is null until onFinishInflate runs, and stays null for good when the
     * inflated layout has no such id.
     */
    private TextView rankText;
    private TextView playerText;
    private TextView stackText;
    private TextView totalWonText;
    private TextView headValueText;
    private ImageView bountyIcon;
    private ImageView smallBountyIcon;
    private ImageView playerFlagIcon;

    public PlayersCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Children exist only once inflation is done, so the lookups below must come after this
        // call.
        super.onFinishInflate();
        rankText = findViewById(R.id.rank_text);
        playerText = findViewById(R.id.player_name_text);
        stackText = findViewById(R.id.stack_size_text);
        // The heads-won column is bound to the bounty_text id.
        totalWonText = findViewById(R.id.bounty_text);
        headValueText = findViewById(R.id.head_value_text);
        bountyIcon = findViewById(R.id.bounty_icon);
        smallBountyIcon = findViewById(R.id.small_bounty_icon);
        playerFlagIcon = findViewById(R.id.player_flag_icon);
    }

    @Override
    protected void prepareCellColors() {
        // colorForState calls this only while the map is null, so the map is built once per view.
        mapCellStateToColor = new HashMap<>();
        mapCellStateToColor.put(CellState.CELL_ENABLED, R.color.table_info_menu_tab_cell_label_color_normal);
        mapCellStateToColor.put(CellState.CELL_DISABLED, R.color.table_info_menu_tab_cell_label_color_disabled);
        mapCellStateToColor.put(CellState.CELL_SELECTED, R.color.portrait_table_info_menu_tab_cell_label_color_active);
    }

    /** The heads-won and head-value columns show only in regular and progressive bounty tournaments. */
    public void setMtctBountyType(MtctBountyType mtctBountyType) {
        // Any other type, null included, gives GONE, which takes both columns out of the layout so
        // the remaining ones get their width.
        int visibility = (mtctBountyType == MtctBountyType.PROGRESSIVE || mtctBountyType == MtctBountyType.REGULAR) ? View.VISIBLE : View.GONE;
        setVisibility(totalWonText, visibility);
        setVisibility(headValueText, visibility);
    }

    public void setTotalWon(String totalWon) {
        setText(totalWonText, totalWon);
    }

    public void setHeadValue(String headValue) {
        setText(headValueText, headValue);
    }

    public void showSmallBountyIcons(boolean show) {
        // INVISIBLE, unlike GONE, keeps the icon's space, so rows stay aligned whether the icon
        // shows or not.
        setVisibility(smallBountyIcon, show ? View.VISIBLE : View.INVISIBLE);
    }

    public void showBountyIcon(boolean show, int iconResId) {
        if (bountyIcon == null) {
            return;
        }
        // Hiding leaves the previous image in place; only showing replaces it.
        if (show) {
            bountyIcon.setImageResource(iconResId);
        }
        bountyIcon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRank(String rank) {
        setText(rankText, rank);
    }

    public void setPlayer(String player) {
        setText(playerText, player);
    }

    public void setStack(String stack) {
        setText(stackText, stack);
    }

    public void setState(CellState state) {
        int color = colorForState(state);
        // Icons keep their look, and missing labels are skipped.
        for (TextView label : new TextView[]{rankText, playerText, stackText, totalWonText, headValueText}) {
            if (label != null) {
                label.setTextColor(color);
            }
        }
    }

    /**
     * Shows the flag of the player's country when the config asks for flags in tournament info.
     * Only Spain and France (with Réunion) have a flag image; other countries leave the space empty.
     */
    public void showCountryFlag(String countryCode, PokerAppConfig appConfig) {
        if (playerFlagIcon == null) {
            return;
        }
        // Null config and empty code are handled first, so countryCode is known to be non-empty
        // before equalsIgnoreCase runs; GONE here frees the space, while the last branch keeps it.
        if (appConfig == null || !appConfig.showPlayerFlagInTourneyInfo() || TextUtils.isEmpty(countryCode)) {
            playerFlagIcon.setVisibility(View.GONE);
        } else if (countryCode.equalsIgnoreCase("ES")) {
            playerFlagIcon.setImageResource(R.drawable.player_county_flag_es);
            playerFlagIcon.setVisibility(View.VISIBLE);
        } else if (countryCode.equalsIgnoreCase("FR") || countryCode.equalsIgnoreCase("RE")) {
            playerFlagIcon.setImageResource(R.drawable.player_county_flag_fr);
            playerFlagIcon.setVisibility(View.VISIBLE);
        } else {
            playerFlagIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both helpers do nothing for a null view.
     */
    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
