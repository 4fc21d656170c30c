/*
 * Holds the wiring that PelreVioSubcomponentFactory.create builds for one PelreVioFragment, and
 * injects that fragment's controller factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStoreFactory_Factory;

/**
 * Подкомпонент для фрагмента принятия приглашения.
 */
@SuppressWarnings("unchecked")
public final class PelreVioSubcomponentImpl
        implements FragmentInjectors_BindPelreVioFragment.PelreVioFragmentSubcomponent {

    /**
     * These public fields are filled by PelreVioSubcomponentFactory.create. They stay null in an
     * instance built any other way.
     */
    public PelreVioModule_ProvideStoreFactoryFactory storeFactoryProvider;

    /**
     * Wraps the same fragment that was passed to create; argsProvider is built over it.
     */
    public dagger.internal.Factory<PelreVioFragment> fragmentInstance;

    public PelreVioModule_ProvideArgsFactory argsProvider;

    public PelreVioStoreFactory_Factory storeFactory;

    // Фабрика PelreVioController
    public Provider<PelreVioAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // Only the controller factory reaches the fragment; the other fields are read by the
        // factory during wiring, not here. An argument of another type fails the cast.
        PelreVioFragment_MembersInjector.injectControllerFactory(
                (PelreVioFragment) instance,
                controllerFactoryProvider.get()
        );
    }
}
