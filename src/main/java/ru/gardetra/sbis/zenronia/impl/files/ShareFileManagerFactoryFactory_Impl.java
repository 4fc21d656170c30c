/*
 * Adapts ShareFileManagerFactory_Factory to the ShareFileManagerFactoryFactory interface. create
 * takes a Context from the caller and returns delegateFactory.get(context), which is a new
 * ShareFileManagerFactory on each call.
 */
package ru.gardetra.sbis.zenronia.impl.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ShareFileManagerFactoryFactory_Impl implements ShareFileManagerFactoryFactory {
  public final ShareFileManagerFactory_Factory delegateFactory;

  public ShareFileManagerFactoryFactory_Impl(ShareFileManagerFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareFileManagerFactory create(Context context) {
    return delegateFactory.get(context);
  }

  /**
   * Each static method wraps a single new Impl in InstanceFactory, so the returned provider always
   * hands out that one Impl. The two methods differ only in the Provider type they return.
   */
  public static Provider<ShareFileManagerFactoryFactory> createFactoryProvider(
      ShareFileManagerFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileManagerFactoryFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ShareFileManagerFactoryFactory> create(
      ShareFileManagerFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileManagerFactoryFactory_Impl(delegateFactory));
  }
}
