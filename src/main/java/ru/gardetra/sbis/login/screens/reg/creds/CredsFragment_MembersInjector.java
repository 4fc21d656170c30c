/*
 * Fills CredsFragment's controllerFactory field with a CredsAssistedFactory, in the same way as
 * the billing injector. injectMembers fetches one factory from the provider per call and delegates
 * to the static injectControllerFactory. That method writes the field directly and can also be
 * called by a component that already holds a factory.
 */
package ru.gardetra.sbis.login.screens.reg.creds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class CredsFragment_MembersInjector implements MembersInjector<CredsFragment> {
  /**
   * Queried once per injectMembers call.
   */
  public final Provider<CredsAssistedFactory> controllerFactoryProvider;

  public CredsFragment_MembersInjector(
      Provider<CredsAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<CredsFragment> create(
      Provider<CredsAssistedFactory> controllerFactoryProvider) {
    return new CredsFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(CredsFragment instance) {
    // Must happen before the fragment first reads controllerFactory.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.reg.creds.CredsFragment.controllerFactory")
  public static void injectControllerFactory(CredsFragment instance,
      CredsAssistedFactory controllerFactory) {
    // Overwrites any earlier value, so injecting twice replaces the factory.
    instance.controllerFactory = controllerFactory;
  }
}
