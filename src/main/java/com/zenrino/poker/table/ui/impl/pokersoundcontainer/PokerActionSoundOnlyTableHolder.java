/*
 * Plays poker table sounds in response to table events without drawing any table UI. The holder
 * gives out one sound-only container per table, marks which container is selected, and shuts a
 * container down when the table is returned. Each container registers itself as supervisor of the
 * sound player handed to setupTable and turns game events (cards dealt, seat actions, wins,
 * bounties, throw animations, timer proposals) into sound ids. As supervisor it then decides which
 * of those sounds may play: everything on the selected table, only own-player timer events
 * elsewhere. A static tile-view flag shared by every container silences all event-driven sounds
 * while it is set, and setupTable has to run before any sound-producing event.
 */
package com.zenrino.poker.table.ui.impl.pokersoundcontainer;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.TableViewContainerAdapter;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableProposalUtils;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderAdapter;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

/**
 * Holder side of the pair: allocates containers, moves the selected flag between them and owns the
 * shared tile-view flag.
 */
public class PokerActionSoundOnlyTableHolder extends TableContainerHolderAdapter {

    /**
     * Acts both as the table view receiving events and as the sound player's supervisor, so the
     * player asks this object before each playback or vibration.
     */
    private static class PokerActionSoundOnlyTableContainer extends TableViewContainerAdapter implements PokerSoundPlayer.ISupervisor {

        /**
         * Assigned only in setupTable; the event methods call it without a null check, so
         * setupTable must come before them.
         */
        private PokerSoundPlayer soundPlayer;
        /**
         * -1 means no own seat. It is compared against seat ids, and in showPotWinners against pot
         * indexes.
         */
        private int ownSeat = -1;
        /**
         * Kept so the alert sounds only when the timer proposal changes, not every time the same
         * proposal list is resent.
         */
        private ITableActionProposal lastActiveTimerProposal;
        /**
         * Written only by the holder's setTableSelected; allowSoundPlayback reads it to let
         * non-timer sounds through.
         */
        private boolean selected;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Stops the player from consulting this container after the table is returned; the player
         * reference itself is kept.
         */
        public void shutdown() {
            if (soundPlayer != null) {
                soundPlayer.setSupervisor(null);
            }
        }

        @Override
        public void addPlayer(SeatData[] seats, int seatIndex, boolean isOwnPlayer) {
            // Only adding the own player claims the seat as ours; other players sitting down leave
            // ownSeat unchanged.
            if (isOwnPlayer) {
                ownSeat = seatIndex;
            }
        }

        @Override
        public void removePlayer(SeatData[] seats, int seatIndex) {
            // Removing any other seat leaves the own seat as it was.
            if (seatIndex == ownSeat) {
                ownSeat = -1;
            }
        }

        @Override
        public void setupTable(int tableSize, int tableRotationSeat, String emptySeatPlaceholder, TableContainerConfig tableContainerConfig, TableFeltConfig feltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo settings, String  miniTableIdentifier, String  tableIdentifier, PokerGameType pokerGameType, int sngJpId) {
            soundPlayer = pokerSoundPlayer;
            // Registering here ties the player's playback decisions to this container's selection
            // state.
            soundPlayer.setSupervisor(this);
        }

        @Override
        public void setCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId, boolean ritTriggered) {
            if (isTileViewSelected) {
                return;
            }
            // One "card" sound per call, however many new cards arrive.
            soundPlayer.playSound("card", PokerSoundPlayer.SoundSource.NOTIFICATION, false);
        }

