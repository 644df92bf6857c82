/*
 * Links a poker activity state to its top panel container. While a container is attached, title
 * and button calls are forwarded to it, and otherwise they are dropped. The deposit, balance and
 * hide flags and the money type are kept here, so they outlive a detach and are applied again on
 * the next attach. Balance views are touched only when the container also implements the balance
 * container interface; a plain top panel gets titles and buttons only. The balance figure is
 * refreshed on resume and whenever the money type changes.
 */
package com.zenrino.ui.state.view;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelBalanceContainer;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.ITopPanelEventListener;

/**
 * Drives a top panel for a state: title, buttons, and the balance of the chosen money type when
 * the panel can show one. The state's listener gets the button presses.
 */
public class TopPanelBalanceState implements ITopPanelBalanceState {

    private final PokerActivityState state;
    private final ITopPanelEventListener listener;
    private ITopPanelContainer container;
    /**
     * Real money until setGameMoneyType changes it. A null type shows the play money balance.
     */
    private PokerGameMoneyType gameMoneyType = PokerGameMoneyType.REAL;
    private boolean depositVisible;
    /**
     * The balance starts shown and the deposit button starts hidden.
     */
    private boolean balanceVisible = true;
    private boolean hideBalanceDeposit;

    public TopPanelBalanceState(PokerActivityState state, ITopPanelEventListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void attachToContainer(ITopPanelContainer ctnr) {
        container = ctnr;
        if (container == null) {
            return;
        }
        // The listener is set before the container sees the state, and the stored flags are
        // applied last, so a new view matches whatever was set before the attach.
        container.setEventListener(listener);
        container.onAttachToActivityState(state);
        // The balance amount is not refreshed here; that waits for onResume or a money type
        // change.
        applyBalanceViews();
    }

    @Override
    public void detachFromContainer() {
        // Clearing the listener stops a detached view from still sending button presses to the
        // state.
        if (container != null) {
            container.setEventListener(null);
        }
        container = null;
    }

    @Override
    public void onResume() {
        if (container instanceof ITopPanelBalanceContainer) {
            ((ITopPanelBalanceContainer) container).onResumeContainer();
        }
        updateBalance();
    }

    @Override
    public void onPause() {}

    @Override
    public void updateBackgroundBlur() {
        if (container != null) {
            container.updateBackgroundBlur();
        }
    }

    @Override
    public void updateTitle(String title) {
        if (container != null) {
            container.updateTitle(title);
        }
    }

    @Override
    public void updateBackButtonLabel(String label) {
        if (container != null) {
            container.updateBackButtonLabel(label);
        }
    }

    @Override
    public void showBackButton(boolean visible) {
        if (container != null) {
            container.showBackButton(visible);
        }
    }

    @Override
    public void showCloseButton(boolean visible) {
        if (container != null) {
            container.showCloseButton(visible);
        }
    }

    @Override
    public void showMenuButton(boolean visible) {
        if (container != null) {
            container.showMenuButton(visible);
        }
    }

    @Override
    public void showRGLogo(boolean visible) {
        if (container != null) {
            container.showRGLogo(visible);
        }
    }

    @Override
    public void setGameMoneyType(PokerGameMoneyType gameMoneyType) {
        this.gameMoneyType = gameMoneyType;
        updateBalance();
    }

    @Override
    public void showDepositButton(boolean visible) {
        depositVisible = visible;
        applyBalanceViews();
    }

    @Override
    public void showBalanceButton(boolean visible) {
        balanceVisible = visible;
        applyBalanceViews();
    }

    @Override
    public void shouldHideBalanceDeposit(boolean hide) {
        hideBalanceDeposit = hide;
        applyBalanceViews();
    }

    private void applyBalanceViews() {
        if (container instanceof ITopPanelBalanceContainer) {
            ITopPanelBalanceContainer balanceContainer = (ITopPanelBalanceContainer) container;
            // hideBalanceDeposit overrides both flags. With depositVisible true and hide true, the
            // deposit button, the balance and the button view are all hidden.
            balanceContainer.showDepositButton(depositVisible && !hideBalanceDeposit);
            balanceContainer.showBalanceButtonView(balanceVisible && !hideBalanceDeposit);
            balanceContainer.shouldHideButtonView(hideBalanceDeposit);
        }
    }

    /** Shows the balance of the current money type from the session's backend data. */
    private void updateBalance() {
        if (!(container instanceof ITopPanelBalanceContainer)) {
            return;
        }
        AppContext appContext = state.appContext();
        // If the context, the session or the backend data is missing, the last shown balance stays
        // in place.
        if (appContext == null || appContext.sessionState() == null || appContext.sessionState().backendDataState() == null) {
            return;
        }
        BackendDataState data = appContext.sessionState().backendDataState();
        // The chosen balance and the G-dollar balance are both sent as their string form, together
        // with the money type.
        Object balance = gameMoneyType != null && gameMoneyType.isReal() ? data.getRealMoneyBalance() : data.getPlayMoneyBalance();
        ((ITopPanelBalanceContainer) container).updateBalance(String.valueOf(balance), String.valueOf(data.getGDollarBalance()), gameMoneyType);
    }
}
