/*
 * A Dagger factory for AllUsersStoreFactory.Executor, which it builds on every get from a
 * MainLockRepository, an AllUsersCase and a MutableSharedFlow of ILockUserData. The repository
 * type comes from the main lock screen's store package, so this executor uses the same repository
 * type as that screen.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ru.gardetra.sbis.lock_screen.generated.ILockUserData;
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase;
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AllUsersStoreFactory_Executor_Factory implements Factory<AllUsersStoreFactory.Executor> {
  private final Provider<MainLockRepository> repositoryProvider;
  // AllUsersCase carries withExternal, which is true only for EXTERNAL. This provider supplies the
  // executor's value, while AllUsersStoreFactory gets its value from its own provider.
  private final Provider<AllUsersCase> userCaseProvider;
  private final Provider<MutableSharedFlow<ILockUserData>> resultEmitterProvider;

  public AllUsersStoreFactory_Executor_Factory(Provider<MainLockRepository> repositoryProvider, Provider<AllUsersCase> userCaseProvider, Provider<MutableSharedFlow<ILockUserData>> resultEmitterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userCaseProvider = userCaseProvider;
    this.resultEmitterProvider = resultEmitterProvider;
  }

  @Override
  public AllUsersStoreFactory.Executor get() {
    // Nothing is cached: each call reads all three providers again and returns a new executor.
    return newInstance(repositoryProvider.get(), userCaseProvider.get(), resultEmitterProvider.get());
  }

  public static AllUsersStoreFactory_Executor_Factory create(Provider<MainLockRepository> repositoryProvider, Provider<AllUsersCase> userCaseProvider, Provider<MutableSharedFlow<ILockUserData>> resultEmitterProvider) {
    return new AllUsersStoreFactory_Executor_Factory(repositoryProvider, userCaseProvider, resultEmitterProvider);
  }

  public static AllUsersStoreFactory.Executor newInstance(MainLockRepository repository, AllUsersCase userCase, MutableSharedFlow<ILockUserData> resultEmitter) {
    return new AllUsersStoreFactory.Executor(repository, userCase, resultEmitter);
  }
}
