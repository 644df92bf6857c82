/*
 * Shows timed toaster messages on a table. A toaster is posted when the rebuy/add-on period ends
 * or when a show event arrives, and a hide event removes it. At most one toaster and one timer
 * exist at a time: each show restarts the timer, and when the timer fires it withdraws the
 * toaster. Detaching withdraws any toaster and stops the timer.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.common.proposals.events.TableShowBountyToasterEventVo;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

public class TableActionToasterProposalState extends BaseTableActionProposalState implements TimerUtils.Callback {
    
    private MtctRebuyAddonStatus lastRebuyAddonStatus;
    private TimerUtils.Cancelable timer;
    private TableActionToasterProposal activeProposal;
    
    public TableActionToasterProposalState(AppContext appContext, Object context, int id, TableActionProposalCenter center) {
        // The id is appended to the state id, so instances built with different ids get distinct
        // ids.
        super("TableActionToasterProposalState" + id, appContext, context, center);
        eventMask = TableProposalEventType.mask(TableProposalEventType.PLAYER_REBUY_ADDON_STATUS,
                TableProposalEventType.SHOW_TOASTER_ON_TABLE, TableProposalEventType.HIDE_TOASTER_ON_TABLE);
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center = center;
    }

    @Override
    public void onDetached() {
        if (activeProposal != null) {
            hideToaster();
        }
        stopTimer();
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object param) {
        if (log.isLoggableD()) {
            log.d("handleEvent " + eventType + ": " + param);
        }
        switch (eventType) {
            case PLAYER_REBUY_ADDON_STATUS:
                MtctRebuyAddonStatus rebuyAddonStatus = (MtctRebuyAddonStatus) param;
                // A toaster appears only on the change from rebuy/add-on available to not
                // available. For example, SHOW_REBUY followed by any other status shows it for 2
                // seconds. The first status ever received cannot trigger it, because
                // lastRebuyAddonStatus starts null.
                boolean oldCanRebuyOrAddon = lastRebuyAddonStatus == MtctRebuyAddonStatus.SHOW_REBUY || lastRebuyAddonStatus == MtctRebuyAddonStatus.SHOW_ADDON;
                boolean canRebuyOrAddon = rebuyAddonStatus == MtctRebuyAddonStatus.SHOW_REBUY || rebuyAddonStatus == MtctRebuyAddonStatus.SHOW_ADDON;
                if (oldCanRebuyOrAddon && !canRebuyOrAddon) {
                    showToaster(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_period_over), 2);
                }
                lastRebuyAddonStatus = rebuyAddonStatus;
                break;
            case SHOW_TOASTER_ON_TABLE:
                TableShowBountyToasterEventVo eventVo = (TableShowBountyToasterEventVo) param;
                showToaster(eventVo.getMessage(), eventVo.getShowingTime());
                break;
            case HIDE_TOASTER_ON_TABLE:
                hideToaster();
                break;
        }
    }
    
    @Override
    public void handleProposalResponse(ITableActionResponse response) {
    }
    
    private void showToaster(String message, long showingTime) {
        // The timer is restarted before posting, and the new proposal replaces any toaster already
        // posted.
        startTimer(showingTime);
        activeProposal = new TableActionToasterProposal(getStateId(), message);
        center.putCookedProposal(activeProposal.getType(), activeProposal);
    }
    
    private void hideToaster() {
        if (activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }
    
    private void startTimer(long seconds) {
        stopTimer();
        // The value is in seconds, scaled by TimerUtils.SECOND; for example, 2 becomes a delay of
        // 2 * SECOND.
        timer = TimerUtils.delayMS(seconds * TimerUtils.SECOND, this);
    }
    
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    
    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        // Ignores a callback from a timer that has since been replaced or stopped, so an old timer
        // cannot hide a newer toaster.
        if (timer != cancelable) {
            return;
        }
        if (activeProposal != null) {
            hideToaster();
        }
        stopTimer();
    }
}
