/*
 * Wraps another ITableViewContainer and forwards almost every interface call to it, but never
 * calls it directly. Each method packs its arguments into an anonymous Runnable, a lambda or a
 * method reference and hands that to ThreadUtils.performOnMainThread. The wrapped view is only
 * ever reached from inside that Runnable. The wrapper holds only the final delegate reference and
 * keeps no queue or ordering of its own, so any sequencing between calls such as startHand,
 * setPocketsCards and endHand depends on the caller and on performOnMainThread. A few methods have
 * empty bodies, and their calls stop here without reaching the delegate.
 */
package com.zenrino.poker.table.ui.impl;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;
import static com.zenrino.utils.ThreadUtils.performOnMainThread;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

/**
 * Every non-empty method has the same shape. If the interface gains a method, it has to be
 * forwarded here as well. A default method left unoverridden would run on this wrapper itself
 * instead of being posted to the delegate.
 */
public class TableViewContainerThreader implements ITableViewContainer {
    /**
     * The only state. It is final and assigned once in the constructor, so every posted Runnable
     * reads the same delegate whenever it runs. It is package-private, so code in this package can
     * reach the wrapped view directly and skip the posting.
     */
    final ITableViewContainer safeTableView;

    /**
     * No null check. A null delegate is accepted here. The anonymous-class and lambda methods fail
     * with NullPointerException only when their posted code runs, while the method-reference
     * methods near the end fail at the call itself.
     */
    public TableViewContainerThreader(ITableViewContainer safeTableView) {
        this.safeTableView = safeTableView;
    }

