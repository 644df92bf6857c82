/*
 * Carries the data for a table-info proposal and creates the typed responses that answer it. A
 * proposal holds its id, base table data, menu button states, a hide-menu flag and the listener to
 * notify. Each make method wraps this proposal in a nested response type, so whoever gets the
 * response can reach the proposal through originalProposal(). Every response type extends the
 * shared base that stores that link. Only the button states can change after construction, through
 * updateMenuButtons.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Collection;

/**
 * Always reports the POKER_TABLE_INFO type, whatever data it carries.
 */
public class BaseTableInfoProposal implements ITableActionProposal {

    private final String proposalId;
    private final ITableActionResponse.Listener listener;
    private final BaseTableInfoDataVo baseData;
    /**
     * Not final because updateMenuButtons can replace the collection; the collection is stored as
     * given, not copied.
     */
    private Collection<TableInfoMenuItem> buttonsState;
    private final boolean hideMenu;

    /**
     * Package-private, so only code in this package can create proposals.
     */
    BaseTableInfoProposal( String proposalId, 
            BaseTableInfoDataVo baseData, 
            Collection<TableInfoMenuItem> buttonStates, 
            boolean hideMenu,
            ITableActionResponse.Listener listener ) {
        this.proposalId = proposalId;
        this.listener = listener;
        this.baseData = baseData;
        this.buttonsState = buttonStates;
        this.hideMenu = hideMenu;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.POKER_TABLE_INFO;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public BaseTableInfoDataVo getBaseData() {
        return baseData;
    }

    public Collection<TableInfoMenuItem> getButtonStates() {
        return buttonsState;
    }
    
    /**
     * Wraps a settings change in a Response tied to this proposal; getSettingsDeltaVo on the
     * result returns the same object.
     */
    public ITableActionResponse makeResponse( TableInfoSettingsDataChangedVo settingsDeltaVo ) {
        return new Response( this, settingsDeltaVo );
    }
    
    public ITableActionResponse makeGameSettingsResponse( TableGameSettingsDataChangeVo settingsDeltaVo ) {
        return new GameSettingsResponse( this, settingsDeltaVo );
    }    

    public ITableActionResponse makeLeaveResponse() {
        return new LeaveResponse( this );
    }

    /**
     * The boolean is boxed into the response's Object field, so readers get a Boolean back from
     * getYesOrOk.
     */
    public ITableActionResponse makeAthResponse(boolean yesOrOk, TableProposalEventType type) {
    	return new AthResponse(this, yesOrOk, type);
    }
    
    public ITableActionResponse makeSitInResponse() {
        return new SitInResponse( this );
    }

    public ITableActionResponse makeSitOutResponse() {
        return new SitOutResponse( this );
    }
    
    public ITableActionResponse makeButtonResponse( TableInfoMenuItemTag buttonTag ) {
        return new ButtonResponse( this, buttonTag );
    }
    
    /**
     * The tag is untyped here, unlike makeButtonResponse, so the receiver must know its runtime
     * type before using it.
     */
    public ITableActionResponse makeRegulationButtonResponse( Object buttonTag ) {
        return new RegulationButtonResponse( this, buttonTag );
    }

    public ITableActionResponse makeDealMakingButtonResponse() {
        return new DealMakingButtonResponse( this );
    }

    /**
     * Uses the three-argument StateResponse constructor, which sets portrait mode to false.
     */
    public ITableActionResponse makeStateResponse(int tag, boolean active) {
        return new StateResponse( this, tag, active );
    }

    public ITableActionResponse makeStateResponse(int tag, boolean active, boolean isPortraitMode) {
        return new StateResponse( this, tag, active, isPortraitMode );
    }

    public boolean getHideMenu() {
        return hideMenu;
    }

    /**
     * Replaces the whole collection reference; later getButtonStates calls return the new
     * collection.
     */
    public void updateMenuButtons( Collection<TableInfoMenuItem> menuButtons ) {
        this.buttonsState = menuButtons;
    }

    /**
     * Response for a change to table-info settings.
     */
    public static class Response extends BaseResponse {
        private TableInfoSettingsDataChangedVo settingsDeltaVo;

        public Response(ITableActionProposal proposal, TableInfoSettingsDataChangedVo settingsDeltaVo) {
            super(proposal);
            this.settingsDeltaVo = settingsDeltaVo;
        }

        public TableInfoSettingsDataChangedVo getSettingsDeltaVo() {
            return settingsDeltaVo;
        }
    }
    
    /**
     * Response for a change to game settings; the getter name keeps its lowercase "g".
     */
    public static class GameSettingsResponse extends BaseResponse {
        private TableGameSettingsDataChangeVo settingsDeltaVo;
        
        public GameSettingsResponse(ITableActionProposal proposal, TableGameSettingsDataChangeVo settingsDeltaVo) {
            super(proposal);
            this.settingsDeltaVo = settingsDeltaVo;
        }

        public TableGameSettingsDataChangeVo getgameSettingsDeltaVo() {
            return settingsDeltaVo;
        }    
    }

    
    /**
     * Marker responses like this one carry no data beyond the proposal, so the receiver tells them
     * apart by class alone.
     */
    public static class LeaveResponse extends BaseResponse {
        LeaveResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }
    
    /**
     * Holds the yes/ok answer together with the event type it refers to.
     */
    public static class AthResponse extends BaseResponse {
        /**
         * Declared as Object but always set from a boolean, so it holds a Boolean.
         */
        Object yesOrOk;
        TableProposalEventType type;
        AthResponse(ITableActionProposal proposal, boolean yesOrOk, TableProposalEventType type) {
            super(proposal);
            this.yesOrOk = yesOrOk;
            this.type = type;
        }
        public TableProposalEventType getType() {
			return type;
		}
		public Object getYesOrOk() {
			return yesOrOk;
		}
    }

    public static class SitInResponse extends BaseResponse {
        SitInResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }
    
    public static class SitOutResponse extends BaseResponse {
        SitOutResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }




    
    /**
     * Carries which table-info menu button was pressed.
     */
    public static class ButtonResponse extends BaseResponse {
        private final TableInfoMenuItemTag buttonTag;
        ButtonResponse(ITableActionProposal proposal, TableInfoMenuItemTag buttonTag) {
            super(proposal);
            this.buttonTag = buttonTag;
        }
        public TableInfoMenuItemTag getButtonTag() {
            return buttonTag;
        }
    }
    
    /**
     * Carries a regulation button tag of any type, passed through unchanged.
     */
    public static class RegulationButtonResponse extends BaseResponse {
        private final Object buttonTag;

        RegulationButtonResponse(ITableActionProposal proposal, Object buttonTag){
            super(proposal);
            this.buttonTag = buttonTag;
        }

        public Object getButtonTag() {
            return buttonTag;
        }
    }

    public static class DealMakingButtonResponse extends BaseResponse {
        DealMakingButtonResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }
    
    /**
     * Reports an integer tag switched on or off, plus whether portrait mode applied.
     */
    public static class StateResponse extends BaseResponse {
        private final int tag;
        private final boolean active;
        /**
         * Not final, although each constructor sets it exactly once.
         */
        private boolean isPortraitMode;

        StateResponse(ITableActionProposal proposal, int tag, boolean active) {
            super(proposal);
            this.tag = tag;
            this.active = active;
            this.isPortraitMode = false;
        }

        StateResponse(ITableActionProposal proposal, int tag, boolean active, boolean isPortraitMode) {
            super(proposal);
            this.tag = tag;
            this.active = active;
            this.isPortraitMode = isPortraitMode;
        }

        public boolean isActive() {
            return active;
        }
        
        public int getTag() {
            return tag;
        }

        public boolean isPortraitMode() {
            return isPortraitMode;
        }
    }
    
    /**
     * Shared base that stores the proposal a response answers; each response type in this file
     * extends it.
     */
    private static class BaseResponse implements ITableActionResponse {
        private final ITableActionProposal originalProposal;

        BaseResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
        
    }


}
