package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The diamond next to the community cards after a hand ended early: its price in diamonds; a tap
 * asks to see the rabbit cards of the hand (gameId), through the table that holds it.
 */
public class PokerRabbitDiamondView extends AppCompatTextView {

    private long gameId;

    public PokerRabbitDiamondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof PokerCardLayout.ICommunityCardsListener) {
                    ((PokerCardLayout.ICommunityCardsListener) p).onRabbitDiamondClicked(-1, gameId);
                    return;
                }
            }
        });
    }

    public void setDiamondValue(int diamonds) {
        setText(String.valueOf(diamonds));
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }
}
