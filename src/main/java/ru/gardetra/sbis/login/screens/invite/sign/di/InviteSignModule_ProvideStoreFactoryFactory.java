/*
 * Exposes the module's provideStoreFactory as a StoreFactory factory; it holds only the module,
 * takes no other dependencies, and calls the module again on every get.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSignModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final InviteSignModule module;

  public InviteSignModule_ProvideStoreFactoryFactory(InviteSignModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static InviteSignModule_ProvideStoreFactoryFactory create(InviteSignModule module) {
    return new InviteSignModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InviteSignModule instance) {
    // A null from the module method is turned into an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
