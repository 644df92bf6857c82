/*
 * Fans every table-view call out to a set of attached ITableViewContainer instances, so one caller
 * can drive several views as if they were one. Containers and their string ids live in two lists
 * kept index-aligned: attach appends to both, removal deletes the same index from both, and lookup
 * by id reads the container at that id's index. Every interface method, apart from a handful left
 * empty, loops over the containers in attach order and passes its arguments on unchanged,
 * returning nothing. The hub keeps no table state of its own, so a container only sees calls made
 * after it was attached.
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

import java.util.ArrayList;
import java.util.List;

import messages.MysteryBountyFinalStageAnimation;
import messages.MysteryBountyWinAnimationInfo;

/**
 * Implements ITableViewContainer itself, so a hub can be used wherever a single container is
 * expected, including as a container attached to another hub.
 */
public class TableViewContainerHub implements ITableViewContainer {

    /**
     * Position i here belongs to position i in attachedContainersIds, and the two lists only ever
     * change together. A subclass that touches these protected lists directly has to keep that
     * pairing, or id lookups will return the wrong container.
     */
    protected List<ITableViewContainer> attachedContainers = new ArrayList<ITableViewContainer>();
    /**
     * Ids are not checked for uniqueness. When one id is attached twice, indexOf finds the
     * earliest entry, so lookup and removal by that id act on the first container that was given
     * it.
     */
    protected List<String> attachedContainersIds = new ArrayList<String>();


    /**
     * The duplicate check is on the container, through equals, not on the id. For example,
     * attaching container A as "x" and then A again as "y" leaves one entry with id "x", while
     * attaching A as "x" and then B as "x" leaves two entries that share "x". New containers go to
     * the end of the list, so they are called last.
     */
    public void attachTableViewContainer(String containerId, ITableViewContainer container) {
        // An already-attached container returns here without its stored id being replaced.
        if (attachedContainers.contains(container)) {
            return;
        }
        attachedContainers.add(container);
        attachedContainersIds.add(containerId);
    }

    /**
     * Finds the container's index first so that the id at that same index is dropped as well. A
     * container that is not attached gives -1, and nothing changes.
     */
    public void removeTableViewContainer(ITableViewContainer container) {
        int index = attachedContainers.indexOf(container);
        if (index >= 0) {
            // Both removals use the same index, which is valid in both lists because attach and
            // remove always keep them the same length. An int argument selects List.remove(int),
            // so the removal is by position and not by value.
            attachedContainers.remove(index);
            attachedContainersIds.remove(index);
        }
    }

    /**
     * Removes only the first entry carrying this id, so any later entries with the same id stay
     * attached. An unknown id does nothing.
     */
    public void removeTableViewContainer(String containerId) {
        int index = attachedContainersIds.indexOf(containerId);
        if (index >= 0) {
            attachedContainers.remove(index);
            attachedContainersIds.remove(index);
        }
    }

    /**
     * Returns null when no container has this id, so callers must check for null before using the
     * result.
     */
    public ITableViewContainer getAttachedContainer(String containerId) {
        int index = attachedContainersIds.indexOf(containerId);
        if (index >= 0) {
            return attachedContainers.get(index);
        }
        return null;
    }




