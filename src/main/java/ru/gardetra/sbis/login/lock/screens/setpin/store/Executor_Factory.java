/*
 * Builds the set-pin store's Executor. On each get it asks a provider for the SetPinCase scenario
 * and another for LockSettingsRepositoryImpl, then constructs a new Executor from both.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Executor_Factory implements Factory<Executor> {
  // The scenario is one of the SetPinCase enum values, CREATE or RESTORE. It comes from whatever
  // binding the component supplies, which fixes the scenario this executor works with.
  private final Provider<SetPinCase> pinCaseProvider;
  private final Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider;

  public Executor_Factory(Provider<SetPinCase> pinCaseProvider, Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider) {
    this.pinCaseProvider = pinCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public Executor get() {
    // Both providers are read on every call, so each Executor gets the scenario current at the
    // time it is built.
    return newInstance(pinCaseProvider.get(), settingsRepositoryProvider.get());
  }

  public static Executor_Factory create(Provider<SetPinCase> pinCaseProvider, Provider<LockSettingsRepositoryImpl> settingsRepositoryProvider) {
    return new Executor_Factory(pinCaseProvider, settingsRepositoryProvider);
  }

  public static Executor newInstance(SetPinCase pinCase, LockSettingsRepositoryImpl settingsRepository) {
    return new Executor(pinCase, settingsRepository);
  }
}
