package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.ui.view.cards.CardView;
import com.zenrino.poker.vo.Card;

/**
 * The community cards in the middle of the table: one row of five, and a second row for the other
 * board when the hand is run twice. Rabbit cards (cards that would have come) can be tapped. The
 * cards' view ids are in imageReference and cardsRitReference, so the table can aim its dealing
 * animation at them.
 */
public class PokerCardLayout extends LinearLayout {

    public interface ICommunityCardsListener {
        void onRabbitCardClicked(int seatpos, long gameId);

        void onRabbitDiamondClicked(int seatpos, long gameId);
    }

    private static final int BOARD = 5;

    public final int[] imageReference = new int[BOARD];
    public final int[] cardsRitReference = new int[BOARD];
    private final CardView[] cards = new CardView[BOARD];
    private final CardView[] ritCards = new CardView[BOARD];
    private final LinearLayout ritRow;

    public PokerCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        ritRow = new LinearLayout(context);
        ritRow.setVisibility(GONE);
        addView(row);
        addView(ritRow);
        for (int i = 0; i < BOARD; i++) {
            cards[i] = newCard(row);
            imageReference[i] = cards[i].getId();
            ritCards[i] = newCard(ritRow);
            cardsRitReference[i] = ritCards[i].getId();
        }
    }

    private CardView newCard(LinearLayout row) {
        CardView card = new CardView(getContext());
        card.setId(View.generateViewId());
        card.setVisibility(INVISIBLE);
        row.addView(card, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return card;
    }

    /** Rabbit hunt requests reach the table through the diamond, which finds it itself. */
    public void setListener(ICommunityCardsListener listener) {
    }

    /** The main board. */
    public void showCards(Card[] board, byte cardType, boolean animate, Card[] newCards, int seatCount, int rabbitValue, long gameId) {
        fill(cards, board);
    }

    /** The second board of a run-it-twice hand. */
    public void showRitCards(Card[] board, byte cardType, boolean animate, Card[] newCards, int seatCount) {
        ritRow.setVisibility(board != null && board.length > 0 ? VISIBLE : GONE);
        fill(ritCards, board);
    }

    private void fill(CardView[] row, Card[] board) {
        for (int i = 0; i < row.length; i++) {
            Card card = board != null && i < board.length ? board[i] : null;
            CardView view = row[i];
            view.setCardValue(card);
            view.setAlpha(1f);
            view.setVisibility(card != null ? VISIBLE : INVISIBLE);
        }
    }

    /** Dims the cards that are not part of the winning hand. */
    public void setHighlightWinCards(Card[] winCards) {
        for (CardView view : cards) {
            boolean winning = false;
            if (winCards != null && view.getCardValue() != -1) {
                for (Card c : winCards) {
                    winning |= view.getCardValue() == c.getTotalCardValue();
                }
            }
            view.setAlpha(winCards == null || winning ? 1f : 0.4f);
        }
    }

    public void clearCommunityCardHighlights() {
        for (CardView view : cards) view.setAlpha(1f);
        for (CardView view : ritCards) view.setAlpha(1f);
    }

    public void setFourColorDeck(boolean fourColorDeck) {
        for (CardView view : cards) view.setFourColorDeck(fourColorDeck);
        for (CardView view : ritCards) view.setFourColorDeck(fourColorDeck);
    }

    public void changeCardStyle(GameOptions cardStyle) {
        for (CardView view : cards) view.setCardStyle(cardStyle);
        for (CardView view : ritCards) view.setCardStyle(cardStyle);
    }
}
