/*
 * Fills the three injected fields of a SetPinFragment from providers given at construction.
 * injectMembers asks each provider for one value, in the order controller factory, logo type, logo
 * config data. It hands each value to a static setter that assigns the fragment field directly.
 * The static setters can also be called on their own, without the providers. Because get is called
 * on every injection, a provider that is not scoped gives each fragment fresh objects.
 */
package ru.gardetra.sbis.login.lock.screens.setpin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  /**
   * Held unchanged for the injector's lifetime and queried once per injectMembers call.
   */
  public final Provider<SetPinAssistedFactory> controllerFactoryProvider;

  public final Provider<SbisLogoType> logoTypeProvider;

  public final Provider<LogoConfigData> logoConfigDataProvider;

  public SetPinFragment_MembersInjector(Provider<SetPinAssistedFactory> controllerFactoryProvider,
      Provider<SbisLogoType> logoTypeProvider, Provider<LogoConfigData> logoConfigDataProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.logoTypeProvider = logoTypeProvider;
    this.logoConfigDataProvider = logoConfigDataProvider;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<SetPinAssistedFactory> controllerFactoryProvider,
      Provider<SbisLogoType> logoTypeProvider, Provider<LogoConfigData> logoConfigDataProvider) {
    return new SetPinFragment_MembersInjector(controllerFactoryProvider, logoTypeProvider, logoConfigDataProvider);
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    // Each get runs just before its own assignment. If a provider throws, the fields set earlier
    // stay set and the later ones keep their prior values.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectLogoType(instance, logoTypeProvider.get());
    injectLogoConfigData(instance, logoConfigDataProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment.controllerFactory")
  public static void injectControllerFactory(SetPinFragment instance,
      SetPinAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment.logoType")
  public static void injectLogoType(SetPinFragment instance, SbisLogoType logoType) {
    instance.logoType = logoType;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment.logoConfigData")
  public static void injectLogoConfigData(SetPinFragment instance, LogoConfigData logoConfigData) {
    instance.logoConfigData = logoConfigData;
  }
}
