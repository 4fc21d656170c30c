package ru.gardetra.sbis.login.screens.mainscreen.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.app.Application;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryStoreFactory_ExecutorImpl_Factory implements Factory<EntryStoreFactory.ExecutorImpl> {
  public final Provider<Application> appProvider;

  public final Provider<AuthProcedureV2> authProcedureProvider;

  public final Provider<RegistrationProcedure> regProcedureProvider;

  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<AuthDependency> dependencyProvider;

  public final Provider<HostInteractor> hostInteractorProvider;

  public final Provider<ClickThresholdManager> clickManagerProvider;

  public final Provider<Validator> validatorProvider;

  public final Provider<LoginExtrasManager> autoTestManagerProvider;

  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<EntryScreenArgs> argsProvider;

  public EntryStoreFactory_ExecutorImpl_Factory(Provider<Application> appProvider, Provider<AuthProcedureV2> authProcedureProvider, Provider<RegistrationProcedure> regProcedureProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> configProvider, Provider<AuthDependency> dependencyProvider, Provider<HostInteractor> hostInteractorProvider, Provider<ClickThresholdManager> clickManagerProvider, Provider<Validator> validatorProvider, Provider<LoginExtrasManager> autoTestManagerProvider, Provider<SsoRepository> ssoRepositoryProvider, Provider<EntryScreenArgs> argsProvider) {
    this.appProvider = appProvider;
    this.authProcedureProvider = authProcedureProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.clickManagerProvider = clickManagerProvider;
    this.validatorProvider = validatorProvider;
    this.autoTestManagerProvider = autoTestManagerProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public EntryStoreFactory.ExecutorImpl get() {
    return newInstance(appProvider.get(), authProcedureProvider.get(), regProcedureProvider.get(), dispatchersProvider.get(), configProvider.get(), dependencyProvider.get(), hostInteractorProvider.get(), clickManagerProvider.get(), validatorProvider.get(), autoTestManagerProvider.get(), ssoRepositoryProvider.get(), argsProvider.get());
  }

  public static EntryStoreFactory_ExecutorImpl_Factory create(Provider<Application> appProvider, Provider<AuthProcedureV2> authProcedureProvider, Provider<RegistrationProcedure> regProcedureProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> configProvider, Provider<AuthDependency> dependencyProvider, Provider<HostInteractor> hostInteractorProvider, Provider<ClickThresholdManager> clickManagerProvider, Provider<Validator> validatorProvider, Provider<LoginExtrasManager> autoTestManagerProvider, Provider<SsoRepository> ssoRepositoryProvider, Provider<EntryScreenArgs> argsProvider) {
    return new EntryStoreFactory_ExecutorImpl_Factory(appProvider, authProcedureProvider, regProcedureProvider, dispatchersProvider, configProvider, dependencyProvider, hostInteractorProvider, clickManagerProvider, validatorProvider, autoTestManagerProvider, ssoRepositoryProvider, argsProvider);
  }

  public static EntryStoreFactory.ExecutorImpl newInstance(Application app, AuthProcedureV2 authProcedure, RegistrationProcedure regProcedure, DispatcherProvider dispatchers, AuthConfig config, AuthDependency dependency, HostInteractor hostInteractor, ClickThresholdManager clickManager, Validator validator, LoginExtrasManager autoTestManager, SsoRepository ssoRepository, EntryScreenArgs args) {
    return new EntryStoreFactory.ExecutorImpl(app, authProcedure, regProcedure, dispatchers, config, dependency, hostInteractor, clickManager, validator, autoTestManager, ssoRepository, args);
  }
}
