/*
 * Adapts DownloadManagerHelper_Factory to the DownloadManagerHelperFactory interface. Callers
 * supply the DownloadManager at call time, and each create call returns a new helper from
 * delegateFactory.get.
 */
package ru.gardetra.sbis.zenronia.impl.files;

import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DownloadManagerHelperFactory_Impl implements DownloadManagerHelperFactory {
  public final DownloadManagerHelper_Factory delegateFactory;

  public DownloadManagerHelperFactory_Impl(DownloadManagerHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadManagerHelper create(DownloadManager manager) {
    return delegateFactory.get(manager);
  }

  /**
   * Both static methods wrap one new instance in InstanceFactory, whose get returns that same
   * instance every time. They differ only in the Provider type they return: dagger.internal or
   * javax.inject.
   */
  public static Provider<DownloadManagerHelperFactory> createFactoryProvider(
      DownloadManagerHelper_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadManagerHelperFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DownloadManagerHelperFactory> create(
      DownloadManagerHelper_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadManagerHelperFactory_Impl(delegateFactory));
  }
}
