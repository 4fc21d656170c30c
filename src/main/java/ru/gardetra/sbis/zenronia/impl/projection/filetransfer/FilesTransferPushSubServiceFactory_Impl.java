/*
 * Implements FilesTransferPushSubServiceFactory by forwarding each create(Intent) to
 * FilesTransferPushSubService_Factory, so the Intent comes from the caller while the other
 * dependencies come from that delegate's providers. Both static builders wrap one new Impl in an
 * InstanceFactory, which returns that same Impl on every get(). They differ only in the Provider
 * type they return.
 */
package ru.gardetra.sbis.zenronia.impl.projection.filetransfer;

import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FilesTransferPushSubServiceFactory_Impl implements FilesTransferPushSubServiceFactory {
  public final FilesTransferPushSubService_Factory delegateFactory;

  public FilesTransferPushSubServiceFactory_Impl(FilesTransferPushSubService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<FilesTransferPushSubServiceFactory> createFactoryProvider(
      FilesTransferPushSubService_Factory delegateFactory) {
    return InstanceFactory.create(new FilesTransferPushSubServiceFactory_Impl(delegateFactory));
  }

  @Override
  public FilesTransferPushSubService create(Intent intent) {
    return delegateFactory.get(intent);
  }

  public static javax.inject.Provider<FilesTransferPushSubServiceFactory> create(
      FilesTransferPushSubService_Factory delegateFactory) {
    return InstanceFactory.create(new FilesTransferPushSubServiceFactory_Impl(delegateFactory));
  }
}
