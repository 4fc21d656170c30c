/*
 * Dagger factory for ConsentRepository holding one DispatcherProvider provider. get() reads it and
 * builds a new repository, while newInstance() takes a dispatcher provider the caller already has.
 */
package ru.gardetra.sbis.login.common.data.repository.consent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

/**
 * Creates ConsentRepository with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ConsentRepository_Factory implements Factory<ConsentRepository> {
  // This field is read on every get(), so a provider that returns different objects gives
  // repositories that run their cloud call on different dispatchers.
  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public ConsentRepository_Factory(Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ConsentRepository get() {
    return newInstance(dispatcherProviderProvider.get());
  }

  public static ConsentRepository_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ConsentRepository_Factory(dispatcherProviderProvider);
  }

  public static ConsentRepository newInstance(DispatcherProvider dispatcherProvider) {
    return new ConsentRepository(dispatcherProvider);
  }
}
