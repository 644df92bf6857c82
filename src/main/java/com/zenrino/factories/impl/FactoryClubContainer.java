/*
 * Keeps the ten factories the application built and hands each one back unchanged through
 * IFactoryClub. Every field is final and set once in the constructor with no null checks, so a
 * factory passed as null comes back as null from its getter.
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.factories.AnimationFactory;
import com.zenrino.factories.IConfigClassFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.ResourceIdFactory;

/**
 * Holds the factories the application built.
 */
public class FactoryClubContainer implements IFactoryClub {

	private final IConfigClassFactory configFactory;
	private final BaseActivityStateFactory stateFactory;
	private final BaseActivityContainerFactory containerFactory;
	private final BaseActivityOptionsFactory activityOptionsFactory;
	private final BaseViewFactory viewFactory;
	private final BaseDialogContainerFactory dialogContainerFactory;
	private final NativeUtilityFactory nativeUtilityFactory;
	private final BaseAppPrimitiveFactory primitiveFactory;
	private final ResourceIdFactory resourceIdFactory;
	private final AnimationFactory animationFactory;

	public FactoryClubContainer(IConfigClassFactory configFactory,
								BaseActivityStateFactory stateFactory,
								BaseActivityContainerFactory containerFactory,
								BaseActivityOptionsFactory activityOptionsFactory,
								BaseViewFactory viewFactory,
								BaseDialogContainerFactory dialogContainerFactory,
								NativeUtilityFactory nativeUtilityFactory,
								BaseAppPrimitiveFactory primitiveFactory,
								ResourceIdFactory resourceIdFactory,
								AnimationFactory animationFactory) {
		// Nothing is copied or checked here: the objects the caller built are the ones every
		// getter returns for the life of this container.
		this.configFactory = configFactory;
		this.stateFactory = stateFactory;
		this.containerFactory = containerFactory;
		this.activityOptionsFactory = activityOptionsFactory;
		this.viewFactory = viewFactory;
		this.dialogContainerFactory = dialogContainerFactory;
		this.nativeUtilityFactory = nativeUtilityFactory;
		this.primitiveFactory = primitiveFactory;
		this.resourceIdFactory = resourceIdFactory;
		this.animationFactory = animationFactory;
	}

	@Override
	public IConfigClassFactory configFactory() {
		return configFactory;
	}

	@Override
	public BaseActivityStateFactory stateFactory() {
		return stateFactory;
	}

	@Override
	public BaseActivityContainerFactory containerFactory() {
		return containerFactory;
	}

	@Override
	public BaseActivityOptionsFactory activityOptionsFactory() {
		return activityOptionsFactory;
	}

	@Override
	public BaseViewFactory viewFactory() {
		return viewFactory;
	}

	@Override
	public BaseDialogContainerFactory dialogContainerFactory() {
		// BaseDialogContainerFactory.containerForId reads its own static registered instance, not
		// this field. Holding a different object here does not change dialog lookups unless that
		// object also goes through registerFactory.
		return dialogContainerFactory;
	}

	@Override
	public NativeUtilityFactory nativeUtilityFactory() {
		return nativeUtilityFactory;
	}

	@Override
	public BaseAppPrimitiveFactory primitiveFactory() {
		return primitiveFactory;
	}

	@Override
	public ResourceIdFactory resourceIdFactory() {
		// ResourceIdFactory keeps a static instance of its own, set only by its registerFactory;
		// this getter neither reads nor sets it.
		return resourceIdFactory;
	}

	@Override
	public AnimationFactory animationFactory() {
		// AnimationFactory likewise keeps its own static instance, which storing the factory here
		// does not register.
		return animationFactory;
	}
}
