/*
 * Dagger factory that builds an AllUsersCase by calling AllUsersModule.provideCase with the
 * AllUsersFragment taken from the injected provider. Each get() resolves the fragment again and
 * calls the module again, and nothing is cached here.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllUsersModule_ProvideCaseFactory implements Factory<AllUsersCase> {
  public final AllUsersModule module;

  public final Provider<AllUsersFragment> fragmentProvider;

  public AllUsersModule_ProvideCaseFactory(AllUsersModule module,
      Provider<AllUsersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AllUsersCase get() {
    // The fragment is read at call time, so the case is built from whatever fragment the provider
    // returns at that moment.
    return provideCase(module, fragmentProvider.get());
  }

  public static AllUsersModule_ProvideCaseFactory create(AllUsersModule module,
      Provider<AllUsersFragment> fragmentProvider) {
    return new AllUsersModule_ProvideCaseFactory(module, fragmentProvider);
  }

  public static AllUsersCase provideCase(AllUsersModule instance, AllUsersFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null case fails at injection instead of reaching the store.
    return Preconditions.checkNotNullFromProvides(instance.provideCase(fragment));
  }
}
