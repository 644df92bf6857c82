/*
 * Withdraws the PORT_RABBIT_HUNT cooked proposal on three triggers: the server's
 * ResponseShowRabbitHunt, a RESET_ALL_DATA event, and detach. A message handler is registered on
 * the table's handler list while the state is attached and removed on detach. Each withdrawal puts
 * null into the center under the shared lock.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

import messages.ResponseShowRabbitHunt;

/**
 * The rabbit hunt offer of the portrait table: the controller publishes it (PORT_RABBIT_HUNT,
 * proposal id STATE_ID) and the view sends the reveal request; once the server confirms the reveal
 * with ResponseShowRabbitHunt, or the table is reset, the offer is taken down.
 */
public class PortRabbitHuntProposalState extends BaseTableActionProposalState {

    public static final String STATE_ID = "PortRabbitHuntProposalState";

    private RabbitHuntHandler rabbitHuntHandler;

    public PortRabbitHuntProposalState(AppContext appContext, Object grandLock, TableActionProposalCenter center,
                                       BaseMessageHandlerList handlerList, BaseTableController tableController) {
        super(STATE_ID, appContext, grandLock, center, handlerList);
        // RESET_ALL_DATA is the only event type named in the mask.
        this.eventMask = TableProposalEventType.mask(TableProposalEventType.RESET_ALL_DATA);
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        super.onAttached(center);
        // The handler is created once, so a second attach does not register a duplicate. Without a
        // handler list, no server confirmation is heard and only reset or detach take the offer
        // down.
        if (rabbitHuntHandler == null && handlerList != null) {
            rabbitHuntHandler = new RabbitHuntHandler(handlerList);
        }
    }

    @Override
    public void onDetached() {
        // The handler is removed from the list before the offer is cleared, so no confirmation
        // arrives after detach.
        if (rabbitHuntHandler != null) {
            handlerList.removeHandler(rabbitHuntHandler);
            rabbitHuntHandler = null;
        }
        removeOffer();
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
        // The offer is removed whatever the event type.
        removeOffer();
    }

    private void removeOffer() {
        // Taking the shared lock keeps this withdrawal from interleaving with other entries that
        // change proposals in the same center. The null check covers the time before any center is
        // known.
        synchronized (grandLock) {
            if (center != null) center.putCookedProposal(TableActionProposalType.PORT_RABBIT_HUNT, null);
        }
    }

    /**
     * It is an inner class so its message callback can reach the outer state's removeOffer.
     */
    private class RabbitHuntHandler extends BaseMessagesHandler {
        RabbitHuntHandler(BaseMessageHandlerList handlerList) {
            super(handlerList);
        }

        @MessageHandlerTag
        protected void onShowRabbitHunt(ResponseShowRabbitHunt msg) {
            removeOffer();
        }
    }
}
