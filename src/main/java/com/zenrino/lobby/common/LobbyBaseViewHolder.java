/*
 * Base view holder for lobby rows: subclasses bind one item with bindData and expose their
 * clickable and selection views, while the shared helpers pick flag images or backgrounds from a
 * region id and a short Omaha label from game type and betting limit.
 */
package com.zenrino.lobby.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;

public abstract class LobbyBaseViewHolder<DATA> extends RecyclerView.ViewHolder {

    private static final int EuropeFlagId = 5;
    private static final int FranceFlagId = 2;

    /**
     * Starts at -1; nothing in this class changes it.
     */
    public int tag = -1;

    public LobbyBaseViewHolder(View itemView) {
        super(itemView);
    }


    public abstract View clickableView();
    public abstract View getSelectionIndicatorView();
    public abstract void bindData(final DATA data, final NumberFormatterMap formatters, final boolean multiSelection);

    /**
     * The default does nothing, so holders with no separate selected state need not override it.
     */
    public void bindSelectedData(final DATA data, final NumberFormatterMap formatters, final boolean multiSelection) {
        // do nothing here
    }

    /**
     * Matches the id against the two constants: EuropeFlagId shows the EU image, FranceFlagId the
     * French one, and any other value hides the view with GONE; a null view is ignored.
     */
    protected void showFlag(final int pokr_tourn_get_excluded_regions, final ImageView flagImgView) {
        if (flagImgView == null) {return;}
        if (pokr_tourn_get_excluded_regions == EuropeFlagId) {
            flagImgView.setVisibility(View.VISIBLE);
            flagImgView.setImageResource(R.drawable.eu_flag);
        } else if (pokr_tourn_get_excluded_regions == FranceFlagId) {
            flagImgView.setVisibility(View.VISIBLE);
            flagImgView.setImageResource(R.drawable.fr_flag);
        } else {
            flagImgView.setVisibility(View.GONE);
        }
    }

    /**
     * GRID mode uses the tile selector backgrounds and every other mode the cell backgrounds.
     * Unlike the other helpers, an unmatched id leaves visibility as it is and only sets the
     * default background. A null view or mode returns with no change.
     */
    protected void showFlagBackground(final int flagId, final ImageView flagImgView, LobbyViewMode viewMode) {
        if (flagImgView == null || viewMode == null) {return;}

        if(viewMode==LobbyViewMode.GRID){
            if (flagId == EuropeFlagId) {
                flagImgView.setVisibility(View.VISIBLE);
                flagImgView.setBackgroundResource(R.drawable.selector_ff_tile_cell_europe);
            } else if (flagId == FranceFlagId) {
                flagImgView.setVisibility(View.VISIBLE);
                flagImgView.setBackgroundResource(R.drawable.selector_ff_tile_cell_france);
            } else {
                flagImgView.setBackgroundResource(R.drawable.ff_tile_cell_selector);
            }

        }else{
            if (flagId == EuropeFlagId) {
                flagImgView.setVisibility(View.VISIBLE);
                flagImgView.setBackgroundResource(R.drawable.ff_cell_bg_eu);
            } else if (flagId == FranceFlagId) {
                flagImgView.setVisibility(View.VISIBLE);
                flagImgView.setBackgroundResource(R.drawable.ff_cell_bg_fr);
            } else {
                flagImgView.setBackgroundResource(R.drawable.ff_cell_bg);
            }
        }
    }


    /**
     * Same choice as showFlag, but with the tournament cell icons.
     */
    protected void showFlagTourney(final int flagId, final ImageView flagImgView) {
        if (flagImgView == null) {return;}
        if (flagId == EuropeFlagId) {
            flagImgView.setVisibility(View.VISIBLE);
            flagImgView.setImageResource(R.drawable.lobby_mtct_cell_icon_eu);
        } else if (flagId == FranceFlagId) {
            flagImgView.setVisibility(View.VISIBLE);
            flagImgView.setImageResource(R.drawable.lobby_mtct_cell_icon_fr);
        } else {
            flagImgView.setVisibility(View.GONE);
        }
    }

    /**
     * Only pot-limit Omaha gets a label: OMAHA_HI with POT_LIMIT gives "Hi", OMAHA_HI_LOW with
     * POT_LIMIT gives "Hi-Lo", and OMAHA_HI with any other limit returns an empty string.
     */
    protected String getOmahaVarient(PokerGameType pokerGameType, PokerBettingLimitType bettingLimitType) {
        if (pokerGameType == PokerGameType.OMAHA_HI && bettingLimitType == PokerBettingLimitType.POT_LIMIT) {
            return "Hi";
        } else if (pokerGameType == PokerGameType.OMAHA_HI_LOW && bettingLimitType == PokerBettingLimitType.POT_LIMIT) {
            return "Hi-Lo";
        } else {
            return "";
        }
    }
}
