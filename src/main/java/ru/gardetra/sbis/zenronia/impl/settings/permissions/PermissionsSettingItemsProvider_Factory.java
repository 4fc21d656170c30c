/*
 * Builds PermissionsSettingItemsProvider objects from five caller-supplied values and a
 * ZenroNiaSettingsInteractor taken from a provider. get fetches the interactor and delegates to
 * newInstance, which appends it as the last constructor argument. The callbacks receive a Boolean,
 * and the settings-click callback also receives a SwitcherView.
 */
package ru.gardetra.sbis.zenronia.impl.settings.permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsSettingItemsProvider_Factory {
  // Read once per get call rather than when the factory is created, so building this factory does
  // not build the interactor.
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public PermissionsSettingItemsProvider_Factory(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  public PermissionsSettingItemsProvider get(Context context,
      Function2<? super Boolean, ? super SwitcherView, Unit> onSettingsClicked,
      Function1<? super Boolean, Unit> onEmailSettingUpdated,
      Function1<? super Boolean, Unit> onSoundSettingUpdated,
      NotificationSettingStateObserver notificationSettingStateObserver) {
    // The interactor is fetched after all caller arguments are in hand; the positions mirror the
    // constructor, and the two Function1 callbacks are interchangeable by type, so their order
    // must be kept.
    return newInstance(context, onSettingsClicked, onEmailSettingUpdated, onSoundSettingUpdated, notificationSettingStateObserver, zenroNiaSettingsInteractorProvider.get());
  }

  public static PermissionsSettingItemsProvider_Factory create(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new PermissionsSettingItemsProvider_Factory(zenroNiaSettingsInteractorProvider);
  }

  public static PermissionsSettingItemsProvider newInstance(Context context,
      Function2<? super Boolean, ? super SwitcherView, Unit> onSettingsClicked,
      Function1<? super Boolean, Unit> onEmailSettingUpdated,
      Function1<? super Boolean, Unit> onSoundSettingUpdated,
      NotificationSettingStateObserver notificationSettingStateObserver,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    // Passes arguments in the order received; a null callback or observer is not checked here and
    // reaches the constructor unchanged.
    return new PermissionsSettingItemsProvider(context, onSettingsClicked, onEmailSettingUpdated, onSoundSettingUpdated, notificationSettingStateObserver, zenroNiaSettingsInteractor);
  }
}
