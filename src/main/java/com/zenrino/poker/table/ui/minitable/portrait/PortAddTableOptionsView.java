package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.vo.CasinoGameType;

/**
 * The "add a table" panel: open the same table again, or go to a lobby (other table, Spins,
 * Spins Overdrive, fast forward, cash, tournaments, sit &amp; go), or start a casino game while
 * one is allowed. Each choice goes to the AddTableOptionsCallback.
 */
public class PortAddTableOptionsView extends LinearLayout {

    public interface AddTableOptionsCallback {
        void onAddOtherTableClicked();

        void onSpinsClicked();

        void onSpinsOverdriveClicked();

        void onFFClicked();

        void onCashClicked();

        void onTourneysClicked();

        void onSngClicked();

        void onAddSameTableClicked();

        void onCloseClicked();

        void onCasinoGameClicked(int gameType, CasinoGameType casinoGameType);
    }

    private AddTableOptionsCallback callback;
    private TextView gameName;
    private Button casinoButton;

    public PortAddTableOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gameName = new TextView(context);
        addView(gameName);
        addOption(R.string.table_add_same_table, v -> callback.onAddSameTableClicked());
        addOption(R.string.table_add_other_table, v -> callback.onAddOtherTableClicked());
        addOption(R.string.table_add_spins, v -> callback.onSpinsClicked());
        addOption(R.string.table_add_spins_overdrive, v -> callback.onSpinsOverdriveClicked());
        addOption(R.string.table_add_fast_forward, v -> callback.onFFClicked());
        addOption(R.string.table_add_cash, v -> callback.onCashClicked());
        addOption(R.string.table_add_tourneys, v -> callback.onTourneysClicked());
        addOption(R.string.table_add_sng, v -> callback.onSngClicked());
        casinoButton = addOption(R.string.table_add_casino, v -> callback.onCasinoGameClicked(CasinoGameType.NONE.ordinal(), CasinoGameType.NONE));
        addOption(R.string.table_add_close, v -> callback.onCloseClicked());
    }

    private Button addOption(int label, View.OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (callback != null) onClick.onClick(v);
        });
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void setAddTableOptionsCallback(AddTableOptionsCallback callback) {
        this.callback = callback;
    }

    /** The name of the table that "add the same table" would open again. */
    public void updateGameName(String name, IGameTableEntry entry) {
        gameName.setText(name != null ? name : (entry != null ? entry.getEntryName() : ""));
    }

    /** A casino game can be started only while none is running. */
    public void isCasinoGameActive(boolean active) {
        casinoButton.setEnabled(!active);
    }
}
