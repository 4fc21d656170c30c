/*
 * Supplies PhoneConfirmStoreFactory to the Dagger graph from three providers: the Application, a
 * StoreFactory and the screen's Executor. get reads all three on each call and passes them to
 * newInstance, which calls the constructor. Every get therefore returns a new
 * PhoneConfirmStoreFactory, while the three arguments may or may not be shared depending on their
 * bindings.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store;

import android.app.Application;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.Executor;
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory;

/**
 * Creates PhoneConfirmStoreFactory with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PhoneConfirmStoreFactory_Factory implements Factory<PhoneConfirmStoreFactory> {
  public final Provider<Application> appProvider;
  public final Provider<StoreFactory> storeFactoryProvider;
  public final Provider<Executor> executorProvider;

  public PhoneConfirmStoreFactory_Factory(Provider<Application> appProvider, Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    this.appProvider = appProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PhoneConfirmStoreFactory get() {
    // Providers are read in constructor order, application first, then store factory, then
    // executor. This class caches none of the three values.
    return newInstance(appProvider.get(), storeFactoryProvider.get(), executorProvider.get());
  }

  public static PhoneConfirmStoreFactory_Factory create(Provider<Application> appProvider, Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new PhoneConfirmStoreFactory_Factory(appProvider, storeFactoryProvider, executorProvider);
  }

  public static PhoneConfirmStoreFactory newInstance(Application app, StoreFactory storeFactory, Executor executor) {
    return new PhoneConfirmStoreFactory(app, storeFactory, executor);
  }
}
