/*
 * Dagger factory that yields the SsoCase for SsoPanelFragment by calling
 * SsoModule.provideSsoCase$zenronia_release with the fragment from fragmentProvider. Construction
 * only stores the module and provider; each get() fetches the fragment again and calls the module
 * anew, with no caching in this class.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase;

/**
 * The scope name is metadata only; nothing in this class keeps a single instance per fragment.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SsoModule_ProvideSsoCase$zenronia_releaseFactory implements Factory<SsoCase> {
  public final SsoModule module;

  public final Provider<SsoPanelFragment> fragmentProvider;

  public SsoModule_ProvideSsoCase$zenronia_releaseFactory(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoCase get() {
    return provideSsoCase$zenronia_release(module, fragmentProvider.get());
  }

  public static SsoModule_ProvideSsoCase$zenronia_releaseFactory create(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    return new SsoModule_ProvideSsoCase$zenronia_releaseFactory(module, fragmentProvider);
  }

  public static SsoCase provideSsoCase$zenronia_release(SsoModule instance, SsoPanelFragment fragment) {
    // A null SsoCase from the module makes checkNotNullFromProvides throw instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSsoCase$zenronia_release(fragment));
  }
}
