/*
 * Fills three fields of a LauncherController that already exists: a ZenroNiaService, a
 * MainActivityRouter and an AuthUserProvider, each taken from its provider on every injectMembers
 * call. All three are plain field writes with no setter involved, so no method on the controller
 * runs when they are set. The assignments run in the order service, router, user provider, and if
 * one get() throws, the members after it stay unset.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter;
import ru.gardetra.sbis.zenronia.impl.viewmodel.AuthUserProvider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherController_MembersInjector implements MembersInjector<LauncherController> {
  /**
   * Named adminServiceProvider but typed as a provider of ZenroNiaService; its value lands in the
   * controller's adminService field.
   */
  public final Provider<ZenroNiaService> adminServiceProvider;

  public final Provider<MainActivityRouter> mainActivityRouterProvider;

  /**
   * A Provider whose product is itself an AuthUserProvider, hence the doubled name; get() returns
   * the AuthUserProvider object.
   */
  public final Provider<AuthUserProvider> authUserProviderProvider;

  public LauncherController_MembersInjector(Provider<ZenroNiaService> adminServiceProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider,
      Provider<AuthUserProvider> authUserProviderProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.mainActivityRouterProvider = mainActivityRouterProvider;
    this.authUserProviderProvider = authUserProviderProvider;
  }

  public static MembersInjector<LauncherController> create(
      Provider<ZenroNiaService> adminServiceProvider,
      Provider<MainActivityRouter> mainActivityRouterProvider,
      Provider<AuthUserProvider> authUserProviderProvider) {
    return new LauncherController_MembersInjector(adminServiceProvider, mainActivityRouterProvider, 
        authUserProviderProvider);
  }

  @Override
  public void injectMembers(LauncherController instance) {
    injectAdminService(instance, adminServiceProvider.get());
    injectMainActivityRouter(instance, mainActivityRouterProvider.get());
    injectAuthUserProvider(instance, authUserProviderProvider.get());
  }

  /**
   * The signature string must keep naming adminService as declared in LauncherController, and that
   * field must be visible from this package for the write to compile.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController.adminService")
  public static void injectAdminService(LauncherController instance,
      ZenroNiaService adminService) {
    instance.adminService = adminService;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController.mainActivityRouter")
  public static void injectMainActivityRouter(LauncherController instance,
      MainActivityRouter mainActivityRouter) {
    instance.mainActivityRouter = mainActivityRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController.authUserProvider")
  public static void injectAuthUserProvider(LauncherController instance,
      AuthUserProvider authUserProvider) {
    instance.authUserProvider = authUserProvider;
  }
}
