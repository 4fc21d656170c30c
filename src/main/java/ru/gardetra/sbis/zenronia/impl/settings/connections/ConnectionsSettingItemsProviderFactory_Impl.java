/*
 * Implements ConnectionsSettingItemsProviderFactory by handing the caller's context and change
 * listener to ConnectionsSettingItemsProvider_Factory, which supplies the interactor from the
 * graph. The two static builders wrap a single instance in an InstanceFactory whose get always
 * returns that instance.
 */
package ru.gardetra.sbis.zenronia.impl.settings.connections;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
public final class ConnectionsSettingItemsProviderFactory_Impl implements ConnectionsSettingItemsProviderFactory {
  public final ConnectionsSettingItemsProvider_Factory delegateFactory;

  public ConnectionsSettingItemsProviderFactory_Impl(
      ConnectionsSettingItemsProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConnectionsSettingItemsProvider create(Context context,
      Function1<? super Boolean, Unit> valuesChangedListener) {
    // No state is kept here; each create yields a new items provider bound to the listener passed
    // in that call.
    return delegateFactory.get(context, valuesChangedListener);
  }

  public static Provider<ConnectionsSettingItemsProviderFactory> createFactoryProvider(
      ConnectionsSettingItemsProvider_Factory delegateFactory) {
    return InstanceFactory.create(new ConnectionsSettingItemsProviderFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ConnectionsSettingItemsProviderFactory> create(
      ConnectionsSettingItemsProvider_Factory delegateFactory) {
    return InstanceFactory.create(new ConnectionsSettingItemsProviderFactory_Impl(delegateFactory));
  }
}
