/*
 * Base activity that forwards each Android lifecycle callback to ActivityStateStack and to empty
 * container hooks that subclasses override, and applies the screen orientation named by an
 * ActivityOrientationTag annotation. It also hosts fragments in one of two container views, chosen
 * by whether a footer is wanted. The final onCreate runs a fixed order: window setup,
 * startDummyFragment, orientation, handleIntentData, containerOnCreate, containerOnPostCreate, and
 * only then registration with ActivityStateStack. The associated state id is kept in the
 * activity's own intent extras. Fragment lookup matches fragment tags against the id of the top
 * FragmentStateStack state.
 */
package com.zenrino.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrino.baseapp.lib.R;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.ui.container.IAppActivityContainer;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ObjectUtils;

@SuppressWarnings({"rawtypes","unchecked"})
public class BaseActivityContainer extends AppCompatActivity implements IActivityContainer {

	// One-shot switch: setFragment resets it to true on every call, so setting it to false skips
	// the slide animation for the next added fragment only.
	public boolean fragmentAnimation = true;
	public Boolean isFragmentAttached = false;
	// Extra key under which associateStateId stores the state id in this activity's intent.
	public static final String KEY_INTENT_INSTANCEID = "stateKEY_INTENT_INSTANCEID";

	//----------------------------------------------------------------------------------------

	protected void containerOnCreate(Bundle savedInstanceState) {};

