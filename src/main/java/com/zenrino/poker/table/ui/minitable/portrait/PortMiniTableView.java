/*
 * Draws a mini table on a canvas. setPlayerData, setTableSize and the progress-bar calls only
 * store values and invalidate, and onDraw turns them into a felt oval, seat dots spread evenly
 * around its rim and a bottom bar. Seat colours are ARGB ints, the Integer type of the drawable
 * setup, and getDrawableSetup exposes the five set in the constructor.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.ui.minitable.MiniTableState;

/**
 * The drawing of a mini table: an oval felt with one dot per seat, coloured by the seat's state
 * (colours given as ints through the drawable setup), and a bar for the time left to act.
 */
public class PortMiniTableView extends View implements MiniTableState.IMiniTableView<Integer> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final MiniTableState.SeatDrawableSetup<Integer> drawableSetup = new MiniTableState.SeatDrawableSetup<>();
    /**
     * Never null: setPlayerData and clearMiniTableView replace a null array with an empty one, so
     * onDraw can read its length.
     */
    private Integer[] seatColors = new Integer[0];
    private int activeSeat = -1;
    private int tableSize;
    private long barStart;
    private long barEnd;
    private boolean boosterInProgress;
    private IGameTableEntry gameTableEntry;

    public PortMiniTableView(Context context) {
        this(context, null);
    }

    public PortMiniTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawableSetup.drawableIdleSeat = 0xFF9E9E9E;
        drawableSetup.drawableAwaySeat = 0xFF616161;
        drawableSetup.drawableDealerSeat = 0xFFFFFFFF;
        drawableSetup.drawableSbBbSeat = 0xFF42A5F5;
        drawableSetup.drawableTurnToAct = 0xFFFFC107;
    }

    @Override
    public void setPlayerData(int activeSeatOnRotation, Integer[] seatDrawables) {
        this.activeSeat = activeSeatOnRotation;
        this.seatColors = seatDrawables != null ? seatDrawables : new Integer[0];
        invalidate();
    }

    @Override
    public void animateProgressBar(long timeNow, long gameTimeout) {
        barStart = timeNow;
        barEnd = gameTimeout;
        invalidate();
    }

    @Override
    public void dmAnimateProgressBar(long timeNow, long gameTimeout, long totalGametime) {
        // The bar starts where the full game time would have begun, so a bar resumed late shows
        // only what is left: a timeout of 10000 with a total of 8000 gives a start of 2000.
        barStart = gameTimeout - totalGametime;
        barEnd = gameTimeout;
        invalidate();
    }

    @Override
    public void clearMiniTableView() {
        seatColors = new Integer[0];
        activeSeat = -1;
        // Equal ends make onDraw skip the bar.
        barStart = barEnd = 0;
        invalidate();
    }

    @Override
    public void setTableSize(int tableSize) {
        this.tableSize = tableSize;
        invalidate();
    }

    @Override
    public void onTableBoosterTriggered() {
        boosterInProgress = true;
    }

    @Override
    public boolean isTableBoosterInProgress() {
        return boosterInProgress;
    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
        boosterInProgress = false;
    }

    @Override
    public void setGameTableEntry(IGameTableEntry mGameEntry) {
        this.gameTableEntry = mGameEntry;
    }

    @Override
    public MiniTableState.SeatDrawableSetup<Integer> getDrawableSetup() {
        return drawableSetup;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float dot = Math.min(w, h) / 10f;
        // Inset by one dot at the sides and top and by three at the bottom, leaving a strip for
        // the bar drawn in the last dot of height.
        oval.set(dot, dot, w - dot, h - dot * 3);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF1B5E20);
        canvas.drawOval(oval, paint);
        // Spacing follows the larger of the table size and the colour count, so seats whose colour
        // is null keep their slot empty instead of closing up.
        int count = Math.max(tableSize, seatColors.length);
        for (int i = 0; i < count; i++) {
            Integer color = i < seatColors.length ? seatColors[i] : null;
            if (color == null) {
                continue;
            }
            // Seat 0 sits at the bottom centre, since y grows downward, and the rest follow around
            // the oval. With 6 seats, seat 3 gets PI/2 + PI and lands at the top.
            double angle = Math.PI / 2 + 2 * Math.PI * i / count;
            float cx = oval.centerX() + (float) Math.cos(angle) * oval.width() / 2;
            float cy = oval.centerY() + (float) Math.sin(angle) * oval.height() / 2;
            paint.setColor(color);
            canvas.drawCircle(cx, cy, i == activeSeat ? dot * 1.3f : dot, paint);
        }
        long now = System.currentTimeMillis();
        if (barEnd > barStart && now < barEnd) {
            // Fraction of time left, clamped to 0..1: start 0, end 10000 and now 8000 give 0.2,
            // drawn red since it is not above 0.25.
            float left = Math.max(0f, Math.min(1f, (barEnd - now) / (float) (barEnd - barStart)));
            paint.setColor(left > 0.25f ? Color.GREEN : Color.RED);
            canvas.drawRect(0, h - dot, w * left, h, paint);
            // Redraws every 100 ms until now reaches barEnd; both ends must be wall-clock millis
            // to compare with currentTimeMillis.
            postInvalidateDelayed(100);
        }
    }
}
