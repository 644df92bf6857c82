/*
 * Binds one portrait ring-game lobby cell. The constructor looks up each child view once and sets
 * the labels that never change, then bindData refills the views from a table entry every time the
 * recycled cell is reused. bindData first resolves a formatter, then sets the title, game code,
 * Omaha badges, buy-in, seats, counts, label badge, colors, ante and turbo marker. It finishes
 * with the flag background and the anti-table-hopping penalty overlay. Many views are hidden or
 * reset before being shown conditionally, so a reused cell does not keep badges from its previous
 * entry. The background image is both the click target and the selection indicator.
 */
package com.zenrino.lobby.ring;

import android.text.Html;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.GameSpeed;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;

public class PortRingLobbyViewHolder extends BasePortRingLobbyViewHolder {
    public PortRingLobbyViewHolder(@NonNull View itemView, LobbyViewMode lobbyViewMode) {
        super(itemView);
        this.lobbyViewMode = lobbyViewMode;
        // These lookups happen once per holder, so bindData can run repeatedly without searching
        // the view tree again.
        backgroundIV = itemView.findViewById(R.id.lobby_cash_bg_iv);
        gameNameTV = itemView.findViewById(R.id.lobby_cash_cell_game_name);
        gameTypeTV = itemView.findViewById(R.id.lobby_cash_cell_game_type);
        gameTypeNew = itemView.findViewById(R.id.lobby_cash_cell_omaha_variant);
        gameSpeed = itemView.findViewById(R.id.lobby_cash_cell_gamespeed);
        buyInLabelTV = itemView.findViewById(R.id.lobby_cash_cell_buy_in_label);
        buyInValueTV = itemView.findViewById(R.id.lobby_cash_cell_buy_in_value);
        seaterValueTV = itemView.findViewById(R.id.lobby_cash_cell_seater_value);
        numberOfPlayersTV = itemView.findViewById(R.id.lobby_cash_cell_players_value_tv);
        numberOfTablesTV = itemView.findViewById(R.id.lobby_cash_cell_tables_value_tv);
        gameLabelTV = itemView.findViewById(R.id.lobby_cash_cell_game_label_tv);
        buyInBgIV = itemView.findViewById(R.id.lobby_cash_buy_in_bg);
        dividerLineView = itemView.findViewById(R.id.lobby_cash_cell_divider);
        anteTV = itemView.findViewById(R.id.lobby_cash_cell_ante);
        turboTV = itemView.findViewById(R.id.lobby_cash_cell_turbo_tv);
        blocked_msg = itemView.findViewById(R.id.tmp_blocked_tv);
        constraintLayout = itemView.findViewById(R.id.penalty_overlay);
        // Starts the cell unselected; selection state is driven later through
        // getSelectionIndicatorView.
        backgroundIV.setSelected(false);
        // These labels do not depend on the entry, so they are set once here rather than on every
        // bind.
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
        turboTV.setText(ResourcesManager.getString(RR_basepokerapp.string.common_gameplay_turbo));
    }

    private ImageView backgroundIV;
    private TextView gameNameTV;
    private TextView gameTypeTV;
    private TextView gameTypeNew;
    private TextView gameSpeed;
    private TextView buyInLabelTV;
    private TextView buyInValueTV;
    private TextView seaterValueTV;
    private TextView numberOfPlayersTV;
    private TextView numberOfTablesTV;
    private TextView gameLabelTV;
    private ImageView buyInBgIV;
    private final TextView anteTV;
    private final View dividerLineView;
    private TextView turboTV;
    /**
     * Kept only so that each bind can pass it to showFlagBackground.
     */
    private LobbyViewMode lobbyViewMode;
    private TextView blocked_msg;
    private ConstraintLayout constraintLayout;


