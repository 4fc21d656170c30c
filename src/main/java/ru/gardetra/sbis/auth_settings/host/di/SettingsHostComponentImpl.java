/*
 * Holds the dependency graph for one SettingsHostFragment. The constructor turns the module, two
 * singleton components, the fragment and a container id into providers, most of them wrapped in
 * DoubleCheck so each object is built at most once per component. inject pulls the router, view
 * model and auth type stream from those providers into the fragment. It also hands the fragment a
 * child injector that routes LoginSettingsFragment to a subcomponent factory. Several fields stay
 * public because LoginSettingsSubcomponentFactory reads them directly when it wires a child
 * fragment.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.reactivex.Observable;

import java.util.Collections;

import login.di.BaseDependencyProvider;

import di.components.CommonDependencyProvider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsContactMapper_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;

public final class SettingsHostComponentImpl implements SettingsHostComponent {
    /**
     * Passed to each subcomponent factory as its parent; the factory provider reads it only in
     * get, after construction has finished.
     */
    public final SettingsHostComponentImpl self = this;
    public final LoginSettingsSubcomponentFactoryProvider loginSettingsSubcomponentFactoryProvider = new LoginSettingsSubcomponentFactoryProvider(this);

    public final CommonDependencyProvider context;
    public final CommonDependencyProvider accountStorage;
    public final CommonDependencyProvider preferences;
    public final BaseDependencyProvider baseLoginSingletonProvider;
    public final Provider fragmentCommandRunner;
    public final dagger.internal.Factory hostFragment;
    public final dagger.internal.Factory containerId;
    public final Provider hostRouter;
    public final LoginSettingsMapper_Factory loginSettingsMapper;
    public final Provider currentAuthTypeSubject;
    public final Provider personDetailedController;
    public final Provider userService;
    public final Provider authService;
    public final Provider repository;
    public final Provider hostViewModel;
    public final Provider authTypeSource;

    public SettingsHostComponentImpl(
            SettingsHostModule settingsHostModule,
            BaseLoginSingletonComponent baseLoginSingletonComponent,
            CommonSingletonComponent commonSingletonComponent,
            SettingsHostFragment settingsHostFragment,
            Integer num) {
        hostFragment = InstanceFactory.create(settingsHostFragment);
        // Built after hostFragment because it captures that provider; the host router below reuses
        // this single command runner.
        fragmentCommandRunner = DoubleCheck.provider(SettingsHostModule_ProvideFragmentCommandRunnerFactory.create(settingsHostModule, hostFragment));
        containerId = InstanceFactory.create(num);
        this.baseLoginSingletonProvider = new BaseDependencyProvider(baseLoginSingletonComponent, 1);
        // Needs the command runner, the fragment, the container id and the login dependencies, so
        // all four are created above it; the child router later receives this same instance.
        hostRouter = DoubleCheck.provider(SettingsHostModule_ProvideHostRouterFactory.create(settingsHostModule, fragmentCommandRunner, hostFragment, containerId, baseLoginSingletonProvider));
        loginSettingsMapper = LoginSettingsMapper_Factory.create(LoginSettingsContactMapper_Factory.create());
        // One subject per component: the repository and authTypeSource below both capture this
        // cached provider, so they receive the same object.
        currentAuthTypeSubject = DoubleCheck.provider(SettingsHostModule_ProvideCurrentAuthTypeSubjectFactory.create(settingsHostModule));
        personDetailedController = DoubleCheck.provider(SettingsHostModule_ProvidePersonDetailedControllerFactory.create(settingsHostModule));
        userService = DoubleCheck.provider(SettingsHostModule_ProvideUserServiceFactory.create(settingsHostModule));
        authService = DoubleCheck.provider(SettingsHostModule_ProvideAuthServiceFactory.create(settingsHostModule));
        // A cached repository shared by the host view model and by every child view model factory,
        // because LoginSettingsSubcomponentFactory passes this provider on.
        repository = DoubleCheck.provider(SettingsHostModule_ProvideRepositoryFactory.create(settingsHostModule, loginSettingsMapper,
                LoginTypeMapper_Factory.create(), currentAuthTypeSubject, personDetailedController, userService, authService));
        hostViewModel = DoubleCheck.provider(SettingsHostModule_ProvideHostViewModelFactory.create(settingsHostModule, hostFragment,
                SettingsHostViewModelFactory_Factory.create(repository)));
        authTypeSource = DoubleCheck.provider(SettingsHostModule_ProvideAuthTypeSourceFactory.create(settingsHostModule, currentAuthTypeSubject));
        // These three are read only in LoginSettingsSubcomponentFactory.create, so creating them
        // last is harmless; they differ only in their integer argument.
        this.context = new CommonDependencyProvider(commonSingletonComponent, 1);
        this.preferences = new CommonDependencyProvider(commonSingletonComponent, 3);
        this.accountStorage = new CommonDependencyProvider(commonSingletonComponent, 2);
    }

    @Override
    public void inject(SettingsHostFragment settingsHostFragment) {
        // A new dispatcher is built on each inject call; its only entry maps LoginSettingsFragment
        // to the factory provider, and it has no string-keyed entries.
        SettingsHostFragment_MembersInjector.injectChildFragmentInjector(settingsHostFragment,
                DispatchingAndroidInjector_Factory.newInstance(Collections.singletonMap(LoginSettingsFragment.class, loginSettingsSubcomponentFactoryProvider), Collections.emptyMap()));
        // These get calls return cached instances, so injecting the same fragment again yields the
        // same router, view model and stream.
        SettingsHostFragment_MembersInjector.injectHostRouter(settingsHostFragment, (SettingsHostRouter) hostRouter.get());
        SettingsHostFragment_MembersInjector.injectViewModel(settingsHostFragment, (SettingsHostViewModel) hostViewModel.get());
        SettingsHostFragment_MembersInjector.injectAuthTypeSource(settingsHostFragment, (Observable) authTypeSource.get());
    }
}
