/*
 * Fills one portrait lobby cell with the data of a pooled table entry. The constructor looks up
 * the cell's views once and sets the fixed buy-in label. bindData then writes blinds, game type,
 * max buy-in, seat count and player count each time the cell is bound. Pot-limit Omaha hi and
 * hi/lo rows get an extra badge and their own game-type text color, and all other rows hide the
 * badge. Blinds and buy-in are formatted with one NumberFormatter, chosen per entry from its
 * currency code and play-money flag. The background image is both the click target and the
 * selection indicator.
 */
package com.zenrino.lobby.pool;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.CustomSpannableStringBuilder;
import com.zenrino.utils.NumberFormatter;

public class PortFFLobbyViewHolder extends LobbyBaseViewHolder<PGPoolLobbyEntry> {

    ImageView backgroundIV;
    TextView gameNameTV;
    TextView gameTypeTV;
    /**
     * Extra badge that is visible only on pot-limit Omaha hi or hi/lo rows.
     */
    TextView gameTypeNew;
    TextView buyInLabelTV;
    TextView buyInValueTV;
    TextView seaterValueTV;
    TextView numberOfPlayersTV;

    /**
     * Kept so that each bind can pass it to showFlagBackground.
     */
    LobbyViewMode lobbyViewMode;

    public PortFFLobbyViewHolder(final View itemView, final LobbyViewMode lobbyViewMode) {
        super(itemView);

        this.lobbyViewMode = lobbyViewMode;
        backgroundIV = (ImageView) itemView.findViewById(R.id.ff_cell_bg_iv);
        gameNameTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_game_name);
        gameTypeTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_game_type);
        gameTypeNew = (TextView) itemView.findViewById(R.id.lobby_ff_cell_additional_text);
        buyInLabelTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_buy_in_label);
        buyInValueTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_buy_in_value);
        this.seaterValueTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_seater_value);
        this.numberOfPlayersTV = (TextView) itemView.findViewById(R.id.lobby_ff_cell_number_of_players);

        // The cell starts unselected; this same image is returned as the selection indicator
        // further down.
        backgroundIV.setSelected(false);

        // The label does not depend on the entry, so it is set once here rather than on every
        // bind.
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
    }

    /**
     * Resolves a color resource against this cell's context.
     */
    protected int getColor(final int id) {
        return ContextCompat.getColor(itemView.getContext(), id);
    }


    @Override
    public void bindData(final PGPoolLobbyEntry cellItem, final NumberFormatterMap numberFormatterMap, final boolean badge) {
        // Resolved once per bind because the blinds text and the buy-in value both use it.
        NumberFormatter numberFormatter = getNumberFormatter(cellItem, numberFormatterMap);
        // Every branch sets both the badge visibility and the text color because cells are reused,
        // so a badge or color from an earlier Omaha row cannot linger on a hold'em row.
        if (cellItem.getGameType() == PokerGameType.OMAHA_HI && cellItem.getLimitType() == PokerBettingLimitType.POT_LIMIT){
            gameTypeNew.setVisibility(View.VISIBLE);
            gameTypeNew.setBackgroundResource(R.drawable.ff_plo_hi_bg);
            gameTypeNew.setText(getOmahaVarient(cellItem.getGameType(), cellItem.getLimitType()));
            gameTypeTV.setTextColor(getColor(R.color.ptm_lobby_ff_omaha_hi_text_color));
        } else if (cellItem.getGameType() == PokerGameType.OMAHA_HI_LOW && cellItem.getLimitType() == PokerBettingLimitType.POT_LIMIT) {
            gameTypeNew.setVisibility(View.VISIBLE);
            gameTypeNew.setBackgroundResource(R.drawable.ff_plo_hilo_bg);
            gameTypeNew.setText(getOmahaVarient(cellItem.getGameType(), cellItem.getLimitType()));
            gameTypeTV.setTextColor(getColor(R.color.ptm_lobby_ff_omaha_hi_lo_text_color));
        } else {
            gameTypeNew.setVisibility(View.GONE);
            gameTypeTV.setTextColor(getColor(R.color.ff_lobby_text_color));
        }
        gameNameTV.setText(makeBlindsTextForPortrait(numberFormatter, cellItem));
        // Any Omaha variant, in any limit, shows the limit plus the generic Omaha string. Hi
        // versus hi/lo is shown only by the pot-limit badge above.
        if (cellItem.getGameType() == PokerGameType.OMAHA_HI || cellItem.getGameType() == PokerGameType.OMAHA_HI_LOW){
            gameTypeTV.setText(PGPokerData.valueToString(cellItem.getLimitType()) + " " +
                    ResourcesManager.getString(RR_basepokerapp.string.common_gametype_omaha));
        }
        else {
            gameTypeTV.setText(PGPokerData.valueToString(cellItem.getLimitType()) + " " +
                    PGPokerData.valueToString(cellItem.getGameType()));
        }

        // Only the maximum buy-in is shown.
        buyInValueTV.setText(numberFormatter.format(cellItem.getMaxBuyInAmount()));
        // For example, a seat count of 6 gives "6 " followed by the localized seats word.
        seaterValueTV.setText(cellItem.getTableSeatCount() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_rhp_seats));

        numberOfPlayersTV.setText(getNumberOfPlayersSpannable(cellItem), TextView.BufferType.SPANNABLE);
        showFlagBackground(cellItem.getSubLiquidityType(), backgroundIV, lobbyViewMode);
    }


    private NumberFormatter getNumberFormatter(final PGPoolLobbyEntry poolLobbyEntry, final NumberFormatterMap numberFormatterMap) {
        // True only for PLAY money; together with the currency code it picks the formatter.
        final boolean playMoney = (poolLobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY);
        return numberFormatterMap.formatterForEntry(poolLobbyEntry.getGameCurrencyCode(), playMoney);
    }


    /**
     * The count is bold and the rest is plain; for example, 42 participants gives bold "42", a
     * space, then the localized players word.
     */
    private Spannable getNumberOfPlayersSpannable(final PGPoolLobbyEntry cellItem) {
        final String participantCount = String.valueOf(cellItem.getParticipantCount());
        final CustomSpannableStringBuilder spannableStringDecorator = new CustomSpannableStringBuilder();
        spannableStringDecorator.boldAndAppend(participantCount).append(" ")
                .append(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players));
        return spannableStringDecorator.getSpannable();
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
     * Builds the plain blinds label, a space, then bold small blind, "/" and big blind. For
     * example, blinds of 1 and 2 produce the label followed by bold "1/2", with each amount
     * formatted by the given formatter.
     */
    public Spannable makeBlindsTextForPortrait(final NumberFormatter formatter, final PGPoolLobbyEntry tableEntry) {
        final CustomSpannableStringBuilder stringBuilder = new CustomSpannableStringBuilder(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
        final String smallBlindText = formatter.format(tableEntry.getSmallBlind());
        final String bigBlindText = formatter.format(tableEntry.getBigBlind());

        stringBuilder.append(" ")
                .boldAndAppend(smallBlindText)
                .boldAndAppend("/")
                .boldAndAppend(bigBlindText);

        return stringBuilder.getSpannable();
    }

}
