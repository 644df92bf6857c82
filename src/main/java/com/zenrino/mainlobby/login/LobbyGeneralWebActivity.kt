/*
 * Shows a general web page and wires a licence sub-footer so that its icon clicks open further web
 * pages. Once post-create has run, the footer view is looked up and gets this activity as its
 * listener. A click carrying SubFooterData then starts a new GeneralWebActivityState for that
 * item's url and title through ActivityStateStack.
 */
package com.zenrino.mainlobby.login

import android.os.Bundle

import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.core.ui.state.ActivityOrientationTag
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.poker.lobby.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.ui.container.GeneralWebActivityContainer
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.RetainStatus

@ActivityIdTag("GeneralWebActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.Random)
class LobbyGeneralWebActivity : GeneralWebActivityContainer(), ICPLicenceSubFooterView {

    /**
     * Stays null until containerOnPostCreate looks it up, and also if the layout lacks that id;
     * the safe call then skips setting the listener.
     */
    private var cpLicenceSubFooter: CPLicenceSubFooterView? = null

    override fun containerOnCreate(savedInstanceState: Bundle?) {
        super.containerOnCreate(savedInstanceState)
    }

    override fun containerOnPostCreate() {
        super.containerOnPostCreate()
        // The lookup runs after the superclass post-create step, because the content view must
        // already be in place for findViewById to find it.
        cpLicenceSubFooter = findViewById(R.id.regulation_view_container)
        cpLicenceSubFooter?.listener = this

    }

    override fun containerOnDestroy() {
        window.decorView.removeOnAttachStateChangeListener(null)
        super.containerOnDestroy()
    }

    override fun onNewRegulationIconClick(data: Any) {
        when (data) {
            is SubFooterData -> {
                // An item whose icon equals "LICENSE_logo" opens nothing, while every other
                // SubFooterData item opens its own url.
                if (data.icon != "LICENSE_logo") {
                    val dataBundle = GeneralWebActivityState.DataBundle(
                        data.url,
                        data.title
                    )
                    dataBundle.isShowHeaderFooterEnable = true
                    // The new page shows its header and footer and is started with
                    // RetainStatus.RETAIN for the previous state.
                    dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN)
                    ActivityStateStack.startActivityState(
                        ActivityStateFactory.stateForBaseClass(
                            GeneralWebActivityState::class.java
                        ), dataBundle
                    )
                }

            }
            is String -> {
                if (data == "REGULATION_VIEW") {
                }
            }
        }
    }
}
