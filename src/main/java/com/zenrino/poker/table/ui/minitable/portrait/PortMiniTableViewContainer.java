/*
 * Serves two roles, chosen by the inflated layout. With a mini table drawing among its children,
 * it shows the cards, status, name and fold button and reports taps to a Container listener.
 * Without one, it is a slot that may hold other containers and can otherwise offer an
 * add-same-table button. The IMiniTableViewContainer setters write straight into the child views,
 * each null-checked because a slot lacks them.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.minitable.MiniTableListeners;
import com.zenrino.poker.table.ui.minitable.MiniTableState;
import com.zenrino.poker.vo.Card;

/**
 * A mini table (layout port_mini_table_view): the table drawing, the own cards, a status line, the
 * table's name and a fold button. The four slots of PortMiniTableViewContainerHolder are of this
 * class too; an empty slot offers to add the same table again.
 */
public class PortMiniTableViewContainer extends FrameLayout implements MiniTableState.IMiniTableViewContainer {

    /**
     * Mirrors the last setMiniTableSelected value.
     */
    public boolean isSelected;

    private PortMiniTableView tableView;
    private TextView ownCardsText;
    private TextView statusText;
    private TextView identifierText;
    private Button foldButton;
    private ImageView casinoIcon;
    private Button addSameTableButton;
    private MiniTableListeners.Container listener;
    private MiniTableListeners.AddSameTable addSameTableListener;
    private MiniTableState<?> state;
    private IGameTableEntry gameTableEntry;
    private boolean fourColorDeck;

