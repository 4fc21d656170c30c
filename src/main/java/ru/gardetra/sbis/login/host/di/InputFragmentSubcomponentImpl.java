/*
 * Holds the provider fields that InputFragmentSubcomponentFactory.create fills in, and injects the
 * controller factory into the fragment. The fields stay null until create sets them, so inject
 * should only be called on an instance returned by create.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory;

public final class InputFragmentSubcomponentImpl implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent {

    public dagger.internal.Factory<InputFragment> fragmentFactory;

    public Provider initParamsProvider;

    public Provider<InputAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(InputFragment fragment) {
        InputFragment_MembersInjector.injectControllerFactory(fragment, controllerFactoryProvider.get());
    }
}
