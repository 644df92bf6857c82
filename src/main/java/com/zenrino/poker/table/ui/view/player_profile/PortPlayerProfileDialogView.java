/*
 * Builds the panel opened by tapping a player plate and sends each tap to one
 * PortPlayerProfileDialogListener. setPlayerPlateInfo decides which group of buttons shows. The
 * own plate gets leave, sit out and rebuy; any other plate gets one throw button per
 * ThrowAnimation constant unless throws are blocked. setGameMode picks the rebuy label and
 * setRebuyAddOnText enables or disables that button. setAnimationInProgress blocks throws while a
 * table animation runs.
 */
package com.zenrino.poker.table.ui.view.player_profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.table.ui.impl.pokersoundcontainer.PokerActionSoundOnlyTableHolder;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.utils.AppConsts;

/**
 * The panel opened by tapping a player plate. On the own plate: leave, sit out and rebuy (or
 * rebuy/add-on in tournaments); on another player: the throw animations to send him, while no
 * table animation runs.
 */
public class PortPlayerProfileDialogView extends LinearLayout {

    public interface PortPlayerProfileDialogListener {
        void onClosePlayerProfileDialogClick();

        void onLeaveClick();

        void onRebuyClick();

        void onSitOutClick(int position);

        void onThrowAnimationSelected(int throwId, int position);
    }

    private final TextView name;
    private final LinearLayout ownActions;
    private final LinearLayout throwActions;
    private final Button rebuy;
    private PortPlayerProfileDialogListener listener;
    /**
     * Starts at -1 until setPlayerPlateInfo stores the tapped place, so sit out or a throw tapped
     * before then passes -1.
     */
    private int position = -1;
    /**
     * Checked inside each throw button's click handler; that check, not the disabled state of the
     * row, is what stops a throw during an animation.
     */
    private boolean animationInProgress;
    private boolean gameInProgress;
    private AppConsts.GameMode gameMode;
    private BaseTableInfoProposal sitInfo;

    public PortPlayerProfileDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = new TextView(context);
        addView(name);
        ownActions = new LinearLayout(context);
        throwActions = new LinearLayout(context);
        addView(ownActions);
        addView(throwActions);
        // These lambdas call listener without a null check because button() runs them only when
        // listener is set.
        ownActions.addView(button(R.string.table_profile_leave, () -> listener.onLeaveClick()));
        ownActions.addView(button(R.string.table_profile_sit_out, () -> listener.onSitOutClick(position)));
        rebuy = button(R.string.table_profile_rebuy, () -> listener.onRebuyClick());
        ownActions.addView(rebuy);
        // One button per ThrowAnimation constant, in declaration order, labelled with the
        // lowercased constant name; the click sends that constant's id with the current position,
        // read at tap time.
        for (PokerActionSoundOnlyTableHolder.ThrowAnimation t : PokerActionSoundOnlyTableHolder.ThrowAnimation.values()) {
            Button b = new Button(context);
            b.setText(t.name().toLowerCase());
            b.setOnClickListener(v -> {
                if (listener != null && !animationInProgress) listener.onThrowAnimationSelected(t.id, position);
            });
            throwActions.addView(b);
        }
        // The close button sits outside both groups, so it shows for the own plate and for any
        // other plate.
        addView(button(R.string.table_add_close, () -> listener.onClosePlayerProfileDialogClick()));
    }

    /**
     * Shared factory that wraps every action in a listener null check, so a tap before
     * setDialogListener is ignored.
     */
    private Button button(int label, Runnable action) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(v -> {
            if (listener != null) action.run();
        });
        return b;
    }

    public void setDialogListener(PortPlayerProfileDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The plate tapped (view place; the own plate is place 5) and its player; noThrows is true
     * while throws can't be sent (disabled, an animation running, or the own player sitting out).
     */
    public void setPlayerPlateInfo(int position, SeatData seat, boolean noThrows) {
        this.position = position;
        name.setText(seat != null ? seat.nickName : null);
        // Only the own place shows ownActions; every other place shows throwActions unless
        // noThrows is true, and the two groups are never visible together.
        boolean own = position == com.zenrino.poker.utils.PortTableRotation.OWN_PLACE;
        ownActions.setVisibility(own ? VISIBLE : GONE);
        throwActions.setVisibility(own || noThrows ? GONE : VISIBLE);
    }

    public void setAnimationInProgress(boolean inProgress) {
        animationInProgress = inProgress;
        // ViewGroup.setEnabled does not pass the state down to the child buttons, so the row only
        // changes its own state; the animationInProgress flag does the blocking.
        throwActions.setEnabled(!inProgress);
    }

    public void setGameInProgress(boolean inProgress) {
        gameInProgress = inProgress;
    }

    public void setGameMode(AppConsts.GameMode gameMode) {
        this.gameMode = gameMode;
        // Cash games and FF get the plain rebuy label; every other mode, null included, gets the
        // rebuy/add-on label.
        rebuy.setText(gameMode == AppConsts.GameMode.CASH_GAME || gameMode == AppConsts.GameMode.FF
                ? R.string.table_profile_rebuy : R.string.table_profile_rebuy_addon);
    }

    /** Rebuy/add-on availability in a tournament. */
    public void setRebuyAddOnText(MtctRebuyAddonStatus status) {
        // A null status disables rebuy and any non-null status enables it; the label is set in
        // setGameMode.
        rebuy.setEnabled(status != null);
    }

    public void setSitInfoStatus(BaseTableInfoProposal proposal) {
        this.sitInfo = proposal;
    }

    /** This panel shows no diamond balance, so there is nothing to refresh. */
    public void updateDiamondBalance() {
    }
}
