package com.zenrino.poker.common.proposals.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.events.TableInfoOnTableMessageVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;

/**
 * Shows one informational message on the table as a cooked proposal of a fixed type, optionally
 * with a countdown formatter and an expiry timer that removes it. Events of the configured type
 * carry a TableInfoOnTableMessageVo: one with no text and no formatter removes the matching
 * message, and any other replaces the current one. Showing a message records its id and restarts
 * the timer, while removing it cancels the timer and clears the proposal. The grandLock guards the
 * timer reference, so a timer that was replaced or cancelled is ignored when it fires.
 */
public class TableActionBaseStatusMessageState implements ITableActionProposalState, TimerUtils.Callback {
    public static interface ITimeFormatter {
        String buildMessage( long remainingMS );
        long getGeneratedAt();
        long getExpiredAt();
    }
    
    /**
     * Adds the remaining time to a fixed prefix, using minutes and seconds at 60 seconds or more,
     * and seconds alone otherwise.
     */
    public static class TimeAppender implements ITimeFormatter {
        public TimeAppender( final String message, long generatedAt, long expiredAt ) {
            messagePrefix = message;
            this.generatedAt = generatedAt;
            this.expiredAt = expiredAt;
            
            fmtLong = ResourcesManager.getString( RR_basepokerapp.string.table_sng_table_break_fmt_full );
            fmtShort = ResourcesManager.getString( RR_basepokerapp.string.table_sng_table_break_fmt_short );
        }
        
        @Override
        public String buildMessage( long remainingMS ) {
            final long totalSeconds = remainingMS / 1000;
            
            final BaseApplicationController controller = BaseApplicationController.instance();
            // When the controller, context or config is missing, portrait layout is assumed.
            final boolean isPortrait = controller != null && controller.appContext() != null &&
                    controller.appContext().appConfig() != null ? 
                       BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled() : true;

            String value = messagePrefix;
            if ( isPortrait ) {
                // For example, 125000 ms gives 125 seconds, formatted as fmtLong with 2 and 5,
                // while 45000 ms gives fmtShort with 45. Portrait puts the time after a blank
                // line, and landscape after a space.
                if ( totalSeconds >= 60 ) value += " \n\n" + MessageFormat.format( fmtLong, totalSeconds / 60, totalSeconds % 60 );
                else value += " \n\n" + MessageFormat.format( fmtShort, totalSeconds % 60 );                
            } else {
                if ( totalSeconds >= 60 ) value += " " + MessageFormat.format( fmtLong, totalSeconds / 60, totalSeconds % 60 );
                else value += " " + MessageFormat.format( fmtShort, totalSeconds % 60 );                
            }
            
            return value;
        }
        
        @Override
        public long getGeneratedAt() {
            return generatedAt;
        }
        
        @Override
        public long getExpiredAt() {
            return expiredAt;
        }
        
        private final String messagePrefix;
        private final long generatedAt;
        private final long expiredAt;
        private final String fmtLong;
        private final String fmtShort;
    }
   
    public static class TimeFormatter implements ITimeFormatter {
        public TimeFormatter( final String message, long generatedAt, long expiredAt ) {
            this.messageFormat = message;
            this.generatedAt = generatedAt;
            this.expiredAt = expiredAt;
        }

        @Override
        public String buildMessage( long remainingMS ) {
            // The message is a MessageFormat pattern whose first argument receives the whole
            // seconds left.
            return MessageFormat.format( messageFormat, remainingMS / 1000 );
        }
        
        @Override
        public long getGeneratedAt() {
            return generatedAt;
        }
        
        @Override
        public long getExpiredAt() {
            return expiredAt;
        }
        
        private final String messageFormat;
        private final long generatedAt;
        private final long expiredAt;
    }

    /**
     * Ignores the remaining time and always returns the same text, but still supplies times, so an
     * expiry timer is set.
     */
    public static class SilentTimeFormatter implements ITimeFormatter {
        public SilentTimeFormatter( final String message, long generatedAt, long expiredAt ) {
            this.message = message;
            this.generatedAt = generatedAt;
            this.expiredAt = expiredAt;
        }

