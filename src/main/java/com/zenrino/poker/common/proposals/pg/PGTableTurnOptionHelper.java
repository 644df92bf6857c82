/*
 * Converts incoming table-turn messages (bet options, blind requests, auto-option sets, auto-post
 * status) into plain offer objects and passes them to a Listener. It also builds the reply
 * messages that act on those offers. Each handler tagged with MessageHandlerTag takes one incoming
 * message type, fills a fresh offer object and notifies the listener, skipping the call when the
 * listener is null. Methods such as acceptOffer, useTimeBank and acceptPostBlind read the pg*
 * fields stored in that offer, so an offer must first come from a handler before it can be
 * answered.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.List;

import messages.AutoOption;
import messages.AutoOptionSet;
import messages.Blind;
import messages.EnableTimeBank;
import messages.LimitGameOption;
import messages.Option;
import messages.OptionSet;
import messages.PostBlind;
import messages.RequestAutoPostBlindOff;
import messages.RequestAutoPostBlindOn;
import messages.RequestCashoutEquity;
import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.SelectOption;
import messages.SelectedAutoOption;

public class PGTableTurnOptionHelper extends BaseMessagesHandler {

    /**
     * Callbacks for each parsed offer or status change, called from the message handlers below on
     * whatever thread delivers the message.
     */
    public static interface Listener {
        void onPGReceivedOptionSetOffer(PGTableTurnOptionHelper helper, OptionsOffer offer);

        void onPGReceivedBlindsOffer(PGTableTurnOptionHelper helper, PostBlindOffer offer );

        void onPGReceivedAutoPostBlindStatus(PGTableTurnOptionHelper helper, boolean isOn );

        void onPGReceivedShowCardsOptions(PGTableTurnOptionHelper helper, boolean isOn );

        void onPGReceivedAutoOptionSetOffer(PGTableTurnOptionHelper helper, AutoOptionsOffer offer);
    }

    /**
     * Bet range for a limit game, taken only from the first LimitGameOption of an OptionSet.
     */
    public static class OptionLimitGameOffer {
        public long maxBetAmount;
        public long minBetAmount;
        public long currentMaxBet;
        public long clientAmount;
        public long sliderDeltaAmount;
        public ActionType        actionType;
        public boolean isMaxRaiseAllIn;
    }
    
    public static class OptionsOffer {
        /**
         * Indexed by ActionType ordinal, where a null slot means that action was not offered and a
         * non-null slot holds its amount.
         */
        public Long []options = new Long[ActionType.values().length];
        public OptionLimitGameOffer limitGameOffer;
        public long expiredAt; // in TimerUtils.timeStamp() format
        public long generatedAt; // in TimerUtils.timeStamp() format
        /**
         * Local timestamp taken when the offer was parsed, which acceptOffer uses to work out how
         * long the options were shown.
         */
        public long receivedAt;

        public boolean timeBankAutoEnable;
        public long timeBankAvailableTime;
        
        //
        // internal member, should be parsed by other methods
        //
        public long pgOptionSetId;
        /**
         * Expiry in the server's own clock, without local conversion, which useTimeBank sends back
         * unchanged.
         */
        public long pgOptionExpiredAt;
        public long cashOutGameId;
        public int cashOutTableId;
    }
    
    public static class PostBlindOffer {
        public long amount;
        public long deadAmt;
        public long expiredAt; // in TimerUtils.timeStamp() format
        
        //
        // internal member, should be parsed by other methods
        //
        private int pgBlindType;
        
    }

    public static class AutoOptionsOffer {
        public PokerAutoOption selectedOption;
        /**
         * Indexed by PokerAutoOption ordinal, where a null slot means that auto option was not
         * offered.
         */
        public Long [] options = new Long[PokerAutoOption.values().length];
    }
    
    public PGTableTurnOptionHelper(BaseMessageHandlerList handlersList, Listener listener) {
        super(handlersList);
        this.listener = listener;
    }
    
    /**
     * Builds an OptionsOffer from an OptionSet: times go through serverTimeToLocal, and each
     * option is placed by its ActionType ordinal.
     */
    @MessageHandlerTag
    protected void onOptionSet(final OptionSet recv) {
        OptionsOffer pokerOption = new OptionsOffer();

        final long generateTime = recv.getGeneratedAt();
        // Expiry is the generation time plus the bet timeout, both in server time; for example,
        // generatedAt 1000 plus a period of 15 gives 1015 before conversion.
        final long expireTime = recv.getBetTimeOutPeriod() + generateTime;

        pokerOption.generatedAt = PGTableTurnOptionHelper.this.serverTimeToLocal(generateTime);
        pokerOption.expiredAt = PGTableTurnOptionHelper.this.serverTimeToLocal(expireTime);
        pokerOption.receivedAt = TimerUtils.timeStamp();
        pokerOption.timeBankAutoEnable = recv.getTimeBankAutoEnable();
        // The time bank is scaled by TimerUtils.SECOND into the same units as the other local
        // times.
        pokerOption.timeBankAvailableTime = recv.getTimeBankAvailableTime() * TimerUtils.SECOND;

        pokerOption.pgOptionExpiredAt = expireTime;
        pokerOption.pgOptionSetId = recv.getOptionSetId();

        final List<Option> options = recv.getOptionSet();
        
        Long [] optionsList = new Long [ActionType.values().length];
        
        // Option ids that PGPokerData cannot map are logged and skipped, so the rest of the set
        // still reaches the listener.
        for ( Option it : options ) {
            ActionType at = PGPokerData.fromServer( it.getOptionId(), ActionType.class );
            if ( at == null ) {
                if ( log.isLoggableE() ) log.e( "Unable to convert " + it.getOptionId() + " to ActionType" );
                continue;
            }
            optionsList[ at.ordinal() ] = Long.valueOf( it.getAmount() );
        }
        
        pokerOption.options = optionsList;
        
        final List<LimitGameOption> limitGame = recv.getLimitGameOptionSet();
        // Only the first limit-game entry is used, and limitGameOffer stays null when the list is
        // null or empty, or when its option id does not map.
        if ( limitGame != null && limitGame.size() > 0 ) {
            final LimitGameOption limitOption = limitGame.get( 0 );
            final Option lgOption = limitOption.getOption(); 

            final OptionLimitGameOffer offer = new OptionLimitGameOffer();
            offer.actionType = PGPokerData.fromServer( lgOption.getOptionId(), ActionType.class );
            
            if ( offer.actionType != null ) {
                offer.minBetAmount = lgOption.getAmount();
                offer.maxBetAmount = limitOption.getMaxRaiseLimit();
                offer.clientAmount = limitOption.getClientAmt();
                offer.currentMaxBet = limitOption.getCurrentMaxBet();

                offer.sliderDeltaAmount = limitOption.getSliderAmount();

                offer.isMaxRaiseAllIn = limitOption.getIsMaxRaiseAllIn();
                pokerOption.limitGameOffer = offer;
            } else {
                if ( log.isLoggableE() ) log.e( "Unable to convert " + lgOption.getOptionId() + " to ActionType" );
            }
        }

        if ( listener != null ) listener.onPGReceivedOptionSetOffer( PGTableTurnOptionHelper.this, pokerOption );
    }
    
    /**
     * Sends a SelectOption tied to the offer's option set id, and a null action sends the fixed
     * option id 12 instead of a mapped one.
     */
    public void acceptOffer( final OptionsOffer offer, ActionType at, final long amount ) {
        final Option option = new Option();
        if ( at == null ) {
            option.setOptionId( 12 );
        } else {
            option.setOptionId( PGPokerData.toServer( at ) );
        }
        option.setAmount( amount );
        
        final SelectOption selectOption = new SelectOption();
        selectOption.setOptionSetId( offer.pgOptionSetId );
        selectOption.setOption( option );
        // The selection time is converted to server time and then divided by 1000.
        selectOption.setOptionSelectedAt( localTimeToServer( TimerUtils.timeStamp() ) / 1000l );
        
        // The time between parsing and answering is divided by 1000 and capped at 255 before it is
        // narrowed to a byte; for example, a difference of 300000 gives 300, which is sent as 255.
        final int displayedTime = (int)((TimerUtils.timeStamp() - offer.receivedAt) / 1000l);
        selectOption.setDisplayedOptionsForSecs( (byte)(displayedTime > 255 ? 255 : displayedTime) );
        
        send( selectOption );
    }
    
    /**
     * Blind offers keep their server blind type, and only the expiry is converted to local time.
     */
    @MessageHandlerTag
    protected void onPostBlind( final PostBlind recv ) {
        final PostBlindOffer offer = new PostBlindOffer();
        
        offer.pgBlindType = recv.getBlindType();
        offer.amount = recv.getAmount(); 
        offer.deadAmt = recv.getDeadAmt();
        offer.expiredAt = serverTimeToLocal( recv.getTimeOutAt() );
        
        if ( listener != null ) listener.onPGReceivedBlindsOffer( this, offer );
    }
    
    /**
     * Echoes the offer's blind type, amount and dead amount back for the given seat, and the
     * amounts are narrowed to int.
     */
    public void acceptPostBlind( final PostBlindOffer offer, int seatId, final boolean autoPost ) {
        Blind blind = new Blind();
        
        blind.setAccepted( autoPost );
        blind.setSeatNo( (byte)seatId );
        blind.setBlindType( offer.pgBlindType );
        blind.setAmount( (int)offer.amount );
        blind.setDeadAmt( (int)offer.deadAmt );

        send( blind );

    }
    
    @MessageHandlerTag
    protected void onRequestAutoPostBlindOff( final RequestAutoPostBlindOff recv ) {
        if ( listener != null ) listener.onPGReceivedAutoPostBlindStatus( this, false );
    }

    @MessageHandlerTag
    protected void RequestAutoPostBlindOn( final RequestAutoPostBlindOn recv ) {
        if ( listener != null ) listener.onPGReceivedAutoPostBlindStatus( this, true );
    }
 
    /**
     * Asks the server to change the auto-post mode, and the resulting status comes back through
     * the two RequestAutoPostBlind handlers above.
     */
    public void setAutoPostBlindMode( final boolean on ) {
        send( on ? new RequestAutoPostBlindOn() : new RequestAutoPostBlindOff() );
    }

    public void setAutoMuckMode( final boolean on ) {
        send( on ? new RequestMuckLosingHandOn() : new RequestMuckLosingHandOff() );
    }
    
    @MessageHandlerTag
    protected void onAutoOptionSet( final AutoOptionSet recv ) {
        final AutoOptionsOffer offer = new AutoOptionsOffer();
        
        // An id of 0 leaves selectedOption null, so the listener sees no current selection.
        if ( recv.getSelectedAutoOptionId() != 0 ) {
            offer.selectedOption = PGPokerData.fromServer( recv.getSelectedAutoOptionId(), PokerAutoOption.class );
        }
        
        // Auto options that do not map to a PokerAutoOption are skipped without logging.
        for ( AutoOption it : (List<AutoOption>) recv.getAutoOptionSet() ) {
            PokerAutoOption pk = PGPokerData.fromServer( it.getAutoOptionId(), PokerAutoOption.class );
            if ( pk == null ) continue;
            offer.options[ pk.ordinal() ] = Long.valueOf( it.getAmount() );
        }
        
        if ( listener != null ) listener.onPGReceivedAutoOptionSetOffer( this, offer );
    }
    
    /**
     * With an option given, sends its mapped id and the amount the offer listed for it; with null,
     * sends the fixed id 11 and no amount.
     */
    public void acceptAutoOptions( final AutoOptionsOffer offer, final PokerAutoOption newOption ) {
        AutoOption selectedOption = new AutoOption();

        if ( newOption != null ) {
            selectedOption.setAutoOptionId( PGPokerData.toServer( newOption ) );
            selectedOption.setAmount( offer.options[ newOption.ordinal() ] );
        } else selectedOption.setAutoOptionId( 11 );

        SelectedAutoOption pgOffer = new SelectedAutoOption();
        pgOffer.setAutoOption( selectedOption );

        send( pgOffer );
    }
    
    /**
     * Sends the offer's server-time expiry with the time bank enabled, then clears the local
     * time-bank fields so the offer no longer shows a usable time bank.
     */
    public void useTimeBank( final OptionsOffer offer ) {
        EnableTimeBank eto = new EnableTimeBank();

        eto.setOptionSetId( offer.pgOptionSetId );
        eto.setTimeBankAutoEnabled( true );
        eto.setTimeBankTimeoutAt( offer.pgOptionExpiredAt );
        
        send( eto );
        offer.timeBankAutoEnable = false;
        offer.timeBankAvailableTime = 0;
    }

    public void optCashOut( final OptionsOffer offer, final ActionType pressedOption ) {
        final RequestCashoutEquity equity = new RequestCashoutEquity();

        // CASH_OUT maps to request code 1, RESUME_HAND to 0, and any other action, including null,
        // to -1.
        equity.setRequestCode( pressedOption == ActionType.CASH_OUT ? 1 : 
            ( pressedOption == ActionType.RESUME_HAND ? 0 : -1 ) );
        
        equity.setGameId( offer.cashOutGameId );
        equity.setTableId( offer.cashOutTableId );
        
        send( equity );
    }
    
    private LoggerD.Log log = LoggerD.getLogger( getClass().getSimpleName() );
    private Listener    listener;
}
