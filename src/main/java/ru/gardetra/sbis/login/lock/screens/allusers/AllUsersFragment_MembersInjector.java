/*
 * Dagger members injector that fills three injectable fields of an AllUsersFragment. injectMembers
 * pulls one value from each stored Provider and passes it to a matching static setter that assigns
 * the field directly. The static setters also work on their own, so a single field can be injected
 * without building this object. Values are fetched when injecting, not when the injector is built,
 * so each provider is asked once per injectMembers call.
 */
package ru.gardetra.sbis.login.lock.screens.allusers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.logo.api.SbisLogoType;
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class AllUsersFragment_MembersInjector implements MembersInjector<AllUsersFragment> {
  public final Provider<AllUsersAssistedFactory> controllerFactoryProvider;

  public final Provider<SbisLogoType> logoTypeProvider;

  public final Provider<LogoConfigData> logoConfigDataProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public AllUsersFragment_MembersInjector(
      Provider<AllUsersAssistedFactory> controllerFactoryProvider,
      Provider<SbisLogoType> logoTypeProvider, Provider<LogoConfigData> logoConfigDataProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.logoTypeProvider = logoTypeProvider;
    this.logoConfigDataProvider = logoConfigDataProvider;
  }

  public static MembersInjector<AllUsersFragment> create(
      Provider<AllUsersAssistedFactory> controllerFactoryProvider,
      Provider<SbisLogoType> logoTypeProvider, Provider<LogoConfigData> logoConfigDataProvider) {
    return new AllUsersFragment_MembersInjector(controllerFactoryProvider, logoTypeProvider, logoConfigDataProvider);
  }

  @Override
  public void injectMembers(AllUsersFragment instance) {
    // Fields are set in a fixed order: controller factory, then logo type, then logo config. If a
    // provider throws, the fields after it stay unset.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectLogoType(instance, logoTypeProvider.get());
    injectLogoConfigData(instance, logoConfigDataProvider.get());
  }

  /**
   * The annotation ties this setter to AllUsersFragment.controllerFactory. The body is a plain
   * field assignment, so that field must stay accessible from this package or this code stops
   * compiling.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment.controllerFactory")
  public static void injectControllerFactory(AllUsersFragment instance,
      AllUsersAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment.logoType")
  public static void injectLogoType(AllUsersFragment instance, SbisLogoType logoType) {
    instance.logoType = logoType;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment.logoConfigData")
  public static void injectLogoConfigData(AllUsersFragment instance,
      LogoConfigData logoConfigData) {
    instance.logoConfigData = logoConfigData;
  }
}
