/*
 * Builds ZenroNiaSettingItemsProvider objects by joining ten values the caller supplies at
 * creation time with an interactor taken from the dependency graph. It does not implement Factory,
 * because get needs arguments. ZenroNiaSettingItemsProviderFactory_Impl holds one instance of this
 * class and forwards its create calls to get.
 */
package ru.gardetra.sbis.zenronia.impl.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaSettingItemsProvider_Factory {
  /**
   * Held as a provider, not as an interactor, so each get asks it again; whether that yields a
   * shared interactor depends on how the provider is scoped.
   */
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public ZenroNiaSettingItemsProvider_Factory(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  public ZenroNiaSettingItemsProvider get(Context context,
      Function1<? super Boolean, Unit> accessibilityNotificationStateCallback,
      Function1<? super Integer, Unit> idDelayChangeValueCallback,
      Function1<? super String, Unit> titleCallback,
      Function1<? super Boolean, Unit> enabledCallback,
      Function1<? super Boolean, Unit> visibleCallback,
      Function1<? super Boolean, Unit> checkedCallback,
      Function1<? super Boolean, Unit> changedCallback,
      Function1<? super Boolean, Unit> switchCallback,
      Function1<? super String, Unit> textCallback) {
    // Example: two create calls with the same context and callbacks produce two distinct provider
    // objects, each holding whatever the interactor provider returned at the moment of that call.
    return newInstance(context, accessibilityNotificationStateCallback, idDelayChangeValueCallback, titleCallback, enabledCallback, visibleCallback, checkedCallback, changedCallback, switchCallback, textCallback, zenroNiaSettingsInteractorProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored, not called, so no interactor is built
   * here.
   */
  public static ZenroNiaSettingItemsProvider_Factory create(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new ZenroNiaSettingItemsProvider_Factory(zenroNiaSettingsInteractorProvider);
  }

  /**
   * Builds the object without any graph lookup. The interactor is the last argument, after the ten
   * caller values. The order must match the ZenroNiaSettingItemsProvider constructor exactly,
   * because same-typed callbacks cannot be told apart by the compiler.
   */
  public static ZenroNiaSettingItemsProvider newInstance(Context context,
      Function1<? super Boolean, Unit> accessibilityNotificationStateCallback,
      Function1<? super Integer, Unit> idDelayChangeValueCallback,
      Function1<? super String, Unit> titleCallback,
      Function1<? super Boolean, Unit> enabledCallback,
      Function1<? super Boolean, Unit> visibleCallback,
      Function1<? super Boolean, Unit> checkedCallback,
      Function1<? super Boolean, Unit> changedCallback,
      Function1<? super Boolean, Unit> switchCallback,
      Function1<? super String, Unit> textCallback,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    return new ZenroNiaSettingItemsProvider(context, accessibilityNotificationStateCallback, idDelayChangeValueCallback, titleCallback, enabledCallback, visibleCallback, checkedCallback, changedCallback, switchCallback, textCallback, zenroNiaSettingsInteractor);
  }
}
