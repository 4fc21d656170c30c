/*
 * Exposes InviteLinkModule.provideAuthService as a Factory of DependencyProvider of AuthService.
 * get delegates to the static method, which calls the module and null-checks the result.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<AuthService>> {
  public final InviteLinkModule module;

  public InviteLinkModule_ProvideAuthServiceFactory(InviteLinkModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    // The module is called again on each get; nothing is cached here.
    return provideAuthService(module);
  }

  public static InviteLinkModule_ProvideAuthServiceFactory create(InviteLinkModule module) {
    return new InviteLinkModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService(InviteLinkModule instance) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
