/*
 * Turns CredsModule.provideArgs into a Factory of CredentialsCase. Each get fetches the
 * CredsFragment from its provider and asks the module to derive the case from it. The static
 * provideArgs is the path shared with component code and rejects a null result.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CredsModule_ProvideArgsFactory implements Factory<CredentialsCase> {
  // Module instance supplied at construction and reused for every get.
  public final CredsModule module;

  public final Provider<CredsFragment> fragmentProvider;

  public CredsModule_ProvideArgsFactory(CredsModule module,
      Provider<CredsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CredentialsCase get() {
    // No caching, so the fragment is read again on each get.
    return provideArgs(module, fragmentProvider.get());
  }

  public static CredsModule_ProvideArgsFactory create(CredsModule module,
      Provider<CredsFragment> fragmentProvider) {
    return new CredsModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static CredentialsCase provideArgs(CredsModule instance, CredsFragment fragment) {
    // Throws NullPointerException if the module returns null for this fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