	// The back-stack listener is added only when the top ActivityStateStack state is home, so
	// other containers never get onFragmentChange from fragment back-stack changes here.
	protected void containerOnPostCreate () {

		if (ActivityStateStack.getTopState().isHome()) {
			getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
				public void onBackStackChanged() {
					BaseActivityContainer.this.onFragmentStackLister();
				}
			});
		}
	}

	private void onFragmentStackLister() {
		// onFragmentChange fires only when getCurrentFragment finds a fragment whose tag matches
		// the top state id; a null result means no callback.
		CpBaseFragment fragment = this.getCurrentFragment();
		IActivityState newState = FragmentStateStack.getTopState();

        if (null != fragment && fragment instanceof CpBaseFragment) {
            this.onFragmentChange( newState );
        }

		System.out.println("===> Stack Info=================== " + fragment + "  " + FragmentStateStack.getTopState());
	}

	protected void handleIntentData(Uri uri) {}

	protected void containerOnPostResume() {}

	protected void containerOnPause() {}

	protected void containerOnStop() {}

	protected void containerOnDestroy() {}

	protected void containerOnActivityResult(int requestCode, int resultCode, Intent data) {}

	public void activityOnBackground() {}

	public void activityOnForeground() {}

	public IAppActivityContainer getAppActivityContainer() { return null; }

	public int fragmentContainerId () { return 0; }

	public int fragmentFooterLessContainerId () { return 0; }

	protected void onFragmentChange( IActivityState newState ) {}

	// Because super is not called, the framework's saved view-hierarchy state is not restored into
	// the window here.
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Do not call the super class implementation
	}

	//----------------------------------------------------------------------------------------

	@Override
	public final void associateStateId(int stateId) {
		// Storing the id in the intent keeps it with this activity; the id -2 is stored first and
		// then triggers containerDetachedFromState, so a later getAssociatedStateId returns -2.
		getIntent().putExtra(KEY_INTENT_INSTANCEID, stateId);
		if(stateId == -2) {
			containerDetachedFromState();
		}
	}

	@Override
	public final int getAssociatedStateId() {
		// Returns -1 when associateStateId was never called.
		return getIntent().getIntExtra(KEY_INTENT_INSTANCEID, -1);
	}

	protected void containerDetachedFromState() {}

	// Activity life cycle ---------------------------------------------------------------

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
		// With true, content is laid out inside the system bars rather than under them.
		WindowCompat.setDecorFitsSystemWindows(window, true);
		// Runs before the orientation request and before any subclass hook; the base version does
		// nothing.
		this.startDummyFragment();

		// A class without the annotation keeps whatever orientation the manifest or system gives
		// it.
		ActivityOrientationTag orientationTag = ObjectUtils.getAnnotation(getClass(),  ActivityOrientationTag.class);
		if (orientationTag != null  && orientationTag.value() != null) {
			switch (orientationTag.value()) {
				// Native shares the portrait lock with ForcedPortrait.
				case Native:
				case ForcedPortrait:
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					break;
				case ForcedLandscape:
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
					break;
				case Auto:
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
					break;
				case Random:
					// The first request depends on the API level (unspecified on API 26, portrait
					// elsewhere), but the call after the if/else always replaces it.
					if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
						this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					} else {
						this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					}
					// The orientation is finally left unspecified
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					break;
				default:
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					break;
			}
		}
		// The data Uri is null when the launching intent carries none, so overrides must accept
		// null.
		this.handleIntentData(getIntent().getData());
		// Hardware volume keys adjust the media stream while this activity is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.containerOnCreate(savedInstanceState);
		this.containerOnPostCreate();
		// Registration comes last, after the subclass hooks have built the activity.
		ActivityStateStack.activityOnCreate(this);
	}

	@Override
	protected final void onPostResume() {
		super.onPostResume();
		// The state stack is told first, then the subclass hook runs.
		ActivityStateStack.activityOnResume(this);
		this.containerOnPostResume();
	}

	@Override
	protected final void onPause() {
		super.onPause();
		// Paired with activityOnForeground in onResume; unlike onPause, onResume is not final, so
		// subclasses can change that side.
		this.activityOnBackground();
		ActivityStateStack.activityOnPause(this);
		this.containerOnPause();
	}

    @Override
    protected void onResume() {
        super.onResume();

        this.activityOnForeground();

        // Insets are applied to the first child of the content view on every resume; setting the
        // listener again replaces the previous one on that view.
        ViewGroup view = findViewById(android.R.id.content);
        if (null != view && view.getChildCount() > 0) {
            View viewToAdjustInsets = view.getChildAt(0);
            adjustScreenOverlap(viewToAdjustInsets);
        }
    }

	@Override
	protected void onStop() {
		super.onStop();
		ActivityStateStack.activityOnStop(this);
		this.containerOnStop();
	}

	@Override
	protected final void onDestroy() {
		// The activity is removed from the state stack before subclass cleanup and before
		// super.onDestroy.
		ActivityStateStack.activityOnDestroy(this);
		this.containerOnDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed () {
		// super is not called, so the framework's default back behaviour does not run here; back
		// handling is left to ActivityStateStack.
		ActivityStateStack.activityOnBackPressed(this);
		ActivityStateStack.printStackDetails(0);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onUserInteraction() {
		super.onUserInteraction();
		// Every touch or key interaction is reported to UserInteractionManager.
		UserInteractionManager.onUserInteraction();
	}

	@Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ActivityStateStack.activityOnActivityResult(this, requestCode, resultCode, data);
		this.containerOnActivityResult(requestCode, resultCode, data);
	}

	protected String getFactoryViewId () {
		ActivityIdTag stateIdAnnotation = ObjectUtils.getAnnotation(getClass(), ActivityIdTag.class);
		// Null when the class has no ActivityIdTag.
		return stateIdAnnotation != null ? stateIdAnnotation.value() : null;
	}

	protected int getViewResId () {
		// Stays 0 when there is no ActivityIdTag; otherwise BaseViewFactory maps the tag value to
		// a resource id.
		int resId = 0;
		String factoryUid = getFactoryViewId();
		if(factoryUid!=null) {
			resId = BaseViewFactory.instance().viewById(factoryUid);
		}
		return resId;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	public boolean isFragmentContainer() {
		return false;
	}

	public Activity requireActivity() {
		return this;
	}

	public void startDummyFragment () {

	}

	protected boolean isDummyFragment () {
		return false;
	}
    protected boolean isDummyFragment (Fragment fragment) {
        return false;
    }

	/**
	 * Sets fragment
	 * @param fragment fragment will be set
	 * @param tag tag of the will be set fragment
	 * @param containerContainsFooter flag (true if container contains footer otherwise false
	 */
	public void setFragment (Fragment fragment, String tag, boolean containerContainsFooter) {
		// Choose related container id
		int containerId=0;
		// In this base class both container ids are 0, so unless a subclass overrides them,
		// setFragment only logs the error below.
		if(containerContainsFooter){
			containerId = fragmentContainerId ();
		}
		else{
			containerId = fragmentFooterLessContainerId ();
		}

		if (containerId != 0 && findViewById(containerId) != null) {

			int visibility = View.VISIBLE;
			// A dummy fragment's container is hidden with GONE instead of shown.
			if (this.isDummyFragment())
				visibility= View.GONE;

			findViewById(containerId).setVisibility( visibility );

			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			if (fragmentAnimation){
				// The same slide pair serves both the add and the pop-back animation.
				fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
			}
			if (!fragmentAnimation) {
				fragmentAnimation = true;
			}
			// add keeps earlier fragments in the container under the new one, and the tag also
			// names the back-stack entry; getCurrentFragment later compares this tag with the
			// state id.
			fragmentTransaction.add(containerId, fragment, tag);
			fragmentTransaction.addToBackStack(tag);
			// commit, not commitAllowingStateLoss, so calling this after the activity state is
			// saved throws IllegalStateException.
			fragmentTransaction.commit();
        } else{
            String message = "Associated fragment id/container is missing. ";
                message +=" tag:" + tag + ",  fragment:" + fragment.getClass().getName();
            LoggerD.e(message);
        }
	}
	

	
	public void removeFragment (Fragment fragment) {

		// With zero or one back-stack entries the fragment is removed directly and the back stack
		// is left unpopped.
		if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {

			FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
			trans.remove(fragment);

			trans.commitAllowingStateLoss();

			return;
		}

		Fragment visibleFragment = getTopVisibleFragment();
		// Identity comparison: only the exact instance at the top counts as visible.
		boolean isVisible = (visibleFragment == fragment);

		if (isVisible) {
			 try {
                 // Popping reverses the add from setFragment; if state is already saved it throws
                 // IllegalStateException, and the catch falls back to a plain remove.
                 getSupportFragmentManager().popBackStackImmediate();

			} catch (IllegalStateException ex) {
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.remove(fragment);
				transaction.commitAllowingStateLoss();

			} finally {
				// Do nothing
			}

		} else {
			try {
				// A fragment that is not on top is removed without touching the back stack.
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.remove(fragment);
				transaction.commitAllowingStateLoss();

			} catch(Exception e) {
				e.printStackTrace();
				LoggerD.e("Fragment remove exception " + e.getLocalizedMessage());
			}

		}
	}

	public void setIsFragmentAttached (boolean isFragmentAttached) {
		this.isFragmentAttached = isFragmentAttached;
	}

	protected void refreshUI() {}

	protected void showTable() {}

    public CpBaseFragment getTopVisibleFragment() {

		// The manager must hold at least one fragment, or the index is -1; removeFragment reaches
		// this only with more than one back-stack entry.
		int lastIndex = getSupportFragmentManager().getFragments().size() - 1;

		Fragment fragment = getSupportFragmentManager().getFragments().get(lastIndex);

		// Null when the last fragment is not a CpBaseFragment or is hidden.
		if(fragment instanceof CpBaseFragment && fragment.isVisible()) {
			return (CpBaseFragment)fragment;
		}

		return null;
	}

	public CpBaseFragment getCurrentFragment() {

		// Tags are matched case-insensitively against the decimal id, e.g. id 12 matches tag "12";
		// the footer container is checked before the footer-less one.
		int subStateId = FragmentStateStack.getTopState().stackGetAssociatedStateId();

		CpBaseFragment containerFragment = (CpBaseFragment) getSupportFragmentManager().findFragmentById(fragmentContainerId());
		CpBaseFragment footerLessFragment = (CpBaseFragment) getSupportFragmentManager().findFragmentById(fragmentFooterLessContainerId());

		// A dummy fragment matches even when it is not visible.
		if(null!=containerFragment && containerFragment instanceof CpBaseFragment && (this.isDummyFragment(containerFragment)|| containerFragment.isVisible()) && containerFragment.getTag().equalsIgnoreCase(String.valueOf(subStateId))){
			return  containerFragment;
		}
		else if(null!=footerLessFragment && footerLessFragment instanceof CpBaseFragment && (this.isDummyFragment(footerLessFragment)|| footerLessFragment.isVisible()) && footerLessFragment.getTag().equalsIgnoreCase(String.valueOf(subStateId))){
			return  footerLessFragment;
		}

		return null;
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}

	public void adjustScreenOverlap(View view) {
        // The view's layout params must be MarginLayoutParams; each margin is set to the matching
        // system-bar inset, e.g. a 24 px status bar gives topMargin 24.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });
    }
	
}
