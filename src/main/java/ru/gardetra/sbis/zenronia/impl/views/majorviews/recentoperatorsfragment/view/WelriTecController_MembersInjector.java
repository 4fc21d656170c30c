/*
 * Injects a ZenroNiaService into the adminService field of a WelriTecController through Dagger's
 * MembersInjector contract: create wraps a provider, and injectMembers fetches one service from it
 * and assigns it through the static helper.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

@QualifierMetadata
@DaggerGenerated
public final class WelriTecController_MembersInjector implements MembersInjector<WelriTecController> {
  public final Provider<ZenroNiaService> adminServiceProvider;

  public WelriTecController_MembersInjector(Provider<ZenroNiaService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<WelriTecController> create(
      Provider<ZenroNiaService> adminServiceProvider) {
    return new WelriTecController_MembersInjector(adminServiceProvider);
  }

  @Override
  public void injectMembers(WelriTecController instance) {
    // The provider is asked for a service on every call, so whether the same instance is reused
    // depends on how that provider is bound.
    injectAdminService(instance, adminServiceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecController.adminService")
  public static void injectAdminService(WelriTecController instance,
      ZenroNiaService adminService) {
    instance.adminService = adminService;
  }
}
