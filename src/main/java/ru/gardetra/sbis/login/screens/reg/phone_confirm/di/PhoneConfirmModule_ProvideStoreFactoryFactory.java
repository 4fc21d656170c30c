/*
 * Exposes the StoreFactory returned by PhoneConfirmModule.provideStoreFactory as a Dagger factory
 * tied to one module instance. get delegates to the static provideStoreFactory, which calls the
 * module method on every request.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls PhoneConfirmModule.provideStoreFactory for the graph.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PhoneConfirmModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final PhoneConfirmModule module;

  public PhoneConfirmModule_ProvideStoreFactoryFactory(PhoneConfirmModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PhoneConfirmModule_ProvideStoreFactoryFactory create(PhoneConfirmModule module) {
    return new PhoneConfirmModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PhoneConfirmModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands a null StoreFactory to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
