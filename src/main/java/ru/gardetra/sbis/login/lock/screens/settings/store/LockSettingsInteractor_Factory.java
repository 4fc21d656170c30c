/*
 * Builds LockSettingsInteractor from one dependency, the settings repository. Each get asks the
 * provider for a LockSettingsRepositoryImpl and constructs a new interactor around it.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsInteractor_Factory implements Factory<LockSettingsInteractor> {
  private final Provider<LockSettingsRepositoryImpl> repositoryProvider;

  public LockSettingsInteractor_Factory(Provider<LockSettingsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LockSettingsInteractor get() {
    // The repository is read from the provider on each call. With an unscoped binding, two
    // interactors would hold different repositories.
    return newInstance(repositoryProvider.get());
  }

  public static LockSettingsInteractor_Factory create(Provider<LockSettingsRepositoryImpl> repositoryProvider) {
    return new LockSettingsInteractor_Factory(repositoryProvider);
  }

  public static LockSettingsInteractor newInstance(LockSettingsRepositoryImpl repository) {
    return new LockSettingsInteractor(repository);
  }
}
