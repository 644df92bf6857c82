/*
 * Base class for screen states held in ActivityStateStack. The stack drives each state through
 * final stack* methods, which delegate to protected hooks that subclasses override and that by
 * default only print the event. Each state also keeps its attached container, its opening data,
 * its own dialog queue and a progress-dialog flag. It syncs dialogs, in-app notifications, RTMS
 * messages and the wait view to the container whenever the state is active and attached.
 * Navigation helpers forward to static ActivityStateStack calls, some of them guarded by the
 * global isStackFixEnabled switch.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.state.ActivityKeyCode;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.ui.container.IAppProgressDialogContainer;
import com.zenrino.ui.container.RtmsMessageManger;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.inapppush.IInAppNotificationPresenter;
import com.zenrino.ui.inapppush.impl.InAppNotificationManager;
import com.zenrino.utils.ThreadUtils;

public class BaseActivityState implements IActivityState {
    /**
     * Set in stackOnAttachedToView and cleared on detach and on destroy. Null means the state has
     * no view, and every display helper then returns early.
     */
    protected IActivityContainer container;
    /**
     * Created in stackOnCreated, so it is null before the stack reports creation.
     */
    private IDialogQueue dialogPresenterQueue;
    /**
     * Assigned by the stack through stackAssociateStateId; isActivityStateAvailable compares it
     * with the last state's id.
     */
    private int stateId;
    private IActivityState.Status stateStatus = IActivityState.Status.UNKNOWN;
    private IActivityResultListener activityResultListener;
    /**
     * Remembers whether a wait view is wanted, so a request made while detached is applied once a
     * container attaches.
     */
    private boolean progressDialogActive;
    private Object activityData;

    //stack managed methods

    protected void onCreated() {
        System.out.println("\nBaseActivityState===>  onCreated " + this.getClass().getName());
    }

    protected void onAttached() {
        System.out.println("\nBaseActivityState===>  onAttached " + this.getClass().getName());
    }

    protected void onDetached() {
        System.out.println("\nBaseActivityState===>  onDetached " + this.getClass().getName());
    }

    protected void onResume() {
        System.out.println("\nBaseActivityState===>  onResume " + this.getClass().getName());
    }

    protected void onPause() {
        System.out.println("\nBaseActivityState===>  onPause " + this.getClass().getName());
    }

    protected void onStop() {
        System.out.println("\nBaseActivityState===>  onStop " + this.getClass().getName());
    }

    /**
     * Drops the listener, container and opening data; an override that skips super keeps these
     * references.
     */
    protected void onDestroyed() {
        System.out.println("\nBaseActivityState===>  onDestroyed " + this.getClass().getName());
        activityResultListener = null;
        this.container = null;
        activityData = null;
    }

    protected void onBecomeTop() {
        System.out.println("\nBaseActivityState===>  onBecomeTop " + this.getClass().getName());
    }

    protected void onLeaveTop() {
        System.out.println("\nBaseActivityState===>  onLeaveTop " + this.getClass().getName());
    }

    /**
     * With no listener set, the result is discarded.
     */
    protected void onActivityResult(int requestCode, int resultCode, Object data) {
        //pass to the listener
        if (null != activityResultListener) {
            activityResultListener.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    protected void onBackPressed() {
        // Space Holder
    }

    protected boolean onKeyDown(ActivityKeyCode keyCode) {
        // Space Holder
        return false;
    }

    protected void onOpeningDataUpdate() {
        // Space Holder
    }

    public void setActivityResultListener(final IActivityResultListener activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

    public BaseActivityState startActivityState(final Class<? extends IActivityState> stateClass, final Object data) {
        return (BaseActivityState) ActivityStateStack.startActivityState(stateClass, data);
    }

    public BaseActivityState startActivityState(final Class<? extends IActivityState> stateClass) {
        return (BaseActivityState) ActivityStateStack.startActivityState(stateClass, null);
    }
    /**
     * Makes the same call as finishActivityState; neither one checks isActivityStateAvailable.
     */
    public void finish(){
        ActivityStateStack.finishActivityState(this);
    }

    public void finishActivityState() {
        ActivityStateStack.finishActivityState(this);
    }

	public void popToState(Class<? extends IActivityState> stateClass) {
		if (isActivityStateAvailable()) {
			ActivityStateStack.popToStateClass(this, stateClass);
		}
	}

	public void popToState(Class<? extends IActivityState> stateClass,
			Object activityData) {
		if (isActivityStateAvailable()) {
			ActivityStateStack.popToStateClass(this, stateClass, activityData);
		}
	}

	public void popToStateOrCreateNew(
			Class<? extends IActivityState> stateClass, Object activityData) {
		if (isActivityStateAvailable()) {
			ActivityStateStack.popToStateOrCreateNew(this, stateClass,
					activityData);
		}
	}

    public void removeFromBackstack(){
        if(isActivityStateAvailable()){
            ActivityStateStack.removeFromBackStack(this);
        }
    }

    /**
     * Returns false only when isStackFixEnabled is set and this state's id equals that of
     * ActivityStateStack.getLastState(). For example, ids 3 and 3 give false, and the pop and
     * remove helpers then do nothing. With the switch off, it always returns true.
     */
    private boolean isActivityStateAvailable()
    {
        if(isStackFixEnabled){
            IActivityState topState = ActivityStateStack.getLastState();
            if(topState != null &&
                (this.stackGetAssociatedStateId() == topState.stackGetAssociatedStateId())){
                return false;
            }
        }
        return true;
    }

    /**
     * Global switch shared by all states and off by default; when on, the guarded navigation
     * helpers skip calls made from the last state.
     */
    public static boolean isStackFixEnabled = false;

	public void removeParentTillState(Class<? extends IActivityState> stateClass) {
		ActivityStateStack.removeParentTillStateClass(this, stateClass);
	}

    @Override
    public final void stackAssociateStateId(int stateId) {
        this.stateId = stateId;
    }

    @Override
    public final int stackGetAssociatedStateId() {
        return stateId;
    }

    @Override
    @Deprecated
    public final IActivityContainer stackGetAttachedContainer() {
        return container;
    }

    /**
     * Unchecked cast: the caller picks the type, so a wrong choice fails only where the result is
     * assigned or used.
     */
    public final <T> T getContainer() {
        return (T) container;
    }

    @Override
    public void stackSetStateStatus(final Status status) {
        stateStatus = status;
    }

    @Override
    public Status stackGetStateStatus() {
        return stateStatus;
    }

    /**
     * Every display helper checks this first, so nothing is shown until the stack sets the status
     * to ACTIVE.
     */
    protected boolean isStateActive() {
        return stateStatus == Status.ACTIVE;
    }

    /**
     * The queue is created before onCreated runs, so a subclass may call showDialog from
     * onCreated.
     */
    @Override
    public final void stackOnCreated() {
        dialogPresenterQueue = createPresenterQueue();

        onCreated();
    }

    @Override
    public final void stackOnDestroyed() {
        onDestroyed();
    }

    /**
     * The container is assigned before onAttached so the hook can use it. The stored progress flag
     * is then applied to the new view.
     */
    @Override
    public final void stackOnAttachedToView(final IActivityContainer activityContainer) {
        container = activityContainer;

        onAttached();
        showPendingProgressDialog();
    }

    /**
     * onDetached runs while the container is still set; the reference is cleared only afterwards.
     */
    @Override
    public final void stackOnDetachedFromView() {
        onDetached();
        // clear reference to attached view
        container = null;
    }

    /**
     * Dialogs and in-app notifications are synced only for containers that are not fragment
     * containers. Any exception from this sync is printed and swallowed, so the resume itself
     * completes.
     */
    @Override
    public final void stackOnResume() {
        onResume();
        try {
            if(getContainer() != null && !((IActivityContainer) getContainer()).isFragmentContainer()) {
                showPendingDialogs();
                showPendingInAppNotifications();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Passing false means a pending RTMS message is shown rather than hidden.
     */
    @Override
    public void stackOnActivityResume()
    {
        showPendingRtmsNotifications(false);
    }

    @Override
    public final void stackOnPause() {
        onPause();
    }

    @Override
    public final void stackOnStop() {
        onStop();
    }

    @Override
    public final void stackOnBecomeTop() {
        onBecomeTop();
    }

    @Override
    public final void stackOnLeaveTop() {
        onLeaveTop();
    }

    @Override
    public final void stackOnBackPressed() {
        onBackPressed();
    }

    @Override
    public final boolean stackOnKeyDown(ActivityKeyCode keyCode) {
        return onKeyDown(keyCode);
    }

    @Override
    public final void stackOnActivityResult(int requestCode, int resultCode, Object data) {
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setOpeningData(final Object activityData) {
        this.activityData = activityData;
    }

    /**
     * Posts the hook through ThreadUtils so it runs on the main thread, whichever thread calls
     * this.
     */
    @Override
    public final void openingDataUpdate() {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                onOpeningDataUpdate();
            }
        });
    }

    @Override
    public <T> T getOpeningData() {
        return (T) activityData;
    }

    /**
     * Overridable; the default queue comes from DialogManager.createQueueWithGlobal.
     */
    protected IDialogQueue createPresenterQueue() {
        return DialogManager.createQueueWithGlobal();
    }

    /**
     * push returns the queue's top entry. The view is refreshed only when the new presenter became
     * the top; otherwise it waits until the entries above it are removed.
     */
    public void showDialog(final DialogPresenter dialogPresenter) {
        IDialogPresenter presenter = this.getActivityDialoguePresenterQueue().push(dialogPresenter);
        if (presenter == dialogPresenter) {
            //we were on top so we must show the dialog

            showPendingDialogs();
        }
    }


    /**
     * If this state's container is a fragment container and ActivityStateStack.getTopState() is
     * not null, dialogs go to that top state's queue. Otherwise, including when no container is
     * attached, this state's own queue is used.
     */
    private IDialogQueue getActivityDialoguePresenterQueue() {
        if(getContainer() != null && ((IActivityContainer) getContainer()).isFragmentContainer() && (BaseActivityState)ActivityStateStack.getTopState() != null ){
            return ((BaseActivityState)ActivityStateStack.getTopState()).dialogPresenterQueue;
        } else {
            return dialogPresenterQueue;
        }
    }

    /**
     * Mirrors the queue onto the view: the top entry is shown, and an empty queue dismisses any
     * shown dialog. This makes it usable as a refresh after entries are removed.
     */
    public void showPendingDialogs() {
        if(!isStateActive()) {
            return;
        }

        IAppActivityContainer appActivityContainer = getAppActivityContainer();
        if (appActivityContainer == null) {
            return;
        }

        IDialogPresenter presenter = this.getActivityDialoguePresenterQueue().peekTopEntry();
        if (presenter != null) {
            appActivityContainer.showDialog(presenter);
        } else {
            appActivityContainer.dismissDialog();
        }
    }

    public void showPendingInAppNotifications() {
        if(!isStateActive()) {
            return;
        }

        IAppActivityContainer appActivityContainer = getAppActivityContainer();
        if (appActivityContainer == null) {
            return;
        }

        // The notification comes from the global InAppNotificationManager, not from a per-state
        // queue.
        IInAppNotificationPresenter presenter = InAppNotificationManager.getTopNotification();
        if (presenter != null) {
            appActivityContainer.showInAppNotification(presenter);
        } else {
            appActivityContainer.hideInAppNotification();
        }
    }

	public void showProgressDialog(String title, String message) {
        progressDialogActive = true;
        showPendingProgressDialog();
    }

    public void showProgressDialog(final String message) {
        progressDialogActive = true;
        showPendingProgressDialog();
    }

    public void hideProgressDialog() {
        progressDialogActive = false;
        showPendingProgressDialog();
    }

    /**
     * Reads the container as an IAppProgressDialogContainer. With none attached, it returns, and
     * the flag waits for the next attach.
     */
    private void showPendingProgressDialog()
    {
        IAppProgressDialogContainer container = getContainer();
        if (container == null) {
            return;
        }

        if(progressDialogActive)
        {
            container.showWaitView(null, null);
        }
        else
        {
            container.hideWaitView();
        }
    }

    public String activityTitle() {
        return "";
    }

    public String symbolicId() {
        return "";
    }

    /**
     * Base for the opening data passed to states; by default the footer is shown and the retain
     * status is CLEAR_ALL.
     */
    public static class BaseOpeningData {

        private boolean isShowFooter = true;

        public void setShouldRetainPreviousState(RetainStatus status) {
            retainPreviousState = status;
        }

        RetainStatus retainPreviousState = RetainStatus.CLEAR_ALL;


        /**
         * Sets whether the footer should be shown.
         * @param isShown true to show the footer
         */
        public void setFooterShowStatus(boolean isShown){
            isShowFooter  = isShown;
        }

        public boolean getFooterShowStatus(){
            return isShowFooter;
        }

        public RetainStatus getRetainPreviousState() {
            return retainPreviousState;
        }

    }

    /**
     * Shows the given payload directly, unlike showPendingRtmsNotifications, which depends on
     * RtmsMessageManger's pending state.
     */
    public void showRtmsNotifications(Object payload, String activityTag, boolean blockTap){

        if(!isStateActive()) {
            return;
        }

        IAppActivityContainer appActivityContainer = getAppActivityContainer();
        if (appActivityContainer == null) {
            return;
        }
        appActivityContainer.showRtmsMessage(payload, activityTag, blockTap);
    }
    /**
     * Example: a pending message with fromFooter false is shown. With fromFooter true, the RTMS
     * notification is hidden even when one is pending.
     */
    public void showPendingRtmsNotifications(boolean fromFooter){
        if(!isStateActive()) {
            return;
        }

        IAppActivityContainer appActivityContainer = getAppActivityContainer();
        if (appActivityContainer == null) {
            return;
        }

        if(RtmsMessageManger.isPendingNotification() && !fromFooter)
        {
            appActivityContainer.showPendingRtmsMessage();
        }
        else
            appActivityContainer.hideRtmsNotification();
    }

    /**@return if passed class represent the state which is part of {@link ActivityTheater} that is Fragment
     */
    public static boolean isFragmentContainerForState(Class<? extends IActivityState> state){
       // Static check through the container factory, usable before any state of that class exists.
       return ActivityTheater.isFragment(BaseActivityContainerFactory.containerForState(state));
    }

    /**
     * Package-private; returns null when detached, which every caller treats as nothing to show.
     */
    IAppActivityContainer getAppActivityContainer() {
        if (getContainer() != null) {
            return ((IActivityContainer) getContainer()).getAppActivityContainer();
        } else {
            return null;
        }
    }

	public void setPreferenceValue(String key, Object value) {
		IAppActivityContainer appActivityContainer = getAppActivityContainer();
		if (appActivityContainer == null) {
			return;
		}
		appActivityContainer.setPreferenceValue(key, value);
	}

	/**
	 * Returns an empty string rather than null when no container is attached, so callers cannot
	 * tell that case from a stored empty string.
	 */
	public Object getPreferenceValue(String key) {
		IAppActivityContainer appActivityContainer = getAppActivityContainer();
		if (appActivityContainer == null) {
			return "";
		}
		return appActivityContainer.getPreferenceValue(key);
	}
}
