/*
 * Wires the Dagger subcomponent for the recovery input screen. create takes the fragment and
 * builds the subcomponent's provider chain from the parent host component and the recovery host
 * subcomponent, then returns it as an injector. Nothing is built here. Objects appear only when
 * inject calls get on the controller factory provider.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory_Impl;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule;
import ru.gardetra.sbis.login.screens.recovery.input.di.InputModule_ProvideInitParamsFactory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory_Executor_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputRouter_Factory;

public final class InputFragmentSubcomponentFactory implements RecoveryFragmentInjectors_BindRecoveryInputFragment.InputFragmentSubcomponent.Factory {

    /**
     * Source of the view-model, validation repository and registration repository providers used
     * by the executor.
     */
    public final HostFragmentComponentImpl parent;

    /**
     * Supplies the store factory provider that the input store factory wraps.
     */
    public final RecoveryHostSubcomponentImpl dependencies;

    public InputFragmentSubcomponentFactory(HostFragmentComponentImpl parent, RecoveryHostSubcomponentImpl dependencies) {
        this.parent = parent;
        this.dependencies = dependencies;
    }

    // Собирает провайдеры субкомпонента экрана ввода для переданного фрагмента.
    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector create(InputFragment fragment) {
        // Fails fast on a null fragment, because the fragment becomes the instance behind the init
        // params provider.
        Preconditions.checkNotNull(fragment);
        InputModule module = new InputModule();
        InputFragmentSubcomponentImpl subcomponent = new InputFragmentSubcomponentImpl();
        subcomponent.fragmentFactory = InstanceFactory.create(fragment);
        // DoubleCheck caches the first result, so the module method runs at most once per
        // subcomponent even if executors are created repeatedly.
        subcomponent.initParamsProvider = DoubleCheck.provider(InputModule_ProvideInitParamsFactory.create(module, subcomponent.fragmentFactory));
        // The dispatcher provider comes from its own factory rather than from the parent
        // component.
        InputStoreFactory_Executor_Factory executorFactory = InputStoreFactory_Executor_Factory.create(parent.provideViewModelProvider, parent.validationRepositoryProvider, parent.provideRegistrationRepositoryProvider, DispatcherProvider_Factory.create(), subcomponent.initParamsProvider);
        // The controller factory combines the store factory and the router, and this provider is
        // what inject hands to the fragment.
        subcomponent.controllerFactoryProvider = InputAssistedFactory_Impl.createFactoryProvider(InputController_Factory.create(InputStoreFactory_Factory.create(dependencies.storeFactoryProvider, executorFactory), InputRouter_Factory.create()));
        return subcomponent;
    }
}
