/*
 * Shows activity states on screen by looking up each state's container class and either placing it
 * as a fragment inside the current BaseActivityContainer or launching it as a new activity through
 * an Intent. Both paths pass the state's stack id under the key "stateKEY_INTENT_INSTANCEID", so
 * the new container can find its state either way. A container class counts as a fragment when its
 * superclass chain reaches CpBaseFragment. Going back or finishing a container finishes an
 * activity only while ActivityStateStack is nonempty, and removes a fragment from its host
 * activity. exitApp finishes the task's activities and then ends the process.
 */
package com.zenrino.core.ui.theater;

import android.content.Intent;
import android.os.Bundle;

import com.zenrino.core.ui.CpBaseFragment;
import com.zenrino.core.ui.activity.BaseActivityContainer;
import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.LoggerD;

import java.lang.reflect.Constructor;

public class DroidActivityTheater implements IActivityTheater {

	@Override
	public void startContainerForState(IActivityState state, IActivityContainer activeContainer) {
        // A null active container makes the call do nothing, and a container that is neither a
        // BaseActivityContainer nor a CpBaseFragment is ignored too.
        if (activeContainer != null){
        	LoggerD.d("Android35 Fix: DroidActivityTheater startContainerForState  :" + state + "and activeContainer : " + activeContainer);


        	if(activeContainer instanceof BaseActivityContainer) {     			
        		BaseActivityContainer rActiveContainer = (BaseActivityContainer)activeContainer;
            	Class<? extends IActivityContainer> containerClass = BaseActivityContainerFactory.containerForState(state);

				// The fragment is built through its public no-argument constructor; if there is
				// none, or any later step throws, the exception is printed and the screen stays as
				// it was.
				if(isFragment(containerClass)) {
					try {
						Constructor<?> constr = containerClass.getConstructor();
						constr.setAccessible(true);
						CpBaseFragment fragment = (CpBaseFragment) constr.newInstance();
						Bundle args = new Bundle();
						int stateId = state.stackGetAssociatedStateId();
						args.putInt("stateKEY_INTENT_INSTANCEID", stateId);
						fragment.setArguments(args);
						boolean showFooter;
						// A state with no opening data shows the footer by default; opening data
						// of another type makes the cast throw, which the catch below absorbs.
						BaseActivityState.BaseOpeningData openingData = (BaseActivityState.BaseOpeningData) state.getOpeningData();
						if(openingData == null){
							showFooter = true;
						} else{
							showFooter = openingData.getFooterShowStatus();
						}
						((BaseActivityContainer) activeContainer).setFragment(fragment, String.valueOf(stateId), showFooter);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					LoggerD.d("Android35 Fix: DroidActivityTheater startContainerForState  is true :"+ (state.getOpeningData() == null));
					Intent intent = new Intent(rActiveContainer, containerClass);
					intent.putExtra("stateKEY_INTENT_INSTANCEID", state.stackGetAssociatedStateId());
					// Only home states get the lobby-tiles extra, and it is true exactly when the
					// state has no opening data.
					if (state.isHome()) {
						intent.putExtra("isShowMainLobbyTiles", state.getOpeningData() == null);
					}

					rActiveContainer.startActivity(intent);
				}
            } else if (activeContainer instanceof CpBaseFragment) {
        		// A fragment forwards the request to its host activity, so the activity branch
        		// above does the work; getActivity is null for a detached fragment, and the
        		// recursive call then does nothing.
        		startContainerForState(state, (IActivityContainer) ((CpBaseFragment)activeContainer).getActivity());
        	}
        }
	}      
	
	
	@Override
	public void exitApp(IActivityContainer activeContainer) {
		((BaseActivityContainer)activeContainer).finishAffinity();
		System.exit(0);
	}

	@Override
	public void startContainerForStateWhenUnexpected(IActivityState state,
			IActivityContainer unexpectedActiveContainer) {
		// An unexpected container gets the same handling as an active one.
		startContainerForState(state, unexpectedActiveContainer);
	}
	

	@Override
	public void finishUnexpectedContainer(IActivityContainer unexpectedContainer) {
        // Activities are finished; a fragment is only logged and left in place, and any other type
        // is ignored.
        if (unexpectedContainer instanceof BaseActivityContainer){
			BaseActivityContainer btc = (BaseActivityContainer) unexpectedContainer;
			btc.finish();
        } else if (unexpectedContainer instanceof CpBaseFragment) {
            LoggerD.e("===> finishUnexpectedContainer fragment " + unexpectedContainer.getClass().getName());
            return;
        }
		
	}	

	
	
	@Override
	public void backToExistingContainer(IActivityContainer existingContainer,
			IActivityState stateToBackTo) {
		
		
		if(!existingContainer.isFragmentContainer()) {
			// An activity is finished only while the state stack holds at least one entry; at size
			// zero it stays open.
			int stackSize = ActivityStateStack.getStackSize();			
			if (stackSize > 0) {
                BaseActivityContainer ma = (BaseActivityContainer) existingContainer;
				ma.finish();
			}
		} else if (existingContainer instanceof CpBaseFragment) {
			// requireActivity throws when the fragment is detached, and the host must be a
			// BaseActivityContainer for removeFragment to be reached.
			CpBaseFragment fr = (CpBaseFragment) existingContainer;
			((BaseActivityContainer) fr.requireActivity()).removeFragment(fr);
			
		}

	}


	@Override
	public void finishIntermediateContainerSilent(IActivityContainer intermediateContainer) {
		// Same teardown as backToExistingContainer: finish the activity when the stack is
		// nonempty, or remove the fragment from its host.
		if(!intermediateContainer.isFragmentContainer()) {
			int stackSize = ActivityStateStack.getStackSize();			
			if (stackSize > 0) {
				BaseActivityContainer ma = (BaseActivityContainer) intermediateContainer;
				ma.finish();
			}
		} else if (intermediateContainer instanceof CpBaseFragment) {
			CpBaseFragment fr = (CpBaseFragment) intermediateContainer;
			((BaseActivityContainer) fr.requireActivity()).removeFragment(fr);

			
		}

		
	}


	@Override
	public boolean isFragmentContainer(Class<? extends IActivityContainer> containerClass) {
		return isFragment(containerClass);
	}
	
	// True when some superclass of the given class is CpBaseFragment
	private static boolean isFragment(Class<? extends IActivityContainer> containerClass) {
		// The walk starts at the class's parent, so CpBaseFragment itself gives false; for X
		// extends Y extends CpBaseFragment, X's parent Y fails the check, then Y's parent matches
		// and the loop returns true.
		Class<?> s = containerClass;
		while(s.getSuperclass() != null) {
			// Classes are compared by name ignoring case, not by identity.
			if(s.getSuperclass().getName().equalsIgnoreCase(CpBaseFragment.class.getName())){
				return true;
			}
			s = s.getSuperclass();
		}
		return false;
	}	
}
