/*
 * Supplies the BlockedScreenArg binding by passing the fragment taken from fragmentProvider to
 * BlockedModule.provideArgs. The static provideArgs method does the real work, and get only
 * fetches its inputs. A null result from the module is rejected, so callers never receive null.
 */
package ru.gardetra.sbis.login.screens.blocked.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedScreenArg;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BlockedModule_ProvideArgsFactory implements Factory<BlockedScreenArg> {
  public final BlockedModule module;

  public final Provider<BlockedFragment> fragmentProvider;

  public BlockedModule_ProvideArgsFactory(BlockedModule module,
      Provider<BlockedFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BlockedScreenArg get() {
    // The fragment is fetched on every call and nothing is cached here, so any reuse of the
    // argument must come from whatever wraps this factory.
    return provideArgs(module, fragmentProvider.get());
  }

  public static BlockedModule_ProvideArgsFactory create(BlockedModule module,
      Provider<BlockedFragment> fragmentProvider) {
    return new BlockedModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static BlockedScreenArg provideArgs(BlockedModule instance, BlockedFragment fragment) {
    // If provideArgs returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
