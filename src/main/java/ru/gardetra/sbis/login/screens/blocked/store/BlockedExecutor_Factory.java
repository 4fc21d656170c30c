package ru.gardetra.sbis.login.screens.blocked.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import ru.gardetra.sbis.login.screens.blocked.data.BlockedRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedExecutor_Factory implements Factory<BlockedExecutor> {
  public final Provider<BlockedRepository> repositoryProvider;

  public final Provider<CoroutineContext> executorContextProvider;

  public BlockedExecutor_Factory(Provider<BlockedRepository> repositoryProvider, Provider<CoroutineContext> executorContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorContextProvider = executorContextProvider;
  }

  @Override
  public BlockedExecutor get() {
    return newInstance(repositoryProvider.get(), executorContextProvider.get());
  }

  public static BlockedExecutor_Factory create(Provider<BlockedRepository> repositoryProvider, Provider<CoroutineContext> executorContextProvider) {
    return new BlockedExecutor_Factory(repositoryProvider, executorContextProvider);
  }

  public static BlockedExecutor newInstance(BlockedRepository repository, CoroutineContext executorContext) {
    return new BlockedExecutor(repository, executorContext);
  }
}
