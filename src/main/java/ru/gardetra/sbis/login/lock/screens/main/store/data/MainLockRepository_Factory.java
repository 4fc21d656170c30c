/*
 * Builds MainLockRepository objects for Dagger. The five providers passed to create or the
 * constructor are kept unchanged. Each call to get asks every provider for a value and passes the
 * values to newInstance, which runs the repository constructor. Every get therefore builds a new
 * repository. Whether its dependencies are shared between repositories depends only on how each
 * provider was bound. newInstance is static, so a component that already holds the values can
 * build the repository without going through providers.
 */
package ru.gardetra.sbis.login.lock.screens.main.store.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainLockRepository_Factory implements Factory<MainLockRepository> {
  private final Provider<DependencyProvider<ILockScreen>> lockScreenProviderProvider;
  private final Provider<BiometryController> biometryControllerProvider;
  private final Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider;
  private final Provider<DispatcherProvider> dispatchersProvider;
  // The flag reaches the repository constructor as a boxed Boolean. Its value comes from whatever
  // binding backs this provider, not from this class.
  private final Provider<Boolean> isHelperAppInstalledProvider;

  // The constructor only stores the providers. No provider is asked for a value until get runs, so
  // building the factory creates no dependency.
  public MainLockRepository_Factory(Provider<DependencyProvider<ILockScreen>> lockScreenProviderProvider, Provider<BiometryController> biometryControllerProvider, Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<Boolean> isHelperAppInstalledProvider) {
    this.lockScreenProviderProvider = lockScreenProviderProvider;
    this.biometryControllerProvider = biometryControllerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.isHelperAppInstalledProvider = isHelperAppInstalledProvider;
  }

  @Override
  public MainLockRepository get() {
    // The providers are read in the same order as the constructor parameters, and they are read
    // again on each call. A scoped binding returns its shared object, and an unscoped one builds a
    // fresh dependency per repository.
    return newInstance(lockScreenProviderProvider.get(), biometryControllerProvider.get(), settingsRepositoryProvider.get(), dispatchersProvider.get(), isHelperAppInstalledProvider.get());
  }

  public static MainLockRepository_Factory create(Provider<DependencyProvider<ILockScreen>> lockScreenProviderProvider, Provider<BiometryController> biometryControllerProvider, Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<Boolean> isHelperAppInstalledProvider) {
    return new MainLockRepository_Factory(lockScreenProviderProvider, biometryControllerProvider, settingsRepositoryProvider, dispatchersProvider, isHelperAppInstalledProvider);
  }

  // This is the single place that calls the repository constructor. If the constructor signature
  // changes, both this method and get must change together.
  public static MainLockRepository newInstance(DependencyProvider<ILockScreen> lockScreenProvider, BiometryController biometryController, LockSettingsRepositoryImpl settingsRepository, DispatcherProvider dispatchers, Boolean isHelperAppInstalled) {
    return new MainLockRepository(lockScreenProvider, biometryController, settingsRepository, dispatchers, isHelperAppInstalled);
  }
}
