/*
 * Implements the settings item provider factory interface by forwarding the caller's context and
 * nine callbacks to ZenroNiaSettingItemsProvider_Factory, which adds the interactor from the
 * graph. The static methods wrap one instance of this class in an InstanceFactory, so every get on
 * the returned provider yields that same factory object.
 */
package ru.gardetra.sbis.zenronia.impl.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
public final class ZenroNiaSettingItemsProviderFactory_Impl implements ZenroNiaSettingItemsProviderFactory {
  public final ZenroNiaSettingItemsProvider_Factory delegateFactory;

  public ZenroNiaSettingItemsProviderFactory_Impl(ZenroNiaSettingItemsProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ZenroNiaSettingItemsProvider create(Context context,
      Function1<? super Boolean, Unit> accessibilityNotificationStateCallback,
      Function1<? super Integer, Unit> idDelayChangeValueCallback,
      Function1<? super String, Unit> titleCallback,
      Function1<? super Boolean, Unit> enabledCallback,
      Function1<? super Boolean, Unit> visibleCallback,
      Function1<? super Boolean, Unit> checkedCallback,
      Function1<? super Boolean, Unit> changedCallback,
      Function1<? super Boolean, Unit> switchCallback,
      Function1<? super String, Unit> textCallback) {
    // Arguments pass through unchanged and in the same order; swapping two Boolean callbacks here
    // would still compile.
    return delegateFactory.get(context, accessibilityNotificationStateCallback, idDelayChangeValueCallback, titleCallback, enabledCallback, visibleCallback, checkedCallback, changedCallback, switchCallback, textCallback);
  }

  /**
   * Both builders do the same work and differ only in the declared provider type they return.
   */
  public static Provider<ZenroNiaSettingItemsProviderFactory> createFactoryProvider(
      ZenroNiaSettingItemsProvider_Factory delegateFactory) {
    return InstanceFactory.create(new ZenroNiaSettingItemsProviderFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ZenroNiaSettingItemsProviderFactory> create(
      ZenroNiaSettingItemsProvider_Factory delegateFactory) {
    return InstanceFactory.create(new ZenroNiaSettingItemsProviderFactory_Impl(delegateFactory));
  }
}
