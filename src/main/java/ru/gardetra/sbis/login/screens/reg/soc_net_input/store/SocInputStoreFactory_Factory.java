/*
 * Supplies SocInputStoreFactory to the Dagger graph from three providers: the Application, a
 * StoreFactory and the screen's Executor. get reads all three on each call and passes them to
 * newInstance, which calls the constructor. Every get therefore returns a new
 * SocInputStoreFactory, while the three arguments are shared only if their bindings make them so.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store;

import android.app.Application;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.Executor;
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory;

/**
 * Creates SocInputStoreFactory with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SocInputStoreFactory_Factory implements Factory<SocInputStoreFactory> {
  public final Provider<Application> applicationProvider;
  public final Provider<StoreFactory> storeFactoryProvider;
  public final Provider<Executor> executorProvider;

  public SocInputStoreFactory_Factory(Provider<Application> applicationProvider, Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    this.applicationProvider = applicationProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SocInputStoreFactory get() {
    // Providers are read in constructor order, application first, then store factory, then
    // executor. None of the three values is cached by this class.
    return newInstance(applicationProvider.get(), storeFactoryProvider.get(), executorProvider.get());
  }

  public static SocInputStoreFactory_Factory create(Provider<Application> applicationProvider, Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new SocInputStoreFactory_Factory(applicationProvider, storeFactoryProvider, executorProvider);
  }

  public static SocInputStoreFactory newInstance(Application application, StoreFactory storeFactory, Executor executor) {
    return new SocInputStoreFactory(application, storeFactory, executor);
  }
}
