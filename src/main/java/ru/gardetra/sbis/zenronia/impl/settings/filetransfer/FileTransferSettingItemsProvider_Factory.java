/*
 * Builds FileTransferSettingItemsProvider objects by combining two caller-supplied values, a
 * Context and a no-argument update callback, with a ZenroNiaSettingsInteractor taken from a
 * provider. get supplies the provider part and delegates to newInstance, which only calls the
 * constructor.
 */
package ru.gardetra.sbis.zenronia.impl.settings.filetransfer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileTransferSettingItemsProvider_Factory {
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public FileTransferSettingItemsProvider_Factory(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  // Reads the interactor provider on each call, so each items provider gets the instance the
  // binding returns at that moment, not one captured when this factory was created.
  public FileTransferSettingItemsProvider get(Context context, Function0<Unit> onSettingUpdated) {
    return newInstance(context, onSettingUpdated, zenroNiaSettingsInteractorProvider.get());
  }

  public static FileTransferSettingItemsProvider_Factory create(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new FileTransferSettingItemsProvider_Factory(zenroNiaSettingsInteractorProvider);
  }

  // Takes every dependency explicitly, so it can be called without any provider, for example with
  // an interactor built by hand.
  public static FileTransferSettingItemsProvider newInstance(Context context,
      Function0<Unit> onSettingUpdated, ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    return new FileTransferSettingItemsProvider(context, onSettingUpdated, zenroNiaSettingsInteractor);
  }
}
