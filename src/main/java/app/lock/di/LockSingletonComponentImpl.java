/*
 * Holds the lock feature's application-wide object graph, built from LockModule, ControllersModule
 * and the Application. The constructor wires all providers once in initialize. The getters then
 * read from those providers, and the factory methods hand this component to per-screen factories,
 * which reach into its public provider fields to build screen graphs. Most providers are wrapped
 * in DoubleCheck, so each of those objects is created lazily on its first get and then shared by
 * all screens. The single-user flag and the helper-app check are not wrapped, so each get calls
 * LockModule again.
 */
package app.lock.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl_Factory;
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl_Factory;
import ru.gardetra.sbis.login.lock.di.LockSingletonComponent;
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule;
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule_ProvideAuthServiceFactory;
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule_ProvideLockServiceFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideAppMainScopeFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideIsHelperAppInstalledFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideIsSingleUserAppFlagFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideLogoConfigDataFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideLogoConfigFactory;
import ru.gardetra.sbis.login.lock.di.modules.LockModule_ProvideSessionInteractorFactory;
import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor;
import ru.gardetra.sbis.login.lock.host.di.HostDialogComponent;
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl;
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl_Factory;
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor;
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersComponent;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockComponent;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinComponent;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsComponent;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository;

public final class LockSingletonComponentImpl implements LockSingletonComponent {
  public final LockModule lockModule;

  /**
   * Points at this same instance; the factory methods pass it to the screen factories, which keep
   * it as their parent component.
   */
  public final LockSingletonComponentImpl self = this;

  /**
   * Wraps the Application given to the constructor; biometry and the helper-app check are built
   * from it.
   */
  public Provider<Application> application;

  /**
   * Raw Provider fields mean callers cast the values they get, as the getters below do.
   */
  public Provider biometryControllerProvider;

  public Provider provideAuthServiceProvider;

  public Provider provideLockServiceProvider;

  public Provider lockSettingsRepositoryImplProvider;

  public Provider<ActivityCollectorImpl> activityCollectorImplProvider;

  public Provider provideAppMainScopeProvider;

  public Provider<LockInteractor> lockInteractorProvider;

  public Provider lockScreenFeatureProvider;

  public Provider provideLogoConfigProvider;

  public Provider provideLogoConfigDataProvider;

  /**
   * Concrete factory types that the main lock and all-users screen factories pass straight into
   * their own executor, repository and controller factories.
   */
  public LockModule_ProvideIsSingleUserAppFlagFactory provideIsSingleUserAppFlagProvider;

  public LockModule_ProvideIsHelperAppInstalledFactory provideIsHelperAppInstalledProvider;

  public Provider provideSessionInteractorProvider;

  public LockSingletonComponentImpl(
      LockModule lockModuleParam,
      ControllersModule controllersModuleParam,
      Application applicationParam) {
    lockModule = lockModuleParam;

    // Every provider is set here, before any getter or screen factory can run, since all of those
    // read these fields.
    initialize(lockModuleParam, controllersModuleParam, applicationParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LockModule lockModuleParam,
      final ControllersModule controllersModuleParam, final Application applicationParam) {
    // Order matters: each provider is created from providers assigned above it, so moving a line
    // below one of its users would hand that factory a null field.
    this.application = InstanceFactory.create(applicationParam);
    this.biometryControllerProvider = DoubleCheck.provider(BiometryControllerImpl_Factory.create(application));
    this.provideAuthServiceProvider = DoubleCheck.provider(ControllersModule_ProvideAuthServiceFactory.create(controllersModuleParam));
    this.provideLockServiceProvider = DoubleCheck.provider(ControllersModule_ProvideLockServiceFactory.create(controllersModuleParam));
    // The settings repository takes the auth and lock services set on the two lines above, plus a
    // new dispatcher provider.
    this.lockSettingsRepositoryImplProvider = DoubleCheck.provider(LockSettingsRepositoryImpl_Factory.create(DispatcherProvider_Factory.create(), provideAuthServiceProvider, provideLockServiceProvider));
    this.activityCollectorImplProvider = DoubleCheck.provider(ActivityCollectorImpl_Factory.create());
    this.provideAppMainScopeProvider = DoubleCheck.provider(LockModule_ProvideAppMainScopeFactory.create(lockModuleParam));
    // The lock interactor combines the app main scope, lock service and activity collector; all
    // three are DoubleCheck singletons, so it shares them with every other user.
    this.lockInteractorProvider = DoubleCheck.provider(LockInteractor_Factory.create(provideAppMainScopeProvider, provideLockServiceProvider, activityCollectorImplProvider, DispatcherProvider_Factory.create()));
    this.lockScreenFeatureProvider = DoubleCheck.provider(LockScreenFeatureImpl_Factory.create());
    this.provideLogoConfigProvider = DoubleCheck.provider(LockModule_ProvideLogoConfigFactory.create(lockModuleParam));
    this.provideLogoConfigDataProvider = DoubleCheck.provider(LockModule_ProvideLogoConfigDataFactory.create(lockModuleParam));
    this.provideIsSingleUserAppFlagProvider = LockModule_ProvideIsSingleUserAppFlagFactory.create(lockModuleParam);
    this.provideIsHelperAppInstalledProvider = LockModule_ProvideIsHelperAppInstalledFactory.create(lockModuleParam, application);
    this.provideSessionInteractorProvider = DoubleCheck.provider(LockModule_ProvideSessionInteractorFactory.create(lockModuleParam));
  }

  @Override
  public LockInteractor getLockInteractor() {
    return lockInteractorProvider.get();
  }

  @Override
  public LockScreenFeature getLockScreenFeature() {
    // A raw provider, so the value is cast to the interface; DoubleCheck makes every call return
    // the same instance.
    return (LockScreenFeature) lockScreenFeatureProvider.get();
  }

  @Override
  public LockSettingsRepository getSettingsRepository() {
    return (LockSettingsRepository) lockSettingsRepositoryImplProvider.get();
  }

  @Override
  public ActivityCollectorImpl getActivityCollector() {
    return activityCollectorImplProvider.get();
  }

  @Override
  public OnReadyLockInterceptor getOnReadyInterceptor() {
    // Returns a new interceptor on every call, each wrapping the one shared LockInteractor.
    return new OnReadyLockInterceptor(lockInteractorProvider.get());
  }

  @Override
  public BiometryController getBiometryController() {
    return (BiometryController) biometryControllerProvider.get();
  }

  @Override
  public HostDialogComponent.Factory hostDialogFactory() {
    // Each call returns a new factory object. All of them share this component's scoped providers,
    // and each create call on them builds a separate screen graph.
    return new HostDialogComponentFactory(self);
  }

  @Override
  public SetPinComponent.Factory setupPinFactory() {
    return new SetPinComponentFactory(self);
  }

  @Override
  public MainLockComponent.Factory mainLockFactory() {
    return new MainLockComponentFactory(self);
  }

  @Override
  public LockSettingsComponent.Factory settingsFactory() {
    return new LockSettingsComponentFactory(self);
  }

  @Override
  public AllUsersComponent.Factory allUsersFactory() {
    return new AllUsersComponentFactory(self);
  }
}
