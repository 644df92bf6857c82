/*
 * Base container for lobby screens. It sets the layout from getViewResId, finds the lobby view,
 * radiator, top panel, elapsed-time footer and a brand-chosen regulation view, and casts them to
 * their interfaces for the getters. Other methods only forward to these views when they are
 * present. The licence bottom sheet comes from a ViewStub, which is inflated on the first toggle
 * and reused afterward. containerOnDestroy clears each view's listener and drops its reference
 * before the base class runs its own teardown.
 */
package com.zenrino.lobby.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.BaseFragmentContainer;
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView;
import com.zenrino.lobby.ui.container.IBaseLobbyActivityContainer;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.ui.view.DEElapsedTimerFooterPanelView;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.utils.GlobalUtilsKt;

public class LobbyBaseActivityContainer<T> extends BaseFragmentContainer implements IBaseLobbyActivityContainer<T> {
    /**
     * Stays null if the chosen view is missing or does not implement IRegulationIconsView, and
     * every method using it checks for that.
     */
    protected IRegulationIconsView regulationIconsView;
    protected IBaseLobbyViewContainer<T> lobbyViewContainer;
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;
    ITopPanelContainer topPanelContainer;
    private DEElapsedTimerFooterPanelView elapsedTimerFooterPanelView;

    /**
     * Null until toggleLicenceViewVisibility first inflates licenceViewStub, and set only once
     * after that.
     */
    protected LicenceBottomSheetDialogView licenceBottomSheetDialogView = null;
    protected ViewStub licenceViewStub = null;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        // Must come before every findViewById below, since those look up views in this layout.
        setContentView(getViewResId());
        // A missing id yields null, which casts without error; a view of the wrong type at that id
        // would throw ClassCastException here.
        lobbyViewContainer = (IBaseLobbyViewContainer<T>) findViewById(R.id.lobby_view_container);
        radiatorView = (RadiatorTableContainerHolder.IRadiatorView) findViewById(R.id.common_footer_table_radiator);
        topPanelContainer = (ITopPanelContainer) findViewById(R.id.top_panel);
        elapsedTimerFooterPanelView = (DEElapsedTimerFooterPanelView) findViewById(R.id.elapsed_time_view_container);

        // The brand config chooses the id: regulation_view when the portrait dialog is enabled,
        // otherwise regulation_bar_view.
        int regulationViewTag = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                .getBrandCustomizationConfig().isPortraitDialogEnabled() ? R.id.regulation_view : R.id.regulation_bar_view;
        View regulationView = findViewById(regulationViewTag);
        // instanceof is false for null, so a layout without that id leaves regulationIconsView
        // null.
        if (regulationView instanceof IRegulationIconsView) {
            regulationIconsView = (IRegulationIconsView) regulationView;
        }

        licenceViewStub = (ViewStub) findViewById(R.id.licenceViewStub);

        // With the new lobby enabled, the background image is replaced by a colour resource, but
        // only if the layout has that image view.
        if (GlobalUtilsKt.isNewLobbyEnabled()) {
            ImageView backgroundImageView = (ImageView) findViewById(R.id.ptm_common_lobby_bg);
            if (backgroundImageView != null)
                backgroundImageView.setImageResource(R.color.new_lobby_bg_color);
        }

    }

    @Override
    public void toggleLicenceViewVisibility() {
        // ViewStub.inflate can run only once because the stub removes itself from its parent.
        // Caching the inflated view in licenceBottomSheetDialogView means later calls reuse it
        // instead of inflating again.
        if (licenceBottomSheetDialogView == null) {

            if (licenceViewStub != null) {
                licenceBottomSheetDialogView = (LicenceBottomSheetDialogView) licenceViewStub.inflate();
            }
        }

        // Still null if the layout has no licence stub, and then the toggle does nothing.
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.toggleVisibility();
        }
    }

    public void hideLicenceView() {
        // Does nothing before the first toggle, because the sheet is not inflated until then.
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.hideView();
        }
    }

    @Override
    public IBaseLobbyViewContainer<T> getLobbyViewContainer() {
        return lobbyViewContainer;
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        // With no regulation view found, the listener is silently not attached.
        if (null != regulationIconsView) {
            regulationIconsView.setListener(listener);
        }
    }

    @Override
    public void showRegulatoryInBottomFooter(boolean isVisible){
        if (regulationIconsView != null){
            regulationIconsView.setVisibility(isVisible);
        }
    }

    @Override
    protected void containerOnDestroy() {
        // Each listener is cleared before the reference is dropped, so the views no longer point
        // back to the listeners after the screen is destroyed.
        if (regulationIconsView != null) {
            regulationIconsView.setListener(null);
            regulationIconsView = null;
        }
        if (elapsedTimerFooterPanelView != null) {
            elapsedTimerFooterPanelView = null;
        }
        if (lobbyViewContainer != null) {
            lobbyViewContainer.setListener(null);
            lobbyViewContainer = null;
        }
        if (radiatorView != null) {
            radiatorView.setListener(null);
            radiatorView = null;
        }
        if (topPanelContainer != null) {
            topPanelContainer.setEventListener(null);
            topPanelContainer = null;
        }
        if (licenceBottomSheetDialogView != null) {
            // The sheet is only hidden, and its reference stays set.
            hideLicenceView();
        }
        // The base teardown runs last, after every view reference here has been released.
        super.containerOnDestroy();
    }

    @Override
    public void showElapsedTimerFooterPanelView(boolean isVisible) {
        // Becomes null in containerOnDestroy or when the layout lacks the footer, and then this
        // call does nothing.
        if (elapsedTimerFooterPanelView == null) {
            return;
        }
        if (isVisible) {
            elapsedTimerFooterPanelView.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also removes the panel's space from the layout.
            elapsedTimerFooterPanelView.setVisibility(View.GONE);
        }
    }

    @Override
    public ITableContainerHolder getPortMiniTableContainerHolder() {
        // This base class has no mini-table container holder and always returns null.
        return null;
    }
}
