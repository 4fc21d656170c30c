/*
 * Dagger factory that builds a new DevicePerformanceProviderImpl from the provided Context on
 * every get(), while create only stores the provider.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DevicePerformanceProviderImpl_Factory implements Factory<DevicePerformanceProviderImpl> {
  private final Provider<Context> contextProvider;

  public DevicePerformanceProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePerformanceProviderImpl get() {
    // The Context is fetched on each call, so each instance keeps whatever Context the provider
    // returns at that moment.
    return new DevicePerformanceProviderImpl(contextProvider.get());
  }

  public static DevicePerformanceProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DevicePerformanceProviderImpl_Factory(contextProvider);
  }
}
