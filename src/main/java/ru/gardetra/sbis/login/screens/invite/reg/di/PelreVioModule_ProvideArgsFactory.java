/*
 * Supplies the InviteParams for the invite registration screen by calling
 * PelreVioModule.provideArgs with the current PelreVioFragment. The module instance is fixed at
 * construction, while the fragment is resolved from its provider on each get().
 */
package ru.gardetra.sbis.login.screens.invite.reg.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelreVioModule_ProvideArgsFactory implements Factory<InviteParams> {
  public final PelreVioModule module;

  public final Provider<PelreVioFragment> fragmentProvider;

  public PelreVioModule_ProvideArgsFactory(PelreVioModule module,
      Provider<PelreVioFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    return provideArgs(module, fragmentProvider.get());
  }

  public static PelreVioModule_ProvideArgsFactory create(PelreVioModule module,
      Provider<PelreVioFragment> fragmentProvider) {
    return new PelreVioModule_ProvideArgsFactory(module, fragmentProvider);
  }

  public static InviteParams provideArgs(PelreVioModule instance, PelreVioFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing argument therefore fails here instead of later, in code that consumes the params.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
