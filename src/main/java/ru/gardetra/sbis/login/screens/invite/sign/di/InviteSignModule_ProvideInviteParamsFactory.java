/*
 * Supplies InviteParams by calling the module's provideInviteParams with a fragment pulled from
 * the fragment provider. get is the instance path, and the static provideInviteParams is the
 * shared step that calls the module and rejects a null result.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSignModule_ProvideInviteParamsFactory implements Factory<InviteParams> {
  public final InviteSignModule module;

  public final Provider<InviteSignFragment> fragmentProvider;

  public InviteSignModule_ProvideInviteParamsFactory(InviteSignModule module,
      Provider<InviteSignFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InviteParams get() {
    // The fragment is fetched anew on each get, so the params come from whichever fragment the
    // binding returns at that moment.
    return provideInviteParams(module, fragmentProvider.get());
  }

  public static InviteSignModule_ProvideInviteParamsFactory create(InviteSignModule module,
      Provider<InviteSignFragment> fragmentProvider) {
    return new InviteSignModule_ProvideInviteParamsFactory(module, fragmentProvider);
  }

  public static InviteParams provideInviteParams(InviteSignModule instance,
      InviteSignFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches a
    // dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteParams(fragment));
  }
}
