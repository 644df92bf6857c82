/*
 * Fills three text rows (game, stakes or blinds, buy-in) from a ring table entry or a pool entry,
 * and hides itself for any other object. Amounts go through a number formatter taken from the map
 * by the entry's currency and play-money flag. Without a map they are printed as plain numbers.
 * The text views are looked up once after inflation, so setInfoData must be called only after
 * onFinishInflate.
 */
package com.zenrino.lobby.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

/**
 * The panel of a portrait lobby that shows the selected entry: its game, its stakes or blinds and
 * its buy-in, in the entry's currency.
 */
public class PortLobbyInfoLayout extends LinearLayout {

    private TextView gameText;
    private TextView stakesText;
    private TextView buyInText;

    public PortLobbyInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        gameText = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.ptm_lobby_info_game_text);
        stakesText = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.ptm_lobby_info_stakes_text);
        buyInText = (TextView) findViewById(com.zenrino.poker.droid.lib.R.id.ptm_lobby_info_buy_in_text);
    }

    public void setInfoData(Object entry, NumberFormatterMap numberFormatterMap) {
        if (entry instanceof PGRingLobbyTableEntry) {
            PGRingLobbyTableEntry ring = (PGRingLobbyTableEntry) entry;
            NumberFormatter formatter = formatter(numberFormatterMap, ring.getGameCurrencyCode(), ring.getMoneyType());
            // Fixed-limit tables show the stake range and the minimum buy-in. Every other limit
            // shows small/big blind and the maximum buy-in. Example: a table with blinds 50 and
            // 100 and no formatter shows the blinds label followed by 50/100.
            boolean fixedLimit = ring.getLimitType() == PokerBettingLimitType.FIXED_LIMIT;
            show(PGPokerData.valueToString(ring.getLimitType()) + " " + PGPokerData.valueToString(ring.getPokerGameType()),
                    ResourcesManager.getString(fixedLimit ? RR_basepokerapp.string.lobby_common_stakes : RR_basepokerapp.string.common_blinds) + " "
                            + format(formatter, fixedLimit ? ring.getStakesLowerLimit() : ring.getSmallBlind()) + "/"
                            + format(formatter, fixedLimit ? ring.getStakesUpperLimit() : ring.getBigBlind()),
                    ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in) + " "
                            + format(formatter, fixedLimit ? ring.getMinBuyIn() : ring.getMaxBuyIn()));
        } else if (entry instanceof PGPoolLobbyEntry) {
            PGPoolLobbyEntry pool = (PGPoolLobbyEntry) entry;
            NumberFormatter formatter = formatter(numberFormatterMap, pool.getGameCurrencyCode(), pool.getMoneyType());
            // Pool entries always show blinds and the maximum buy-in, whatever their limit type.
            show(PGPokerData.valueToString(pool.getLimitType()) + " " + PGPokerData.valueToString(pool.getGameType()),
                    ResourcesManager.getString(RR_basepokerapp.string.common_blinds) + " "
                            + format(formatter, pool.getSmallBlind()) + "/" + format(formatter, pool.getBigBlind()),
                    ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in) + " " + format(formatter, pool.getMaxBuyInAmount()));
        } else {
            // Anything else, null included, hides the panel and leaves the previous texts in
            // place.
            setVisibility(GONE);
        }
    }

    private void show(String game, String stakes, String buyIn) {
        gameText.setText(game);
        stakesText.setText(stakes);
        buyInText.setText(buyIn);
        // Visibility is set after the texts, so a panel hidden for an unknown entry reappears with
        // fresh data.
        setVisibility(VISIBLE);
    }

    private static NumberFormatter formatter(NumberFormatterMap map, String currencyCode, PokerGameMoneyType moneyType) {
        // A null map gives a null formatter, which format turns into plain number output.
        return map != null ? map.formatterForEntry(currencyCode, moneyType == PokerGameMoneyType.PLAY) : null;
    }

    private static String format(NumberFormatter formatter, long amount) {
        // Example: an amount of 2500 with no formatter becomes "2500".
        return formatter != null ? formatter.format(amount) : String.valueOf(amount);
    }
}
