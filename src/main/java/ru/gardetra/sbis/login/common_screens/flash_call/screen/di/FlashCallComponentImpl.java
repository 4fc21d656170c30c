/*
 * Builds the flash-call component for a fragment by wiring factory objects into an
 * UpdateFragmentInjector.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import dagger.internal.Preconditions;

import app.di.UpdateFragmentInjector;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallRouter_Factory;

public final class FlashCallComponentImpl implements FlashCallComponent.Factory {
    @Override
    public final FlashCallComponent create(FlashCallFragment fragment) {
        // Throws a NullPointerException when no fragment is passed.
        Preconditions.checkNotNull(fragment);
        // A fresh module is made on each create() call.
        FlashCallModule module = new FlashCallModule();
        UpdateFragmentInjector component = new UpdateFragmentInjector();
        // The module feeds the store-factory provider. Together with the dispatcher factory, that
        // feeds FlashCallStoreFactory_Factory. Its result and the router factory feed the
        // controller factory, and the whole chain is wrapped as the assisted factory provider.
        component.provider = FlashCallAssistedFactory_Impl.createFactoryProvider(FlashCallController_Factory.create(FlashCallStoreFactory_Factory.create(FlashCallModule_ProvideStoreFactoryFactory.create(module),
                DispatcherProvider_Factory.create()), FlashCallRouter_Factory.create()));
        return component;
    }
}
