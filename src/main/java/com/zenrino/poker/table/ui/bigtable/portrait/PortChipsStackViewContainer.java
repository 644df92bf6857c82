package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.poker.table.vo.PokerLong;

import java.util.List;

/**
 * A stack of chips on the felt (a seat's bet or the main pot): one chip drawn per bet making up the
 * amount, up to a few, each coloured by its size.
 */
public class PortChipsStackViewContainer extends View implements IPlayerPlateAnimationElement {

    private static final int MAX_CHIPS = 6;
    private static final int[] CHIP_COLOURS = {0xFFFFFFFF, 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFF212121, 0xFF8E24AA};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long[] chips = new long[0];
    private ViewGroup rootView;

    public PortChipsStackViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    /** A seat's bet: the bets that make it up, or, when there are none, the total as one chip. */
    public void chipStackValues(int totalBetAmount, List<PokerLong> betValues, PokerLong lastChipAmount) {
        if (betValues != null && !betValues.isEmpty()) {
            int n = Math.min(betValues.size(), MAX_CHIPS);
            chips = new long[n];
            for (int i = 0; i < n; i++) {
                chips[i] = betValues.get(betValues.size() - n + i).value;
            }
        } else if (lastChipAmount != null) {
            chips = new long[]{lastChipAmount.value};
        } else {
            chips = totalBetAmount > 0 ? new long[]{totalBetAmount} : new long[0];
        }
        invalidate();
    }

    /** The main pot: one chip per order of magnitude of the amount. */
    public void mainPotChipStack(PokerLong totalPot) {
        long value = totalPot != null ? totalPot.value : 0;
        int n = 0;
        for (long v = value; v > 0 && n < MAX_CHIPS; v /= 10) {
            n++;
        }
        chips = new long[n];
        for (int i = 0; i < n; i++) {
            chips[i] = (long) Math.pow(10, i);
        }
        invalidate();
    }

    public void clearViews() {
        chips = new long[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2.5f;
        float step = r / 3;
        for (int i = 0; i < chips.length; i++) {
            int colour = CHIP_COLOURS[Math.min(CHIP_COLOURS.length - 1, (int) Math.log10(Math.max(1, chips[i])))];
            paint.setColor(colour);
            canvas.drawCircle(getWidth() / 2f, getHeight() - r - i * step, r, paint);
        }
    }

    @Override
    public void getAnimationAchor(BasePointF anchor) {
        IPlayerPlateAnimationElement.centreOf(rootView, this, anchor);
    }

    @Override
    public int[] getViewCoordinates() {
        return IPlayerPlateAnimationElement.coordinatesOf(this);
    }

    @Override
    public void setAnimationData(String data) {
    }

    @Override
    public void setAnimationMode(boolean animating) {
        setAlpha(animating ? 0f : 1f);
    }
}
