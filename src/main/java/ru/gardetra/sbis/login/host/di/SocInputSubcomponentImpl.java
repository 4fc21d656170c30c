/*
 * Holds the providers that SocInputSubcomponentFactory.create wires for one SocInputFragment, and
 * injects that fragment's controller factory.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideArgsFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory_Factory;

/**
 * Подкомпонент для фрагмента ввода данных из соцсети.
 */
@SuppressWarnings("unchecked")
public final class SocInputSubcomponentImpl
        implements FragmentInjectors_BindRegSocInputFragment.SocInputFragmentSubcomponent {

    /**
     * Stays null unless SocInputSubcomponentFactory.create sets it; the factory reads this field,
     * fragmentInstance and argsProvider back while wiring.
     */
    public SocInputModule_ProvideStoreFactoryFactory storeFactoryProvider;

    public dagger.internal.Factory<SocInputFragment> fragmentInstance;

    public SocInputModule_ProvideArgsFactory argsProvider;

    public SocInputStoreFactory_Factory storeFactory;

    // Фабрика SocInputController
    public Provider<SocInputAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // Only the controller factory reaches the fragment; on an instance that was never wired,
        // get throws NullPointerException.
        SocInputFragment_MembersInjector.injectControllerFactory(
                (SocInputFragment) instance,
                controllerFactoryProvider.get()
        );
    }
}
