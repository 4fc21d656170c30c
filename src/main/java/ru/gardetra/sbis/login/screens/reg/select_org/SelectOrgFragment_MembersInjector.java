/*
 * Fills the controllerFactory field of a SelectOrgFragment with a SelectOrgAssistedFactory.
 * injectMembers resolves the provider each time it is called and writes the result through the
 * static injectControllerFactory, which can also be used with an already built factory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.select_org.di.SelectOrgAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class SelectOrgFragment_MembersInjector implements MembersInjector<SelectOrgFragment> {
  public final Provider<SelectOrgAssistedFactory> controllerFactoryProvider;

  public SelectOrgFragment_MembersInjector(
      Provider<SelectOrgAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<SelectOrgFragment> create(
      Provider<SelectOrgAssistedFactory> controllerFactoryProvider) {
    return new SelectOrgFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(SelectOrgFragment instance) {
    // Until this runs, the fragment's controllerFactory field keeps whatever value it had, so code
    // reading it has to come after injection.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment.controllerFactory")
  public static void injectControllerFactory(SelectOrgFragment instance,
      SelectOrgAssistedFactory controllerFactory) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    instance.controllerFactory = controllerFactory;
  }
}
