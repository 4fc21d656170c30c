/*
 * A Dagger factory for the main lock screen Executor, which it builds on each get from a
 * MainLockRepository, an external user UUID and two Boolean flags, single-user mode and limited.
 */
package ru.gardetra.sbis.login.lock.screens.main.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.UUID;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<MainLockRepository> repositoryProvider;
  private final Provider<UUID> externalUserUuidProvider;
  private final Provider<Boolean> isSingleUserModeProvider;
  // Both flags have the type Provider of Boolean, so only their position tells them apart;
  // swapping isSingleUserModeProvider and isLimitedProvider would still compile but would feed
  // each value into the other parameter.
  private final Provider<Boolean> isLimitedProvider;

  public Executor_Factory(Provider<MainLockRepository> repositoryProvider, Provider<UUID> externalUserUuidProvider, Provider<Boolean> isSingleUserModeProvider, Provider<Boolean> isLimitedProvider) {
    this.repositoryProvider = repositoryProvider;
    this.externalUserUuidProvider = externalUserUuidProvider;
    this.isSingleUserModeProvider = isSingleUserModeProvider;
    this.isLimitedProvider = isLimitedProvider;
  }

  @Override
  public Executor get() {
    // The values are read in the order repository, external UUID, single-user flag, limited flag,
    // which matches the Executor constructor.
    return newInstance(repositoryProvider.get(), externalUserUuidProvider.get(), isSingleUserModeProvider.get(), isLimitedProvider.get());
  }

  public static Executor_Factory create(Provider<MainLockRepository> repositoryProvider, Provider<UUID> externalUserUuidProvider, Provider<Boolean> isSingleUserModeProvider, Provider<Boolean> isLimitedProvider) {
    return new Executor_Factory(repositoryProvider, externalUserUuidProvider, isSingleUserModeProvider, isLimitedProvider);
  }

  public static Executor newInstance(MainLockRepository repository, UUID externalUserUuid, Boolean isSingleUserMode, Boolean isLimited) {
    return new Executor(repository, externalUserUuid, isSingleUserMode, isLimited);
  }
}
