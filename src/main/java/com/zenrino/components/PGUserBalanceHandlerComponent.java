/*
 * Keeps the session's cached balances (real money, play money, PayPal, tournament currency) in
 * step with balance messages from the poker backend, and broadcasts each new snapshot to
 * observers. The constructor registers the instance as a backend message handler, so the methods
 * tagged with MessageHandlerTag are invoked when matching messages arrive. requestBalanceUpdate
 * sends either a gross or a net balance request, depending on brand configuration. The response,
 * or any standalone balance message, is merged into BackendDataState field by field. A UserBalance
 * is then pushed through the single shared UserBalanceObservable, which callers subscribe to.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import messages.NetRealBalance;
import messages.PlayBalance;
import messages.RealBalance;
import messages.RequestNetUserBalanceInfo;
import messages.RequestUserBalanceInfo;
import messages.ResponseNetUserBalanceInfo;
import messages.ResponseUserBalanceInfo;
import messages.TourneyCurrencyBalance;

public class PGUserBalanceHandlerComponent extends BaseMessagesHandler implements IComponent {
    public static final String NAME = "PGUserBalanceHandlerComponent";
    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * The one observable shared by every handler; all balance changes fan out through it, and
     * requestBalanceUpdate hands it to callers.
     */
    UserBalanceObservable observable = new UserBalanceObservable();
    AppContext appContext;

    public PGUserBalanceHandlerComponent(AppContext appContext) {
        // Registers under the Real domain, while requests are sent to the domain derived from the
        // user's account type (see requestBalanceUpdate).
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // Registration happens inside the constructor, so handlers can fire as soon as
        // construction ends; appContext must therefore be assigned before this line.
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    /**
     * The reply arrives asynchronously through one of the tagged handlers, and observers attached
     * to the returned observable receive the resulting UserBalance. The weak reference alone does
     * not keep the observable alive, but this component's field does, so it stays reachable while
     * the component is.
     */
    public WeakReference<UserBalanceObservable> requestBalanceUpdate() {
        final boolean shouldRequestBalanceInfo =
                appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().shouldRequestBalanceInfo();
        // When the brand asks for balance info, the gross request is sent and
        // handleUserBalanceInfoResponse receives the answer; otherwise the net request is sent and
        // userBalanceInfoResponse receives it.
        send(shouldRequestBalanceInfo ? new RequestUserBalanceInfo() : new RequestNetUserBalanceInfo(),
                ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType()));
        return new WeakReference<UserBalanceObservable>(observable);
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String details) {
    }

    @MessageHandlerTag
    private void handleUserBalanceInfoResponse(ResponseUserBalanceInfo responseUserBalanceInfoMsg) {
        if (log.isLoggableD()) {
            log.d(" ResponseUserBalanceInfo handle: " + responseUserBalanceInfoMsg);
        }

        // Starts from the cached values so that any section missing from the response keeps its
        // previous value instead of being zeroed.
        BackendDataState backendDataState = appContext.sessionState().backendDataState();
        long realBalance = backendDataState.getRealMoneyBalance();
        long playBalance = backendDataState.getPlayMoneyBalance();
        long payPalBalance = backendDataState.getPayPalBalance();

        long gDBalance = backendDataState.getGDollarBalance();

        RealBalance realBalanceMsg = responseUserBalanceInfoMsg.getRealBalance();
        PlayBalance playBalanceMsg = responseUserBalanceInfoMsg.getPlayBalance();
        TourneyCurrencyBalance tourneyCurrencyBalanceMsg = responseUserBalanceInfoMsg.getTourneyCurrencyBalance();

        // Each section is optional: a response holding only a PlayBalance of 500 chips leaves the
        // real and PayPal balances as cached and publishes a play balance of 500.
        if (realBalanceMsg != null) {
            realBalance = realBalanceMsg.getAccountBalance();
            payPalBalance = realBalanceMsg.getPayPalBalance();
        }
        if (playBalanceMsg != null) {
            playBalance = playBalanceMsg.getChips();
        }
        if (tourneyCurrencyBalanceMsg != null) {
            gDBalance = tourneyCurrencyBalanceMsg.getTourneyCurrencyBalance();
        }

        backendDataState.setRealMoneyBalance(realBalance);
        backendDataState.setPlayMoneyBalance(playBalance);
        backendDataState.setPayPalBalance(payPalBalance);
        backendDataState.setGDollarBalance(gDBalance);
        // The tournament currency value read from the response is cached and published here.
        observable.updateUserBalance(new UserBalance(realBalance, playBalance, gDBalance));
    }

    @MessageHandlerTag
    private void userBalanceInfoResponse(ResponseNetUserBalanceInfo responseUserBalanceInfoMsg) {

        if (log.isLoggableD()) {
            log.d(" ResponseUserBalanceInfo handle: " + responseUserBalanceInfoMsg);
        }

        // A response can arrive when no session state exists; returning early avoids dereferencing
        // it.
        if (appContext.sessionState() == null) {
            if (log.isLoggableE()) {
                log.e("SessionState not available : userBalanceInfoResponse");
            }
            return;
        }

        BackendDataState backendDataState = appContext.sessionState().backendDataState();
        long realBalance = backendDataState.getRealMoneyBalance();
        long playBalance = backendDataState.getPlayMoneyBalance();
        long gDBalance = backendDataState.getGDollarBalance();
        long payPalBalance = backendDataState.getPayPalBalance();

        NetRealBalance netRealBalanceMsg = responseUserBalanceInfoMsg.getNetRealBalance();
        PlayBalance playBalanceMsg = responseUserBalanceInfoMsg.getPlayBalance();
        TourneyCurrencyBalance tourneyCurrencyBalanceMsg = responseUserBalanceInfoMsg.getTourneyCurrencyBalance();

        if (netRealBalanceMsg != null) {
            // The net account balance goes into the same real-money slot as the gross balance, so
            // observers cannot tell which variant produced the value.
            realBalance = netRealBalanceMsg.getNetAccountBalance();
            payPalBalance = netRealBalanceMsg.getPayPalBalance();
        }
        if (playBalanceMsg != null) {
            playBalance = playBalanceMsg.getChips();
        }
        if (tourneyCurrencyBalanceMsg != null) {
            gDBalance = tourneyCurrencyBalanceMsg.getTourneyCurrencyBalance();
        }

        backendDataState.setRealMoneyBalance(realBalance);
        backendDataState.setPlayMoneyBalance(playBalance);
        backendDataState.setGDollarBalance(gDBalance);
        backendDataState.setPayPalBalance(payPalBalance);

        observable.updateUserBalance(new UserBalance(realBalance, playBalance, gDBalance));
    }

    /**
     * Handles a standalone real-balance push: it replaces the real and PayPal balances, keeps the
     * cached play and tournament balances, and republishes a full snapshot. A null message is
     * ignored.
     */
    @MessageHandlerTag
    private void onRealBalance(RealBalance realBalance) {
        if (realBalance == null)
            return;

        BackendDataState backendDataState = appContext.sessionState().backendDataState();
        long newRealMoneyBalance = realBalance.getAccountBalance();
        long playMoneyBalance = backendDataState.getPlayMoneyBalance();
        backendDataState.setRealMoneyBalance(newRealMoneyBalance);
        backendDataState.setPayPalBalance(realBalance.getPayPalBalance());
        observable.updateUserBalance(new UserBalance(newRealMoneyBalance, playMoneyBalance,
                backendDataState.getGDollarBalance()));
    }

    /**
     * Replaces only the play-money chips and republishes the snapshot with the cached real and
     * tournament balances.
     */
    @MessageHandlerTag
    private void onBalanceInfo(PlayBalance playBalance) {
        if (log.isLoggableD()) {
            log.d(" PlayBalance handle: " + playBalance);
        }
        BackendDataState backendDataState = appContext.sessionState().backendDataState();
        long realMoneyBalance = backendDataState.getRealMoneyBalance();
        long playMoneyBalance = playBalance.getChips();
        backendDataState.setPlayMoneyBalance(playMoneyBalance);
        observable.updateUserBalance(new UserBalance(realMoneyBalance, playMoneyBalance, backendDataState
                .getGDollarBalance()));
    }

    /**
     * Works like onRealBalance, but takes the net account balance as the real-money value.
     */
    @MessageHandlerTag
    private void onNetRealBalance(NetRealBalance netRealBalance) {
        if (log.isLoggableD()) {
            log.d(" NetRealBalance handle: " + netRealBalance);
        }

        BackendDataState backendDataState = appContext.sessionState().backendDataState();
        long newRealMoneyBalance = netRealBalance.getNetAccountBalance();
        long playMoneyBalance = backendDataState.getPlayMoneyBalance();
        backendDataState.setRealMoneyBalance(newRealMoneyBalance);
        backendDataState.setPayPalBalance(netRealBalance.getPayPalBalance());
        observable.updateUserBalance(new UserBalance(newRealMoneyBalance, playMoneyBalance,
                backendDataState.getGDollarBalance()));
    }

    /**
     * Stores the new tournament currency balance first, then reads the other two balances from the
     * cache to build the snapshot.
     */
    @MessageHandlerTag
    private void onTourneyCurrencyBalance(TourneyCurrencyBalance tourneyCurrencyBalance) {
        if (log.isLoggableD()) {
            log.d(" TourneyCurrencyBalance handle: " + tourneyCurrencyBalance);
        }

        BackendDataState backendDataState = appContext.sessionState().backendDataState();
        long newGDBalance = tourneyCurrencyBalance.getTourneyCurrencyBalance();
        backendDataState.setGDollarBalance(newGDBalance);
        long realMoneyBalance = backendDataState.getRealMoneyBalance();
        long playMoneyBalance = backendDataState.getPlayMoneyBalance();
        observable.updateUserBalance(new UserBalance(realMoneyBalance, playMoneyBalance, newGDBalance));
    }

    public interface Listener {
        /**
         * Notification about user balance updates.
         */
        public void onUserBalanceInfo(long realMoneyBalanceCents, long playMoneyBalanceCents);
    }

    /**
     * The value handed to observers, holding the three balances in the order real, play,
     * tournament currency (tdBalance).
     */
    public static class UserBalance {
        long realMoneyBalance;
        long playMoneyBalance;
        long tdBalance;

        public UserBalance(long realMoneyBalance, long playMoneyBalance, long tdBalance) {
            this.realMoneyBalance = realMoneyBalance;
            this.playMoneyBalance = playMoneyBalance;
            this.tdBalance = tdBalance;
        }

        public long getRealMoneyBalance() {
            return realMoneyBalance;
        }

        public void setRealMoneyBalance(long realMoneyBalance) {
            this.realMoneyBalance = realMoneyBalance;
        }

        public long getPlayMoneyBalance() {
            return playMoneyBalance;
        }

        public void setPlayMoneyBalance(long playMoneyBalance) {
            this.playMoneyBalance = playMoneyBalance;
        }

        public long getTdBalance() {
            return tdBalance;
        }

        public void setTdBalance(long tdBalance) {
            this.tdBalance = tdBalance;
        }

    }

    /**
     * Adapts java.util.Observer to a typed callback. updateUserBalance always supplies a
     * UserBalance as the payload, so the cast holds for notifications from UserBalanceObservable.
     */
    public static abstract class UserBalanceObserver implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            onUserBalanceInfo((UserBalance) data);
        }

        public abstract void onUserBalanceInfo(UserBalance userBalance);
    }

    public static class UserBalanceObservable extends Observable {
        /**
         * setChanged is required because Observable.notifyObservers does nothing unless the
         * changed flag is set. notifyObservers clears the flag again, so each call notifies every
         * observer once, synchronously on the calling thread.
         */
        void updateUserBalance(UserBalance userBalance) {
            setChanged();
            LoggerD.d("Change status with setChanged :" + hasChanged());
            notifyObservers(userBalance);
        }

        /**
         * Takes a UserBalanceObserver so that registered observers receive the typed
         * onUserBalanceInfo callback.
         */
        public void addUserBalanceObserver(UserBalanceObserver observer) {
            super.addObserver(observer);
        }
    }
}
