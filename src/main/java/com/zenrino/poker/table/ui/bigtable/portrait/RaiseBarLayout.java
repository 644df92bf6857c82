package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPortPokerActionRaiseButtonFunctionality;
import com.zenrino.poker.vo.PokerGameEntryType;

/**
 * The raise bar over the own plate: the pot and the stakes it reckons raises from, and the user's
 * raise settings (confirm at once, step the slider on a tap).
 */
public class RaiseBarLayout extends LinearLayout implements IPortPokerActionRaiseButtonFunctionality {

    private TextView potText;
    private long bigBlinds;
    private long antes;
    private long smallBlind;
    private boolean showInBB;
    private boolean raiseAutoConfirm;
    private boolean tapToIncrement;
    private PokerGameEntryType gameCategory;

    public RaiseBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        potText = new TextView(context);
        addView(potText);
    }

    public void setPotValue(String pot) {
        potText.setText(pot);
    }

    public void setBigBlinds(long bigBlinds, long antes) {
        this.bigBlinds = bigBlinds;
        this.antes = antes;
    }

    /**
     * The stakes changed (tournament level): the new big blind and ante, kept as setBigBlinds keeps
     * them.
     */
    public void updateBigBlinds(long bigBlinds, long antes) {
        this.bigBlinds = bigBlinds;
        this.antes = antes;
    }

    public void updateSmallBlind(long smallBlind) {
        this.smallBlind = smallBlind;
    }

    public void setGameCategory(PokerGameEntryType gameCategory) {
        this.gameCategory = gameCategory;
    }

    public void showChipsInBB(boolean showInBB) {
        this.showInBB = showInBB;
    }

    @Override
    public void updateRaiseAutoConfirmStatus(boolean autoConfirm) {
        this.raiseAutoConfirm = autoConfirm;
    }

    @Override
    public void updateBetSliderTapToIncrementStatus(boolean tapToIncrement) {
        this.tapToIncrement = tapToIncrement;
    }

    public boolean isRaiseAutoConfirm() {
        return raiseAutoConfirm;
    }

    public boolean isTapToIncrement() {
        return tapToIncrement;
    }
}
