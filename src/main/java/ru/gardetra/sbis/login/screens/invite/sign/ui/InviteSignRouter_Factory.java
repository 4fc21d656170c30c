/*
 * Wraps a HostRouter from its provider in a new InviteSignRouter on each get; create builds the
 * factory, and newInstance constructs a router from an existing HostRouter.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSignRouter_Factory implements Factory<InviteSignRouter> {
  public final Provider<HostRouter> hostRouterProvider;

  public InviteSignRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public InviteSignRouter get() {
    // Nothing is cached here: two get calls produce two routers, though they may share one
    // HostRouter if that binding is scoped.
    return newInstance(hostRouterProvider.get());
  }

  public static InviteSignRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new InviteSignRouter_Factory(hostRouterProvider);
  }

  public static InviteSignRouter newInstance(HostRouter hostRouter) {
    return new InviteSignRouter(hostRouter);
  }
}