    /**
     * The Runnable captures this wrapper, and nothing is invoked on safeTableView until
     * performOnMainThread runs it. The method returns void, so the caller gets no outcome from the
     * wrapped view.
     */
    @Override
    public void makeTableEmpty() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.makeTableEmpty();
            }
        });
    }

    /**
     * All eleven arguments are captured as they stand at call time. Primitives such as
     * tableSize, tableRotationSeat and sngJpId are copied. Objects such as tableContainerConfig,
     * tableFeltConfig and gameSettingsVo are captured by reference and not copied here, so if the
     * Runnable runs after this returns, the view sees any changes the caller made to them in
     * between.
     */
    @Override
    public void setupTable(final int tableSize, final int tableRotationSeat, final String emptySeatPlaceholder, final TableContainerConfig tableContainerConfig, final TableFeltConfig tableFeltConfig,
                           final PokerSoundPlayer pokerSoundPlayer, final GameSettingsVo gameSettingsVo, final String miniTableIdentifier,final String tableIdentifier, final PokerGameType pokerGameType, final int sngJpId) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Arguments must follow the interface order. miniTableIdentifier and
                // tableIdentifier are both String, so swapping them would still compile and
                // would hand each value to the other parameter.
                safeTableView.setupTable(tableSize, tableRotationSeat, emptySeatPlaceholder, tableContainerConfig, tableFeltConfig, pokerSoundPlayer, gameSettingsVo, miniTableIdentifier,tableIdentifier,pokerGameType,sngJpId);
            }
        });
    }

    /**
     * Empty body: the proposal is dropped, and safeTableView.updateActiveProposal is never invoked
     * through this wrapper.
     */
    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal) {
    }

    @Override
    public void updateTableSettings(final boolean fourColorDeck) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateTableSettings(fourColorDeck);
            }
        });
    }

    @Override
    public void updatePoolAutoRebuyToMax(final boolean autoRebuyEnabled) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updatePoolAutoRebuyToMax(autoRebuyEnabled);
            }
        });
    }

    @Override
    public void updateGameSettings(final TableGameSettingsDataChangeVo settingsChange, final GameSettingsVo gameSettings) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateGameSettings(settingsChange, gameSettings);
            }
        });
    }

    @Override
    public void updateRaiseBarSettings(final boolean raiseBarEnabled) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateRaiseBarSettings(raiseBarEnabled);
            }
        });
    }

    /**
     * Lambda form of the same pattern. betSliderTapToIncrementEnabled is not declared final but is
     * effectively final, which Java requires for capture. Reassigning the parameter in this method
     * would stop it compiling.
     */
    @Override
    public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled) {
        performOnMainThread(() -> safeTableView.updateBetSliderTapToIncrementSettings(betSliderTapToIncrementEnabled));
    }

    @Override
    public void setEmptySeatPlaceholder(final String emptySeatPlaceholder) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setEmptySeatPlaceholder(emptySeatPlaceholder);
            }
        });
    }

    /**
     * No array is copied here, and the same references reach the delegate. For example, if the
     * caller passes seats and then replaces seats[2] before the Runnable runs, the view
     * reads the new element. Changing a local activeSeat after the call has no effect, because the
     * int value 3 was already copied into the capture.
     */
    @Override
    public void bulkSetData(final SeatData[] seats, final String handId, final Card[] communityCards, final Card[] newCommunityCards,
                            final Card[] ritCommunityCards, final Card[] newRitCommunityCards, final byte cardType, final PokerLong currentPot, final PokerLong totalPot, final SidePotPokerLong[] sidePots, final int
                                    ownSeat, final int dealerSeat, final int activeSeat, final HandStrength ownHandStrength, final ITableActionProposal[] proposals,
                            final IGameTableEntry gameTableEntry, final MtctRebuyAddonStatus rebuyAddonStatus, final boolean syncAll, final TableBooster tableBooster, final boolean showInBB, final boolean ritTriggered) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Order is checked only by type, and several neighbours share one. The four Card[]
                // arrays, the PokerLong pair currentPot/totalPot, and the ints ownSeat,
                // dealerSeat and activeSeat can each be swapped without a compile error, sending
                // the wrong data to the view.
                safeTableView.bulkSetData(
                        seats,
                        handId,
                        communityCards,
                        newCommunityCards,
                        ritCommunityCards,
                        newRitCommunityCards,
                        cardType,
                        currentPot,
                        totalPot,
                        sidePots,
                        ownSeat,
                        dealerSeat,
                        activeSeat,
                        ownHandStrength,
                        proposals,
                        gameTableEntry, rebuyAddonStatus, syncAll, tableBooster, showInBB,ritTriggered);
            }
        });
    }

    /**
     * The new seat index is an int copied at call time. seats is the caller's own array, so
     * the view reads it in whatever state it has when the Runnable runs.
     */
    @Override
    public void addPlayer(final SeatData[] seats, final int seatIndex,  final boolean isOwnPlayer) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.addPlayer(seats, seatIndex, isOwnPlayer);
            }
        });
    }




    /**
     * onBoosterTriggered and onBoosterReceived both carry a TableBooster. Keeping each mapped to
     * its namesake on safeTableView is the only thing that keeps the two events apart.
     */
    @Override
    public void onBoosterTriggered(final TableBooster tableBooster) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onBoosterTriggered(tableBooster);
            }
        });
    }

    @Override
    public void onBoosterReceived(final TableBooster tableBooster) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onBoosterReceived(tableBooster);
            }
        });
    }

    /**
     * Nothing to capture except the wrapper itself; the Runnable reads the delegate field when it
     * runs.
     */
    @Override
    public void onCashbackReceived() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onCashbackReceived();
            }
        });
    }



    /**
     * Like setPlayerState, setSeatStack, setActiveSeat and setTimeToAct below, this passes the
     * whole seat array plus one seat index and leaves the delegate to pick the entry. The index is
     * not checked against the array length here.
     */
    @Override
    public void removePlayer(final SeatData[] seats, final int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.removePlayer(seats, seatIndex);
            }
        });
    }

    @Override
    public void setPlayerState(final SeatData[] seats, final int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPlayerState(seats, seatIndex);
            }
        });
    }

    @Override
    public void setSeatStack(final SeatData[] seats, final int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSeatStack(seats, seatIndex);
            }
        });
    }

    /**
     * actionType is captured by reference alongside the seat array and index, and all three are
     * forwarded in the same order they arrived.
     */
    @Override
    public void setSeatActionBet(final SeatData[] seats, final int seatIndex, final ActionType actionType) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSeatActionBet(seats, seatIndex, actionType);
            }
        });
    }

    @Override
    public void setActiveSeat(final SeatData[] seats, final int activeSeat) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setActiveSeat(seats, activeSeat);
            }
        });
    }

    @Override
    public void setTimeToAct(final SeatData[] seats, final int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setTimeToAct(seats, seatIndex);
            }
        });
    }

    /**
     * The HandStrength object is captured, not copied, so later mutation by the caller before the
     * Runnable runs would be visible to the view.
     */
    @Override
    public void setOwnPlayerHandStrength(final HandStrength handStrength) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setOwnPlayerHandStrength(handStrength);
            }
        });
    }

    /**
     * cards and newCards are both Card[] and can be swapped without a compile error. Swapping
     * rabbitValue (int) with gameId (long) does not compile, because a long argument
     * cannot narrow into the int parameter.
     */
    @Override
    public void setCommunityCards(final Card[] cards, final byte cardType, final boolean animate, final Card[] newCards, final int rabbitValue, final long gameId, final boolean ritTriggered) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setCommunityCards(cards, cardType, animate, newCards,rabbitValue,gameId,ritTriggered);
            }
        });
    }

    /**
     * This and setRabbitCommunityCards take a subset of setCommunityCards' arguments, use lambda
     * capture and forward them unchanged to their own delegate methods.
     */
    @Override
    public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {
        performOnMainThread(() -> safeTableView.setRitCommunityCards(cards, cardType, animate, newCards,ritTriggered));
    }

    @Override
    public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
        performOnMainThread(() -> safeTableView.setRabbitCommunityCards(cards, cardType, animate, newCards,rabbitValue,gameId));
    }

    @Override
    public void showRabbit(final int rabbitValue, final long gameId) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showRabbit(rabbitValue,gameId);
            }
        });
    }

    /**
     * The first int is a seat number here, whereas showRabbit's first int is rabbitValue. The
     * two methods share the same int, long shape, so a caller can mix them up without the compiler
     * noticing.
     */
    @Override
    public void broadcastShowRabbit(final int seatNo, final long gameId) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.broadcastShowRabbit(seatNo,gameId);
            }
        });
    }

    /**
     * cards goes across as the caller's array, together with the int seatNo copied at
     * call time.
     */
    @Override
    public void setHighlightWinCards(final Card[] cards, final int seatNo) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setHighlightWinCards(cards, seatNo);
            }
        });
    }

    @Override
    public void refreshPlayerPlates() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.refreshPlayerPlates();
            }
        });
    }

    @Override
    public void onPoolGameEndNotification() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onPoolGameEndNotification();
            }
        });
    }

    /**
     * dealerSeat is copied at call time. handId and seats are forwarded by reference.
     */
    @Override
    public void startHand(final SeatData[] seats, final String handId, final int dealerSeat) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.startHand(seats, handId, dealerSeat);
            }
        });
    }

    @Override
    public void setPocketsCards(final SeatData[] seats) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPocketsCards(seats);
            }
        });
    }

    /**
     * Card[][] is forwarded as is, so both the outer array and each inner seat array are shared
     * with the caller, not copied.
     */
    @Override
    public void exhibitCards(final Card[][] cardSets, final String handStrength, final String lowHandStrength) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.exhibitCards(cardSets, handStrength, lowHandStrength);
            }
        });
    }



    /**
     * isUncalledPotSituation and canChipMoveFromPot are adjacent booleans, so exchanging them
     * compiles and flips which animation flag the view receives.
     */
    @Override
    public void showPotWinners(final PokerLong[] potWinningAmounts, final boolean isUncalledPotSituation, final boolean canChipMoveFromPot) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showPotWinners(potWinningAmounts, isUncalledPotSituation,canChipMoveFromPot);
            }
        });
    }

    /**
     * currentPot and totalPot are both PokerLong and must stay in this order; sidePots is
     * forwarded as the caller's array.
     */
    @Override
    public void endRound(final SeatData[] seats, final PokerLong currentPot, final PokerLong totalPot,
                         final SidePotPokerLong[] sidePots) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.endRound(
                    seats,
                    currentPot,
                    totalPot,
                    sidePots);
            }
        });
    }

    @Override
    public void updatePot(final PokerLong totalPot) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updatePot(totalPot);
            }
        });
    }

    /**
     * handId is a String captured alongside the seat array; both are forwarded in the interface
     * order.
     */
    @Override
    public void endHand(final SeatData[] seats, final String handId) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.endHand(seats, handId);
            }
        });
    }

    @Override
    public void onGameFinishedWithRankPopUp() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onGameFinishedWithRankPopUp();
            }
        });
    }

    @Override
    public void setPlayerKnockedOut(final int eliminatedPosition) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPlayerKnockedOut(eliminatedPosition);
            }
        });
    }

    /**
     * Both arrays are forwarded by reference; no length match between seats and
     * bounties is checked here.
     */
    @Override
    public void setPlayerBountyDataAndAnim(final SeatData[] seats, final PokerLong[] bounties) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPlayerBountyDataAndAnim(seats, bounties);
            }
        });
    }

    @Override
    public void checkDummyTableState() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.checkDummyTableState();
            }
        });
    }

    /**
     * transitionType is captured and forwarded unchanged; the wrapper does not look at its value.
     */
    @Override
    public void animateTableTransition(final ITableViewContainer.TransitionType transitionType) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.animateTableTransition(transitionType);
            }
        });
    }

    /**
     * This and the next two casino methods have empty bodies, so casino calls made on this wrapper
     * never reach safeTableView.
     */
    @Override
    public void removeCasinoGame() {
    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {
    }

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry webGameTableEntry) {
    }

    /**
     * The proposals array is the caller's own; it reaches the view uncopied.
     */
    @Override
    public void proposeUserAction(final ITableActionProposal[] proposals) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.proposeUserAction(proposals);
            }
        });
    }

    @Override
    public void setTableIdentifier(final String tableIdentifier) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setTableIdentifier(tableIdentifier);
            }
        });
    }

    /**
     * seatIndex is copied; blindType and seats are captured by reference.
     */
    @Override
    public void setBlindType(final PokerBlindType blindType, final int seatIndex, final SeatData[] seats) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setBlindType(blindType, seatIndex, seats);
            }
        });
    }

    @Override
    public void setPokerRound(final PokerBettingRound pokerRound, final int dealerSeat) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setPokerRound(pokerRound, dealerSeat);
            }
        });
    }

    @Override
    public void setCurrentBetValue(final PokerLong betValue) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setCurrentBetValue(betValue);
            }
        });
    }

    /**
     * Both seat numbers are ints, so their order is checked only by reading: sbSeat first, bbSeat
     * second.
     */
    @Override
    public void setSbBbSeats(final int sbSeat, final int bbSeat) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSbBbSeats(sbSeat, bbSeat);
            }
        });
    }

    @Override
    public void setSngJpPayoutInfo(final PortSngJpPayoutInfoVo payoutInfo) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setSngJpPayoutInfo(payoutInfo);
            }
        });
    }

    /**
     * emojiId comes first and seatIndex second; both are ints, so the compiler cannot catch a swap.
     */
    @Override
    public void showEmojiOnPlayer(final int emojiId, final int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showEmojiOnPlayer(emojiId, seatIndex);
            }
        });
    }

    /**
     * Three ints, ordered throwId, fromSeat, toSeat. Exchanging the two seats would
     * reverse the throw direction without a compile error.
     */
    @Override
    public void showThrowAnimation(final int throwId, final int fromSeat, final int toSeat) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showThrowAnimation(throwId, fromSeat, toSeat);
            }
        });
    }

    @Override
    public void resetThrowAnimation() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.resetThrowAnimation();
            }
        });
    }



    @Override
    public void resetCashoutValues() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.resetCashoutValues();
            }
        });
    }

    @Override
    public void resetBundleAnimation() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.resetBundleAnimation();
            }
        });
    }

    /**
     * Empty body: neither label text reaches the delegate through this wrapper.
     */
    @Override
    public void showSngJpPrizePoolLabel(String percentageLabelText, String prizePoolLabelText) {
    }



    @Override
    public void setShowDownPercentage(final SeatData[] seats) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setShowDownPercentage(seats);
            }
        });
    }


    /**
     * Neither parameter is declared final. Both are effectively final, which lets the anonymous
     * Runnable capture them.
     */
    @Override
    public void updateTableFelt(TableFeltConfig tableFeltConfig, PokerGameType pokerGameType) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.updateTableFelt(tableFeltConfig, pokerGameType);
            }
        });
    }

    /**
     * rebuyAddOnStatus is captured by reference like the other value objects, and is forwarded
     * unchanged.
     */
    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus) {

        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setRebuyAddOnStatus(rebuyAddOnStatus);
            }
        });
    }

    /**
     * From here most forwarding uses lambdas, which behave like the anonymous Runnables above: the
     * delegate field is read when the lambda runs, not when it is created.
     */
    @Override
    public void showChipsInBB(boolean showInBB) {
        performOnMainThread(() -> safeTableView.showChipsInBB(showInBB));
    }

    /**
     * lowStake is a long copied into the capture, so later changes in the caller cannot reach the
     * view.
     */
    @Override
    public void updateLowStake(long lowStake) {
        performOnMainThread(() -> safeTableView.updateLowStake(lowStake));
    }


    @Override
    public void updateRitFeatureState(RITOption ritOption) {
        performOnMainThread(() -> safeTableView.updateRitFeatureState(ritOption));
    }

    @Override
    public void showRitLabel(boolean visible) {
        performOnMainThread(() -> safeTableView.showRitLabel(visible));
    }

    /**
     * seatIndex is copied. uncalledBetAmount is a PokerLong passed by reference.
     */
    @Override
    public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount) {
        performOnMainThread(() -> safeTableView.setUncalledBetAmount(seatIndex, uncalledBetAmount));
    }

    /**
     * ownerId and playerId are adjacent ints and can be swapped without a compile error.
     * rabbitValue is a long and comes last.
     */
    @Override
    public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {
        performOnMainThread(() -> safeTableView.showRabbitDiamond(show, viewableCount, rabbitValue, gameId));
    }

    @Override
    public void hideExpoAnimation() {
        performOnMainThread(() -> safeTableView.hideExpoAnimation());
    }

    @Override
    public void muteExpoAnimation() {
        performOnMainThread(() -> safeTableView.muteExpoAnimation());
    }

    @Override
    public void unMuteExpoAnimation(boolean isTileViewSelected) {
        performOnMainThread(() -> safeTableView.unMuteExpoAnimation(isTileViewSelected));
    }

    @Override
    public void showMysteryBountyTooltipMsg(String tooltipMsg) {
        performOnMainThread(() -> safeTableView.showMysteryBountyTooltipMsg(tooltipMsg));
    }

    @Override
    public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {
        performOnMainThread(() -> safeTableView.triggerMysteryBountyFinalStageAnimation(mysteryBountyFinalStageAnimation));
    }

    @Override
    public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat) {
        performOnMainThread(() ->  safeTableView.triggerKnockOutAnimation(mysteryBountyWinAnimationInfo, ownSeat));
    }

    /**
     * The bound method reference evaluates safeTableView when the reference is created, inside
     * this call. With a null delegate it therefore throws here, unlike the lambda forms, which
     * only read the field when run.
     */
    @Override
    public void resumeMysteryBountyAnimation() {
        performOnMainThread(safeTableView::resumeMysteryBountyAnimation);
    }

    @Override
    public void clearAllMysteryBountyDrawAnimations() {
        // Same method-reference form as above; the delegate is bound at the call, not when the
        // posted code runs.
        performOnMainThread(safeTableView::clearAllMysteryBountyDrawAnimations);
    }

    @Override
    public void clearCommunityCardHighlights() {
        // Method-reference form again, with the same binding at call time.
        performOnMainThread(safeTableView::clearCommunityCardHighlights);
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        performOnMainThread(safeTableView::clearPlayerPocketCardHighlights);
    }

    /**
     * Back to the anonymous-Runnable form; the delegate is read when run.
     */
    @Override
    public void onPlayerGameSessionRemainingLimitsStatusResponse() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.onPlayerGameSessionRemainingLimitsStatusResponse();
            }
        });
    }

    /**
     * seatIndex is copied at call time and forwarded as the seat argument to
     * triggerCashOutAnimation.
     */
    @Override
    public void triggerCashOutAnimation(int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.triggerCashOutAnimation(seatIndex);
            }
        });
    }

    @Override
    public void showBundleView(int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showBundleView(seatIndex);
            }
        });
    }

    /**
     * amount is a double copied into the capture. amountText and cashOutInfoEnum are
     * forwarded unchanged.
     */
    @Override
    public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showCashOutInfoView(amountText, amount, cashOutInfoEnum);
            }
        });
    }

    /**
     * cashOutInfoEnum and the isVisible flag are forwarded in the interface order; the wrapper
     * does not interpret the flag.
     */
    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.toggleCashOutNotSupportedView(cashOutInfoEnum, isVisible);
            }
        });
    }

    @Override
    public void stopAllInAnimationForAllPlayers() {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.stopAllInAnimationForAllPlayers();
            }
        });
    }

    /**
     * tableData is captured by reference, so the view sees its state as of when the Runnable runs.
     */
    @Override
    public void clearCashoutViews(TableData tableData) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.clearCashoutViews(tableData);
            }
        });
    }

    @Override
    public void setHandCount(int handCount) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.setHandCount(handCount);
            }
        });
    }

    /**
     * The presenter object itself is handed on. This wrapper neither builds nor keeps it.
     */
    @Override
    public void showAthPopup(AthGenericDialogPresenter athGenericDialogPresenter) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.showAthPopup(athGenericDialogPresenter);
            }
        });
    }

    /**
     * seatIndex is copied at call time, as in the other per-seat animation triggers.
     */
    @Override
    public void triggerLockAnimation(int seatIndex) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.triggerLockAnimation(seatIndex);
            }
        });
    }

    /**
     * Last forwarding method. isOnRealTable is copied at call time like every other primitive
     * argument in this class.
     */
    @Override
    public void playerOnPoolRealTable(final boolean isOnRealTable) {
        performOnMainThread(new Runnable() {
            @Override
            public void run() {
                safeTableView.playerOnPoolRealTable(isOnRealTable);
            }
        });
    }

}
