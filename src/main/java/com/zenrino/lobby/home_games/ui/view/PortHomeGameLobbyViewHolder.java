/*
 * Binds one home-game lobby table entry into a portrait list cell. The constructor looks up the
 * cell's child views once and sets the fixed buy-in label. bindData then fills every view from the
 * entry, using one NumberFormatter, picked by currency and money type, for all amounts. Helper
 * methods build styled text for blinds, stakes and ante, with a plain label and bold amounts, and
 * pick a banner image from a code made of limit letters followed by game letters. The background
 * image is both the click target and the selection indicator.
 */
package com.zenrino.lobby.home_games.ui.view;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class PortHomeGameLobbyViewHolder extends LobbyBaseViewHolder<PGHomeGameLobbyTableEntry> {

    TextView clubNameTV;
    TextView tableNamTV;
    TextView stakesTV;
    TextView buyInLabelTV;
    TextView buyInValueTV;
    TextView seaterValueTV;
    TextView numberOfPlayersTV;
    TextView realNameTV;
    ImageView backgroundIV;
    ImageView gameTypeIV;
    private ImageView buyInBgIV;
    private final View dividerLineView;
    private final TextView anteTV;

    public PortHomeGameLobbyViewHolder(View parentView) {
        super(parentView);
        backgroundIV = (ImageView) parentView.findViewById(R.id.lobby_home_games_bg_iv);
        clubNameTV = (TextView)parentView.findViewById(R.id.lobby_home_games_cell_club_name);
        tableNamTV = (TextView)parentView.findViewById(R.id.lobby_home_games_cell_table_name);
        stakesTV = (TextView)parentView.findViewById(R.id.lobby_home_games_stakes);
        buyInLabelTV = (TextView) parentView.findViewById(R.id.lobby_home_games_buy_in_label);
        buyInValueTV  = (TextView) parentView.findViewById(R.id.lobby_home_games_buy_in_value);
        seaterValueTV  = (TextView) parentView.findViewById(R.id.lobby_home_games_seater_value);
        numberOfPlayersTV  = (TextView) parentView.findViewById(R.id.lobby_home_games_players_value_tv);
        realNameTV = (TextView) parentView.findViewById(R.id.lobby_home_games_real_name);
        buyInBgIV = (ImageView) parentView.findViewById(R.id.lobby_home_games_buy_in_bg);

        dividerLineView = parentView.findViewById(R.id.lobby_home_games_cell_divider);

        anteTV = (TextView) parentView.findViewById(R.id.lobby_home_games_ante);
        gameTypeIV = (ImageView) parentView.findViewById(R.id.lobby_home_games_game_type_iv);


        // Starts the cell with the background unselected; this same view is returned by
        // getSelectionIndicatorView and clickableView.
        backgroundIV.setSelected(false);

        // The label text never changes per entry, so it is set once here and bindData only fills
        // the value next to it.
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
    }

    /**
     * Rebinds every text view from the entry on each call, so a recycled holder shows the new
     * entry's values; the formatter is resolved first because stakes, blinds, buy-in and ante all
     * use it.
     */
    @Override
    public void bindData(PGHomeGameLobbyTableEntry tableEntry, NumberFormatterMap numberFormatterMap, boolean isSelected) {
        NumberFormatter numberFormatter = getNumberFormatter(tableEntry, numberFormatterMap);
        // Short-deck tables hide the stakes line; their small blind is shown on the ante line
        // instead (see getAnteSpannable).
        if(tableEntry.getPokerGameType() == PokerGameType.SHORT_DECK){
            stakesTV.setVisibility(View.GONE);
        }else {
            stakesTV.setVisibility(View.VISIBLE);
        }

        // Fixed-limit tables show lower/upper stakes, all others show small/big blind; for example
        // a no-limit table with blinds 1 and 2 reads "Blinds: 1/2" with the amounts in bold.
        if (tableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
            stakesTV.setText(makeStakesTextForPortrait(numberFormatter, tableEntry));
        }else {
            stakesTV.setText(makeBlindsTextForPortrait(numberFormatter, tableEntry));
        }
        tableNamTV.setText(tableEntry.getTableName());
        clubNameTV.setText(tableEntry.getClubName());
        setGameTypeText(tableEntry);
        long buyInMax = tableEntry.getMaxBuyIn();
        long buyInMin = tableEntry.getMinBuyIn();
        // Buy-in is shown as a formatted range, so min 100 and max 500 give "100-500" in the
        // table's currency format.
        buyInValueTV.setText(numberFormatter.format(buyInMin) + "-" + numberFormatter.format(buyInMax));

        int playersCount = tableEntry.getTableSeatCount();
        // A two-seat table gets the heads-up label; any other count is joined with the "max"
        // string, so 6 seats give "6-" followed by that string.
        if(playersCount == 2){
            seaterValueTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_heads_up));
        }else {
            seaterValueTV.setText(playersCount + "-" + ResourcesManager.getString(RR_basepokerapp.string.common_math_max));
        }

        // Occupancy as seated players over seats, for example 4 players at a 6-seat table give
        // "4/6".
        numberOfPlayersTV.setText(tableEntry.getPlayerCount() + "/" + tableEntry.getTableSeatCount());
        // The label is made visible and filled only when the entry asks for real-name display.
        if (tableEntry.isRealNameDisplay()) {
            realNameTV.setVisibility(View.VISIBLE);
            realNameTV.setText(ResourcesManager.getString(RR_basepokerapp.string.cash_cell_real_name));
        } else {
            realNameTV.setVisibility(View.GONE);
        }

        setTitleColor(tableEntry);

        // The ante line is filled when the table has a positive ante or is short deck; for short
        // deck the figure shown is the small blind.
        if (tableEntry.getAnteAmount() > 0 || tableEntry.getPokerGameType() == PokerGameType.SHORT_DECK) {
            anteTV.setText(getAnteSpannable(tableEntry, numberFormatter));
            anteTV.setVisibility(View.VISIBLE);
        }else {
            anteTV.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a code from limit letters plus game letters and maps it to a banner; for example
     * NO_LIMIT with TEXAS_HOLDEM gives "NL" + "H" = "NLH" and POT_LIMIT with OMAHA_HI gives "PLO".
     * Short-deck tables use the code "SD". A code with no matching case, such as "FLO", clears the image.
     */
    private void setGameTypeText(PGHomeGameLobbyTableEntry tableEntry) {
        String limitType = getLimitType(tableEntry.getLimitType());
        String pokerType = gameType(tableEntry.getPokerGameType());
        if (limitType == null || limitType.length() <= 0) {
            limitType = "";
        }
        if (pokerType != null && pokerType.length() > 0) {
            limitType = limitType.concat(pokerType);
        }
        switch (tableEntry.getPokerGameType() == PokerGameType.SHORT_DECK ? "SD" : limitType){
            case "NLH":
                gameTypeIV.setImageResource(R.drawable.banner_nlh);
                break;
            case "PLO":
                gameTypeIV.setImageResource(R.drawable.banner_plo);
                break;
            case "FLH":
                gameTypeIV.setImageResource(R.drawable.banner_flh);
                break;
            case "SD":
                gameTypeIV.setImageResource(R.drawable.banner_sd);
                break;
            default:
                gameTypeIV.setImageDrawable(null);
                break;
        }
    }

    /**
     * Maps the simplified game type to a color resource: Hold'em variants share the Hold'em color,
     * both Omaha types share the Omaha color, Stud types and ALL use the standard color, and short
     * deck has its own.
     */
    private void setTitleColor(PGHomeGameLobbyTableEntry tableEntry) {
        switch (tableEntry.getPokerGameType().simplify()) {
            case TEXAS_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case OMAHA_HI:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_hi_text_color));
                break;
            case OMAHA_HI_LOW:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_omaha_hi_text_color));
                break;
            case STUD:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
            case STUD_HI_LOW:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
            case EASY_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case DOUBLE_HOLDEM:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_holdem_text_color));
                break;
            case SHORT_DECK:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_shortdeck_text_color));
                break;
            case ALL:
                setTitleAndDividerColor(getColor(R.color.ptm_lobby_cash_standard_text_color));
                break;
        }
    }

    private void setTitleAndDividerColor(int color) {
    }

    /**
     * Resolves the resource through the item view's context, so the color follows the cell's
     * current theme and resources.
     */
    private int getColor(int colorId) {
        return ContextCompat.getColor(itemView.getContext(), colorId);
    }

    /**
     * Play-money entries pass true for the play-site flag; that flag and the entry's currency code
     * pick the formatter from the map.
     */
    private NumberFormatter getNumberFormatter(PGHomeGameLobbyTableEntry tableEntry, NumberFormatterMap numberFormatterMap) {
        boolean isPlaySite = (tableEntry.getMoneyType() == PokerGameMoneyType.PLAY);
        return numberFormatterMap.formatterForEntry(tableEntry.getGameCurrencyCode(), isPlaySite);
    }

    /**
     * Returns the ring entry's total player count as bold text with no label.
     */
    private Spannable getNumberOfPlayersSpannable(PGRingLobbyTableEntry tableEntry) {
        String playerCount = String.valueOf(tableEntry.getTotalPlayerCount());

        CustomSpannableStringBuilder customSpannableStringBuilder = new CustomSpannableStringBuilder();
        customSpannableStringBuilder.boldAndAppend(playerCount);
        return customSpannableStringBuilder.getSpannable();
    }

    /**
     * Produces "Ante: X" with X bold; short-deck tables put the formatted small blind in X instead
     * of the ante amount.
     */
    private Spannable getAnteSpannable(PGHomeGameLobbyTableEntry tableEntry, NumberFormatter numberFormatter) {
        String anteAmount;
        if(tableEntry.getPokerGameType() != PokerGameType.SHORT_DECK){
            anteAmount = String.valueOf(numberFormatter.format(tableEntry.getAnteAmount()));
        }else{
            anteAmount = String.valueOf(numberFormatter.format(tableEntry.getSmallBlind()));
        }
        CustomSpannableStringBuilder customSpannableStringBuilder = new CustomSpannableStringBuilder();
        customSpannableStringBuilder.append(ResourcesManager.getString(RR_basepokerapp.string.table_action_badge_ante)).append(": ")
                .boldAndAppend(anteAmount)
        ;
        return customSpannableStringBuilder.getSpannable();
    }

    @Override
    public View clickableView() {
        return backgroundIV;
    }

    @Override
    public View getSelectionIndicatorView() {
        return backgroundIV;
    }

    /**
     * Label from resources, then ": ", then small blind, "/" and big blind, each appended bold, so
     * only the numbers stand out.
     */
    public Spannable makeBlindsTextForPortrait(NumberFormatter nf, PGHomeGameLobbyTableEntry tableEntry) {
        CustomSpannableStringBuilder blindssText = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));

        blindssText.append(": ")
                .boldAndAppend(nf.format(tableEntry.getSmallBlind()))
                .boldAndAppend("/")
                .boldAndAppend(nf.format(tableEntry.getBigBlind()));
        return blindssText.getSpannable();
    }

    /**
     * Same layout as the blinds text but with the stakes lower and upper limits; bindData uses it
     * only for fixed-limit tables.
     */
    public Spannable makeStakesTextForPortrait(NumberFormatter nf, PGHomeGameLobbyTableEntry tableEntry) {
        CustomSpannableStringBuilder blindssText = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_stakes));

        blindssText.append(": ")
                .boldAndAppend(nf.format(tableEntry.getStakesLowerLimit()))
                .boldAndAppend("/")
                .boldAndAppend(nf.format(tableEntry.getStakesUpperLimit()));
        return blindssText.getSpannable();
    }

    /**
     * Returns "FL", "NL" or "PL" for the three limit types and an empty string for any other
     * value.
     */
    private String getLimitType(PokerBettingLimitType type) {
        return type == PokerBettingLimitType.FIXED_LIMIT ? "FL" :
                (type == PokerBettingLimitType.NO_LIMIT ? "NL" :
                        (type == PokerBettingLimitType.POT_LIMIT ? "PL" : ""));
    }

    /**
     * All three Hold'em types give "H", both Omaha types give "O", both Stud types give "7H"; any
     * other type, short deck included, gives an empty string.
     */
    private String gameType(PokerGameType type) {
        return type == PokerGameType.TEXAS_HOLDEM ? "H" :
                (type == PokerGameType.DOUBLE_HOLDEM ?
                        "H" : (type == PokerGameType.EASY_HOLDEM ?
                        "H" : (type == PokerGameType.OMAHA_HI ?
                                "O" :
                                (type == PokerGameType.OMAHA_HI_LOW ?
                                        "O" : (type == PokerGameType.STUD ?
                                                "7H" : (type == PokerGameType.STUD_HI_LOW ?
                                                        "7H" : ""))))));
    }
}
