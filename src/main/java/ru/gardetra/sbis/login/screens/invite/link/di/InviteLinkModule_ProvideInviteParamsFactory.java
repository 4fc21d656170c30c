/*
 * Produces InviteParams by passing the fragment from fragmentProvider to
 * InviteLinkModule.provideInviteParams. In the component built by InviteLinkComponentFactoryImpl,
 * that provider always returns the fragment the component was created for.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteLinkModule_ProvideInviteParamsFactory implements Factory<InviteParams> {
  public final InviteLinkModule module;

  public final Provider<InviteLinkFragment> fragmentProvider;

  public InviteLinkModule_ProvideInviteParamsFactory(InviteLinkModule module,
      Provider<InviteLinkFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    // The fragment is fetched and the module is called on every get, so a change in the fragment's
    // state between calls can give different params.
    return provideInviteParams(module, fragmentProvider.get());
  }

  public static InviteLinkModule_ProvideInviteParamsFactory create(InviteLinkModule module,
      Provider<InviteLinkFragment> fragmentProvider) {
    return new InviteLinkModule_ProvideInviteParamsFactory(module, fragmentProvider);
  }

  public static InviteParams provideInviteParams(InviteLinkModule instance,
      InviteLinkFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteParams(fragment));
  }
}
