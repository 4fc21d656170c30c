/*
 * Implements FloatingViewSubServiceFactory by forwarding create(Context) to
 * FloatingViewSubService_Factory, which adds the graph dependencies and the field injection. The
 * two static builders each wrap one new Impl in an InstanceFactory that returns that same Impl on
 * every get(). They differ only in the Provider type they return.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FloatingViewSubServiceFactory_Impl implements FloatingViewSubServiceFactory {
  public final FloatingViewSubService_Factory delegateFactory;

  public FloatingViewSubServiceFactory_Impl(FloatingViewSubService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<FloatingViewSubServiceFactory> createFactoryProvider(
      FloatingViewSubService_Factory delegateFactory) {
    return InstanceFactory.create(new FloatingViewSubServiceFactory_Impl(delegateFactory));
  }

  @Override
  public FloatingViewSubService create(Context screenCaptureService) {
    return delegateFactory.get(screenCaptureService);
  }

  public static javax.inject.Provider<FloatingViewSubServiceFactory> create(
      FloatingViewSubService_Factory delegateFactory) {
    return InstanceFactory.create(new FloatingViewSubServiceFactory_Impl(delegateFactory));
  }
}
