/*
 * Adapts SetPinModule.provideCase into a Dagger Factory for SetPinCase. get fetches a
 * SetPinFragment from its provider and passes it, with the stored module, to the static
 * provideCase.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPinModule_ProvideCaseFactory implements Factory<SetPinCase> {
  public final SetPinModule module;

  public final Provider<SetPinFragment> fragmentProvider;

  public SetPinModule_ProvideCaseFactory(SetPinModule module,
      Provider<SetPinFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SetPinCase get() {
    // The fragment lookup and the module call happen again on every get. Nothing is cached in this
    // factory.
    return provideCase(module, fragmentProvider.get());
  }

  public static SetPinModule_ProvideCaseFactory create(SetPinModule module,
      Provider<SetPinFragment> fragmentProvider) {
    return new SetPinModule_ProvideCaseFactory(module, fragmentProvider);
  }

  public static SetPinCase provideCase(SetPinModule instance, SetPinFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive a null case.
    return Preconditions.checkNotNullFromProvides(instance.provideCase(fragment));
  }
}