        @Override
        public String buildMessage( long remainingMS ) {
            return message;
        }
        
        @Override
        public long getGeneratedAt() {
            return generatedAt;
        }
        
        @Override
        public long getExpiredAt() {
            return expiredAt;
        }
        
        private final String message;
        private final long generatedAt;
        private final long expiredAt;
    }
    
    public TableActionBaseStatusMessageState( final String statId, final TableActionProposalType proposalType, 
            final TableProposalEventType eventType, final Object grandLock, final TableActionProposalCenter center ) {
        this.statId = statId;
        this.proposalType = proposalType;
        this.eventType = eventType;
        this.grandLock = grandLock;
        this.center = center;
        // The mask is computed once from the single event type this state reacts to.
        this.eventMask = TableProposalEventType.mask( eventType );
    }
    
    /**
     * Replaces any earlier message: the old timer is cancelled, and the new proposal takes the
     * same type slot in the center.
     */
    public void displayMessage( final Object messageId, final String fullText, final String shortText, final ITimeFormatter timeFormatter ) {
        activeMessageId = messageId;
        cancelTimerIfAny();
        
        if ( timeFormatter != null ) {
            // Only messages with a formatter expire by themselves; a message without one stays
            // until it is removed explicitly.
            timerRef = TimerUtils.scheduleAtMS( timeFormatter.getExpiredAt(), false, this );
        }

        final ITableActionProposal displayProposal = 
                new TableActionInfoOnTableProposal( proposalType, fullText, shortText, getStateId(), timeFormatter );
        center.putCookedProposal( displayProposal.getType(), displayProposal );
    }
    
    public void removeMessage( final Object messageId ) {
        // A null id removes any active message, while a given id must be the same object
        // reference, so an equal but separate object removes nothing.
        if ( activeMessageId != null && ( messageId == null || activeMessageId == messageId ) ) {
            cancelTimerIfAny();

            center.putCookedProposal( proposalType, null );
            activeMessageId = null;
        }
    }
    
    public void removeMessage() {
        removeMessage( null );
    }
    
    @Override
    public void onDetached() {
        removeMessage( null );
        // The center is dropped after the message is cleared, so the state is not meant to display
        // again after detaching.
        center = null;
    }
    
    @Override
    public void onAttached( TableActionProposalCenter center ) {
    }
    
    @Override
    public void handleProposalResponse( final ITableActionResponse response ) {
    }    
    
    @Override
    public String getStateId() {
        return statId;
    }
    
    @Override
    public long eventMask() {
        return eventMask;
    }
    
    @Override
    public void handleEvent( final TableProposalEventType type, final Object param ) {
        // Events of other types are ignored, and the param is expected to be a
        // TableInfoOnTableMessageVo.
        if ( type != eventType ) return;
        final TableInfoOnTableMessageVo vo = (TableInfoOnTableMessageVo)param;

        if ( vo.message == null && vo.timeFormatter == null ) {
            removeMessage( vo.messageId );
            
        } else {
            displayMessage( vo.messageId, vo.message, vo.shortMessage, vo.timeFormatter );
        }
    }
    
    private void cancelTimerIfAny() {
        synchronized ( grandLock ) {
            if ( timerRef != null ) {
                timerRef.cancel();
                timerRef = null;
            }
        }
    }
    
    @Override
    public void onTimer( TimerUtils.Cancelable cancelable ) {
        synchronized ( grandLock ) {
            // A timer that was cancelled or replaced by a later displayMessage no longer matches
            // timerRef, so its late firing is ignored.
            if ( timerRef != cancelable ) return;
            
            removeMessage( activeMessageId );
            timerRef = null;
        }
    }

    /**
     * Compared by reference in removeMessage, and it is null whenever no message is shown.
     */
    protected Object activeMessageId;
    
    private final String statId;
    private final TableActionProposalType proposalType;
    private final TableProposalEventType eventType;
    private long   eventMask;
    private final Object              grandLock;
    private TimerUtils.Cancelable timerRef;
    private TableActionProposalCenter center;
    private LoggerD.Log log = LoggerD.getLogger( getClass().getSimpleName() );
}
