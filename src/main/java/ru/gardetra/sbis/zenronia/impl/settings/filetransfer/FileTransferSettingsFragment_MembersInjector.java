/*
 * Assigns two fields on a FileTransferSettingsFragment from Dagger providers: a
 * FileTransferSettingItemsProviderFactory and a ZenroNiaSettingsInteractor. create builds the
 * injector from both providers; injectMembers reads each provider once and hands the result to the
 * matching static setter. The fragment receives the factory rather than a finished items provider,
 * so a Context and callback can be supplied later through the factory's create method.
 */
package ru.gardetra.sbis.zenronia.impl.settings.filetransfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileTransferSettingsFragment_MembersInjector implements MembersInjector<FileTransferSettingsFragment> {
  // Supplies the object that injectMembers stores in the fragment's field named
  // fileTransferSettingItemsProvider; that field holds this factory, not a provider of items.
  public final Provider<FileTransferSettingItemsProviderFactory> fileTransferSettingItemsProviderFactoryProvider;

  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public FileTransferSettingsFragment_MembersInjector(
      Provider<FileTransferSettingItemsProviderFactory> fileTransferSettingItemsProviderFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.fileTransferSettingItemsProviderFactoryProvider = fileTransferSettingItemsProviderFactoryProvider;
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  public static MembersInjector<FileTransferSettingsFragment> create(
      Provider<FileTransferSettingItemsProviderFactory> fileTransferSettingItemsProviderFactoryProvider,
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new FileTransferSettingsFragment_MembersInjector(fileTransferSettingItemsProviderFactoryProvider, zenroNiaSettingsInteractorProvider);
  }

  @Override
  public void injectMembers(FileTransferSettingsFragment instance) {
    // The factory is set before the interactor; if this provider throws, the next line never runs
    // and neither field is assigned.
    injectFileTransferSettingItemsProvider(instance, fileTransferSettingItemsProviderFactoryProvider.get());
    injectZenroNiaSettingsInteractor(instance, zenroNiaSettingsInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment.fileTransferSettingItemsProvider")
  public static void injectFileTransferSettingItemsProvider(FileTransferSettingsFragment instance,
      FileTransferSettingItemsProviderFactory fileTransferSettingItemsProvider) {
    // Stores the factory itself; no FileTransferSettingItemsProvider is built during injection.
    instance.fileTransferSettingItemsProvider = fileTransferSettingItemsProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.filetransfer.FileTransferSettingsFragment.zenroNiaSettingsInteractor")
  public static void injectZenroNiaSettingsInteractor(FileTransferSettingsFragment instance,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    // Plain assignment, so a null interactor from the caller is stored as is.
    instance.zenroNiaSettingsInteractor = zenroNiaSettingsInteractor;
  }
}
