/*
 * Fills the controllerFactory field of a PelreVioFragment after the fragment already exists.
 * injectMembers resolves a PelreVioAssistedFactory from the provider and hands it to the static
 * injectControllerFactory, which writes the field directly. The field must therefore be reachable
 * from this package. That assisted factory's inject takes the fragment and a view factory to build
 * a PelreVioController.
 */
package ru.gardetra.sbis.login.screens.invite.reg;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.reg.di.PelreVioAssistedFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelreVioFragment_MembersInjector implements MembersInjector<PelreVioFragment> {
  public final Provider<PelreVioAssistedFactory> assistedFactoryProvider;

  public PelreVioFragment_MembersInjector(
      Provider<PelreVioAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<PelreVioFragment> create(
      Provider<PelreVioAssistedFactory> assistedFactoryProvider) {
    return new PelreVioFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(PelreVioFragment instance) {
    // The provider is asked on every injection, so two injected fragments may get the same or
    // different factory objects, depending on that binding.
    injectControllerFactory(instance, assistedFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment.controllerFactory")
  public static void injectControllerFactory(PelreVioFragment instance,
      PelreVioAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