    @Override
    public void bindData(PGRingLobbyTableEntry entry, NumberFormatterMap formatterMap, boolean isSelected) {
        final NumberFormatter formatter = getNumberFormatter(entry, formatterMap);
        // Short-deck cells hide the blinds line; its text is still set below, so showing the view
        // again needs no extra work.
        if (entry.getPokerGameType() == PokerGameType.SHORT_DECK) {
            gameNameTV.setVisibility(View.GONE);
        } else
            gameNameTV.setVisibility(View.VISIBLE);

        // Fixed-limit tables are described by stakes and all others by blinds.
        if (entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
            gameNameTV.setText(makeStakesTextForPortrait(formatter, entry));
        } else
            gameNameTV.setText(makeBlindsTextForPortrait(formatter, entry));
        gameTypeTV.setText(getGameType(entry));
        // Both badges are hidden first so that a recycled cell from an Omaha entry does not keep
        // them.
        gameSpeed.setVisibility(View.GONE);
        gameTypeNew.setVisibility(View.GONE);
        // Only pot-limit Omaha hi or hi/lo tables get the variant badge and a separate
        // fast-forward label. Because the game is already known to be Omaha here, getFastForward
        // returns "Fast Forward".
        if (entry.getLimitType() == PokerBettingLimitType.POT_LIMIT &&
                (entry.getPokerGameType() == PokerGameType.OMAHA_HI || entry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW)) {
            String variant = getOmahaVarient(entry.getPokerGameType(), entry.getLimitType());
            if (!StringUtils.isNullOrEmpty(variant)) {
                gameTypeNew.setText(variant);
                gameTypeNew.setVisibility(View.VISIBLE);
            }
            if (entry.getGameSpeed() == GameSpeed.FF_GAME) {
                gameSpeed.setText(getFastForward(entry.getGameSpeed(), entry.getPokerGameType()));
                gameSpeed.setVisibility(View.VISIBLE);
            }
            // Colors the badge and speed label per Omaha variant. Hi/lo also recolors the game
            // code, and setTitleColor sets that color again later.
            if (entry.getPokerGameType() == PokerGameType.OMAHA_HI) {
                gameTypeNew.setBackgroundResource(R.drawable.cash_cell_plo_hi);
                gameSpeed.setTextColor(getColor(R.color.ptm_lobby_cash_omaha_hi_text_color));
            } else if (entry.getPokerGameType() == PokerGameType.OMAHA_HI_LOW) {
                gameTypeNew.setBackgroundResource(R.drawable.cash_cell_plo_hilo_bg);
                gameSpeed.setTextColor(getColor(R.color.ptm_lobby_cash_omaha_hi_lo_text_color));
                gameTypeTV.setTextColor(getColor(R.color.ptm_lobby_cash_omaha_hi_lo_text_color));
            }
        } else {
            if (entry.getGameSpeed() == GameSpeed.FF_GAME) {
                // Other games fold fast-forward into the game code, so "NLH" becomes "NLH Fast
                // Forward".
                gameTypeTV.setText(String.format("%s Fast Forward", gameTypeTV.getText().toString()));
            }
        }
        // Shows the maximum buy-in, except for fixed-limit tables, which show the minimum.
        long buyInValue = entry.getMaxBuyIn();
        if (entry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
            buyInValue = entry.getMinBuyIn();
        }
        buyInValueTV.setText(formatter.format(buyInValue));
        // For example, 6 seats renders as "6 " followed by the localized seats label.
        seaterValueTV.setText(entry.getTableSeatCount() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats));
        numberOfPlayersTV.setText(String.valueOf(entry.getTotalPlayerCount()));
        numberOfTablesTV.setText(String.valueOf(entry.getTotalNoOfTables()));
        // setTitleColor must run after the game code text is set, because for short deck it
        // replaces that text, including any fast-forward suffix.
        setGameTypeProperties(entry, formatter);
        setTitleColor(entry);
        // Short deck always shows the ante line because it displays the small blind there; other
        // games show it only when the ante is positive.
        if (entry.getAnteAmount() > 0 || entry.getPokerGameType() == PokerGameType.SHORT_DECK) {
            anteTV.setText(getAnteSpannable(entry, formatter));
            anteTV.setVisibility(View.VISIBLE);
        } else
            anteTV.setVisibility(View.GONE);

        if (entry.getGameSpeedType().isTurbo()) {
            turboTV.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift
            // between turbo and non-turbo rows.
            turboTV.setVisibility(View.INVISIBLE);
        }

        showFlagBackground(entry.getSubLiquidityType(), backgroundIV, lobbyViewMode);

