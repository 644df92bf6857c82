/*
 * Builds the club games menu screen from its layout, caches the top panel and binds each menu
 * entry to a fixed SubMenuType. Presses only reach a listener after setMenuSubStateListener; until
 * then they are ignored. The radiator view is looked up anew on each call instead of being cached.
 */
package com.zenrino.lobby.home_games.ui;

import android.os.Bundle;
import android.view.View;

import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.home_games.ui.view.IHomeGameMenuActivityContainer;
import com.zenrino.lobby.home_games.ui.view.ISubMenuClickListener;
import com.zenrino.lobby.home_games.vo.HomeGameMenuSubType;
import com.zenrino.lobby.home_games.vo.SubMenuType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.ITopPanelContainer;

/**
 * The club games menu screen: the top panel and two entries, view the club games and join a
 * club; a press goes to the menu listener.
 */
@ActivityIdTag("LobbyHomeGamesMenuActivityId")
public class LobbyHomeGameMenuActivityContainer extends BaseFragmentContainer implements IHomeGameMenuActivityContainer {

    private ITopPanelContainer topPanelContainer;
    private ISubMenuClickListener menuListener;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        setContentView(getViewResId());
        // Cached for getTopPanelContainer and hideTopPanelContainer; both treat a missing panel as
        // null.
        topPanelContainer = (ITopPanelContainer) findViewById(R.id.top_panel);
        bindMenuEntry(R.id.home_game_menu_view_games, new SubMenuType(
                ResourcesManager.getString(RR_basepokerapp.string.ptm_home_game_club_game_text), HomeGameMenuSubType.VIEW_HOME_GAMES));
        bindMenuEntry(R.id.home_game_menu_join_club, new SubMenuType(
                ResourcesManager.getString(RR_basepokerapp.string.join_new_club), HomeGameMenuSubType.JOIN_NEW_CLUB));
    }

    /**
     * The SubMenuType is built once at bind time, so its title is read when the screen is created.
     * An entry that is absent from the layout is skipped without error.
     */
    private void bindMenuEntry(int viewId, final SubMenuType subMenuType) {
        View entry = findViewById(viewId);
        if (entry == null) {
            return;
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at press time, so a listener set or replaced after binding
                // still receives later presses.
                if (menuListener != null) {
                    menuListener.onMenuButtonPressed(subMenuType);
                }
            }
        });
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        // Returns null when the layout has no radiator view.
        return (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
    }

    @Override
    public void hideTopPanelContainer() {
        if (topPanelContainer != null) {
            topPanelContainer.hideTopPanelView(true);
        }
    }

    @Override
    public void setMenuSubStateListener(ISubMenuClickListener listener) {
        this.menuListener = listener;
    }
}
