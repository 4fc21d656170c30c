/*
 * Adapts PermissionsSettingItemsProvider_Factory to the PermissionsSettingItemsProviderFactory
 * interface, letting the caller supply a Context, three callbacks and a
 * NotificationSettingStateObserver while the settings interactor is filled in from Dagger. create
 * passes all five runtime arguments, in order, to factory.get.
 */
package ru.gardetra.sbis.zenronia.impl.settings.permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionsSettingItemsProviderFactory_Impl implements PermissionsSettingItemsProviderFactory {
  public final PermissionsSettingItemsProvider_Factory factory;

  public PermissionsSettingItemsProviderFactory_Impl(PermissionsSettingItemsProvider_Factory factory) {
    this.factory = factory;
  }

  @Override
  public PermissionsSettingItemsProvider create(Context context,
      Function2<? super Boolean, ? super SwitcherView, Unit> onSettingsClicked,
      Function1<? super Boolean, Unit> onEmailSettingUpdated,
      Function1<? super Boolean, Unit> onSoundSettingUpdated,
      NotificationSettingStateObserver notificationSettingStateObserver) {
    // Argument order must match get's parameter list; the email and sound callbacks share one
    // Function1 type, so swapping them would still compile but wire each to the other setting.
    return factory.get(context, onSettingsClicked, onEmailSettingUpdated, onSoundSettingUpdated, notificationSettingStateObserver);
  }

  // Each call wraps a new adapter in an InstanceFactory, whose get then returns that one adapter
  // every time; createFactoryProvider differs only in returning Dagger's internal Provider type.
  public static javax.inject.Provider<PermissionsSettingItemsProviderFactory> create(
      PermissionsSettingItemsProvider_Factory factory) {
    return InstanceFactory.create(new PermissionsSettingItemsProviderFactory_Impl(factory));
  }

  public static Provider<PermissionsSettingItemsProviderFactory> createFactoryProvider(
      PermissionsSettingItemsProvider_Factory factory) {
    return InstanceFactory.create(new PermissionsSettingItemsProviderFactory_Impl(factory));
  }
}
