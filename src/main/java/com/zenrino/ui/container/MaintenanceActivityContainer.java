/*
 * Shows a maintenance, version-update or migration screen by inflating one of two ViewStub layouts
 * on demand, binding that layout's buttons, texts and images to fields, and sending yes/no clicks
 * to an attached state object. Either inflate method must run before the update and show methods,
 * because those write straight into the bound views. Each inflate call rebinds the same fields, so
 * later updates go to whichever layout was inflated last. The application config, read on each
 * use, chooses between the two layouts and sets the logo and icon.
 */
package com.zenrino.ui.container;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.state.IMaintenanceActivityContainer;
import com.zenrino.ui.state.IMaintenanceActivityState;
import com.zenrino.ui.state.MaintenanceActivityState;

@ActivityIdTag("MaintenanceActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.Native)
public class MaintenanceActivityContainer extends AppActivityContainer implements IMaintenanceActivityContainer,
        View.OnClickListener{
	
	

	/**
	 * Each inflated root is cached because a ViewStub removes itself from the hierarchy once
	 * inflated, so a second lookup of its id would find nothing.
	 */
	View oldMaintenanceInflatedView;
	View migrationAndMaintenanceInflatedView;
    /**
     * Receives button clicks; stays null until attachToState, and onClick ignores clicks until
     * then.
     */
    private IMaintenanceActivityState state;

    /**
     * Rebound by each inflate call, so these always point into the layout inflated most recently.
     */
    private TextView yesButton;
    private TextView noButton;

    private TextView maintenanceMessageTextView;
    private TextView maintenanceMessageHeaderTextView;
    private ImageView maintenanceImageView;
    private ImageView maintenanceBrandLogo;
    private TextView copyrightTextView;

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        // The two stubs looked up later by id come from this content view.
        setContentView(getViewResId());
    }

	@Override
	public void inflateMigrationUIScreen() {
		// Hides the old layout so that only the migration layout is visible.
		if(oldMaintenanceInflatedView!=null){
			oldMaintenanceInflatedView.setVisibility(View.GONE);
		}
		// Inflates only on the first call; later calls reuse the cached root.
		if(migrationAndMaintenanceInflatedView == null){
			ViewStub stub = (ViewStub) findViewById(R.id.migration_stub);
			if(stub!=null){
				migrationAndMaintenanceInflatedView = stub.inflate();
			}
			
		}
		if(migrationAndMaintenanceInflatedView != null){
			// Rebinding here makes later update calls write into the migration layout instead of
			// the old one.
			yesButton = (TextView) migrationAndMaintenanceInflatedView.findViewById(R.id.maintenance_clikable_text_yes);
			yesButton.setOnClickListener(this);
			noButton = (TextView) migrationAndMaintenanceInflatedView.findViewById(R.id.maintenance_clikable_text_no);
			noButton.setOnClickListener(this);
			maintenanceMessageTextView = (TextView) migrationAndMaintenanceInflatedView.findViewById(R.id.maintenance_message);
	        maintenanceMessageHeaderTextView = (TextView) migrationAndMaintenanceInflatedView.findViewById(R.id.maintenance_message_header);
			maintenanceImageView = (ImageView) migrationAndMaintenanceInflatedView.findViewById(R.id.migration_icon);
			maintenanceBrandLogo = (ImageView) migrationAndMaintenanceInflatedView.findViewById(R.id.brand_logo);
			copyrightTextView = (TextView) migrationAndMaintenanceInflatedView.findViewById(R.id.copyright_text);
			updatePokerLogo();
		}
		
		
	}

    /**
     * Displays the new or the old maintenance layout, depending on the config,
     * and hides the other one.
     */
    @Override
    public void inflateMaintenanceVersionUpdateUI() {
		View inflatedView;
		// A null config falls through to the old layout, as does a config with new maintenance
		// switched off.
		if (getConfig()!=null && getConfig().isNewMaintenance()) {
			if(migrationAndMaintenanceInflatedView == null){
				ViewStub stub = (ViewStub) findViewById(R.id.migration_stub);
				migrationAndMaintenanceInflatedView = stub.inflate();
			}
			inflatedView = migrationAndMaintenanceInflatedView;
            if (oldMaintenanceInflatedView != null) {
                oldMaintenanceInflatedView.setVisibility(View.GONE);
            }
		} else {
			// Display old maintenance UI.
			if (oldMaintenanceInflatedView == null) {
				ViewStub stub = (ViewStub) findViewById(R.id.old_maintenance_stub);
				if (stub != null) {
					oldMaintenanceInflatedView = stub.inflate();
				}
			}
			inflatedView = oldMaintenanceInflatedView;
            if (migrationAndMaintenanceInflatedView != null) {
                migrationAndMaintenanceInflatedView.setVisibility(View.GONE);
            }
		}
		
		// Null only when the old stub could not be found.
		if(inflatedView != null){
			// Needed because an earlier call may have hidden this same view with GONE while
			// showing the other layout.
			inflatedView.setVisibility(View.VISIBLE);
			yesButton = (TextView) inflatedView.findViewById(R.id.maintenance_clikable_text_yes);
			yesButton.setOnClickListener(this);
			noButton = (TextView) inflatedView.findViewById(R.id.maintenance_clikable_text_no);
			noButton.setOnClickListener(this);
			
			maintenanceMessageTextView = (TextView) inflatedView.findViewById(R.id.maintenance_message);
            maintenanceMessageHeaderTextView = (TextView) inflatedView.findViewById(R.id.maintenance_message_header);

			maintenanceBrandLogo = (ImageView) inflatedView.findViewById(R.id.brand_logo);
            maintenanceImageView = (ImageView) inflatedView.findViewById(R.id.migration_icon);
			copyrightTextView = (TextView) inflatedView.findViewById(R.id.copyright_text);
			updatePokerLogo();
		}
		
	}
	
	@Override
	public void onClick(View v) {

		// No state attached yet, so the click is dropped.
		if (state == null) {
			return;
		}

		// Matches by identity against the currently bound buttons; clicks from any other view are
		// ignored.
		if (v == yesButton) {
			state.onYesButtonPressed(this);
		} else if (v == noButton) {
			state.onNoButtonPressed(this);
		}

	}

    @Override
    public void attachToState(IMaintenanceActivityState state) {
        this.state = state;
    }

    @Override
    public void updateMaintenanceMessageText(String message) {
        // A null message keeps the text already shown.
        if (message != null) {
            maintenanceMessageTextView.setText(message);
        }
    }

    @Override
    public void updateMaintenanceHeaderText(String header) {
        if (header != null) {
            maintenanceMessageHeaderTextView.setText(header);
        }
    }

    @Override
    public void updateYesButtonTitle(String yesMessage) {
        // A null title becomes an empty label.
        if (yesMessage == null) {
            yesMessage = "";
        }
        yesButton.setText(yesMessage);
    }

    @Override
    public void updateNoButtonTitle(String noMessage) {
        if (noMessage == null) {
            noMessage = "";
        }
        noButton.setText(noMessage);
    }

    @Override
    public void updateCopyrightText(String copyrightMessage) {
        if (copyrightMessage == null) {
            copyrightMessage = "";
        }
        if (copyrightMessage != null) {
            copyrightTextView.setText(copyrightMessage);
        }
    }

    @Override
    public void showYesButton(boolean show) {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        if (show) {
            yesButton.setVisibility(View.VISIBLE);
        } else {
            yesButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoButton(boolean show) {
        if (show) {
            noButton.setVisibility(View.VISIBLE);
        } else {
            noButton.setVisibility(View.GONE);
        }
    }
    
    /**
     * Returns null while the application controller has no context; every caller in this class
     * checks for that.
     */
    public PokerAppConfig getConfig() {
		if (BaseApplicationController.instance().appContext() != null) {
			PokerAppConfig config = BaseApplicationController
					.instance().appContext().appConfig();
			return config;
		}
		return null;
	}

    @Override
    public void updateMaintenanceIcon(MaintenanceActivityState.SCREENTYPE screenType) {
        // Nothing changes when the config or the icon view is missing.
        if(getConfig() != null){
            if (maintenanceImageView != null) {
                // Example: maintenance active with SCREENTYPE.MAINTENANCE shows the maintenance
                // icon; maintenance active with any other screen type, or maintenance inactive,
                // shows the upgrader icon.
                if (getConfig().isMaintenaceActive() && screenType == MaintenanceActivityState.SCREENTYPE.MAINTENANCE) {
                    maintenanceImageView.setVisibility(View.VISIBLE);
                    maintenanceImageView.setImageResource(R.drawable.maintenance_icon);
                } else {
                    maintenanceImageView.setImageResource(R.drawable.upgrader_icon);
                }
            }
        }
    }

	public void updatePokerLogo() {
		// Example: migration enabled with new maintenance off still picks the maintenance brand
		// logo; only a null config or both flags false picks the poker logo.
		if (getConfig()!=null && (getConfig().isMigrationEnabled() || getConfig().isNewMaintenance())) {
			maintenanceBrandLogo.setImageResource(R.drawable.maintenance_brand_logo);
		} else {
			maintenanceBrandLogo.setImageResource(R.drawable.poker_logo);
		}

	}

	@Override
	public String getDensity() {
		// Delegates to the native utility factory singleton.
		return NativeUtilityFactory.instance().getDeviceDensity();
	}

}
