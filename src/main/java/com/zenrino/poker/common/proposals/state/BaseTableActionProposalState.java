/*
 * Holds what every table feature shares and gives empty defaults for the ITableActionProposalState
 * callbacks, so a subclass overrides only the ones it needs. The shorter constructors pass null
 * for the missing context, center or handler list, so code using those fields must allow for null.
 * The center given at construction is replaced by the one passed on each attach.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.utils.LoggerD;

/**
 * Base of a single table feature added to a TableActionProposalCenter: it keeps the state id, the
 * entry's lock, the center (set again on attach) and the table's handler list. eventMask stays 0
 * unless a subclass subscribes to events.
 */
public abstract class BaseTableActionProposalState implements ITableActionProposalState {

    /**
     * getClass() gives the runtime class, so each logger carries the concrete subclass's name.
     */
    protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final String stateId;
    protected final AppContext appContext;
    /**
     * Subclasses synchronize on this lock when they change their own data or put proposals into
     * the center.
     */
    protected final Object grandLock;
    protected TableActionProposalCenter center;
    protected final BaseMessageHandlerList handlerList;
    protected long eventMask;

    public BaseTableActionProposalState(String stateId, AppContext appContext, Object grandLock, TableActionProposalCenter center, BaseMessageHandlerList handlerList) {
        this.stateId = stateId;
        this.appContext = appContext;
        this.grandLock = grandLock;
        this.center = center;
        this.handlerList = handlerList;
    }

    /**
     * Both shorter constructors chain to the full one, filling the missing arguments with null.
     */
    public BaseTableActionProposalState(String stateId, AppContext appContext, Object grandLock, TableActionProposalCenter center) {
        this(stateId, appContext, grandLock, center, null);
    }

    public BaseTableActionProposalState(String stateId, Object grandLock) {
        this(stateId, null, grandLock, null, null);
    }

    @Override
    public String getStateId() {
        return stateId;
    }

    @Override
    public long eventMask() {
        return eventMask;
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
    }

    /**
     * Later calls use the center this state is attached to, not the one passed at construction, so
     * an override must call super first.
     */
    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
    }

    @Override
    public void onDetached() {
    }
}
