/*
 * Base for the white-label Android application. onApplicationCreated asks the subclass for its
 * factory club and initializes a new WhiteLabelApplicationController with it. The three-argument
 * createFactoryClub wraps the config, options and primitive factories supplied by the subclass
 * with Android-side native utility, container, state, view, dialog, resource id and animation
 * factories. The state and view factories are chosen by isNewLobbyEnabled on the primitive
 * factory, and portrait mode is passed into the container and view factories.
 */
package com.zenrino.app;

import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.factories.IConfigClassFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.factories.impl.FactoryClubContainer;
import com.zenrino.factories.impl.WhiteLabelActivityStateFactory;
import com.zenrino.factory.DroidAnimationFactory;
import com.zenrino.factory.DroidResourceIdFactory;
import com.zenrino.factory.LobbyLoginActivityStateFactory;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.factory.impl.WhiteLabelDialogContainerFactory;
import com.zenrino.factory.impl.WhiteLabelViewFactory;
import com.zenrino.mainlobby.factory.CommonMainLobbyViewFactory;

public abstract class PartyPokerWhiteLabelApplication extends WhiteLabelPokerApplication {

    @Override
    public void onApplicationCreated() {

        IFactoryClub factoryClub = createFactoryClub();
        // No reference is kept here; PartyPokerApplication reads the controller back through
        // BaseApplicationController.instance() after this call returns.
        WhiteLabelApplicationController commonApplicationController = new WhiteLabelApplicationController();
        commonApplicationController.initialize(factoryClub);
    }

    @Override
    protected IFactoryClub createFactoryClub(final IConfigClassFactory configFactory,
                                             final BaseActivityOptionsFactory activityOptionsFactory,
                                             final BaseAppPrimitiveFactory primitiveFactory) {
        final DroidNativeUtilityFactory nativeUtilityFactory = new DroidNativeUtilityFactory(this);

        // Both the portrait and new-lobby flags are evaluated on the primitive factory and fixed
        // into the container factory at creation.
        final PartyPokerWhiteLableActivityContainerFactory activityContainerFactory =
                new PartyPokerWhiteLableActivityContainerFactory(
                        null,
                        isPortraitModeEnabled(primitiveFactory),
                        isNewLobbyEnabled(primitiveFactory));

        // With the new lobby the lobby-login state factory and the main-lobby view factory (last
        // argument true) are used; otherwise the plain white-label ones, with false.
        final WhiteLabelActivityStateFactory activityStateFactory = isNewLobbyEnabled(primitiveFactory)
                                        ? new LobbyLoginActivityStateFactory(null)
                                        : new WhiteLabelActivityStateFactory(null);

        final WhiteLabelViewFactory viewFactory = isNewLobbyEnabled(primitiveFactory)
                                                    ? new CommonMainLobbyViewFactory(null, isPortraitModeEnabled(primitiveFactory), true)
                                                    : new WhiteLabelViewFactory(null, isPortraitModeEnabled(primitiveFactory), false);

        final WhiteLabelDialogContainerFactory dialogContainerFactory =
                new WhiteLabelDialogContainerFactory();
        final DroidResourceIdFactory resourceIdFactory = new DroidResourceIdFactory();
        final DroidAnimationFactory animationFactory = new DroidAnimationFactory();

        // Argument order must match the container's constructor: config, state, container,
        // options, view, dialog, native utility, primitive, resource id, animation.
        return new FactoryClubContainer(configFactory, activityStateFactory, activityContainerFactory,
                                        activityOptionsFactory, viewFactory, dialogContainerFactory,
                                        nativeUtilityFactory, primitiveFactory,
                                        resourceIdFactory, animationFactory);
    }

    /**
     * Re-declared abstract so each concrete application must supply its own club;
     * onApplicationCreated calls it.
     */
    @Override
    protected abstract IFactoryClub createFactoryClub();
}
