/*
 * A sit-and-go overview panel that binds its child views once inflation finishes and then acts as
 * a passive display driven by an attached state object. Button taps flow outward: onClick routes
 * each tap to the matching callback on that state. Display commands flow inward: the state calls
 * setters that post work to the main thread, so it may call them from any thread. The ordering
 * rules are that attachToState must precede any tap and inflation must finish before any setter is
 * called, because both paths dereference fields that start out null.
 */
package com.zenrino.lobby.mtct_details.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer;
import com.zenrino.lobby.mtct_details.container.LobbyDetailsBaseActivityContainer;
import com.zenrino.lobby.mtct_details.state.ILobbyDetailsSngOverviewState;
import com.zenrino.lobby.ui.view.CircleProgressView;
import com.zenrino.poker.droid.lib.R;

/**
 * Three progress modes share one circular progress view, and each mode repaints its colours on
 * every call.
 */
public class LobbyDetailsSngOverviewContainer extends RelativeLayout implements ILobbyDetailsSngOverviewContainer, LobbyDetailsBaseActivityContainer.ILobbyDetailsView, View.OnClickListener {

    /**
     * Bound to the main looper, so every posted Runnable touches views on the UI thread, in the
     * order the setters were called. It stays null until onFinishInflate runs and is never created
     * in edit mode.
     */
    Handler uiHandler;

    private ProgressBar activityIndicator;

    private ViewGroup overviewContainer;

    private TextView gameNameTitle;

    private TextView gameTypeTitle;

    private CircleProgressView progressView;

    private TextView registrationStatus;

    private TextView tournamentStatus;

    private Button detailsButton;

    private View detailsButtonContainer;

    private Button actionButtonRegister;

    private Button actionButtonUnregister;

    private Button actionButtonDeposit;

    /**
     * Receives every button callback; it stays null until attachToState is called.
     */
    private ILobbyDetailsSngOverviewState state;

    public LobbyDetailsSngOverviewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child lookups must wait until this point, because the children exist only after the layout
     * has been inflated into this container.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor the method returns before any view is bound or uiHandler is
        // created, so every field stays null there.
        if (isInEditMode()) {
            return;
        }
        activityIndicator = (ProgressBar) findViewById(R.id.lobby_details_sng_overview_activity_indicator);
        overviewContainer = (ViewGroup) findViewById(R.id.lobby_details_sng_overview_container);
        gameNameTitle = (TextView) findViewById(R.id.lobby_details_sng_overview_game_name);
        gameTypeTitle = (TextView) findViewById(R.id.lobby_details_sng_overview_game_type);
        progressView = (CircleProgressView) findViewById(R.id.lobby_details_sng_overview_players);
        registrationStatus = (TextView) findViewById(R.id.lobby_details_sng_overview_reg_status);
        tournamentStatus = (TextView) findViewById(R.id.lobby_details_sng_overview_status);
        detailsButton = (Button) findViewById(R.id.lobby_details_sng_overview_details_button);
        actionButtonRegister = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_register);
        actionButtonUnregister = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_unregister);
        actionButtonDeposit = (Button) findViewById(R.id.lobby_details_sng_overview_action_button_deposit);
        detailsButtonContainer = findViewById(R.id.lobby_details_sng_overview_details_button_layout);

        // Lets long game names scroll inside the title
        gameNameTitle.setMovementMethod(new ScrollingMovementMethod());

        actionButtonRegister.setOnClickListener(this);
        actionButtonUnregister.setOnClickListener(this);
        actionButtonDeposit.setOnClickListener(this);
        detailsButton.setOnClickListener(this);
        // Created here rather than in the constructor, so any setter called before inflation
        // finishes would find uiHandler null.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Compares by identity against the four bound buttons, so a click from any other view is
     * ignored. The state field is dereferenced with no null check, so a tap that arrives before
     * attachToState would fail.
     */
    @Override
    public void onClick(View v) {
        if (v == actionButtonRegister) {
            state.onRegistrationButtonPressed();
        } else if (v == actionButtonUnregister) {
            state.onUnRegistrationButtonPressed();
        } else if (v == detailsButton) {
            state.onDetailsButtonPressed();
        } else if (v == actionButtonDeposit) {
            state.onDepositButtonPressed();
        }
    }

    /**
     * Only stores the reference; it registers nothing and replaces any earlier state, so later
     * taps go to the newest one.
     */
    @Override
    public void attachToState(ILobbyDetailsSngOverviewState state) {
        this.state = state;
    }

    /**
     * Each setter follows this pattern: arguments are captured as finals by an anonymous Runnable
     * and applied later on the UI thread. The call returns before the view actually changes.
     */
    @Override
    public void setRegistrationButtonTitle(final String title) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonRegister.setText(title);
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the content area's space reserved, so hiding it does not
     * reflow the surrounding layout.
     */
    @Override
    public void showContent(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                overviewContainer.setVisibility(show?View.VISIBLE:View.INVISIBLE);
            }
        });

    }

    @Override
    public void setTourneyName(final String name) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameNameTitle.setText(name);
            }
        });

    }

    @Override
    public void setTourneyType(final String type) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                gameTypeTitle.setText(type);
            }
        });

    }

    @Override
    public void setStatusText(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tournamentStatus.setText(text);
            }
        });

    }

    /**
     * Uses the same late-registration colour as the progress ring in showLateRegProgress, so the
     * status text and the ring match during late registration.
     */
    @Override
    public void showRegistrationStatusTextWithLateRegColor(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                registrationStatus.setText(text);
                registrationStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_late_reg_color));
            }
        });
    }

    /**
     * Resets the text to the normal status colour; without this, text shown after a
     * late-registration phase would keep the late-registration colour.
     */
    @Override
    public void showRegistrationStatusText(final String text) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                registrationStatus.setText(text);
                registrationStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.lobby_details_overview_tournament_reg_status_text_color));
            }
        });
    }

    @Override
    public void setDetailsButtonTitle(final String title) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                detailsButton.setText(title);
            }
        });

    }

    @Override
    public void setUnRegistrationButtonTitle(final String title) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonUnregister.setText(title);
            }
        });

    }

    /**
     * This setter and the other two deposit setters check the button for null before using it; no
     * other setter does.
     */
    @Override
    public void setDepositButtonTitle(final String title) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (actionButtonDeposit != null) {
                    actionButtonDeposit.setText(title);
                }
            }
        });

    }

    /**
     * GONE removes the indicator from layout entirely, unlike the action buttons, which only
     * become INVISIBLE.
     */
    @Override
    public void showIndicator(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                activityIndicator.setVisibility(show?View.VISIBLE:View.GONE);
            }
        });

    }

    /**
     * INVISIBLE keeps the button's slot, so toggling between the register and unregister buttons
     * does not shift neighbouring views.
     */
    @Override
    public void showRegistrationButton(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonRegister.setVisibility(show?View.VISIBLE:View.INVISIBLE);
            }
        });

    }

    @Override
    public void showUnRegistrationButton(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonUnregister.setVisibility(show?View.VISIBLE:View.INVISIBLE);
            }
        });

    }

    @Override
    public void showDepositButton(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (actionButtonDeposit != null) {
                    actionButtonDeposit.setVisibility(show?View.VISIBLE:View.INVISIBLE);
                }
            }
        });

    }

    /**
     * GONE collapses the status line when hidden, so following views move up.
     */
    @Override
    public void showRegistrationStatus(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                registrationStatus.setVisibility(show?View.VISIBLE:View.GONE);
            }
        });

    }

    @Override
    public void showTourneyStatus(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                tournamentStatus.setVisibility(show?View.VISIBLE:View.GONE);
            }
        });

    }

    /**
     * Toggles the wrapping layout rather than the button itself, so the container's own space
     * disappears with it.
     */
    @Override
    public void showDetailsButton(final boolean show) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                detailsButtonContainer.setVisibility(show?View.VISIBLE:View.GONE);
            }
        });

    }

    /**
     * Disabling leaves the button visible but blocks its clicks, so onClick will not forward a
     * registration tap while the button is disabled.
     */
    @Override
    public void setRegistrationButtonEnabled(final boolean status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonRegister.setEnabled(status);
            }
        });

    }

    @Override
    public void setUnRegistrationButtonEnabled(final boolean status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                actionButtonUnregister.setEnabled(status);
            }
        });

    }

    @Override
    public void setDepositButtonEnabled(final boolean status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (actionButtonDeposit != null) {
                    actionButtonDeposit.setEnabled(status);
                }
            }
        });

    }

    /**
     * Normal mode uses a background-colour track, the standard ring colour and generic text. The
     * progress value and text are passed to the progress view unchanged.
     */
    @Override
    public void showProgress(final float progress, final String progressText) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                int backEndColor = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_background_color);
                int frontEndColor = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_color);
                int textColor = ContextCompat.getColor(getContext(), R.color.generic_text_color);
                // Colours are set on every call because the three progress modes share one view.
                // Switching from late-registration back to normal mode would otherwise leave the
                // late-registration colours in place.
                progressView.setProgressLineColors(backEndColor, frontEndColor);
                progressView.setProgress(progress);
                progressView.setTextColor(textColor);
                progressView.setText(progressText);
            }
        });
    }

    /**
     * Late-registration mode keeps the normal track colour but draws both the ring and the text in
     * the late-registration colour.
     */
    @Override
    public void showLateRegProgress(final float progress, final String progressText) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                int backEndColor = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_background_color);
                int frontEndColor = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_late_reg_color);
                progressView.setProgressLineColors(backEndColor, frontEndColor);
                progressView.setProgress(progress);
                // Reuses the ring colour for the text instead of the generic text colour, so the
                // whole indicator reads as a single late-registration highlight.
                progressView.setTextColor(frontEndColor);
                progressView.setText(progressText);
            }
        });
    }

    /**
     * Paused mode resolves the same colour resource for both the track and the ring, so the filled
     * arc cannot be told apart from the track. For example, a progress of 0.5 draws a ring that
     * looks uniformly coloured, and the text in that same colour carries the information.
     */
    @Override
    public void showPausedRegProgress(final float progress, final String progressText) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                int backEndColor = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_complete_paused_color);
                // The text colour is also taken from this value, so the track, the arc and the
                // text all share one paused colour.
                int frontEndposit = ContextCompat.getColor(getContext(), R.color.lobby_circle_progress_view_complete_paused_color);
                progressView.setProgressLineColors(backEndColor, frontEndposit);
                progressView.setProgress(progress);
                progressView.setTextColor(frontEndposit);
                progressView.setText(progressText);
            }
        });
    }
}
