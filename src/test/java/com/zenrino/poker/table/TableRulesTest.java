/*
 * Unit tests for model rules the table controller and views depend on. They cover merging hand
 * strength over two boards, simplifying player states, picking the timer proposal from a
 * type-indexed array, event bit masks, seat snapshots that changes leave untouched, the uncalled
 * bet, amount formatting and seat rotation. The bridge and radiator tests record view calls
 * through dynamic proxies. They idle Robolectric's main looper before asserting, so calls posted
 * to it have been delivered.
 */
package com.zenrino.poker.table;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewBridge;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.PortTableRotation;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.NumberFormatter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zenrino.testing.AppTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the table's model that the controller and the views rely on. */
@RunWith(AppTestRunner.class)
public class TableRulesTest {

    /**
     * Builds a minimal proposal whose id is its type's name and which has no response listener,
     * enough for lookups that go only by type.
     */
    private static ITableActionProposal proposal(TableActionProposalType type) {
        return new ITableActionProposal() {
            @Override public String getProposalId() { return type.name(); }
            @Override public TableActionProposalType getType() { return type; }
            @Override public ITableActionResponse.Listener getResponseListener() { return null; }
        };
    }

    @Test
    public void handStrengthKeepsTheFirstBoardWhenTheSecondIsEvaluated() {
        // The first update starts from null and the second passes 2 where the first passed 1; the
        // assertions show the second fills board2 while board1 keeps the first text.
        HandStrength first = HandStrength.update(null, "Pair of Aces", true, 1, 0);
        HandStrength both = HandStrength.update(first, "Two Pair", true, 2, 0);
        assertEquals("Pair of Aces", both.board1HandStrength.hi);
        assertEquals("Two Pair", both.board2HandStrength.hi);
        // The low update adds a second line, so the two-line value joins the latest hi text and
        // the low text with a newline.
        assertEquals("Two Pair\n7-5 low", HandStrength.update(both, "7-5 low", false).twoLinesValue());
    }

    @Test
    public void allInPlayersStillTakePartInTheHand() {
        // Both all-in states collapse to SIT_IN, so all-in players count as seated in the hand,
        // while a state outside that group maps to itself.
        assertSame(PlayerState.SIT_IN, PlayerState.ALL_IN.simplified());
        assertSame(PlayerState.SIT_IN, PlayerState.ALL_IN_NOTRESPONDING.simplified());
        assertSame(PlayerState.AUTOPOST_BLIND_AND_FOLD, PlayerState.AUTOPOST_BLIND_AND_FOLD.simplified());
    }

