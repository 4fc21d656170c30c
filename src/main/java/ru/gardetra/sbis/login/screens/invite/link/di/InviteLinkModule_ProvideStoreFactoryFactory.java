/*
 * Exposes InviteLinkModule.provideStoreFactory as a Factory of StoreFactory, calling the module
 * afresh on each get.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final InviteLinkModule module;

  public InviteLinkModule_ProvideStoreFactoryFactory(InviteLinkModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static InviteLinkModule_ProvideStoreFactoryFactory create(InviteLinkModule module) {
    return new InviteLinkModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(InviteLinkModule instance) {
    // If the module returns null, a NullPointerException is thrown instead of a null store
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