    public PortMiniTableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tableView = findViewById(R.id.ptm_mini_table_view);
        ownCardsText = findViewById(R.id.ptm_mini_table_own_cards);
        statusText = findViewById(R.id.ptm_mini_table_status);
        identifierText = findViewById(R.id.ptm_mini_table_identifier);
        foldButton = findViewById(R.id.ptm_mini_table_fold_btn);
        casinoIcon = findViewById(R.id.ptm_mini_table_casino_icon);
        // Listeners are read at click time, so setListener may come after inflation.
        if (foldButton != null) {
            foldButton.setOnClickListener(v -> {
                if (listener != null) listener.onMiniTableFoldClicked();
            });
        }
        // Only a full mini table takes taps on the whole view; a slot leaves clicks to its
        // children.
        if (tableView != null) {
            setOnClickListener(v -> {
                if (listener != null) listener.onMiniTableClicked();
            });
        }
    }

    public PortMiniTableView getTableView() {
        return tableView;
    }

    public void setListener(MiniTableListeners.Container listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A slot holding a mini table (which fills it) is of the header's height: the drawing has
        // none of its own, and took all the height the lobby below it had.
        for (int i = 0; tableView == null && i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PortMiniTableViewContainer && getChildAt(i).getVisibility() == VISIBLE) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.header_height), MeasureSpec.EXACTLY);
            }
        }
        // A full mini table, or a slot with no visible mini table, keeps the parent's height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** On an empty slot: a button that asks to open the same table as the selected one again. */
    public void setAddSameTableListener(MiniTableListeners.AddSameTable listener) {
        this.addSameTableListener = listener;
        // A full mini table only stores the listener and never gets the button.
        if (tableView != null) {
            return;
        }
        // The button is made once; later calls only store the new listener and refresh visibility.
        if (addSameTableButton == null) {
            addSameTableButton = new Button(getContext());
            addSameTableButton.setText(R.string.table_mini_add_same_table);
            addView(addSameTableButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            addSameTableButton.setOnClickListener(v -> {
                // Both the listener and an entry are needed, and the entry's name is passed as the
                // entity id.
                if (addSameTableListener != null && gameTableEntry != null) {
                    addSameTableListener.onAddSameTable(gameTableEntry.getEntryName(), gameTableEntry);
                }
            });
        }
        updateAddSameTableButton();
    }

    /**
     * Shows the button only when the slot has no visible mini table and has both a listener and an
     * entry. It re-runs on child add or remove, on setGameTableEntry and on
     * setAddSameTableListener; a child turning GONE in place does not re-run it.
     */
    private void updateAddSameTableButton() {
        if (addSameTableButton != null) {
            boolean empty = true;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof PortMiniTableViewContainer && getChildAt(i).getVisibility() == VISIBLE) {
                    empty = false;
                }
            }
            addSameTableButton.setVisibility(empty && addSameTableListener != null && gameTableEntry != null ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateAddSameTableButton();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateAddSameTableButton();
    }

    @Override
    public void setOwnCards(Card[] ownCards, boolean isOwnPlayerFolded) {
        if (ownCardsText == null) return;
        // Non-null cards are joined by one space between their toString texts. Null entries and a
        // null array add nothing, so clearing passes null.
        StringBuilder sb = new StringBuilder();
        if (ownCards != null) {
            for (Card card : ownCards) {
                if (card != null) {
                    if (sb.length() > 0) sb.append(' ');
                    sb.append(card.toString());
                }
            }
        }
        ownCardsText.setText(sb);
        // A folded hand stays shown at half opacity.
        ownCardsText.setAlpha(isOwnPlayerFolded ? 0.5f : 1f);
    }

    @Override
    public void setPlayerStatusText(String text) {
        if (statusText != null) statusText.setText(text);
    }

    @Override
    public void setMiniTableIdentifier(String identifier) {
        if (identifierText != null) identifierText.setText(identifier);
    }

    @Override
    public void miniTableSetupFoldButton(boolean isVisible, Boolean isFoldedAuto, String text, boolean isEnabled) {
        if (foldButton == null) return;
        // INVISIBLE keeps the button's space in the layout so the rest does not shift.
        foldButton.setVisibility(isVisible ? VISIBLE : INVISIBLE);
        foldButton.setText(text);
        foldButton.setEnabled(isEnabled);
        // A null auto-fold flag counts as false.
        foldButton.setSelected(Boolean.TRUE.equals(isFoldedAuto));
    }

    @Override
    public void setMiniTableSelected(boolean isSelected) {
        this.isSelected = isSelected;
        setSelected(isSelected);
        // An unselected table is drawn slightly faded.
        setAlpha(isSelected ? 1f : 0.8f);
    }

    @Override
    public void setState(MiniTableState<?> miniTableState) {
        this.state = miniTableState;
    }

    @Override
    public void setDMPlayerStatusText() {
        setPlayerStatusText(getContext().getString(R.string.table_mini_deal_making));
    }

    @Override
    public void setGameTableEntry(IGameTableEntry tableEntry) {
        this.gameTableEntry = tableEntry;
        // Forwarded to the drawing and used by the add-same-table button, whose visibility is
        // refreshed since it needs an entry.
        if (tableView != null) {
            tableView.setGameTableEntry(tableEntry);
        }
        updateAddSameTableButton();
    }

    @Override
    public void setFourColorDeck(boolean isFourColorDeck) {
        this.fourColorDeck = isFourColorDeck;
    }

    @Override
    public void setCasinoWebIcon(boolean isAnyTableAutoActive, int actionDisplayMode, IGameTableEntry mGameEntry) {
        if (casinoIcon != null) {
            // actionDisplayMode goes straight to setVisibility, so it must be VISIBLE, INVISIBLE
            // or GONE.
            casinoIcon.setVisibility(actionDisplayMode);
        }
    }

    @Override
    public void setCardBackUserSelected(GameOptions cardBackValue) {
    }

    @Override
    public void setCardFrontUserSelected(GameOptions cardFrontValue) {
    }

    @Override
    public void setPlayerDealMakingTimeText(String interval, long startTime, long endTime) {
        // Only the interval text is shown, in the status line.
        setPlayerStatusText(interval);
    }

    @Override
    public void clearMiniTableView() {
        // Resets the texts and the drawing; the entry, listeners, selection and fold button keep
        // their state.
        setOwnCards(null, false);
        setPlayerStatusText("");
        setMiniTableIdentifier("");
        if (tableView != null) tableView.clearMiniTableView();
    }
}
