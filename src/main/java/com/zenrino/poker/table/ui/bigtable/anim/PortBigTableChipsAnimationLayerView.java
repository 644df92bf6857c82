package com.zenrino.poker.table.ui.bigtable.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigTableCenter;
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigTableVirtualCenter;
import com.zenrino.poker.table.ui.bigtable.portrait.PortChipsStackViewContainer;
import com.zenrino.poker.table.ui.view.cards.CardView;
import com.zenrino.poker.table.ui.view.plate.PlayerPlateOpponentBackCardView;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateBetViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;
import com.zenrino.poker.table.vo.PokerLong;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The layer over the big table where chips, cards and the dealer button fly: each seat's bet,
 * dealer button, cards and chip stack are registered with it, as are the pot and the table's
 * centres; the moves are BigTableChipsAnimation runs between those places.
 */
public class PortBigTableChipsAnimationLayerView extends FrameLayout {

    private static final int SEATS = 10;
    private static final long MOVE_MS = 300;

    private final IPlayerPlateAnimationElement[] bets = new IPlayerPlateAnimationElement[SEATS];
    private final IPlayerPlateAnimationElement[] dealers = new IPlayerPlateAnimationElement[SEATS];
    private final IPlayerPlateAnimationElement[] cards = new IPlayerPlateAnimationElement[SEATS];
    private final IPlayerPlateAnimationElement[] stacks = new IPlayerPlateAnimationElement[SEATS];
    private IPlayerPlateAnimationElement mainPot;
    private IPlayerPlateAnimationElement tableCenter;
    private IPlayerPlateAnimationElement virtualCenter;
    private int dealerSeat = -1;
    private GameOptions cardStyle;
    /** The flights started and not yet complete, with the views that fly in them. */
    private final List<BigTableChipsAnimation> running = new ArrayList<>();
    private final List<View> flyingViews = new ArrayList<>();

    public PortBigTableChipsAnimationLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerMainPot(PortChipsStackViewContainer pot) {
        mainPot = pot;
    }

    public void registerForTableCenter(PortBigTableCenter center) {
        tableCenter = center;
    }

    public void registerForVirtualCenter(PortBigTableVirtualCenter center) {
        virtualCenter = center;
    }

    public void registerSeatViewHolder(int seatNo, PortPlayerPlateBetViewContainer bet, PortPlayerPlateDealerButtonView dealer,
                                       PlayerPlateOpponentBackCardView backCards, PortChipsStackViewContainer chips, int placeHolder) {
        if (placeHolder < 0 || placeHolder >= SEATS) {
            return;
        }
        bets[placeHolder] = bet;
        dealers[placeHolder] = dealer;
        cards[placeHolder] = backCards;
        stacks[placeHolder] = chips;
    }

    public void registerOwnSeatViewHolder(PortPlayerPlateBetViewContainer bet, PortPlayerPlateDealerButtonView dealer,
                                          PlayerPlateOpponentBackCardView backCards, PortChipsStackViewContainer chips, int placeHolder) {
        registerSeatViewHolder(placeHolder, bet, dealer, backCards, chips, placeHolder);
    }

    public void changeCardStyle(GameOptions cardStyle) {
        this.cardStyle = cardStyle;
    }

    private View flyingChip() {
        View chip = new PortChipsStackViewContainer(getContext(), null);
        addView(chip, new LayoutParams(40, 40));
        flyingViews.add(chip);
        return chip;
    }

    private View flyingCard() {
        CardView card = new CardView(getContext());
        card.setCardStyle(cardStyle);
        addView(card, new LayoutParams(50, 70));
        flyingViews.add(card);
        return card;
    }

    private void run(BigTableChipsAnimation animation) {
        running.add(animation);
        if (animation instanceof BigTableChipsAnimation.Card) {
            // Cards fly on their own Animator; the value timeline does not move them.
            animation.setDuration((int) MOVE_MS);
            animation.startAnimation();
        } else {
            animation.start(MOVE_MS);
        }
    }