	/**
	 * Like every forwarding method below, this does nothing when no container is attached and
	 * otherwise calls the containers in attach order. An exception thrown by one container ends
	 * the loop, so the containers after it miss the call.
	 */
	@Override
	public void makeTableEmpty() {
        // Attaching or removing a container from inside a forwarded call changes the list while
        // this for-each loop is running, and the ArrayList iterator can report that with
        // ConcurrentModificationException.
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.makeTableEmpty();
        }
	}

    /**
     * Only containers attached at the moment of this call are set up. The hub stores none of these
     * arguments, so a container attached afterwards never receives them from the hub.
     */
    @Override
    public void setupTable(int tableSize,
                           int tableRotationSeat,
                           String emptySeatPlaceholder,
                           TableContainerConfig containerConfig,
                           TableFeltConfig feltConfig,
                           PokerSoundPlayer soundPlayer,
                           GameSettingsVo gameSettings,
                           String miniTableIdentifier,
                           String tableIdentifier,
                           PokerGameType pokerGameType,
                           int sngJpId) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            // Every container gets the same object references, such as soundPlayer, gameSettings
            // and the two configs, so any change one container makes to them is visible to the
            // containers called after it.
            attachedContainer.setupTable(tableSize, tableRotationSeat, emptySeatPlaceholder, containerConfig, feltConfig, soundPlayer, gameSettings, miniTableIdentifier, tableIdentifier, pokerGameType, sngJpId);
        }
    }

	@Override
	public void updateTableSettings(boolean fourColorDeck) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateTableSettings(fourColorDeck);
        }
	}

	/**
	 * The flag is forwarded as given. The hub keeps no copy, so it has nothing to replay to
	 * containers attached later.
	 */
	@Override
	public void updatePoolAutoRebuyToMax(boolean autoRebuyEnabled) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updatePoolAutoRebuyToMax(autoRebuyEnabled);
        }
	}

	/**
	 * The hub reads neither settingsChange nor gameSettings. It only hands both on, so any
	 * comparison between old and new values happens inside each container.
	 */
	@Override
	public void updateGameSettings(TableGameSettingsDataChangeVo settingsChange, GameSettingsVo gameSettings) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateGameSettings(settingsChange, gameSettings);
        }
	}

	@Override
	public void updateRaiseBarSettings(boolean raiseBarEnabled) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateRaiseBarSettings(raiseBarEnabled);
        }
	}

	@Override
	public void updateBetSliderTapToIncrementSettings(boolean betSliderTapToIncrementEnabled) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateBetSliderTapToIncrementSettings(betSliderTapToIncrementEnabled);
        }
	}

	@Override
	public void setEmptySeatPlaceholder(String emptySeatPlaceholder) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setEmptySeatPlaceholder(emptySeatPlaceholder);
        }
	}

	/**
	 * All 21 arguments are forwarded by position. Several neighbouring parameters share a type:
	 * four Card[] arrays in a row, two PokerLong values, and the ints ownSeat, dealerSeat and
	 * activeSeat. If the interface signature changes, swapping any of these in the call below
	 * would still compile, so their order has to be checked by hand.
	 */
	@Override
	public void bulkSetData(
			SeatData[] seats,
			String handId,
			Card[] communityCards,
			Card[] newCommunityCards,
			Card[] ritCommunityCards,
			Card[] newRitCommunityCards,
			byte cardType,
			PokerLong currentPot,
			PokerLong totalPot,
			SidePotPokerLong[] sidePots,
			int ownSeat,
			int dealerSeat,
			int activeSeat,
            HandStrength ownHandStrength,
			ITableActionProposal[] proposals,
			IGameTableEntry gameTableEntry,
			MtctRebuyAddonStatus rebuyAddonStatus,
			boolean syncAll,
            TableBooster tableBooster,
            boolean showInBB,
            boolean ritTriggered) {
        // The same arrays go to each container, so if one container reorders or writes into the
        // seats, cards or proposals, the next container receives the changed contents.
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.bulkSetData(seats, handId, communityCards, newCommunityCards, ritCommunityCards, newRitCommunityCards, cardType, currentPot, totalPot, sidePots, ownSeat, dealerSeat, activeSeat, ownHandStrength, proposals, gameTableEntry, rebuyAddonStatus, syncAll, tableBooster, showInBB, ritTriggered);
        }
	}

	/**
	 * The seat index and the isOwnPlayer flag pass through untouched. The hub does not check the
	 * index against the seat array.
	 */
	@Override
	public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.addPlayer(seats, seatIndex, isOwnPlayer);
        }
	}

    /**
     * The same TableBooster reference reaches every container. The same holds for
     * onBoosterReceived below.
     */
    @Override
    public void onBoosterTriggered(TableBooster tableBooster) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.onBoosterTriggered(tableBooster);
        }
    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.onBoosterReceived(tableBooster);
        }
    }

    /**
     * This carries no data, so each container gets only the notification.
     */
    @Override
    public void onCashbackReceived() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.onCashbackReceived();
        }
    }

	/**
	 * Forwards the seat array and seat index exactly as addPlayer does. Removing a player here never
	 * detaches a container from the hub.
	 */
	@Override
	public void removePlayer(SeatData[] seats, int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.removePlayer(seats, seatIndex);
        }
	}

	@Override
	public void setPlayerState(SeatData[] seats, int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setPlayerState(seats, seatIndex);
        }
	}

	@Override
	public void setSeatStack(SeatData[] seats, int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setSeatStack(seats, seatIndex);
        }
	}

	/**
	 * The ActionType is passed through without any branching on its value.
	 */
	@Override
	public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setSeatActionBet(seats, seatIndex, actionType);
        }
	}

	/**
	 * activeSeat is not range-checked against the array here, and each container receives it
	 * unchanged.
	 */
	@Override
	public void setActiveSeat(SeatData[] seats, int activeSeat) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setActiveSeat(seats, activeSeat);
        }
	}

	/**
	 * seatIndex is forwarded as a plain int. The hub starts no timer of its own.
	 */
	@Override
	public void setTimeToAct(SeatData[] seats, int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setTimeToAct(seats, seatIndex);
        }
	}

	@Override
	public void setOwnPlayerHandStrength(HandStrength handStrength) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setOwnPlayerHandStrength(handStrength);
        }
	}

	/**
	 * The final modifiers only restrict this method's body. The hub adds no delay of its own:
	 * containers are called one after another in this loop, each getting the same rabbitValue and
	 * gameId.
	 */
	@Override
	public void setCommunityCards(final Card[] cards, final byte cardType, final boolean animate, final Card[] newCards, final int rabbitValue, long gameId, boolean ritTriggered) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId, ritTriggered);
        }
	}


    /**
     * Takes setCommunityCards' arguments in the same order, without rabbitValue and gameId.
     */
    @Override
    public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setRitCommunityCards(cards, cardType, animate, newCards, ritTriggered);
        }
    }

    /**
     * gameId is passed on in the same position as in the interface call.
     */
    @Override
    public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setRabbitCommunityCards(cards, cardType, animate, newCards, rabbitValue, gameId);
        }
    }
    /**
     * showRabbit and broadcastShowRabbit take the same pair of values and are forwarded
     * separately. The hub never calls one from the other, so a caller that needs both effects must
     * make both calls.
     */
    @Override
    public void showRabbit(int rabbitValue, long gameId) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showRabbit(rabbitValue, gameId);
        }
    }

    @Override
    public void broadcastShowRabbit(int seatNo, long gameId) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.broadcastShowRabbit(seatNo, gameId);
        }
    }

    /**
     * seatNo is handed on unchanged, and the same cards array is shared across all
     * containers.
     */
    @Override
	public void setHighlightWinCards(final Card[] cards, final int seatNo) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setHighlightWinCards(cards, seatNo);
        }
	}

	@Override
	public void refreshPlayerPlates() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.refreshPlayerPlates();
        }
	}


	@Override
	public void onPoolGameEndNotification() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.onPoolGameEndNotification();
        }
	}

	/**
	 * The handId string and the dealerSeat int are forwarded without being parsed or checked.
	 */
	@Override
	public void startHand(final SeatData[] seats, final String handId, final int dealerSeat) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.startHand(seats, handId, dealerSeat);
        }
	}

	@Override
	public void setPocketsCards(final SeatData[] seats) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setPocketsCards(seats);
        }
	}


	/**
	 * The two-dimensional card array is passed by reference, so every container shares the same
	 * inner arrays.
	 */
	@Override
	public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.exhibitCards(cardSets, handStrength, lowHandStrength);
        }
	}

	/**
	 * The winnings array and both flags go unchanged to every container, in attach order.
	 */
	@Override
	public void showPotWinners(final PokerLong[] potWinningAmounts, final boolean isUncalledPotSituation, final boolean canChipMoveFromPot) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showPotWinners(potWinningAmounts, isUncalledPotSituation, canChipMoveFromPot);
        }
	}

	/**
	 * Pot, user stack and side pots are the same PokerLong objects for every container.
	 */
	@Override
	public void endRound(SeatData[] seats, PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.endRound(seats, currentPot, totalPot, sidePots);
        }
	}

	@Override
	public void endHand(SeatData[] seats, String handId) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.endHand(seats, handId);
        }
	}

	@Override
	public void updatePot(PokerLong totalPot) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updatePot(totalPot);
        }
	}

	@Override
	public void onGameFinishedWithRankPopUp() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.onGameFinishedWithRankPopUp();
        }
	}

	/**
	 * seatIndex is forwarded without being checked against any seat array.
	 */
	@Override
	public void setPlayerKnockedOut(int eliminatedPosition) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setPlayerKnockedOut(eliminatedPosition);
        }
	}

	/**
	 * The seat and payout arrays are shared references, so if one container changes their
	 * contents, the containers after it see the change.
	 */
	@Override
	public void setPlayerBountyDataAndAnim(final SeatData[] seats, PokerLong[] bounties) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setPlayerBountyDataAndAnim(seats, bounties);
        }
	}

	@Override
	public void checkDummyTableState() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.checkDummyTableState();
        }
	}

	@Override
	public void animateTableTransition(TransitionType transitionType) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.animateTableTransition(transitionType);
        }
	}

	/**
	 * The same proposals array reaches each container. The hub does not filter or reorder the
	 * proposals.
	 */
	@Override
	public void proposeUserAction(ITableActionProposal[] proposals) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.proposeUserAction(proposals);
        }
	}

	@Override
	public void setTableIdentifier(String tableIdentifier) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setTableIdentifier(tableIdentifier);
        }
	}

	/**
	 * seatIndex and the seat array travel together with the blind type. Nothing here checks that they
	 * belong to the same hand.
	 */
	@Override
	public void setBlindType(PokerBlindType blindType, int seatIndex, final SeatData[] seats) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setBlindType(blindType, seatIndex, seats);
        }
	}

	@Override
	public void setPokerRound(PokerBettingRound pokerRound, int dealerSeat) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setPokerRound(pokerRound, dealerSeat);
        }
	}

    @Override
    public void setCurrentBetValue(PokerLong betValue) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setCurrentBetValue(betValue);
        }
    }

    /**
     * The two seat numbers are forwarded as given. The hub does not check that they differ or that
     * they fall within the table's seat count.
     */
    @Override
    public void setSbBbSeats(int sbSeat, int bbSeat) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setSbBbSeats(sbSeat, bbSeat);
        }
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setSngJpPayoutInfo(payoutInfo);
        }
    }

    /**
     * Like the other empty overrides below, this call ends at the hub, so none of the attached
     * containers receives it by way of the hub.
     */
    @Override
    public void showSngJpPrizePoolLabel(String footerTxt, String animTxt) {
        // not forwarded to attached containers
    }

	@Override
	public void showEmojiOnPlayer(int emojiId, int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showEmojiOnPlayer(emojiId, seatIndex);
        }
	}

	@Override
	public void showThrowAnimation(int throwId, int fromSeat, int toSeat) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showThrowAnimation(throwId, fromSeat, toSeat);
        }
	}

	@Override
	public void resetThrowAnimation() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.resetThrowAnimation();
        }
	}

	@Override
	public void setShowDownPercentage(final SeatData[] seats) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setShowDownPercentage(seats);
        }
	}

	@Override
	public void updateActiveProposal(BaseTableInfoProposal proposal) {
        // not forwarded to attached containers
	}

    /**
     * The felt config and game type are forwarded together, so every container gets both in one
     * call.
     */
    @Override
	public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType pokerGameType) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateTableFelt(feltConfig, pokerGameType);
        }
	}

	@Override
	public void setRebuyAddOnStatus(
			MtctRebuyAddonStatus rebuyAddOnStatus) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setRebuyAddOnStatus(rebuyAddOnStatus);
        }
	}

	@Override
	public void showChipsInBB(boolean showInBB) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showChipsInBB(showInBB);
        }
	}


	/**
	 * The new stake is a raw long, passed on without any conversion.
	 */
	@Override
	public void updateLowStake(long lowStake) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateLowStake(lowStake);
        }
	}

	@Override
	public void updateRitFeatureState(RITOption ritOption) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.updateRitFeatureState(ritOption);
        }
	}

	@Override
	public void showRitLabel(boolean visible) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showRitLabel(visible);
        }
	}

	@Override
	public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBetAmount) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setUncalledBetAmount(seatIndex, uncalledBetAmount);
        }
	}

	/**
	 * The parameter order is the diamond flag, seat number, chip id and then game id. All four go
	 * through in that order.
	 */
	@Override
	public void showRabbitDiamond(boolean show, int viewableCount, int rabbitValue, long gameId) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showRabbitDiamond(show, viewableCount, rabbitValue, gameId);
        }
	}

	/**
	 * removeCasinoGame, setUpdatedCasinoData and setCasinoMiniTableMode all stop at the hub, so
	 * attached containers never see casino updates through it.
	 */
	@Override
	public void removeCasinoGame() {
        // not forwarded to attached containers
	}

	@Override
	public void setUpdatedCasinoData(WebGameTableEntry casinoGameData) {
        // not forwarded to attached containers
	}

	@Override
	public void hideExpoAnimation() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.hideExpoAnimation();
        }
	}

	@Override
	public void muteExpoAnimation() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.muteExpoAnimation();
        }
	}

	@Override
	public void unMuteExpoAnimation(boolean isTileViewSelected) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.unMuteExpoAnimation(isTileViewSelected);
        }
	}

	@Override
	public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {
        // not forwarded to attached containers
	}

	@Override
	public void showMysteryBountyTooltipMsg(String tooltipMsg) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showMysteryBountyTooltipMsg(tooltipMsg);
        }
	}

	@Override
	public void triggerMysteryBountyFinalStageAnimation(MysteryBountyFinalStageAnimation mysteryBountyFinalStageAnimation) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.triggerMysteryBountyFinalStageAnimation(mysteryBountyFinalStageAnimation);
        }
	}

	/**
	 * The int ownSeat is forwarded alongside the animation info object, exactly as received.
	 */
	@Override
	public void triggerKnockOutAnimation(MysteryBountyWinAnimationInfo mysteryBountyWinAnimationInfo, int ownSeat) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.triggerKnockOutAnimation(mysteryBountyWinAnimationInfo, ownSeat);
        }
	}

	@Override
	public void resumeMysteryBountyAnimation() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.resumeMysteryBountyAnimation();
        }
	}

	@Override
	public void clearAllMysteryBountyDrawAnimations() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.clearAllMysteryBountyDrawAnimations();
        }
	}

	@Override
	public void clearCommunityCardHighlights() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.clearCommunityCardHighlights();
        }
	}

	@Override
	public void clearPlayerPocketCardHighlights() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.clearPlayerPocketCardHighlights();
        }
	}

	/**
	 * The int is forwarded as given. The hub starts no timer of its own.
	 */
	@Override
	public void triggerCashOutAnimation(int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.triggerCashOutAnimation(seatIndex);
        }
	}
	
	@Override
	public void showBundleView(int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showBundleView(seatIndex);
        }
	}
	
    /**
     * amountText, the double amount and the enum type are passed through unchanged, and the amount is
     * not rounded here.
     */
    @Override
	public void showCashOutInfoView(String amountText, double amount, CashOutInfoEnum cashOutInfoEnum) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showCashOutInfoView(amountText, amount, cashOutInfoEnum);
        }
	}

	/**
	 * resetBundleAnimation and resetCashoutValues end here, while showBundleView,
	 * showCashOutInfoView, clearCashoutViews and toggleCashOutNotSupportedView are forwarded.
	 * Attached containers therefore receive the show and clear calls but never these resets.
	 */
	@Override
	public void resetBundleAnimation() {
        // not forwarded to attached containers
    }

    @Override
    public void resetCashoutValues() {
        // not forwarded to attached containers
	}

    /**
     * The same TableData reference goes to every container.
     */
    @Override
    public void clearCashoutViews(TableData tableData) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.clearCashoutViews(tableData);
        }
	}

    @Override
	public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isVisible) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.toggleCashOutNotSupportedView(cashOutInfoEnum, isVisible);
        }
	}

    @Override
	public void stopAllInAnimationForAllPlayers() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.stopAllInAnimationForAllPlayers();
        }
	}

    /**
     * The hand count is forwarded with no check on its range.
     */
    @Override
    public void setHandCount(int handCount) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.setHandCount(handCount);
        }
	}

    /**
     * All containers receive the same presenter object in turn.
     */
    @Override
    public void showAthPopup(AthGenericDialogPresenter athPopupPresenter) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.showAthPopup(athPopupPresenter);
        }
	}

    @Override
    public void playerOnPoolRealTable(boolean isOnRealTable) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.playerOnPoolRealTable(isOnRealTable);
        }
	}

    @Override
    public void triggerLockAnimation(int seatIndex) {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.triggerLockAnimation(seatIndex);
        }
	}

    /**
     * This is a bare notification with no response data, so each container only learns that the
     * response arrived.
     */
    @Override
    public void onPlayerGameSessionRemainingLimitsStatusResponse() {
        for (ITableViewContainer attachedContainer : attachedContainers) {
            attachedContainer.onPlayerGameSessionRemainingLimitsStatusResponse();
        }
	}

}
