/*
 * Turns a HostRouter provider into PelreVioRouter instances, either through get on a factory made
 * by create or directly through the static newInstance.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

/**
 * Supplies a new PelreVioRouter on every get(). Whether the HostRouter inside it is shared
 * depends on the binding behind hostRouterProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelreVioRouter_Factory implements Factory<PelreVioRouter> {
  public final Provider<HostRouter> hostRouterProvider;

  public PelreVioRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public PelreVioRouter get() {
    // The host router is fetched when get runs, not when the factory is built, so the provider is
    // not touched until a router is requested.
    return newInstance(hostRouterProvider.get());
  }

  public static PelreVioRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new PelreVioRouter_Factory(hostRouterProvider);
  }

  public static PelreVioRouter newInstance(HostRouter hostRouter) {
    return new PelreVioRouter(hostRouter);
  }
}