    @Test
    public void timerProposalIsTheTurnBeforeThePoolBuyIn() {
        // The array has one slot per proposal type, indexed by the type's ordinal; with every slot
        // null the lookup yields null.
        ITableActionProposal[] cooked = new ITableActionProposal[TableActionProposalType.values().length];
        assertNull(TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, cooked));
        ITableActionProposal buyIn = proposal(TableActionProposalType.PORT_POOL_BUY_IN);
        ITableActionProposal turn = proposal(TableActionProposalType.POKER_ACTION);
        cooked[buyIn.getType().ordinal()] = buyIn;
        // With only the pool buy-in present, the lookup returns it.
        assertSame(buyIn, TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, cooked));
        cooked[turn.getType().ordinal()] = turn;
        // Once a POKER_ACTION is also present it is returned instead, so the search order puts the
        // turn ahead of the pool buy-in.
        assertSame(turn, TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, cooked));
    }

    @Test
    public void eventMaskHoldsExactlyTheNamedEvents() {
        // Each event type owns one bit of a long, and mask ORs the bits together; the loop checks
        // every type's bit is set only for the two named events.
        long mask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA, TableProposalEventType.TABLE_END_HAND);
        for (TableProposalEventType type : TableProposalEventType.values()) {
            boolean named = type == TableProposalEventType.RESET_ALL_DATA || type == TableProposalEventType.TABLE_END_HAND;
            assertEquals(type.name(), named, (mask & TableProposalEventType.mask(type)) != 0);
        }
        // A long has 64 bits, so one bit per type holds only while there are at most 64 types.
        assertTrue(TableProposalEventType.values().length <= 64);
    }

    @Test
    public void seatChangesLeaveTheSeatsGivenToTheViewsUntouched() {
        SeatData seat = new SeatData("alice", new PokerLong(1000, NumberFormatter.EMPTY), PlayerState.SIT_IN);
        SeatData[] shownToView = {seat};
        // setBet and setStack each return a new SeatData, so the array handed to the view still
        // shows a stack of 1000 and no bet, while the chained copy has bet 200 and keeps the
        // nickname.
        SeatData afterBet = seat.setBet(new PokerLong(200, NumberFormatter.EMPTY), null, -1, -1, 0).setStack(new PokerLong(800, NumberFormatter.EMPTY));
        assertEquals(1000, shownToView[0].stack.value);
        assertNull(shownToView[0].bet);
        assertEquals(200, afterBet.bet.value);
        assertEquals("alice", afterBet.nickName);
    }

    @Test
    public void uncalledBetIsTheGapBetweenTheTwoHighestBets() {
        TableData table = new TableData(3);
        long[] bets = {100, 300, 200};
        for (int i = 0; i < bets.length; i++) {
            table.seats[i] = new SeatData("p" + i, new PokerLong(1000, NumberFormatter.EMPTY), PlayerState.SIT_IN);
            table.setSeatBet(i, new PokerLong(bets[i], NumberFormatter.EMPTY), null);
        }
        // Bets 100, 300 and 200 give top values 300 and 200, so the uncalled gap is 300 - 200 =
        // 100.
        assertEquals(100, table.diffbetweenTopValues());
        // Raising seat 2 to 300 ties the two highest bets, so the gap drops to 0.
        table.setSeatBet(2, new PokerLong(300, NumberFormatter.EMPTY), null);
        assertEquals(0, table.diffbetweenTopValues());
    }

    @Test
    public void aBountyStringLeavesTheSharedFormatterAsItWas() {
        // Amounts are in hundredths: 1234567 is 12,345.67, shown as 12.3k for a bounty. The
        // asString calls that follow must still give two decimals and a capital K, which shows the
        // bounty call did not change the shared EMPTY formatter.
        assertEquals("12.3k", new PokerLong(1234567, NumberFormatter.EMPTY).asBountyString());
        assertEquals("1,234.56", new PokerLong(123456, NumberFormatter.EMPTY).asString());
        assertEquals("12.35K", new PokerLong(1234567, NumberFormatter.EMPTY).asString());
    }

    @Test
    public void danskeSpilAmountsKeepTheSignAndTheCentsDigits() {
        // This format uses a comma for decimals, a dot for thousands and a "kr." suffix. 105
        // becomes "1,05 kr." and -123450 becomes "-1.234,50 kr.", keeping the minus sign.
        NumberFormatter danskeSpil = new NumberFormatter("kr", NumberFormatter.FormatType.DanskeSpil);
        assertEquals("1,05 kr.", new PokerLong(105, danskeSpil).asString());
        assertEquals("-1.234,50 kr.", new PokerLong(-123450, danskeSpil).asString());
    }

    @Test
    public void ownSeatIsDrawnAtTheOwnPlate() {
        // A rotation for six seats with the player in seat 2 puts that seat on the own place, and
        // the loop checks that seat to placeholder and back gives the same seat for all six.
        PortTableRotation rotation = PortTableRotation.RotationForPlayer(6, 2);
        assertEquals(PortTableRotation.OWN_PLACE, rotation.getViewPlaceHolder(2));
        for (int seat = 0; seat < 6; seat++) {
            assertEquals(seat, rotation.getSeatByPlaceholder(rotation.getViewPlaceHolder(seat)));
        }
    }

    @Test
    public void viewAttachedBeforeTheFirstSnapshotGetsOnlyThatSnapshot() {
        // the controller sets the table up and sends its first snapshot from the network thread,
        // and a table screen may attach its views in between
        List<Integer> ownSeats = new ArrayList<>();
        // The proxy stores the eleventh argument of each bulkSetData call, which is -1 in the
        // snapshot sent below, and returns null for every other view method.
        ITableViewContainer view = (ITableViewContainer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITableViewContainer.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("bulkSetData")) ownSeats.add((Integer) args[10]);
                    return null;
                });
        TableViewBridge bridge = new TableViewBridge();
        ITableViewContainer table = bridge.getTableViewContainer();
        table.setupTable(6, -1, "", TableContainerConfig.GENERIC, null, null, new GameSettingsVo(), "", "", PokerGameType.TEXAS_HOLDEM, 0);
        bridge.attachTableView("mini", view);
        // The view is attached after setupTable and before this first snapshot.
        table.bulkSetData(new SeatData[6], null, null, null, null, null, (byte) 0, null, null, null, -1, -1, -1, null, null, null, null, false, null, false, false);
        shadowOf(getMainLooper()).idle();
        // Exactly one recorded call: the attached view gets this snapshot once, with no extra call
        // from attaching.
        assertEquals(Arrays.asList(-1), ownSeats);
    }

    @Test
    public void rabbitCardsReachTheViewsAsRabbitCards() {
        List<String> calls = new ArrayList<>();
        ITableViewContainer view = (ITableViewContainer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITableViewContainer.class},
                (proxy, method, args) -> calls.add(method.getName()));
        TableViewBridge bridge = new TableViewBridge();
        bridge.attachTableView("mini", view);
        bridge.getTableViewContainer().setRabbitCommunityCards(new Card[0], (byte) 0, false, new Card[0], 1, 7L);
        shadowOf(getMainLooper()).idle();
        // The last forwarded call must still be setRabbitCommunityCards, not some other view
        // method.
        assertEquals("setRabbitCommunityCards", calls.get(calls.size() - 1));
    }

    @Test
    public void radiatorShowsARunningTimeBarOnTheSlotOfTheSelectedTable() {
        List<String> calls = new ArrayList<>();
        // The radiator view proxy logs each call as its name followed by its arguments.
        RadiatorTableContainerHolder holder = new RadiatorTableContainerHolder((RadiatorTableContainerHolder.IRadiatorView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RadiatorTableContainerHolder.IRadiatorView.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args))));
        ITableActionProposal[] cooked = new ITableActionProposal[TableActionProposalType.values().length];
        // This proposal is both an action proposal and timer data: getType answers POKER_ACTION,
        // getExpiredAt answers 9000, and any other method answers 0L.
        cooked[TableActionProposalType.POKER_ACTION.ordinal()] = (ITableActionProposal) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ITableActionProposal.class, ITableActionProposal.ITimerData.class}, (proxy, method, args) ->
                        method.getName().equals("getType") ? TableActionProposalType.POKER_ACTION : method.getName().equals("getExpiredAt") ? 9000L : 0L);
        ITableViewContainer table = holder.allocateTable(null, null, 1);
        // The proposal is set before the table is shown in slot 1, and showing it must start the
        // time bar there with the 9000 expiry.
        table.proposeUserAction(cooked);
        holder.showTable(1, table);
        assertEquals("radiatorActivateTimeBar[1, 0, 9000]", calls.get(calls.size() - 1));
        // Selecting the table must mark slot 1 active.
        holder.setTableSelected(1, table, 0, null, false, false, false, null);
        assertEquals("radiatorSetActive[1]", calls.get(calls.size() - 1));
    }
}
