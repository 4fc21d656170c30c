/*
 * Supplies a ViewModelStore by asking LogModule for one built from the fragment that the provider
 * yields. get resolves the fragment each time it is called, while the static createViewModelStore
 * lets callers skip the provider and pass a fragment directly. Both paths end in a non-null check
 * on the module's result.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_CreateViewModelStoreFactory implements Factory<ViewModelStore> {
  public final LogModule module;

  public final Provider<Fragment> fragmentProvider;

  public LogModule_CreateViewModelStoreFactory(LogModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStore get() {
    return createViewModelStore(module, fragmentProvider.get());
  }

  public static LogModule_CreateViewModelStoreFactory create(LogModule module,
      Provider<Fragment> fragmentProvider) {
    return new LogModule_CreateViewModelStoreFactory(module, fragmentProvider);
  }

  public static ViewModelStore createViewModelStore(LogModule instance, Fragment fragment) {
    // A null from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createViewModelStore(fragment));
  }
}
