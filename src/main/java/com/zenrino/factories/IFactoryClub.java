/*
 * Bundles every factory the app uses behind one getter each; FactoryClubContainer implements it by
 * returning the ten objects given to its constructor.
 */
package com.zenrino.factories;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.factories.impl.BaseDialogContainerFactory;

/**
 * All the factories the application was built with.
 */
public interface IFactoryClub {

	/**
	 * Gives the Type objects that the start-up and remote configs are read into.
	 */
	IConfigClassFactory configFactory();

	BaseActivityStateFactory stateFactory();

	BaseActivityContainerFactory containerFactory();

	BaseActivityOptionsFactory activityOptionsFactory();

	BaseViewFactory viewFactory();

	BaseDialogContainerFactory dialogContainerFactory();

	NativeUtilityFactory nativeUtilityFactory();

	BaseAppPrimitiveFactory primitiveFactory();

	ResourceIdFactory resourceIdFactory();

	AnimationFactory animationFactory();
}
