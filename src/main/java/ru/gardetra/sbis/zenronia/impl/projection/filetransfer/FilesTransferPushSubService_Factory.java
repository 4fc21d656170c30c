/*
 * Builds FilesTransferPushSubService objects that need an Intent known only at call time, together
 * with a notification manager and file transfer notifications taken from the graph. It does not
 * implement Factory because its get takes an argument. FilesTransferPushSubServiceFactory_Impl
 * wraps it and forwards create(Intent) here.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer;

import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.FileTransferNotifications;
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesTransferPushSubService_Factory {
  public final Provider<ZenroNiaNotificationManager> managerProvider;

  public final Provider<FileTransferNotifications> notificationsProvider;

  public FilesTransferPushSubService_Factory(
      Provider<ZenroNiaNotificationManager> managerProvider,
      Provider<FileTransferNotifications> notificationsProvider) {
    this.managerProvider = managerProvider;
    this.notificationsProvider = notificationsProvider;
  }

  public FilesTransferPushSubService get(Intent intent) {
    // Each call builds a new sub-service and pulls both dependencies from their providers in
    // argument order, manager first. The Intent is passed through as given.
    return newInstance(intent, managerProvider.get(), notificationsProvider.get());
  }

  public static FilesTransferPushSubService_Factory create(
      Provider<ZenroNiaNotificationManager> managerProvider,
      Provider<FileTransferNotifications> notificationsProvider) {
    return new FilesTransferPushSubService_Factory(managerProvider, notificationsProvider);
  }

  // Constructs from values that are already available, so a caller can build a sub-service without
  // any provider.
  public static FilesTransferPushSubService newInstance(Intent intent,
      ZenroNiaNotificationManager manager, FileTransferNotifications notifications) {
    return new FilesTransferPushSubService(intent, manager, notifications);
  }
}
