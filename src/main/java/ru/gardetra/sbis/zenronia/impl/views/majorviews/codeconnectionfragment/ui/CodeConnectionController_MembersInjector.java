/*
 * Fills the adminService field of a CodeConnectionController with a ZenroNiaService taken from the
 * stored provider. The static injectAdminService writes the field directly, so that field must
 * stay accessible from this package. The annotation on it records the field's fully qualified
 * name.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;

@QualifierMetadata
@DaggerGenerated
public final class CodeConnectionController_MembersInjector implements MembersInjector<CodeConnectionController> {
  public final Provider<ZenroNiaService> adminServiceProvider;

  public CodeConnectionController_MembersInjector(Provider<ZenroNiaService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<CodeConnectionController> create(
      Provider<ZenroNiaService> adminServiceProvider) {
    return new CodeConnectionController_MembersInjector(adminServiceProvider);
  }

  @Override
  public void injectMembers(CodeConnectionController instance) {
    // The provider is asked once per injectMembers call, and injecting the same controller twice
    // replaces the field with whatever the provider returns then.
    injectAdminService(instance, adminServiceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController.adminService")
  public static void injectAdminService(CodeConnectionController instance,
      ZenroNiaService adminService) {
    instance.adminService = adminService;
  }
}
