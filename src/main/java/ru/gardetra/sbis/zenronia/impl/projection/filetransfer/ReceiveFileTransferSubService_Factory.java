/*
 * Supplies ReceiveFileTransferSubService instances to the graph. get() resolves the settings
 * interactor and the download manager helper factory at once but hands over the notifications as a
 * Lazy, so nothing is requested from that provider until the sub-service first calls get() on it.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications;
import ru.gardetra.sbis.zenronia.impl.files.DownloadManagerHelperFactory;
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReceiveFileTransferSubService_Factory implements Factory<ReceiveFileTransferSubService> {
  public final Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider;

  public final Provider<DownloadManagerHelperFactory> downloadManagerHelperFactoryProvider;

  public final Provider<FileTransferNotifications> notificationsProvider;

  public ReceiveFileTransferSubService_Factory(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<DownloadManagerHelperFactory> downloadManagerHelperFactoryProvider,
      Provider<FileTransferNotifications> notificationsProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.downloadManagerHelperFactoryProvider = downloadManagerHelperFactoryProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public ReceiveFileTransferSubService get() {
    // The two eager providers are called left to right before construction, while DoubleCheck.lazy
    // only wraps notificationsProvider. Each get() makes a separate Lazy, so two sub-services
    // built here do not share one cached notifications value unless the provider itself returns a
    // shared instance.
    return newInstance(settingsInteractorProvider.get(), downloadManagerHelperFactoryProvider.get(), DoubleCheck.lazy(notificationsProvider));
  }

  public static ReceiveFileTransferSubService_Factory create(
      Provider<ZenroNiaSettingsInteractor> settingsInteractorProvider,
      Provider<DownloadManagerHelperFactory> downloadManagerHelperFactoryProvider,
      Provider<FileTransferNotifications> notificationsProvider) {
    return new ReceiveFileTransferSubService_Factory(settingsInteractorProvider, downloadManagerHelperFactoryProvider, notificationsProvider);
  }

  /**
   * Takes a Lazy that is already built, so a caller can pass a fixed one directly without any
   * provider.
   */
  public static ReceiveFileTransferSubService newInstance(
      ZenroNiaSettingsInteractor settingsInteractor,
      DownloadManagerHelperFactory downloadManagerHelperFactory,
      Lazy<FileTransferNotifications> fileTransferNotifications) {
    return new ReceiveFileTransferSubService(settingsInteractor, downloadManagerHelperFactory, fileTransferNotifications);
  }
}
