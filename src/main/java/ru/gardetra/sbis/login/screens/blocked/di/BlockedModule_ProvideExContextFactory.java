/*
 * Supplies the CoroutineContext binding by asking BlockedModule.provideExContext to turn a
 * DispatcherProvider into a context. The dispatcher provider is fetched from its Provider on each
 * get, and the static provideExContext method performs the module call and the null check.
 */
package ru.gardetra.sbis.login.screens.blocked.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BlockedModule_ProvideExContextFactory implements Factory<CoroutineContext> {
  public final BlockedModule module;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public BlockedModule_ProvideExContextFactory(BlockedModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineContext get() {
    // Each call queries dispatcherProvider again and calls the module again, with no caching at
    // this level.
    return provideExContext(module, dispatcherProvider.get());
  }

  public static BlockedModule_ProvideExContextFactory create(BlockedModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BlockedModule_ProvideExContextFactory(module, dispatcherProvider);
  }

  public static CoroutineContext provideExContext(BlockedModule instance,
      DispatcherProvider dispatcherProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideExContext(dispatcherProvider));
  }
}
