/*
 * Supplies CredsRouter objects built around a HostRouter. The provider passed to the constructor
 * or to create is kept, and each get resolves it once and passes the result to the CredsRouter
 * constructor via newInstance.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredsRouter_Factory implements Factory<CredsRouter> {
  public final Provider<HostRouter> hostRouterProvider;

  public CredsRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public CredsRouter get() {
    return newInstance(hostRouterProvider.get());
  }

  public static CredsRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new CredsRouter_Factory(hostRouterProvider);
  }

  /**
   * Usable without a provider when a HostRouter is already at hand.
   */
  public static CredsRouter newInstance(HostRouter hostRouter) {
    return new CredsRouter(hostRouter);
  }
}
