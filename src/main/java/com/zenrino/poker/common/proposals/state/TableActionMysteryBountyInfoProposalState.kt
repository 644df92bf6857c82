/*
 * Keeps the mystery bounty info dialog state of a tournament table and publishes it as a cooked
 * proposal. Update events cache the final-stage start settings, the remaining-bounty prize list,
 * per-position prize counts and the prize summary in fields. A show event builds a
 * TableActionMysteryBountyInfoProposal from those fields and puts it into the proposal center.
 * While one is active, each update event rebuilds and republishes it. Hide events and detaching
 * put null under its type and forget it. The center is dereferenced with !!, so it must be set
 * before a show event arrives.
 */
package com.zenrino.poker.common.proposals.state

import com.zenrino.context.AppContext
import com.zenrino.context.state.data.StringExResolver
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolMBRemainingBountyCellVo
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType
import com.zenrino.pgbackend.data.StringExUtils
import com.zenrino.poker.common.proposals.cooked.TableActionMysteryBountyInfoProposal
import com.zenrino.poker.common.proposals.events.TableMysteryBountyInfoFinalStageInfoEventVo
import com.zenrino.poker.common.proposals.events.TableMysteryBountyInfoPrizeChangeEventVo
import com.zenrino.poker.common.proposals.events.TableMysteryBountyInfoPrizesEventVo
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry
import com.zenrino.poker.mtct.pg.vo.TourneyMysteryBountyPrizesSummaryVo
import com.zenrino.poker.table.ui.ITableViewContainer
import com.zenrino.poker.table.ui.proposal.ITableActionProposal
import com.zenrino.poker.table.ui.proposal.ITableActionResponse
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.poker.table.ui.proposal.TableProposalEventType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.NumberFormatter
import java.util.Vector

/**
 * The lobby entry is read once, in init, to seed the final-stage settings.
 */
