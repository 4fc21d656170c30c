/*
 * Builds the injector for one RecoveryPasswordFragment as a child of a recovery host subcomponent.
 * It combines the parent's memoized store factory provider with an executor factory over the host
 * component's view model provider. The resulting store factory is wrapped in the assisted
 * controller factory, which is set on a new subcomponent.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController_Factory;

/**
 * Фабрика компонента для можуля восстановления пароля.
 */
@SuppressWarnings("unchecked")
public final class RecoveryPasswordSubcomponentFactory
        implements RecoveryFragmentInjectors_BindRecoveryEnterFragment.RecoveryPasswordFragmentSubcomponent.Factory {

    // Ссылка на основной компонент.
    public final HostFragmentComponentImpl appComponent;

    // Ссылка на компонент RecoveryHostSubcomponentImpl.
    public final RecoveryHostSubcomponentImpl parentSubcomponent;

    public RecoveryPasswordSubcomponentFactory(
            HostFragmentComponentImpl appComponent,
            RecoveryHostSubcomponentImpl parentSubcomponent) {
        this.appComponent = appComponent;
        this.parentSubcomponent = parentSubcomponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Only checks the type and that the value is not null. The fragment is not kept, since
        // nothing below depends on it.
        Preconditions.checkNotNull((RecoveryPasswordFragment) instance);

        RecoveryPasswordSubcomponentImpl subcomponent = new RecoveryPasswordSubcomponentImpl();

        RecoveryPasswordStoreFactory_Executor_Factory paramsProvider =
                RecoveryPasswordStoreFactory_Executor_Factory.create(appComponent.provideViewModelProvider);
        // The parent wraps its storeFactoryProvider in DoubleCheck, so reading it here shares that
        // instance with the recovery host screen instead of making a new one.
        RecoveryPasswordStoreFactory_Factory storeFactory =
                RecoveryPasswordStoreFactory_Factory.create(parentSubcomponent.storeFactoryProvider, paramsProvider);
        subcomponent.controllerFactoryProvider =
                RecoveryPasswordAssistedFactory_Impl.createFactoryProvider(
                        RecoveryPasswordController_Factory.create(storeFactory));

        return subcomponent;
    }
}
