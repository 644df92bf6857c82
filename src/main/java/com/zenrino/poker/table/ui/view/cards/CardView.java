package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.vo.Card;

/**
 * One playing card: its back when face down, otherwise its rank and suit on a white face. With
 * the four-colour deck each suit has its own colour, otherwise hearts and diamonds are red.
 */
public class CardView extends AppCompatImageView {

    private static final String RANKS = "23456789TJQKA";
    private static final String SUITS = "\u2663\u2666\u2665\u2660";
    private static final int[] FOUR_COLOURS = {0xFF2E7D32, 0xFF1565C0, 0xFFC62828, 0xFF212121};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Card card;
    private boolean fourColorDeck;
    private GameOptions cardStyle;

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardValue(Card card) {
        this.card = card;
        invalidate();
    }

    /** The shown card's total value (Card.getTotalCardValue), or -1 when no card is set. */
    public int getCardValue() {
        return card != null ? card.getTotalCardValue() : -1;
    }

    public void setFourColorDeck(boolean fourColorDeck) {
        this.fourColorDeck = fourColorDeck;
        invalidate();
    }

    /** The front or back design chosen in the game settings. */
    public void setCardStyle(GameOptions cardStyle) {
        this.cardStyle = cardStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        float radius = getWidth() / 10f;
        paint.setStyle(Paint.Style.FILL);
        if (card == null || card.value == null) {
            paint.setColor(0xFF1A237E);
            canvas.drawRoundRect(rect, radius, radius, paint);
            return;
        }
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, radius, radius, paint);
        int suit = card.suit != null ? card.suit.ordinal() : 0;
        paint.setColor(fourColorDeck ? FOUR_COLOURS[suit] : (suit == 1 || suit == 2 ? 0xFFC62828 : 0xFF212121));
        paint.setTextSize(getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = String.valueOf(RANKS.charAt(card.value.ordinal())) + SUITS.charAt(suit);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }
}
