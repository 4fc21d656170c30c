/*
 * Sets the adminService field on an EvvaNiaController to a ZenroNiaService obtained from the
 * provider held since construction. injectMembers fetches the value and delegates to the static
 * injectAdminService. That method can also be called with a service already in hand, and the
 * annotation on it names the target field by its full path.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

/**
 * Assigns adminService directly, so the field on EvvaNiaController cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class EvvaNiaController_MembersInjector implements MembersInjector<EvvaNiaController> {
  public final Provider<ZenroNiaService> adminServiceProvider;

  public EvvaNiaController_MembersInjector(
      Provider<ZenroNiaService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<EvvaNiaController> create(
      Provider<ZenroNiaService> adminServiceProvider) {
    return new EvvaNiaController_MembersInjector(adminServiceProvider);
  }

  @Override
  public void injectMembers(EvvaNiaController instance) {
    // A fresh get() runs on each call, so repeated injection overwrites the field.
    injectAdminService(instance, adminServiceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController.adminService")
  public static void injectAdminService(EvvaNiaController instance,
      ZenroNiaService adminService) {
    instance.adminService = adminService;
  }
}
