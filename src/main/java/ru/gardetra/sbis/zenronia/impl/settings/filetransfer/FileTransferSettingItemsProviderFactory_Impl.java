/*
 * Adapts FileTransferSettingItemsProvider_Factory to the FileTransferSettingItemsProviderFactory
 * interface. Callers pass a Context and an update callback at runtime, while the settings
 * interactor still comes from Dagger: create(Context, ...) forwards both arguments to factory.get,
 * which adds the interactor.
 */
package ru.gardetra.sbis.zenronia.impl.settings.filetransfer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileTransferSettingItemsProviderFactory_Impl implements FileTransferSettingItemsProviderFactory {
  public final FileTransferSettingItemsProvider_Factory factory;

  public FileTransferSettingItemsProviderFactory_Impl(FileTransferSettingItemsProvider_Factory factory) {
    this.factory = factory;
  }

  @Override
  public FileTransferSettingItemsProvider create(Context context,
      Function0<Unit> onSettingUpdated) {
    return factory.get(context, onSettingUpdated);
  }

  // Each call wraps a new adapter in an InstanceFactory, whose get then returns that one adapter
  // every time; createFactoryProvider differs only in returning Dagger's internal Provider type.
  public static javax.inject.Provider<FileTransferSettingItemsProviderFactory> create(
      FileTransferSettingItemsProvider_Factory factory) {
    return InstanceFactory.create(new FileTransferSettingItemsProviderFactory_Impl(factory));
  }

  public static Provider<FileTransferSettingItemsProviderFactory> createFactoryProvider(
      FileTransferSettingItemsProvider_Factory factory) {
    return InstanceFactory.create(new FileTransferSettingItemsProviderFactory_Impl(factory));
  }
}
