/*
 * Dagger members injector for MainLockFragment, shaped like the all-users injector: the
 * constructor stores three providers, and injectMembers takes one value from each and writes it
 * into the matching field through a static setter. The setters can also be called one at a time. A
 * provider is asked for its value only when injectMembers runs, once per call.
 */
package ru.gardetra.sbis.login.lock.screens.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class MainLockFragment_MembersInjector implements MembersInjector<MainLockFragment> {
  public final Provider<MainLockAssistedFactory> controllerFactoryProvider;

  public final Provider<SbisLogoType> logoTypeProvider;

  public final Provider<LogoConfigData> logoConfigDataProvider;

  /**
   * Stores the providers without calling them; resolution is deferred to injectMembers.
   */
  public MainLockFragment_MembersInjector(
      Provider<MainLockAssistedFactory> controllerFactoryProvider,
      Provider<SbisLogoType> logoTypeProvider, Provider<LogoConfigData> logoConfigDataProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.logoTypeProvider = logoTypeProvider;
    this.logoConfigDataProvider = logoConfigDataProvider;
  }

  public static MembersInjector<MainLockFragment> create(
      Provider<MainLockAssistedFactory> controllerFactoryProvider,
      Provider<SbisLogoType> logoTypeProvider, Provider<LogoConfigData> logoConfigDataProvider) {
    return new MainLockFragment_MembersInjector(controllerFactoryProvider, logoTypeProvider, logoConfigDataProvider);
  }

  @Override
  public void injectMembers(MainLockFragment instance) {
    // The order is fixed: controller factory, logo type, then logo config. An exception from an
    // earlier provider leaves the later fields unassigned.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectLogoType(instance, logoTypeProvider.get());
    injectLogoConfigData(instance, logoConfigDataProvider.get());
  }

  /**
   * Assigns MainLockFragment.controllerFactory directly, as named in the annotation. Renaming that
   * field or making it inaccessible from this package breaks this line.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.main.MainLockFragment.controllerFactory")
  public static void injectControllerFactory(MainLockFragment instance,
      MainLockAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.main.MainLockFragment.logoType")
  public static void injectLogoType(MainLockFragment instance, SbisLogoType logoType) {
    instance.logoType = logoType;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.main.MainLockFragment.logoConfigData")
  public static void injectLogoConfigData(MainLockFragment instance,
      LogoConfigData logoConfigData) {
    instance.logoConfigData = logoConfigData;
  }
}