        // Runs last so that the overlay state reflects the current entry whatever the earlier
        // steps changed.
        showOverlayBackground(entry);
    }

    /**
     * The overlay shows only when all of the following hold: an app context and session exist,
     * anti-table-hopping is enabled, the entry's grouping is not disabled, the main menu is in
     * real-money mode and the block expiry time is positive. In addition, the table must not be
     * fast-forward, must not have exactly 2 seats and must have club id 0.
     */
    public void showOverlayBackground(PGRingLobbyTableEntry entry){
        boolean shouldShowOverlay = BaseApplicationController.instance().appContext() != null && (BaseApplicationController.instance().appContext().sessionState() != null) &&
                BaseApplicationController.instance().appContext().appConfig().isAntiTableHoppingEnabled() &&
                !entry.isGroupingDisabled() &&
                BaseApplicationController.instance().appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() && (BaseApplicationController.instance().appContext() != null) &&
                (BaseApplicationController.instance().appContext().sessionState().backendDataState().getAthBlockExpireTime()>0);

        if(shouldShowOverlay && !entry.isFFTable()  && entry.getTableSeatCount()!=2 && entry.getTemplate().clubId ==0 && (BaseApplicationController.instance().appContext() != null) &&
                BaseApplicationController.instance().appContext().sessionState().backendDataState().getAthBlockExpireTime()>0)
            shouldShowOverlay = true;
        else
            shouldShowOverlay = false;

        handlePenaltyOverlay(shouldShowOverlay);
    }

    /**
     * Visibility is updated on every call, but the message text is only rebuilt when the overlay
     * is shown.
     */
    private void handlePenaltyOverlay(boolean shouldShowOverlay) {
        if(shouldShowOverlay){
            StringBuilder msgStr = new StringBuilder();
            // Html.fromHtml collapses raw newlines, so they are turned into <br> tags to keep the
            // message's line breaks.
            msgStr.append(ResourcesManager.getString(RR_basepokerapp.string.ath_temporaryly_blocked).replace("\n", "<br>"));
            blocked_msg.setText(Html.fromHtml(msgStr.toString()));
        }
        constraintLayout.setVisibility(shouldShowOverlay?View.VISIBLE:View.GONE);
    }


    /**
     * Resets the buy-in background, label background, label color and label visibility first, so
     * that a recycled cell starts from the standard look. Fast-forward tables get their own buy-in
     * background and never show a label. Otherwise only REAL_NAME and FEATURED_GAME entries show a
     * label, and featured entries use a distinct background.
     */
    private void setGameTypeProperties(PGRingLobbyTableEntry entry, NumberFormatter formatter) {
        buyInBgIV.setImageResource(R.drawable.cash_cell_standard_buy_in_bg);
        gameLabelTV.setBackgroundResource(R.drawable.cash_cell_game_label_bg);
        gameLabelTV.setTextColor(getColor(R.color.white));
        gameLabelTV.setVisibility(View.INVISIBLE);

        if (entry.getGameSpeed() == GameSpeed.FF_GAME) {
            buyInBgIV.setImageResource(R.drawable.cash_cell_ff_buy_in_bg);
        } else {
            switch (entry.getGameType()) {
                case REAL_NAME:
                    gameLabelTV.setVisibility(View.VISIBLE);
                    gameLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.cash_cell_real_name));
                    break;
                case FEATURED_GAME:
                    gameLabelTV.setVisibility(View.VISIBLE);
                    gameLabelTV.setBackgroundResource(R.drawable.cash_cell_game_label_featured_bg);
                    gameLabelTV.setTextColor(getColor(R.color.white));
                    gameLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_tournaments_featured));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holdem variants share the holdem color, while ALL and both Stud variants use the standard
     * color. OMAHA_HI uses the Omaha hi color. Pot-limit OMAHA_HI_LOW gets the hi/lo color on the
     * text and the hi color on the divider; other limits use the hi color for both. SHORT_DECK
     * also replaces the game code text with the simplified game type's name. A value matching no
     * case leaves the colors from the previous bind.
     */
    private void setTitleColor(PGRingLobbyTableEntry entry) {
        switch (entry.getPokerGameType()) {
            case ALL:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
            case TEXAS_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case STUD:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
            case STUD_HI_LOW:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
            case OMAHA_HI:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_hi_text_color));
                break;
            case OMAHA_HI_LOW:
                if (entry.getLimitType() == PokerBettingLimitType.POT_LIMIT) {

                    gameTypeTV.setTextColor(getColor(R.color.ptm_lobby_cash_omaha_hi_lo_text_color));
                    dividerLineView.setBackgroundColor(getColor(R.color.ptm_lobby_cash_omaha_hi_text_color));
                } else
                    setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_hi_text_color));
                break;
            case DOUBLE_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case EASY_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case SHORT_DECK:
                gameTypeTV.setText(PGPokerData.valueToString(entry.getPokerGameType().simplify()));
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_shortdeck_text_color));
                break;
        }
    }

    /**
     * Keeps the game code text and the divider in the same color for the common case.
     */
    private void setTitleAndDividerColor(@ColorInt int color) {
        gameTypeTV.setTextColor(color);
        dividerLineView.setBackgroundColor(color);
    }

    private Spannable getNumberOfPlayersSpannable(PGRingLobbyTableEntry entry) {
        final String string = String.valueOf(entry.getTotalPlayerCount());
        CustomSpannableStringBuilder builder = new CustomSpannableStringBuilder();
        builder.boldAndAppend(string);
        return builder.getSpannable();
    }

    @Override
    public View clickableView() {
        // The whole background image takes the tap for the cell.
        return backgroundIV;
    }

    @Override
    public View getSelectionIndicatorView() {
        // The same background image reflects selection, matching the setSelected(false) done in
        // the constructor.
        return backgroundIV;
    }
}
