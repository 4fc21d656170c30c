/*
 * Supplies a BillingRouter by wrapping the HostRouter obtained from its provider. get builds a new
 * router on every call, while newInstance lets a component pass a HostRouter it already has.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingRouter_Factory implements Factory<BillingRouter> {
  public final Provider<HostRouter> hostRouterProvider;

  public BillingRouter_Factory(Provider<HostRouter> hostRouterProvider) {
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public BillingRouter get() {
    // A fresh BillingRouter per get; several routers may share one HostRouter if that provider
    // caches.
    return newInstance(hostRouterProvider.get());
  }

  public static BillingRouter_Factory create(Provider<HostRouter> hostRouterProvider) {
    return new BillingRouter_Factory(hostRouterProvider);
  }

  public static BillingRouter newInstance(HostRouter hostRouter) {
    // The HostRouter is passed through unchecked.
    return new BillingRouter(hostRouter);
  }
}
