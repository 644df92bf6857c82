/*
 * Feeds a RecyclerView of game-type tiles from which the user picks another game to add.
 * getItemList builds an id list from the app config and the session's money mode and filters it,
 * without touching the adapter's own list. The caller then hands that list to setAddOtherGameList.
 * Each bind maps an id to an icon and a label, and a click reports the position and id to the
 * registered listener. Binding and clicking share the flag set by setCasinoGameStatus: while it is
 * true, blackjack, roulette and slots tiles are dimmed and their clicks are dropped.
 */
package com.zenrino.poker.table.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PortTableAddOtherAdapter extends RecyclerView.Adapter<PortTableAddOtherAdapter.AddOtherGameViewHolder> {
    /**
     * Held weakly so the adapter does not keep the context alive. Once the context is cleared,
     * onCreateViewHolder has nothing to inflate with.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Starts empty, so getItemCount is 0 until a list is set. setAddOtherGameList stores the
     * caller's list itself, not a copy.
     */
    private List<PokerAppConfig.GAME_TYPE_ID> gameTypeIds = new ArrayList<>();
    /**
     * Optional; clicks are ignored while it is null.
     */
    private PortAddOtherClickListener portMainMenuClickListener;
    /**
     * Layout resource inflated for every row. It has to contain the label and icon ids that
     * AddOtherGameViewHolder looks up.
     */
    private int layoutToInflate;
    /**
     * False by default. When true, the three casino types are bound dimmed and disabled, and their
     * clicks are swallowed.
     */
    private boolean isCasinoGameEnabled;

    public PortTableAddOtherAdapter(WeakReference<Context> contextWeakReference, int layoutToInflate) {
        this.contextWeakReference = contextWeakReference;
        this.layoutToInflate = layoutToInflate;
    }

    @Override
    public AddOtherGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If the context has been collected, this returns null instead of a holder.
        if (contextWeakReference.get() != null) {
            View view = LayoutInflater.from(contextWeakReference.get()).inflate(layoutToInflate, parent, false);

            return new AddOtherGameViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(AddOtherGameViewHolder holder, int position) {
        holder.bindData(gameTypeIds.get(position));
        // A new listener is attached on each bind. The position is read again at click time,
        // because the bound position can be stale after the list changes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (portMainMenuClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder no longer maps to an item, for example while it
                    // is being removed, so there is nothing to report.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Casino tiles stay visible while the flag is set, but their clicks are not
                    // reported.
                    if (!isCasinoGame(adapterPosition)) {
                        portMainMenuClickListener.onAddOtherItemClick(adapterPosition, gameTypeIds.get(adapterPosition));
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return gameTypeIds.size();
    }

    public void setPortAddOtherGameClickListener(PortAddOtherClickListener mainMenuClickListener) {
        portMainMenuClickListener = mainMenuClickListener;
    }

    public void setAddOtherGameList(List<PokerAppConfig.GAME_TYPE_ID> gameTypeIds) {
        this.gameTypeIds = gameTypeIds;
        // Rebinds every row; nothing item-level is signalled.
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list on each call and returns it empty when there is no session. Example:
     * real-money tiles [CASH, SPINS, BLACKJACK], with casino not allowed by the user bio and the
     * spins tab hidden, come out as [CASH].
     */
    public ArrayList<PokerAppConfig.GAME_TYPE_ID> getItemList() {
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        ArrayList<PokerAppConfig.GAME_TYPE_ID> gameTypeIDS = new ArrayList<>();

        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState == null) {
            return gameTypeIDS;
        }
        // Only the real-money branch applies the bio, additional-tile and spins steps; the
        // play-money list is used as configured.
        PokerGameMoneyType gameMoneyType = sessionState.userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        if (gameMoneyType == PokerGameMoneyType.REAL) {
            ArrayList<PokerAppConfig.MainMenuItem> tileMenuList = appConfig.getTileMenuListForRealMoney();

            // Drop casino games when the user bio does not allow them
            tileMenuList = getTileMenuListWithBio(tileMenuList);

            // Add the additionalMainMenuItem items
            updateMainMenuList(tileMenuList);

            // Runs after the additional tiles are inserted, so an inserted SPINS or
            // SPINS_OVERDRIVE tile is also dropped when its tab is off.
            filterMainMenuList(tileMenuList);
            for (PokerAppConfig.MainMenuItem mainMenuItem: tileMenuList) {
                gameTypeIDS.add(mainMenuItem.getTypeId());
            }
        } else {
            ArrayList<PokerAppConfig.MainMenuItem> tileMenuListForPlayMoney = appConfig.getTileMenuListForPlayMoney();
            for (PokerAppConfig.MainMenuItem mainMenuItem: tileMenuListForPlayMoney) {
                gameTypeIDS.add(mainMenuItem.getTypeId());
            }
        }
        // Remove live tournaments and home games from listing
        gameTypeIDS.remove(PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE);
        // These removals matter because bindData throws for any type without a case, and these two
        // have none. ArrayList.remove(Object) drops only the first match, so a type listed twice
        // keeps its later entry.
        gameTypeIDS.remove(PokerAppConfig.GAME_TYPE_ID.HOME_GAMES);

        // Exact, case-sensitive match on the configured brand id.
        if(BaseApplicationController.instance().appContext().appConfig().getPgBrandId().equals("EUROBETBE")){
            // remove Tournaments, Sit & Go and Spins tabs if pgBrandId is EUROBETBE
            gameTypeIDS.remove(PokerAppConfig.GAME_TYPE_ID.TOURNAMENT);
            gameTypeIDS.remove(PokerAppConfig.GAME_TYPE_ID.SIT_AND_GO);
            gameTypeIDS.remove(PokerAppConfig.GAME_TYPE_ID.SPINS);
        }

        return gameTypeIDS;
    }

    /**
     * Works on a copy, so the passed list is left unchanged; updateMainMenuList and
     * filterMainMenuList then mutate this copy.
     */
    private ArrayList<PokerAppConfig.MainMenuItem> getTileMenuListWithBio(ArrayList<PokerAppConfig.MainMenuItem> tileMenuList) {
        ArrayList<PokerAppConfig.MainMenuItem> updatedArrayList = new ArrayList<>(tileMenuList);
        if (!GlobalUtilsKt.isCasinoAllowedWithUserBio()) {
            // Walks backwards so that a removal does not shift the elements not yet visited.
            for (int i = updatedArrayList.size() - 1; i >= 0; i--) {
                PokerAppConfig.MainMenuItem mainMenuItem = updatedArrayList.get(i);
                if (mainMenuItem.getTypeId() == PokerAppConfig.GAME_TYPE_ID.BLACKJACK
                        ||
                        mainMenuItem.getTypeId() == PokerAppConfig.GAME_TYPE_ID.ROULETTE
                        ||
                        mainMenuItem.getTypeId() == PokerAppConfig.GAME_TYPE_ID.SLOTS) {
                    updatedArrayList.remove(mainMenuItem);
                }
            }
        }
        return updatedArrayList;
    }

    /**
     * Mutates the given list in place. Eligible tiles are inserted at their configured index in
     * iteration order, so earlier inserts shift later ones. Inserting X at 1 and then Y at 1 into
     * [A, B] gives [A, Y, X, B]. An index above the current size makes ArrayList.add throw
     * IndexOutOfBoundsException.
     */
    private void updateMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> tileMenuList) {
        ArrayList<PokerAppConfig.AdditionalMainMenuItem> additionalMainMenuItems = BaseApplicationController.instance().appContext().appConfig().getAdditionalMainMenuTile();
        if (additionalMainMenuItems != null && additionalMainMenuItems.size() > 0) {
            for (PokerAppConfig.AdditionalMainMenuItem additionalMainMenuItem : additionalMainMenuItems) {
                // An item the list already contains is not inserted again.
                if (!tileMenuList.contains(additionalMainMenuItem) && additionalMainMenuItem.addToTileMenu()) {
                    tileMenuList.add(additionalMainMenuItem.getIndex(), additionalMainMenuItem);
                }
            }
        }
    }


    private void filterMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> tileMenuList) {
        boolean isSngJpEnabled = GlobalUtilsKt.isShowSNGJackpotTab();
        // Null means the type is kept; a non-null value is the type to strip.
        PokerAppConfig.GAME_TYPE_ID sngJpType = null;
        PokerAppConfig.GAME_TYPE_ID sngJpExpoType = null;

        // Removing SNG Jackpot if its tab is disabled
        if (!isSngJpEnabled) {
            sngJpType = PokerAppConfig.GAME_TYPE_ID.SPINS;
        }

        // Removing SNG Jackpot expo if its tab is disabled
        if (!GlobalUtilsKt.showSngJackpotExpoTab()) {
            sngJpExpoType = PokerAppConfig.GAME_TYPE_ID.SPINS_OVERDRIVE;
        }

        // Skips the scan when both tabs are shown.
        if (sngJpType != null || sngJpExpoType != null) {
            for (int i = 0; i < tileMenuList.size(); i++) {
                PokerAppConfig.MainMenuItem archivalPageInfo = tileMenuList.get(i);

                if ((sngJpType != null && archivalPageInfo.getTypeId() == sngJpType) ||
                        (sngJpExpoType != null && archivalPageInfo.getTypeId() == sngJpExpoType)) {
                    tileMenuList.remove(i);
                    // Steps back after a removal so the element that slid into slot i is checked
                    // too. For [SPINS, SPINS_OVERDRIVE, CASH] with both tabs off, i visits 0, 0
                    // and 0 again, and only CASH remains.
                    i--;
                }
            }
        }
    }


    /**
     * Caches the label and icon views. If the inflated layout lacks either id, findViewById yields
     * null and bindData fails on it.
     */
    class AddOtherGameViewHolder extends RecyclerView.ViewHolder {
        TextView gameTypeTV;
        View iconIV;

        public AddOtherGameViewHolder(View itemView) {
            super(itemView);
            gameTypeTV = itemView.findViewById(R.id.ptm_add_other_game_item_label_tv);

            iconIV = itemView.findViewById(R.id.ptm_add_other_game_item_icon_iv);
        }

        /**
         * Hides the label only when tile text is turned off and the new lobby is on. With no app
         * context or config, the label's visibility is left as it was.
         */
        public void bindData(PokerAppConfig.GAME_TYPE_ID mainMenuItem) {
            final AppContext appContext = BaseApplicationController.instance().appContext();
            if (appContext != null && appContext.appConfig() != null) {
                final PokerAppConfig appConfig = appContext.appConfig();
                boolean isTileTextVisible = appConfig.isGameTileTextVisibilityEnabled();
                if (!isTileTextVisible && GlobalUtilsKt.isNewLobbyEnabled()) {
                    gameTypeTV.setVisibility(View.GONE);
                }
            }

            // Reset first because holders are recycled. Without this, a row that last showed a
            // dimmed casino tile would stay disabled when it is rebound to a poker type.
            iconIV.setEnabled(true);
            gameTypeTV.setEnabled(true);
            switch (mainMenuItem) {
                case CASH:
                    iconIV.setBackgroundResource(R.drawable.cash_addgame);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn));
                    iconIV.setAlpha(1.0f);
                    break;
                case FF:
                    iconIV.setBackgroundResource(R.drawable.ff_addgame);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_fastforward_btn));
                    iconIV.setAlpha(1.0f);
                    break;
                case TOURNAMENT:
                    iconIV.setBackgroundResource(R.drawable.ptm_add_similar_tourneys_ic);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tourneys));
                    iconIV.setAlpha(1.0f);
                    break;
                case SIT_AND_GO:
                    iconIV.setBackgroundResource(R.drawable.ptm_add_similar_sng_ic);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sit_and_go));
                    iconIV.setAlpha(1.0f);
                    break;
                case SPINS:
                    iconIV.setBackgroundResource(R.drawable.spins_addgame);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot));
                    iconIV.setAlpha(1.0f);
                    break;
                case SPINS_OVERDRIVE:
                    iconIV.setBackgroundResource(R.drawable.spinsoverdrive_addgame);
                    gameTypeTV.setText("Overdrive");
                    iconIV.setAlpha(1.0f);
                    break;
                case BLACKJACK:
                    iconIV.setBackgroundResource(R.drawable.blackjackport);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.side_games_blackjack));

                    // Inverse of the flag: while the flag is set, the tile is disabled and drawn
                    // at half opacity; otherwise it is enabled and opaque.
                    iconIV.setEnabled(!isCasinoGameEnabled);
                    gameTypeTV.setEnabled(!isCasinoGameEnabled);
                    iconIV.setAlpha(isCasinoGameEnabled ? 0.5f: 1.0f);
                    break;
                case ROULETTE:
                    iconIV.setBackgroundResource(R.drawable.rou_icon);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.side_games_roulette));

                    iconIV.setEnabled(!isCasinoGameEnabled);
                    gameTypeTV.setEnabled(!isCasinoGameEnabled);
                    iconIV.setAlpha(isCasinoGameEnabled ? 0.5f: 1.0f);
                    break;
                case SLOTS:
                    iconIV.setBackgroundResource(R.drawable.slo_icon);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.side_games_slots));

                    iconIV.setEnabled(!isCasinoGameEnabled);
                    gameTypeTV.setEnabled(!isCasinoGameEnabled);
                    iconIV.setAlpha(isCasinoGameEnabled ? 0.5f: 1.0f);
                    break;
                default:
                    // Any type without a case, such as TOURNAMENT_LIVE or HOME_GAMES, throws here.
                    // The list therefore may hold only the eight handled types.
                    throw new IllegalStateException("Unexpected value: " + mainMenuItem);
            }
        }
    }

    /**
     * Receives the adapter position read at click time and the id found at that position.
     */
    public interface PortAddOtherClickListener {
        void onAddOtherItemClick(int position, PokerAppConfig.GAME_TYPE_ID gameTypeId);
    }

    /**
     * Rebinds all rows so the dimming shows at once; the click filter reads the flag at each
     * click.
     */
    public void setCasinoGameStatus(boolean casinoGameEnabled) {
        isCasinoGameEnabled = casinoGameEnabled;
        notifyDataSetChanged();
    }

    /**
     * The caller passes a position already checked against NO_POSITION. Returns false for every
     * type while the flag is off.
     */
    private boolean isCasinoGame(int position) {
        if (isCasinoGameEnabled) {
            PokerAppConfig.GAME_TYPE_ID gameTypeId = gameTypeIds.get(position);
            return gameTypeId == PokerAppConfig.GAME_TYPE_ID.BLACKJACK
                    ||
                    gameTypeId == PokerAppConfig.GAME_TYPE_ID.ROULETTE
                    ||
                    gameTypeId == PokerAppConfig.GAME_TYPE_ID.SLOTS;
        }
        return false;
    }
}