        @Override
        public void setRitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, boolean ritTriggered) {
            // Passes -1 for rabbitValue and gameId, which setCommunityCards does not read.
            setCommunityCards(cards, cardType, animate, newCards, -1, -1L, ritTriggered);
        }

        @Override
        public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean animate, Card[] newCards, int rabbitValue, long gameId) {
            // The rabbit cards go in as the new cards and ritTriggered is always false; rabbitValue and
            // gameId are dropped.
            setCommunityCards(cards, cardType, animate, newCards, -1, -1L, false);
        }

        @Override
        public void bulkSetData(SeatData[] seats, String handId, Card[] communityCards,
                                Card[] newCommunityCards, Card[] ritCommunityCards,
                                Card[] newRitCommunityCards, byte cardType,
                                PokerLong currentPot, PokerLong totalPot, SidePotPokerLong[] sidePots,
                                int ownSeat, int dealerSeat, int activeSeat,
                                HandStrength ownHandStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean syncAll, TableBooster tableBooster,
                                boolean showInBB, boolean ritTriggered) {
            // A bulk refresh overwrites the own seat outright, even if addPlayer set a different
            // one.
            this.ownSeat = ownSeat;
        }

        @Override
        public void setPocketsCards(SeatData[] seats) {
            if (isTileViewSelected) {
                return;
            }
            soundPlayer.playSound("card", PokerSoundPlayer.SoundSource.NOTIFICATION, false);
        }

        @Override
        public void exhibitCards(Card[][] cardSets, String handStrength, String lowHandStrength) {
            if (isTileViewSelected) {
                return;
            }
            soundPlayer.playSound("card", PokerSoundPlayer.SoundSource.NOTIFICATION, false);
        }

        @Override
        public void setHighlightWinCards(Card[] cards, int seatNo) {
            // noop
        }

        @Override
        public void setActiveSeat(SeatData[] seats, int activeSeat) {
            // Only our own seat turning active raises the alert; other players' turns are silent.
            if (activeSeat == ownSeat) {
                if (isTileViewSelected) {
                    return;
                }
                soundPlayer.playSound("alert", PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT, true);
            }
        }


        @Override
        public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType) {
            // A null action plays nothing rather than failing in the switch.
            if (actionType == null) {
                return;
            }

            String soundToPlay = null;
            switch (actionType) {
                case FOLD: soundToPlay = "fold"; break;
                case CHECK: soundToPlay = "check"; break;
                case BET:
                case BET_TO: soundToPlay = ("bet"); break;
                case RAISE:
                case RAISE_TO: soundToPlay = "raise"; break;
                case CALL:
                case BLIND: soundToPlay = "call"; break;
                // Any other action type returns without a sound.
                default: return;
            }

            // Example: with ownSeat 3, seat 3 raising plays "raise" as OWN_PLAYER_EVENT, while
            // seat 5 raising plays it as NOTIFICATION, so on an unselected table only the latter
            // kind of distinction reaches the supervisor.
            PokerSoundPlayer.SoundSource source = seatIndex == ownSeat ? PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT : PokerSoundPlayer.SoundSource.NOTIFICATION;
            if (isTileViewSelected) {
                return;
            }
            soundPlayer.playSound(soundToPlay, source, true);
        }


        @Override
        public void showPotWinners(PokerLong[] potWinningAmounts, boolean isUncalledPotSituation, boolean canChipMoveFromPot) {
            // The array index is treated as a seat and compared with ownSeat. Example: potWinningAmounts
            // [null, x, y] with ownSeat 2 skips 0, passes 1, plays "win" at 2 and stops, so at
            // most one win sound per call.
            for (int i=0; i<potWinningAmounts.length; ++i) {
                if (potWinningAmounts[i] == null) {
                    continue;
                }

                if (i == ownSeat) {
                    if (isTileViewSelected) {
                        break;
                    }
                    soundPlayer.playSound("win", PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT, false);
                    break;
                }
            }
        }

        @Override
        public boolean allowSoundPlayback(String soundId, PokerSoundPlayer.SoundSource src) {
            // The selected table plays every sound; other tables pass only own-player timer
            // events, so a background table's own fold or win stays silent.
            if (selected) {
                return true;
            }

            return (src == PokerSoundPlayer.SoundSource.OWN_PLAYER_TIME_EVENT);
        }

        @Override
        public boolean allowVibrate(String soundId, PokerSoundPlayer.SoundSource src) {
            // Vibration ignores selection: only timer events vibrate, on any table.
            return (src == PokerSoundPlayer.SoundSource.OWN_PLAYER_TIME_EVENT);
        }

        @Override
        public void proposeUserAction(ITableActionProposal[] proposals) {
            // Matching below is by reference, so a new proposal object counts as a change even if
            // it looks the same.
            ITableActionProposal activeProposal = TableProposalUtils.findProposalFromList(TableProposalUtils.PROPOSAL_WITH_TIMER, proposals);
            if (lastActiveTimerProposal == activeProposal) {
                return;
            }

            lastActiveTimerProposal = activeProposal;
            // A null proposal is still stored, so the next timer proposal after it alerts again.
            if (activeProposal == null) return;
            // Before setupTable (a pool's buy-in comes before any table) there is no player yet.
            if (isTileViewSelected || soundPlayer == null) {
                return;
            }
            soundPlayer.playSound("alert", PokerSoundPlayer.SoundSource.OWN_PLAYER_TIME_EVENT, true);
        }

        @Override
        public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bounties) {

            if (bounties == null) return;

            PokerSoundPlayer.SoundSource src = PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT;
            int knockoutCount = 0;
            for (PokerLong bountyData : bounties) {
                // A negative value counts as a knockout; however many there are, one sound plays.
                if (bountyData != null && bountyData.value < 0) {
                    knockoutCount += 1;
                }
            }

            if (isTileViewSelected) {
                return;
            }
            if (knockoutCount > 0) {
                soundPlayer.playSound("anim_bounty_knockout", src, false);
            }

        }


        @Override
        public void showThrowAnimation(int throwId, int fromSeat, int toSeat) {
            // Unknown ids fall back to FISH, so anim is never null; e.g. id 15 matches nothing and
            // plays "anim_fishing".
            ThrowAnimation anim = ThrowAnimation.getFromId(throwId);
            String sound = anim.soundId;
            if (sound != null) {
                PokerSoundPlayer.SoundSource src = PokerSoundPlayer.SoundSource.OWN_PLAYER_EVENT;
                if (isTileViewSelected) {
                    return;
                }
                soundPlayer.playSound(sound, src, false);
            }
        }

        @Override
        public void showRabbit(int rabbitValue, long gameId) {

        }

        @Override
        public void broadcastShowRabbit(int seatNo, long gameId) {

        }

        @Override
        public void onPoolGameEndNotification() {

        }

        @Override
        public void onGameFinishedWithRankPopUp() {

        }

        @Override
        public void onBoosterReceived(TableBooster tableBooster) {

        }

        @Override
        public void onBoosterTriggered(TableBooster tableBooster) {

        }

        @Override
        public void onCashbackReceived() {

        }

        @Override
        public void refreshPlayerPlates() {

        }

        @Override
        public void setPlayerKnockedOut(int eliminatedPosition) {

        }

        @Override
        public void resetBundleAnimation() {

        }

        @Override
        public void resetCashoutValues() {

        }

        @Override
        public void resetThrowAnimation() {

        }
    }

    /**
     * Static, so one tile-view state is shared by every holder and container in the process.
     */
    private static boolean isTileViewSelected;
    /**
     * When true, setTableSelected does nothing, so containers stay unselected and only timer
     * events play.
     */
    private final boolean noActiveTableMode;

    public PokerActionSoundOnlyTableHolder() {
        noActiveTableMode = false;
    }
    public PokerActionSoundOnlyTableHolder(boolean noActiveTableMode) {
        this.noActiveTableMode = noActiveTableMode;
    }

    @Override
    public void onDetached() {

    }

    @Override
    public ITableViewContainer allocateTable(Object tag, IGameTableEntry entry, int index) {
        return new PokerActionSoundOnlyTableContainer();
    }


    @Override
    public ITableViewContainer allocateWebView(Object tag, IGameTableEntry entry, int index) {
        return new PokerActionSoundOnlyTableContainer();
    }

    @Override
    public void returnTable(ITableViewContainer table, IGameTableEntry entry) {
        // A null table passes the cast and is skipped; a container from another holder would make
        // the cast throw.
        PokerActionSoundOnlyTableContainer typed = (PokerActionSoundOnlyTableContainer) table;
        if (typed != null) {
            typed.shutdown();
        }
    }

    @Override
    public void showAddSameTableButton(int tableCount, boolean show) {
        // don't care
    }

    @Override
    public void setTableSelected(int index, ITableViewContainer container, int previousIndex, ITableViewContainer previousContainer, boolean isTileView, boolean animate, boolean isWebTable, IGameTableEntry gameTableEntry) {
        if (noActiveTableMode) return;
        // Reselecting the same container changes nothing.
        if (container == previousContainer) return;

        // Clearing old before setting new keeps at most one container of this holder selected.
        PokerActionSoundOnlyTableContainer oldTC = (PokerActionSoundOnlyTableContainer) container;
        PokerActionSoundOnlyTableContainer newTC = (PokerActionSoundOnlyTableContainer) previousContainer;
        if (oldTC != null) {
            oldTC.setSelected(false);
        }
        if (newTC != null) {
            newTC.setSelected(true);
        }
    }

    @Override
    public void changeMiniTableIcon(int visibility, ITableViewContainer container) {

    }

    @Override
    public void isTileViewSelected(boolean tileViewSelected, List<TableContainerHolderManager.GameTableEntryVo> entries, int selectedIndex, boolean populateNewTable) {
        // Writes the static flag, so switching tile view mutes or unmutes every container's event
        // sounds together.
        isTileViewSelected = tileViewSelected;
    }

    @Override
    public boolean supportOneTableOnly() {
        return false;
    }

    @Override
    public String getHolderId() {
        return "tableActivity_PokerSounds";
    }

    /**
     * Maps throw-animation ids to sound ids; ids 14 to 20 have no entry and resolve to FISH.
     */
    public enum ThrowAnimation {
        FISH(1, "anim_fishing"),
        POOP(2, "anim_mud"),
        PIGEON(3, "anim_pigeon"),
        KISS(4, "anim_kiss"),
        TARGET(5, "anim_sniper"),
        BOXING(6, "anim_boxing"),
        EGG(7, "anim_egg"),
        CIGAR(8, "anim_cigar"),
        THIEF(9, "anim_thief"),
        WAVE(10, "anim_wave"),
        TAXI(11, "anim_taxi"),
        CHAMPAGNE(12, "anim_champagne"),
        GOAT(13, "anim_goat"),

        ROCKET(21, "anim_rocket"),
        CLOVER(22, "anim_clover"),
        LEPRECHAUN(23, "anim_leprechaun"),
        VIOLIN(24, "anim_violin"),
        ROSE(25, "anim_rose"),
        HORSESHOE(26, "anim_horseshoe"),
        TROPHY(27, "anim_trophy"),
        CLOCK(28, "anim_clock"),
        SLEEP(29, "anim_sleep");

        public String sprite;
        public String soundId;
        public int id;
        public int cost;
        public int frameCount;

        ThrowAnimation(int i, String str) {
           id = i;
           soundId = str;
        }

        /**
         * Linear scan over values(); the first matching id wins.
         */
        public static ThrowAnimation getFromId(int id) {
            for (ThrowAnimation t : ThrowAnimation.values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return FISH;
        }
    }
}
