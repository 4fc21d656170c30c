/*
 * Performs members injection for InviteSignFragment. inject() passes the fragment to a private
 * helper, which sets the fragment's controller factory to the value obtained from
 * assistedFactoryProvider. The fields are public and mutable, so whoever builds this object must
 * assign assistedFactoryProvider before inject() is called. The two store-related fields are not
 * read by the code in this class.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.Provider;

import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory;
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignModule_ProvideStoreFactoryFactory;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory_Factory;

public final class InviteSignSubcomponent implements FragmentInjectors_BindInviteSignFragment.InviteSignFragmentSubcomponent {
  /**
   * Must be assigned before inject(); if it is still null, injection fails with a
   * NullPointerException.
   */
  public Provider<InviteSignAssistedFactory> assistedFactoryProvider;

  public InviteSignModule_ProvideStoreFactoryFactory provideStoreFactoryProvider;

  public InviteSignStoreFactory_Factory storeFactoryProvider;

  @Override
  public void inject(InviteSignFragment instance) {
    injectInviteSignFragment(instance);
  }

  private InviteSignFragment injectInviteSignFragment(InviteSignFragment instance) {
    // Each injection calls get() on the provider, so each fragment instance receives whatever the
    // provider yields at that moment.
    InviteSignFragment_MembersInjector.injectControllerFactory(instance, assistedFactoryProvider.get());
    return instance;
  }
}
