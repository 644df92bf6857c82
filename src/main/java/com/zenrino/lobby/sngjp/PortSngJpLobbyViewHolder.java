/*
 * Binds one SNGJP lobby entry to its cell. The name goes into one text view; the buy-in label is
 * set once at construction, while its value is rewritten on every bind. The background image
 * serves as both the click target and the selection indicator.
 */
package com.zenrino.lobby.sngjp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

/**
 * One Spins game: its name and its buy-in (buy-in plus fee), or "ticket" when it is bought with a
 * ticket.
 */
public class PortSngJpLobbyViewHolder extends LobbyBaseViewHolder<PGSngJpLobbyEntry> {

    private final ImageView backgroundIV;
    private final TextView nameTV;
    private final TextView buyInLabelTV;
    private final TextView buyInValueTV;

    public PortSngJpLobbyViewHolder(View itemView) {
        super(itemView);
        backgroundIV = (ImageView) itemView.findViewById(R.id.lobby_sng_jp_cell_bg_iv);
        nameTV = (TextView) itemView.findViewById(R.id.lobby_sng_jp_cell_name);
        buyInLabelTV = (TextView) itemView.findViewById(R.id.lobby_sng_jp_cell_buy_in_label);
        buyInValueTV = (TextView) itemView.findViewById(R.id.lobby_sng_jp_cell_buy_in_value);
        buyInLabelTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
    }

    @Override
    public void bindData(PGSngJpLobbyEntry entry, NumberFormatterMap formatters, boolean isSelected) {
        nameTV.setText(entry.getName());
        // A ticket buy-in shows the ticket string instead of an amount, so the buy-in and fee are
        // not read.
        if (entry.getBuyInType() == MtctBuyInType.TICKET) {
            buyInValueTV.setText(ResourcesManager.getString(RR_basepokerapp.string.common_ticket));
        } else {
            // A formatter is requested only when a formatter map is given, and the boolean asks
            // for play-money formatting for PLAY entries. Without a formatter the raw total is
            // shown; for example, buy-in 500 plus fee 50 shows as 550.
            NumberFormatter formatter = formatters != null
                    ? formatters.formatterForEntry(null, entry.getMoneyType() == PokerGameMoneyType.PLAY) : null;
            long total = entry.getBuyIn() + entry.getTourneyFee();
            buyInValueTV.setText(formatter != null ? formatter.format(total) : String.valueOf(total));
        }
    }

    @Override
    public View clickableView() {
        return backgroundIV;
    }

    @Override
    public View getSelectionIndicatorView() {
        return backgroundIV;
    }
}
