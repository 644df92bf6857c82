/*
 * Shows a scrollable mystery bounty summary: after inflation it fills the summary text, the
 * view-more link and four header labels from ResourcesManager strings, then waits for
 * updateFinalPhaseInfo to fill the final-stage footer. That method picks a title and a detail
 * template from three things: whether the final stage has started, whether the tourney is flighted
 * with a phase name, and the start type. It then fills the template through
 * StringExUtils.buildString and reveals the footer. Clicks on the view-more link go to whatever
 * listener setListener stored last. The lateinit fields are assigned only in onFinishInflate, so
 * updateFinalPhaseInfo must not run before it.
 */
package com.zenrino.lobby.mtct_details.port_view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.zenrino.app.BaseApplicationController
import com.zenrino.lobby.vo.MtctMysteryBountyFinalStageStartType
import com.zenrino.pgbackend.data.StringExUtils
import com.zenrino.poker.droid.lib.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.view.AutoResizeTextView
import com.zenrino.utils.StringUtils

class PortLobbyDetailsMttMysteryBountySummaryContainer(context: Context?, attrs: AttributeSet?) : ScrollView(context, attrs), MysteryBountyContainerListener {
    /**
     * Public, and set to this container during inflation, so code holding the container can reach
     * its updateFinalPhaseInfo through the listener interface.
     */
    var mysteryBountyContainerListener: MysteryBountyContainerListener? = null
    private lateinit var mbSummaryText: TextView
    private lateinit var finalStageLayout: View
    private lateinit var finalStateTitle: AutoResizeTextView
    private lateinit var finalStateValue: AutoResizeTextView
    private lateinit var registerPlayHeader: AutoResizeTextView
    private lateinit var makeTheFinalStageHeader: AutoResizeTextView
    private lateinit var eliminatePlayersHeader: AutoResizeTextView
    private lateinit var winBountiesHeader: AutoResizeTextView
    private lateinit var mbViewMoreText: TextView
    /**
     * Receives view-more clicks and stays null until setListener is called.
     */
    private var mysteryBountyListener: PtmLobbyDetailsSngViewPagerAdapter.MysteryBountyAdapterListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the views are not looked up, so every lateinit field stays
        // unassigned and a later call to updateFinalPhaseInfo would throw
        // UninitializedPropertyAccessException.
        if (isInEditMode) return

        mysteryBountyContainerListener = this
        finalStateTitle = findViewById(R.id.mb_summary_final_stage_title)
        finalStateValue = findViewById(R.id.mb_summary_final_stage_value)
        registerPlayHeader = findViewById(R.id.mb_summary_register_play)
        makeTheFinalStageHeader = findViewById(R.id.mb_summary_make_the_final_stage)
        eliminatePlayersHeader = findViewById(R.id.mb_summary_eliminate_players)
        winBountiesHeader = findViewById(R.id.mb_summary_win_bounties)
        finalStageLayout = findViewById(R.id.ll_footer_final_stage)

        mbSummaryText = findViewById(R.id.lobby_details_mb_summary_text)
        mbViewMoreText = findViewById(R.id.lobby_details_mb_summary_view_more_link)

        // OR-ing keeps the flags already set on the paint and adds only the underline.
        mbViewMoreText.paintFlags = mbViewMoreText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The listener is read at click time, so setListener may be called after inflation; a
        // click before that does nothing.
        mbViewMoreText.setOnClickListener { mysteryBountyListener?.viewMoreDetailsLinkClicked() }

        //Mystery Bounty summary text
        mbSummaryText.text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTYSUMMARYTEXT)
        mbViewMoreText.text = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_summary_view_more_text)

        //Summary header texts
        val titleRegisterPlayAndWin = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_REGISTERANDPLAYER)
        // Each double ampersand in the resource text becomes a single one, so a text such as "A &&
        // B" is shown as "A & B".
        val updatedString = titleRegisterPlayAndWin.replace("&&", "&")
        registerPlayHeader.setAutoSizeText(updatedString)

        makeTheFinalStageHeader.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MBFINALSTAGETEXT))

        //Eliminate players text
        eliminatePlayersHeader.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_ELIMINATEPLAYERS))

        //Win bounties text
        winBountiesHeader.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_WINBOUNTIES))
    }

    override fun updateFinalPhaseInfo(mysteryBountyFinalPhaseType: MtctMysteryBountyFinalStageStartType,
                                      mysteryBountyFinalPhaseValue: Int,
                                      mysteryBountyFinalStageStarted: Boolean,
                                      flightedTourney: Boolean,
                                      finalPhaseString: String?) {
        val finalStateTitleValue: String
        // Stays empty when the start type matches none of the handled cases, so buildString then
        // receives an empty template.
        var finalStateDetailValue = ""

        if (mysteryBountyFinalStageStarted) {
            // When the final stage has started
            finalStateTitleValue = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTIESSTARTED)
            // The argument chosen below fills this template with the player count, even for a
            // flighted tourney with a phase name.
            finalStateDetailValue = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_summary_final_stage_started_value_no_of_players)
        } else {
            // When the final stage hasn't started yet
            finalStateTitleValue = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_MYSTERYBOUNTIESSTARTS)

            // Flighted tourneys with a final phase name show that phase, otherwise the value depends on the start type
            if (flightedTourney && !StringUtils.isNullOrEmpty(finalPhaseString)) {
                // This branch and the phase-string argument below test the same three conditions,
                // so this during template is always filled with the phase name.
                finalStateDetailValue = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_MYSTERYBOUNTY_DURING)
            } else {
                when (mysteryBountyFinalPhaseType) {
                    MtctMysteryBountyFinalStageStartType.PER_OF_PLAYERS -> finalStateDetailValue = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_summary_final_stage_value_per_of_players)
                    MtctMysteryBountyFinalStageStartType.NO_OF_PLAYERS -> finalStateDetailValue = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mb_summary_final_stage_value_no_of_players)
                    // Returns before any view is touched, so the title, the value and the footer
                    // visibility keep whatever an earlier call set.
                    MtctMysteryBountyFinalStageStartType.PHASED_NON_FINAL -> return
                    else -> finalStateDetailValue = ""
                }
            }
        }

        val appContext = BaseApplicationController.instance()?.appContext()
        // When any of these is missing, the template is shown exactly as read from resources, with
        // no value filled in.
        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
            val resolver = appContext.sessionState().backendDataState().stringExResolver()
            finalStateDetailValue = if (!mysteryBountyFinalStageStarted && flightedTourney && !StringUtils.isNullOrEmpty(finalPhaseString)) {
                StringExUtils.buildString(finalStateDetailValue, appContext, resolver, finalPhaseString.toString())
            } else {
                // The integer is passed as text, so a value of 20 becomes "20", and the chosen
                // template decides whether it reads as a count or a percentage.
                StringExUtils.buildString(finalStateDetailValue, appContext, resolver, mysteryBountyFinalPhaseValue.toString())
            }
        }
        finalStateTitle.setAutoSizeText(finalStateTitleValue)
        finalStateValue.setAutoSizeText(finalStateDetailValue)
        // The PHASED_NON_FINAL return is the only path that leaves the footer's visibility
        // unchanged.
        finalStageLayout.visibility = View.VISIBLE
    }

    /**
     * Replaces any earlier listener, which then gets no further clicks.
     */
    fun setListener(listener: PtmLobbyDetailsSngViewPagerAdapter.MysteryBountyAdapterListener) {
        mysteryBountyListener = listener
    }
}
