/*
 * Injects a RecoveryPasswordFragment with the controller factory that
 * RecoveryPasswordSubcomponentFactory.create sets; this field has no other source.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory;

/**
 * Подкомпонент для модуля восстановления пароля.
 */
@SuppressWarnings("unchecked")
public final class RecoveryPasswordSubcomponentImpl
        implements RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent {

    // Фабрика RecoveryPasswordController.
    public Provider<RecoveryPasswordAssistedFactory> controllerFactoryProvider;

    @Override
    public void inject(Object instance) {
        // Throws NullPointerException if the field was never set, and ClassCastException for
        // another fragment type.
        RecoveryPasswordFragment_MembersInjector.injectControllerFactory(
                (RecoveryPasswordFragment) instance,
                controllerFactoryProvider.get()
        );
    }
}