class TableActionMysteryBountyInfoProposalState constructor(appContext: AppContext?,
                                                             grandLock: Any?
        , lobbyEntry: PGMtctLobbyEntry, formatter: NumberFormatter, currencyRate: String?
        , tableActionProposalCenter: TableActionProposalCenter?,
                                                             viewContainer: ITableViewContainer?,
                                                             entry: MtctBaseGameTableEntry?) : BaseTableActionProposalState("TableActionMysteryBountyInfoProposalState", appContext, grandLock, tableActionProposalCenter) {

    /**
     * Set only by a show event and cleared by hide or detach; update events republish only while
     * it is non-null, and otherwise just refresh the cached fields.
     */
    private var activeProposal: TableActionMysteryBountyInfoProposal? = null

    /**
     * Seeded from the lobby entry's mysteryBountyInfo and overwritten by final-stage info events;
     * stays null and 0 when the lobby entry has no such info.
     */
    private var finalStageStartType: MtctMysteryBountyFinalStageStartType? = null
    private var finalStageStartValue: Int = 0
    /**
     * Created empty in init and later cleared and refilled in place, so the same list object is
     * passed to every proposal built afterwards.
     */
    private var prizesList: ArrayList<LobbyDetailsPrizePoolMBRemainingBountyCellVo>? = null

    /**
     * Becomes true on the first prizes-list or prize-change event and is not reset anywhere here;
     * a show event passes it to the new proposal.
     */
    private var isFinalStateStarted: Boolean = false

    /**
     * Null until the first prize-summary event, so proposals built before then receive null.
     */
    private var prizeSummary: TourneyMysteryBountyPrizesSummaryVo? = null

    private val formatter: NumberFormatter

    init {
        this.formatter = formatter
        this.prizesList = ArrayList()
        // Subscribes to the six mystery bounty event types that handleEvent acts on; any other
        // type reaching handleEvent falls into the empty else branch.
        this.eventMask = TableProposalEventType.mask(
                TableProposalEventType.MYSTERY_BOUNTY_INFO_FINAL_STAGE_START_INFO_UPDATE,
                TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZES_LIST_UPDATE,
                TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZE_CHANGE_UPDATE,
                TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZE_SUMMARY_UPDATE,
                TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_SHOW,
                TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_HIDE)

        // If the lobby entry has mystery bounty info, its final phase type and value become the
        // initial final-stage settings, used until a final-stage event arrives.
        val mbInfo = lobbyEntry.mysteryBountyInfo
        if(mbInfo!=null) {
            this.finalStageStartType = mbInfo.finalPhaseType
            this.finalStageStartValue = mbInfo.finalPhaseValue
        }
    }

    /**
     * Stores the center that later putCookedProposal calls go through.
     */
    override fun onAttached(center: TableActionProposalCenter) {
        this.center = center
    }

    /**
     * Withdraws a shown dialog when the state leaves the center; nothing happens if no proposal is
     * active.
     */
    override fun onDetached() {
        if (activeProposal != null) {
            hideDialog()
        }
    }

    /**
     * Each branch casts data to that event's payload type, which throws if data is null or of
     * another type. It then updates the cached fields and republishes the dialog only when one is
     * active.
     */
    override fun handleEvent(event: TableProposalEventType, data: Any?) {
        if (log.isLoggableD) {
            log.d("handleEvent " + event + ": " + data + " activeProposal " + activeProposal)
        }

        var vo: TableMysteryBountyInfoFinalStageInfoEventVo

        when (event) {
            TableProposalEventType.MYSTERY_BOUNTY_INFO_FINAL_STAGE_START_INFO_UPDATE -> {
                log.d("MysteryBounty MYSTERY_BOUNTY_INFO_FINAL_STAGE_START_INFO_UPDATE triggered " + "activeProposal "+ this.activeProposal)

                vo = data as TableMysteryBountyInfoFinalStageInfoEventVo
                finalStageStartType = vo.finalStageStartType
                finalStageStartValue = vo.finalStageStartValue

                // Rebuilds with the new settings but takes the final-state flag from the shown
                // proposal rather than from the field.
                if (activeProposal != null) {
                    this.activeProposal = TableActionMysteryBountyInfoProposal(stateId, TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG, this.center,
                            this.finalStageStartType, this.finalStageStartValue, this.prizesList, this.activeProposal?.isFinalStateStarted ?: false
                            , this.prizeSummary, formatter, event)
                    center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, activeProposal as ITableActionProposal?)
                }
            }
            TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZES_LIST_UPDATE -> {
                log.d("MysteryBounty MYSTERY_BOUNTY_INFO_PRIZES_LIST_UPDATE triggered " + "activeProposal "+ this.activeProposal)

                // Receiving a list marks the final stage as started even while the dialog is
                // hidden.
                isFinalStateStarted = true
                var vo = data as TableMysteryBountyInfoPrizesEventVo
                // Clearing and refilling keeps the list object stable, so cells mutated later by
                // prize-change events stay in the cached list.
                if(prizesList==null){
                    this.prizesList = vo.prizePoolMessagesVo
                } else {
                    this.prizesList!!.clear()
                    this.prizesList!!.addAll(vo.prizePoolMessagesVo)
                }
                
                if (activeProposal != null) {
                    // Rebuilt with the flag set to true, matching the field just set.
                    this.activeProposal = TableActionMysteryBountyInfoProposal(stateId, TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG, this.center,
                            this.finalStageStartType, this.finalStageStartValue, this.prizesList, true, this.prizeSummary, formatter, event)
                    center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, activeProposal as ITableActionProposal?)
                }
            }
            TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZE_CHANGE_UPDATE -> {
                log.d("MysteryBounty MYSTERY_BOUNTY_INFO_PRIZE_CHANGE_UPDATE triggered " + "activeProposal "+ this.activeProposal)

                isFinalStateStarted = true

                val resolver: StringExResolver? = appContext?.sessionState()?.backendDataState()?.stringExResolver()
                var vo = data as TableMysteryBountyInfoPrizeChangeEventVo
                // Finds the first cell whose position matches. If none matches, no cell changes,
                // but an active dialog is still republished.
                var singlePrizeChangedChangeVo = prizesList?.find { obj -> obj.position == vo.position }
                if(singlePrizeChangedChangeVo!=null) {
                    singlePrizeChangedChangeVo.noOfPrizesRemaining = vo.noOfPrizesRemaining
                    // The remaining-bounties text is rebuilt from a resource template with
                    // parameters noOfPrizesRemaining, then prizesToBePaid. For example, 3
                    // remaining with 5 to be paid yields the template resolved with [3, 5].
                    // Without a context or resolver, the text is set to an empty string.
                    if (appContext != null && resolver != null) {
                        var param = Vector<Any>()
                        param.add(singlePrizeChangedChangeVo.noOfPrizesRemaining)
                        param.add(singlePrizeChangedChangeVo.prizesToBePaid)
                        singlePrizeChangedChangeVo.remainingBounties = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.table_mb_info_remaining_bounty_per_left_text),
                                appContext, resolver, param)
                    } else {
                        singlePrizeChangedChangeVo.remainingBounties = ""
                    }
                }

                if (activeProposal != null) {
                    this.activeProposal = TableActionMysteryBountyInfoProposal(stateId, TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG, this.center,
                            this.finalStageStartType, this.finalStageStartValue, this.prizesList, true, this.prizeSummary, formatter, event)
                    center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, activeProposal as ITableActionProposal?)
                }
            }
            TableProposalEventType.MYSTERY_BOUNTY_INFO_PRIZE_SUMMARY_UPDATE -> {
                log.d("MysteryBounty MYSTERY_BOUNTY_INFO_PRIZE_SUMMARY_UPDATE triggered " + "activeProposal "+ this.activeProposal)

                // Replaces the cached summary; the rebuild below keeps the shown proposal's
                // final-state flag.
                prizeSummary = data as TourneyMysteryBountyPrizesSummaryVo
                if (activeProposal != null) {
                    this.activeProposal = TableActionMysteryBountyInfoProposal(stateId, TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG, this.center,
                            this.finalStageStartType, this.finalStageStartValue, this.prizesList, activeProposal?.isFinalStateStarted ?: false,
                            this.prizeSummary, formatter, event)
                    center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, activeProposal as ITableActionProposal?)
                }
            }
            TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_SHOW -> {
                log.d("MysteryBounty MYSTERY_BOUNTY_INFO_SHOW triggered " + "activeProposal "+ this.activeProposal)

                // Builds a fresh proposal from the cached fields even if one is already shown, and
                // publishes it under MTCT_MYSTERY_BOUNTY_INFO_DIALOG.
                activeProposal = TableActionMysteryBountyInfoProposal(stateId, TableActionProposalType.MTCT_MYSTERY_BOUNTY_INFO_DIALOG, this.center,
                        this.finalStageStartType, this.finalStageStartValue, this.prizesList, this.isFinalStateStarted
                        , this.prizeSummary, formatter, event)
                center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, activeProposal as ITableActionProposal?)

            }
            TableProposalEventType.MYSTERY_BOUNTY_INFO_DIALOG_HIDE -> {
                log.d("MysteryBounty MYSTERY_BOUNTY_INFO_HIDE triggered " + "activeProposal "+ this.activeProposal)
                removeProposalIfAny()
            }

            else -> {

            }
        }
    }

    /**
     * Puts null under the active proposal's type so the center drops it, then forgets the
     * proposal; does nothing when none is active.
     */
    private fun removeProposalIfAny() {
        if (activeProposal != null) {
            center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, null)
            activeProposal = null
        }
    }

    /**
     * Same steps as removeProposalIfAny, called from onDetached.
     */
    private fun hideDialog() {
        if (activeProposal != null) {
            center!!.putCookedProposal(if (activeProposal != null) activeProposal!!.type else null, null)
            activeProposal = null
        }
    }

    /**
     * Dialog responses get no handling here; this state only publishes proposals.
     */
    override fun handleProposalResponse(response: ITableActionResponse) {
    }
}