    private BigTableChipsAnimation.Listener removing(View flying) {
        return anim -> {
            running.remove(anim);
            flyingViews.remove(flying);
            removeView(flying);
        };
    }

    /** A folding seat's cards are thrown to the table's virtual centre, scaled on the way. */
    public void animateExhibitCards(int position, float scale, int durationMs) {
        if (virtualCenter == null || position < 0 || position >= SEATS || cards[position] == null) {
            return;
        }
        View card = flyingCard();
        BigTableChipsAnimation animation = new BigTableChipsAnimation.Card(card, cards[position], virtualCenter, removing(card));
        animation.setScale(scale);
        animation.setDuration(durationMs);
        running.add(animation);
        animation.startAnimation();
    }

    /** Stops the flights still running and takes their flying views off the layer. */
    public void clearAnimations() {
        for (BigTableChipsAnimation animation : new ArrayList<>(running)) {
            animation.cancel();
        }
        running.clear();
        for (View flying : flyingViews) {
            removeView(flying);
        }
        flyingViews.clear();
    }

    /** The seats' own cards come out of animation mode, shown in place again. */
    public void resetCardsPosition() {
        for (IPlayerPlateAnimationElement card : cards) {
            if (card != null) {
                card.setAnimationMode(false);
            }
        }
    }

    /** The bets of the round go to the pot. */
    public void moveChipsToPot(PokerLong[] playerBets, int round, Map<Integer, List<PokerLong>> settledPots) {
        if (mainPot == null || playerBets == null) {
            return;
        }
        for (int i = 0; i < playerBets.length && i < SEATS; i++) {
            if (playerBets[i] != null && playerBets[i].value > 0 && bets[i] != null) {
                View chip = flyingChip();
                run(new BigTableChipsAnimation.ToPot(chip, bets[i], mainPot, removing(chip)));
            }
        }
    }

    /** The pot goes to the winner's seat, showing what was won there. */
    public void moveChipsFromPot(PokerLong[] potsWon, int seat, Map<Integer, List<PokerLong>> settledPots) {
        if (mainPot == null || seat < 0 || seat >= SEATS || bets[seat] == null) {
            return;
        }
        long total = 0;
        String shown = null;
        if (potsWon != null) {
            for (PokerLong p : potsWon) {
                if (p != null) {
                    total += p.value;
                    shown = p.formatter.format(total);
                }
            }
        }
        View chip = flyingChip();
        run(new BigTableChipsAnimation.FromPot(chip, mainPot, bets[seat], shown, removing(chip)));
    }

    /** The dealer button moves from its seat to seatPos. */
    public void moveDealerButton(int seatPos, int time, int context) {
        if (seatPos < 0 || seatPos >= SEATS || dealers[seatPos] == null) {
            return;
        }
        IPlayerPlateAnimationElement from = dealerSeat >= 0 && dealers[dealerSeat] != null ? dealers[dealerSeat] : tableCenter;
        dealerSeat = seatPos;
        if (from == null) {
            return;
        }
        View button = flyingChip();
        run(new BigTableChipsAnimation.Dealer(button, from, dealers[seatPos], removing(button)));
    }

    /** Deals the pocket cards from the table's centre to the given seats (view places). */
    public void animatePocketCards(List<Integer> seats, float scale, int delayMs) {
        if (tableCenter == null || seats == null) {
            return;
        }
        for (Integer seat : seats) {
            if (seat != null && seat >= 0 && seat < SEATS && cards[seat] != null) {
                View card = flyingCard();
                run(new BigTableChipsAnimation.Card(card, tableCenter, cards[seat], removing(card)));
            }
        }
    }

    /** The seats' cards go back to the virtual centre (mucked). */
    public void moveCardsToCenter(int[] seatPositions) {
        if (virtualCenter == null || seatPositions == null) {
            return;
        }
        for (int seat : seatPositions) {
            if (seat >= 0 && seat < SEATS && cards[seat] != null) {
                View card = flyingCard();
                run(new BigTableChipsAnimation.Card(card, cards[seat], virtualCenter, removing(card)));
            }
        }
    }
}
