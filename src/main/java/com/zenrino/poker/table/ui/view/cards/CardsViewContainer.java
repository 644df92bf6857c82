/*
 * Lays out a row of pre-inflated CardView children and fills them from Card arrays.
 * onFinishInflate collects the children and hides them. showCards then maps cards onto those
 * children by index and requests a layout. onLayout places the chosen views side by side, centred
 * or left-aligned, or overlaps them evenly when they do not fit. onFinishInflate must run before
 * showCards, hideCards or the style setters, since they all read availableCards.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.Card;

public class CardsViewContainer extends RelativeLayout {

    protected float mCardSpacing;
    protected boolean centerCards = true;
    protected boolean allowOverlap = true;
    protected CardView[] availableCards;
    public CardView[] workingCards;

    public CardsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child must be a CardView, or the cast throws. Card capacity equals the child
        // count.
        availableCards = new CardView[getChildCount()];
        for (int i = 0; i < availableCards.length; i++) {
            availableCards[i] = ((CardView) getChildAt(i));
            availableCards[i].setVisibility(View.INVISIBLE);
        }

        if (isInEditMode()) {
            // The sample hand exists only for the layout editor preview. It shows five slots, with
            // three face down.
            showCards(new Card[]{new Card(Card.Value.NINE, Card.Suit.CLUBS), new Card(Card.Value.KING, Card.Suit.HEARTS), Card.FACE_DOWN, Card.FACE_DOWN, Card.FACE_DOWN}, false);
        }

        mCardSpacing = getResources().getDimension(R.dimen.table_card_spacing);
    }

    public void hideCards(boolean animate) {
        for (CardView card : availableCards) {
            card.setVisibility(View.INVISIBLE);
        }
    }

    public void showCards(Card[] cards, boolean animate) {
        if (cards == null) {
            hideCards(animate);
            return;
        }
        // The array length is capped at the child count. A null card leaves a null slot, which
        // onLayout skips while still advancing the position, so the gap stays in place.
        workingCards = new CardView[Math.min(cards.length, availableCards.length)];
        for (int i = 0; i < availableCards.length; i++) {
            if (i < cards.length && (cards[i] != null)) {
                workingCards[i] = availableCards[i];
                if (!isInEditMode()) {
                    workingCards[i].setCardValue(cards[i]);
                }
                workingCards[i].setVisibility(View.VISIBLE);
                workingCards[i].setAlpha(1f);
                workingCards[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code_remove));
            } else {
                availableCards[i].setVisibility(View.INVISIBLE);
                availableCards[i].setAlpha(1f);
                availableCards[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code_remove));
            }
        }

        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // workingCards is null until the first showCards. hideCards does not reset it, so hidden
        // views are still positioned.
        int cardsVisible = workingCards != null ? workingCards.length : 0;
        if (cardsVisible == 0) {
            return;
        }

        int cardHeight = availableCards[0].getHeight();
        int cardWidth = availableCards[0].getWidth();
        // All cards take their size from the first child. For example, width 40, 3 cards and
        // spacing 5 give 40*3 + 2*5 = 130.
        int totalWidth = (int) ((cardWidth * cardsVisible) + ((cardsVisible - 1) * mCardSpacing));

        int containerWidth = getWidth();
        if ((allowOverlap && (cardsVisible > 1) && (containerWidth < totalWidth))) {
            //overlap
            float overlapSpacing = (containerWidth - ((float) cardWidth)) / (cardsVisible - 1);
            float leftPos = 0;
            for (CardView view : workingCards) {
                int left = (int) leftPos;
                if (view != null) {
                    view.layout(left, 0, left + cardWidth, cardHeight);
                }
                leftPos += overlapSpacing;
            }
        } else {
            // For example, container 200 and total width 130 give a first left of (200-130)/2 =
            // 35. With centerCards false, the row starts at 0.
            int leftPos = centerCards ? ((containerWidth - totalWidth) / 2) : 0;

            for (CardView view : workingCards) {
                if (view != null) {
                    view.layout(leftPos, 0, leftPos + cardWidth, cardHeight);
                }
                leftPos += cardWidth + mCardSpacing;
            }
        }
    }

    public void setFourColorDeck(boolean enable) {
        for (CardView card : availableCards) {
            if (card != null) {
                card.setFourColorDeck(enable);
            }
        }
    }

    public void setCardStyle(GameOptions gameOptions) {
        for (CardView card : availableCards) {
            if (card != null) {
                card.setCardStyle(gameOptions);
            }
        }
    }
}
